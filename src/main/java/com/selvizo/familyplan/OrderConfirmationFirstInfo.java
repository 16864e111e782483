/*
 * Carries the order details gathered on the first confirmation step: recipient and subscriber ids,
 * offer codes, a cycle name, prices, and the DIY balance and offer lists. It implements
 * Serializable, so an instance can be written with Java serialization, but that only succeeds if
 * the element types of both lists are serializable too. The total is either set directly or
 * derived lazily from the two component prices.
 */
package com.selvizo.familyplan;

import com.selvizo.repository.ceeoffer.entity.response.CeeOfferListResp;
import com.selvizo.repository.order.entity.request.OrderDiyPackageReq;

import java.io.Serializable;
import java.util.List;

public class OrderConfirmationFirstInfo implements Serializable {

    private String recipientNumber;//受益成员号码
    private String subsId;
    private String vas; //活动编码
    private String mobileNumber; //手机号码
    private String cYCLE_NAME;
    private double diyPrice;//diy价格
    private double addServicePrice; //付费服务价格
    /**
     * Public, so it can be changed without the setter. A value of 0 doubles as the "not yet
     * computed" marker that getTotalPrice relies on.
     */
    public double totalPrice;  //支付总额
    private String diyOfferCode;
    private String prefix;
    public List<OrderDiyPackageReq.DiyOfferBalListDTO> diyOfferBalListDtos; //diy
    private List<CeeOfferListResp.OfferListDTO> offerListDTOS;

    public void setDiyOfferCode(String code) {
        diyOfferCode = code;
    }

    public String getDiyOfferCode() {
        return diyOfferCode;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public void setRecipientNumber(String recipientNumber) {
        this.recipientNumber = recipientNumber;
    }

    public String getRecipientNumber() {
        return recipientNumber;
    }


    public String getVas() {
        return vas;
    }

    public void setVas(String vas) {
        this.vas = vas;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getcYCLE_NAME() {
        return cYCLE_NAME;
    }

    public void setcYCLE_NAME(String cYCLE_NAME) {
        this.cYCLE_NAME = cYCLE_NAME;
    }

    public double getDiyPrice() {
        return diyPrice;
    }

    public void setDiyPrice(double diyPrice) {
        this.diyPrice = diyPrice;
    }

    public void setAddServicePrice(double addServicePrice) {
        this.addServicePrice = addServicePrice;

    }

    public double getAddServicePrice() {
        return addServicePrice;
    }

    public double getTotalPrice() {
        // A stored 0 counts as unset. With diyPrice 10.5 and addServicePrice 2.0, the first call
        // stores and returns 12.5, and later price setters no longer affect the total until
        // setTotalPrice(0) is called. If both prices are 0, the sum stays 0 and is recomputed on
        // each call.
        if (totalPrice == 0) {
            totalPrice = diyPrice + addServicePrice;
        }
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setDiyOfferBalListDtos(List<OrderDiyPackageReq.DiyOfferBalListDTO> diyOfferBalListDtos) {
        this.diyOfferBalListDtos = diyOfferBalListDtos;
    }

    public List<OrderDiyPackageReq.DiyOfferBalListDTO> getDiyOfferBalListDtos() {
        return diyOfferBalListDtos;
    }

    public List<CeeOfferListResp.OfferListDTO> getOfferListDTOS() {
        return offerListDTOS;
    }

    public void setOfferListDTOS(List<CeeOfferListResp.OfferListDTO> offerListDTOS) {
        this.offerListDTOS = offerListDTOS;
    }
}
