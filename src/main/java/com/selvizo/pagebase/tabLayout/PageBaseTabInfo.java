/*
 * Serializable, mutable model of one tab. It holds the fields the tab binders read: the name, the
 * selected flag and the match flag. It also carries margins, a roaming flag, identifiers, a status
 * flag and an arbitrary extra object. No setter validates its input. Binders use isMatch to choose
 * the container width and isSelected to choose the styling.
 */
package com.selvizo.pagebase.tabLayout;

import java.io.Serializable;

public class PageBaseTabInfo implements Serializable {
    private String name;
    /**
     * Binders read this only when an item is bound, so the adapter must be notified after a change
     * for the new style to show.
     */
    private boolean isSelected;
    /**
     * True makes binders stretch the tab container to MATCH_PARENT; false wraps it to its content.
     */
    private boolean isMatch;
    private int startMargin;//左边距
    private int endMargin;//右边距
    private boolean isRoaming;//漫游

    public boolean isRoaming() {
        return isRoaming;
    }

    public void setRoaming(boolean roaming) {
        isRoaming = roaming;
    }

    public int getStartMargin() {
        return startMargin;
    }

    public void setStartMargin(int startMargin) {
        this.startMargin = startMargin;
    }

    public int getEndMargin() {
        return endMargin;
    }

    public void setEndMargin(int endMargin) {
        this.endMargin = endMargin;
    }

    private String id;

    private String catgCode;

    private String statusFlag;

    public String getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 扩展内容
     */
    private Object transferObj;

    /**
     * Serializing this object throws NotSerializableException if the stored value is not itself
     * Serializable.
     */
    public void setTransferObj(Object transferObj) {
        this.transferObj = transferObj;
    }

    /**
     * Returns an empty string when nothing was set, so callers never get null but may get a String
     * instead of the type they stored.
     */
    public Object getTransferObj() {
        return transferObj == null ? "" : transferObj;
    }

    public void setCatgCode(String catgCode) {
        this.catgCode = catgCode;
    }

    public String getCatgCode() {
        return catgCode;
    }

    public void setMatch(boolean match) {
        isMatch = match;
    }

    public boolean isMatch() {
        return isMatch;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
