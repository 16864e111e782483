/*
 * Mutable holder for one two-column row: the left text, the right text and whether the right text
 * is drawn bold. Until they are set, the fields are null, null and false.
 */
package com.selvizo.mybillv1kit.detail;

public class MyBillV1LineCommonBean {

    private String leftText;
    private String rightText;
    private boolean rightTextBold;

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

    public boolean isRightTextBold() {
        return rightTextBold;
    }

    public void setRightTextBold(boolean rightTextBold) {
        this.rightTextBold = rightTextBold;
    }
}
