package com.selvizo.basemodule.router.imp;

import android.app.Activity;
import android.app.Application;

import androidx.activity.result.ActivityResultLauncher;

import com.selvizo.basemodule.router.IWServiceProvider;

/**
 * AI assistant service. initAssistant returns a boolean that callers can check before calling
 * show.
 */
public interface IAssistantProvider extends IWServiceProvider {

    /**
     * 初始化 AI 助手
     *
     * @param reportToken 上报的appKey
     */
    boolean initAssistant(Application application, String reportToken);

    /**
     * 设置AI 默认域名
     *
     * @param baseUrlCopyModel 域名
     */
    void setDefaultBaseUrlCopyModel(String baseUrlCopyModel);

    /**
     * 显示AI助手按钮
     */
    void show(Activity activity, int orientation, String scene, ActivityResultLauncher<String> resultLauncher);

    /**
     * 隐藏AI助手按钮
     */
    void hide(Activity activity);

    void dismiss(Activity activity);

    void setScroll(Activity activity, boolean canScroll);

    /**
     * 获取 AI 专属对话的路由
     */
    String getAIIndexRouter();

    /**
     * 打开 AI 页面
     */
    void openAssistantPage();
}
