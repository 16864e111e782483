/*
 * Lazily created shared repository that fetches one order's detail by transaction id and hands the
 * wrapped response to the caller's callback. The latest call is kept so clear() can cancel it.
 * clear() also drops the shared instance, so the next getRepository() builds a new one.
 */
package com.selvizo.repository.transaction.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.transaction.api.ApiService;
import com.selvizo.repository.transaction.entity.response.TransactionResp;

import retrofit2.Call;

public class TransactionRepository implements IRepository {
    public static TransactionRepository transactionRepository;
    /**
     * Package-private; holds the most recent transaction call and is reset to null when that call
     * completes or clear() runs.
     */
    Call<BaseResp<TransactionResp>> getTransactionCell;

    public static synchronized TransactionRepository getRepository() {
        if (transactionRepository == null) {
            transactionRepository = new TransactionRepository();
        }
        return transactionRepository;
    }

    public void queryTransaction(String transactionId, final BaseResp.CallBack<TransactionResp> result) {
        getTransactionCell = BaseNetApiManager.getInstance().createService(ApiService.class).getTransaction(transactionId);
        getTransactionCell.enqueue(new IWCallBack<BaseResp<TransactionResp>>() {
            @Override
            public void onSuccess(BaseResp<TransactionResp> rep) {
                result.onSuccess(rep);
                getTransactionCell = null;

            }

            @Override
            public void onError(BaseResp rep) {
                result.onError(rep);
                getTransactionCell = null;
            }
        });
    }

    @Override
    public void clear() {
        if (getTransactionCell != null) {
            // A completed call has already reset the field, so this only reaches a call that is
            // still pending or was never finished.
            getTransactionCell.cancel();
            getTransactionCell = null;
        }
        if (transactionRepository != null) {
            transactionRepository = null;
        }
    }
}
