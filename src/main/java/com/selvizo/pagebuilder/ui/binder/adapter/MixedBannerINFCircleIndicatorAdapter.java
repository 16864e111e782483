/*
 * Draws a row of page-indicator dots. The dot at index gets a blue background and scales in from
 * zero over 300 ms, and the other dots are grey. setIndex rebinds every dot, so the previously
 * selected dot returns to grey.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.uibean.CircleIndicatorBean;

/**
 * 混合Banner浮层 圆形指示器
 *
 */
public class MixedBannerINFCircleIndicatorAdapter extends BaseQuickAdapter<CircleIndicatorBean, BaseViewHolder> {

    private ImageView ivCircleIndicator;

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public MixedBannerINFCircleIndicatorAdapter() {
        super(R.layout.pb_item_mixed_banner_floor_inf_child_circle_indicator);
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleIndicatorBean item) {
        ivCircleIndicator = holder.findView(R.id.iv_circle_indicator);
        // getItemPosition finds the bean in the list, and the animation pivots at the centre of
        // the view's current size.
        if (getItemPosition(item) == index) {
            ivCircleIndicator.setBackgroundResource(R.drawable.bg_item_circle_blue);
            ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, ivCircleIndicator.getWidth() / 2, ivCircleIndicator.getHeight() / 2);
            scaleAnimation.setDuration(300);
            ivCircleIndicator.startAnimation(scaleAnimation);
        } else {
            ivCircleIndicator.setBackgroundResource(R.drawable.bg_item_circle_grey);
        }
    }
}
