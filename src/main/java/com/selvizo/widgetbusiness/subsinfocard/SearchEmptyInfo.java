/*
 * Carries the search text for the no-results row that the popup shows when a filter matches
 * nothing.
 */
package com.selvizo.widgetbusiness.subsinfocard;

public class SearchEmptyInfo{
    private String searchNumber;

    public String getSearchNumber() {
        return searchNumber;
    }

    public void setSearchNumber(String searchNumber) {
        this.searchNumber = searchNumber;
    }
}
