/*
 * Runs three requests for order confirmation: setting a value-added service through
 * OrderRepository, and querying an MCCM order and an offer detail through OfferRepository. Each
 * request method passes its request object and a callback to the repository. Success and error
 * both post the unchanged BaseResp into one private MutableLiveData, which is exposed only as
 * read-only LiveData, so views can observe but not write. On teardown the view model clears both
 * repositories it used.
 */
package com.selvizo.vm.packagesvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.offer.entity.request.MCCMOrderReq;
import com.selvizo.repository.offer.entity.request.OfferDetailReq;
import com.selvizo.repository.offer.entity.response.MCCMOrderResp;
import com.selvizo.repository.offer.entity.response.OfferDetailResp;
import com.selvizo.repository.offer.repository.OfferRepository;
import com.selvizo.repository.order.entity.request.VasReq;
import com.selvizo.repository.order.entity.response.VasResp;
import com.selvizo.repository.order.repository.OrderRepository;

public class OrderConfirmVm extends BaseViewModel {
    /**
     * The backing fields stay private, and the getters below widen them to LiveData, so only the
     * callbacks in this class post values.
     */
    private MutableLiveData<BaseResp<VasResp>> setVasResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<MCCMOrderResp>> mccmOrderResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<OfferDetailResp>> offerDetailResp = new MutableLiveData<>();

    public LiveData<BaseResp<VasResp>> getSetVasResp() {
        return setVasResp;
    }

    public LiveData<BaseResp<MCCMOrderResp>> getMccmOrderResp() {
        return mccmOrderResp;
    }

    public LiveData<BaseResp<OfferDetailResp>> getOfferDetailResp() {
        return offerDetailResp;
    }

    
    /**
     * Observers of getSetVasResp receive the same BaseResp type whether the call failed or
     * succeeded, so the result must be judged from its contents rather than from which callback
     * ran.
     */
    public void setVas(VasReq req) {
        OrderRepository.getRepository().setVas(req, new BaseResp.CallBack<VasResp>() {
            @Override
            public void onSuccess(BaseResp<VasResp> bean) {
                setVasResp.postValue(bean);
            }

            @Override
            public void onError(BaseResp<VasResp> bean) {
                setVasResp.postValue(bean);
            }
        });
    }

    public void qryMCCMOrder(MCCMOrderReq req) {
        OfferRepository.getRepository().qryMCCMOrder(req, new BaseResp.CallBack<MCCMOrderResp>() {
            @Override
            public void onSuccess(BaseResp<MCCMOrderResp> bean) {
                mccmOrderResp.postValue(bean);
            }

            @Override
            public void onError(BaseResp<MCCMOrderResp> bean) {
                mccmOrderResp.postValue(bean);
        }
    });
}

    public void qryOfferDetail(OfferDetailReq req) {
        OfferRepository.getRepository().qryOfferDetail(req, new BaseResp.CallBack<OfferDetailResp>() {
            @Override
            public void onSuccess(BaseResp<OfferDetailResp> bean) {
                offerDetailResp.postValue(bean);
            }

            @Override
            public void onError(BaseResp<OfferDetailResp> bean) {
                offerDetailResp.postValue(bean);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and clears the shared OfferRepository and OrderRepository
        // reached through getRepository().
        OfferRepository.getRepository().clear();
        OrderRepository.getRepository().clear();
    }
}
