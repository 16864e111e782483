/*
 * Request body for tmOttInstList, whose reply OttInstListResp lists instance rows; it sends only
 * the subscriber number, bundle id and service type code.
 */
package com.selvizo.ottpackage.api;

public class OttInstListReq {
    private String subsId;	//用户号码
    /**
     * Boxed Long, so it stays null when not set.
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

}
