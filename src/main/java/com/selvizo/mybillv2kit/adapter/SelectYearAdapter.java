/*
 * Renders a single-choice list of years, where the selection lives as a flag on each YearBean in
 * the adapter's data. setSelect rewrites those flags and refreshes every row, convert styles each
 * row from its flag, and getSelected reads the flags back.
 */
package com.selvizo.mybillv2kit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.uibean.YearBean;
import com.selvizo.service.theme.IWToken;

import java.util.List;

public class SelectYearAdapter extends BaseQuickAdapter<YearBean, BaseViewHolder> {

    public SelectYearAdapter(List<YearBean> data) {
        super(R.layout.wgtpage_item_select_year, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, YearBean item) {
        LinearLayout llYear = (LinearLayout) holder.findView(R.id.llYear);
        TextView tvYear = (TextView) holder.findView(R.id.tvYear);
        ImageView iv = (ImageView) holder.findView(R.id.ivSelected);

        tvYear.setText(item.getYear());

        // Both branches set the colour and the icon visibility because holders are recycled.
        // Without the else branch, a reused row would keep the selected look of the item it showed
        // before.
        if (item.isSelected()) {
            tvYear.setTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
            iv.setVisibility(View.VISIBLE);
        } else {
            tvYear.setTextColor(IWColorUtil.parseColor("#242424"));
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first item whose flag is set. Returns null when the list is empty or nothing is
     * selected.
     */
    public YearBean getSelected() {
        for (int i = 0; i < getData().size(); i++) {
            YearBean bean = getData().get(i);
            if (bean.isSelected()) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Sets the flag only on the item whose position equals index. For example, setSelect(2) on
     * four items marks only the third. An index outside 0..size-1, such as -1, clears every
     * selection.
     */
    public void setSelect(int index) {
        for (int i = 0; i < getData().size(); i++) {
            YearBean bean = getData().get(i);
            bean.setSelected(index == i);
        }
        // Rebinds every row, because the row that was selected before has to be redrawn as well.
        notifyDataSetChanged();
    }

}
