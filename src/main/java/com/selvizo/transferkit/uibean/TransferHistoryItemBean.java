/*
 * Plain mutable holder for one transfer history row: a transfer type, source and destination
 * account numbers, an amount kept as a display string, and a list of detail entries. Each getter
 * returns its field as last set, and each field stays null until its setter is called.
 */
package com.selvizo.transferkit.uibean;

import java.util.List;

public class TransferHistoryItemBean {

    private String transferType;
    private String fromAccNbr;
    private String toAccNbr;
    private String displayAmount;
    private List<TransferHistoryContentBean> contents;
    /**
     * The list is stored by reference and not copied, so the caller's later changes to it show
     * through getContents.
     */
    public void setContents(List<TransferHistoryContentBean> contents) {
        this.contents = contents;
    }
    public List<TransferHistoryContentBean> getContents() {
        return this.contents;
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
}
