/*
 * Sends the digital ID "verify show" request through the Retrofit service of the shared network
 * manager and keeps a handle on the latest call. Each request replaces the stored handle, and its
 * callbacks clear the handle only while it is still theirs. clear() cancels a pending call and
 * drops the singleton, so the next getRepository() builds a new instance.
 */
package com.selvizo.pagerbuild.api.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.pagerbuild.entity.req.ShowDigitalVerifyReq;
import com.selvizo.pagerbuild.entity.resp.ShowDigitalVerifyResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Digital ID requests of the dashboard. Lazily created singleton that keeps the call in flight
 * so clear() can cancel it.
 */
public class DigitalRepository implements IRepository {

    /**
     * The path begins with a slash, so Retrofit resolves it against the host of the base URL and
     * ignores the base URL's own path.
     */
    interface ApiService {
        /**
         * Whether the digital ID verification card is shown to this user.
         */
        @POST("/ecare/tm/digitalme/verify/show")
        Call<BaseResp<ShowDigitalVerifyResp>> queryShowDigitalVerify(@Body ShowDigitalVerifyReq req);
    }

    /**
     * Shared instance; clear() resets it to null.
     */
    private static DigitalRepository digitalRepository;

    /**
     * Latest request still waiting for its reply; null when nothing is pending or after clear().
     */
    private Call<BaseResp<ShowDigitalVerifyResp>> showDigitalVerifyCall;

    /**
     * Synchronized, so threads that call it at the same time for the first time share one
     * instance.
     */
    public static synchronized DigitalRepository getRepository() {
        if (digitalRepository == null) {
            digitalRepository = new DigitalRepository();
        }
        return digitalRepository;
    }

    /**
     * Both outcomes reach the callback; an error arrives through onError with the failed
     * response.
     */
    public void queryShowDigitalVerify(ShowDigitalVerifyReq req, BaseResp.CallBack<ShowDigitalVerifyResp> result) {
        final Call<BaseResp<ShowDigitalVerifyResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).queryShowDigitalVerify(req);
        // A new request overwrites the handle without cancelling the previous call, which still
        // reports to its own callback.
        showDigitalVerifyCall = call;
        call.enqueue(new IWCallBack<BaseResp<ShowDigitalVerifyResp>>() {
            @Override
            public void onSuccess(BaseResp<ShowDigitalVerifyResp> resp) {
                // Comparing with this call keeps a late reply to an earlier request from clearing
                // the handle of a newer one.
                if (showDigitalVerifyCall == call) {
                    showDigitalVerifyCall = null;
                }
                result.onSuccess(resp);
            }

            @Override
            public void onError(BaseResp resp) {
                if (showDigitalVerifyCall == call) {
                    showDigitalVerifyCall = null;
                }
                result.onError(resp);
            }
        });
    }

    @Override
    public void clear() {
        // A call that is already cancelled is left as it is.
        if (showDigitalVerifyCall != null && !showDigitalVerifyCall.isCanceled()) {
            showDigitalVerifyCall.cancel();
            showDigitalVerifyCall = null;
        }
        // Drops the singleton; code holding the old instance can still use it.
        digitalRepository = null;
    }
}
