/*
 * Application service that, at creation, loads the event-tracking config and sets IWEventTrace to
 * a tracking mode chosen from its two flags. It requests the config from the service registered as
 * "config" and passes any TraceConfig result to initTrace. initTrace picks the mode and, where
 * Sensors Data is enabled, calls initShence. The other lifecycle hooks are empty, and both serve
 * overloads return false for every action.
 */
package com.selvizo.service.trace;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.TraceConfig;
import com.selvizo.clp.tracedata.model.IWEventTraceConfig;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.module.ServiceModule;

public class TraceService implements IWhaleService {

    @Override
    public void clearData() {

    }

    @Override
    public void logout() {

    }

    @Override
    public void onApplicationCreate(@NonNull IWhaleApplication context) {
        // When the tracing library is not on the classpath, tracing is left untouched and the
        // config is not even fetched.
        if(!ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")) {
            return;
        }
        // The cast assumes the service registered as "config" is a ConfigService.
        ConfigService configService = (ConfigService) ServiceModule.getService("config");
        configService.getConfigSimply(context.getApplication(), "ecare.app.event-tracking.config", TraceConfig.class, new ConfigResult() {
            @Override
            public void onResult(Object result) {
                // A null result or any other result type leaves IWEventTrace without an initType
                // call.
                if(result==null){
                    return;
                }
                if (result instanceof TraceConfig) {
                    initTrace((TraceConfig) result);
                }
            }
        });
    }

    private void initTrace(TraceConfig traceConfig) {
        // The four conditions cover the four combinations of the two flags. In each branch
        // initType comes first, then initShence where Sensors Data is on, then
        // registerSuperProperties, which the NONE branch skips.
        if (traceConfig.isGaEnabled() && traceConfig.isSensorsDataEnabled()) {
            IWEventTrace.getInstance().initType(IWEventTraceConfig.BOTH);
            initShence(traceConfig);
            IWEventTrace.getInstance().registerSuperProperties();
        }

        if (traceConfig.isSensorsDataEnabled() && !traceConfig.isGaEnabled()) {
            IWEventTrace.getInstance().initType(IWEventTraceConfig.ONLY_SHEN_CE);
            initShence(traceConfig);
            IWEventTrace.getInstance().registerSuperProperties();
        }

        if (traceConfig.isGaEnabled() && !traceConfig.isSensorsDataEnabled()) {
            // GA-only mode skips initShence entirely.
            IWEventTrace.getInstance().initType(IWEventTraceConfig.ONLY_GA);
            IWEventTrace.getInstance().registerSuperProperties();
        }

        if (!traceConfig.isGaEnabled() && !traceConfig.isSensorsDataEnabled()) {
            IWEventTrace.getInstance().initType(IWEventTraceConfig.NONE);
        }
    }

    private void initShence(TraceConfig traceConfig) {
        // Returns silently if the Sensors Data SDK class is absent or the URL is empty, so the
        // mode set by initType stays in place even though the SDK init never runs.
        if(!ClassUtil.checkClassExist("com.sensorsdata.analytics.android.sdk.SensorsDataAPI")) {
            return;
        }
        String url = null;
        if (traceConfig != null && !StringUtils.isEmpty(traceConfig.getSensorsDataUrl())) {
            url = traceConfig.getSensorsDataUrl();
            IWEventTrace.getInstance().initShence(url);
        }
    }

    @Override
    public void onApplicationDestroy(@NonNull IWhaleApplication context) {

    }

    @Override
    public void onApplicationExit(@NonNull IWhaleApplication context) {

    }

    @Override
    public void onApplicationOnForeground(Activity activity) {

    }

    @Override
    public void onApplicationOnBackground(Activity activity) {

    }

    @Override
    public boolean serve(Context context, String action, Bundle params) {
        return false;
    }

    @Override
    public boolean serve(Context context, String action, Bundle params, ServeCallback callback) {
        return false;
    }
}
