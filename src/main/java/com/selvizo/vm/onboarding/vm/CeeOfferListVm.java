/*
 * Requests an offer list from CeeOfferRepository and publishes the result through the single
 * LiveData field ceeOfferListResp. There are three overloads. The first takes a ready
 * CeeOfferListReq, and the other two build one from plain strings. All three pass the same kind of
 * callback to the repository, and every outcome posts a non-null CeeOfferListResp. Because every
 * overload writes to the same field, an observer cannot tell which of several overlapping requests
 * a posted value answers.
 */
package com.selvizo.vm.onboarding.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.ceeoffer.entity.request.CeeOfferListReq;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferListResp;
import com.selvizo.repository.ceeoffer.repository.CeeOfferRepository;

import java.util.ArrayList;
import java.util.Arrays;

public class CeeOfferListVm extends BaseViewModel {
    /**
     * This class never posts null here. Any failure posts a freshly constructed CeeOfferListResp,
     * so observers can read it without a null check but must treat an empty instance as meaning no
     * offers.
     */
    public MutableLiveData<CeeOfferListResp> ceeOfferListResp = new MutableLiveData<>();

    public void ceeOfferList(CeeOfferListReq req) {
        CeeOfferRepository.getRepository().ceeOfferList(req, new BaseResp.CallBack<CeeOfferListResp>() {
            @Override
            public void onSuccess(BaseResp<CeeOfferListResp> baseResp) {
                // Both conditions must hold. A reply flagged unsuccessful, or a successful one
                // with null data, goes to the empty-response branch and shows no message.
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    ceeOfferListResp.postValue(baseResp.getData());
                } else {
                    ceeOfferListResp.postValue(new CeeOfferListResp());
                }
            }

            @Override
            public void onError(BaseResp<CeeOfferListResp> baseResp) {
                // A transport or server error is reported exactly like an unsuccessful reply: an
                // empty response and no toast.
                ceeOfferListResp.postValue(new CeeOfferListResp());
            }
        });
    }

    /**
     * The request carries only offer type and sales category; no offer code list is set on it.
     */
    public void ceeOfferList(String offerType, String salesCatgCode) {
        CeeOfferListReq req = new CeeOfferListReq();
        req.setOfferType(offerType);
        req.setSalesCatgCode(salesCatgCode);
        CeeOfferRepository.getRepository().ceeOfferList(req, new BaseResp.CallBack<CeeOfferListResp>() {
            @Override
            public void onSuccess(BaseResp<CeeOfferListResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    ceeOfferListResp.postValue(baseResp.getData());
                } else {
                    ceeOfferListResp.postValue(new CeeOfferListResp());
                }
            }

            @Override
            public void onError(BaseResp<CeeOfferListResp> baseResp) {
                ceeOfferListResp.postValue(new CeeOfferListResp());
            }
        });
    }

    public void ceeOfferList(String offerType, String offerCodes, String salesCatgCode) {
        CeeOfferListReq req = new CeeOfferListReq();
        req.setOfferType(offerType);
        // For example, "A1,B2" gives the list [A1, B2]. Spaces are kept, so "A1, B2" yields "A1"
        // and " B2", and trailing empty pieces are dropped, so "A1,B2," still gives two codes. A
        // null offerCodes throws NullPointerException before any request is sent.
        String[] splitCode = offerCodes.split(",");
        // Arrays.asList returns a fixed-size view of the array, so copying it into an ArrayList
        // gives the request a list that can later be grown or shrunk.
        req.setOfferCodeList(new ArrayList<>(Arrays.asList(splitCode)));
        req.setSalesCatgCode(salesCatgCode);
        CeeOfferRepository.getRepository().ceeOfferList(req, new BaseResp.CallBack<CeeOfferListResp>() {
            @Override
            public void onSuccess(BaseResp<CeeOfferListResp> baseResp) {
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    ceeOfferListResp.postValue(baseResp.getData());
                } else {
                    ceeOfferListResp.postValue(new CeeOfferListResp());
                }
            }

            @Override
            public void onError(BaseResp<CeeOfferListResp> baseResp) {
                ceeOfferListResp.postValue(new CeeOfferListResp());
            }
        });
    }
}
