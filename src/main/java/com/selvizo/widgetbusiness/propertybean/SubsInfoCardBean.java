/*
 * Stores display settings for a subscriber info card as fields whose initial values stand until a
 * setter overrides them: an empty tag type, the self-chosen number hidden, switching off, the
 * total limit shown and the background image mode set to "bottom". No accessor checks or
 * transforms its value.
 */
package com.selvizo.widgetbusiness.propertybean;

public class SubsInfoCardBean {

    /*
     * 显示标签, 如Main\VIP
     */
    private String subsTagType = "";

    /*
     * 显示自选号码信息,默认false
     */
    private boolean showSelfNbr = false;

    /*
     * 是否可以切换号码
     */
    private boolean canSwitchSubs = false;

    /*
     * 是否展示Total Limit,默认展示,可手动隐藏
     */
    private boolean showTotalLimit = true;


    /**
     * Defaults to "bottom"; the setter accepts any string, including null, so readers must handle
     * values outside the ones they expect.
     */
    private String bgImagePositionMode = "bottom";

    public void setBgImagePositionMode(String mode) {
        this.bgImagePositionMode = mode;
    }

    public String getBgImagePositionMode() {
        return bgImagePositionMode;
    }

    public void setShowTotalLimit(boolean showTotalLimit) {
        this.showTotalLimit = showTotalLimit;
    }

    public boolean isShowTotalLimit() {
        return showTotalLimit;
    }

    public void setCanSwitchSubs(boolean canSwitchSubs) {
        this.canSwitchSubs = canSwitchSubs;
    }

    public boolean isCanSwitchSubs() {
        return canSwitchSubs;
    }

    public String getSubsTagType() {
        return subsTagType;
    }

    public void setSubsTagType(String subsTagType) {
        this.subsTagType = subsTagType;
    }

    public boolean isShowSelfNbr() {
        return showSelfNbr;
    }

    public void setShowSelfNbr(boolean showSelfNbr) {
        this.showSelfNbr = showSelfNbr;
    }


}
