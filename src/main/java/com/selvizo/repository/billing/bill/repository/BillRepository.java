/*
 * Wraps the billing endpoints of ApiService for callers that pass a request object and a
 * BaseResp.CallBack. Each public method builds a Retrofit call through BaseNetApiManager, keeps it
 * in a field for that endpoint while it is in flight, enqueues it, forwards the response to the
 * caller and then resets the field. The two PDF download methods go further: on a successful
 * response they stream the body into a UUID-named file in the download directory on a new thread,
 * then report a LocalDownLoadFile back on the Android main thread. clear() cancels whatever calls
 * the fields still hold and drops the shared instance, so the next getRepository() builds a fresh
 * one.
 */
package com.selvizo.repository.billing.bill.repository;

import com.blankj.utilcode.util.FileIOUtils;
import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.basemodule.utils.LocalFileUtils;
import com.selvizo.repository.billing.bill.api.ApiService;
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

public class BillRepository implements IRepository {
    /**
     * Each of these fields holds the call most recently started by one endpoint method; calling
     * the same method again overwrites it, so clear() can cancel only the latest call per
     * endpoint.
     */
    private Call<BaseResp<BillCycleResp>> queryBillCycleCall;
    private Call<BaseResp<BillSummaryResp>> queryBillSummaryCall;
    private Call<BaseResp<BillDetailResp>> queryBillDetailCall;
    private Call<BaseResp<BillUnPayResp>> queryBillUnPayCall;
    /**
     * Holds the call started by queryBillSummaryList, not a response; it has the same type as
     * queryBillSummaryCall but is a separate field, so the two requests are tracked and cancelled
     * independently.
     */
    private Call<BaseResp<BillSummaryResp>> billDetailQueryResp;
    private Call<BaseResp<BillDueChargeResp>> billDueChargeResp;
    private Call<ResponseBody> billPdfDownLoadCall;
    private Call<BaseResp<BillAcctOweInfoResp>> billAcctOweInfoResp;

    /**
     * Shared instance, created lazily by getRepository() and set back to null by clear().
     */
    private static BillRepository billRepository;

    /**
     * Synchronized, so two threads calling this at the same moment get the same instance instead
     * of each creating one.
     */
    public static synchronized BillRepository getRepository() {
        if (billRepository == null) {
            billRepository = new BillRepository();
        }
        return billRepository;
    }

    /**
     * 查询账户账期列表
     *
     * @param queryBillCycleReq
     * @param result
     */
    public void queryBillCycle(BillCycleReq queryBillCycleReq, BaseResp.CallBack<BillCycleResp> result) {
        // A service proxy is requested from BaseNetApiManager on every call; this class keeps no
        // reference to it.
        final Call<BaseResp<BillCycleResp>> call = BaseNetApiManager.getInstance().createService(ApiService.class).queryBillCycle(queryBillCycleReq);
        // The local copy lets the callbacks below tell whether the field still refers to this
        // particular request.
        queryBillCycleCall = call;
        call.enqueue(new IWCallBack<BaseResp<BillCycleResp>>() {
            @Override
            public void onSuccess(BaseResp<BillCycleResp> data) {
                result.onSuccess(data);
                // The field is reset only while it still holds this call; if queryBillCycle ran
                // again before this response arrived, the field now holds the newer call and is
                // left alone so clear() can still cancel it.
                if (queryBillCycleCall == call) {
                    queryBillCycleCall = null;
                }
            }

            @Override
            public void onError(BaseResp data) {
                // On error the caller's callback runs first, then the field is reset, the same
                // order as on success.
                result.onError(data);
                if (queryBillCycleCall == call) {
                    queryBillCycleCall = null;
                }
            }
        });
    }

    /**
     * 查询指定账期的账目概要
     *
     * @param queryBillSummaryReq
     * @param result
     */
    public void queryBillSummary(BillSummaryReq queryBillSummaryReq, BaseResp.CallBack<BillSummaryResp> result) {
        queryBillSummaryCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryBillSummary(queryBillSummaryReq);
        queryBillSummaryCall.enqueue(new IWCallBack<BaseResp<BillSummaryResp>>() {
            @Override
            public void onSuccess(BaseResp<BillSummaryResp> data) {
                result.onSuccess(data);
                queryBillSummaryCall = null;
            }

            @Override
            public void onError(BaseResp data) {
                result.onError(data);
                queryBillSummaryCall = null;
            }
        });
    }

