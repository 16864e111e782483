/*
 * Wraps the MeMenuBean list that MenuService builds and caches for the mine menu type.
 */
package com.selvizo.service.menu;

import java.util.List;

/**
 * @Desc ：我的菜单
 */
public class MeMenu {

    private List<MeMenuBean> meMenu ;

    public void setMeMenu(List<MeMenuBean> meMenu) {
        this.meMenu = meMenu;
    }

    public List<MeMenuBean> getMeMenu() {
        return meMenu;
    }

}
