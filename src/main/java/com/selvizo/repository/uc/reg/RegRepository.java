/*
 * Sends the app's registration and identity requests through Retrofit calls created from
 * ApiService, using one shared instance for the whole app. Each public method builds a Call
 * through BaseNetApiManager and keeps it in a field for that endpoint. It then enqueues the call
 * with an IWCallBack adapter that passes the success or error response to the caller's
 * BaseResp.CallBack and afterwards sets the field back to null. clear() goes through the fields
 * and cancels any call that is still held and not yet canceled. Each endpoint has only one field,
 * so calling the same method twice before the first reply overwrites the first reference, and
 * clear() can then cancel only the later call.
 */
package com.selvizo.repository.uc.reg;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.uc.profile.entity.response.RuleCompletenessResp;
import com.selvizo.repository.uc.reg.api.ApiService;
import com.selvizo.repository.uc.reg.entity.request.CheckIdEligibilitySecurityReq;
import com.selvizo.repository.uc.reg.entity.request.CheckUserExistingReq;
import com.selvizo.repository.uc.reg.entity.request.IdEligibilityReq;
import com.selvizo.repository.uc.reg.entity.request.RegOcrScanReq;
import com.selvizo.repository.uc.reg.entity.request.RegisterCorporateReq;
import com.selvizo.repository.uc.reg.entity.request.RegisterIndividualReq;
import com.selvizo.repository.uc.reg.entity.request.UcOtpSendReq;
import com.selvizo.repository.uc.reg.entity.request.UcOtpVerifyReq;
import com.selvizo.repository.uc.reg.entity.request.UpgradeIndividualReq;
import com.selvizo.repository.uc.reg.entity.response.CheckIdEligibilitySecurityResp;
import com.selvizo.repository.uc.reg.entity.response.CorPwdVerifyResp;
import com.selvizo.repository.uc.reg.entity.response.IdEligibilityResp;
import com.selvizo.repository.uc.reg.entity.response.IdValidityResp;
import com.selvizo.repository.uc.reg.entity.response.QryUserInfoResp;
import com.selvizo.repository.uc.reg.entity.response.RecordsListResp;
import com.selvizo.repository.uc.reg.entity.response.RegOcrScanResp;
import com.selvizo.repository.uc.reg.entity.response.RegisterCorporateResp;
import com.selvizo.repository.uc.reg.entity.response.RegisterIndividualResp;
import com.selvizo.repository.uc.reg.entity.response.SwapBasicVerifyResp;
import com.selvizo.repository.uc.reg.entity.response.UcOtpVerifyResp;

import retrofit2.Call;
import retrofit2.http.Body;

/**
 * Implements IRepository so that clear() can be run when the owner of this repository goes away;
 * every request method here returns at once and reports its result later through the callback.
 */
public class RegRepository implements IRepository {


    /**
     * Holds the pending eligibility call from enqueue until its callback finishes; it is null when
     * nothing is pending, which is the case clear() skips.
     */
    private Call<BaseResp<IdEligibilityResp>> idEligibilityReq;
    private Call<BaseResp<UcOtpVerifyResp>> ucOtpVerifyResp;
    private Call<BaseResp<CorPwdVerifyResp>> corPwdVerifyResp;
    private Call<BaseResp<IdValidityResp>> idValidityResp;
    // 企业用户注册
    private Call<BaseResp<RegisterCorporateResp>> registerCorporateResp;
    private Call<BaseResp<CheckIdEligibilitySecurityResp>> checkIdEligibilitySecurityResp;
    private Call<BaseResp<QryUserInfoResp>> qryUserInfoResp;
    private Call<BaseResp<RegisterIndividualResp>> registerIndividualResp;
    private Call<BaseResp<RuleCompletenessResp>> qryRuleCompletenessResp;
    private Call<BaseResp<SwapBasicVerifyResp>> swapBasicVerifyResp;
    private Call<BaseResp<RegOcrScanResp>> regOcrScanCall;
    private Call<BaseResp<Boolean>> checkUserExistingCall;
    private Call<BaseResp<RecordsListResp>> recordsList;
    private Call<BaseResp<Void>> ucOtpSendResp;
    private Call<BaseResp<Void>> upgradeIndividualCall;

