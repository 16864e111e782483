/*
 * Leaf node of the side menu tree. It has the same display and link fields as LeftMenuBean, plus a
 * plain back reference to its first-level entry. Nothing here keeps that reference in step with
 * the parent's children list.
 */
package com.selvizo.service.menu;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Second-level entry of the side menu, linked back to its first-level entry.
 */
public class LeftMenuChildBean extends BaseNode {

    private String menuName;
    private String menuDesc;
    private String appUrl;
    private String iconName;
    private String iconUrl;
    private String selectIconUrl;
    private String webUrl;
    /**
     * Boxed, so it is null rather than 0 until set.
     */
    private Integer schemaType;
    /**
     * Primitive, so it is false when never set. It is read through getIsLogin, not isLogin as in
     * LeftMenuBean, so code that handles both beans must call each bean's own getter.
     */
    private boolean login;
    /**
     * Back reference only: setting it does not add this node to the parent's children list.
     */
    private LeftMenuBean parentMenu;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public void setMenuDesc(String menuDesc) {
        this.menuDesc = menuDesc;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getSelectIconUrl() {
        return selectIconUrl;
    }

    public void setSelectIconUrl(String selectIconUrl) {
        this.selectIconUrl = selectIconUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public Integer getSchemaType() {
        return schemaType;
    }

    public void setSchemaType(Integer schemaType) {
        this.schemaType = schemaType;
    }

    /**
     * Whether the entry needs a logged-in user.
     */
    public boolean getIsLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public LeftMenuBean getParentMenu() {
        return parentMenu;
    }

    /**
     * Stores the reference as given; null leaves the entry with no parent link.
     */
    public void setParentMenu(LeftMenuBean parentMenu) {
        this.parentMenu = parentMenu;
    }

    /**
     * Second-level entries have no children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
