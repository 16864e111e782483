/*
 * Models a response holding two lists: offer instances already held and offers available to add.
 * Every class here is a plain mutable bean of String fields and nested lists, with matching getter
 * and setter pairs and no other logic, so each field is null until a setter writes it. A held
 * instance may list related instances, whose type repeats most of its fields but has no related
 * list of its own, so nesting stops one level down. Prices, dates and flags stay as text; any
 * parsing, formatting or checking is up to the code that reads them.
 */
package com.selvizo.myservicekit.subsservice;

import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import java.util.List;

/**
 * Neither list is given a default, so code iterating either one must first handle null.
 */
public class ServiceListResp {

    /**
     * Held offers, in whatever order the setter received them.
     */
    private List<OfferInstListDTO> offerInstList;
    /**
     * Offers that can be added; a separate type with fields of its own, not a subtype of the
     * held-offer class.
     */
    private List<AvailableOfferListDTO> availableOfferList;

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<OfferInstListDTO> getOfferInstList() {
        return offerInstList;
    }

    /**
     * Keeps the caller's reference as is, null included; later edits to that list show up here.
     */
    public void setOfferInstList(List<OfferInstListDTO> offerInstList) {
        this.offerInstList = offerInstList;
    }

    public List<AvailableOfferListDTO> getAvailableOfferList() {
        return availableOfferList;
    }

    public void setAvailableOfferList(List<AvailableOfferListDTO> availableOfferList) {
        this.availableOfferList = availableOfferList;
    }

    /**
     * One held offer instance. All scalar fields are Strings, so numeric or yes/no meaning is left
     * to the reader.
     */
    public static class OfferInstListDTO {

        /**
         * offerInstId, subsId and offerId are text identifiers; nothing here checks that they are
         * set or unique across the list.
         */
        private String offerInstId;
        private String subsId;
        private String offerId;
        /**
         * offerType is text only; no subclass or branch here depends on its value.
         */
        private String offerType;
        private String offerName;
        /**
         * offerCode and offerNbr sit beside offerId as further text keys; nothing ties their
         * values together.
         */
        private String offerCode;
        private String offerNbr;
        private String offerDesc;
        private String brief;
        /**
         * state and stateDate are free text; no allowed values and no date format are enforced.
         */
        private String state;
        private String stateDate;
        /**
         * Each price comes as a raw value plus a display value; nothing here derives one from the
         * other or keeps the pair in step.
         */
        private String otcPrice;
        private String displayOtcPrice;
        private String rentPrice;
        private String displayRentPrice;
        /**
         * rentDuration and rentUnitType are separate strings; no unit conversion or combining
         * happens here.
         */
        private String rentDuration;
        private String rentUnitType;
        /**
         * effDate, expDate and renewDate are unparsed, so no order between them is checked; for
         * example expDate may be earlier than effDate without any error.
         */
        private String effDate;
        private String expDate;
        private String renewDate;
        /**
         * cancellable and canChange are Strings, not booleans, so what counts as yes depends on
         * how the reader compares the text.
         */
        private String cancellable;
        private String canChange;
        /**
         * Stored as given; no URL form is checked.
         */
        private String thumbImageUrl;
        /**
         * guidingPrice and displayGuidingPrice form a third raw and display pair, handled like the
         * others.
         */
        private String guidingPrice;
        private String displayGuidingPrice;
        /**
         * Holds tag objects of the AvailablePackagesResp tag type, whereas RelatedOfferInstListDTO
         * uses its own OfferTagListBean, so the two tag lists cannot be swapped.
         */
        private List<AvailablePackagesResp.PackageListBean.TagListDTO> offerTagList;
        /**
         * Refers to the AttrValueListDTO nested in this class, not the same-named one inside
         * RelatedOfferInstListDTO.
         */
        private List<AttrValueListDTO> attrValueList;
        /**
         * Deposit entries for this instance; related instances have no such list.
         */
        private List<DepositListDTO> depositList;
        /**
         * Related instances use a separate type without a related list, so this tree is at most
         * two levels deep.
         */
        private List<RelatedOfferInstListDTO> relatedOfferInstList;

        /**
         * Accessors below only read or overwrite one field each, with no checks and no copying.
         */
        public String getOfferInstId() {
            return offerInstId;
        }

        public void setOfferInstId(String offerInstId) {
            this.offerInstId = offerInstId;
        }

