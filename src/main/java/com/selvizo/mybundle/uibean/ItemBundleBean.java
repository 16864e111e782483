/*
 * Wraps one bundle member entry with an optional SubsDetail and two separate flags, isOpen and
 * isOpened. The one-argument constructor leaves subsDetail null and both flags false. The
 * three-argument constructor sets isOpen but never isOpened. Both flags are package-private
 * fields, so code in this package can change them directly without going through the setters.
 */
package com.selvizo.mybundle.uibean;

import com.selvizo.repository.subs.entity.response.BundleListResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;

public class ItemBundleBean {
    private BundleListResp.BundleMemberList memberList;
    boolean isOpen;
    boolean isOpened;
    private SubsDetail subsDetail;
    
    public boolean isOpened() {
        return isOpened;
    }
    
    public void setOpened(boolean opened) {
        isOpened = opened;
    }
    public ItemBundleBean(BundleListResp.BundleMemberList memberList) {
        this.memberList = memberList;
    }
    public ItemBundleBean(BundleListResp.BundleMemberList memberList, boolean isOpen, SubsDetail subsDetail) {
        this.memberList = memberList;
        this.isOpen = isOpen;
        this.subsDetail = subsDetail;
    }
    
    public BundleListResp.BundleMemberList getMemberList() {
        return memberList;
    }
    
    public void setMemberList(BundleListResp.BundleMemberList memberList) {
        this.memberList = memberList;
    }
    
    public boolean isOpen() {
        return isOpen;
    }
    
    public void setOpen(boolean open) {
        isOpen = open;
    }
    
    public SubsDetail getSubsDetail() {
        return subsDetail;
    }
    
    public void setSubsDetail(SubsDetail subsDetail) {
        this.subsDetail = subsDetail;
    }
}
