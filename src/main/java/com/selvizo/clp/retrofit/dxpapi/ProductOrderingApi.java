/*
 * Groups the product-ordering operations: generic and new-connection pre-checks, and fee
 * calculations for plan change, new connection, renewal agreement and value-added service orders.
 * It also covers the orders that carry out those changes, suspension, reactivation, cancellation
 * and order queries. Mutating and calculating operations are JSON POSTs with a request object as
 * body. Reason lists, order detail, the repayment check, states and renewal promotions are GETs.
 * Fee-calculation and pre-check endpoints sit beside their operations, yet the interface neither
 * links them nor enforces calling one first. Each method sends an independent request when its
 * Observable is subscribed.
 */
package com.selvizo.clp.retrofit.dxpapi;

import com.selvizo.clp.retrofit.dxpentity.BusinessEventPreCheckReq;
import com.selvizo.clp.retrofit.dxpentity.BusinessEventPreCheckResp;
import com.selvizo.clp.retrofit.dxpentity.CancelOrderReq;
import com.selvizo.clp.retrofit.dxpentity.ChangePlanCalcFeeReq;
import com.selvizo.clp.retrofit.dxpentity.ChangePlanCalcFeeResp;
import com.selvizo.clp.retrofit.dxpentity.ChangePlanReq;
import com.selvizo.clp.retrofit.dxpentity.ChangePlanResp;
import com.selvizo.clp.retrofit.dxpentity.DxpProductOrderingV1NewConnectionPostRequest;
import com.selvizo.clp.retrofit.dxpentity.DxpProductOrderingV1OrdersListPostRequest;
import com.selvizo.clp.retrofit.dxpentity.DxpResponse;
import com.selvizo.clp.retrofit.dxpentity.GenerateContractResp;
import com.selvizo.clp.retrofit.dxpentity.NewConnectionCalcFeeReq;
import com.selvizo.clp.retrofit.dxpentity.NewConnectionCalcFeeResp;
import com.selvizo.clp.retrofit.dxpentity.NewConnectionPreCheckReq;
import com.selvizo.clp.retrofit.dxpentity.NewConnectionPreCheckResp;
import com.selvizo.clp.retrofit.dxpentity.NewConnectionResp;
import com.selvizo.clp.retrofit.dxpentity.OrderReasonResponse;
import com.selvizo.clp.retrofit.dxpentity.OrderStatesResponse;
import com.selvizo.clp.retrofit.dxpentity.PurchasePackageCalcFeeReq;
import com.selvizo.clp.retrofit.dxpentity.PurchasePackageCalcFeeResp;
import com.selvizo.clp.retrofit.dxpentity.PurchasePackageECReq;
import com.selvizo.clp.retrofit.dxpentity.PurchasePackageECResp;
import com.selvizo.clp.retrofit.dxpentity.PurchasePackageForOthesReq;
import com.selvizo.clp.retrofit.dxpentity.PurchasePackageReq;
import com.selvizo.clp.retrofit.dxpentity.PurchasePackageResp;
import com.selvizo.clp.retrofit.dxpentity.QueryOrderDetailResp;
import com.selvizo.clp.retrofit.dxpentity.QueryOrderListResp;
import com.selvizo.clp.retrofit.dxpentity.QueryRenewAgreementResp;
import com.selvizo.clp.retrofit.dxpentity.RePaymentCheckResp;
import com.selvizo.clp.retrofit.dxpentity.ReactivationReq;
import com.selvizo.clp.retrofit.dxpentity.ReactivationResp;
import com.selvizo.clp.retrofit.dxpentity.RenewAgreementCalcFeeReq;
import com.selvizo.clp.retrofit.dxpentity.RenewAgreementCalcFeeResp;
import com.selvizo.clp.retrofit.dxpentity.RenewAgreementReq;
import com.selvizo.clp.retrofit.dxpentity.RenewAgreementResp;
import com.selvizo.clp.retrofit.dxpentity.SuspensionReq;
import com.selvizo.clp.retrofit.dxpentity.SuspensionResp;

import io.reactivex.Observable;

