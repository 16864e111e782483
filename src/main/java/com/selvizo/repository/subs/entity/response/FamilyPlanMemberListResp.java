/*
 * Holds a family-plan member listing as a tree of plain beans. The root names one subscription and
 * its offer, and holds a list of bundle groups. Each group holds offer entries, and each offer
 * entry holds tags, offer attributes and subscriptions, which in turn hold attribute values. Every
 * class has only the implicit no-argument constructor and paired getters and setters, so the tree
 * is filled one field at a time, and no method reads or derives another field. All classes
 * implement Serializable, so the tree can be serialized only while every List put into it is
 * itself serializable.
 */
package com.selvizo.repository.subs.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree: its own fields describe one subscription and its offer, and bundleMemberList
 * carries everything beneath it. Every field starts null until a setter runs, and no setter checks
 * its argument.
 */
public class FamilyPlanMemberListResp implements Serializable {

    /**
     * Boxed Long, so an unset id reads as null. SubsListBean keeps its subsId as a String, so
     * matching a nested subscription against this value needs a conversion on one side.
     */
    private Long subsId;
    private String accNbr;
    private String offerNbr;
    private String offerName;
    /**
     * Starts null rather than empty, so code that iterates it must test for null first.
     */
    private List<BundleMemberListBean> bundleMemberList;
    /**
     * Independent of the thumbImageUrl fields on each offer and each subscription below; setting
     * one leaves the others as they were.
     */
    private String thumbImageUrl;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object.
     */
    public List<BundleMemberListBean> getBundleMemberList() {
        return bundleMemberList;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    /**
     * Stores the caller's reference as given, so later changes the caller makes to that list show
     * up here, and passing null removes every group.
     */
    public void setBundleMemberList(List<BundleMemberListBean> bundleMemberList) {
        this.bundleMemberList = bundleMemberList;
    }

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getOfferNbr() {
        return offerNbr;
    }

    public void setOfferNbr(String offerNbr) {
        this.offerNbr = offerNbr;
    }


    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    /**
     * One group of member offers. As a static nested class it is built with new
     * FamilyPlanMemberListResp.BundleMemberListBean() without an outer instance, and it holds no
     * link back to the root.
     */
    public static class BundleMemberListBean implements Serializable {

        private String alias;
        /**
         * Stored as text and never read by anything in this tree, so whatever values it may take
         * are decided by the code that fills it.
         */
        private String mandatoryFlag;
        /**
         * minNum, maxNum and currentNum are text, not numbers, and are never checked against each
         * other. Compared as strings, "10" sorts before "9", so callers must parse them first:
         * Integer.parseInt("5") gives 5, while parseInt on null or "" throws
         * NumberFormatException.
         */
        private String minNum;
        private String maxNum;
        private String currentNum;
        /**
         * Null until set; the getter hands out this same list instance and the setter keeps the
         * caller's reference.
         */
        private List<MemberOfferListBean> memberOfferList;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getMandatoryFlag() {
            return mandatoryFlag;
        }

        public void setMandatoryFlag(String mandatoryFlag) {
            this.mandatoryFlag = mandatoryFlag;
        }

        public String getMinNum() {
            return minNum;
        }

        public void setMinNum(String minNum) {
            this.minNum = minNum;
        }

        public String getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(String maxNum) {
            this.maxNum = maxNum;
        }

        public String getCurrentNum() {
            return currentNum;
        }

        public void setCurrentNum(String currentNum) {
            this.currentNum = currentNum;
        }

        public List<MemberOfferListBean> getMemberOfferList() {
            return memberOfferList;
        }

        public void setMemberOfferList(List<MemberOfferListBean> memberOfferList) {
            this.memberOfferList = memberOfferList;
        }

        /**
         * One offer inside a group, carrying catalogue text, prices, counts, and three child lists
         * (tags, attributes, subscriptions). Each child list starts null and is shared by
         * reference through its getter and setter.
         */
        public static class MemberOfferListBean implements Serializable {

            private String offerId;
            private String offerNbr;
            private String offerType;
            private String offerName;
            private String offerCode;
            private String brief;
            private String description;
            private String offerGrade;
            private String thumbImageUrl;
            private String imageUrl;
            private String salesVolume;
            private String state;
            /**
             * otcPrice and displayOtcPrice are set separately, and nothing derives one from the
             * other, so changing the raw price leaves the display text as it was. The same holds
             * for rentPrice and displayRentPrice.
             */
            private String otcPrice;
            private String displayOtcPrice;
            private String rentPrice;
            private String displayRentPrice;
            private String rentDuration;
            private String rentUnitType;
            private String rentUnitName;
            /**
             * Kept as text beside currencySymbol. No method here applies either of them to the
             * price fields.
             */
            private String precision;
            private String currencySymbol;
            private String duplicateFlag;
            private String paidFlag;
            private String relatedOfferId;
            private String relatedOfferCode;
            /**
             * Unlike the String counts in BundleMemberListBean, currentMemberSize and
             * maxMemberSize are primitive int. An offer whose sizes were never set therefore
             * reports 0 for both, which looks the same as a real 0. With current 2 and max 4 a
             * caller would find 2 free places, but nothing here computes that or checks that
             * current stays at or below max.
             */
            private int currentMemberSize;
            private int maxMemberSize;
            /**
             * tagList, offerAttrList and subsList each start null and are returned and stored by
             * reference, so callers must null-check before iterating.
             */
            private List<TagListBean> tagList;
            private List<OfferAttrListBean> offerAttrList;
            private List<SubsListBean> subsList;

            public int getCurrentMemberSize() {
                return currentMemberSize;
            }

            public void setCurrentMemberSize(int currentMemberSize) {
                this.currentMemberSize = currentMemberSize;
            }

            public int getMaxMemberSize() {
                return maxMemberSize;
            }

            public void setMaxMemberSize(int maxMemberSize) {
                this.maxMemberSize = maxMemberSize;
            }

            public String getOfferId() {
                return offerId;
            }

            public void setOfferId(String offerId) {
                this.offerId = offerId;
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

            public String getRentUnitName() {
                return rentUnitName;
            }

            public void setRentUnitName(String rentUnitName) {
                this.rentUnitName = rentUnitName;
            }

            public String getPrecision() {
                return precision;
            }

            public void setPrecision(String precision) {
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

            public String getPaidFlag() {
                return paidFlag;
            }

            public void setPaidFlag(String paidFlag) {
                this.paidFlag = paidFlag;
            }

            public String getRelatedOfferId() {
                return relatedOfferId;
            }

            public void setRelatedOfferId(String relatedOfferId) {
                this.relatedOfferId = relatedOfferId;
            }

            public String getRelatedOfferCode() {
                return relatedOfferCode;
            }

            public void setRelatedOfferCode(String relatedOfferCode) {
                this.relatedOfferCode = relatedOfferCode;
            }

            public List<TagListBean> getTagList() {
                return tagList;
            }

            public void setTagList(List<TagListBean> tagList) {
                this.tagList = tagList;
            }

            public List<OfferAttrListBean> getOfferAttrList() {
                return offerAttrList;
            }

            public void setOfferAttrList(List<OfferAttrListBean> offerAttrList) {
                this.offerAttrList = offerAttrList;
            }

            public List<SubsListBean> getSubsList() {
                return subsList;
            }

            public void setSubsList(List<SubsListBean> subsList) {
                this.subsList = subsList;
            }

            /**
             * Code and name pair for a tag. Both are free text, may be null, and are not tied to
             * each other by any check.
             */
            public static class TagListBean implements Serializable {

                private String tagCode;
                private String tagName;

                public String getTagCode() {
                    return tagCode;
                }

                public void setTagCode(String tagCode) {
                    this.tagCode = tagCode;
                }

                public String getTagName() {
                    return tagName;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }
            }

            /**
             * Flat code and value pair for an offer attribute. It is simpler than
             * AttrValueListBean further down, which also carries ids, names and a sort key.
             */
            public static class OfferAttrListBean implements Serializable {

                private String attrCode;
                private String attrValue;

                public String getAttrCode() {
                    return attrCode;
                }

                public void setAttrCode(String attrCode) {
                    this.attrCode = attrCode;
                }

                public String getAttrValue() {
                    return attrValue;
                }

                public void setAttrValue(String attrValue) {
                    this.attrValue = attrValue;
                }
            }

            /**
             * One subscription under an offer. Several fields share names with
             * MemberOfferListBean, such as offerId, offerName and the prices, but they are
             * separate copies with no link, so the two can hold different values.
             */
            public static class SubsListBean implements Serializable {

                private String accNbr;
                private String acctId;
                private String acctNbr;
                private String alias;
                private String brief;
                /**
                 * Held as text and never parsed. Ordering these as strings follows time order only
                 * if every value uses one fixed-width format.
                 */
                private String createdDate;
                private String displayOtcPrice;
                private String displayRentPrice;
                private String offerCode;
                private String offerId;
                private String offerName;
                private String offerNbr;
                private String otcPrice;
                private String packPurchasePriv;
                /**
                 * The getter and setter use the same spelling as this field, so renaming the field
                 * alone would leave the bean property still named primeryFlag in its accessors.
                 */
                private String primeryFlag;
                private String rentDuration;
                private String rentPrice;
                private String rentUnitType;
                /**
                 * A String here, whereas the root's subsId is a Long, so a value copied between
                 * the two levels must be converted.
                 */
                private String subsId;
                private String thumbImageUrl;
                private List<AttrValueListBean> attrValueList;

                public String getSubsId() {
                    return subsId;
                }

                public void setSubsId(String subsId) {
                    this.subsId = subsId;
                }

                public String getAccNbr() {
                    return accNbr;
                }

                public void setAccNbr(String accNbr) {
                    this.accNbr = accNbr;
                }

                public String getAcctId() {
                    return acctId;
                }

                public void setAcctId(String acctId) {
                    this.acctId = acctId;
                }

                public String getAcctNbr() {
                    return acctNbr;
                }

                public void setAcctNbr(String acctNbr) {
                    this.acctNbr = acctNbr;
                }

                public String getOfferId() {
                    return offerId;
                }

                public void setOfferId(String offerId) {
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

                public String getPrimeryFlag() {
                    return primeryFlag;
                }

                public void setPrimeryFlag(String primeryFlag) {
                    this.primeryFlag = primeryFlag;
                }

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getCreatedDate() {
                    return createdDate;
                }

                public void setCreatedDate(String createdDate) {
                    this.createdDate = createdDate;
                }

                public String getBrief() {
                    return brief;
                }

                public void setBrief(String brief) {
                    this.brief = brief;
                }

                public String getThumbImageUrl() {
                    return thumbImageUrl;
                }

                public void setThumbImageUrl(String thumbImageUrl) {
                    this.thumbImageUrl = thumbImageUrl;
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

                public String getRentUnitType() {
                    return rentUnitType;
                }

                public void setRentUnitType(String rentUnitType) {
                    this.rentUnitType = rentUnitType;
                }

                public String getRentDuration() {
                    return rentDuration;
                }

                public void setRentDuration(String rentDuration) {
                    this.rentDuration = rentDuration;
                }

                public String getPackPurchasePriv() {
                    return packPurchasePriv;
                }

                public void setPackPurchasePriv(String packPurchasePriv) {
                    this.packPurchasePriv = packPurchasePriv;
                }

                public List<AttrValueListBean> getAttrValueList() {
                    return attrValueList;
                }

                public void setAttrValueList(List<AttrValueListBean> attrValueList) {
                    this.attrValueList = attrValueList;
                }

                /**
                 * One attribute value on a subscription. Every field, attrId and attrValueSort
                 * included, is text. Sorting by attrValueSort as a string puts "10" before "2"
                 * unless the values are parsed to numbers first.
                 */
                public static class AttrValueListBean implements Serializable {

                    private String attrCode;
                    private String attrId;
                    private String attrName;
                    private String value;
                    private String valueName;
                    private String attrValueId;
                    private String attrValueSort;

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

                    public String getValueName() {
                        return valueName;
                    }

                    public void setValueName(String valueName) {
                        this.valueName = valueName;
                    }

                    public String getAttrValueSort() {
                        return attrValueSort;
                    }

                    public void setAttrValueSort(String attrValueSort) {
                        this.attrValueSort = attrValueSort;
                    }
                }
            }
        }
    }
}
