/*
 * Holds account-switch display options: an account type string that is null until set, and two
 * flags for showing a country flag and a country code, both false by default; the accessors only
 * read and write the fields.
 */
package com.selvizo.widgetbusiness.propertybean;

public class SwitchAccountBean {

    private String accountType;

    private boolean showCountryFlag;

    private boolean showCountryCode;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public boolean isShowCountryFlag() {
        return showCountryFlag;
    }

    public void setShowCountryFlag(boolean showCountryFlag) {
        this.showCountryFlag = showCountryFlag;
    }

    public boolean isShowCountryCode() {
        return showCountryCode;
    }

    public void setShowCountryCode(boolean showCountryCode) {
        this.showCountryCode = showCountryCode;
    }
}
