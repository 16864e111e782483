/*
 * Binds a minimal offer row that shows the offer name and a switch which is forced off on each
 * bind. The listener can be set and read here, but convert attaches no handler to the switch.
 */
package com.selvizo.myservicekit;

import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.myservicekit.listener.AutoRenewListener;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;

public class OfferType5Binder extends QuickItemBinder<OfferType5Info> {
    private AutoRenewListener autoRenewListener;
    public AutoRenewListener getAutoRenewListener() {
        return autoRenewListener;
    }

    public void setAutoRenewListener(AutoRenewListener autoRenewListener) {
        this.autoRenewListener = autoRenewListener;
    }
    @Override
    public void convert(BaseViewHolder holder, final OfferType5Info offerType5Info) {
        TextView name = (TextView)holder.findView(R.id.name);
        name.setText(offerType5Info.getOfferName());

        IWSwitchButton button2 = (IWSwitchButton)holder.findView(R.id.switch_button_2);
        // Reset to unchecked on every bind so that a recycled holder does not keep an earlier
        // row's state.
        button2.setChecked(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_binder_offer_type5;
    }
}
