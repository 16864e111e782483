package com.selvizo.basemodule;

/**
 * Implemented by the Application to tell AppDebugModeUtil whether the app runs in debug mode.
 */
public interface IDebugMode {

    boolean isDebug();
}
