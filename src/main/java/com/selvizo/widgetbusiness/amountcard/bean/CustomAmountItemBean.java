/*
 * Holds the user-entered amount option: selection, display and actual amount text, a
 * regular-expression text with its error message, an input length and Android input type, a
 * minimum and maximum range as text, and whether the unit shows while unselected. Both amount
 * getters turn null into an empty string; the other getters return what was stored.
 */
package com.selvizo.widgetbusiness.amountcard.bean;

import android.text.InputType;

public class CustomAmountItemBean {

    /**
     * Boxed, so it is null until set.
     */
    private Long id;
    // 是否选中
    private boolean isSelected;
    // 显示的金额
    private String amountDisplay;
    // 实际金额
    private String amount;
    // 正则表达式
    private String regular;
    // 错误提示
    private String errorInfo;
    // 输入长度
    private int maxInputLength = 0;
    // 输入类型
    private int inputType = InputType.TYPE_CLASS_TEXT;
    // 输入的最低范围
    private String minRange;
    // 输入的最高范围
    private  String maxRange;

    // 是否在未选中的时候可以看到 主要用于外面的输入框 可以把选中的 未选中的币种符号也展示出来

    private  boolean canSeeUnit = false ;


    public boolean isCanSeeUnit() {
        return canSeeUnit;
    }

    public void setCanSeeUnit(boolean canSeeUnit) {
        this.canSeeUnit = canSeeUnit;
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
     * Returns "" for null so views can show it without a null check.
     */
    public String getAmountDisplay() {
        if (amountDisplay == null) {
            return "";
        }
        return amountDisplay;
    }

    public void setAmountDisplay(String amountDisplay) {
        this.amountDisplay = amountDisplay;
    }

    /**
     * Returns "" for null; the binder rounds this text to look up a campaign entry, and empty text
     * matches none.
     */
    public String getAmount() {
        if (amount == null) {
            return "";
        }
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRegular() {
        return regular;
    }

    public void setRegular(String regular) {
        this.regular = regular;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public int getMaxInputLength() {
        return maxInputLength;
    }

    public void setMaxInputLength(int maxInputLength) {
        this.maxInputLength = maxInputLength;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public String getMinRange() {
        return minRange;
    }

    public void setMinRange(String minRange) {
        this.minRange = minRange;
    }

    public String getMaxRange() {
        return maxRange;
    }

    public void setMaxRange(String maxRange) {
        this.maxRange = maxRange;
    }
}
