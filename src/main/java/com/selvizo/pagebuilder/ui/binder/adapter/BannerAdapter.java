/*
 * Supplies image pages to a banner, where each page is a stretched ImageView filled from a
 * picture's source via Glide. When the tracing class is present at run time, each image view is
 * also tagged for nudges with a key made from the picture's source and id.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class BannerAdapter<T> extends BannerImageAdapter{

    public static final String NUDGES_TAG = "NUDGES_TAG";
    public String pageCode;
    public BannerAdapter(List datas) {
        super(datas);
    }

    /**
     * Views are built in code rather than inflated; each one fills the banner page and stretches
     * its image to fit.
     */
    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        if(holder instanceof BannerImageHolder){
            // The data must be a picture entity, and any other type throws ClassCastException
            // here.
            PagerContent.PropsDTO.PicturesDTO pic = (PagerContent.PropsDTO.PicturesDTO) data;
            BannerImageHolder viewHolder = (BannerImageHolder) holder;
            // Scale type and layout params are reapplied on every bind.
            viewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            viewHolder.imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            int cornerPixelSize = ConvertUtils.dp2px(4F);
            Glide.with(viewHolder.itemView).load(pic.getSrc())
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .placeholder(R.mipmap.img_empty_nointernet)
                    .error( R.mipmap.img_empty_error)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.imageView);

            // The class is looked up by name at run time, so tagging runs only where that module
            // is present.
            if(ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")){
                // The tag value is the source and id joined as text; a null part appears as the
                // word null.
                ViewTag viewTag2 = new ViewTag(NUDGES_TAG, pic.getSrc()+pic.getId());
                IWNudgesTagUtil.setNudgesTag(viewHolder.imageView, viewTag2);
            }

        }
    }
}
