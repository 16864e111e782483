/*
 * Binds a tab item as an underlined text tab. The match flag sets the container width, and the
 * selected state picks the text color, font and a tinted bottom drawable used as an indicator.
 * Each color uses a constructor value when non-null, otherwise a theme token, or plain white for
 * the unselected indicator. Every bind loads two tinted copies of the same rectangle drawable, one
 * per state, and attaches only the one that matches the item's state.
 */
package com.selvizo.pagebase.tabLayout;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebase.R;
import com.selvizo.service.theme.IWToken;

public class PageBaseTabBinder extends QuickItemBinder<PageBaseTabInfo> {

    /**
     * Text color overrides; null means the theme token with its fallback is used.
     */
    private String selectedColor;
    private String unselectedColor;

    /**
     * Underline color overrides; null picks the active text token when selected and white when
     * not.
     */
    private String selectedIndicatorColor;
    private String unselectedIndicatorColor;

    public PageBaseTabBinder() {
    }

    public PageBaseTabBinder(String selectedColor, String unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;

    }

    public PageBaseTabBinder(String selectedColor, String unselectedColor, String selectedIndicatorColor, String unselectedIndicatorColor) {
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
        String select = selectedColor == null ? IWToken.t("ref-tabs-textColor-active", "#3868FF") : selectedColor;
        String unselect = unselectedColor == null ? IWToken.t("ref-tabs-textColor", "#242424") : unselectedColor;

        // The default selected underline uses the same token as the selected text, so the two
        // match unless overridden.
        String selectIndicator = selectedIndicatorColor == null ? IWToken.t("ref-tabs-textColor-active", "#3868FF") : selectedIndicatorColor;
        String unselectIndicator = unselectedIndicatorColor == null ? "#FFFFFF" : unselectedIndicatorColor;

        // mutate() gives this drawable its own state, so the tint set below does not change other
        // drawables loaded from the same resource.
        Drawable selectedDrawable = ResourcesCompat.getDrawable(helper.itemView.getResources(), R.drawable.wgtpage_bg_rectangle_main_color, null).mutate();
        Drawable selectedBottomDrawable = null;
        if (selectedDrawable != null) {
            // setCompoundDrawables draws only within the bounds already set on the drawable, so
            // bounds are set to its intrinsic size first.
            selectedDrawable.setBounds(0, 0, selectedDrawable.getIntrinsicWidth(), selectedDrawable.getIntrinsicHeight());
            selectedBottomDrawable = DrawableCompat.wrap(selectedDrawable);
            // IWColorUtil.parseColor turns the color string into the int that setTint takes.
            selectedBottomDrawable.setTint(IWColorUtil.parseColor(selectIndicator));
        }
        // A second, separately mutated copy keeps the unselected tint from overwriting the
        // selected one.
        Drawable unSelectedDrawable = ResourcesCompat.getDrawable(helper.itemView.getResources(), R.drawable.wgtpage_bg_rectangle_main_color, null).mutate();
        Drawable unSelectedBottomDrawable = null;
        if (unSelectedDrawable != null) {
            unSelectedDrawable.setBounds(0, 0, unSelectedDrawable.getIntrinsicWidth(), unSelectedDrawable.getIntrinsicHeight());
            unSelectedBottomDrawable = DrawableCompat.wrap(unSelectedDrawable);
            unSelectedBottomDrawable.setTint(IWColorUtil.parseColor(unselectIndicator));
        }
        Typeface fontRobotoMedium = ResourcesCompat.getFont(helper.itemView.getContext(), R.font.wgtres_fontroboto_medium);
        Typeface fontRobotoBold = ResourcesCompat.getFont(helper.itemView.getContext(), R.font.wgtres_fontroboto_bold);

        // 设置选中显示下划线
        if (data.isSelected()) {
            // Only the bottom slot is filled, which places the indicator under the text and clears
            // the start, top and end slots.
            textView.setCompoundDrawables(null, null, null, selectedBottomDrawable);
            textView.setTextColor(IWColorUtil.parseColor(select));
            textView.setTypeface(fontRobotoBold);
        } else {
            textView.setCompoundDrawables(null, null, null, unSelectedBottomDrawable);
            textView.setTextColor(IWColorUtil.parseColor(unselect));
            textView.setTypeface(fontRobotoMedium);
        }
        textView.setText(data.getName());
    }

    @Override
    public int getLayoutId() {
        // Inflated for each item; it must provide ll_tab_layout and tv_name for the casts in
        // convert.
        return R.layout.pagebase_item_tab_layout;
    }

}
