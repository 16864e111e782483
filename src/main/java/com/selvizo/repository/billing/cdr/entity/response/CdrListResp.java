/*
 * Holds one usage query reply: a list of days, each with its own list of records, plus period
 * totals, a currency symbol and a reference id. Data runs from cdrList to one CdrListDTO per day
 * and on to one ListDTO per record, so callers walk cdrList and then each day's list. Amounts and
 * volumes are all Strings, so nothing here adds or converts them.
 */
package com.selvizo.repository.billing.cdr.entity.response;

import java.util.List;

/**
 * Usage records grouped by day, with the totals of the queried period.
 */
public class CdrListResp {
    /**
     * No list is created by default, so it stays null when the reply omits it; callers that loop
     * over it must check for null first.
     */
    private List<CdrListDTO> cdrList;
    /**
     * Held as a String next to a separate unit String; nothing here joins the two or checks that
     * they agree.
     */
    private String totalConsumedVolume;
    private String unit;
    /**
     * totalCharge is a String and currencySymbol is kept apart from it; neither is parsed here, so
     * a caller that sums or compares charges has to convert them itself.
     */
    private String totalCharge;
    private String currencySymbol;
    /**
     * Kept by the caller and sent back with the following requests.
     */
    private String referenceId;

    public List<CdrListDTO> getCdrList() {
        return cdrList;
    }

    public void setCdrList(List<CdrListDTO> cdrList) {
        this.cdrList = cdrList;
    }

    public String getTotalConsumedVolume() {
        return totalConsumedVolume;
    }

    public void setTotalConsumedVolume(String totalConsumedVolume) {
        this.totalConsumedVolume = totalConsumedVolume;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTotalCharge() {
        return totalCharge;
    }

    public void setTotalCharge(String totalCharge) {
        this.totalCharge = totalCharge;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * The records of one day.
     */
    public static class CdrListDTO {
        /**
         * The day label as a String; this class neither sorts days nor checks that a record's
         * beginDate falls on that day.
         */
        private String date;
        /**
         * Like cdrList, left null when absent.
         */
        private List<ListDTO> list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One usage record. Which fields are filled depends on the record type (data, voice, SMS,
         * recurring or one-off charge).
         */
        public static class ListDTO {
            private String beginDate;
            private String endDate;
            private String callType;
            private String peerAccNbr;
            /**
             * displayUsage, byteUpDisplay and byteDownDisplay are separate display Strings; the up
             * and down figures are kept apart from the single usage figure, and none of them is
             * turned into a number here.
             */
            private String displayUsage;
            private String byteUpDisplay;
            private String byteDownDisplay;
            /**
             * charge is a String per record; no sum over records is worked out here, since the
             * period total comes in totalCharge.
             */
            private String charge;
            private String chargeType;
            private String offerName;
            private String priceName;
            /**
             * A String rather than a boolean, so it is compared as text and a missing flag reads
             * as null.
             */
            private String refundFlag;

            public String getBeginDate() {
                return beginDate;
            }

            public void setBeginDate(String beginDate) {
                this.beginDate = beginDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getCallType() {
                return callType;
            }

            public void setCallType(String callType) {
                this.callType = callType;
            }

            public String getPeerAccNbr() {
                return peerAccNbr;
            }

            public void setPeerAccNbr(String peerAccNbr) {
                this.peerAccNbr = peerAccNbr;
            }

            public String getDisplayUsage() {
                return displayUsage;
            }

            public void setDisplayUsage(String displayUsage) {
                this.displayUsage = displayUsage;
            }

            public String getByteUpDisplay() {
                return byteUpDisplay;
            }

            public void setByteUpDisplay(String byteUpDisplay) {
                this.byteUpDisplay = byteUpDisplay;
            }

            public String getByteDownDisplay() {
                return byteDownDisplay;
            }

            public void setByteDownDisplay(String byteDownDisplay) {
                this.byteDownDisplay = byteDownDisplay;
            }

            public String getCharge() {
                return charge;
            }

            public void setCharge(String charge) {
                this.charge = charge;
            }

            public String getChargeType() {
                return chargeType;
            }

            public void setChargeType(String chargeType) {
                this.chargeType = chargeType;
            }

            public String getOfferName() {
                return offerName;
            }

            public void setOfferName(String offerName) {
                this.offerName = offerName;
            }

            public String getPriceName() {
                return priceName;
            }

            public void setPriceName(String priceName) {
                this.priceName = priceName;
            }

            public String getRefundFlag() {
                return refundFlag;
            }

            public void setRefundFlag(String refundFlag) {
                this.refundFlag = refundFlag;
            }
        }
    }
}
