/*
 * Request body carrying the id of the theme whose detail is fetched.
 */
package com.selvizo.service.api;

public class ThemeDetailReq {

    /**
     * 主题id
     */
    private String themeId;

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeId() {
        return themeId;
    }

}
