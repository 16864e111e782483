/*
 * Response data for a theme detail request: the package info that holds the skin file address, and
 * the list of preview entries. Both are plain bean properties that neither setter nor getter
 * checks for null, so callers must handle missing values themselves.
 */
package com.selvizo.service.api;

import com.selvizo.service.theme.ThemeIntroduceBean;

import java.util.List;

/**
 * @Description 皮肤详情
 */
public class ThemeDetailResp {
    /**
     *皮肤包信息
     */
    private ThemePackageBean themePackage;

    public void setThemePackage(ThemePackageBean themePackage) {
        this.themePackage = themePackage;
    }

    /**
     * 预览列表
     */
    private List<ThemeIntroduceBean> themePreviewList;

    public void setThemePreviewList(List<ThemeIntroduceBean> themePreviewList) {
        this.themePreviewList = themePreviewList;
    }

    public List<ThemeIntroduceBean> getThemePreviewList() {
        return themePreviewList;
    }

    public ThemePackageBean getThemePackage() {
        return themePackage;
    }
}
