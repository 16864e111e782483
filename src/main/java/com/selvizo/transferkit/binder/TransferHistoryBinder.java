/*
 * Renders one transfer-history entry: a direction sign and amount, the other party's number, and a
 * list of detail rows. The rows are built as TransferHistoryContentView children of
 * content_layout, and each row copies its value to the clipboard when tapped. The isData flag, set
 * by whoever owns the binder, decides how the amount is written into the two CurrencySymbolViews.
 * A cached project code switches between a vertical and a horizontal layout, and for code 5501 a
 * mobile-number row is added first.
 */
package com.selvizo.transferkit.binder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.transferkit.R;
import com.selvizo.transferkit.TransferHistoryContentView;
import com.selvizo.transferkit.uibean.TransferHistoryContentBean;
import com.selvizo.transferkit.uibean.TransferHistoryItemBean;
import com.selvizo.widgetbase.IWSVGImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class TransferHistoryBinder extends QuickItemBinder<TransferHistoryItemBean> {
    /**
     * Chooses setDefaultValue rather than setValue for the amount views, and applies to every row
     * this binder renders.
     */
    private boolean isData;

    public boolean isData() {
        return isData;
    }

    public void setData(boolean data) {
        isData = data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pagetransfer_item_transfer_history;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TransferHistoryItemBean uiHistoryTransfer) {
        if (uiHistoryTransfer == null) {
            return;
        }
        // The month title is always hidden for these rows.
        baseViewHolder.setGone(R.id.tvMonthTitle, true);
        baseViewHolder.setText(R.id.tvAmount, IWI18n.getInstance().t("lb_amount", "Amount"));
        CurrencySymbolView priceView = (CurrencySymbolView) baseViewHolder.findView(R.id.csv_total_amount_price);
        TextView tvAdd = (TextView) baseViewHolder.findView(R.id.tvAdd);
        // The vertical and horizontal layouts each have their own price and sign views, so every
        // value is written to both pairs.
        CurrencySymbolView priceViewHor = (CurrencySymbolView) baseViewHolder.findView(R.id.csv_total_amount_price_hor);
        TextView tvAddHor = (TextView) baseViewHolder.findView(R.id.tvAddHor);
        IWSVGImageView iv_icon = (IWSVGImageView) baseViewHolder.findView(R.id.iv_icon);
        String AccNbr = "";
        // Only transfer type "I" counts as incoming and gets "+", the in icon, the token text
        // colour and the sender's number; every other type is shown as outgoing with "-" and the
        // receiver's number.
        if (TextUtils.equals("I", uiHistoryTransfer.getTransferType())) {
            tvAdd.setText("+");
            tvAddHor.setText("+");
            if (isData) {
                priceView.setDefaultValue(uiHistoryTransfer.getDisplayAmount());
                priceViewHor.setDefaultValue(uiHistoryTransfer.getDisplayAmount());
            } else {
                priceView.setValue(uiHistoryTransfer.getDisplayAmount());
                priceViewHor.setValue(uiHistoryTransfer.getDisplayAmount());
            }
            tvAdd.setTextColor(IWToken.tColor("ref-tipsBlock-textColor","#000000"));
            tvAddHor.setTextColor(IWToken.tColor("ref-tipsBlock-textColor","#000000"));
            priceView.setPriceTextColor(IWToken.tColor("ref-tipsBlock-textColor","#000000"));
            priceViewHor.setPriceTextColor(IWToken.tColor("ref-tipsBlock-textColor","#000000"));
            iv_icon.setSVGImageResource(R.drawable.wgtres_transfer_in);
            AccNbr = uiHistoryTransfer.getFromAccNbr();
        } else {
            tvAdd.setText("-");
            tvAddHor.setText("-");
            if (isData) {
                priceView.setDefaultValue(uiHistoryTransfer.getDisplayAmount());
                priceViewHor.setDefaultValue(uiHistoryTransfer.getDisplayAmount());
            } else {
                priceView.setValue(uiHistoryTransfer.getDisplayAmount());
                priceViewHor.setValue(uiHistoryTransfer.getDisplayAmount());
            }
            iv_icon.setSVGImageResource(R.drawable.wgtres_transfer_out);
            // The outgoing icon gets the #545454 colour with 13 as the second argument.
            iv_icon.setSVGDrawable("#545454", 13);
            AccNbr = uiHistoryTransfer.getToAccNbr();
        }
        baseViewHolder.setText(R.id.tvSerNumber, AccNbr);
        List<TransferHistoryContentBean> contents = uiHistoryTransfer.getContents();
        LinearLayout linearLayout = (LinearLayout) baseViewHolder.findView(R.id.content_layout);
        // The row view may be recycled, so the content rows added by an earlier bind are removed
        // before new ones are added.
        linearLayout.removeAllViews();
        //分割线
        View view_divider = baseViewHolder.findView(R.id.view_divider);
        // The divider starts hidden and is shown only once at least one content row is added
        // below.
        view_divider.setVisibility(View.GONE);
        //项目编码5501使用新布局
        String country = IWSp.with().getString("sp_cached_project_code");
        // For project code 5501, the vertical layout is shown and a "Mobile Number" row holding
        // the counterpart number goes first in the content list.
        if (TextUtils.equals(country, "5501")){
            baseViewHolder.setVisible(R.id.ll_ver, true);
            baseViewHolder.setVisible(R.id.ll_hor, false);
            view_divider.setVisibility(View.VISIBLE);
            TransferHistoryContentBean mobileContentBean = new TransferHistoryContentBean();
            mobileContentBean.setTitle(IWI18n.getInstance().t("lb_mobile_number", "Mobile Number"));
            mobileContentBean.setValue(AccNbr);
            TransferHistoryContentView mobileContentView = new TransferHistoryContentView(getContext());
            mobileContentView.refreshView(mobileContentBean);
            linearLayout.addView(mobileContentView);
        }

        // A null or empty contents list adds no rows and leaves the divider as the 5501 branch set
        // it.
        if (CollectionUtils.isNotEmpty(contents)){
            for (TransferHistoryContentBean contentBean : contents) {
                TransferHistoryContentView contentView = new TransferHistoryContentView(getContext());
                contentView.refreshView(contentBean);
                // Each listener captures its own contentBean, so a tap copies that row's value and
                // then shows the localized "copied" toast.
                contentView.setOnCopyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardUtils.copyText(contentBean.getValue());
                        IWToastUtils.showToast(IWI18n.getInstance().t("lb_copy_successfully", getContext().getString(R.string.transferkit_copy_successfully)));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                view_divider.setVisibility(View.VISIBLE);
                linearLayout.addView(contentView);
            }
        }
    }
}
