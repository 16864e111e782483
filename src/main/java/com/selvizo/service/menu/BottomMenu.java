/*
 * Wraps the list of BottomMenuBean items that MenuService builds and caches for the bottom menu
 * type.
 */
package com.selvizo.service.menu;

import java.util.List;

/**
 * @Desc :底部菜单
 */
public class BottomMenu {

    public void setData(List<BottomMenuBean> data) {
        this.data = data;
    }

    public List<BottomMenuBean> getData() {
        return data;
    }

    List<BottomMenuBean> data;

}
