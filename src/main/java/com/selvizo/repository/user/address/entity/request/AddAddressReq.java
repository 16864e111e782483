/*
 * Carries the fields a user fills in to create a delivery address: contact name and mobile, post
 * code, address path, standard address id, default flag and the detail line. It is a plain mutable
 * holder, and AddressRepository.addAddress passes an instance unchanged to the address ApiService.
 * Setters store values as given, with no null, format or length checks, so any validation must
 * happen before the request is built.
 */
package com.selvizo.repository.user.address.entity.request;

/**
 * Description: 添加地址请求
 */
public class AddAddressReq {

    /**
     * contactName : 收货人姓名
     */
    private String contactName;

    /**
     * contactMobile : 收货人联系电话
     */
    private String contactMobile;

    /**
     * postCode : 邮编
     */
    private String postCode;

    /*
     *addrPath:地址节点
     */
    private String addrPath;

    /*
     *stdAddrId: 收货人归属地
     */
    private String stdAddrId;

    /*
     *isDefault: 是否默认地址
     */
    private Long isDefault;

    /*
     *addrDetail: 地址信息（不包含省市区）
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

    public String getStdAddrId() {
        return stdAddrId;
    }

    public void setStdAddrId(String stdAddrId) {
        this.stdAddrId = stdAddrId;
    }

    /**
     * The default flag is a Long rather than a boolean, so it is null when never set, and this
     * class does not check which values it holds.
     */
    public Long getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Long isDefault) {
        this.isDefault = isDefault;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }
}
