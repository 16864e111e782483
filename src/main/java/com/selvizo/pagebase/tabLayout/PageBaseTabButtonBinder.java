/*
 * Binds a tab item as a text button. A selected item gets a rounded colored background on its
 * container, and an unselected one gets a transparent container and a different text color. The
 * match flag picks MATCH_PARENT or WRAP_CONTENT width. Text colors come from constructor values
 * when non-null, otherwise from theme tokens with fallbacks.
 */
package com.selvizo.pagebase.tabLayout;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebase.R;
import com.selvizo.service.theme.IWToken;

public class PageBaseTabButtonBinder extends QuickItemBinder<PageBaseTabInfo> {

    /**
     * Text color overrides; null falls back to the button-tab text tokens.
     */
    private String selectedColor;
    private String unselectedColor;

    private String selectedIndicatorColor;
    private String unselectedIndicatorColor;

    public PageBaseTabButtonBinder() {
    }

    public PageBaseTabButtonBinder(String selectedColor, String unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;

    }

    public PageBaseTabButtonBinder(String selectedColor, String unselectedColor, String selectedIndicatorColor, String unselectedIndicatorColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.selectedIndicatorColor = selectedIndicatorColor;
        this.unselectedIndicatorColor = unselectedIndicatorColor;
    }

    @Override
    public void convert(BaseViewHolder helper, PageBaseTabInfo data) {
        LinearLayout llTabLayout = (LinearLayout) helper.findView(R.id.ll_tab_layout);
        TextView textView = (TextView) helper.findView(R.id.tv_name);
        // 设置是否填充满
        if (data.isMatch()) {
            llTabLayout.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        } else {
            llTabLayout.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        // 设置文字颜色
        String select = selectedColor == null ? IWToken.t("ref-btnTabs-textColor-active", "#FFFFFF") : selectedColor;
        String unselect = unselectedColor == null ? IWToken.t("ref-btnTabs-textColor-inactive", "#3868FF") : unselectedColor;

        // 选中时显示圆角背景，未选中时背景透明
        if (data.isSelected()) {

            // The background goes on the container rather than the TextView, so the pill covers
            // the whole item.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(IWToken.tColor("ref-btnTabs-bgColor-active", "#3868FF"));
            // GradientDrawable limits the radius to half the shorter side, so 50 dp (150 px at
            // density 3) gives fully rounded ends on any container up to 300 px tall.
            float dp = 50;
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(dp));
            llTabLayout.setBackground(gradientDrawable);
            textView.setTextColor(IWColorUtil.parseColor(select));
        } else {
            // Color.alpha(0) evaluates to 0, a fully transparent color, which also clears a pill
            // left on this recycled view by an earlier selected bind.
            llTabLayout.setBackgroundColor(Color.alpha(0));
            textView.setTextColor(IWColorUtil.parseColor(unselect));
        }
        textView.setText(data.getName());
    }

    @Override
    public int getLayoutId() {
        // Inflated for each item; it must provide ll_tab_layout and tv_name for the casts in
        // convert.
        return R.layout.pagebase_item_tab_layout_warp_content;
    }

}
