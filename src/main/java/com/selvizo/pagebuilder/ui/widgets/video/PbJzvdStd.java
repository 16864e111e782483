/*
 * Customises the JzvdStd video player for three display modes: list, detail and full screen. Each
 * mode has its own set of visible controls, chosen by updateView. In list mode, while detail is
 * allowed, taps on the start button or the poster go to an onVideoClickListener instead of
 * playing. Many state and UI callbacks finish by forcing the bottom bar and progress bar visible
 * again after the superclass has set them. A volume button toggles mute through the media
 * interface, and the stored mute flag is reapplied whenever the player is prepared or changes
 * screen. Playback start and completion each send a PlayVideo trace carrying the current URL.
 */
package com.selvizo.pagebuilder.ui.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.LogUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PbJzvdStd extends JzvdStd {

    public static final String TAG = "PbJzvdStd";

    /**
     * Display modes for updateView: LIST_SHOW and DETAIL_SHOW have their own layouts, and any
     * other value, FULL_SCREEN_SHOW included, gets the full-screen layout.
     */
    public static final int LIST_SHOW = 1;
    public static final int DETAIL_SHOW = 2;
    public static final int FULL_SCREEN_SHOW = 3;


    private ImageView ivVolume;
    /**
     * Play/pause icon in the bottom bar, kept in step with the center button by updateStartImage.
     */
    private ImageView ivBottomStart;
    /**
     * Mute flag, false by default, so playback starts muted; the volume button flips it and
     * updateVolume pushes it to the player and the icon.
     */
    boolean volumeOpen ;
    private onVideoClickListener videoClickListener;
    /**
     * When false, list mode stops diverting start and poster clicks to the listener and lets them
     * play the video.
     */
    private boolean isCanShowDetail =true;
    /**
     * Starts as LIST_SHOW, matching the layout init applies; going full screen changes the layout
     * but never this field.
     */
    private int videoType = LIST_SHOW;
    private boolean smallScreenVolumeOpen = false;

    /**
     * The visibility of both labels is set by updateView, so changes made elsewhere are
     * overwritten on the next mode change.
     */
    private TextView tvLearnMore;
    private TextView tvWatchNow;

    public boolean isCanShowDetail() {
        return isCanShowDetail;
    }

    public PbJzvdStd setCanShowDetail(boolean canShowDetail) {
        isCanShowDetail = canShowDetail;
        return this;
    }

    public void setOnVideoClickListener(onVideoClickListener videoClickListener){
        this.videoClickListener = videoClickListener;
    }

    /**
     * Does not call the superclass, so playback starts right away through startVideo without any
     * prompt the superclass would show.
     */
    @Override
    public void showWifiDialog() {
        startVideo();
    }


    /**
     *
     * @return videoType define in PbJzvdStd
     */
    public int getVideoType() {
        return videoType;
    }

    /**
     * Stores the mode and applies its layout at once; updateView uses views found in init, so init
     * must have run first.
     */
    public void setVideoType(int videoType) {
        this.videoType = videoType;
        updateView(this.videoType);
    }

    /**
     * Sets control visibility for a mode. List hides back, fullscreen, bottom start and the seek
     * bar, and shows Learn more. Detail shows those four and hides both labels. Every other value
     * shows Watch now and total, and hides fullscreen. When hidden, total is set INVISIBLE rather
     * than GONE, so it keeps its space.
     */
    private void updateView(int videoType){
        if(videoType == LIST_SHOW){
            findViewById(R.id.fullscreen).setVisibility(GONE);
            findViewById(R.id.total).setVisibility(INVISIBLE);
            findViewById(R.id.iv_bottom_start).setVisibility(GONE);
            findViewById(R.id.bottom_seek_progress).setVisibility(INVISIBLE);
            tvLearnMore.setVisibility(VISIBLE);
            tvWatchNow.setVisibility(GONE);
            findViewById(R.id.back).setVisibility(GONE);
        }else if(videoType == DETAIL_SHOW){
            findViewById(R.id.back).setVisibility(VISIBLE);
            findViewById(R.id.fullscreen).setVisibility(VISIBLE);
            findViewById(R.id.total).setVisibility(INVISIBLE);
            findViewById(R.id.iv_bottom_start).setVisibility(VISIBLE);
            findViewById(R.id.bottom_seek_progress).setVisibility(VISIBLE);
            tvLearnMore.setVisibility(GONE);
            tvWatchNow.setVisibility(GONE);
        }else {
            findViewById(R.id.back).setVisibility(VISIBLE);
            findViewById(R.id.fullscreen).setVisibility(GONE);
            findViewById(R.id.total).setVisibility(VISIBLE);
            findViewById(R.id.iv_bottom_start).setVisibility(VISIBLE);
            findViewById(R.id.bottom_seek_progress).setVisibility(VISIBLE);
            tvLearnMore.setVisibility(GONE);
            tvWatchNow.setVisibility(VISIBLE);
        }
    }


    public TextView getTvLearnMore() {
        return tvLearnMore;
    }

    public TextView getTvWatchNow() {
        return tvWatchNow;
    }

    public PbJzvdStd(Context context) {
        super(context);
    }

    public PbJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Finds the extra controls and routes clicks on volume and bottom start to onClick here, then
     * applies the list layout before any mode is set.
     */
    @Override
    public void init(@NonNull Context context) {
        super.init(context);
        ivVolume = findViewById(R.id.volume);
        ivVolume.setOnClickListener(this);

        ivBottomStart = findViewById(R.id.iv_bottom_start);
        ivBottomStart.setOnClickListener(this);

        tvLearnMore = findViewById(R.id.tv_learn_more);
        tvWatchNow = findViewById(R.id.tv_watch_now);

        updateView(LIST_SHOW);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.start) {
            Log.i(TAG, "onClick: start button");
            //1为可播放模式，点击start按钮时，跳转到详情。2为详情模式和3为全屏模式时，点击start时进入播放
            if(LIST_SHOW == videoType && isCanShowDetail()){
                if(videoClickListener != null)videoClickListener.onVideoClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // Returning before super.onClick keeps the superclass from starting playback;
                // tracking is recorded here because the trailing track call is skipped.
                return;
            }
        }

        // Every other click, including start in detail or full screen, is handled by the
        // superclass first and then checked against the extra controls below.
        super.onClick(v);

        if (i == cn.jzvd.R.id.fullscreen) {
            Log.i(TAG, "onClick: fullscreen button");

        }

        if(v.getId() == R.id.volume){
            // Flipping and then applying at once keeps the icon and the player volume in step.
            volumeOpen = !volumeOpen;
            updateVolume();
        }
        if(v.getId() == R.id.iv_bottom_start){
            // The bottom start button shares the superclass clickStart handling.
            clickStart();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The superclass result is discarded and false is returned; on release over the surface,
        // the mChangePosition and mChangeVolume flags are only logged.
        super.onTouch(v,event);
        int id = v.getId();
        if (id == cn.jzvd.R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (mChangePosition) {
                        Log.i(TAG, "Touch screen seek position");
                    }
                    if (mChangeVolume) {
                        Log.i(TAG, "Touch screen change volume");
                    }
                    break;
            }
        }

        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pb_jz_layout_std;
    }

    @Override
    public void startVideo() {
        super.startVideo();
        Log.i(TAG, "startVideo");


        // Sent after super.startVideo, with the current URL as videoId and status start;
        // onCompletion sends the matching end event.
        EventTraceData traceData = new EventTraceData()
                .setEventName("PlayVideo")
                .initClpTrace()
                .addProperty("videoId",jzDataSource.getCurrentUrl())
                .addProperty("videoStatus","start");
        IWEventTrace.getInstance().trace(traceData);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Log.i(TAG, "Seek position ");
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        // Restores the layout for videoType, replacing the full-screen layout.
        updateView(videoType);
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
        Log.i(TAG, "goto Fullscreen");
        // Only the layout changes and videoType stays put, which lets gotoNormalScreen restore the
        // mode shown before full screen.
        updateView(FULL_SCREEN_SHOW);
    }

    @Override
    public void autoFullscreen(float x) {
        super.autoFullscreen(x);
        Log.i(TAG, "auto Fullscreen");
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i(TAG, "click blank");
        // The listener fires on every blank-area tap in any mode, not only in list mode.
        if(videoClickListener != null)videoClickListener.onVideoClick();
        //1为可播放模式，点击屏幕时，跳转到详情，在详情页时不用逐陈控制bottomContainer的显示。
        if(LIST_SHOW == videoType ){
            // After the superclass handling, list mode forces both bars back on, so they stay
            // visible.
            bottomContainer.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void changeUIToPreparingPlaying() {
        super.changeUIToPreparingPlaying();
        Log.i(TAG, "changeUIToPreparingPlaying");
        // Same list-mode rule as the state and UI overrides below: after the superclass updates
        // the UI, the bottom bar and progress bar are set visible again.
        if(LIST_SHOW == videoType){
            bottomContainer.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(VISIBLE);
        }
        // Preparing reapplies the stored mute flag to the player when one exists.
        if (mediaInterface != null) {
            updateVolume();
        }
    }


    @Override
    public void onStateNormal() {
        super.onStateNormal();
        Log.i(TAG, "onStateNormal");
    }

    @Override
    public void onCompletion() {
        Log.i(TAG, "onCompletion");
        // When screen is 1, super.onCompletion is skipped and only onStateAutoComplete runs; any
        // other screen value takes the superclass path.
        if (screen == 1) {
            onStateAutoComplete();
        }else {
           super.onCompletion();
        }
        // The end trace is sent in both branches.
        EventTraceData traceData = new EventTraceData()
                .setEventName("PlayVideo")
                .initClpTrace()
                .addProperty("videoId",jzDataSource.getCurrentUrl())
                .addProperty("videoStatus","end");
        IWEventTrace.getInstance().trace(traceData);

    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        Log.i(TAG, "onStatePlaying");
        if(LIST_SHOW == videoType){
            bottomContainer.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        Log.i(TAG, "onStatePause");
        if(LIST_SHOW == videoType){
            bottomContainer.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        Log.i(TAG, "onStateError");
        if(LIST_SHOW == videoType){
            bottomContainer.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Log.i(TAG, "onStateAutoComplete");
        if(LIST_SHOW == videoType){
            bottomContainer.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void changeUiToNormal() {
        Log.i(TAG, "changeUiToNormal");
        super.changeUiToNormal();
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        Log.i(TAG, "changeUiToPreparing");
        if(LIST_SHOW == videoType){
            bottomContainer.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Log.i(TAG, "changeUiToPlayingShow");
        if(LIST_SHOW == videoType){
            bottomContainer.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingClear() {
        Log.i(TAG, "changeUiToPlayingShow");
        super.changeUiToPlayingClear();
        if(LIST_SHOW == videoType){
            bottomContainer.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        Log.i(TAG, "changeUiToPauseShow");
        if(LIST_SHOW == videoType){
            bottomContainer.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        Log.i(TAG, "changeUiToPauseClear");
        if(LIST_SHOW == videoType){
            bottomContainer.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        Log.i(TAG, "changeUiToComplete");
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        Log.i(TAG, "changeUiToError");
        if(LIST_SHOW == videoType){
            bottomContainer.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);

    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);

    }


    /**
     * Fired for start and poster clicks in list mode while detail is allowed, and for every
     * blank-area tap.
     */
    public interface onVideoClickListener {
        void onVideoClick();
    }

    /**
     * Replaces the superclass icon logic without calling it. State 5 hides the center button and
     * shows pause icons, and 8 only hides the center button. State 7 shows the center button with
     * play icons, and any other state sets play icons without changing its visibility. The replay
     * text is hidden in every branch.
     */
    @Override
    public void updateStartImage() {
        if (state == 5) {
            startButton.setVisibility(INVISIBLE);
            startButton.setImageResource(R.drawable.jz_click_pause_selector);
            ivBottomStart.setImageResource(R.drawable.ic_pb_bottom_video_pause);
            replayTextView.setVisibility(GONE);
        } else if (state == 8) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(GONE);
        }else if (state == 7) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            ivBottomStart.setImageResource(R.drawable.ic_pb_bottom_video_play);
            replayTextView.setVisibility(GONE);
        } else {
            ivBottomStart.setImageResource(R.drawable.ic_pb_bottom_video_play);
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            replayTextView.setVisibility(GONE);
        }
    }

    @Override
    public void onPrepared() {
        // Applies the stored mute flag once the player is prepared, so a prepared video picks up
        // the current setting.
        super.onPrepared();
        if(mediaInterface == null ){
            LogUtils.d("onPrepared mediaInterface =null");
            return;
        }
        //mediaInterface == null的时候调用updateVolume会崩溃
        updateVolume();
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        //mediaInterface == null的时候调用updateVolume会崩溃
        if(mediaInterface != null)updateVolume();
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        //mediaInterface == null的时候调用updateVolume会崩溃
        if(mediaInterface != null) updateVolume();
    }

    /**
     * Reads the field into a local, sets left and right volume both to 1 when volumeOpen and both
     * to 0 otherwise, then swaps the icon to match.
     */
    private void updateVolume(){
        JZMediaInterface mediaInterface = this.mediaInterface;
        mediaInterface.setVolume(volumeOpen ? 1f : 0, !volumeOpen ? 0 : 1f);
        ivVolume.setImageResource(volumeOpen ? R.drawable.ic_volume_open : R.drawable.ic_volume_close);
    }

    @Override
    protected void clickPoster() {
        //1为可播放模式，点击封皮时，跳转到详情。2为详情模式和3为全屏模式时，要播放视频。
        if(LIST_SHOW == videoType && isCanShowDetail){
            if(videoClickListener != null)videoClickListener.onVideoClick();
            return;
        }
        // Detail mode, full screen, and list mode with detail disabled all fall through to the
        // superclass poster handling.
        super.clickPoster();
    }
}
