package com.selvizo.service.theme;

/**
 * Gradient token: start and end colours, orientation (e.g. "left_right", "top_bottom") and
 * the degree text used as the gradient radius. A bean made without a token is left to right.
 */
public class GradientBean {

    private String start;
    private String end;
    private String orientation = "left_right";
    private String degree;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }
}
