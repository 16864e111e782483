/*
 * Fetches a captcha image for a given serial and hands the raw response body to an
 * IWAutoDisposeCallBack. It follows the same shape as the address repository. A lazily created
 * shared instance keeps one field for the in-flight Call so clear can cancel it, and that field is
 * cleared once the result is forwarded. clear also drops the shared instance.
 */
package com.selvizo.repository.user.captcha.repository;

import com.selvizo.basemodule.mvvm.repository.IRepository;
import com.selvizo.basemodule.net.BaseNetApiManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.IWAutoDisposeCallBack;
import com.selvizo.basemodule.net.callback.IWCallBack;
import com.selvizo.repository.user.captcha.api.ApiService;
import com.selvizo.repository.user.captcha.entity.request.QueryCaptchaReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Description: 获取验证码图片
 */
public class CaptchaRepository implements IRepository {

    public static CaptchaRepository captchaRepository;

    private Call<ResponseBody> queryCaptchaImgCall;

    public static synchronized CaptchaRepository getRepository() {
        if (null == captchaRepository) {
            captchaRepository = new CaptchaRepository();
        }
        return captchaRepository;
    }

    /**
     * 查询图片验证码
     * @param req 请求参数
     * @param result 回调
     */
    public void queryCaptchaImg(QueryCaptchaReq req, IWAutoDisposeCallBack<ResponseBody> result) {
        //验证码Service
        ApiService apiService = BaseNetApiManager.getInstance()
                .createService(ApiService.class);
        //调用queryCaptchaImg查询
        queryCaptchaImgCall = apiService.queryCaptchaImg(req.getCaptchaSn());
        //数据请求
        queryCaptchaImgCall.enqueue(new IWCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody resp) {
                // The body is passed on without being read or closed here, so consuming and
                // closing it is left to the callback.
                result.onSuccess(resp);
                queryCaptchaImgCall = null;
            }

            @Override
            public void onError(BaseResp resp) {
                // Only the result message of the error response is forwarded; the rest of the
                // BaseResp is dropped.
                result.onError(resp.getResultMsg());
                queryCaptchaImgCall = null;
            }
        });
    }

    /**
     * 释放资源
     */
    @Override
    public void clear() {
        if (null != queryCaptchaImgCall && !queryCaptchaImgCall.isCanceled()) {
            queryCaptchaImgCall.cancel();
            queryCaptchaImgCall = null;
        }
        // The shared instance is dropped unconditionally, so the next getRepository call creates a
        // new one.
        captchaRepository = null;
    }
}
