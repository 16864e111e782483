package com.selvizo.repository.balance.recharge.entity.response;

import java.util.List;

/**
 * Top-up history page. The list is null when the reply carries none.
 */
public class TopUpHistoryResp {
    private List<RechargeList> rechargeList;

    public List<RechargeList> getRechargeList() {
        return rechargeList;
    }

    public void setRechargeList(List<RechargeList> rechargeList) {
        this.rechargeList = rechargeList;
    }

    /**
     * One top-up record as shown in the history lists.
     */
    public static class RechargeList {
        private String accNbr;
        private String displayAmount;
        private String discountAmountDisplay;
        private String transactionId;

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        public String getDisplayAmount() {
            return displayAmount;
        }

        public void setDisplayAmount(String displayAmount) {
            this.displayAmount = displayAmount;
        }

        public String getDiscountAmountDisplay() {
            return discountAmountDisplay;
        }

        public void setDiscountAmountDisplay(String discountAmountDisplay) {
            this.discountAmountDisplay = discountAmountDisplay;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }
    }
}
