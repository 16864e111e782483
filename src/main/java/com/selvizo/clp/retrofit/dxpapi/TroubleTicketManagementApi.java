package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.CreateTroubleTicketReq;
import com.selvizo.clp.retrofit.dxpentity.CreateTroubleTicketResp;
import com.selvizo.clp.retrofit.dxpentity.QueryEmergencyResp;
import com.selvizo.clp.retrofit.dxpentity.QueryTroubleTicketDetailResp;
import com.selvizo.clp.retrofit.dxpentity.QueryTroubleTicketExtraAttributesResp;
import com.selvizo.clp.retrofit.dxpentity.QueryTroubleTicketListReq;
import com.selvizo.clp.retrofit.dxpentity.QueryTroubleTicketListResp;
import com.selvizo.clp.retrofit.dxpentity.QueryTroubleTicketServiceTypeResp;

import io.reactivex.Observable;

import java.math.BigDecimal;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * TroubleTicketManagementApi
 *
 */
public interface TroubleTicketManagementApi {

    /**
     * 查询工单详情
     * 查询工单详情
     * @param caseNbr 工单编码 (required)
     * @param scopes 扩展字段 (optional)
     * @return Observable&lt;QueryTroubleTicketDetailResp&gt;
     */
    @GET("dxp/trouble-ticket/v1/tickets/{caseNbr}")
    Observable<QueryTroubleTicketDetailResp> dxpTroubleTicketV1TicketsCaseNbrGet(
        @retrofit2.http.Path("caseNbr") String caseNbr,
            @retrofit2.http.Query("scopes") String scopes
    );

    /**
     * 创建工单
     * 创建工单
     * @param createTroubleTicketReq  (required)
     * @return Observable&lt;CreateTroubleTicketResp&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/trouble-ticket/v1/tickets/create")
    Observable<CreateTroubleTicketResp> dxpTroubleTicketV1TicketsCreatePost(
        @retrofit2.http.Body CreateTroubleTicketReq createTroubleTicketReq
    );

    /**
     * 查询工单列表
     * 查询工单列表
     * @param queryTroubleTicketListReq (required)
     * @return Observable&lt;QueryTroubleTicketListResp&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/trouble-ticket/v1/tickets/list")
    Observable<QueryTroubleTicketListResp> dxpTroubleTicketV1TicketsListPost(
        @retrofit2.http.Body QueryTroubleTicketListReq queryTroubleTicketListReq
    );

    /**
     * 查询紧急级别
     * 查询紧急级别
     * @return Observable&lt;QueryEmergencyResp&gt;
     */
    @GET("dxp/trouble-tickets/v1/emergency-levels")
    Observable<QueryEmergencyResp> dxpTroubleTicketsV1EmergencyLevelsGet();

    /**
     * 查询工单扩展属性
     * 查询工单扩展属性
     * @param channel 渠道编码 (required)
     * @param serviceTypeCode 服务类型编码 (required)
     * @return Observable&lt;QueryTroubleTicketExtraAttributesResp&gt;
     */
    @GET("dxp/trouble-tickets/v1/extra-attrs")
    Observable<QueryTroubleTicketExtraAttributesResp> dxpTroubleTicketsV1ExtraAttrsGet(
        @retrofit2.http.Query("channel") String channel,
            @retrofit2.http.Query("serviceTypeCode") String serviceTypeCode
    );

    /**
     * 查询服务类型
     * 查询服务类型
     * @param channel 渠道编码 (required)
     * @param parentServiceTypeId 上级服务类型ID (required)
     * @param serviceTypeCode 服务类型编码 (optional)
     * @param serviceTypeId 服务类型ID (optional)
     * @return Observable&lt;QueryTroubleTicketServiceTypeResp&gt;
     */
    @GET("dxp/trouble-tickets/v1/service-types")
    Observable<QueryTroubleTicketServiceTypeResp> dxpTroubleTicketsV1ServiceTypesGet(
        @retrofit2.http.Query("channel") String channel,
            @retrofit2.http.Query("parentServiceTypeId") BigDecimal parentServiceTypeId,
                @retrofit2.http.Query("serviceTypeCode") String serviceTypeCode,
                    @retrofit2.http.Query("serviceTypeId") BigDecimal serviceTypeId
    );

}
