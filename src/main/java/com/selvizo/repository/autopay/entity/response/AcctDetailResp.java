package com.selvizo.repository.autopay.entity.response;

/**
 * Result of /ecare/acct/detail.
 */
public class AcctDetailResp {
    private AcctDetailBean acctDetail;

    public AcctDetailBean getAcctDetail() {
        return acctDetail;
    }

    public void setAcctDetail(AcctDetailBean acctDetail) {
        this.acctDetail = acctDetail;
    }

    public static class AcctDetailBean {
        private String acctNbr;

        public String getAcctNbr() {
            return acctNbr;
        }

        public void setAcctNbr(String acctNbr) {
            this.acctNbr = acctNbr;
        }
    }
}
