package com.selvizo.pagebase.bean;

/**
 * A list row with one text on the left and one on the right.
 */
public class PageBaseLeftRightDivideTextBean {

    private String leftText;

    private String rightText;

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
