/*
 * Pairs a price string with a selected flag; the price starts null and the flag false until set.
 */
package com.selvizo.transferkit.uibean;

public class TransferItemBean {

    private String price;
    private boolean select;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
