package com.selvizo.repository.billing.payment.api;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.billing.payment.entity.request.BillPayForOtherHistoryReq;
import com.selvizo.repository.billing.payment.entity.request.BillPaymentHistoryReq;
import com.selvizo.repository.billing.payment.entity.request.BillPaymentReq;
import com.selvizo.repository.billing.payment.entity.request.PaymentHistoryDownLoadReq;
import com.selvizo.repository.billing.payment.entity.response.BillPayForOtherHistoryResp;
import com.selvizo.repository.billing.payment.entity.response.BillPaymentHistoryResp;
import com.selvizo.repository.billing.payment.entity.response.BillPaymentResp;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

/**
 * 业务接口
 */
public interface ApiService {

    /**
     * 查询账单
     */
    @POST("/ecare/payment")
    Call<BaseResp<BillPaymentResp>> queryBillPayment(@Body BillPaymentReq request);

    /**
     * 获取缴费记录
     */
    @POST("/ecare/payment/history")
    Call<BaseResp<BillPaymentHistoryResp>> queryBillPaymentHistory(@Body BillPaymentHistoryReq request);

    /**
     * 代缴历史
     */
    @POST("/ecare/payment/user/pay-history")
    Call<BaseResp<BillPayForOtherHistoryResp>> queryBillPaymentForOtherHistory(@Body BillPayForOtherHistoryReq request);

    /**
     * 下载缴费记录
     */
    @POST("/ecare/payment/history/download")
    @Streaming
    Call<ResponseBody> paymentHistoryDownLoad(@Body PaymentHistoryDownLoadReq request);

}
