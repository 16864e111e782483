/*
 * Collects the values for an order confirmation: a subscriber id, mobile and recipient numbers, a
 * prefix, a cycle name, a vas string, a DIY offer code with its balance entries, a list of offers,
 * and two prices. Every value is a plain stored property except the total, which getTotalPrice
 * recomputes from diyPrice and addServicePrice on each call.
 */
package com.selvizo.pagebase.bean;

import com.selvizo.repository.ceeoffer.entity.response.CeeOfferListResp;
import com.selvizo.repository.order.entity.request.OrderDiyPackageReq;

import java.io.Serializable;
import java.util.List;

public class PageBaseOrderConfirmationFirstInfo implements Serializable {

    private String subsId;
    private String mobileNumber;
    /**
     * Odd-cased name kept in its accessors, getcYCLE_NAME and setcYCLE_NAME.
     */
    private String cYCLE_NAME;
    private String prefix;
    private String vas;
    private String recipientNumber;
    /**
     * Both prices default to 0.0, so the total is 0.0 until either one is set.
     */
    private double diyPrice;
    private double addServicePrice;

    public void setDiyOfferCode(String diyOfferCode) {
        this.diyOfferCode = diyOfferCode;
    }

    private String diyOfferCode;
    /**
     * Public and settable, but any value written here, directly or through setTotalPrice, is
     * overwritten the next time getTotalPrice runs.
     */
    public double totalPrice;
    private List<CeeOfferListResp.OfferListDTO> offerListDTOS;
    /**
     * Public as well as exposed by accessors, so code can replace it without going through the
     * setter.
     */
    public  List<OrderDiyPackageReq.DiyOfferBalListDTO> diyOfferBalListDtos;

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getDiyOfferCode() {
        return diyOfferCode;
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

    /**
     * Recomputes the sum on every call and stores it back into totalPrice. For example, diyPrice
     * 10.5 and addServicePrice 2.0 give 12.5. Because these are doubles, sums of decimal prices
     * can show binary rounding, such as 0.1 plus 0.2 giving 0.30000000000000004.
     */
    public double getTotalPrice() {
        return totalPrice=diyPrice+addServicePrice;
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
