package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.DxpCustomerBalanceV1BalancesInfoGet200Response;
import com.selvizo.clp.retrofit.dxpentity.LoanReq;
import com.selvizo.clp.retrofit.dxpentity.LoanResp;
import com.selvizo.clp.retrofit.dxpentity.QueryBalanceListResp;
import com.selvizo.clp.retrofit.dxpentity.QueryBalanceSummaryListResp;
import com.selvizo.clp.retrofit.dxpentity.QueryBalanceTransferHistoryResp;
import com.selvizo.clp.retrofit.dxpentity.QueryCreditLimitResp;
import com.selvizo.clp.retrofit.dxpentity.QueryLoanHistoryResp;
import com.selvizo.clp.retrofit.dxpentity.QueryLoanInfoResp;
import com.selvizo.clp.retrofit.dxpentity.TransferBalanceReq;
import com.selvizo.clp.retrofit.dxpentity.TransferBalanceResp;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.math.BigDecimal;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CustomerBalanceManagementApi {
  /**
   * query balance info
   * @param acctNbr  (optional)
   * @param prefix  (optional)
   * @param serviceNumber  (optional)
   * @return Observable&lt;DxpCustomerBalanceV1BalancesInfoGet200Response&gt;
   */
  @GET("dxp/customer-balance/v1/balances/info")
  Observable<DxpCustomerBalanceV1BalancesInfoGet200Response> dxpCustomerBalanceV1BalancesInfoGet(@Query("acctNbr") String acctNbr, @Query("prefix") String prefix, @Query("serviceNumber") String serviceNumber);
  

  
  /**
   * query balance list
   * @param subsId  (optional)
   * @param prefix  (optional)
   * @param serviceNumber  (optional)
   * @param acctNbr  (optional)
   * @param acctResCode  (optional)
   * @param acctResId  (optional)
   * @param includeInvalid  (optional)
   * @return Observable&lt;QueryBalanceListResp&gt;
   */
  @GET("dxp/customer-balance/v1/balances/list")
  Observable<QueryBalanceListResp> dxpCustomerBalanceV1BalancesListGet(@Query("subsId") BigDecimal subsId, @Query("prefix") String prefix, @Query("serviceNumber") String serviceNumber, @Query("acctNbr") String acctNbr, @Query("acctResCode") String acctResCode, @Query("acctResId") BigDecimal acctResId, @Query("includeInvalid") Boolean includeInvalid);
  

  
  /**
   * Query balance summary list
   * @param acctNbr  (optional)
   * @param subsId  (optional)
   * @param prefix  (optional)
   * @param serviceNumber  (optional)
   * @return Observable&lt;QueryBalanceSummaryListResp&gt;
   */
  @GET("dxp/customer-balance/v1/balances/summaries")
  Observable<QueryBalanceSummaryListResp> dxpCustomerBalanceV1BalancesSummariesGet(@Query("acctNbr") String acctNbr, @Query("subsId") BigDecimal subsId, @Query("prefix") String prefix, @Query("serviceNumber") String serviceNumber);
  

  
  /**
   * query credit limit
   * @param acctNbr  (optional)
   * @param prefix  (optional)
   * @param serviceNumber  (optional)
   * @return Observable&lt;QueryCreditLimitResp&gt;
   */
  @GET("dxp/customer-balance/v1/credit-limit")
  Observable<QueryCreditLimitResp> dxpCustomerBalanceV1CreditLimitGet(@Query("acctNbr") String acctNbr, @Query("prefix") String prefix, @Query("serviceNumber") String serviceNumber);
  

  
  /**
   * query loan history
   * @param subsId  (optional)
   * @param prefix  (optional)
   * @param serviceNumber  (optional)
   * @param beginDate  (optional)
   * @param acctNbr  (optional)
   * @param endDate  (optional)
   * @return Observable&lt;QueryLoanHistoryResp&gt;
   */
  @GET("dxp/customer-balance/v1/loan/history")
  Observable<QueryLoanHistoryResp> dxpCustomerBalanceV1LoanHistoryGet(@Query("subsId") BigDecimal subsId, @Query("prefix") String prefix, @Query("serviceNumber") String serviceNumber, @Query("beginDate") String beginDate, @Query("acctNbr") String acctNbr, @Query("endDate") String endDate);
  

  
  /**
   * query loan Info
   * @param subsId  (optional)
   * @param prefix  (optional)
   * @param serviceNumber  (optional)
   * @param acctNbr  (optional)
   * @return Observable&lt;QueryLoanInfoResp&gt;
   */
  @GET("dxp/customer-balance/v1/loan/info")
  Observable<QueryLoanInfoResp> dxpCustomerBalanceV1LoanInfoGet(@Query("subsId") BigDecimal subsId, @Query("prefix") String prefix, @Query("serviceNumber") String serviceNumber, @Query("acctNbr") String acctNbr);
  

  
  /**
   * loan transfer
   * 
   * @param body  (optional)
   * @return Observable&lt;LoanResp&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("dxp/customer-balance/v1/loan")
  Observable<LoanResp> dxpCustomerBalanceV1LoanPost(@Body LoanReq body);
  

  
  /**
   * download balance transfer history by date and pagination
   * @param startDate  
   * @param endDate  
   * @param transferType  (optional)
   * @param pageIndex  
   * @param pageSize  
   * @param subsId  (optional)
   * @param prefix  (optional)
   * @param serviceNumber  (optional)
   * @return Completable
   */
  @GET("dxp/customer-balance/v1/transfer/history/download")
  Completable dxpCustomerBalanceV1TransferHistoryDownloadGet(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("transferType") String transferType, @Query("pageIndex") BigDecimal pageIndex, @Query("pageSize") BigDecimal pageSize, @Query("subsId") BigDecimal subsId, @Query("prefix") String prefix, @Query("serviceNumber") String serviceNumber);
  

  
  /**
   * query balance transfer history by date and pagination
   * @param startDate  
   * @param endDate  
   * @param transferType  (optional)
   * @param pageIndex  
   * @param pageSize  
   * @param subsId  (optional)
   * @param prefix  (optional)
   * @param serviceNumber  (optional)
   * @return Observable&lt;QueryBalanceTransferHistoryResp&gt;
   */
  @GET("dxp/customer-balance/v1/transfer/history")
  Observable<QueryBalanceTransferHistoryResp> dxpCustomerBalanceV1TransferHistoryGet(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("transferType") String transferType, @Query("pageIndex") BigDecimal pageIndex, @Query("pageSize") BigDecimal pageSize, @Query("subsId") BigDecimal subsId, @Query("prefix") String prefix, @Query("serviceNumber") String serviceNumber);
  

  
  /**
   * balance transfer
   * 
   * @param body  (optional)
   * @return Observable&lt;TransferBalanceResp&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("dxp/customer-balance/v1/transfer")
  Observable<TransferBalanceResp> dxpCustomerBalanceV1TransferPost(@Body TransferBalanceReq body);
  
}
