/*
 * Wraps the list of top-level LeftMenuBean entries that MenuService builds and caches for the side
 * bar menu type.
 */
package com.selvizo.service.menu;

import java.util.List;

/**
 * @Desc :侧边栏菜单
 */
public class LeftMenu {

    private List<LeftMenuBean> data;

    public void setData(List<LeftMenuBean> data) {
        this.data = data;
    }

    public List<LeftMenuBean> getData() {
        return data;
    }
}
