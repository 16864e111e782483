/*
 * Binds a DiyTitleInfo to a tab-style title row. It shows the name, sets the selected state, shows
 * or collapses a spacer, and paints a rounded background with token-driven colours and a medium or
 * regular font according to whether the item is checked.
 */
package com.selvizo.diykit.servicesmain;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.diykit.R;
import com.selvizo.service.theme.IWToken;

public class DiyTimeBinder extends QuickItemBinder<DiyTitleInfo> {
    @Override
    public int getLayoutId() {
        return R.layout.diykit_item_diy_title_layout;
    }

    @Override
    public void convert(BaseViewHolder holder, DiyTitleInfo data) {
        TextView diyTitle = holder.findView(R.id.diy_title);
        diyTitle.setText(data.getName());
        // Selected state lets state-based resources in the layout react, alongside the explicit
        // styling applied below.
        diyTitle.setSelected(data.isChecked());
        Space space = holder.findView(R.id.space);
        // GONE removes the spacer from the layout entirely instead of leaving an empty gap.
        space.setVisibility(data.isShowSpace() ? View.VISIBLE : View.GONE);
        // Each branch replaces the background, text colour and font, so a recycled row never keeps
        // the other state's styling.
        if (data.isChecked()) {
            setSelectedBackground(diyTitle);
        } else {
            setUnSelectedBackground(diyTitle);
        }

    }

    /**
     * 设置选中背景颜色
     */
    public void setSelectedBackground(TextView diyTitle) {
        // A fresh drawable per call keeps rows from sharing one mutable background.
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-btnTabs-bgColor-active", "#3868FF")));
        // 25dp is converted to pixels so the pill shape keeps the same rounding on every screen
        // density.
        backgroundDrawable.setCornerRadius(SizeUtils.dp2px(25));
        diyTitle.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-btnTabs-textColor-active", "#FFFFFF")));
        diyTitle.setBackground(backgroundDrawable);
        diyTitle.setTypeface(ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_medium));
    }

    /**
     * 设置未选中背景颜色
     */
    public void setUnSelectedBackground(TextView diyTitle) {
        // Mirrors setSelectedBackground, using the inactive tokens and the regular font.
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-btnTabs-bgColor-inactive", "#F2F2F2")));
        backgroundDrawable.setCornerRadius(SizeUtils.dp2px(25));
        diyTitle.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-btnTabs-textColor-inactive", "#242424")));
        diyTitle.setBackground(backgroundDrawable);
        diyTitle.setTypeface(ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_regular));
    }

}
