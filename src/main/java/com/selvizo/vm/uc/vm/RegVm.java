/*
 * Runs registration checks through two repositories and publishes each outcome on its own
 * LiveData. Two styles are used. The ID validity check and the user info query unwrap the data,
 * and on any failure they post null and show a toast. Both eligibility checks post the whole
 * response object on success and on error, without a toast. For those two, observers must read the
 * success flag, data and message themselves, and a non-null posted value does not mean the check
 * passed.
 */
package com.selvizo.vm.uc.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.uc.common.RegCommonRepository;
import com.selvizo.repository.uc.common.entity.request.CheckIdValidityReq;
import com.selvizo.repository.uc.common.entity.response.CheckIdValidityResp;
import com.selvizo.repository.uc.reg.RegRepository;
import com.selvizo.repository.uc.reg.entity.request.CheckIdEligibilitySecurityReq;
import com.selvizo.repository.uc.reg.entity.request.IdEligibilityReq;
import com.selvizo.repository.uc.reg.entity.response.CheckIdEligibilitySecurityResp;
import com.selvizo.repository.uc.reg.entity.response.IdEligibilityResp;
import com.selvizo.repository.uc.reg.entity.response.QryUserInfoResp;

/**
 * Each call overwrites the previous value on the matching LiveData, so observers see only the
 * latest result of each check.
 */
public class RegVm extends BaseViewModel {

    private MutableLiveData<QryUserInfoResp> qryUserInfoResp = new MutableLiveData<>();
    /**
     * Holds the full response wrapper rather than its data, so error responses reach observers
     * too.
     */
    private MutableLiveData<BaseResp<IdEligibilityResp>> checkIdEligibilityResp = new MutableLiveData<>();
    private MutableLiveData<CheckIdValidityResp> checkIdValidity = new MutableLiveData<>();
    /**
     * Uses the same wrapper form as the eligibility field; nothing here inspects the response
     * before it is posted.
     */
    private MutableLiveData<BaseResp<CheckIdEligibilitySecurityResp>> checkIdEligibilitySecurityResp = new MutableLiveData<>();

    public MutableLiveData<QryUserInfoResp> getQryUserInfoResp() {
        return qryUserInfoResp;
    }
    public MutableLiveData<BaseResp<IdEligibilityResp>> getCheckIdEligibilityResp() {
        return checkIdEligibilityResp;
    }
    public MutableLiveData<CheckIdValidityResp> getCheckIdValidity() {
        return checkIdValidity;
    }

    public MutableLiveData<BaseResp<CheckIdEligibilitySecurityResp>> getCheckIdEligibilitySecurityResp() {
        return checkIdEligibilitySecurityResp;
    }

    /**
     * Both callbacks post the response unchanged, so only the observer can tell success from
     * error.
     */
    public void checkIdEligibilitySecurity(CheckIdEligibilitySecurityReq checkIdEligibilitySecurityReq) {
        RegRepository.getRepository().checkIdEligibilitySecurity(checkIdEligibilitySecurityReq, new BaseResp.CallBack<CheckIdEligibilitySecurityResp>() {
            @Override
            public void onSuccess(BaseResp<CheckIdEligibilitySecurityResp> response) {
                checkIdEligibilitySecurityResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<CheckIdEligibilitySecurityResp> response) {
                // Error responses go to the same LiveData as successes, so one observer handles
                // both.
                checkIdEligibilitySecurityResp.postValue(response);
            }
        });
    }

    /**
     * Uses the common registration repository rather than the registration one, and unwraps the
     * data; a failure and an error both post null and toast the result message.
     */
    public void checkIdValidity(CheckIdValidityReq checkIdValidityReq) {
        RegCommonRepository.getRepository().checkIdValidity(checkIdValidityReq, new BaseResp.CallBack<CheckIdValidityResp>() {
            @Override
            public void onSuccess(BaseResp<CheckIdValidityResp> response) {
                if (response.isSuccess() && response.getData() != null) {
                    checkIdValidity.postValue(response.getData());
                } else {
                    checkIdValidity.postValue(null);
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<CheckIdValidityResp> response) {
                checkIdValidity.postValue(null);
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

    /**
     * Looks up user info by the bound login ID, passed as plain text; a success without data
     * counts as a failure.
     */
    public void qryUserInfo(String bindLoginId) {
        RegRepository.getRepository().qryUserInfo(bindLoginId, new BaseResp.CallBack<QryUserInfoResp>() {
            @Override
            public void onSuccess(BaseResp<QryUserInfoResp> response) {
                if (response.isSuccess() && response.getData() != null) {
                    qryUserInfoResp.postValue(response.getData());
                } else {
                    qryUserInfoResp.postValue(null);
                    IWToastUtils.showToast(response.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<QryUserInfoResp> response) {
                qryUserInfoResp.postValue(null);
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

    /**
     * Works like checkIdEligibilitySecurity: both callbacks post the raw response with no toast,
     * leaving all result handling to observers of getCheckIdEligibilityResp.
     */
    public void checkIdEligibility(IdEligibilityReq idEligibilityReq) {
        RegRepository.getRepository().checkIdEligibility(idEligibilityReq, new BaseResp.CallBack<IdEligibilityResp>() {
            @Override
            public void onSuccess(BaseResp<IdEligibilityResp> response) {
                checkIdEligibilityResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<IdEligibilityResp> response) {
                checkIdEligibilityResp.postValue(response);
            }
        });
    }

}
