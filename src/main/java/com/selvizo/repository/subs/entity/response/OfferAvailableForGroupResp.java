/*
 * Describes one replacement offer: its identifiers, texts, price and validity fields, a counts
 * value and a client selection flag, with tags typed as
 * AvailablePackagesResp.PackageListBean.TagListDTO. Many fields mirror PackageListBean, but here
 * otcPrice, rentPrice, rentDuration and validityPeriod are Long, while guidingPrice stays a
 * String. Copying between the two types therefore means converting those four values. This class
 * is not Serializable, unlike PackageListBean.
 */
package com.selvizo.repository.subs.entity.response;

import java.util.List;

/**
 * Offer that may replace another one inside an offer group.
 */
public class OfferAvailableForGroupResp {
    private Long offerId;
    private String offerCode;
    private String offerNbr;
    private String offerName;
    private String offerType;
    /**
     * offerInstId has no counterpart in PackageListBean; it is a Long and stays null until set.
     */
    private Long offerInstId;
    private String catgCode;
    private String brief;
    private String description;
    private String thumbImageUrl;
    private String currencySymbol;
    /**
     * otcPrice is a boxed Long, so a missing value is null and unboxing it without a check throws
     * NullPointerException. displayOtcPrice below is a separate string that nothing here computes
     * from it.
     */
    private Long otcPrice;
    private String displayOtcPrice;
    private Long rentPrice;
    private String displayRentPrice;
    /**
     * rentDuration is a Long count whose unit is held in the separate rentUnitType string. The
     * class sets and returns each one without checking the other.
     */
    private Long rentDuration;
    private String rentUnitType;
    /**
     * guidingPrice is a String here, even though otcPrice and rentPrice in this class are Long.
     */
    private String guidingPrice;
    private String displayGuidingPrice;
    /**
     * validityPeriod is a Long paired with the validityPeriodUnit string; PackageListBean holds
     * the same pair as two strings.
     */
    private Long validityPeriod;
    private String validityPeriodUnit;
    private String expDate;
    private String stockType;
    /**
     * A primitive int, so an unset value reads as 0. It has no counterpart named counts in
     * PackageListBean, which uses stock and counter instead.
     */
    private int counts;
    /**
     * The element type is nested two levels inside AvailablePackagesResp, so moving or renaming
     * TagListDTO also changes the declared type of this field.
     */
    private List<AvailablePackagesResp.PackageListBean.TagListDTO> tagList;
    /** selection state on the client */
    private boolean selected;

    public Long getOfferId() {
        return offerId;
    }

    public void setOfferId(Long offerId) {
        this.offerId = offerId;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getOfferNbr() {
        return offerNbr;
    }

    public void setOfferNbr(String offerNbr) {
        this.offerNbr = offerNbr;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public Long getOfferInstId() {
        return offerInstId;
    }

    public void setOfferInstId(Long offerInstId) {
        this.offerInstId = offerInstId;
    }

    public String getCatgCode() {
        return catgCode;
    }

    public void setCatgCode(String catgCode) {
        this.catgCode = catgCode;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public Long getOtcPrice() {
        return otcPrice;
    }

    public void setOtcPrice(Long otcPrice) {
        this.otcPrice = otcPrice;
    }

    public String getDisplayOtcPrice() {
        return displayOtcPrice;
    }

    public void setDisplayOtcPrice(String displayOtcPrice) {
        this.displayOtcPrice = displayOtcPrice;
    }

    public Long getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(Long rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getDisplayRentPrice() {
        return displayRentPrice;
    }

    public void setDisplayRentPrice(String displayRentPrice) {
        this.displayRentPrice = displayRentPrice;
    }

    public Long getRentDuration() {
        return rentDuration;
    }

    public void setRentDuration(Long rentDuration) {
        this.rentDuration = rentDuration;
    }

    public String getRentUnitType() {
        return rentUnitType;
    }

    public void setRentUnitType(String rentUnitType) {
        this.rentUnitType = rentUnitType;
    }

    public String getGuidingPrice() {
        return guidingPrice;
    }

    public void setGuidingPrice(String guidingPrice) {
        this.guidingPrice = guidingPrice;
    }

    public String getDisplayGuidingPrice() {
        return displayGuidingPrice;
    }

    public void setDisplayGuidingPrice(String displayGuidingPrice) {
        this.displayGuidingPrice = displayGuidingPrice;
    }

    public Long getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(Long validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public String getValidityPeriodUnit() {
        return validityPeriodUnit;
    }

    public void setValidityPeriodUnit(String validityPeriodUnit) {
        this.validityPeriodUnit = validityPeriodUnit;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes tags through it changes
     * this object.
     */
    public List<AvailablePackagesResp.PackageListBean.TagListDTO> getTagList() {
        return tagList;
    }

    public void setTagList(List<AvailablePackagesResp.PackageListBean.TagListDTO> tagList) {
        this.tagList = tagList;
    }

    /**
     * The is-prefix getter gives the JavaBeans property name selected; the value starts false.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
