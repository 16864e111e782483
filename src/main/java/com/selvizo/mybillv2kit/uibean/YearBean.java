/*
 * Pairs a year, held as a string, with a selected flag that starts false; the accessors set and
 * read both without checks.
 */
package com.selvizo.mybillv2kit.uibean;

public class YearBean {

    private String year;
    private boolean selected;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
