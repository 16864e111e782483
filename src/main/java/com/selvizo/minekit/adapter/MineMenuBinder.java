/*
 * Fills one menu row from a menu bean: convert loads the icon with Glide, sets the name text and
 * shows or hides the divider, and getLayoutId names the row layout to inflate.
 */
package com.selvizo.minekit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.minekit.R;
import com.selvizo.service.menu.MeMenuBean;

public class MineMenuBinder extends QuickItemBinder<MeMenuBean> {

    @Override
    public void convert(BaseViewHolder helper, MeMenuBean data) {
        ImageView imageView = (ImageView) helper.findView(R.id.menu_head);
        Glide.with(getContext()).load(data.getIcon()).into(imageView);

        TextView menuName = (TextView) helper.findView(R.id.menu_name);
        menuName.setText(data.getName());

        // GONE rather than INVISIBLE, so a hidden divider takes up no row space.
        helper.findView(R.id.line).setVisibility(data.isShowLine() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.minekit_item_mine_menu_layout;
    }
}
