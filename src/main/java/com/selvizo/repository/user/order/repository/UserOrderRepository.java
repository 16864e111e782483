/*
 * Wraps two roaming requests, the fee query and the setting change, behind one lazily created
 * shared instance. Each public method builds a Retrofit Call through the shared API manager and
 * keeps it in its own field. It then enqueues the call asynchronously and passes the success or
 * error response to the caller's callback. The stored fields let clear() cancel whatever is still
 * pending; after clear(), the next getRepository() creates a fresh instance.
 */
package com.selvizo.repository.user.order.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.user.order.api.ApiService;
import com.selvizo.repository.user.order.entity.request.RoamingCalcFeeReq;
import com.selvizo.repository.user.order.entity.request.RoamingSetReq;
import com.selvizo.repository.user.order.entity.response.RoamingCalcFeeResp;
import com.selvizo.repository.user.order.entity.response.RoamingSetResp;

import retrofit2.Call;

public class UserOrderRepository implements IRepository {
    /**
     * The shared instance stays null until the first getRepository() call and becomes null again
     * after clear().
     */
    public static UserOrderRepository userOrderRepository;
    private Call<BaseResp<RoamingCalcFeeResp>> queryRoamingCalcFeeCall;
    private Call<BaseResp<RoamingSetResp>> roamingSetCall;

    /**
     * Synchronized so that threads calling it for the first time at once all receive the same
     * instance.
     */
    public synchronized static UserOrderRepository getRepository() {
        if (userOrderRepository == null) {
            userOrderRepository = new UserOrderRepository();
        }
        return userOrderRepository;
    }

    /**
     *  查询国际漫游费用
     */
    public void queryRoamingCalcFee(RoamingCalcFeeReq req, BaseResp.CallBack<RoamingCalcFeeResp> result) {
        // The Call is stored before it is enqueued so that clear() can cancel it while the request
        // is pending.
        queryRoamingCalcFeeCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryRoamingCalcFee(req);
        queryRoamingCalcFeeCall.enqueue(new IWCallBack<BaseResp<RoamingCalcFeeResp>>() {
            @Override
            public void onSuccess(BaseResp<RoamingCalcFeeResp> resp) {
                result.onSuccess(resp);
                // The reference is dropped after the caller has been notified, because a finished
                // call has nothing left to cancel.
                queryRoamingCalcFeeCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                queryRoamingCalcFeeCall = null;
            }
        });
    }

    /**
     *  国际漫游设置
     */
    public void setRoamingService(RoamingSetReq req, BaseResp.CallBack<RoamingSetResp> result) {
        // This follows the same store, enqueue, forward and reset steps as queryRoamingCalcFee,
        // for the roaming setting request.
        roamingSetCall = BaseNetApiManager.getInstance().createService(ApiService.class).setRoamingService(req);
        roamingSetCall.enqueue(new IWCallBack<BaseResp<RoamingSetResp>>() {
            @Override
            public void onSuccess(BaseResp<RoamingSetResp> resp) {
                result.onSuccess(resp);
                roamingSetCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                roamingSetCall = null;
            }
        });
    }

    @Override
    public void clear() {
        // Only non-null fields are cancelled; a request that has already called back has nulled
        // its own field.
        if (queryRoamingCalcFeeCall != null) {
            queryRoamingCalcFeeCall.cancel();
            queryRoamingCalcFeeCall = null;
        }
        if (roamingSetCall != null) {
            roamingSetCall.cancel();
            roamingSetCall = null;
        }
        // Dropping the shared instance makes the next getRepository() build a new repository.
        userOrderRepository = null;
    }
}
