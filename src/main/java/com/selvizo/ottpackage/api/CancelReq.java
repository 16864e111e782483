/*
 * Request body for tmCancel; unlike the activation requests it sends no ottId or offerNbr, only
 * the reference number, subscriber number, bundle id and service type code.
 */
package com.selvizo.ottpackage.api;

public class CancelReq {
    /**
     * Matches OttInstListBean.ottRefNo, so a listed row's value can be copied here.
     */
    private String ottRefNo;
    private String subsId;	//用户号码
    /**
     * Boxed Long, null when unset.
     */
    private Long bundleSubsId;
    private String serviceTypeCode;

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    public Long getBundleSubsId() {
        return bundleSubsId;
    }

    public void setBundleSubsId(Long bundleSubsId) {
        this.bundleSubsId = bundleSubsId;
    }

    public String getOttRefNo() {
        return ottRefNo;
    }

    public void setOttRefNo(String ottRefNo) {
        this.ottRefNo = ottRefNo;
    }
}
