/*
 * Holds one analytics switch, pbBannerExposure, which is false until set to true.
 */
package com.selvizo.widgetbusiness.propertybean;

public class GABean {
    private boolean pbBannerExposure;

    public boolean isPbBannerExposure() {
        return pbBannerExposure;
    }

    public void setPbBannerExposure(boolean pbBannerExposure) {
        this.pbBannerExposure = pbBannerExposure;
    }
}
