/*
 * Binds one quick-access menu entry as an icon and a name, using the menu bean and the page props
 * that each item carries. The icon is loaded with Glide, and the name colour, opacity and bold or
 * italic style come from the props.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemQuickAccessProdChildDataBean;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.repository.menu.entity.response.AllMenuListResp;

public class ItemQuickAccessAccount1DataBinder extends BaseQuickAdapter<ItemQuickAccessProdChildDataBean, BaseViewHolder> {

    public String pageCode;

    public ItemQuickAccessAccount1DataBinder() {
        super(R.layout.pb_item_quick_access_account1_icon_menu);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ItemQuickAccessProdChildDataBean item) {
        RelativeLayout rootLayout = helper.findView(R.id.rootLayout);
        ImageView ivMenuIcon = helper.findView(R.id.iv_menu_icon);
        TextView tvMenuName = helper.findView(R.id.tv_menu_name);
        ImageView ivArrow = helper.findView(R.id.ivArrow);

        // Each item carries its own menu bean and page content, so entries can in principle use
        // different style props.
        AllMenuListResp.MenuListBean menu = item.getMenuBean();
        PagerContent.PropsDTO props = item.getPagerContent().getProps();

        //设置样式
        Glide.with(getContext()).load(menu.getIcon()).into(ivMenuIcon);
        // Black is the fallback. Any exception while building the colour, for example an
        // unparsable colour string, is swallowed so that binding goes on.
        int textColor = Color.BLACK;
        try {
            textColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getIconFontColor()), props.getIconFontColorOpacity() / 100.0F);
        } catch (Exception ignored) {
        }
        tvMenuName.setTextColor(textColor);
        tvMenuName.setText(menu.getMenuName());
        // Both flags must equal "Y" exactly for bold italic. Any other value, including null,
        // counts as off.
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
