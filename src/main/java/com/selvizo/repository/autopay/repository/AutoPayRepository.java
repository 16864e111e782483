/*
 * Process-wide singleton that sends the two auto-pay requests and hands each result to the
 * caller's callback. Each query builds the service from BaseNetApiManager, stores the newest Call
 * in a field and enqueues it. When a response arrives, the field is emptied only if it still holds
 * that same call. clear() cancels whatever is still held and drops the singleton, so the next
 * getRepository() makes a fresh instance.
 */
package com.selvizo.repository.autopay.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.autopay.api.ApiService;
import com.selvizo.repository.autopay.entity.request.AcctDetailReq;
import com.selvizo.repository.autopay.entity.request.AutoReloadInfoReq;
import com.selvizo.repository.autopay.entity.response.AcctDetailResp;
import com.selvizo.repository.autopay.entity.response.AutoReloadInfoResp;

import retrofit2.Call;

public class AutoPayRepository implements IRepository {
    private static AutoPayRepository autoPayRepository;
    private Call<BaseResp<AcctDetailResp>>      acctDetailCall;
    private Call<BaseResp<AutoReloadInfoResp>>  autoReloadInfoCall;

    /**
     * Synchronized so that two threads racing on first use cannot create two instances.
     */
    public static synchronized AutoPayRepository getRepository() {
        if (autoPayRepository == null) {
            autoPayRepository = new AutoPayRepository();
        }
        return autoPayRepository;
    }

    /**
     * 余额变更查询接口
     */
    public void queryAcctDetail(AcctDetailReq acctDetailReq, final BaseResp.CallBack<AcctDetailResp> result) {
        // A new Call is made for each query, because a Retrofit Call can be enqueued only once.
        final Call<BaseResp<AcctDetailResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).queryAcctDetail(acctDetailReq);
        acctDetailCall = call;
        acctDetailCall.enqueue(new IWCallBack<BaseResp<AcctDetailResp>>() {
            @Override
            public void onSuccess(final BaseResp<AcctDetailResp> baseResp) {
                result.onSuccess(baseResp);
                // Identity check: if a second query started before this one finished, the field
                // holds the newer call and must keep it so that clear() can still cancel it.
                if (acctDetailCall == call) {
                    acctDetailCall = null;
                }
            }

            @Override
            public void onError(BaseResp baseResp) {
                // Errors reach the same result.onSuccess as successes, so the caller tells them
                // apart from the BaseResp itself.
                result.onSuccess(baseResp);
                if (acctDetailCall == call) {
                    acctDetailCall = null;
                }
            }
        });
    }

    public void queryAutoReloadInfo(AutoReloadInfoReq autoReloadInfoReq, final BaseResp.CallBack<AutoReloadInfoResp> result) {
        final Call<BaseResp<AutoReloadInfoResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).queryAutoReloadInfo(autoReloadInfoReq);
        autoReloadInfoCall = call;
        autoReloadInfoCall.enqueue(new IWCallBack<BaseResp<AutoReloadInfoResp>>() {
            @Override
            public void onSuccess(final BaseResp<AutoReloadInfoResp> baseResp) {
                result.onSuccess(baseResp);
                if (autoReloadInfoCall == call) {
                    autoReloadInfoCall = null;
                }
            }

            @Override
            public void onError(BaseResp baseResp) {
                result.onSuccess(baseResp);
                if (autoReloadInfoCall == call) {
                    autoReloadInfoCall = null;
                }
            }
        });
    }

    @Override
    public void clear() {
        // A call that is already canceled is skipped and stays in its field; a finished call was
        // already set to null by its callback.
        if (null != acctDetailCall && !acctDetailCall.isCanceled()) {
            acctDetailCall.cancel();
            acctDetailCall = null;
        }
        if (null != autoReloadInfoCall && !autoReloadInfoCall.isCanceled()) {
            autoReloadInfoCall.cancel();
            autoReloadInfoCall = null;
        }
        autoPayRepository = null;
    }
}
