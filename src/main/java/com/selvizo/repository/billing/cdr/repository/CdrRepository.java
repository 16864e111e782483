/*
 * Wraps the call-detail and usage endpoints of ApiService behind one shared repository object that
 * hands each result to a caller's BaseResp.CallBack. Each request method builds the service
 * through BaseNetApiManager, stores the returned Retrofit call in its own field, enqueues it, and
 * forwards success or error before nulling that field. The PDF download adds a second stage: the
 * response stream is written to the download directory on a new thread, and the saved file is
 * delivered on the Android main thread. clear() cancels whatever calls and file write are still
 * held, then drops the shared instance so the next getRepository() builds a fresh one.
 */
package com.selvizo.repository.billing.cdr.repository;

import com.blankj.utilcode.util.FileIOUtils;
import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.basemodule.utils.LocalFileUtils;
import com.selvizo.repository.billing.cdr.api.ApiService;
import com.selvizo.repository.billing.cdr.entity.request.CdrDownLoadAllReq;
import com.selvizo.repository.billing.cdr.entity.request.CdrListReq;
import com.selvizo.repository.billing.cdr.entity.request.CdrTypeListReq;
import com.selvizo.repository.billing.cdr.entity.request.CdrsReq;
import com.selvizo.repository.billing.cdr.entity.request.DataUsageReq;
import com.selvizo.repository.billing.cdr.entity.request.SmsUsageReq;
import com.selvizo.repository.billing.cdr.entity.request.VoiceUsageReq;
import com.selvizo.repository.billing.cdr.entity.response.CdrListResp;
import com.selvizo.repository.billing.cdr.entity.response.CdrOtpSendResp;
import com.selvizo.repository.billing.cdr.entity.response.CdrTypeListResp;
import com.selvizo.repository.billing.cdr.entity.response.CdrsResp;
import com.selvizo.repository.billing.cdr.entity.response.DataUsageResp;
import com.selvizo.repository.billing.cdr.entity.response.SmsUsageResp;
import com.selvizo.repository.billing.cdr.entity.response.VoiceUsageResp;
import com.selvizo.repository.common.entity.LocalDownLoadFile;
import com.selvizo.repository.common.entity.response.CommonResultResp;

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

/**
 * Holds at most one pending call per request kind; a second request of the same kind before the
 * first finishes replaces the field, so clear() can reach only the newer one.
 */
public class CdrRepository implements IRepository {

    /**
     * Shared instance, created lazily by getRepository() and reset to null by clear(); being
     * public, it can also be read or replaced directly by other code.
     */
    public static CdrRepository cdrRepository = null;

    /*[队列清理] 详单使用量统计查询*/
    private Call<BaseResp<CdrsResp>> queryCdrUsageCall = null;
    /*[队列清理] 发送OTP*/
    private Call<BaseResp<CommonResultResp>> sendOtpCall = null;
    /*[队列清理] 详单查询*/
    private Call<BaseResp<CdrListResp>> cdrListCall = null;
    /*[队列清理] 在线详单查询*/
    private Call<BaseResp<CdrListResp>> cdrListOnlineCall = null;
    /*[队列清理] 流量使用量查询*/
    private Call<BaseResp<DataUsageResp>> dataUsageCall = null;
    /*[队列清理] 语音使用量统计查询*/
    private Call<BaseResp<VoiceUsageResp>> voiceUsageCall = null;
    /*[队列清理] 短信使用量统计查询*/
    private Call<BaseResp<SmsUsageResp>> smsUsageCall = null;
    /*[队列清理] 表单下载，直接请求文件流*/
    private Call<ResponseBody> cdrDownLoadAllCall = null;
    /*[队列清理] 表单下载后的本地文件写入*/
    private Disposable cdrDownLoadAllDisposable = null;
    /*[队列清理] 额外资费明细获取OTP*/
    private Call<BaseResp<CdrOtpSendResp>> cdrOtpSendCall = null;
    /*[队列清理] 消费类型查询*/
    private Call<BaseResp<CdrTypeListResp>> cdrTypeListCall = null;

