/*
 * Binds one quick-access menu entry into a rounded tile that shows the menu icon and name. The
 * tile's corner radius, text colour and text opacity come from the floor's props, while the fill
 * colour is fixed at #FAFAFA. getLayoutId returns mLayoutId when it is nonzero and the
 * pb_item_quick_access_prod_icon_menu layout otherwise. setRecyclerView stores a RecyclerView
 * reference on the binder.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemQuickAccessProdAppletDataBean;
import com.selvizo.repository.menu.entity.response.AllMenuListResp;

/**
 * 分组条快捷标签组的视图Binder
 */
public class ItemQuickAccessProdAppletDataBinder extends QuickItemBinder<ItemQuickAccessProdAppletDataBean> {

    public String pageCode;
    /**
     * Layout override; the value 0 keeps the default icon-menu layout.
     */
    public int mLayoutId = 0;
    private RecyclerView mRecyclerView;

    public ItemQuickAccessProdAppletDataBinder() {
    }

    @Override
    public int getLayoutId() {

        int layoutId = R.layout.pb_item_quick_access_prod_icon_menu;

        if (mLayoutId != 0) {
            layoutId = mLayoutId;
        }

        return layoutId;
    }

    @Override
    public void convert(BaseViewHolder holder, ItemQuickAccessProdAppletDataBean data) {
        View rootView = holder.itemView;
        LinearLayout rootLayout = holder.findView(R.id.rootLayout);
        ImageView menuIconView = holder.findView(R.id.iv_menu_icon);
        TextView textMenuName = holder.findView(R.id.tv_menu_name);

        AllMenuListResp.MenuListBean bean = data.getMenuBean();
        PagerContent.PropsDTO propsDTO = data.getPagerContent().getProps();

        // A missing or unparseable corner value falls back to 0, which gives square corners. The
        // number is read as dp and converted to pixels.
        int corner = ParseNumberUtils.parseInt(propsDTO.getCorner(), 0);
        GradientDrawable rootBackground = new GradientDrawable();
        rootBackground.setCornerRadius(SizeUtils.dp2px(corner));
        rootBackground.setColor(IWColorUtil.parseColor("#FAFAFA"));
        rootLayout.setBackground(rootBackground);

        // The icon is loaded with the binder's context and no placeholder, so the view shows
        // nothing until the image arrives.
        Glide.with(getContext()).load(bean.getIcon()).into(menuIconView);

        int textColor = Color.BLACK;
        try {
            // Opacity is a percentage scaled to a 0–1 fraction, for example 80 becomes 0.8 before
            // it is applied as the alpha of the parsed font colour.
            float colorOpacity = propsDTO.getIconFontColorOpacity() / 100.0F;
            // Any exception while reading the opacity or parsing the colour keeps the default
            // black text.
            textColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(propsDTO.getIconFontColor()), colorOpacity);
        } catch (Exception e) {
            // ignore parse failure
        }

        textMenuName.setTextColor(textColor);

        textMenuName.setText(bean.getMenuName());

    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }
}
