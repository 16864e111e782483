/*
 * Carries plan choices as two lists of the same AvailablePlanListDTO type, availablePlanList and
 * offerList, plus an addrSurveyReferenceId string. Each DTO holds an offer's identity, text,
 * images, state and prices, with several prices kept both as a raw value and as a display string
 * that are set independently. Several DTO fields are typed Object, so any value set there is kept
 * with no type information, and a reader must inspect and cast it. All values are stored and
 * returned as given, with no copying or checks.
 */
package com.selvizo.repository.subs.entity.response;

import java.util.List;

public class AvailableChangePlanResp {
    /**
     * availablePlanList and offerList share one element type, so a DTO can be put in either or
     * both; nothing here links the two lists or removes duplicates.
     */
    private List<AvailablePlanListDTO> availablePlanList;
    private List<AvailablePlanListDTO> offerList;
    /**
     * addrSurveyReferenceId is independent of both lists and stays null until set.
     */
    private String addrSurveyReferenceId;

    public List<AvailablePlanListDTO> getOfferList() {
        return offerList;
    }

    public void setOfferList(List<AvailablePlanListDTO> offerList) {
        this.offerList = offerList;
    }

    public List<AvailablePlanListDTO> getAvailablePlanList() {
        return availablePlanList;
    }

    public void setAvailablePlanList(List<AvailablePlanListDTO> availablePlanList) {
        this.availablePlanList = availablePlanList;
    }

    public String getAddrSurveyReferenceId() {
        return addrSurveyReferenceId;
    }

    public void setAddrSurveyReferenceId(String addrSurveyReferenceId) {
        this.addrSurveyReferenceId = addrSurveyReferenceId;
    }

    /**
     * One offer entry; fields are plain storage, so no precision or currencySymbol is applied to
     * any display string in this class.
     */
    public static class AvailablePlanListDTO {
        /**
         * offerId is a Long while offerNbr and offerCode are Strings; all three are set
         * separately, with no check that they name the same offer.
         */
        private Long offerId;
        private String offerNbr;
        private String offerType;
        private String offerName;
        private String offerCode;
        private String brief;
        private String description;
        /**
         * Declared Object like salesVolume, so offerGrade accepts any value and a reader must
         * check its type before use.
         */
        private Object offerGrade;
        private String imageUrl;
        private String thumbImageUrl;
        private Object salesVolume;
        private String state;
        /**
         * otcPrice is a Long while rentPrice and floorRentPrice are Strings; each has its own
         * display field, and no display value is derived from its raw value here, so otcPrice 500
         * with displayOtcPrice holding any other text is accepted.
         */
        private Long otcPrice;
        private String displayOtcPrice;
        private String rentPrice;
        /**
         * rentUnitType, rentDuration and rentUnitName are three separate strings; nothing here
         * combines them or checks them against rentPrice.
         */
        private String rentUnitType;
        private String rentDuration;
        private String rentUnitName;
        /**
         * precision is a boxed Long kept beside the prices, but no method in this class applies it
         * to any price.
         */
        private Long precision;
        private String currencySymbol;
        /**
         * duplicateFlag and the list-named fields offerAttrList through offerRelaList, and
         * offerResourceList below, are typed Object rather than List, so a reader can't rely on
         * them being lists without an instanceof check.
         */
        private Object duplicateFlag;
        private Object offerAttrList;
        private Object offerEffExpCtgList;
        private Object oneTimeChargeList;
        private Object offerCompositionList;
        private Object offerRelaList;
        /**
         * floorRentPrice and displayFloorRentPrice form a second raw and display pair beside
         * rentPrice and displayRentPrice, each pair set on its own.
         */
        private String floorRentPrice;
        private String displayFloorRentPrice;
        private Object offerResourceList;

        /**
         * displayRentPrice is declared apart from rentPrice but pairs with it; setting one never
         * updates the other.
         */
        private String displayRentPrice;
        /**
         * postpaid is a String rather than a boolean, so it holds whatever text was set, or null
         * when unset.
         */
        private String postpaid;

        public String getPostpaid() {
            return postpaid;
        }

        public void setPostpaid(String postpaid) {
            this.postpaid = postpaid;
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

        public Long getOfferId() {
            return offerId;
        }

        public void setOfferId(Long offerId) {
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

        /**
         * Returns the stored Object itself; a caller needs a cast to use it as any narrower type.
         */
        public Object getOfferGrade() {
            return offerGrade;
        }

        public void setOfferGrade(Object offerGrade) {
            this.offerGrade = offerGrade;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getThumbImageUrl() {
            return thumbImageUrl;
        }

        public void setThumbImageUrl(String thumbImageUrl) {
            this.thumbImageUrl = thumbImageUrl;
        }

        public Object getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(Object salesVolume) {
            this.salesVolume = salesVolume;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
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

        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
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

        public Object getDuplicateFlag() {
            return duplicateFlag;
        }

        public void setDuplicateFlag(Object duplicateFlag) {
            this.duplicateFlag = duplicateFlag;
        }

        /**
         * Returns Object despite the list name, so callers must check and cast before iterating.
         */
        public Object getOfferAttrList() {
            return offerAttrList;
        }

        public void setOfferAttrList(Object offerAttrList) {
            this.offerAttrList = offerAttrList;
        }

        public Object getOfferEffExpCtgList() {
            return offerEffExpCtgList;
        }

        public void setOfferEffExpCtgList(Object offerEffExpCtgList) {
            this.offerEffExpCtgList = offerEffExpCtgList;
        }

        public Object getOneTimeChargeList() {
            return oneTimeChargeList;
        }

        public void setOneTimeChargeList(Object oneTimeChargeList) {
            this.oneTimeChargeList = oneTimeChargeList;
        }

        public Object getOfferCompositionList() {
            return offerCompositionList;
        }

        public void setOfferCompositionList(Object offerCompositionList) {
            this.offerCompositionList = offerCompositionList;
        }

        public Object getOfferRelaList() {
            return offerRelaList;
        }

        public void setOfferRelaList(Object offerRelaList) {
            this.offerRelaList = offerRelaList;
        }

        public Object getOfferResourceList() {
            return offerResourceList;
        }

        public void setOfferResourceList(Object offerResourceList) {
            this.offerResourceList = offerResourceList;
        }

        public String getFloorRentPrice() {
            return floorRentPrice;
        }

        public void setFloorRentPrice(String floorRentPrice) {
            this.floorRentPrice = floorRentPrice;
        }

        public String getDisplayFloorRentPrice() {
            return displayFloorRentPrice;
        }

        public void setDisplayFloorRentPrice(String displayFloorRentPrice) {
            this.displayFloorRentPrice = displayFloorRentPrice;
        }
    }
}
