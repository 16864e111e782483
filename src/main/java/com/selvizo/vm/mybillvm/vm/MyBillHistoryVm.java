/*
 * Runs four billing and payment history requests and exposes each result through its own LiveData:
 * the billing cycle, payment history, pay-for-other history and a payment-history download. Each
 * query method passes its request to BillRepository or PaymentRepository with a callback that
 * posts to the matching field, so the view calls a query and then reacts in its observer. Success
 * and error both post the raw BaseResp to the same LiveData, so observers must check the response
 * itself to tell them apart. onDestroy clears both repositories after the base cleanup.
 */
package com.selvizo.vm.mybillvm.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.billing.bill.entity.request.BillCycleReq;
import com.selvizo.repository.billing.bill.entity.response.BillCycleResp;
import com.selvizo.repository.billing.bill.repository.BillRepository;
import com.selvizo.repository.billing.payment.entity.request.BillPayForOtherHistoryReq;
import com.selvizo.repository.billing.payment.entity.request.BillPaymentHistoryReq;
import com.selvizo.repository.billing.payment.entity.request.PaymentHistoryDownLoadReq;
import com.selvizo.repository.billing.payment.entity.response.BillPayForOtherHistoryResp;
import com.selvizo.repository.billing.payment.entity.response.BillPaymentHistoryResp;
import com.selvizo.repository.billing.payment.repository.PaymentRepository;
import com.selvizo.repository.common.entity.LocalDownLoadFile;

public class MyBillHistoryVm extends BaseViewModel {

    /**
     * Holds the latest billing-cycle response. postValue lets the repository callback run off the
     * main thread, and if two posts arrive before the main thread runs, only the later one is
     * delivered.
     */
    private MutableLiveData<BaseResp<BillCycleResp>> billCycleResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<BillPaymentHistoryResp>> billPaymentHistoryResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<BillPayForOtherHistoryResp>> billPayForOtherHistoryResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<LocalDownLoadFile>> paymentHistoryDownLoadResp = new MutableLiveData<>();

    public LiveData<BaseResp<BillCycleResp>> getBillCycleResp() {
        return billCycleResp;
    }

    public LiveData<BaseResp<BillPaymentHistoryResp>> getBillPaymentHistoryResp() {
        return billPaymentHistoryResp;
    }

    public LiveData<BaseResp<LocalDownLoadFile>> getPaymentHistoryDownLoadResp() {
        return paymentHistoryDownLoadResp;
    }

    /**
     * Unlike the other getters, this returns the MutableLiveData itself, so a caller can also set
     * or post values into the pay-for-other channel.
     */
    public MutableLiveData<BaseResp<BillPayForOtherHistoryResp>> getBillPayForOtherHistoryResp() {
        return billPayForOtherHistoryResp;
    }

    /**
     * 查询账期信息
     * @param request 查询账期BillCycleReq请求body
     */
    public void queryBillCycle(BillCycleReq request) {
        BillRepository.getRepository().queryBillCycle(request, new BaseResp.CallBack<BillCycleResp>() {
            @Override
            public void onSuccess(BaseResp<BillCycleResp> resp) {
                billCycleResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<BillCycleResp> resp) {
                billCycleResp.postValue(resp);
            }
        });
    }

    /**
     * 查询缴费历史
     * @param request 缴费历史BillPaymentHistoryReq请求body
     */
    public void queryBillPaymentHistory(BillPaymentHistoryReq request) {
        // Each call posts a new value, so repeating the query replaces what observers see rather
        // than adding to it.
        PaymentRepository.getRepository().queryBillPaymentHistory(request, new BaseResp.CallBack<BillPaymentHistoryResp>() {
            @Override
            public void onSuccess(BaseResp<BillPaymentHistoryResp> resp) {
                billPaymentHistoryResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<BillPaymentHistoryResp> resp) {
                billPaymentHistoryResp.postValue(resp);
            }
        });
    }

    /**
     * 查询代缴费历史
     * @param request 代缴费历史BillPayForOtherHistoryReq请求body
     */
    public void queryBillPaymentForOtherHistory(BillPayForOtherHistoryReq request) {
        PaymentRepository.getRepository().queryBillPaymentForOtherHistory(request, new BaseResp.CallBack<BillPayForOtherHistoryResp>() {
            @Override
            public void onSuccess(BaseResp<BillPayForOtherHistoryResp> resp) {
                billPayForOtherHistoryResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<BillPayForOtherHistoryResp> resp) {
                billPayForOtherHistoryResp.postValue(resp);
            }
        });
    }

    /**
     * 缴费历史下载
     * @param request PaymentHistoryDownLoadReq 缴费历史下载请求body
     */
    public void paymentHistoryDownLoad(PaymentHistoryDownLoadReq request) {
        // The downloaded file arrives as a LocalDownLoadFile inside the BaseResp, and a failed
        // download is posted to the same LiveData rather than reported separately.
        PaymentRepository.getRepository().paymentHistoryDownLoad(request, new BaseResp.CallBack<LocalDownLoadFile>() {
            @Override
            public void onSuccess(BaseResp<LocalDownLoadFile> resp) {
                paymentHistoryDownLoadResp.postValue(resp);
            }

            @Override
            public void onError(BaseResp<LocalDownLoadFile> resp) {
                paymentHistoryDownLoadResp.postValue(resp);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then BillRepository and PaymentRepository are cleared;
        // these are the two repositories this ViewModel calls.
        super.onDestroy();
        BillRepository.getRepository().clear();
        PaymentRepository.getRepository().clear();
    }
}
