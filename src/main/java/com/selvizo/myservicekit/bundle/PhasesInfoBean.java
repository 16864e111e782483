/*
 * Mutable holder of three display strings, leftTop, leftBottom and rightText, set and read through
 * plain accessors; each is null until its setter runs, and none is checked.
 */
package com.selvizo.myservicekit.bundle;

public class PhasesInfoBean {

    private String leftTop;
    private String leftBottom;
    private String rightText;

    public String getLeftTop() {
        return leftTop;
    }

    public void setLeftTop(String leftTop) {
        this.leftTop = leftTop;
    }

    public String getLeftBottom() {
        return leftBottom;
    }

    public void setLeftBottom(String leftBottom) {
        this.leftBottom = leftBottom;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }
}
