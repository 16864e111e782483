package com.selvizo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.repository.ttcase.entity.CaseAttrList;
import com.selvizo.tt.R;

/**
 * One row per extra attribute of a case on the case detail page: the attribute name and its value.
 * The caller passes only attributes that have both and are marked visible.
 */
public class CaseAttrAdapter extends BaseQuickAdapter<CaseAttrList, BaseViewHolder> {

    public CaseAttrAdapter() {
        super(R.layout.item_tt_caseattr);
    }

    @Override
    protected void convert(BaseViewHolder holder, CaseAttrList item) {
        holder.setText(R.id.tv_name, item.getAttrName());
        holder.setText(R.id.tv_value, item.getValue());
    }
}
