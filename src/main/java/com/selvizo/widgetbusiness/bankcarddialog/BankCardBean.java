/*
 * Holds one selectable payment card row: display fields, the payment token id copied from the
 * card-list response, and the selection flag that the adapter reads and writes.
 */
package com.selvizo.widgetbusiness.bankcarddialog;

public class BankCardBean {

    private String bankCardType;
    private String bankCardNbr;
    private long paymentTokenId;
    private String icon;
    /**
     * A view flag, not response data: set and cleared by BankCardAdapter.setSelect, false by
     * default.
     */
    private boolean isSelected;

    public long getPaymentTokenId() {
        return paymentTokenId;
    }

    public void setPaymentTokenId(long paymentTokenId) {
        this.paymentTokenId = paymentTokenId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getBankCardNbr() {
        return bankCardNbr;
    }

    public void setBankCardNbr(String bankCardNbr) {
        this.bankCardNbr = bankCardNbr;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
