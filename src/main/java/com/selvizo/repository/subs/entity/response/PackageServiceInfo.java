/*
 * Holds one service group as plain getter and setter pairs: a group code, a group name and a
 * package name, the two names each with a second-language copy, and the group's list of offers.
 * Each offer is a nested PackageListBean that carries ids, names, prices, flags and a local
 * selected mark. No method computes anything. Values come back exactly as a caller or a mapper
 * stored them, and any field never set stays null, or false for the selected mark.
 */
package com.selvizo.repository.subs.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * package service json info
 */
public class PackageServiceInfo {
    /**
     * 服务组编码
     */
    private String groupCode;
    /**
     * 服务组名称
     */
    private String groupName;
    /**
     * 服务组名称其它语言
     */
    private String groupNameOtherLan;
    /**
     * 服务包名称
     */
    private String effTypeName;
    /**
     * 服务包名称其它语言
     */
    private String effTypeNameOtherLan;
    /**
     * 服务优惠列表
     */
    private List<PackageListBean> offerInstList;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupNameOtherLan() {
        return groupNameOtherLan;
    }

    public void setGroupNameOtherLan(String groupNameOtherLan) {
        this.groupNameOtherLan = groupNameOtherLan;
    }

    public String getEffTypeName() {
        return effTypeName;
    }

    public void setEffTypeName(String effTypeName) {
        this.effTypeName = effTypeName;
    }

    public String getEffTypeNameOtherLan() {
        return effTypeNameOtherLan;
    }

    public void setEffTypeNameOtherLan(String effTypeNameOtherLan) {
        this.effTypeNameOtherLan = effTypeNameOtherLan;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing entries through
     * it changes this object; it is null until setOfferInstList is called.
     */
    public List<PackageListBean> getOfferInstList() {
        return offerInstList;
    }

    /**
     * Keeps the caller's list reference as is; a later change to that list by the caller shows
     * through getOfferInstList.
     */
    public void setOfferInstList(List<PackageListBean> offerInstList) {
        this.offerInstList = offerInstList;
    }

    /**
     * Implements Serializable, and each of its fields is a String, a Long or a boolean, all of
     * which serialize, so one offer can be passed on its own where Java serialization is required.
     */
    public static class PackageListBean implements Serializable {
        /**
         * A boxed Long, so a missing id stays null instead of turning into 0; unboxing it into a
         * long while it is null throws a NullPointerException.
         */
        private Long offerId;

        private String offerType;
        private String offerName;
        private String offerCode;
        private String brief;
        private String description;
        private String paidFlag;
        private String offerGrade;
        private String catgCode;
        private String imageUrl;
        private String salesVolume;
        private String state;
        /**
         * The prices, the rent duration and the sales volume are held as Strings, so no parsing,
         * rounding or currency handling happens in this class; code that does arithmetic on them
         * must parse them and deal with blank or non-numeric text.
         */
        private String otcPrice;
        private String rentPrice;
        private String rentUnitName;
        private String rentDuration;
        /**
         * Kept apart from otcPrice, so the amount used for calculation and the text shown can
         * differ; neither one is derived from the other here.
         */
        private String displayOtcPrice;
        /**
         * Boxed like offerId, so null marks an absent value and is not confused with a real
         * precision of 0.
         */
        private Long precision;
        private String currencySymbol;

        /**
         * Stored as a String and never checked in this class; any meaning given to its values
         * belongs to the code that reads it.
         */
        private String duplicateFlag;

        /**
         * A primitive boolean, so a new offer reads false until setSelected(true) is called;
         * unlike the boxed fields it cannot be null.
         */
        private boolean isSelected;

        public String getDisplayOtcPrice() {
            return displayOtcPrice;
        }

        public void setDisplayOtcPrice(String displayOtcPrice) {
            this.displayOtcPrice = displayOtcPrice;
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

        public String getOtcPrice() {
            return otcPrice;
        }

        public void setOtcPrice(String otcPrice) {
            this.otcPrice = otcPrice;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
        }

        public String getRentUnitName() {
            return rentUnitName;
        }

        public void setRentUnitName(String rentUnitName) {
            this.rentUnitName = rentUnitName;
        }

        public String getRentDuration() {
            return rentDuration;
        }

        public void setRentDuration(String rentDuration) {
            this.rentDuration = rentDuration;
        }

        public Long getPrecision() {
            return precision;
        }

        public void setPrecision(Long precision) {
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

        /**
         * The accessor pair is named setSelected and isSelected, so bean-style tools see a
         * property called selected even though the field is named isSelected.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isSelected() {
            return isSelected;
        }
    }
}
