/*
 * Serializable preview entry; Gson fills themeIntroduceUrl from the JSON name previewUrl.
 */
package com.selvizo.service.theme;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThemeIntroduceBean implements Serializable {

    @SerializedName("previewUrl")
    private String themeIntroduceUrl;
    /**
     * A boxed Integer with no JSON name, so it stays null when unset rather than 0.
     */
    private Integer themeIntroduceDrawable;

    public String getThemeIntroduceUrl() {
        return themeIntroduceUrl;
    }

    public void setThemeIntroduceUrl(String themeIntroduceUrl) {
        this.themeIntroduceUrl = themeIntroduceUrl;
    }

    public Integer getThemeIntroduceDrawable() {
        return themeIntroduceDrawable;
    }

    public void setThemeIntroduceDrawable(Integer themeIntroduceDrawable) {
        this.themeIntroduceDrawable = themeIntroduceDrawable;
    }
}
