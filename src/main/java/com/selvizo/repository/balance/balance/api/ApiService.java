/*
 * Declares the balance endpoints: five queries that all post an AccountBalanceReq and differ only
 * in path and response type, plus a transfer that posts a BalanceTransferReq. Each method returns
 * an unstarted Call, which the caller must enqueue or execute.
 */
package com.selvizo.repository.balance.balance.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.entity.response.BalanceList;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceInfo;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceList;
import com.selvizo.repository.balance.transfer.entity.request.BalanceTransferReq;
import com.selvizo.repository.balance.transfer.entity.response.TransferResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and drops
 * any path the base URL carries. getBalanceSummaryList and getNewBalanceSummaryList share a
 * response type but hit different paths.
 */
public interface ApiService {
    /**
     * 账户余额查询接口
     */
    @POST("/ecare/balance")
    Call<BaseResp<AccountBalance>> getBalance(@Body AccountBalanceReq accountBalanceReq);
    /**
     * 余额列表查询接口
     */
    @POST("/ecare/balance/list")
    Call<BaseResp<BalanceList>> getBalanceList(@Body AccountBalanceReq accountBalanceReq);

    /**
     * 余额汇总查询接口
     */
    @POST("/ecare/balance/summary")
    Call<BaseResp<SummaryBalanceList>> getBalanceSummaryList(@Body AccountBalanceReq accountBalanceReq);

    /**
     * 余额汇总查询接口
     */
    @POST("/ecare/balance/summary/list")
    Call<BaseResp<SummaryBalanceList>> getNewBalanceSummaryList(@Body AccountBalanceReq accountBalanceReq);

    /**
     * 余额汇总查询接口
     */
    @POST("/ecare/balance/summary/info")
    Call<BaseResp<SummaryBalanceInfo>> getBalanceSummaryInfo(@Body AccountBalanceReq accountBalanceReq);

    /**
     * 余额转赠接口
     */
    @POST("/ecare/balance/transfer")
    Call<BaseResp<TransferResp>> balanceTransfer(@Body BalanceTransferReq balanceTransferReq);
}
