/*
 * Animates an array of coordinates from mBaseRect to mTargetRect over a fixed duration. start
 * stores the time and posts mTick. Each tick interpolates every coordinate linearly, hands a new
 * array to the AnimTweenRectCallback and posts itself again on a 16 ms grid until the duration has
 * passed. It then reports completion and clears mRunning.
 */
package com.drabelio.zeta.zdoc.ui.mask.anim;

import android.os.Handler;
import android.os.SystemClock;

public class AnimTweenRect {
    public static final int ANIM_EASE_IN = 0;
    public static final int ANIM_EASE_OUT = 1;
    public static final int ANIM_EASE_LINEAR = 2;
    private static final int FRAME_TIME = 16;
    Handler mHandler;
    long mBase;
    AnimTweenRectCallback mCallback;

    int mDuration;
    boolean mRunning;
    private int mType;

    private int baseValue;
    private float[] mBaseRect;
    private float[] mTargetRect;

    Runnable mTick = new Runnable() {
        public void run() {
            long base = mBase;

            long dt = SystemClock.uptimeMillis() - base;

            int duration = mDuration;

            float value;

            // The output has eight slots but the loop runs over mTargetRect, so the target may
            // hold at most eight values and the base at least as many as the target.
            float[] points = new float[8];
            for (int i = 0; i < mTargetRect.length; i++) {
                // Once dt passes the duration, easeLinear clamps each coordinate to its target.
                value = AnimUtils.easeLinear(dt, mBaseRect[i], mTargetRect[i], duration);
                points[i] = value;
            }
            mCallback.onTweenValueChanged(points);

            long frame = dt / FRAME_TIME;

            long nextTime = base + (frame + 1) * FRAME_TIME;

            if (dt < duration) {
                mHandler.postAtTime(this, nextTime);
            }

            if (dt >= duration) {
                mCallback.onTweenFinished();
                mRunning = false;
            }

        }
    };



    public AnimTweenRect(int duration) {
        this.mDuration = duration;
        mHandler = new Handler();
    }

    public AnimTweenRect(int duration, AnimTweenRectCallback callback) {
        this.mDuration = duration;
        this.mCallback = callback;
        mHandler = new Handler();
    }

    public void setCallback(AnimTweenRectCallback callback) {
        this.mCallback = callback;
    }

    public void setType(int tween) {
        mType = tween;
    }


    /**
     * 启动动画
     *
     * @param baseRect   当前区域
     * @param targetRect 目标结果区域
     */
    public void start(float[] baseRect, float[] targetRect) {
        // Cancels any pending tick first, so a restart does not leave two chains running.
        mHandler.removeCallbacks(mTick);
        mBase = SystemClock.uptimeMillis();
        mBaseRect = baseRect;
        mRunning = true;
        mCallback.onTweenStarted();
        long uptimeMillis = SystemClock.uptimeMillis();
        mHandler.postAtTime(mTick, uptimeMillis);
        // The tick is only posted, not run, so when start runs on the handler's thread mTargetRect
        // is set before the first tick reads it.
        mTargetRect = targetRect;
    }


    public void stop() {
        mRunning = false;
        if (mHandler != null) {
            mHandler.removeCallbacks(mTick);
        }
    }


}
