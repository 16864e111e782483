/*
 * Declares a Retrofit interface with one GET request that fetches a user's role, sending the
 * object id as the query parameter objId.
 */
package com.selvizo.repository.user.role.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.user.role.entity.response.RoleResp;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * ApiService
 *
 */
public interface ApiService {

    @GET("/ecare/user/role")
    Call<BaseResp<RoleResp>> queryUserRole(@Query("objId") String objId);
}
