/*
 * Wraps subscription queries and updates from the subscriptions repository, with one LiveData per
 * operation. Each public action method passes its request and a callback to the repository
 * singleton. Both onSuccess and onError post the whole BaseResp to that operation's LiveData, so
 * observers tell success from failure by reading the response. None of these methods touch the
 * inherited loading flag, so showing progress is up to the caller. Getters return the mutable
 * holders themselves. Destruction calls clear() on the repository singleton.
 */
package com.selvizo.vm.myprofilevm.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.subs.entity.request.ChangeLimitReq;
import com.selvizo.repository.subs.entity.request.PhoneNumberBean;
import com.selvizo.repository.subs.entity.request.PreCheckReq;
import com.selvizo.repository.subs.entity.request.RoamingServiceOrderReq;
import com.selvizo.repository.subs.entity.request.SubsListReq;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.PhoneNumberBeanResp;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.repository.subs.entity.response.RoamingServiceOrderResp;
import com.selvizo.repository.subs.entity.response.SecondarySubsListResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.entity.response.SubsListResp;
import com.selvizo.repository.subs.repository.SubsRepository;

public class SubsVm extends BaseViewModel {

    /**
     * subsDetail and subsInfo share the SubsDetail type but are fed by different repository calls,
     * querySubsDetail and querySubsInfo, so observing one never shows the other's result.
     */
    private MutableLiveData<BaseResp<SubsDetail>> subsDetail = new MutableLiveData<>();
    private MutableLiveData<BaseResp<SubsDetail>> subsInfo = new MutableLiveData<>();
    private MutableLiveData<BaseResp<SubsListResp>> subsListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<SecondarySubsListResp>> secondarySubsListResp = new MutableLiveData<>();
    /**
     * Raw BaseResp with no payload type, matching the untyped callback in setSecondarySubsLimit.
     */
    private MutableLiveData<BaseResp> setSecondarySubsLimitResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<PhoneNumberBeanResp>> subsExistResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<PreCheckResp>> preCheckResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<RoamingServiceOrderResp>> roamingServiceOrderResp = new MutableLiveData<>();

    /**
     * Returns the mutable holder itself, so any code holding this view model can also post into
     * it.
     */
    public MutableLiveData<BaseResp<PreCheckResp>> getPreCheckResp() {
        return preCheckResp;
    }

    public MutableLiveData<BaseResp<SubsDetail>> getSubsDetail() {
        return subsDetail;
    }

    public MutableLiveData<BaseResp<SubsDetail>> getSubsInfo() {
        return subsInfo;
    }

    public MutableLiveData<BaseResp<SubsListResp>> getSubsListResp() {
        return subsListResp;
    }

    public MutableLiveData<BaseResp<SecondarySubsListResp>> getSecondarySubsListResp() {
        return secondarySubsListResp;
    }

    /**
     * Declared with raw BaseResp, so observers receive untyped responses and must cast any body
     * themselves.
     */
    public MutableLiveData<BaseResp> getSetSecondarySubsLimitResp() {
        return setSecondarySubsLimitResp;
    }

    public MutableLiveData<BaseResp<PhoneNumberBeanResp>> getSubsExistResp() {
        return subsExistResp;
    }

