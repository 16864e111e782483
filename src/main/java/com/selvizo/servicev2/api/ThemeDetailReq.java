/*
 * Request body for the theme-detail call, carrying one theme's id.
 */
package com.selvizo.servicev2.api;

public class ThemeDetailReq {
    private String themeId;

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeId() {
        return themeId;
    }
}
