/*
 * Fetches the current user's profile from the personas ApiService through a lazily created shared
 * instance. It tracks the in-flight call so that clear can cancel it and reset the instance.
 */
package com.selvizo.repository.personas.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.personas.api.ApiService;
import com.selvizo.repository.personas.entity.request.CurrentInfoReq;
import com.selvizo.repository.personas.entity.response.CurrentInfoResp;

import retrofit2.Call;

/**
 * 用于封装数据，比如网络请求
 */
public class PersonasRepository implements IRepository {

    private static PersonasRepository personasRepository;
    /**
     * Set when currentInfo starts and cleared only by the callback of that same call, so an
     * overlapping request stays tracked.
     */
    private Call<BaseResp<CurrentInfoResp>> currentInfoCall;


    public static synchronized PersonasRepository getRepository() {
        if (personasRepository == null) {
            personasRepository = new PersonasRepository();
        }
        return personasRepository;
    }

    /**
     * The caller's callback runs first; the tracked reference is released only afterwards, and
     * only if no newer call has replaced it.
     */
    public void currentInfo(CurrentInfoReq req, final BaseResp.CallBack<CurrentInfoResp> result) {
        final Call<BaseResp<CurrentInfoResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class)
                .currentInfo(req);
        currentInfoCall = call;
        call.enqueue(new IWCallBack<BaseResp<CurrentInfoResp>>() {
            @Override
            public void onSuccess(BaseResp<CurrentInfoResp> response) {
                result.onSuccess(response);
                if (currentInfoCall == call) {
                    currentInfoCall = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (currentInfoCall == call) {
                    currentInfoCall = null;
                }
            }
        });
    }

    /**
     * Cancels the pending currentInfo call unless it is already cancelled, in which case the
     * reference is kept. It then always drops the shared instance so that getRepository recreates
     * it.
     */
    @Override
    public void clear() {
        // 取消网络请求，清除内存数据
        if(currentInfoCall != null && !currentInfoCall.isCanceled()){
            currentInfoCall.cancel();
            currentInfoCall = null;
        }
        personasRepository = null;
    }
}
