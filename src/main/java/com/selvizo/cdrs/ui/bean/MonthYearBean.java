/*
 * Holds one month-and-year entry as both strings and ints, with a long date and a selected flag;
 * it only stores these values and does not keep the string and int forms in step.
 */
package com.selvizo.cdrs.ui.bean;

public class MonthYearBean {

    /**
     * month and monthInt are set separately, so setting one leaves the other unchanged.
     */
    private String month;
    private String year;
    private int monthInt;
    private int yearInt;
    private long date;
    private boolean selected;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getMonthInt() {
        return monthInt;
    }

    public void setMonthInt(int monthInt) {
        this.monthInt = monthInt;
    }

    public int getYearInt() {
        return yearInt;
    }

    public void setYearInt(int yearInt) {
        this.yearInt = yearInt;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
