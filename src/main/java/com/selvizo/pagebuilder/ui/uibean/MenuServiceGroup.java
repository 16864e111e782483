/*
 * Section entry for a grouped list adapter: each instance is either a group header or an item,
 * decided by the flag that the base class reads through isHeader(). Items also carry a menu id, a
 * tiny-app id, the index of the group they belong to, and an untyped payload.
 */
package com.selvizo.pagebuilder.ui.uibean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class MenuServiceGroup extends JSectionEntity {
    /**
     * Defaults to false, so a new instance is an item row until setHeader(true) is called.
     */
    private boolean isHeader;
    private int menuId;
    private String tinyAppId;
    // 记录该数据存在于第几个界面变量中
    private int groupIndex;
    /**
     * Untyped payload; readers have to cast it back to whatever type was stored.
     */
    private Object object;

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public String getTinyAppId() {
        return tinyAppId;
    }

    public void setTinyAppId(String tinyAppId) {
        this.tinyAppId = tinyAppId;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
