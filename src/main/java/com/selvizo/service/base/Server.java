package com.selvizo.service.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * @description IWhaleService 接口, 所有 Service 都应该实现此接口
 */
public interface Server {
    /**
     * 清除 Service 的数据
     */
    void clearData();

    /**
     * Application 创建时, 此接口会被调用
     * @param app
     */
    void onApplicationCreate(IWhaleApplication app);

    /**
     * Application 退出时, 此接口会被调用
     * @param app
     */
    void onApplicationExit(IWhaleApplication app);

    /**
     * 应用进入前台时, 此接口会被调用
     * @param activity
     */
    void onApplicationOnForeground(Activity activity);

    /**
     * 应用进入后台时, 此接口会被调用
     * @param activity
     */
    void onApplicationOnBackground(Activity activity);

    /**
     * Application 销毁时, 此接口会被调用
     * @param app
     */
    void onApplicationDestroy(IWhaleApplication app);


    /**
     * Server 处理 action 时, 会调用此接口
     * @param context
     * @param action
     * @param bundle
     * @param callback
     * @return 是否已处理
     */
    boolean serve(Context context, String action, Bundle bundle, ServeCallback callback);

    /**
     * Server 处理 action 时, 会调用此接口
     * @param context
     * @param action
     * @param bundle
     * @return 是否已处理
     */
    boolean serve(Context context, String action, Bundle bundle);
}
