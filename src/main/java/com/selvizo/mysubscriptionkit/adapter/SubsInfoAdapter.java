/*
 * Lists title/value pairs from page result beans. The last row's container gets zero-margin layout
 * params, and any other row has the params it was inflated with put back.
 */
package com.selvizo.mysubscriptionkit.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.pagebase.bean.PageBaseResultBean;

import java.util.List;

public class SubsInfoAdapter extends BaseQuickAdapter<PageBaseResultBean, BaseViewHolder> {

    public SubsInfoAdapter(List<PageBaseResultBean> data) {
        super(R.layout.pagekit_musubs_item_info, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PageBaseResultBean beanInfo) {
        baseViewHolder.setText(R.id.tv_key,beanInfo.getTitle());
        baseViewHolder.setText(R.id.tv_value,beanInfo.getValue());

        LinearLayout linearLayout = baseViewHolder.findView(R.id.ll_content);

        // Only the last row gets new layout params with zero margins. These replace whatever
        // margins the item layout gave it; other rows get the item layout's params back.
        Object originalParams = linearLayout.getTag(R.id.ll_content);
        // On a view's first bind, its inflated params are stored in a tag keyed by the container's
        // own id. Recycled views can then get them back after serving as a last row.
        if (originalParams == null) {
            originalParams = linearLayout.getLayoutParams();
            linearLayout.setTag(R.id.ll_content, originalParams);
        }
        // The comparison is by reference, so params are reset only when this view had earlier
        // received the replacement zero-margin params.
        if(getItemPosition(beanInfo) == getData().size() - 1){
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) layoutParams).setMargins(0, 0, 0, 0);
            linearLayout.setLayoutParams(layoutParams);
        } else if (linearLayout.getLayoutParams() != originalParams) {
            linearLayout.setLayoutParams((ViewGroup.LayoutParams) originalParams);
        }
    }

}
