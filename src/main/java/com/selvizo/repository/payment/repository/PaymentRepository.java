/*
 * Wraps the payment endpoints of ApiService behind one shared instance obtained from
 * getRepository. Each public method builds a Retrofit call, stores it in a field, enqueues it,
 * passes the outcome to the caller's BaseResp.CallBack, and then drops the stored reference. The
 * stored references let clear cancel whatever is still in flight and discard the shared instance.
 * The two payment-method-list methods share one field, so only the latest of them is tracked.
 */
package com.selvizo.repository.payment.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.payment.api.ApiService;
import com.selvizo.repository.payment.entity.request.PaymentMethodListReq;
import com.selvizo.repository.payment.entity.request.PrePayReq;
import com.selvizo.repository.payment.entity.response.BatchPrepayResp;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.payment.entity.response.PrePayResp;
import com.selvizo.repository.payment.entity.response.TransactionResp;

import retrofit2.Call;

public class PaymentRepository implements IRepository {

    /**
     * Shared instance; it is public and reset to null by clear, so the next getRepository call
     * builds a new one.
     */
    public static PaymentRepository pointRepository;
    /**
     * Holds whichever of getPaymentMethodList or getV2PaymentMethodList was started last; once it
     * is replaced, an earlier call of either can no longer be reached from clear.
     */
    Call<BaseResp<PaymentMethodListResp>> getPaymentMethodListCell;
    Call<BaseResp<PrePayResp>> getPrePayCall;
    Call<BaseResp<TransactionResp>> getTransactionCall;
    Call<BaseResp<BatchPrepayResp>> batchPrepayCall;


    /**
     * Synchronized so that two threads racing on first use cannot each create an instance; the
     * lock guards only creation, not later use of the call fields.
     */
    public static synchronized PaymentRepository getRepository() {
        if (pointRepository == null) {
            pointRepository = new PaymentRepository();
        }
        return pointRepository;
    }


    public void getPaymentMethodList(PaymentMethodListReq paymentMethodListReq, final BaseResp.CallBack<PaymentMethodListResp> result) {
        // A service proxy is created for each request, and the call is kept in a local final so
        // the callbacks can compare the field against it.
        final Call<BaseResp<PaymentMethodListResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).getPaymentMethodList(paymentMethodListReq);
        getPaymentMethodListCell = call;
        call.enqueue(new IWCallBack<BaseResp<PaymentMethodListResp>>() {
            @Override
            public void onSuccess(BaseResp<PaymentMethodListResp> response) {
                result.onSuccess(response);
                // Clears the field only while it still points at this call, so a newer request
                // started meanwhile by either list method stays tracked for clear.
                if (getPaymentMethodListCell == call) { getPaymentMethodListCell = null; }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (getPaymentMethodListCell == call) { getPaymentMethodListCell = null; }

            }
        });
    }

    public void getV2PaymentMethodList(PaymentMethodListReq paymentMethodListReq, final BaseResp.CallBack<PaymentMethodListResp> result) {
        // Same flow as getPaymentMethodList but against the v2 endpoint, sharing its field and
        // identity check.
        final Call<BaseResp<PaymentMethodListResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).getV2PaymentMethodList(paymentMethodListReq);
        getPaymentMethodListCell = call;
        call.enqueue(new IWCallBack<BaseResp<PaymentMethodListResp>>() {
            @Override
            public void onSuccess(BaseResp<PaymentMethodListResp> response) {
                result.onSuccess(response);
                if (getPaymentMethodListCell == call) { getPaymentMethodListCell = null; }
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                if (getPaymentMethodListCell == call) { getPaymentMethodListCell = null; }

            }
        });
    }

    public void prePay(PrePayReq prePayReq, final BaseResp.CallBack<PrePayResp> result) {
        // Assigned straight to the field: a second prePay started before the first finishes
        // overwrites it, and whichever callback completes first nulls the field no matter which
        // call it belongs to.
        getPrePayCall = BaseNetApiManager.getInstance().createService(ApiService.class).prePay(prePayReq);
        getPrePayCall.enqueue(new IWCallBack<BaseResp<PrePayResp>>() {
            @Override
            public void onSuccess(BaseResp<PrePayResp> response) {
                result.onSuccess(response);
                getPrePayCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getPrePayCall = null;
            }
        });
    }

    public void getTransaction(String transactionId, final BaseResp.CallBack<TransactionResp> result) {
        // The transaction id goes to ApiService unchanged; the field follows the same
        // overwrite-then-null pattern as prePay.
        getTransactionCall = BaseNetApiManager.getInstance().createService(ApiService.class).getTransaction(transactionId);
        getTransactionCall.enqueue(new IWCallBack<BaseResp<TransactionResp>>() {
            @Override
            public void onSuccess(BaseResp<TransactionResp> response) {
                result.onSuccess(response);
                getTransactionCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getTransactionCall = null;
            }
        });
    }

    public void batchPrepay(PrePayReq prePayReq, final BaseResp.CallBack<BatchPrepayResp> result) {
        // Reuses PrePayReq as the request body but expects a BatchPrepayResp in the reply.
        batchPrepayCall = BaseNetApiManager.getInstance().createService(ApiService.class).batchPrepay(prePayReq);
        batchPrepayCall.enqueue(new IWCallBack<BaseResp<BatchPrepayResp>>() {
            @Override
            public void onSuccess(BaseResp<BatchPrepayResp> response) {
                result.onSuccess(response);
                batchPrepayCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                batchPrepayCall = null;
            }
        });
    }


    /**
     * Cancels each tracked call, nulls its field and drops the shared instance. Code still holding
     * this object can keep using it, but getRepository will hand out a fresh one.
     */
    @Override
    public void clear() {
        if (getPaymentMethodListCell != null) {
            getPaymentMethodListCell.cancel();
            getPaymentMethodListCell = null;
        }

        if (getPrePayCall != null) {
            getPrePayCall.cancel();
            getPrePayCall = null;
        }

        if (getTransactionCall != null) {
            getTransactionCall.cancel();
            getTransactionCall = null;
        }

        // Resetting the static here does not stop the batchPrepayCall cancellation below, because
        // that field belongs to this instance.
        if (pointRepository != null) {
            pointRepository = null;
        }

        if (batchPrepayCall != null) {
            batchPrepayCall.cancel();
            batchPrepayCall = null;
        }
    }
}
