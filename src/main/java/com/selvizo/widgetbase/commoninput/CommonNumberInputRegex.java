package com.selvizo.widgetbase.commoninput;

/**
 * Numeric range rule for CommonInputView: the value must lie within inputMin and inputMax, both
 * inclusive, or regexTips is shown.
 */
public class CommonNumberInputRegex extends CommonInputRegex {

    private int inputMin;
    private int inputMax = Integer.MAX_VALUE;

    public int getInputMin() {
        return inputMin;
    }

    public void setInputMin(int inputMin) {
        this.inputMin = inputMin;
    }

    public int getInputMax() {
        return inputMax;
    }

    public void setInputMax(int inputMax) {
        this.inputMax = inputMax;
    }
}
