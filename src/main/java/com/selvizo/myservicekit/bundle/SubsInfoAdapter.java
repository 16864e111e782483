/*
 * Shows title/value rows in a nested list and gives the last row zero margins so the list ends
 * without spacing, while other rows keep their first layout params.
 */
package com.selvizo.myservicekit.bundle;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.myservicekit.R;
import com.selvizo.pagebase.bean.PageBaseResultBean;

import java.util.List;

public class SubsInfoAdapter extends BaseQuickAdapter<PageBaseResultBean, BaseViewHolder> {

    public SubsInfoAdapter(List<PageBaseResultBean> data) {
        super(R.layout.mysubs_item_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageBaseResultBean item) {
        helper.setText(R.id.tv_key,item.getTitle());
        helper.setText(R.id.tv_value,item.getValue());

        LinearLayout llContent = helper.findView(R.id.ll_content);
        // The position is found by looking the item up in the data; with four rows, index 3 gets
        // zero margins and indices 0 to 2 get the cached params.
        int position = getItemPosition(item);
        // The first params seen on llContent are cached in its tag, so a recycled row that last
        // held zero margins can be restored.
        Object originalParams = llContent.getTag(R.id.ll_content);
        if (originalParams == null) {
            originalParams = llContent.getLayoutParams();
            llContent.setTag(R.id.ll_content, originalParams);
        }
        if (position == getData().size() -1  ){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            llContent.setLayoutParams(layoutParams);
        } else {
            llContent.setLayoutParams((ViewGroup.LayoutParams) originalParams);
        }
    }
}
