/*
 * Starts the full service set. It wraps the Application in an IWhaleApplication lambda and builds
 * a module manager from this package's ModuleManagerImpl. It then calls init before
 * onApplicationCreate.
 */
package com.selvizo.service.init;

import android.app.Application;

import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.module.MMBuilder;
import com.selvizo.service.module.ModuleManager;

public class IWServiceInit {

    public static void init(Application application) {
        IWhaleApplication whaleApplication = () -> application;
        ModuleManager moduleManager = new MMBuilder()
                .setModuleManagerImpl(new ModuleManagerImpl(application))
                .build();
        moduleManager.init();
        moduleManager.onApplicationCreate(whaleApplication);
    }
}
