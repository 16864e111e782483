/*
 * Describes one node of a captured view tree. It holds the page and frame, a find index, class
 * name, tag, resource id, content description, list position, parent class name and reuse details.
 * Its child nodes make the structure recursive. Building or walking the tree is left to callers,
 * which use only the accessors.
 */
package com.selvizo.nudges.repository.entity.req;

import java.util.ArrayList;

public class ViewNode {
    private String pageName;

    private String frame;

    private String findIndex;

    private String className;

    private String tag;

    private String resId;

    private String contentDescription;

    /**
     * Defaults to -1, so a node never given a position reads -1 rather than 0.
     */
    private int itemPosition = -1;

    private String parentClassName;

    /**
     * Starts false. reuseViewFindIndex is a separate field and stays null unless set, whatever
     * this flag holds.
     */
    private boolean isReuseView = false;

    private String reuseViewFindIndex;

    /**
     * Null until setChildNodes is called, so a node without children may hold either null or an
     * empty list, and readers must handle both.
     */
    private ArrayList<ViewNode> childNodes;

    public String getContentDescription() {
        return contentDescription;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public boolean isReuseView() {
        return isReuseView;
    }

    public void setReuseView(boolean reuseView) {
        isReuseView = reuseView;
    }

    public String getReuseViewFindIndex() {
        return reuseViewFindIndex;
    }

    public void setReuseViewFindIndex(String reuseViewFindIndex) {
        this.reuseViewFindIndex = reuseViewFindIndex;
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

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public String getFindIndex() {
        return findIndex;
    }

    public void setFindIndex(String findIndex) {
        this.findIndex = findIndex;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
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

    public ArrayList<ViewNode> getChildNodes() {
        return childNodes;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list, or to the one
     * getChildNodes returns, change this node's children.
     */
    public void setChildNodes(ArrayList<ViewNode> childNodes) {
        this.childNodes = childNodes;
    }
}
