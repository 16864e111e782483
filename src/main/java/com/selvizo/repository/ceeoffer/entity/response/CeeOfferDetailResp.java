/*
 * Wraps one offer's details in a nested OfferDetailDTO: id, code, name, type, summary, currency
 * and two prices, each price given both as a Long and as a display String.
 */
package com.selvizo.repository.ceeoffer.entity.response;

/**
 * Result of /ecare/ceeOffer/detail.
 */
public class CeeOfferDetailResp {
    /**
     * Null until set; callers read the details through getOfferDetail and must check for null.
     */
    private OfferDetailDTO offerDetail;

    public OfferDetailDTO getOfferDetail() {
        return offerDetail;
    }

    public void setOfferDetail(OfferDetailDTO offerDetail) {
        this.offerDetail = offerDetail;
    }

    /**
     * Every field here also appears with the same name in CeeOfferListResp.OfferListDTO, but this
     * is a separate type and not Serializable, so values have to be copied field by field between
     * the two.
     */
    public static class OfferDetailDTO {
        private Long offerId;
        private String offerCode;
        private String offerName;
        private String offerType;
        private String brief;
        private String currencySymbol;
        /**
         * otcPrice is a Long next to displayOtcPrice; the number and its display String are set
         * separately, so nothing keeps them in step, and the Long can be null.
         */
        private Long otcPrice;
        private String displayOtcPrice;
        /**
         * rentPrice and displayRentPrice follow the same pattern; unlike the list entry, there is
         * no rent duration or unit here.
         */
        private Long rentPrice;
        private String displayRentPrice;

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
    }
}
