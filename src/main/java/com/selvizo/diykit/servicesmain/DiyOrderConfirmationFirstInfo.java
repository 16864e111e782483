/*
 * Serializable holder for one DIY package order as it moves toward confirmation: the offer code,
 * subscriber and recipient identifiers, the chosen additional services, balance and offer list
 * DTOs, customer and account numbers, and the prices. Callers fill it through the setters and read
 * it back through the getters. Its only logic is the total price, which getTotalPrice rebuilds
 * from the two component prices. Serializing an instance succeeds only if every object held in its
 * lists is itself serializable.
 */
package com.selvizo.diykit.servicesmain;

import com.selvizo.diykit.additionalservices.DiyChooseAdditionalServicesInfo;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferListResp;
import com.selvizo.repository.order.entity.request.OrderDiyPackageReq;

import java.io.Serializable;
import java.util.List;

public class DiyOrderConfirmationFirstInfo implements Serializable {

    private List<DiyChooseAdditionalServicesInfo> diyChooseAdditionalServicesInfoList;

    private String diyOfferCode;

    private String prefix;
    private String subsId;
    private String recipientNumber, vas, mobileNumber, cYCLE_NAME;
    /**
     * Both prices default to 0.0 until set, so a total read before either setter runs counts the
     * missing one as zero.
     */
    private double diyPrice, addServicePrice;

    /**
     * Public and written by getTotalPrice, so a direct field read can hold a stale or manually set
     * value until the getter is called again.
     */
    public double totalPrice;
    public List<OrderDiyPackageReq.DiyOfferBalListDTO> diyOfferBalListDtos;


    public void setDiyChooseAdditionalServicesInfoList(List<DiyChooseAdditionalServicesInfo> diyChooseAdditionalServicesInfoList) {
        this.diyChooseAdditionalServicesInfoList = diyChooseAdditionalServicesInfoList;
    }

    public List<DiyChooseAdditionalServicesInfo> getDiyChooseAdditionalServicesInfoList() {
        return diyChooseAdditionalServicesInfoList;
    }

    public void setDiyOfferCode(String diyOfferCode) {
        this.diyOfferCode = diyOfferCode;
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
        // Recomputed on every call, replacing anything stored through setTotalPrice; for example,
        // diyPrice 10.5 and addServicePrice 2.0 give and store 12.5.
        totalPrice = diyPrice + addServicePrice;
        return totalPrice;
    }

    /**
     * The stored value lasts only until the next getTotalPrice call, which overwrites it with
     * diyPrice plus addServicePrice.
     */
    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setDiyOfferBalListDtos(List<OrderDiyPackageReq.DiyOfferBalListDTO> diyOfferBalListDtos) {
        this.diyOfferBalListDtos = diyOfferBalListDtos;
    }

    public List<OrderDiyPackageReq.DiyOfferBalListDTO> getDiyOfferBalListDtos() {
        return diyOfferBalListDtos;
    }

    private List<CeeOfferListResp.OfferListDTO> offerListDTOS;

    public List<CeeOfferListResp.OfferListDTO> getOfferListDTOS() {
        return offerListDTOS;
    }

    public void setOfferListDTOS(List<CeeOfferListResp.OfferListDTO> offerListDTOS) {
        this.offerListDTOS = offerListDTOS;
    }

    private String custNbr, accNbr;

    public String getCustNbr() {
        return custNbr;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }



}
