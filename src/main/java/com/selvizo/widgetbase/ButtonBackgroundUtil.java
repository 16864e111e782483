/*
 * Builds rounded-rectangle GradientDrawable button backgrounds whose four corner radii come from
 * theme tokens. A height of 40 or more reads "ref-primaryButton-cornerRadius" and passes 12 with
 * each corner to parseFloat; smaller heights read the "-small" token and pass 8. Each corner
 * string is parsed as dp, converted to pixels and written into the eight-value radii array. The
 * four-argument overload adds a stroke, while the two-argument overload sets only the fill colour.
 */
package com.selvizo.widgetbase;

import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.service.theme.ButtonRadius;
import com.selvizo.service.theme.IWToken;

public class ButtonBackgroundUtil {

    public static GradientDrawable getGradientDrawable(int height, int bg_color, int stroke_width, int stroke_color) {
        // The height is compared with 40 without any unit conversion, so callers must pass it in
        // the same unit as that threshold; for example, 40 takes the large token and 39 the small
        // one.
        if (height >= 40) {
            ButtonRadius buttonRadius = IWToken.tRadius("ref-primaryButton-cornerRadius");
            // Each corner is parsed as a dp number and converted by SizeUtils.dp2px, so a value of
            // 12 becomes 36 px on a screen of density 3.
            int topLeft = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getTopLeft(), 12));
            int topRight = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getTopRight(), 12));
            int bottomLeft = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getBottomLeft(), 12));
            int bottomRight = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getBottomRight(), 12));
            // setCornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so bottomRight goes in slots 4 and 5 before bottomLeft in 6 and 7.
            float[] radii = new float[8];
            radii[0] = topLeft;
            radii[1] = topLeft;

            radii[2] = topRight;
            radii[3] = topRight;

            radii[4] = bottomRight;
            radii[5] = bottomRight;

            radii[6] = bottomLeft;
            radii[7] = bottomLeft;

            GradientDrawable backgroundDrawable = new GradientDrawable();
            // setStroke takes its width in pixels, so stroke_width is not converted from dp the
            // way the radii are.
            backgroundDrawable.setStroke(stroke_width, stroke_color);
            backgroundDrawable.setColor(bg_color);
            backgroundDrawable.setCornerRadii(radii);
            return backgroundDrawable;
        } else {
            // The small token gives buttons under 40 their own corner shape, with 8 passed to
            // parseFloat in place of 12.
            ButtonRadius buttonRadius = IWToken.tRadius("ref-primaryButton-cornerRadius-small");
            int topLeft = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getTopLeft(), 8));
            int topRight = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getTopRight(), 8));
            int bottomLeft = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getBottomLeft(), 8));
            int bottomRight = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getBottomRight(), 8));
            float[] radii = new float[8];
            radii[0] = topLeft;
            radii[1] = topLeft;

            radii[2] = topRight;
            radii[3] = topRight;

            radii[4] = bottomRight;
            radii[5] = bottomRight;

            radii[6] = bottomLeft;
            radii[7] = bottomLeft;

            GradientDrawable backgroundDrawable = new GradientDrawable();
            backgroundDrawable.setStroke(stroke_width, stroke_color);
            backgroundDrawable.setColor(bg_color);
            backgroundDrawable.setCornerRadii(radii);
            return backgroundDrawable;
        }
    }

    /**
     * Gives the same corner radii as the four-argument overload but no stroke, so only the fill
     * colour shows.
     */
    public static GradientDrawable getGradientDrawable(int height, int bg_color) {
        if (height >= 40) {
            ButtonRadius buttonRadius = IWToken.tRadius("ref-primaryButton-cornerRadius");
            int topLeft = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getTopLeft(), 12));
            int topRight = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getTopRight(), 12));
            int bottomLeft = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getBottomLeft(), 12));
            int bottomRight = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getBottomRight(), 12));
            float[] radii = new float[8];
            radii[0] = topLeft;
            radii[1] = topLeft;

            radii[2] = topRight;
            radii[3] = topRight;

            radii[4] = bottomRight;
            radii[5] = bottomRight;

            radii[6] = bottomLeft;
            radii[7] = bottomLeft;
            GradientDrawable backgroundDrawable = new GradientDrawable();
            backgroundDrawable.setColor(bg_color);
            backgroundDrawable.setCornerRadii(radii);
            return backgroundDrawable;
        } else {
            // The small token is used here under the same height rule as the stroked overload, so
            // both overloads give matching corners for a given height.
            ButtonRadius buttonRadius = IWToken.tRadius("ref-primaryButton-cornerRadius-small");
            int topLeft = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getTopLeft(), 8));
            int topRight = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getTopRight(), 8));
            int bottomLeft = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getBottomLeft(), 8));
            int bottomRight = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getBottomRight(), 8));

            float[] radii = new float[8];
            radii[0] = topLeft;
            radii[1] = topLeft;

            radii[2] = topRight;
            radii[3] = topRight;

            radii[4] = bottomRight;
            radii[5] = bottomRight;

            radii[6] = bottomLeft;
            radii[7] = bottomLeft;
            GradientDrawable backgroundDrawable = new GradientDrawable();
            // No setStroke call is made, so the drawable has no outline.
            backgroundDrawable.setColor(bg_color);
            backgroundDrawable.setCornerRadii(radii);
            return backgroundDrawable;
        }
    }
}
