/*
 * Issues payment-related requests (payment method lists in two variants, pre-payment, batch
 * pre-payment, transaction lookup and the PayC list) through the repository instances and
 * republishes each asynchronous result into its own LiveData for the UI to observe. Each request
 * method hands the repository an anonymous callback whose success and error branches both post the
 * BaseResp unchanged, so observers must tell outcomes apart from the response itself. Four request
 * methods raise the inherited isShowLoading flag before calling and lower it in both callbacks,
 * while getTransaction and batchPrepay leave it untouched. Results go through postValue, so the
 * callbacks may run on any thread, and several posts before the main thread runs can collapse into
 * the last one.
 */
package com.selvizo.vm.payment.vm;

import androidx.lifecycle.MutableLiveData;

import com.selvizo.basemodule.mvvm.vm.BaseViewModel;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.order.entity.request.QryPayCListReq;
import com.selvizo.repository.order.entity.response.QryPayCListResp;
import com.selvizo.repository.order.repository.OrderRepository;
import com.selvizo.repository.payment.entity.request.PaymentMethodListReq;
import com.selvizo.repository.payment.entity.request.PrePayReq;
import com.selvizo.repository.payment.entity.response.BatchPrepayResp;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.payment.entity.response.PrePayResp;
import com.selvizo.repository.payment.entity.response.TransactionResp;
import com.selvizo.repository.payment.repository.PaymentRepository;

import java.util.List;

public class PaymentVm extends BaseViewModel {
    /**
     * Private, exposed only through getPaymentMethodData; fed by getPaymentMethodList.
     */
    private MutableLiveData<BaseResp<PaymentMethodListResp>> paymentMethodData = new MutableLiveData<>();
    /**
     * Public fields, unlike the other holders here, so callers can observe them directly without a
     * getter and can also post into them.
     */
    public MutableLiveData<BaseResp<PrePayResp>> prePayRespData = new MutableLiveData<>();
    public MutableLiveData<BaseResp<TransactionResp>> transactionRespData = new MutableLiveData<>();
    public MutableLiveData<BaseResp<BatchPrepayResp>> batchPrepayRespData = new MutableLiveData<>();
    //V2获取支付方式data
    private MutableLiveData<BaseResp<PaymentMethodListResp>> paymentMethodV2Data = new MutableLiveData<>();
    //qryPayCList
    private MutableLiveData<BaseResp<List<QryPayCListResp>>> qryPayCListRespData = new MutableLiveData<>();

    public MutableLiveData<BaseResp<List<QryPayCListResp>>> getQryPayCListRespData() {
        return qryPayCListRespData;
    }

    /**
     * Replaces the holder instance; the callbacks in getPayCList read the field when they post, so
     * observers still attached to the previous instance stop receiving results from later calls.
     */
    public void setQryPayCListRespData(MutableLiveData<BaseResp<List<QryPayCListResp>>> qryPayCListRespData) {
        this.qryPayCListRespData = qryPayCListRespData;
    }

    public MutableLiveData<BaseResp<PaymentMethodListResp>> getPaymentMethodV2Data() {
        return paymentMethodV2Data;
    }

    public MutableLiveData<BaseResp<BatchPrepayResp>> getBatchPrepayRespData() {
        return batchPrepayRespData;
    }

    public MutableLiveData<BaseResp<PaymentMethodListResp>> getPaymentMethodData() {
        return paymentMethodData;
    }

    /**
     * Queries the PayC list through OrderRepository rather than PaymentRepository, and posts the
     * list response, success or error, into qryPayCListRespData.
     */
    public void getPayCList(QryPayCListReq req) {
        // Set before the request starts so the loading state is visible for the whole round trip;
        // both callbacks reset it.
        isShowLoading.postValue(true);
        OrderRepository.getRepository().qryPayCList(req, new BaseResp.CallBack<List<QryPayCListResp>>() {
            @Override
            public void onSuccess(BaseResp<List<QryPayCListResp>> resp) {
                isShowLoading.postValue(false);
                qryPayCListRespData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<List<QryPayCListResp>> resp) {
                qryPayCListRespData.postValue(resp);
                isShowLoading.postValue(false);
            }
        });
    }


    /**
     * Fetches the payment method list and posts the response into paymentMethodData; a response
     * with null data is still posted once in onSuccess.
     */
    public void getPaymentMethodList(PaymentMethodListReq req) {
        isShowLoading.postValue(true);
        PaymentRepository.getRepository().getPaymentMethodList(req, new BaseResp.CallBack<PaymentMethodListResp>() {
            @Override
            public void onSuccess(BaseResp<PaymentMethodListResp> resp) {
                isShowLoading.postValue(false);
                paymentMethodData.postValue(resp);
                if (resp != null && resp.getData() != null) {
                    paymentMethodData.postValue(resp);
                }
            }

            @Override
            public void onError(BaseResp<PaymentMethodListResp> resp) {
                paymentMethodData.postValue(resp);
                isShowLoading.postValue(false);
            }
        });
    }



    /**
     * Same flow as getPaymentMethodList but calls the repository's V2 endpoint and publishes into
     * paymentMethodV2Data.
     */
    public void getV2PaymentMethodList(PaymentMethodListReq req) {
        isShowLoading.postValue(true);
        PaymentRepository.getRepository().getV2PaymentMethodList(req, new BaseResp.CallBack<PaymentMethodListResp>() {
            @Override
            public void onSuccess(BaseResp<PaymentMethodListResp> resp) {
                isShowLoading.postValue(false);
                paymentMethodV2Data.postValue(resp);
                if (resp != null && resp.getData() != null) {
                    paymentMethodV2Data.postValue(resp);
                }
            }

            @Override
            public void onError(BaseResp<PaymentMethodListResp> resp) {
                paymentMethodV2Data.postValue(resp);
                isShowLoading.postValue(false);

            }
        });
    }


    /**
     * Starts a single pre-payment; the loading flag is cleared before the response is posted in
     * both branches.
     */
    public void prePay(PrePayReq request) {
        isShowLoading.postValue(true);
        PaymentRepository.getRepository().prePay(request, new BaseResp.CallBack<PrePayResp>() {
            @Override
            public void onSuccess(BaseResp<PrePayResp> resp) {
                isShowLoading.postValue(false);
                prePayRespData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<PrePayResp> resp) {
                isShowLoading.postValue(false);
                prePayRespData.postValue(resp);
            }
        });
    }

    /**
     * Looks up one transaction by id without touching the loading flag, so any progress display is
     * left to the caller.
     */
    public void getTransaction(String transactionId) {
        PaymentRepository.getRepository().getTransaction(transactionId, new BaseResp.CallBack<TransactionResp>() {
            @Override
            public void onSuccess(BaseResp<TransactionResp> resp) {
                transactionRespData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<TransactionResp> resp) {
                transactionRespData.postValue(resp);
            }
        });
    }
    /**
     * Takes the same PrePayReq type as prePay but calls the batch endpoint and publishes a
     * BatchPrepayResp; no loading flag is raised.
     */
    public void batchPrepay(PrePayReq request) {
        PaymentRepository.getRepository().batchPrepay(request, new BaseResp.CallBack<BatchPrepayResp>() {
            @Override
            public void onSuccess(BaseResp<BatchPrepayResp> resp) {
                batchPrepayRespData.postValue(resp);
            }

            @Override
            public void onError(BaseResp<BatchPrepayResp> resp) {
                batchPrepayRespData.postValue(resp);
            }
        });
    }
}
