/*
 * Body posted to /ecare/menu/list by both the POST getMenuList and getAllMenuList; menuType is 0
 * when never set.
 */
package com.selvizo.repository.menu.entity.req;

public class MenuListReq {
    private String menuCodes;
    private int menuType;

    public String getMenuCodes() {
        return menuCodes;
    }

    public void setMenuCodes(String menuCodes) {
        this.menuCodes = menuCodes;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }
}
