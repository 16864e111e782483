/*
 * Adds to ConfigFloorBaseBean a load flag, false by default, and a stored QryMrkContactsResp. Both
 * are returned exactly as set, and the response stays null until setMccmResp is called.
 */
package com.selvizo.pagerbuild.uibean;

import com.selvizo.pagebuilder.ui.uibean.ConfigFloorBaseBean;
import com.selvizo.repository.dmc.entity.response.QryMrkContactsResp;

public class MCCMCarouselPostData extends ConfigFloorBaseBean {
    private boolean isLoadData;

    private QryMrkContactsResp mccmResp;

    public boolean isLoadData() {
        return isLoadData;
    }

    public void setLoadData(boolean loadData) {
        isLoadData = loadData;
    }

    public QryMrkContactsResp getMccmResp() {
        return mccmResp;
    }

    public void setMccmResp(QryMrkContactsResp mccmResp) {
        this.mccmResp = mccmResp;
    }
}
