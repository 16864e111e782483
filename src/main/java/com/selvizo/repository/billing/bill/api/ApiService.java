/*
 * Declares the billing HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation at runtime, and each method returns an unexecuted Call that the caller must
 * execute or enqueue. A Call runs only once, so retrying needs a clone. Request objects from the
 * request package are serialized as the body by the converter configured on the Retrofit instance.
 * JSON replies decode into BaseResp wrapping the matching response class, while the two download
 * methods skip decoding and hand back the raw ResponseBody.
 */
package com.selvizo.repository.billing.bill.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.billing.bill.entity.request.AcctCreditLimitReq;
import com.selvizo.repository.billing.bill.entity.request.BillAcctOweInfoReq;
import com.selvizo.repository.billing.bill.entity.request.BillCycleReq;
import com.selvizo.repository.billing.bill.entity.request.BillDetailReq;
import com.selvizo.repository.billing.bill.entity.request.BillSummaryListReq;
import com.selvizo.repository.billing.bill.entity.request.BillSummaryReq;
import com.selvizo.repository.billing.bill.entity.request.BillUnPayReq;
import com.selvizo.repository.billing.bill.entity.request.PaymentAcctVerifyReq;
import com.selvizo.repository.billing.bill.entity.response.AcctCreditLimitResp;
import com.selvizo.repository.billing.bill.entity.response.BillAcctOweInfoResp;
import com.selvizo.repository.billing.bill.entity.response.BillCycleResp;
import com.selvizo.repository.billing.bill.entity.response.BillDetailResp;
import com.selvizo.repository.billing.bill.entity.response.BillDueChargeResp;
import com.selvizo.repository.billing.bill.entity.response.BillSummaryResp;
import com.selvizo.repository.billing.bill.entity.response.BillUnPayResp;
import com.selvizo.repository.billing.bill.entity.response.PayAmountLimitResp;
import com.selvizo.repository.billing.bill.entity.response.PaymentAcctVerifyResp;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface ApiService {
    /**
     * 账户余额
     */
    @POST("/ecare/bill/summary")
    Call<BaseResp<BillSummaryResp>> queryBillSummary(@Body BillSummaryReq req);

    /**
     * 账单汇总
     */
    @POST("/ecare/bill/list")
    Call<BaseResp<BillSummaryResp>> billSummaryList(@Body BillSummaryListReq req);

    /**
     * 查询应缴金额
     */
    @GET("/ecare/bill/dueCharge/acctId/{acctId}")
    Call<BaseResp<BillDueChargeResp>> queryBillDueCharge(@Path("acctId") String acctId);

    /**
     * 查询账户信用额度
     */
    @POST("/ecare/acct/creditLimit")
    Call<BaseResp<AcctCreditLimitResp>> queryAcctCreditLimit(@Body AcctCreditLimitReq req);

    /**
     * 查询缴费金额限制
     */
    @POST("/ecare/bill/pay-amount/limit")
    Call<BaseResp<PayAmountLimitResp>> queryPayAmountLimit();

    /**
     * 查询月度账单
     */
    @POST("/ecare/bill/billingCycle/list")
    Call<BaseResp<BillCycleResp>> queryBillCycle(@Body BillCycleReq req);

    /**
     * 查询月度账单明细
     */
    @POST("/ecare/bill/detail")
    Call<BaseResp<BillDetailResp>> queryBillDetail(@Body BillDetailReq req);

    /**
     * 缴费账户校验
     */
    @POST("/ecare/payment/acct/verify")
    Call<BaseResp<PaymentAcctVerifyResp>> queryPaymentAcctVerify(@Body PaymentAcctVerifyReq req);

    /**
     * 查询账户欠费信息
     */
    @POST("/ecare/bill/acctOweInfo")
    Call<BaseResp<BillAcctOweInfoResp>> queryBillAcctOweInfo(@Body BillAcctOweInfoReq req);

    /**
     * 查询未缴账单
     */
    @POST("/ecare/bill/unpay/list")
    Call<BaseResp<BillUnPayResp>> queryBillUnPay(@Body BillUnPayReq req);


    /**
     * billPdf下载，以流方式读取
     *
     * @param acctId        商账id
     * @param billingCycleId 月度账单的账期id
     * @param billNumber    账单号
     */
    @Streaming
    @GET("/ecare/bill/download")
    Call<ResponseBody> billPdfDownLoad(@Query("acctId") String acctId,
                                       @Query(value = "billingCycleId") String billingCycleId,
                                       @Query(value = "billNumber") String billNumber);


    /**
     * 获取年度账单
     */
    @Streaming
    @GET("/ecare/bill/download-annual-bill")
    Call<ResponseBody> getDownloadAnnualBill(@Header("Accept") String accept,
                                       @Query("acctId") String acctId,
                                       @Query(value = "year") String year);
}
