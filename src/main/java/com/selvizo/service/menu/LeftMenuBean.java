/*
 * First-level node of the side menu tree. It carries the entry's display and link data and hands
 * the list stored by setChildren to the node adapter through getChildNode, while the expand state
 * comes from BaseExpandNode. Second-level LeftMenuChildBean nodes point back here through their
 * own parentMenu field. Setting that link does not add the child to this list, and setting this
 * list does not set the link, so both sides must be filled separately.
 */
package com.selvizo.service.menu;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * First-level entry of the side menu; its children are LeftMenuChildBean nodes and it can be
 * expanded in the node adapter.
 */
public class LeftMenuBean extends BaseExpandNode {

    private String menuName;
    private String menuDesc;
    private String appUrl;
    private String iconName;
    private String iconUrl;
    private String selectIconUrl;
    private String webUrl;
    /**
     * Boxed, so an unset value is null rather than 0, and unboxing it then throws
     * NullPointerException.
     */
    private Integer schemaType;
    /**
     * Primitive, so it is false when never set.
     */
    private boolean login;
    /**
     * Stored as given, so later changes to the same list show up in the adapter.
     */
    private List<BaseNode> children;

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

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    /**
     * Keeps the caller's list without copying it; passing null leaves the entry with no second
     * level.
     */
    public void setChildren(List<BaseNode> children) {
        this.children = children;
    }

    /**
     * The second-level entries, or null when the entry has none.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return children;
    }
}
