/*
 * Holds one delivery contact and address as seven Strings, set and read through plain getters and
 * setters with no validation or formatting. It implements Serializable, so it can travel inside
 * serialized objects.
 */
package com.selvizo.repository.order.entity.response;

import java.io.Serializable;

/**
 * Every field starts null, and the setters accept any value, including null or an empty string.
 */
public class DeliveryInfo implements Serializable {

    /**
     * 收货人姓名
     */
    private String contactName;
    /**
     * 收货人电话
     */
    private String contactMobile;
    /**
     * 收货人邮编
     */
    private String postCode;
    /**
     * 收货地址的path
     */
    private String addrPath;
    /**
     * 收货地址的pathName
     */
    private String addrPathName;
    /**
     * 收货地址ID
     */
    private String stdAddrId;
    /**
     * 详细地址
     */
    private String addrDetail;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    /**
     * The post code is returned as stored text, so it keeps leading zeros that a numeric type
     * would drop.
     */
    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getAddrPath() {
        return addrPath;
    }

    public void setAddrPath(String addrPath) {
        this.addrPath = addrPath;
    }

    /**
     * addrPathName is set separately from addrPath, so nothing keeps the two in step.
     */
    public String getAddrPathName() {
        return addrPathName;
    }

    public void setAddrPathName(String addrPathName) {
        this.addrPathName = addrPathName;
    }

    public String getStdAddrId() {
        return stdAddrId;
    }

    public void setStdAddrId(String stdAddrId) {
        this.stdAddrId = stdAddrId;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }
}
