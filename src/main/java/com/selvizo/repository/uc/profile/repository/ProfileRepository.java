/*
 * Singleton repository issuing the profile network requests through Retrofit. Each request method
 * creates an ApiService from BaseNetApiManager, keeps the returned Call in a field of its own,
 * enqueues it and relays IWCallBack's onSuccess or onError to the caller's BaseResp.CallBack, then
 * sets that field to null. clear(), from IRepository, cancels every Call still held. One field per
 * operation means that starting an operation again before its earlier Call finishes replaces the
 * held reference, so clear() can cancel only the newer Call.
 */
package com.selvizo.repository.uc.profile.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.uc.profile.api.ApiService;
import com.selvizo.repository.uc.profile.entity.request.AcquireIndividualReq;
import com.selvizo.repository.uc.profile.entity.request.CheckCompletenessReq;
import com.selvizo.repository.uc.profile.entity.request.ImAuthCodeReq;
import com.selvizo.repository.uc.profile.entity.request.QrySpecialListReq;
import com.selvizo.repository.uc.profile.entity.request.QueryIdentifyUserReq;
import com.selvizo.repository.uc.profile.entity.request.RuleCompletenessReq;
import com.selvizo.repository.uc.profile.entity.request.UpdateCorporateFullDoseReq;
import com.selvizo.repository.uc.profile.entity.request.UpdateCorporateReq;
import com.selvizo.repository.uc.profile.entity.request.UpdateIndividualFullDoseReq;
import com.selvizo.repository.uc.profile.entity.response.AcquireCorporateResp;
import com.selvizo.repository.uc.profile.entity.response.AcquireIndividualResp;
import com.selvizo.repository.uc.profile.entity.response.CheckCompletenessResp;
import com.selvizo.repository.uc.profile.entity.response.ImAuthCodeResp;
import com.selvizo.repository.uc.profile.entity.response.LineCountResp;
import com.selvizo.repository.uc.profile.entity.response.QrySpecialListResp;
import com.selvizo.repository.uc.profile.entity.response.QueryIdentifyUserBlurResp;
import com.selvizo.repository.uc.profile.entity.response.QueryIdentifyUserResp;
import com.selvizo.repository.uc.profile.entity.response.RuleCompletenessResp;

import java.util.List;

import retrofit2.Call;

/**
 * Description:
 * 资料查询
 */
public class ProfileRepository implements IRepository {

    /**
     * Each Call field is non-null only while its request is pending: set when the method enqueues,
     * nulled by the callback or by clear().
     */
    private Call<BaseResp<Void>> updateCorporateCall;
    private Call<BaseResp<AcquireCorporateResp>> updateCorporateFullCall;
    /**
     * Pending Call of queryAcquireIndividual.
     */
    private Call<BaseResp<AcquireIndividualResp>> acquireIndividualResp;
    private Call<BaseResp<QueryIdentifyUserResp>> queryIdentifyUserCall;
    private Call<BaseResp<QueryIdentifyUserBlurResp>> queryIdentifyUserBlurCall;
    private Call<BaseResp<CheckCompletenessResp>> checkCompletenessCall;
    /**
     * Pending Call of submitUpdateIndividual; it shares the method's name.
     */
    private Call<BaseResp<AcquireIndividualResp>> submitUpdateIndividual;

    /**
     * Pending Call of queryAcquireCorporate.
     */
    private Call<BaseResp<AcquireCorporateResp>> corporateIndividualResp;

    private Call<BaseResp<LineCountResp>> queryLineCountCall;

    private Call<BaseResp<RuleCompletenessResp>> ruleCompletenessCall;

    private Call<BaseResp<ImAuthCodeResp>> imAuthCodeCall;

    private Call<BaseResp<List<QrySpecialListResp>>> qrySpecialListCall;

    /**
     * Public, so it can be read or reassigned directly, outside the lock getRepository takes.
     */
    public static ProfileRepository profileRepository;


    /**
     * Creates the instance on first use; being static synchronized, it locks the class, so two
     * threads calling at once both get the same object.
     */
    public static synchronized ProfileRepository getRepository() {
        if (profileRepository == null) {
            profileRepository = new ProfileRepository();
        }
        return profileRepository;
    }

