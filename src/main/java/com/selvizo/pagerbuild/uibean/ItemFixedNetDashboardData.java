/*
 * Adds a single load flag to ConfigFloorBaseBean; the flag is false until setLoadData(true) is
 * called.
 */
package com.selvizo.pagerbuild.uibean;

import com.selvizo.pagebuilder.ui.uibean.ConfigFloorBaseBean;

public class ItemFixedNetDashboardData extends ConfigFloorBaseBean {

    private boolean isLoadData;

    public boolean isLoadData() {
        return isLoadData;
    }

    public void setLoadData(boolean loadData) {
        isLoadData = loadData;
    }
}
