/*
 * Holds one payment history entry as plain fields: account numbers, transfer type, transaction id,
 * a flag, an amount already formatted as text and a list of content beans. It does no parsing or
 * checking, and every field is null until set.
 */
package com.selvizo.mybillv2kit.uibean;

import java.util.List;

public class PaymentHistoryItemBean {

    private String accNbr;
    private List<PaymentHistoryContentBean> contents;
    private String transferType;
    private String fromAccNbr;
    private String toAccNbr;
    /**
     * Kept only as text; no numeric amount is stored, so sums or comparisons need parsing
     * elsewhere.
     */
    private String displayAmount;
    private String transactionId;
    private String eorFlag;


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

    /**
     * Stores the caller's list by reference, so later changes to that list, or to the one
     * getContents returns, show in this bean.
     */
    public void setContents(List<PaymentHistoryContentBean> contents) {
        this.contents = contents;
    }

    public List<PaymentHistoryContentBean> getContents() {
        return contents;
    }


    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getFromAccNbr() {
        return fromAccNbr;
    }

    public void setFromAccNbr(String fromAccNbr) {
        this.fromAccNbr = fromAccNbr;
    }

    public String getToAccNbr() {
        return toAccNbr;
    }

    public void setToAccNbr(String toAccNbr) {
        this.toAccNbr = toAccNbr;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }

    public String getEorFlag() {
        return eorFlag;
    }

    public void setEorFlag(String eorFlag) {
        this.eorFlag = eorFlag;
    }

}