    /**
     * Plain corporate update whose response carries no data (Void); the caller gets the raw
     * BaseResp either way.
     */
    public void updateCorporate(final UpdateCorporateReq req, final BaseResp.CallBack<Void> result) {
        updateCorporateCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .updateCorporate(req);
        // enqueue returns at once; the outcome arrives later through IWCallBack, split into
        // onSuccess and onError.
        updateCorporateCall.enqueue(new IWCallBack<BaseResp<Void>>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                // The caller's callback runs before the field is nulled, so clear() called from
                // inside it still finds this Call.
                result.onSuccess(resp);
                // Because the field is shared, this also drops the reference if a second
                // updateCorporate of this overload started before this one finished.
                updateCorporateCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                updateCorporateCall = null;
            }
        });
    }

    /**
     * Java picks this overload by the compile-time type of req; a bare null argument matches both
     * updateCorporate methods and needs a cast to compile.
     */
    public void updateCorporate(final UpdateCorporateFullDoseReq req, final BaseResp.CallBack<AcquireCorporateResp> result) {
        // Uses the same service method name as the plain update but its own field, so both kinds
        // can be pending at once and clear() cancels each.
        updateCorporateFullCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .updateCorporate(req);
        updateCorporateFullCall.enqueue(new IWCallBack<BaseResp<AcquireCorporateResp>>() {
            @Override
            public void onSuccess(BaseResp<AcquireCorporateResp> resp) {
                result.onSuccess(resp);
                updateCorporateFullCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                updateCorporateFullCall = null;
            }
        });
    }

    /**
     * Sends the individual update via ApiService.updateIndividual; on success the response carries
     * the profile as AcquireIndividualResp.
     */
    public void submitUpdateIndividual(final UpdateIndividualFullDoseReq req, final BaseResp.CallBack<AcquireIndividualResp> result) {
        submitUpdateIndividual = BaseNetApiManager.getInstance().createService(ApiService.class)
                .updateIndividual(req);
        submitUpdateIndividual.enqueue(new IWCallBack<BaseResp<AcquireIndividualResp>>() {
            @Override
            public void onSuccess(BaseResp<AcquireIndividualResp> resp) {
                result.onSuccess(resp);
                submitUpdateIndividual = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                submitUpdateIndividual = null;
            }
        });
    }

    /**
     * Looks up a user by identify type and value; the response is passed on unchanged.
     */
    public void queryIdentifyUser(final QueryIdentifyUserReq req, final BaseResp.CallBack<QueryIdentifyUserResp> result) {
        queryIdentifyUserCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryIdentifyUser(req);
        queryIdentifyUserCall.enqueue(new IWCallBack<BaseResp<QueryIdentifyUserResp>>() {
            @Override
            public void onSuccess(BaseResp<QueryIdentifyUserResp> resp) {
                result.onSuccess(resp);
                queryIdentifyUserCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                queryIdentifyUserCall = null;
            }
        });
    }

    /**
     * Same request as queryIdentifyUser sent to queryIdentifyUserBlur, yielding
     * QueryIdentifyUserBlurResp; its separate field lets both lookups run side by side.
     */
    public void queryIdentifyUserBlur(final QueryIdentifyUserReq req, final BaseResp.CallBack<QueryIdentifyUserBlurResp> result) {
        queryIdentifyUserBlurCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryIdentifyUserBlur(req);
        queryIdentifyUserBlurCall.enqueue(new IWCallBack<BaseResp<QueryIdentifyUserBlurResp>>() {
            @Override
            public void onSuccess(BaseResp<QueryIdentifyUserBlurResp> resp) {
                result.onSuccess(resp);
                queryIdentifyUserBlurCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                queryIdentifyUserBlurCall = null;
            }
        });
    }

    /**
     * Result is CheckCompletenessResp: the flag plus a list of incomplete fields.
     */
    public void checkCompleteness(final CheckCompletenessReq req, final BaseResp.CallBack<CheckCompletenessResp> result) {
        checkCompletenessCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .checkCompleteness(req);
        checkCompletenessCall.enqueue(new IWCallBack<BaseResp<CheckCompletenessResp>>() {
            @Override
            public void onSuccess(BaseResp<CheckCompletenessResp> resp) {
                result.onSuccess(resp);
                checkCompletenessCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                checkCompletenessCall = null;
            }
        });
    }

    /**
     * Takes AcquireIndividualReq even for the corporate profile; the Call is kept in
     * corporateIndividualResp.
     */
    public void queryAcquireCorporate(final AcquireIndividualReq req, final BaseResp.CallBack<AcquireCorporateResp> result) {
        corporateIndividualResp = BaseNetApiManager.getInstance().createService(ApiService.class)
                .acquireCorporate(req);
        corporateIndividualResp.enqueue(new IWCallBack<BaseResp<AcquireCorporateResp>>() {
            @Override
            public void onSuccess(BaseResp<AcquireCorporateResp> resp) {
                result.onSuccess(resp);
                corporateIndividualResp = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                corporateIndividualResp = null;
            }
        });
    }

    /**
     * Fetches the individual profile; its AcquireIndividualResp is the type
     * UpdateIndividualFullDoseReq sends back as profile.
     */
    public void queryAcquireIndividual(final AcquireIndividualReq req, final BaseResp.CallBack<AcquireIndividualResp> result) {
        acquireIndividualResp = BaseNetApiManager.getInstance().createService(ApiService.class)
                .acquireIndividual(req);
        acquireIndividualResp.enqueue(new IWCallBack<BaseResp<AcquireIndividualResp>>() {
            @Override
            public void onSuccess(BaseResp<AcquireIndividualResp> resp) {
                result.onSuccess(resp);
                acquireIndividualResp = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                acquireIndividualResp = null;
            }
        });
    }

    /**
     * Only method taking a raw String rather than a request object; it goes unchanged to
     * ApiService.queryLineCount.
     */
    public void queryLineCount(final String req, final BaseResp.CallBack<LineCountResp> result) {
        queryLineCountCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryLineCount(req);
        // The callback is an anonymous inner class and so holds a reference to this repository
        // until the request completes.
        queryLineCountCall.enqueue(new IWCallBack<BaseResp<LineCountResp>>() {

            @Override
            public void onSuccess(BaseResp<LineCountResp> resp) {
                result.onSuccess(resp);
                queryLineCountCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                queryLineCountCall = null;
            }
        });
    }

    /**
     * Plain relay like checkCompleteness, with RuleCompletenessReq in and RuleCompletenessResp
     * out.
     */
    public void ruleCompleteness(final RuleCompletenessReq req, final BaseResp.CallBack<RuleCompletenessResp> result) {
        ruleCompletenessCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .ruleCompleteness(req);
        ruleCompletenessCall.enqueue(new IWCallBack<BaseResp<RuleCompletenessResp>>() {
            @Override
            public void onSuccess(BaseResp<RuleCompletenessResp> resp) {
                result.onSuccess(resp);
                ruleCompletenessCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                ruleCompletenessCall = null;
            }
        });
    }

    /**
     * The one method that inspects a delivered response before choosing the caller's callback.
     */
    public void imAuthCode(final ImAuthCodeReq req, final BaseResp.CallBack<ImAuthCodeResp> result) {
        imAuthCodeCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .imAuthCode(req);
        imAuthCodeCall.enqueue(new IWCallBack<BaseResp<ImAuthCodeResp>>() {
            @Override
            public void onSuccess(BaseResp<ImAuthCodeResp> resp) {
                // Only a response with isSuccess() true and non-null data reaches onSuccess; e.g.
                // a success flag with null data, or isSuccess() false, goes to onError with the
                // same resp, so onSuccess callers can read getData() without a null check.
                if (resp.isSuccess() && resp.getData() != null) {
                    result.onSuccess(resp);
                } else {
                    result.onError(resp);
                }
                // Nulled after either branch, matching the other methods.
                imAuthCodeCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                imAuthCodeCall = null;
            }
        });
    }

    /**
     * Response data is a List of QrySpecialListResp, relayed without the data check imAuthCode
     * applies.
     */
    public void qrySpecialList(final QrySpecialListReq req, final BaseResp.CallBack<List<QrySpecialListResp>> result) {
        qrySpecialListCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .qrySpecialList(req);
        qrySpecialListCall.enqueue(new IWCallBack<BaseResp<List<QrySpecialListResp>>>() {
            @Override
            public void onSuccess(BaseResp<List<QrySpecialListResp>> resp) {
                result.onSuccess(resp);
                qrySpecialListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                qrySpecialListCall = null;
            }
        });
    }

    /**
     * Cancels each held Call not yet canceled and drops its reference; Calls that already finished
     * were nulled by their callbacks and are skipped. Every request method builds a fresh Call, so
     * the repository stays usable after clear().
     */
    @Override
    public void clear() {
        // A Call already canceled elsewhere fails the isCanceled test and stays in its field.
        if (updateCorporateCall != null && !updateCorporateCall.isCanceled()) {
            updateCorporateCall.cancel();
            updateCorporateCall = null;
        }
        if (updateCorporateFullCall != null && !updateCorporateFullCall.isCanceled()) {
            updateCorporateFullCall.cancel();
            updateCorporateFullCall = null;
        }
        if (acquireIndividualResp != null && !acquireIndividualResp.isCanceled()) {
            acquireIndividualResp.cancel();
            acquireIndividualResp = null;
        }
        if (queryIdentifyUserCall != null && !queryIdentifyUserCall.isCanceled()) {
            queryIdentifyUserCall.cancel();
            queryIdentifyUserCall = null;
        }
        if (queryIdentifyUserBlurCall != null && !queryIdentifyUserBlurCall.isCanceled()) {
            queryIdentifyUserBlurCall.cancel();
            queryIdentifyUserBlurCall = null;
        }
        if (checkCompletenessCall != null && !checkCompletenessCall.isCanceled()) {
            checkCompletenessCall.cancel();
            checkCompletenessCall = null;
        }
        if (submitUpdateIndividual != null && !submitUpdateIndividual.isCanceled()) {
            submitUpdateIndividual.cancel();
            submitUpdateIndividual = null;
        }
        if (corporateIndividualResp != null && !corporateIndividualResp.isCanceled()) {
            corporateIndividualResp.cancel();
            corporateIndividualResp = null;
        }
        if (queryLineCountCall != null && !queryLineCountCall.isCanceled()) {
            queryLineCountCall.cancel();
            queryLineCountCall = null;
        }
        if (ruleCompletenessCall != null && !ruleCompletenessCall.isCanceled()) {
            ruleCompletenessCall.cancel();
            ruleCompletenessCall = null;
        }
        if (imAuthCodeCall != null && !imAuthCodeCall.isCanceled()) {
            imAuthCodeCall.cancel();
            imAuthCodeCall = null;
        }

        // Last of the twelve Call fields; a new Call field needs its own block here or clear()
        // will not cancel it.
        if (qrySpecialListCall != null && !qrySpecialListCall.isCanceled()) {
            qrySpecialListCall.cancel();
            qrySpecialListCall = null;
        }
    }
}
