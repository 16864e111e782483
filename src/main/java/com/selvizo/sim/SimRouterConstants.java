/*
 * Route paths for the SIM card screens. Every path starts with "/sim/", and they are added to the
 * constants inherited from ClpRouterConstants.
 */
package com.selvizo.sim;

import com.selvizo.widgetbase.constants.ClpRouterConstants;

/**
 * 功能描述: Sim卡相关路由
 */
public class SimRouterConstants extends ClpRouterConstants {

    /**
     * 卡模块首页
     */
    public static final String SCHEME_HOST_SIM = "/sim/";


    /**
     * Sim激活-输入激活码激活
     */
    public static final String SCHEME_HOST_SIM_ACTIVE_CODE = "/sim/active/code";

    /**
     * sim卡激活
     */
    public static final String SCHEME_HOST_SIM_ACTIVATE = "/sim/activate";

    /**
     * Route of the screen that shows the activation result.
     */
    public static final String SCHEME_HOST_SIM_ACTIVATE_RESULT = "/sim/activate/result";

    /**
     * 使用otp验证激活
     */
    public static final String SCHEME_HOST_SIM_ACTIVATE_OTP = "/sim/activate/otp";

}
