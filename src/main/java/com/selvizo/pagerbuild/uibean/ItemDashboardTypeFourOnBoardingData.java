/*
 * Holds a link to an ItemDashboardData and a boolean read through isShowBindNumber. It does not
 * extend ItemDashboardTypeFourData, so it carries none of the account fields. The flag starts
 * false.
 */
package com.selvizo.pagerbuild.uibean;

public class ItemDashboardTypeFourOnBoardingData {

    private ItemDashboardData itemDashboardData;

    private boolean isShowBindNumber;

    public boolean isShowBindNumber() {
        return isShowBindNumber;
    }

    public void setShowBindNumber(boolean showBindNumber) {
        isShowBindNumber = showBindNumber;
    }

    public ItemDashboardData getItemDashboardData() {
        return itemDashboardData;
    }

    public void setItemDashboardData(ItemDashboardData itemDashboardData) {
        this.itemDashboardData = itemDashboardData;
    }
}
