/*
 * Sends a new-connection request through the shared network manager and passes the parsed reply to
 * the caller's callback. getRepository lazily builds one shared instance. clear cancels the
 * request still in flight and drops that instance, so the next getRepository call builds a fresh
 * one. The in-flight call is kept in a field between newConnection and its callback so that clear
 * can reach it.
 */
package com.selvizo.repository.ceeorder.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.ceeorder.api.ApiService;
import com.selvizo.repository.ceeorder.entity.request.NewConnectionReq;
import com.selvizo.repository.ceeorder.entity.response.NewConnectionResp;

import retrofit2.Call;

public class CeeOrderRepository implements IRepository {

    /**
     * Each newConnection call replaces this field, and either callback resets it to null once it
     * has run, so only the latest request is tracked here.
     */
    private Call<BaseResp<NewConnectionResp>> newConnectionCall;

    public static CeeOrderRepository repository;

    /**
     * Synchronized so that two threads calling at once cannot both see null and build separate
     * instances.
     */
    public static synchronized CeeOrderRepository getRepository(){
        if (repository == null){
            repository = new CeeOrderRepository();
        }

        return repository;
    }

    public void newConnection(NewConnectionReq req,final BaseResp.CallBack<NewConnectionResp> result){
        newConnectionCall = BaseNetApiManager.getInstance().createService(ApiService.class).newConnection(req);
        newConnectionCall.enqueue(new IWCallBack<BaseResp<NewConnectionResp>>() {

            @Override
            public void onSuccess(BaseResp<NewConnectionResp> baseResp) {
                result.onSuccess(baseResp);
                newConnectionCall = null;
            }

            @Override
            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                newConnectionCall = null;
            }
        });
    }

    @Override
    public void clear() {
        if (newConnectionCall != null){
            if (!newConnectionCall.isCanceled()){
                newConnectionCall.cancel();
                newConnectionCall = null;
            }
        }

        repository = null;
    }
}
