/*
 * Central set of string keys naming each floor kind a page can contain. A floor's uiType is
 * compared to these with String.equals, as MutiDashAdaptUtil does, so matching is exact and
 * case-sensitive. The class holds only public static final String fields and has no behaviour.
 * Values do not always echo the constant name: the vajra-district key is "Icon", the marketing
 * banner post is "MarketingBannerProd" and the seventh dashboard is "MptDashboard".
 */
package com.selvizo.pagebuilder.ui.uibean;

/**
 * 说明：界面类型枚举所有可拓展的
 */
public class UIType {

    /**
     *  RN混合的view
     * */
    public static final String UI_TYPE_RN_ITEM = "RNItem";

    /**
     *  新版顶部工具栏
     * */
    public static final String UI_TYPE_NEW_TOOLBAR = "NewToolbar";

    /**
     *  头部渐变iconBeans
     * */
    public static final String UI_TYPE_TOOLBAR = "Toolbar";
    /**
     *  轮播条目
     * */
    public static final String UI_TYPE_CAROUSEL_POST = "CarouselPost";
    /**
     *  单图列表
     * */
    public static final String UI_TYPE_SINGLE_POST = "SinglePost";
    /**
     *  图片图
     * */
    public static final String UI_TYPE_IMAGE_TEXT = "GraphicPost";
    /**
     *  倒计时
     * */
    public static final String UI_TYPE_COUNT_DOWN = "CountdownPost";
    /**
     *  Dashboard
     * */
    public static final String UI_TYPE_DASHBOARD = "Dashboard";

    /**
     * As with every key here, a floor whose uiType differs from "DigitalIdVerifyTM" in case or
     * spacing will not match it.
     */
    public static final String UI_TYPE_DigitalIdVerifyTM = "DigitalIdVerifyTM";

    /**
     *  Dashboard 带ICON
     * */
    public static final String UI_TYPE_BUNDLE_DASH_BOARD = "BundleDashboard";
    /**
     *  Dashboard 4 版本
     * */
    public static final String UI_TYPE_DASHBOARD_FOUR = "UI_TYPE_DASHBOARD_FOUR";

    /**
     * Dashboard 5 版本
     */
    public static final String UI_TYPE_DASHBOARD_FIVE = "UI_TYPE_DASHBOARD_FIVE";
    /**
     *  热点推荐
     * */
    public static final String UI_TYPE_HOT_NEWS = "HotNews";
    /**
     * 宽带账户
     * */
    public static final String UI_TYPE_BROAD_ACCOUNT = "BroadbandAccount";
    /**
     * enhanced_videos
     * */
    public static final String UI_TYPE_ENHANCED_VIDEOS = "EnhancedVideos";
    /**
     * vajra-district 快捷入口
     * */
    public static final String UI_TYPE_VAJRA_DISTRICT = "Icon";
    /**
     * 单图浮层
     * */
    public static final String UI_TYPE_FLOOR_POSTER = "FloorPoster";

    /**
     * XXX_Topup
     * */
    public static final String UI_TYPE_TOPUP = "TopUp";
    /**
     * The numbered dashboard variants use their own constant names as values, so a floor matches
     * only when its uiType carries the full text, such as "UI_TYPE_DASHBOARD_ONE".
     */
    public static final String UI_TYPE_DASHBOARD_ONE = "UI_TYPE_DASHBOARD_ONE";
    /**
     * Values must stay distinct across this class, or equals-based lookups could not tell two
     * floor kinds apart.
     */
    public static final String UI_TYPE_DASHBOARD_TWO = "UI_TYPE_DASHBOARD_TWO";
    /**
     * Follows the same pattern, with the full constant name as the value.
     */
    public static final String UI_TYPE_DASHBOARD_THREE = "UI_TYPE_DASHBOARD_THREE";
    //深色模式
    public static final String UI_TYPE_DASHBOARD_DARK_MODE = "UI_TYPE_DASHBOARD_DARK_MODE";
    /**
     * 背景图片
     */
    public static final String UI_BACKGROUND_IMAGE = "BackgroundImage";
    /**
     * MptDashboard
     */
    public static final String UI_TYPE_DASHBOARD_SEVEN = "MptDashboard";
    /**
     * MutiBalanceDashboard
     */
    public static final String UI_TYPE_BROAD_MUTI_BALANCE_DASHBOARD = "MutiBalanceDashboard";
    /**
     * CustomizedComponent
     */
    public static final String UI_TYPE_CustomizedComponent = "CustomizedComponent";
    /**
     * MembershipWidgetProd
     */
    public static final String UI_TYPE_MembershipWidgetProd = "MembershipWidgetProd";
    /**
     * QuickAccessProd
     */
    public static final String UI_TYPE_QuickAccessProd = "QuickAccessProd";
    /**
     * MarketingOfferListProd
     */
    public static final String UI_TYPE_MarketingOfferListProd = "MarketingOfferListProd";
    /**
     * MarketingBannerProd
     */
    public static final String UI_TYPE_MCCM_POST = "MarketingBannerProd";
    /**
     * DITOMCCMCarouselPost
     */
    public static final String UI_TYPE_MCCM_CarouselPost = "DITOMCCMCarouselPost";
    /**
     * FamilyHubDashboardProd
     */
    public static final String UI_TYPE_FamilyHubDashboardProd = "FamilyHubDashboardProd";

    /**
     * FamilyMembersProd
     */
    public static final String UI_TYPE_FamilyMembersProd = "FamilyMembersProd";
}
