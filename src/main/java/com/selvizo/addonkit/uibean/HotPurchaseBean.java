/*
 * Wraps one hot package item with a selection flag that starts false, for selectable lists.
 */
package com.selvizo.addonkit.uibean;

public class HotPurchaseBean {

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public HotPurchaseBean(HotPackageListResp.VasItemBean vasItemBean) {
        this.bean = vasItemBean;
    }

    private HotPackageListResp.VasItemBean bean;

    public HotPackageListResp.VasItemBean getBean() {
        return bean;
    }

    public void setBean(HotPackageListResp.VasItemBean bean) {
        this.bean = bean;
    }
}
