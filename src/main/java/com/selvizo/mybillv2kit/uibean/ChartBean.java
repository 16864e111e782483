/*
 * Holds one chart entry for a month and year: a left and a right float value, plus the text shown
 * for each. The floats and the display strings are independent fields, so callers must set both,
 * and changing a value never updates its text.
 */
package com.selvizo.mybillv2kit.uibean;

public class ChartBean {


    /**
     * Defaults are placeholder text, "--" for month and year and "0.0" for both amounts, so an
     * unfilled bean returns no nulls.
     */
    private String month = "--";
    private float leftValue = 0;
    private float rightValue = 0;
    private String displayLeft = "0.0";
    private String displayRight = "0.0";
    private String year = "--";

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDisplayLeft() {
        return displayLeft;
    }

    public void setDisplayLeft(String displayLeft) {
        this.displayLeft = displayLeft;
    }

    public String getDisplayRight() {
        return displayRight;
    }

    public void setDisplayRight(String displayRight) {
        this.displayRight = displayRight;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public float getLeftValue() {
        return leftValue;
    }

    public void setLeftValue(float leftValue) {
        this.leftValue = leftValue;
    }

    public float getRightValue() {
        return rightValue;
    }

    public void setRightValue(float rightValue) {
        this.rightValue = rightValue;
    }
}
