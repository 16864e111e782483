/*
 * Holds the offers of a catalog list as OfferListDTO entries. Each entry carries identity fields,
 * display text, a thumbnail url, three prices each as a Long plus a display String, rent and
 * validity periods, an expiry date, two flags and a tag list whose element type comes from
 * AvailablePackagesResp. The outer class is not Serializable, but each entry is, so single entries
 * can be handed on through Java serialization.
 */
package com.selvizo.repository.ceeoffer.entity.response;

import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;

import java.io.Serializable;
import java.util.List;

/**
 * Catalog offers returned by /ecare/ceeOffer/list and by the gift package list.
 */
public class CeeOfferListResp {
    /**
     * No list is created here, so an absent list reads as null.
     */
    private List<OfferListDTO> offerList;

    public List<OfferListDTO> getOfferList() {
        return offerList;
    }

    public void setOfferList(List<OfferListDTO> offerList) {
        this.offerList = offerList;
    }

    /**
     * Because it is Serializable, every non-transient field must be serializable for writing an
     * entry to succeed; that includes the TagListDTO elements held in tagList.
     */
    public static class OfferListDTO implements Serializable {
        /**
         * With serialVersionUID fixed at 1L, Java serialization treats compatible field changes as
         * the same class; an incompatible change needs a new value, or reading an older serialized
         * entry fails.
         */
        private static final long serialVersionUID = 1L;

        /**
         * offerId is a Long while offerCode and offerNbr are separate Strings; nothing here ties
         * them together, and CeeOfferDetailReq looks an offer up by offerCode.
         */
        private Long offerId;
        private String offerCode;
        private String offerNbr;
        private String offerName;
        private String offerType;
        private String brief;
        private String description;
        /**
         * Kept as a String and not checked to be a valid url.
         */
        private String thumbImageUrl;
        private String currencySymbol;
        /**
         * Each of otcPrice, rentPrice and guidingPrice comes as a Long and as a display String;
         * the two forms are set separately and may disagree or be null independently.
         */
        private Long otcPrice;
        private String displayOtcPrice;
        private Long rentPrice;
        private String displayRentPrice;
        /**
         * rentDuration and rentUnitType are two separate Strings; nothing here combines them into
         * a time span.
         */
        private String rentDuration;
        private String rentUnitType;
        private Long guidingPrice;
        private String displayGuidingPrice;
        /**
         * validityPeriod and validityPeriodUnit are likewise separate Strings, and expDate is
         * another String kept as received, with no date parsing.
         */
        private String validityPeriod;
        private String validityPeriodUnit;
        private String expDate;
        /**
         * duplicateFlag and paidFlag are Strings, not booleans, so a caller compares them as text;
         * an absent flag reads as null.
         */
        private String duplicateFlag;
        private String paidFlag;
        /**
         * The element type is nested in AvailablePackagesResp, so moving or renaming that nested
         * class breaks this field and its accessors.
         */
        private List<AvailablePackagesResp.PackageListBean.TagListDTO> tagList;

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

        public String getRentDuration() {
            return rentDuration;
        }

        public void setRentDuration(String rentDuration) {
            this.rentDuration = rentDuration;
        }

        public String getRentUnitType() {
            return rentUnitType;
        }

        public void setRentUnitType(String rentUnitType) {
            this.rentUnitType = rentUnitType;
        }

        public Long getGuidingPrice() {
            return guidingPrice;
        }

        public void setGuidingPrice(Long guidingPrice) {
            this.guidingPrice = guidingPrice;
        }

        public String getDisplayGuidingPrice() {
            return displayGuidingPrice;
        }

        public void setDisplayGuidingPrice(String displayGuidingPrice) {
            this.displayGuidingPrice = displayGuidingPrice;
        }

        public String getValidityPeriod() {
            return validityPeriod;
        }

        public void setValidityPeriod(String validityPeriod) {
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

        public String getDuplicateFlag() {
            return duplicateFlag;
        }

        public void setDuplicateFlag(String duplicateFlag) {
            this.duplicateFlag = duplicateFlag;
        }

        public String getPaidFlag() {
            return paidFlag;
        }

        public void setPaidFlag(String paidFlag) {
            this.paidFlag = paidFlag;
        }

        public List<AvailablePackagesResp.PackageListBean.TagListDTO> getTagList() {
            return tagList;
        }

        public void setTagList(List<AvailablePackagesResp.PackageListBean.TagListDTO> tagList) {
            this.tagList = tagList;
        }
    }
}
