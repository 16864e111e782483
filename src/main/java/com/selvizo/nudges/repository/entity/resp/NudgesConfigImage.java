/*
 * Holds a nudge's image settings as read-only strings: the image URL, its placement, its width and
 * its paddings. There are no setters, so only reflection, such as a JSON parser filling the
 * private fields, can put values in.
 */
package com.selvizo.nudges.repository.entity.resp;

/**
 * Image of a nudge, parsed from NudgesConfig.image. Width and paddings are number strings.
 */
public class NudgesConfigImage {

    private String imageUrl;

    private String position;

    /**
     * Null unless filled, and no getter supplies a default, so a caller parsing this as a number
     * must handle null first.
     */
    private String width;

    private String paddingSpace;

    private String paddingLeft;

    private String paddingTop;

    private String paddingRight;

    private String paddingBottom;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPosition() {
        return position;
    }

    public String getWidth() {
        return width;
    }

    public String getPaddingSpace() {
        return paddingSpace;
    }

    public String getPaddingLeft() {
        return paddingLeft;
    }

    public String getPaddingTop() {
        return paddingTop;
    }

    public String getPaddingRight() {
        return paddingRight;
    }

    public String getPaddingBottom() {
        return paddingBottom;
    }
}
