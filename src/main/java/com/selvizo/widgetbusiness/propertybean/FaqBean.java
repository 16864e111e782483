/*
 * Holds FAQ screen switches: the complaint-creation entry is shown by default, while the category
 * view stays off until setShowCatg(true) is called.
 */
package com.selvizo.widgetbusiness.propertybean;

public class FaqBean {
    //show create complaint icon or not
    private boolean canCreateComplaint = true;
    private boolean showCatg = false;

    public void setShowCatg(boolean showCatg) {
        this.showCatg = showCatg;
    }

    public boolean isShowCatg() {
        return showCatg;
    }

    public boolean isCanCreateComplaint() {
        return canCreateComplaint;
    }

    public void setCanCreateComplaint(boolean canCreateComplaint) {
        this.canCreateComplaint = canCreateComplaint;
    }
}
