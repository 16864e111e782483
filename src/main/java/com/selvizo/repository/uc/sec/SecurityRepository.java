/*
 * Runs the security-question comparison asynchronously through one lazily created shared instance
 * and hands the outcome to a BaseResp.CallBack. The latest pending Call is kept in a field so
 * clear() can cancel it. Each callback clears that field only if it still holds its own call, so a
 * newer request stays tracked. clear() also drops the shared instance, so the next getRepository()
 * builds a new one.
 */
package com.selvizo.repository.uc.sec;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.uc.sec.api.ApiService;
import com.selvizo.repository.uc.sec.entity.req.ComparisonQasReq;
import com.selvizo.repository.uc.sec.entity.resp.ComparisonQasResp;

import retrofit2.Call;

public class SecurityRepository implements IRepository {
    public static SecurityRepository securityRepository;
    private Call<BaseResp<ComparisonQasResp>> comparisonQasRespResp;
    /**
     * Synchronized so two threads calling at the same moment cannot each create an instance.
     */
    public static synchronized SecurityRepository getRepository() {
        if (securityRepository == null) {
            securityRepository = new SecurityRepository();
        }
        return securityRepository;
    }


    public void comparisonQas(ComparisonQasReq req, BaseResp.CallBack<ComparisonQasResp> result) {
        comparisonQasRespResp = BaseNetApiManager.getInstance().createService(ApiService.class).comparisonQas(req);
        // Captures this request's Call so the callbacks can tell whether a later comparisonQas
        // call has since replaced the field.
        final Call<BaseResp<ComparisonQasResp>> call = comparisonQasRespResp;
        comparisonQasRespResp.enqueue(new IWCallBack<BaseResp<ComparisonQasResp>>() {
            @Override
            public void onSuccess(BaseResp<ComparisonQasResp> resp) {
                result.onSuccess(resp);
                // If call A is still pending when call B starts, A's completion leaves the field
                // pointing at B, so clear() can still cancel B.
                if (comparisonQasRespResp == call) comparisonQasRespResp = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (comparisonQasRespResp == call) comparisonQasRespResp = null;
            }
        });
    }



    @Override
    public void clear() {
        // A call that has finished has already set the field to null, so only a live, uncanceled
        // call reaches cancel().
        if (comparisonQasRespResp != null && !comparisonQasRespResp.isCanceled()) {
            comparisonQasRespResp.cancel();
            comparisonQasRespResp = null;
        }
        securityRepository = null;
    }
}
