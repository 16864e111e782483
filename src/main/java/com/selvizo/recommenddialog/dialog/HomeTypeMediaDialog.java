/*
 * Shows a video dialog that plays through a MediaPlayer onto a SurfaceView, muted until the user
 * ticks the voice checkbox. initVideo sets up the player and its views, from onCreate for the
 * first show and from onStart whenever dismiss has released the player. The SurfaceHolder callback
 * attaches the display once the surface exists, the prepared listener starts playback and applies
 * the checkbox's volume, and video size changes resize the surface to a 300 dp width. dismiss
 * tears the player down through onDestroy before closing the window.
 */
package com.selvizo.recommenddialog.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.recommenddialog.OnDialogButtonClickListener;
import com.selvizo.recommenddialog.R;
import com.selvizo.repository.promotion.entity.response.HomeActivitiesResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 弹窗 视频弹窗
 */
public class HomeTypeMediaDialog extends Dialog implements SurfaceHolder.Callback {
    private SurfaceView svStart;
    private CheckBox openVoice;
    private OnDialogButtonClickListener onDialogButtonClickListener;
    private HomeActivitiesResp.DataBean.DialogListBean dialogListBean;
    private MediaPlayer player;
    /**
     * Holder of svStart's surface, kept so onDestroy can remove this dialog as its callback.
     */
    private SurfaceHolder holder;

    public OnDialogButtonClickListener getOnDisMissClickListener() {
        return onDialogButtonClickListener;
    }

    public void setOnDisMissClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        this.onDialogButtonClickListener = onDialogButtonClickListener;
    }

    /**
     * Stores the bean but skips init, so the window layout changes in init are not applied through
     * this constructor; the other constructor applies them but stores no bean.
     */
    public HomeTypeMediaDialog(@NonNull Context context, HomeActivitiesResp.DataBean.DialogListBean dialogListBean) {
        super(context, R.style.CustomDialog);
        setOwnerActivity((Activity) context);
        this.dialogListBean = dialogListBean;

    }

    public HomeTypeMediaDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        setOwnerActivity((Activity) context);
        init();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player is created in onCreate, or in onStart on a later show, through initVideo, so it
        // exists before the surface is created.
        player.setDisplay(holder);
    }

    public void closeVolume() {
        // Zero on both channels mutes output without pausing playback.
        player.setVolume(0, 0);
    }

    public void openVolume() {
        player.setVolume(1, 1);
    }

    /**
     * Keeps the aspect ratio at a fixed 300 dp width, with height = videoHeight * width /
     * videoWidth; a 1920x1080 video on a 3x screen gets width 900 px and height 1080 * 900 / 1920
     * = 506 px after integer division.
     */
    public void changeVideoSize() {
        int videoWidth = player.getVideoWidth();
        // A width of 0 means the size is not known yet, and returning here also avoids dividing by
        // zero.
        if (videoWidth == 0) {
            return;
        }
        int videoHeight = player.getVideoHeight();
        int deviceWidth = ConvertUtils.dp2px(300);
        int deviceHeight = ConvertUtils.dp2px(300);
        deviceHeight = videoHeight * deviceWidth / videoWidth;
        LogUtils.d("player", "changeVideoSize: videoWidth:" + videoWidth + " videoHeight:" + videoHeight + " deviceHeight=" + deviceHeight + " deviceWidth=" + deviceWidth);
        // The cast requires svStart's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) svStart.getLayoutParams();
        params.width = deviceWidth;
        params.height = deviceHeight;
        svStart.setLayoutParams(params);
    }

    private void initVideo() {
        openVoice = findViewById(R.id.cb_open_voice);
        // Unchecked, so the video starts muted.
        openVoice.setChecked(false);
        svStart = findViewById(R.id.videoview);
        holder = svStart.getHolder();
        // Registers this dialog so surfaceCreated can attach the player's display.
        holder.addCallback(this);
        holder.setKeepScreenOn(true);

        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);


        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
                changeVideoSize();
            }
        });
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Starts only if not already playing, then applies the checkbox's current state,
                // which may have changed while the player was preparing.
                if (!player.isPlaying()) {
                    player.start();
                }
                if (openVoice.isChecked()) {
                    openVolume();
                } else {
                    closeVolume();
                }
            }
        });

        openVoice.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CompoundButton toggles before calling the click listener, so isChecked already
                // reflects the user's new choice.
                if (openVoice.isChecked()) {
                    openVolume();
                } else {
                    closeVolume();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    protected void init() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
        window.setGravity(Gravity.CENTER); // 调整放置方式
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, while the height wraps the video layout and the window stays centered.
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER; // 调整放置方式  Gravity.CENTER 居中    Gravity.TOP上  Gravity.BOTTOM下
        window.setAttributes(attributes);

        window.setBackgroundDrawableResource(R.color.color_dialog_bg); // 设置背景
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activities_type_media);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After a dismiss the player is null, so reopening builds a fresh player and registers the
        // surface callback again.
        if (player == null) {
            initVideo();
        }
    }

    protected void onResume() {
        if (!player.isPlaying()) {
            player.stop();
        }
    }

    protected void onPause() {
        if (player.isPlaying()) {
            player.stop();
        }
    }

    /**
     * The early return lets dismiss run more than once after the player has been released.
     */
    protected void onDestroy() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
        player = null;
        // Unregistering stops surface callbacks for the released player; initVideo registers again
        // on the next start.
        holder.removeCallback(this);
    }

    @Override
    public void dismiss() {
        // The player is released before the window goes away. A new player is created in onStart
        // when the dialog is shown again.
        onDestroy();
        super.dismiss();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }


    private void findJumpTag(HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean btnListBean) {
        int type = 0;
        String url = "";
        // Uses the same link-type to router-type mapping as the image dialog, but reads the link
        // type and the app and web urls from a button entry.
        if ("A".equalsIgnoreCase(btnListBean.getLinkType())) {
            url = btnListBean.getAppUrl();
            type = 1;
        } else if ("B".equalsIgnoreCase(btnListBean.getLinkType())) {
            url = btnListBean.getWebUrl();
            type = 3;
        } else if ("C".equalsIgnoreCase(btnListBean.getLinkType())) {
            url = btnListBean.getWebUrl();
            type = 4;
        } else if ("D".equalsIgnoreCase(btnListBean.getLinkType())) {
            url = btnListBean.getWebUrl();
            type = 4;
        } else if ("E".equalsIgnoreCase(btnListBean.getLinkType())) {
            url = btnListBean.getWebUrl();
            type = 0;
        } else {
            url = "";
        }
        RouterUtils.jumpPageByUrl(getOwnerActivity(), type, "", url);
    }

    private void initView() {
        // Builds the player during onCreate, so it exists before onStart and before the surface is
        // created.
        initVideo();
    }
}
