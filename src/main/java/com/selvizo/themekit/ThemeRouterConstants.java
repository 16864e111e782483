/*
 * Route path strings for the theme switching list page and its detail page, added alongside the
 * inherited router constants.
 */
package com.selvizo.themekit;

import com.selvizo.widgetbase.constants.ClpRouterConstants;

public class ThemeRouterConstants extends ClpRouterConstants {
    /**
     * 主题切换
     */
    public static final String theme_switch_index = "/clp_theme/index";

    /**
     * 主题切换-详情
     */
    public static final String theme_switch_detail = "/clp_theme/detail";
}
