/*
 * Renders one language row of a popup list from a PreferredLanguageInfoBean. convert writes the
 * label, colors it and shows the selection mark according to the bean's checked flag, and shows or
 * hides the divider according to its showLine flag. getLayoutId supplies the row layout this
 * binder inflates.
 */
package com.selvizo.settingskit.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWToken;
import com.selvizo.settingskit.R;
import com.selvizo.settingskit.bean.PreferredLanguageInfoBean;
import com.selvizo.widgetbase.IWNumberRichTextView;

public class PreferredLanguageInfoPopupBinder extends QuickItemBinder<PreferredLanguageInfoBean> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, PreferredLanguageInfoBean data) {
        View contentView = baseViewHolder.findView(R.id.popup_item_title);
        IWNumberRichTextView iwNumberRichTextView = ((IWNumberRichTextView) contentView);
        iwNumberRichTextView.setText(data.getContent());
        if(data.isChecked()) {
            // A checked row takes its color from the primary-color theme token. The else branch
            // matters because rows are recycled: without it, a row that was once checked would
            // keep that color when it is reused for an unchecked item.
            iwNumberRichTextView.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-global-color-primary", "#3868FF")));
        } else {
            iwNumberRichTextView.setTextColor(IWColorUtil.parseColor("#242424"));
        }

        ImageView selected =  baseViewHolder.findView(R.id.ivSelected);
        // The drawable is set on every bind, even when the mark will be hidden, so visibility
        // alone decides whether it shows.
        selected.setImageDrawable(IWDrawable.getImageDrawable("ic_language_selected"));
        selected.setVisibility(data.isChecked() ? View.VISIBLE : View.GONE);
        View lineView = baseViewHolder.findView(R.id.line);
        lineView.setVisibility(data.isShowLine() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.settingskit_preferred_language_info_popup_item_layout;
    }

}
