/*
 * Retrofit service for the loan endpoints: each method POSTs its request body to a fixed path and
 * returns an unstarted Call of BaseResp around the response type.
 */
package com.selvizo.repository.loan.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.loan.entity.request.LoanHistoryReq;
import com.selvizo.repository.loan.entity.request.LoanInfoReq;
import com.selvizo.repository.loan.entity.request.LoanReq;
import com.selvizo.repository.loan.entity.response.LoanHistoryResp;
import com.selvizo.repository.loan.entity.response.LoanInfoResp;
import com.selvizo.repository.loan.entity.response.LoanResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * loanHistory and loanRepayHistory share LoanHistoryReq and LoanHistoryResp and differ only in
 * path; LoanHistoryResp holds a list for each kind.
 */
public interface ApiService {

    /** Loan Details  贷款详情**/
    @POST("/ecare/loan/info")
    Call<BaseResp<LoanInfoResp>> loanInfo(@Body LoanInfoReq loanInfoReq);

    /** Loan  贷款 **/
    @POST("/ecare/loan")
    Call<BaseResp<LoanResp>> loan(@Body LoanReq loanReq);

    /** Loan History  贷款历史**/
    @POST("/ecare/loan/history")
    Call<BaseResp<LoanHistoryResp>> loanHistory(@Body LoanHistoryReq loanHistoryReq);

    /** RepayHistory 还款历史**/
    @POST("/ecare/loan/repay/history")
    Call<BaseResp<LoanHistoryResp>> loanRepayHistory(@Body LoanHistoryReq loanHistoryReq);

}
