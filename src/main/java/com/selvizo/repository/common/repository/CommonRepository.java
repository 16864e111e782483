/*
 * Wraps the app's shared backend endpoints behind callback methods on one lazily created instance:
 * system and currency configuration, address lookup, agreements, entity field definitions and
 * records, file upload and download, receipts, server time, price formatting and the project code.
 * Most methods build the ApiService from BaseNetApiManager, store the returned Retrofit Call in a
 * per-endpoint field, enqueue it, forward the BaseResp to the caller's callback and then null the
 * field. Those fields are the shared state: clear() cancels every listed call that is still set
 * and drops the singleton, so the next getRepository() starts over. Download methods add a second
 * stage that writes the response body to a file on a new thread and reports a LocalDownLoadFile on
 * the main thread, wrapped in a BaseResp with code "200" or "500".
 */
package com.selvizo.repository.common.repository;

import android.content.Context;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWAutoDisposeCallBack;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.basemodule.utils.LocalFileUtils;
import com.selvizo.basemodule.utils.MultipartUtils;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbol;
import com.selvizo.repository.common.api.ApiService;
import com.selvizo.repository.common.entity.LocalDownLoadFile;
import com.selvizo.repository.common.entity.request.AddrLevelReq;
import com.selvizo.repository.common.entity.request.AgreementReq;
import com.selvizo.repository.common.entity.request.AmountResp;
import com.selvizo.repository.common.entity.request.CommonFileDownloadReq;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.repository.common.entity.request.PriceFormatReq;
import com.selvizo.repository.common.entity.response.AddrLevelResp;
import com.selvizo.repository.common.entity.response.AgreementResp;
import com.selvizo.repository.common.entity.response.CeeRecordsListResp;
import com.selvizo.repository.common.entity.response.CommonCeeFileUploadResp;
import com.selvizo.repository.common.entity.response.CommonEntityDiyRecordsResp;
import com.selvizo.repository.common.entity.response.CommonEntityPayHisResp;
import com.selvizo.repository.common.entity.response.CommonEntityRecordMapResp;
import com.selvizo.repository.common.entity.response.CommonEntityRecordResp;
import com.selvizo.repository.common.entity.response.CommonEntityResp;
import com.selvizo.repository.common.entity.response.CommonFileUploadResp;
import com.selvizo.repository.common.entity.response.ConfigParamResp;
import com.selvizo.repository.common.entity.response.ConfigPromotionResp;
import com.selvizo.repository.common.entity.response.CurrencyConfig;
import com.selvizo.repository.common.entity.response.PersistentConfigResp;
import com.selvizo.repository.common.entity.response.PhonePrefixResp;
import com.selvizo.repository.common.entity.response.PriceFormatResp;
import com.selvizo.repository.common.entity.response.SmsPerChargeResp;
import com.selvizo.repository.common.entity.response.SystemParamBean;
import com.selvizo.repository.common.entity.response.SystemTimeResp;
import com.selvizo.repository.common.entity.response.UploadFileResp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.UUID;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Holds no configuration of its own; every request method asks BaseNetApiManager for a fresh
 * ApiService proxy, so the instance only carries the in-flight Call references that clear() needs
 * for cancelling.
 */
public class CommonRepository implements IRepository {

    /**
     * Pending single-part upload started by fileUpload(MultipartBody.Part, ...); kept separate
     * from commonFileUploadCall so the two upload overloads can be cancelled independently.
     */
    private Call<BaseResp<CommonCeeFileUploadResp>> ceeFileUploadCall;

    /**
     * Singleton slot read and filled by getRepository() and reset to null by clear(); it is
     * public, so outside code can also read or overwrite it.
     */
    public static CommonRepository commonRepository;
    /**
     * Shared by fileUpload4Url and fileUploadNew, so starting one while the other is pending
     * replaces the reference and only the newer call can still be cancelled.
     */
    private Call<BaseResp<UploadFileResp>> fileUploadCall;
    /**
     * Pending call from getCeeEntityRecordsList; commonEntityRecordsList has the same response
     * type but belongs to getCommonEntityRecordsList.
     */
    private Call<BaseResp<CeeRecordsListResp>> ceeEntityRecordsList;
    private Call<BaseResp<SystemParamBean>> qrySystemParamCall;
    private Call<BaseResp<ConfigParamResp>> qrySystemParamConfigCall;
    private Call<BaseResp<AddrLevelResp>> qryLocationCall;
    private Call<BaseResp<AmountResp>> qryTransferAmountSystemParamCall;
    private Call<BaseResp<AgreementResp>> qryAgreementCall;
    private Call<BaseResp<CurrencyConfig>> getCurrencyConfigCall;
    private Call<BaseResp<PersistentConfigResp>> getPersistentConfigCall;
    private Call<BaseResp<PersistentConfigResp>> getPersistentConfigParamCall;
    private Call<BaseResp<CommonFileUploadResp>> commonFileUploadCall;
    /**
     * Pending getProjectCode call; its callbacks leave the reference in place after completion.
     */
    private Call<BaseResp<String>> projectCodeResp;

    private Call<BaseResp<CurrencySymbol>> getCurrencyTypeCall;
    /**
     * Shared by queryCommonSystemConfig and the multi-key branch of queryCommonSystemConfig4List,
     * so only the most recent of those requests is referenced here.
     */
    private Call<BaseResp<Object>> systemParamConfigCall;

    private Call<BaseResp<CommonEntityResp>> getCommonEntityCall;
    private Call<BaseResp<CommonEntityRecordResp>> getCommonEntityRecordsCall;
    private Call<BaseResp<CeeRecordsListResp>> commonEntityRecordsList;
    /**
     * Raw body call for fileDownload; the body is a file stream, not a BaseResp envelope, hence
     * ResponseBody as the type.
     */
    private Call<ResponseBody> commonFileDownloadCall;
    private Call<ResponseBody> downLoadReceiptCall;
    private Call<BaseResp<CommonEntityRecordMapResp>> getCommonEntityRecordsMapCall;
    private Call<BaseResp<Object>> getUnifyCommonEntityDiyRecordsCall;
    private Call<BaseResp<Object>> getUnifyCeeEntityDiyRecordsCall;
    private Call<BaseResp<CommonEntityPayHisResp>> getCommonEntityPayHisCall;
    private Call<BaseResp<ConfigPromotionResp>> promotionPrefixParamConfigCall;
    private Call<BaseResp<SmsPerChargeResp>> smsPerChargeRespCall;
    private Call<BaseResp<PriceFormatResp>> priceFormatResp;
    private Call<BaseResp<CommonEntityDiyRecordsResp>> getCommonEntityDiyRecordsCall;
    private Call<ResponseBody> fileDownloadCall;
    /**
     * Shared by both fileUrlCommonDownload overloads; whichever ran last owns the reference.
     */
    private Call<ResponseBody> fileUrlCommonDownloadCall;

