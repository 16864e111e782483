/*
 * Lazily created singleton that issues the authorize call and keeps the latest in-flight Call so
 * clear can cancel it. Clear also nulls the static instance, so the next getRepository returns a
 * new repository.
 */
package com.selvizo.login.ui.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;

import retrofit2.Call;

public class LoginRepository implements IRepository {

    public static LoginRepository loginRepository;

    private Call<BaseResp<DigitameAuthorizeResp>> digitameAuthorizeCall;


    /**
     * Synchronized so concurrent first calls cannot each create an instance.
     */
    public static synchronized LoginRepository getRepository() {
        if (loginRepository == null) {
            loginRepository = new LoginRepository();
        }
        return loginRepository;
    }

    public void queryDigitalmeAuthorize(DigitameAuthorizeReq req, BaseResp.CallBack<DigitameAuthorizeResp> result) {
        final Call<BaseResp<DigitameAuthorizeResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class)
                .digitalmeAuthorize(req);
        // Each new query replaces the tracked call; an earlier one keeps running but can no longer
        // be cancelled by clear.
        digitameAuthorizeCall = call;
        call.enqueue(new IWCallBack<BaseResp<DigitameAuthorizeResp>>() {
            @Override
            public void onSuccess(BaseResp<DigitameAuthorizeResp> resp) {
                result.onSuccess(resp);
                // Resets the field only if it still holds this call, so an older request finishing
                // late does not drop a newer one's reference.
                if (digitameAuthorizeCall == call) {
                    digitameAuthorizeCall = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                // Errors are handed to result.onSuccess as well, so callers receive both outcomes
                // through the same method.
                result.onSuccess(resp);
                if (digitameAuthorizeCall == call) {
                    digitameAuthorizeCall = null;
                }
            }
        });
    }


    @Override
    public void clear() {
        // Cancels only a call that is still tracked and not already cancelled.
        if (digitameAuthorizeCall != null && !digitameAuthorizeCall.isCanceled()) {
            digitameAuthorizeCall.cancel();
            digitameAuthorizeCall = null;
        }
        loginRepository = null;
    }
}
