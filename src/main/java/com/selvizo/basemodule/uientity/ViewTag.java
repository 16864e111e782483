/*
 * Describes a tagged view: the page it sits on, a tag type, an identifier, whether the view is
 * reused, and its position and sub-position in a list. toString serializes the whole object to
 * JSON through GsonUtils, so string output reflects the current field values.
 */
package com.selvizo.basemodule.uientity;

import com.blankj.utilcode.util.GsonUtils;

public class ViewTag {

    private String pageName;
    private boolean isReuseView = false;
    private String tagType;
    /**
     * -1 marks a position that was not set. Both positions start there unless the six-argument
     * constructor supplies values.
     */
    private int position = -1;
    private int subPosition = -1;
    /**
     * 通常用于两个目的
     * 1、外部设置回来有什么特殊意义。
     * 2、区分复用的唯一标识
     */
    private String identifier;

    /**
     * Leaves pageName and tagType null, isReuseView false and both positions at -1.
     */
    public ViewTag(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Same defaults as the one-argument constructor, except that tagType is set.
     */
    public ViewTag(String tagType, String identifier) {
        this.tagType = tagType;
        this.identifier = identifier;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public boolean isReuseView() {
        return isReuseView;
    }

    public void setReuseView(boolean reuseView) {
        isReuseView = reuseView;
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSubPosition() {
        return subPosition;
    }

    public void setSubPosition(int subPosition) {
        this.subPosition = subPosition;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public ViewTag(String pageName, boolean isReuseView, String tagType, int position, int subPosition, String identifier) {
        this.pageName = pageName;
        this.isReuseView = isReuseView;
        this.tagType = tagType;
        this.position = position;
        this.subPosition = subPosition;
        this.identifier = identifier;
    }

    @Override
    public String toString() {
        // Gson reads the fields reflectively, so for new ViewTag("btn") the JSON carries
        // identifier btn, isReuseView false and position -1. The string changes whenever a setter
        // changes a field.
        return GsonUtils.toJson(this);
    }

}
