/*
 * Singleton gateway to the ticket endpoints of ApiService. Each public method builds a Retrofit
 * call through BaseNetApiManager and stores it in its own field. It then enqueues the call and
 * forwards the outcome to the caller's BaseResp.CallBack before clearing the field. clear()
 * cancels whichever stored calls are still open and drops the singleton, so the next
 * getRepository() builds a fresh instance. downloadAttachment adds a second stage that writes the
 * response body into the download directory on a new thread. It then delivers a locally built
 * BaseResp on the Android main thread.
 */
package com.selvizo.repository.ttcase.repository;

import com.blankj.utilcode.util.FileIOUtils;
import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.basemodule.utils.LocalFileUtils;
import com.selvizo.repository.common.entity.LocalDownLoadFile;
import com.selvizo.repository.ttcase.api.ApiService;
import com.selvizo.repository.ttcase.entity.request.CaseDetailReq;
import com.selvizo.repository.ttcase.entity.request.CaseExtraAttrReq;
import com.selvizo.repository.ttcase.entity.request.CreateTicketsReq;
import com.selvizo.repository.ttcase.entity.request.DownloadAttachmentReq;
import com.selvizo.repository.ttcase.entity.request.QueryTicketsReq;
import com.selvizo.repository.ttcase.entity.request.TicketsServiceTypeReq;
import com.selvizo.repository.ttcase.entity.response.CaseDetailResp;
import com.selvizo.repository.ttcase.entity.response.CaseExtraAttrResp;
import com.selvizo.repository.ttcase.entity.response.TicketCaseListResp;
import com.selvizo.repository.ttcase.entity.response.TicketListResp;
import com.selvizo.repository.ttcase.entity.response.TicketsCreateResultResp;
import com.selvizo.repository.ttcase.entity.response.TicketsEmergencyListResp;
import com.selvizo.repository.ttcase.entity.response.TicketsServiceListResp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;

/**
 *  tickets repository
 */
public class TicketsRepository implements IRepository {

    /**
     * Created lazily by getRepository() and reset to null by clear().
     */
    private static TicketsRepository ticketsRepository;


    /**
     * One field per endpoint, each holding only the most recently started call of its kind; if a
     * method is called again before the first call finishes, the field is overwritten and clear()
     * can cancel only the newer call.
     */
    private Call<BaseResp<TicketsServiceListResp>> getTTServiceTypeCall;
    private Call<BaseResp<TicketsEmergencyListResp>> getTicketsEmergencyCall;
    private Call<BaseResp<TicketsCreateResultResp>> createTicketCaseCall;
    private Call<BaseResp<TicketListResp>> queryTicketCaseCall;
    private Call<BaseResp<TicketCaseListResp>> caseStateListCall;
    private Call<BaseResp<CaseExtraAttrResp>> caseExtraAttrCall;
    private Call<BaseResp<CaseDetailResp>> caseDetailCall;
    private Call<ResponseBody> downloadAttachmentCall;

    /**
     * 获得TicketsRepository实例
     *
     * @return TicketsRepository
     */
    public static synchronized TicketsRepository getRepository() {
        // The method is synchronized, so two threads calling it together cannot both see null and
        // create two instances.
        if (ticketsRepository == null) {
            ticketsRepository = new TicketsRepository();
        }
        return ticketsRepository;
    }

    /**
     * 查询业务类型
     */
    public void getTTServiceType(TicketsServiceTypeReq req, BaseResp.CallBack<TicketsServiceListResp> result) {
        // A service proxy is created on every call; the stored Call is what lets clear() cancel
        // this request later.
        getTTServiceTypeCall = BaseNetApiManager.getInstance().createService(ApiService.class).getTTServiceType(req);
        getTTServiceTypeCall.enqueue(new IWCallBack<BaseResp<TicketsServiceListResp>>() {
            @Override
            public void onSuccess(BaseResp<TicketsServiceListResp> resp) {
                // The caller's callback runs before the field is cleared, so once a call has
                // finished clear() finds null and skips it.
                result.onSuccess(resp);
                getTTServiceTypeCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getTTServiceTypeCall = null;
            }
        });
    }

