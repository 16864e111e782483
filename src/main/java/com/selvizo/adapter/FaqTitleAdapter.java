package com.selvizo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.repository.faq.entity.response.FaqTitleListResp;
import com.selvizo.tt.R;

/**
 * One row per FAQ article, showing its title. The row layout is given by the caller and must hold
 * a text view with id tv_title.
 */
public class FaqTitleAdapter extends BaseQuickAdapter<FaqTitleListResp.Hits, BaseViewHolder> {

    public FaqTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, FaqTitleListResp.Hits item) {
        String title = item.getDoc() != null ? item.getDoc().getTitle() : "";
        holder.setText(R.id.tv_title, title);
    }
}
