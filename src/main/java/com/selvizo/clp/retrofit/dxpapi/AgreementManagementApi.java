/*
 * Declares agreement-management endpoints for Retrofit, which builds the implementation from these
 * annotations, and each method returns an RxJava Observable of the decoded response. Path and
 * query values go into relative URLs that resolve against the client's base URL, and a null query
 * argument leaves that parameter out. The POST method sends its body with an explicit JSON content
 * type.
 */
package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.QueryAgreementInstInstallmentResp;
import com.selvizo.clp.retrofit.dxpentity.QueryAgreementInstantResp;
import com.selvizo.clp.retrofit.dxpentity.QueryAvailableAgreementReq;
import com.selvizo.clp.retrofit.dxpentity.QueryAvailableAgreementResp;

import io.reactivex.Observable;

import java.math.BigDecimal;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * BigDecimal ids are written into the URL as the text their toString gives, so 1234 becomes
 * ".../agreement-inst/1234/installments".
 */
public interface AgreementManagementApi {
  /**
   * Query agreement instance installments
   * @param agreementInstId  (required)
   * @return Observable&lt;QueryAgreementInstInstallmentResp&gt;
   */
  @GET("dxp/agreement-management/v1/agreement-inst/{agreementInstId}/installments")
  Observable<QueryAgreementInstInstallmentResp> dxpAgreementManagementV1AgreementInstAgreementInstIdInstallmentsGet(@Path("agreementInstId") BigDecimal agreementInstId);
  

  
  /**
   * Query agreement instance list
   * @param subsId  (optional)
   * @param prefix  (optional)
   * @param serviceNumber  (optional)
   * @return Observable&lt;QueryAgreementInstantResp&gt;
   */
  @GET("dxp/agreement-management/v1/agreement-inst/list")
  Observable<QueryAgreementInstantResp> dxpAgreementManagementV1AgreementInstListGet(@Query("subsId") BigDecimal subsId, @Query("prefix") String prefix, @Query("serviceNumber") String serviceNumber);
  

  
  /**
   * query available agreement
   * 
   * @param body  (optional)
   * @return Observable&lt;QueryAvailableAgreementResp&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("dxp/agreement-management/v1/agreements/available")
  Observable<QueryAvailableAgreementResp> dxpAgreementManagementV1AgreementsAvailablePost(@Body QueryAvailableAgreementReq body);
  
}
