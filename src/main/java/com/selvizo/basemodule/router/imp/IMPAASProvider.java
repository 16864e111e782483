package com.selvizo.basemodule.router.imp;

import android.app.Application;

import com.selvizo.basemodule.router.IWServiceProvider;

/**
 * Call initTiny with the Application before using openTiny.
 */
public interface IMPAASProvider extends IWServiceProvider {
    /**
     * 初始化 MPAAS 容器
     */
    void initTiny(Application context);

    /**
     * 跳转 MPAAS 页面
     *
     * @param url mpaas 跳转链接
     */
    void openTiny(String url);
}
