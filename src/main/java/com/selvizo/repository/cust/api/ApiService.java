package com.selvizo.repository.cust.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.cust.entity.request.CertTypeListReq;
import com.selvizo.repository.cust.entity.request.CustModifyReq;
import com.selvizo.repository.cust.entity.request.CustReq;
import com.selvizo.repository.cust.entity.response.CertTypeListResp;
import com.selvizo.repository.cust.entity.response.CustModifyResp;
import com.selvizo.repository.cust.entity.response.CustResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *
 * Description : 客户相关接口
 */
public interface ApiService {

    /***
     * 客户资料查询
     */
    @POST("/ecare/cust/detail")
    Call<BaseResp<CustResp>> custDetail(@Body CustReq req);

    /***
     *客户证件类型查询
     */
    @POST("/ecare/cust/certTypeList")
    Call<BaseResp<CertTypeListResp>> custCertTypeList(@Body CertTypeListReq req);

    /***
     * 修改客户信息接口
     */
    @POST("/ecare/cust/modify")
    Call<BaseResp<CustModifyResp>> custModify(@Body CustModifyReq req);
}
