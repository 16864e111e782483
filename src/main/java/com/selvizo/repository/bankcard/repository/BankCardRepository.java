/*
 * Lazily shared repository that sends the bank card delete request asynchronously and passes the
 * outcome to the caller's callback. deleteBankCard stores its Call so that clear() can cancel it
 * if it is still pending. clear() then drops the shared instance, so the next getRepository() call
 * builds a new one.
 */
package com.selvizo.repository.bankcard.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.bankcard.api.ApiService;
import com.selvizo.repository.bankcard.entity.request.BankCardDeleteReq;
import com.selvizo.repository.bankcard.entity.response.BankCardDeleteResp;

import retrofit2.Call;

public class BankCardRepository implements IRepository {

    public static BankCardRepository repository;

    /**
     * Synchronized lazy creation, so concurrent first calls share one instance.
     */
    public static synchronized BankCardRepository getRepository() {
        if (repository == null) {
            repository = new BankCardRepository();
        }
        return repository;
    }

    private Call<BaseResp<BankCardDeleteResp>> bankCardDeleteCall;

    public void deleteBankCard(BankCardDeleteReq req, final BaseResp.CallBack<BankCardDeleteResp> result){
        bankCardDeleteCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).deleteBankCard(req);
        // Captured so the callbacks can tell whether the field still holds this call. If a newer
        // delete has replaced it, completing this one leaves the newer call stored for clear().
        final Call<BaseResp<BankCardDeleteResp>> call = bankCardDeleteCall;
        bankCardDeleteCall.enqueue(new IWCallBack<BaseResp<BankCardDeleteResp>>() {
            @Override
            public void onSuccess(BaseResp<BankCardDeleteResp> resp) {
                result.onSuccess(resp);
                if (bankCardDeleteCall == call) {
                    bankCardDeleteCall = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (bankCardDeleteCall == call) {
                    bankCardDeleteCall = null;
                }
            }
        });
    }

    @Override
    public void clear() {
        if (bankCardDeleteCall != null && !bankCardDeleteCall.isCanceled()) {
            bankCardDeleteCall.cancel();
            bankCardDeleteCall = null;
        }
        if (repository != null) {
            repository = null;
        }
    }
}
