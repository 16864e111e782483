/*
 * Holds the payload that ApiService.qryOfferDetail returns inside a BaseResp. The outer class
 * wraps a single OfferDetailDTO, which carries names, codes, price fields and several lists.
 * OfferEffExpCtgListDTO is the element type of the DTO's only typed list. All three types are
 * mutable holders with no logic, so each getter returns exactly what was last set. Object fields
 * start as null and the two int fields start as 0.
 */
package com.selvizo.repository.offer.entity.response;

import java.util.List;

/**
 * Declares no constructor, so only the implicit no-argument one exists;
 * OfferRepository.qryOfferDetail passes instances to the caller's callback inside BaseResp.
 */
public class OfferDetailResp {


    /**
     * offerDetail
     */
    private OfferDetailDTO offerDetail;

    /**
     * Returns null until setOfferDetail has run, and reading any nested value without a check then
     * throws NullPointerException.
     */
    public OfferDetailDTO getOfferDetail() {
        return offerDetail;
    }

    public void setOfferDetail(OfferDetailDTO offerDetail) {
        this.offerDetail = offerDetail;
    }

    /**
     * A static nested class, so it can be created without an enclosing OfferDetailResp instance.
     */
    public static class OfferDetailDTO {
        /**
         * offerId
         */
        private Long offerId;
        /**
         * offerType
         */
        private String offerType;
        /**
         * offerName
         */
        private String offerName;
        /**
         * offerCode
         */
        private String offerCode; //商品编码
        /**
         * brief
         */
        private String brief;
        /**
         * description
         */
        private String description;
        /**
         * offerGrade
         */
        private String offerGrade;
        /**
         * imageUrl
         */
        private String imageUrl;
        /**
         * salesVolume
         */
        private String salesVolume;
        /**
         * state
         */
        private String state;
        /**
         * otcPrice
         */
        private int otcPrice;
        /**
         * displayOtcPrice
         */
        private String displayOtcPrice;
        /**
         * rentPrice
         */
        private String rentPrice;
        /**
         * displayRentPrice
         */
        private String displayRentPrice;
        /**
         * rentDuration
         */
        private String rentDuration;
        /**
         * rentUnitName
         */
        private String rentUnitName;
        /**
         * precision
         */
        private int precision;
        /**
         * currencySymbol
         */
        private String currencySymbol;
        /**
         * duplicateFlag
         */
        private String duplicateFlag;
        /**
         * tagList
         */
        private String tagList;
        /**
         * offerAttrList
         */
        private List<?> offerAttrList;
        /**
         * offerEffExpCtgList
         */
        private List<OfferEffExpCtgListDTO> offerEffExpCtgList;
        /**
         * oneTimeChargeList
         */
        private List<?> oneTimeChargeList;
        /**
         * offerCompositionList
         */
        private List<?> offerCompositionList;
        /**
         * offerRelaList
         */
        private List<?> offerRelaList;
        /**
         * offerResourceList
         */
        private List<?> offerResourceList;

        /**
         * offerId is a boxed Long and reads as null when unset; unboxing it into a long at that
         * point throws NullPointerException.
         */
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

        public String getOfferGrade() {
            return offerGrade;
        }

