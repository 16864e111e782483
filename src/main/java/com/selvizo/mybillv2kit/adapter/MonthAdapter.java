/*
 * Binds a list of month items, each showing a year and a month name looked up in a caller-supplied
 * label array. The row at the selected position gets a visible indicator, a distinct text color
 * and a bold font, and every other row gets the regular style. Callers change the selection
 * through setSelectIndex, which redraws every row.
 */
package com.selvizo.mybillv2kit.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.uibean.MonthBean;

import java.util.List;

public class MonthAdapter extends BaseQuickAdapter<MonthBean, BaseViewHolder> {

    /**
     * Position in the data list of the highlighted row. It defaults to the first item and is not
     * checked against the list size.
     */
    private int selectIndex = 0;
    /**
     * Month labels indexed by MonthBean.getMonthIndex. They must be set before any row binds and
     * need an entry for every index the data uses.
     */
    private String[] MONTHS;

    public String[] getMONTHS() {
        return MONTHS;
    }

    public void setMONTHS(String[] MONTHS) {
        this.MONTHS = MONTHS;
    }

    public MonthAdapter(int layoutResId, List<MonthBean> data) {
        super(layoutResId, data);
    }

    public MonthAdapter(int layoutResId, List<MonthBean> data, String[] MONTHS) {
        super(layoutResId, data);
        this.MONTHS = MONTHS;
    }

    public void setSelectIndex(int index) {
        this.selectIndex = index;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Returns the item at the given position, not the current selection. Pass getSelectIndex() to
     * get the selected month.
     */
    public MonthBean getSelectedMonth(int index) {
        return getData().get(index);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MonthBean entity, List<?> payloads) {
        super.convert(baseViewHolder, entity, payloads);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MonthBean entity) {
        baseViewHolder.setText(R.id.tv_year, entity.getYear());
        baseViewHolder.setText(R.id.tv_month, MONTHS[entity.getMonthIndex()]);
        // indexOf matches by equals and returns the first hit, so two equal beans both take the
        // highlight state of the first one's position.
        int index = getData().indexOf(entity);
        TextView textView = (TextView) baseViewHolder.findView(R.id.tv_month);
        Typeface fontRegular = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_regular);
        Typeface fontBold = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_bold);
        if (index == selectIndex) {
            baseViewHolder.setVisible(R.id.view_indicator, true);
            baseViewHolder.setTextColor(R.id.tv_month, IWColorUtil.parseColor("#1801E7"));
            if (textView != null) {
                textView.setTypeface(fontBold);
            }
        } else {
            baseViewHolder.setVisible(R.id.view_indicator, false);
            baseViewHolder.setTextColor(R.id.tv_month, IWColorUtil.parseColor("#242424"));
            if (textView != null) {
                textView.setTypeface(fontRegular);
            }
        }
    }
}
