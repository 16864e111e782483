/*
 * Pairs a service type code with a list of ItemBundleBean members. It is a plain holder: the
 * constructor and setters store the list reference as given, and the getters return that same
 * reference, so changes made by a caller show up here.
 */
package com.selvizo.mybundle.uibean;

import java.util.List;

public class BundleGroup {
    private String serviceTypeCode;
    private List<ItemBundleBean> bundleMemberLists;
    
    
    public BundleGroup(String serviceTypeCode, List<ItemBundleBean> bundleMemberLists) {
        this.serviceTypeCode = serviceTypeCode;
        this.bundleMemberLists = bundleMemberLists;
    }
    
    public String getServiceTypeCode() {
        return serviceTypeCode;
    }
    
    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }
    
    public List<ItemBundleBean> getBundleMemberLists() {
        return bundleMemberLists;
    }
    
    public void setBundleMemberLists(List<ItemBundleBean> bundleMemberLists) {
        this.bundleMemberLists = bundleMemberLists;
    }
}