        public String getSubsId() {
            return subsId;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        public String getOfferId() {
            return offerId;
        }

        public void setOfferId(String offerId) {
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

        public String getOfferNbr() {
            return offerNbr;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
        }

        public String getOfferDesc() {
            return offerDesc;
        }

        public void setOfferDesc(String offerDesc) {
            this.offerDesc = offerDesc;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStateDate() {
            return stateDate;
        }

        public void setStateDate(String stateDate) {
            this.stateDate = stateDate;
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

        /**
         * Returns the raw text; a value such as "10.50" still has to be parsed before any
         * arithmetic.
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

        public String getRentUnitType() {
            return rentUnitType;
        }

        public void setRentUnitType(String rentUnitType) {
            this.rentUnitType = rentUnitType;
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

        public String getRenewDate() {
            return renewDate;
        }

        public void setRenewDate(String renewDate) {
            this.renewDate = renewDate;
        }

        /**
         * Returns the raw text unchanged; no mapping to a boolean is done.
         */
        public String getCancellable() {
            return cancellable;
        }

        public void setCancellable(String cancellable) {
            this.cancellable = cancellable;
        }

        public String getCanChange() {
            return canChange;
        }

        public void setCanChange(String canChange) {
            this.canChange = canChange;
        }

        public String getThumbImageUrl() {
            return thumbImageUrl;
        }

        public void setThumbImageUrl(String thumbImageUrl) {
            this.thumbImageUrl = thumbImageUrl;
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

        /**
         * Returns the shared list, so adding a tag through it changes this instance.
         */
        public List<AvailablePackagesResp.PackageListBean.TagListDTO> getOfferTagList() {
            return offerTagList;
        }

        public void setOfferTagList(List<AvailablePackagesResp.PackageListBean.TagListDTO> offerTagList) {
            this.offerTagList = offerTagList;
        }

        public List<AttrValueListDTO> getAttrValueList() {
            return attrValueList;
        }

        public void setAttrValueList(List<AttrValueListDTO> attrValueList) {
            this.attrValueList = attrValueList;
        }

        /**
         * Returns the deposit list as stored; a missing list and an empty one are told apart only
         * by null.
         */
        public List<DepositListDTO> getDepositList() {
            return depositList;
        }

        public void setDepositList(List<DepositListDTO> depositList) {
            this.depositList = depositList;
        }

        public List<RelatedOfferInstListDTO> getRelatedOfferInstList() {
            return relatedOfferInstList;
        }

        /**
         * Accepts null as well as a list; nothing substitutes an empty list.
         */
        public void setRelatedOfferInstList(List<RelatedOfferInstListDTO> relatedOfferInstList) {
            this.relatedOfferInstList = relatedOfferInstList;
        }

        /**
         * Attribute entry of id, code, name, value and valueName. Its fields match
         * RelatedOfferInstListDTO.AttrValueListDTO exactly, yet the two are distinct classes, so
         * an object of one cannot go into a list typed with the other.
         */
        public static class AttrValueListDTO {

            private String attrId;
            private String attrCode;
            private String attrName;
            /**
             * value and valueName are independent strings; nothing here looks one up from the
             * other.
             */
            private String value;
            private String valueName;

            public String getAttrId() {
                return attrId;
            }

            public void setAttrId(String attrId) {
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

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getValueName() {
                return valueName;
            }

            public void setValueName(String valueName) {
                this.valueName = valueName;
            }
        }

        /**
         * Deposit line with a type name and amountDisplay; the class carries no separate numeric
         * amount, only this text.
         */
        public static class DepositListDTO {

            private String depositTypeName;
            /**
             * Text only; for example a deposit shown as "50.00" cannot be summed without parsing
             * first.
             */
            private String amountDisplay;

            public String getDepositTypeName() {
                return depositTypeName;
            }

            public void setDepositTypeName(String depositTypeName) {
                this.depositTypeName = depositTypeName;
            }

            public String getAmountDisplay() {
                return amountDisplay;
            }

            public void setAmountDisplay(String amountDisplay) {
                this.amountDisplay = amountDisplay;
            }
        }

        /**
         * Related offer instance. It repeats the ids, names, prices, expDate, canChange, image and
         * tag and attribute lists of the outer instance but has no offerType, state, stateDate,
         * effDate, renewDate, cancellable, deposit list or related list.
         */
        public static class RelatedOfferInstListDTO {

            private String offerInstId;
            private String subsId;
            private String offerId;
            private String offerName;
            private String offerCode;
            private String offerNbr;
            private String offerDesc;
            private String brief;
            /**
             * Same raw and display price pairs as the outer instance, equally unparsed and
             * unchecked.
             */
            private String otcPrice;
            private String displayOtcPrice;
            private String rentPrice;
            private String displayRentPrice;
            private String rentDuration;
            private String rentUnitType;
            /**
             * Only the expiry date is kept here; there is no effective or renew date on a related
             * instance.
             */
            private String expDate;
            private String canChange;
            private String thumbImageUrl;
            private String guidingPrice;
            private String displayGuidingPrice;
            /**
             * Typed with OfferTagListBean nested here, not the AvailablePackagesResp tag type used
             * by the outer offerTagList.
             */
            private List<OfferTagListBean> offerTagList;
            /**
             * Inside this class the simple name AttrValueListDTO means the nested class declared
             * here, which shadows OfferInstListDTO.AttrValueListDTO.
             */
            private List<AttrValueListDTO> attrValueList;

            public String getOfferInstId() {
                return offerInstId;
            }

            /**
             * Setters on related instances change only this object; the outer instance's own
             * fields are untouched even when both hold the same offerInstId.
             */
            public void setOfferInstId(String offerInstId) {
                this.offerInstId = offerInstId;
            }

            public String getSubsId() {
                return subsId;
            }

            public void setSubsId(String subsId) {
                this.subsId = subsId;
            }

            public String getOfferId() {
                return offerId;
            }

            public void setOfferId(String offerId) {
                this.offerId = offerId;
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

            public String getOfferNbr() {
                return offerNbr;
            }

            public void setOfferNbr(String offerNbr) {
                this.offerNbr = offerNbr;
            }

            public String getOfferDesc() {
                return offerDesc;
            }

            public void setOfferDesc(String offerDesc) {
                this.offerDesc = offerDesc;
            }

            public String getBrief() {
                return brief;
            }

            public void setBrief(String brief) {
                this.brief = brief;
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

            public String getExpDate() {
                return expDate;
            }

            public void setExpDate(String expDate) {
                this.expDate = expDate;
            }

            public String getCanChange() {
                return canChange;
            }

            public void setCanChange(String canChange) {
                this.canChange = canChange;
            }

            public String getThumbImageUrl() {
                return thumbImageUrl;
            }

            public void setThumbImageUrl(String thumbImageUrl) {
                this.thumbImageUrl = thumbImageUrl;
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

            /**
             * Returns the OfferTagListBean list as stored, null until set.
             */
            public List<OfferTagListBean> getOfferTagList() {
                return offerTagList;
            }

            public void setOfferTagList(List<OfferTagListBean> offerTagList) {
                this.offerTagList = offerTagList;
            }

            public List<AttrValueListDTO> getAttrValueList() {
                return attrValueList;
            }

            public void setAttrValueList(List<AttrValueListDTO> attrValueList) {
                this.attrValueList = attrValueList;
            }

            /**
             * Same fields as the outer AttrValueListDTO; keeping them separate means values must
             * be copied field by field to move between the two.
             */
            public static class AttrValueListDTO {

                private String attrId;
                private String attrCode;
                private String attrName;
                private String value;
                private String valueName;

                public String getAttrId() {
                    return attrId;
                }

                public void setAttrId(String attrId) {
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

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getValueName() {
                    return valueName;
                }

                public void setValueName(String valueName) {
                    this.valueName = valueName;
                }
            }

            /**
             * Tag entry with id, code and name as plain strings; nothing here checks that any of
             * them is set.
             */
            public static class OfferTagListBean {

                private String tagId;
                private String tagCode;
                private String tagName;

                public String getTagId() {
                    return tagId;
                }

                public void setTagId(String tagId) {
                    this.tagId = tagId;
                }

                public String getTagCode() {
                    return tagCode;
                }

                public void setTagCode(String tagCode) {
                    this.tagCode = tagCode;
                }

                /**
                 * Returns tagName as stored; no lookup by tagId or tagCode is done.
                 */
                public String getTagName() {
                    return tagName;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }
            }
        }
    }

    /**
     * An offer that can be added. Unlike a held instance it has currencySymbol and a validity
     * period with its unit, and it has no instance or subscription id, no dates and no nested
     * lists.
     */
    public static class AvailableOfferListDTO {

        private String offerId;
        private String offerName;
        private String offerCode;
        private String offerNbr;
        private String offerType;
        private String brief;
        /**
         * The only currency field in this response; held and related instances carry no symbol of
         * their own.
         */
        private String currencySymbol;
        private String otcPrice;
        private String displayOtcPrice;
        private String rentPrice;
        private String displayRentPrice;
        /**
         * rentUnitType arrives here without a rentDuration field, unlike held instances.
         */
        private String rentUnitType;
        /**
         * validityPeriod and validityPeriodUnit are separate strings; nothing here combines them
         * or checks the unit, so "30" with an unknown unit is stored as readily as any other pair.
         */
        private String validityPeriod;
        private String validityPeriodUnit;

        /**
         * Available offers share offerId, offerName, offerCode and offerNbr with held instances,
         * but nothing here links an entry to a held one.
         */
        public String getOfferId() {
            return offerId;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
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

        public String getOfferNbr() {
            return offerNbr;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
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

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getOtcPrice() {
            return otcPrice;
        }

        public void setOtcPrice(String otcPrice) {
            this.otcPrice = otcPrice;
        }

        /**
         * Returns the display text as stored; it is not rebuilt from otcPrice or currencySymbol.
         */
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

        public String getRentUnitType() {
            return rentUnitType;
        }

        public void setRentUnitType(String rentUnitType) {
            this.rentUnitType = rentUnitType;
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

        /**
         * Like every setter here, stores the text as given; an empty string and null stay distinct
         * and neither is replaced.
         */
        public void setValidityPeriodUnit(String validityPeriodUnit) {
            this.validityPeriodUnit = validityPeriodUnit;
        }
    }
}