    /**
     * Returns the instance held by the nested holder class, which the JVM creates on the first
     * call; every caller shares the same fields, so clear() from one user cancels pending requests
     * started by any other.
     */
    public static RegRepository getRepository() {
        return SingleTonPatterHolder.instance;
    }

    /**
     * The JVM initializes this class only when getRepository first reads instance, so creating the
     * repository is lazy and happens once, with no explicit locking.
     */
    private static class SingleTonPatterHolder {
        static final RegRepository instance = new RegRepository();
    }

    /**
     * A new service proxy is requested from BaseNetApiManager on every call; the created Call is
     * stored first and then enqueued, so clear() can reach it while it runs.
     */
    public void checkIdEligibility(IdEligibilityReq idEligibilityReq, BaseResp.CallBack<IdEligibilityResp> result) {
        this.idEligibilityReq = BaseNetApiManager.getInstance().createService(ApiService.class).checkIdEligibility(idEligibilityReq);
        this.idEligibilityReq.enqueue(new IWCallBack<BaseResp<IdEligibilityResp>>() {
            @Override
            public void onSuccess(BaseResp<IdEligibilityResp> t) {
                // The caller's callback runs before the field is set to null, so while
                // result.onSuccess is running, this call still counts as pending to clear().
                result.onSuccess(t);
                // The qualifier is required here because the parameter idEligibilityReq hides the
                // field, and a plain name inside the anonymous class would refer to the captured
                // parameter, which cannot be assigned.
                RegRepository.this.idEligibilityReq = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                RegRepository.this.idEligibilityReq = null;
            }
        });
    }

    /**
     * Asks the server to send an OTP by calling ApiService.sendOtp; the response type is
     * BaseResp<Void>, so the caller only learns which callback fired and gets no data back.
     */
    public void sendOtpVerify(UcOtpSendReq ucOtpSendReq, BaseResp.CallBack<Void> result) {
        this.ucOtpSendResp = BaseNetApiManager.getInstance().createService(ApiService.class).sendOtp(ucOtpSendReq);
        this.ucOtpSendResp.enqueue(new IWCallBack<BaseResp<Void>>() {
            @Override
            public void onSuccess(BaseResp<Void> t) {
                result.onSuccess(t);
                ucOtpSendResp = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                ucOtpSendResp = null;
            }
        });
    }

    /**
     * Submits the code the user entered for checking; the UcOtpVerifyResp from the server reaches
     * the caller unchanged in onSuccess, and the ucOtpVerifyResp field is reset in both branches.
     */
    public void checkOtpVerify(UcOtpVerifyReq ucOtpVerifyReq, BaseResp.CallBack<UcOtpVerifyResp> result) {
        this.ucOtpVerifyResp = BaseNetApiManager.getInstance().createService(ApiService.class).checkOtpVerify(ucOtpVerifyReq);
        this.ucOtpVerifyResp.enqueue(new IWCallBack<BaseResp<UcOtpVerifyResp>>() {
            @Override
            public void onSuccess(BaseResp<UcOtpVerifyResp> t) {
                result.onSuccess(t);
                ucOtpVerifyResp = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                ucOtpVerifyResp = null;
            }
        });
    }

    /**
     * Posts the corporate registration request; this follows the same store, enqueue, then reset
     * pattern as the other methods, with the registerCorporateResp field as the handle that
     * clear() uses.
     */
    public void registerCorporate(RegisterCorporateReq registerCorporateReq, BaseResp.CallBack<RegisterCorporateResp> result) {
        this.registerCorporateResp = BaseNetApiManager.getInstance().createService(ApiService.class).registerCorporate(registerCorporateReq);
        this.registerCorporateResp.enqueue(new IWCallBack<BaseResp<RegisterCorporateResp>>() {
            @Override
            public void onSuccess(BaseResp<RegisterCorporateResp> t) {
                result.onSuccess(t);
                registerCorporateResp = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                registerCorporateResp = null;
            }
        });
    }

