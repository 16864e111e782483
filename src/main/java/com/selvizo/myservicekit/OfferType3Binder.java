/*
 * Binds one OfferType3Info item into a list row. The row shows the offer name, a switch that is
 * always on but enabled only for cancelable offers, a formatted activation time, an optional
 * deposit block, and one RelatedOfferView for each related offer. The binder passes its auto-renew
 * listener, with the parent item's auto-renew config, to every related-offer view it creates.
 */
package com.selvizo.myservicekit;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.myservicekit.listener.AutoRenewListener;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;

/**
 * 加餐
 *
 */
public class OfferType3Binder extends QuickItemBinder<OfferType3Info> {
    /**
     * Shared by all rows and read at bind time, so a listener set after a row is bound reaches
     * only rows bound later.
     */
    private AutoRenewListener autoRenewListener;

    public AutoRenewListener getAutoRenewListener() {
        return autoRenewListener;
    }

    public void setAutoRenewListener(AutoRenewListener autoRenewListener) {
        this.autoRenewListener = autoRenewListener;
    }

    @Override
    public void convert(BaseViewHolder holder, OfferType3Info data) {
        TextView nameTV = holder.findView(R.id.name);
        nameTV.setText(data.getOfferName());

        IWSwitchButton switchButton = holder.findView(R.id.switch_button);
        // Always shown checked, whatever the data says; isCancelable only decides whether the user
        // can toggle it.
        switchButton.setEnabled(data.isCancelable());
        switchButton.setChecked(true);

        TextView activationTitleTV = holder.findView(R.id.activation_title);
        activationTitleTV.setText(IWI18n.getInstance().t("lb_activation_time", "Activation Time"));

        TextView activationDateTV = holder.findView(R.id.activation_date);
        activationDateTV.setText(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(data.getTime()));

        View line = holder.findView(R.id.line);

        LinearLayout contentLayout = holder.findView(R.id.ll_content);

        // 押金
        LinearLayout costLayout = holder.findView(R.id.ll_cost);
        // The deposit block is hidden only when both name and value are empty; either one alone
        // shows it, even with the other left blank.
        if (TextUtils.isEmpty(data.getDepositName()) && TextUtils.isEmpty(data.getDepositValue())) {
            costLayout.setVisibility(View.GONE);
        } else {
            costLayout.setVisibility(View.VISIBLE);

            TextView costTitle = holder.findView(R.id.cost_title);
            costTitle.setText(data.getDepositName());

            CurrencySymbolView costCSV = holder.findView(R.id.cost);
            costCSV.setValue(data.getDepositValue());
        }

        // 关联的数据包
        LinearLayout relatedLayout = holder.findView(R.id.ll_association_package);
        // Rows are recycled, so child views left from the previous item are cleared first; without
        // this, related offers would pile up across binds.
        relatedLayout.removeAllViews();
        if (data.getRelatedOfferInfoList() == null || data.getRelatedOfferInfoList().isEmpty()) {
            relatedLayout.setVisibility(View.GONE);
        } else {
            relatedLayout.setVisibility(View.VISIBLE);
            for (OfferType3Info.RelatedOfferInfo relatedOfferInfo : data.getRelatedOfferInfoList()) {
                // Creates a new view for each related offer on every bind. Each view gets the
                // parent item's auto-renew config, because RelatedOfferInfo carries none of its
                // own.
                RelatedOfferView view = new RelatedOfferView(getContext());
                view.setAutoRenewConfig(data.getAutoRenewConfig());
                view.setAutoRenewListener(autoRenewListener);
                view.setOfferInfo(relatedOfferInfo);
                relatedLayout.addView(view);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_binder_offer_type3;
    }
}
