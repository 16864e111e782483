/*
 * UI wrapper that pairs one available package with a selection flag, so a list can track which
 * packages the user picked.
 */
package com.selvizo.familyplan.uibean;

import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;

public class AllPurchaseBean {
    /**
     * False by default; only setSelected changes it.
     */
    private boolean selected;
    /**
     * Set through the constructor, so every instance starts with its package.
     */
    private AvailablePackagesResp.PackageListBean availablePackagesResp;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public AllPurchaseBean(AvailablePackagesResp.PackageListBean availablePackagesResp) {
        this.availablePackagesResp = availablePackagesResp;
    }

    public AvailablePackagesResp.PackageListBean getAvailablePackagesResp() {
        return availablePackagesResp;
    }

    public void setAvailablePackagesResp(AvailablePackagesResp.PackageListBean availablePackagesResp) {
        this.availablePackagesResp = availablePackagesResp;
    }
}
