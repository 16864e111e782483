/*
 * Wraps three account requests (the list query, the add, and the batch owed-amount query) behind
 * one shared instance. Each method builds a call from the network manager's service, enqueues it,
 * and hands the success or error result straight to the caller's callback. The latest call of each
 * kind is kept in a field so clear() can cancel whatever is still pending. Each completion handler
 * empties its field after the caller has been told. clear() also drops the shared instance, so the
 * next getRepository() builds a fresh one.
 */
package com.selvizo.repository.acct.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.acct.api.ApiService;
import com.selvizo.repository.acct.entity.request.AcctAddReq;
import com.selvizo.repository.acct.entity.request.AcctListReq;
import com.selvizo.repository.acct.entity.request.AcctOweInfoBatchReq;
import com.selvizo.repository.acct.entity.response.AcctAddResp;
import com.selvizo.repository.acct.entity.response.AcctListResp;
import com.selvizo.repository.acct.entity.response.AcctOweInfoBatchResp;

import retrofit2.Call;

public class AcctRepository implements IRepository {

    /**
     * Each field holds only the most recently started call of its kind. Starting a new request
     * overwrites the field, so an earlier call that is still running can no longer be reached from
     * clear().
     */
    private Call<BaseResp<AcctListResp>> acctListCall;
    private Call<BaseResp<AcctAddResp>> acctAddCall;
    private Call<BaseResp<AcctOweInfoBatchResp>> acctOweInfoCall;

    public static AcctRepository acctRepository;

    /**
     * Synchronized so two threads asking at once cannot each create an instance. After clear()
     * sets the field to null, the next call here makes a new repository.
     */
    public static synchronized AcctRepository getRepository() {
        if (acctRepository == null) {
            acctRepository = new AcctRepository();
        }
        return acctRepository;
    }

    public void qryAcctList(AcctListReq param, BaseResp.CallBack<AcctListResp> respCallBack) {
        final Call<BaseResp<AcctListResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).qryAcctList(param);
        this.acctListCall = call;
        call.enqueue(new IWCallBack<BaseResp<AcctListResp>>() {
            @Override
            public void onSuccess(BaseResp<AcctListResp> response) {
                respCallBack.onSuccess(response);
                // The field is emptied only while it still points at this call. If a second list
                // query started in the meantime, the field holds that newer call, and leaving it
                // in place lets clear() still cancel it.
                if (AcctRepository.this.acctListCall == call) {
                    AcctRepository.this.acctListCall = null;
                }
            }

            @Override
            public void onError(BaseResp response) {
                respCallBack.onError(response);
                if (AcctRepository.this.acctListCall == call) {
                    AcctRepository.this.acctListCall = null;
                }
            }
        });
    }

    public void acctAdd(AcctAddReq param, BaseResp.CallBack<AcctAddResp> respCallBack) {
        this.acctAddCall = BaseNetApiManager.getInstance().createService(ApiService.class).acctAdd(param);
        this.acctAddCall.enqueue(new IWCallBack<BaseResp<AcctAddResp>>() {
            @Override
            public void onSuccess(BaseResp<AcctAddResp> response) {
                respCallBack.onSuccess(response);
                AcctRepository.this.acctAddCall = null;
            }

            @Override
            public void onError(BaseResp response) {
                respCallBack.onError(response);
                AcctRepository.this.acctAddCall = null;
            }
        });
    }

    public void acctOweInfoBatch(AcctOweInfoBatchReq param, BaseResp.CallBack<AcctOweInfoBatchResp> respCallBack) {
        final Call<BaseResp<AcctOweInfoBatchResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).acctOweInfoBatch(param);
        this.acctOweInfoCall = call;
        call.enqueue(new IWCallBack<BaseResp<AcctOweInfoBatchResp>>() {
            @Override
            public void onSuccess(BaseResp<AcctOweInfoBatchResp> response) {
                respCallBack.onSuccess(response);
                if (AcctRepository.this.acctOweInfoCall == call) {
                    AcctRepository.this.acctOweInfoCall = null;
                }
            }

            @Override
            public void onError(BaseResp response) {
                respCallBack.onError(response);
                if (AcctRepository.this.acctOweInfoCall == call) {
                    AcctRepository.this.acctOweInfoCall = null;
                }
            }
        });
    }

    @Override
    public void clear() {
        // Each call is cancelled only when it is present and not already cancelled, and its field
        // is then nulled.
        if (acctListCall != null && !acctListCall.isCanceled()) {
            acctListCall.cancel();
            acctListCall = null;
        }
        if (acctAddCall != null && !acctAddCall.isCanceled()) {
            acctAddCall.cancel();
            acctAddCall = null;
        }
        if (acctOweInfoCall != null && !acctOweInfoCall.isCanceled()) {
            acctOweInfoCall.cancel();
            acctOweInfoCall = null;
        }
        // Dropping the shared instance makes later getRepository() callers get a new object
        // instead of this cleared one.
        acctRepository = null;
    }
}
