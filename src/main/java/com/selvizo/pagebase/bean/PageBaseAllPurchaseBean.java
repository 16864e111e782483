/*
 * Wraps one package entry from the available-packages response with a selection flag, a purchase
 * quantity and an optional VasPurchaseBean. The package comes in through the constructor, and the
 * other values are set later through setters.
 */
package com.selvizo.pagebase.bean;

import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.widgetbusiness.propertybean.VasPurchaseBean;

import java.io.Serializable;

public class PageBaseAllPurchaseBean implements Serializable {

    /**
     * Starts at 1, so a newly wrapped package counts as one unit until setCounts is called; no
     * bound is enforced, so zero or negative values are kept as given.
     */
    private int counts = 1;
    private boolean selected;
    private VasPurchaseBean vasPurchaseBean;
    private AvailablePackagesResp.PackageListBean  availablePackagesResp;

    /**
     * Stores the given package as it is; there is no null check, so a null entry is returned
     * unchanged by getAvailablePackagesResp.
     */
    public PageBaseAllPurchaseBean(AvailablePackagesResp.PackageListBean allPackagesResp) {
        this.availablePackagesResp = allPackagesResp;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public VasPurchaseBean getVasPurchaseBean() {
        return vasPurchaseBean;
    }

    public void setVasPurchaseBean(VasPurchaseBean vasPurchaseBean) {
        this.vasPurchaseBean = vasPurchaseBean;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public AvailablePackagesResp.PackageListBean getAvailablePackagesResp() {
		return availablePackagesResp;
	}

	public void setAvailablePackagesResp(AvailablePackagesResp.PackageListBean availablePackagesResp) {
		this.availablePackagesResp = availablePackagesResp;
	}
}
