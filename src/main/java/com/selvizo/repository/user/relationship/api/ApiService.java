/*
 * Retrofit service interface for linked user accounts: switching the active user, listing
 * switchable users, and adding or deleting a sub-user link. BaseNetApiManager builds the
 * implementation. Each method only returns a Call, and nothing is sent until that Call is enqueued
 * or executed. Every response arrives wrapped in BaseResp.
 */
package com.selvizo.repository.user.relationship.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.user.relationship.entity.request.AddSubsRelationShipReq;
import com.selvizo.repository.user.relationship.entity.request.DelSubsRelationShipReq;
import com.selvizo.repository.user.relationship.entity.request.SwitchRelationShipReq;
import com.selvizo.repository.user.relationship.entity.response.AddSubsRelationShipResp;
import com.selvizo.repository.user.relationship.entity.response.DelSubsRelationShipResp;
import com.selvizo.repository.user.relationship.entity.response.QryUserRelationShipResp;
import com.selvizo.repository.user.relationship.entity.response.SwitchRelationShipResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The paths start with a slash, so Retrofit resolves them from the host root of the base URL
 * rather than appending them to its path; the list query is a GET with no body.
 */
public interface ApiService {
    /**
     * 切换用户
     */
    @POST("/ecare/user-relationship/user/switch")
    Call<BaseResp<SwitchRelationShipResp>> switchSubsRelationShip(@Body SwitchRelationShipReq req);

    /**
     * 查询可管理用户列表
     */
    @GET("/ecare/user-relationship/user/switchable")
    Call<BaseResp<List<QryUserRelationShipResp>>> qryUserRelationShip();

    /**
     * 添加可管理用户
     */
    @POST("/ecare/user-relationship/add-sub-relationship")
    Call<BaseResp<AddSubsRelationShipResp>> addSubsRelationShip(@Body AddSubsRelationShipReq req);

    /**
     * 删除可管理用户
     */
    @POST("/ecare/user-relationship/del-sub-relationship")
    Call<BaseResp<DelSubsRelationShipResp>> delSubsRelationShip(@Body DelSubsRelationShipReq req);

}
