package com.selvizo.pagebuilder.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * A row of banner dots. The dot of the selected page has its own drawable and size (a wider bar,
 * say); the others share the normal drawable and size.
 */
public class BannerIndicatorView extends LinearLayout {

    private int normalDrawable;

    private int selectDrawable;

    private int normalWidth;

    private int normalHeight;

    private int selectWidth;

    private int selectHeight;

    private int spacing;

    private int selectIndex;

    public BannerIndicatorView(Context context) {
        super(context);
        init();
    }

    public BannerIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int six = dp(6);
        normalWidth = six;
        normalHeight = six;
        selectWidth = six;
        selectHeight = six;
        spacing = dp(4);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /**
     * Drawable of the dots that are not selected.
     */
    public void setNormalColor(@DrawableRes int drawableRes) {
        this.normalDrawable = drawableRes;
        refresh();
    }

    /**
     * Drawable of the selected dot.
     */
    public void setSelectColor(@DrawableRes int drawableRes) {
        this.selectDrawable = drawableRes;
        refresh();
    }

    public void setIndicatorNormalWidth(int px) {
        this.normalWidth = px;
        refresh();
    }

    public void setIndicatorNormalHeight(int px) {
        this.normalHeight = px;
        refresh();
    }

    public void setIndicatorSelectWidth(int px) {
        this.selectWidth = px;
        refresh();
    }

    public void setIndicatorSelectHeight(int px) {
        this.selectHeight = px;
        refresh();
    }

    /**
     * Rebuilds the row with count dots and selects the first one.
     */
    public void initIndicatorCount(int count) {
        removeAllViews();
        selectIndex = 0;
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(normalWidth, normalHeight);
            if (i > 0) {
                params.setMarginStart(spacing);
            }
            addView(dot, params);
        }
        refresh();
    }

    /**
     * Selects the dot at index; an index outside the row is ignored.
     */
    public void changeIndicator(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        selectIndex = index;
        refresh();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean selected = i == selectIndex;
            LayoutParams params = (LayoutParams) dot.getLayoutParams();
            params.width = selected ? selectWidth : normalWidth;
            params.height = selected ? selectHeight : normalHeight;
            dot.setLayoutParams(params);
            int drawable = selected ? selectDrawable : normalDrawable;
            if (drawable != 0) {
                dot.setBackgroundResource(drawable);
            } else {
                dot.setBackground(null);
            }
        }
    }
}
