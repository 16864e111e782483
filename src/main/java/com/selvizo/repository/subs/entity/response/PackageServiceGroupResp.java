/*
 * Wraps a single list of PackageServiceInfo entries under the property qryOfferGroupRespList; the
 * getter and setter share the stored list reference.
 */
package com.selvizo.repository.subs.entity.response;

import java.util.List;

public class PackageServiceGroupResp {
    private List<PackageServiceInfo> qryOfferGroupRespList;

    public List<PackageServiceInfo> getQryOfferGroupRespList() {
        return qryOfferGroupRespList;
    }

    public void setQryOfferGroupRespList(List<PackageServiceInfo> qryOfferGroupRespList) {
        this.qryOfferGroupRespList = qryOfferGroupRespList;
    }
}