    /**
     * Lazily creates the shared instance; synchronized on the class so two threads calling at once
     * get the same object. After clear() has nulled the slot, the next call builds a new instance,
     * while callers still holding the old one keep using it with its own fields.
     */
    public synchronized static CommonRepository getRepository() {
        if (commonRepository == null) {
            commonRepository = new CommonRepository();
        }
        return commonRepository;
    }

    /**
     * Fetches the currency symbol setup with no arguments. The pattern here repeats in most
     * methods below: remember the Call so clear() can cancel it, enqueue it, pass the whole
     * BaseResp (not just its data) to the caller, then forget the Call.
     */
    public void getCurrencyType(final BaseResp.CallBack<CurrencySymbol> result) {
        getCurrencyTypeCall = BaseNetApiManager.getInstance().createService(ApiService.class).getCurrencyType();
        getCurrencyTypeCall.enqueue(new IWCallBack<BaseResp<CurrencySymbol>>() {

            public void onSuccess(BaseResp<CurrencySymbol> baseResp) {
                result.onSuccess(baseResp);
                // Nulling after the callback runs means a later clear() skips this finished
                // request instead of cancelling it.
                getCurrencyTypeCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                getCurrencyTypeCall = null;
            }
        });
    }

    /**
     * Sends configKeys to the single-key config endpoint unchanged; the response is untyped
     * Object, so the caller decides how to read the data.
     */
    public void queryCommonSystemConfig(String configKeys, final BaseResp.CallBack<Object> result) {
        systemParamConfigCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryCommonSystemConfig(configKeys);
        systemParamConfigCall.enqueue(new IWCallBack<BaseResp<Object>>() {

            public void onSuccess(BaseResp<Object> baseResp) {
                result.onSuccess(baseResp);
                systemParamConfigCall = null;

            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                systemParamConfigCall = null;

            }
        });
    }

    /**
     * Picks an endpoint by key count. The varargs array must hold at least one key: with none,
     * keys is "" and substring(0, -1) throws StringIndexOutOfBoundsException before any request is
     * made.
     */
    public void queryCommonSystemConfig4List(final BaseResp.CallBack<Object> result, String... configKeys) {
        // A single key goes to the single-key endpoint rather than the list endpoint, so callers
        // see the same response shape as queryCommonSystemConfig for one key.
        if (configKeys.length == 1) {
            queryCommonSystemConfig(configKeys[0], result);
        } else {
            // Every key is followed by a comma, so the joined text always ends with one surplus
            // separator that the next steps remove.
            StringBuilder builder = new StringBuilder();
            for (String key : configKeys) {
                builder.append(key).append(",");
            }
            String keys = builder.toString();
            // Drops that trailing comma; for keys "A", "B", "C" the builder holds "A,B,C," and
            // queryKey becomes "A,B,C".
            String queryKey = keys.substring(0, keys.length() - 1);

            // Reuses systemParamConfigCall, so this request and a pending single-key query
            // overwrite each other's reference for clear().
            systemParamConfigCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryCommonSystemConfig4List(queryKey);
            systemParamConfigCall.enqueue(new IWCallBack<BaseResp<Object>>() {

                public void onSuccess(BaseResp<Object> baseResp) {
                    result.onSuccess(baseResp);
                    systemParamConfigCall = null;

                }

                public void onError(BaseResp baseResp) {
                    result.onError(baseResp);
                    systemParamConfigCall = null;

                }
            });
        }
    }

    /**
     * Looks up one configuration entry by the given name and returns it typed as ConfigParamResp;
     * tracked in its own field, independent of the untyped config queries above.
     */
    public void qrySystemParamConfig(String systemParamConfig, final BaseResp.CallBack<ConfigParamResp> result) {
        qrySystemParamConfigCall = BaseNetApiManager.getInstance().createService(ApiService.class).qrySystemParamConfig(systemParamConfig);
        qrySystemParamConfigCall.enqueue(new IWCallBack<BaseResp<ConfigParamResp>>() {

            public void onSuccess(BaseResp<ConfigParamResp> baseResp) {
                result.onSuccess(baseResp);
                qrySystemParamConfigCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                qrySystemParamConfigCall = null;
            }
        });

    }

    /**
     * Sends the AddrLevelReq object as the request and returns the address level data; the Call is
     * tracked as qryLocationCall for cancellation.
     */
    public void qryStdAddress(final AddrLevelReq param, final BaseResp.CallBack<AddrLevelResp> result) {
        qryLocationCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryStdAddress(param);
        qryLocationCall.enqueue(new IWCallBack<BaseResp<AddrLevelResp>>() {

            public void onSuccess(BaseResp<AddrLevelResp> baseResp) {
                result.onSuccess(baseResp);
                qryLocationCall = null;

            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                qryLocationCall = null;

            }
        });
    }

    /**
     * Reads a single system parameter by name into a SystemParamBean.
     */
    public void qrySystemParam(String paramName, final BaseResp.CallBack<SystemParamBean> result) {
        qrySystemParamCall = BaseNetApiManager.getInstance().createService(ApiService.class).qrySystemParam(paramName);
        qrySystemParamCall.enqueue(new IWCallBack<BaseResp<SystemParamBean>>() {

            public void onSuccess(BaseResp<SystemParamBean> baseResp) {
                result.onSuccess(baseResp);
                qrySystemParamCall = null;

            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                qrySystemParamCall = null;

            }
        });
    }

    /**
     * Same parameter-by-name lookup as qrySystemParam but through a different endpoint whose
     * result is typed as AmountResp.
     */
    public void qryTransferAmountSystemParam(String paramName, final BaseResp.CallBack<AmountResp> result) {
        qryTransferAmountSystemParamCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryTransferAmountSystemParam(paramName);
        qryTransferAmountSystemParamCall.enqueue(new IWCallBack<BaseResp<AmountResp>>() {

            public void onSuccess(BaseResp<AmountResp> baseResp) {
                result.onSuccess(baseResp);
                qryTransferAmountSystemParamCall = null;

            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                qryTransferAmountSystemParamCall = null;

            }
        });
    }

