/*
 * Groups several SubsDetail entries under one bundle, with the bundle's subscription id, offer
 * name, type and account number. The fields are Strings and the list is stored and returned by
 * reference; nothing is checked or derived, so unset values read as null.
 */
package com.selvizo.repository.subs.entity.response;

import java.util.List;

public class SubsBundleList {

    private String bundleSubsId;
    private String bundleOfferName;
    private String bundleType;
    private String bundleAccNbr;

    /**
     * The same list reference passes through setSubsList and getSubsList, so changes made by a
     * caller are shared with this object.
     */
    private List<SubsDetail> subsList;

    public void setBundleSubsId(String bundleSubsId) {
        this.bundleSubsId = bundleSubsId;
    }

    public void setSubsList(List<SubsDetail> subsList) {
        this.subsList = subsList;
    }

    public List<SubsDetail> getSubsList() {
        return subsList;
    }

    public String getBundleSubsId() {
        return bundleSubsId;
    }

    public String getBundleOfferName() {
        return bundleOfferName;
    }

    public void setBundleOfferName(String bundleOfferName) {
        this.bundleOfferName = bundleOfferName;
    }

    public String getBundleType() {
        return bundleType;
    }

    public void setBundleType(String bundleType) {
        this.bundleType = bundleType;
    }

    public String getBundleAccNbr() {
        return bundleAccNbr;
    }

    public void setBundleAccNbr(String bundleAccNbr) {
        this.bundleAccNbr = bundleAccNbr;
    }
}
