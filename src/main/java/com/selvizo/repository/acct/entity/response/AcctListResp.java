/*
 * Models the account list reply as a list of account entries. Each entry has ids, numbers, a state
 * code, nested delivery info and an extension map. Each entry also has mutable fields for
 * selection, a typed amount and an owed-amount record, so one object holds both the reply data and
 * the page's working state. Every member is a plain getter or setter with no checks or
 * conversions.
 */
package com.selvizo.repository.acct.entity.response;

import java.util.List;

/**
 * Accounts of the customer returned by /ecare/acct/list.
 */
public class AcctListResp {
    private List<AcctListBean> acctList;

    public List<AcctListBean> getAcctList() {
        return acctList;
    }

    public void setAcctList(List<AcctListBean> acctList) {
        this.acctList = acctList;
    }

    public static class AcctListBean {
        /**
         * A boxed Long, so it is null when absent, and comparing two ids with == tests identity,
         * not value.
         */
        private Long acctId;
        private String acctNbr;
        /**
         * Also a boxed Long, with the same null and equality caveat as acctId.
         */
        private Long custId;
        private String custNbr;
        /** "A" for an active account */
        private String state;
        private BillDeliveryInfoBean billDeliveryInfo;
        private AcctExtMapBean acctExtMap;
        /** client-side selection state */
        private boolean selected;
        /** amount typed in by the user */
        private String inputAmount;
        /** owed amount merged in from the batch query */
        private AcctOweInfoBatchResp.AcctOweListDTO acctOweListBean;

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

        public Long getCustId() {
            return custId;
        }

        public void setCustId(Long custId) {
            this.custId = custId;
        }

        public String getCustNbr() {
            return custNbr;
        }

        public void setCustNbr(String custNbr) {
            this.custNbr = custNbr;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public BillDeliveryInfoBean getBillDeliveryInfo() {
            return billDeliveryInfo;
        }

        public void setBillDeliveryInfo(BillDeliveryInfoBean billDeliveryInfo) {
            this.billDeliveryInfo = billDeliveryInfo;
        }

        public AcctExtMapBean getAcctExtMap() {
            return acctExtMap;
        }

        public void setAcctExtMap(AcctExtMapBean acctExtMap) {
            this.acctExtMap = acctExtMap;
        }

        /**
         * Starts false; setting it does not change other entries.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getInputAmount() {
            return inputAmount;
        }

        /**
         * Kept as text, so storing an amount does no parsing or range check.
         */
        public void setInputAmount(String inputAmount) {
            this.inputAmount = inputAmount;
        }

        public AcctOweInfoBatchResp.AcctOweListDTO getAcctOweListBean() {
            return acctOweListBean;
        }

        /**
         * Stores a reference to the given object itself, so later changes to that object show
         * through this entry.
         */
        public void setAcctOweListBean(AcctOweInfoBatchResp.AcctOweListDTO acctOweListBean) {
            this.acctOweListBean = acctOweListBean;
        }

        /**
         * A different class from AcctAddReq.BillDeliveryInfoBean: this one holds email and
         * displayAddr, while that one holds a method code and an email.
         */
        public static class BillDeliveryInfoBean {
            private String email;
            private String displayAddr;

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getDisplayAddr() {
                return displayAddr;
            }

            public void setDisplayAddr(String displayAddr) {
                this.displayAddr = displayAddr;
            }
        }

        public static class AcctExtMapBean {
            /** "Y" when the account has subscribers */
            private String subsFlag;

            public String getSubsFlag() {
                return subsFlag;
            }

            public void setSubsFlag(String subsFlag) {
                this.subsFlag = subsFlag;
            }
        }
    }
}
