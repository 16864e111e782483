/*
 * Carries the request for checking an OTT login ID or changing it to a new one. A caller fills the
 * subscriber, OTT, service-type, bundle and offer fields plus ottLoginId through the setters, and
 * the getters return the values unchanged. No field has a default or is validated, so anything not
 * set reads as null.
 */
package com.selvizo.ottpackage.api;

public class VerifyLoginIdReq {

    /**
     * 服务账号
     */
    private String subsId;

    /**
     * OTT RefNo
     */
    private String ottRefNo;

    /**
     * OTTId
     */
    private String ottId;

    /**
     * 服务类型
     */
    private String serviceTypeCode;

    /**
     * bundleSubsId
     */
    private Long bundleSubsId;

    /**
     * Offer number for the request; it is kept and returned as given, with no format check.
     */
    private String offerNbr;

    /**
     * 要验证或修改成的LoginId
     */
    private String ottLoginId;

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

    /**
     * Boxed Long, so an unset bundle ID reads back as null, and unboxing that into a long would
     * throw.
     */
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
