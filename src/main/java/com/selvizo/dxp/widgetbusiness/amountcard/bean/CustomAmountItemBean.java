/*
 * Holds the state of the free-entry amount tile that CustomAmountItemBinder draws: the typed
 * amount, the selection, a pattern and a range the amount is checked against, an error text passed
 * to the host, the input type for the field, and whether the currency unit shows. The binder
 * writes amount back on text changes, so it holds the last stored input.
 */
package com.selvizo.dxp.widgetbusiness.amountcard.bean;

public class CustomAmountItemBean {
    private Long id;
    private boolean isSelected;

    private String amountDisplay;
    private String amount;
    /**
     * The binder paints the error border when the whole amount matches this pattern.
     */
    private String regular;
    private String errorInfo;
    private int maxInputLength=0;
    /**
     * Passed to the field's setInputType, where 1 is InputType.TYPE_CLASS_TEXT, so the binder's
     * leading-zero stripping is off by default because it requires TYPE_CLASS_NUMBER.
     */
    private int inputType = 1;
    private boolean canSeeUnit = false;                 //自定义金额时候，不输入数字不可以见

    /**
     * The binder parses both bounds as floats and checks the range only when both are non-empty.
     */
    private String minRange;
    private String maxRange;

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

    public String getAmountDisplay() {
        return amountDisplay == null ? "" : amountDisplay;
    }

    public void setAmountDisplay(String amountDisplay) {
        this.amountDisplay = amountDisplay;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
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
