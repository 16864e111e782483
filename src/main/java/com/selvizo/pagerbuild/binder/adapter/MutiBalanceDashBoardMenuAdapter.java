/*
 * Shows one picture per entry by loading its src into the row's iv_icon through Glide, using a
 * layout chosen by whoever creates the adapter.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.galtarix.pagerbuild.R;

public class MutiBalanceDashBoardMenuAdapter extends BaseQuickAdapter<PagerContent.PropsDTO.PicturesDTO, BaseViewHolder> {


    /**
     * The given layout must contain a view with id iv_icon, because convert looks it up by that
     * id.
     */
    public MutiBalanceDashBoardMenuAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, PagerContent.PropsDTO.PicturesDTO item) {

        ImageView imageView = holder.findView(R.id.iv_icon);
        // Glide is bound to the item view, so the load follows that view's lifecycle.
        Glide.with(holder.itemView).load( item.getSrc()).into(imageView);

    }


}