    /**
     * 查询紧急度级别
     */
    public void getTicketsEmergency(BaseResp.CallBack<TicketsEmergencyListResp> result) {
        getTicketsEmergencyCall = BaseNetApiManager.getInstance().createService(ApiService.class).getTicketsEmergency();
        getTicketsEmergencyCall.enqueue(new IWCallBack<BaseResp<TicketsEmergencyListResp>>() {
            @Override
            public void onSuccess(BaseResp<TicketsEmergencyListResp> resp) {
                result.onSuccess(resp);
                getTicketsEmergencyCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                getTicketsEmergencyCall = null;
            }
        });
    }

    /**
     * 创建工单
     */
    public void createTicketCase(@Body CreateTicketsReq req, BaseResp.CallBack<TicketsCreateResultResp> result) {
        createTicketCaseCall = BaseNetApiManager.getInstance().createService(ApiService.class).createTicketCase(req);
        createTicketCaseCall.enqueue(new IWCallBack<BaseResp<TicketsCreateResultResp>>() {
            @Override
            public void onSuccess(BaseResp<TicketsCreateResultResp> resp) {
                result.onSuccess(resp);
                createTicketCaseCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                createTicketCaseCall = null;
            }
        });
    }


    /**
     * 查询工单/查询工单列表
     */
    public void queryTicketCase(@Body QueryTicketsReq req, BaseResp.CallBack<TicketListResp> result) {
        // The same request object is passed straight through; paging and filters come entirely
        // from the caller's QueryTicketsReq.
        queryTicketCaseCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryTicketCase(req);
        queryTicketCaseCall.enqueue(new IWCallBack<BaseResp<TicketListResp>>() {
            @Override
            public void onSuccess(BaseResp<TicketListResp> resp) {
                result.onSuccess(resp);
                queryTicketCaseCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                queryTicketCaseCall = null;
            }
        });
    }

    /**
     * 查询工单状态
     */
    public void caseStateList(BaseResp.CallBack<TicketCaseListResp> result) {
        caseStateListCall = BaseNetApiManager.getInstance().createService(ApiService.class).caseStateList();
        caseStateListCall.enqueue(new IWCallBack<BaseResp<TicketCaseListResp>>() {
            @Override
            public void onSuccess(BaseResp<TicketCaseListResp> resp) {
                result.onSuccess(resp);
                caseStateListCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                caseStateListCall = null;
            }
        });
    }

    /**
     * 查询工单扩展属性
     */
    public void caseExtraAttr(CaseExtraAttrReq req, BaseResp.CallBack<CaseExtraAttrResp> result) {
        caseExtraAttrCall = BaseNetApiManager.getInstance().createService(ApiService.class).caseExtraAttr(req);
        caseExtraAttrCall.enqueue(new IWCallBack<BaseResp<CaseExtraAttrResp>>() {
            @Override
            public void onSuccess(BaseResp<CaseExtraAttrResp> resp) {
                result.onSuccess(resp);
                caseExtraAttrCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                caseExtraAttrCall = null;
            }
        });
    }

    /**
     * 获取工单详情
     */
    public void caseDetail(CaseDetailReq req, BaseResp.CallBack<CaseDetailResp> result) {
        caseDetailCall = BaseNetApiManager.getInstance().createService(ApiService.class).caseDetail(req);
        caseDetailCall.enqueue(new IWCallBack<BaseResp<CaseDetailResp>>() {
            @Override
            public void onSuccess(BaseResp<CaseDetailResp> resp) {
                result.onSuccess(resp);
                caseDetailCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                caseDetailCall = null;
            }
        });
    }

