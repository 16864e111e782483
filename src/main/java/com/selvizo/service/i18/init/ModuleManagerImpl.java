/*
 * Module manager that registers a single service, I18Service, under the key "i18"; IWI18nInit uses
 * it.
 */
package com.selvizo.service.i18.init;

import android.app.Application;

import com.selvizo.service.i18.I18Service;
import com.selvizo.service.module.ModuleManager;

public class ModuleManagerImpl extends ModuleManager {

    public ModuleManagerImpl(Application application) {
        super(application);
    }

    @Override
    protected void registerModule() {
        registerServer("i18", new I18Service());
    }

}
