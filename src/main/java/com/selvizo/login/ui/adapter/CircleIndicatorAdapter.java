/*
 * Binds each page-indicator dot in a RecyclerView list: the dot at the selected position gets the
 * red background and scales in, and every other dot gets the grey one. Callers move the selection
 * with setIndex, which rebinds the whole list.
 */
package com.selvizo.login.ui.adapter;

import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.login.ui.R;
import com.selvizo.login.ui.uibean.CircleIndicatorBean;

public class CircleIndicatorAdapter extends BaseQuickAdapter<CircleIndicatorBean, BaseViewHolder> {

    private ImageView ivCircleIndicator;
    /**
     * Selected position, 0 until setIndex is called.
     */
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        // Rebinds every item, so the newly selected dot replays its 300 ms scale-in.
        notifyDataSetChanged();
    }

    public CircleIndicatorAdapter() {
        super(R.layout.item_circle_indicator);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleIndicatorBean item) {
        ivCircleIndicator = helper.findView(R.id.iv_circle_indicator);
        if (getItemPosition(item) == index) {
            ivCircleIndicator.setBackgroundResource(R.drawable.bg_item_circle_red);
            // Grows from 0 to full size on both axes around the dot's centre in pixels; if the
            // view has not been laid out yet its size is 0 and the pivot is its top-left corner.
            ScaleAnimation animation = new ScaleAnimation(0f, 1.0f, 0f, 1.0f, ivCircleIndicator.getWidth() / 2, ivCircleIndicator.getHeight() / 2);
            animation.setDuration(300);
            ivCircleIndicator.startAnimation(animation);
        } else {
            ivCircleIndicator.setBackgroundResource(R.drawable.bg_item_circle_grey);
        }
    }
}
