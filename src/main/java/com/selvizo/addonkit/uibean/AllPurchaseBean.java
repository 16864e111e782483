/*
 * Pairs one available package with a selection flag for a purchase list; the flag starts false,
 * and the package is the one given to the constructor unless it is replaced through the setter.
 */
package com.selvizo.addonkit.uibean;

public class AllPurchaseBean {
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public AllPurchaseBean(com.selvizo.repository.subs.entity.response.AvailablePackagesResp.PackageListBean packagesRespBean) {
        this.availablePackagesResp = packagesRespBean;
    }
    private com.selvizo.repository.subs.entity.response.AvailablePackagesResp.PackageListBean availablePackagesResp;

    public com.selvizo.repository.subs.entity.response.AvailablePackagesResp.PackageListBean getAvailablePackagesResp() {
        return availablePackagesResp;
    }

    public void setAvailablePackagesResp(com.selvizo.repository.subs.entity.response.AvailablePackagesResp.PackageListBean availablePackagesResp) {
        this.availablePackagesResp = availablePackagesResp;
    }
}
