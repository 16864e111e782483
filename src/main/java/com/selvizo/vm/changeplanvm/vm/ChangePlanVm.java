/*
 * Connects the plan-change screens to five repositories. Each public action passes its request
 * object to one repository call and publishes the reply in a matching LiveData field that the
 * screen observes. Every callback posts the same BaseResp from both onSuccess and onError, so a
 * failure reaches observers on the same stream as a success and must be told apart by what the
 * BaseResp carries. postValue lets replies arrive on any thread and be delivered on the main
 * thread. The three available-plan queries share one field, and onDestroy clears all five
 * repositories when the ViewModel is torn down.
 */
package com.selvizo.vm.changeplanvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.acct.entity.request.AcctAddReq;
import com.selvizo.repository.acct.entity.request.AcctListReq;
import com.selvizo.repository.acct.entity.request.AcctOweInfoBatchReq;
import com.selvizo.repository.acct.entity.response.AcctAddResp;
import com.selvizo.repository.acct.entity.response.AcctListResp;
import com.selvizo.repository.acct.entity.response.AcctOweInfoBatchResp;
import com.selvizo.repository.acct.repository.AcctRepository;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.notification.repository.NotificationRepository;
import com.selvizo.repository.offer.entity.request.OfferDetailReq;
import com.selvizo.repository.offer.entity.response.OfferDetailResp;
import com.selvizo.repository.offer.repository.OfferRepository;
import com.selvizo.repository.order.entity.request.ChangePlanReq;
import com.selvizo.repository.order.entity.request.CheckChangePlanReq;
import com.selvizo.repository.order.entity.request.UserOrderCancelVasReq;
import com.selvizo.repository.order.entity.request.UserOrderChangePlanReq;
import com.selvizo.repository.order.entity.request.UserOrderSubmitReq;
import com.selvizo.repository.order.entity.response.UserOrderCancelVasResp;
import com.selvizo.repository.order.entity.response.UserOrderChangePlanResp;
import com.selvizo.repository.order.entity.response.UserOrderSubmitResp;
import com.selvizo.repository.order.repository.OrderRepository;
import com.selvizo.repository.subs.entity.request.AvailableChangePlanReq;
import com.selvizo.repository.subs.entity.request.BundleListReq;
import com.selvizo.repository.subs.entity.request.BundleMemberAvailablePlanReq;
import com.selvizo.repository.subs.entity.request.SubsPlanDetailReq;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.AvailableChangePlanResp;
import com.selvizo.repository.subs.entity.response.BundleListResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.entity.response.SubsPlanDetailResp;
import com.selvizo.repository.subs.repository.SubsRepository;

public class ChangePlanVm extends BaseViewModel{

    /**
     * Each field keeps only the newest reply for its call and starts with no value, so an observer
     * attached before the first request receives nothing. An observer attached later is handed the
     * last posted reply at once, which may be the result of an earlier request.
     */
    private MutableLiveData<BaseResp<SubsDetail>> subsDetailResp = new MutableLiveData<>();
    /**
     * Both queryAvailablePlanList overloads and queryBundleMemberAvailablePlanList write here, so
     * the reply posted last replaces the others. From this field alone an observer cannot tell
     * which of the three queries produced the current value.
     */
    private MutableLiveData<BaseResp<AvailableChangePlanResp>> availableChangePlanResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<OfferDetailResp>> currentPlanResp = new MutableLiveData<>();
    /**
     * The Void payload means a changePlan reply carries only the outcome held in BaseResp, with no
     * response body.
     */
    private MutableLiveData<BaseResp<Void>> changePlanResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<Void>> checkChangePlanResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<UserOrderChangePlanResp>> userOrderChangePlanResp = new MutableLiveData<>();
    /**
     * Filled only by sendOtp. The OTP reply uses the common-module CommonResultResp type rather
     * than a dedicated response class.
     */
    private MutableLiveData<BaseResp<CommonResultResp>> sendOtpResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<SubsPlanDetailResp>> subsPlanDetailResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<UserOrderSubmitResp>> userOrderSubmitResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<UserOrderCancelVasResp>> userOrderCancelVasResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<BundleListResp>> bundleListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AcctListResp>> acctListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AcctAddResp>> acctAddResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AcctOweInfoBatchResp>> acctOweInfoBatchResp = new MutableLiveData<>();


    /**
     * The first six getters return the MutableLiveData itself, so a caller can also set or post
     * values into it. From getSubsDetailResp onward, getters return the field typed as LiveData,
     * which only allows observing.
     */
    public MutableLiveData<BaseResp<AcctOweInfoBatchResp>> getAcctOweInfoBatchResp() {
        return acctOweInfoBatchResp;
    }

    public MutableLiveData<BaseResp<AcctAddResp>> getAcctAddResp() {
        return acctAddResp;
    }

    public MutableLiveData<BaseResp<AcctListResp>> getAcctListResp() {
        return acctListResp;
    }

    public MutableLiveData<BaseResp<BundleListResp>> getBundleListResp() {
        return bundleListResp;
    }

