/*
 * Shows a toast-like message by adding an inflated view to an Activity's decor view, so it is
 * drawn inside the app window instead of as a system Toast. The view is removed when the shared
 * CountDownManager countdown completes. While a countdown is running, new calls are dropped, so
 * only one message shows at a time. The manager observes the Activity's lifecycle, runs for the
 * duration in whole seconds and is destroyed on completion so that a later call can start again.
 * The static mode picks a dark or light color scheme.
 */
package com.selvizo.basemodule.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.R;

/**
 * toast utils
 */
public class IWToastUtils extends IWBaseToastUtils {

    /**
     * Extra downward offset in pixels, reset to 24dp on each call before the view is positioned.
     */
    private static int translationY;

    /**
     * Only "dark" is checked; any other value gives the light scheme.
     */
    private static String mode = "dark";

    public interface OnToastListener {
        void onToastShow();

        void onToastDismiss();
    }

    public static void showCustomToast(final Activity context, String message, long duration, OnToastListener onToastListener) {
        // A null message is ignored, but an empty string still shows an empty bubble.
        if (message == null) {
            return;
        }

        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }

        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            // 绑定生命周期，以便终止定时器
            lifecycleOwner.getLifecycle().addObserver(CountDownManager.getInstance());
        }

        // 如果正在定时显示
        if (CountDownManager.getInstance().isCountdowning()) {
            return;
        }

        translationY = SizeUtils.dp2px(24);

        // 自定义 Toast 视图
        LayoutInflater inflater = (LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastView = inflater.inflate(R.layout.utils_toast_view, null);
        TextView messageTv = toastView.findViewById(android.R.id.message);
        messageTv.setText(message);
        // mutate() gives this view its own drawable state, so setting the color does not change
        // the background of other views inflated from the same layout.
        GradientDrawable gradientDrawable = (GradientDrawable) toastView.getBackground().mutate();
        if ("dark".equals(mode)) {
            gradientDrawable.setColor(IWColorUtil.parseColor("#BB000000"));
            messageTv.setTextColor(0xFFFFFFFF);
        } else {
            gradientDrawable.setColor(IWColorUtil.parseColor("#E6EEEEEE"));
            messageTv.setTextColor(IWColorUtil.parseColor("#DE000000"));
        }
        // 添加视图 到 decor View
        ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();

        // -2 is WRAP_CONTENT for both the width and the height; the view starts at the decor
        // view's default top-start position.
        decorView.addView(toastView, -2, -2);
        toastView.setTranslationX(0);
        toastView.setTranslationY(0);

        // Posting defers positioning until after layout, when getWidth and getHeight return real
        // sizes.
        toastView.post(new Runnable() {
            @Override
            public void run() {

                if (onToastListener != null) {
                    onToastListener.onToastShow();
                }

                int layoutDirection = toastView.getLayoutDirection();
                if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    // Moves the view from the start edge to the horizontal center. For example, a
                    // 1080 screen and a 400 view give 540 - 200 = 340. The value is negated for
                    // RTL, where the start edge is on the right.
                    toastView.setTranslationX(-(ScreenUtils.getScreenWidth() / 2 - toastView.getWidth() / 2));
                } else {
                    toastView.setTranslationX((ScreenUtils.getScreenWidth() / 2 - toastView.getWidth() / 2));
                }

                // Centers the view vertically, then moves it down by translationY. For example, a
                // 2340 screen and a 100 view give 1170 - 50 + translationY.
                toastView.setTranslationY(ScreenUtils.getScreenHeight() / 2 - toastView.getHeight() / 2 + translationY);
            }
        });

        // duration is in milliseconds and uses integer division, so 2500 gives 2 and anything
        // under 1000 gives 0.
        CountDownManager.getInstance().startCountDown(duration / 1000).setCallback(new CountDownManager.Callback() {
            @Override
            public void onNext(Long num) {

            }

            @Override
            public void onComplete() {
                if (onToastListener != null) {
                    onToastListener.onToastDismiss();
                }
                // The countdown is destroyed before the Activity check, so later calls are not
                // blocked even if the Activity is gone.
                CountDownManager.getInstance().destroy();
                if (context == null || context.isFinishing() || context.isDestroyed()) {
                    return;
                }
                if (toastView != null && decorView != null) {
                    decorView.removeView(toastView);
                }
            }
        });
    }
}