import java.math.BigDecimal;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * RenewAgreementReq is the body for both generate-contract and renew-agreement, so one request
 * object can be sent to each path. The promotions GET writes subsId with BigDecimal.toString, so
 * 12345 sends subsId=12345, but a value built as new BigDecimal("1.2E+4") sends subsId=1.2E+4; its
 * null parameters are omitted. orderNbr is a query parameter for order detail but a path segment
 * for the repayment check, so null drops it in the first and fails the second. set-vas-for-others
 * and set-vas take different request types but return the same PurchasePackageResp.
 */
public interface ProductOrderingApi {
  /**
   * 通用的业务前置检查
   * 
   * @return Observable&lt;BusinessEventPreCheckResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/business-event/pre-check")
  Observable<BusinessEventPreCheckResp> dxpProductOrderingV1BusinessEventPreCheckPost(@Body BusinessEventPreCheckReq businessEventPreCheckReq);

  /**
   * 换套餐计算费用接口
   * 
   * @return Observable&lt;ChangePlanCalcFeeResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/change-plan/calc-fee")
  Observable<ChangePlanCalcFeeResp> dxpProductOrderingV1ChangePlanCalcFeePost(@Body ChangePlanCalcFeeReq changePlanCalcFeeReq);

  /**
   * 换套餐接口
   * 
   * @return Observable&lt;ChangePlanResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/change-plan")
  Observable<ChangePlanResp> dxpProductOrderingV1ChangePlanPost(@Body ChangePlanReq changePlanReq);

  /**
   * 新入网计算费用接口
   * 
   * @return Observable&lt;NewConnectionCalcFeeResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/new-connection/calc-fee")
  Observable<NewConnectionCalcFeeResp> dxpProductOrderingV1NewConnectionCalcFeePost(@Body NewConnectionCalcFeeReq newConnectionCalcFeeReq);

  /**
   * 新入网接口
   * 
   * @return Observable&lt;NewConnectionResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/new-connection")
  Observable<NewConnectionResp> dxpProductOrderingV1NewConnectionPost(@Body DxpProductOrderingV1NewConnectionPostRequest dxpProductOrderingV1NewConnectionPostRequest);

  /**
   * 新入网业务前置检查
   * 
   * @return Observable&lt;NewConnectionPreCheckResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/new-connection/pre-check")
  Observable<NewConnectionPreCheckResp> dxpProductOrderingV1NewConnectionPreCheckPost(@Body NewConnectionPreCheckReq newConnectionPreCheckReq);

  /**
   * 查询业务可选原因列表
   * 
   * @param businessEvent 业务类型
   * @return Observable&lt;OrderReasonResponse&gt;
   */
  @GET("dxp/product-ordering/v1/orders/{businessEvent}/reasons")
  Observable<OrderReasonResponse> dxpProductOrderingV1OrdersBusinessEventReasonsGet(@Path("businessEvent") String businessEvent);

  /**
   * 取消订单接口
   * 
   * @return Observable&lt;DxpResponse&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/orders/cancel")
  Observable<DxpResponse> dxpProductOrderingV1OrdersCancelPost(@Body CancelOrderReq cancelOrderReq);

  /**
   * 订单详情查询
   * 
   * @param orderNbr 订单号
   * @param scopes 作用域
   * @return Observable&lt;QueryOrderDetailResp&gt;
   */
  @GET("dxp/product-ordering/v1/orders/detail")
  Observable<QueryOrderDetailResp> dxpProductOrderingV1OrdersDetailGet(@Query("orderNbr") String orderNbr, @Query("scopes") String scopes);

  /**
   * 查询订单列表
   * 
   * @return Observable&lt;QueryOrderListResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/orders/list")
  Observable<QueryOrderListResp> dxpProductOrderingV1OrdersListPost(@Body DxpProductOrderingV1OrdersListPostRequest dxpProductOrderingV1OrdersListPostRequest);

  /**
   * 再支付前置检查接口
   * 
   * @param orderNbr 订单号
   * @return Observable&lt;RePaymentCheckResp&gt;
   */
  @GET("dxp/product-ordering/v1/orders/{orderNbr}/re-payment-check")
  Observable<RePaymentCheckResp> dxpProductOrderingV1OrdersOrderNbrRePaymentCheckGet(@Path("orderNbr") String orderNbr);

