/*
 * Binds one quick-access menu entry: the root layout gets a new white rounded background whose
 * corner size comes from the page props, Glide loads the menu icon, and the name text is tinted
 * with the props colour and opacity. The menu item and the page props both come from the bound
 * bean. getLayoutId returns the built-in item layout unless mLayoutId has been set to a non-zero
 * resource.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.selvizo.pagebuilder.ui.uibean.ItemQuickAccessProdChildDataBean;
import com.selvizo.repository.menu.entity.response.AllMenuListResp;

public class ItemQuickAccessProdChildDataBinder extends QuickItemBinder<ItemQuickAccessProdChildDataBean> {

    public String pageCode;

    /**
     * Layout override read by getLayoutId; 0 means no override.
     */
    public int mLayoutId = 0;

    @Override
    public void convert(BaseViewHolder holder, ItemQuickAccessProdChildDataBean data) {
        View view2 = holder.itemView;
        if(view2.getLayoutParams() instanceof RecyclerView.LayoutParams){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view2.getLayoutParams();
        }else if(view2.getLayoutParams() instanceof LinearLayout.LayoutParams){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view2.getLayoutParams();
        }else if(view2.getLayoutParams() instanceof RelativeLayout.LayoutParams){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view2.getLayoutParams();
        }

        LinearLayout rootLayout = holder.findView(R.id.rootLayout);
        ImageView iconImg = holder.findView(R.id.iv_menu_icon);
        TextView nameTv = holder.findView(R.id.tv_menu_name);

        AllMenuListResp.MenuListBean itemData = data.getMenuBean();
        PagerContent.PropsDTO propsContent = data.getPagerContent().getProps();

        // The corner value is a string in dp, with 0 passed as the fallback, which gives square
        // corners. For example "8" becomes 8 dp and is then converted to pixels for
        // setCornerRadius.
        int corner = ParseNumberUtils.parseInt(propsContent.getCorner(), 0);

        // A new drawable is built on every bind, so recycled rows never share or keep an older
        // corner setting.
        GradientDrawable gradientDrawable = new GradientDrawable();
        //设置矩形的圆角弧度
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(corner));
        //设置矩形的填充颜色
        gradientDrawable.setColor(Color.WHITE);
        rootLayout.setBackground(gradientDrawable);

        // 图标
        Glide.with(getContext())
                .load(itemData.getIcon())
                .into(iconImg);
        // Black stays in place if parsing the colour or applying the opacity throws. Opacity is a
        // percentage turned into a 0–1 alpha, so 60 gives 0.6.
        int themFontColor = Color.BLACK;
        try {
            themFontColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(propsContent.getIconFontColor()), (propsContent.getIconFontColorOpacity() / 100f));
        } catch (Exception e) {
        }
        nameTv.setTextColor(themFontColor);
        nameTv.setText(itemData.getMenuName());


    }

    @Override
    public int getLayoutId() {
        // A non-zero mLayoutId wins over the default layout.
        int voiceLayout = R.layout.pb_item_quick_access_prod_icon_menu;
        if (mLayoutId != 0) {
            return mLayoutId;
        }
        return voiceLayout;
    }
}
