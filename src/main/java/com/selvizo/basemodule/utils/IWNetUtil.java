/*
 * Sets up the network layer. Each init overload initializes RetrofitHelper, either with defaults
 * or with a caller-supplied Gson and OkHttpClient builder. Depending on the overload, it also
 * records the Application and calls utilcode's Utils.init. The class also holds a static
 * TokenInvalidListener, which callers register through the setter and other code reads through the
 * getter.
 */
package com.selvizo.basemodule.utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.selvizo.basemodule.listener.TokenInvalidListener;
import com.selvizo.basemodule.net.RetrofitHelper;

import okhttp3.OkHttpClient;

public class IWNetUtil {

    private static Application sApp;

    private static TokenInvalidListener tokenInvalidListener;

    public static TokenInvalidListener getTokenInvalidListener() {
        return tokenInvalidListener;
    }

    public static void setTokenInvalidListener(TokenInvalidListener tokenInvalidListener) {
        IWNetUtil.tokenInvalidListener = tokenInvalidListener;
    }

    public static void init(Application application) {
        // Only the first Application is kept; later init calls do not replace it.
        if (sApp == null) {
            sApp = application;
        }
        Utils.init(application);
        RetrofitHelper.getInstance();
    }

    /**
     * This overload skips Utils.init and passes a custom Gson along with the builder.
     */
    public static void init(Application application, Gson gson, OkHttpClient.Builder builder) {
        if (sApp == null) {
            sApp = application;
        }
        RetrofitHelper.initOkHttpClient(gson, builder);
    }


    /**
     * 使用调用方提供的 builder 初始化 okHttpClient
     * <p>
     * Initialize the okHttpClient with the caller's builder
     */
    public static void init(Application application, OkHttpClient.Builder builder) {
        // This overload does not record the Application in sApp.
        Utils.init(application);
        RetrofitHelper.initOkHttpClient(builder);
    }
}
