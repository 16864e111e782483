/*
 * Sets up only the i18n service. It stores the resource URL in a static field and defaults the app
 * language to English when none was applied. It then builds a module manager holding just
 * I18Service and runs its init and application-create steps in that order.
 */
package com.selvizo.service.i18.init;

import android.app.Application;

import com.blankj.utilcode.util.LanguageUtils;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.module.MMBuilder;
import com.selvizo.service.module.ModuleManager;

import java.util.Locale;

public class IWI18nInit {
    public static String i18nUrl;

    public static void init(Application application,String url){
        IWI18nInit.i18nUrl = url;
        if (!LanguageUtils.isAppliedLanguage()) {
            LanguageUtils.applyLanguage(Locale.ENGLISH, false);
        }
        IWhaleApplication whaleApplication = () -> application;
        ModuleManager moduleManager = new MMBuilder()
                .setModuleManagerImpl(new ModuleManagerImpl(application))
                .build();
        moduleManager.init();
        moduleManager.onApplicationCreate(whaleApplication);
    }
}
