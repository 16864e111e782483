/*
 * Describes one skin. Server fields for identity, text, cover and size are mapped from JSON keys
 * through Gson @SerializedName. Local state sits beside them: download URL, default, selected and
 * downloaded flags, a drawable id and preview entries. The class is Serializable, so a whole
 * instance can be passed between components. Every field is read and written through plain
 * accessors with no checks.
 */
package com.selvizo.servicev2.theme;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 皮肤标识对象
 */
public class ThemeBean implements Serializable {
    @SerializedName("themeName")
    private String themeName;
    @SerializedName("themeId")
    private String themeId;
    @SerializedName("themeDesc")
    private String themeDesc;
    @SerializedName("themeCode")
    private String themeCode;
    private String themeUrl;
    private String themeDownloadUrl;
    /**
     * The JSON key themeCover lands in the field named themeThumbUrl, and serializing writes it
     * back under themeCover.
     */
    @SerializedName("themeCover")
    private String themeThumbUrl;
    /**
     * Gson matches this boolean by the field name isDefaultTheme, while the accessors drop the is
     * prefix.
     */
    private boolean isDefaultTheme;
    /**
     * Numeric size from the themeSize key; themeSizeDisplay holds the text form sent alongside it.
     */
    @SerializedName("themeSize")
    private long themeDataLength;
    @SerializedName("themeSizeDisplay")
    private String themeDataDisplay;
    /**
     * An int that stays 0 until setThemeDrawable is called.
     */
    private int themeDrawable;
    /**
     * The selected and downloaded flags carry no JSON key annotation and start false until set.
     */
    private boolean isSelected;
    private boolean isDownload;
    private List<ThemeIntroduceBean> introduceBeans;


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

    public void setIntroduceBeans(List<ThemeIntroduceBean> introduceBeans) {
        this.introduceBeans = introduceBeans;
    }

    public List<ThemeIntroduceBean> getIntroduceBeans() {
        return introduceBeans;
    }
}
