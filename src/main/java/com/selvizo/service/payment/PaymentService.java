/*
 * Wraps PaymentRepository and OrderRepository requests: the payment method list query, change-plan
 * orders and VAS setting. Most Context or Fragment overloads wrap the caller's callback so the
 * result is dropped when the holder is null, its Activity is finishing or the Fragment is
 * detached. They then delegate to a private overload that sends the request. queryPaymentList
 * answers from the cache when it can, while forceQueryPaymentList always refetches and overwrites
 * the cached entry. The lifecycle hooks do nothing, and both serve methods return false.
 */
package com.selvizo.service.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.order.entity.request.UserOrderChangePlanReq;
import com.selvizo.repository.order.entity.request.VasReq;
import com.selvizo.repository.order.entity.response.UserOrderChangePlanResp;
import com.selvizo.repository.order.entity.response.VasResp;
import com.selvizo.repository.order.repository.OrderRepository;
import com.selvizo.repository.payment.entity.request.PaymentMethodListReq;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.payment.repository.PaymentRepository;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;

import java.util.HashMap;

/**
 * Caches payment method lists per payEvent and paidFlag for the lifetime of this service. clearData
 * empties the cache.
 */
public class PaymentService implements IWhaleService {
    /**
     * Keyed by payEvent together with paidFlag, so each combination keeps its own cached list.
     */
    private HashMap<String, PaymentMethodListResp> paymentHashMap = new HashMap<>();

    @Override
    public void clearData() {
        // After this, every queryPaymentList call goes to the network, just as
        // forceQueryPaymentList would.
        paymentHashMap.clear();
    }

    @Override
    public void onApplicationCreate(IWhaleApplication application) {

    }

    @Override
    public void onApplicationExit(IWhaleApplication application) {

    }

    @Override
    public void onApplicationDestroy(IWhaleApplication application) {

    }

    @Override
    public void onApplicationOnForeground(Activity activity) {

    }

    @Override
    public void onApplicationOnBackground(Activity activity) {

    }

    @Override
    public boolean serve(Context context, String s, Bundle bundle) {
        // This service handles no serve requests, so the caller always receives false.
        return false;
    }

    @Override
    public boolean serve(Context context, String s, Bundle bundle, ServeCallback serveCallback) {
        return false;
    }

    @Override
    public void logout() {

    }

    /**
     * The finish check runs when the result is delivered, not when the call is made. A cache hit
     * is checked straight away, while a fetch is checked after the repository responds.
     */
    public void queryPaymentList(Context context,  String payEvent, String paidFlag, PaymentResult result) {
        queryPaymentList(payEvent, paidFlag, resp -> {
            if (isContextFinish(context)) {
                return;
            }
            result.onResult(resp);
        });
    }
    /**
     * A fragment that is removed but not detached still receives the result, because only null and
     * isDetached() are checked.
     */
    public void queryPaymentList(Fragment fragment, String payEvent, String paidFlag, PaymentResult result) {
        queryPaymentList(payEvent, paidFlag, resp -> {
            if (isFragmentFinish(fragment)) {
                return;
            }
            result.onResult(resp);
        });
    }
    /**
     * Skips the cache lookup, but a successful response is still stored, so later queryPaymentList
     * calls for the same key get it.
     */
    public void forceQueryPaymentList(Context context, String payEvent, String paidFlag, PaymentResult result) {
        forceQueryPaymentList(payEvent, paidFlag, resp -> {
            if (isContextFinish(context)) {
                return;
            }
            result.onResult(resp);
        });
    }
    public void forceQueryPaymentList(Fragment fragment, String payEvent, String paidFlag, PaymentResult result) {
        forceQueryPaymentList(payEvent, paidFlag, resp -> {
            if (isFragmentFinish(fragment)) {
                return;
            }
            result.onResult(resp);
        });
    }

    /**
     * Example: payEvent "A" and paidFlag "1" give "A|1". A null part becomes the text "null", so
     * (null, "1") gives "null|1".
     */
    private static String cacheKey(String payEvent, String paidFlag) {
        return payEvent + "|" + paidFlag;
    }

    private void queryPaymentList(String payEvent, String paidFlag, PaymentResult result) {
        String key = cacheKey(payEvent, paidFlag);
        // A present key always maps to a list, because only non-null data is ever put into the
        // cache.
        if (paymentHashMap.containsKey(key)) {
            result.onResult(paymentHashMap.get(key));
        } else {
            // On a miss the result comes later through the repository callback instead of
            // immediately.
            forceQueryPaymentList(payEvent, paidFlag, result);
        }
    }
    private void forceQueryPaymentList(String payEvent, String paidFlag, PaymentResult paymentResult) {
        PaymentMethodListReq req = new PaymentMethodListReq();
        req.setPayEvent(payEvent);
        req.setPaidFlag(paidFlag);
        // Two calls for the same uncached key each send a request, and whichever success is
        // handled last stays cached.
        PaymentRepository.getRepository().getV2PaymentMethodList(req, new BaseResp.CallBack<PaymentMethodListResp>() {
            @Override
            public void onSuccess(BaseResp<PaymentMethodListResp> resp) {
                if (resp != null && resp.getData() != null) {
                    // Only non-null data is cached, so a failure never replaces a list that is
                    // already cached.
                    paymentHashMap.put(cacheKey(payEvent, paidFlag), resp.getData());
                    paymentResult.onResult(resp.getData());
                } else {
                    // Shows the server's message as a toast, then reports null, so callers must
                    // handle a null list.
                    IWToastUtils.showToast(resp.getResultMsg());
                    paymentResult.onResult(null);
                }
            }

            @Override
            public void onError(BaseResp<PaymentMethodListResp> resp) {
                // Errors leave the cache untouched, so any earlier list for this key is still
                // served by queryPaymentList.
                IWToastUtils.showToast(resp.getResultMsg());
                paymentResult.onResult(null);
            }
        });
    }


