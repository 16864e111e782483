/*
 * Collects a ModuleManager implementation and an ActivityLifecycleObservable. build() then
 * installs that implementation as the shared instance returned by ModuleManager.getInstance() and
 * hands it the observable.
 */
package com.selvizo.service.module;

import com.selvizo.service.lifecycle.ActivityLifecycleObservable;

public class MMBuilder {
    private ModuleManager moduleManagerImpl;
    private ActivityLifecycleObservable alObservable;

    public MMBuilder setModuleManagerImpl(ModuleManager moduleManagerImpl) {
        this.moduleManagerImpl = moduleManagerImpl;
        return this;
    }

    public MMBuilder setActivityLifecycleObservable(ActivityLifecycleObservable alObservable) {
        this.alObservable = alObservable;
        return this;
    }

    public ModuleManager build() {
        // Throws a RuntimeException if setModuleManagerImpl was never called, because
        // ModuleManager.build rejects null.
        ModuleManager mm = ModuleManager.build(moduleManagerImpl);
        mm.setActivityLifecycleObservable(alObservable);
        return mm;
    }
}
