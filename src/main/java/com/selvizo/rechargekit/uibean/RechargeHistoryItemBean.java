/*
 * Plain mutable data holder with eight private fields, each paired with a getter and setter that
 * read or assign it directly. There is no validation, default value or derived field, so every
 * field stays null until it is set.
 */
package com.selvizo.rechargekit.uibean;

import java.util.List;

public class RechargeHistoryItemBean {
    private String transactionId;
    private String accNbr;
    private String eorFlag;
    private List<RechargeHistoryContentBean> contents;
    private String transferType;
    private String fromAccNbr;
    private String toAccNbr;
    private String displayAmount;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public String getEorFlag() {
        return eorFlag;
    }

    public void setEorFlag(String eorFlag) {
        this.eorFlag = eorFlag;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getContents.
     */
    public void setContents(List<RechargeHistoryContentBean> contents) {
        this.contents = contents;
    }

    public List<RechargeHistoryContentBean> getContents() {
        return contents;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getFromAccNbr() { return fromAccNbr; }

    public void setFromAccNbr(String fromAccNbr) { this.fromAccNbr = fromAccNbr; }

    public String getToAccNbr() { return toAccNbr; }

    public void setToAccNbr(String toAccNbr) { this.toAccNbr = toAccNbr; }

    /**
     * The amount is kept as the string it was given; nothing in this class parses or formats it.
     */
    public String getDisplayAmount() { return displayAmount; }

    public void setDisplayAmount(String displayAmount) { this.displayAmount = displayAmount; }
}
