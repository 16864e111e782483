/*
 * Binds one DiyBottomOperateInfo to a row of the popup list. The title and description are hidden
 * when empty, the description is rendered as HTML, the name and price are always set, and the
 * divider follows the item's flag.
 */
package com.selvizo.widgetbusiness.bottomoperateview;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.widgetbusiness.R;

public class DiyBottomOperateBinder extends QuickItemBinder<DiyBottomOperateInfo> {

    @Override
    public void convert(BaseViewHolder holder, DiyBottomOperateInfo info) {
        TextView title = holder.findView(R.id.title);
        title.setText(info.getTitle());
        title.setVisibility(TextUtils.isEmpty(info.getTitle()) ? View.GONE : View.VISIBLE);
        TextView name = holder.findView(R.id.name);
        name.setText(info.getName());
        TextView description = holder.findView(R.id.description);
        // The HTML is bound before the visibility check, so an empty description is still bound
        // and then hidden.
        HtmlText.from(info.getDescription()).into(description);
        description.setVisibility(TextUtils.isEmpty(info.getDescription()) ? View.GONE : View.VISIBLE);
        CurrencySymbolView cSV = holder.findView(R.id.price);
        cSV.setValue(info.getPrice());
        holder.findView(R.id.divider).setVisibility(info.isShowDivider() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        // The row layout must contain the title, name, description, price and divider ids that
        // convert looks up.
        return R.layout.item_diy_bottom_operate_layout;
    }
}
