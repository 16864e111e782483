/*
 * Drives four loan calls through LoanRepository and publishes each outcome on a separate LiveData:
 * applying for a loan, reading loan info, and listing loan history and repayment history. Three of
 * the calls post the raw BaseResp on success and on error alike. queryLoanInfo instead unwraps the
 * payload and posts null when the call fails or carries no data. The getters return the mutable
 * holders, and setLoanRepayHistoryResp can replace the repayment-history holder, so observers
 * should attach to the instance that is current when results arrive.
 */
package com.selvizo.vm.loan.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.loan.entity.request.LoanHistoryReq;
import com.selvizo.repository.loan.entity.request.LoanInfoReq;
import com.selvizo.repository.loan.entity.request.LoanReq;
import com.selvizo.repository.loan.entity.response.LoanHistoryResp;
import com.selvizo.repository.loan.entity.response.LoanInfoResp;
import com.selvizo.repository.loan.entity.response.LoanResp;
import com.selvizo.repository.loan.repository.LoanRepository;

/**
 * @Description 借贷模块
 */
public class LoanVm extends BaseViewModel {

    /**
     * 申请借款响应
     */
    private MutableLiveData<BaseResp<LoanResp>> loanResp = new MutableLiveData<>();

    /**
     * 查询借贷信息响应
     */
    private MutableLiveData<LoanInfoResp> loanInfoResp = new MutableLiveData<>();


    /**
     * 查询借贷记录
     */
    private MutableLiveData<BaseResp<LoanHistoryResp>> loanHistoryResp = new MutableLiveData<>();

    /**
     * 查询还款记录
     */
    private MutableLiveData<BaseResp<LoanHistoryResp>> loanRepayHistoryResp = new MutableLiveData<>();


    public MutableLiveData<BaseResp<LoanResp>> getLoanResp() {
        return loanResp;
    }

    /**
     * Carries the bare LoanInfoResp rather than a BaseResp, so null is the only failure signal
     * observers get.
     */
    public MutableLiveData<LoanInfoResp> getLoanInfoResp() {
        return loanInfoResp;
    }


    public MutableLiveData<BaseResp<LoanHistoryResp>> getLoanHistoryResp() {
        return loanHistoryResp;
    }

    public MutableLiveData<BaseResp<LoanHistoryResp>> getLoanRepayHistoryResp() {
        return loanRepayHistoryResp;
    }

    /**
     * Swaps in a different holder. The callback in queryLoanRepayHistory reads this field when it
     * fires, so even a query already in flight posts into whichever holder is set at that moment.
     * Observers registered on the old holder receive nothing further.
     */
    public void setLoanRepayHistoryResp(MutableLiveData<BaseResp<LoanHistoryResp>> loanRepayHistoryResp) {
        this.loanRepayHistoryResp = loanRepayHistoryResp;
    }

    /**
     * 处理借款请求
     *
     * @param loanReq 借款参数
     */
    public void processLoan(LoanReq loanReq) {
        LoanRepository.getRepository().loan(loanReq, new BaseResp.CallBack<LoanResp>() {
            @Override
            public void onSuccess(BaseResp<LoanResp> resp) {
                loanResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<LoanResp> resp) {
                loanResp.postValue(resp);
            }
        });
    }


    /**
     * 查询贷款信息
     *
     * @param loanInfoReq 查询贷款信息参数
     */
    public void queryLoanInfo(LoanInfoReq loanInfoReq) {
        LoanRepository.getRepository().loanInfo(loanInfoReq, new BaseResp.CallBack<LoanInfoResp>() {
            @Override
            public void onSuccess(BaseResp<LoanInfoResp> resp) {
                // Only a successful response with a non-null payload yields a value. For example,
                // a success flag with empty data posts null, the same as an error callback, so
                // observers cannot tell a failure from no data.
                if (resp.isSuccess() && resp.getData() != null) {
                    loanInfoResp.postValue(resp.getData());
                } else {
                    loanInfoResp.postValue(null);
                }
            }

            @Override
            public void onError(BaseResp<LoanInfoResp> resp) {
                loanInfoResp.postValue(null);
            }
        });
    }


    /**
     * 查询借贷记录
     *
     * @param loanHistoryReq 查询参数
     */
    public void queryLoanHistory(LoanHistoryReq loanHistoryReq) {
        LoanRepository.getRepository().loanHistory(loanHistoryReq, new BaseResp.CallBack<LoanHistoryResp>() {
            @Override
            public void onSuccess(BaseResp<LoanHistoryResp> resp) {
                loanHistoryResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<LoanHistoryResp> resp) {
                loanHistoryResp.postValue(resp);
            }
        });
    }

    /**
     * 查询还款记录
     *
     * @param loanHistoryReq 查询参数
     */
    public void queryLoanRepayHistory(LoanHistoryReq loanHistoryReq) {
        LoanRepository.getRepository().loanRepayHistory(loanHistoryReq, new BaseResp.CallBack<LoanHistoryResp>() {
            @Override
            public void onSuccess(BaseResp<LoanHistoryResp> resp) {
                loanRepayHistoryResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<LoanHistoryResp> resp) {
                loanRepayHistoryResp.postValue(resp);
            }
        });
    }
}
