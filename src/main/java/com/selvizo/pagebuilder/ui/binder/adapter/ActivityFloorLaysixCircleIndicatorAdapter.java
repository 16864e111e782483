/*
 * Draws a row of page dots in which the dot at index is blue and pops in with a scale animation,
 * while every other dot is grey; setIndex moves the highlight.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.uibean.CircleIndicatorBean;

/**
 * 小圆点指示符适配器
 */
public class ActivityFloorLaysixCircleIndicatorAdapter extends BaseQuickAdapter<CircleIndicatorBean, BaseViewHolder> {
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        // All dots are rebound because both the old and the new highlighted dot change.
        notifyDataSetChanged();
    }

    public ActivityFloorLaysixCircleIndicatorAdapter() {
        super(R.layout.pb_item_activity_floor_lay_six_circle_indicator);
    }


    private ImageView ivCircleIndicator;

    @Override
    protected void convert(BaseViewHolder holder, CircleIndicatorBean item) {
        ivCircleIndicator = holder.findView(R.id.iv_circle_indicator);
        if (getItemPosition(item) == index) {
            ivCircleIndicator.setBackgroundResource(R.drawable.bg_item_circle_blue);
            // Grows from zero to full size over 300 ms around a pivot given in pixels; before
            // layout the width and height are 0, so the pivot is the top-left corner.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    ivCircleIndicator.getWidth() / 2,
                    ivCircleIndicator.getHeight() / 2);
            scaleAnimation.setDuration(300);
            ivCircleIndicator.startAnimation(scaleAnimation);
        } else {
            ivCircleIndicator.setBackgroundResource(R.drawable.bg_item_circle_grey);
        }
    }


}