    /**
     * Synchronized so the null check and creation happen as one step; after clear() has nulled the
     * field, the next call here makes a new repository rather than reusing the cleared one.
     */
    public static synchronized CdrRepository getRepository() {
        if (cdrRepository == null) {
            cdrRepository = new CdrRepository();
        }
        return cdrRepository;
    }

    /**
     * 详单使用量统计查询
     */
    public void queryCdrUsage(CdrsReq cdrsReq, final BaseResp.CallBack<CdrsResp> result) {
        // A service proxy is created per request, and the call is kept in the field before enqueue
        // so clear() can cancel it while it is pending.
        queryCdrUsageCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryCdrUsage(cdrsReq);
        queryCdrUsageCall.enqueue(new IWCallBack<BaseResp<CdrsResp>>() {
            @Override
            public void onSuccess(BaseResp<CdrsResp> response) {
                result.onSuccess(response);
                // Nulling the field after the caller is notified marks that no usage query is
                // outstanding, so a later clear() has nothing to cancel for it.
                queryCdrUsageCall = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                queryCdrUsageCall = null;
            }
        });
    }

    /**
     * 表单下载，直接请求文件流，保存为本地PDF
     */
    public void cdrDownLoadAll(CdrDownLoadAllReq cdrsReq, final BaseResp.CallBack<LocalDownLoadFile> result) {
        // The endpoint returns the raw ResponseBody, not a BaseResp, so success here means only
        // that bytes arrived; the file is written in a second step below.
        cdrDownLoadAllCall = BaseNetApiManager.getInstance().createService(ApiService.class).cdrDownLoadAll(cdrsReq);
        cdrDownLoadAllCall.enqueue(new IWCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                // The call field is cleared as soon as the body arrives. From then on clear()
                // disposes the file-write subscription instead, so nothing is reported after it.
                cdrDownLoadAllCall = null;
                // Observable.create defers the write until subscription; if the directory lookup
                // or writeFileFromIS throws, RxJava routes the exception to the observer's
                // onError.
                Observable<LocalDownLoadFile> observable = Observable.create(new ObservableOnSubscribe<LocalDownLoadFile>() {

                    @Override
                    public void subscribe(ObservableEmitter<LocalDownLoadFile> emitter) throws Exception {
                        // The name is a random UUID's 36-character string plus ".pdf", 40
                        // characters in all, so each download gets its own file in the download
                        // directory.
                        String fileName = UUID.randomUUID().toString() + ".pdf";
                        String filePath = LocalFileUtils.getDownloadDir() + File.separator + fileName;
                        // writeFileFromIS reads the body's byte stream to the end and reports
                        // success as a boolean; a false result is turned into an error here rather
                        // than emitting a file entry.
                        boolean result = FileIOUtils.writeFileFromIS(filePath, response.byteStream());
                        if (result) {
                            LocalDownLoadFile entity = new LocalDownLoadFile();
                            entity.setFileName(fileName);
                            entity.setFilePath(filePath);
                            emitter.onNext(entity);
                        } else {
                            emitter.onError(new Exception("APP:DownLoad Error"));
                        }
                    }
                });

                // The observer turns the file outcome back into the BaseResp shape the caller
                // expects: a saved file becomes code "200" with the LocalDownLoadFile as data, and
                // a write failure becomes code "500" carrying the exception message.
                Observer<LocalDownLoadFile> observer = new Observer<LocalDownLoadFile>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so clear() can dispose the write; once disposed, neither onNext
                        // nor onError reaches the caller.
                        cdrDownLoadAllDisposable = d;
                    }

                    @Override
                    public void onNext(LocalDownLoadFile pdfFileEntity) {
                        BaseResp<LocalDownLoadFile> downLoadResp = new BaseResp<>("200", "");
                        downLoadResp.setData(pdfFileEntity);
                        result.onSuccess(downLoadResp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //本地保存失败
                        BaseResp<LocalDownLoadFile> errorResp = new BaseResp<>("500", e.getMessage());
                        result.onError(errorResp);
                    }

                    @Override
                    public void onComplete() {
                    }
                };
                // subscribeOn puts the file write on a newly created thread, keeping disk I/O off
                // the thread that delivered the response, and observeOn switches back so the
                // caller's callback runs on the Android main thread.
                observable.subscribeOn(Schedulers.newThread())//子线程写入文件
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }

