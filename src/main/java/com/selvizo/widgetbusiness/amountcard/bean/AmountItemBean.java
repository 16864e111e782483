/*
 * Holds one preset amount option for a card: whether it is selected, its discount and original
 * prices as both display text and actual text, a currency unit and whether it shows, a
 * strike-through flag, a spec text and an untyped extra value. Only the display discount price
 * getter turns null into an empty string; every other getter returns the field as stored, null
 * included.
 */
package com.selvizo.widgetbusiness.amountcard.bean;

public class AmountItemBean {

    /**
     * Boxed, so it stays null until set rather than defaulting to 0.
     */
    private Long id;
    // 是否选中
    private boolean isSelected;
    // 显示的金额
    private String amountDisplayDiscountPrice;
    // 实际金额
    private String amountDiscountPrice;
    // 显示的原价
    private String amountDisplayOriginalPrice;
    // 原价
    private String amountOriginalPrice;
    // 是否显示划掉的线
    private boolean isShowAbandonedLine = true;
    // 币种单位
    private String unit;
    // 是否显示币种
    private boolean isShowUnit;
    // 规格
    private String smsDisplayPrice;
    // 其他扩展
    private Object ojb;


    public String getSmsDisplayPrice() {
        return smsDisplayPrice;
    }

    public void setSmsDisplayPrice(String smsDisplayPrice) {
        this.smsDisplayPrice = smsDisplayPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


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

    /**
     * Returns "" for null so callers can test it with TextUtils.isEmpty or hand it to a view
     * without a null check.
     */
    public String getAmountDisplayDiscountPrice() {
        if (amountDisplayDiscountPrice == null) {
            return "";
        }
        return amountDisplayDiscountPrice;
    }

    public void setAmountDisplayDiscountPrice(String amountDisplayDiscountPrice) {
        this.amountDisplayDiscountPrice = amountDisplayDiscountPrice;
    }

    /**
     * Unlike the display price, this returns null when unset; the binder rounds this text to a
     * whole number to match campaign recharge amounts.
     */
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

    /**
     * Starts true, so a shown original price gets a strike-through line unless a caller turns it
     * off.
     */
    public boolean isShowAbandonedLine() {
        return isShowAbandonedLine;
    }

    public void setShowAbandonedLine(boolean showAbandonedLine) {
        isShowAbandonedLine = showAbandonedLine;
    }

    /**
     * Untyped, so a reader must cast it back to whatever type was stored.
     */
    public Object getOjb() {
        return ojb;
    }

    public void setOjb(Object ojb) {
        this.ojb = ojb;
    }

}
