/*
 * Shows the first picture of a single-poster floor, with optional rounded corners, a title bar,
 * and exposure and click tracking. The constructors inflate view_pb_single_picture. setData forces
 * the poster root to full width, configures the title, and loads picture 0 through Glide. When
 * that image becomes ready it posts an EventBus message and records exposure events; a click
 * records click events and navigates through PbDataUtil. setData returns early when the item, its
 * content, its props or its picture list is missing.
 */
package com.selvizo.pagebuilder.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemSinglePicturePosterData;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PBItemBinderBuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.pagebuilder.ui.widgets.PbTitleView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PbSinglePicturePosterView extends LinearLayout {
    public PbSinglePicturePosterView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_pb_single_picture, null);
        addView(view);
    }

    public PbSinglePicturePosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_pb_single_picture, null);
        addView(view);
    }

    /**
     * pageCode and item are final because the Glide listener and click listener capture them;
     * every call starts a new image load and replaces the click listener.
     */
    public void setData(final String pageCode, final ItemSinglePicturePosterData item) {
        ImageView iv_ad_image = findViewById(R.id.iv_ad_image);

        PbTitleView pbTitleView = findViewById(R.id.view_pb_title);

        LinearLayout ll_single_poster_root = findViewById(R.id.ll_single_poster_root);
        // The width is forced before the data checks, so even an empty item spans the parent. The
        // cast requires this root's layout params to be LinearLayout params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_single_poster_root.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        ll_single_poster_root.setLayoutParams(layoutParams);

        // Returning here leaves the title unconfigured, no image loaded and no click listener set.
        if(item == null || item.getPagerContent() == null || item.getPagerContent().getProps() == null){
            return;
        }
        final PagerContent.PropsDTO propsDTO = item.getPagerContent().getProps();
        // The title is configured before the picture check, so a floor with props but no pictures
        // still shows its title.
        pbTitleView.setPbConfig(item.getPagerContent().getId(), item.getUiType(), propsDTO);
        final List<PagerContent.PropsDTO.PicturesDTO> pictures = propsDTO.getPictures();
        if(pictures == null || pictures.size() <= 0){
            return;
        }

        // Only the first picture is used, which is why both exposure and click traces report
        // $element_position 1.
        final PagerContent.PropsDTO.PicturesDTO picturesDTO = pictures.get(0);
        // imageCorner is in dp and is converted to pixels: 8 dp at density 2 gives 16 px. A zero
        // or negative result skips the rounding transform.
        int borderRadius = ConvertUtils.dp2px(propsDTO.getImageCorner());

        RequestOptions mRequestOptions = new RequestOptions();

        //图片圆角
        if(borderRadius > 0) {
            mRequestOptions = mRequestOptions.transform( new RoundedCorners( borderRadius));
        }

        // SIZE_ORIGINAL decodes at the source's pixel size rather than the view's size, ARGB_8888
        // keeps full colour, and DiskCacheStrategy.ALL caches both the source and the transformed
        // image.
        Glide.with(iv_ad_image)
                .load(picturesDTO.getSrc())
                .apply(mRequestOptions)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(R.mipmap.img_empty_nointernet)
                .error(R.mipmap.img_empty_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // This event is posted on every successful load, including loads served
                        // from cache.
                        EventBus.getDefault().post(new EventMessage("EVENT_HOME_CAN_SHOW_NUDGES"));

                        // Exposure is recorded only when the image actually loads, never on
                        // failure.
                        BuryingPointUtils.getInstance().exposureEvent(pageCode, item.getPagerContent().getId(), picturesDTO.getId());

                        //PB事件埋点
                        EventTraceData eventTraceData = new EventTraceData()
                                .initPbClpTrace(pageCode, item.getPagerContent().getPageName(), item.getPagerContent().getPageVerId(), item.getPagerContent().getProps().getFloorName())
                                .addProperty("bannerId", picturesDTO.getId())
                                .addProperty("$element_position", 1)
                                .addProperty("$element_name", item.getPagerContent().getId())
                                .addProperty("jumpLink", picturesDTO.getLink())
                                .setEventName("pbBannerExposure");
                        IWEventTrace.getInstance().trace(eventTraceData);

                        // Returning false lets Glide set the drawable on the ImageView itself.
                        return false;
                    }
                })
                .into(iv_ad_image);

        // The listener is set only when a picture exists; clicks before or during loading still
        // fire it.
        iv_ad_image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the picture captured at bind time, so every click reports the picture of
                // the latest setData call.
                PBItemBinderBuryingPointUtils.getInstance().setItemPictureClick(pageCode, item.getUiType(), picturesDTO, 1);

                EventTraceData eventTraceData = new EventTraceData()
                        .initPbClpTrace(pageCode, item.getPagerContent().getPageName(), item.getPagerContent().getPageVerId(), item.getPagerContent().getProps().getFloorName())
                        .addProperty("bannerId", picturesDTO.getId())
                        .addProperty("$element_position", 1)
                        .addProperty("$element_name", item.getPagerContent().getId())
                        .addProperty("jumpLink", picturesDTO.getLink())
                        .setEventName("pbBannerClick");
                IWEventTrace.getInstance().trace( eventTraceData);

                BuryingPointUtils.getInstance().appClick(pageCode, item.getPagerContent().getId(), picturesDTO.getId());

                // Navigation runs after all tracking calls, so the events are logged before the
                // jump.
                PbDataUtil.jumpPageByPicture(getContext(), picturesDTO, item.getUiType());

                // Reports the click to the Sensors auto-track helper for this view.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
