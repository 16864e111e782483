/*
 * Declares two Retrofit POST calls. Each takes its full endpoint at call time through @Url, sends
 * a request object as the body, and returns a Call that wraps BaseResp.
 */
package com.selvizo.zolozocr.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.zolozocr.model.req.DrabelioCheckResultReq;
import com.selvizo.zolozocr.model.req.DrabelioInitReq;
import com.selvizo.zolozocr.model.resp.DrabelioCheckResultResp;
import com.selvizo.zolozocr.model.resp.DrabelioInitResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface Api {
    @POST
    Call<BaseResp<DrabelioInitResp>> realIdInitialize(@Url String url, @Body DrabelioInitReq body);

    @POST
    Call<BaseResp<DrabelioCheckResultResp>> realIdCheckResult(@Url String url, @Body DrabelioCheckResultReq body);
}
