/*
 * Connects the subscription, cee-offer and order repositories to the UI. Each public request
 * method passes its request object to a repository call along with a callback. That callback posts
 * the returned BaseResp into a LiveData, which the screen reads through the matching getter.
 * Success and error both post the same wrapper, so observers must judge the outcome from the
 * response itself. The three VAS-changing calls share one LiveData.
 */
package com.selvizo.vm.subscription.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.ceeoffer.entity.request.CeeOfferDetailReq;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferDetailResp;
import com.selvizo.repository.ceeoffer.repository.CeeOfferRepository;
import com.selvizo.repository.order.entity.request.VasAutoRenewReq;
import com.selvizo.repository.order.entity.request.VasReq;
import com.selvizo.repository.order.entity.response.VasResp;
import com.selvizo.repository.order.repository.OrderRepository;
import com.selvizo.repository.subs.entity.request.SubsPlanDetailReq;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.entity.response.SubsPlanDetailResp;
import com.selvizo.repository.subs.repository.SubsRepository;

public class MainPlanVm extends BaseViewModel {

    private MutableLiveData<BaseResp<SubsDetail>> subsDetailResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<CeeOfferDetailResp>> ceeOfferDetailResp = new MutableLiveData<>();

    /**
     * Written by custOrderSetVas, setVasNew and vasAutoRenew. An observer receives whichever of
     * the three responses was posted last and cannot tell from this field alone which call
     * produced it.
     */
    private MutableLiveData<BaseResp<VasResp>> custOrderSetVasResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<SubsPlanDetailResp>> subsPlanDetailResp = new MutableLiveData<>();

    public LiveData<BaseResp<SubsPlanDetailResp>> getSubsPlanDetailResp() {
        return subsPlanDetailResp;
    }

    public LiveData<BaseResp<SubsDetail>> getSubsDetailResp() {
        return subsDetailResp;
    }

    public LiveData<BaseResp<CeeOfferDetailResp>> getCeeOfferDetailResp() {
        return ceeOfferDetailResp;
    }

    public LiveData<BaseResp<VasResp>> getCustOrderSetVasResp() {
        return custOrderSetVasResp;
    }

    //订阅套餐计划详情
    public void subsPlanDetail(SubsPlanDetailReq req) {
        // The repository answers later through the callback. postValue rather than setValue lets
        // the callback run off the main thread, and LiveData delivers to observers on the main
        // thread. If two values are posted before delivery runs, only the later one reaches them.
        SubsRepository.getRepository().subsPlanDetail(req, new BaseResp.CallBack<SubsPlanDetailResp>() {
            @Override
            public void onSuccess(BaseResp<SubsPlanDetailResp> resp) {
                subsPlanDetailResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<SubsPlanDetailResp> resp) {
                // Errors go to the same LiveData as successes, so a failed query replaces any
                // earlier successful plan detail the observer holds.
                subsPlanDetailResp.postValue(resp);
            }
        });
    }


    /**
     * Fetches the subscription detail through querySubsDetail and publishes the result, success or
     * error, to subsDetailResp.
     */
    public void subsDetail(SubsReq req) {
        SubsRepository.getRepository().querySubsDetail(req, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> resp) {
                subsDetailResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<SubsDetail> resp) {
                subsDetailResp.postValue(resp);
            }
        });

    }

    /**
     * Same pattern as subsPlanDetail, but routed through the cee-offer repository into
     * ceeOfferDetailResp.
     */
    public void ceeOfferDetail(CeeOfferDetailReq req) {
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


    public void custOrderSetVas(VasReq req) {
        OrderRepository.getRepository().setVas(req, new BaseResp.CallBack<VasResp>() {
            @Override
            public void onSuccess(BaseResp<VasResp> resp) {
                custOrderSetVasResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<VasResp> resp) {
                custOrderSetVasResp.postValue(resp);

            }
        });
    }
    
    /**
     * Sends the VasReq through the repository's setVasNew instead of setVas. The result lands in
     * the same custOrderSetVasResp that custOrderSetVas uses.
     */
    public void setVasNew(VasReq req) {
        OrderRepository.getRepository().setVasNew(req, new BaseResp.CallBack<VasResp>() {
            @Override
            public void onSuccess(BaseResp<VasResp> resp) {
                custOrderSetVasResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<VasResp> resp) {
                custOrderSetVasResp.postValue(resp);

            }
        });
    }

    /**
     * Takes a VasAutoRenewReq but still answers with a VasResp, which is what lets it reuse
     * custOrderSetVasResp.
     */
    public void vasAutoRenew(VasAutoRenewReq req) {
        OrderRepository.getRepository().vasAutoRenew(req, new BaseResp.CallBack<VasResp>() {
            @Override
            public void onSuccess(BaseResp<VasResp> resp) {
                custOrderSetVasResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<VasResp> resp) {
                custOrderSetVasResp.postValue(resp);

            }
        });
    }

    /**
     * Runs the base teardown first, then clears the order, subs and cee-offer repositories this
     * class calls.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OrderRepository.getRepository().clear();
        SubsRepository.getRepository().clear();
        CeeOfferRepository.getRepository().clear();
    }

}
