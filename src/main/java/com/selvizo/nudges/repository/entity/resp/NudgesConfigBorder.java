package com.selvizo.nudges.repository.entity.resp;

/**
 * Border of a nudge, parsed from NudgesConfig.border. The radius is either one value for all
 * corners (all) or one per corner, chosen by radiusConfigType.
 */
public class NudgesConfigBorder {

    private String enabled;

    private String borderStyle;

    private String borderColor;

    private String borderWidth;

    private String radiusConfigType;

    private String all;

    private String topLeft;

    private String topRight;

    private String bottomRight;

    private String bottomLeft;

    public String getEnabled() {
        return enabled;
    }

    public String getBorderStyle() {
        return borderStyle;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getBorderWidth() {
        return borderWidth;
    }

    public String getRadiusConfigType() {
        return radiusConfigType;
    }

    public String getAll() {
        return all;
    }

    public String getTopLeft() {
        return topLeft;
    }

    public String getTopRight() {
        return topRight;
    }

    public String getBottomRight() {
        return bottomRight;
    }

    public String getBottomLeft() {
        return bottomLeft;
    }
}
