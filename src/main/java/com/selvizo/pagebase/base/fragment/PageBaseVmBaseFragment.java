/*
 * Gives view-model fragments string-keyed lookups of the user and config services from the shared
 * Module registry, plus a loader that fills the public properties field from a raw resource.
 */
package com.selvizo.pagebase.base.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.mvvm.fragment.VmBaseFragment;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.user.UserService;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public abstract class PageBaseVmBaseFragment<T extends ViewDataBinding> extends VmBaseFragment<T> {

    public Properties properties;


    /**
     * The registry entry for "user" is cast directly, so an entry of another type fails here with
     * ClassCastException.
     */
    public UserService getUserService(){
        return (UserService) com.selvizo.service.module.Module.getService("user");
    }

    public ConfigService getConfigService(){
        return (ConfigService) com.selvizo.service.module.Module.getService("config");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    /**
     * Each call replaces properties with a new, empty instance before reading, so earlier values
     * are lost even if this read fails. Only an IOException from reading is caught; it is logged
     * with the resource id and the caller gets an empty or partly filled set. A close failure is
     * ignored.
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
}
