/*
 * Wraps a list of offers, reusing AvailablePackagesResp.PackageListBean from the subs responses.
 * The getter returns the stored list, which is null until set.
 */
package com.selvizo.repository.order.entity.response;

import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;

import java.util.List;

public class RoamingOfferListByCountryResp {

    private List<AvailablePackagesResp.PackageListBean> offerList;

    public List<AvailablePackagesResp.PackageListBean> getOfferList() {
        return offerList;
    }

    public void setOfferList(List<AvailablePackagesResp.PackageListBean> offerList) {
        this.offerList = offerList;
    }
}
