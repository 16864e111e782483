/*
 * Wraps one plan's detail: ids, texts, images, price and display-price pairs, state, a series of
 * dates and rent terms, and an untyped attribute list. PlanDetail only stores and returns fields,
 * with no parsing or formatting. The outer class assigns its one field through a method named
 * PlanDetail instead of a set-prefixed name. Both classes implement Serializable, so a whole
 * response can be passed on as one object.
 */
package com.selvizo.repository.subs.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * 套餐详情 响应实体类
 */
public class SubsPlanDetailResp implements Serializable {
    /**
     * Null until the PlanDetail method is called; getPlanDetail returns whatever reference was
     * last stored.
     */
    private PlanDetail planDetail;

    public PlanDetail getPlanDetail() {
        return planDetail;
    }

    /**
     * Assigns planDetail and is the only member here that writes it; callers must use this exact
     * name, because this class has no setPlanDetail.
     */
    public void PlanDetail(PlanDetail planDetail) {
        this.planDetail = planDetail;
    }


    /**
     * Fields are Strings, boxed Longs or a wildcard list, and the class serializes as long as the
     * elements put into attrValueList are Serializable too.
     */
    public static class PlanDetail implements Serializable {

        /**
         * The ids are boxed Longs, so an absent id stays null; unboxing one into a long while it
         * is null throws a NullPointerException.
         */
        private Long offerInstId;
        private Long subsId;
        private Long offerId;
        private String offerName;
        private String offerCode;
        private String offerDesc;
        private String brief;
        private String thumbImageUrl;
        private String imageUrl;
        /**
         * Each price comes as a pair, a raw value and a display string, both Strings and unrelated
         * in code, so updating one leaves the other as it was.
         */
        private String otcPrice;
        private String displayOtcPrice;
        private String rentPrice;
        private String displayRentPrice;
        private String guidingPrice;
        private String displayGuidingPrice;
        private String currencySymbol;
        private String state;
        private String stateName;
        /**
         * The state and the dates are plain Strings with no parsing, so comparing or sorting them
         * needs the caller to parse them in whatever format the source used.
         */
        private String stateDate;
        private String effDate;
        private String expDate;
        private String offerType;
        private String rentDuration;
        /**
         * Returned here as stored, unlike the roaming response getter of the same name, which
         * turns the code into localized text.
         */
        private String rentUnitType;
        private String lastRentCollectionDate;
        private String nextRentCollectionDate;
        private String appointmentActivationDate;
        private String appointmentDeactivationDate;
        private String remarks;
        private String actType;
        /**
         * A wildcard list, so elements come back as Object; a reader must cast each one and cannot
         * add entries through this type.
         */
        private List<?> attrValueList;

        public Long getOfferInstId() {
            return offerInstId;
        }

        public void setOfferInstId(Long offerInstId) {
            this.offerInstId = offerInstId;
        }

        public Long getSubsId() {
            return subsId;
        }

        public void setSubsId(Long subsId) {
            this.subsId = subsId;
        }

        public Long getOfferId() {
            return offerId;
        }

        public void setOfferId(Long offerId) {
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

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getStateDate() {
            return stateDate;
        }

        public void setStateDate(String stateDate) {
            this.stateDate = stateDate;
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

        public String getOfferType() {
            return offerType;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public String getLastRentCollectionDate() {
            return lastRentCollectionDate;
        }

        public void setLastRentCollectionDate(String lastRentCollectionDate) {
            this.lastRentCollectionDate = lastRentCollectionDate;
        }

        public String getNextRentCollectionDate() {
            return nextRentCollectionDate;
        }

        public void setNextRentCollectionDate(String nextRentCollectionDate) {
            this.nextRentCollectionDate = nextRentCollectionDate;
        }

        public String getAppointmentActivationDate() {
            return appointmentActivationDate;
        }

        public void setAppointmentActivationDate(String appointmentActivationDate) {
            this.appointmentActivationDate = appointmentActivationDate;
        }

        public String getAppointmentDeactivationDate() {
            return appointmentDeactivationDate;
        }

        public void setAppointmentDeactivationDate(String appointmentDeactivationDate) {
            this.appointmentDeactivationDate = appointmentDeactivationDate;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getActType() {
            return actType;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        /**
         * Returns the stored reference, which is null when never set.
         */
        public List<?> getAttrValueList() {
            return attrValueList;
        }

        /**
         * Accepts a list of any element type, so nothing here checks what the elements are.
         */
        public void setAttrValueList(List<?> attrValueList) {
            this.attrValueList = attrValueList;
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
    }
}
