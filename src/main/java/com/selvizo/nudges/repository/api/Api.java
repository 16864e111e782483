/*
 * Retrofit service interface for the nudges calls: device matching, content requests, feedback,
 * and result reporting. Every POST takes its full address at call time through @Url and sends its
 * request object as the body, using whatever converter the Retrofit instance has. Each POST comes
 * as an overload pair: one adds a caller-supplied header map and one does not. The single GET
 * reads contacts from a fixed address.
 */
package com.selvizo.nudges.repository.api;

import com.selvizo.nudges.repository.entity.req.DeviceMatchReq;
import com.selvizo.nudges.repository.entity.req.NudgesContactReq;
import com.selvizo.nudges.repository.entity.req.NudgesContactRespReq;
import com.selvizo.nudges.repository.entity.req.NudgesFeedBackReq;
import com.selvizo.nudges.repository.entity.resp.MatchDeviceResp;
import com.selvizo.nudges.repository.entity.resp.NudgesCodeResp;
import com.selvizo.nudges.repository.entity.resp.NudgesContacts;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface Api {

    //nudges
    @GET("http://203.0.113.10/nudges_test.json")
    Call<NudgesContacts> nudgesMockContact();


    //设备匹配
    @POST
    Call<MatchDeviceResp> nudgesMatchDevice(
            @Url String url,
            @HeaderMap Map<String,String> headerMap,
            @Body DeviceMatchReq req
    );

    /**
     * Same request as the overload above, but with no per-call headers.
     */
    @POST
    Call<MatchDeviceResp> nudgesMatchDevice(
            @Url String url,
            @Body DeviceMatchReq req
    );

    //nudges反馈
    @POST
    Call<NudgesCodeResp> nudgesFeedBack(
            @Url String url,
            @HeaderMap Map<String,String> headerMap,
            @Body NudgesFeedBackReq req
    );
    @POST
    Call<NudgesCodeResp> nudgesFeedBack(
            @Url String url,
            @Body NudgesFeedBackReq req
    );


    //请求nudges内容
    @POST
    Call<NudgesContacts> nudgesContact(
            @Url String url,
            @HeaderMap Map<String,String> headerMap,
            @Body NudgesContactReq req
    );
    /**
     * Header-less variant of the content request, and it returns the same NudgesContacts type.
     */
    @POST
    Call<NudgesContacts> nudgesContact(
            @Url String url,
            @Body NudgesContactReq req
    );

    //回传nudges结果
    @POST
    Call<NudgesCodeResp> contactResp(
            @Url String url,
            @HeaderMap Map<String,String> headerMap,
            @Body NudgesContactRespReq req
    );

    @POST
    Call<NudgesCodeResp> contactResp(
            @Url String url,
            @Body NudgesContactRespReq req
    );


}
