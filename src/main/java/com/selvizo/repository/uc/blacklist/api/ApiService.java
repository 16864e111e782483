package com.selvizo.repository.uc.blacklist.api;

import com.selvizo.repository.uc.blacklist.entity.request.BlackListAddReq;
import com.selvizo.repository.uc.blacklist.entity.request.BlackListRemoveReq;
import com.selvizo.repository.uc.blacklist.entity.request.BlackListReq;
import com.selvizo.repository.uc.blacklist.entity.request.BlackListUpdateReq;
import com.selvizo.repository.uc.blacklist.entity.response.BlackListResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *@描述： ApiService 黑名单接口
 *
 */
public interface ApiService {

    /**
     *
     * @接口名： 黑名单-查询接口
     *
     * @param req
     * @return
     */
    @POST("/uc/blacklist/pageList")
    Call<BlackListResp> queryBlackList(@Body BlackListReq req);

    /**
     *
     * @接口名： 黑名单-2-移除接口
     *
     * @param req
     * @return
     */
    @POST("/uc/blacklist/remove")
    Call<Void> blacklistRemove(@Body BlackListRemoveReq req);


    /**
     *
     * @接口名： 黑名单-2-新增接口
     *
     * @param req
     * @return
     */
    @POST("/uc/blacklist/add")
    Call<Void> blacklistAdd(@Body BlackListAddReq req);


    /**
     *
     * @接口名： 黑名单-2-变更接口
     *
     * @param req
     * @return
     */
    @POST("/uc/blacklist/update")
    Call<Void> blackListUpdate(@Body BlackListUpdateReq req);
}
