/*
 * Binds popup menu entries to rows with a label, an icon and a divider; the divider is hidden on
 * the last row.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebuilder.ui.uibean.PopupMenu;
import com.galtarix.pagerbuild.R;

public class PopupMenuAdapter extends BaseQuickAdapter<PopupMenu, BaseViewHolder> {
    private int textColor;

    public PopupMenuAdapter(){
        super(R.layout.item_popup_menu);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PopupMenu menu) {
        int position = getData().indexOf(menu);

        // Only a textColor of 0, which is also the default before setTextColor is called, gives
        // black labels; any other value gives white.
        if (textColor==0){
            viewHolder.setTextColor(R.id.tv_menu_name, Color.BLACK);
        }else {
            viewHolder.setTextColor(R.id.tv_menu_name, Color.WHITE);
        }
        if (menu != null) {
            // A null label is shown as an empty string so a reused row does not keep its old text.
            viewHolder.setText(R.id.tv_menu_name, menu.getLabel()==null?"":menu.getLabel());
            viewHolder.setImageResource(R.id.iv_icon, menu.getIcon());
        }
        // position comes from indexOf, so the divider is hidden only for the element found at the
        // last index.
        viewHolder.setVisible(R.id.view_line,position!=getData().size()-1);
    }
}
