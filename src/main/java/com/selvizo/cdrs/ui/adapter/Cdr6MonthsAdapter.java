/*
 * Renders MonthYearBean items as month/year chips and lets callers read or reset the selection.
 * Selection is held in each bean's selected flag, not in the adapter. convert paints a chip from
 * that flag, getSelectedItem scans for a flagged bean, and clearSelected unsets every flag and
 * then redraws the list.
 */
package com.selvizo.cdrs.ui.adapter;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.cdrs.ui.bean.MonthYearBean;
import com.selvizo.cdrskit.R;
import com.selvizo.service.theme.IWToken;

public class Cdr6MonthsAdapter extends BaseQuickAdapter<MonthYearBean, BaseViewHolder> {
    public Cdr6MonthsAdapter() {
        super(R.layout.wgtpage_item_month_year);
    }

    @Override
    protected void convert(BaseViewHolder holder, MonthYearBean item) {
        LinearLayout llItem = holder.findView(R.id.ll_item);
        TextView dayTextView = holder.findView(R.id.tvMonth);
        TextView dayOfWeekTextView = holder.findView(R.id.tvYear);

        dayTextView.setText(item.getMonth());
        dayOfWeekTextView.setText(item.getYear());

        // Theme tokens supply the selected colors, and they are parsed only in the selected
        // branch.
        String fillColorActive = IWToken.t("ref-fillTypeCard-fillColor-active");
        String strokeColorActive = IWToken.t("ref-fillTypeCard-strokeColor-active");
        String textColorActive = IWToken.t("ref-fillTypeCard-textColor-active");

        // Both branches set the background and both text colors, so a recycled view never keeps
        // the look of the item it showed before.
        if (item.isSelected()) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(strokeColorActive));
            drawable.setCornerRadius(SizeUtils.dp2px(8));
            drawable.setColor(IWColorUtil.parseColor(fillColorActive));
            llItem.setBackground(drawable);

            // Use the active theme text color when selected
            dayTextView.setTextColor(IWColorUtil.parseColor(textColorActive));
            dayOfWeekTextView.setTextColor(IWColorUtil.parseColor(textColorActive));
        } else {
            GradientDrawable drawable = new GradientDrawable();
            // Unselected chips use the same color for stroke and fill, so the 1dp border blends
            // into the fill.
            drawable.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor("#F2F2F2"));
            drawable.setCornerRadius(SizeUtils.dp2px(8));
            drawable.setColor(IWColorUtil.parseColor("#F2F2F2"));
            llItem.setBackground(drawable);
            // Reset text color when not selected
            dayTextView.setTextColor(IWColorUtil.parseColor("#545454"));
            dayOfWeekTextView.setTextColor(IWColorUtil.parseColor("#545454"));
        }
    }

    /**
     * Returns the first flagged bean, or null when none is flagged or the list is empty. If
     * several are flagged, the later ones are never returned.
     */
    public MonthYearBean getSelectedItem() {
        for (MonthYearBean item : getData()) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    /**
     * Only the beans' flags change here. notifyDataSetChanged is needed so that visible chips are
     * rebound and lose the selected style.
     */
    public void clearSelected() {
        for (MonthYearBean item : getData()) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }
}
