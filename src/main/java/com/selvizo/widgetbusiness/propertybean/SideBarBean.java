/*
 * Holds two side-bar flags, each with a plain getter and setter: canFold defaults to false and
 * canSwitchSubs defaults to true.
 */
package com.selvizo.widgetbusiness.propertybean;

public class SideBarBean {

    private boolean canFold;

    private boolean canSwitchSubs = true;

    public boolean isCanFold() {
        return canFold;
    }

    public void setCanFold(boolean canFold) {
        this.canFold = canFold;
    }


    public boolean isCanSwitchSubs() {
        return canSwitchSubs;
    }

    public void setCanSwitchSubs(boolean canSwitchSubs) {
        this.canSwitchSubs = canSwitchSubs;
    }
}
