/*
 * Binds each error message item into a row of pagebase_item_error_msg_list, showing its text or
 * hiding the row when there is nothing to show.
 */
package com.selvizo.pagebase.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebase.R;
import com.selvizo.repository.subs.entity.response.PreCheckResp;

public class ErrorMsgAdapter extends BaseQuickAdapter<PreCheckResp.ErrorMsgDTO, BaseViewHolder> {

    public ErrorMsgAdapter(){
        super(R.layout.pagebase_item_error_msg_list);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PreCheckResp.ErrorMsgDTO errorMsgDTO) {

        RelativeLayout relRoot = baseViewHolder.findView(R.id.relRoot);
        ImageView ivLeftIcon = baseViewHolder.findView(R.id.ivLeftIcon);
        TextView tvErrorMsg = baseViewHolder.findView(R.id.tvErrorMsg);

        // A null item or empty text collapses the row with GONE so it takes no space; the else
        // branch has to set VISIBLE again because a reused row may have been hidden before.
        if(errorMsgDTO == null || TextUtils.isEmpty(errorMsgDTO.getErrorMsg())){
            relRoot.setVisibility(View.GONE);
        }else {
            relRoot.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(errorMsgDTO.getErrorMsg());
        }
    }
}
