/*
 * Holds one payment card for the history list: the account number and the display amount shown in
 * the header, and the ordered title/value rows listed below them. The fragment fills the account,
 * the amount and the contents for each payment in a response.
 */
package com.selvizo.mybillv1kit.history;

import java.util.List;

public class MyBillV1HistoryItemBean {
    private String accNbr;
    private String displayAmount;
    private String transferType;
    private String fromAccNbr;
    private String toAccNbr;
    /**
     * The binder iterates this list without a null check, so it must be set before binding. The
     * fragment always sets it, sometimes as an empty list.
     */
    private List<MyBillV1HistoryContentBean> contents;

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setContents(List<MyBillV1HistoryContentBean> contents) {
        this.contents = contents;
    }

    public List<MyBillV1HistoryContentBean> getContents() {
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
}
