/*
 * Declares the Retrofit endpoints for tickets. The state list and emergency levels are read with
 * GET. Request objects are posted as bodies, serialized by the converter configured on the
 * Retrofit instance, to list tickets, read extra attributes and details, create a ticket, list
 * service types and download an attachment. Every endpoint except the download returns its payload
 * inside a BaseResp.
 */
package com.selvizo.repository.ttcase.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.ttcase.entity.request.CaseDetailReq;
import com.selvizo.repository.ttcase.entity.request.CaseExtraAttrReq;
import com.selvizo.repository.ttcase.entity.request.CreateTicketsReq;
import com.selvizo.repository.ttcase.entity.request.DownloadAttachmentReq;
import com.selvizo.repository.ttcase.entity.request.QueryTicketsReq;
import com.selvizo.repository.ttcase.entity.request.TicketsServiceTypeReq;
import com.selvizo.repository.ttcase.entity.response.CaseDetailResp;
import com.selvizo.repository.ttcase.entity.response.CaseExtraAttrResp;
import com.selvizo.repository.ttcase.entity.response.TicketCaseListResp;
import com.selvizo.repository.ttcase.entity.response.TicketListResp;
import com.selvizo.repository.ttcase.entity.response.TicketsCreateResultResp;
import com.selvizo.repository.ttcase.entity.response.TicketsEmergencyListResp;
import com.selvizo.repository.ttcase.entity.response.TicketsServiceListResp;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

public interface ApiService {

    /**
     * 查询工单状态列表
     */
    @GET("/ecare/case/stateList")
    Call<BaseResp<TicketCaseListResp>> caseStateList();


    /**
     * 查询工单列表
     */
    @POST("/ecare/case/list")
    Call<BaseResp<TicketListResp>> queryTicketCase(@Body QueryTicketsReq req);


    /**
     * 查询工单扩展属性
     */
    @POST("/ecare/case/extraAttr")
    Call<BaseResp<CaseExtraAttrResp>> caseExtraAttr(@Body CaseExtraAttrReq req);


    /**
     * 查询工单详情
     */
    @POST("/ecare/case/detail")
    Call<BaseResp<CaseDetailResp>> caseDetail(@Body CaseDetailReq req);


    /**
     * 创建工单
     */
    @POST("/ecare/case/createCase")
    Call<BaseResp<TicketsCreateResultResp>> createTicketCase(@Body CreateTicketsReq req);


    /**
     * 查询紧急程度列表
     */
    @GET("/ecare/case/emergency")
    Call<BaseResp<TicketsEmergencyListResp>> getTicketsEmergency();


    /**
     * 查询工单业务类型列表
     */
    @POST("/ecare/case/serviceType")
    Call<BaseResp<TicketsServiceListResp>> getTTServiceType(@Body TicketsServiceTypeReq req);


    @Streaming
    @POST("/ecare/case/download-attachment")
    Call<ResponseBody> downloadAttachment (@Body DownloadAttachmentReq req);


}
