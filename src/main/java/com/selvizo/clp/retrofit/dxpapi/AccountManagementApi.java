package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.AccountForAdd;
import com.selvizo.clp.retrofit.dxpentity.AccountForMod;
import com.selvizo.clp.retrofit.dxpentity.AddOrModAccountResp;
import com.selvizo.clp.retrofit.dxpentity.QueryAccountDetailResp;
import com.selvizo.clp.retrofit.dxpentity.QueryAccountListResp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountManagementApi {
  /**
   * query account detail
   * @param acctNbr  (required)
   * @param scopes  (optional)
   * @return Observable&lt;QueryAccountDetailResp&gt;
   */
  @GET("dxp/account-management/v1/accounts/{acctNbr}")
  Observable<QueryAccountDetailResp> dxpAccountManagementV1AccountsAcctNbrGet(@Path("acctNbr") String acctNbr, @Query("scopes") String scopes);
  

  
  /**
   * Prepaid and Postpaid mod account
   * 
   * @param acctNbr  (required)
   * @param body  (optional)
   * @return Observable&lt;AddOrModAccountResp&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("dxp/account-management/v1/accounts/{acctNbr}")
  Observable<AddOrModAccountResp> dxpAccountManagementV1AccountsAcctNbrPost(@Path("acctNbr") String acctNbr, @Body AccountForMod body);
  

  
  /**
   * query account list
   * @param custNbr  (optional)
   * @param paidFlags  (optional)
   * @return Observable&lt;QueryAccountListResp&gt;
   */
  @GET("dxp/account-management/v1/accounts")
  Observable<QueryAccountListResp> dxpAccountManagementV1AccountsGet(@Query("custNbr") String custNbr, @Query("paidFlags") String paidFlags);
  

  
  /**
   * Prepaid and Postpaid addition
   * 
   * @param body  (optional)
   * @return Observable&lt;AddOrModAccountResp&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("dxp/account-management/v1/accounts")
  Observable<AddOrModAccountResp> dxpAccountManagementV1AccountsPost(@Body AccountForAdd body);
  
}
