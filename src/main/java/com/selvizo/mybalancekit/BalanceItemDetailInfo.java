/*
 * Plain mutable holder for one detail group: a few strings, two ints and a list of content
 * entries, all stored and returned as given with no validation.
 */
package com.selvizo.mybalancekit;

import java.util.List;

public class BalanceItemDetailInfo {

    private String typeDes;
    private String type;
    private int resId;
    private String title;
    private int color;
    /**
     * Held by reference and null until setDetails is called; edits the caller makes to the list
     * show through getDetails.
     */
    private List<BalanceItemDetailContentInfo> details;

    public String getTypeDes() {
        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public List<BalanceItemDetailContentInfo> getDetails() {
        return details;
    }

    public void setDetails(List<BalanceItemDetailContentInfo> details) {
        this.details = details;
    }
}
