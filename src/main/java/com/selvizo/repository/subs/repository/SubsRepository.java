/*
 * Wraps the subscription endpoints of ApiService as asynchronous Retrofit calls behind one lazily
 * created shared instance. Each request method gets the service from BaseNetApiManager, builds one
 * Call from its request object, stores that Call in a field, enqueues it with an IWCallBack, and
 * hands the response to the caller's BaseResp.CallBack before resetting the field. Those Call
 * fields are the only per-instance state, and several methods write the same field, so only the
 * most recent call of such a group is held. clear() cancels the held calls that are still live,
 * nulls their fields and drops the shared instance, so the next getRepository() returns a new
 * object.
 */
package com.selvizo.repository.subs.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.subs.api.ApiService;
import com.selvizo.repository.subs.entity.request.AgreementDetailReq;
import com.selvizo.repository.subs.entity.request.AvailableChangePlanReq;
import com.selvizo.repository.subs.entity.request.AvailableLanguagesReq;
import com.selvizo.repository.subs.entity.request.AvailablePackagesReq;
import com.selvizo.repository.subs.entity.request.AvailableServiceReq;
import com.selvizo.repository.subs.entity.request.BundleAgreementInfoActiveReq;
import com.selvizo.repository.subs.entity.request.BundleInfoReq;
import com.selvizo.repository.subs.entity.request.BundleListReq;
import com.selvizo.repository.subs.entity.request.BundleMemberAvailablePlanReq;
import com.selvizo.repository.subs.entity.request.ChangeLimitReq;
import com.selvizo.repository.subs.entity.request.FamilyPlanMemberListReq;
import com.selvizo.repository.subs.entity.request.LifecycleStateReq;
import com.selvizo.repository.subs.entity.request.MemberSpecialPurchaseReq;
import com.selvizo.repository.subs.entity.request.ModifyServePassWordReq;
import com.selvizo.repository.subs.entity.request.ModifySubsLanguageReq;
import com.selvizo.repository.subs.entity.request.OfferAvailableForGroupReq;
import com.selvizo.repository.subs.entity.request.OfferWithGroupReq;
import com.selvizo.repository.subs.entity.request.PackageOrderedReq;
import com.selvizo.repository.subs.entity.request.PhoneNumberBean;
import com.selvizo.repository.subs.entity.request.PreCheckReq;
import com.selvizo.repository.subs.entity.request.RoamingServiceOrderReq;
import com.selvizo.repository.subs.entity.request.ServiceOrderedReq;
import com.selvizo.repository.subs.entity.request.SubsAgreementInfoReq;
import com.selvizo.repository.subs.entity.request.SubsListReq;
import com.selvizo.repository.subs.entity.request.SubsPlanDetailReq;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.request.SubsServiceListReq;
import com.selvizo.repository.subs.entity.response.AddMemberListResp;
import com.selvizo.repository.subs.entity.response.AgreementDetailResp;
import com.selvizo.repository.subs.entity.response.AvailableChangePlanResp;
import com.selvizo.repository.subs.entity.response.AvailableLanguagesResp;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.repository.subs.entity.response.AvailableServiceResp;
import com.selvizo.repository.subs.entity.response.BundleAgreementInfoActiveResp;
import com.selvizo.repository.subs.entity.response.BundleInfoResp;
import com.selvizo.repository.subs.entity.response.BundleListResp;
import com.selvizo.repository.subs.entity.response.FamilyPlanMemberListResp;
import com.selvizo.repository.subs.entity.response.LifecycleStateResp;
import com.selvizo.repository.subs.entity.response.MemberSpecialPurchaseResp;
import com.selvizo.repository.subs.entity.response.ModifySubsLanguageResp;
import com.selvizo.repository.subs.entity.response.OfferAvailableForGroupResp;
import com.selvizo.repository.subs.entity.response.PackageOrderedResp;
import com.selvizo.repository.subs.entity.response.PackageServiceGroupResp;
import com.selvizo.repository.subs.entity.response.PhoneNumberBeanResp;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.repository.subs.entity.response.RoamingServiceOrderResp;
import com.selvizo.repository.subs.entity.response.SecondarySubsListResp;
import com.selvizo.repository.subs.entity.response.ServiceOrderedResp;
import com.selvizo.repository.subs.entity.response.SubsAgreementInfoResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.entity.response.SubsListResp;
import com.selvizo.repository.subs.entity.response.SubsOnlineListResp;
import com.selvizo.repository.subs.entity.response.SubsPlanDetailResp;
import com.selvizo.repository.subs.entity.response.SubsServiceListResp;

import java.util.List;

import retrofit2.Call;

/**
 * Implements IRepository through clear(), which is the one place the held requests are cancelled;
 * instances are normally obtained through getRepository().
 */
public class SubsRepository implements IRepository {