    /**
     * 下载附件
     */
    public void downloadAttachment(String fileName, DownloadAttachmentReq req, BaseResp.CallBack<LocalDownLoadFile> result) {
        // fileName is not sent to the server; it only names the local file the body is written to.
        downloadAttachmentCall = BaseNetApiManager.getInstance().createService(ApiService.class).downloadAttachment(req);
        downloadAttachmentCall.enqueue(new IWCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                // The network callback only receives the body; reading and writing the stream is
                // moved into this Observable so it runs on its own thread.
                Observable<LocalDownLoadFile> observable = Observable.create(new ObservableOnSubscribe<LocalDownLoadFile>() {
                    @Override
                    public void subscribe(ObservableEmitter<LocalDownLoadFile> emitter) throws Exception {
                        String path = LocalFileUtils.getDownloadDir();
                        // fileName is appended unchecked here; the check below is what keeps the
                        // result inside the download directory.
                        String filePath = path + File.separator + fileName;
                        try {
                            // Short-circuits, so nothing is written when the path escapes the
                            // directory; for example "../x.pdf" resolves outside and goes to
                            // onError. A false return from writeFileFromIS is also reported as an
                            // error.
                            if (isInsideDir(path, filePath) && FileIOUtils.writeFileFromIS(filePath, response.byteStream())) {
                                LocalDownLoadFile localDownLoadFile = new LocalDownLoadFile();
                                localDownLoadFile.setFileName(fileName);
                                localDownLoadFile.setFilePath(filePath);
                                // Only onNext is emitted on success, with no onComplete; the
                                // observer's onComplete is empty, so nothing depends on it.
                                emitter.onNext(localDownLoadFile);
                            } else {
                                emitter.onError(new Exception("APP:DownLoad Error"));
                            }
                        } finally {
                            // Closes the body on every path, including when isInsideDir throws;
                            // Observable.create passes that exception to onError.
                            response.close();
                        }
                    }
                });
                Observer<LocalDownLoadFile> localDownLoadFileObserver = new Observer<LocalDownLoadFile>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LocalDownLoadFile localDownLoadFile) {
                        // Wraps the local file in a BaseResp coded "200" with an empty message, so
                        // callers handle it like a server response.
                        BaseResp resp = new BaseResp("200", "");
                        resp.setData(localDownLoadFile);
                        result.onSuccess(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every local failure, from the path check, the write or an IOException,
                        // is reported with code "500" and the exception's message.
                        result.onError(new BaseResp("500", e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                };
                // The write runs on a new thread, and observeOn moves the result callbacks onto
                // the Android main thread.
                observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(localDownLoadFileObserver);
                // Cleared as soon as the body arrives, before the file is written, so a later
                // clear() does not stop a write already in progress.
                downloadAttachmentCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                result.onError(resp);
                downloadAttachmentCall = null;
            }
        });
    }

    /**
     * Canonicalizes both paths, which resolves "." and "..", then requires the target to lie
     * strictly below the directory. For example, with base "/d/dl/", "/d/dl/a.pdf" passes, while
     * "/d/dl2/a.pdf" and "/d/dl" fail.
     */
    private static boolean isInsideDir(String dir, String filePath) throws IOException {
        String base = new File(dir + File.separator).getCanonicalPath();
        // getCanonicalPath drops a trailing separator, so it is added back; without it "/d/dl"
        // would wrongly accept "/d/dl2/a.pdf" as a prefix match.
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        String target = new File(filePath).getCanonicalPath();
        // The length check rejects a target that equals the base itself.
        return target.startsWith(base) && target.length() > base.length();
    }

    @Override
    public void clear() {
        // Each open call is cancelled and its field cleared; calls that already finished are
        // skipped because their callbacks have set the field to null.
        if (getTTServiceTypeCall != null && !getTTServiceTypeCall.isCanceled()) {
            getTTServiceTypeCall.cancel();
            getTTServiceTypeCall = null;
        }
        if (getTicketsEmergencyCall != null && !getTicketsEmergencyCall.isCanceled()) {
            getTicketsEmergencyCall.cancel();
            getTicketsEmergencyCall = null;
        }
        if (createTicketCaseCall != null && !createTicketCaseCall.isCanceled()) {
            createTicketCaseCall.cancel();
            createTicketCaseCall = null;
        }
        if (queryTicketCaseCall != null && !queryTicketCaseCall.isCanceled()) {
            queryTicketCaseCall.cancel();
            queryTicketCaseCall = null;
        }
        if (caseStateListCall != null && !caseStateListCall.isCanceled()) {
            caseStateListCall.cancel();
            caseStateListCall = null;
        }
        if (caseExtraAttrCall != null && !caseExtraAttrCall.isCanceled()) {
            caseExtraAttrCall.cancel();
            caseExtraAttrCall = null;
        }
        if (caseDetailCall != null && !caseDetailCall.isCanceled()) {
            caseDetailCall.cancel();
            caseDetailCall = null;
        }
        if (downloadAttachmentCall != null && !downloadAttachmentCall.isCanceled()) {
            downloadAttachmentCall.cancel();
            downloadAttachmentCall = null;
        }
        // Drops the singleton so the next getRepository() creates a new instance; code still
        // holding this one can keep using it.
        ticketsRepository = null;
    }
}
