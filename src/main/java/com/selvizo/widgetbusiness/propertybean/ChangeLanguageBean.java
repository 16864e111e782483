/*
 * Holds a single switch for the language-change screen: whether national flags appear, off unless
 * setShowNationalFlag(true) is called.
 */
package com.selvizo.widgetbusiness.propertybean;

public class ChangeLanguageBean {
    //show national flag or not
    private boolean showNationalFlag = false;

    public boolean isShowNationalFlag() {
        return showNationalFlag;
    }

    public void setShowNationalFlag(boolean showNationalFlag) {
        this.showNationalFlag = showNationalFlag;
    }
}
