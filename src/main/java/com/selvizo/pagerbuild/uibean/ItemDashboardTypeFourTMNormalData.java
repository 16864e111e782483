package com.selvizo.pagerbuild.uibean;

/**
 * Dashboard type four data for the TM normal card; it also remembers which card of the carousel is
 * shown.
 */
public class ItemDashboardTypeFourTMNormalData extends ItemDashboardTypeFourData {

    private int currentIndex;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
