/*
 * Retrofit declaration of the delivery-address endpoints, all sent as POST and wrapped in
 * BaseResp. addAddress and deleteAddress share one response type. queryAddressList takes no
 * argument, so its POST carries no request fields.
 */
package com.selvizo.repository.user.address.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.user.address.entity.request.AddAddressReq;
import com.selvizo.repository.user.address.entity.request.DeleteAddressReq;
import com.selvizo.repository.user.address.entity.request.ModifyAddressReq;
import com.selvizo.repository.user.address.entity.response.AddressBeanResp;
import com.selvizo.repository.user.address.entity.response.ModifyAddressResp;
import com.selvizo.repository.user.address.entity.response.UserDeliveryAddressResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Methods return unexecuted Calls, so each request goes out only when the caller enqueues or
 * executes it.
 */
public interface ApiService {

    // 新增地址
    @POST("/ecare/user/address/add")
    Call<BaseResp<UserDeliveryAddressResp>> addAddress(@Body AddAddressReq req);

    // 查询地址列表
    @POST("/ecare/user/address/list")
    Call<BaseResp<AddressBeanResp>> queryAddressList();

    // 更新地址信息
    @POST("/ecare/user/address/mod")
    Call<BaseResp<ModifyAddressResp>> modifyAddress(@Body ModifyAddressReq req);

    // 删除地址信息
    @POST("/ecare/user/address/delete")
    Call<BaseResp<UserDeliveryAddressResp>> deleteAddress(@Body DeleteAddressReq req);

}
