/*
 * Binds a tab item as a pill-shaped TextView. The item's match flag sets the container width, and
 * its selected state picks the background, text color and font. Text colors come from constructor
 * values when they are non-null, otherwise from theme tokens with built-in fallbacks. Background
 * colors always come from theme tokens.
 */
package com.selvizo.pagebase.tabLayout;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebase.R;
import com.selvizo.service.theme.IWToken;

public class PageBaseTabBackgroundBinder extends QuickItemBinder<PageBaseTabInfo> {

    /**
     * Text color overrides; null means convert resolves the matching theme token instead.
     */
    private String selectedColor;
    private String unselectedColor;

    private String selectedIndicatorColor;
    private String unselectedIndicatorColor;

    public PageBaseTabBackgroundBinder() {
    }

    public PageBaseTabBackgroundBinder(String selectedColor, String unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;

    }

    public PageBaseTabBackgroundBinder(String selectedColor, String unselectedColor, String selectedIndicatorColor, String unselectedIndicatorColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.selectedIndicatorColor = selectedIndicatorColor;
        this.unselectedIndicatorColor = unselectedIndicatorColor;
    }

    @Override
    public void convert(BaseViewHolder helper, PageBaseTabInfo data) {
        LinearLayout llTabLayout = (LinearLayout) helper.findView(R.id.ll_tab_layout);
        // 设置是否填充满
        if (data.isMatch()) {
            llTabLayout.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        } else {
            llTabLayout.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        TextView textView = (TextView) helper.findView(R.id.tv_name);
        // 设置文字颜色
        String select = selectedColor == null ? IWToken.t("ref-btnTabs-textColor-active", "#FFFFFF") : selectedColor;
        String unselect = unselectedColor == null ? IWToken.t("ref-btnTabs-textColor-inactive", "#3868FF") : unselectedColor;

        // Both fonts are loaded on each bind: bold is used for the selected state and medium for
        // the other.
        Typeface fontRobotoMedium = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_medium);
        Typeface fontRobotoBold = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_bold);

        // 根据选中状态设置背景
        if (data.isSelected()) {
            // A new drawable is built per bind, so no two items share a background instance.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(IWToken.tColor("ref-btnTabs-bgColor-active", "#3868FF"));
            // The 23 dp radius is converted to pixels; for example, at density 3 it becomes 69 px.
            float dp = 23;
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(dp));
            textView.setBackground(gradientDrawable);
            // The resolved string, whether an override or a token result, goes through
            // IWToken.tColor, while the background color uses the key-plus-fallback form.
            textView.setTextColor(IWToken.tColor(select));
            textView.setTypeface(fontRobotoBold);
        } else {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(IWToken.tColor("ref-btnTabs-bgColor-inactive", "#EBF0FF"));
            float dp = 23;
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(dp));
            textView.setBackground(gradientDrawable);
            textView.setTextColor(IWToken.tColor(unselect));
            textView.setTypeface(fontRobotoMedium);
        }
        textView.setText(data.getName());
    }

    @Override
    public int getLayoutId() {
        // Inflated for each item this binder handles; it must contain a LinearLayout ll_tab_layout
        // and a TextView tv_name, or the casts in convert fail.
        return R.layout.pagebase_item_tab_background_layout;
    }

}
