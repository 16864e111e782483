/*
 * Builds rounded GradientDrawable button backgrounds whose corner radii come from theme tokens.
 * Each method chooses the token by button height in the same way: 40 or more reads
 * ref-primaryButton-cornerRadius and passes 12 to the parser, while anything smaller reads the
 * -small token and passes 8. The four corner values are converted from dp to pixels and placed in
 * the eight-value order that setCornerRadii expects. The drawable is then filled with a solid
 * colour, with a solid colour plus stroke, or with a left-to-right two-colour gradient.
 */
package com.selvizo.basemodule.utils;

import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.service.theme.ButtonRadius;
import com.selvizo.service.theme.IWToken;

public class ButtonBackgroundUtil {
    /**
     * Solid fill with an outline; strokeWidth goes straight to setStroke, so it is in pixels, not
     * dp.
     */
    public static GradientDrawable getGradientDrawable(int buttonHeight, int solidColor, int strokeWidth, int strokeColor) {
        float[] radii;
        // The comparison uses the raw argument, so 40 picks the large token and 39 picks the small
        // one.
        if (buttonHeight >= 40) {
            ButtonRadius buttonTheme = IWToken.tRadius("ref-primaryButton-cornerRadius");
            // Each corner is read from the token as text and parsed with 12 as the second
            // argument. dp2px then multiplies by screen density and rounds to int, so 12 dp on a
            // density-3 screen gives 36 px.
            int leftTopCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getTopLeft(), 12f));
            int rightTopCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getTopRight(), 12f));
            int leftBottomCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getBottomLeft(), 12f));
            int rightBottomCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getBottomRight(), 12f));
            // setCornerRadii takes x and y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left. That is why bottom-right comes before bottom-left here,
            // and why each value appears twice, giving circular corners.
            radii = new float[]{leftTopCorner, leftTopCorner, rightTopCorner, rightTopCorner, rightBottomCorner, rightBottomCorner, leftBottomCorner, leftBottomCorner};
        } else {
            ButtonRadius buttonTheme = IWToken.tRadius("ref-primaryButton-cornerRadius-small");
            // The small token is parsed with 8 as the second argument; 8 dp on a density-3 screen
            // gives 24 px.
            int leftTopCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getTopLeft(), 8f));
            int rightTopCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getTopRight(), 8f));
            int leftBottomCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getBottomLeft(), 8f));
            int rightBottomCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getBottomRight(), 8f));
            radii = new float[]{leftTopCorner, leftTopCorner, rightTopCorner, rightTopCorner, rightBottomCorner, rightBottomCorner, leftBottomCorner, leftBottomCorner};
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        // setStroke and setColor act on separate properties, so their order does not matter; the
        // corner radii apply to both fill and outline.
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        gradientDrawable.setColor(solidColor);
        gradientDrawable.setCornerRadii(radii);
        return gradientDrawable;
    }

    /**
     * Same corner choice as the stroked version, but with only a solid fill and no outline.
     */
    public static GradientDrawable getGradientDrawable(int buttonHeight, int solidColor) {
        float[] radii;
        if (buttonHeight >= 40) {
            ButtonRadius buttonTheme = IWToken.tRadius("ref-primaryButton-cornerRadius");
            int leftTopCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getTopLeft(), 12f));
            int rightTopCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getTopRight(), 12f));
            int leftBottomCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getBottomLeft(), 12f));
            int rightBottomCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getBottomRight(), 12f));
            radii = new float[]{leftTopCorner, leftTopCorner, rightTopCorner, rightTopCorner, rightBottomCorner, rightBottomCorner, leftBottomCorner, leftBottomCorner};
        } else {
            ButtonRadius buttonTheme = IWToken.tRadius("ref-primaryButton-cornerRadius-small");
            int leftTopCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getTopLeft(), 8f));
            int rightTopCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getTopRight(), 8f));
            int leftBottomCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getBottomLeft(), 8f));
            int rightBottomCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getBottomRight(), 8f));
            radii = new float[]{leftTopCorner, leftTopCorner, rightTopCorner, rightTopCorner, rightBottomCorner, rightBottomCorner, leftBottomCorner, leftBottomCorner};
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(solidColor);
        gradientDrawable.setCornerRadii(radii);
        return gradientDrawable;
    }

    /**
     * Same corner choice, filled with a two-stop linear gradient instead of a solid colour.
     */
    public static GradientDrawable getGradientColorDrawable(int buttonHeight, int startColor, int endColor) {
        float[] radii;
        if (buttonHeight >= 40) {
            ButtonRadius buttonTheme = IWToken.tRadius("ref-primaryButton-cornerRadius");
            int leftTopCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getTopLeft(), 12f));
            int rightTopCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getTopRight(), 12f));
            int leftBottomCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getBottomLeft(), 12f));
            int rightBottomCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getBottomRight(), 12f));
            radii = new float[]{leftTopCorner, leftTopCorner, rightTopCorner, rightTopCorner, rightBottomCorner, rightBottomCorner, leftBottomCorner, leftBottomCorner};
        } else {
            ButtonRadius buttonTheme = IWToken.tRadius("ref-primaryButton-cornerRadius-small");
            int leftTopCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getTopLeft(), 8f));
            int rightTopCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getTopRight(), 8f));
            int leftBottomCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getBottomLeft(), 8f));
            int rightBottomCorner = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonTheme.getBottomRight(), 8f));
            radii = new float[]{leftTopCorner, leftTopCorner, rightTopCorner, rightTopCorner, rightBottomCorner, rightBottomCorner, leftBottomCorner, leftBottomCorner};
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        //圆角
        gradientDrawable.setCornerRadii(radii);
        //填充渐变
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // LEFT_RIGHT puts startColor at the left edge and endColor at the right.
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        //颜色
        int[] colors = new int[]{startColor, endColor};
        // Setting a colour array makes the drawable paint a gradient, so no solid colour is set
        // here.
        gradientDrawable.setColors(colors);
        return gradientDrawable;

    }

}
