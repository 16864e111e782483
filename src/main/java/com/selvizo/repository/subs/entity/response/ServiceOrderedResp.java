/*
 * Wraps the ordered services as a list of OrderedServiceListDTO entries. Each entry describes one
 * product instance with its codes, name, description, image, currency symbol, display price,
 * validity dates and cancellable flag. Neither the wrapper nor the DTO is Serializable, and the
 * list is stored and returned by reference.
 */
package com.selvizo.repository.subs.entity.response;

import java.util.List;

/**
 * Services ordered on a subscriber (/ecare/subs/service/ordered).
 */
public class ServiceOrderedResp {
    /**
     * Null until setOrderedServiceList is called, so code that iterates it needs a null check
     * first.
     */
    private List<OrderedServiceListDTO> orderedServiceList;

    public List<OrderedServiceListDTO> getOrderedServiceList() {
        return orderedServiceList;
    }

    public void setOrderedServiceList(List<OrderedServiceListDTO> orderedServiceList) {
        this.orderedServiceList = orderedServiceList;
    }

    public static class OrderedServiceListDTO {
        /**
         * prodInstId is the only Long field; every other field of the DTO is a String.
         */
        private Long prodInstId;
        private String prodCode;
        private String prodName;
        private String prodDesc;
        private String offerCode;
        private String offerNbr;
        private String thumbImageUrl;
        private String currencySymbol;
        /**
         * Only a display form of the one-time price is carried here, with no raw price field,
         * unlike PackageListBean, which keeps otcPrice beside displayOtcPrice.
         */
        private String displayOtcPrice;
        /**
         * effDate and expDate are unparsed strings, and this class enforces no date format on
         * them.
         */
        private String effDate;
        private String expDate;
        /** "N" when the service cannot be unsubscribed */
        private String cancellable;

        public Long getProdInstId() {
            return prodInstId;
        }

        public void setProdInstId(Long prodInstId) {
            this.prodInstId = prodInstId;
        }

        public String getProdCode() {
            return prodCode;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getProdDesc() {
            return prodDesc;
        }

        public void setProdDesc(String prodDesc) {
            this.prodDesc = prodDesc;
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

        public String getDisplayOtcPrice() {
            return displayOtcPrice;
        }

        public void setDisplayOtcPrice(String displayOtcPrice) {
            this.displayOtcPrice = displayOtcPrice;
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

        /**
         * Returns the raw flag string unchanged, including null; any comparison with "N" is left
         * to the caller.
         */
        public String getCancellable() {
            return cancellable;
        }

        public void setCancellable(String cancellable) {
            this.cancellable = cancellable;
        }
    }
}
