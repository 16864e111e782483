/*
 * Carries the number that was searched, as a plain string holder with no validation.
 */
package com.selvizo.dxp.widgetbusiness.operationedittext;

public class SearchEmptyInfo {

    /**
     * 搜索号码
     */
    private String searchNumber;

    public String getSearchNumber() {
        return searchNumber;
    }

    public void setSearchNumber(String searchNumber) {
        this.searchNumber = searchNumber;
    }
}
