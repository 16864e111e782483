/*
 * Holds the state of one preset amount tile for AmountItemBinder: an id, the selection, display
 * and raw forms of the discounted and original price, whether the original price is struck
 * through, whether the currency unit shows, and an extra object of any type. The binder draws the
 * display texts and rounds the raw discounted price to a whole number to find a campaign bonus.
 */
package com.selvizo.dxp.widgetbusiness.amountcard.bean;

public class AmountItemBean {

    private Long id;
    private boolean isSelected;

    private String amountDisplayDiscountPrice;
    private String amountDiscountPrice;
    private String amountDisplayOriginalPrice;
    private String amountOriginalPrice;
    /**
     * Defaults to true, so a shown original price is struck through unless a caller turns this
     * off.
     */
    private boolean isShowAbandonedLine = true;

    private Object ojb;

    private boolean isShowUnit;

    public void setShowUnit(boolean showUnit) {
        isShowUnit = showUnit;
    }

    public boolean isShowUnit() {
        return isShowUnit;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAmountDisplayDiscountPrice() {
        // Returns an empty string instead of null, so the binder's emptiness check and setValue
        // never see null; the other price getters return the raw value.
        return amountDisplayDiscountPrice == null ? "" : amountDisplayDiscountPrice;
    }

    public void setAmountDisplayDiscountPrice(String amountDisplayDiscountPrice) {
        this.amountDisplayDiscountPrice = amountDisplayDiscountPrice;
    }

    public String getAmountDiscountPrice() {
        return amountDiscountPrice;
    }

    public void setAmountDiscountPrice(String amountDiscountPrice) {
        this.amountDiscountPrice = amountDiscountPrice;
    }

    public String getAmountDisplayOriginalPrice() {
        return amountDisplayOriginalPrice;
    }

    public void setAmountDisplayOriginalPrice(String amountDisplayOriginalPrice) {
        this.amountDisplayOriginalPrice = amountDisplayOriginalPrice;
    }

    public String getAmountOriginalPrice() {
        return amountOriginalPrice;
    }

    public void setAmountOriginalPrice(String amountOriginalPrice) {
        this.amountOriginalPrice = amountOriginalPrice;
    }

    public boolean isShowAbandonedLine() {
        return isShowAbandonedLine;
    }

    public void setShowAbandonedLine(boolean showAbandonedLine) {
        isShowAbandonedLine = showAbandonedLine;
    }

    public Object getOjb() {
        return ojb;
    }

    public void setOjb(Object ojb) {
        this.ojb = ojb;
    }
}
