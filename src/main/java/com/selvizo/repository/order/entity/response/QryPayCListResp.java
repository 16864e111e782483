/*
 * Holds one saved payment card entry: card number, type, expiry, icon, a numeric token id and a
 * selected mark.
 */
package com.selvizo.repository.order.entity.response;

public class QryPayCListResp {
    private String bankCardNbr;
    private String bankCardType;
    private String expDate;
    private String icon;
    /**
     * paymentTokenId is a primitive long, so an unset value reads as 0 rather than null and cannot
     * be told apart from a real zero id.
     */
    private long paymentTokenId;
    /**
     * The field is named isSelected, but its accessors isSelected and setSelected give the
     * JavaBeans property name "selected". It defaults to false.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public long getPaymentTokenId() {
        return paymentTokenId;
    }

    public void setPaymentTokenId(long paymentTokenId) {
        this.paymentTokenId = paymentTokenId;
    }

    public String getBankCardNbr() {
        return bankCardNbr;
    }

    public void setBankCardNbr(String bankCardNbr) {
        this.bankCardNbr = bankCardNbr;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }
}
