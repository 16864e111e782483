/*
 * Binds popup menu rows, each showing a Glide-loaded icon and a name in the shared typeface. The
 * text is black or white depending on whether textColor is zero, and every row except the last
 * shows a divider line.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;

public class ToolbarIconPopupMenuAdapter extends BaseQuickAdapter<PagerContent.PropsDTO.PicturesDTO, BaseViewHolder> {

    /**
     * Used only as a switch: 0 gives black text and any other value gives white; the number is
     * never applied as a colour.
     */
    private int textColor;

    public ToolbarIconPopupMenuAdapter() {
        super(R.layout.item_popup_menu);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    protected void convert(BaseViewHolder holder, PagerContent.PropsDTO.PicturesDTO item) {
        // Index of the first equal element, so with duplicate items every copy gets the first
        // copy's index.
        int position = getData().indexOf(item);
        if (textColor == 0) {
            holder.setTextColor(R.id.tv_menu_name, Color.BLACK);
        } else {
            holder.setTextColor(R.id.tv_menu_name, Color.WHITE);
        }
        ImageView ivIcon = holder.findView(R.id.iv_icon);
        TextView tvMenuName = holder.findView(R.id.tv_menu_name);
        tvMenuName.setTypeface(PBListenerManager.getInstance().getTypeface());
        View viewLine = holder.findView(R.id.view_line);
        if (item != null) {
            // A null name shows as empty text, so a recycled row does not keep an old label.
            tvMenuName.setText(item.getIconName() == null ? "" : item.getIconName());
            Glide.with(ivIcon).load(item.getSrc()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivIcon);
        }
        // The divider is hidden only at the last index; with 3 items, rows 0 and 1 show it.
        holder.setVisible(R.id.view_line, position != getData().size() - 1);

        // 白屏化属性
        if (ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")) {
            // The key joins id, link and src, and is set only when the trace class exists at
            // runtime.
            ViewTag viewTag = new ViewTag("NUDGES_TAG", item.getId() + item.getLink() + item.getSrc());
            IWNudgesTagUtil.setNudgesTag(holder.itemView, viewTag);
        }
    }
}