    /**
     * 查询账单指定概要的账目明细
     *
     * @param queryBillDetailReq
     * @param result
     */
    public void queryBillDetail(BillDetailReq queryBillDetailReq, BaseResp.CallBack<BillDetailResp> result) {
        queryBillDetailCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryBillDetail(queryBillDetailReq);
        queryBillDetailCall.enqueue(new IWCallBack<BaseResp<BillDetailResp>>() {
            @Override
            public void onSuccess(BaseResp<BillDetailResp> data) {
                result.onSuccess(data);
                queryBillDetailCall = null;
            }

            @Override
            public void onError(BaseResp data) {
                result.onError(data);
                queryBillDetailCall = null;
            }
        });
    }

    /**
     * 查询未出账单
     *
     * @param queryBillUnPayReq
     * @param result
     */
    public void queryBillUnPay(BillUnPayReq queryBillUnPayReq, BaseResp.CallBack<BillUnPayResp> result) {
        queryBillUnPayCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryBillUnPay(queryBillUnPayReq);
        queryBillUnPayCall.enqueue(new IWCallBack<BaseResp<BillUnPayResp>>() {
            @Override
            public void onSuccess(BaseResp<BillUnPayResp> data) {
                result.onSuccess(data);
                queryBillUnPayCall = null;
            }

            @Override
            public void onError(BaseResp data) {
                result.onError(data);
                queryBillUnPayCall = null;
            }
        });
    }

    /**
     * 账单查询
     *
     * @param queryReq
     * @param result
     */
    public void queryBillSummaryList(BillSummaryListReq queryReq, BaseResp.CallBack<BillSummaryResp> result) {
        billDetailQueryResp = BaseNetApiManager.getInstance().createService(ApiService.class).billSummaryList(queryReq);
        billDetailQueryResp.enqueue(new IWCallBack<BaseResp<BillSummaryResp>>() {
            @Override
            public void onSuccess(BaseResp<BillSummaryResp> data) {
                result.onSuccess(data);
                billDetailQueryResp = null;
            }

            @Override
            public void onError(BaseResp data) {
                result.onError(data);
                billDetailQueryResp = null;
            }
        });
    }

    /**
     * 拆单应缴费
     * @param acctId
     * @param result
     */
    public void queryBillDueCharge(String acctId, BaseResp.CallBack<BillDueChargeResp> result) {
        // The account id is passed directly as the only argument; this endpoint takes no request
        // object.
        billDueChargeResp = BaseNetApiManager.getInstance().createService(ApiService.class).queryBillDueCharge(acctId);
        billDueChargeResp.enqueue(new IWCallBack<BaseResp<BillDueChargeResp>>() {
            @Override
            public void onSuccess(BaseResp<BillDueChargeResp> data) {
                result.onSuccess(data);
                billDueChargeResp = null;
            }

            @Override
            public void onError(BaseResp data) {
                result.onError(data);
                billDueChargeResp = null;
            }
        });
    }