    /**
     * Each Call field holds the latest request of its kind. The request method sets it and the
     * callback resets it to null, so a non-null value means the request may still be running and
     * can be cancelled by clear().
     */
    private Call<BaseResp<PhoneNumberBeanResp>> qryNumberExistCall;
    private Call<BaseResp<AvailableChangePlanResp>> queryAvailablePlanListCall;
    private Call<BaseResp<AvailablePackagesResp>> qryAvailableCall;
    private Call<BaseResp<SubsListResp>> querySubsListCall;
    private Call<BaseResp<SubsOnlineListResp>> querySubsOnlineListCall;
    private Call<BaseResp<AvailableServiceResp>> queryAvailableServiceCall;
    private Call<BaseResp<PackageServiceGroupResp>> queryOfferWithGroupCall;
    private Call<BaseResp<PackageServiceGroupResp>> queryPackageServiceGroupCall;
    private Call<BaseResp<Void>> restSubsPwdCall;
    private Call<BaseResp<PreCheckResp>> preCheckCall;
    /**
     * Written by queryOfferAvailableForGroup and by the public setter below, and read by the
     * public getter, so code outside this class can see or swap the call that clear() will cancel.
     */
    private Call<BaseResp<List<OfferAvailableForGroupResp>>> queryOfferAvailableForGroupRespListCall;

    /**
     * Uses a raw BaseResp, so the two limit methods hand the caller a response with no typed body.
     * Both setSecondarySubsLimit and setSecondarySubsLimitOnline write this field.
     */
    private Call<BaseResp> setSecondarySubsLimitCall;

    /**
     * Returns the held offer-for-group call. The value is null when no such request is held, which
     * is the state after its callback has run or after clear().
     */
    public Call<BaseResp<List<OfferAvailableForGroupResp>>> getQueryOfferAvailableForGroupRespListCall() {
        return queryOfferAvailableForGroupRespListCall;
    }

    /**
     * Replacing the reference changes which call clear() cancels. The next
     * queryOfferAvailableForGroup overwrites whatever was set here without cancelling it.
     */
    public void setQueryOfferAvailableForGroupRespListCall( Call<BaseResp<List<OfferAvailableForGroupResp>>> call){
        queryOfferAvailableForGroupRespListCall = call;
    }

