/*
 * Exposes balance and credit-limit queries to a screen as LiveData. Each query method passes its
 * request to the balance or billing repository. The callback then posts the returned BaseResp into
 * that query's own LiveData, whether the call succeeded or failed. The three balance queries raise
 * the inherited isShowLoading flag before the request and lower it on either outcome, while the
 * new summary and credit-limit queries leave it alone. onDestroy calls clear() on both
 * repositories.
 */
package com.selvizo.vm.accountdetail.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.entity.response.BalanceList;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceList;
import com.selvizo.repository.balance.balance.repository.BalanceRepository;
import com.selvizo.repository.billing.bill.entity.request.AcctCreditLimitReq;
import com.selvizo.repository.billing.bill.entity.response.AcctCreditLimitResp;
import com.selvizo.repository.billing.bill.repository.BillRepository;

public class AccountBalanceVm extends BaseViewModel {
    /**
     * Holds the latest result of getBalanceSummary; each field here is written only by its own
     * query method, so an observer of one never sees another query's result.
     */
    private MutableLiveData<BaseResp<SummaryBalanceList>> summaryBalanceListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AccountBalance>> accountBalanceResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<BalanceList>> balanceListResp = new MutableLiveData<>();
    /**
     * Kept apart from summaryBalanceListResp although both carry SummaryBalanceList, so the old
     * and new summary queries never overwrite each other.
     */
    private MutableLiveData<BaseResp<SummaryBalanceList>> newSummaryBalanceListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AcctCreditLimitResp>> acctCreditLimitResp = new MutableLiveData<>();

    /**
     * Returned as MutableLiveData rather than LiveData like the other getters, so a caller can
     * also set or post this value itself.
     */
    public MutableLiveData<BaseResp<SummaryBalanceList>> getNewSummaryBalanceListResp() {
        return newSummaryBalanceListResp;
    }

    public LiveData<BaseResp<SummaryBalanceList>> getSummaryBalanceListResp() {
        return summaryBalanceListResp;
    }

    public LiveData<BaseResp<AcctCreditLimitResp>> getAcctCreditLimitResp() {
        return acctCreditLimitResp;
    }

    public LiveData<BaseResp<AccountBalance>> getAccountBalanceResp() {
        return accountBalanceResp;
    }

    public LiveData<BaseResp<BalanceList>> getBalanceListResp() {
        return balanceListResp;
    }


    /**
     * Success and error are posted unchanged to the same LiveData, so observers must read the
     * BaseResp to tell them apart. The loading flag is one boolean, not a count: if getBalance
     * runs at the same time, whichever finishes first posts false while the other is still
     * pending.
     */
    public void getBalanceSummary(final AccountBalanceReq req) {
        isShowLoading.postValue(true);
        BalanceRepository.getRepository().getBalanceSummaryList(req, new BaseResp.CallBack<SummaryBalanceList>() {

            @Override
            public void onSuccess(BaseResp<SummaryBalanceList> response) {
                // postValue works from any thread, which matters because repository callbacks may
                // run off the main thread; if several posts land before the main thread
                // dispatches, observers get only the last.
                isShowLoading.postValue(false);
                summaryBalanceListResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<SummaryBalanceList> response) {
                // The error path must also clear the loading flag, or a failed request would leave
                // the indicator on.
                isShowLoading.postValue(false);
                summaryBalanceListResp.postValue(response);
            }
        });
    }

    public void getBalance(final AccountBalanceReq accountBalanceReq) {
        isShowLoading.postValue(true);
        BalanceRepository.getRepository().getBalance(accountBalanceReq, new BaseResp.CallBack<AccountBalance>() {

            @Override
            public void onSuccess(BaseResp<AccountBalance> response) {
                isShowLoading.postValue(false);
                accountBalanceResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<AccountBalance> response) {
                isShowLoading.postValue(false);
                accountBalanceResp.postValue(response);
            }
        });
    }

    public void getBalanceList(final AccountBalanceReq accountBalanceReq) {
        isShowLoading.postValue(true);
        BalanceRepository.getRepository().getBalanceList(accountBalanceReq, new BaseResp.CallBack<BalanceList>() {

            @Override
            public void onSuccess(BaseResp<BalanceList> response) {
                isShowLoading.postValue(false);
                balanceListResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<BalanceList> response) {
                isShowLoading.postValue(false);
                balanceListResp.postValue(response);
            }
        });
    }

    /**
     * Unlike the three queries above, this one never touches isShowLoading.
     */
    public void getNewBalanceSummaryList(final AccountBalanceReq req) {
        BalanceRepository.getRepository().getNewBalanceSummaryList(req, new BaseResp.CallBack<SummaryBalanceList>() {
            @Override
            public void onSuccess(BaseResp<SummaryBalanceList> response) {
                newSummaryBalanceListResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<SummaryBalanceList> response) {
                newSummaryBalanceListResp.postValue(response);
            }
        });
    }

    /**
     * Goes through the billing repository, not the balance one, and posts its result without
     * toggling the loading flag.
     */
    public void qryCreditLimit(final AcctCreditLimitReq req) {
        BillRepository.getRepository().queryAcctCreditLimit(req, new BaseResp.CallBack<AcctCreditLimitResp>() {

            @Override
            public void onSuccess(BaseResp<AcctCreditLimitResp> response) {

                acctCreditLimitResp.postValue(response);
            }

            @Override
            public void onError(BaseResp<AcctCreditLimitResp> response) {

                acctCreditLimitResp.postValue(response);
            }
        });
    }

    /**
     * Calls clear() on the instances returned by getRepository() for both repositories used above.
     */
    @Override
    public void onDestroy() {
        BalanceRepository.getRepository().clear();
        BillRepository.getRepository().clear();
    }
}
