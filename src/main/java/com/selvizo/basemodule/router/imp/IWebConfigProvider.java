package com.selvizo.basemodule.router.imp;

import android.content.Context;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.IWServiceProvider;

/**
 * Queries one config value by key. The result comes back through callBack, not as a return value.
 */
public interface IWebConfigProvider extends IWServiceProvider {

    /**
     * @param configKey 配置的 key 值
     * @param callBack  回调函数
     */
    void qryConfig(Context context, String configKey, boolean showToast, BaseResp.CallBack<Object> callBack);
}
