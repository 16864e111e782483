/*
 * Declares the Retrofit POST calls for balance transfers: one lists the account resources that can
 * be transferred, one submits a transfer, and the rest fetch transfer history. Each call sends its
 * request object as the JSON body and wraps the typed result in BaseResp. Retrofit builds the
 * implementation, so each method only returns a Call that the caller must execute or enqueue.
 */
package com.selvizo.repository.balance.transfer.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.balance.transfer.entity.request.BalanceTransferReq;
import com.selvizo.repository.balance.transfer.entity.request.TransferAcctResReq;
import com.selvizo.repository.balance.transfer.entity.request.TransferHistoryReq;
import com.selvizo.repository.balance.transfer.entity.response.TransferAcctResResp;
import com.selvizo.repository.balance.transfer.entity.response.TransferHistoryMapResp;
import com.selvizo.repository.balance.transfer.entity.response.TransferHistoryResp;
import com.selvizo.repository.balance.transfer.entity.response.TransferResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    @POST("/ecare/balance/transfer/acctRes/valid")
    Call<BaseResp<List<TransferAcctResResp>>> transferAcctResAvailable(@Body TransferAcctResReq transferAcctResReq);

    @POST("/ecare/balance/transfer")
    Call<BaseResp<TransferResp>> balanceTransfer(@Body BalanceTransferReq transferReq);

    @POST("/ecare/balance/transfer/history")
    Call<BaseResp<TransferHistoryResp>> transferHistory(@Body TransferHistoryReq transferHistoryReq);

    // mock only
    @POST()
    Call<BaseResp<TransferHistoryResp>> transferHistory4Mock(@Url String url, @Body TransferHistoryReq transferHistoryReq);

    /**
     * Posts to the same path as transferHistory, but the body is decoded into
     * TransferHistoryMapResp, so each history row keeps whatever keys the server sends instead of
     * a fixed set of fields.
     */
    @POST("/ecare/balance/transfer/history")
    Call<BaseResp<TransferHistoryMapResp>> transferMapHistory(@Body TransferHistoryReq req);
}
