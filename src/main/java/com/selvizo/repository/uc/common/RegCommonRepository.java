/*
 * Runs two identity-document check requests and passes each full response wrapper, success or
 * error, to the caller's callback. The single instance comes from a holder class, is created on
 * the first getRepository() call and is never replaced, because clear() cancels pending calls but
 * keeps the instance. Each method stores its in-flight call in a field so that clear() can cancel
 * it, and releases the field once the caller has been notified.
 */
package com.selvizo.repository.uc.common;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.uc.common.api.ApiService;
import com.selvizo.repository.uc.common.entity.request.CheckIdValidityReq;
import com.selvizo.repository.uc.common.entity.request.CheckIdValiditySecurityReq;
import com.selvizo.repository.uc.common.entity.response.CheckIdValidityResp;
import com.selvizo.repository.uc.common.entity.response.CheckIdValiditySecurityResp;

import retrofit2.Call;

/**
 *@描述： 注册通用数据仓
 *
 */
public class RegCommonRepository implements IRepository {

    //检查身份证件有效性
    private Call<BaseResp<CheckIdValidityResp>> idValidityResp;
    //证件有效性及可接入性校验
    private Call<BaseResp<CheckIdValiditySecurityResp>> idValiditySecurityResp;

    /**
     * The holder class is initialized only when instance is first read, so the JVM creates the
     * repository lazily and exactly once, without explicit locking.
     */
    private static class SingleTonPatterHolder{
        static final RegCommonRepository instance = new RegCommonRepository();
    }

    public static RegCommonRepository getRepository(){
        return SingleTonPatterHolder.instance;
    }


    public void checkIdValidity(CheckIdValidityReq req, final BaseResp.CallBack<CheckIdValidityResp> result) {
        idValidityResp = BaseNetApiManager.getInstance().createService(ApiService.class).checkIdValidity(req);
        // The local copy lets the callbacks release the field only while it still holds this call,
        // so a newer checkIdValidity started in the meantime stays cancellable by clear().
        final Call<BaseResp<CheckIdValidityResp>> call = idValidityResp;
        idValidityResp.enqueue(new IWCallBack<BaseResp<CheckIdValidityResp>>() {
            @Override
            public void onSuccess(BaseResp<CheckIdValidityResp> response) {
                result.onSuccess(response);
                if (idValidityResp == call) {
                    idValidityResp = null;
                }
            }

            @Override
            public void onError(BaseResp de) {
                // The whole error wrapper is forwarded, not just its message text.
                result.onError(de);
                if (idValidityResp == call) {
                    idValidityResp = null;
                }
            }
        });
    }

    public void checkIdValiditySecurity(CheckIdValiditySecurityReq req, final BaseResp.CallBack<CheckIdValiditySecurityResp> result) {
        idValiditySecurityResp = BaseNetApiManager.getInstance().createService(ApiService.class).checkIdValiditySecurity(req);
        idValiditySecurityResp.enqueue(new IWCallBack<BaseResp<CheckIdValiditySecurityResp>>() {
            @Override
            public void onSuccess(BaseResp<CheckIdValiditySecurityResp> response) {
                result.onSuccess(response);
                // Released without comparing, so whatever call the field holds when this callback
                // runs is dropped.
                idValiditySecurityResp = null;
            }

            @Override
            public void onError(BaseResp de) {
                result.onError(de);
                idValiditySecurityResp = null;
            }
        });
    }

    @Override
    public void clear() {
        // Only a call that is set and not already cancelled is cancelled and released.
        if(null != idValidityResp && !idValidityResp.isCanceled()) {
            idValidityResp.cancel();
            idValidityResp = null;
        }
        if(null != idValiditySecurityResp && !idValiditySecurityResp.isCanceled()) {
            idValiditySecurityResp.cancel();
            idValiditySecurityResp = null;
        }
    }
}
