/*
 * Holds one bundleSubsId string for a request, stored as given and read back null until set.
 */
package com.selvizo.repository.subs.entity.request;

public class BundleAgreementInfoActiveReq {


    private String bundleSubsId;

    public String getBundleSubsId() {
        return bundleSubsId;
    }

    public void setBundleSubsId(String bundleSubsId) {
        this.bundleSubsId = bundleSubsId;
    }



}