    /**
     * Runs the security variant of the ID eligibility check; it has its own field, so it can be in
     * flight at the same time as checkIdEligibility and neither one overwrites the other.
     */
    public void checkIdEligibilitySecurity(CheckIdEligibilitySecurityReq checkIdEligibilitySecurityReq, BaseResp.CallBack<CheckIdEligibilitySecurityResp> result) {
        this.checkIdEligibilitySecurityResp = BaseNetApiManager.getInstance().createService(ApiService.class).checkIdEligibilitySecurity(checkIdEligibilitySecurityReq);
        this.checkIdEligibilitySecurityResp.enqueue(new IWCallBack<BaseResp<CheckIdEligibilitySecurityResp>>() {
            @Override
            public void onSuccess(BaseResp<CheckIdEligibilitySecurityResp> t) {
                result.onSuccess(t);
                checkIdEligibilitySecurityResp = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                checkIdEligibilitySecurityResp = null;
            }
        });
    }

    /**
     * Unlike the other methods, this one passes a plain account-number string to ApiService
     * instead of a request object; the user information result goes to the caller's callback.
     */
    public void qryUserInfo(String accNbr, BaseResp.CallBack<QryUserInfoResp> result) {
        this.qryUserInfoResp = BaseNetApiManager.getInstance().createService(ApiService.class).qryUserInfo(accNbr);
        this.qryUserInfoResp.enqueue(new IWCallBack<BaseResp<QryUserInfoResp>>() {
            @Override
            public void onSuccess(BaseResp<QryUserInfoResp> t) {
                result.onSuccess(t);
                qryUserInfoResp = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                qryUserInfoResp = null;
            }
        });
    }

    /**
     * Posts the individual registration request; if a second call arrives before the first one
     * answers, the field points only at the newer call, although both callbacks still run.
     */
    public void registerIndividual(RegisterIndividualReq registerIndividualReq, BaseResp.CallBack<RegisterIndividualResp> result) {
        this.registerIndividualResp = BaseNetApiManager.getInstance().createService(ApiService.class).registerIndividual(registerIndividualReq);
        this.registerIndividualResp.enqueue(new IWCallBack<BaseResp<RegisterIndividualResp>>() {
            @Override
            public void onSuccess(BaseResp<RegisterIndividualResp> t) {
                result.onSuccess(t);
                registerIndividualResp = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                registerIndividualResp = null;
            }
        });
    }

    /**
     * Sends an OTP scan request and passes back the RegOcrScanResp; regOcrScanCall keeps the call
     * until a callback runs or clear() cancels it.
     */
    public void regOcrScan(@Body RegOcrScanReq regOcrReq, BaseResp.CallBack<RegOcrScanResp> result) {
        regOcrScanCall = BaseNetApiManager.getInstance().createService(ApiService.class).regOcrScan(regOcrReq);
        regOcrScanCall.enqueue(new IWCallBack<BaseResp<RegOcrScanResp>> () {
            @Override
            public void onSuccess(BaseResp<RegOcrScanResp> value) {
                result.onSuccess(value);
                regOcrScanCall = null;
            }

            @Override
            public void onError(BaseResp baseResponse) {
                result.onError(baseResponse);
                regOcrScanCall = null;
            }
        });
    }

    /**
     * The response payload is a single Boolean, which BaseResp.CallBack<Boolean> passes to the
     * caller without reading or changing it.
     */
    public void checkUserExisting(@Body CheckUserExistingReq checkUserExistingReq, BaseResp.CallBack<Boolean> result) {
        checkUserExistingCall = BaseNetApiManager.getInstance().createService(ApiService.class).checkUserExisting(checkUserExistingReq);
        checkUserExistingCall.enqueue(new IWCallBack<BaseResp<Boolean>>() {

            @Override
            public void onSuccess(BaseResp<Boolean> value) {
                result.onSuccess(value);
                checkUserExistingCall = null;
            }

            @Override
            public void onError(BaseResp baseResponse) {
                result.onError(baseResponse);
                checkUserExistingCall = null;
            }
        });
    }

