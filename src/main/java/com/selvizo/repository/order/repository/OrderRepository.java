/*
 * Wraps a set of ApiService endpoints behind one shared repository object, whose methods each take
 * a request object (one takes none) and a BaseResp.CallBack. Each request method builds the
 * service through BaseNetApiManager and stores the resulting Retrofit Call in a field. Three of
 * these methods share one field; the rest have their own. The method then enqueues the Call and,
 * on either outcome, forwards the BaseResp to the caller before setting that field back to null.
 * The fields therefore point at calls that are still pending, which clear() relies on when it
 * cancels them before dropping the singleton.
 */
package com.selvizo.repository.order.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.order.api.ApiService;
import com.selvizo.repository.order.entity.request.AddFamilyPlanBundleMemberReq;
import com.selvizo.repository.order.entity.request.CalcAddBundleMemberFeeReq;
import com.selvizo.repository.order.entity.request.CalcDiyFeeReq;
import com.selvizo.repository.order.entity.request.CalcPlanFeeReq;
import com.selvizo.repository.order.entity.request.CalcVasFeeReq;
import com.selvizo.repository.order.entity.request.CancelVasReq;
import com.selvizo.repository.order.entity.request.ChangePlanReq;
import com.selvizo.repository.order.entity.request.CheckChangePlanReq;
import com.selvizo.repository.order.entity.request.EligibilityCheckReq;
import com.selvizo.repository.order.entity.request.MaketResultReq;
import com.selvizo.repository.order.entity.request.NeedCtosCheckReq;
import com.selvizo.repository.order.entity.request.OnWayOrderReq;
import com.selvizo.repository.order.entity.request.OrderDiyPackageReq;
import com.selvizo.repository.order.entity.request.OrderOttReq;
import com.selvizo.repository.order.entity.request.QryPayCListReq;
import com.selvizo.repository.order.entity.request.ReasonListReq;
import com.selvizo.repository.order.entity.request.RoamingOfferListByCountryReq;
import com.selvizo.repository.order.entity.request.SignConsentReq;
import com.selvizo.repository.order.entity.request.SimCardLostReq;
import com.selvizo.repository.order.entity.request.SimCardRestoreReq;
import com.selvizo.repository.order.entity.request.TerminationReq;
import com.selvizo.repository.order.entity.request.UserOrderCancelReq;
import com.selvizo.repository.order.entity.request.UserOrderCancelVasReq;
import com.selvizo.repository.order.entity.request.UserOrderChangePlanReq;
import com.selvizo.repository.order.entity.request.UserOrderDetailReq;
import com.selvizo.repository.order.entity.request.UserOrderListReq;
import com.selvizo.repository.order.entity.request.UserOrderSubmitReq;
import com.selvizo.repository.order.entity.request.VasAutoRenewReq;
import com.selvizo.repository.order.entity.request.VasReq;
import com.selvizo.repository.order.entity.response.AddFamilyPlanBundleMemberResp;
import com.selvizo.repository.order.entity.response.CalcDiyFeeResp;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.order.entity.response.CancelVasResp;
import com.selvizo.repository.order.entity.response.EligibilityCheckResp;
import com.selvizo.repository.order.entity.response.MaketResultResp;
import com.selvizo.repository.order.entity.response.NeedCtosCheckResp;
import com.selvizo.repository.order.entity.response.OnWayOrderResp;
import com.selvizo.repository.order.entity.response.OrderDiyPackageResp;
import com.selvizo.repository.order.entity.response.OrderOttResp;
import com.selvizo.repository.order.entity.response.QryPayCListResp;
import com.selvizo.repository.order.entity.response.ReasonListResp;
import com.selvizo.repository.order.entity.response.RoamingCountriesResp;
import com.selvizo.repository.order.entity.response.RoamingOfferListByCountryResp;
import com.selvizo.repository.order.entity.response.SignConsentResp;
import com.selvizo.repository.order.entity.response.SimCardLostResp;
import com.selvizo.repository.order.entity.response.SimCardRestoreResp;
import com.selvizo.repository.order.entity.response.TerminationResp;
import com.selvizo.repository.order.entity.response.UserOrderCancelVasResp;
import com.selvizo.repository.order.entity.response.UserOrderChangePlanResp;
import com.selvizo.repository.order.entity.response.UserOrderDetailResp;
import com.selvizo.repository.order.entity.response.UserOrderListResp;
import com.selvizo.repository.order.entity.response.UserOrderSubmitResp;
import com.selvizo.repository.order.entity.response.VasResp;

import java.util.List;

import retrofit2.Call;

/**
 * Implements IRepository so owners can release it through clear(). The only state it holds is the
 * pending Calls and the static singleton reference.
 */
public class OrderRepository implements IRepository {

