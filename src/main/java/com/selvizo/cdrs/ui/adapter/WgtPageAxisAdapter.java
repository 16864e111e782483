/*
 * Binds axis labels by splitting each string into a four-character year and the rest as the month,
 * so "202403" shows "2024" and "03".
 */
package com.selvizo.cdrs.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.cdrskit.R;

public class WgtPageAxisAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WgtPageAxisAdapter() {
        super(R.layout.wgtpage_item_axis);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // Strings of four characters or fewer set no text, so the row keeps whatever labels its
        // view held before.
        if (s.length() > 4) {
            String yearStr = s.substring(0, 4);
            String monthStr = s.substring(4);
            baseViewHolder.setText(R.id.tvYear, yearStr);
            baseViewHolder.setText(R.id.tvMonth, monthStr);
        }
    }
}
