/*
 * Draws a bar chart as a list of columns, each with two bars scaled against one shared maximum.
 * The caller raises the scale with setMaxValue and picks a column with setSelectIndex. Binding the
 * selected row tints it and replaces any open detail popup. Dismissing that popup clears the
 * selection and redraws. Bar colours come from theme tokens, with drawable resources used when a
 * token is empty.
 */
package com.selvizo.mybillv2kit.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.dialog.ChartDetailPopupWindow;
import com.selvizo.mybillv2kit.uibean.ChartBean;
import com.selvizo.service.theme.IWToken;

public class BillChartAdapter extends BaseQuickAdapter<ChartBean, BaseViewHolder> {

    /**
     * The shared scale for both bars. It only grows, and because it starts above zero the height
     * division never divides by zero.
     */
    private float maxValue = 0.01f;
    /**
     * Position of the column whose popup is shown; -1 means none.
     */
    private int selectIndex = -1;
    private ChartDetailPopupWindow chartDetailPopupWindow;

    public BillChartAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Keeps the larger of the current and new maximum, so the scale never shrinks. For example,
     * calling with 500 and then 300 leaves the scale at 500.
     */
    public void setMaxValue(float newMax) {
        maxValue = Math.max(maxValue, newMax);
    }

    /**
     * Redraws only when the index actually changes, so passing the same index twice does not
     * rebuild the popup.
     */
    public void setSelectIndex(int index) {
        if (selectIndex != index) {
            selectIndex = index;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ChartBean item) {
        final int position = getItemPosition(item);
        if (position == getItemCount() - 1) {
            helper.setGone(R.id.line, true);
        } else {
            helper.setGone(R.id.line, false);
        }

        if (selectIndex == position) {
            helper.setBackgroundColor(R.id.root, IWColorUtil.parseColor("#143868FF"));
            // The old popup's dismiss listener is removed first. Otherwise closing it here would
            // reset selectIndex to -1 and trigger another redraw that drops the new selection.
            if (chartDetailPopupWindow != null && chartDetailPopupWindow.isShowing()) {
                chartDetailPopupWindow.setOnDismissListener(null);
                chartDetailPopupWindow.dismiss();
            }
            chartDetailPopupWindow = new ChartDetailPopupWindow(getContext(), item.getDisplayLeft(), item.getDisplayRight());
            chartDetailPopupWindow.showAtCenter(helper.getView(R.id.root));
            chartDetailPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clearing the selection and redrawing rebinds every row with the plain
                    // background.
                    selectIndex = -1;
                    notifyDataSetChanged();
                }
            });
        } else {
            helper.setBackgroundColor(R.id.root, Color.parseColor("#FFFFFF"));
        }
        helper.setText(R.id.month, item.getMonth());
        helper.setText(R.id.year, item.getYear());

        int positionHeight = SizeUtils.dp2px(116);
        View leftView = helper.getView(R.id.left_view);

        GradientDrawable gradientDrawable = new GradientDrawable();

        // An empty token falls back to the drawable resource. Otherwise a rectangle is built in
        // the token colour with only its top two corners rounded by 8dp.
        if (TextUtils.isEmpty(IWToken.t("ref-bill-barChart-billStatement-color"))) {
            gradientDrawable = (GradientDrawable) getContext().getResources().getDrawable(R.drawable.wgtres_bg_bill_chart_bill_statement);
        } else {
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(IWToken.tColor("ref-bill-barChart-billStatement-color","#04ACF3"));
            float radii = SizeUtils.dp2px(8);
            gradientDrawable.setCornerRadii(new float[]{radii, radii, radii, radii, 0, 0, 0, 0});
        }
        leftView.setBackground(gradientDrawable);

        ViewGroup.LayoutParams leftLayoutParams = leftView.getLayoutParams();
        // A value at or above the maximum is capped at 116dp minus 8dp. Smaller values scale
        // linearly with a 2dp floor: a value of 250 against a maximum of 500 gives 58dp, and a
        // value of 0 still draws 2dp.
        if (item.getLeftValue() - maxValue >= 0) {
            leftLayoutParams.height = positionHeight - SizeUtils.dp2px(8);
        } else {
            leftLayoutParams.height = Math.max((int) ((item.getLeftValue() / maxValue) * positionHeight), SizeUtils.dp2px(2));
        }

        leftView.setLayoutParams(leftLayoutParams);

        View rightView = helper.getView(R.id.right_view);

        GradientDrawable rightGradientDrawable = new GradientDrawable();

        if (TextUtils.isEmpty(IWToken.t("ref-bill-barChart-paymentMode-color"))) {
            rightGradientDrawable = (GradientDrawable) getContext().getResources().getDrawable(R.drawable.wgtres_bg_bill_chart_payment_made);
        } else {
            rightGradientDrawable.setShape(GradientDrawable.RECTANGLE);
            rightGradientDrawable.setColor(IWToken.tColor("ref-bill-barChart-paymentMode-color","#FFCD00"));
            float radii = SizeUtils.dp2px(8);
            rightGradientDrawable.setCornerRadii(new float[]{radii, radii, radii, radii, 0, 0, 0, 0});
        }
        rightView.setBackground(rightGradientDrawable);
        ViewGroup.LayoutParams rightLayoutParams = rightView.getLayoutParams();
        // Applies the same cap and 2dp floor as the left bar, using the right value.
        if (item.getRightValue() - maxValue >= 0) {
            rightLayoutParams.height = positionHeight - SizeUtils.dp2px(8);
        } else {
            rightLayoutParams.height = Math.max((int) ((item.getRightValue() / maxValue) * positionHeight), SizeUtils.dp2px(2));
        }

        rightView.setLayoutParams(rightLayoutParams);
    }
}