    /**
     * Sends the change through ApiService.setSecondarySubsLimitOnline, which is the same service
     * method the next method uses, and stores the call in the same field. If one of the two starts
     * while the other is in flight, the reference is replaced, so clear() cancels only the later
     * call.
     */
    public void setSecondarySubsLimit(ChangeLimitReq req,
                                      final BaseResp.CallBack result){
        setSecondarySubsLimitCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .setSecondarySubsLimitOnline(req);
        setSecondarySubsLimitCall.enqueue(new IWCallBack<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                // The caller is notified before the field is reset. Because onError also ends in
                // result.onSuccess, this method never calls result.onError.
                result.onSuccess(resp);
                setSecondarySubsLimitCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                // error responses are also delivered through onSuccess
                result.onSuccess(resp);
                setSecondarySubsLimitCall = null;
            }
        });
    }

    /**
     * Same service method, field and callback routing as setSecondarySubsLimit. A failure still
     * arrives through result.onSuccess, so the caller must inspect the response itself to tell
     * success from failure.
     */
    public void setSecondarySubsLimitOnline(ChangeLimitReq req,
                                      final BaseResp.CallBack result){
        setSecondarySubsLimitCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .setSecondarySubsLimitOnline(req);
        setSecondarySubsLimitCall.enqueue(new IWCallBack<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                result.onSuccess(resp);
                setSecondarySubsLimitCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onSuccess(resp);
                setSecondarySubsLimitCall = null;
            }
        });
    }


    /**
     * Shared by getSecondarySubsList and getSecondarySubsListOnline. Both call
     * ApiService.getSecondarySubsListOnline with a PreCheckReq.
     */
    private Call<BaseResp<SecondarySubsListResp>> getSecondarySubsListCall;

    /**
     * Takes a PreCheckReq rather than a list-specific request type. The typed callback receives
     * the SecondarySubsListResp wrapper whether the call succeeds or fails.
     */
    public void getSecondarySubsList( PreCheckReq req,
                                      final BaseResp.CallBack<SecondarySubsListResp> result){
        getSecondarySubsListCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .getSecondarySubsListOnline(req);
        getSecondarySubsListCall.enqueue(new IWCallBack<BaseResp<SecondarySubsListResp>>() {
            @Override
            public void onSuccess(BaseResp<SecondarySubsListResp> resp) {
                result.onSuccess(resp);
                getSecondarySubsListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                // Passes a raw BaseResp to the typed callback's onSuccess. This compiles as an
                // unchecked conversion, so the body type is not checked at this point.
                result.onSuccess(resp);
                getSecondarySubsListCall = null;
            }
        });
    }

    /**
     * Builds the same request, writes the same field and routes errors the same way as
     * getSecondarySubsList. Either name reaches the same endpoint.
     */
    public void getSecondarySubsListOnline(PreCheckReq req,
                                        final BaseResp.CallBack<SecondarySubsListResp> result){
        getSecondarySubsListCall= BaseNetApiManager.getInstance().createService(ApiService.class)
                .getSecondarySubsListOnline(req);
        getSecondarySubsListCall.enqueue(new IWCallBack<BaseResp<SecondarySubsListResp>>() {
            @Override
            public void onSuccess(BaseResp<SecondarySubsListResp> resp) {
                result.onSuccess(resp);
                getSecondarySubsListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onSuccess(resp);
                getSecondarySubsListCall = null;
            }
        });
    }


    /**
     * Holds the querySubsDetail call. clear() cancels it.
     */
    private Call<BaseResp<SubsDetail>> querySubsDetailCall;

    /**
     * Posts SubsReq to ApiService.querySubsDetail. Like querySubsInfo it yields a SubsDetail, but
     * each method keeps its own field, so clear() can cancel both when both are running.
     */
    public void querySubsDetail(SubsReq req,
                                final BaseResp.CallBack<SubsDetail> result){
        querySubsDetailCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .querySubsDetail(req);
        querySubsDetailCall.enqueue(new IWCallBack<BaseResp<SubsDetail>>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> resp) {
                result.onSuccess(resp);
                querySubsDetailCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                // A failed detail request reaches result.onSuccess, not result.onError.
                result.onSuccess(resp);
                querySubsDetailCall = null;
            }
        });
    }

    /**
     * Kept separate from querySubsDetailCall, so a detail request and an info request can run side
     * by side without one replacing the other's reference.
     */
    private Call<BaseResp<SubsDetail>> querySubsInfoCall;
    /**
     * Uses the same SubsReq and SubsDetail types as querySubsDetail but calls a different service
     * method, ApiService.querySubsInfo. Errors are again delivered through onSuccess.
     */
    public void querySubsInfo(SubsReq req,
                                final BaseResp.CallBack<SubsDetail> result){
        querySubsInfoCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .querySubsInfo(req);
        querySubsInfoCall.enqueue(new IWCallBack<BaseResp<SubsDetail>>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> resp) {
                result.onSuccess(resp);
                querySubsInfoCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onSuccess(resp);
                querySubsInfoCall = null;
            }
        });
    }

    /**
     * Keeps the new call in a final local as well as in the shared field. The callbacks can then
     * tell whether the field still refers to this request when it finishes.
     */
    public void queryAvailablePlanList(AvailableChangePlanReq req,
                                       final BaseResp.CallBack<AvailableChangePlanResp> result){
        final Call<BaseResp<AvailableChangePlanResp>> planListCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryAvailablePlanList(req);
        // This field is shared with the requestNo overload and with
        // queryBundleMemberAvailablePlanList. Whichever of the three started last is the call
        // clear() cancels.
        queryAvailablePlanListCall = planListCall;
        planListCall.enqueue(new IWCallBack<BaseResp<AvailableChangePlanResp>>() {
            @Override
            public void onSuccess(BaseResp<AvailableChangePlanResp> resp) {
                result.onSuccess(resp);
                // Identity check: the field is cleared only if no later plan-list request has
                // taken it. Example: call A starts, call B starts and takes the field, then A
                // finishes; A sees the field holds B and leaves it, so clear() can still cancel B.
                // The check runs after result.onSuccess, so a request started from inside the
                // callback also keeps its reference.
                if (queryAvailablePlanListCall == planListCall) {
                    queryAvailablePlanListCall = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                // Errors go to result.onSuccess here as well, followed by the same
                // identity-checked reset.
                result.onSuccess(resp);
                if (queryAvailablePlanListCall == planListCall) {
                    queryAvailablePlanListCall = null;
                }
            }
        });
    }

    /**
     * Passes requestNo to ApiService.queryAvailablePlanList alongside the body. Apart from that it
     * follows the overload above, including the identity check against the shared field.
     */
    public void queryAvailablePlanList(String requestNo,AvailableChangePlanReq req,
                                       final BaseResp.CallBack<AvailableChangePlanResp> result){
        final Call<BaseResp<AvailableChangePlanResp>> planListCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryAvailablePlanList(requestNo,req);
        queryAvailablePlanListCall = planListCall;
        planListCall.enqueue(new IWCallBack<BaseResp<AvailableChangePlanResp>>() {
            @Override
            public void onSuccess(BaseResp<AvailableChangePlanResp> resp) {
                result.onSuccess(resp);
                if (queryAvailablePlanListCall == planListCall) {
                    queryAvailablePlanListCall = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onSuccess(resp);
                if (queryAvailablePlanListCall == planListCall) {
                    queryAvailablePlanListCall = null;
                }
            }
        });
    }

    /**
     * Sends a BundleMemberAvailablePlanReq to its own endpoint but answers with
     * AvailableChangePlanResp and shares queryAvailablePlanListCall. This method and the plan-list
     * methods therefore replace each other's held call, and the identity check keeps a finishing
     * call from clearing a newer one.
     */
    public void queryBundleMemberAvailablePlanList(BundleMemberAvailablePlanReq req,
                                       final BaseResp.CallBack<AvailableChangePlanResp> result){
        final Call<BaseResp<AvailableChangePlanResp>> planListCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryBundleMemberAvailablePlanList(req);
        queryAvailablePlanListCall = planListCall;
        planListCall.enqueue(new IWCallBack<BaseResp<AvailableChangePlanResp>>() {
            @Override
            public void onSuccess(BaseResp<AvailableChangePlanResp> resp) {
                result.onSuccess(resp);
                if (queryAvailablePlanListCall == planListCall) {
                    queryAvailablePlanListCall = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onSuccess(resp);
                if (queryAvailablePlanListCall == planListCall) {
                    queryAvailablePlanListCall = null;
                }
            }
        });
    }

    /**
     * From here on, the request methods split the outcomes: success reaches result.onSuccess and
     * failure reaches result.onError, unlike the methods above this one.
     */
    public void qryNumberExist(PhoneNumberBean bean,
                               final BaseResp.CallBack<PhoneNumberBeanResp> result) {
        qryNumberExistCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .qryNumberExist(bean);
        qryNumberExistCall.enqueue(new IWCallBack<BaseResp<PhoneNumberBeanResp>>() {
            @Override
            public void onSuccess(BaseResp<PhoneNumberBeanResp> resp) {
                result.onSuccess(resp);
                qryNumberExistCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                // The field is reset only after the callback returns, so while the callback runs,
                // qryNumberExistCall still refers to the finished call.
                result.onError(resp);
                qryNumberExistCall = null;
            }
        });
    }

    /**
     * Sends SubsListReq to ApiService.querySubsList. Its own field keeps it independent of
     * queryOnLineSubsList, which takes the same request type.
     */
    public void querySubsList(SubsListReq req,
                              final BaseResp.CallBack<SubsListResp> result){
        querySubsListCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .querySubsList(req);
        querySubsListCall.enqueue(new IWCallBack<BaseResp<SubsListResp>>() {
            @Override
            public void onSuccess(BaseResp<SubsListResp> resp) {
                result.onSuccess(resp);
                querySubsListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                querySubsListCall = null;
            }
        });
    }

    /**
     * Takes the same SubsListReq but calls ApiService.querySubsOnLineList and returns
     * SubsOnlineListResp. The call is held in querySubsOnlineListCall.
     */
    public void queryOnLineSubsList(SubsListReq req,
                                    final BaseResp.CallBack<SubsOnlineListResp> result){
        querySubsOnlineListCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .querySubsOnLineList(req);
        querySubsOnlineListCall.enqueue(new IWCallBack<BaseResp<SubsOnlineListResp>>() {
            @Override
            public void onSuccess(BaseResp<SubsOnlineListResp> resp) {
                result.onSuccess(resp);
                querySubsOnlineListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                querySubsOnlineListCall = null;
            }
        });
    }

    /**
     * Stores its call in queryPackageServiceGroupCall, which is the field clear() checks for this
     * request.
     */
    public void queryOfferWithGroup(OfferWithGroupReq req,
                                    final BaseResp.CallBack<PackageServiceGroupResp> result){
        queryPackageServiceGroupCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryOfferWithGroup(req);
        queryPackageServiceGroupCall.enqueue(new IWCallBack<BaseResp<PackageServiceGroupResp>>() {
            @Override
            public void onSuccess(BaseResp<PackageServiceGroupResp> resp) {
                result.onSuccess(resp);
                queryPackageServiceGroupCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                queryPackageServiceGroupCall = null;
            }
        });
    }

    /**
     * Sends only the body through ApiService.qryAvailable. The requestNo overload below writes the
     * same qryAvailableCall, so a second request of either form replaces the first one's
     * reference.
     */
    public void qryAvailable(AvailablePackagesReq req,
                             final BaseResp.CallBack<AvailablePackagesResp> result) {
        qryAvailableCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .qryAvailable(req);
        qryAvailableCall.enqueue(new IWCallBack<BaseResp<AvailablePackagesResp>>() {
            @Override
            public void onSuccess(BaseResp<AvailablePackagesResp> resp) {
                result.onSuccess(resp);
                qryAvailableCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                qryAvailableCall = null;
            }
        });
    }

    /**
     * Uses the service method queryAvailable, not qryAvailable, and passes requestNo with the
     * body. It shares qryAvailableCall with the overload above.
     */
    public void qryAvailable(String requestNo,AvailablePackagesReq req,
                             final BaseResp.CallBack<AvailablePackagesResp> result){
        qryAvailableCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryAvailable(requestNo,req);
        qryAvailableCall.enqueue(new IWCallBack<BaseResp<AvailablePackagesResp>>() {
            @Override
            public void onSuccess(BaseResp<AvailablePackagesResp> resp) {
                result.onSuccess(resp);
                qryAvailableCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                qryAvailableCall = null;
            }
        });
    }

    /**
     * Calls ApiService.queryAvailableService and holds the call in queryAvailableServiceCall, one
     * of the fields declared at the top of the class.
     */
    public void queryAvailableServiceData(AvailableServiceReq req,
                                          final BaseResp.CallBack<AvailableServiceResp> result){
        queryAvailableServiceCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryAvailableService(req);
        queryAvailableServiceCall.enqueue(new IWCallBack<BaseResp<AvailableServiceResp>>() {
            @Override
            public void onSuccess(BaseResp<AvailableServiceResp> resp) {
                result.onSuccess(resp);
                queryAvailableServiceCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                queryAvailableServiceCall = null;
            }
        });
    }

    /**
     * Each field declared from here on sits next to the single method that writes it, and only
     * that method writes it.
     */
    private Call<BaseResp<PackageOrderedResp>> packageOrderedCall;
    /**
     * Submits an order request. Cancelling it through clear() stops this client from waiting for
     * the reply, but the request may already have reached the server.
     */
    public void packageOrdered(PackageOrderedReq req, final BaseResp.CallBack<PackageOrderedResp> result){
        packageOrderedCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .packageOrdered(req);
        packageOrderedCall.enqueue(new IWCallBack<BaseResp<PackageOrderedResp>>() {
            @Override
            public void onSuccess(BaseResp<PackageOrderedResp> resp) {
                result.onSuccess(resp);
                packageOrderedCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                packageOrderedCall = null;
            }
        });
    }

    private Call<BaseResp<ServiceOrderedResp>> serviceOrderedCall;
    /**
     * Follows the same pattern as packageOrdered, using a ServiceOrderedReq and its own
     * serviceOrderedCall.
     */
    public void serviceOrdered(ServiceOrderedReq req, final BaseResp.CallBack<ServiceOrderedResp> result){
        serviceOrderedCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .serviceOrdered(req);
        serviceOrderedCall.enqueue(new IWCallBack<BaseResp<ServiceOrderedResp>>() {
            @Override
            public void onSuccess(BaseResp<ServiceOrderedResp> resp) {
                result.onSuccess(resp);
                serviceOrderedCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                serviceOrderedCall = null;
            }
        });
    }

    private Call<BaseResp<SubsPlanDetailResp>> subsPlanDetailCall;
    /**
     * Fetches plan detail through ApiService.subsPlanDetail. Errors go to result.onError and the
     * field is reset either way.
     */
    public void subsPlanDetail(SubsPlanDetailReq req, final BaseResp.CallBack<SubsPlanDetailResp> result){
        subsPlanDetailCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .subsPlanDetail(req);
        subsPlanDetailCall.enqueue(new IWCallBack<BaseResp<SubsPlanDetailResp>>() {
            @Override
            public void onSuccess(BaseResp<SubsPlanDetailResp> resp) {
                result.onSuccess(resp);
                subsPlanDetailCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                subsPlanDetailCall = null;
            }
        });
    }

    /**
     * The response carries no typed body (BaseResp<Void>), so the caller learns the outcome from
     * which callback runs and from the BaseResp it receives.
     */
    public void restSubsPwd(ModifyServePassWordReq req, final BaseResp.CallBack<Void> result){
        restSubsPwdCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .restSubsPwd(req);
        restSubsPwdCall.enqueue(new IWCallBack<BaseResp<Void>>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                result.onSuccess(resp);
                restSubsPwdCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                restSubsPwdCall = null;
            }
        });
    }

    /**
     * Takes a PreCheckReq, the same type getSecondarySubsList takes, but calls a separate endpoint
     * and holds the call in preCheckCall.
     */
    public void preCheck(PreCheckReq req, final BaseResp.CallBack<PreCheckResp> result){
        preCheckCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .preCheck(req);
        preCheckCall.enqueue(new IWCallBack<BaseResp<PreCheckResp>>() {
            @Override
            public void onSuccess(BaseResp<PreCheckResp> resp) {
                result.onSuccess(resp);
                preCheckCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                preCheckCall = null;
            }
        });
    }

    private Call<BaseResp<BundleInfoResp>> bundleInfoCall;
    /**
     * Sends BundleInfoReq to ApiService.queryBundleInfo and holds the call in bundleInfoCall until
     * a callback runs.
     */
    public void queryBundleInfo(BundleInfoReq req, final BaseResp.CallBack<BundleInfoResp> result){
        bundleInfoCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryBundleInfo(req);
        bundleInfoCall.enqueue(new IWCallBack<BaseResp<BundleInfoResp>>() {
            @Override
            public void onSuccess(BaseResp<BundleInfoResp> resp) {
                result.onSuccess(resp);
                bundleInfoCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                bundleInfoCall = null;
            }
        });
    }

    private Call<BaseResp<MemberSpecialPurchaseResp>> memberSpecialPurchaseRespCall;
    /**
     * Calls ApiService.queryMemberSpecialPurchase. Its field is cancelled by clear() like the
     * others.
     */
    public void queryMemberSpecialPurchase(MemberSpecialPurchaseReq req, final BaseResp.CallBack<MemberSpecialPurchaseResp> result){
        memberSpecialPurchaseRespCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryMemberSpecialPurchase(req);
        memberSpecialPurchaseRespCall.enqueue(new IWCallBack<BaseResp<MemberSpecialPurchaseResp>>() {
            @Override
            public void onSuccess(BaseResp<MemberSpecialPurchaseResp> resp) {
                result.onSuccess(resp);
                memberSpecialPurchaseRespCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                memberSpecialPurchaseRespCall = null;
            }
        });
    }

    private Call<BaseResp<BundleListResp>> queryBundleListCall;
    /**
     * Sends BundleListReq to ApiService.queryBundleList, with its own field and separate success
     * and error paths.
     */
    public void queryBundleList(BundleListReq req, final BaseResp.CallBack<BundleListResp> result){
        queryBundleListCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryBundleList(req);
        queryBundleListCall.enqueue(new IWCallBack<BaseResp<BundleListResp>>() {
            @Override
            public void onSuccess(BaseResp<BundleListResp> resp) {
                result.onSuccess(resp);
                queryBundleListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                queryBundleListCall = null;
            }
        });
    }

    private Call<BaseResp<FamilyPlanMemberListResp>> familyPlanMemberListRespCall;
    /**
     * Sends FamilyPlanMemberListReq to ApiService.queryFamilyPlanMemberList. Success and failure
     * go to the matching callback methods.
     */
    public void queryFamilyPlanMemberList(FamilyPlanMemberListReq req, final BaseResp.CallBack<FamilyPlanMemberListResp> result){
        familyPlanMemberListRespCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryFamilyPlanMemberList(req);
        familyPlanMemberListRespCall.enqueue(new IWCallBack<BaseResp<FamilyPlanMemberListResp>>() {
            @Override
            public void onSuccess(BaseResp<FamilyPlanMemberListResp> resp) {
                result.onSuccess(resp);
                familyPlanMemberListRespCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                familyPlanMemberListRespCall = null;
            }
        });
    }

    private Call<BaseResp<AddMemberListResp>> familyPlanAddMemberListRespCall;
    /**
     * Takes no request object, because ApiService.queryFamilyPlanAddMemberList is called with no
     * arguments, so callers pass only the callback.
     */
    public void queryFamilyPlanAddMemberList(final BaseResp.CallBack<AddMemberListResp> result){
        familyPlanAddMemberListRespCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryFamilyPlanAddMemberList();
        familyPlanAddMemberListRespCall.enqueue(new IWCallBack<BaseResp<AddMemberListResp>>() {
            @Override
            public void onSuccess(BaseResp<AddMemberListResp> resp) {
                result.onSuccess(resp);
                familyPlanAddMemberListRespCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                familyPlanAddMemberListRespCall = null;
            }
        });
    }

    private Call<BaseResp<SubsAgreementInfoResp>> subsAgreementListRespCall;
    /**
     * Calls ApiService.qryAgreementInfo with a SubsAgreementInfoReq and holds the call in
     * subsAgreementListRespCall until a callback runs.
     */
    public void qrySubsAgreementList(SubsAgreementInfoReq req, final BaseResp.CallBack<SubsAgreementInfoResp> respCallBack) {
        subsAgreementListRespCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .qryAgreementInfo(req);
        subsAgreementListRespCall.enqueue(new IWCallBack<BaseResp<SubsAgreementInfoResp>>() {
            @Override
            public void onSuccess(BaseResp<SubsAgreementInfoResp> resp) {
                respCallBack.onSuccess(resp);
                subsAgreementListRespCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                respCallBack.onError(resp);
                subsAgreementListRespCall = null;
            }
        });
    }

    private Call<BaseResp<AgreementDetailResp>> agreementDetailRespCall;

    /**
     * Sends AgreementDetailReq to ApiService.qryAgreementDetail. The response goes to respCallBack
     * and the field is reset after the callback returns.
     */
    public void qryAgreementDetail(AgreementDetailReq req, final BaseResp.CallBack<AgreementDetailResp> respCallBack) {

        agreementDetailRespCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .qryAgreementDetail(req);

        agreementDetailRespCall.enqueue(new IWCallBack<BaseResp<AgreementDetailResp>>() {
            @Override
            public void onSuccess(BaseResp<AgreementDetailResp> resp) {
                respCallBack.onSuccess(resp);
                agreementDetailRespCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                respCallBack.onError(resp);
                agreementDetailRespCall = null;
            }
        });
    }
    private Call<BaseResp<LifecycleStateResp>> lifecycleStateRespCall;

    /**
     * Calls ApiService.qryLifecycleState with a LifecycleStateReq, held in lifecycleStateRespCall.
     */
    public void qryLifecycleState(LifecycleStateReq req, final BaseResp.CallBack<LifecycleStateResp> respCallBack) {
        lifecycleStateRespCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .qryLifecycleState(req);
        lifecycleStateRespCall.enqueue(new IWCallBack<BaseResp<LifecycleStateResp>>() {
            @Override
            public void onSuccess(BaseResp<LifecycleStateResp> resp) {
                respCallBack.onSuccess(resp);
                lifecycleStateRespCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                respCallBack.onError(resp);
                lifecycleStateRespCall = null;
            }
        });
    }

    private Call<BaseResp<BundleAgreementInfoActiveResp>> bundleAgreementInfoActiveRespCall;

    /**
     * Calls ApiService.qryBundleAgreementInfoActive and holds the call in
     * bundleAgreementInfoActiveRespCall until a callback runs.
     */
    public void qryBundleAgreementInfoActive(BundleAgreementInfoActiveReq req, final BaseResp.CallBack<BundleAgreementInfoActiveResp> respCallBack) {
        bundleAgreementInfoActiveRespCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .qryBundleAgreementInfoActive(req);
        bundleAgreementInfoActiveRespCall.enqueue(new IWCallBack<BaseResp<BundleAgreementInfoActiveResp>>() {
            @Override
            public void onSuccess(BaseResp<BundleAgreementInfoActiveResp> resp) {
                respCallBack.onSuccess(resp);
                bundleAgreementInfoActiveRespCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                respCallBack.onError(resp);
                bundleAgreementInfoActiveRespCall = null;
            }
        });
    }

    private Call<BaseResp<RoamingServiceOrderResp>> querySubsRoamingServiceOrderCall;

    /**
     * Calls the service method querySubsRoamingServiceOrdered, whose name differs from this
     * method's, and holds the call in querySubsRoamingServiceOrderCall.
     */
    public void querySubsRoamingServiceOrder(RoamingServiceOrderReq req, final BaseResp.CallBack<RoamingServiceOrderResp> result){
        querySubsRoamingServiceOrderCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .querySubsRoamingServiceOrdered(req);
        querySubsRoamingServiceOrderCall.enqueue(new IWCallBack<BaseResp<RoamingServiceOrderResp>>() {
            @Override
            public void onSuccess(BaseResp<RoamingServiceOrderResp> resp) {
                result.onSuccess(resp);
                querySubsRoamingServiceOrderCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                querySubsRoamingServiceOrderCall = null;
            }
        });
    }
    private Call<BaseResp<SubsServiceListResp>> querySubsServiceListCall;

    /**
     * Sends SubsServiceListReq to ApiService.querySubsServiceList, with its own field and separate
     * success and error paths.
     */
    public void querySubsServiceList(SubsServiceListReq req, final BaseResp.CallBack<SubsServiceListResp> result) {
        querySubsServiceListCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .querySubsServiceList(req);
        querySubsServiceListCall.enqueue(new IWCallBack<BaseResp<SubsServiceListResp>>() {
            @Override
            public void onSuccess(BaseResp<SubsServiceListResp> resp) {
                result.onSuccess(resp);
                querySubsServiceListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                querySubsServiceListCall = null;
            }
        });
    }
    /**
     * Writes the same field that the public getter and setter expose, so a call installed through
     * the setter is overwritten here without being cancelled.
     */
    public void queryOfferAvailableForGroup(OfferAvailableForGroupReq req, final BaseResp.CallBack<List<OfferAvailableForGroupResp>> result){
        queryOfferAvailableForGroupRespListCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryOfferAvailableForGroup(req);
        queryOfferAvailableForGroupRespListCall.enqueue(new IWCallBack<BaseResp<List<OfferAvailableForGroupResp>>>() {
            @Override
            public void onSuccess(BaseResp<List<OfferAvailableForGroupResp>> resp) {
                result.onSuccess(resp);
                // Resetting the field here makes the getter return null once the list has arrived
                // or the request has failed.
                queryOfferAvailableForGroupRespListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                queryOfferAvailableForGroupRespListCall = null;
            }
        });
    }

    private Call<BaseResp<AvailableLanguagesResp>> queryAvailableLanguagesCall;
    /**
     * Builds a new AvailableLanguagesReq on every call, so callers pass only the callback and no
     * request data.
     */
    public void queryAvailableLanguages(final BaseResp.CallBack<AvailableLanguagesResp> result){
        queryAvailableLanguagesCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .queryAvailableLanguages(new AvailableLanguagesReq());
        queryAvailableLanguagesCall.enqueue(new IWCallBack<BaseResp<AvailableLanguagesResp>>() {
            @Override
            public void onSuccess(BaseResp<AvailableLanguagesResp> resp) {
                result.onSuccess(resp);
                queryAvailableLanguagesCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                queryAvailableLanguagesCall = null;
            }
        });
    }

    private Call<BaseResp<ModifySubsLanguageResp>> modifySubsLanguageCall;
    /**
     * Sends ModifySubsLanguageReq to ApiService.modifySubsLanguage and holds the call in
     * modifySubsLanguageCall.
     */
    public void modifySubsLanguage(ModifySubsLanguageReq req, final BaseResp.CallBack<ModifySubsLanguageResp> result){
        modifySubsLanguageCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .modifySubsLanguage(req);
        modifySubsLanguageCall.enqueue(new IWCallBack<BaseResp<ModifySubsLanguageResp>>() {
            @Override
            public void onSuccess(BaseResp<ModifySubsLanguageResp> resp) {
                result.onSuccess(resp);
                modifySubsLanguageCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                modifySubsLanguageCall = null;
            }
        });
    }

    /**
     * Creates the shared instance on first use. The method is synchronized, so two threads calling
     * at once get the same object. After clear() sets the static field back to null, this returns
     * a new instance, while callers still holding the old one keep using it.
     */
    public static synchronized SubsRepository getRepository() {
        if (subsRepository == null) {
            subsRepository = new SubsRepository();
        }
        return subsRepository;
    }

    @Override
    public void clear() {
        // Each block cancels a held call only if it is non-null and not already cancelled, then
        // nulls the field. A call that was already cancelled keeps its reference until it is next
        // overwritten.
        if (qryNumberExistCall != null && !qryNumberExistCall.isCanceled()) {
            qryNumberExistCall.cancel();
            qryNumberExistCall = null;
        }
        // The three plan-list methods share this field, so only the most recent of their calls is
        // cancelled here.
        if (queryAvailablePlanListCall != null && !queryAvailablePlanListCall.isCanceled()) {
            queryAvailablePlanListCall.cancel();
            queryAvailablePlanListCall = null;
        }
        // Covers both qryAvailable overloads, which share this field.
        if (qryAvailableCall != null && !qryAvailableCall.isCanceled()) {
            qryAvailableCall.cancel();
            qryAvailableCall = null;
        }
        if (querySubsDetailCall != null && !querySubsDetailCall.isCanceled()) {
            querySubsDetailCall.cancel();
            querySubsDetailCall = null;
        }
        if (packageOrderedCall != null && !packageOrderedCall.isCanceled()) {
            packageOrderedCall.cancel();
            packageOrderedCall = null;
        }
        if (serviceOrderedCall != null && !serviceOrderedCall.isCanceled()) {
            serviceOrderedCall.cancel();
            serviceOrderedCall = null;
        }
        if (subsPlanDetailCall != null && !subsPlanDetailCall.isCanceled()) {
            subsPlanDetailCall.cancel();
            subsPlanDetailCall = null;
        }
        if (querySubsListCall != null && !querySubsListCall.isCanceled()) {
            querySubsListCall.cancel();
            querySubsListCall = null;
        }
        if (querySubsOnlineListCall != null && !querySubsOnlineListCall.isCanceled()) {
            querySubsOnlineListCall.cancel();
            querySubsOnlineListCall = null;
        }
        if (queryAvailableServiceCall != null && !queryAvailableServiceCall.isCanceled()) {
            queryAvailableServiceCall.cancel();
            queryAvailableServiceCall = null;
        }
        if (queryPackageServiceGroupCall != null && !queryPackageServiceGroupCall.isCanceled()) {
            queryPackageServiceGroupCall.cancel();
            queryPackageServiceGroupCall = null;
        }
        if (restSubsPwdCall != null && !restSubsPwdCall.isCanceled()) {
            restSubsPwdCall.cancel();
            restSubsPwdCall = null;
        }
        if (preCheckCall != null && !preCheckCall.isCanceled()) {
            preCheckCall.cancel();
            preCheckCall = null;
        }
        // One field covers getSecondarySubsList and getSecondarySubsListOnline.
        if (getSecondarySubsListCall != null && !getSecondarySubsListCall.isCanceled()) {
            getSecondarySubsListCall.cancel();
            getSecondarySubsListCall = null;
        }
        // One field covers setSecondarySubsLimit and setSecondarySubsLimitOnline.
        if (setSecondarySubsLimitCall != null && !setSecondarySubsLimitCall.isCanceled()) {
            setSecondarySubsLimitCall.cancel();
            setSecondarySubsLimitCall = null;
        }
        if (bundleInfoCall != null && !bundleInfoCall.isCanceled()) {
            bundleInfoCall.cancel();
            bundleInfoCall = null;
        }
        if (memberSpecialPurchaseRespCall != null && !memberSpecialPurchaseRespCall.isCanceled()) {
            memberSpecialPurchaseRespCall.cancel();
            memberSpecialPurchaseRespCall = null;
        }
        if (querySubsInfoCall != null && !querySubsInfoCall.isCanceled()) {
            querySubsInfoCall.cancel();
            querySubsInfoCall = null;
        }
        if (queryBundleListCall != null && !queryBundleListCall.isCanceled()) {
            queryBundleListCall.cancel();
            queryBundleListCall = null;
        }
        if (familyPlanMemberListRespCall != null && !familyPlanMemberListRespCall.isCanceled()) {
            familyPlanMemberListRespCall.cancel();
            familyPlanMemberListRespCall = null;
        }
        if (familyPlanAddMemberListRespCall != null && !familyPlanAddMemberListRespCall.isCanceled()) {
            familyPlanAddMemberListRespCall.cancel();
            familyPlanAddMemberListRespCall = null;
        }
        if (subsAgreementListRespCall != null && !subsAgreementListRespCall.isCanceled()) {
            subsAgreementListRespCall.cancel();
            subsAgreementListRespCall = null;
        }
        if (agreementDetailRespCall != null && !agreementDetailRespCall.isCanceled()) {
            agreementDetailRespCall.cancel();
            agreementDetailRespCall = null;
        }
        if (lifecycleStateRespCall != null && !lifecycleStateRespCall.isCanceled()) {
            lifecycleStateRespCall.cancel();
            lifecycleStateRespCall = null;
        }
        if (bundleAgreementInfoActiveRespCall != null && !bundleAgreementInfoActiveRespCall.isCanceled()) {
            bundleAgreementInfoActiveRespCall.cancel();
            bundleAgreementInfoActiveRespCall = null;
        }
        if (querySubsRoamingServiceOrderCall != null && !querySubsRoamingServiceOrderCall.isCanceled()) {
            querySubsRoamingServiceOrderCall.cancel();
            querySubsRoamingServiceOrderCall = null;
        }
        if (querySubsServiceListCall != null && !querySubsServiceListCall.isCanceled()) {
            querySubsServiceListCall.cancel();
            querySubsServiceListCall = null;
        }
        // Also cancels a call installed through setQueryOfferAvailableForGroupRespListCall.
        if (queryOfferAvailableForGroupRespListCall != null && !queryOfferAvailableForGroupRespListCall.isCanceled()) {
            queryOfferAvailableForGroupRespListCall.cancel();
            queryOfferAvailableForGroupRespListCall = null;
        }
        if (queryAvailableLanguagesCall != null && !queryAvailableLanguagesCall.isCanceled()) {
            queryAvailableLanguagesCall.cancel();
            queryAvailableLanguagesCall = null;
        }
        if (modifySubsLanguageCall != null && !modifySubsLanguageCall.isCanceled()) {
            modifySubsLanguageCall.cancel();
            modifySubsLanguageCall = null;
        }
        // drop the singleton so the next getRepository() builds a fresh one
        subsRepository = null;
    }

    /**
     * Set lazily by getRepository() and reset by clear(). Like any static reference it starts as
     * null, so the first getRepository() always creates an instance.
     */
    private static SubsRepository subsRepository;
}
