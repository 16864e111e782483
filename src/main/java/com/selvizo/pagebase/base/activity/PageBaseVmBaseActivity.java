/*
 * Adds shared page behaviour on top of VmBaseActivity: a reused loading dialog, EventBus routing
 * of maintenance and no-connection events, a fixed font scale, service accessors and a properties
 * loader. onCreate registers the activity with the default EventBus and onDestroy unregisters it,
 * so onEventMessage only runs between those two calls. Subclasses pair showLoading with
 * dismissLoading around their work, and one dialog instance serves both until the activity is
 * destroyed. loadConfig fills the public properties field from a raw resource for later lookups.
 */
package com.selvizo.pagebase.base.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.mvvm.activity.VmBaseActivity;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.widgets.LoadingDialog;
import com.selvizo.repository.maintenance.MaintenanceResp;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.ThemeService;
import com.selvizo.service.user.UserService;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * activity 基类，主要用于处理封装业务层的公用提示框、公用模块、EVENTBUS
 */
public abstract class PageBaseVmBaseActivity<T extends ViewDataBinding> extends VmBaseActivity<T> {

    /**
     * 公用弹框（loading）
     */
    private LoadingDialog loading;

    /**
     * context
     */
    public Context mContext;

    /**
     * 全局配置
     */
    public Properties properties;

    /**
     * 维护及无网络消息监听入口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // A maintenance event may carry a JSON body. With an empty body or one that fails to
        // parse, the maintenance page opens without parameters. Otherwise the parsed title and
        // notice are passed to it as route parameters.
        if ("EVENT_SHOW_MAINTENANCE".equals(message.getEventType())) {
            if (!StringUtils.isEmpty(message.getMsg())) {
                MaintenanceResp maintenanceResp = null;
                try {
                    // Any parse exception is swallowed and handled like a null result, so
                    // malformed JSON still reaches the plain maintenance page.
                    maintenanceResp = GsonUtils.fromJson(message.getMsg(),
                            MaintenanceResp.class);
                } catch (Exception ex) {
                    maintenanceResp = null;
                }
                if (maintenanceResp == null) {
                    RouterUtils.jumpPageByUrl(this, 1,
                            "/clp_maintenance/index");
                } else {
                    HashMap<String, String> maps = new HashMap<>();
                    maps.put("title", maintenanceResp.getTitle());
                    maps.put("notice", maintenanceResp.getNotice());
                    RouterUtils.jumpPageByUrl(this, 1,
                            "/clp_maintenance/index", maps);

                }
            } else {
                RouterUtils.jumpPageByUrl(this, 1,
                        "/clp_maintenance/index");
            }
        } else if (message.getEventType().equals("EVENT_NO_CONNECTION")) {
            RouterUtils.jumpPageByUrl(this, 1, "/clp_no_connection/index");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // The isRegistered check keeps a second onCreate pass from calling register twice, which
        // EventBus rejects for a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void showLoading() {
        if (null == loading) {
            loading = new LoadingDialog(this);
            loading.setCancelable(false);
        }
        loading.show();
    }

    /**
     * The cancelable flag only takes effect when the dialog is first created. After
     * showLoading(true), a later showLoading() reuses the same dialog and stays cancelable.
     */
    protected void showLoading(boolean isCancelable) {
        if (null == loading) {
            loading = new LoadingDialog(this);
            loading.setCancelable(isCancelable);
        }
        loading.show();
    }

    @Override
    protected void dismissLoading() {
        if (null != loading) {
            loading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A still-visible dialog is dismissed before the reference is dropped, so its window does
        // not outlive the activity. Nulling the field means any later showLoading builds a fresh
        // dialog.
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any non-default system font scale goes through getResources, which puts the
        // configuration back to a scale of 1.0.
        float systemFontScale = newConfig.fontScale;
        if (systemFontScale != 1.0f) {
            getResources();
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Only fontScale is checked, but setToDefaults resets every field of the new configuration
        // before it is applied. For example, a user scale of 1.3 becomes 1.0, so text ignores the
        // system font size setting.
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }


    public UserService getUserService() {
        return Module.getUserService();
    }

    public ThemeService getThemeService() {
        // Services are looked up by string name and cast. A name registered to another type throws
        // ClassCastException here.
        return (ThemeService) Module.getService("theme");
    }

    public ConfigService getConfigService() {
        return (ConfigService) Module.getService("config");
    }

    public void loadConfig(int configResId) {
        // Each call replaces the previous Properties object, so keys from an earlier config are
        // gone. Only IOException is caught: on a read failure the field stays as an empty object.
        // The resource is read from the application's resources, not this activity's.
        properties = new Properties();
        InputStream in = null;
        try {
            Resources res = Utils.getApp().getResources();
            in = res.openRawResource(configResId);
            properties.load(in);
        } catch (IOException e) {
            LogUtils.d("AppConfigManager", "no " + configResId);
        } finally {
            // A failed close is ignored, because by then the load has either finished or already
            // failed.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                // ignored
            }
        }
    }

}
