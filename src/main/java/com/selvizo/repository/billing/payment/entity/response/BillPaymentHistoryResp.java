/*
 * Holds the reply to the payment-record query: a top-level flag plus a list of payment entries,
 * each entry carrying its own list of the bills it paid. All three classes are plain getter/setter
 * holders with no parsing, validation or conversion. Lists are stored and handed back by
 * reference, so whoever edits a returned list changes this object too.
 */
package com.selvizo.repository.billing.payment.entity.response;

import java.util.List;

public class BillPaymentHistoryResp {

    /**
     * Boxed Boolean, so it can be null; a caller testing it in an if must check for null first or
     * risk a NullPointerException from unboxing.
     */
    private Boolean eorFlag;
    /**
     * Null until set; callers iterating it must handle both null and empty.
     */
    private List<PaymentHistoryListDTO> paymentHistoryList;

    public Boolean getEorFlag() {
        return eorFlag;
    }

    public void setEorFlag(Boolean eorFlag) {
        this.eorFlag = eorFlag;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<PaymentHistoryListDTO> getPaymentHistoryList() {
        return paymentHistoryList;
    }

    public void setPaymentHistoryList(List<PaymentHistoryListDTO> paymentHistoryList) {
        this.paymentHistoryList = paymentHistoryList;
    }

    /**
     * One payment entry. Its fields are independent of the outer object, including its own
     * eorFlag.
     */
    public static class PaymentHistoryListDTO {
        private Boolean eorFlag;
        private String acctNbr;

        private String paymentTime;
        private String paymentSn;
        private String paymentChannel;
        /**
         * Kept as a String here, while the request class carries the amount as a Long; no
         * conversion happens in this class.
         */
        private String paymentAmount;
        private String paymentAmountDisplay;
        private String paymentMethod;
        private List<BillListDTO> billList;
        /**
         * Primitive boolean, so false until setViewMore is called. It is not tied to any other
         * field here.
         */
        private boolean isViewMore;


        public Boolean getEorFlag() {
            return eorFlag;
        }

        public void setEorFlag(Boolean eorFlag) {
            this.eorFlag = eorFlag;
        }

        public String getAcctNbr() {
            return acctNbr;
        }

        public void setAcctNbr(String acctNbr) {
            this.acctNbr = acctNbr;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getPaymentSn() {
            return paymentSn;
        }

        public void setPaymentSn(String paymentSn) {
            this.paymentSn = paymentSn;
        }

        public String getPaymentChannel() {
            return paymentChannel;
        }

        public void setPaymentChannel(String paymentChannel) {
            this.paymentChannel = paymentChannel;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public String getPaymentAmountDisplay() {
            return paymentAmountDisplay;
        }

        public void setPaymentAmountDisplay(String paymentAmountDisplay) {
            this.paymentAmountDisplay = paymentAmountDisplay;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public List<BillListDTO> getBillList() {
            return billList;
        }

        public void setBillList(List<BillListDTO> billList) {
            this.billList = billList;
        }

        /**
         * Named isViewMore/setViewMore, so bean-style tools see a property called viewMore rather
         * than isViewMore.
         */
        public boolean isViewMore() {
            return isViewMore;
        }

        public void setViewMore(boolean viewMore) {
            isViewMore = viewMore;
        }

        /**
         * One bill settled by the enclosing payment entry.
         */
        public static class BillListDTO {

            private String billNbr;
            /**
             * Both cycle dates are held as raw strings; nothing here parses or orders them.
             */
            private String cycleBeginDate;
            private String cycleEndDate;
            /**
             * Boxed Long alongside the dueDisplay string; the two are set separately and may be
             * null independently.
             */
            private Long due;
            private String dueDisplay;

            public String getBillNbr() {
                return billNbr;
            }

            public void setBillNbr(String billNbr) {
                this.billNbr = billNbr;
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

            public Long getDue() {
                return due;
            }

            public void setDue(Long due) {
                this.due = due;
            }

            public String getDueDisplay() {
                return dueDisplay;
            }

            public void setDueDisplay(String dueDisplay) {
                this.dueDisplay = dueDisplay;
            }
        }
    }
}
