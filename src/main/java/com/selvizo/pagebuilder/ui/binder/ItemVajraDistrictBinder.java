/*
 * Binds the vajra-district row. It first cancels any background image load still tied to the
 * recycled item view, then applies background, margin and padding for the bean's position in the
 * adapter list. If the props ask for it, it loads a full-size background image into the root
 * layout with Glide, and otherwise makes that layout transparent. It passes the page code, the
 * uiType and the bean to VajraDistrictView. When the trace class exists, it tags the item view for
 * nudges.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemVajraDistrictData;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.widgets.VajraDistrictView;

import java.util.List;

public class ItemVajraDistrictBinder extends QuickItemBinder<ItemVajraDistrictData> {

    public String pageCode;

    public int mLayoutId = 0;

    /**
     * Holds the view from the latest bind only; each convert call overwrites it.
     */
    VajraDistrictView vajraDistrictView;

    @Override
    public void convert(BaseViewHolder holder, ItemVajraDistrictData data) {
        View convertView = holder.itemView;
        // The Glide target from the previous bind is kept in the item view's tag under
        // R.id.my_root. Clearing it stops an older load from later painting its image over a row
        // that now shows other data.
        Object previousBgTarget = convertView.getTag(R.id.my_root);
        if (previousBgTarget instanceof Target) {
            Glide.with(getContext()).clear((Target<?>) previousBgTarget);
            convertView.setTag(R.id.my_root, null);
        }
        View view2 = holder.itemView;
        List<?> dataAdapter = getData();
        ItemVajraDistrictData dataChild = data;
        int dataAdapterIndex = dataAdapter.indexOf(dataChild);
        PbBgMarginPaddingUtil.initBgMarginPadding(data.getPagerContent(),view2,getData(),dataAdapterIndex);
        final LinearLayout rootLayout = convertView.findViewById(R.id.my_root);
        PagerContent.PropsDTO propsContent = data.getPagerContent().getProps();
        if ("Y".equals(propsContent.getHasBackground())) {
            // SIZE_ORIGINAL with ARGB_8888 decodes the image at full size and colour depth, and
            // DiskCacheStrategy.ALL keeps it on disk for the next bind.
            CustomTarget<Drawable> bgTarget = Glide.with(getContext()).load(propsContent.getBgImg().getSrc())
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource,
                                            @Nullable Transition<? super Drawable> transition) {
                    if (rootLayout != null) {
                        rootLayout.setBackground(resource);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    if (rootLayout != null) {
                        rootLayout.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            });
            // The target is stored so that the next bind of this view can cancel it.
            convertView.setTag(R.id.my_root, bgTarget);
        }else {
            // Without a background, transparency undoes an image left on a recycled view by an
            // earlier bind.
            if (null != rootLayout) {
                rootLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        vajraDistrictView = holder.findView(R.id.vajra_district);

        if (null !=vajraDistrictView) {
            vajraDistrictView.setPageCode(pageCode);
            vajraDistrictView.setModuleName(data.getUiType());
            vajraDistrictView.initLogic(data);
        }

        // This tag is built the same way as in the top-up row: uiType joined with the component
        // id.
        if (ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")) {
            // nudges相关埋点
            ViewTag viewTag = new ViewTag("NUDGES_TAG", data.getUiType() + data.getPagerContent().getId());
            IWNudgesTagUtil.setNudgesTag(holder.itemView, viewTag);
        }
    }

    @Override
    public int getLayoutId() {
        int titleLayout = R.layout.pb_vajra_district;
        // 0 means no override.
        if (mLayoutId != 0) {
            return mLayoutId;
        }
        return titleLayout;
    }
}
