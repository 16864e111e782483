/*
 * Holds the history of payments made for other accounts as one list of entries, each with the paid
 * account, the amount text, the date, the channel and a payment id.
 */
package com.selvizo.repository.billing.payment.entity.response;

import java.util.List;

/**
 * History of bills paid for other accounts.
 */
public class BillPayForOtherHistoryResp {
    /**
     * No list is created here, so it stays null until set; callers should check for null before
     * looping.
     */
    private List<PaymentHistoryListBean> paymentHistoryList;

    public List<PaymentHistoryListBean> getPaymentHistoryList() {
        return paymentHistoryList;
    }

    public void setPaymentHistoryList(List<PaymentHistoryListBean> paymentHistoryList) {
        this.paymentHistoryList = paymentHistoryList;
    }

    /**
     * One payment made for another account.
     */
    public static class PaymentHistoryListBean {
        /**
         * acctId is a Long that can be null, unlike the String acctId of BillAcctOweInfoReq and
         * BillUnPayReq, and acctNbr is a separate String, so an entry may carry one without the
         * other.
         */
        private Long acctId;
        private String acctNbr;
        /**
         * Amount and date are Strings kept as received; no arithmetic or date parsing happens
         * here.
         */
        private String paymentAmountDisplay;
        private String paymentDate;
        /**
         * channelId and channelName are stored side by side and set separately, so nothing keeps
         * them consistent.
         */
        private String channelId;
        private String channelName;
        private String paymentId;

        public Long getAcctId() {
            return acctId;
        }

        public void setAcctId(Long acctId) {
            this.acctId = acctId;
        }

        public String getAcctNbr() {
            return acctNbr;
        }

        public void setAcctNbr(String acctNbr) {
            this.acctNbr = acctNbr;
        }

        public String getPaymentAmountDisplay() {
            return paymentAmountDisplay;
        }

        public void setPaymentAmountDisplay(String paymentAmountDisplay) {
            this.paymentAmountDisplay = paymentAmountDisplay;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public void setPaymentDate(String paymentDate) {
            this.paymentDate = paymentDate;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }
    }
}
