/*
 * Shows a list of RegexBean items, putting each item's tip text into the tvTipsRight view; the
 * list is passed in at construction.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagerbuild.uibean.RegexBean;
import com.galtarix.pagerbuild.R;

import java.util.List;

public class RegexTipAdapter extends BaseQuickAdapter<RegexBean, BaseViewHolder> {


    public RegexTipAdapter(List<RegexBean> list) {
        super(R.layout.item_regex_tip, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegexBean item) {
        TextView tvTipsRight = helper.findView(R.id.tvTipsRight);
        tvTipsRight.setText(item.getTips());
    }
}
