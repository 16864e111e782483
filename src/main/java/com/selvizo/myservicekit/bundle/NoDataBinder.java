/*
 * Binds a placeholder row that shows the localized No Data title and text. The bound NoDataInfo
 * has no fields and is ignored, so every such row looks the same.
 */
package com.selvizo.myservicekit.bundle;

import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.myservicekit.R;
import com.selvizo.service.i18.IWI18n;

public class NoDataBinder extends QuickItemBinder<NoDataInfo> {
    @Override
    public void convert(BaseViewHolder holder, NoDataInfo data) {
        TextView tvNoDataTitle = holder.findView(R.id.tv_no_data_title);
        tvNoDataTitle.setText(IWI18n.getInstance().t("lb_no_data", "No Data"));
        TextView tvNoDataContent = holder.findView(R.id.tv_on_data_content);
        tvNoDataContent.setText(IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mysubs_no_data;
    }
}
