/*
 * Holds one flag, showBrief, which reads false until setShowBrief(true) is called.
 */
package com.selvizo.widgetbusiness.propertybean;

public class VasPurchasePopup {

    private boolean showBrief;

    public boolean isShowBrief() {
        return showBrief;
    }

    public void setShowBrief(boolean showBrief) {
        this.showBrief = showBrief;
    }
}
