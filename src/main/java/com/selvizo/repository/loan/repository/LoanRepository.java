/*
 * Issues the loan, loan info, loan history and repayment history requests asynchronously and
 * forwards each BaseResp to the caller's BaseResp.CallBack. Every method creates a Retrofit Call
 * from ApiService through BaseNetApiManager, stores it in a field of its own, enqueues it, and
 * nulls that field once the callback has run. A non-null field therefore marks a request that
 * clear() may still cancel. clear() cancels whatever calls are still held and drops the shared
 * static instance, so the next getRepository() returns a new repository with empty fields.
 */
package com.selvizo.repository.loan.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.loan.api.ApiService;
import com.selvizo.repository.loan.entity.request.LoanHistoryReq;
import com.selvizo.repository.loan.entity.request.LoanInfoReq;
import com.selvizo.repository.loan.entity.request.LoanReq;
import com.selvizo.repository.loan.entity.response.LoanHistoryResp;
import com.selvizo.repository.loan.entity.response.LoanInfoResp;
import com.selvizo.repository.loan.entity.response.LoanResp;

import retrofit2.Call;

public class LoanRepository implements IRepository {

    /**
     * Shared instance built lazily by getRepository(); clear() sets it back to null.
     */
    public static LoanRepository repository;

    private Call<BaseResp<LoanResp>> loanResp;

    private Call<BaseResp<LoanInfoResp>> loanInfoResp;

    private Call<BaseResp<LoanHistoryResp>> loanHistoryResp;

    private Call<BaseResp<LoanHistoryResp>> loanRepayHistoryResp;

    /**
     * Synchronized so two threads calling at once cannot each create an instance; after clear()
     * the next call builds a fresh one.
     */
    public synchronized static LoanRepository getRepository() {
        if (repository == null) {
            repository = new LoanRepository();
        }
        return repository;
    }

    /**
     * Keeps the new call in a local so the callbacks null loanResp only if it still holds this
     * call. If loan() runs again before the first reply arrives, that first reply leaves the newer
     * call in the field for clear() to cancel.
     */
    public void loan(LoanReq req, BaseResp.CallBack<LoanResp> result) {
        loanResp = BaseNetApiManager.getInstance().createService(ApiService.class).loan(req);
        final Call<BaseResp<LoanResp>> call = loanResp;
        loanResp.enqueue(new IWCallBack<BaseResp<LoanResp>>() {
            @Override
            public void onSuccess(BaseResp<LoanResp> resp) {
                result.onSuccess(resp);
                if (loanResp == call) loanResp = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (loanResp == call) loanResp = null;
            }
        });
    }

    /**
     * Nulls loanInfoResp without checking which call it holds, so when two requests overlap, the
     * first reply clears the field that refers to the second.
     */
    public void loanInfo(LoanInfoReq req, BaseResp.CallBack<LoanInfoResp> result) {
        loanInfoResp = BaseNetApiManager.getInstance().createService(ApiService.class).loanInfo(req);
        loanInfoResp.enqueue(new IWCallBack<BaseResp<LoanInfoResp>>() {
            @Override
            public void onSuccess(BaseResp<LoanInfoResp> resp) {
                result.onSuccess(resp);
                loanInfoResp = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                loanInfoResp = null;
            }
        });
    }

    /**
     * Same pattern as loanInfo: loanHistoryResp is nulled after the caller's callback, whichever
     * call it holds by then.
     */
    public void loanHistory(LoanHistoryReq req, BaseResp.CallBack<LoanHistoryResp> result) {
        loanHistoryResp = BaseNetApiManager.getInstance().createService(ApiService.class).loanHistory(req);
        loanHistoryResp.enqueue(new IWCallBack<BaseResp<LoanHistoryResp>>() {
            @Override
            public void onSuccess(BaseResp<LoanHistoryResp> resp) {
                result.onSuccess(resp);
                loanHistoryResp = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                loanHistoryResp = null;
            }
        });
    }

    /**
     * Stores its call in loanRepayHistoryResp, a field of its own, so clear() can cancel it
     * independently of loanHistory.
     */
    public void loanRepayHistory(LoanHistoryReq req, BaseResp.CallBack<LoanHistoryResp> result) {
        loanRepayHistoryResp = BaseNetApiManager.getInstance().createService(ApiService.class).loanRepayHistory(req);
        loanRepayHistoryResp.enqueue(new IWCallBack<BaseResp<LoanHistoryResp>>() {
            @Override
            public void onSuccess(BaseResp<LoanHistoryResp> resp) {
                result.onSuccess(resp);
                loanRepayHistoryResp = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                loanRepayHistoryResp = null;
            }
        });
    }

    @Override
    public void clear() {
        // Each field is cancelled only if it is set and not already cancelled, then nulled. The
        // four fields are handled independently, so any mix of idle and pending requests is
        // accepted.
        if (loanInfoResp != null && !loanInfoResp.isCanceled()) {
            loanInfoResp.cancel();
            loanInfoResp = null;
        }
        if (loanResp != null && !loanResp.isCanceled()) {
            loanResp.cancel();
            loanResp = null;
        }
        if (loanHistoryResp != null && !loanHistoryResp.isCanceled()) {
            loanHistoryResp.cancel();
            loanHistoryResp = null;
        }
        if (loanRepayHistoryResp != null && !loanRepayHistoryResp.isCanceled()) {
            loanRepayHistoryResp.cancel();
            loanRepayHistoryResp = null;
        }
        // Callbacks of calls that were not cancelled still write to this old instance's fields,
        // not to the one getRepository() creates next.
        repository = null;
    }
}
