/*
 * Wraps the balance and transfer HTTP endpoints in a lazily created shared instance that starts
 * asynchronous Retrofit calls and hands each response to the caller's callback. Each request
 * method builds a Call from a service created by BaseNetApiManager, stores it in a field for that
 * endpoint, enqueues it, and on either outcome forwards the response and clears the field. The
 * stored fields let clear() cancel whatever is still outstanding. clear() also drops the shared
 * instance, so the next getRepository() call builds a new one with no stored calls.
 */
package com.selvizo.repository.balance.transfer.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.balance.balance.api.ApiService;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.entity.response.BalanceList;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceList;
import com.selvizo.repository.balance.transfer.entity.request.BalanceTransferReq;
import com.selvizo.repository.balance.transfer.entity.request.TransferAcctResReq;
import com.selvizo.repository.balance.transfer.entity.request.TransferHistoryReq;
import com.selvizo.repository.balance.transfer.entity.response.TransferAcctResResp;
import com.selvizo.repository.balance.transfer.entity.response.TransferHistoryMapResp;
import com.selvizo.repository.balance.transfer.entity.response.TransferHistoryResp;
import com.selvizo.repository.balance.transfer.entity.response.TransferResp;

import java.util.List;

import retrofit2.Call;

public class TransferRepository implements IRepository {

    /**
     * Shared instance, created by getRepository() and reset to null by clear().
     */
    public static TransferRepository balanceRepository;

    /**
     * Synchronized so that two threads calling at once cannot both see null and build separate
     * instances.
     */
    public static synchronized TransferRepository getRepository() {
        if (balanceRepository == null) {
            balanceRepository = new TransferRepository();
        }
        return balanceRepository;
    }

    /**
     * Uses the balance package's ApiService, as getBalance and getBalanceList do, while the
     * transfer methods below name the transfer package's service by its full class name. The call
     * is kept in getBalanceSummaryListCall, declared at the end of the class, so clear() can
     * cancel it.
     */
    public void getBalanceSummaryList(AccountBalanceReq req,
        final BaseResp.CallBack<SummaryBalanceList> result) {

        getBalanceSummaryListCall = BaseNetApiManager.getInstance()
            .createService(ApiService.class).getBalanceSummaryList(req);

        getBalanceSummaryListCall.enqueue(new IWCallBack<BaseResp<SummaryBalanceList>>() {
            @Override
            public void onSuccess(BaseResp<SummaryBalanceList> resp) {
                result.onSuccess(resp);
                // Cleared after the callback, so clear() does not try to cancel a call that has
                // already completed.
                getBalanceSummaryListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getBalanceSummaryListCall = null;
            }
        });
    }

    /**
     * Holds the pending getBalance call, or null once it has completed or clear() has cancelled
     * it.
     */
    Call<BaseResp<AccountBalance>> getBalanceCall;

    public void getBalance(AccountBalanceReq req, final BaseResp.CallBack<AccountBalance> result) {

        getBalanceCall = BaseNetApiManager.getInstance().createService(ApiService.class).getBalance(req);

        getBalanceCall.enqueue(new IWCallBack<BaseResp<AccountBalance>>() {
            @Override
            public void onSuccess(BaseResp<AccountBalance> resp) {
                // Only a successful response that carries data reaches the caller. Any other
                // response delivered here calls neither result method, but the field is still
                // cleared.
                if(resp.isSuccess() && resp.getData() != null){
                    result.onSuccess(resp);
                }
                getBalanceCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getBalanceCall = null;
            }
        });
    }

    Call<BaseResp<BalanceList>> getBalanceListCall;

    public void getBalanceList(AccountBalanceReq req,
                              final BaseResp.CallBack<BalanceList> result) {

        getBalanceListCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).getBalanceList(req);

