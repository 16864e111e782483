package com.selvizo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.repository.ttcase.entity.CaseAttach;
import com.selvizo.tt.R;

/**
 * One row per attachment of a case on the case detail page, showing the file name. Tapping a row
 * is handled by the page, which downloads the file.
 */
public class FileListAdapter extends BaseQuickAdapter<CaseAttach, BaseViewHolder> {

    public FileListAdapter() {
        super(R.layout.item_tt_file_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CaseAttach item) {
        holder.setText(R.id.tv_name, item.getAttachmentName());
    }
}
