/*
 * Holds the theme list returned by the theme list endpoint, through a plain setter and getter.
 */
package com.selvizo.service.api;

import com.selvizo.service.theme.ThemeBean;

import java.util.List;

public class ThemeDataResp  {

    /**
     * 主题列表
     */
    private List<ThemeBean> themeList;

    public void setThemeList(List<ThemeBean> themeList) {
        this.themeList = themeList;
    }

    public List<ThemeBean> getThemeList() {
        return themeList;
    }
}
