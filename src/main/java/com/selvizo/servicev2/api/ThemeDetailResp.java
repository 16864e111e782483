/*
 * Response payload for the theme-detail call: a package object holding the theme's package URL,
 * plus the list of preview entries for that theme.
 */
package com.selvizo.servicev2.api;

import com.selvizo.servicev2.theme.ThemeIntroduceBean;

import java.util.List;

public class ThemeDetailResp {
    private ThemePackageBean themePackage;
    /**
     * Stays null unless it is set, so callers must check it before iterating.
     */
    private List<ThemeIntroduceBean> themePreviewList;

    public void setThemePackage(ThemePackageBean themePackage) {
        this.themePackage = themePackage;
    }

    public void setThemePreviewList(List<ThemeIntroduceBean> themePreviewList) {
        this.themePreviewList = themePreviewList;
    }

    public List<ThemeIntroduceBean> getThemePreviewList() {
        return themePreviewList;
    }

    public ThemePackageBean getThemePackage(){
        return themePackage;
    }
}