        public void setOfferGrade(String offerGrade) {
            this.offerGrade = offerGrade;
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

        /**
         * otcPrice is a primitive int, while displayOtcPrice is a String. An unset value reads as
         * 0 and cannot be told apart from a real zero.
         */
        public int getOtcPrice() {
            return otcPrice;
        }

        public void setOtcPrice(int otcPrice) {
            this.otcPrice = otcPrice;
        }

        public String getDisplayOtcPrice() {
            return displayOtcPrice;
        }

        public void setDisplayOtcPrice(String displayOtcPrice) {
            this.displayOtcPrice = displayOtcPrice;
        }

        /**
         * rentPrice is a String, unlike otcPrice, so any arithmetic on it needs parsing by the
         * caller.
         */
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

        public String getRentUnitName() {
            return rentUnitName;
        }

        public void setRentUnitName(String rentUnitName) {
            this.rentUnitName = rentUnitName;
        }

        /**
         * A primitive int that reads 0 when never set. Nothing in this class applies it to the
         * price fields.
         */
        public int getPrecision() {
            return precision;
        }

        public void setPrecision(int precision) {
            this.precision = precision;
        }

        /**
         * A plain string that this class never combines with any price field.
         */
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

        /**
         * Returns the stored list itself rather than a copy, so changes made through it show up in
         * this object. The List<?> type lets callers read elements only as Object and add nothing
         * but null.
         */
        public List<?> getOfferAttrList() {
            return offerAttrList;
        }

        /**
         * Stores the given reference without copying it; null is accepted and is returned as is.
         */
        public void setOfferAttrList(List<?> offerAttrList) {
            this.offerAttrList = offerAttrList;
        }

        /**
         * This is the only list here with a declared element type, so its entries come back as
         * OfferEffExpCtgListDTO without a cast; it is null until set.
         */
        public List<OfferEffExpCtgListDTO> getOfferEffExpCtgList() {
            return offerEffExpCtgList;
        }

        public void setOfferEffExpCtgList(List<OfferEffExpCtgListDTO> offerEffExpCtgList) {
            this.offerEffExpCtgList = offerEffExpCtgList;
        }

        /**
         * Follows the same contract as getOfferAttrList: the reference is not copied and elements
         * are readable only as Object.
         */
        public List<?> getOneTimeChargeList() {
            return oneTimeChargeList;
        }

        public void setOneTimeChargeList(List<?> oneTimeChargeList) {
            this.oneTimeChargeList = oneTimeChargeList;
        }

        public List<?> getOfferCompositionList() {
            return offerCompositionList;
        }

        /**
         * Any List is accepted and stored as is, with no check on its element type.
         */
        public void setOfferCompositionList(List<?> offerCompositionList) {
            this.offerCompositionList = offerCompositionList;
        }

        public List<?> getOfferRelaList() {
            return offerRelaList;
        }

        public void setOfferRelaList(List<?> offerRelaList) {
            this.offerRelaList = offerRelaList;
        }

        /**
         * The last of the List<?> fields, and it follows the same uncopied contract.
         */
        public List<?> getOfferResourceList() {
            return offerResourceList;
        }

        public void setOfferResourceList(List<?> offerResourceList) {
            this.offerResourceList = offerResourceList;
        }

        /**
         * Holds a single String rather than a List and returns it without splitting.
         */
        public String getTagList() {
            return tagList;
        }

        public void setTagList(String tagList) {
            this.tagList = tagList;
        }

        /**
         * Element type of offerEffExpCtgList, nested statically so instances exist apart from any
         * DTO. Every field is a String, including the dates and the period, so parsing and
         * comparison are left to callers.
         */
        public static class OfferEffExpCtgListDTO {
            /**
             * subsEventId
             */
            private String subsEventId;
            /**
             * validityPeriodEffType
             */
            private String validityPeriodEffType;
            /**
             * validityPeriodExpType
             */
            private String validityPeriodExpType;
            /**
             * effDate
             */
            private String effDate;
            /**
             * expDate
             */
            private String expDate;
            /**
             * validityPeriod
             */
            private String validityPeriod;
            /**
             * validityPeriodUnit
             */
            private String validityPeriodUnit;

            public String getSubsEventId() {
                return subsEventId;
            }

            public void setSubsEventId(String subsEventId) {
                this.subsEventId = subsEventId;
            }

            /**
             * Returns a raw string that this class never checks against any set of allowed values.
             */
            public String getValidityPeriodEffType() {
                return validityPeriodEffType;
            }

            public void setValidityPeriodEffType(String validityPeriodEffType) {
                this.validityPeriodEffType = validityPeriodEffType;
            }

            public String getValidityPeriodExpType() {
                return validityPeriodExpType;
            }

            public void setValidityPeriodExpType(String validityPeriodExpType) {
                this.validityPeriodExpType = validityPeriodExpType;
            }

            /**
             * No date format is enforced here. Comparing two such values as strings orders them by
             * characters, which matches time order only if the format makes the two agree.
             */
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

            /**
             * Kept apart from validityPeriodUnit; this class never combines or validates the pair.
             */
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
        }
    }
}
