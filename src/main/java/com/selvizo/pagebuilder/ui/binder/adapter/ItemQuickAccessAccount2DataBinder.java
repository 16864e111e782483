/*
 * Binds one quick-access menu entry as a rounded card that holds an icon and a name, with all
 * styling read from the page props on the item. The card gets a fresh background with a corner
 * radius in dp and either the configured card colour or white. The text colour and bold or italic
 * style follow the same rules as the icon font settings.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemQuickAccessProdChildDataBean;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.repository.menu.entity.response.AllMenuListResp;

public class ItemQuickAccessAccount2DataBinder extends BaseQuickAdapter<ItemQuickAccessProdChildDataBean, BaseViewHolder> {

    public String pageCode;

    public ItemQuickAccessAccount2DataBinder() {
        super(R.layout.pb_item_quick_access_account2_icon_menu);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ItemQuickAccessProdChildDataBean item) {
        LinearLayout rootLayout = helper.findView(R.id.rootLayout);
        ImageView ivMenuIcon = helper.findView(R.id.iv_menu_icon);
        TextView tvMenuName = helper.findView(R.id.tv_menu_name);

        AllMenuListResp.MenuListBean menu = item.getMenuBean();
        PagerContent.PropsDTO props = item.getPagerContent().getProps();

        //卡片圆角
        int corner = ParseNumberUtils.parseInt(props.getCorner(), 0);
        GradientDrawable gd1 = new GradientDrawable();
        // The corner value is in dp, so "8" becomes 8dp converted to pixels.
        gd1.setCornerRadius(SizeUtils.dp2px(corner));
        //卡片颜色
        int color1 = TextUtils.equals("Y", props.getHasCardColor()) ?
                ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getIconCardColor()),
                        props.getIconCardColorOpacity() / (float)100) : Color.WHITE;
        // With the card colour flag set to "Y", the configured colour is used at its opacity
        // percentage, so 50 gives half alpha. Otherwise the card is white. This colour parse is
        // not inside a try block, so a parse failure stops the bind.
        gd1.setColor(color1);
        // A new drawable is built on each bind, so recycled cards never share or keep an earlier
        // card's background.
        rootLayout.setBackground(gd1);

        //设置样式
        Glide.with(getContext()).load(menu.getIcon()).into(ivMenuIcon);
        // Black is the fallback. Any exception while building the text colour is swallowed.
        int textColor = Color.BLACK;
        try {
            textColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getIconFontColor()), props.getIconFontColorOpacity() / 100.0F);
        } catch (Exception ignored) {
        }
        tvMenuName.setTextColor(textColor);
        tvMenuName.setText(menu.getMenuName());
        // The typeface is reset on every bind, including to NORMAL, so a recycled TextView keeps
        // no earlier style.
        if ("Y".equals(props.getIsIconFontBold()) && "Y".equals(props.getIsIconFontItalic())) {
            tvMenuName.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD_ITALIC);
        } else if ("Y".equals(props.getIsIconFontBold())) {
            tvMenuName.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD);
        } else if ("Y".equals(props.getIsIconFontItalic())) {
            tvMenuName.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.ITALIC);
        } else {
            tvMenuName.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.NORMAL);
        }
    }
}
