package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.CheckSubsExistenceResp;
import com.selvizo.clp.retrofit.dxpentity.QrySubsListReq;
import com.selvizo.clp.retrofit.dxpentity.QueryAvailablePackageResp;
import com.selvizo.clp.retrofit.dxpentity.QueryAvailablePkgGrpByCatalogResp;
import com.selvizo.clp.retrofit.dxpentity.QueryOrderedPackageResp;
import com.selvizo.clp.retrofit.dxpentity.QueryPlanDetailResp;
import com.selvizo.clp.retrofit.dxpentity.QuerySubscriberDetailResp;
import com.selvizo.clp.retrofit.dxpentity.QuerySubscriberListResp;
import com.selvizo.clp.retrofit.dxpentity.QuerySwitchablePlanResp;

import io.reactivex.Observable;

import java.math.BigDecimal;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * SubscriberManagementApi
 *
 */
public interface SubscriberManagementApi {

    /**
     * 查询可订购的包组（按目录分组）
     * 查询可订购的包组（按目录分组）
     * @param parentCatalogCode APP有效目录一级code (required)
     * @param subsId 查询号码用户ID (required)
     * @param prefix 查询号码国家码 (optional)
     * @param serviceNumber 查询号码 (optional)
     * @return Observable&lt;QueryAvailablePkgGrpByCatalogResp&gt;
     */
    @GET("dxp/subscriber-management/v1/catalogs/packages/available")
    Observable<QueryAvailablePkgGrpByCatalogResp> dxpSubscriberManagementV1CatalogsPackagesAvailableGet(
        @retrofit2.http.Query("parentCatalogCode") String parentCatalogCode,
            @retrofit2.http.Query("subsId") BigDecimal subsId,
                @retrofit2.http.Query("prefix") String prefix,
                    @retrofit2.http.Query("serviceNumber") String serviceNumber
    );

    /**
     * 查询可订购的包组
     * 查询可订购的包组
     * @param subsId 查询号码用户ID (required)
     * @param prefix 查询号码国家码 (required)
     * @param serviceNumber 查询号码 (optional)
     * @param catalogCode 目录code (optional)
     * @param offerType 协议类型 (optional)
     * @return Observable&lt;QueryAvailablePackageResp&gt;
     */
    @GET("dxp/subscriber-management/v1/packages/available")
    Observable<QueryAvailablePackageResp> dxpSubscriberManagementV1PackagesAvailableGet(
        @retrofit2.http.Query("subsId") BigDecimal subsId,
            @retrofit2.http.Query("prefix") String prefix,
                @retrofit2.http.Query("serviceNumber") String serviceNumber,
                    @retrofit2.http.Query("catalogCode") String catalogCode,
                        @retrofit2.http.Query("offerType") String offerType
    );

    /**
     * 查询已订购的包
     * 查询已订购的包
     * @param subsId 查询号码用户ID (required)
     * @param prefix 查询号码国家码 (required)
     * @param serviceNumber 查询号码 (required)
     * @param offerType 协议类型 (required)
     * @param scopes 自定义查询返回字段 (optional)
     * @return Observable&lt;QueryOrderedPackageResp&gt;
     */
    @GET("dxp/subscriber-management/v1/packages/ordered")
    Observable<QueryOrderedPackageResp> dxpSubscriberManagementV1PackagesOrderedGet(
        @retrofit2.http.Query("subsId") BigDecimal subsId,
            @retrofit2.http.Query("prefix") String prefix,
                @retrofit2.http.Query("serviceNumber") String serviceNumber,
                    @retrofit2.http.Query("offerType") String offerType,
                        @retrofit2.http.Query("scopes") String scopes
    );

    /**
     * 查询我的套餐
     * 查询我的套餐
     * @param subsId 查询号码用户ID (required)
     * @param prefix 查询号码国家码 (required)
     * @param serviceNumber 查询号码 (required)
     * @return Observable&lt;QueryPlanDetailResp&gt;
     */
    @GET("dxp/subscriber-management/v1/plans/detail")
    Observable<QueryPlanDetailResp> dxpSubscriberManagementV1PlansDetailGet(
        @retrofit2.http.Query("subsId") BigDecimal subsId,
            @retrofit2.http.Query("prefix") String prefix,
                @retrofit2.http.Query("serviceNumber") String serviceNumber
    );

    /**
     * 查询可转档套餐
     * 查询可转档套餐
     * @param subsId 查询号码用户ID (required)
     * @param prefix 查询号码国家码 (required)
     * @param serviceNumber 查询号码 (optional)
     * @param catalogCode 目录code (required)
     * @return Observable&lt;QuerySwitchablePlanResp&gt;
     */
    @GET("dxp/subscriber-management/v1/plans/switchable")
    Observable<QuerySwitchablePlanResp> dxpSubscriberManagementV1PlansSwitchableGet(
        @retrofit2.http.Query("subsId") BigDecimal subsId,
            @retrofit2.http.Query("prefix") String prefix,
                @retrofit2.http.Query("serviceNumber") String serviceNumber,
                    @retrofit2.http.Query("catalogCode") String catalogCode
    );

    /**
     * 查询号码详情
     * 查询号码详情
     * @param subsId 查询号码用户ID (required)
     * @param prefix 查询号码国家码 (optional)
     * @param serviceNumber 查询号码 (optional)
     * @param scopes 加载的扩展信息 (optional)
     * @return Observable&lt;QuerySubscriberDetailResp&gt;
     */
    @GET("dxp/subscriber-management/v1/subscribers/detail")
    Observable<QuerySubscriberDetailResp> dxpSubscriberManagementV1SubscribersDetailGet(
        @retrofit2.http.Query("subsId") BigDecimal subsId,
            @retrofit2.http.Query("prefix") String prefix,
                @retrofit2.http.Query("serviceNumber") String serviceNumber,
                    @retrofit2.http.Query("scopes") String scopes
    );

    /**
     * 查询号码是否存在
     * 查询号码是否存在
     * @param serviceNumber  (required)
     * @param prefix  (required)
     * @return Observable&lt;CheckSubsExistenceResp&gt;
     */
    @POST("dxp/subscriber-management/v1/subscribers/exist")
    Observable<CheckSubsExistenceResp> dxpSubscriberManagementV1SubscribersExistPost(
        @retrofit2.http.Query("serviceNumber") String serviceNumber,
            @retrofit2.http.Query("prefix") String prefix
    );

    /**
     * 查询号码列表
     * 查询号码列表
     * @param qrySubsListReq (required)
     * @return Observable&lt;QuerySubscriberListResp&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("dxp/subscriber-management/v1/subscribers/list")
    Observable<QuerySubscriberListResp> dxpSubscriberManagementV1SubscribersListPost(
        @retrofit2.http.Body QrySubsListReq qrySubsListReq
    );

}
