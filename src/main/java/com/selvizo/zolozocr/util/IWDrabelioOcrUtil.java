/*
 * Runs a two-step remote identity check: startOcr posts an init request built from the document
 * type, device and login data, then hands the returned client config to ZLZFacade to run the
 * on-device capture. When the capture completes, checkResult posts a result query carrying the
 * init response's transaction id. Every outcome reaches the caller's OnOcrScanResultListener:
 * onError for failed calls or an empty config, onInterrupted when the capture stops early, and
 * onSuccess with the query response. Endpoints, the public key and the image flag are static and
 * shared, so they must be set before startOcr runs. The latest two calls are kept in static fields
 * so onDestroy can cancel them.
 */
package com.selvizo.zolozocr.util;

import android.content.Context;
import android.text.TextUtils;

import com.ap.drabelio.hummer.api.IZLZCallback;
import com.ap.drabelio.hummer.api.ZLZFacade;
import com.ap.drabelio.hummer.api.ZLZRequest;
import com.ap.drabelio.hummer.api.ZLZResponse;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.zolozocr.api.Api;
import com.selvizo.zolozocr.listener.OnOcrScanResultListener;
import com.selvizo.zolozocr.model.req.DrabelioCheckResultReq;
import com.selvizo.zolozocr.model.req.DrabelioInitReq;
import com.selvizo.zolozocr.model.resp.DrabelioCheckResultResp;
import com.selvizo.zolozocr.model.resp.DrabelioInitResp;

import retrofit2.Call;

public class IWDrabelioOcrUtil {

    /**
     * Holds only the most recent init call; a second startOcr overwrites it, so onDestroy can
     * cancel only the newest one.
     */
    private static Call<BaseResp<DrabelioInitResp>> initCall;
    /**
     * Holds only the most recent result query; a newer query replaces it in the same way as
     * initCall.
     */
    private static Call<BaseResp<DrabelioCheckResultResp>> checkResultCall;
    /**
     * Read when checkResult builds its request, not when startOcr runs, so a change made while a
     * capture is in progress applies to that pending query.
     */
    private static boolean isReturnImage = false;
    /**
     * Put into the capture request's bizConfig under "public_key" each time an init response
     * carries a usable config; public and mutable, so it can be read or replaced directly as well
     * as through the accessors.
     */
    public static String PUBLIC_KEY = "YOUR_PUBLIC_KEY\\\",\\\"merchantPrivateKey\\\":\\\"YOUR_MERCHANT_PRIVATE_KEY\\";
    /**
     * Passed as the endpoint argument to realIdInitialize; if never set it is passed as null.
     */
    private static String initApi;
    /**
     * Passed as the endpoint argument to realIdCheckResult when the result query is built.
     */
    private static String checkResultApi;

    public static String getPublicKey() {
        return PUBLIC_KEY;
    }

    public static void setPublicKey(String publicKey) {
        PUBLIC_KEY = publicKey;
    }

    /**
     * 设置sdk请求初始化api地址
     *
     * @param api v接口地址
     */
    public static void setInitApi(String api) {
        // Takes effect from the next startOcr call, since the value is read when the init call is
        // created.
        initApi = api;
    }

    /**
     * 设置sdk结果查询的api地址
     *
     * @param api v接口地址
     */
    public static void setCheckResultApi(String api) {
        checkResultApi = api;
    }

    /**
     * 是否返回图片
     *
     * @param returnImage
     */
    public static void setIsReturnImage(boolean returnImage) {
        // Sent as "Y" when true and "N" when false in later result queries.
        isReturnImage = returnImage;
    }


    /**
     * 启动实人
     *
     * @param mContext
     * @param docType  证件类型
     */
    public static void startOcr(Context mContext, String docType, final String eventType, final OnOcrScanResultListener listener) {
        // This variant sets the event type on both the init request and the result query only when
        // eventType equals "simActivate"; any other value, including null, leaves it unset.
        DrabelioInitReq drabelioInitReq = new DrabelioInitReq();
        // The business id is the current time in milliseconds as a decimal string, so 123456789
        // becomes "123456789"; two calls in the same millisecond get the same id.
        String bizId = System.currentTimeMillis() + "";
        drabelioInitReq.setBizId(bizId);
        drabelioInitReq.setDocType(docType);
        if (TextUtils.equals(eventType, "simActivate")) {
            drabelioInitReq.setEventType("simActivate");
        }
        // Meta info is gathered from the context by the capture SDK before the network call, so
        // the server can build a matching client config.
        String metaInfo = ZLZFacade.getMetaInfo(mContext);
        drabelioInitReq.setMetaInfo(metaInfo);
        drabelioInitReq.setServiceLevel("REALID0002");
        drabelioInitReq.setV("2.0.6.251009104745");
        drabelioInitReq.setFlowType("REALIDLITE_KYC");
        // The user id is only set for a logged-in user; otherwise the field is left unset.
        if (CEEUserInfoManage.getInstance().isLogin()) {
            drabelioInitReq.setUserId(CEEUserInfoManage.getInstance().getUserId() + "");
        }
        // The device id is hashed with MD5Util before sending; an empty or null id skips hashing
        // and is sent as it is.
        String deviceId = DeviceUtils.getUniqueDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            deviceId = MD5Util.encrypt(deviceId);
        }
        drabelioInitReq.setDeviceId(deviceId);
        drabelioInitReq.setOs(android.os.Build.VERSION.RELEASE);
        drabelioInitReq.setModel(android.os.Build.MODEL);

