/*
 * Runs the billing payment calls and hands their results back through the caller's
 * BaseResp.CallBack. Each request method builds a Retrofit call from the shared BaseNetApiManager
 * service, stores it in a field so clear() can cancel it, enqueues it, and on either outcome
 * forwards the result before dropping the field. The download path also writes the streamed body
 * to a uniquely named .pdf in the download directory on a new thread, then reports the saved file
 * on the Android main thread. One instance is shared through getRepository until clear() cancels
 * pending calls and discards it.
 */
package com.selvizo.repository.billing.payment.repository;

import com.blankj.utilcode.util.FileIOUtils;
import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.basemodule.utils.LocalFileUtils;
import com.selvizo.repository.billing.payment.api.ApiService;
import com.selvizo.repository.billing.payment.entity.request.BillPayForOtherHistoryReq;
import com.selvizo.repository.billing.payment.entity.request.BillPaymentHistoryReq;
import com.selvizo.repository.billing.payment.entity.request.BillPaymentReq;
import com.selvizo.repository.billing.payment.entity.request.PaymentHistoryDownLoadReq;
import com.selvizo.repository.billing.payment.entity.response.BillPayForOtherHistoryResp;
import com.selvizo.repository.billing.payment.entity.response.BillPaymentHistoryResp;
import com.selvizo.repository.billing.payment.entity.response.BillPaymentResp;
import com.selvizo.repository.common.entity.LocalDownLoadFile;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PaymentRepository implements IRepository {

    /**
     * Each Call field holds the most recent call of its kind; starting another call of the same
     * kind overwrites it.
     */
    private Call<BaseResp<BillPaymentResp>> queryBillPaymentCall;
    private Call<BaseResp<BillPaymentHistoryResp>> queryBillPaymentHistoryCall;
    private Call<ResponseBody> paymentHistoryDownLoadCall;
    private Call<BaseResp<BillPayForOtherHistoryResp>> queryBillPayForOtherHistoryCall;
    /**
     * Shared instance. Set to null by clear(), so the next getRepository builds a fresh one.
     */
    private static PaymentRepository paymentRepository;

    /**
     * Synchronized so two threads arriving first cannot both construct an instance.
     */
    public static synchronized PaymentRepository getRepository() {
        if (paymentRepository == null) {
            paymentRepository = new PaymentRepository();
        }
        return paymentRepository;
    }

    /**
     * 查询账单
     *
     * @param request
     * @param result
     */
    public void queryBillPayment(BillPaymentReq request, BaseResp.CallBack<BillPaymentResp> result) {
        // Kept in a final local so the callbacks can tell whether the field still refers to this
        // call or has been replaced by a newer one.
        final Call<BaseResp<BillPaymentResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).queryBillPayment(request);
        queryBillPaymentCall = call;
        call.enqueue(new IWCallBack<BaseResp<BillPaymentResp>>() {
            @Override
            public void onSuccess(BaseResp<BillPaymentResp> response) {
                result.onSuccess(response);
                // Dropped after the result is delivered, if still the current call, so clear() skips
                // a call that has already finished.
                if (queryBillPaymentCall == call) {
                    queryBillPaymentCall = null;
                }
            }

            @Override
            public void onError(BaseResp error) {
                result.onError(error);
                if (queryBillPaymentCall == call) {
                    queryBillPaymentCall = null;
                }
            }
        });
    }

    /**
     * 获取缴费记录
     *
     * @param request
     * @param result
     */
    public void queryBillPaymentHistory(BillPaymentHistoryReq request, BaseResp.CallBack<BillPaymentHistoryResp> result) {
        // On either outcome the caller's callback runs first and the field is then set to null.
        queryBillPaymentHistoryCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryBillPaymentHistory(request);
        queryBillPaymentHistoryCall.enqueue(new IWCallBack<BaseResp<BillPaymentHistoryResp>>() {
            @Override
            public void onSuccess(BaseResp<BillPaymentHistoryResp> response) {
                result.onSuccess(response);
                queryBillPaymentHistoryCall = null;
            }

            @Override
            public void onError(BaseResp error) {
                result.onError(error);
                queryBillPaymentHistoryCall = null;
            }
        });
    }
    /**
     * 获取代缴账单(历史)
     *
     * @param request
     * @param result
     */

    public void queryBillPaymentForOtherHistory(BillPayForOtherHistoryReq request, BaseResp.CallBack<BillPayForOtherHistoryResp> result) {
        // Same flow as queryBillPaymentHistory.
        queryBillPayForOtherHistoryCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryBillPaymentForOtherHistory(request);
        queryBillPayForOtherHistoryCall.enqueue(new IWCallBack<BaseResp<BillPayForOtherHistoryResp>>() {
            @Override
            public void onSuccess(BaseResp<BillPayForOtherHistoryResp> response) {
                result.onSuccess(response);
                queryBillPayForOtherHistoryCall = null;
            }

            @Override
            public void onError(BaseResp error) {
                result.onError(error);
                queryBillPayForOtherHistoryCall = null;
            }
        });
    }



    /**
     * 下载缴费记录
     *
     * @param request
     * @param result
     */
    public void paymentHistoryDownLoad(PaymentHistoryDownLoadReq request, BaseResp.CallBack<LocalDownLoadFile> result) {
        // Only clear() resets this field; the callbacks below leave it set.
        paymentHistoryDownLoadCall = BaseNetApiManager.getInstance().createService(ApiService.class).paymentHistoryDownLoad(request);
        paymentHistoryDownLoadCall.enqueue(new IWCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                // The response body is read and written to disk inside subscribe, so that work
                // runs on the thread chosen by subscribeOn below, not on the callback's thread.
                Observable<LocalDownLoadFile> observable = Observable.create(new ObservableOnSubscribe<LocalDownLoadFile>() {
                    @Override
                    public void subscribe(ObservableEmitter<LocalDownLoadFile> emitter) throws Exception {

                        // A random UUID plus ".pdf" gives each download its own name, so repeated
                        // downloads do not overwrite one another.
                        String fileName = UUID.randomUUID().toString() + ".pdf";
                        String path = LocalFileUtils.getDownloadDir() + File.separator + fileName;
                        // Copies the body stream into the file and reports success as a boolean;
                        // an exception thrown here is routed by Observable.create to the
                        // observer's onError.
                        boolean writeFileSucceed = FileIOUtils.writeFileFromIS(path, response.byteStream());
                        if (writeFileSucceed) {
                            LocalDownLoadFile localDownLoadFile = new LocalDownLoadFile();
                            localDownLoadFile.setFileName(fileName);
                            localDownLoadFile.setFilePath(path);
                            // Emits exactly one item and never calls onComplete; the observer's
                            // onComplete is empty, so nothing waits for it.
                            emitter.onNext(localDownLoadFile);
                        } else {
                            // A failed write becomes an Exception whose message reaches the caller
                            // as the "500" error below.
                            emitter.onError(new Exception("APP:DownLoad Error"));
                        }
                    }
                });
                Observer<LocalDownLoadFile> observer = new Observer<LocalDownLoadFile>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LocalDownLoadFile localDownLoadFile) {
                        // Wraps the saved file in a BaseResp with code "200" and an empty message,
                        // so the caller gets the same success shape as a network reply.
                        BaseResp<LocalDownLoadFile> localDownLoadFileBaseResp = new BaseResp<>("200", "");
                        localDownLoadFileBaseResp.setData(localDownLoadFile);
                        result.onSuccess(localDownLoadFileBaseResp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the write becomes a BaseResp with code "500" and the
                        // throwable's message, which can be null.
                        result.onError(new BaseResp<>("500", e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                };
                // The write runs on a newly created thread; observeOn makes onNext and onError,
                // and so the caller's callback, run on the Android main thread.
                observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }

            @Override
            public void onError(BaseResp error) {
                // A failed request is passed through unchanged, and no file is written.
                result.onError(error);
            }
        });
    }

    @Override
    public void clear() {
        if (queryBillPaymentCall != null && !queryBillPaymentCall.isCanceled()) {
            queryBillPaymentCall.cancel();
            queryBillPaymentCall = null;
        }
        if (queryBillPaymentHistoryCall != null && !queryBillPaymentHistoryCall.isCanceled()) {
            queryBillPaymentHistoryCall.cancel();
            queryBillPaymentHistoryCall = null;
        }

        if (paymentHistoryDownLoadCall != null && !paymentHistoryDownLoadCall.isCanceled()) {
            paymentHistoryDownLoadCall.cancel();
            paymentHistoryDownLoadCall = null;
        }
        if (queryBillPayForOtherHistoryCall != null && !queryBillPayForOtherHistoryCall.isCanceled()){
            queryBillPayForOtherHistoryCall.cancel();
            queryBillPayForOtherHistoryCall = null;
        }
        // Drops the shared instance even though this object stays usable by any caller still
        // holding it.
        paymentRepository = null;
    }
}
