package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.QueryBillDetailResp;
import com.selvizo.clp.retrofit.dxpentity.QueryBillListResponse;
import com.selvizo.clp.retrofit.dxpentity.QueryBillingCycleListResp;
import com.selvizo.clp.retrofit.dxpentity.QueryBillingCycleTypeListResp;
import com.selvizo.clp.retrofit.dxpentity.QueryOweInfoResp;

import io.reactivex.Observable;

import java.math.BigDecimal;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CustomerBillManagementApi {
  /**
   * query billing cycle types
   * @param paidFlag  (optional)
   * @return Observable&lt;QueryBillingCycleTypeListResp&gt;
   */
  @GET("dxp/customer-bill/v1/billing-cycle-types")
  Observable<QueryBillingCycleTypeListResp> dxpCustomerBillV1BillingCycleTypesGet(@Query("paidFlag") String paidFlag);
  

  
  /**
   * query All billing Cycle
   * @param acctNbr  
   * @param count  (optional)
   * @param billingCycleTypeId  (optional)
   * @param billingCycleId  (optional)
   * @param includeCurrentCycle  (optional)
   * @return Observable&lt;QueryBillingCycleListResp&gt;
   */
  @GET("dxp/customer-bill/v1/billing-cycles")
  Observable<QueryBillingCycleListResp> dxpCustomerBillV1BillingCyclesGet(@Query("acctNbr") String acctNbr, @Query("count") BigDecimal count, @Query("billingCycleTypeId") BigDecimal billingCycleTypeId, @Query("billingCycleId") BigDecimal billingCycleId, @Query("includeCurrentCycle") Boolean includeCurrentCycle);
  

  
  /**
   * query bill detail (prepaid&amp;Postpaid)
   * @param acctNbr  (optional)
   * @param billingCycleId  (optional)
   * @param billNbr  (optional)
   * @return Observable&lt;QueryBillDetailResp&gt;
   */
  @GET("dxp/customer-bill/v1/bills/detail")
  Observable<QueryBillDetailResp> dxpCustomerBillV1BillsDetailGet(@Query("acctNbr") String acctNbr, @Query("billingCycleId") BigDecimal billingCycleId, @Query("billNbr") String billNbr);
  

  
  /**
   * download bill detail (prepaid&amp;Postpaid)
   * @param acctNbr  (optional)
   * @param billingCycleId  (optional)
   * @param billNbr  (optional)
   * @return Observable&lt;ResponseBody&gt;
   */
  @GET("dxp/customer-bill/v1/bills/download")
  Observable<ResponseBody> dxpCustomerBillV1BillsDownloadGet(@Query("acctNbr") String acctNbr, @Query("billingCycleId") BigDecimal billingCycleId, @Query("billNbr") String billNbr);
  

  
  /**
   * query bill list (prepaid&amp;Postpaid)
   * @param acctNbr  (optional)
   * @param count  (optional)
   * @param prefix  (optional)
   * @param serviceNumber  (optional)
   * @param includeCurrentCycle  (optional)
   * @return Observable&lt;QueryBillListResponse&gt;
   */
  @GET("dxp/customer-bill/v1/bills/list")
  Observable<QueryBillListResponse> dxpCustomerBillV1BillsListGet(@Query("acctNbr") String acctNbr, @Query("count") BigDecimal count, @Query("prefix") String prefix, @Query("serviceNumber") String serviceNumber, @Query("includeCurrentCycle") Boolean includeCurrentCycle);
  

  
  /**
   * query owe money detail
   * @param acctNbr  
   * @param includeUnbilledAmount  (optional)
   * @return Observable&lt;QueryOweInfoResp&gt;
   */
  @GET("dxp/customer-bill/v1/bills/owe-Info")
  Observable<QueryOweInfoResp> dxpCustomerBillV1BillsOweInfoGet(@Query("acctNbr") String acctNbr, @Query("includeUnbilledAmount") Boolean includeUnbilledAmount);
  
}
