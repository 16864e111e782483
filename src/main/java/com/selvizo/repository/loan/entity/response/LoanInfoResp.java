/*
 * Response entity for the loan info call: one summary object covering the loan amount, what has
 * been paid and what is still unpaid, the largest amount now available, and a list of available
 * loan options. Every amount is held twice, as a boxed Long and as a display string, and each pair
 * is stored independently. Nothing here computes a total or checks that parts add up, so values
 * reach callers exactly as set.
 */
package com.selvizo.repository.loan.entity.response;

import java.util.List;

public class LoanInfoResp {

    /**
     * Null until set, so callers check it before reading any summary field.
     */
    private LoanInfoDTO loanInfo;

    public LoanInfoDTO getLoanInfo() {
        return loanInfo;
    }

    public void setLoanInfo(LoanInfoDTO loanInfo) {
        this.loanInfo = loanInfo;
    }

    /**
     * Static nested holder of the loan summary; all fields are boxed or strings and null until
     * set.
     */
    public static class LoanInfoDTO {
        /**
         * 贷款的总金额
         */
        private Long loanAmount;
        /**
         * 贷款的总金额(显示)
         */
        private String loanAmountDisplay;
        /**
         * 已还款的总金额
         */
        private Long paidAmount;
        /**
         * 已还款的总金额（显示）
         */
        private String paidAmountDisplay;
        /**
         * 已还的服务费总金额
         */
        private Long paidServiceFee;
        /**
         * 已还的服务费总金额（显示）
         */
        private String paidServiceFeeDisplay;
        /**
         * 未还的贷款金额
         */
        private Long unpaidAmount;
        /**
         * 未还的贷款金额（显示）
         */
        private String unpaidAmountDisplay;
        /**
         * 未还的服务费
         */
        private Long unpaidServiceFee;
        /**
         * 未还的服务费（显示）
         */
        private String unpaidServiceFeeDisplay;
        /**
         * 未还的总金额
         */
        private Long unpaidTotalAmount;
        /**
         * 未还的总金额（显示）
         */
        private String unpaidTotalAmountDisplay;
        /**
         * 当前的最大可用贷款金额
         */
        private Long availMaxAmount;
        /**
         * 当前的最大可用贷款金额（显示）
         */
        private String availMaxAmountDisplay;
        /**
         * 可用的币种符号
         */
        private String currencySymbol;
        /**
         * 可用的贷款列表
         */
        private List<AvailAmountListBean> availAmountList;

        /**
         * Unboxing a null Long from any getter here into a long throws NullPointerException.
         */
        public Long getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(Long loanAmount) {
            this.loanAmount = loanAmount;
        }

        /**
         * Display form of loanAmount as set; no formatting happens in this class.
         */
        public String getLoanAmountDisplay() {
            return loanAmountDisplay;
        }

        public void setLoanAmountDisplay(String loanAmountDisplay) {
            this.loanAmountDisplay = loanAmountDisplay;
        }

        /**
         * Paid principal and paid service fee are kept as separate fields, not merged.
         */
        public Long getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(Long paidAmount) {
            this.paidAmount = paidAmount;
        }

        public String getPaidAmountDisplay() {
            return paidAmountDisplay;
        }

        public void setPaidAmountDisplay(String paidAmountDisplay) {
            this.paidAmountDisplay = paidAmountDisplay;
        }

        public Long getPaidServiceFee() {
            return paidServiceFee;
        }

        public void setPaidServiceFee(Long paidServiceFee) {
            this.paidServiceFee = paidServiceFee;
        }

        public String getPaidServiceFeeDisplay() {
            return paidServiceFeeDisplay;
        }

        public void setPaidServiceFeeDisplay(String paidServiceFeeDisplay) {
            this.paidServiceFeeDisplay = paidServiceFeeDisplay;
        }

        /**
         * Unpaid principal; unpaidServiceFee and unpaidTotalAmount are stored beside it, and this
         * class never adds the first two to check the third.
         */
        public Long getUnpaidAmount() {
            return unpaidAmount;
        }

        public void setUnpaidAmount(Long unpaidAmount) {
            this.unpaidAmount = unpaidAmount;
        }

        public String getUnpaidAmountDisplay() {
            return unpaidAmountDisplay;
        }

