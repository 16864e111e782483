/*
 * A FrameLayout that makes itself and its children square, with each side equal to the smaller of
 * the two offered sizes.
 */
package com.selvizo.pagerbuild.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing the smaller spec as both arguments makes super measure the children against a
     * square. For example, width 300 and height 500 give 300 by 300. When both sizes are equal,
     * the height branch runs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        if (widthSize < heightSize) {
            setMeasuredDimension(widthSize, widthSize);
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            setMeasuredDimension(heightSize, heightSize);
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }
    }
}
