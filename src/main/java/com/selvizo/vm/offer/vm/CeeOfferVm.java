/*
 * Exposes four cee-offer queries to the UI. Each public method hands its request to the
 * CeeOfferRepository singleton and forwards whatever BaseResp comes back, on success and on error
 * alike, into a dedicated LiveData. Observers therefore receive the raw response and must check it
 * themselves. The two list queries share the CeeOfferListResp type but post to separate holders,
 * so a gift4Others result never overwrites a ceeOfferList result.
 */
package com.selvizo.vm.offer.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.ceeoffer.entity.request.CeeOfferDetailReq;
import com.selvizo.repository.ceeoffer.entity.request.CeeOfferListReq;
import com.selvizo.repository.ceeoffer.entity.request.Gift4OthersOfferListReq;
import com.selvizo.repository.ceeoffer.entity.request.SalesCatalogListReq;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferDetailResp;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferListResp;
import com.selvizo.repository.ceeoffer.entity.response.SalesCatalogListResp;
import com.selvizo.repository.ceeoffer.repository.CeeOfferRepository;

public class CeeOfferVm extends BaseViewModel {

    public MutableLiveData<BaseResp<SalesCatalogListResp>> salesCatalogListResp = new MutableLiveData<>();
    public MutableLiveData<BaseResp<CeeOfferListResp>> ceeOfferListResp = new MutableLiveData<>();
    public MutableLiveData<BaseResp<CeeOfferListResp>> gift4OtherOfferListResp = new MutableLiveData<>();
    /**
     * Kept private and published only through getCeeOfferDetailResp, so outside code can observe
     * the detail but cannot post into it. The other three holders are public and writable.
     */
    private MutableLiveData<BaseResp<CeeOfferDetailResp>> ceeOfferDetailResp = new MutableLiveData<>();

    public LiveData<BaseResp<CeeOfferDetailResp>> getCeeOfferDetailResp() {
        return ceeOfferDetailResp;
    }

    /**
     * The method shares its name with the field it fills, and inside the callback the bare name
     * refers to the field. postValue may be called from any thread and delivers on the main
     * thread. If two responses arrive before it runs, observers see only the later one.
     */
    public void salesCatalogListResp(SalesCatalogListReq req){
        CeeOfferRepository.getRepository().salesCatalogList(req, new BaseResp.CallBack<SalesCatalogListResp>() {
            @Override
            public void onSuccess(BaseResp<SalesCatalogListResp> resp) {
                salesCatalogListResp.postValue(resp);
            }

            // Errors go to the same holder as successes, so an observer cannot treat a value as
            // successful without checking the response.
            @Override
            public void onError(BaseResp<SalesCatalogListResp> resp) {
                salesCatalogListResp.postValue(resp);
            }
        });
    }

    public void ceeOfferList(CeeOfferListReq req){
        CeeOfferRepository.getRepository().ceeOfferList(req, new BaseResp.CallBack<CeeOfferListResp>() {
            @Override
            public void onSuccess(BaseResp<CeeOfferListResp> resp) {
                ceeOfferListResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CeeOfferListResp> resp) {
                ceeOfferListResp.postValue(resp);
            }
        });
    }

    /**
     * Results go to gift4OtherOfferListResp, not ceeOfferListResp, even though the repository
     * returns the same CeeOfferListResp type.
     */
    public void gift4OthersOfferList(Gift4OthersOfferListReq req){
        CeeOfferRepository.getRepository().gift4OthersOfferList(req, new BaseResp.CallBack<CeeOfferListResp>() {
            @Override
            public void onSuccess(BaseResp<CeeOfferListResp> resp) {
                gift4OtherOfferListResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CeeOfferListResp> resp) {
                gift4OtherOfferListResp.postValue(resp);
            }
        });
    }

    /**
     * If ceeOfferDetail is called twice, the holder ends with whichever response finishes last,
     * not the one requested last.
     */
    public void ceeOfferDetail(CeeOfferDetailReq req){
        CeeOfferRepository.getRepository().ceeOfferDetail(req, new BaseResp.CallBack<CeeOfferDetailResp>() {
            @Override
            public void onSuccess(BaseResp<CeeOfferDetailResp> resp) {
                ceeOfferDetailResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CeeOfferDetailResp> resp) {
                ceeOfferDetailResp.postValue(resp);
            }
        });
    }

}
