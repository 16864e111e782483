/*
 * Declares the bill-list endpoint: the request object is sent as the POST body and the reply is
 * parsed as a BaseResp wrapping QueryMyBillListResp.
 */
package com.selvizo.mybillv1kit.repository.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.mybillv1kit.repository.req.QueryMyBillListReq;
import com.selvizo.mybillv1kit.repository.resp.QueryMyBillListResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST("/ecare/gaia/bill/acctOutstanding")
    Call<BaseResp<QueryMyBillListResp>> acctOutStandingListQuery(@Body QueryMyBillListReq req);
}
