/*
 * Floor bean that wraps one ItemDashboardTypeFourData. That class points back to an
 * ItemDashboardData, so the two can reference each other, but neither setter fills in the other
 * side.
 */
package com.selvizo.pagerbuild.uibean;

import com.selvizo.pagebuilder.ui.uibean.ConfigFloorBaseBean;

public class ItemDashboardData extends ConfigFloorBaseBean {

    /**
     * Typed as the base class, so any of its subclasses (Normal, Christmas, Football, Ramadan) can
     * be stored here.
     */
    private ItemDashboardTypeFourData itemDashboardTypeFourData;

    public ItemDashboardTypeFourData getItemDashboardTypeFourData() {
        return itemDashboardTypeFourData;
    }

    public void setItemDashboardTypeFourData(ItemDashboardTypeFourData itemDashboardTypeFourData) {
        this.itemDashboardTypeFourData = itemDashboardTypeFourData;
    }
}
