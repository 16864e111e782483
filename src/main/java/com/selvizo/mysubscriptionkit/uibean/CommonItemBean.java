/*
 * Pairs a left text and a right text, both set at construction and replaceable later through
 * setters. Neither value is checked, so null or empty strings pass through unchanged to whatever
 * displays them.
 */
package com.selvizo.mysubscriptionkit.uibean;

/**
 * One label/value row of an item's detail list, shown by CommonItemBinder.
 */
public class CommonItemBean {

    private String leftText;
    private String rightText;

    public CommonItemBean(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }
}
