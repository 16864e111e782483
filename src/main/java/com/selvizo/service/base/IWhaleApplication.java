/*
 * Gives services access to the Android Application instance during lifecycle callbacks.
 */
package com.selvizo.service.base;

import android.app.Application;

public interface IWhaleApplication {
    Application getApplication();
}
