/*
 * Bean describing how to locate one view element by class name, tag, resource id, content
 * description, list position, parent class name and reuse details. These are the same eight fields
 * ViewNode carries, without its page, frame, find index and children. Values only pass through the
 * accessors; nothing is checked or derived.
 */
package com.selvizo.nudges.repository.entity.resp;

public class NudgesAppExInfo {
    private String className;

    private String tag;

    private String resId;

    private String contentDescription;

    /**
     * Defaults to -1, so an element never given a position reads -1.
     */
    private int itemPosition = -1;

    private String parentClassName;

    private boolean isReuseView = false;

    private String reuseViewFindIndex;

    public String getContentDescription() {
        return contentDescription;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public String getParentClassName() {
        return parentClassName;
    }

    public void setParentClassName(String parentClassName) {
        this.parentClassName = parentClassName;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    /**
     * getIsReuseView/setIsReuseView and isReuseView/setReuseView both read and write the one
     * isReuseView field. A value set through either pair is seen through the other.
     */
    public boolean getIsReuseView() {
        return isReuseView;
    }

    public void setIsReuseView(boolean isReuseView) {
        this.isReuseView = isReuseView;
    }

    public String getReuseViewFindIndex() {
        return reuseViewFindIndex;
    }

    public void setReuseViewFindIndex(String reuseViewFindIndex) {
        this.reuseViewFindIndex = reuseViewFindIndex;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean isReuseView() {
        return isReuseView;
    }

    public void setReuseView(boolean reuseView) {
        isReuseView = reuseView;
    }
}
