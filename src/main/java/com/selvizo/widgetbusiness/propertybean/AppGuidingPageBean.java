/*
 * Configures the app's intro pages: whether they appear, whether a skip control is shown, and
 * which image layout to use.
 */
package com.selvizo.widgetbusiness.propertybean;

/**
 * @Description APP 引导页配置
 */
public class AppGuidingPageBean {
    public final static String GUIDE_IMAGE_STYLE_FULLSCREEN = "fullScreen";
    public final static String GUIDE_IMAGE_STYLE_CARD = "card";

    /**
     * Boolean wrappers rather than primitives, so a setter given null leaves the flag null and a
     * caller unboxing the getter result would get a NullPointerException.
     */
    private Boolean showAppGuidingPage = true;
    private Boolean showSkip = true;
    private String imageStyle = GUIDE_IMAGE_STYLE_FULLSCREEN;//全屏还是卡片样式，默认全屏

    public Boolean getShowAppGuidingPage() {
        return showAppGuidingPage;
    }

    public void setShowAppGuidingPage(Boolean showAppGuidingPage) {
        this.showAppGuidingPage = showAppGuidingPage;
    }

    public Boolean getShowSkip() {
        return showSkip;
    }

    public void setShowSkip(Boolean showSkip) {
        this.showSkip = showSkip;
    }

    public String getImageStyle() {
        return imageStyle;
    }

    /**
     * Takes any string without checking it against the two style constants.
     */
    public void setImageStyle(String imageStyle) {
        this.imageStyle = imageStyle;
    }
}
