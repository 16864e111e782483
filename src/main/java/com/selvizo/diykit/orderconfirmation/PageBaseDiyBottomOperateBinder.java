/*
 * Binds a bottom-operate entry into a row: title, name, HTML description, price and an optional
 * divider. Title and description are hidden when their text is empty.
 */
package com.selvizo.diykit.orderconfirmation;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebase.R;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateInfo;

/**
 * PageBaseDiyBottomOperateBinder
 *
 */
public class PageBaseDiyBottomOperateBinder extends QuickItemBinder<DiyBottomOperateInfo> {


    @Override
    public void convert( BaseViewHolder holder, DiyBottomOperateInfo data) {
        TextView mTitle = holder.findView(R.id.title);
        mTitle.setText(data.getTitle());
        // A null or empty title hides the view entirely instead of leaving a blank line.
        mTitle.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);

        TextView mName = holder.findView(R.id.name);
        mName.setText(data.getName());

        TextView mDescription = holder.findView(R.id.description);
        // Visibility follows the raw description string, not the rendered HTML result.
        HtmlText.from(data.getDescription()).into(mDescription);
        mDescription.setVisibility(TextUtils.isEmpty(data.getDescription()) ? View.GONE : View.VISIBLE);

        CurrencySymbolView mPrice = holder.findView(R.id.price);
        mPrice.setValue(data.getPrice());

        // The divider is shown only when the data asks for it.
        holder.findView(R.id.divider).setVisibility(data.isShowDivider() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        // View ids come from the pagebase R class, while the layout comes from the diykit R class.
        return com.selvizo.diykit.R.layout.diykit_item_diy_bottom_operate_layout;
    }
}
