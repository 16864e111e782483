/*
 * Holds a banner floor's loaded flag and the QryMrkContactsResp response that belongs to it. The
 * flag starts false and the response starts null until each is set.
 */
package com.selvizo.pagerbuild.uibean;

import com.selvizo.pagebuilder.ui.uibean.ConfigFloorBaseBean;
import com.selvizo.repository.dmc.entity.response.QryMrkContactsResp;

public class ItemBannerMccmPostData extends ConfigFloorBaseBean {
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
