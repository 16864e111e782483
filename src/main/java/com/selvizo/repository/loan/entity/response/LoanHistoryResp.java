/*
 * Response entity for both loan history calls: it pairs paging data with a list of loan records
 * and a list of repayment records, each record a static nested bean. Both history endpoints return
 * this one type, so either list may be absent in a given response and callers check for null
 * before use. Amounts appear twice in each record, as a Long and as a ready display string, and
 * nothing here derives one from the other.
 */
package com.selvizo.repository.loan.entity.response;

import com.selvizo.repository.loan.entity.request.PageInfo;

import java.util.List;

public class LoanHistoryResp {

    /**
     * Paging data of the PageInfo type declared in the request package, so request and response
     * share it.
     */
    private PageInfo pageInfo;
    /**
     * 贷款历史列表
     */
    private List<LoanHistoryBean> loanHistoryList;
    /**
     * 还款历史列表
     */
    private List<RepayHistoryListBean> repayHistoryList;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes by the caller show up in this object;
     * null if never set.
     */
    public List<LoanHistoryBean> getLoanHistoryList() {
        return loanHistoryList;
    }

    public void setLoanHistoryList(List<LoanHistoryBean> loanHistoryList) {
        this.loanHistoryList = loanHistoryList;
    }

    public List<RepayHistoryListBean> getRepayHistoryList() {
        return repayHistoryList;
    }

    /**
     * Stores the given list reference as is; later changes to that list are seen here.
     */
    public void setRepayHistoryList(List<RepayHistoryListBean> repayHistoryList) {
        this.repayHistoryList = repayHistoryList;
    }

    /**
     * One repayment record with number, account, amount, date, channel, fee and total, all fields
     * boxed or strings and null until set.
     */
    public static class RepayHistoryListBean {
        /**
         * 号码的前缀
         */
        private String prefix;
        /**
         * 号码
         */
        private String accNbr;
        /**
         * 账户ID
         */
        private Long acctId;
        /**
         * 还款金额
         */
        private Long repayAmount;
        /**
         * 还款金额(显示)
         */
        private String repayAmountDisplay;
        /**
         * 还款日期
         */
        private String repayDate;
        /**
         * 还款渠道
         */
        private Long channelId;
        /**
         * 还款渠道名称
         */
        private String channelName;
        /**
         * 手续费
         */
        private Long repayServiceFee;
        /**
         * 手续费（展示）
         */
        private String repayServiceFeeDisplay;
        /**
         * 总的还款金额
         */
        private Long totalRepay;
        /**
         * 总的还款金额（展示）
         */
        private String totalRepayDisplay;

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        public Long getAcctId() {
            return acctId;
        }

        public void setAcctId(Long acctId) {
            this.acctId = acctId;
        }

        /**
         * Boxed Long; unboxing it into a long when null throws NullPointerException.
         */
        public Long getRepayAmount() {
            return repayAmount;
        }

        public void setRepayAmount(Long repayAmount) {
            this.repayAmount = repayAmount;
        }

        public String getRepayAmountDisplay() {
            return repayAmountDisplay;
        }

        public void setRepayAmountDisplay(String repayAmountDisplay) {
            this.repayAmountDisplay = repayAmountDisplay;
        }

        /**
         * Date stays an unparsed string; any date handling is left to the caller.
         */
        public String getRepayDate() {
            return repayDate;
        }

        public void setRepayDate(String repayDate) {
            this.repayDate = repayDate;
        }

        public Long getChannelId() {
            return channelId;
        }

        public void setChannelId(Long channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        /**
         * Fee is a separate field; this class does not add it to repayAmount.
         */
        public Long getRepayServiceFee() {
            return repayServiceFee;
        }

        public void setRepayServiceFee(Long repayServiceFee) {
            this.repayServiceFee = repayServiceFee;
        }

        public String getRepayServiceFeeDisplay() {
            return repayServiceFeeDisplay;
        }

        public void setRepayServiceFeeDisplay(String repayServiceFeeDisplay) {
            this.repayServiceFeeDisplay = repayServiceFeeDisplay;
        }

        /**
         * Total is stored as given, not computed from repayAmount and the fee in this class.
         */
        public Long getTotalRepay() {
            return totalRepay;
        }

        public void setTotalRepay(Long totalRepay) {
            this.totalRepay = totalRepay;
        }

        public String getTotalRepayDisplay() {
            return totalRepayDisplay;
        }

        public void setTotalRepayDisplay(String totalRepayDisplay) {
            this.totalRepayDisplay = totalRepayDisplay;
        }
    }

    /**
     * One loan record; it repeats the prefix, account, amount, date and channel fields of the
     * repayment bean without a shared base type.
     */
    public static class LoanHistoryBean {

        /**
         * 号码的前缀
         */
        private String prefix;
        /**
         * 号码
         */
        private String accNbr;
        /**
         * 账户ID
         */
        private Long acctId;
        /**
         * 贷款总金额
         */
        private Long loanAmount;
        /**
         * 贷款总金额（显示）
         */
        private String loanAmountDisplay;
        /**
         * 贷款日期
         */
        private String loanDate;
        /**
         * 贷款渠道
         */
        private Long channelId;

        /**
         * 贷款渠道名称
         */
        private String channelName;

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        /**
         * Account id is a boxed Long and may be null; compare values with equals rather than ==.
         */
        public Long getAcctId() {
            return acctId;
        }

        public void setAcctId(Long acctId) {
            this.acctId = acctId;
        }

        /**
         * Raw amount beside loanAmountDisplay; the two are set separately and not checked against
         * each other.
         */
        public Long getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(Long loanAmount) {
            this.loanAmount = loanAmount;
        }

        public String getLoanAmountDisplay() {
            return loanAmountDisplay;
        }

        public void setLoanAmountDisplay(String loanAmountDisplay) {
            this.loanAmountDisplay = loanAmountDisplay;
        }

        /**
         * Unparsed date string, returned as set.
         */
        public String getLoanDate() {
            return loanDate;
        }

        public void setLoanDate(String loanDate) {
            this.loanDate = loanDate;
        }

        /**
         * Channel id and name are separate fields; nothing here looks one up from the other.
         */
        public Long getChannelId() {
            return channelId;
        }

        public void setChannelId(Long channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }
    }
}
