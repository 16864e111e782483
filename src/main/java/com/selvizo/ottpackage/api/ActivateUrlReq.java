/*
 * Request body for tmActivateUrl, answered by ActivateUrlResp. Its six fields match
 * AccountRecoveryReq name for name and type for type, so the same values can fill either request.
 */
package com.selvizo.ottpackage.api;

public class ActivateUrlReq {
    private String ottId;	//OTT渠道编码
    private String subsId;	//用户号码
    /**
     * Boxed Long, left null when unset instead of becoming 0.
     */
    private Long bundleSubsId;
    private String serviceTypeCode;
    /**
     * Also returned per row as OttInstListBean.offerNbr.
     */
    private String offerNbr;	//销售品编号
    private String ottRefNo;

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getOttRefNo() {
        return ottRefNo;
    }

    public void setOttRefNo(String ottRefNo) {
        this.ottRefNo = ottRefNo;
    }

    public String getOttId() {
        return ottId;
    }

    public void setOttId(String ottId) {
        this.ottId = ottId;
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

    public String getOfferNbr() {
        return offerNbr;
    }

    public void setOfferNbr(String offerNbr) {
        this.offerNbr = offerNbr;
    }
}
