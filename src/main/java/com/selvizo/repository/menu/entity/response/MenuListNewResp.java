/*
 * Holds a flat list of MenuListBean entries, each of which may hold MenuBean children. MenuBean is
 * a separate nested class with the same fields minus isDefault, primaryFlag and children, so the
 * tree stops at two levels. The Y or N flags are kept as strings and never parsed here; every
 * method only stores or returns a field.
 */
package com.selvizo.repository.menu.entity.response;

import java.util.List;

/**
 * Menus of one menu type (bottom bar, side bar or "me" page). Flags are "Y" or "N".
 */
public class MenuListNewResp {
    /**
     * Null until setMenuList is called; the getter returns the stored list, not a copy.
     */
    private List<MenuListBean> menuList;

    public List<MenuListBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuListBean> menuList) {
        this.menuList = menuList;
    }

    /**
     * A menu entry with its optional children.
     */
    public static class MenuListBean {
        /**
         * Unlike AllMenuListResp, entries here carry no menuId or menuCode, so no field gives a
         * menu an id or code; it is described only by its names, URLs, icons and flags.
         */
        private String menuName;
        private String menuDesc;
        private String appUrl;
        private String webUrl;
        private String iconName;
        private String iconUrl;
        private String selectIconUrl;
        /**
         * A boxed Integer, so it is null when unset, and unboxing it into an int without a null
         * check throws NullPointerException.
         */
        private Integer schemaType;
        /**
         * isLogin, isDefault and primaryFlag are strings; a null or any value other than Y or N is
         * passed through unchanged, so callers choose how to read it.
         */
        private String isLogin;
        private String isDefault;
        private String primaryFlag;
        /**
         * A list of MenuBean, not MenuListBean, so children cannot have children of their own;
         * null until set, and the getter returns the stored list.
         */
        private List<MenuBean> children;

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

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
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

        public Integer getSchemaType() {
            return schemaType;
        }

        public void setSchemaType(Integer schemaType) {
            this.schemaType = schemaType;
        }

        /**
         * The getter keeps the is prefix inside its name, so bean tools name this property
         * isLogin.
         */
        public String getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(String isLogin) {
            this.isLogin = isLogin;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getPrimaryFlag() {
            return primaryFlag;
        }

        public void setPrimaryFlag(String primaryFlag) {
            this.primaryFlag = primaryFlag;
        }

        public List<MenuBean> getChildren() {
            return children;
        }

        public void setChildren(List<MenuBean> children) {
            this.children = children;
        }
    }

    /**
     * A child menu entry.
     */
    public static class MenuBean {
        private String menuName;
        private String menuDesc;
        private String appUrl;
        private String webUrl;
        private String iconName;
        private String iconUrl;
        private String selectIconUrl;
        /**
         * Also a boxed Integer, so the same null check applies to children as to top-level
         * entries.
         */
        private Integer schemaType;
        /**
         * The only flag a child carries; with no isDefault or primaryFlag here, those flags exist
         * only on top-level entries.
         */
        private String isLogin;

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

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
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

        public Integer getSchemaType() {
            return schemaType;
        }

        public void setSchemaType(Integer schemaType) {
            this.schemaType = schemaType;
        }

        public String getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(String isLogin) {
            this.isLogin = isLogin;
        }
    }
}
