package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.DxpCommonManagementV1FeatureTogglesFeatureCodeGet200Response;
import com.selvizo.clp.retrofit.dxpentity.DxpSingleResponseFinal;
import com.selvizo.clp.retrofit.dxpentity.FilesUploadResp;
import com.selvizo.clp.retrofit.dxpentity.ObtainEmailOTPResp;
import com.selvizo.clp.retrofit.dxpentity.ObtainSMSOTPResp;
import com.selvizo.clp.retrofit.dxpentity.QueryAllBusinessEventsResp;
import com.selvizo.clp.retrofit.dxpentity.QueryAllChannelsResp;
import com.selvizo.clp.retrofit.dxpentity.QueryAttributeValueResp;
import com.selvizo.clp.retrofit.dxpentity.QueryStandardAddressPathResp;
import com.selvizo.clp.retrofit.dxpentity.QueryStandardAddressResp;
import com.selvizo.clp.retrofit.dxpentity.RetrieveStoresReq;
import com.selvizo.clp.retrofit.dxpentity.RetrieveStoresResp;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.math.BigDecimal;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonManagementApi {
  /**
   * query attribute values
   * @param attrCodes  (optional)
   * @param parentAttrValue  (optional)
   * @return Observable&lt;QueryAttributeValueResp&gt;
   */
  @GET("dxp/common-management/v1/attributes/values")
  Observable<QueryAttributeValueResp> dxpCommonManagementV1AttributesValuesGet(@Query("attrCodes") String attrCodes, @Query("parentAttrValue") String parentAttrValue);
  

  
  /**
   * query all business events
   * @return Observable&lt;QueryAllBusinessEventsResp&gt;
   */
  @GET("dxp/common-management/v1/business-events")
  Observable<QueryAllBusinessEventsResp> dxpCommonManagementV1BusinessEventsGet();
  

  
  /**
   * query all channels
   * @return Observable&lt;QueryAllChannelsResp&gt;
   */
  @GET("dxp/common-management/v1/channels")
  Observable<QueryAllChannelsResp> dxpCommonManagementV1ChannelsGet();
  

  
  /**
   * send otp email
   * @param email  (optional)
   * @param businessType  (optional)
   * @return Observable&lt;ObtainEmailOTPResp&gt;
   */
  @GET("dxp/common-management/v1/email-otp")
  Observable<ObtainEmailOTPResp> dxpCommonManagementV1EmailOtpGet(@Query("email") String email, @Query("businessType") String businessType);
  

  
  /**
   * check feature toggle
   * @param featureCode  (required)
   * @return Observable&lt;DxpCommonManagementV1FeatureTogglesFeatureCodeGet200Response&gt;
   */
  @GET("dxp/common-management/v1/feature-toggles/{featureCode}")
  Observable<DxpCommonManagementV1FeatureTogglesFeatureCodeGet200Response> dxpCommonManagementV1FeatureTogglesFeatureCodeGet(@Path("featureCode") String featureCode);
  

  
  /**
   * uploadFiles
   * 
   * @param file  (required)
   * @return Observable&lt;FilesUploadResp&gt;
   */
  @Multipart
  @POST("dxp/common-management/v1/file/upload")
  Observable<FilesUploadResp> dxpCommonManagementV1FileUploadPost(@Part MultipartBody.Part file);
  

  
  /**
   * downloadFiles
   * @param fileId  (required)
   * @return Completable
   */
  @GET("dxp/common-management/v1/files/{file-id}")
  Completable dxpCommonManagementV1FilesFileIdGet(@Path("file-id") String fileId);
  

  
  /**
   * send otp sms
   * @param serviceNumber  (optional)
   * @param businessType  (optional)
   * @param prefix  (optional)
   * @return Observable&lt;ObtainSMSOTPResp&gt;
   */
  @GET("dxp/common-management/v1/otp")
  Observable<ObtainSMSOTPResp> dxpCommonManagementV1OtpGet(@Query("serviceNumber") String serviceNumber, @Query("businessType") String businessType, @Query("prefix") String prefix);
  

  
  /**
   * query store list
   * 
   * @param body  (optional)
   * @return Observable&lt;RetrieveStoresResp&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("dxp/common-management/v1/pick-up-stores")
  Observable<RetrieveStoresResp> dxpCommonManagementV1PickUpStoresPost(@Body RetrieveStoresReq body);
  

  
  /**
   * query remote configs
   * @param configCodes  (optional)
   * @return Observable&lt;DxpSingleResponseFinal&gt;
   */
  @GET("dxp/common-management/v1/remote-configs")
  Observable<DxpSingleResponseFinal> dxpCommonManagementV1RemoteConfigsGet(@Query("configCodes") String configCodes);
  

  
  /**
   * query standard address path
   * @param stdAddrId  (optional)
   * @param postCode  (optional)
   * @return Observable&lt;QueryStandardAddressPathResp&gt;
   */
  @GET("dxp/common-management/v1/std-addrs/addr-path")
  Observable<QueryStandardAddressPathResp> dxpCommonManagementV1StdAddrsAddrPathGet(@Query("stdAddrId") BigDecimal stdAddrId, @Query("postCode") String postCode);
  

  
  /**
   * query standard address
   * @param addrLevelId  (optional)
   * @param upStdAddrId  (optional)
   * @return Observable&lt;QueryStandardAddressResp&gt;
   */
  @GET("dxp/common-management/v1/std-addrs")
  Observable<QueryStandardAddressResp> dxpCommonManagementV1StdAddrsGet(@Query("addrLevelId") BigDecimal addrLevelId, @Query("upStdAddrId") BigDecimal upStdAddrId);
  
}
