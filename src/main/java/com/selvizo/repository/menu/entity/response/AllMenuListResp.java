/*
 * Holds a two-level menu tree: menuList holds MenuListBean entries, and each of those holds a list
 * of ChildrenBean entries. Both levels carry the same descriptive fields (ids, codes, names, type,
 * icons, URLs, schemaType and string flags), and each adds its own: the top level has index and
 * defaultFlag, the child level has groupMenuCode plus the added and locked booleans. Every method
 * only stores or returns a field; no ordering, linking of children to parents or flag reading
 * happens here, so the rules in the class comments are kept by the code that fills and reads these
 * objects.
 */
package com.selvizo.repository.menu.entity.response;

import java.util.List;

/**
 * Menus of the quick access and menu service pages: top-level menus, each with its child menus.
 */
public class AllMenuListResp {
    /**
     * Null until setMenuList is called; the getter returns the stored list itself, so sorting or
     * editing it changes this reply for every holder.
     */
    private List<MenuListBean> menuList;

    public List<MenuListBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuListBean> menuList) {
        this.menuList = menuList;
    }

    /**
     * A top-level menu. A menu without children but with an appUrl is itself a link. index is set
     * on the device to keep the configured order.
     */
    public static class MenuListBean {
        /**
         * A primitive int that starts at 0 on every new entry; nothing here assigns it, so each
         * entry keeps 0 until setIndex is called.
         */
        private int index;
        /**
         * menuId is a primitive int, so a missing id reads as 0 and cannot be told apart from a
         * real id of 0.
         */
        private int menuId;
        private String menuCode;
        private String menuName;
        private String menuType;
        private String icon;
        private String selectIcon;
        private String appUrl;
        private String webUrl;
        /**
         * schemaType is a String here but an Integer in MenuListNewResp, so values cannot be
         * copied between the two classes without conversion.
         */
        private String schemaType;
        /**
         * fixFlag, defaultFlag, needLogin and primaryFlag are plain strings with no parsing;
         * callers compare them to whatever the server sends, and any of them may be null.
         */
        private String fixFlag;
        private String defaultFlag;
        private String needLogin;
        private String primaryFlag;
        /**
         * Null until set, so callers that look for menus without children must handle both a null
         * and an empty list.
         */
        private List<ChildrenBean> children;

        /**
         * Returns 0 for any entry whose index was never set, so entries compared by index before
         * it is assigned all tie.
         */
        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getMenuId() {
            return menuId;
        }

        public void setMenuId(int menuId) {
            this.menuId = menuId;
        }

        public String getMenuCode() {
            return menuCode;
        }

        public void setMenuCode(String menuCode) {
            this.menuCode = menuCode;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getMenuType() {
            return menuType;
        }

        public void setMenuType(String menuType) {
            this.menuType = menuType;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getSelectIcon() {
            return selectIcon;
        }

        public void setSelectIcon(String selectIcon) {
            this.selectIcon = selectIcon;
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

        public String getSchemaType() {
            return schemaType;
        }

        public void setSchemaType(String schemaType) {
            this.schemaType = schemaType;
        }

        public String getFixFlag() {
            return fixFlag;
        }

        public void setFixFlag(String fixFlag) {
            this.fixFlag = fixFlag;
        }

        public String getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(String defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public String getNeedLogin() {
            return needLogin;
        }

        public void setNeedLogin(String needLogin) {
            this.needLogin = needLogin;
        }

        public String getPrimaryFlag() {
            return primaryFlag;
        }

        public void setPrimaryFlag(String primaryFlag) {
            this.primaryFlag = primaryFlag;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * A child menu. groupMenuCode is the code of the top-level menu it is shown under; added
         * and locked are device-side flags of the favourite menu editor.
         */
        public static class ChildrenBean {
            /**
             * Repeats the top-level fields except index and defaultFlag, so a child has no order
             * field of its own and its position in the parent's children list is its only order.
             */
            private int menuId;
            private String menuCode;
            private String menuName;
            private String menuType;
            private String icon;
            private String selectIcon;
            private String appUrl;
            private String webUrl;
            private String schemaType;
            private String fixFlag;
            private String needLogin;
            private String primaryFlag;
            /**
             * Only a string; no reference to the parent MenuListBean is held, so finding the
             * parent means matching this code against menuCode of the top-level entries.
             */
            private String groupMenuCode;
            /**
             * added and locked are primitive booleans, so both start false and stay false until
             * their setters are called; nothing in this class fills them.
             */
            private boolean added;
            private boolean locked;

            public int getMenuId() {
                return menuId;
            }

            public void setMenuId(int menuId) {
                this.menuId = menuId;
            }

            public String getMenuCode() {
                return menuCode;
            }

            public void setMenuCode(String menuCode) {
                this.menuCode = menuCode;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public String getMenuType() {
                return menuType;
            }

            public void setMenuType(String menuType) {
                this.menuType = menuType;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getSelectIcon() {
                return selectIcon;
            }

            public void setSelectIcon(String selectIcon) {
                this.selectIcon = selectIcon;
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

            public String getSchemaType() {
                return schemaType;
            }

            public void setSchemaType(String schemaType) {
                this.schemaType = schemaType;
            }

            public String getFixFlag() {
                return fixFlag;
            }

            public void setFixFlag(String fixFlag) {
                this.fixFlag = fixFlag;
            }

            public String getNeedLogin() {
                return needLogin;
            }

            public void setNeedLogin(String needLogin) {
                this.needLogin = needLogin;
            }

            public String getPrimaryFlag() {
                return primaryFlag;
            }

            public void setPrimaryFlag(String primaryFlag) {
                this.primaryFlag = primaryFlag;
            }

            public String getGroupMenuCode() {
                return groupMenuCode;
            }

            public void setGroupMenuCode(String groupMenuCode) {
                this.groupMenuCode = groupMenuCode;
            }

            /**
             * Boolean getters use the is prefix, so bean tools see these properties as added and
             * locked.
             */
            public boolean isAdded() {
                return added;
            }

            public void setAdded(boolean added) {
                this.added = added;
            }

            public boolean isLocked() {
                return locked;
            }

            public void setLocked(boolean locked) {
                this.locked = locked;
            }
        }
    }
}
