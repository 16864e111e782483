/* Stand-in for hjq ShapeView (not served by the registries): only the members this app calls. */
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Collects fill, stroke, corner and gradient settings for one view and turns them into a
 * GradientDrawable. Sizes are in pixels. A solid colour and a gradient exclude each other: the one
 * set last is used.
 */
public class ShapeDrawableBuilder {

    private final View view;

    private int solidColor;
    private int[] gradientColors;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    private float gradientRadius;

    private int strokeColor;
    private int strokeWidth;
    private int dashWidth;
    private int dashGap;

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        return setRadius(radius, radius, radius, radius);
    }

    /** Corner radii in the order top-left, top-right, bottom-left, bottom-right. */
    public ShapeDrawableBuilder setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        topLeftRadius = topLeft;
        topRightRadius = topRight;
        bottomLeftRadius = bottomLeft;
        bottomRightRadius = bottomRight;
        return this;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        gradientColors = new int[]{startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setGradientType(int type) {
        gradientType = type;
        return this;
    }

    public ShapeDrawableBuilder setGradientRadius(float radius) {
        gradientRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeDrawableBuilder setDashWidth(int width) {
        dashWidth = width;
        return this;
    }

    public ShapeDrawableBuilder setDashGap(int gap) {
        dashGap = gap;
        return this;
    }

    /** Builds a new drawable from the current settings. */
    public Drawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius});
        if (gradientColors != null) {
            drawable.setGradientType(gradientType);
            drawable.setColors(gradientColors);
            if (gradientType == GradientDrawable.RADIAL_GRADIENT && gradientRadius > 0) {
                drawable.setGradientRadius(gradientRadius);
            }
        } else {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            if (dashWidth > 0) {
                drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
            } else {
                drawable.setStroke(strokeWidth, strokeColor);
            }
        }
        return drawable;
    }

    /** Builds the drawable and sets it as the view's background. */
    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }
}
