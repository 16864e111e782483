package com.selvizo.nudges.repository.entity.resp;

/**
 * Backdrop (the dimmed layer behind a nudge), parsed from NudgesConfig.backdrop. Opacity is a
 * percentage string and enabled is "true" or "false".
 */
public class NudgesConfigBackDrop {

    private String enabled;

    private String type;

    private String backgroundColor;

    private String opacity;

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
