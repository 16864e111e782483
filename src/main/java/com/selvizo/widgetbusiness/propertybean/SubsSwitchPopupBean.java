/*
 * Holds options for a subscriber-switch popup: which tags and numbers to show, whether bundles are
 * selectable, the layout style and an app URL. Field initial values act as defaults until a setter
 * runs, and the paid-flag and status flags each have an is- and a get- reader over one field.
 */
package com.selvizo.widgetbusiness.propertybean;

public class SubsSwitchPopupBean {

    /*
     * 是否需要展示缴费状态标签,若为true则显示
     */
    private boolean showPaidFlagTag = true;

    /*
     * 是否需要展示状态标签
     */
    private boolean showStatusTag = false;

    /*
     * 是否需要显示Bundle号码
     */
    private boolean showBundleNbr = false;

    /*
     * 布局样式
     * list 按行显示每一个号码
     * grid 一行显示两个号码
     */
    private String displayStyle = "list";

    /*
     * 是否可选择bundle
     */
    private boolean canSelectBundle = true;

    /*
     * 是否按缴费标签显示fixedline标签
     */
    private boolean showFixedPaidFlagTag;

    /**
     * Null until set; no default or format check is applied here.
     */
    private String appMyHouseUrl;

    /**
     * Returns the same field as getShowPaidFlagTag, so both reflect the last setShowPaidFlagTag
     * call, and both read true by default.
     */
    public boolean isShowPaidFlagTag() {
        return showPaidFlagTag;
    }

    /**
     * Shares its field with getShowStatusTag; it reads false until setShowStatusTag(true) is
     * called.
     */
    public boolean isShowStatusTag() {
        return showStatusTag;
    }

    /**
     * Unlike the other tag flags this one has no initializer, so it reads false until set.
     */
    public boolean isShowFixedPaidFlagTag() {
        return showFixedPaidFlagTag;
    }

    public void setShowFixedPaidFlagTag(boolean showFixedPaidFlagTag) {
        this.showFixedPaidFlagTag = showFixedPaidFlagTag;
    }

    public String getAppMyHouseUrl() {
        return appMyHouseUrl;
    }

    public void setAppMyHouseUrl(String appMyHouseUrl) {
        this.appMyHouseUrl = appMyHouseUrl;
    }

    public boolean isCanSelectBundle() {
        return canSelectBundle;
    }

    public void setCanSelectBundle(boolean canSelectBundle) {
        this.canSelectBundle = canSelectBundle;
    }

    public boolean isShowBundleNbr() {
        return showBundleNbr;
    }

    public void setShowBundleNbr(boolean showBundleNbr) {
        this.showBundleNbr = showBundleNbr;
    }


    public boolean getShowPaidFlagTag() {
        return showPaidFlagTag;
    }

    public void setShowPaidFlagTag(boolean showPaidFlagTag) {
        this.showPaidFlagTag = showPaidFlagTag;
    }

    public boolean getShowStatusTag() {
        return showStatusTag;
    }

    public void setShowStatusTag(boolean showStatusTag) {
        this.showStatusTag = showStatusTag;
    }

    public String getDisplayStyle() {
        return displayStyle;
    }

    /**
     * 布局样式
     * list 按行显示每一个号码
     * grid 一行显示两个号码
     */
    public void setDisplayStyle(String displayStyle) {
        // Stores the value as given; strings other than list or grid are not rejected here.
        this.displayStyle = displayStyle;
    }


}
