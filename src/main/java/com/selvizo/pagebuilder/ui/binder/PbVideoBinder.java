/*
 * Binds one page-builder video floor into a recycled item view, choosing one of three layouts from
 * the floor style in the item props: a single inline player, two poster images side by side, or a
 * horizontal banner list with a page indicator. On each bind, convert records the item and context
 * in fields and cancels any unfinished poster load left on the recycled player. It then styles the
 * title and subtitle and hands off to one init method. Each init method hides the other two
 * layouts and wires click handlers that open the video detail page or jump by picture, plus
 * exposure and click trace events. Handlers copy the item into a local at setup time, but they
 * read context from the field when they fire. View tags on the player and the list hold the
 * pending poster target and the scroll listener, so the next bind of the same view can undo them.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.activity.PbVideoDetailActivity;
import com.selvizo.pagebuilder.ui.binder.adapter.MutiVideoBannerAdapter;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemVideoData;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.pagebuilder.ui.widgets.BannerIndicatorView;
import com.selvizo.pagebuilder.ui.widgets.PbTitleView;
import com.selvizo.pagebuilder.ui.widgets.video.PbJzvdStd;
import com.selvizo.pagebuilder.ui.widgets.video.PbMediaExo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PbVideoBinder extends QuickItemBinder<ItemVideoData> {

    /**
     * Context of the most recently bound item view; it is set in convert after the background call
     * and read by the click handlers at the moment they fire.
     */
    private Context context;
    /**
     * Item of the most recent convert; the helpers copy it into a local before creating listeners,
     * so each listener keeps the item of its own bind.
     */
    private ItemVideoData itemData;
    public String pageCode;

    @Override
    public int getLayoutId() {
        return R.layout.pb_item_video;
    }

    @Override
    public void convert(BaseViewHolder holder, ItemVideoData data) {
        // The click listeners and exposure traces below keep the item of the bind that set them;
        // context is read when they run.
        itemData = data;
        // Equality lookup in the adapter list; the result feeds the background util and, plus one,
        // the position in the single-layout click trace.
        int index = getData().indexOf(data);
        View itemView = holder.itemView;
        // Background, margins and padding are applied before the null-props check, so an item that
        // ends up hidden still gets them.
        PbBgMarginPaddingUtil.initBgMarginPadding(itemData.getPagerContent(), itemView, getData(), index);
        context = holder.itemView.getContext();
        PbTitleView titleView = holder.findView(R.id.view_pb_title);
        ViewGroup rootLayout = holder.findView(R.id.rootLayout);
        TextView subtitle = holder.findView(R.id.tv_video_subtitle);
        PbJzvdStd singleVideo = holder.findView(R.id.single_video_player);
        LinearLayout twoVideo = holder.findView(R.id.ll_two_video_player);
        ImageView oneImage = holder.findView(R.id.player_one);
        ImageView twoImage = holder.findView(R.id.player_two);
        RelativeLayout bannerLayout = holder.findView(R.id.rl_video_banner);
        RecyclerView videoRv = holder.findView(R.id.rv_video);
        BannerIndicatorView indicatorView = holder.findView(R.id.indicator_bottom);
        ImageView ivBg = holder.findView(R.id.iv_bg);
        TextView tvLearnMoreOne = holder.findView(R.id.tv_learn_more_one);
        TextView tvLearnMoreTwo = holder.findView(R.id.tv_learn_more_two);
        // This runs before any early return, so a poster still loading for an older item cannot
        // land on this recycled player.
        clearPosterLoad(singleVideo);
        PagerContent.PropsDTO propsBean = data.getPagerContent().getProps();
        // Only the root is hidden; title, subtitle and the three layouts keep whatever an earlier
        // bind set on this view.
        if (propsBean == null) {
            rootLayout.setVisibility(View.GONE);
            return;
        }
        // The shared typeface goes on all three texts first; when a description is shown, the
        // subtitle's typeface is replaced further down.
        subtitle.setTypeface(PBListenerManager.getInstance().getTypeface());
        tvLearnMoreOne.setTypeface(PBListenerManager.getInstance().getTypeface());
        tvLearnMoreTwo.setTypeface(PBListenerManager.getInstance().getTypeface());
        titleView.setPbConfig(data.getPagerContent().getId(), data.getUiType(), propsBean);

        // Subtitle text, color and size change only when a description exists and is enabled;
        // otherwise the values from an earlier bind of this view stay.
        if (!StringUtils.isEmpty(propsBean.getDesc()) && propsBean.isShowDesc()) {
            subtitle.setText(propsBean.getDesc());
            if (!StringUtils.isEmpty(propsBean.getDescFontColor())) {
                subtitle.setTextColor(IWColorUtil.parseColor(propsBean.getDescFontColor()));
            }

            if (!StringUtils.isEmpty(propsBean.getDescFontSize())) {
                // The size string is parsed with 14 as the fallback and applied through
                // setTextSize(float), whose unit is sp, so "18" gives 18sp.
                subtitle.setTextSize(ParseNumberUtils.parseInt(propsBean.getDescFontSize(), 14));
            }

            // Flags are OR-ed, so both set to "Y" gives BOLD | ITALIC; setTypeface(null, style)
            // then uses the default family in that style in place of the shared typeface.
            int style = Typeface.NORMAL;
            if (TextUtils.equals("Y", propsBean.getIsdescFontBold())) {
                style |= Typeface.BOLD;
            }
            if (TextUtils.equals("Y", propsBean.getIsdescFontItalic())) {
                style |= Typeface.ITALIC;
            }
            subtitle.setTypeface(null, style);
        }
        // Comparing on the literal is null-safe; any other style, including null, leaves all three
        // layouts in their earlier visibility.
        String floorStyle = propsBean.getFloorStyle();
        if ("single".equals(floorStyle)) {
            initSingleVideo(singleVideo, twoVideo, bannerLayout, propsBean, index);
        } else if ("double".equals(floorStyle)) {
            initTowVideo(singleVideo, twoVideo, oneImage, twoImage, bannerLayout, tvLearnMoreOne, tvLearnMoreTwo, propsBean);
        } else if ("multi".equals(floorStyle)) {
            initMultiVideo(singleVideo, twoVideo, bannerLayout, videoRv, indicatorView, propsBean);
        }

        // The nudge tag is set only when the trace class is present at runtime; its value joins
        // the ui type and the content id as one string.
        if (ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")) {
            ViewTag tag = new ViewTag("NUDGES_TAG", itemData.getUiType() + itemData.getPagerContent().getId());
            IWNudgesTagUtil.setNudgesTag(holder.itemView, tag);
        }

    }

    /**
     * Shows the banner list, sizes the indicator to the picture count, attaches a fresh adapter
     * and scroll listener, and routes taps by picture source.
     */
    private void initMultiVideo(PbJzvdStd singleVideo, LinearLayout twoVideo, RelativeLayout bannerLayout, RecyclerView videoRv,
            BannerIndicatorView indicatorView, PagerContent.PropsDTO propsBean) {
        bannerLayout.setVisibility(View.VISIBLE);
        twoVideo.setVisibility(View.GONE);
        singleVideo.setVisibility(View.GONE);
        // Null pictures become an empty list, so the indicator count and the scroll math work with
        // zero items.
        List<PagerContent.PropsDTO.PicturesDTO> ads = propsBean.getPictures() != null ? propsBean.getPictures() : new ArrayList<>();
        // The selected mark is 35dp wide and every mark is 6dp high, so the current item shows as
        // a bar and the others as 6dp squares.
        int selectValue = AutoSizeUtils.dp2px(videoRv.getContext(), 35);
        int noSelectValue = AutoSizeUtils.dp2px(videoRv.getContext(), 6);
        indicatorView.setNormalColor(R.drawable.banner_un_select_radius);
        indicatorView.setSelectColor(R.drawable.pb_video_banner_select_radius_square);
        indicatorView.setIndicatorNormalHeight(noSelectValue);
        indicatorView.setIndicatorNormalWidth(noSelectValue);
        indicatorView.setIndicatorSelectHeight(noSelectValue);
        indicatorView.setIndicatorSelectWidth(selectValue);
        indicatorView.initIndicatorCount(ads.size());

        // With one picture or none there is nothing to page through, so the indicator is hidden.
        if (ads.size() > 1) {
            indicatorView.setVisibility(View.VISIBLE);
        } else {
            indicatorView.setVisibility(View.GONE);
        }

        // Local copy so taps use this bind's ui type even after a later bind overwrites itemData.
        ItemVideoData boundData = itemData;
        MutiVideoBannerAdapter adapter = new MutiVideoBannerAdapter(ads, itemData);
        videoRv.setAdapter(adapter);
        // The listener from an earlier bind is kept under the rv_video tag and removed first;
        // otherwise recycled lists would stack listeners, each one tied to an old picture list.
        Object oldScrollListener = videoRv.getTag(R.id.rv_video);
        if (oldScrollListener instanceof RecyclerView.OnScrollListener) {
            videoRv.removeOnScrollListener((RecyclerView.OnScrollListener) oldScrollListener);
        }
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires a LinearLayoutManager on this list, or the scroll callback
                // throws.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int currentPosition;
                // Reaching the end selects the last mark even if an earlier item is also fully
                // visible; with 4 pictures and items 2 and 3 fully visible, mark 3 is chosen, not
                // 2.
                if (lastVisibleItemPosition == ads.size() - 1) {
                    currentPosition = ads.size() - 1;
                } else {
                    currentPosition = firstVisibleItemPosition;
                }
                // Only a changed position is passed on, since onScrolled fires many times during
                // one fling.
                if (currentPosition != indicatorView.getSelectIndex()) {
                    indicatorView.changeIndicator(currentPosition);
                }
            }
        };
        videoRv.addOnScrollListener(scrollListener);
        videoRv.setTag(R.id.rv_video, scrollListener);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Repeated taps within the fast-click window are dropped.
                if (FastDoubleClickUtil.isFastClick()) {
                    return;
                }
                PagerContent.PropsDTO.PicturesDTO picturesDTO = ads.get(position);
                // Pictures whose source is "image" go through the generic jump with this bind's ui
                // type; any other source opens the video detail page.
                if ("image".equals(picturesDTO.getSource())) {
                    PbDataUtil.jumpPageByPicture(context, picturesDTO, boundData.getUiType());
                } else {
                    PbVideoDetailActivity.launchPage(context, picturesDTO);
                }
            }
        });
    }


    /**
     * Fills the two side-by-side slots from the first two pictures; each slot needs a mini video
     * URL to be filled.
     */
    private void initTowVideo(PbJzvdStd singleVideo, LinearLayout twoVideo, ImageView oneImage, ImageView twoImage,
            RelativeLayout bannerLayout, TextView tvLearnMoreOne, TextView tvLearnMoreTwo, PagerContent.PropsDTO propsBean) {
        bannerLayout.setVisibility(View.GONE);
        twoVideo.setVisibility(View.VISIBLE);
        singleVideo.setVisibility(View.GONE);
        // Every image, text and handler is reset before the early returns, so a recycled view
        // shows nothing from an earlier item when a slot stays empty.
        Glide.with(oneImage).clear(oneImage);
        Glide.with(twoImage).clear(twoImage);
        oneImage.setOnClickListener(null);
        twoImage.setOnClickListener(null);
        tvLearnMoreOne.setText("");
        tvLearnMoreTwo.setText("");
        tvLearnMoreOne.setOnClickListener(null);
        tvLearnMoreTwo.setOnClickListener(null);
        // setOnClickListener marks a view clickable even when given null, so clickable is switched
        // off afterwards; the listener set in showImage makes the text clickable again.
        tvLearnMoreOne.setClickable(false);
        tvLearnMoreTwo.setClickable(false);
        if (propsBean.getPictures() == null || propsBean.getPictures().size() == 0) {
            return;
        }
        PagerContent.PropsDTO.PicturesDTO pictureOne = propsBean.getPictures().get(0);
        // A picture with only a standard URL leaves its slot blank; a filled slot gets its poster
        // and button from showImage, and a tap on the image opens the detail page.
        if (pictureOne != null && !StringUtils.isEmpty(pictureOne.getMiniVideoSrc())) {
            showImage(oneImage, tvLearnMoreOne, pictureOne, 0);
            oneImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PbVideoDetailActivity.launchPage(context, pictureOne);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The second slot needs at least two pictures; any pictures beyond the second are ignored.
        if (propsBean.getPictures().size() >= 2) {
            PagerContent.PropsDTO.PicturesDTO pictureTwo = propsBean.getPictures().get(1);
            if (pictureTwo != null && !StringUtils.isEmpty(pictureTwo.getMiniVideoSrc())) {
                showImage(twoImage, tvLearnMoreTwo, pictureTwo, 1);
                twoImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PbVideoDetailActivity.launchPage(context, pictureTwo);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Shows the inline player for the first picture and attaches a tap handler that may open the
     * detail page and always tries to send a click trace.
     */
    private void initSingleVideo(PbJzvdStd singleVideo, LinearLayout twoVideo, RelativeLayout bannerLayout, PagerContent.PropsDTO propsBean, int index) {
        bannerLayout.setVisibility(View.GONE);
        twoVideo.setVisibility(View.GONE);
        singleVideo.setVisibility(View.VISIBLE);
        // With no pictures the player is still shown but not set up again, so it keeps its earlier
        // setup.
        if (propsBean.getPictures() == null || propsBean.getPictures().size() == 0) {
            return;
        }
        PagerContent.PropsDTO.PicturesDTO pictureOne = propsBean.getPictures().get(0);
        if (pictureOne != null && !StringUtils.isEmpty(pictureOne.getMiniVideoSrc())) {
            showVideo(singleVideo, pictureOne);
            ItemVideoData boundData = itemData;
            singleVideo.setOnVideoClickListener(new PbJzvdStd.onVideoClickListener() {
                @Override
                public void onVideoClick() {
                    // With the flag "Y", a fast repeated tap returns before the trace is sent;
                    // without the flag, every tap is traced and no page opens.
                    if ("Y".equals(pictureOne.getShowDetailPage())) {
                        if (FastDoubleClickUtil.isFastClick()) {
                            return;
                        }
                        PbVideoDetailActivity.launchPage(context, pictureOne);
                    }

                    String videoId;
                    // The traced id prefers the mini URL and falls back to the standard URL,
                    // matching the URL order used to set up the player.
                    if (!StringUtils.isEmpty(pictureOne.getMiniVideoSrc())) {
                        videoId = pictureOne.getMiniVideoSrc();
                    } else {
                        videoId = pictureOne.getStandardVideoSrc();
                    }

                    // Position is 1-based, so the item at adapter index 0 is traced as 1.
                    EventTraceData data = new EventTraceData().setEventName("ClickVideo").initClpTrace().addProperty("$element_position", index + 1).addProperty("videoId", videoId)
                            .addProperty("$element_name", boundData.getPagerContent().getId());
                    IWEventTrace.getInstance().trace(data);
                }
            });
        }
    }

    /**
     * Sets up the inline player for one picture and sizes it: a fixed height without a poster, or
     * the poster's aspect ratio once the poster loads.
     */
    private void showVideo(PbJzvdStd pbVideoPlayer, PagerContent.PropsDTO.PicturesDTO picturesBean) {
        ItemVideoData boundData = itemData;
        pbVideoPlayer.setVideoType(1);
        // The button name and a jump handler are set only when a name exists; when a video URL
        // exists, the handler set at the end of this method replaces this one.
        if (!StringUtils.isEmpty(picturesBean.getMoreBtnName())) {
            pbVideoPlayer.getTvLearnMore().setText(picturesBean.getMoreBtnName());
            pbVideoPlayer.getTvLearnMore().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PbDataUtil.jumpPageByPicture(context, picturesBean, boundData.getUiType());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The mini URL is preferred; with neither URL present the player is not reset or set up.
        if (!StringUtils.isEmpty(picturesBean.getMiniVideoSrc()) || !StringUtils.isEmpty(picturesBean.getStandardVideoSrc())) {
            pbVideoPlayer.setVisibility(View.VISIBLE);
            // Reset comes before setUp so the recycled player drops the state of the previous
            // video.
            pbVideoPlayer.reset();
            String videoUrl;
            if (!StringUtils.isEmpty(picturesBean.getMiniVideoSrc())) {
                videoUrl = picturesBean.getMiniVideoSrc();
            } else {
                videoUrl = picturesBean.getStandardVideoSrc();
            }
            JZDataSource dataSource = new JZDataSource(videoUrl, "");
            // Looping off: the video plays once and stops.
            dataSource.looping = false;
            pbVideoPlayer.setUp(dataSource, 0, PbMediaExo.class);
            // Without a poster the player is full width and 200dp high.
            if (StringUtils.isEmpty(picturesBean.getVideoPosterSrc())) {
                ViewGroup.LayoutParams layoutParams = pbVideoPlayer.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = AutoSizeUtils.dp2px(pbVideoPlayer.getContext(), 200);
                pbVideoPlayer.setLayoutParams(layoutParams);
            } else {
                // The target is kept in a tag so that clearPosterLoad on the next bind can cancel
                // it if it is still loading.
                SimpleTarget<Bitmap> posterTarget = Glide.with(pbVideoPlayer.posterImageView)
                        .asBitmap()
                        .load(picturesBean.getVideoPosterSrc())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .error(R.mipmap.img_empty_error)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                pbVideoPlayer.posterImageView.setImageBitmap(resource);
                                // Posting waits for layout so the poster view has a measured
                                // width; a 1920x1080 bitmap in a 360px-wide view gives a scale of
                                // 5.33 and a height of 1080 / 5.33, about 202px.
                                pbVideoPlayer.posterImageView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        float sImageHeight = resource.getWidth() * 1.0f / pbVideoPlayer.posterImageView.getWidth();
                                        float imageHeight = resource.getHeight() / sImageHeight;
                                        ViewGroup.LayoutParams layoutParams = pbVideoPlayer.getLayoutParams();
                                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        layoutParams.height = (int) imageHeight;
                                        pbVideoPlayer.setLayoutParams(layoutParams);
                                        // Exposure for position 1 is sent only after a poster has
                                        // loaded and the player is resized; a failed load never
                                        // reaches onResourceReady, so nothing is traced then.
                                        traceExposure(1, boundData);
                                    }
                                });

                            }
                        });
                pbVideoPlayer.setTag(R.id.single_video_player, posterTarget);
            }
            // The detail page opens only when the flag is "Y", while the click is reported to
            // auto-track on every tap.
            pbVideoPlayer.getTvLearnMore().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("Y".equals(picturesBean.getShowDetailPage())) {
                        PbVideoDetailActivity.launchPage(context, picturesBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Loads one side-by-side poster into its slot, traces its exposure, and sets the slot's button
     * when a name exists.
     */
    private void showImage(ImageView oneImage, TextView tvLearnMoreOne, PagerContent.PropsDTO.PicturesDTO picturesBean, int position) {
        ItemVideoData boundData = itemData;
        // Without a poster the method returns before the button is set, so the slot keeps the
        // cleared image and empty text set by the caller and sends no exposure.
        if (StringUtils.isEmpty(picturesBean.getVideoPosterSrc())) {
            return;
        }
        Glide.with(oneImage)
                .asBitmap()
                .load(picturesBean.getVideoPosterSrc())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(R.mipmap.img_empty_error)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        traceExposure(position + 1, boundData);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        traceExposure(position + 1, boundData);
                        return false;
                    }
                })
                .into(oneImage);
        // The button gets a jump handler only with a name; without one it stays empty and
        // unclickable from the caller's reset.
        if (!StringUtils.isEmpty(picturesBean.getMoreBtnName())) {
            tvLearnMoreOne.setText(picturesBean.getMoreBtnName());
            tvLearnMoreOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PbDataUtil.jumpPageByPicture(context, picturesBean, boundData.getUiType());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Sends one exposure event whose position is the given 1-based count and whose element name is
     * the content id of the captured item.
     */
    private void traceExposure(int count, ItemVideoData boundData) {
        EventTraceData data = new EventTraceData().setEventName("VideoElementExposure").initClpTrace().addProperty("$element_position", count).addProperty("$element_name", boundData.getPagerContent().getId());
        IWEventTrace.getInstance().trace(data);
    }

    /**
     * Clears only a request that is still running, so a poster that already loaded stays on
     * screen; the tag is always emptied so a finished target is not checked again.
     */
    private void clearPosterLoad(PbJzvdStd pbVideoPlayer) {
        Object pending = pbVideoPlayer.getTag(R.id.single_video_player);
        if (pending instanceof Target) {
            Request request = ((Target<?>) pending).getRequest();
            if (request != null && !request.isComplete()) {
                Glide.with(pbVideoPlayer.posterImageView).clear((Target<?>) pending);
            }
        }
        pbVideoPlayer.setTag(R.id.single_video_player, null);
    }


}
