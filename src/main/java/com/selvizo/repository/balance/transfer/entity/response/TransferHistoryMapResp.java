/*
 * Response body for transferMapHistory: one page of transfer history plus paging data. Each row is
 * a map from field name to string value, so keys the server adds or drops pass through without a
 * change to this class. The nested TransferHisListDTO describes a typed row with the same twelve
 * fields as TransferHistoryResp.TransferHisListDTO.
 */
package com.selvizo.repository.balance.transfer.entity.response;

import com.selvizo.repository.balance.transfer.entity.request.TransferHistoryReq;

import java.util.List;
import java.util.TreeMap;

public class TransferHistoryMapResp {

    /**
     * Reuses the paging type nested in the request class, so the paging data sent and received
     * share one shape.
     */
    private TransferHistoryReq.PageInfo pageInfo;
    /**
     * TreeMap keeps keys in natural String order, so iterating a row yields them alphabetically,
     * for example amount before date before toAccNbr, whatever order the server used; every value
     * is a String, numbers included.
     */
    private List<TreeMap<String,String>> transferHisList;

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getTransferHisList.
     */
    public void setTransferHisList(List<TreeMap<String, String>> transferHisList) {
        this.transferHisList = transferHisList;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this response.
     */
    public List<TreeMap<String, String>> getTransferHisList() {
        return transferHisList;
    }

    /**
     * Null until set, so read it only after a response has filled it.
     */
    public TransferHistoryReq.PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(TransferHistoryReq.PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Typed form of one history row, with every field kept as a String as sent. Its fields match
     * the keys a row map may hold; nothing in this class converts between the map rows and this
     * type.
     */
    public static class TransferHisListDTO {
        /**
         * amount : xxx
         * contactChannelId : xxx
         * contactChannelName : xxx
         * currencySymbol : xxx
         * date : xxx
         * displayAmount : xxx
         * fromAccNbr : xxx
         * fromPrefix : xxx
         * toAccNbr : xxx
         * toPrefix : xxx
         * transactionId : xxx
         * transferType : xxx
         */

        private String amount;
        private String contactChannelId;
        private String contactChannelName;
        private String currencySymbol;
        /**
         * Plain text; any parsing or ordering by date is left to the caller.
         */
        private String date;
        /**
         * Separate from amount, so a screen can show this text while the raw amount stays
         * available for sums.
         */
        private String displayAmount;
        private String fromAccNbr;
        private String fromPrefix;
        private String toAccNbr;
        private String toPrefix;
        private String transactionId;
        private String transferType;

        public String getTransferType() {
            return transferType;
        }

        public void setTransferType(String transferType) {
            this.transferType = transferType;
        }

        public String getFromPrefix() {
            return fromPrefix;
        }

        public void setFromPrefix(String fromPrefix) {
            this.fromPrefix = fromPrefix;
        }

        public String getFromAccNbr() {
            return fromAccNbr;
        }

        public void setFromAccNbr(String fromAccNbr) {
            this.fromAccNbr = fromAccNbr;
        }

        public String getToPrefix() {
            return toPrefix;
        }

        public void setToPrefix(String toPrefix) {
            this.toPrefix = toPrefix;
        }

        public String getToAccNbr() {
            return toAccNbr;
        }

        public void setToAccNbr(String toAccNbr) {
            this.toAccNbr = toAccNbr;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDisplayAmount() {
            return displayAmount;
        }

        public void setDisplayAmount(String displayAmount) {
            this.displayAmount = displayAmount;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getContactChannelId() {
            return contactChannelId;
        }

        public void setContactChannelId(String contactChannelId) {
            this.contactChannelId = contactChannelId;
        }

        public String getContactChannelName() {
            return contactChannelName;
        }

        public void setContactChannelName(String contactChannelName) {
            this.contactChannelName = contactChannelName;
        }
    }
}
