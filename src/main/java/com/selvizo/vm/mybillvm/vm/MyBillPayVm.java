/*
 * Backs a bill-payment screen with three requests: querying unpaid bills through BillRepository,
 * an OTP request through NotificationRepository, and a payment request through PaymentRepository.
 * Each method forwards its request with a callback that posts the BaseResp, success or error
 * alike, to its own LiveData, and the getters expose these as read-only LiveData. The ViewModel
 * keeps no state between calls and enforces no order among them, so any sequencing, such as
 * requesting an OTP before paying, is up to the caller. onDestroy clears all three repositories.
 */
package com.selvizo.vm.mybillvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.billing.bill.entity.request.BillUnPayReq;
import com.selvizo.repository.billing.bill.entity.response.BillUnPayResp;
import com.selvizo.repository.billing.bill.repository.BillRepository;
import com.selvizo.repository.billing.payment.entity.request.BillPaymentReq;
import com.selvizo.repository.billing.payment.entity.response.BillPaymentResp;
import com.selvizo.repository.billing.payment.repository.PaymentRepository;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.notification.entity.request.SendOtpReq;
import com.selvizo.repository.notification.repository.NotificationRepository;

public class MyBillPayVm extends BaseViewModel {

    private MutableLiveData<BaseResp<BillUnPayResp>> billUnPayResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<CommonResultResp>> sendOtpResp = new MutableLiveData<>();
    /**
     * Filled by queryBillPayment. A failed call arrives here as the same BaseResp type as a
     * successful one, so observers must inspect the response before treating the payment as
     * complete.
     */
    private MutableLiveData<BaseResp<BillPaymentResp>> billPaymentResp = new MutableLiveData<>();

    public LiveData<BaseResp<BillUnPayResp>> getBillUnPayResp() {
        return billUnPayResp;
    }

    public LiveData<BaseResp<CommonResultResp>> getSendOtpResp() {
        return sendOtpResp;
    }

    public LiveData<BaseResp<BillPaymentResp>> getBillPaymentResp() {
        return billPaymentResp;
    }

    /**
     * 查询未支付
     * @param request 查询未支付BillUnPayReq请求body
     */
    public void queryBillUnPay(BillUnPayReq request) {
        // A repeated query replaces the previous unpaid-bill value, because the LiveData holds
        // only the latest response.
        BillRepository.getRepository().queryBillUnPay(request, new BaseResp.CallBack<BillUnPayResp>() {
            @Override
            public void onSuccess(BaseResp<BillUnPayResp> resp) {
                billUnPayResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<BillUnPayResp> resp) {
                billUnPayResp.postValue(resp);
            }
        });
    }

    /**
     * 获取验证码
     * @param request 验证码SendOtpReq请求body
     */
    public void sendOtp(SendOtpReq request) {
        NotificationRepository.getRepository().sendOtp(request, new BaseResp.CallBack<CommonResultResp>() {
            @Override
            public void onSuccess(BaseResp<CommonResultResp> resp) {
                sendOtpResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<CommonResultResp> resp) {
                sendOtpResp.postValue(resp);
            }
        });
    }

    /**
     * 账户缴费
     * @param request 账户缴费BillPaymentReq请求body
     */
    public void queryBillPayment(BillPaymentReq request) {
        PaymentRepository.getRepository().queryBillPayment(request, new BaseResp.CallBack<BillPaymentResp>() {
            @Override
            public void onSuccess(BaseResp<BillPaymentResp> resp) {
                billPaymentResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<BillPaymentResp> resp) {
                billPaymentResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then each of the three repositories used above is cleared,
        // matching the set of calls this ViewModel makes.
        super.onDestroy();
        BillRepository.getRepository().clear();
        PaymentRepository.getRepository().clear();
        NotificationRepository.getRepository().clear();
    }
}