    /**
     * 账单下载
     */
    public void billPdfDownLoad(String acctId, String billingCycleId, String billingOfferId, BaseResp.CallBack<LocalDownLoadFile> result) {
        // The three ids go to the download endpoint as given; the body comes back as a raw
        // ResponseBody rather than a BaseResp.
        billPdfDownLoadCall = BaseNetApiManager.getInstance().createService(ApiService.class).billPdfDownLoad(acctId, billingCycleId, billingOfferId);
        billPdfDownLoadCall.enqueue(new IWCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                // The field is reset as soon as the HTTP response arrives, before the body is
                // written, so from here on clear() has nothing to cancel for this download.
                billPdfDownLoadCall = null;
                // Observable.create defers this block until subscription below, so no file work
                // starts until subscribe() is reached.
                Observable<LocalDownLoadFile> observable = Observable.create(new ObservableOnSubscribe<LocalDownLoadFile>() {
                    @Override
                    public void subscribe(ObservableEmitter<LocalDownLoadFile> subscriber) throws Exception {
                        // A random UUID name keeps repeated downloads of the same bill from
                        // colliding; the path is the download directory, the platform separator
                        // and that name, e.g. downloadDir + "/" + uuid + ".pdf" on Android.
                        String fileName = UUID.randomUUID().toString() + ".pdf";
                        String filePath = LocalFileUtils.getDownloadDir() + File.separator + fileName;
                        // writeFileFromIS reads the whole body stream into the file and returns
                        // false on failure; this blocking work is why the block runs on a new
                        // thread.
                        boolean isDownSuccess = FileIOUtils.writeFileFromIS(filePath, data.byteStream());
                        // The object is created before the result is known but is filled and
                        // emitted only when the write succeeded.
                        LocalDownLoadFile localDownLoadFile = new LocalDownLoadFile();
                        if (isDownSuccess) {
                            localDownLoadFile.setFileName(fileName);
                            localDownLoadFile.setFilePath(filePath);
                            // Only onNext is emitted, never onComplete; the observer's onComplete
                            // is empty, so nothing depends on it.
                            subscriber.onNext(localDownLoadFile);
                        } else {

                            // A failed write goes to the observer's onError, which turns this
                            // message into a "500" response for the caller.
                            subscriber.onError(new Exception("APP:DownLoad Error"));
                        }
                    }
                });
                // onSubscribe ignores the Disposable, so nothing can dispose this pipeline once it
                // starts, and clear() does not stop a write in progress.
                Observer<LocalDownLoadFile> observer = new Observer<LocalDownLoadFile>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LocalDownLoadFile localDownLoadFile) {
                        // A local "200" response with an empty message wraps the saved file, so
                        // callers handle it through the same BaseResp callback as a server reply.
                        BaseResp<LocalDownLoadFile> baseRsp = new BaseResp<>("200", "");
                        baseRsp.setData(localDownLoadFile);
                        result.onSuccess(baseRsp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both write failures and exceptions thrown inside subscribe() arrive here
                        // and are reported with code "500" and the exception's message.
                        BaseResp<LocalDownLoadFile> baseRsp = new BaseResp<>("500", e.getMessage());
                        result.onError(baseRsp);
                    }

                    @Override
                    public void onComplete() {

                    }
                };
                // subscribeOn runs the file write on a fresh thread; observeOn delivers onNext and
                // onError on the Android main thread, so the caller's callback may touch UI.
                observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }

            @Override
            public void onError(BaseResp data) {
                // A network or server error is passed to the caller unchanged; no file is written
                // in that case.
                result.onError(data);
                billPdfDownLoadCall = null;
            }
        });
    }

    /**
     * 账户欠费信息查询
     *
     * @param billAcctOweInfoReq
     * @param result
     */
    public void queryBillAcctOweInfo(BillAcctOweInfoReq billAcctOweInfoReq, BaseResp.CallBack<BillAcctOweInfoResp> result) {
        // Same request pattern as the other queries: store the call, enqueue it, forward the
        // result, reset the field.
        billAcctOweInfoResp = BaseNetApiManager.getInstance().createService(ApiService.class).queryBillAcctOweInfo(billAcctOweInfoReq);
        billAcctOweInfoResp.enqueue(new IWCallBack<BaseResp<BillAcctOweInfoResp>>() {
            @Override
            public void onSuccess(BaseResp<BillAcctOweInfoResp> data) {
                result.onSuccess(data);
                billAcctOweInfoResp = null;
            }

            @Override
            public void onError(BaseResp data) {
                result.onError(data);
                billAcctOweInfoResp = null;
            }
        });
    }

    /**
     * Declared beside its method rather than with the other fields at the top, but clear() still
     * cancels it.
     */
    private Call<BaseResp<AcctCreditLimitResp>> acctCreditLimitResp;

    /**
     * 查询账户信用额度
     * @param acctCreditLimitReq
     * @param result
     */
    public void queryAcctCreditLimit(AcctCreditLimitReq acctCreditLimitReq, BaseResp.CallBack<AcctCreditLimitResp> result) {
        acctCreditLimitResp = BaseNetApiManager.getInstance().createService(ApiService.class).queryAcctCreditLimit(acctCreditLimitReq);
        acctCreditLimitResp.enqueue(new IWCallBack<BaseResp<AcctCreditLimitResp>>() {
            @Override
            public void onSuccess(BaseResp<AcctCreditLimitResp> data) {
                result.onSuccess(data);
                acctCreditLimitResp = null;
            }

            @Override
            public void onError(BaseResp data) {
                result.onError(data);
                acctCreditLimitResp = null;
            }
        });
    }

    private Call<BaseResp<PayAmountLimitResp>> payAmountLimitResp;

    /**
     * 查询金额限制配置
     * @param result
     */
    public void queryPayAmountLimit(BaseResp.CallBack<PayAmountLimitResp> result) {
        // This endpoint takes no request arguments.
        payAmountLimitResp = BaseNetApiManager.getInstance().createService(ApiService.class).queryPayAmountLimit();
        payAmountLimitResp.enqueue(new IWCallBack<BaseResp<PayAmountLimitResp>>() {
            @Override
            public void onSuccess(BaseResp<PayAmountLimitResp> data) {
                result.onSuccess(data);
                payAmountLimitResp = null;
            }

            @Override
            public void onError(BaseResp data) {
                result.onSuccess(data);
                payAmountLimitResp = null;
            }
        });
    }
    private Call<BaseResp<PaymentAcctVerifyResp>> paymentAcctVerifyResp;

    /**
     * 缴费账户校验
     * @param paymentAcctVerifyReq
     * @param result
     */
    public void queryPaymentAcctVerify(PaymentAcctVerifyReq paymentAcctVerifyReq, BaseResp.CallBack<PaymentAcctVerifyResp> result) {
        // Stores the verification call so clear() can cancel it while it is pending.
        paymentAcctVerifyResp = BaseNetApiManager.getInstance().createService(ApiService.class).queryPaymentAcctVerify(paymentAcctVerifyReq);
        paymentAcctVerifyResp.enqueue(new IWCallBack<BaseResp<PaymentAcctVerifyResp>>() {
            @Override
            public void onSuccess(BaseResp<PaymentAcctVerifyResp> data) {
                result.onSuccess(data);
                paymentAcctVerifyResp = null;
            }

            @Override
            public void onError(BaseResp data) {
                result.onSuccess(data);
                paymentAcctVerifyResp = null;
            }
        });
    }
    
    /**
     * Holds the annual bill download call only until its HTTP response arrives; the file write
     * that follows is not tracked.
     */
    private Call<ResponseBody> downloadAnnualBillResp;

    /**
     * 下载年度账单（年度账单统计PDF）
     * @param billYear
     * @param custId
     * @param result
     */
    public void getDownloadAnnualBill(String billYear, String custId, BaseResp.CallBack<LocalDownLoadFile> result) {
        downloadAnnualBillResp = BaseNetApiManager.getInstance().createService(ApiService.class).getDownloadAnnualBill("*/*", billYear, custId);
        downloadAnnualBillResp.enqueue(new IWCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                // As in billPdfDownLoad, the field is reset before the file write starts, so
                // clear() cannot cancel this download from here on.
                downloadAnnualBillResp = null;
                Observable<LocalDownLoadFile> observable = Observable.create(new ObservableOnSubscribe<LocalDownLoadFile>() {
                    @Override
                    public void subscribe(ObservableEmitter<LocalDownLoadFile> subscriber) throws Exception {
                        // Uses the same UUID naming and download directory as billPdfDownLoad, so
                        // annual and per-cycle PDFs share one folder without name clashes.
                        String fileName = UUID.randomUUID().toString() + ".pdf";
                        String filePath = LocalFileUtils.getDownloadDir() + File.separator + fileName;
                        // Blocking write of the full response body; a false result leads to
                        // onError below.
                        boolean isDownSuccess = FileIOUtils.writeFileFromIS(filePath, data.byteStream());
                        LocalDownLoadFile localDownLoadFile = new LocalDownLoadFile();
                        if (isDownSuccess) {
                            localDownLoadFile.setFileName(fileName);
                            localDownLoadFile.setFilePath(filePath);
                            subscriber.onNext(localDownLoadFile);
                        } else {
                            subscriber.onError(new Exception("APP:DownLoad Error"));
                        }
                    }
                });
                // The Disposable passed to onSubscribe is not kept, so this pipeline runs to the
                // end once subscribed.
                Observer<LocalDownLoadFile> observer = new Observer<LocalDownLoadFile>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LocalDownLoadFile localDownLoadFile) {
                        // Wraps the saved file in a local "200" response so the caller sees the
                        // same shape as a server reply.
                        BaseResp<LocalDownLoadFile> baseRsp = new BaseResp<>("200", "");
                        baseRsp.setData(localDownLoadFile);
                        result.onSuccess(baseRsp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure during the write reaches the caller as a "500" response
                        // carrying the exception's message.
                        BaseResp<LocalDownLoadFile> baseRsp = new BaseResp<>("500", e.getMessage());
                        result.onError(baseRsp);
                    }

                    @Override
                    public void onComplete() {

                    }
                };
                // File writing happens on a new thread and the result is delivered on the Android
                // main thread.
                observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }

            @Override
            public void onError(BaseResp data) {
                // Server or network failures are forwarded without creating any file.
                result.onError(data);
                downloadAnnualBillResp = null;
            }
        });
    }

    /**
     * Cancels every tracked call still pending, then releases the shared instance; after this the
     * caller should fetch a new repository through getRepository().
     */
    @Override
    public void clear() {
        // Each block skips fields that are null, because no call was started or it has already
        // finished, and calls already cancelled; otherwise it cancels the call and resets the
        // field.
        if (queryBillCycleCall != null && !queryBillCycleCall.isCanceled()) {
            queryBillCycleCall.cancel();
            queryBillCycleCall = null;
        }
        if (queryBillSummaryCall != null && !queryBillSummaryCall.isCanceled()) {
            queryBillSummaryCall.cancel();
            queryBillSummaryCall = null;
        }
        if (queryBillDetailCall != null && !queryBillDetailCall.isCanceled()) {
            queryBillDetailCall.cancel();
            queryBillDetailCall = null;
        }
        if (queryBillUnPayCall != null && !queryBillUnPayCall.isCanceled()) {
            queryBillUnPayCall.cancel();
            queryBillUnPayCall = null;
        }
        if(billDetailQueryResp != null && !billDetailQueryResp.isCanceled()){
            billDetailQueryResp.cancel();
            billDetailQueryResp = null;
        }
        if(billDueChargeResp != null && !billDueChargeResp.isCanceled()){
            billDueChargeResp.cancel();
            billDueChargeResp = null;
        }
        // Only the HTTP part of a bill download can be cancelled here, since the field is reset
        // before the file write begins.
        if(billPdfDownLoadCall != null && !billPdfDownLoadCall.isCanceled()){
            billPdfDownLoadCall.cancel();
            billPdfDownLoadCall = null;
        }
        if(billAcctOweInfoResp != null && !billAcctOweInfoResp.isCanceled()){
            billAcctOweInfoResp.cancel();
            billAcctOweInfoResp = null;
        }
        if(acctCreditLimitResp != null && !acctCreditLimitResp.isCanceled()){
            acctCreditLimitResp.cancel();
            acctCreditLimitResp = null;
        }
        if(payAmountLimitResp != null && !payAmountLimitResp.isCanceled()){
            payAmountLimitResp.cancel();
            payAmountLimitResp = null;
        }
        if(paymentAcctVerifyResp != null && !paymentAcctVerifyResp.isCanceled()){
            paymentAcctVerifyResp.cancel();
            paymentAcctVerifyResp = null;
        }
        if(downloadAnnualBillResp != null && !downloadAnnualBillResp.isCanceled()){
            downloadAnnualBillResp.cancel();
            downloadAnnualBillResp = null;
        }
        // Dropping the static reference makes the next getRepository() create a new instance whose
        // fields all start null; callers that still hold this instance keep using it.
        billRepository = null;
    }
}
