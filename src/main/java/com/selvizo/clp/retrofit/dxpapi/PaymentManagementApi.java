/*
 * Describes the payment-management endpoints for account payment validation, amount limits,
 * payment links, payment methods, combined recharge and payment, recharge and voucher recharge,
 * history queries and transaction status. JSON POSTs carry request objects as bodies, and lookups
 * are GETs with values in the path or query string. Every method but the callback returns an
 * Observable that emits the decoded body. The callback returns a Completable, which only signals
 * completion or error and discards any response body. Each subscription sends a fresh request, so
 * subscribing again to the status query's Observable reads the status anew.
 */
package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.DxpPaymentManagementV1PaymentLinkPostRequest;
import com.selvizo.clp.retrofit.dxpentity.DxpSingleResponseFinal;
import com.selvizo.clp.retrofit.dxpentity.GetPaymentLinkResp;
import com.selvizo.clp.retrofit.dxpentity.PaymentOnlineReq;
import com.selvizo.clp.retrofit.dxpentity.PaymentOnlineResp;
import com.selvizo.clp.retrofit.dxpentity.QueryPaymentHistoryReq;
import com.selvizo.clp.retrofit.dxpentity.QueryPaymentHistoryResp;
import com.selvizo.clp.retrofit.dxpentity.QueryPaymentMethodsResp;
import com.selvizo.clp.retrofit.dxpentity.QueryRechargeAmountConfigResp;
import com.selvizo.clp.retrofit.dxpentity.QueryTransactionStatusResp;
import com.selvizo.clp.retrofit.dxpentity.QueryUserPaymentHistoryReq;
import com.selvizo.clp.retrofit.dxpentity.QueryUserPaymentHistoryResponse;
import com.selvizo.clp.retrofit.dxpentity.RechargeOnlineReq;
import com.selvizo.clp.retrofit.dxpentity.RechargeOnlineResp;
import com.selvizo.clp.retrofit.dxpentity.VCRechargeReq;
import com.selvizo.clp.retrofit.dxpentity.VCRechargeResp;
import com.selvizo.clp.retrofit.dxpentity.ValidateAccountForPaymentResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The callback POST declares no body, so Retrofit sends an empty body with return-url in the query
 * string and no declared Content-Type. Payment-method query parameters follow declaration order,
 * and null ones are skipped: ("RECHARGE", null, "7") gives
 * payment-methods?paymentEvent=RECHARGE&orderNbr=7. The transaction-sn and acctNbr path values are
 * percent-encoded, including any slash, and a null one fails the call. Amount-limit and recharge
 * amount-config take no arguments, so each subscription repeats the same request.
 */
public interface PaymentManagementApi {
  /**
   * 账户支付校验
   * 
   * @param acctNbr 账户号码
   * @return Observable&lt;ValidateAccountForPaymentResponse&gt;
   */
  @GET("dxp/payment-management/v1/accounts/{acctNbr}/validate-payment")
  Observable<ValidateAccountForPaymentResponse> dxpPaymentManagementV1AccountsAcctNbrValidatePaymentGet(@Path("acctNbr") String acctNbr);

  /**
   * 查询交易金额限制
   * 
   * @return Observable&lt;DxpSingleResponseFinal&gt;
   */
  @GET("dxp/payment-management/v1/payment/amount-limit")
  Observable<DxpSingleResponseFinal> dxpPaymentManagementV1PaymentAmountLimitGet();

  /**
   * 支付回调接口
   * 
   * @param returnUrl return-url
   * @return Completable
   */
  @POST("dxp/payment-management/v1/payment/callBack")
  Completable dxpPaymentManagementV1PaymentCallBackPost(@Query("return-url") String returnUrl);

  /**
   * 查询用户交易原始流水记录
   * 
   * @return Observable&lt;QueryPaymentHistoryResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/payment-management/v1/payment/history")
  Observable<QueryPaymentHistoryResp> dxpPaymentManagementV1PaymentHistoryPost(@Body QueryPaymentHistoryReq queryPaymentHistoryReq);

  /**
   * 生成支付地址链接
   * 
   * @return Observable&lt;GetPaymentLinkResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/payment-management/v1/payment-link")
  Observable<GetPaymentLinkResp> dxpPaymentManagementV1PaymentLinkPost(@Body DxpPaymentManagementV1PaymentLinkPostRequest dxpPaymentManagementV1PaymentLinkPostRequest);

  /**
   * 查询可用支付方式
   * 
   * @param paymentEvent 业务类型
   * @param paidFlag 通用字段 paidFlag
   * @param orderNbr 自服务订单号
   * @return Observable&lt;QueryPaymentMethodsResp&gt;
   */
  @GET("dxp/payment-management/v1/payment-methods")
  Observable<QueryPaymentMethodsResp> dxpPaymentManagementV1PaymentMethodsGet(@Query("paymentEvent") String paymentEvent, @Query("paidFlag") String paidFlag, @Query("orderNbr") String orderNbr);

  /**
   * 充值缴费一体化接口
   * 
   * @param paymentOnlineReq 充值缴费请求
   * @return Observable&lt;PaymentOnlineResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/payment-management/v1/payment/online")
  Observable<PaymentOnlineResp> dxpPaymentManagementV1PaymentOnlinePost(@Body PaymentOnlineReq paymentOnlineReq);

  /**
   * 查询用户交易账本记录
   * 
   * @return Observable&lt;QueryUserPaymentHistoryResponse&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/payment-management/v1/payment/user/history")
  Observable<QueryUserPaymentHistoryResponse> dxpPaymentManagementV1PaymentUserHistoryPost(@Body QueryUserPaymentHistoryReq queryUserPaymentHistoryReq);

  /**
   * 查询充值金额配置
   * 
   * @return Observable&lt;QueryRechargeAmountConfigResp&gt;
   */
  @GET("dxp/payment-management/v1/recharge/amount-config")
  Observable<QueryRechargeAmountConfigResp> dxpPaymentManagementV1RechargeAmountConfigGet();

  /**
   * 创建充值交易接口
   * 
   * @param rechargeOnlineReq 充值请求
   * @return Observable&lt;RechargeOnlineResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/payment-management/v1/recharge/online")
  Observable<RechargeOnlineResp> dxpPaymentManagementV1RechargeOnlinePost(@Body RechargeOnlineReq rechargeOnlineReq);

  /**
   * 充值券充值接口
   * 
   * @param vcRechargeReq 充值券充值请求
   * @return Observable&lt;VCRechargeResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/payment-management/v1/recharge/voucher")
  Observable<VCRechargeResp> dxpPaymentManagementV1RechargeVoucherPost(@Body VCRechargeReq vcRechargeReq);

  /**
   * 查询交易状态
   * 
   * @param transactionSn 交易流水号
   * @return Observable&lt;QueryTransactionStatusResp&gt;
   */
  @GET("dxp/payment-management/v1/transactions/{transaction-sn}/status")
  Observable<QueryTransactionStatusResp> dxpPaymentManagementV1TransactionsTransactionSnStatusGet(@Path("transaction-sn") String transactionSn);
}
