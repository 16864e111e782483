package com.selvizo.nudges.repository.repository;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.nudges.repository.api.Api;
import com.selvizo.nudges.repository.entity.req.DeviceMatchReq;
import com.selvizo.nudges.repository.entity.req.NudgesContactReq;
import com.selvizo.nudges.repository.entity.req.NudgesContactRespReq;
import com.selvizo.nudges.repository.entity.req.NudgesFeedBackReq;
import com.selvizo.nudges.repository.entity.resp.MatchDeviceResp;
import com.selvizo.nudges.repository.entity.resp.NudgesCodeResp;
import com.selvizo.nudges.repository.entity.resp.NudgesContacts;
import com.selvizo.nudges.util.DxpNudgesUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The nudges server calls. Every request goes to the nudges base URL configured in
 * DxpNudgesUtil (the CEG one for the CEG device match) plus the endpoint path, and reports
 * through the given Retrofit callback. Without a base URL the callback gets onFailure at once.
 */
public class NudgesRepository {

    private static final String PATH_CONTACT = "nudges/contact";
    private static final String PATH_CONTACT_RESP = "nudges/contact/resp";
    private static final String PATH_FEEDBACK = "nudges/feedback";
    private static final String PATH_MATCH_DEVICE = "nudges/device/match";

    /**
     * Retrofit needs a base URL even though every call passes a full one through @Url.
     */
    private static final String PLACEHOLDER_BASE_URL = "http://localhost/";

    private static volatile NudgesRepository repository;

    private final Api api;

    private NudgesRepository() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        api = new Retrofit.Builder()
                .baseUrl(PLACEHOLDER_BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    public static NudgesRepository getRepository() {
        if (repository == null) {
            synchronized (NudgesRepository.class) {
                if (repository == null) {
                    repository = new NudgesRepository();
                }
            }
        }
        return repository;
    }

    /**
     * Fetches the nudges this user and device should see.
     */
    public void nudgesContact(NudgesContactReq req, Callback<NudgesContacts> callback) {
        String url = buildUrl(DxpNudgesUtil.getNudgesBaseUrl(), PATH_CONTACT);
        if (url == null) {
            failWithoutUrl(callback);
            return;
        }
        api.nudgesContact(url, req).enqueue(callback);
    }

    /**
     * Reports that a nudge was shown.
     */
    public void contactResp(NudgesContactRespReq req, Callback<NudgesCodeResp> callback) {
        String url = buildUrl(DxpNudgesUtil.getNudgesBaseUrl(), PATH_CONTACT_RESP);
        if (url == null) {
            failWithoutUrl(callback);
            return;
        }
        api.contactResp(url, req).enqueue(callback);
    }

    /**
     * Sends the feedback the user gave on a nudge.
     */
    public void nudgesFeedBack(NudgesFeedBackReq req, Callback<NudgesCodeResp> callback) {
        String url = buildUrl(DxpNudgesUtil.getNudgesBaseUrl(), PATH_FEEDBACK);
        if (url == null) {
            failWithoutUrl(callback);
            return;
        }
        api.nudgesFeedBack(url, req).enqueue(callback);
    }

    /**
     * Binds this device to a preview session of the nudges server.
     */
    public void nudgesMatchDevice(DeviceMatchReq req, Callback<MatchDeviceResp> callback) {
        String url = buildUrl(DxpNudgesUtil.getNudgesBaseUrl(), PATH_MATCH_DEVICE);
        if (url == null) {
            failWithoutUrl(callback);
            return;
        }
        api.nudgesMatchDevice(url, req).enqueue(callback);
    }

    /**
     * Same as nudgesMatchDevice, against the CEG nudges server.
     */
    public void nudgesCegMatchDevice(DeviceMatchReq req, Callback<MatchDeviceResp> callback) {
        String url = buildUrl(DxpNudgesUtil.getCegNudgesBaseUrl(), PATH_MATCH_DEVICE);
        if (url == null) {
            failWithoutUrl(callback);
            return;
        }
        api.nudgesMatchDevice(url, req).enqueue(callback);
    }

    /**
     * Joins base and path with exactly one "/" between them; null when the base is empty or not
     * an http(s) URL.
     */
    private static String buildUrl(String baseUrl, String path) {
        if (StringUtils.isEmpty(baseUrl) || !(baseUrl.startsWith("http://") || baseUrl.startsWith("https://"))) {
            LogUtils.d("NUDGES_ERROR: nudges base url not set: " + baseUrl);
            return null;
        }
        return baseUrl.endsWith("/") ? baseUrl + path : baseUrl + "/" + path;
    }

    private static <T> void failWithoutUrl(Callback<T> callback) {
        if (callback != null) {
            callback.onFailure(null, new IOException("nudges base url not set"));
        }
    }
}
