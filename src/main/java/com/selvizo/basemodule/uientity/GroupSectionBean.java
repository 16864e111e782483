/*
 * Holds one row of a sectioned list, either a group header or an item, with its group index,
 * mini-app id, menu id, an untyped payload and a selection flag. The overridden isHeader returns
 * only the flag stored by setHeader, and that flag is false until setHeader(true) is called.
 */
package com.selvizo.basemodule.uientity;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class GroupSectionBean extends JSectionEntity {
    private int groupIndex;
    private String tinyAppId;
    private int menuId;
    /**
     * Untyped payload; reading it back needs a cast to the type that was stored.
     */
    private Object object;
    private boolean isHeader;
    private boolean isSelected;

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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