  /**
   * 订单状态查询
   * 
   * @return Observable&lt;OrderStatesResponse&gt;
   */
  @GET("dxp/product-ordering/v1/orders/states")
  Observable<OrderStatesResponse> dxpProductOrderingV1OrdersStatesGet();

  /**
   * 复机接口
   * 
   * @return Observable&lt;ReactivationResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/reactivation")
  Observable<ReactivationResp> dxpProductOrderingV1ReactivationPost(@Body ReactivationReq reactivationReq);

  /**
   * 续约存费送费计算接口
   * 
   * @return Observable&lt;RenewAgreementCalcFeeResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/renew-agreement/calc-fee")
  Observable<RenewAgreementCalcFeeResp> dxpProductOrderingV1RenewAgreementCalcFeePost(@Body RenewAgreementCalcFeeReq renewAgreementCalcFeeReq);

  /**
   * 续约存费送费生成合同接口
   * 
   * @param renewAgreementReq 续约存费送费请求
   * @return Observable&lt;GenerateContractResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/renew-agreement/generate-contract")
  Observable<GenerateContractResp> dxpProductOrderingV1RenewAgreementGenerateContractPost(@Body RenewAgreementReq renewAgreementReq);

  /**
   * 续约存费送费接口
   * 
   * @param renewAgreementReq 续约存费送费请求
   * @return Observable&lt;RenewAgreementResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/renew-agreement")
  Observable<RenewAgreementResp> dxpProductOrderingV1RenewAgreementPost(@Body RenewAgreementReq renewAgreementReq);

  /**
   * 续约存费可用优惠查询接口
   * 
   * @param custNbr 客户编码
   * @param mainOfferNbr 主产品编码
   * @param subsId 服务Id
   * @param serviceNumber 业务号码
   * @param prefix 前缀
   * @return Observable&lt;QueryRenewAgreementResp&gt;
   */
  @GET("dxp/product-ordering/v1/renew-agreement/promotions")
  Observable<QueryRenewAgreementResp> dxpProductOrderingV1RenewAgreementPromotionsGet(@Query("custNbr") String custNbr, @Query("mainOfferNbr") String mainOfferNbr, @Query("subsId") BigDecimal subsId, @Query("serviceNumber") String serviceNumber, @Query("prefix") String prefix);

  /**
   * 代客订购功能费用计算
   * 
   * @return Observable&lt;PurchasePackageCalcFeeResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/set-vas/calc-fee")
  Observable<PurchasePackageCalcFeeResp> dxpProductOrderingV1SetVasCalcFeePost(@Body PurchasePackageCalcFeeReq purchasePackageCalcFeeReq);

  /**
   * 代客订购功能前置检查
   * 
   * @return Observable&lt;PurchasePackageECResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/set-vas/eligibility-check")
  Observable<PurchasePackageECResp> dxpProductOrderingV1SetVasEligibilityCheckPost(@Body PurchasePackageECReq purchasePackageECReq);

  /**
   * 代客订购功能订购接口
   * 
   * @param purchasePackageForOthesReq 代客订购请求
   * @return Observable&lt;PurchasePackageResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/set-vas-for-others")
  Observable<PurchasePackageResp> dxpProductOrderingV1SetVasForOthersPost(@Body PurchasePackageForOthesReq purchasePackageForOthesReq);

  /**
   * 订购功能订购接口
   * 
   * @param purchasePackageReq 订购请求
   * @return Observable&lt;PurchasePackageResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/set-vas")
  Observable<PurchasePackageResp> dxpProductOrderingV1SetVasPost(@Body PurchasePackageReq purchasePackageReq);

  /**
   * 停机接口
   * 
   * @return Observable&lt;SuspensionResp&gt;
   */
  @Headers({
      "Content-Type:application/json"
  })
  @POST("dxp/product-ordering/v1/suspension")
  Observable<SuspensionResp> dxpProductOrderingV1SuspensionPost(@Body SuspensionReq suspensionReq);
}
