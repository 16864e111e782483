/*
 * Response payload for the theme-list call, holding the ThemeBean entries it returns.
 */
package com.selvizo.servicev2.api;

import com.selvizo.servicev2.theme.ThemeBean;

import java.util.List;

public class ThemeDataResp {
    private List<ThemeBean> themeList;

    public void setThemeList(List<ThemeBean> themeList) {
        this.themeList = themeList;
    }

    public List<ThemeBean> getThemeList() {
        return themeList;
    }
}
