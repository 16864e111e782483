/*
 * Holds the packages already ordered: a root object with a list of OrderedPackageListDTO entries,
 * each carrying offer data, prices, dates, and lists of attribute values and tags. Every class is
 * a mutable bean filled through setters and read through getters, with no logic linking one field
 * to another. Ids and some prices are boxed numbers (Long, Integer) rather than text, so unset
 * values read as null. Tag entries reuse the TagListDTO type nested in
 * AvailablePackagesResp.PackageListBean, so any change to that type changes this response's shape
 * too.
 */
package com.selvizo.repository.subs.entity.response;

import java.io.Serializable;
import java.util.List;

public class PackageOrderedResp implements Serializable {
    /**
     * Starts null. The getter returns this same list and the setter stores the caller's reference
     * without copying it.
     */
    private List<OrderedPackageListDTO> orderedPackageList;

    public List<OrderedPackageListDTO> getOrderedPackageList() {
        return orderedPackageList;
    }

    public void setOrderedPackageList(List<OrderedPackageListDTO> orderedPackageList) {
        this.orderedPackageList = orderedPackageList;
    }

    /**
     * One ordered package. It is a static nested class, so instances are created without a
     * PackageOrderedResp, and it holds no reference back to the root.
     */
    public static class OrderedPackageListDTO implements Serializable {
        private String offerNbr;
        /**
         * offerInstId and offerId are Long, while subsId is a String. Assigning an unset Long to a
         * primitive long unboxes null and throws NullPointerException.
         */
        private Long offerInstId;
        /**
         * cancellable and canChange are text, not boolean, and nothing here interprets them, so
         * any check must compare the exact stored strings.
         */
        private String cancellable;
        private String canChange;
        /**
         * renewDate, like effDate, expDate, stateDate and createDate, is plain text that is never
         * parsed or compared here.
         */
        private String renewDate;
        private String subsId;
        private Long offerId;
        private String offerType;
        private String offerName;
        private String offerCode;
        private String brief;
        private String description;
        private String paidFlag;
        private String offerGrade;
        private String catgCode;
        private String thumbImageUrl;
        private String imageUrl;
        private String salesVolume;
        /**
         * guidingPrice and its display form are Strings, while otcPrice and rentPrice further down
         * are Integer. Code that handles all prices alike must convert between the two kinds.
         */
        private String guidingPrice;
        private String displayGuidingPrice;
        private String state;
        /**
         * otcPrice and rentPrice are Integer, and their display versions are separate Strings.
         * Setting otcPrice to 1500 leaves displayOtcPrice unchanged. Writing int p = getOtcPrice()
         * while the field is unset throws NullPointerException during unboxing.
         */
        private Integer otcPrice;
        private String displayOtcPrice;
        private Integer rentPrice;
        private String displayRentPrice;
        private String rentDuration;
        private String rentUnitName;
        /**
         * Boxed Integer, so it reads null when unset. Nothing in this class applies it to the
         * price fields.
         */
        private Integer precision;
        private String currencySymbol;
        private String duplicateFlag;
        private String effDate;
        private String expDate;
        private String stateDate;
        private String createDate;
        /**
         * Kept apart from brief and description; each of the three is set on its own and none is
         * filled from another.
         */
        private String offerDesc;
        private List<AttrValueListDTO> attrValueList;
        /**
         * Typed with the TagListDTO nested in AvailablePackagesResp.PackageListBean, so tag
         * entries here share that class's fields and setters.
         */
        private List<AvailablePackagesResp.PackageListBean.TagListDTO> offerTagList ;

        public String getCanChange() {
            return canChange;
        }

        public void setCanChange(String canChange) {
            this.canChange = canChange;
        }

        public String getDisplayGuidingPrice() {
            return displayGuidingPrice;
        }

        public void setDisplayGuidingPrice(String displayGuidingPrice) {
            this.displayGuidingPrice = displayGuidingPrice;
        }

        public String getGuidingPrice() {
            return guidingPrice;
        }

        public void setGuidingPrice(String guidingPrice) {
            this.guidingPrice = guidingPrice;
        }

        public String getThumbImageUrl() {
            return thumbImageUrl;
        }

        public void setThumbImageUrl(String thumbImageUrl) {
            this.thumbImageUrl = thumbImageUrl;
        }

        public String getCancellable() {
            return cancellable;
        }

        public void setCancellable(String cancellable) {
            this.cancellable = cancellable;
        }

