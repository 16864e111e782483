/*
 * Carries the fields for adding an account: top-level delivery and settlement method codes, and a
 * nested delivery info object with its own method code and an email. The fields are plain and
 * unchecked, and billDeliveryInfo stays null until it is set.
 */
package com.selvizo.repository.acct.entity.request;

/**
 * Request body of /ecare/acct/add: creates a billing account for the current customer.
 */
public class AcctAddReq {
    /** bill delivery method code, e.g. "B" */
    private String deliveryMethodCode;
    private String settlementMethodCode;
    /**
     * Null unless setBillDeliveryInfo is called, so readers must handle its absence.
     */
    private BillDeliveryInfoBean billDeliveryInfo;

    public String getDeliveryMethodCode() {
        return deliveryMethodCode;
    }

    public void setDeliveryMethodCode(String deliveryMethodCode) {
        this.deliveryMethodCode = deliveryMethodCode;
    }

    public String getSettlementMethodCode() {
        return settlementMethodCode;
    }

    public void setSettlementMethodCode(String settlementMethodCode) {
        this.settlementMethodCode = settlementMethodCode;
    }

    public BillDeliveryInfoBean getBillDeliveryInfo() {
        return billDeliveryInfo;
    }

    public void setBillDeliveryInfo(BillDeliveryInfoBean billDeliveryInfo) {
        this.billDeliveryInfo = billDeliveryInfo;
    }

    /**
     * Where the bills of the new account are delivered.
     */
    public static class BillDeliveryInfoBean {
        /**
         * A second delivery method code, separate from the outer one; setting either one does not
         * change the other.
         */
        private String deliveryMethodCode;
        private String email;

        public String getDeliveryMethodCode() {
            return deliveryMethodCode;
        }

        public void setDeliveryMethodCode(String deliveryMethodCode) {
            this.deliveryMethodCode = deliveryMethodCode;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
