/*
 * Decoded payload of queryBillDetail, built in three levels: the response holds totals and a list
 * of BillDetailListDTO groups, and each group holds its own charge and a list of AcctItemListDTO
 * line items. Totals and group charges are boxed Long values kept beside ...Display strings, while
 * line-item amounts are strings, so code that sums items must parse them first. Any list or boxed
 * value is null when the reply omits it, and nothing here recomputes a total from its parts.
 */
package com.selvizo.repository.billing.bill.entity.response;

import java.util.List;

public class BillDetailResp {

    /**
     * Currency symbol for the whole bill. Each group also carries its own currencySymbol, and the
     * two are stored independently.
     */
    private String currencySymbol;

    /**
     * Boxed Long that is null when absent, so long t = getTotalCharge() then throws
     * NullPointerException. Check for null or fall back to the ...Display string.
     */
    private Long totalCharge;
    /**
     * Display strings are kept exactly as received, and nothing here formats the matching Long
     * into them.
     */
    private String totalChargeDisplay;
    private Long totalSettleCharge;
    private String totalSettleChargeDisplay;
    private Long totalDueCharge;
    private String totalDueChargeDisplay;

    /**
     * Null when the reply omits it, so check for null before iterating.
     */
    private List<BillDetailListDTO> billDetailList;

    public Long getTotalCharge() {
        return totalCharge;
    }

    public void setTotalCharge(Long totalCharge) {
        this.totalCharge = totalCharge;
    }

    public String getTotalChargeDisplay() {
        return totalChargeDisplay;
    }

    public void setTotalChargeDisplay(String totalChargeDisplay) {
        this.totalChargeDisplay = totalChargeDisplay;
    }

    public Long getTotalSettleCharge() {
        return totalSettleCharge;
    }

    public void setTotalSettleCharge(Long totalSettleCharge) {
        this.totalSettleCharge = totalSettleCharge;
    }

    public String getTotalSettleChargeDisplay() {
        return totalSettleChargeDisplay;
    }

    public void setTotalSettleChargeDisplay(String totalSettleChargeDisplay) {
        this.totalSettleChargeDisplay = totalSettleChargeDisplay;
    }

    public Long getTotalDueCharge() {
        return totalDueCharge;
    }

    public void setTotalDueCharge(Long totalDueCharge) {
        this.totalDueCharge = totalDueCharge;
    }

    public String getTotalDueChargeDisplay() {
        return totalDueChargeDisplay;
    }

    public void setTotalDueChargeDisplay(String totalDueChargeDisplay) {
        this.totalDueChargeDisplay = totalDueChargeDisplay;
    }

    public List<BillDetailListDTO> getBillDetailList() {
        return billDetailList;
    }

    public void setBillDetailList(List<BillDetailListDTO> billDetailList) {
        this.billDetailList = billDetailList;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * One group of charges under a glName, with its own Long charge, display string, color and
     * item list. It is static nested, so it decodes without an outer instance.
     */
    public static class BillDetailListDTO {

        private String currencySymbol;
        private String glName;
        /**
         * A Long at this level, unlike the String charge on AcctItemListDTO, and unboxing a
         * missing value throws NullPointerException.
         */
        private Long charge;
        private String chargeDisplay;

        /**
         * Items belonging to this group, null when the reply omits them.
         */
        private List<AcctItemListDTO> acctItemList;

        /**
         * Stored as received, with no format check.
         */
        private String color;

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getGlName() {
            return glName;
        }

        public void setGlName(String glName) {
            this.glName = glName;
        }

        public Long getCharge() {
            return charge;
        }

        public void setCharge(Long charge) {
            this.charge = charge;
        }

        public String getChargeDisplay() {
            return chargeDisplay;
        }

        public void setChargeDisplay(String chargeDisplay) {
            this.chargeDisplay = chargeDisplay;
        }

        public List<AcctItemListDTO> getAcctItemList() {
            return acctItemList;
        }

        public void setAcctItemList(List<AcctItemListDTO> acctItemList) {
            this.acctItemList = acctItemList;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        /**
         * One line item nested inside a group. Every field is a String, including amounts and ids,
         * and each is null when absent.
         */
        public static class AcctItemListDTO {

            private String accountId;
            private String accountNumber;
            /**
             * Identifies the item as a string, and nothing here checks that it is unique within
             * the list.
             */
            private String acctItemId;
            private String subsId;
            /**
             * charge and settleCharge are strings, so each must be null-checked and parsed before
             * items can be added up. For items "150" and "250", parsing gives 400, while joining
             * the strings gives "150250".
             */
            private String charge;
            private String chargeDisplay;
            private String settleCharge;
            private String settleChargeDisplay;
            /**
             * A per-item currency code, separate from the currencySymbol fields above. Items in
             * one group are not forced to share it.
             */
            private String currencyCode;
            private String acctItemTypeId;
            private String acctItemTypeName;
            /**
             * glId and glName repeat on every item, and nothing keeps an item's glName equal to
             * the glName of its group.
             */
            private String glId;
            private String glName;
            /**
             * billingCycleId and the cycle dates are stored as received strings, as in
             * AcctOweInfoDTO.
             */
            private String billingCycleId;
            private String cycleBeginDate;
            private String cycleEndDate;
            /**
             * Null when the reply carries no invoice number.
             */
            private String invoiceNumber;

            public String getAcctItemId() {
                return acctItemId;
            }

            public void setAcctItemId(String acctItemId) {
                this.acctItemId = acctItemId;
            }

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getAccountNumber() {
                return accountNumber;
            }

            public void setAccountNumber(String accountNumber) {
                this.accountNumber = accountNumber;
            }

            public String getSubsId() {
                return subsId;
            }

            public void setSubsId(String subsId) {
                this.subsId = subsId;
            }

            public String getCharge() {
                return charge;
            }

            public void setCharge(String charge) {
                this.charge = charge;
            }

            public String getChargeDisplay() {
                return chargeDisplay;
            }

            public void setChargeDisplay(String chargeDisplay) {
                this.chargeDisplay = chargeDisplay;
            }

            public String getSettleCharge() {
                return settleCharge;
            }

            public void setSettleCharge(String settleCharge) {
                this.settleCharge = settleCharge;
            }

            public String getSettleChargeDisplay() {
                return settleChargeDisplay;
            }

            public void setSettleChargeDisplay(String settleChargeDisplay) {
                this.settleChargeDisplay = settleChargeDisplay;
            }

            public String getCurrencyCode() {
                return currencyCode;
            }

            public void setCurrencyCode(String currencyCode) {
                this.currencyCode = currencyCode;
            }

            public String getAcctItemTypeId() {
                return acctItemTypeId;
            }

            public void setAcctItemTypeId(String acctItemTypeId) {
                this.acctItemTypeId = acctItemTypeId;
            }

            public String getAcctItemTypeName() {
                return acctItemTypeName;
            }

            public void setAcctItemTypeName(String acctItemTypeName) {
                this.acctItemTypeName = acctItemTypeName;
            }

            public String getGlId() {
                return glId;
            }

            public void setGlId(String glId) {
                this.glId = glId;
            }

            public String getGlName() {
                return glName;
            }

            public void setGlName(String glName) {
                this.glName = glName;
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

            public String getInvoiceNumber() {
                return invoiceNumber;
            }

            public void setInvoiceNumber(String invoiceNumber) {
                this.invoiceNumber = invoiceNumber;
            }
        }
    }
}
