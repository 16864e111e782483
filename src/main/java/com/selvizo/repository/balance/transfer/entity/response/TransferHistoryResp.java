/*
 * Response body for transferHistory and transferHistory4Mock: one page of transfer history as
 * typed rows plus paging data. The converter fills the outer list with TransferHisListDTO
 * instances, one per transfer, and the paging type is shared with the request class. All row
 * fields are Strings, so numbers and dates reach callers as sent and need parsing before any
 * arithmetic or sorting.
 */
package com.selvizo.repository.balance.transfer.entity.response;

import com.selvizo.repository.balance.transfer.entity.request.TransferHistoryReq;

import java.util.List;

public class TransferHistoryResp {
    /**
     * Same paging type the request carries, so a caller can read the returned page data and use it
     * to request the next page.
     */
    private TransferHistoryReq.PageInfo pageInfo;
    /**
     * Null if the response has no list, so check it before iterating; an empty page may arrive as
     * null or as an empty list.
     */
    private List<TransferHisListDTO> transferHisList;

    public List<TransferHisListDTO> getTransferHisList() {
        return transferHisList;
    }

    /**
     * Stores the given reference without copying, so the caller and this object share one list.
     */
    public void setTransferHisList(List<TransferHisListDTO> transferHisList) {
        this.transferHisList = transferHisList;
    }

    /**
     * Returns the stored paging object itself, so changes made through it stay on this response.
     */
    public TransferHistoryReq.PageInfo getPageInfo() {

        return pageInfo;
    }

    public void setPageInfo(TransferHistoryReq.PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * One transfer in a page, with source and target account numbers and their prefixes, the
     * amounts, currency symbol, date, channel and transfer type. Every field stays null unless the
     * response sets it.
     */
    public static class TransferHisListDTO {
        /**
         * Raw amount text; displayAmount is a separate server-made string, so the two can be shown
         * and used independently.
         */
        private String amount;
        private String contactChannelId;
        private String contactChannelName;
        private String currencySymbol;
        /**
         * Date kept as text; sorting these strings only matches time order if the server uses a
         * fixed-width, most-significant-first format.
         */
        private String date;
        private String displayAmount;
        private String fromAccNbr;
        private String fromPrefix;
        private String toAccNbr;
        private String toPrefix;
        /**
         * Kept as text, so ids with leading zeros or letters pass through unchanged.
         */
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
