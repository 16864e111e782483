/*
 * Runs four subscription agreement queries through the subs repository: the agreement list, one
 * agreement's detail, a lifecycle state and the active bundle agreement info. Each BaseResp,
 * success or error, is published into its own LiveData. Two of those holders are exposed as
 * MutableLiveData with setters, so callers can post to them directly or swap them out. The query
 * callbacks write to whatever instance the field holds when the response arrives. onDestroy clears
 * the subs repository.
 */
package com.selvizo.vm.subscription.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.subs.entity.request.AgreementDetailReq;
import com.selvizo.repository.subs.entity.request.BundleAgreementInfoActiveReq;
import com.selvizo.repository.subs.entity.request.LifecycleStateReq;
import com.selvizo.repository.subs.entity.request.SubsAgreementInfoReq;
import com.selvizo.repository.subs.entity.response.AgreementDetailResp;
import com.selvizo.repository.subs.entity.response.BundleAgreementInfoActiveResp;
import com.selvizo.repository.subs.entity.response.LifecycleStateResp;
import com.selvizo.repository.subs.entity.response.SubsAgreementInfoResp;
import com.selvizo.repository.subs.repository.SubsRepository;

public class SubsAgreementInfoVm extends BaseViewModel {

    private MutableLiveData<BaseResp<SubsAgreementInfoResp>> subsAgreementResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<AgreementDetailResp>> agreementDetailResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<LifecycleStateResp>> lifecycleStateResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<BundleAgreementInfoActiveResp>> bundleAgreementInfoActiveResp = new MutableLiveData<>();

    public LiveData<BaseResp<SubsAgreementInfoResp>> getSubsAgreementInfoResp() {
        return subsAgreementResp;
    }

    /**
     * Returns the mutable holder itself. A caller can therefore post or set a value, and observers
     * receive it as if it came from qryBundleAgreementInfoActive.
     */
    public MutableLiveData<BaseResp<BundleAgreementInfoActiveResp>> getBundleAgreementInfoActiveResp() {
        return bundleAgreementInfoActiveResp;
    }

    /**
     * Replacing the holder reroutes later qryBundleAgreementInfoActive results to the new
     * instance. Observers already attached to the old one see no further updates, so they must
     * re-subscribe through the getter after this call.
     */
    public void setBundleAgreementInfoActiveResp(MutableLiveData<BaseResp<BundleAgreementInfoActiveResp>> bundleAgreementInfoActiveResp) {
        this.bundleAgreementInfoActiveResp = bundleAgreementInfoActiveResp;
    }

    public LiveData<BaseResp<AgreementDetailResp>> getAgreementDetailResp() {
        return agreementDetailResp;
    }

    public MutableLiveData<BaseResp<LifecycleStateResp>> getLifecycleStateResp() {
        return lifecycleStateResp;
    }

    /**
     * Same replacement rule as setBundleAgreementInfoActiveResp, applied to lifecycle state
     * results from qryLifecycleState.
     */
    public void setLifecycleStateResp(MutableLiveData<BaseResp<LifecycleStateResp>> lifecycleStateResp) {
        this.lifecycleStateResp = lifecycleStateResp;
    }

    /**
     * The list query is sent as qrySubsAgreementList. Its result lands in subsAgreementResp, which
     * is exposed read-only through getSubsAgreementInfoResp.
     */
    public void qrySubsAgreementInfo(SubsAgreementInfoReq req) {
        SubsRepository.getRepository().qrySubsAgreementList(req, new BaseResp.CallBack<SubsAgreementInfoResp>() {
            @Override
            public void onSuccess(BaseResp<SubsAgreementInfoResp> resp) {
                subsAgreementResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<SubsAgreementInfoResp> resp) {
                subsAgreementResp.postValue(resp);
            }
        });

    }

    public void qryAgreementDetail(AgreementDetailReq req) {
        SubsRepository.getRepository().qryAgreementDetail(req, new BaseResp.CallBack<AgreementDetailResp>() {
            @Override
            public void onSuccess(BaseResp<AgreementDetailResp> resp) {
                agreementDetailResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<AgreementDetailResp> resp) {
                agreementDetailResp.postValue(resp);
            }
        });
    }

    public void qryLifecycleState(LifecycleStateReq req) {
        SubsRepository.getRepository().qryLifecycleState(req, new BaseResp.CallBack<LifecycleStateResp>() {
            @Override
            public void onSuccess(BaseResp<LifecycleStateResp> resp) {
                // Reads the field when the callback runs, not when the request was made. A
                // setLifecycleStateResp call made while the query is in flight therefore receives
                // this response.
                lifecycleStateResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<LifecycleStateResp> resp) {
                lifecycleStateResp.postValue(resp);
            }
        });
    }

    public void qryBundleAgreementInfoActive(BundleAgreementInfoActiveReq req) {
        SubsRepository.getRepository().qryBundleAgreementInfoActive(req, new BaseResp.CallBack<BundleAgreementInfoActiveResp>() {
            @Override
            public void onSuccess(BaseResp<BundleAgreementInfoActiveResp> resp) {
                // Same rule for the bundle holder: the response goes to the instance assigned most
                // recently through setBundleAgreementInfoActiveResp.
                bundleAgreementInfoActiveResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<BundleAgreementInfoActiveResp> resp) {
                bundleAgreementInfoActiveResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the subs repository is cleared, since it is the only one this class calls.
        SubsRepository.getRepository().clear();
    }

}
