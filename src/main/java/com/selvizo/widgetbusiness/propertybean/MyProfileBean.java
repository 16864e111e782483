/*
 * Holds on/off settings for a profile view as boolean fields with plain getters and setters and no
 * logic between them. The first six flags take the Java default of false, while the last three
 * start true, so a new bean allows editing and showing the contact details until a setter turns
 * them off.
 */
package com.selvizo.widgetbusiness.propertybean;

public class MyProfileBean {

    /**
     * Defaults to false, as do showNickName, showLiveChat and showGender.
     */
    private boolean showVerifiedTag;

    public boolean isShowVerifiedTag() {
        return showVerifiedTag;
    }

    public void setShowVerifiedTag(boolean showVerifiedTag) {
        this.showVerifiedTag = showVerifiedTag;
    }


    private boolean showNickName;

    public boolean isShowNickName() {
        return showNickName;
    }

    public void setShowNickName(boolean showNickName) {
        this.showNickName = showNickName;
    }

    private boolean showLiveChat;

    public boolean isShowLiveChat() {
        return showLiveChat;
    }

    public void setShowLiveChat(boolean showLiveChat) {
        this.showLiveChat = showLiveChat;
    }

    private boolean showGender;

    public boolean isShowGender() {
        return showGender;
    }

    public void setShowGender(boolean showGender) {
        this.showGender = showGender;
    }

    /**
     * canUnbindCust and canBindCust are independent fields; setting one does not change the other.
     */
    private boolean canUnbindCust;

    public boolean isCanUnbindCust() {
        return canUnbindCust;
    }

    public void setCanUnbindCust(boolean canUnbindCust) {
        this.canUnbindCust = canUnbindCust;
    }

    private boolean canBindCust;

    public boolean isCanBindCust() {
        return canBindCust;
    }

    public void setCanBindCust(boolean canBindCust) {
        this.canBindCust = canBindCust;
    }

    /**
     * Defaults to true; its setter is declared before its getter, which has no effect on
     * behaviour.
     */
    private boolean canModContactNbr = true;

    public void setCanModContactNbr(boolean canModContactNbr) {
        this.canModContactNbr = canModContactNbr;
    }

    public boolean isCanModContactNbr() {
        return canModContactNbr;
    }

    /**
     * Defaults to true.
     */
    private boolean canModContactEmail = true;

    public boolean isCanModContactEmail() {
        return canModContactEmail;
    }

    public void setCanModContactEmail(boolean canModContactEmail) {
        this.canModContactEmail = canModContactEmail;
    }

    /**
     * Defaults to true.
     */
    private boolean showContactNbr = true;

    public boolean isShowContactNbr() {
        return showContactNbr;
    }

    public void setShowContactNbr(boolean showContactNbr) {
        this.showContactNbr = showContactNbr;
    }
}
