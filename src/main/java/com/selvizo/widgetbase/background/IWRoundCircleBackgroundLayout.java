/*
 * Gives a LinearLayout a rounded background: a GradientDrawable whose corner radii and fill color
 * come from XML attributes and a theme color token. Every constructor first creates the drawable
 * in initToken. The constructors that take an AttributeSet then configure it in initAttrs, and
 * every constructor finally installs it as the view background in initView. That order matters:
 * initAttrs writes into the drawable, so it must already exist.
 */
package com.selvizo.widgetbase.background;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.R;

/**
 * 描述：圆角布局
 */
public class IWRoundCircleBackgroundLayout extends LinearLayout {
    /**
     * The one drawable that initAttrs configures and initView installs. It is never replaced after
     * construction.
     */
    private GradientDrawable gradientDrawable;

    /**
     * Code-only construction skips initAttrs, so this path never sets a corner radius or a fill
     * color on the drawable.
     */
    public IWRoundCircleBackgroundLayout(Context context) {
        super(context);
        initToken();
        initView();
    }

    public IWRoundCircleBackgroundLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initToken();
        initAttrs(context, attrs);
        initView();
    }

    public IWRoundCircleBackgroundLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initToken();
        initAttrs(context, attrs);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public IWRoundCircleBackgroundLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initToken();
        initAttrs(context, attrs);
        initView();
    }

    private void initToken() {
        gradientDrawable = new GradientDrawable();
    }

    private void initView() {
        setBackground(gradientDrawable);
    }

    /**
     * 根据属性设置背景属性
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // A missing dimension attribute reads as 0 and a missing string attribute reads as null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WgtAttrsRoundCircleBackground);
        //圆角半径
        float radius = typedArray.getDimension(R.styleable.WgtAttrsRoundCircleBackground_wgt_radius, 0);
        //左上圆角半径
        float topLeftRadius = typedArray.getDimension(R.styleable.WgtAttrsRoundCircleBackground_wgt_top_left_radius, 0);
        //右上圆角半径
        float topRightRadius = typedArray.getDimension(R.styleable.WgtAttrsRoundCircleBackground_wgt_top_right_radius, 0);
        //左下圆角半径
        float bottomLeftRadius = typedArray.getDimension(R.styleable.WgtAttrsRoundCircleBackground_wgt_bottom_left_radius, 0);
        //右下圆角半径
        float bottomRightRadius = typedArray.getDimension(R.styleable.WgtAttrsRoundCircleBackground_wgt_bottom_right_radius, 0);
        //背景Token Id,默认取 ref-subsInfo-layerLabel-bgColor
        String tokenColorPrefix = typedArray.getString(R.styleable.WgtAttrsRoundCircleBackground_wgt_token_color_prefix);
        // Recycling here is fine, because every attribute value has already been copied into the
        // locals above.
        typedArray.recycle();
        // A nonzero uniform radius overrides all four per-corner values. For example, wgt_radius
        // 8dp with wgt_top_left_radius 20dp still rounds every corner to 8dp.
        if (radius != 0) {
            gradientDrawable.setCornerRadius(radius);
        } else {
            // setCornerRadii takes x/y pairs clockwise from top-left, so each corner's value
            // appears twice. Top-left 4 and bottom-right 6 give {4,4,0,0,6,6,0,0}.
            float[] radiusArr = {topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius};
            gradientDrawable.setCornerRadii(radiusArr);
        }
        // A null or empty prefix falls back to the default background token.
        if (TextUtils.isEmpty(tokenColorPrefix)) {
            gradientDrawable.setColor(IWToken.tColor("ref-subsInfo-layerLabel-bgColor"));
        } else {
            gradientDrawable.setColor(IWToken.tColor(tokenColorPrefix));
        }
    }
}
