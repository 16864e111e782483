/*
 * Route path constants for DIY screens, extending the shared router constants.
 */
package com.selvizo.diykit;

import com.selvizo.widgetbase.constants.ClpRouterConstants;

public class DiyRouterConstants extends ClpRouterConstants {
    /**
     * DIY 快捷办结果页路由
     */
    public static final String diy_result = "/clp_diy/result";
}
