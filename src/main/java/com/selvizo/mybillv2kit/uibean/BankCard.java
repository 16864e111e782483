/*
 * Mutable holder for one card entry: a display name, a number, an int icon value and a selection
 * flag, read and written through plain getters and setters with no checks.
 */
package com.selvizo.mybillv2kit.uibean;

public class BankCard {

    private String cardName;
    private String cardNumber;
    private int icon;
    /**
     * Defaults to false until setSelect is called.
     */
    private boolean select;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
