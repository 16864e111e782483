/*
 * Renders one row of a tips list, a text plus a small status circle, inside a multi-type adapter
 * from the BaseRecyclerViewAdapterHelper library. convert picks the text colour and the circle
 * background from the bean's status string. A non-zero drawable id on the bean then overrides that
 * background, and a flag shared by every row this binder draws decides whether the circle is shown
 * at all.
 */
package com.selvizo.widgetbase.binder;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.widgetbase.R;
import com.selvizo.widgetbase.bean.CommonInputTipsListBean;

public class CommonInputListBinder extends QuickItemBinder<CommonInputTipsListBean> {
    /**
     * Read at bind time, so a change reaches rows only when they are next bound.
     */
    private boolean isGoneErrorTipsCircle;

    public boolean isGoneErrorTipsCircle() {
        return isGoneErrorTipsCircle;
    }

    public void setGoneErrorTipsCircle(boolean goneErrorTipsCircle) {
        isGoneErrorTipsCircle = goneErrorTipsCircle;
    }

    @Override
    public void convert(BaseViewHolder holder, CommonInputTipsListBean commonInputTipsListBean) {
        // This is a substring match on the selected language code, so any code containing one of
        // these three pieces gets right-to-left tip text; for other codes the direction is not
        // touched here.
        if (LanguageManager.getInstance().getSelectLanguage().contains("ar") || LanguageManager.getInstance().getSelectLanguage().contains("ps")
                || LanguageManager.getInstance().getSelectLanguage().contains("prs")) {
            holder.findView(R.id.tvTipsRight).setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        holder.setText(R.id.tvTipsRight, commonInputTipsListBean.getTips());
        // The comparison is exact and null-safe: "normal" gives grey and "correct" gives green,
        // while any other value, null included, falls to the red branch.
        if (TextUtils.equals("normal", commonInputTipsListBean.getTipsStatus())) {
            holder.setBackgroundResource(R.id.iv_tips_right, R.drawable.wgtres_shape_858585_25dp_oval_4px);
            holder.setTextColor(R.id.tvTipsRight, IWColorUtil.parseColor("#858585"));
        } else if (TextUtils.equals("correct", commonInputTipsListBean.getTipsStatus())) {
            holder.setBackgroundResource(R.id.iv_tips_right, R.drawable.wgtres_shape_1cd287_25dp);
            holder.setTextColor(R.id.tvTipsRight, IWColorUtil.parseColor("#1cd287"));
        } else {
            holder.setBackgroundResource(R.id.iv_tips_right, R.drawable.wgtres_shape_e20020_25dp);
            holder.setTextColor(R.id.tvTipsRight, IWColorUtil.parseColor("#e20020"));
        }

        // A non-zero id replaces only the background chosen above, not the text colour; for
        // example, status "correct" with a custom drawable keeps green text.
        if (commonInputTipsListBean.getDrawable() != 0) {
            holder.setBackgroundResource(R.id.iv_tips_right, commonInputTipsListBean.getDrawable());
        }

        holder.setGone(R.id.iv_tips_right, isGoneErrorTipsCircle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wgtbase_item_common_input_list;
    }
}
