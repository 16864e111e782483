package com.selvizo.diykit;

/**
 * 选配参数Key值
 */
public class DiyKeyConstants {
    /**
     * 跳转DIY页面路由
     */
    public static final String DIY_KEY = "diy";
    /**
     * schem 传递的DIY选配数据集合
     */
    public static final String DIY_SCHEM_DIY_PACKAGE_LIST = "DIY_PACKAGE_LIST";
}
