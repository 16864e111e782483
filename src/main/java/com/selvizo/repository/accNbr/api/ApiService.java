/*
 * Retrofit interface for listing numbers and reserving one, each a POST whose request object is
 * the body and whose result is wrapped in BaseResp; calls come back unexecuted, so callers must
 * enqueue or execute them.
 */
package com.selvizo.repository.accNbr.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.accNbr.entity.request.ListReq;
import com.selvizo.repository.accNbr.entity.request.ReserveReq;
import com.selvizo.repository.accNbr.entity.response.ListResp;
import com.selvizo.repository.accNbr.entity.response.ReserveResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * 号码列表
     */
    @POST("/ecare/accNbr/list")
    Call<BaseResp<ListResp>> accNbrList(@Body ListReq listReq);

    /**
     * 保留号码
     */
    @POST("/ecare/accNbr/reserve")
    Call<BaseResp<ReserveResp>> reserve(@Body ReserveReq reserveReq);

}
