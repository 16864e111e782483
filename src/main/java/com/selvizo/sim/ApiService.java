package com.selvizo.sim;

import com.selvizo.basemodule.net.BaseResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

//api接口
public interface ApiService {
    //查询证件是否存在
    @POST("/ecare//cust/cert/exist")
    retrofit2.Call<BaseResp<QryCertExistResp>> qryCertExist(@Body QryCertExistReq request);
    //自动激活
    @POST("/ecare/sim/activate/auto-bind")
    retrofit2.Call<BaseResp<TmSimAutoBindResp>> tmSimAutoBind(@Body TmSimAutoBindReq request);
    //远程激活
    @POST("/ecare/online/sim/activate")
    retrofit2.Call<BaseResp<TmSimActivateResp>> tmSimActivate(@Body TmSimActivateReq request);
}