        public void setUnpaidAmountDisplay(String unpaidAmountDisplay) {
            this.unpaidAmountDisplay = unpaidAmountDisplay;
        }

        public Long getUnpaidServiceFee() {
            return unpaidServiceFee;
        }

        public void setUnpaidServiceFee(Long unpaidServiceFee) {
            this.unpaidServiceFee = unpaidServiceFee;
        }

        public String getUnpaidServiceFeeDisplay() {
            return unpaidServiceFeeDisplay;
        }

        public void setUnpaidServiceFeeDisplay(String unpaidServiceFeeDisplay) {
            this.unpaidServiceFeeDisplay = unpaidServiceFeeDisplay;
        }

        /**
         * Returned as stored; it is not recomputed from the unpaid amount and fee.
         */
        public Long getUnpaidTotalAmount() {
            return unpaidTotalAmount;
        }

        public void setUnpaidTotalAmount(Long unpaidTotalAmount) {
            this.unpaidTotalAmount = unpaidTotalAmount;
        }

        public String getUnpaidTotalAmountDisplay() {
            return unpaidTotalAmountDisplay;
        }

        public void setUnpaidTotalAmountDisplay(String unpaidTotalAmountDisplay) {
            this.unpaidTotalAmountDisplay = unpaidTotalAmountDisplay;
        }

        /**
         * Largest available amount as a single value; the per-type amounts in availAmountList are
         * held separately and not compared with it.
         */
        public Long getAvailMaxAmount() {
            return availMaxAmount;
        }

        public void setAvailMaxAmount(Long availMaxAmount) {
            this.availMaxAmount = availMaxAmount;
        }

        public String getAvailMaxAmountDisplay() {
            return availMaxAmountDisplay;
        }

        public void setAvailMaxAmountDisplay(String availMaxAmountDisplay) {
            this.availMaxAmountDisplay = availMaxAmountDisplay;
        }

        /**
         * Currency symbol at summary level; each AvailAmountListBean carries its own, set
         * independently.
         */
        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        /**
         * Returns the stored list itself, so caller changes show up here; it may be null or empty,
         * and callers check both before showing options.
         */
        public List<AvailAmountListBean> getAvailAmountList() {
            return availAmountList;
        }

        /**
         * Keeps the given list reference without copying.
         */
        public void setAvailAmountList(List<AvailAmountListBean> availAmountList) {
            this.availAmountList = availAmountList;
        }

        /**
         * One available loan option: a type code with its display name, the amount as Long and
         * display string, and a currency symbol.
         */
        public static class AvailAmountListBean {
            /**
             * 贷款的类型
             */
            private String loanTypeCode;
            /**
             * 贷款的类型名称
             */
            private String loanTypeName;
            /**
             * 贷款的总金额
             */
            private Long loanAmount;
            /**
             * 贷款的总金额(显示)
             */
            private String loanAmountDisplay;
            /**
             * 可用的币种符号
             */
            private String currencySymbol;

            /**
             * Type code kept as a string next to its readable name; nothing here maps codes to
             * names.
             */
            public String getLoanTypeCode() {
                return loanTypeCode;
            }

            public void setLoanTypeCode(String loanTypeCode) {
                this.loanTypeCode = loanTypeCode;
            }

            public String getLoanTypeName() {
                return loanTypeName;
            }

            public void setLoanTypeName(String loanTypeName) {
                this.loanTypeName = loanTypeName;
            }

            /**
             * Boxed Long, null until set.
             */
            public Long getLoanAmount() {
                return loanAmount;
            }

            public void setLoanAmount(Long loanAmount) {
                this.loanAmount = loanAmount;
            }

            /**
             * Display text set independently of loanAmount.
             */
            public String getLoanAmountDisplay() {
                return loanAmountDisplay;
            }

            public void setLoanAmountDisplay(String loanAmountDisplay) {
                this.loanAmountDisplay = loanAmountDisplay;
            }

            /**
             * Per-option currency symbol, independent of the summary-level one.
             */
            public String getCurrencySymbol() {
                return currencySymbol;
            }

            public void setCurrencySymbol(String currencySymbol) {
                this.currencySymbol = currencySymbol;
            }
        }
    }
}