        // A fresh service is created for each call, and the call is kept in initCall so onDestroy
        // can cancel it.
        initCall = BaseNetApiManager.getInstance().createService(Api.class).realIdInitialize(initApi, drabelioInitReq);
        initCall.enqueue(new IWCallBack<BaseResp<DrabelioInitResp>>() {
            @Override
            public void onSuccess(final BaseResp<DrabelioInitResp> initResp) {
                // A response without data or with an empty clientCfg is reported through onError
                // with the whole response, even though the call itself succeeded, and no capture
                // starts.
                if (initResp.getData() == null || StringUtils.isEmpty(initResp.getData().getClientCfg())) {
                    if (null != listener) {
                        listener.onError(initResp);
                    }
                    return;
                }
                if (initResp.getData() != null && !StringUtils.isEmpty(initResp.getData().getClientCfg())) {
                    ZLZFacade facade = ZLZFacade.getInstance();
                    ZLZRequest req = new ZLZRequest();
                    // The capture runs with the server's clientCfg, the caller's context, the
                    // shared public key and a fixed en-US locale.
                    req.zlzConfig = initResp.getData().getClientCfg();
                    req.bizConfig.put("zlzContext", mContext);
                    req.bizConfig.put("public_key", PUBLIC_KEY);
                    req.bizConfig.put("zlzLocale", "en-US");
                    // Completion triggers the result query rather than a success callback; the
                    // capture's own response is not read on that path.
                    facade.start(req, new IZLZCallback() {
                        @Override
                        public void onCompleted(ZLZResponse response) {
                            // Passes the init data, not the capture response, because the
                            // transaction id for the query comes from init.
                            checkResult(initResp.getData(), eventType, listener);
                        }

                        @Override
                        public void onInterrupted(ZLZResponse response) {
                            if (null != listener) {
                                // An interrupted capture forwards the SDK response directly, and
                                // no result query is made.
                                listener.onInterrupted(response);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(BaseResp bad) {
                if (null != listener) {
                    listener.onError(bad);
                }
            }
        });
    }


    /**
     * 启动实人
     *
     * @param mContext
     * @param docType  证件类型
     * @param listener
     */
    public static void startOcr(Context mContext, String docType, final OnOcrScanResultListener listener) {
        // Same flow as the eventType variant but with no event type on either request; completion
        // calls the two-argument checkResult.
        DrabelioInitReq drabelioInitReq = new DrabelioInitReq();
        String bizId = System.currentTimeMillis() + "";
        drabelioInitReq.setBizId(bizId);
        drabelioInitReq.setDocType(docType);
        String metaInfo = ZLZFacade.getMetaInfo(mContext);
        drabelioInitReq.setMetaInfo(metaInfo);
        drabelioInitReq.setServiceLevel("REALID0002");
        drabelioInitReq.setV("2.0.6.251009104745");
        drabelioInitReq.setFlowType("REALIDLITE_KYC");
        if (CEEUserInfoManage.getInstance().isLogin()) {
            drabelioInitReq.setUserId(CEEUserInfoManage.getInstance().getUserId() + "");
        }
        String deviceId = DeviceUtils.getUniqueDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            deviceId = MD5Util.encrypt(deviceId);
        }
        drabelioInitReq.setDeviceId(deviceId);
        drabelioInitReq.setOs(android.os.Build.VERSION.RELEASE);
        drabelioInitReq.setModel(android.os.Build.MODEL);

        initCall = BaseNetApiManager.getInstance().createService(Api.class).realIdInitialize(initApi, drabelioInitReq);
        initCall.enqueue(new IWCallBack<BaseResp<DrabelioInitResp>>() {
            @Override
            public void onSuccess(final BaseResp<DrabelioInitResp> initResp) {
                if (initResp.getData() == null || StringUtils.isEmpty(initResp.getData().getClientCfg())) {
                    if (null != listener) {
                        listener.onError(initResp);
                    }
                    return;
                }
                if (initResp.getData() != null && !StringUtils.isEmpty(initResp.getData().getClientCfg())) {
                    ZLZFacade facade = ZLZFacade.getInstance();
                    ZLZRequest req = new ZLZRequest();
                    req.zlzConfig = initResp.getData().getClientCfg();
                    req.bizConfig.put("zlzContext", mContext);
                    req.bizConfig.put("public_key", PUBLIC_KEY);
                    req.bizConfig.put("zlzLocale", "en-US");
                    facade.start(req, new IZLZCallback() {
                        @Override
                        public void onCompleted(ZLZResponse response) {
                            // Uses the init data for the transaction id, as in the other variant.
                            checkResult(initResp.getData(), listener);
                        }

                        @Override
                        public void onInterrupted(ZLZResponse response) {
                            if (null != listener) {
                                listener.onInterrupted(response);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(BaseResp bad) {
                if (null != listener) {
                    listener.onError(bad);
                }
            }
        });
    }

    /**
     * 查询人脸比对结果
     *
     * @param zlzResponse
     * @param listener
     */
    private static void checkResult(final DrabelioInitResp zlzResponse, final OnOcrScanResultListener listener) {
        // Builds the result query with a new time-based business id that is unrelated to the
        // init's id; the transaction id is what links the two.
        DrabelioCheckResultReq drabelioCheckResultReq = new DrabelioCheckResultReq();
        String checkBizId = System.currentTimeMillis() + "";
        drabelioCheckResultReq.setBizId(checkBizId);


        if (isReturnImage) {
            drabelioCheckResultReq.setIsReturnImage("Y");
        } else {
            drabelioCheckResultReq.setIsReturnImage("N");
        }

        // The device id is hashed the same way as in the init request, so both requests carry the
        // same value.
        String deviceId = DeviceUtils.getUniqueDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            deviceId = MD5Util.encrypt(deviceId);
        }
        drabelioCheckResultReq.setDeviceId(deviceId);
        drabelioCheckResultReq.setOs(android.os.Build.VERSION.RELEASE);
        drabelioCheckResultReq.setModel(android.os.Build.MODEL);
        // The transaction id from the init response ties this query to the capture session that
        // just completed.
        drabelioCheckResultReq.setTransactionId(zlzResponse.getTransactionId());
        checkResultCall = BaseNetApiManager.getInstance().createService(Api.class).realIdCheckResult(checkResultApi, drabelioCheckResultReq);
        checkResultCall.enqueue(new IWCallBack<BaseResp<DrabelioCheckResultResp>>() {
            @Override
            public void onSuccess(BaseResp<DrabelioCheckResultResp> resp) {
                // Copies the init transaction id into the returned data so the listener receives
                // it; if data is null the listener still gets onSuccess with that response.
                if (resp.getData() != null) {
                    resp.getData().setTransactionId(zlzResponse.getTransactionId());
                }
                if (null != listener) {
                    listener.onSuccess(resp);
                }
            }

            @Override
            public void onError(BaseResp bad) {
                if (null != listener) {
                    listener.onError(bad);
                }
            }
        });
    }


    /**
     * 查询人脸比对结果
     *
     * @param zlzResponse
     * @param listener
     */
    private static void checkResult(final DrabelioInitResp zlzResponse, String eventType, final OnOcrScanResultListener listener) {
        // Same as the two-argument checkResult, with the event type added only for "simActivate".
        DrabelioCheckResultReq drabelioCheckResultReq = new DrabelioCheckResultReq();
        String checkBizId = System.currentTimeMillis() + "";
        drabelioCheckResultReq.setBizId(checkBizId);


        if (isReturnImage) {
            drabelioCheckResultReq.setIsReturnImage("Y");
        } else {
            drabelioCheckResultReq.setIsReturnImage("N");
        }

        String deviceId = DeviceUtils.getUniqueDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            deviceId = MD5Util.encrypt(deviceId);
        }
        drabelioCheckResultReq.setDeviceId(deviceId);
        drabelioCheckResultReq.setOs(android.os.Build.VERSION.RELEASE);
        drabelioCheckResultReq.setModel(android.os.Build.MODEL);
        drabelioCheckResultReq.setTransactionId(zlzResponse.getTransactionId());
        // The event type is added only for "simActivate", matching how the init request was
        // tagged.
        if (TextUtils.equals(eventType, "simActivate")) {
            drabelioCheckResultReq.setEventType("simActivate");
        }
        checkResultCall = BaseNetApiManager.getInstance().createService(Api.class).realIdCheckResult(checkResultApi, drabelioCheckResultReq);
        // Result handling matches the two-argument version: the transaction id is copied into the
        // data before onSuccess.
        checkResultCall.enqueue(new IWCallBack<BaseResp<DrabelioCheckResultResp>>() {
            @Override
            public void onSuccess(BaseResp<DrabelioCheckResultResp> resp) {
                if (resp.getData() != null) {
                    resp.getData().setTransactionId(zlzResponse.getTransactionId());
                }
                if (null != listener) {
                    listener.onSuccess(resp);
                }
            }

            @Override
            public void onError(BaseResp bad) {
                if (null != listener) {
                    listener.onError(bad);
                }
            }
        });
    }


    /**
     * Cancels whichever stored calls are not already cancelled and clears those fields; a call
     * that was already cancelled stays stored. The fields are static, so this affects calls
     * started from any caller.
     */
    public void onDestroy() {
        if (checkResultCall != null && !checkResultCall.isCanceled()) {
            checkResultCall.cancel();
            checkResultCall = null;
        }
        if (initCall != null && !initCall.isCanceled()) {
            initCall.cancel();
            initCall = null;
        }
    }
}
