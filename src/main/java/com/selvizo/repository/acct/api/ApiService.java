/*
 * Retrofit interface for the account endpoints. Each method POSTs its request object as the body
 * and returns a Call of BaseResp that has not been started. Because each path begins with a slash,
 * it resolves from the host root of the base URL.
 */
package com.selvizo.repository.acct.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.acct.entity.request.AcctAddReq;
import com.selvizo.repository.acct.entity.request.AcctListReq;
import com.selvizo.repository.acct.entity.request.AcctOweInfoBatchReq;
import com.selvizo.repository.acct.entity.response.AcctAddResp;
import com.selvizo.repository.acct.entity.response.AcctListResp;
import com.selvizo.repository.acct.entity.response.AcctOweInfoBatchResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST("/ecare/acct/list")
    Call<BaseResp<AcctListResp>> qryAcctList(@Body AcctListReq req);

    @POST("/ecare/acct/add")
    Call<BaseResp<AcctAddResp>> acctAdd(@Body AcctAddReq req);

    /**
     * Sends all of the account ids in a single request.
     */
    @POST("/ecare/bill/acctOweInfo/batch")
    Call<BaseResp<AcctOweInfoBatchResp>> acctOweInfoBatch(@Body AcctOweInfoBatchReq acctOweInfoBatchReq);
}
