/*
 * Shows each OTTBtnListBean as one item_select_more_btn row and sets only its text name in
 * tv_name; the bean's color, background and type are not shown by this adapter.
 */
package com.selvizo.ottpackage.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.ottpackage.R;
import com.selvizo.ottpackage.bean.OTTBtnListBean;

public class SelectMoreTypeAdapter extends BaseQuickAdapter<OTTBtnListBean, BaseViewHolder> {

    public SelectMoreTypeAdapter() {
        super(R.layout.item_select_more_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, OTTBtnListBean item) {
        TextView tvName = helper.findView(R.id.tv_name);
        tvName.setText(item.getTextName());
    }
}
