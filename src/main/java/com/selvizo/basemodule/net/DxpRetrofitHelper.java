/*
 * Singleton holder of a Retrofit instance with its own OkHttp client, Gson and a 100 MiB disk
 * cache in the app cache dir's HttpCache folder. getInstance builds the default setup from the Dxp
 * base URL, with fixed timeouts, interceptors and system-default TLS trust. The initOkHttpClient
 * overloads instead build the client from a caller's builder and read the ecare service base URL.
 * create turns a service interface into an implementation and needs a non-empty base URL at
 * construction time. The instance lives in a public static field that resetInstance clears.
 */
package com.selvizo.basemodule.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.net.interceptor.DynamicTimeoutInterceptor;
import com.selvizo.basemodule.net.interceptor.HttpCacheInterceptor;
import com.selvizo.basemodule.net.interceptor.HttpHeaderInterceptor;
import com.selvizo.basemodule.net.interceptor.LoggingInterceptor;
import com.selvizo.basemodule.net.interceptor.TokenInterceptor;
import com.selvizo.basemodule.utils.AppDebugModeUtil;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @desc RetrofitHelper
 */
public class DxpRetrofitHelper {
  //单例
  public static volatile DxpRetrofitHelper mInstance;
  //请求类数据类型
  public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
  public static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
  //文件
  public static final MediaType FILE = MediaType.parse("application/octet-stream");
  //域名
  private String baseUrl;
  /**
   * Null when the base URL was empty at construction; create then throws.
   */
  public Retrofit mRetrofit;
  public Retrofit.Builder mRetrofitBuild;
  public OkHttpClient mOkHttpClient;
  public Gson mGson;
  /**
   * Every constructor opens this on the same folder, but only the default constructor adds it to
   * the client builder; the others keep it just for getCache and clearCache.
   */
  private final Cache cache;
  private OkHttpClient.Builder builder;

  //单例
  public static DxpRetrofitHelper getInstance() {
    if (mInstance == null) {
      synchronized (DxpRetrofitHelper.class) {
        if (mInstance == null) {
          mInstance = new DxpRetrofitHelper();
        }
      }
    }
    return mInstance;
  }

  public static DxpRetrofitHelper initOkHttpClient(Gson gson,OkHttpClient.Builder builder) {
    // Clears any existing helper first, so a call replaces an earlier helper with one built from
    // the given Gson and builder.
    resetInstance();
    if (mInstance == null) {
      synchronized (DxpRetrofitHelper.class) {
        if (mInstance == null) {
          mInstance = new DxpRetrofitHelper(gson,builder);
        }
      }
    }
    return mInstance;
  }
  public static DxpRetrofitHelper initOkHttpClient(OkHttpClient.Builder builder) {
    // No reset happens here: if a helper already exists, the builder is ignored and the existing
    // helper is returned.
    if (mInstance == null) {
      synchronized (DxpRetrofitHelper.class) {
        if (mInstance == null) {
          mInstance = new DxpRetrofitHelper(builder);
        }
      }
    }
    return mInstance;
  }
  public static void resetInstance() {
    // Only drops the static reference; code still holding the old helper keeps using its client
    // and cache.
    mInstance = null;
  }

