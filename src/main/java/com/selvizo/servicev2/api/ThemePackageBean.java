/*
 * Wraps the package URL returned inside the theme-detail response.
 */
package com.selvizo.servicev2.api;

public class ThemePackageBean {
    private String packageUrl;

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public String getPackageUrl() {
        return packageUrl;
    }
}
