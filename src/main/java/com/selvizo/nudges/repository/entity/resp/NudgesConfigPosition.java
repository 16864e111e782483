/*
 * Holds a nudge's placement as read-only strings: a position value plus width, left, top and
 * margin. Only position has a setter, so it is the one value a caller can replace after parsing.
 */
package com.selvizo.nudges.repository.entity.resp;

/**
 * Where a nudge is placed, parsed from NudgesConfig.position. Sizes are number strings.
 */
public class NudgesConfigPosition {

    private String position;

    private String width;

    private String left;

    private String top;

    private String margin;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWidth() {
        return width;
    }

    public String getLeft() {
        return left;
    }

    public String getTop() {
        return top;
    }

    public String getMargin() {
        return margin;
    }
}
