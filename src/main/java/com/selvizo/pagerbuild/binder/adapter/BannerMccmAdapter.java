/*
 * Binds a list of marketing contact records to carousel pages, using a video page when the media
 * type is "3" and an image page otherwise. Images, GIFs and video posters are loaded through
 * Glide. When a load succeeds, the adapter sends an exposure trace event and works out a display
 * height for a 350-unit width (345 for GIFs). It stores that height on the record and passes it to
 * the optional height-change listener. Tapping an image page adds batch and campaign parameters to
 * the jump link, opens it in a mode chosen from the link type, and sends a click event. Both event
 * kinds reuse the page identifiers given to the constructor.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.selvizo.basemodule.dxpwebview.util.DxpSdkDefaultWebUtil;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.UrlUtil;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.nudges.player.JZMediaExo;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.pagerbuild.uibean.MCCMCarouselPostData;
import com.selvizo.repository.dmc.entity.response.QryMrkContactsResp;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.adapter.BannerAdapter;

import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Each record in the banner data list becomes one page, and the view type chosen for its position
 * decides which of the two holders is created and which bind path runs.
 */
public class BannerMccmAdapter extends BannerAdapter<QryMrkContactsResp.SubsMrkContactDtosDTO, RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateHolder; any type other
     * than the image code is inflated as a video page.
     */
    private final int imageViewType = 1;
    private final int videoViewType = 2;

    /**
     * Supplies the pager content id that both the exposure and the click events send as the
     * element name.
     */
    private MCCMCarouselPostData mccmCarouselPostData;

    /**
     * Page identifiers passed unchanged to initPbClpTrace for every trace event this adapter
     * sends.
     */
    private String pageCode;
    private String pageName;
    private long pageVerId;
    private String floorName;


    public onBannerHeightChangeListener getOnBannerHeightChangeListener() {
        return onBannerHeightChangeListener;
    }

    public void setOnBannerHeightChangeListener(onBannerHeightChangeListener onBannerHeightChangeListener) {
        this.onBannerHeightChangeListener = onBannerHeightChangeListener;
    }

    /**
     * Optional: every load callback checks it for null before reporting a new height, so leaving
     * it unset only skips the report.
     */
    private onBannerHeightChangeListener onBannerHeightChangeListener;

    /**
     * Receives the height derived from a loaded image's aspect ratio each time a page's media
     * finishes loading, so it may fire once per page and again on later binds.
     */
    public interface onBannerHeightChangeListener {
        void onBannerHeightChange(float height);
    }

    /**
     * The list goes to BannerAdapter, which hands records back through getData and onBindView; the
     * other arguments are kept only for tracing.
     */
    public BannerMccmAdapter(List<QryMrkContactsResp.SubsMrkContactDtosDTO> dataList,
                             MCCMCarouselPostData mCCMCarouselPostData,
                             String pageCode,
                             String pageName,
                             long pageVerId,
                             String floorName) {
        super(dataList);

        this.mccmCarouselPostData = mCCMCarouselPostData;

        this.pageCode = pageCode;
        this.pageName = pageName;
        this.pageVerId = pageVerId;
        this.floorName = floorName;
    }

    @Override
    public int getItemViewType(int position) {
        QryMrkContactsResp.SubsMrkContactDtosDTO data = getData(position);
        // Only media type "3" gives a video page; any other value, null included, falls through to
        // the image page, so a GIF (type "2") is still an image page.
        if ("3".equals(data.getMediaType())) {
            return videoViewType;
        } else {
            return imageViewType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated without attaching to the parent, because RecyclerView attaches
        // holder views itself.
        if (viewType == imageViewType) {
            //普通图片item
            View imageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pb_mccm_banner_image, parent, false);
            return new BannerViewHolder(imageView);
        } else {
            //视频item
            View videoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pb_mccm_banner_video, parent, false);
            return new BannerVideoViewHolder(videoView);
        }
    }

    /**
     * Dispatch goes by the holder's class rather than by the record, so the view type from
     * getItemViewType alone decides whether a record is bound as image or video.
     */
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, QryMrkContactsResp.SubsMrkContactDtosDTO data, int position, int size) {

        // 区分数据类型和ViewHolder类型
        if (holder instanceof BannerViewHolder) {
            // 绑定普通图片类型数据到ImageViewHolder

            onBindImage(holder, data, position, ((BannerViewHolder) holder));

        } else if (holder instanceof BannerVideoViewHolder) {

            // 绑定视频类型数据到VideoViewHolder
            onBindVideo(data, ((BannerVideoViewHolder) holder), position);
        }

    }

    /**
     * Prepares the player for the record's video URL and, when a thumbnail exists, loads it as the
     * poster and resizes the player to the poster's aspect ratio.
     */
    private void onBindVideo(QryMrkContactsResp.SubsMrkContactDtosDTO data, BannerVideoViewHolder bannerViewHolder, int position) {
        // Without a video URL nothing on the holder is changed, and no poster, height report or
        // exposure event follows.
        if (StringUtils.isEmpty(data.getVideoUrl())) {
            return;
        }

        bannerViewHolder.videoPlayer.setVisibility(View.VISIBLE);
        bannerViewHolder.videoPlayer.fullscreenButton.setVisibility(View.GONE);
        // Resets the player left over from the holder's previous record before it is set up again.
        bannerViewHolder.videoPlayer.reset();

        bannerViewHolder.videoPlayer.setUp(data.getVideoUrl(), "", 0, JZMediaExo.class);

        // The data source is built with looping turned off, so the video plays once per start.
        JZDataSource jzDataSource = new JZDataSource(data.getVideoUrl(), "");
        jzDataSource.looping = false;
        bannerViewHolder.videoPlayer.setUp(jzDataSource, 0, JZMediaExo.class);

        // Without a thumbnail the player's size is not changed and no exposure event is sent for
        // this page.
        if (StringUtils.isEmpty(data.getThumbURL())) {
            return;
        }

        // Loads at original size as an ARGB_8888 bitmap so the real pixel size is available for
        // the height calculation; a failed load never reaches onResourceReady, so neither exposure
        // nor height is reported.
        Glide.with(bannerViewHolder.videoPlayer.posterImageView)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(data.getThumbURL())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(R.mipmap.img_empty_error)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                        traceMccmBannerExposure(data, position);
                        int mWidth = resource.getWidth();
                        // Width is normalised to 350 units: a 1050×600 poster gives scale 3.0 and
                        // scaleHeight 200.0, which becomes the player height after dp conversion.
                        float scale = (float)mWidth / 350.0F;
                        float scaleHeight = resource.getHeight() / scale;
                        // The height is stored on the record, so code holding the record can read
                        // it back after this callback.
                        data.setScaleHeight(scaleHeight);
                        LogUtils.d("MCCM SCALE HEIGHT= " + scaleHeight);
                        if (onBannerHeightChangeListener != null) {
                            onBannerHeightChangeListener.onBannerHeightChange(scaleHeight);
                        }


                        // The bitmap is set here by hand because a SimpleTarget, unlike
                        // into(ImageView), displays nothing on its own.
                        bannerViewHolder.videoPlayer.posterImageView.setImageBitmap(resource);
                        ViewGroup.LayoutParams para;
                        para = bannerViewHolder.videoPlayer.getLayoutParams();
                        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // The player fills the parent's width, and its height is scaleHeight taken
                        // as dp, which keeps the poster's aspect ratio at the 350 reference width.
                        para.height = AutoSizeUtils.dp2px(bannerViewHolder.itemView.getContext(), scaleHeight);
                        bannerViewHolder.videoPlayer.setLayoutParams(para);
                    }
                });

    }

    /**
     * Builds and sends one exposure event; it is called from every load-success callback, so a
     * page reports again whenever its media is loaded anew, as after a rebind.
     */
    private void traceMccmBannerExposure(QryMrkContactsResp.SubsMrkContactDtosDTO data, int position) {
        // The fixed channel, slot, notify type and state values go with the same campaign, batch
        // and position fields that the click event also reports.
        EventTraceData eventTraceData = new EventTraceData()
                .initPbClpTrace(pageCode, pageName, pageVerId, floorName)
                .addProperty("bannerId", data.getCampaignCode())
                .addProperty("$element_position", position)
                .addProperty("$element_name", mccmCarouselPostData.getPagerContent().getId())

                .addProperty("jumpLink", data.getJumpLink())
                .addProperty("campaignCode", data.getCampaignCode())
                .addProperty("batchId", data.getBatchId())
                .addProperty("touchChannel", "DMC")
                .addProperty("advertisingSlot", "Banner")
                .addProperty("notifyType", "feedback")
                .addProperty("subsId", data.getSubsId())
                .addProperty("projectCode", data.getProjectCode() + "")
                .addProperty("state", "DLV")
                .setEventName("MCCMBannerExposure");
        IWEventTrace.getInstance().trace(eventTraceData);
    }

    /**
     * 绑定普通image类型
     */
    private void onBindImage(final RecyclerView.ViewHolder holder, final QryMrkContactsResp.SubsMrkContactDtosDTO data, int position, BannerViewHolder viewHolder) {
        //需要给每个item对象都设置viewtag
        ViewTag viewItemTag = new ViewTag("NUDGES_TAG", "itemView" + data.getContactId() + data.getThumbURL());
        // Tags are keyed by contact id plus thumbnail URL, separately for the item view and the
        // image, so each page's tags differ from the other pages'.
        IWNudgesTagUtil.setNudgesTag(holder.itemView, viewItemTag);
        ViewTag viewTag = new ViewTag("NUDGES_TAG", "image" + data.getContactId() + data.getThumbURL());
        IWNudgesTagUtil.setNudgesTag(viewHolder.imageView, viewTag);

        // An empty thumbnail shows the no-internet image and returns before the click listener is
        // set, so this bind attaches no click handling.
        if (StringUtils.isEmpty(data.getThumbURL())) {
            Glide.with(viewHolder.imageView).load(R.mipmap.img_empty_nointernet).into(viewHolder.imageView);
            return;
        }

        // A GIF is recognised either by media type "2" or by a URL ending in ".gif", so a GIF URL
        // labelled with another type still takes the GIF path.
        if ("2".equals(data.getMediaType()) || data.getThumbURL().endsWith(".gif")) {
            loadGifImage(data, viewHolder, position);
        } else {
            loadNormalImage(data, viewHolder, position);
        }

        // The listener captures this bind's record and position, replacing the one set by any
        // earlier bind of the same holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a jump link only the autotrack call runs: no navigation and no click
                // event.
                if (StringUtils.isEmpty(data.getJumpLink())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                int openUrlMode;

                // Link type maps to an open mode, ignoring case: "b" gives 3, "C" or "D" give 4,
                // "E" gives 0, and "A", null or anything else gives 1.
                if ("A".equalsIgnoreCase(data.getLinkType())) {
                    openUrlMode = 1;
                } else if ("B".equalsIgnoreCase(data.getLinkType())) {
                    openUrlMode = 3;
                } else if ("C".equalsIgnoreCase(data.getLinkType()) ||
                        "D".equalsIgnoreCase(data.getLinkType())) {
                    openUrlMode = 4;
                } else if ("E".equalsIgnoreCase(data.getLinkType())) {
                    openUrlMode = 0;
                } else {
                    openUrlMode = 1;
                }

                String jumpUrl;
                // The batch and campaign parameters are joined with "&" when the link already has
                // a query and with "?" otherwise: "x?id=7" becomes
                // "x?id=7&batchId=B&campaignCode=C".
                if (data.getJumpLink().contains("?")) {
                    jumpUrl = data.getJumpLink() + "&batchId=" + data.getBatchId() + "&campaignCode=" + data.getCampaignCode();
                } else {
                    jumpUrl = data.getJumpLink() + "?batchId=" + data.getBatchId() + "&campaignCode=" + data.getCampaignCode();
                }

                // The web view helper is tried first; only when it returns false does the click
                // fall back to the registered item click listener, or to the router when none is
                // registered.
                if (!DxpSdkDefaultWebUtil.openDxpSdkWebViewPage(openUrlMode, jumpUrl)) {

                    if (PBListenerManager.getInstance().getOnPbItemClickListener() != null) {
                        PBListenerManager.getInstance().getOnPbItemClickListener().onViewClick(openUrlMode, jumpUrl, "", "", 
                        		"DITOMCCMCarouselPost",
                        		false);
                    } else {
                        RouterUtils.jumpPageByUrl(holder.itemView.getContext(), openUrlMode, "", jumpUrl);
                    }

                }

                //获取原链接中的offerid，用于点击事件传参
                String fromOfferId = null;
                // The offer id is read from the original link, not the extended one; a missing
                // "fromofferid" key leaves it null, and it is then parsed with 0 as the default.
                HashMap m = (HashMap) UrlUtil.urlSplit(data.getJumpLink(), false);
                if (m != null) {
                    fromOfferId = (String) m.get("fromofferid");
                }
                // The click event carries the same campaign, batch and position fields as the
                // exposure event plus offer type and offer id, and is sent after navigation
                // whichever route opened the link.
                EventTraceData eventTraceData = new EventTraceData()
                        .initPbClpTrace(pageCode, pageName, pageVerId, floorName)
                        .addProperty("bannerId", data.getCampaignCode())
                        .addProperty("$element_position", position)
                        .addProperty("$element_name", mccmCarouselPostData.getPagerContent().getId())

                        .addProperty("jumpLink", data.getJumpLink())
                        .addProperty("campaignCode", data.getCampaignCode())
                        .addProperty("batchId", data.getBatchId())
                        .addProperty("offerType", "Main")
                        .addProperty("subsId", data.getSubsId())
                        .addProperty("offerId", ParseNumberUtils.parseLong(fromOfferId, 0L))
                        .addProperty("projectCode", data.getProjectCode() + "")

                        .setEventName("ClickMCCMBanner");
                IWEventTrace.getInstance().trace(eventTraceData);

                // The autotrack call ends both exits of the click handler.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Loads a static image into the page at original size; the listener only observes the result
     * and displays nothing itself.
     */
    private void loadNormalImage(final QryMrkContactsResp.SubsMrkContactDtosDTO data, BannerViewHolder holder, int position) {
        Glide.with(holder.imageView)
                .load(data.getThumbURL())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(R.mipmap.img_empty_nointernet)
                .error(R.mipmap.img_empty_error)
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide go on to show the error image in the view.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        //Picture loading failed
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        traceMccmBannerExposure(data, position);
                        // Intrinsic size is used because a Drawable arrives here rather than a
                        // Bitmap: a 700×400 image gives scale 2.0 and scaleHeight 200.0.
                        int mWidth = resource.getIntrinsicWidth();
                        float scale = (float) mWidth / 350.0F;
                        float scaleHeight = resource.getIntrinsicHeight() / scale;
                        data.setScaleHeight(scaleHeight);
                        LogUtils.d("MCCM SCALE HEIGHT= " + scaleHeight);
                        if (onBannerHeightChangeListener != null) {
                            onBannerHeightChangeListener.onBannerHeightChange(scaleHeight);
                        }

                        // Returning false lets Glide still set the drawable on the ImageView after
                        // this callback.
                        return false;
                    }
                })
                .into(holder.imageView);
    }

    /**
     * Same flow as loadNormalImage, but it decodes an animated GIF and normalises width to 345
     * rather than 350.
     */
    private void loadGifImage(final QryMrkContactsResp.SubsMrkContactDtosDTO data, BannerViewHolder holder, int position) {
        Glide.with(holder.imageView)
                .asGif()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(data.getThumbURL())
                .placeholder(R.mipmap.img_empty_nointernet)
                .error(R.mipmap.img_empty_error)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        //Picture loading failed
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        traceMccmBannerExposure(data, position);
                        int mWidth = resource.getIntrinsicWidth();
                        // A 690×345 GIF gives scale 2.0 and scaleHeight 172.5.
                        float scale = (float) mWidth / 345.0F;
                        float scaleHeight = resource.getIntrinsicHeight() / scale;
                        data.setScaleHeight(scaleHeight);
                        LogUtils.d("MCCM SCALE HEIGHT= " + scaleHeight);
                        if (onBannerHeightChangeListener != null) {
                            onBannerHeightChangeListener.onBannerHeightChange(scaleHeight);
                        }

                        return false;
                    }
                })
                .into(holder.imageView);
    }

    // 创建ViewHolder for 普通图片类型
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once by id when the holder is created and reused on every bind.
         */
        public ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.banner_image);
        }
    }

    // 创建ViewHolder for 视频类型
    public class BannerVideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * The player whose poster view and layout params onBindVideo adjusts.
         */
        public JzvdStd videoPlayer;

        public BannerVideoViewHolder(View view) {
            super(view);
            videoPlayer = view.findViewById(R.id.video_player);
        }
    }
}
