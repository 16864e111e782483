/*
 * Image view whose background is a theme-token GradientDrawable with rounded corners, 16 dp at the
 * two bottom corners by default. setRadius builds a fresh drawable with its own dp radii,
 * setRightAngle squares all corners, and reset restores the default.
 */
package com.selvizo.widgetbase;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.service.theme.IWToken;

/**
 * 圆角图片
 */
public class IWRoundedThemeImageView extends AppCompatImageView {

    private GradientDrawable gradientDrawable;

    /**
     * Constructors chain, so init runs once per constructor passed through: three times from this
     * one, each time replacing the drawable.
     */
    public IWRoundedThemeImageView(Context context) {
        this(context, null);
        init();
    }

    public IWRoundedThemeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public IWRoundedThemeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        gradientDrawable = IWToken.tGradientDrawable("ref-subsInfo-bgColor");
        int radius = SizeUtils.dp2px(16f);
        // Radii come in x/y pairs ordered top-left, top-right, bottom-right, bottom-left.
        float[] radii = {0, 0, 0, 0, radius, radius, radius, radius};
        gradientDrawable.setCornerRadii(radii);
        setBackgroundDrawable(gradientDrawable);
    }

    public void reset() {
        init();
    }

    public void setRightAngle() {
        setRadius(0, 0, 0, 0);
    }

    public void setRadius(int LT, int RT, int RB, int LB) {
        gradientDrawable = IWToken.tGradientDrawable("ref-subsInfo-bgColor");
        LT = SizeUtils.dp2px(LT);
        RT = SizeUtils.dp2px(RT);
        RB = SizeUtils.dp2px(RB);
        LB = SizeUtils.dp2px(LB);
        gradientDrawable.setCornerRadii(new float[]{LT, LT, RT, RT, RB, RB, LB, LB});
        setBackgroundDrawable(gradientDrawable);

    }
}