    /**
     * The single shared instance. getRepository() creates it lazily, and the last step of clear()
     * resets it to null. Being static, it outlives any one caller that uses it.
     */
    private static OrderRepository orderRepository = null;

    /**
     * Synchronized, so two threads asking at the same time cannot both see null and build two
     * instances. After clear(), the next call creates a new object, while callers that kept the
     * old reference still hold the old one.
     */
    public static synchronized OrderRepository getRepository() {
        // The instance is built on the first call, and again on the first call after clear().
        if (orderRepository == null) {
            orderRepository = new OrderRepository();
        }
        return orderRepository;
    }

    /**
     * Each field holds the Call last started by its method, or by the three VAS methods in
     * setVasCall's case. It is set back to null when that request reports success or error. A
     * non-null value marks a request that may still be running, which is what clear() looks for.
     */
    private Call<BaseResp<List<QryPayCListResp>>> qryPayCListCall;
    /**
     * Void body type: the caller receives only the BaseResp wrapper, with nothing typed to read
     * inside it; checkChangePlanCall below is the same.
     */
    private Call<BaseResp<Void>> changePlanCall;
    private Call<BaseResp<UserOrderChangePlanResp>> userOrderChangePlanCall;
    /**
     * Shared by setVas, setVasNew and vasAutoRenew. Starting any of them replaces the stored Call,
     * so only the most recently started of the three can be reached from here.
     */
    private Call<BaseResp<VasResp>> setVasCall;
    private Call<BaseResp<OnWayOrderResp>> onWayOrderCall;
    private Call<BaseResp<ReasonListResp>> reasonListCall;
    private Call<BaseResp<SimCardLostResp>> simCardLostCall;
    private Call<BaseResp<SimCardRestoreResp>> simCardRestoreCall;
    private Call<BaseResp<UserOrderListResp>> userOrderListCall;
    private Call<BaseResp<UserOrderSubmitResp>> userOrderSubmitCall;
    private Call<BaseResp<UserOrderDetailResp>> userOrderDetailCall;
    private Call<BaseResp<CommonResultResp>> userOrderCancelCall;
    private Call<BaseResp<UserOrderListResp>> userCeeOrderListCall;
    private Call<BaseResp<OrderDiyPackageResp>> orderDiyPackageCall;
    /**
     * Filled by calcChangePlanFee. Its CalcVasFeeResp body type is also used by calcVasFeeCall and
     * calcAddBundleMemberFeeCall.
     */
    private Call<BaseResp<CalcVasFeeResp>> calcPlanFee;
    private Call<BaseResp<Void>> checkChangePlanCall;
    private Call<BaseResp<CalcVasFeeResp>> calcVasFeeCall;
    private Call<BaseResp<CalcDiyFeeResp>> calcDiyFeeCall;
    private Call<BaseResp<UserOrderCancelVasResp>> userOrderCancelVasCall;
    private Call<BaseResp<CalcVasFeeResp>> calcAddBundleMemberFeeCall;
    private Call<BaseResp<AddFamilyPlanBundleMemberResp>> addFamilyPlanBundleMemberCall;
    private Call<BaseResp<RoamingCountriesResp>> roamingCountriesCall;
    private Call<BaseResp<RoamingOfferListByCountryResp>> roamingOfferListCall;
    private Call<BaseResp<MaketResultResp>> marketResultCall;
    private Call<BaseResp<EligibilityCheckResp>> eligibilityCheckCall;
    private Call<BaseResp<OrderOttResp>> orderOttRespCall;
    private Call<BaseResp<TerminationResp>> terminationCall;
    private Call<BaseResp<CancelVasResp>> cancelVasCall;
    private Call<BaseResp<SignConsentResp>> qrySignConsentReqCall;
    private Call<BaseResp<SignConsentResp>> doSignConsentReqCall;
    private Call<BaseResp<NeedCtosCheckResp>> needCtosCheckRespCall;


