/*
 * Service provider contract that reports a theme name to event tracking.
 */
package com.selvizo.basemodule.router.imp;

import com.selvizo.basemodule.router.IWServiceProvider;

public interface IThemeReportProvider extends IWServiceProvider {
    // 将 theme_name 上报到埋点中
    void theme(String themeName);
}