            @Override
            public void onError(BaseResp response) {
                // A network failure is passed through unchanged, so callers see the server or
                // transport error rather than the "500" used for a failed local save.
                result.onError(response);
                cdrDownLoadAllCall = null;
            }
        });
    }

    /**
     * 详单查询
     */
    public void statisticsCdrList(CdrListReq cdrsReq, final BaseResp.CallBack<CdrListResp> result) {
        // Same pattern as queryCdrUsage: store the call, enqueue it, forward the result, then null
        // the field.
        cdrListCall = BaseNetApiManager.getInstance().createService(ApiService.class).statisticsCdrList(cdrsReq);
        cdrListCall.enqueue(new IWCallBack<BaseResp<CdrListResp>>() {
            @Override
            public void onSuccess(BaseResp<CdrListResp> response) {
                result.onSuccess(response);
                cdrListCall = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                cdrListCall = null;
            }
        });
    }

    /**
     * 在线详单查询
     */
    public void statisticsCdrListOnline(CdrListReq cdrsReq, final BaseResp.CallBack<CdrListResp> result) {
        // This keeps its own call field, separate from statisticsCdrList, so clear() can cancel
        // both when they are in flight together.
        cdrListOnlineCall = BaseNetApiManager.getInstance().createService(ApiService.class).statisticsCdrListOnline(cdrsReq);
        cdrListOnlineCall.enqueue(new IWCallBack<BaseResp<CdrListResp>>() {
            @Override
            public void onSuccess(BaseResp<CdrListResp> response) {
                result.onSuccess(response);
                cdrListOnlineCall = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                cdrListOnlineCall = null;
            }
        });
    }

    /**
     * 流量使用量查询
     */
    public void statisticsDataUsage(DataUsageReq cdrsReq, final BaseResp.CallBack<DataUsageResp> result) {
        // Data, voice and SMS usage each hold a separate call field, so clear() can cancel all
        // three if they are in flight together.
        dataUsageCall = BaseNetApiManager.getInstance().createService(ApiService.class).statisticsDataUsage(cdrsReq);
        dataUsageCall.enqueue(new IWCallBack<BaseResp<DataUsageResp>>() {
            @Override
            public void onSuccess(BaseResp<DataUsageResp> response) {
                result.onSuccess(response);
                dataUsageCall = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                dataUsageCall = null;
            }
        });
    }

    /**
     * 语音使用量统计查询
     */
    public void statisticsVoiceUsage(VoiceUsageReq cdrsReq, final BaseResp.CallBack<VoiceUsageResp> result) {
        voiceUsageCall = BaseNetApiManager.getInstance().createService(ApiService.class).statisticsVoiceUsage(cdrsReq);
        voiceUsageCall.enqueue(new IWCallBack<BaseResp<VoiceUsageResp>>() {
            @Override
            public void onSuccess(BaseResp<VoiceUsageResp> response) {
                result.onSuccess(response);
                voiceUsageCall = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                voiceUsageCall = null;
            }
        });
    }

    /**
     * 短信使用量统计查询
     */
    public void statisticsSmsUsage(SmsUsageReq cdrsReq, final BaseResp.CallBack<SmsUsageResp> result) {
        smsUsageCall = BaseNetApiManager.getInstance().createService(ApiService.class).statisticsSmsUsage(cdrsReq);
        smsUsageCall.enqueue(new IWCallBack<BaseResp<SmsUsageResp>>() {
            @Override
            public void onSuccess(BaseResp<SmsUsageResp> response) {
                result.onSuccess(response);
                smsUsageCall = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                smsUsageCall = null;
            }
        });
    }

    /**
     * 额外资费明细获取OTP
     */
    public void cdrOtpSend(final BaseResp.CallBack<CdrOtpSendResp> result) {
        // Takes no request body; the API call is built without arguments and only the callback is
        // supplied.
        cdrOtpSendCall = BaseNetApiManager.getInstance().createService(ApiService.class).cdrOtpSend();
        cdrOtpSendCall.enqueue(new IWCallBack<BaseResp<CdrOtpSendResp>>() {
            @Override
            public void onSuccess(BaseResp<CdrOtpSendResp> response) {
                result.onSuccess(response);
                cdrOtpSendCall = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                cdrOtpSendCall = null;
            }
        });
    }

    /**
     * 消费类型查询
     * @param cdrsReq 请求实体
     */
    public void getCdrTypeLists(CdrTypeListReq cdrsReq, final BaseResp.CallBack<CdrTypeListResp> result) {
        // Forwards to ApiService.getCdrTypeList; the CdrTypeListResp arrives wrapped in BaseResp
        // like the other queries.
        cdrTypeListCall = BaseNetApiManager.getInstance().createService(ApiService.class).getCdrTypeList(cdrsReq);
        cdrTypeListCall.enqueue(new IWCallBack<BaseResp<CdrTypeListResp>>() {
            @Override
            public void onSuccess(BaseResp<CdrTypeListResp> response) {
                result.onSuccess(response);
                cdrTypeListCall = null;
            }

            @Override
            public void onError(BaseResp response) {
                result.onError(response);
                cdrTypeListCall = null;
            }
        });
    }

    @Override
    public void clear() {
        // Each field is cancelled only if it is set and not already cancelled, then nulled so a
        // repeated clear() skips it.
        if (queryCdrUsageCall != null && !queryCdrUsageCall.isCanceled()) {
            queryCdrUsageCall.cancel();
            queryCdrUsageCall = null;
        }
        if (sendOtpCall != null && !sendOtpCall.isCanceled()) {
            sendOtpCall.cancel();
            sendOtpCall = null;
        }
        if (cdrListCall != null && !cdrListCall.isCanceled()) {
            cdrListCall.cancel();
            cdrListCall = null;
        }
        if (cdrListOnlineCall != null && !cdrListOnlineCall.isCanceled()) {
            cdrListOnlineCall.cancel();
            cdrListOnlineCall = null;
        }
        if (dataUsageCall != null && !dataUsageCall.isCanceled()) {
            dataUsageCall.cancel();
            dataUsageCall = null;
        }
        if (voiceUsageCall != null && !voiceUsageCall.isCanceled()) {
            voiceUsageCall.cancel();
            voiceUsageCall = null;
        }
        if (smsUsageCall != null && !smsUsageCall.isCanceled()) {
            smsUsageCall.cancel();
            smsUsageCall = null;
        }
        if (cdrTypeListCall != null && !cdrTypeListCall.isCanceled()) {
            cdrTypeListCall.cancel();
            cdrTypeListCall = null;
        }
        if (cdrOtpSendCall != null && !cdrOtpSendCall.isCanceled()) {
            cdrOtpSendCall.cancel();
            cdrOtpSendCall = null;
        }
        // Before the download body arrives, the Retrofit call is cancelled here; after it arrives
        // that field is already null and the disposable below covers the file write instead.
        if (cdrDownLoadAllCall != null && !cdrDownLoadAllCall.isCanceled()) {
            cdrDownLoadAllCall.cancel();
            cdrDownLoadAllCall = null;
        }
        // Disposing stops delivery of the save result to the caller; isDisposed() is checked for
        // the same reason the calls check isCanceled().
        if (cdrDownLoadAllDisposable != null && !cdrDownLoadAllDisposable.isDisposed()) {
            cdrDownLoadAllDisposable.dispose();
            cdrDownLoadAllDisposable = null;
        }
        // Dropping the shared instance means the next getRepository() creates a new repository
        // with empty fields; callbacks still held by this instance null only its own fields and do
        // not touch the new one.
        cdrRepository = null;
    }
}
