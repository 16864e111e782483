/*
 * Runs four balance queries through the balance repository, each taking the same AccountBalanceReq
 * and each writing to its own LiveData. Every call sets the inherited isShowLoading flag to true,
 * and both callback branches set it back to false before posting the whole BaseResp. Observers
 * therefore receive failures on the same stream as successes and must inspect the response
 * themselves. The loading flag is one value shared by all four calls: with two requests in flight,
 * it turns false as soon as the first one answers.
 */
package com.selvizo.vm.home.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.entity.response.BalanceList;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceInfo;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceList;
import com.selvizo.repository.balance.balance.repository.BalanceRepository;

public class BalanceViewModel extends BaseViewModel {
    private MutableLiveData<BaseResp<SummaryBalanceInfo>> summaryBalanceInfoResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<SummaryBalanceList>> summaryBalanceListResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AccountBalance>> accountBalanceResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<BalanceList>> balanceListResp = new MutableLiveData<>();

    public LiveData<BaseResp<SummaryBalanceList>> getSummaryBalanceListResp() {
        return summaryBalanceListResp;
    }

    public LiveData<BaseResp<AccountBalance>> getAccountBalanceResp() {
        return accountBalanceResp;
    }

    public LiveData<BaseResp<BalanceList>> getBalanceListResp() {
        return balanceListResp;
    }

    /**
     * Unlike the other three getters, this one returns the mutable type, so a caller can also post
     * into the summary-info stream.
     */
    public MutableLiveData<BaseResp<SummaryBalanceInfo>> getSummaryBalanceInfoResp() {
        return summaryBalanceInfoResp;
    }

    public void getBalanceSummaryInfo(AccountBalanceReq req) {
        // Set before the request starts so the loading state covers the whole round trip.
        // postValue works from any thread, which matters because the callbacks may arrive off the
        // main thread.
        isShowLoading.postValue(true);
        BalanceRepository.getRepository().getBalanceSummaryInfo(req, new BaseResp.CallBack<SummaryBalanceInfo>() {
            @Override
            public void onSuccess(BaseResp<SummaryBalanceInfo> resp) {
                // Loading is cleared before the data is posted, so observers see loading stop and
                // then receive the result.
                isShowLoading.postValue(false);
                summaryBalanceInfoResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<SummaryBalanceInfo> resp) {
                isShowLoading.postValue(false);
                // Errors go to the same LiveData as successes, so an observer can tell them apart
                // only by the BaseResp contents.
                summaryBalanceInfoResp.postValue(resp);
            }
        });
    }

    public void getBalanceSummary(AccountBalanceReq req) {
        isShowLoading.postValue(true);
        BalanceRepository.getRepository().getBalanceSummaryList(req, new BaseResp.CallBack<SummaryBalanceList>() {
            @Override
            public void onSuccess(BaseResp<SummaryBalanceList> resp) {
                isShowLoading.postValue(false);
                summaryBalanceListResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<SummaryBalanceList> resp) {
                isShowLoading.postValue(false);
                summaryBalanceListResp.postValue(resp);
            }
        });
    }

    public void getBalance(AccountBalanceReq req) {
        isShowLoading.postValue(true);
        BalanceRepository.getRepository().getBalance(req, new BaseResp.CallBack<AccountBalance>() {

            @Override
            public void onSuccess(BaseResp<AccountBalance> resp) {
                isShowLoading.postValue(false);
                accountBalanceResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<AccountBalance> resp) {
                isShowLoading.postValue(false);
                accountBalanceResp.postValue(resp);
            }
        });
    }

    public void getBalanceList(AccountBalanceReq req) {
        isShowLoading.postValue(true);
        BalanceRepository.getRepository().getBalanceList(req, new BaseResp.CallBack<BalanceList>() {

            @Override
            public void onSuccess(BaseResp<BalanceList> resp) {
                isShowLoading.postValue(false);
                balanceListResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<BalanceList> resp) {
                isShowLoading.postValue(false);
                balanceListResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the balance repository singleton, which all four requests above go through.
        BalanceRepository.getRepository().clear();
    }
}
