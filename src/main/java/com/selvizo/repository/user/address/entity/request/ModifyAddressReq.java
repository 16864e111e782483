/*
 * Carries an edited delivery address: the id of the address to change, plus the same contact, post
 * code, address path, standard address id, default flag and detail fields used when adding one.
 * AddressRepository.modifyAddress passes an instance unchanged to the address ApiService. It
 * shares no supertype with AddAddressReq, so a field added to one class does not appear in the
 * other. Setters store values as given, without checks.
 */
package com.selvizo.repository.user.address.entity.request;

/**
 * Description: 编辑地址请求
 */
public class ModifyAddressReq {

    /*
     * deliveryAddressId: 地址id
     */
    private Long deliveryAddressId;

    /*
     * contactName: 收货人
     */
    private String contactName;

    /*
     * contactMobile: 收货人联系方式
     */
    private String contactMobile;

    /*
     * postCode: 邮编
     */
    private String postCode;

    /*
     * addrPath: 收货人地址节点
     */
    private String addrPath;

    /*
     * stdAddrId:收货人归属地
     */
    private String stdAddrId;

    /*
     * isDefault: 是否默认地址
     */
    private Long isDefault;


    /*
     * addrDetail: 详细地址
     */
    private String addrDetail;

    /**
     * The id selects which stored address the edit applies to. It is a Long that stays null until
     * set, and this class does not prevent sending it that way.
     */
    public Long getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(Long deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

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