    /**
     * Uses a raw BaseResp.CallBack, so the response has no typed body and the compiler does not
     * check its payload.
     */
    public void setSecondarySubsLimit(ChangeLimitReq changeLimitReq) {
        SubsRepository.getRepository().setSecondarySubsLimitOnline(changeLimitReq,
                new BaseResp.CallBack() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        setSecondarySubsLimitResp.postValue(resp);
                    }

                    @Override
                    public void onError(BaseResp resp) {
                        setSecondarySubsLimitResp.postValue(resp);
                    }
                });
    }

    /**
     * Takes a PreCheckReq, the same request type as preCheck, but calls a different repository
     * method and posts to secondarySubsListResp.
     */
    public void getSecondarySubsList(PreCheckReq preCheckReq) {
        SubsRepository.getRepository().getSecondarySubsListOnline(preCheckReq,
                new BaseResp.CallBack<SecondarySubsListResp>() {
                    @Override
                    public void onSuccess(BaseResp<SecondarySubsListResp> resp) {
                        secondarySubsListResp.postValue(resp);
                    }

                    @Override
                    public void onError(BaseResp<SecondarySubsListResp> resp) {
                        secondarySubsListResp.postValue(resp);
                    }
                });
    }

    /**
     * Each query method has one LiveData slot. A second call made before the first reply arrives
     * posts both replies to the same LiveData, and if both land before main-thread delivery, only
     * the later one is seen.
     */
    public void querySubsDetail(SubsReq req) {
        SubsRepository.getRepository().querySubsDetail(req, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> resp) {
                subsDetail.postValue(resp);
            }

            @Override
            public void onError(BaseResp<SubsDetail> resp) {
                subsDetail.postValue(resp);
            }
        });
    }

    public void querySubsInfo(SubsReq req) {
        SubsRepository.getRepository().querySubsInfo(req, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> resp) {
                subsInfo.postValue(resp);
            }

            @Override
            public void onError(BaseResp<SubsDetail> resp) {
                subsInfo.postValue(resp);
            }
        });
    }

    /**
     * Passes a SubsListReq and posts the SubsListResp reply; nothing is paged or merged here, so
     * each reply replaces the last value.
     */
    public void querySubsList(SubsListReq req) {
        SubsRepository.getRepository().querySubsList(req, new BaseResp.CallBack<SubsListResp>() {
            @Override
            public void onSuccess(BaseResp<SubsListResp> resp) {
                subsListResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<SubsListResp> resp) {
                subsListResp.postValue(resp);
            }
        });
    }

    /**
     * Posts to subsExistResp with a PhoneNumberBeanResp payload on both callback paths.
     */
    public void qryNumberExist(PhoneNumberBean phoneNumberBean) {
        SubsRepository.getRepository().qryNumberExist(phoneNumberBean,
                new BaseResp.CallBack<PhoneNumberBeanResp>() {
                    @Override
                    public void onSuccess(BaseResp<PhoneNumberBeanResp> resp) {
                        subsExistResp.postValue(resp);
                    }

                    @Override
                    public void onError(BaseResp<PhoneNumberBeanResp> resp) {
                        subsExistResp.postValue(resp);
                    }
                });
    }

    /**
     * Its reply is read through getPreCheckResp. Error replies arrive there too, so an observer
     * must not assume a posted value means the check passed.
     */
    public void preCheck(PreCheckReq preCheckReq) {
        SubsRepository.getRepository().preCheck(preCheckReq,
                new BaseResp.CallBack<PreCheckResp>() {
                    @Override
                    public void onSuccess(BaseResp<PreCheckResp> resp) {
                        preCheckResp.postValue(resp);
                    }

                    @Override
                    public void onError(BaseResp<PreCheckResp> resp) {
                        preCheckResp.postValue(resp);
                    }
                });
    }

    public MutableLiveData<BaseResp<RoamingServiceOrderResp>> getRoamingServiceOrderResp() {
        return roamingServiceOrderResp;
    }

    /**
     * Calls the repository's querySubsRoamingServiceOrder and feeds roamingServiceOrderResp, which
     * the getter above exposes.
     */
    public void queryRoamingServiceOrder(RoamingServiceOrderReq roamingServiceOrderReq) {
        SubsRepository.getRepository().querySubsRoamingServiceOrder(roamingServiceOrderReq,
                new BaseResp.CallBack<RoamingServiceOrderResp>() {
                    @Override
                    public void onSuccess(BaseResp<RoamingServiceOrderResp> resp) {
                        roamingServiceOrderResp.postValue(resp);
                    }

                    @Override
                    public void onError(BaseResp<RoamingServiceOrderResp> resp) {
                        roamingServiceOrderResp.postValue(resp);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls clear() on the shared repository singleton after the base class teardown.
        SubsRepository.getRepository().clear();
    }
}