    /**
     * Sends the request asynchronously and returns at once; the outcome reaches the caller only
     * through result. The body is a list, so callers get BaseResp<List<QryPayCListResp>> rather
     * than an unwrapped list. The same build, store, enqueue, forward and reset steps repeat in
     * every request method below.
     */
    public void qryPayCList(QryPayCListReq qryPayCListReq, BaseResp.CallBack<List<QryPayCListResp>> result) {
        // A service proxy is requested from BaseNetApiManager on each call rather than kept in a
        // field. The Call is stored before enqueueing so clear() can cancel it while it is
        // pending.
        qryPayCListCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).qryPayCList(qryPayCListReq);
        // The outcome arrives later through the two IWCallBack overrides, never as a return value
        // of this method.
        qryPayCListCall.enqueue(new IWCallBack<BaseResp<List<QryPayCListResp>>>() {
            @Override
            public void onSuccess(BaseResp<List<QryPayCListResp>> resp) {
                // The caller is notified before the field is cleared. If result.onSuccess throws,
                // the reset below is skipped and the field keeps pointing at a finished call. A
                // null result fails here, when the response arrives, not when qryPayCList is
                // invoked.
                result.onSuccess(resp);
                // Resetting to null marks the request as finished, so a later clear() skips this
                // field.
                qryPayCListCall = null;
            }

            // onError receives a raw BaseResp with no type argument, so error handlers get no
            // typed body. The same reset as in onSuccess follows.
            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                qryPayCListCall = null;
            }
        });
    }

    /**
     * Calls ApiService.changePlan. With a Void body, success is signalled only by onSuccess being
     * reached.
     */
    public void changePlan(ChangePlanReq changePlanReq, BaseResp.CallBack<Void> result) {
        changePlanCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).changePlan(changePlanReq);
        changePlanCall.enqueue(new IWCallBack<BaseResp<Void>>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                result.onSuccess(resp);
                changePlanCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                changePlanCall = null;
            }
        });
    }

    /**
     * Same shape as changePlan but with its own checkChangePlanCall field, so a check and a change
     * can be pending together and clear() cancels each on its own. Nothing here imposes an order
     * between the two calls; any sequencing is up to the caller.
     */
    public void checkChangePlan(CheckChangePlanReq checkChangePlanReq, BaseResp.CallBack<Void> result) {
        checkChangePlanCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).checkChangePlan(checkChangePlanReq);
        checkChangePlanCall.enqueue(new IWCallBack<BaseResp<Void>>() {
            @Override
            public void onSuccess(BaseResp<Void> resp) {
                result.onSuccess(resp);
                checkChangePlanCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                checkChangePlanCall = null;
            }
        });
    }

    /**
     * Unlike changePlan, this endpoint returns a typed UserOrderChangePlanResp body, handed to
     * result inside the BaseResp wrapper.
     */
    public void userOrderChangePlan(UserOrderChangePlanReq userOrderChangePlanReq, BaseResp.CallBack<UserOrderChangePlanResp> result) {
        userOrderChangePlanCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).userOrderChangePlan(userOrderChangePlanReq);
        userOrderChangePlanCall.enqueue(new IWCallBack<BaseResp<UserOrderChangePlanResp>>() {
            @Override
            public void onSuccess(BaseResp<UserOrderChangePlanResp> resp) {
                result.onSuccess(resp);
                userOrderChangePlanCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                userOrderChangePlanCall = null;
            }
        });
    }

    /**
     * Writes its Call into setVasCall, the field shared with setVasNew and vasAutoRenew. Calling
     * any of the three while another is pending overwrites the stored reference.
     */
    public void setVas(VasReq vasReq, BaseResp.CallBack<VasResp> result) {
        setVasCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).setVas(vasReq);
        setVasCall.enqueue(new IWCallBack<BaseResp<VasResp>>() {
            @Override
            public void onSuccess(BaseResp<VasResp> resp) {
                result.onSuccess(resp);
                setVasCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                setVasCall = null;
            }
        });
    }

    public void setVasNew(VasReq vasReq, BaseResp.CallBack<VasResp> result) {
        // Same request type, response type and field as setVas, but sent to the
        // ApiService.setVasNew endpoint.
        setVasCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).setVasNew(vasReq);
        setVasCall.enqueue(new IWCallBack<BaseResp<VasResp>>() {
            @Override
            public void onSuccess(BaseResp<VasResp> resp) {
                result.onSuccess(resp);
                setVasCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                setVasCall = null;
            }
        });
    }

    /**
     * Takes a VasAutoRenewReq, yet reuses setVasCall and the VasResp body type of setVas. When any
     * of the three completes, it nulls the shared field, even if another of them was started later
     * and is still pending.
     */
    public void vasAutoRenew(VasAutoRenewReq vasAutoRenewReq, BaseResp.CallBack<VasResp> result) {
        setVasCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).vasAutoRenew(vasAutoRenewReq);
        setVasCall.enqueue(new IWCallBack<BaseResp<VasResp>>() {
            @Override
            public void onSuccess(BaseResp<VasResp> resp) {
                result.onSuccess(resp);
                setVasCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                setVasCall = null;
            }
        });
    }

    /**
     * Calls ApiService.custOrder with an OnWayOrderReq and stores the pending Call in
     * onWayOrderCall, so the method name and the field name differ.
     */
    public void custOrderList(OnWayOrderReq onWayOrderReq, BaseResp.CallBack<OnWayOrderResp> result) {
        onWayOrderCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).custOrder(onWayOrderReq);
        onWayOrderCall.enqueue(new IWCallBack<BaseResp<OnWayOrderResp>>() {
            @Override
            public void onSuccess(BaseResp<OnWayOrderResp> resp) {
                result.onSuccess(resp);
                onWayOrderCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                onWayOrderCall = null;
            }
        });
    }

    /**
     * The BaseResp is passed on unchanged and nothing is cached, so each call reaches the endpoint
     * again.
     */
    public void reasonList(ReasonListReq reasonListReq, BaseResp.CallBack<ReasonListResp> result) {
        reasonListCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).reasonList(reasonListReq);
        reasonListCall.enqueue(new IWCallBack<BaseResp<ReasonListResp>>() {
            @Override
            public void onSuccess(BaseResp<ReasonListResp> resp) {
                result.onSuccess(resp);
                reasonListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                reasonListCall = null;
            }
        });
    }

    /**
     * Uses its own field, separate from simCardRestoreCall, so the two requests do not displace
     * each other and clear() cancels each independently.
     */
    public void simCardLost(SimCardLostReq simCardLostReq, BaseResp.CallBack<SimCardLostResp> result) {
        simCardLostCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).simCardLost(simCardLostReq);
        simCardLostCall.enqueue(new IWCallBack<BaseResp<SimCardLostResp>>() {
            @Override
            public void onSuccess(BaseResp<SimCardLostResp> resp) {
                result.onSuccess(resp);
                simCardLostCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                simCardLostCall = null;
            }
        });
    }

    /**
     * Mirrors simCardLost with SimCardRestoreReq and SimCardRestoreResp. Nothing here stops both
     * from being sent at the same time.
     */
    public void simCardRestore(SimCardRestoreReq simCardRestoreReq, BaseResp.CallBack<SimCardRestoreResp> result) {
        simCardRestoreCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).simCardRestore(simCardRestoreReq);
        simCardRestoreCall.enqueue(new IWCallBack<BaseResp<SimCardRestoreResp>>() {
            @Override
            public void onSuccess(BaseResp<SimCardRestoreResp> resp) {
                result.onSuccess(resp);
                simCardRestoreCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                simCardRestoreCall = null;
            }
        });
    }

    /**
     * Shares the UserOrderListReq and UserOrderListResp types with userCeeOrderList, but not its
     * field, so one kind of list request does not replace the other.
     */
    public void userOrderList(UserOrderListReq userOrderListReq, BaseResp.CallBack<UserOrderListResp> result) {
        userOrderListCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).userOrderList(userOrderListReq);
        userOrderListCall.enqueue(new IWCallBack<BaseResp<UserOrderListResp>>() {
            @Override
            public void onSuccess(BaseResp<UserOrderListResp> resp) {
                result.onSuccess(resp);
                userOrderListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                userOrderListCall = null;
            }
        });
    }


    /**
     * If clear() runs before the response arrives, the Call is cancelled and the caller's callback
     * may not report success. Cancelling an HTTP request that has already been sent stops the
     * client waiting but cannot recall it.
     */
    public void userOrderSubmit(UserOrderSubmitReq userOrderSubmitReq, BaseResp.CallBack<UserOrderSubmitResp> result) {
        userOrderSubmitCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).userOrderSubmit(userOrderSubmitReq);
        userOrderSubmitCall.enqueue(new IWCallBack<BaseResp<UserOrderSubmitResp>>() {
            @Override
            public void onSuccess(BaseResp<UserOrderSubmitResp> resp) {
                result.onSuccess(resp);
                userOrderSubmitCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                userOrderSubmitCall = null;
            }
        });
    }

    /**
     * A second call before the first completes overwrites userOrderDetailCall. Both callbacks
     * still reach their own result, but only the newer Call is reachable for cancelling.
     */
    public void userOrderDetail(UserOrderDetailReq userOrderDetailReq, BaseResp.CallBack<UserOrderDetailResp> result) {
        userOrderDetailCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).userOrderDetail(userOrderDetailReq);
        userOrderDetailCall.enqueue(new IWCallBack<BaseResp<UserOrderDetailResp>>() {
            @Override
            public void onSuccess(BaseResp<UserOrderDetailResp> resp) {
                result.onSuccess(resp);
                userOrderDetailCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                userOrderDetailCall = null;
            }
        });
    }


    /**
     * The body type is the shared CommonResultResp rather than an order-specific response; the
     * caller reads the outcome from it.
     */
    public void userOrderCancel(UserOrderCancelReq userOrderCancelReq, BaseResp.CallBack<CommonResultResp> result) {
        userOrderCancelCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).userOrderCancel(userOrderCancelReq);
        userOrderCancelCall.enqueue(new IWCallBack<BaseResp<CommonResultResp>>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                result.onSuccess(resp);
                userOrderCancelCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                userOrderCancelCall = null;
            }
        });
    }

    /**
     * Built the same way as userOrderCancel, but with its own request, response and field, so both
     * can be pending and cancelled independently.
     */
    public void userOrderCancelVas (UserOrderCancelVasReq userOrderCancelVasReq, BaseResp.CallBack<UserOrderCancelVasResp> result) {
        userOrderCancelVasCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).userOrderCancelVas(userOrderCancelVasReq);
        userOrderCancelVasCall.enqueue(new IWCallBack<BaseResp<UserOrderCancelVasResp>>() {
            @Override
            public void onSuccess(BaseResp<UserOrderCancelVasResp> resp) {
                result.onSuccess(resp);
                userOrderCancelVasCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                userOrderCancelVasCall = null;
            }
        });

    }

    /**
     * Calls ApiService.userCeeOrderList with the same request type as userOrderList. Its responses
     * come back as UserOrderListResp and are not combined with userOrderList results.
     */
    public void userCeeOrderList(UserOrderListReq userOrderListReq, BaseResp.CallBack<UserOrderListResp> result) {
        userCeeOrderListCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).userCeeOrderList(userOrderListReq);
        userCeeOrderListCall.enqueue(new IWCallBack<BaseResp<UserOrderListResp>>() {
            @Override
            public void onSuccess(BaseResp<UserOrderListResp> resp) {
                result.onSuccess(resp);
                userCeeOrderListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                userCeeOrderListCall = null;
            }
        });
    }

    /**
     * Stores the pending Call in orderDiyPackageCall and forwards OrderDiyPackageResp unchanged.
     */
    public void orderDiyPackage(OrderDiyPackageReq orderDiyPackageReq, BaseResp.CallBack<OrderDiyPackageResp> result) {
        orderDiyPackageCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).orderDiyPackage(orderDiyPackageReq);
        orderDiyPackageCall.enqueue(new IWCallBack<BaseResp<OrderDiyPackageResp>>() {
            @Override
            public void onSuccess(BaseResp<OrderDiyPackageResp> resp) {
                result.onSuccess(resp);
                orderDiyPackageCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                orderDiyPackageCall = null;
            }
        });
    }


    /**
     * Calls the ApiService method cacPlanFee and stores the Call in calcPlanFee. The fee comes
     * back as CalcVasFeeResp, the same type calcVasFee and calcAddBundleMemberFee return, so a
     * caller can read all three fee results the same way.
     */
    public void calcChangePlanFee(CalcPlanFeeReq calcPlanFeeReq, BaseResp.CallBack<CalcVasFeeResp> result) {
        calcPlanFee = BaseNetApiManager.getInstance()
                .createService(ApiService.class).cacPlanFee(calcPlanFeeReq);
        calcPlanFee.enqueue(new IWCallBack<BaseResp<CalcVasFeeResp>>() {
            @Override
            public void onSuccess(BaseResp<CalcVasFeeResp> resp) {
                result.onSuccess(resp);
                calcPlanFee = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                calcPlanFee = null;
            }
        });
    }

    /**
     * Uses a field separate from calcPlanFee, so a plan fee calculation and this one can be
     * pending together.
     */
    public void calcVasFee(CalcVasFeeReq calcVasFeeReq, BaseResp.CallBack<CalcVasFeeResp> result) {
        calcVasFeeCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).calcVasFee(calcVasFeeReq);
        calcVasFeeCall.enqueue(new IWCallBack<BaseResp<CalcVasFeeResp>>() {
            @Override
            public void onSuccess(BaseResp<CalcVasFeeResp> resp) {
                result.onSuccess(resp);
                calcVasFeeCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                calcVasFeeCall = null;
            }
        });
    }

    /**
     * The only fee method here with its own response type, CalcDiyFeeResp.
     */
    public void calcDiyFee(CalcDiyFeeReq calcDiyFeeReq, BaseResp.CallBack<CalcDiyFeeResp> result) {
        calcDiyFeeCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).calcDiyFee (calcDiyFeeReq);
        calcDiyFeeCall.enqueue(new IWCallBack<BaseResp<CalcDiyFeeResp>>() {
            @Override
            public void onSuccess(BaseResp<CalcDiyFeeResp> resp) {
                result.onSuccess(resp);
                calcDiyFeeCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                calcDiyFeeCall = null;
            }
        });
    }

    /**
     * Returns a CalcVasFeeResp. This and addBundleMember are independent calls with independent
     * fields, and nothing here passes this fee result into the add request.
     */
    public void calcAddBundleMemberFee(CalcAddBundleMemberFeeReq calcAddBundleMemberFeeReq, BaseResp.CallBack<CalcVasFeeResp> result) {
        calcAddBundleMemberFeeCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).calcAddBundleMemberFee(calcAddBundleMemberFeeReq);
        calcAddBundleMemberFeeCall.enqueue(new IWCallBack<BaseResp<CalcVasFeeResp>>() {
            @Override
            public void onSuccess(BaseResp<CalcVasFeeResp> resp) {
                result.onSuccess(resp);
                calcAddBundleMemberFeeCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                calcAddBundleMemberFeeCall = null;
            }
        });
    }

    /**
     * Public name addBundleMember, while the field and the request and response types carry the
     * name AddFamilyPlanBundleMember.
     */
    public void addBundleMember(AddFamilyPlanBundleMemberReq addFamilyPlanBundleMemberReq, BaseResp.CallBack<AddFamilyPlanBundleMemberResp> result) {
        addFamilyPlanBundleMemberCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).addBundleMember(addFamilyPlanBundleMemberReq);
        addFamilyPlanBundleMemberCall.enqueue(new IWCallBack<BaseResp<AddFamilyPlanBundleMemberResp>>() {
            @Override
            public void onSuccess(BaseResp<AddFamilyPlanBundleMemberResp> resp) {
                result.onSuccess(resp);
                addFamilyPlanBundleMemberCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                addFamilyPlanBundleMemberCall = null;
            }
        });
    }


    /**
     * The only request method without a request object: ApiService.queryRoamingCountriesList()
     * takes no arguments. Nothing is cached, so each call fetches again.
     */
    public void queryRoamingCountriesList(BaseResp.CallBack<RoamingCountriesResp> result) {
        roamingCountriesCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).queryRoamingCountriesList();
        roamingCountriesCall.enqueue(new IWCallBack<BaseResp<RoamingCountriesResp>>() {
            @Override
            public void onSuccess(BaseResp<RoamingCountriesResp> resp) {
                result.onSuccess(resp);
                roamingCountriesCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                roamingCountriesCall = null;
            }
        });
    }

    /**
     * A new call before the previous one returns replaces roamingOfferListCall. Both callbacks
     * still reach their own respCallBack, so responses to quick successive requests can arrive in
     * either order.
     */
    public void queryRoamingOfferListByCountry(RoamingOfferListByCountryReq roamingOfferListByCountryReq, BaseResp.CallBack<RoamingOfferListByCountryResp> result) {
        roamingOfferListCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).queryRoamingOfferListByCountry(roamingOfferListByCountryReq);
        roamingOfferListCall.enqueue(new IWCallBack<BaseResp<RoamingOfferListByCountryResp>>() {
            @Override
            public void onSuccess(BaseResp<RoamingOfferListByCountryResp> resp) {
                result.onSuccess(resp);
                roamingOfferListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                roamingOfferListCall = null;
            }
        });
    }

    /**
     * Calls ApiService.queryMarketResult with a MaketResultReq. The callback parameter is named
     * respCallBack but is used exactly as result is in the other methods.
     */
    public void queryMarketResultCall(MaketResultReq maketResultReq, BaseResp.CallBack<MaketResultResp> respCallBack){
        marketResultCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).queryMarketResult(maketResultReq);
        marketResultCall.enqueue(new IWCallBack<BaseResp<MaketResultResp>>() {
            @Override
            public void onSuccess(BaseResp<MaketResultResp> resp) {
                respCallBack.onSuccess(resp);
                marketResultCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                respCallBack.onError(resp);
                marketResultCall = null;
            }
        });
    }

    /**
     * Stores the Call in eligibilityCheckCall and forwards EligibilityCheckResp. It sets no state
     * that other methods read, so acting on the check result is left to the caller.
     */
    public void queryEligibilityCheck(EligibilityCheckReq eligibilityCheckReq, BaseResp.CallBack<EligibilityCheckResp> respCallBack) {
        eligibilityCheckCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).queryEligibilityCheck(eligibilityCheckReq);
        eligibilityCheckCall.enqueue(new IWCallBack<BaseResp<EligibilityCheckResp>>() {
            @Override
            public void onSuccess(BaseResp<EligibilityCheckResp> resp) {
                respCallBack.onSuccess(resp);
                eligibilityCheckCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                respCallBack.onError(resp);
                eligibilityCheckCall = null;
            }
        });
    }

    /**
     * Takes an OrderOttReq, calls ApiService.queryOrderOtt and keeps the pending Call in
     * orderOttRespCall.
     */
    public void queryOrderOtt(OrderOttReq eligibilityCheckReq, BaseResp.CallBack<OrderOttResp> respCallBack) {
        orderOttRespCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).queryOrderOtt(eligibilityCheckReq);
        orderOttRespCall.enqueue(new IWCallBack<BaseResp<OrderOttResp>>() {
            @Override
            public void onSuccess(BaseResp<OrderOttResp> resp) {
                respCallBack.onSuccess(resp);
                orderOttRespCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                respCallBack.onError(resp);
                orderOttRespCall = null;
            }
        });
    }

    /**
     * The result arrives as TerminationResp. Errors go to result.onError with the raw BaseResp, as
     * they do in every method here.
     */
    public void termination(TerminationReq terminationReq, BaseResp.CallBack<TerminationResp> result) {
        terminationCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).termination(terminationReq);
        terminationCall.enqueue(new IWCallBack<BaseResp<TerminationResp>>() {
            @Override
            public void onSuccess(BaseResp<TerminationResp> resp) {
                result.onSuccess(resp);
                terminationCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                terminationCall = null;
            }
        });
    }

    /**
     * Separate from userOrderCancelVas: a different endpoint, request, response and field, so the
     * two requests can be pending together.
     */
    public void cancelVas(CancelVasReq cancelVasReq, BaseResp.CallBack<CancelVasResp> result) {
        cancelVasCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).cancelVas(cancelVasReq);
        cancelVasCall.enqueue(new IWCallBack<BaseResp<CancelVasResp>>() {
            @Override
            public void onSuccess(BaseResp<CancelVasResp> resp) {
                result.onSuccess(resp);
                cancelVasCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                cancelVasCall = null;
            }
        });
    }

    /**
     * Shares SignConsentReq and SignConsentResp with doSignConsent but keeps its own field, so
     * querying and signing do not overwrite each other's pending Call.
     */
    public void qrySignConsent(SignConsentReq signConsentReq, BaseResp.CallBack<SignConsentResp> result) {
        qrySignConsentReqCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).qrySignConsent(signConsentReq);
                qrySignConsentReqCall.enqueue(new IWCallBack<BaseResp<SignConsentResp>>() {
            @Override
            public void onSuccess(BaseResp<SignConsentResp> resp) {
                result.onSuccess(resp);
                qrySignConsentReqCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                qrySignConsentReqCall = null;
            }
        });
    }

    /**
     * Sends the same request type as qrySignConsent to ApiService.doSignConsent. Nothing here
     * links the two, so whether to query first is up to the caller.
     */
    public void doSignConsent(SignConsentReq signConsentReq, BaseResp.CallBack<SignConsentResp> result) {
        doSignConsentReqCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).doSignConsent(signConsentReq);
        doSignConsentReqCall.enqueue(new IWCallBack<BaseResp<SignConsentResp>>() {
            @Override
            public void onSuccess(BaseResp<SignConsentResp> resp) {
                result.onSuccess(resp);
                doSignConsentReqCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                doSignConsentReqCall = null;
            }
        });
    }

    /**
     * Forwards NeedCtosCheckResp from ApiService.qryNeedCtosCheck; its field is the last one
     * clear() handles.
     */
    public void qryNeedCtosCheck(NeedCtosCheckReq needCtosCheckReq, BaseResp.CallBack<NeedCtosCheckResp> result) {
        needCtosCheckRespCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).qryNeedCtosCheck(needCtosCheckReq);
        needCtosCheckRespCall.enqueue(new IWCallBack<BaseResp<NeedCtosCheckResp>>() {
            @Override
            public void onSuccess(BaseResp<NeedCtosCheckResp> resp) {
                result.onSuccess(resp);
                needCtosCheckRespCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                needCtosCheckRespCall = null;
            }
        });
    }

    /**
     * Cancels every call field that is still set and not already cancelled, then drops the
     * singleton. This instance stays usable afterwards, since each request method reassigns its
     * field, but the next getRepository() returns a different object.
     */
    @Override
    public void clear() {
        // Fields of finished calls are already null and fail the first test. A Call that is
        // already cancelled fails the second test, and because the null assignment sits inside the
        // if, that field is left non-null.
        if (changePlanCall != null && !changePlanCall.isCanceled()) {
            changePlanCall.cancel();
            // Drops this repository's reference to the cancelled Call, so a later clear() does not
            // look at it again.
            changePlanCall = null;
        }
        if (userOrderChangePlanCall != null && !userOrderChangePlanCall.isCanceled()) {
            userOrderChangePlanCall.cancel();
            userOrderChangePlanCall = null;
        }
        // Reaches only the Call last stored by setVas, setVasNew or vasAutoRenew.
        if (setVasCall != null && !setVasCall.isCanceled()) {
            setVasCall.cancel();
            setVasCall = null;
        }
        if (onWayOrderCall != null && !onWayOrderCall.isCanceled()) {
            onWayOrderCall.cancel();
            onWayOrderCall = null;
        }
        if (reasonListCall != null && !reasonListCall.isCanceled()) {
            reasonListCall.cancel();
            reasonListCall = null;
        }
        if (simCardLostCall != null && !simCardLostCall.isCanceled()) {
            simCardLostCall.cancel();
            simCardLostCall = null;
        }
        if (simCardRestoreCall != null && !simCardRestoreCall.isCanceled()) {
            simCardRestoreCall.cancel();
            simCardRestoreCall = null;
        }

        if (userOrderListCall != null && !userOrderListCall.isCanceled()) {
            userOrderListCall.cancel();
            userOrderListCall = null;
        }
        if (userOrderSubmitCall != null && !userOrderSubmitCall.isCanceled()) {
            userOrderSubmitCall.cancel();
            userOrderSubmitCall = null;
        }
        if (userOrderDetailCall != null && !userOrderDetailCall.isCanceled()) {
            userOrderDetailCall.cancel();
            userOrderDetailCall = null;
        }

        if (userOrderCancelCall != null && !userOrderCancelCall.isCanceled()) {
            userOrderCancelCall.cancel();
            userOrderCancelCall = null;
        }

        if (userCeeOrderListCall != null && !userCeeOrderListCall.isCanceled()) {
            userCeeOrderListCall.cancel();
            userCeeOrderListCall = null;
        }

        // 单品订购
        if (orderDiyPackageCall != null && !orderDiyPackageCall.isCanceled()) {
            orderDiyPackageCall.cancel();
            orderDiyPackageCall = null;
        }
        // This field has no Call suffix; it belongs to calcChangePlanFee.
        if (calcPlanFee != null && !calcPlanFee.isCanceled()) {
            calcPlanFee.cancel();
            calcPlanFee = null;
        }
        if (checkChangePlanCall != null && !checkChangePlanCall.isCanceled()) {
            checkChangePlanCall.cancel();
            checkChangePlanCall = null;
        }
        if (calcVasFeeCall != null && !calcVasFeeCall.isCanceled()) {
            calcVasFeeCall.cancel();
            calcVasFeeCall = null;
        }
        if (calcDiyFeeCall != null && !calcDiyFeeCall.isCanceled()) {
            calcDiyFeeCall.cancel();
            calcDiyFeeCall = null;
        }
        if (userOrderCancelVasCall != null && !userOrderCancelVasCall.isCanceled()) {
            userOrderCancelVasCall.cancel();
            userOrderCancelVasCall = null;
        }
        if (calcAddBundleMemberFeeCall != null && !calcAddBundleMemberFeeCall.isCanceled()) {
            calcAddBundleMemberFeeCall.cancel();
            calcAddBundleMemberFeeCall = null;
        }
        if (addFamilyPlanBundleMemberCall != null && !addFamilyPlanBundleMemberCall.isCanceled()) {
            addFamilyPlanBundleMemberCall.cancel();
            addFamilyPlanBundleMemberCall = null;
        }
        if (roamingCountriesCall != null && !roamingCountriesCall.isCanceled()) {
            roamingCountriesCall.cancel();
            roamingCountriesCall = null;
        }
        if (roamingOfferListCall != null && !roamingOfferListCall.isCanceled()) {
            roamingOfferListCall.cancel();
            roamingOfferListCall = null;
        }

        if (marketResultCall != null && !marketResultCall.isCanceled()) {
            marketResultCall.cancel();
            marketResultCall = null;
        }

        if (eligibilityCheckCall != null && !eligibilityCheckCall.isCanceled()){
            eligibilityCheckCall.cancel();
            eligibilityCheckCall = null;
        }

        if (orderOttRespCall != null && !orderOttRespCall.isCanceled()){
            orderOttRespCall.cancel();
            orderOttRespCall = null;
        }

        if (terminationCall != null && !terminationCall.isCanceled()){
            terminationCall.cancel();
            terminationCall = null;
        }

        if (cancelVasCall != null && !cancelVasCall.isCanceled()){
            cancelVasCall.cancel();
            cancelVasCall = null;
        }

        // Declared first but cancelled near the end. The order of these blocks does not matter,
        // since each one touches only its own field.
        if (qryPayCListCall != null && !qryPayCListCall.isCanceled()){
            qryPayCListCall.cancel();
            qryPayCListCall = null;
        }

        if (qrySignConsentReqCall !=null && !qrySignConsentReqCall.isCanceled()){
            qrySignConsentReqCall.cancel();
            qrySignConsentReqCall = null;
        }

        if (doSignConsentReqCall != null && !doSignConsentReqCall.isCanceled()) {
            doSignConsentReqCall.cancel();
            doSignConsentReqCall = null;
        }
        // Last of the cancellations. Every call field declared above has a matching block in this
        // method.
        if (needCtosCheckRespCall != null && !needCtosCheckRespCall.isCanceled()) {
            needCtosCheckRespCall.cancel();
            needCtosCheckRespCall = null;
        }

        // Resetting the static reference makes getRepository() build a new instance next time. Any
        // caller still holding this one keeps it, with none of its pending calls left uncancelled.
        orderRepository = null;
    }
}
