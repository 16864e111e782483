/*
 * Draws one tab for the wrap-content style, which PageBaseTabLayout registers for WARPCONTENT.
 * convert sets the tab's width mode, picks the background drawable and text color from the item's
 * selected flag, and sets the name. Colors passed to a constructor override the defaults. Without
 * them, selected text is white and unselected text comes from a theme token with a hex fallback.
 */
package com.selvizo.pagebase.tabLayout;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebase.R;
import com.selvizo.service.theme.IWToken;

/**
 * 根据内容宽度显示Tab
 */
public class PageBaseTabWarpContentBinder extends QuickItemBinder<PageBaseTabInfo> {

    /**
     * Null unless passed to a constructor; convert then falls back to its default colors.
     */
    private String selectedColor;
    private String unselectedColor;
    private String selectedIndicatorColor;     // 选中状态泛光角标颜色
    private String unselectedIndicatorColor;   // 未选中状态泛光角标颜色

    public PageBaseTabWarpContentBinder() {
        super();
    }

    public PageBaseTabWarpContentBinder(String selectedColor, String unselectedColor) {
        super();
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    public PageBaseTabWarpContentBinder(String selectedColor, String unselectedColor, 
                                        String selectedIndicatorColor, String unselectedIndicatorColor) {
        super();
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.selectedIndicatorColor = selectedIndicatorColor;
        this.unselectedIndicatorColor = unselectedIndicatorColor;
    }

    @Override
    public void convert(BaseViewHolder holder, PageBaseTabInfo data) {
        LinearLayout llTabLayout = holder.findView(R.id.ll_tab_layout);
        TextView tvName = holder.findView(R.id.tv_name);

        ViewGroup.LayoutParams layoutParams = llTabLayout.getLayoutParams();
        // PageBaseTabLayout.addData sets isMatch for three tabs or fewer, so each tab fills its
        // grid cell. Otherwise the tab takes its content width.
        if (data.isMatch()) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // 获取配置的选中和未选中颜色，如果没有则使用默认主题方法
        String selectedTextColor = selectedColor != null ? selectedColor : "#FFFFFF";
        String unselectedTextColor = unselectedColor != null ? unselectedColor : IWToken.t("ref-tabs-textColor","#242424");

        // 设置Tab字体
        Typeface mediumTypeface = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_medium);
        Typeface boldTypeface = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_bold);

        // Selected and unselected tabs differ only in background drawable and text color; both use
        // the bold font.
        if (data.isSelected()) {
            llTabLayout.setBackgroundResource(R.drawable.tab_warp_content_selected);
            tvName.setTextColor(IWColorUtil.parseColor(selectedTextColor));
            tvName.setTypeface(boldTypeface);
        } else {
            llTabLayout.setBackgroundResource(R.drawable.tab_warp_content_normal);
            tvName.setTextColor(IWColorUtil.parseColor(unselectedTextColor));
            tvName.setTypeface(boldTypeface);
        }

        tvName.setText(data.getName());
    }

    @Override
    public int getLayoutId() {
        // Item layout; convert looks up ll_tab_layout and tv_name in it.
        return R.layout.pagebase_item_tab_layout_warp_content;
    }
}
