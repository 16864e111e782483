/*
 * Binds a labelled result row in a multi-type list, showing a title and then either a formatted
 * price or a rich-text value, with an optional copy icon and a quantity counter. Each bind
 * recomputes every visibility, font and size from the bean, so a recycled row carries nothing over
 * from its previous item. Tapping the copy icon puts the row's value on the clipboard, shows a
 * localized toast and reports the click to the analytics tracker.
 */
package com.selvizo.pagebase.binder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @描述 简单的view支持复制和加粗
 */
public class PageBaseResultBinder extends QuickItemBinder<PageBaseResultBean> {
    @Override
    public void convert(BaseViewHolder holder, PageBaseResultBean data) {
        // A null bean returns at once, so the recycled row keeps showing whatever it last bound.
        if (data == null) return;
        holder.setText(R.id.tvTitle, data.getTitle());
        final RichTextView tvTitleMsg = (RichTextView) holder.findView(R.id.tvTitleMsg);
        LinearLayout llRichText = (LinearLayout) holder.findView(R.id.llRichText);
        if (data.isNumber()) {
            // Numeric values get sub-string type 1 and average value 3, while the else branch
            // resets the type to none so a recycled row does not keep number formatting.
            tvTitleMsg.setSubStringType(1);
            tvTitleMsg.setAverageValue(3);
        } else {
            tvTitleMsg.setSubStringType(RichTextView.SUB_STRING_TYPE_NONE);
        }


        // Both fonts are loaded from resources on every bind, even though only one of them is
        // applied below.
        Typeface mBold = ResourcesCompat.getFont(Utils.getApp(), R.font.wgtres_fontroboto_bold);
        Typeface mRegular = ResourcesCompat.getFont(Utils.getApp(), R.font.wgtres_fontroboto_regular);


        tvTitleMsg.setText(data.getValue());
        final CurrencySymbolView currencySymbolView = (CurrencySymbolView) holder.findView(R.id.cvs_price);
        final ImageView ivCopy = (ImageView) holder.findView(R.id.ivCopy);
        TextView tvCounter = (TextView) holder.findView(R.id.tvCounter);
        if (data.isCopy()) {
            ivCopy.setVisibility(View.VISIBLE);
        } else {
            ivCopy.setVisibility(View.GONE);
        }
        if (data.isStyleNormal()) {
            tvTitleMsg.setTypeface(mRegular);
            tvTitleMsg.setTextSize(12);
        } else {
            tvTitleMsg.setTypeface(mBold);
            tvTitleMsg.setTextSize(16);

        }
        // Price rows show only the currency view and hide the whole rich-text container; other
        // rows show the container and also re-show the value view inside it.
        if (data.isPrice()) {
            currencySymbolView.setVisibility(View.VISIBLE);
            currencySymbolView.setCustomPrice(data.getUnit(), data.getPrice());
            llRichText.setVisibility(View.GONE);
        } else {
            currencySymbolView.setVisibility(View.GONE);
            llRichText.setVisibility(View.VISIBLE);
            tvTitleMsg.setVisibility(View.VISIBLE);
        }
        // Counts of 0 or 1 hide the counter; a count of 3 shows "x 3".
        if (data.getCount() > 1) {
            tvCounter.setVisibility(View.VISIBLE);
            tvCounter.setText("x " + data.getCount());
        } else {
            tvCounter.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on every bind, so a tap copies this bind's value
        // rather than an earlier item's.
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyText(data.getValue());
                IWToastUtils.showToast(IWI18n.getInstance().t("tip_copy_success"));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.pagebase_item_result;
    }
}
