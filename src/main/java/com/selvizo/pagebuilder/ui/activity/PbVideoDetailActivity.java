/*
 * Plays one video from a page-builder picture entry inline, shows its title and description, wires
 * two link buttons, and moves the player in and out of fullscreen as the device turns. launchPage
 * puts the entry in the intent; initLocalData reads it back into videoSource, which initView and
 * both click handlers then read. initView fills the views, starts playback through showVideo and
 * registers this screen as the rotation listener. onResume starts rotation sensing and resumes
 * playback, onPause stops both, and onDestroy releases the players and clears the listener.
 * Rotation angles reach orientationChange, which picks fullscreen or normal mode.
 */
package com.selvizo.pagebuilder.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.selvizo.basemodule.dxpwebview.util.DxpSdkDefaultWebUtil;
import com.selvizo.basemodule.mvvm.activity.VmTitleBarBaseActivity;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.titlebar.TitleBarOption;
import com.selvizo.basemodule.widgets.titlebar.builder.TitleBarOptionBuilder;
import com.selvizo.basemodule.widgets.titlebar.listener.onLeftIconClickListener;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.databinding.ActivityPbVideoDetailBinding;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.pagebuilder.ui.utils.video.ScreenRotateUtils;
import com.selvizo.pagebuilder.ui.widgets.video.PbJzvdStd;
import com.selvizo.pagebuilder.ui.widgets.video.PbMediaExo;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class PbVideoDetailActivity extends VmTitleBarBaseActivity<ActivityPbVideoDetailBinding> implements CancelAdapt, ScreenRotateUtils.OrientationChangeListener {

    private PagerContent.PropsDTO.PicturesDTO videoSource;

    /**
     * The entry travels as a Serializable extra under the key "videoSource", which initLocalData
     * must read with the same key.
     */
    public static void launchPage(Context context, PagerContent.PropsDTO.PicturesDTO videoSource){
        Intent intent = new Intent(context, PbVideoDetailActivity.class);
        intent.putExtra("videoSource", videoSource);
        context.startActivity(intent);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_pb_video_detail;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLocalData() {
        // If the extra is missing, the screen is closed right away, since the rest of the screen
        // reads videoSource.
        videoSource = (PagerContent.PropsDTO.PicturesDTO) getIntent().getSerializableExtra("videoSource");
        if(videoSource == null){
            finish();
        }
    }

    @Override
    public void initView() {
        // The ViewDetail event is built here and sent once the button has been styled, so it fires
        // once per screen creation.
        EventTraceData eventTraceData = new EventTraceData().setEventName("ViewDetail").initClpTrace();
        mBinding.btnVideo.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-primaryButton-fillColor-active", "#FFEFE6"), SizeUtils.dp2px(4)));
        mBinding.btnVideo.setTextColor(IWToken.tColor("ref-primaryButton-textColor", "#242424"));
        IWEventTrace.getInstance().trace(eventTraceData);
        // This is a static flag on the player class, so it changes saved-progress behaviour for
        // every JzvdStd player in the process, not only this one.
        JzvdStd.SAVE_PROGRESS = false;
        showVideo(mBinding.videoPlayer, videoSource);
        // Title, description and the two button labels are set only when non-empty; otherwise the
        // text from the layout stays.
        if (!StringUtils.isEmpty(videoSource.getVideoTitle())) {
            mBinding.tvVideoTitle.setText(videoSource.getVideoTitle());
        }
        if (!StringUtils.isEmpty(videoSource.getVideoDesc())) {
            mBinding.tvVideoSubtitle.setText(videoSource.getVideoDesc());
        }
        if (!StringUtils.isEmpty(videoSource.getVideoCTAName())) {
            mBinding.videoPlayer.getTvWatchNow().setText(videoSource.getVideoCTAName());
        }
        // The watch-now label opens the CTA link. The link type is parsed to an int, with 1 used
        // when it can't be parsed. The DXP web view gets the first chance; only if it returns
        // false is a registered page-builder listener used, and the router only when no listener
        // is set. The event is traced whichever path handled the click.
        mBinding.videoPlayer.getTvWatchNow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String linkType = videoSource.getVideoCTALinkType();
                String linkUrl = videoSource.getVideoCTALink();
                if(!DxpSdkDefaultWebUtil.openDxpSdkWebViewPage(ParseNumberUtils.parseInt(linkType, 1), linkUrl)) {
                    if(PBListenerManager.getInstance().getOnPbItemClickListener() != null){
                        PBListenerManager.getInstance().getOnPbItemClickListener().onViewClick(ParseNumberUtils.parseInt(linkType, 1), linkUrl, "","","EnhancedVideos",false);
                    }else {
                        RouterUtils.jumpPageByUrl(PbVideoDetailActivity.this, ParseNumberUtils.parseInt(linkType, 1), linkUrl);
                    }
                }
                // The video id follows the same rule as showVideo: the standard source wins, and
                // the mini source is used only when the standard one is empty.
                String videoSrc = "";
                if(!StringUtils.isEmpty(videoSource.getStandardVideoSrc())){
                    videoSrc = videoSource.getStandardVideoSrc();
                }else {
                    videoSrc = videoSource.getMiniVideoSrc();
                }
                EventTraceData eventTraceData = new EventTraceData().setEventName("VideoWatchNow").initClpTrace()
                        .addProperty("videoId", videoSrc);
                IWEventTrace.getInstance().trace(eventTraceData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (!StringUtils.isEmpty(videoSource.getVideoBtnName())) {
            mBinding.btnVideo.setText(videoSource.getVideoBtnName());
        }
        // Same dispatch order as the watch-now label, but with the button's own link type and
        // link, and traced as VideoSubscribeNow.
        mBinding.btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String linkType = videoSource.getVideoBtnLinkType();
                String videoBtnLink = videoSource.getVideoBtnLink();
                if(!DxpSdkDefaultWebUtil.openDxpSdkWebViewPage(ParseNumberUtils.parseInt(linkType, 1), videoBtnLink)) {
                    if(PBListenerManager.getInstance().getOnPbItemClickListener() != null){
                        PBListenerManager.getInstance().getOnPbItemClickListener().onViewClick(ParseNumberUtils.parseInt(linkType, 1), videoBtnLink, "","","EnhancedVideos",false);
                    }else {
                        RouterUtils.jumpPageByUrl(PbVideoDetailActivity.this, ParseNumberUtils.parseInt(linkType, 1), videoBtnLink);
                    }
                }
                String videoSrc = "";
                if(!StringUtils.isEmpty(videoSource.getStandardVideoSrc())){
                    videoSrc = videoSource.getStandardVideoSrc();
                }else {
                    videoSrc = videoSource.getMiniVideoSrc();
                }
                EventTraceData eventTraceData = new EventTraceData().setEventName("VideoSubscribeNow").initClpTrace()
                        .addProperty("videoId", videoSrc);
                IWEventTrace.getInstance().trace(eventTraceData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleBar.setOnLeftIconClickListener(new onLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                finish();
            }
        });
        // The listener is set on the singleton obtained with the application context. onDestroy
        // sets it back to null, so the singleton does not keep calling this activity.
        ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(this);
    }

    /**
     * Picks the source, starts playback and sizes the player from the poster. The standard source
     * is preferred: with both set, the standard one plays; with only the mini set, the mini one
     * plays.
     */
    private void showVideo(PbJzvdStd videoPlayer, PagerContent.PropsDTO.PicturesDTO vodBean) {
        // The video type is set before the empty check, so it applies even when nothing is played.
        videoPlayer.setVideoType(2);
        if (StringUtils.isEmpty(vodBean.getMiniVideoSrc()) && StringUtils.isEmpty(vodBean.getStandardVideoSrc())) {
            // With neither source set, the player is left with its layout visibility and size, and
            // no poster is loaded.
            return;
        }
        String videoSrc = "";
        if(!StringUtils.isEmpty(vodBean.getStandardVideoSrc())){
            videoSrc = vodBean.getStandardVideoSrc();
        }else {
            videoSrc = vodBean.getMiniVideoSrc();
        }
        videoPlayer.setVisibility(View.VISIBLE);
        // Reset clears any earlier state before the new data source is attached.
        videoPlayer.reset();
        JZDataSource dataSource = new JZDataSource(videoSrc, "");
        // Looping is off, so the video plays once and stops at the end.
        dataSource.looping = false;
        videoPlayer.setUp(dataSource, Jzvd.SCREEN_NORMAL, PbMediaExo.class);
        videoPlayer.startVideo();

        // Without a poster there is no aspect ratio to copy, so the player gets full width and a
        // fixed 200dp height.
        if(StringUtils.isEmpty(vodBean.getVideoPosterSrc())){
            ViewGroup.LayoutParams videoParams = videoPlayer.getLayoutParams();
            videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoParams.height = AutoSizeUtils.dp2px(videoPlayer.getContext(), 200);
            videoPlayer.setLayoutParams(videoParams);
            return;
        }
        // The poster is decoded at its original size and in ARGB_8888, so the bitmap's real pixel
        // size drives the height worked out below.
        Glide.with(videoPlayer.posterImageView).asBitmap().load(vodBean.getVideoPosterSrc()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_ARGB_8888).error(R.mipmap.img_empty_error).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                videoPlayer.posterImageView.setImageBitmap(resource);
                // The height is computed in a posted runnable so the poster view has been laid out
                // and getWidth reflects its width.
                videoPlayer.posterImageView.post(new Runnable() {
                    @Override
                    public void run() {
                    int scaleW = resource.getWidth();
                    // The height keeps the poster's aspect ratio at the view's width. Example: a
                    // 1920×1080 poster in a 1080px-wide view gives 1920/1080 ≈ 1.778, and
                    // 1080/1.778 ≈ 607.5, which becomes 607px.
                    float scaleH = resource.getHeight() / (scaleW * 1.0F / videoPlayer.posterImageView.getWidth());
                    //修复海报变形情况
                    ViewGroup.LayoutParams videoParams = videoPlayer.getLayoutParams();
                    videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoParams.height = (int) scaleH;
                    videoPlayer.setLayoutParams(videoParams);
                    }
                });
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the video that goOnPlayOnPause paused when the screen went to the background.
        Jzvd.goOnPlayOnResume();
        ScreenRotateUtils.getInstance(this).start(this);
    }
    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the key itself; only otherwise does
        // the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Rotation sensing stops before playback pauses, so no fullscreen switch is triggered
        // while the screen is hidden.
        ScreenRotateUtils.getInstance(this).stop();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by the static Jzvd state, not only this screen's player.
        Jzvd.releaseAllVideos();
        ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(null);
    }

    @Override
    public void orientationChange(int rotation) {
        // No switching happens when no player is current or when the player is in the tiny window.
        if (Jzvd.CURRENT_JZVD == null
                || mBinding.videoPlayer.screen == Jzvd.SCREEN_TINY) {
            return;
        }
        //横屏角度范围内进入全屏，竖屏角度范围内退出全屏
        if (((rotation < 100 && rotation > 45)
                || (rotation < 300 && rotation > 240)) && mBinding.videoPlayer.screen == Jzvd.SCREEN_NORMAL) {
            changeScreenFullLandscape(ScreenRotateUtils.orientationDirection);
        } else if (((rotation >= 0 && rotation < 45) || (rotation > 315)) && mBinding.videoPlayer.screen == Jzvd.SCREEN_FULLSCREEN) {
            changeScreenNormal();
        }
    }

    private void changeScreenNormal() {
        if (mBinding.videoPlayer != null
                && mBinding.videoPlayer.screen == Jzvd.SCREEN_FULLSCREEN) {
            mBinding.videoPlayer.autoQuitFullscreen();
        }
    }

    private void changeScreenFullLandscape(float orientation) {
        // The 2000ms check against the shared static lastAutoFullscreenTime limits automatic
        // entries. Example: after entering at time t, a second landscape turn at t+1500 is
        // ignored, while one at t+2500 is accepted.
        if (mBinding.videoPlayer != null && mBinding.videoPlayer.screen != Jzvd.SCREEN_FULLSCREEN
                && System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime > 2000) {
            mBinding.videoPlayer.autoFullscreen(orientation);
            Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
        }
    }

    @Override
    public TitleBarOption getTitleBarOption() {
        TitleBarOptionBuilder optionBuilder = new TitleBarOptionBuilder();
        // Only a back icon is set; its click closes the screen through the listener set in
        // initView.
        return optionBuilder.setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black).build();
    }
}
