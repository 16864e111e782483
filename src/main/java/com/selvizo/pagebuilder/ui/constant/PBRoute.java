/*
 * Route paths for page-builder screens and popups, each a slash-led group and page. PB_ROUTE has
 * the same text as RouterConstants.scheme_host_cms_pager, built as "/cmspager/" + "index".
 */
package com.selvizo.pagebuilder.ui.constant;

/**
 * 页面路由
 */

public class PBRoute {

    public static final String PB_ROUTE = "/cmspager/index";
    public static final String PB_TOOLBAR_SERVICE = "/pbtoolbar/service";
    public static final String PB_MENU_SERVICE = "/cmspager/menu_service";
    public static final String PB_MUTI_BALANCE_DIALOG_ROUTE = "/pbexpansion/muti_index"; //多余额弹层
    public static final String PB_PROVIDER_SERVICE = "/pbexpansion/service";
    public static final String PB_FAMILY_HUB = "/cmspager/family_hub"; //家庭中心 弹框

    public static final String PB_TOURIST_GUIDE_ROUTE = "/cmspager/tourist_guide";//游客引导

}
