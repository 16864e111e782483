/*
 * Renders NPS scale labels as rounded text cells whose text and background colors mark one
 * selected cell. Colors are read from the config once, in the constructor. selectIndex holds the
 * selection, set either by setSelectIndex or by tapping a cell, and each change redraws all cells.
 */
package com.selvizo.nudges.widget.nps;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.view.ShapeTextView;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.nudges.R;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigNps;
import com.selvizo.nudges.util.DxpNudgesTypefaceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NpsClickTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means nothing is selected. A tap stores the label parsed as an int, but rendering
     * compares selectIndex with the item position, so the two agree only when each label equals
     * its position, e.g. labels "0" to "10".
     */
    private int selectIndex = -1;
    private int selectionTextColor;
    private int notSelectionTextColor;
    private int selectionBackgroundColor;
    private int notSelectionBackgroundColor;

    public NpsClickTypeAdapter(int layoutResId, @NonNull NudgesConfigNps nudgesConfigNps) {
        super(layoutResId);

        // If a bean is absent, its two colors stay 0, which is fully transparent. An empty string
        // picks black or white, while a malformed one makes Color.parseColor throw from the
        // constructor.
        NudgesConfigNps.ScaleColorBean scaleColorBean = nudgesConfigNps.getScaleColor();
        if (scaleColorBean != null) {
            notSelectionTextColor = TextUtils.isEmpty(scaleColorBean.getNotSelection()) ? Color.BLACK : Color.parseColor(scaleColorBean.getNotSelection());
            selectionTextColor = TextUtils.isEmpty(scaleColorBean.getSelection()) ? Color.WHITE : Color.parseColor(scaleColorBean.getSelection());
        }

        NudgesConfigNps.NpsColorBean npsColorBean = nudgesConfigNps.getNpsColor();
        if (npsColorBean != null) {
            notSelectionBackgroundColor = TextUtils.isEmpty(npsColorBean.getNotSelection()) ? Color.BLACK : Color.parseColor(npsColorBean.getNotSelection());
            selectionBackgroundColor = TextUtils.isEmpty(npsColorBean.getSelection()) ? Color.WHITE : Color.parseColor(npsColorBean.getSelection());
        }
    }

    /**
     * Any index is accepted; one that matches no position leaves every cell unselected.
     */
    public void setSelectIndex(int index) {
        selectIndex = index;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, final String data) {
        ShapeTextView shapeTextView = holder.getView(R.id.text);

        shapeTextView.setText(data);

        ShapeDrawableBuilder shapeDrawableBuilder = shapeTextView.getShapeDrawableBuilder();
        shapeDrawableBuilder.setRadius(SizeUtils.dp2px(2));
        // The position is looked up from the label and compared with selectIndex, for both the
        // background here and the text color below.
        shapeDrawableBuilder.setSolidColor(getItemPosition(data) == selectIndex ? selectionBackgroundColor : notSelectionBackgroundColor);
        shapeTextView.setBackground(shapeDrawableBuilder.buildBackgroundDrawable());
        shapeTextView.setTextColor(getItemPosition(data) == selectIndex ? selectionTextColor : notSelectionTextColor);
        shapeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A label that is not a number parses to -1, which clears the selection.
                selectIndex = ParseNumberUtils.parseInt(data, -1);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Applied on every bind, giving each cell the non-bold, non-italic default typeface.
        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(shapeTextView, false, false);
    }

    public int getSelectIndex() {
        return selectIndex;
    }
}
