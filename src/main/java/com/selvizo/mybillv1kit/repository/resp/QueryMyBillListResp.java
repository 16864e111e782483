/*
 * Holds the parsed bill-list reply as a list of accounts. Each account has an account number, an
 * opening amount as raw text and as display text, a currency symbol and a selection flag. The
 * accessors only read and write these fields, so the list stays null when the reply lacks it.
 * MyBillV1Vm treats a null list and an empty list alike as no data.
 */
package com.selvizo.mybillv1kit.repository.resp;

import java.util.ArrayList;

public class QueryMyBillListResp {

    /**
     * The accessors below use a plural name that differs from this field's name.
     */
    private ArrayList<acctOutstandingList> acctOutstandingList;

    public ArrayList<QueryMyBillListResp.acctOutstandingList> getAcctOutstandingLists() {
        return acctOutstandingList;
    }

    public void setAcctOutstandingLists(ArrayList<QueryMyBillListResp.acctOutstandingList> acctOutstandingList) {
        this.acctOutstandingList = acctOutstandingList;
    }

    /**
     * One entry per account; amounts are strings, so any arithmetic on them needs parsing first.
     */
    public static class acctOutstandingList {
        private String acctNbr;
        private String openingAmount;
        private String openingAmountDisplay;
        private String currencySymbol;
        /**
         * Defaults to false and changes only through setSelected.
         */
        private boolean isSelected;

        public String getAcctNbr() {
            return acctNbr;
        }

        public void setAcctNbr(String acctNbr) {
            this.acctNbr = acctNbr;
        }

        public String getOpeningAmount() {
            return openingAmount;
        }

        public void setOpeningAmount(String openingAmount) {
            this.openingAmount = openingAmount;
        }

        public String getOpeningAmountDisplay() {
            return openingAmountDisplay;
        }

        public void setOpeningAmountDisplay(String openingAmountDisplay) {
            this.openingAmountDisplay = openingAmountDisplay;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
