package com.selvizo.nudges.repository.entity.resp;

/**
 * Background of the nudge body, parsed from NudgesConfig.background: a plain color, a gradient
 * or an image. Opacity is a percentage string.
 */
public class NudgesConfigBackGround {

    private String enabled;

    private String type;

    private String backgroundColor;

    private String opacity;

    private String imageUrl;

    private String gradientType;

    private String gradientStartColor;

    private String gradientEndColor;

    public String getEnabled() {
        return enabled;
    }

    public String getType() {
        return type;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getOpacity() {
        return opacity;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGradientType() {
        return gradientType;
    }

    public String getGradientStartColor() {
        return gradientStartColor;
    }

    public String getGradientEndColor() {
        return gradientEndColor;
    }
}
