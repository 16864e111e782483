package com.selvizo.basemodule.constant;

/**
 * 第三方常量
 */

public class ThirdPartConstant {
    /**
     * Facebook 第三方登录标识
     */
    public static final String THIRD_FB = "F";

    /**
     * Google 第三方登录标识
     */
    public static final String THIRD_GOOGLE = "G";
}
