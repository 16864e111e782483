package com.selvizo.service.theme;

/**
 * Corner radii token of a button, each in dp as text (e.g. "12"); unset corners are null and
 * the callers fall back to their own default.
 */
public class ButtonRadius {

    private String topLeft;
    private String topRight;
    private String bottomLeft;
    private String bottomRight;

    public String getTopLeft() {
        return topLeft;
    }

    public void setTopLeft(String topLeft) {
        this.topLeft = topLeft;
    }

    public String getTopRight() {
        return topRight;
    }

    public void setTopRight(String topRight) {
        this.topRight = topRight;
    }

    public String getBottomLeft() {
        return bottomLeft;
    }

    public void setBottomLeft(String bottomLeft) {
        this.bottomLeft = bottomLeft;
    }

    public String getBottomRight() {
        return bottomRight;
    }

    public void setBottomRight(String bottomRight) {
        this.bottomRight = bottomRight;
    }
}
