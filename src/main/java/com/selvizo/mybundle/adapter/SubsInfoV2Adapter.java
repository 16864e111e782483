/*
 * Renders a list of title/value rows from PageBaseResultBean items, with the last row laid out
 * flush.
 */
package com.selvizo.mybundle.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.mybundle.R;
import com.selvizo.pagebase.bean.PageBaseResultBean;

import java.util.List;

public class SubsInfoV2Adapter extends BaseQuickAdapter<PageBaseResultBean, BaseViewHolder> {

    public SubsInfoV2Adapter(List<PageBaseResultBean> data) {
        super(R.layout.bundle_subs_item_info, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PageBaseResultBean pageBaseResultBean) {

        holder.setText(R.id.tv_key, pageBaseResultBean.getTitle());
        holder.setText(R.id.tv_value, pageBaseResultBean.getValue());
        LinearLayout linearLayout = holder.findView(R.id.ll_content);
        // Only the last row gets replacement params: MATCH_PARENT width, WRAP_CONTENT height and
        // zero margins. For example, with 4 rows, index 3 matches. The other rows get the
        // layout's own params back.
        Object originalParams = linearLayout.getTag(R.id.ll_content);
        if (originalParams == null) {
            originalParams = linearLayout.getLayoutParams();
            linearLayout.setTag(R.id.ll_content, originalParams);
        }
        if (getItemPosition(pageBaseResultBean) == getData().size() - 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            linearLayout.setLayoutParams(params);
        } else {
            linearLayout.setLayoutParams((ViewGroup.LayoutParams) originalParams);
        }

    }
}
