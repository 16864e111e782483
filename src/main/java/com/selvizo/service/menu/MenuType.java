/*
 * String codes that identify menu types. The menuType annotation is kept only in source and lets
 * lint restrict annotated parameters to these seven values.
 */
package com.selvizo.service.menu;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 菜单类型
 */
public class MenuType {
    /**
     * 服务类型
     */
    public static final String SERVICE_MENU = "3";
    /**
     * 顶部菜单
     */
    public static final String TOP_MENU = "4";
    /**
     * 导航菜单
     */
    public static final String NAV_MENU = "5";
    /**
     * 功能服务
     */
    public static final String FUNCTIONS_MENU = "6";
    /**
     * 底部菜单
     */
    public static final String BOTTOM_MENU = "11";
    /**
     * 侧边栏菜单
     */
    public static final String SIDE_BAR_MENU = "12";
    /**
     * 我的菜单
     */
    public static final String MINE_MENU = "13";

    /**
     * MenuService converts only BOTTOM_MENU, SIDE_BAR_MENU and MINE_MENU; the other codes are
     * accepted but nothing is cached for them.
     */
    @StringDef({SERVICE_MENU, TOP_MENU, NAV_MENU, FUNCTIONS_MENU, BOTTOM_MENU, SIDE_BAR_MENU, MINE_MENU})
    @Retention(RetentionPolicy.SOURCE)
    public @interface menuType {
    }
}