    public MutableLiveData<BaseResp<UserOrderCancelVasResp>> getUserOrderCancelVasResp() {
        return userOrderCancelVasResp;
    }

    public MutableLiveData<BaseResp<Void>> getCheckChangePlanResp() {
        return checkChangePlanResp;
    }

    public LiveData<BaseResp<SubsDetail>> getSubsDetailResp() {
        return subsDetailResp;
    }

    public LiveData<BaseResp<AvailableChangePlanResp>> getAvailableChangePlanResp() {
        return availableChangePlanResp;
    }

    public LiveData<BaseResp<OfferDetailResp>> getCurrentPlanResp() {
        return currentPlanResp;
    }

    public LiveData<BaseResp<Void>> getChangePlanResp() {
        return changePlanResp;
    }

    public LiveData<BaseResp<UserOrderChangePlanResp>> getUserOrderChangePlanResp() {
        return userOrderChangePlanResp;
    }

    public LiveData<BaseResp<SubsPlanDetailResp>> getSubsPlanDetailResp() {
        return subsPlanDetailResp;
    }

    public LiveData<BaseResp<UserOrderSubmitResp>> getUserOrderSubmitResp() {
        return userOrderSubmitResp;
    }

    /**
     * Returns immediately. The reply appears later in subsDetailResp through the callback below,
     * so callers must observe the field rather than expect a result from this method.
     */
    public void querySubsDetail(SubsReq req) {

        // The anonymous callback captures this ViewModel. Success and error take the same path,
        // which keeps exactly one stream per request type.
        SubsRepository.getRepository().querySubsDetail(req, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> resp) {
                // postValue is used rather than setValue because the repository may invoke the
                // callback off the main thread. If several posts happen before the main thread
                // runs, only the latest value is delivered to observers.
                subsDetailResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<SubsDetail> resp) {
                subsDetailResp.postValue(resp);
            }
        });
    }


    /**
     * Plain available-plan query. Its reply goes into the shared availableChangePlanResp field.
     */
    public void queryAvailablePlanList(AvailableChangePlanReq req) {

        SubsRepository.getRepository().queryAvailablePlanList(req, new BaseResp.CallBack<AvailableChangePlanResp>() {
            @Override
            public void onSuccess(BaseResp<AvailableChangePlanResp> resp) {
                availableChangePlanResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<AvailableChangePlanResp> resp) {
                availableChangePlanResp.postValue(resp);
            }
        });
    }

    /**
     * Works like the one-argument overload but passes availableType through to the repository. Its
     * result lands in the same shared field, so when requests overlap, a slower earlier reply can
     * arrive after a newer one and overwrite it.
     */
    public void queryAvailablePlanList(String availableType, AvailableChangePlanReq req) {

        SubsRepository.getRepository().queryAvailablePlanList(availableType, req, new BaseResp.CallBack<AvailableChangePlanResp>() {
            @Override
            public void onSuccess(BaseResp<AvailableChangePlanResp> resp) {
                availableChangePlanResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<AvailableChangePlanResp> resp) {
                availableChangePlanResp.postValue(resp);
            }
        });
    }

    /**
     * The bundle-member variant takes a different request type but returns the same
     * AvailableChangePlanResp, which is why it can reuse availableChangePlanResp.
     */
    public void queryBundleMemberAvailablePlanList(BundleMemberAvailablePlanReq req) {

        SubsRepository.getRepository().queryBundleMemberAvailablePlanList(req, new BaseResp.CallBack<AvailableChangePlanResp>() {
            @Override
            public void onSuccess(BaseResp<AvailableChangePlanResp> resp) {
                availableChangePlanResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<AvailableChangePlanResp> resp) {
                availableChangePlanResp.postValue(resp);
            }
        });
    }

    /**
     * Calls the offer repository's qryOfferDetail and stores the result as the current plan. Only
     * this method maps offer details to currentPlanResp.
     */
    public void queryCurrentPlan(OfferDetailReq req) {

        OfferRepository.getRepository().qryOfferDetail(req, new BaseResp.CallBack<OfferDetailResp>() {
            @Override
            public void onSuccess(BaseResp<OfferDetailResp> resp) {
                currentPlanResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<OfferDetailResp> resp) {
                currentPlanResp.postValue(resp);
            }
        });
    }

    /**
     * Sends the change request through the order repository. Because the body is Void, observers
     * of changePlanResp can react only to the status in BaseResp.
     */
    public void changePlan(ChangePlanReq req) {

        OrderRepository.getRepository().changePlan(req, new BaseResp.CallBack<Void>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                changePlanResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<Void> resp) {
                changePlanResp.postValue(resp);
            }
        });
    }

    /**
     * Uses the same order repository as changePlan but posts to its own checkChangePlanResp, so a
     * check reply never overwrites a change reply.
     */
    public void checkChangePlan(CheckChangePlanReq req) {
        OrderRepository.getRepository().checkChangePlan(req, new BaseResp.CallBack<Void>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                checkChangePlanResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<Void> resp) {
                checkChangePlanResp.postValue(resp);
            }
        });
    }

    /**
     * Unlike changePlan, this order call returns a typed UserOrderChangePlanResp body and keeps it
     * in a separate field.
     */
    public void userOrderChangePlan(UserOrderChangePlanReq req) {

        OrderRepository.getRepository().userOrderChangePlan(req, new BaseResp.CallBack<UserOrderChangePlanResp>() {
            @Override
            public void onSuccess(BaseResp<UserOrderChangePlanResp> resp) {
                userOrderChangePlanResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<UserOrderChangePlanResp> resp) {
                userOrderChangePlanResp.postValue(resp);
            }
        });
    }

    /**
     * Goes through the notification repository, the only call here that uses it. The result is
     * posted to sendOtpResp.
     */
    public void sendOtp(SendOtpReq req) {

        NotificationRepository.getRepository().sendOtp(req, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                sendOtpResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CommonResultResp> resp) {
                sendOtpResp.postValue(resp);
            }
        });
    }

    /**
     * 查询套餐明细
     */
    public void queryPlanDetail(SubsPlanDetailReq req) {

        // Delegates to subsPlanDetail on the subscription repository. The repository method name
        // differs from this method's name.
        SubsRepository.getRepository().subsPlanDetail(req, new BaseResp.CallBack<SubsPlanDetailResp>() {
            @Override
            public void onSuccess(BaseResp<SubsPlanDetailResp> resp) {
                subsPlanDetailResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<SubsPlanDetailResp> resp) {
                subsPlanDetailResp.postValue(resp);
            }
        });
    }

    /**
     * Bundle list query on the subscription repository, with its own field, so it does not disturb
     * the available-plan stream.
     */
    public void queryBundleList(BundleListReq req) {

        SubsRepository.getRepository().queryBundleList(req, new BaseResp.CallBack<BundleListResp>() {
            @Override
            public void onSuccess(BaseResp<BundleListResp> resp) {
                bundleListResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<BundleListResp> resp) {
                bundleListResp.postValue(resp);
            }
        });
    }

    /**
     * Order submission. The reply, typed UserOrderSubmitResp, goes to userOrderSubmitResp
     * whichever callback path runs.
     */
    public void userOrderSubmit(UserOrderSubmitReq req) {

        OrderRepository.getRepository().userOrderSubmit(req, new BaseResp.CallBack<UserOrderSubmitResp>() {
            @Override
            public void onSuccess(BaseResp<UserOrderSubmitResp> resp) {
                userOrderSubmitResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<UserOrderSubmitResp> resp) {
                userOrderSubmitResp.postValue(resp);
            }
        });
    }

    /**
     * Cancels a VAS order through the order repository, posting into userOrderCancelVasResp.
     */
    public void userOrderCancelVas(UserOrderCancelVasReq req) {

        OrderRepository.getRepository().userOrderCancelVas(req, new BaseResp.CallBack<UserOrderCancelVasResp>() {
            @Override
            public void onSuccess(BaseResp<UserOrderCancelVasResp> resp) {
                userOrderCancelVasResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<UserOrderCancelVasResp> resp) {
                userOrderCancelVasResp.postValue(resp);
            }
        });
    }

    /**
     * First of three account calls. Each posts into its own field, so the list, add and owe-info
     * replies never overwrite one another.
     */
    public void qryAcctList(AcctListReq req) {

        AcctRepository.getRepository().qryAcctList(req, new BaseResp.CallBack<AcctListResp>() {
            @Override
            public void onSuccess(BaseResp<AcctListResp> resp) {
                acctListResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<AcctListResp> resp) {
                acctListResp.postValue(resp);
            }
        });
    }

    /**
     * Account creation. As with the other calls, an error is posted into acctAddResp rather than
     * thrown to the caller.
     */
    public void acctAdd(AcctAddReq req) {

        AcctRepository.getRepository().acctAdd(req, new BaseResp.CallBack<AcctAddResp>() {
            @Override
            public void onSuccess(BaseResp<AcctAddResp> resp) {
                acctAddResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<AcctAddResp> resp) {
                acctAddResp.postValue(resp);
            }
        });
    }

    /**
     * Batch owe-info query on the account repository. The reply lands in acctOweInfoBatchResp.
     */
    public void acctOweInfoBatch(AcctOweInfoBatchReq req) {

        AcctRepository.getRepository().acctOweInfoBatch(req, new BaseResp.CallBack<AcctOweInfoBatchResp>() {
            @Override
            public void onSuccess(BaseResp<AcctOweInfoBatchResp> resp) {
                acctOweInfoBatchResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<AcctOweInfoBatchResp> resp) {
                acctOweInfoBatchResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        // BaseViewModel's teardown runs first, and then each repository used above gets clear().
        // Together these cover every repository this class calls, so adding a call to a new
        // repository means adding its clear() here as well.
        super.onDestroy();
        SubsRepository.getRepository().clear();
        OfferRepository.getRepository().clear();
        OrderRepository.getRepository().clear();
        NotificationRepository.getRepository().clear();
        AcctRepository.getRepository().clear();
    }
}
