/*
 * Carries the state of a configurable page floor: whether its data has loaded, whether it should
 * be shown, and an integer load state. It extends ConfigFloorBaseBean, and its accessors just read
 * and write fields.
 */
package com.selvizo.pagerbuild.uibean;

import com.selvizo.pagebuilder.ui.uibean.ConfigFloorBaseBean;

public class DigitalVerifyTMData extends ConfigFloorBaseBean {

    private boolean isLoadData;
    private boolean shouldShow;
    /**
     * Starts at 0. No other values are defined here, so their meaning is set by the code that
     * calls setLoadState.
     */
    private int loadState = 0;

    public boolean isLoadData() {
        return isLoadData;
    }

    public void setLoadData(boolean loadData) {
        isLoadData = loadData;
    }

    public boolean isShouldShow() {
        return shouldShow;
    }

    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }
}
