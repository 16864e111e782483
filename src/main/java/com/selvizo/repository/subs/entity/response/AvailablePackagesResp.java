/*
 * Wraps the list of orderable packages, with one PackageListBean per package and a nested
 * TagListDTO for each package tag. OfferAvailableForGroupResp reuses the same TagListDTO type, so
 * a change to it affects both responses. Prices, durations and validity periods are held as
 * strings, stock is an int, and several fields hold client-side state. The nested beans are
 * Serializable, but the outer wrapper is not.
 */
package com.selvizo.repository.subs.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Add-on packages a subscriber may order (/ecare/subs/package/available).
 */
public class AvailablePackagesResp {
    /**
     * Null until set, and getPackageList returns the very list that was stored, so edits made
     * through the getter change this response.
     */
    private List<PackageListBean> packageList;

    public List<PackageListBean> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<PackageListBean> packageList) {
        this.packageList = packageList;
    }

    /**
     * Serializable with serialVersionUID fixed at 1L. Java serialization of a bean also writes its
     * tagList, so that list must itself be a serializable list of TagListDTO for the write to
     * succeed.
     */
    public static class PackageListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * The only Long field in the bean; offerCode and offerNbr beside it are kept as strings.
         */
        private Long offerId;
        private String offerCode;
        private String offerNbr;
        private String offerName;
        private String offerType;
        private String catgCode;
        private String brief;
        private String description;
        private String thumbImageUrl;
        private String imageUrl;
        private String currencySymbol;
        private String paidFlag;
        /**
         * Each price comes as a pair: a raw string and a display string, each set on its own.
         * Nothing in this class keeps otcPrice and displayOtcPrice, or the rent and guiding pairs,
         * in step.
         */
        private String otcPrice;
        private String displayOtcPrice;
        private String rentPrice;
        private String displayRentPrice;
        /**
         * The rental term is split into two strings, a duration and its unit type, and this class
         * parses neither one.
         */
        private String rentDuration;
        private String rentUnitType;
        private String guidingPrice;
        private String displayGuidingPrice;
        /**
         * Validity is likewise split into a string amount and a string unit.
         * OfferAvailableForGroupResp holds the same amount as a Long, so a value copied between
         * the two types needs a conversion.
         */
        private String validityPeriod;
        private String validityPeriodUnit;
        private String expDate;
        private String effType;
        /** "Y" when the package may be ordered more than once */
        private String duplicateFlag;
        private String prodType;
        /** "A", "B" or "C" */
        private String stockType;
        /**
         * A primitive int, so an absent value reads as 0 and cannot be told apart from a real
         * stock count of zero.
         */
        private int stock;
        /**
         * Null until set, and stored and returned by reference.
         */
        private List<TagListDTO> tagList;
        /**
         * A primitive boolean that defaults to false, so a bean that never had it set reads as not
         * roaming.
         */
        private boolean roamingOffer;
        private String ctosFlag;
        private String serviceType;
        /**
         * subsId is a String in this bean, whereas ServiceOrderedReq and SubsPlanDetailReq carry
         * it as a Long.
         */
        private String subsId;
        /** quantity chosen on the client */
        private int counter;
        /**
         * addOnQuantity is a String kept separate from the int counter field above it, and this
         * class never derives either one from the other.
         */
        private String addOnQuantity;
        /** true when the bean was built from this endpoint rather than another list */
        private boolean fromSubsPackageAvailableInterface;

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

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getPaidFlag() {
            return paidFlag;
        }

        public void setPaidFlag(String paidFlag) {
            this.paidFlag = paidFlag;
        }

        public String getOtcPrice() {
            return otcPrice;
        }

        public void setOtcPrice(String otcPrice) {
            this.otcPrice = otcPrice;
        }

        public String getDisplayOtcPrice() {
            return displayOtcPrice;
        }

        public void setDisplayOtcPrice(String displayOtcPrice) {
            this.displayOtcPrice = displayOtcPrice;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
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

        public String getEffType() {
            return effType;
        }

        public void setEffType(String effType) {
            this.effType = effType;
        }

        public String getDuplicateFlag() {
            return duplicateFlag;
        }

        public void setDuplicateFlag(String duplicateFlag) {
            this.duplicateFlag = duplicateFlag;
        }

        public String getProdType() {
            return prodType;
        }

        public void setProdType(String prodType) {
            this.prodType = prodType;
        }

        public String getStockType() {
            return stockType;
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
        }

        /**
         * Returns 0 for a bean whose stock was never set, because the field is a primitive.
         */
        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing tags through it
         * changes this bean.
         */
        public List<TagListDTO> getTagList() {
            return tagList;
        }

        public void setTagList(List<TagListDTO> tagList) {
            this.tagList = tagList;
        }

        /**
         * The is-prefix on this boolean getter gives the JavaBeans property name roamingOffer.
         */
        public boolean isRoamingOffer() {
            return roamingOffer;
        }

        public void setRoamingOffer(boolean roamingOffer) {
            this.roamingOffer = roamingOffer;
        }

        public String getCtosFlag() {
            return ctosFlag;
        }

        public void setCtosFlag(String ctosFlag) {
            this.ctosFlag = ctosFlag;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getSubsId() {
            return subsId;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        /**
         * Returns the client-chosen quantity, which is 0 on a freshly built bean.
         */
        public int getCounter() {
            return counter;
        }

        public void setCounter(int counter) {
            this.counter = counter;
        }

        public String getAddOnQuantity() {
            return addOnQuantity;
        }

        public void setAddOnQuantity(String addOnQuantity) {
            this.addOnQuantity = addOnQuantity;
        }

        /**
         * Follows the is-prefix convention, so the JavaBeans property is named
         * fromSubsPackageAvailableInterface.
         */
        public boolean isFromSubsPackageAvailableInterface() {
            return fromSubsPackageAvailableInterface;
        }

        public void setFromSubsPackageAvailableInterface(boolean fromSubsPackageAvailableInterface) {
            this.fromSubsPackageAvailableInterface = fromSubsPackageAvailableInterface;
        }

        /**
         * Holds a single tagCode string and is Serializable with serialVersionUID 1L, so tag lists
         * can be written along with their PackageListBean. It is also the tag element type in
         * OfferAvailableForGroupResp.
         */
        public static class TagListDTO implements Serializable {
            private static final long serialVersionUID = 1L;

            private String tagCode;

            public String getTagCode() {
                return tagCode;
            }

            public void setTagCode(String tagCode) {
                this.tagCode = tagCode;
            }
        }
    }
}
