package com.selvizo.basemodule.constant;

/**
 * 跳转所属类型
 */

public class SchemaType {

    /**
     * 0：None 点击无效果
     */
    public static final int SCHEMA_TYPE_NONE = 0;
    /**
     * 1：Native 原生新页面
     */
    public static final int SCHEMA_TYPE_NATIVE = 1;
    /**
     * 2：Out web，外部浏览器
     */
    public static final int SCHEMA_TYPE_OUT_WEB = 2;
    /**
     * 3：Embedded Browser，内部浏览器
     */
    public static final int SCHEMA_TYPE_WSC = 3;
    /**
     * 4：Embedded Browser Window，内部浏览器新窗口
     */
    public static final int SCHEMA_TYPE_BROWSER = 4;

    /**
     * 5：React Native
     */
    public static final int SCHEMA_TYPE_REACT_NATIVE = 5;

    /**
     * 6：第三方小程序
     */
    public static final int SCHEMA_TYPE_APPLET = 6;

    /**
     * 7：打电话跳转
     */
    public static final int SCHEMA_CALL_PHONE = 7;


    /**
     * 8：打开内部浏览器
     */
    public static final int SCHEMA_TYPE_EMBEDDED_BROWSER_WINDOW = 8;
}
