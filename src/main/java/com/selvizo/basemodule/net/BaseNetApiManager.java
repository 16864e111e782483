/*
 * Entry point for network calls. createService builds Retrofit interfaces from the shared
 * RetrofitHelper. The two execute methods subscribe a prepared Observable so the work runs on a
 * new thread and results arrive on the main thread. When the caller is on the main thread and
 * passes a LifecycleOwner context, the subscription is auto-disposed at ON_DESTROY; otherwise it
 * runs until it ends on its own. resetNetManager drops the helper so that the next createService
 * rebuilds it.
 */
package com.selvizo.basemodule.net;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ThreadUtils;
import com.selvizo.basemodule.net.callback.ErrorCodeCallBack;
import com.selvizo.basemodule.net.callback.IWAutoDisposeCallBack;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @desc Net Api
 */
public class BaseNetApiManager {
  public static BaseNetApiManager mInstance;

  public static BaseNetApiManager getInstance() {
    if (mInstance == null){
      synchronized (BaseNetApiManager.class){
        if (mInstance == null){
          mInstance = new BaseNetApiManager();
        }
      }
    }
    return mInstance;
  }


  /**
   * Services already created keep the old Retrofit; only later createService calls see the rebuilt
   * helper and its freshly read base URL.
   */
  public static void resetNetManager() {
    RetrofitHelper.resetInstance();
  }


  /**
   * get service
   */
  public  <T> T createService(Class<T> service) {
    // Throws NullPointerException when the helper was built with an empty base URL.
    return RetrofitHelper.getInstance().create(service);
  }




  /**
   * 所有结果下沉到 IWAutoDisposeCallBack
   *
   * @param context   --> 获取Activity或者Fragment 的生命周期
   * @param call      --> 请求接口对象
   * @param back      --> 回调对象
   * @param <T>       --> 请求接口对象
   */
  public <T>   void execute(Context context, Observable<T> call, IWAutoDisposeCallBack<T> back ) {
    // Both conditions are needed. For example, an Activity calling from the main thread gets
    // lifecycle binding, while an Application context or a background caller falls to the plain
    // subscribe with no automatic disposal.
    if (ThreadUtils.isMainThread() && (context instanceof LifecycleOwner)) {
      call.subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) context), Lifecycle.Event.ON_DESTROY)))
          .subscribe(back);

    } else {
      //非主页面请求时 非AndroidLifecycle监听
      call.subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(back);
    }
  }

  /**
   * 所有结果下沉到 ErrorCodeCallBack 同时 也将错误下沉
   *
   * @param context  --> 获取Activity或者Fragment 的生命周期
   * @param call     --> 请求接口对象
   * @param back     --> 回调对象
   * @param <T>      --> 请求接口对象
   */
  public <T> void executeWithError(Context context,  Observable<T> call, ErrorCodeCallBack<T> back) {
    if (ThreadUtils.isMainThread() && (context instanceof LifecycleOwner)) {
      call.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) context), Lifecycle.Event.ON_DESTROY)))
            .subscribe(back);

    } else {
      //非主页面请求时 非AndroidLifecycle监听
      call.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(back);
    }
  }
}
