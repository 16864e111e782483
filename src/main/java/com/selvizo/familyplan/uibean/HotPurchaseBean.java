/*
 * UI wrapper pairing one hot package item with a selection flag for list selection.
 */
package com.selvizo.familyplan.uibean;

public class HotPurchaseBean {
    private boolean selected;
    /**
     * Set through the constructor; it can be replaced later with setBean.
     */
    private HotPackageListResp.VasItemBean bean;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public HotPurchaseBean(HotPackageListResp.VasItemBean bean) {
        this.bean = bean;
    }




    public HotPackageListResp.VasItemBean getBean() {
        return bean;
    }

    public void setBean(HotPackageListResp.VasItemBean bean) {
        this.bean = bean;
    }
}
