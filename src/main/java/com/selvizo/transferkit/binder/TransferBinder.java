/*
 * Binds a TransferItemBean into a selectable amount tile, which shows either a price with a
 * currency symbol or the word "Custom".
 */
package com.selvizo.transferkit.binder;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.transferkit.R;
import com.selvizo.transferkit.uibean.TransferItemBean;

public class TransferBinder extends QuickItemBinder<TransferItemBean> {
    @Override
    public int getLayoutId() {
        return R.layout.pagetransfer_item_transfer;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TransferItemBean topUpItemBean) {
        if (topUpItemBean == null) {
            return;
        }
        // A price of "-1" marks the custom-amount option, so its label is "Custom" instead of an
        // amount.
        if ("-1".equals(topUpItemBean.getPrice())) {
            baseViewHolder.setText(R.id.tvNumber, "Custom");
        } else {
            // The symbol from the global currency manager is placed in front of the raw price; for
            // example, price "10" and symbol "$" give "$10".
            String currencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
            baseViewHolder.setText(R.id.tvNumber, currencySymbol + topUpItemBean.getPrice());
        }
        LinearLayout llBg = (LinearLayout) baseViewHolder.findView(R.id.llBg);
        // Selection state only changes the tile background: one shape when selected, the other
        // when not.
        if (topUpItemBean.getSelect()) {
            llBg.setBackgroundResource(R.drawable.wgtres_shape_3868ff_12dp);
        } else {
            llBg.setBackgroundResource(R.drawable.wgtres_shape_d5d5d5_12dp);
        }
    }
}