        getBalanceListCall.enqueue(new IWCallBack<BaseResp<BalanceList>>() {
            @Override
            public void onSuccess(BaseResp<BalanceList> resp) {
                result.onSuccess(resp);
                getBalanceListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getBalanceListCall = null;
            }
        });
    }

    /**
     * Holds the pending transfer submission so clear() can cancel it.
     */
    private Call<BaseResp<TransferResp>> balanceTransferCall;
    public void balanceTransfer(BalanceTransferReq req, final BaseResp.CallBack<TransferResp> result) {
        balanceTransferCall = BaseNetApiManager.getInstance()
                .createService(ApiService.class).balanceTransfer(req);

        balanceTransferCall.enqueue(new IWCallBack<BaseResp<TransferResp>>() {
            @Override
            public void onSuccess(BaseResp<TransferResp> resp) {
                result.onSuccess(resp);
                balanceTransferCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                balanceTransferCall = null;
            }
        });
    }

    private Call<BaseResp<TransferHistoryResp>> transferHistoryCall;

    /**
     * The call is kept in a final local as well as the field because transferHistory4Mock writes
     * the same field, and a second request may replace it before this one completes.
     */
    public void transferHistory(TransferHistoryReq req, final BaseResp.CallBack<TransferHistoryResp> result) {
        final Call<BaseResp<TransferHistoryResp>> call = BaseNetApiManager.getInstance()
                .createService(com.selvizo.repository.balance.transfer.api.ApiService.class).transferHistory(req);
        transferHistoryCall = call;

        call.enqueue(new IWCallBack<BaseResp<TransferHistoryResp>>() {
            @Override
            public void onSuccess(BaseResp<TransferHistoryResp> resp) {
                result.onSuccess(resp);
                // Clears the field only if it still refers to this call. For example, request A
                // starts and the field holds A. Request B starts and the field holds B. When A
                // completes, A != B, so B stays stored and clear() can still cancel it.
                if (transferHistoryCall == call) {
                    transferHistoryCall = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (transferHistoryCall == call) {
                    transferHistoryCall = null;
                }
            }
        });
    }

    private Call<BaseResp<TransferHistoryMapResp>> transferHistoryMapCall;

    /**
     * Takes the same request type as transferHistory but calls transferMapHistory. It tracks its
     * call in a separate field, which it clears on completion without an identity check.
     */
    public void transferHistoryMap(TransferHistoryReq req, final BaseResp.CallBack<TransferHistoryMapResp> result) {
        transferHistoryMapCall = BaseNetApiManager.getInstance()
                .createService(com.selvizo.repository.balance.transfer.api.ApiService.class).transferMapHistory(req);

        transferHistoryMapCall.enqueue(new IWCallBack<BaseResp<TransferHistoryMapResp>>() {
            @Override
            public void onSuccess(BaseResp<TransferHistoryMapResp> resp) {
                result.onSuccess(resp);
                transferHistoryMapCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                transferHistoryMapCall = null;
            }
        });
    }


    /**
     * Like transferHistory, but passes a fixed full URL together with the request to
     * transferHistory4Mock. It stores its call in transferHistoryCall, the same field
     * transferHistory uses, so only the more recently started of the two is held for clear() to
     * cancel.
     */
    public void transferHistory4Mock(TransferHistoryReq req, final BaseResp.CallBack<TransferHistoryResp> result) {
        final Call<BaseResp<TransferHistoryResp>> call = BaseNetApiManager.getInstance()
                .createService(com.selvizo.repository.balance.transfer.api.ApiService.class)
                .transferHistory4Mock("http://203.0.113.10:12306/ecare/balance/transfer/history", req);
        transferHistoryCall = call;

        call.enqueue(new IWCallBack<BaseResp<TransferHistoryResp>>() {
            @Override
            public void onSuccess(BaseResp<TransferHistoryResp> resp) {
                result.onSuccess(resp);
                if (transferHistoryCall == call) {
                    transferHistoryCall = null;
                }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (transferHistoryCall == call) {
                    transferHistoryCall = null;
                }
            }
        });
    }

    private Call<BaseResp<List<TransferAcctResResp>>> transferAcctResCall;
    public void qryTransferAcctRes(TransferAcctResReq req, final BaseResp.CallBack<List<TransferAcctResResp>> respCallBack) {
        transferAcctResCall = BaseNetApiManager.getInstance().createService(com.selvizo.repository.balance.transfer.api.ApiService.class).transferAcctResAvailable(req);
        transferAcctResCall.enqueue(new IWCallBack<BaseResp<List<TransferAcctResResp>>>() {
            @Override
            public void onSuccess(BaseResp<List<TransferAcctResResp>> resp) {
                respCallBack.onSuccess(resp);
                transferAcctResCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                respCallBack.onError(resp);
                transferAcctResCall = null;
            }
        });
    }

    /**
     * Cancels each stored call that is non-null and not yet cancelled, then nulls that field.
     */
    @Override
    public void clear() {
        if (getBalanceCall != null && !getBalanceCall.isCanceled()) {
            getBalanceCall.cancel();
            getBalanceCall = null;
        }

        if (getBalanceListCall != null && !getBalanceListCall.isCanceled()) {
            getBalanceListCall.cancel();
            getBalanceListCall = null;
        }

        if (getBalanceSummaryListCall != null && !getBalanceSummaryListCall.isCanceled()) {
            getBalanceSummaryListCall.cancel();
            getBalanceSummaryListCall = null;
        }

        if (balanceTransferCall != null && !balanceTransferCall.isCanceled()) {
            balanceTransferCall.cancel();
            balanceTransferCall = null;
        }

        if (transferHistoryCall != null && !transferHistoryCall.isCanceled()) {
            transferHistoryCall.cancel();
            transferHistoryCall = null;
        }

        if (transferHistoryMapCall != null && !transferHistoryMapCall.isCanceled()) {
            transferHistoryMapCall.cancel();
            transferHistoryMapCall = null;
        }

        if (transferAcctResCall != null && !transferAcctResCall.isCanceled()) {
            transferAcctResCall.cancel();
            transferAcctResCall = null;
        }

        // Dropping the shared instance makes the next getRepository() construct a fresh repository
        // whose call fields all start as null.
        if (balanceRepository != null) {
            balanceRepository = null;
        }
    }

    /**
     * Used by getBalanceSummaryList above and package-private, like getBalanceCall and
     * getBalanceListCall.
     */
    Call<BaseResp<SummaryBalanceList>> getBalanceSummaryListCall;
}
