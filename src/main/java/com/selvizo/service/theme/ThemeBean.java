/*
 * Serializable model of one theme entry, combining fields Gson fills from JSON with local state
 * flags that callers set through setters. Three JSON names differ from the field names: themeCover
 * fills themeThumbUrl, themeSize fills themeDataLength, and themeSizeDisplay fills
 * themeDataDisplay. Gson still matches fields without @SerializedName under their own names, and
 * every non-transient field takes part in Java serialization.
 */
package com.selvizo.service.theme;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ThemeBean implements Serializable {

    @SerializedName("themeId")
    private String themeId;
    @SerializedName("themeName")
    private String themeName;
    @SerializedName("themeCode")
    private String themeCode;
    @SerializedName("themeCover")
    private String themeThumbUrl;
    /**
     * Raw size as a long; themeDataDisplay holds its separate text form.
     */
    @SerializedName("themeSize")
    private long themeDataLength;
    @SerializedName("themeSizeDisplay")
    private String themeDataDisplay;
    @SerializedName("themeDesc")
    private String themeDesc;
    private boolean isDefaultTheme;
    private boolean isSelected;
    /**
     * The setter stores the given list reference itself, so later changes to that list show
     * through getIntroduceBeans.
     */
    private List<ThemeIntroduceBean> introduceBeans;
    private String themeDownloadUrl;
    private String themeUrl;
    private int themeDrawable;
    /**
     * Its accessor pair is isDownload and setDownload, following the same boolean naming as
     * isSelected and isDefaultTheme.
     */
    private boolean isDownload;

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public void setThemeDesc(String themeDesc) {
        this.themeDesc = themeDesc;
    }

    public String getThemeDesc() {
        return themeDesc;
    }

    public void setThemeCode(String themeCode) {
        this.themeCode = themeCode;
    }

    public void setThemeDataDisplay(String themeDataDisplay) {
        this.themeDataDisplay = themeDataDisplay;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeCode() {
        return themeCode;
    }

    public String getThemeDataDisplay() {
        return themeDataDisplay;
    }

    public String getThemeId() {
        return themeId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isDefaultTheme() {
        return isDefaultTheme;
    }

    public void setDefaultTheme(boolean defaultTheme) {
        isDefaultTheme = defaultTheme;
    }

    public void setThemeDownloadUrl(String themeDownloadUrl) {
        this.themeDownloadUrl = themeDownloadUrl;
    }

    public String getThemeDownloadUrl() {
        return themeDownloadUrl;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeUrl() {
        return themeUrl;
    }

    public void setThemeUrl(String themeUrl) {
        this.themeUrl = themeUrl;
    }

    public String getThemeThumbUrl() {
        return themeThumbUrl;
    }

    public void setThemeThumbUrl(String themeThumbUrl) {
        this.themeThumbUrl = themeThumbUrl;
    }


    public long getThemeDataLength() {
        return themeDataLength;
    }

    public void setThemeDataLength(long themeDataLength) {
        this.themeDataLength = themeDataLength;
    }

    public int getThemeDrawable() {
        return themeDrawable;
    }

    public void setThemeDrawable(int themeDrawable) {
        this.themeDrawable = themeDrawable;
    }

    public void setIntroduceBeans(List<ThemeIntroduceBean> drawableList) {
        this.introduceBeans = drawableList;
    }

    public List<ThemeIntroduceBean> getIntroduceBeans() {
        return introduceBeans;
    }
}
