/*
 * Singleton repository that sends two roaming queries, countries and service list, through the
 * shared network manager and hands each result to the caller's callback. Each method keeps its
 * in-flight Retrofit call in a field until the response or error arrives. This lets clear() cancel
 * whatever is still pending and drop the shared instance, and the next getRepository() then builds
 * a fresh one.
 */
package com.selvizo.repository.roaming.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.roaming.api.ApiService;
import com.selvizo.repository.roaming.entity.request.RoamingCountriesReq;
import com.selvizo.repository.roaming.entity.request.RoamingServiceListReq;
import com.selvizo.repository.roaming.entity.response.RoamingCountriesResp;
import com.selvizo.repository.roaming.entity.response.RoamingServiceListResp;

import retrofit2.Call;

public class RoamingRepository implements IRepository {

    /**
     * Shared instance, created lazily by getRepository() and reset to null by clear().
     */
    private static RoamingRepository orderRepository;

    private Call<BaseResp<RoamingCountriesResp>> roamingCountriesCall;

    private Call<BaseResp<RoamingServiceListResp>> roamingServiceListCall;

    /**
     * Synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized RoamingRepository getRepository() {
        if (orderRepository == null) {
            orderRepository = new RoamingRepository();
        }
        return orderRepository;
    }

    /**
     * Builds the call from a service created anew on each request, stores it for clear() and
     * enqueues it; the result arrives later through the callback, not as a return value.
     */
    public void queryRoamingCountriesList(RoamingCountriesReq roamingCountriesReq, BaseResp.CallBack<RoamingCountriesResp> result){
        roamingCountriesCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryRoamingCountriesList(roamingCountriesReq);
        roamingCountriesCall.enqueue(new IWCallBack<BaseResp<RoamingCountriesResp>>() {
            @Override
            public void onSuccess(BaseResp<RoamingCountriesResp> response) {
                result.onSuccess(response);
                // Released after the caller has been notified, so a later clear() finds no pending
                // call for this query.
                roamingCountriesCall = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                roamingCountriesCall = null;
            }
        });
    }


    public void queryRoamingServiceList(RoamingServiceListReq roamingServiceListReq, BaseResp.CallBack<RoamingServiceListResp> result){
        roamingServiceListCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryRoamingServiceList(roamingServiceListReq);
        roamingServiceListCall.enqueue(new IWCallBack<BaseResp<RoamingServiceListResp>>() {
            @Override
            public void onSuccess(BaseResp<RoamingServiceListResp> response) {
                result.onSuccess(response);
                roamingServiceListCall = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                roamingServiceListCall = null;
            }
        });
    }


    @Override
    public void clear() {
        // Only a call that is still held and not yet canceled is canceled and released here.
        if (roamingCountriesCall != null && !roamingCountriesCall.isCanceled()) {
            roamingCountriesCall.cancel();
            roamingCountriesCall = null;
        }
        if (roamingServiceListCall != null && !roamingServiceListCall.isCanceled()) {
            roamingServiceListCall.cancel();
            roamingServiceListCall = null;
        }
        orderRepository = null;
    }
}
