/*
 * Decoded payload of queryBillAcctOweInfo: one AcctOweInfoDTO with amounts, dates and a billing
 * cycle id, all as strings. Both classes implement Serializable, so the whole object can go
 * through Java serialization. acctOweInfo is null when the reply omits it.
 */
package com.selvizo.repository.billing.bill.entity.response;

import java.io.Serializable;

public class BillAcctOweInfoResp implements Serializable {

    /**
     * Written together with the outer object during serialization. If its class were not
     * Serializable, serializing a response with this field set would throw
     * NotSerializableException.
     */
    private AcctOweInfoDTO acctOweInfo;

    public AcctOweInfoDTO getAcctOweInfo() {
        return acctOweInfo;
    }

    public void setAcctOweInfo(AcctOweInfoDTO acctOweInfo) {
        this.acctOweInfo = acctOweInfo;
    }

    /**
     * Static nested, so it holds no hidden reference to the outer response and can be serialized
     * on its own.
     */
    public static class AcctOweInfoDTO implements Serializable {
        /**
         * Each amount has a raw field and a ...Display field, both strings and set independently,
         * and nothing keeps the two consistent.
         */
        private String openingAmount;
        private String openingAmountDisplay;
        /**
         * Dates stay as unparsed strings, so parse them with the server's format before comparing
         * them or doing date arithmetic.
         */
        private String dueDate;
        /**
         * A String, the same type that BillDetailReq.setBillingCycleId takes, so it can be passed
         * there without conversion.
         */
        private String billingCycleId;
        private String cycleBeginDate;
        private String cycleEndDate;
        private String advanceAmount;
        private String advanceAmountDisplay;
        private String unbilledAmount;
        private String unbilledAmountDisplay;

        public String getOpeningAmount() {
            return openingAmount;
        }

        public void setOpeningAmount(String openingAmount) {
            this.openingAmount = openingAmount;
        }

        public String getOpeningAmountDisplay() {
            return openingAmountDisplay;
        }

        public void setOpeningAmountDisplay(String openingAmountDisplay) {
            this.openingAmountDisplay = openingAmountDisplay;
        }

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public String getBillingCycleId() {
            return billingCycleId;
        }

        public void setBillingCycleId(String billingCycleId) {
            this.billingCycleId = billingCycleId;
        }

        public String getCycleBeginDate() {
            return cycleBeginDate;
        }

        public void setCycleBeginDate(String cycleBeginDate) {
            this.cycleBeginDate = cycleBeginDate;
        }

        public String getCycleEndDate() {
            return cycleEndDate;
        }

        public void setCycleEndDate(String cycleEndDate) {
            this.cycleEndDate = cycleEndDate;
        }

        public String getAdvanceAmount() {
            return advanceAmount;
        }

        public void setAdvanceAmount(String advanceAmount) {
            this.advanceAmount = advanceAmount;
        }

        public String getAdvanceAmountDisplay() {
            return advanceAmountDisplay;
        }

        public void setAdvanceAmountDisplay(String advanceAmountDisplay) {
            this.advanceAmountDisplay = advanceAmountDisplay;
        }

        public String getUnbilledAmount() {
            return unbilledAmount;
        }

        public void setUnbilledAmount(String unbilledAmount) {
            this.unbilledAmount = unbilledAmount;
        }

        public String getUnbilledAmountDisplay() {
            return unbilledAmountDisplay;
        }

        public void setUnbilledAmountDisplay(String unbilledAmountDisplay) {
            this.unbilledAmountDisplay = unbilledAmountDisplay;
        }
    }
}
