/*
 * Holds the data for one child-menu entry of the quick-access block: its menu bean and a more-menu
 * flag.
 */
package com.selvizo.pagebuilder.ui.uibean;

import com.selvizo.repository.menu.entity.response.AllMenuListResp;

/**
 * 说明： 快速访问首页 子菜单的数据
 */
public class ItemQuickAccessProdChildDataBean extends ConfigFloorBaseBean {

    private boolean isMoreMenu;
    private AllMenuListResp.MenuListBean menuBean;

    public boolean isMoreMenu() {
        return isMoreMenu;
    }

    public void setMoreMenu(boolean moreMenu) {
        isMoreMenu = moreMenu;
    }

    public AllMenuListResp.MenuListBean getMenuBean() {
        // Falls back to a fresh empty MenuListBean when none was set, so callers need no null
        // check. Edits to that fallback object are dropped after the call.
        return menuBean == null ? new AllMenuListResp.MenuListBean() : menuBean;
    }

    public void setMenuBean(AllMenuListResp.MenuListBean menuBean) {
        this.menuBean = menuBean;
    }
}