  //提供初始化方法
  private DxpRetrofitHelper() {
    // Unlike the other two constructors, this one reads the Dxp base URL rather than the ecare
    // service one.
    baseUrl = AppEnvConfigManager.getInstance().getDxpBaseUrl();

    mGson = new GsonBuilder()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .setPrettyPrinting()
        .disableHtmlEscaping()
        .create();
    File file = new File(Utils.getApp().getCacheDir(),"HttpCache");
    // 1024 * 1024 * 100 = 104,857,600 bytes, a 100 MiB limit.
    cache = new Cache(file,1024 * 1024 * 100);

    builder = new OkHttpClient.Builder();
    // Application interceptors run in the order added on each request, from the header interceptor
    // first to the dynamic timeout one last; connect, write and read timeouts are each 120
    // seconds.
    builder.connectTimeout(120, TimeUnit.SECONDS)
          .writeTimeout(120, TimeUnit.SECONDS)
          .readTimeout(120, TimeUnit.SECONDS)
          .retryOnConnectionFailure(true)//错误重连
          .addInterceptor(new HttpHeaderInterceptor())  //请求头处理
          .addInterceptor(new TokenInterceptor())  //token拦截
          .addInterceptor(new LoggingInterceptor())  //日志打印拦截
          .addInterceptor(new HttpCacheInterceptor()) //缓存处理
          .addInterceptor(new DynamicTimeoutInterceptor()) //动态超时处理
          .sslSocketFactory(getSSLContext().getSocketFactory(), createX509TrustManager())
          .cache(cache);
    // Proxy.NO_PROXY makes every connection direct, bypassing any device proxy selector; debug
    // builds keep the default selection.
    if (!AppDebugModeUtil.isAppDebug()) {  // 非调试模式下不走代理
      builder.proxy(Proxy.NO_PROXY);
    }
    mOkHttpClient = builder.build();
    mRetrofitBuild = new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(mGson))
        .client(mOkHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create());//rxjava2

    // An empty base URL leaves mRetrofit null instead of failing here, which defers the error to
    // create.
    if (!TextUtils.isEmpty(baseUrl)) {
      mRetrofit = mRetrofitBuild.baseUrl(baseUrl).build();
    }
  }

  private DxpRetrofitHelper(OkHttpClient.Builder builder) {
    baseUrl = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl();

    mGson = new GsonBuilder()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .setPrettyPrinting()
        .disableHtmlEscaping()
        .create();
    File file = new File(Utils.getApp().getCacheDir(),"HttpCache");
    cache = new Cache(file,1024 * 1024 * 100);
    mOkHttpClient = builder.build();
    mRetrofitBuild = new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(mGson))
        .client(mOkHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create());//rxjava2

    if (!TextUtils.isEmpty(baseUrl)) {
      mRetrofit = mRetrofitBuild.baseUrl(baseUrl).build();
    }
  }
  private DxpRetrofitHelper(Gson gson,OkHttpClient.Builder builder) {
    baseUrl = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl();
    // The caller's Gson replaces the default date format and printing settings for converted
    // bodies.
    mGson = gson;
    File file = new File(Utils.getApp().getCacheDir(),"HttpCache");
    cache = new Cache(file,1024 * 1024 * 100);
    mOkHttpClient = builder.build();
    mRetrofitBuild = new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(mGson))
        .client(mOkHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create());//rxjava2

    if (!TextUtils.isEmpty(baseUrl)) {
      mRetrofit = mRetrofitBuild.baseUrl(baseUrl).build();
    }
  }

  /**
   * @desc 创建SSLCcontext
   */
  public static SSLContext getSSLContext() {
    // Returns null if getInstance or init throws, since the exception is caught and dropped.
    SSLContext sslContext = null;
    try {
      sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, new TrustManager[]{createX509TrustManager()},
          new SecureRandom());
    } catch (Exception e) {
    }
    return sslContext;
  }

  /**
   * @desc 创建 X509TrustManager（使用系统默认的证书校验）
   */
  public static X509TrustManager createX509TrustManager() {
    try {
      // A null KeyStore makes the factory use the platform's default trusted certificates, and the
      // loop returns the first X509 manager it finds.
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      for (TrustManager trustManager : factory.getTrustManagers()) {
        if (trustManager instanceof X509TrustManager) {
          return (X509TrustManager) trustManager;
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    throw new IllegalStateException("No X509TrustManager available");
  }


  //提供默认的实例化方法
  public <T> T create(final Class<T> service) {
    // Fails fast with a NullPointerException carrying this message when no base URL was set.
    checkNotNull(mRetrofit, "BaseUrl not init,you should init first!");
    return mRetrofit.create(service);
  }

  //非空检查
  private <T> T checkNotNull(T reference, String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    } else {
      return reference;
    }
  }
  public Cache getCache() {
    return cache;
  }

  /**
   * 清除缓存
   *
   * @throws IOException 异常抛出 由调用者处理
   */
  public void clearCache() throws IOException {
    // Removes the stored responses through OkHttp; any IOException goes to the caller.
    cache.delete();
  }
}
