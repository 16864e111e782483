/*
 * Binds a result row that shows a title and a value. Items flagged as numbers configure the rich
 * text view before the value is set.
 */
package com.selvizo.familyplan.binder;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.uibean.ResultBean;

public class ResultBinder extends QuickItemBinder<ResultBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_result;
    }

    @Override
    public void convert(BaseViewHolder holder, ResultBean resultBean) {
        if (resultBean == null) {
            return;
        }
        holder.setText(R.id.tvTitle, resultBean.getTitle());
        RichTextView titleMsgView = holder.findView(R.id.tvTitleMsg);
        // The number settings are applied before setText so the view already has them when the
        // text arrives.
        if (resultBean.isNumber()) {
            titleMsgView.setSubStringType(1);
            titleMsgView.setAverageValue(3);
        }
        titleMsgView.setText(resultBean.getValue());
    }
}
