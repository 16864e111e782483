/*
 * Declares four Retrofit calls whose full endpoint is passed on each call through @Url, so no base
 * path is fixed here. One is a GET with no body; the other three POST a request object. Each
 * returns a Call of a BaseResp envelope that the caller must execute or enqueue.
 */
package com.selvizo.pagebuilder.ui.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.pagebuilder.ui.entity.request.CMSPageDetailReq;
import com.selvizo.pagebuilder.ui.entity.request.CMSPageVersionReq;
import com.selvizo.pagebuilder.ui.entity.response.CMSPageDetailResp;
import com.selvizo.pagebuilder.ui.entity.response.CmsVersionResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Call<BaseResp<CMSPageDetailResp>> qryMockCMSPageDetail(@Url String url);

    @POST()
    Call<BaseResp<CMSPageDetailResp>> qryCMSPageDetail(@Url String url, @Body CMSPageDetailReq request);

    @POST()
    Call<BaseResp<CMSPageDetailResp>> qryCMSPageDetailById(@Url String url, @Body CMSPageDetailReq request);

    @POST()
    Call<BaseResp<CmsVersionResp>> qryCMSPageVersion(@Url String url, @Body CMSPageVersionReq request);
}
