/*
 * Fixes the title-bar fragment base's defaults: status bar colour -1, light status bar, top margin
 * on and the standard title-bar wrapper layout. It adds accessors for the user, subscription,
 * config and theme services and the same raw-resource properties loader as the plain view-model
 * base. Title hooks return "no title" values, so the base falls back to the titleBarTitle field
 * for the heading.
 */
package com.selvizo.pagebase.base.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.mvvm.base.IVmBaseView;
import com.selvizo.pagebase.R;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.ThemeService;
import com.selvizo.service.user.UserService;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class PageBaseVmTitleBaseFragment<T extends ViewDataBinding> extends VmTitleBarBaseFragment<T>  implements EasyPermissions.PermissionCallbacks, IVmBaseView {

    public Properties properties;


    @Override
    public int getStatusBarColor() {
        // The -1 reaches BarUtils.setStatusBarColor unchanged from the base onCreateView.
        return -1;
    }

    @Override
    public boolean isNeedMarginTop() {
        return true;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    /**
     * A real layout id makes the base build the title-bar wrapper. Returning -1 instead would make
     * the content binding the whole view, with no title bar.
     */
    @Override
    public int bindBaseLayoutRes() {
        return R.layout.pagebase_fragment_titlebar_base;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public ConfigService getConfigService(){
        return (ConfigService) com.selvizo.service.module.Module.getService("config");
    }

    /**
     * User and subscription services come from typed Module accessors. Config and theme are looked
     * up by string key and cast.
     */
    public UserService getUserService() {
        return com.selvizo.service.module.Module.getUserService();
    }

    public SubsInfoService getSubsInfoService() {
        return com.selvizo.service.module.Module.getSubsInfoService();
    }

    public ThemeService getThemeService(){
        return (ThemeService) com.selvizo.service.module.Module.getService("theme");
    }



    /**
     * Same as the plain base: properties is replaced on every call, and a read IOException is only
     * logged, leaving the set empty or partial.
     */
    public void loadConfig(int filename) {
        InputStream is = null;
        properties = new Properties();
        try {

            is = Utils.getApp().getResources().openRawResource(filename);
            properties.load(is);
        } catch (IOException e) {
            LogUtils.d("AppConfigManager", "no " + filename);
        } finally {
            if (is!=null){
                try {
                    is.close();
                }catch (IOException ee){

                }
            }
        }

    }

    @Override
    public int bindTitleRes() {
        // -1 makes the base skip the resource title and try bindTitle. The empty string returned
        // there then leaves any titleBarTitle already shown in place.
        return -1;
    }

    @Override
    public CharSequence bindTitle() {
        return "";
    }

    /**
     * 标题是否在内容上面显示
     */
    public boolean isBelowTitleBar() {
        return true;
    }


}