    /**
     * Sends the AgreementReq and forwards the AgreementResp envelope; clear() cancels it while
     * still pending.
     */
    public void qryAgreement(AgreementReq req, final BaseResp.CallBack<AgreementResp> result) {
        qryAgreementCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryAgreement(req);
        qryAgreementCall.enqueue(new IWCallBack<BaseResp<AgreementResp>>() {
            public void onSuccess(BaseResp<AgreementResp> baseResp) {
                result.onSuccess(baseResp);
                qryAgreementCall = null;

            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                qryAgreementCall = null;

            }
        });
    }

    /**
     * Reads the currency configuration for the given parameter name into a CurrencyConfig.
     */
    public void getCurrencyConfig(String paramName, final BaseResp.CallBack<CurrencyConfig> result) {
        getCurrencyConfigCall = BaseNetApiManager.getInstance().createService(ApiService.class).getCurrencyConfig(paramName);
        getCurrencyConfigCall.enqueue(new IWCallBack<BaseResp<CurrencyConfig>>() {

            public void onSuccess(BaseResp<CurrencyConfig> baseResp) {
                result.onSuccess(baseResp);
                getCurrencyConfigCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                getCurrencyConfigCall = null;

            }
        });

    }

    /**
     * 获取持久化配置参数
     */
    public void getPersistentConfig(final BaseResp.CallBack<PersistentConfigResp> result) {
        // Uses the no-argument getPersistentConfigParam endpoint and its own field, so it can run
        // alongside getPersistentConfigParams without either overwriting the other's reference.
        getPersistentConfigCall = BaseNetApiManager.getInstance().createService(ApiService.class).getPersistentConfigParam();
        getPersistentConfigCall.enqueue(new IWCallBack<BaseResp<PersistentConfigResp>>() {

            public void onSuccess(BaseResp<PersistentConfigResp> baseResp) {
                result.onSuccess(baseResp);
                getPersistentConfigCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                getPersistentConfigCall = null;

            }
        });

    }

    /**
     * Same persistent configuration endpoint but with a parameter name, tracked separately in
     * getPersistentConfigParamCall.
     */
    public void getPersistentConfigParams(String paramName, final BaseResp.CallBack<PersistentConfigResp> result) {
        getPersistentConfigParamCall = BaseNetApiManager.getInstance().createService(ApiService.class).getPersistentConfigParam(paramName);
        getPersistentConfigParamCall.enqueue(new IWCallBack<BaseResp<PersistentConfigResp>>() {

            public void onSuccess(BaseResp<PersistentConfigResp> baseResp) {
                result.onSuccess(baseResp);
                getPersistentConfigParamCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                getPersistentConfigParamCall = null;

            }
        });

    }

    /**
     * Uploads the already built multipart parts under the given directory value; building the
     * parts is the caller's job here, unlike fileUpload4Url and fileUploadNew which build them
     * from paths.
     */
    public void fileUpload(String directory,
                           List<MultipartBody.Part> imgParts,
                           final BaseResp.CallBack<CommonFileUploadResp> result) {
        commonFileUploadCall =
                BaseNetApiManager.getInstance().createService(ApiService.class).fileUpload(directory, imgParts);
        commonFileUploadCall.enqueue(new IWCallBack<BaseResp<CommonFileUploadResp>>() {

            public void onSuccess(BaseResp<CommonFileUploadResp> baseResp) {
                result.onSuccess(baseResp);
                commonFileUploadCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                commonFileUploadCall = null;

            }
        });

    }

