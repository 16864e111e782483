/*
 * Carries the skin file address from the theme detail response, returned exactly as set, null
 * included.
 */
package com.selvizo.service.api;

public class ThemePackageBean {
    /**
     * 皮肤文件的地址
     */
    private String packageUrl;

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public String getPackageUrl() {
        return packageUrl;
    }
}