    /**
     * Sends the individual upgrade request; as with sendOtpVerify, the Void payload means success
     * or failure is the only result the caller gets.
     */
    public void upgradeIndividual(@Body UpgradeIndividualReq upgradeIndividualReq, BaseResp.CallBack<Void> result) {
        upgradeIndividualCall = BaseNetApiManager.getInstance().createService(ApiService.class).upgradeIndividual(upgradeIndividualReq);
        upgradeIndividualCall.enqueue(new IWCallBack<BaseResp<Void>>() {
            @Override
            public void onSuccess(BaseResp<Void> value) {
                result.onSuccess(value);
                upgradeIndividualCall = null;
            }

            @Override
            public void onError(BaseResp baseResponse) {
                result.onError(baseResponse);
                upgradeIndividualCall = null;
            }
        });
    }



    /**
     * Checks each call field in turn and cancels it only if it is non-null and not already
     * canceled; a call that already finished was set to null by its callback and is skipped.
     */
    @Override
    public void clear() {
        // Cancels first and then drops the reference, so the next call to checkIdEligibility
        // starts with a fresh field. For example, if one eligibility call is pending, this branch
        // cancels it and sets the field to null, and a second clear() right after does nothing.
        if (idEligibilityReq != null && !idEligibilityReq.isCanceled()){
            idEligibilityReq.cancel();
            idEligibilityReq = null;
        }
        if (ucOtpVerifyResp != null && !ucOtpVerifyResp.isCanceled()){
            ucOtpVerifyResp.cancel();
            ucOtpVerifyResp = null;
        }
        // The OTP send call is checked on its own here, separately from the verify call above,
        // because the two use different fields and can be pending at the same time.
        if (ucOtpSendResp != null && !ucOtpSendResp.isCanceled()){
            ucOtpSendResp.cancel();
            ucOtpSendResp = null;
        }
        if (corPwdVerifyResp != null && !corPwdVerifyResp.isCanceled()){
            corPwdVerifyResp.cancel();
            corPwdVerifyResp = null;
        }
        if (idValidityResp != null && !idValidityResp.isCanceled()){
            idValidityResp.cancel();
            idValidityResp = null;
        }
        if (registerCorporateResp != null && !registerCorporateResp.isCanceled()){
            registerCorporateResp.cancel();
            registerCorporateResp = null;
        }
        if (checkIdEligibilitySecurityResp != null && !checkIdEligibilitySecurityResp.isCanceled()){
            checkIdEligibilitySecurityResp.cancel();
            checkIdEligibilitySecurityResp = null;
        }
        if (qryUserInfoResp != null && !qryUserInfoResp.isCanceled()){
            qryUserInfoResp.cancel();
            qryUserInfoResp = null;
        }
        if (registerIndividualResp != null && !registerIndividualResp.isCanceled()){
            registerIndividualResp.cancel();
            registerIndividualResp = null;
        }
        if (qryRuleCompletenessResp != null && !qryRuleCompletenessResp.isCanceled()){
            qryRuleCompletenessResp.cancel();
            qryRuleCompletenessResp = null;
        }
        if (swapBasicVerifyResp != null && !swapBasicVerifyResp.isCanceled()){
            swapBasicVerifyResp.cancel();
            swapBasicVerifyResp = null;
        }
        // The last three fields use the Call suffix but are handled exactly like the Resp-named
        // fields above; each one is null after a cancel.
        if (regOcrScanCall != null && !regOcrScanCall.isCanceled()){
            regOcrScanCall.cancel();
            regOcrScanCall = null;
        }
        if (checkUserExistingCall != null && !checkUserExistingCall.isCanceled()){
            checkUserExistingCall.cancel();
            checkUserExistingCall = null;
        }
        if (upgradeIndividualCall != null && !upgradeIndividualCall.isCanceled()){
            upgradeIndividualCall.cancel();
            upgradeIndividualCall = null;
        }
    }
}
