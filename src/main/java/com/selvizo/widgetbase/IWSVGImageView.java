/*
 * Shows an icon from a data-bound layout inside a RelativeLayout, and paints the view's own
 * background as a translucent oval or rectangle in the icon's tint color. setSVGImageResource and
 * setSVGDrawable tint the icon's drawable and replace the background with a new ShapeDrawable.
 * setRadius then swaps that shape for a lazily created GradientDrawable that copies the shape's
 * paint color and rounds the corners. Calling setSVGDrawable before setRadius is what gives the
 * rounded background its color. In the layout editor both constructors return early, so no binding
 * is inflated.
 */
package com.selvizo.widgetbase;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.databinding.WgtbaseLayoutSvgBackgroundBinding;

public class IWSVGImageView extends RelativeLayout {
    private static String TAG = IWSVGImageView.class.getSimpleName();
    private WgtbaseLayoutSvgBackgroundBinding mBinding;
    private Drawable backGroundDrawable = null;
    private GradientDrawable gradientDrawable = null;
    private int backgroundStyle;//0:是圆 1：是四边形
    private String normalColor;//默认颜色

    public IWSVGImageView(Context context) {
        // With no attributes, backgroundStyle keeps its default of 0, so this constructor always
        // gets the oval background.
        super(context, null);
        if (isInEditMode()) return;
        normalColor = IWToken.t("ref-global-color-primary", "#3868FF");
        initView();
    }

    public IWSVGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WgtAttrsIwSvgImageView);
        backgroundStyle = typedArray.getInteger(R.styleable.WgtAttrsIwSvgImageView_backGroundStyle, 0);
        normalColor = IWToken.t("ref-global-color-primary", "#3868FF");
        typedArray.recycle();
        initView();
    }

    private void initView() {
        LayoutInflater from = LayoutInflater.from(getContext());
        // The layout is inflated with attachToRoot false, so its root must be added by hand on the
        // next line; without addView nothing would show.
        mBinding = DataBindingUtil.inflate(from, R.layout.wgtbase_layout_svg_background, this, false);
        addView(mBinding.getRoot());
    }

    //图标和背景使用默认颜色，背景透明度为13
    public void setSVGImageResource(int resId) {
        mBinding.icon.setImageResource(resId);
        // Alpha is on the 0–255 scale, so 13 leaves the background at about 5% opacity while the
        // icon keeps its full color.
        setSVGDrawable(normalColor, 13);
    }

    public void setSVGDrawable(String iconColor, int alpha) {
        // With no icon set yet, tinting is skipped but the background is still drawn.
        if (mBinding.icon.getDrawable() != null) {
            Drawable drawable = mBinding.icon.getDrawable().mutate();
            if (drawable != null) {
                drawable.setBounds(0, 0,
                        drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                //Mutable操作不会对后续产生影响
                DrawableCompat.wrap(drawable).setTint(IWColorUtil.parseColor(iconColor));
            }
        }

        // Only 0 selects the oval; 1 and any other value fall through to the rectangle.
        if (backgroundStyle == 0) {
            ShapeDrawable outerDrawable = new ShapeDrawable(new OvalShape());//1、实心圆
            // Example: "#3868FF" with alpha 13 keeps the RGB part and sets only the alpha byte to
            // 13.
            outerDrawable.getPaint().setColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(iconColor), alpha));
            setBackground(outerDrawable);
        } else {
            ShapeDrawable outerDrawable = new ShapeDrawable(new RectShape());//2、实心矩形
            outerDrawable.getPaint().setColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(iconColor), alpha));
            setBackground(outerDrawable);
        }
    }

    //动态设置圆角

    public void setRadius(float radius) {
        getGradientDrawable();
        Drawable current = getBackground();
        // After a first setRadius the background is the GradientDrawable itself, so later calls
        // skip the copy and keep the color it already holds. If setRadius comes before any
        // setSVGDrawable, there is no shape color to copy.
        if (current instanceof ShapeDrawable) gradientDrawable.setColor(((ShapeDrawable) current).getPaint().getColor());
        // radius is in dp, so on a screen of density 3 a value of 8 becomes 24 px.
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(radius));
        setBackgroundDrawable(gradientDrawable);
    }

    private void getGradientDrawable() {
        if (gradientDrawable == null) gradientDrawable = new GradientDrawable();
    }
}
