package com.selvizo.pagebuilder.ui.uibean;

import com.selvizo.repository.menu.entity.response.AllMenuListResp;

import java.util.List;

/**
 * A group of the menu service page: its title and the menus under it.
 */
public class GroupMenuBean {

    private String groupCode;

    private String groupTitle;

    private List<AllMenuListResp.MenuListBean.ChildrenBean> childrenMenus;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public List<AllMenuListResp.MenuListBean.ChildrenBean> getChildrenMenus() {
        return childrenMenus;
    }

    public void setChildrenMenus(List<AllMenuListResp.MenuListBean.ChildrenBean> childrenMenus) {
        this.childrenMenus = childrenMenus;
    }
}
