/*
 * Declares the customer endpoints of the dxp customer-management service for Retrofit, which
 * builds the implementation at runtime through Retrofit.create, so no method here has a body of
 * its own. Reads go out as GET with the customer number in the path. Creation, modification and
 * the identification existence check go out as POST with a JSON body. Each method returns an
 * RxJava 2 Observable, so the Retrofit instance needs an RxJava 2 call adapter and a converter for
 * the request and response types. The interface shares no state and imposes no call order.
 */
package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.AddOrModCustomerResp;
import com.selvizo.clp.retrofit.dxpentity.CheckIdentificationExistenceReq;
import com.selvizo.clp.retrofit.dxpentity.CheckIdentificationExistenceResp;
import com.selvizo.clp.retrofit.dxpentity.CustomerForMod;
import com.selvizo.clp.retrofit.dxpentity.DxpCustomerManagementV1CustomersPostRequest;
import com.selvizo.clp.retrofit.dxpentity.QueryCustomerAddressesResp;
import com.selvizo.clp.retrofit.dxpentity.QueryCustomerAttachmentsResp;
import com.selvizo.clp.retrofit.dxpentity.QueryCustomerAttributesResp;
import com.selvizo.clp.retrofit.dxpentity.QueryCustomerContactsResp;
import com.selvizo.clp.retrofit.dxpentity.QueryCustomerDetailResp;
import com.selvizo.clp.retrofit.dxpentity.QueryCustomerIdentificationsResp;
import com.selvizo.clp.retrofit.dxpentity.QueryIdentificationTypesResp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's own path, which
 * Retrofit requires to end in a slash. A custNbr is percent-encoded as one path segment, so "A/1"
 * becomes "A%2F1" rather than two segments. A null custNbr makes the call fail with
 * IllegalArgumentException before anything is sent, while a null custType just drops the query
 * parameter. The GET and POST on customers/{custNbr} share one URL and differ only in method. Each
 * Observable is cold: every subscription sends a new request and emits the body on a 2xx status or
 * an HttpException otherwise.
 */
public interface CustomerManagementApi {
  /**
   * 新建客户
   * 
   * @return Observable&lt;AddOrModCustomerResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/customer-management/v1/customers")
  Observable<AddOrModCustomerResp> dxpCustomerManagementV1CustomersPost(@Body DxpCustomerManagementV1CustomersPostRequest dxpCustomerManagementV1CustomersPostRequest);

  /**
   * 客户地址查询
   * 
   * @param custNbr 客户编码
   * @return Observable&lt;QueryCustomerAddressesResp&gt;
   */
  @GET("dxp/customer-management/v1/customers/{custNbr}/addresses")
  Observable<QueryCustomerAddressesResp> dxpCustomerManagementV1CustomersCustNbrAddressesGet(@Path("custNbr") String custNbr);

  /**
   * 客户附件信息查询
   * 
   * @param custNbr 客户编码
   * @return Observable&lt;QueryCustomerAttachmentsResp&gt;
   */
  @GET("dxp/customer-management/v1/customers/{custNbr}/attachments")
  Observable<QueryCustomerAttachmentsResp> dxpCustomerManagementV1CustomersCustNbrAttachmentsGet(@Path("custNbr") String custNbr);

  /**
   * 客户属性查询
   * 
   * @param custNbr 客户编码
   * @return Observable&lt;QueryCustomerAttributesResp&gt;
   */
  @GET("dxp/customer-management/v1/customers/{custNbr}/attributes")
  Observable<QueryCustomerAttributesResp> dxpCustomerManagementV1CustomersCustNbrAttributesGet(@Path("custNbr") String custNbr);

  /**
   * 客户联系人信息查询
   * 
   * @param custNbr 客户编码
   * @return Observable&lt;QueryCustomerContactsResp&gt;
   */
  @GET("dxp/customer-management/v1/customers/{custNbr}/contacts")
  Observable<QueryCustomerContactsResp> dxpCustomerManagementV1CustomersCustNbrContactsGet(@Path("custNbr") String custNbr);

  /**
   * 客户详情查询
   * 
   * @param custNbr 客户编码
   * @return Observable&lt;QueryCustomerDetailResp&gt;
   */
  @GET("dxp/customer-management/v1/customers/{custNbr}")
  Observable<QueryCustomerDetailResp> dxpCustomerManagementV1CustomersCustNbrGet(@Path("custNbr") String custNbr);

  /**
   * 客户证件信息查询
   * 
   * @param custNbr 客户编码
   * @return Observable&lt;QueryCustomerIdentificationsResp&gt;
   */
  @GET("dxp/customer-management/v1/customers/{custNbr}/identifications")
  Observable<QueryCustomerIdentificationsResp> dxpCustomerManagementV1CustomersCustNbrIdentificationsGet(@Path("custNbr") String custNbr);

  /**
   * 修改联系人、附件、属性
   * 
   * @param custNbr 客户编码
   * @param customerForMod 客户信息
   * @return Observable&lt;AddOrModCustomerResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/customer-management/v1/customers/{custNbr}")
  Observable<AddOrModCustomerResp> dxpCustomerManagementV1CustomersCustNbrPost(@Path("custNbr") String custNbr, @Body CustomerForMod customerForMod);

  /**
   * 证件是否存在判断
   * 
   * @param checkIdentificationExistenceReq 证件列表
   * @return Observable&lt;CheckIdentificationExistenceResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/customer-management/v1/customers/identification/exist")
  Observable<CheckIdentificationExistenceResp> dxpCustomerManagementV1CustomersIdentificationExistPost(@Body CheckIdentificationExistenceReq checkIdentificationExistenceReq);

  /**
   * 证件类型查询
   * 
   * @param custType 客户类型
   * @return Observable&lt;QueryIdentificationTypesResp&gt;
   */
  @GET("dxp/customer-management/v1/customers/identification-types")
  Observable<QueryIdentificationTypesResp> dxpCustomerManagementV1CustomersIdentificationTypesGet(@Query("custType") String custType);
}
