/*
 * Holds settings for a settings view as boolean flags with plain getters and setters.
 * aboutAppPageMode and showNotificationSetting start true, canChangeDefLang is explicitly false,
 * and the last four take the Java default of false. Some fields come after their accessors, which
 * Java allows.
 */
package com.selvizo.widgetbusiness.propertybean;

public class SettingsBean {
    /**
     * Defaults to true.
     */
    private boolean aboutAppPageMode = true;

    public boolean isShowNotificationSetting() {
        return showNotificationSetting;
    }

    public void setShowNotificationSetting(boolean showNotificationSetting) {
        this.showNotificationSetting = showNotificationSetting;
    }

    /**
     * Defaults to true; declared after its accessors.
     */
    private boolean showNotificationSetting = true;

    public boolean isAboutAppPageMode() {
        return aboutAppPageMode;
    }

    public void setAboutAppPageMode(boolean aboutAppPageMode) {
        this.aboutAppPageMode = aboutAppPageMode;
    }

    /**
     * Explicitly false.
     */
    private boolean canChangeDefLang = false;

    public void setCanChangeDefLang(boolean canChangeDefLang) {
        this.canChangeDefLang = canChangeDefLang;
    }

    public boolean isCanChangeDefLang() {
        return canChangeDefLang;
    }

    /**
     * This flag and the three after it default to false until set.
     */
    private boolean canManageAccountSecurity;

    public boolean isCanManageAccountSecurity() {
        return canManageAccountSecurity;
    }

    public void setCanManageAccountSecurity(boolean canManageAccountSecurity) {
        this.canManageAccountSecurity = canManageAccountSecurity;
    }

    private boolean canUseBiometric;

    public boolean isCanUseBiometric() {
        return canUseBiometric;
    }

    public void setCanUseBiometric(boolean canUseBiometric) {
        this.canUseBiometric = canUseBiometric;
    }

    private boolean canSetInsiteNotification;

    public boolean isCanSetInsiteNotification() {
        return canSetInsiteNotification;
    }

    public void setCanSetInsiteNotification(boolean canSetInsiteNotification) {
        this.canSetInsiteNotification = canSetInsiteNotification;
    }


    private boolean canManageAddress;

    public boolean isCanManageAddress() {
        return canManageAddress;
    }

    public void setCanManageAddress(boolean canManageAddress) {
        this.canManageAddress = canManageAddress;
    }

}
