/*
 * Fills a toolbar popup menu, one row per picture entry. Each row gets the entry's name and an
 * icon loaded by Glide with full disk caching, and every row except the last gets a divider line
 * below it.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.galtarix.pagerbuild.R;

public class ToolbarIconPopupMenuAdapter extends BaseQuickAdapter<PagerContent.PropsDTO.PicturesDTO , BaseViewHolder> {

    private int textColor;

    public ToolbarIconPopupMenuAdapter() {
        super(R.layout.item_popup_menu);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    protected void convert(BaseViewHolder holder, PagerContent.PropsDTO.PicturesDTO item) {
        int position = getData().indexOf(item);
        // textColor works as a switch: 0 gives black menu text, and any other value gives white
        // text.
        if (textColor == 0) {
            holder.setTextColor(R.id.tv_menu_name, 0xFF000000);
        } else {
            holder.setTextColor(R.id.tv_menu_name, 0xFFFFFFFF);
        }
        ImageView icon = holder.findView(R.id.iv_icon);
        TextView tvMenuName = holder.findView(R.id.tv_menu_name);
        holder.findView(R.id.view_line);

        if (item != null) {
            tvMenuName.setText(item.getIconName() == null ? "" : item.getIconName());
            Glide.with(icon).load(item.getSrc()).diskCacheStrategy(DiskCacheStrategy.ALL).into(icon);
        }
        // The divider is hidden only at the last index; position comes from indexOf, so a
        // duplicate entry takes its first occurrence's position.
        holder.setVisible(R.id.view_line, position != getData().size() - 1);
    }
}
