/*
 * Request body for tmActivate. It carries the same six fields as ActivateUrlReq plus a login id, a
 * watch URL and a reference id. Callers set what they need and Retrofit's converter serializes the
 * bean as the POST body.
 */
package com.selvizo.ottpackage.api;

public class ActivateReq {
    private String ottId;	//OTT渠道编码
    private String subsId;	//用户号码
    /**
     * Boxed Long, so an unset value stays null rather than becoming 0.
     */
    private Long bundleSubsId;
    private String serviceTypeCode;
    private String offerNbr;	//销售品编号
    /**
     * OttInstListBean returns a login id of the same name on each row, and SwitchReq sends one
     * too.
     */
    private String ottLoginId;	//OTT登录账号
    /**
     * Matches the watchUrl field on OttInstListBean rows.
     */
    private String watchUrl;
    /**
     * A referenceId field of the same name is also sent by SwitchReq; nothing in this class sets
     * or checks it.
     */
    private String referenceId;
    private String ottRefNo;

    public String getWatchUrl() {
        return watchUrl;
    }

    public void setWatchUrl(String watchUrl) {
        this.watchUrl = watchUrl;
    }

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

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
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

    public String getOttLoginId() {
        return ottLoginId;
    }

    public void setOttLoginId(String ottLoginId) {
        this.ottLoginId = ottLoginId;
    }
}
