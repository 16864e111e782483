/*
 * Looks up a configuration value by key through the service registered as "config" and passes the
 * result to a BaseResp callback. A non-null String result is placed in a new BaseResp's data and
 * passed to onSuccess. A null or non-String result yields onError with an empty BaseResp.
 */
package com.selvizo.pagebase.service;

import android.content.Context;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.imp.IWebConfigProvider;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.module.Module;

public class WebConfigService implements IWebConfigProvider {

    @Override
    public void init(Context context) {

    }


    @Override

    public void qryConfig(Context context, String key, boolean reload, BaseResp.CallBack<Object> observer) {
        ConfigService service = (ConfigService) Module.getService("config");
        // String.class is the requested type, but onResult still delivers an Object, so the value
        // is checked and cast below.
        service.getConfigSimply(context, key, String.class, new ConfigResult() {
            @Override
            public void onResult(Object result) {
                // A null result is reported as onError with an empty BaseResp.
                if (result == null) {
                    observer.onError(new BaseResp());
                    return;
                }
                try {
                    // A value that is not a String throws ClassCastException here, and the catch
                    // turns that into onError instead of letting it escape the callback.
                    String config = (String) result;
                    BaseResp resp = new BaseResp();
                    resp.setData(config);
                    observer.onSuccess(resp);
                } catch (Exception e) {
                    e.printStackTrace();
                    observer.onError(new BaseResp());
                }

            }
        });
    }
}
