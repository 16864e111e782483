/*
 * Payload of the account history call: a list of account entries, each with an acctId, an acctNbr
 * and a selected flag.
 */
package com.selvizo.repository.recharge.entity.response;

import java.util.List;

public class RechargeAcctHistoryResp {


    /**
     * Stays null if the payload never sets it.
     */
    private List<AcctListDTO> acctList;

    public List<AcctListDTO> getAcctList() {
        return acctList;
    }

    public void setAcctList(List<AcctListDTO> acctList) {
        this.acctList = acctList;
    }

    public static class AcctListDTO {
        private Long acctId;
        /**
         * 支付账户号码
         */
        private String acctNbr;
        /**
         * 是否选中
         */
        private boolean selected;

        /**
         * Reads a plain boolean, so an entry counts as unselected (false) unless setSelected or
         * the payload marks it.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getAcctNbr() {
            return acctNbr;
        }

        public void setAcctNbr(String acctNbr) {
            this.acctNbr = acctNbr;
        }

        public Long getAcctId() {
            return acctId;
        }

        public void setAcctId(Long acctId) {
            this.acctId = acctId;
        }
    }
}
