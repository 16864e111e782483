/*
 * Binds one payment-history card. It shows the account number and the amount through a
 * currency-symbol view, then rebuilds a list of title/value rows from the item's content beans.
 * Each row gets its own copy handler, which puts that row's value on the clipboard and shows a
 * localized toast.
 */
package com.selvizo.mybillv1kit.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv1kit.R;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class MyBillV1HistoryBinder extends QuickItemBinder<MyBillV1HistoryItemBean> {
    @Override
    public void convert(final BaseViewHolder baseViewHolder, MyBillV1HistoryItemBean data) {
        if (data == null) {
            return;
        }
        TextView tv_AccNbr = baseViewHolder.findView(R.id.tv_AccNbr);
        CurrencySymbolView amount = baseViewHolder.findView(R.id.cs_Amount);
        tv_AccNbr.setText(data.getAccNbr());
        amount.setValue(data.getDisplayAmount());

        List<MyBillV1HistoryContentBean> contents = data.getContents();

        LinearLayout linearLayout = baseViewHolder.findView(R.id.content_layout);
        // Rows from the item this recycled view showed before are removed first. Without this, the
        // rows of several payments would pile up in one card.
        linearLayout.removeAllViews();
        // Contents are iterated without a null check, so the list must be set before binding. The
        // fragment always sets it, and an empty list simply gives a card with no rows.
        for (final MyBillV1HistoryContentBean contentBean : contents) {
            MyBillV1HistoryContentView contentView = new MyBillV1HistoryContentView(getContext());
            contentView.refreshView(contentBean);
            // The listener captures this loop's contentBean, so each icon copies its own row's
            // value rather than that of the last row built.
            contentView.setOnCopyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardUtils.copyText(contentBean.getValue());
                    IWToastUtils.showToast(IWI18n.getInstance().t("tip_copy_success"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            linearLayout.addView(contentView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mybill_v1_item_bill_history;
    }
}
