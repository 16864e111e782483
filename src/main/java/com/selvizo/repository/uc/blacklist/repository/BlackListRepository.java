/*
 * Wraps the four blacklist HTTP calls behind one lazily created shared instance. Each method
 * builds a Retrofit call through the shared network manager, stores it in its own field, enqueues
 * it, and forwards the outcome to the caller's callback; on error only the result message is
 * passed on. The fields hold in-flight calls so that clear() can cancel them. clear() also drops
 * the shared instance, so the next getRepository() builds a new one.
 */
package com.selvizo.repository.uc.blacklist.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWAutoDisposeCallBack;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.uc.blacklist.api.ApiService;
import com.selvizo.repository.uc.blacklist.entity.request.BlackListAddReq;
import com.selvizo.repository.uc.blacklist.entity.request.BlackListRemoveReq;
import com.selvizo.repository.uc.blacklist.entity.request.BlackListReq;
import com.selvizo.repository.uc.blacklist.entity.request.BlackListUpdateReq;
import com.selvizo.repository.uc.blacklist.entity.response.BlackListResp;

import retrofit2.Call;

/**
 *@描述： 黑名单数据仓
 *
 */
public class BlackListRepository implements IRepository {
    /**
     * Each field holds the latest call of one kind; starting a second call of the same kind
     * overwrites it, so clear() only reaches the newest one.
     */
    private Call<BlackListResp> queryBlackListCall;
    private Call<Void> blacklistRemoveCall;
    private Call<Void> blacklistAddCall;
    private Call<Void> blackListUpdateCall;
    /**
     * Public and mutable: clear() resets it to null, and the next getRepository() then creates a
     * new instance.
     */
    public static BlackListRepository ucRepository;

    /**
     * Synchronized so that two threads cannot both see null and each create an instance; only this
     * lazy check is guarded, not the call fields.
     */
    public static synchronized BlackListRepository getRepository() {
        if(ucRepository == null){
            ucRepository = new BlackListRepository();
        }
        return ucRepository;
    }

    public void queryBlackList(BlackListReq req, final IWAutoDisposeCallBack<BlackListResp> result) {

        final Call<BlackListResp> call = BaseNetApiManager.getInstance().createService(ApiService.class).queryBlackList(req);
        // The callbacks compare against the local `call`, not the field, so an older query
        // finishing late cannot release a newer query stored here.
        queryBlackListCall = call;
        call.enqueue(new IWCallBack<BlackListResp>() {
            @Override
            public void onSuccess(BlackListResp blackListResp) {
                // The caller is notified before the field is released. After completion the field
                // is null unless a newer call replaced it, so clear() has nothing of this call to cancel.
                result.onSuccess(blackListResp);
                if (queryBlackListCall == call) {
                    queryBlackListCall = null;
                }
            }

            @Override
            public void onError(BaseResp baseResp) {
                // Only the message string reaches the caller; the rest of the error response is
                // dropped.
                result.onError(baseResp.getResultMsg());
                if (queryBlackListCall == call) {
                    queryBlackListCall = null;
                }
            }
        });
    }

    public void blacklistRemove(BlackListRemoveReq req, final IWAutoDisposeCallBack<Void> result) {
        blacklistRemoveCall = BaseNetApiManager.getInstance().createService(ApiService.class).blacklistRemove(req);
        blacklistRemoveCall.enqueue(new IWCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // The caller is notified first, and the field is released afterwards whatever call
                // it holds at that moment.
                result.onSuccess(aVoid);
                blacklistRemoveCall = null;
            }

            @Override
            public void onError(BaseResp baseResp) {
                result.onError(baseResp.getResultMsg());
                blacklistRemoveCall = null;
            }
        });
    }

    public void blacklistAdd(BlackListAddReq req, final IWAutoDisposeCallBack<Void> result) {
        blacklistAddCall = BaseNetApiManager.getInstance().createService(ApiService.class).blacklistAdd(req);
        blacklistAddCall.enqueue(new IWCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                result.onSuccess(aVoid);
                blacklistAddCall = null;
            }

            @Override
            public void onError(BaseResp baseResp) {
                result.onError(baseResp.getResultMsg());
                blacklistAddCall = null;
            }
        });
    }

    public void blackListUpdate(BlackListUpdateReq req, final IWAutoDisposeCallBack<Void> result) {
        blackListUpdateCall = BaseNetApiManager.getInstance().createService(ApiService.class).blackListUpdate(req);
        blackListUpdateCall.enqueue(new IWCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                result.onSuccess(aVoid);
                blackListUpdateCall = null;
            }

            @Override
            public void onError(BaseResp baseResp) {
                result.onError(baseResp.getResultMsg());
                blackListUpdateCall = null;
            }
        });
    }

    @Override
    public void clear() {
        // A call is cancelled and released only if it is set and not already cancelled; a call
        // that was cancelled elsewhere stays in its field.
        if(null != queryBlackListCall && !queryBlackListCall.isCanceled()) {
            queryBlackListCall.cancel();
            queryBlackListCall = null;
        }
        if(null != blacklistRemoveCall && !blacklistRemoveCall.isCanceled()) {
            blacklistRemoveCall.cancel();
            blacklistRemoveCall = null;
        }
        if(null != blacklistAddCall && !blacklistAddCall.isCanceled()) {
            blacklistAddCall.cancel();
            blacklistAddCall = null;
        }
        if(null != blackListUpdateCall && !blackListUpdateCall.isCanceled()) {
            blackListUpdateCall.cancel();
            blackListUpdateCall = null;
        }
        // Callers that kept a reference to this instance still hold it, while getRepository() will
        // hand out a new one.
        ucRepository = null;
    }
}
