/*
 * Holds the roaming offers returned for one country, reusing the package entry type of the
 * available-packages response so the same list handling applies.
 */
package com.selvizo.repository.roaming.entity.response;

import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;

import java.util.List;

/**
 * 根据国家获取漫游服务列表
 */
public class RoamingOfferListByCountryResp {

    /** 产品列表  */
    private List<AvailablePackagesResp.PackageListBean> offerList;

    public List<AvailablePackagesResp.PackageListBean> getOfferList() {
        return offerList;
    }

    public void setOfferList(List<AvailablePackagesResp.PackageListBean> offerList) {
        this.offerList = offerList;
    }
}
