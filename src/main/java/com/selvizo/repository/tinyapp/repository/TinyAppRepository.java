/*
 * Lazily created shared repository for the mini-program list, authorization code and user info
 * requests. Each method builds its call from the shared network manager, stores it in its own
 * field, enqueues it and forwards the result to the caller's callback, wrapping bare responses in
 * a BaseResp. clear() cancels any stored pending call and drops the shared instance, so the next
 * getRepository() returns a new object with no pending calls.
 */
package com.selvizo.repository.tinyapp.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.tinyapp.api.ApiService;
import com.selvizo.repository.tinyapp.entity.response.GetAuthCodeRep;
import com.selvizo.repository.tinyapp.entity.response.GetUserInfoRep;
import com.selvizo.repository.tinyapp.entity.response.TinyAppListRep;

import retrofit2.Call;

/**
 * 小程序
 */
public class TinyAppRepository implements IRepository {
    public static TinyAppRepository tinyAppRepository;
    /**
     * One pending call per endpoint; each is set when its request starts and reset to null once it
     * completes, so clear() only finds unfinished ones.
     */
    private Call<TinyAppListRep> getTinyAppListCall;
    private Call<GetAuthCodeRep> getAuthCodeCall;
    private Call<GetUserInfoRep> getUserInfoCall;


    public static synchronized TinyAppRepository getRepository() {
        if (tinyAppRepository == null) {
            tinyAppRepository = new TinyAppRepository();
        }
        return tinyAppRepository;
    }

    public void getTinyAppList(String appId, String appType, final BaseResp.CallBack<TinyAppListRep> result) {
        // The list endpoint address is fixed here and passed through @Url, which Retrofit uses in
        // place of the base URL; latest is always sent as true.
        String url = "https://miniapp-gateway.example//bssgw/customer/clp/v1/miniApps";//小程序列表地址写死
        final Call<TinyAppListRep> call = BaseNetApiManager
                .getInstance().createService(ApiService.class).getTinyAppList(url, appId, appType, true);
        getTinyAppListCall = call;
        call.enqueue(new IWCallBack<TinyAppListRep>() {
            @Override
            public void onSuccess(TinyAppListRep rep) {
                // The list response has no BaseResp envelope, so it is wrapped together with the
                // string "200" to match the caller's BaseResp callback type.
                result.onSuccess(new BaseResp<>("200", rep));
                // Resets the field only if it still holds this call, leaving a newer list request
                // cancellable.
                if (getTinyAppListCall == call) {
                    getTinyAppListCall = null;
                }
            }

            @Override
            public void onError(BaseResp rep) {
                result.onError(rep);
                if (getTinyAppListCall == call) {
                    getTinyAppListCall = null;
                }
            }
        });
    }


    public void getAuthCode(final BaseResp.CallBack<GetAuthCodeRep> result) {
        getAuthCodeCall = BaseNetApiManager
                .getInstance().createService(ApiService.class).getAuthCode();
        getAuthCodeCall.enqueue(new IWCallBack<GetAuthCodeRep>() {
            @Override
            public void onSuccess(GetAuthCodeRep rep) {
                result.onSuccess(new BaseResp<>("200", rep));
                getAuthCodeCall = null;
            }

            @Override
            public void onError(BaseResp rep) {
                result.onError(rep);
                getAuthCodeCall = null;
            }
        });
    }

    public void getUserInfo(final BaseResp.CallBack<GetUserInfoRep> result) {
        getUserInfoCall = BaseNetApiManager
                .getInstance().createService(ApiService.class).getUserInfo();
        getUserInfoCall.enqueue(new IWCallBack<GetUserInfoRep>() {
            @Override
            public void onSuccess(GetUserInfoRep rep) {
                result.onSuccess(new BaseResp<>("200", rep));
                getUserInfoCall = null;
            }

            @Override
            public void onError(BaseResp rep) {
                result.onError(rep);
                getUserInfoCall = null;
            }
        });
    }

    @Override
    public void clear() {
        // Each pending call is canceled only if it is not already canceled, then its field is
        // reset; the three checks are independent, so any mix of pending calls is handled.
        if (getTinyAppListCall != null && !getTinyAppListCall.isCanceled()) {
            getTinyAppListCall.cancel();
            getTinyAppListCall = null;
        }

        if (getAuthCodeCall != null && !getAuthCodeCall.isCanceled()) {
            getAuthCodeCall.cancel();
            getAuthCodeCall = null;
        }

        if (getUserInfoCall != null && !getUserInfoCall.isCanceled()) {
            getUserInfoCall.cancel();
            getUserInfoCall = null;
        }
        if (tinyAppRepository != null) {
            tinyAppRepository = null;
        }
    }
}