        public String getRenewDate() {
            return renewDate;
        }

        public void setRenewDate(String renewDate) {
            this.renewDate = renewDate;
        }

        public String getOfferNbr() {
            return offerNbr;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
        }

        public Long getOfferId() {
            return offerId;
        }

        public void setOfferId(Long offerId) {
            this.offerId = offerId;
        }

        public String getOfferType() {
            return offerType;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public String getOfferName() {
            return offerName;
        }

        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }

        public String getOfferCode() {
            return offerCode;
        }

        public void setOfferCode(String offerCode) {
            this.offerCode = offerCode;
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

        public String getPaidFlag() {
            return paidFlag;
        }

        public void setPaidFlag(String paidFlag) {
            this.paidFlag = paidFlag;
        }

        public String getOfferGrade() {
            return offerGrade;
        }

        public void setOfferGrade(String offerGrade) {
            this.offerGrade = offerGrade;
        }

        public String getCatgCode() {
            return catgCode;
        }

        public void setCatgCode(String catgCode) {
            this.catgCode = catgCode;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public Integer getOtcPrice() {
            return otcPrice;
        }

        public void setOtcPrice(Integer otcPrice) {
            this.otcPrice = otcPrice;
        }

        public String getDisplayOtcPrice() {
            return displayOtcPrice;
        }

        public void setDisplayOtcPrice(String displayOtcPrice) {
            this.displayOtcPrice = displayOtcPrice;
        }

        public Integer getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(Integer rentPrice) {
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

        public String getRentUnitName() {
            return rentUnitName;
        }

        public void setRentUnitName(String rentUnitName) {
            this.rentUnitName = rentUnitName;
        }

        public Integer getPrecision() {
            return precision;
        }

        public void setPrecision(Integer precision) {
            this.precision = precision;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getDuplicateFlag() {
            return duplicateFlag;
        }

        public void setDuplicateFlag(String duplicateFlag) {
            this.duplicateFlag = duplicateFlag;
        }

        public String getEffDate() {
            return effDate;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public String getExpDate() {
            return expDate;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public String getStateDate() {
            return stateDate;
        }

        public void setStateDate(String stateDate) {
            this.stateDate = stateDate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public Long getOfferInstId() {
            return offerInstId;
        }

        public void setOfferInstId(Long offerInstId) {
            this.offerInstId = offerInstId;
        }

        public String getSubsId() {
            return subsId;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        public String getOfferDesc() {
            return offerDesc;
        }

        public void setOfferDesc(String offerDesc) {
            this.offerDesc = offerDesc;
        }

        public List<AttrValueListDTO> getAttrValueList() {
            return attrValueList;
        }

        public void setAttrValueList(List<AttrValueListDTO> attrValueList) {
            this.attrValueList = attrValueList;
        }

        public List<AvailablePackagesResp.PackageListBean.TagListDTO> getOfferTagList() {
            return offerTagList;
        }

        public void setOfferTagList(List<AvailablePackagesResp.PackageListBean.TagListDTO> offerTagList) {
            this.offerTagList = offerTagList;
        }

        /**
         * One attribute value together with its previous value. value and valueName sit beside
         * oldValue and oldValueName, each set separately, and nothing keeps the pairs in step.
         * attrId is a Long here, whereas the family-plan AttrValueListBean keeps attrId as a
         * String.
         */
        public static class AttrValueListDTO implements Serializable {
            private Long attrId;
            private String attrCode;
            private String attrName;
            private String attrValueId;
            private String value;
            private String oldValue;
            private String valueName;
            private String oldValueName;

            public Long getAttrId() {
                return attrId;
            }

            public void setAttrId(Long attrId) {
                this.attrId = attrId;
            }

            public String getAttrCode() {
                return attrCode;
            }

            public void setAttrCode(String attrCode) {
                this.attrCode = attrCode;
            }

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public String getAttrValueId() {
                return attrValueId;
            }

            public void setAttrValueId(String attrValueId) {
                this.attrValueId = attrValueId;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Object getOldValue() {
                return oldValue;
            }

            public void setOldValue(String oldValue) {
                this.oldValue = oldValue;
            }

            public String getValueName() {
                return valueName;
            }

            public void setValueName(String valueName) {
                this.valueName = valueName;
            }

            public String getOldValueName() {
                return oldValueName;
            }

            public void setOldValueName(String oldValueName) {
                this.oldValueName = oldValueName;
            }
        }
    }
}