    /**
     * Downloads through the url plus request body and saves the stream as fileName inside
     * LocalFileUtils.getDownloadDir(). The caller gets a LocalDownLoadFile carrying that name and
     * full path on success, or a BaseResp error if either the request or the file write fails.
     */
    public void fileDownload(String url,
                             String fileName, CommonFileDownloadReq req,
                             final BaseResp.CallBack<LocalDownLoadFile> result) {
        commonFileDownloadCall =
                BaseNetApiManager.getInstance().createService(ApiService.class).fileDownload(url, req);
        commonFileDownloadCall.enqueue(new IWCallBack<ResponseBody>() {

            // The body is not read on the callback's thread; it is handed to an Observable so the
            // disk write runs on a new thread.
            public void onSuccess(ResponseBody responseBody) {
                // Observable.create routes any exception thrown inside subscribe, such as a
                // failing body stream, to the observer's onError, so it reaches the caller as a
                // "500" BaseResp.
                Observable observable = Observable.create(new ObservableOnSubscribe<LocalDownLoadFile>() {
                    public void subscribe(ObservableEmitter<LocalDownLoadFile> emitter) throws Exception {
                        // The target path is the download directory, a platform separator and the
                        // caller's fileName, e.g. fileName "a.pdf" gives downloadDir + "/a.pdf" on
                        // Android.
                        String filePath = LocalFileUtils.getDownloadDir() + File.separator + fileName;
                        // writeFileFromIS returns false when writing fails; that case is turned
                        // into an explicit error so the caller is always answered one way or the
                        // other.
                        if (FileIOUtils.writeFileFromIS(filePath, responseBody.byteStream())) {
                            LocalDownLoadFile file = new LocalDownLoadFile();
                            file.setFileName(fileName);
                            file.setFilePath(filePath);
                            emitter.onNext(file);
                        } else {
                            // This message becomes the resultMsg of the "500" BaseResp built in
                            // the observer.
                            emitter.onError(new Exception("APP:DownLoad Error"));
                        }
                    }
                });

                // Translates the stream result into the caller's BaseResp callback; onSubscribe
                // and onComplete need no work because exactly one onNext or onError is emitted.
                Observer observer = new Observer<LocalDownLoadFile>() {
                    public void onSubscribe(Disposable d) {

                    }

                    public void onNext(LocalDownLoadFile file) {
                        // The envelope is built locally, not from the server: code "200" with an
                        // empty message, and the saved file as data.
                        BaseResp<LocalDownLoadFile> baseResp = new BaseResp<>("200", "");
                        baseResp.setData(file);
                        result.onSuccess(baseResp);
                    }

                    public void onError(Throwable e) {
                        // Local failures use code "500" with the exception's message, which may be
                        // null if the exception carried none.
                        BaseResp<LocalDownLoadFile> baseResp = new BaseResp<LocalDownLoadFile>("500", e.getMessage());
                        result.onError(baseResp);
                    }

                    public void onComplete() {

                    }
                };

                // subscribeOn(Schedulers.newThread()) gives each download its own thread for the
                // write, and observeOn(mainThread) makes the caller's callbacks run on the Android
                // main thread.
                observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

                // The field is cleared as soon as the write is scheduled, so once the body is
                // being written clear() can no longer stop it.
                commonFileDownloadCall = null;
            }

            // Request failures pass the BaseResp from IWCallBack through unchanged, without the
            // local "500" wrapping used for write errors.
            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                commonFileDownloadCall = null;
            }
        });
    }

    /**
     * Single-part overload of fileUpload; it hits a different ApiService method and returns
     * CommonCeeFileUploadResp instead of CommonFileUploadResp.
     */
    public void fileUpload(MultipartBody.Part imgPart,
                           final BaseResp.CallBack<CommonCeeFileUploadResp> result) {
        ceeFileUploadCall = BaseNetApiManager.getInstance().createService(ApiService.class).fileUpload(imgPart);
        ceeFileUploadCall.enqueue(new IWCallBack<BaseResp<CommonCeeFileUploadResp>>() {

            public void onSuccess(BaseResp<CommonCeeFileUploadResp> baseResp) {
                result.onSuccess(baseResp);

                ceeFileUploadCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                ceeFileUploadCall = null;

            }
        });
    }


    /**
     * 上传文件到指定url的通用接口
     */
    public void fileUpload4Url(String url, List<String> listFiles,
                               final BaseResp.CallBack<UploadFileResp> result) {
        // Copies the path list into an array for MultipartUtils.files2PartList; stays null when
        // listFiles is null.
        String[] file = null;
        if (listFiles != null) {
            file = new String[listFiles.size()];
            for (int a = 0; a < listFiles.size(); a++) {
                file[a] = listFiles.get(a);
            }
        }

        List<MultipartBody.Part> imgParts = null;
        if (file != null) {
            // Every file becomes a part under the form field name "files".
            imgParts = MultipartUtils.files2PartList("files", file);
        }

        // With a null path list, or if files2PartList gives null, nothing is sent and neither
        // callback is ever called, so the caller must not wait for an answer in that case.
        if (imgParts != null) {
            // The url is passed through to uploadFile4Url, so the upload target is chosen by the
            // caller rather than fixed in ApiService.
            fileUploadCall = BaseNetApiManager.getInstance().createService(ApiService.class).uploadFile4Url(url, imgParts);
            fileUploadCall.enqueue(new IWCallBack<BaseResp<UploadFileResp>>() {
                @Override
                public void onSuccess(BaseResp<UploadFileResp> baseResp) {
                    result.onSuccess(baseResp);
                    fileUploadCall = null;
                }

                @Override
                public void onError(BaseResp baseResp) {
                    result.onError(baseResp);
                    fileUploadCall = null;
                }
            });
        }
    }

    /**
     * 按模块上传文件的通用接口
     */
    public void fileUploadNew(String module, List<String> listFiles,
                              final BaseResp.CallBack<UploadFileResp> result) {
        // Same path-to-part conversion and null handling as fileUpload4Url, but the parts go to
        // the uploadFile endpoint with the module value instead of a caller-chosen url.
        String[] file = null;
        if (listFiles != null) {
            file = new String[listFiles.size()];
            for (int a = 0; a < listFiles.size(); a++) {
                file[a] = listFiles.get(a);
            }
        }

        List<MultipartBody.Part> imgParts = null;
        if (file != null) {
            imgParts = MultipartUtils.files2PartList("files", file);
        }

        if (imgParts != null) {
            // Writes into the same fileUploadCall field as fileUpload4Url, so a pending upload
            // from that method loses its cancellable reference here.
            fileUploadCall = BaseNetApiManager.getInstance().createService(ApiService.class).uploadFile(module, imgParts);
            fileUploadCall.enqueue(new IWCallBack<BaseResp<UploadFileResp>>() {
                @Override
                public void onSuccess(BaseResp<UploadFileResp> baseResp) {
                    result.onSuccess(baseResp);
                    fileUploadCall = null;
                }

                @Override
                public void onError(BaseResp baseResp) {
                    result.onError(baseResp);
                    fileUploadCall = null;
                }
            });
        }
    }

    /**
     * 根据交易码获取字段定义信息
     */
    public void getCommonEntity(String businessCode, final BaseResp.CallBack<CommonEntityResp> result) {
        // Sends the business code and returns its field definitions as CommonEntityResp.
        getCommonEntityCall = BaseNetApiManager.getInstance().createService(ApiService.class).getCommonEntity(businessCode);
        getCommonEntityCall.enqueue(new IWCallBack<BaseResp<CommonEntityResp>>() {

            public void onSuccess(BaseResp<CommonEntityResp> baseResp) {
                result.onSuccess(baseResp);
                getCommonEntityCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                getCommonEntityCall = null;

            }
        });
    }


    /**
     * 根据交易码查询定义的记录值列表
     */
    public void getCommonEntityRecords(String businessCode, final BaseResp.CallBack<CommonEntityRecordResp> result) {
        // Sends the business code and returns the defined record values as CommonEntityRecordResp.
        getCommonEntityRecordsCall = BaseNetApiManager.getInstance().createService(ApiService.class).getCommonEntityRecords(businessCode);
        getCommonEntityRecordsCall.enqueue(new IWCallBack<BaseResp<CommonEntityRecordResp>>() {

            public void onSuccess(BaseResp<CommonEntityRecordResp> baseResp) {
                result.onSuccess(baseResp);
                getCommonEntityRecordsCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                getCommonEntityRecordsCall = null;

            }
        });
    }

    /**
     * 根据交易码获取记录列表(通用)
     */
    public void getUnifyCommonEntityRecords(String businessCode, final BaseResp.CallBack<Object> result) {
        // The untyped records call is stored in getUnifyCommonEntityDiyRecordsCall despite that
        // field's name; clear() cancels it from there.
        getUnifyCommonEntityDiyRecordsCall = BaseNetApiManager.getInstance().createService(ApiService.class).getUnifyCommonEntityRecords(businessCode);
        getUnifyCommonEntityDiyRecordsCall.enqueue(new IWCallBack<BaseResp<Object>>() {

            public void onSuccess(BaseResp<Object> baseResp) {
                result.onSuccess(baseResp);
                getUnifyCommonEntityDiyRecordsCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                getUnifyCommonEntityDiyRecordsCall = null;

            }
        });
    }

    /**
     * 按当前选择的语言获取CEE记录列表
     */
    public void getUnifyCommonCeeEntityRecords(String businessCode, final BaseResp.CallBack<Object> result) {
        // The language is read from LanguageManager at call time, so a language switch affects
        // only requests started afterwards.
        getUnifyCeeEntityDiyRecordsCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .getUnifyCommonCeeEntityRecordsList(businessCode, LanguageManager.getInstance().getSelectLanguage());
        getUnifyCeeEntityDiyRecordsCall.enqueue(new IWCallBack<BaseResp<Object>>() {

            public void onSuccess(BaseResp<Object> baseResp) {
                result.onSuccess(baseResp);
                getUnifyCeeEntityDiyRecordsCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                getUnifyCeeEntityDiyRecordsCall = null;

            }
        });
    }


    /**
     * 根据交易码获取对应交易的字段及其字段值列表
     */
    public void getCommonJsonEntityRecords(String businessCode, final BaseResp.CallBack<CommonEntityDiyRecordsResp> result) {
        // The typed "diy" records endpoint; its field getCommonEntityDiyRecordsCall is nulled by
        // these callbacks.
        getCommonEntityDiyRecordsCall = BaseNetApiManager.getInstance().createService(ApiService.class).getCommonEntityDiyRecords(businessCode);
        getCommonEntityDiyRecordsCall.enqueue(new IWCallBack<BaseResp<CommonEntityDiyRecordsResp>>() {

            public void onSuccess(BaseResp<CommonEntityDiyRecordsResp> baseResp) {
                result.onSuccess(baseResp);
                getCommonEntityDiyRecordsCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                getCommonEntityDiyRecordsCall = null;

            }
        });
    }

    /**
     * 文件下载
     */
    public void getFileDownload(String url, final IWAutoDisposeCallBack<ResponseBody> result) {
        // Unlike the other downloads this one does not save anything: the raw ResponseBody goes to
        // an IWAutoDisposeCallBack, so reading and closing the stream is up to the caller.
        fileDownloadCall = BaseNetApiManager.getInstance().createService(ApiService.class).fileDownload(url);
        fileDownloadCall.enqueue(new IWCallBack<ResponseBody>() {

            public void onSuccess(ResponseBody responseBody) {
                result.onSuccess(responseBody);
                fileDownloadCall = null;
            }

            public void onError(BaseResp baseResp) {
                // Only the result message reaches the caller; the result code in the BaseResp is
                // dropped because IWAutoDisposeCallBack takes a String.
                result.onError(baseResp.getResultMsg());
                fileDownloadCall = null;

            }
        });
    }


    /**
     * 根据交易码查询定义的记录值列表(Map形式)
     *
     * @param businessCode 交易码
     */
    public void getCommonEntityMapRecords(String businessCode, final BaseResp.CallBack<CommonEntityRecordMapResp> result) {
        // Same business-code lookup as getCommonEntityRecords but from the map-shaped endpoint,
        // returning CommonEntityRecordMapResp.
        getCommonEntityRecordsMapCall = BaseNetApiManager.getInstance().createService(ApiService.class)
                .getCommonEntityRecordsMaps(businessCode);
        getCommonEntityRecordsMapCall.enqueue(new IWCallBack<BaseResp<CommonEntityRecordMapResp>>() {

            public void onSuccess(BaseResp<CommonEntityRecordMapResp> baseResp) {
                result.onSuccess(baseResp);
                getCommonEntityRecordsMapCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                getCommonEntityRecordsMapCall = null;

            }
        });
    }

    /**
     * 获取缴费历史的字段定义
     */
    public void getCommonEntityPayHis(final BaseResp.CallBack<CommonEntityPayHisResp> result) {
        // Takes no business code from the caller; the fixed code "APP_PAYMENT_HIS_FIELD_DEFINE" is
        // always sent.
        getCommonEntityPayHisCall = BaseNetApiManager.getInstance().createService(ApiService.class).getCommonEntityPayHis("APP_PAYMENT_HIS_FIELD_DEFINE");
        getCommonEntityPayHisCall.enqueue(new IWCallBack<BaseResp<CommonEntityPayHisResp>>() {

            public void onSuccess(BaseResp<CommonEntityPayHisResp> baseResp) {
                result.onSuccess(baseResp);
                getCommonEntityPayHisCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                getCommonEntityPayHisCall = null;

            }
        });
    }

    /**
     * 根据请求参数，获取CEE实体记录列表
     */
    public void getCeeEntityRecordsList(String businessCode, String filter, final BaseResp.CallBack<CeeRecordsListResp> result) {
        // The last two query arguments are sent as null here, whereas getCommonEntityRecordsList
        // passes empty strings for the same positions.
        ceeEntityRecordsList
                = BaseNetApiManager.getInstance().createService(ApiService.class)
                .getCeeEntityRecordsList(businessCode, filter, null, null);
        ceeEntityRecordsList.enqueue(new IWCallBack<BaseResp<CeeRecordsListResp>>() {

            public void onSuccess(BaseResp<CeeRecordsListResp> baseResp) {
                result.onSuccess(baseResp);
                ceeEntityRecordsList = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                ceeEntityRecordsList = null;
            }
        });
    }


    /**
     * 根据请求参数，获取实体记录列表
     */
    public void getCommonEntityRecordsList(String businessCode, String filter, final BaseResp.CallBack<CeeRecordsListResp> result) {
        // Passes empty strings for the last two arguments; the businessCode and filter come
        // straight from the caller.
        commonEntityRecordsList
                = BaseNetApiManager.getInstance().createService(ApiService.class)
                .getCommonEntityRecordsList(businessCode, filter, "", "");
        commonEntityRecordsList.enqueue(new IWCallBack<BaseResp<CeeRecordsListResp>>() {
            public void onSuccess(BaseResp<CeeRecordsListResp> baseResp) {
                result.onSuccess(baseResp);
                commonEntityRecordsList = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                commonEntityRecordsList = null;
            }
        });
    }

    /**
     * Reads the promotion prefix configuration for the given name into a ConfigPromotionResp.
     */
    public void queryPromotionPrefixSystemConfig(String paramName, final BaseResp.CallBack<ConfigPromotionResp> result) {
        promotionPrefixParamConfigCall = BaseNetApiManager.getInstance().createService(ApiService.class).queryPromotionPrefixSystemConfig(paramName);
        promotionPrefixParamConfigCall.enqueue(new IWCallBack<BaseResp<ConfigPromotionResp>>() {

            public void onSuccess(BaseResp<ConfigPromotionResp> baseResp) {
                result.onSuccess(baseResp);
                promotionPrefixParamConfigCall = null;

            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                promotionPrefixParamConfigCall = null;

            }
        });

    }

    /**
     * The Call is enqueued without being stored, so clear() has no reference to cancel for this
     * request.
     */
    public void queryPhonePrefixRespSystemConfig(String paramName, final BaseResp.CallBack<PhonePrefixResp> result) {
        BaseNetApiManager.getInstance().createService(ApiService.class).queryPhonePrefixRespSystemConfig(paramName).enqueue(new IWCallBack<BaseResp<PhonePrefixResp>>() {
            public void onSuccess(BaseResp<PhonePrefixResp> baseResp) {
                result.onSuccess(baseResp);
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
            }
        });
    }

    /**
     * 下载交易回执PDF到下载目录
     */
    public void downLoadReceipt(final DownLoadReceiptReq param, final BaseResp.CallBack<LocalDownLoadFile> result) {
        // Downloads the receipt described by param and saves it as a PDF in the download
        // directory, with the same threading and "200"/"500" wrapping as fileDownload.
        downLoadReceiptCall
                = BaseNetApiManager.getInstance().createService(ApiService.class)
                .downLoadReceipt(param);
        downLoadReceiptCall.enqueue(new IWCallBack<ResponseBody>() {

            public void onSuccess(ResponseBody responseBody) {
                Observable observable = Observable.create(new ObservableOnSubscribe<LocalDownLoadFile>() {
                    public void subscribe(ObservableEmitter<LocalDownLoadFile> emitter) throws Exception {
                        // The file name comes from the transaction serial, e.g. getTransSN() "T1"
                        // gives "T1.pdf", so fetching the same receipt again targets the same
                        // path.
                        String fileName = param.getTransSN() + ".pdf";
                        String filePath = LocalFileUtils.getDownloadDir() + File.separator + fileName;
                        if (FileIOUtils.writeFileFromIS(filePath, responseBody.byteStream())) {
                            LocalDownLoadFile file = new LocalDownLoadFile();
                            file.setFileName(fileName);
                            file.setFilePath(filePath);
                            emitter.onNext(file);
                        } else {
                            emitter.onError(new Exception("APP:DownLoad Error"));
                        }
                    }
                });

                Observer observer = new Observer<LocalDownLoadFile>() {
                    public void onSubscribe(Disposable d) {

                    }

                    public void onNext(LocalDownLoadFile file) {
                        BaseResp<LocalDownLoadFile> baseResp = new BaseResp<>("200", "");
                        baseResp.setData(file);
                        result.onSuccess(baseResp);
                    }

                    public void onError(Throwable e) {
                        BaseResp<LocalDownLoadFile> baseResp = new BaseResp<LocalDownLoadFile>("500", e.getMessage());
                        result.onError(baseResp);
                    }

                    public void onComplete() {

                    }
                };

                observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

                // Cleared once the write is scheduled, as in fileDownload; the write itself is not
                // tracked.
                downLoadReceiptCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                downLoadReceiptCall = null;
            }
        });
    }

    /**
     * 下载交易回执PDF到下载目录(随页面生命周期自动释放)
     */
    public void autoDisposeDownLoadReceipt(Context context, final DownLoadReceiptReq param,
                                           final BaseResp.CallBack<LocalDownLoadFile> result) {
        // Here the request is an Observable run through BaseNetApiManager.execute together with
        // the Context, not a stored Call, so clear() does not touch it.
        Observable<ResponseBody> call = BaseNetApiManager.getInstance().createService(ApiService.class).autoDisposeDownLoadReceipt(param);
        BaseNetApiManager.getInstance().execute(context, call, new IWAutoDisposeCallBack<ResponseBody>() {

            public void onSuccess(ResponseBody responseBody) {
                // Starts as an empty array so that if reading fails the code below still has bytes
                // to wrap, and goes on to write a zero-length file.
                byte[] bodyBytes = new byte[0];
                String resultStr = null;
                try {
                    // bytes() consumes the whole body into memory; the stream cannot be read
                    // again, which is why a ByteArrayInputStream is built from the copy below.
                    bodyBytes = responseBody.bytes();
                    // Decoding as UTF-8 is only for the JSON check; the file itself is written
                    // from the raw bytes, not from this string.
                    resultStr = new String(bodyBytes, "UTF-8");
                } catch (IOException e) {
                    //读取失败时按文件内容处理
                }
                // Wraps the buffered bytes for writeFileFromIS, which runs later on another thread
                // after the original body has been consumed.
                final InputStream inputStream = new ByteArrayInputStream(bodyBytes);

                // 返回JSON表示服务端报错，而不是文件内容
                if (!StringUtils.isEmpty(resultStr) && JsonUtils.isJson(resultStr)) {
                    // Only the result message of the parsed envelope is kept; it is reported with
                    // code "500" whatever code the server sent.
                    BaseResp baseResp = GsonUtils.fromJson(resultStr, BaseResp.class);
                    result.onError(new BaseResp<LocalDownLoadFile>("500", baseResp.getResultMsg()));
                    // Returning here means no file is written and no background thread starts for
                    // an error response.
                    return;
                }

                Observable observable = Observable.create(new ObservableOnSubscribe<LocalDownLoadFile>() {
                    public void subscribe(ObservableEmitter<LocalDownLoadFile> emitter) throws Exception {
                        String fileName = param.getTransSN() + ".pdf";
                        String filePath = LocalFileUtils.getDownloadDir() + File.separator + fileName;
                        // Writes from the buffered stream, unlike downLoadReceipt which streams
                        // straight from responseBody.byteStream().
                        if (FileIOUtils.writeFileFromIS(filePath, inputStream)) {
                            LocalDownLoadFile file = new LocalDownLoadFile();
                            file.setFileName(fileName);
                            file.setFilePath(filePath);
                            emitter.onNext(file);
                        } else {
                            emitter.onError(new Exception("APP:DownLoad Error"));
                        }
                    }
                });

                Observer observer = new Observer<LocalDownLoadFile>() {
                    public void onSubscribe(Disposable d) {

                    }

                    public void onNext(LocalDownLoadFile file) {
                        BaseResp<LocalDownLoadFile> baseResp = new BaseResp<>("200", "");
                        baseResp.setData(file);
                        result.onSuccess(baseResp);
                    }

                    public void onError(Throwable e) {
                        BaseResp<LocalDownLoadFile> baseResp = new BaseResp<LocalDownLoadFile>("500", e.getMessage());
                        result.onError(baseResp);
                    }

                    public void onComplete() {

                    }
                };

                // Nothing is stored for this write either; only the request part is tied to the
                // Context through execute.
                observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
            }

            // Failures arrive as a plain message and are wrapped in a "500" BaseResp so the
            // caller's callback type stays the same as for write errors.
            public void onError(String msg) {
                result.onError(new BaseResp<LocalDownLoadFile>("500", msg));
            }
        });
    }

    /**
     * 获取服务端系统时间
     */
    public void getSystemTime(final BaseResp.CallBack<SystemTimeResp> result) {
        // Not stored in any field, so this request cannot be cancelled by clear().
        BaseNetApiManager.getInstance().createService(ApiService.class).getSystemDateTime()
                .enqueue(new IWCallBack<BaseResp<SystemTimeResp>>() {
                    public void onSuccess(BaseResp<SystemTimeResp> baseResp) {
                        result.onSuccess(baseResp);
                    }

                    public void onError(BaseResp baseResp) {
                        result.onError(baseResp);
                    }
                });
    }

    /**
     * 文件url下载到指定目录
     */
    public void fileUrlCommonDownload(final String url, final String fileName, final String fileDir, final BaseResp.CallBack<LocalDownLoadFile> result) {
        // Downloads from the url and saves under a caller-chosen directory and name; for fileDir
        // "/d" and fileName "x.pdf" the path is "/d/x.pdf". The directory is used as given and is
        // not created here.
        fileUrlCommonDownloadCall
                = BaseNetApiManager.getInstance().createService(ApiService.class)
                .fileCommonDownload(url);
        fileUrlCommonDownloadCall.enqueue(new IWCallBack<ResponseBody>() {

            public void onSuccess(ResponseBody responseBody) {
                Observable observable = Observable.create(new ObservableOnSubscribe<LocalDownLoadFile>() {
                    public void subscribe(ObservableEmitter<LocalDownLoadFile> emitter) throws Exception {
                        String filePath = fileDir + File.separator + fileName;
                        if (FileIOUtils.writeFileFromIS(filePath, responseBody.byteStream())) {
                            LocalDownLoadFile file = new LocalDownLoadFile();
                            file.setFileName(fileName);
                            file.setFilePath(filePath);
                            emitter.onNext(file);
                        } else {
                            emitter.onError(new Exception("APP:DownLoad Error"));
                        }
                    }
                });

                Observer observer = new Observer<LocalDownLoadFile>() {
                    public void onSubscribe(Disposable d) {

                    }

                    public void onNext(LocalDownLoadFile file) {
                        BaseResp<LocalDownLoadFile> baseResp = new BaseResp<>("200", "");
                        baseResp.setData(file);
                        result.onSuccess(baseResp);
                    }

                    public void onError(Throwable e) {
                        BaseResp<LocalDownLoadFile> baseResp = new BaseResp<LocalDownLoadFile>("500", e.getMessage());
                        result.onError(baseResp);
                    }

                    public void onComplete() {

                    }
                };

                observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

                // Cleared once the write is scheduled; the write keeps running even if clear() is
                // called afterwards.
                fileUrlCommonDownloadCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                fileUrlCommonDownloadCall = null;
            }
        });
    }

    /**
     * 文件url下载(文件名随机生成，保存为PDF)
     */
    public void fileUrlCommonDownload(String url, final BaseResp.CallBack<LocalDownLoadFile> result) {
        // Same download as the overload above, but into the download directory with a generated
        // PDF name; both overloads share fileUrlCommonDownloadCall.
        fileUrlCommonDownloadCall
                = BaseNetApiManager.getInstance().createService(ApiService.class)
                .fileCommonDownload(url);
        fileUrlCommonDownloadCall.enqueue(new IWCallBack<ResponseBody>() {

            public void onSuccess(ResponseBody responseBody) {
                Observable observable = Observable.create(new ObservableOnSubscribe<LocalDownLoadFile>() {
                    public void subscribe(ObservableEmitter<LocalDownLoadFile> emitter) throws Exception {
                        // The name is a random UUID string, then the current time in milliseconds,
                        // then ".pdf", so repeated downloads of one url land in separate files
                        // instead of reusing one path.
                        String fileName = UUID.randomUUID().toString() + System.currentTimeMillis() + ".pdf";
                        String filePath = LocalFileUtils.getDownloadDir() + File.separator + fileName;
                        if (FileIOUtils.writeFileFromIS(filePath, responseBody.byteStream())) {
                            LocalDownLoadFile file = new LocalDownLoadFile();
                            file.setFileName(fileName);
                            file.setFilePath(filePath);
                            emitter.onNext(file);
                        } else {
                            emitter.onError(new Exception("APP:DownLoad Error"));
                        }
                    }
                });

                Observer observer = new Observer<LocalDownLoadFile>() {
                    public void onSubscribe(Disposable d) {

                    }

                    public void onNext(LocalDownLoadFile file) {
                        BaseResp<LocalDownLoadFile> baseResp = new BaseResp<>("200", "");
                        baseResp.setData(file);
                        result.onSuccess(baseResp);
                    }

                    public void onError(Throwable e) {
                        BaseResp<LocalDownLoadFile> baseResp = new BaseResp<LocalDownLoadFile>("500", e.getMessage());
                        result.onError(baseResp);
                    }

                    public void onComplete() {

                    }
                };

                observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

                fileUrlCommonDownloadCall = null;
            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
                fileUrlCommonDownloadCall = null;
            }
        });
    }

    /**
     * 查询短信收费标准
     */
    public void querySmsPerCharge(final BaseResp.CallBack<SmsPerChargeResp> result) {
        // These callbacks do not null smsPerChargeRespCall, so the finished Call stays referenced
        // until clear() or the next call replaces it.
        smsPerChargeRespCall = BaseNetApiManager.getInstance().createService(ApiService.class).smsPerCharge();
        smsPerChargeRespCall.enqueue(new IWCallBack<BaseResp<SmsPerChargeResp>>() {
            public void onSuccess(BaseResp<SmsPerChargeResp> baseResp) {
                result.onSuccess(baseResp);

            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
            }
        });
    }

    /**
     * 格式化金额
     */
    public void priceFormat(PriceFormatReq req, final BaseResp.CallBack<PriceFormatResp> result) {
        // Sends the PriceFormatReq and returns the server-formatted amount; the reference stays
        // set after completion, as with the SMS charge query.
        priceFormatResp = BaseNetApiManager.getInstance().createService(ApiService.class).priceFormat(req);
        priceFormatResp.enqueue(new IWCallBack<BaseResp<PriceFormatResp>>() {
            public void onSuccess(BaseResp<PriceFormatResp> baseResp) {
                result.onSuccess(baseResp);

            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
            }
        });
    }

    /**
     * 查询项目编号
     */
    public void getProjectCode(final BaseResp.CallBack<String> result) {
        // Fetches the project code as a plain String payload inside the BaseResp.
        projectCodeResp = BaseNetApiManager.getInstance().createService(ApiService.class).getProjectCode();
        projectCodeResp.enqueue(new IWCallBack<BaseResp<String>>() {
            public void onSuccess(BaseResp<String> baseResp) {
                result.onSuccess(baseResp);

            }

            public void onError(BaseResp baseResp) {
                result.onError(baseResp);
            }
        });
    }


    /**
     * Cancels each listed Call that is still set and not yet cancelled, then nulls it so the same
     * request is never cancelled twice. Calls whose callbacks already ran were nulled there and
     * are skipped.
     */
    public void clear() {
        if (qrySystemParamCall != null && !qrySystemParamCall.isCanceled()) {
            qrySystemParamCall.cancel();
            qrySystemParamCall = null;
        }
        if (qrySystemParamConfigCall != null && !qrySystemParamConfigCall.isCanceled()) {
            qrySystemParamConfigCall.cancel();
            qrySystemParamConfigCall = null;
        }
        if (qryLocationCall != null && !qryLocationCall.isCanceled()) {
            qryLocationCall.cancel();
            qryLocationCall = null;
        }
        if (qryTransferAmountSystemParamCall != null && !qryTransferAmountSystemParamCall.isCanceled()) {
            qryTransferAmountSystemParamCall.cancel();
            qryTransferAmountSystemParamCall = null;
        }
        if (qryAgreementCall != null && !qryAgreementCall.isCanceled()) {
            qryAgreementCall.cancel();
            qryAgreementCall = null;
        }
        if (getCurrencyConfigCall != null && !getCurrencyConfigCall.isCanceled()) {
            getCurrencyConfigCall.cancel();
            getCurrencyConfigCall = null;
        }
        // Dropping the singleton here does not stop this method: the remaining blocks still run on
        // the current instance's fields.
        if (null != commonRepository) {
            commonRepository = null;
        }

        if (getPersistentConfigCall != null && !getPersistentConfigCall.isCanceled()) {
            getPersistentConfigCall.cancel();
            getPersistentConfigCall = null;
        }

        if (getPersistentConfigParamCall != null && !getPersistentConfigParamCall.isCanceled()) {
            getPersistentConfigParamCall.cancel();
            getPersistentConfigParamCall = null;
        }

        if (commonFileUploadCall != null && !commonFileUploadCall.isCanceled()) {
            commonFileUploadCall.cancel();
            commonFileUploadCall = null;
        }

        if (getCommonEntityCall != null && !getCommonEntityCall.isCanceled()) {
            getCommonEntityCall.cancel();
            getCommonEntityCall = null;
        }

        if (getCommonEntityRecordsCall != null && !getCommonEntityRecordsCall.isCanceled()) {
            getCommonEntityRecordsCall.cancel();
            getCommonEntityRecordsCall = null;
        }

        if (ceeEntityRecordsList != null && !ceeEntityRecordsList.isCanceled()) {
            ceeEntityRecordsList.cancel();
            ceeEntityRecordsList = null;
        }

        if (ceeFileUploadCall != null && !ceeFileUploadCall.isCanceled()) {
            ceeFileUploadCall.cancel();
            ceeFileUploadCall = null;
        }


        if (getCommonEntityRecordsMapCall != null && !getCommonEntityRecordsMapCall.isCanceled()) {
            getCommonEntityRecordsMapCall.cancel();
            getCommonEntityRecordsMapCall = null;
        }

        if (getUnifyCommonEntityDiyRecordsCall != null && !getUnifyCommonEntityDiyRecordsCall.isCanceled()) {
            getUnifyCommonEntityDiyRecordsCall.cancel();
            getUnifyCommonEntityDiyRecordsCall = null;
        }
        if (getUnifyCeeEntityDiyRecordsCall != null && !getUnifyCeeEntityDiyRecordsCall.isCanceled()) {
            getUnifyCeeEntityDiyRecordsCall.cancel();
            getUnifyCeeEntityDiyRecordsCall = null;
        }


        if (getCommonEntityPayHisCall != null && !getCommonEntityPayHisCall.isCanceled()) {
            getCommonEntityPayHisCall.cancel();
            getCommonEntityPayHisCall = null;
        }
        // Repeats the singleton reset; after the earlier reset this only changes something if
        // getRepository() ran in between on another thread.
        commonRepository = null;

        if (promotionPrefixParamConfigCall != null && !promotionPrefixParamConfigCall.isCanceled()) {
            promotionPrefixParamConfigCall.cancel();
            promotionPrefixParamConfigCall = null;
        }

        // Cancelling a download Call here stops only the network part; a file write already handed
        // to its background thread is not tracked by any field and keeps going.
        if (commonFileDownloadCall != null && !commonFileDownloadCall.isCanceled()) {
            commonFileDownloadCall.cancel();
            commonFileDownloadCall = null;
        }
        if (downLoadReceiptCall != null && !downLoadReceiptCall.isCanceled()) {
            downLoadReceiptCall.cancel();
            downLoadReceiptCall = null;
        }

        if (smsPerChargeRespCall != null && !smsPerChargeRespCall.isCanceled()) {
            smsPerChargeRespCall.cancel();
            smsPerChargeRespCall = null;
        }

        if (priceFormatResp != null && !priceFormatResp.isCanceled()) {
            priceFormatResp.cancel();
            priceFormatResp = null;
        }

        if (fileUploadCall != null && !fileUploadCall.isCanceled()) {
            fileUploadCall.cancel();
            fileUploadCall = null;
        }

        // Covers the raw-body download from getFileDownload, whose cancellation means its
        // IWAutoDisposeCallBack is answered through IWCallBack's own error handling, if at all.
        if (fileDownloadCall != null && !fileDownloadCall.isCanceled()) {
            fileDownloadCall.cancel();
            fileDownloadCall = null;
        }

        // Cancels a pending currency symbol request from getCurrencyType.
        if (getCurrencyTypeCall != null && !getCurrencyTypeCall.isCanceled()) {
            getCurrencyTypeCall.cancel();
            getCurrencyTypeCall = null;
        }


    }


}