    /**
     * Only an Activity can be judged as finishing. Any other non-null Context counts as alive, so
     * its callbacks always run.
     */
    private boolean isContextFinish(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            return ((Activity) context).isFinishing();
        }
        return false;
    }

    private boolean isFragmentFinish(Fragment fragment) {
        if (fragment ==null) return true;
        if (fragment.isDetached()) return true;
        return false;
    }

    /**
     * Same guard pattern as queryPaymentList, with the context checked when the repository
     * responds.
     */
    public void processOrderChangePlan(Context context,UserOrderChangePlanReq req, PaymentChangePlanResult result) {
        processOrderChangePlan(req, new PaymentChangePlanResult(){
            @Override
            public void onResult(UserOrderChangePlanResp resp, String resultMsg, String resultCode) {
                if (isContextFinish(context)) {
                    return;
                }
                result.onResult(resp, resultMsg, resultCode);
            }
        });
    }

    public void processOrderChangePlan(Fragment fragment,UserOrderChangePlanReq req, PaymentChangePlanResult result) {
        processOrderChangePlan(req, new PaymentChangePlanResult(){
            @Override
            public void onResult(UserOrderChangePlanResp resp, String resultMsg, String resultCode) {
                if (isFragmentFinish(fragment)) {
                    return;
                }
                result.onResult(resp, resultMsg, resultCode);
            }
        });
    }
    private void processOrderChangePlan(UserOrderChangePlanReq req, PaymentChangePlanResult result) {
        OrderRepository.getRepository().userOrderChangePlan(req, new BaseResp.CallBack<UserOrderChangePlanResp>() {
            @Override
            public void onSuccess(BaseResp<UserOrderChangePlanResp> resp) {
                // Success also requires resp.isSuccess(). When the flag is false, the callback
                // gets null data but keeps the server's message and code, so callers can show
                // them.
                if (resp != null && resp.isSuccess() && resp.getData() != null) {
                    result.onResult(resp.getData(),resp.getResultMsg(), resp.getResultCode());
                } else {
                    result.onResult(null, resp.getResultMsg(), resp.getResultCode());
                }
            }

            @Override
            public void onError(BaseResp<UserOrderChangePlanResp> resp) {
                result.onResult(null, resp.getResultMsg(), resp.getResultCode());
            }
        });
    }

    public void setVasNew(Context context, VasReq req, PaymentSetVasResult result) {
        setVasNew(req, new PaymentSetVasResult() {
            @Override
            public void onResult(VasResp resp,  String resultMsg, String resultCode) {
                if (isContextFinish(context)) {
                    return;
                }
                result.onResult(resp, resultMsg, resultCode);
            }
        });
    }

    /**
     * Passes the repository's BaseResp unchanged to the callback from both onSuccess and onError.
     * The caller must check isSuccess and the data itself.
     */
    public void setVasNew(Context context, VasReq req, SetVasResult result) {
        OrderRepository.getRepository().setVasNew(req, new BaseResp.CallBack<VasResp>() {
            @Override
            public void onSuccess(BaseResp<VasResp> resp) {
               result.onResult(resp);
            }

            @Override
            public void onError(BaseResp<VasResp> resp) {
                result.onResult(resp);
            }
        });
    }
    public void setVasNew(Fragment fragment, VasReq req, PaymentSetVasResult result) {
        setVasNew(req, new PaymentSetVasResult() {
            @Override
            public void onResult(VasResp resp, String resultMsg, String resultCode) {
                if (isFragmentFinish(fragment)) {
                    return;
                }
                result.onResult(resp, resultMsg, resultCode);
            }
        });
    }
    /**
     * Same result rules as processOrderChangePlan: data is passed on only when isSuccess is true
     * and data is present; otherwise null is passed with the message and code.
     */
    private void setVasNew(VasReq req, PaymentSetVasResult result) {
        OrderRepository.getRepository().setVasNew(req, new BaseResp.CallBack<VasResp>() {
            @Override
            public void onSuccess(BaseResp<VasResp> resp) {
                if (resp != null && resp.isSuccess() && resp.getData() != null) {
                    result.onResult(resp.getData(),resp.getResultMsg(), resp.getResultCode());
                } else {
                    result.onResult(null, resp.getResultMsg(), resp.getResultCode());
                }
            }

            @Override
            public void onError(BaseResp<VasResp> resp) {
                result.onResult(null, resp.getResultMsg(), resp.getResultCode());
            }
        });
    }

}
