/*
 * Binds one additional-service entry into a confirmation-list row. The row shows the offer name,
 * the display price and the brief rendered as HTML, and shows a divider only for entries flagged
 * as divided.
 */
package com.selvizo.diykit.orderconfirmation;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.diykit.R;
import com.selvizo.diykit.additionalservices.DiyChooseAdditionalServicesInfo;

/**
 * DiyOrderConfirmationBinder
 *
 */
public class DiyOrderConfirmationBinder extends QuickItemBinder<DiyChooseAdditionalServicesInfo> {


    @Override
    public void convert( BaseViewHolder holder, DiyChooseAdditionalServicesInfo data) {
        TextView mOfferName = holder.findView(R.id.tv_diy_additional_name);
        CurrencySymbolView mPrice = holder.findView(R.id.cs_rtgs_diy);
        TextView mBrief = holder.findView(R.id.tv_diy_daily);
        View mDivider = holder.findView(R.id.view_addition);

        mOfferName.setText(data.getOfferName());
        // The brief view is hidden before the HTML is written into it, and nothing in this method
        // makes it visible again.
        mBrief.setVisibility(View.GONE);
        mPrice.setValue(data.getDisplayOtcPrice());
        HtmlText.from(data.getBrief()).into(mBrief);

        // Each entry's isDivided flag decides whether its divider shows, so the data list, not the
        // binder, decides where separators appear.
        if (!data.isDivided()) {
            mDivider.setVisibility(View.GONE);
        } else {
            mDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        // QuickItemBinder inflates this layout for every row of this type, and convert looks up
        // its four view ids in it.
        return R.layout.diykit_item_diy_confirmation;
    }
}
