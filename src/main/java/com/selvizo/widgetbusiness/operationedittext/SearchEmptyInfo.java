/*
 * Carries a single search number string through a plain getter and setter, with no validation.
 */
package com.selvizo.widgetbusiness.operationedittext;

public class SearchEmptyInfo {
    private String searchNumber;

    public String getSearchNumber() {
        return searchNumber;
    }

    public void setSearchNumber(String searchNumber) {
        this.searchNumber = searchNumber;
    }
}
