/*
 * Sends the page-builder CMS requests (latest page version, page detail, page-version detail and a
 * mock detail) through the shared Retrofit service and passes each response to the caller's
 * callback. getRepository hands out one shared instance. The newest detail call and the newest
 * version call sit in two fields so clear() can cancel them. Each completion handler nulls its
 * field only when the field still holds its own call, so an older request that finishes late never
 * drops the reference to a newer one.
 */
package com.selvizo.pagebuilder.ui.repository;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.pagebuilder.ui.DxpPageBuilder;
import com.selvizo.pagebuilder.ui.api.ApiService;
import com.selvizo.pagebuilder.ui.entity.request.CMSPageDetailReq;
import com.selvizo.pagebuilder.ui.entity.request.CMSPageVersionReq;
import com.selvizo.pagebuilder.ui.entity.response.CMSPageDetailResp;
import com.selvizo.pagebuilder.ui.entity.response.CmsVersionResp;

import retrofit2.Call;

public class CMSPageRepository implements IRepository {

    /**
     * Lazily created shared instance, so every caller of getRepository shares the same in-flight
     * call fields.
     */
    public static CMSPageRepository homeCMSPageRepository;
    /**
     * Holds the newest call from any of the three detail queries; a new detail query overwrites it
     * without cancelling the earlier call, so clear() reaches only the newest.
     */
    Call<BaseResp<CMSPageDetailResp>> getCMSPageDetailResp;
    Call<BaseResp<CmsVersionResp>> qryCMSPageVersionCall;

    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized CMSPageRepository getRepository() {
        if (homeCMSPageRepository == null) {
            homeCMSPageRepository = new CMSPageRepository();
        }
        return homeCMSPageRepository;
    }

    /**
     * Unlike the other queries, this one skips the base-URL check and passes the page code
     * straight to the service method.
     */
    public void qryMockCMSPageDetail(String pageCode, BaseResp.CallBack<CMSPageDetailResp> callBack) {
        final Call<BaseResp<CMSPageDetailResp>> detailCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryMockCMSPageDetail(pageCode);
        getCMSPageDetailResp = detailCall;
        detailCall.enqueue(new IWCallBack<BaseResp<CMSPageDetailResp>>() {
            @Override
            public void onSuccess(BaseResp<CMSPageDetailResp> data) {
                callBack.onSuccess(data);
                // Example: call A starts, then call B overwrites the field; when A finishes this
                // check fails, so B stays cancellable by clear().
                if (getCMSPageDetailResp == detailCall) {
                    getCMSPageDetailResp = null;
                }
            }

            @Override
            public void onError(BaseResp errorData) {
                // Errors go to the same onSuccess method, so callers must inspect the BaseResp to
                // tell a failure from a result.
                callBack.onSuccess(errorData);
                if (getCMSPageDetailResp == detailCall) {
                    getCMSPageDetailResp = null;
                }
            }
        });
    }

    public void qryCMSPageVersion(CMSPageVersionReq req, BaseResp.CallBack<CmsVersionResp> cmsVersionRespCallBack) {
        // With no base URL nothing is sent and the callback is never invoked, so a caller waiting
        // on it gets no response.
        if (StringUtils.isEmpty(getBaseUrl())) {
            return;
        }
        qryCMSPageVersionCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryCMSPageVersion(getBaseUrl() + "/ecare/cms/page/latest-version", req);
        // The local copy lets the handlers tell whether the field still holds this call or a newer
        // version query has replaced it.
        final Call<BaseResp<CmsVersionResp>> call = qryCMSPageVersionCall;
        qryCMSPageVersionCall.enqueue(new IWCallBack<BaseResp<CmsVersionResp>>() {
            @Override
            public void onSuccess(BaseResp<CmsVersionResp> data) {
                cmsVersionRespCallBack.onSuccess(data);
                if (qryCMSPageVersionCall == call) qryCMSPageVersionCall = null;
            }

            @Override
            public void onError(BaseResp errorData) {
                cmsVersionRespCallBack.onSuccess(errorData);
                if (qryCMSPageVersionCall == call) qryCMSPageVersionCall = null;
            }
        });
    }

    public void qryCMSPageDetail(CMSPageDetailReq request, BaseResp.CallBack<CMSPageDetailResp> callBack) {
        if (StringUtils.isEmpty(getBaseUrl())) {
            return;
        }
        final Call<BaseResp<CMSPageDetailResp>> detailCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryCMSPageDetail(getBaseUrl() + "/ecare/cms/page/detail", request);
        getCMSPageDetailResp = detailCall;
        detailCall.enqueue(new IWCallBack<BaseResp<CMSPageDetailResp>>() {
            @Override
            public void onSuccess(BaseResp<CMSPageDetailResp> data) {
                callBack.onSuccess(data);
                if (getCMSPageDetailResp == detailCall) {
                    getCMSPageDetailResp = null;
                }
            }

            @Override
            public void onError(BaseResp errorData) {
                callBack.onSuccess(errorData);
                if (getCMSPageDetailResp == detailCall) {
                    getCMSPageDetailResp = null;
                }
            }
        });
    }

    public void qryCMSPageDetailById(CMSPageDetailReq request, BaseResp.CallBack<CMSPageDetailResp> callBack) {
        if (StringUtils.isEmpty(getBaseUrl())) {
            return;
        }
        // Same flow as qryCMSPageDetail, but against the page-version detail path.
        final Call<BaseResp<CMSPageDetailResp>> detailCall = BaseNetApiManager.getInstance().createService(ApiService.class).qryCMSPageDetailById(getBaseUrl() + "/ecare/cms/pageVer/detail", request);
        getCMSPageDetailResp = detailCall;
        detailCall.enqueue(new IWCallBack<BaseResp<CMSPageDetailResp>>() {
            @Override
            public void onSuccess(BaseResp<CMSPageDetailResp> data) {
                callBack.onSuccess(data);
                if (getCMSPageDetailResp == detailCall) {
                    getCMSPageDetailResp = null;
                }
            }

            @Override
            public void onError(BaseResp errorData) {
                callBack.onSuccess(errorData);
                if (getCMSPageDetailResp == detailCall) {
                    getCMSPageDetailResp = null;
                }
            }
        });
    }

    /**
     * Cancels whichever tracked calls are still pending and nulls both fields; calls already
     * replaced in the fields are not cancelled here.
     */
    @Override
    public void clear() {
        if (getCMSPageDetailResp != null) {
            getCMSPageDetailResp.cancel();
            getCMSPageDetailResp = null;
        }
        if (qryCMSPageVersionCall != null) {
            qryCMSPageVersionCall.cancel();
            qryCMSPageVersionCall = null;
        }
    }

    /**
     * Prefers the page builder's own base URL and falls back to the app's ecare service base URL
     * when that one is empty; with an empty builder URL, every request goes to the ecare host.
     */
    private String getBaseUrl() {
        return !StringUtils.isEmpty(DxpPageBuilder.getPageBuilderBaseUrl()) ? DxpPageBuilder.getPageBuilderBaseUrl() : AppEnvConfigManager.getInstance().getEcareServiceBaseUrl();
    }
}
