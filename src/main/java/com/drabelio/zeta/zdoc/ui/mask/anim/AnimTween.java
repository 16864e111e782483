/*
 * Moves one float value from a start point by a delta over a fixed duration and reports each step
 * to an AnimTweenCallback. start stores the base time and posts mTick on a Handler. Each tick
 * eases the elapsed time by mType, reports baseValue plus the eased offset, and posts itself again
 * until the duration has passed. It then reports the finish and clears mRunning, while stop
 * removes any pending tick.
 */
package com.drabelio.zeta.zdoc.ui.mask.anim;

import android.os.Handler;
import android.os.SystemClock;

public class AnimTween {
    public static final int ANIM_EASE_IN = 0;
    public static final int ANIM_EASE_OUT = 1;
    public static final int ANIM_EASE_LINEAR = 2;
    private static final int FRAME_TIME = 16;
    Handler mHandler;
    long mBase;
    AnimTweenCallback mCallback;
    int mDuration;
    boolean mRunning;
    float delta;
    private int mType;
    private int baseValue;
    Runnable mTick = new Runnable() {
        public void run() {
            long base = mBase;

            long dt = SystemClock.uptimeMillis() - base;

            int duration = mDuration;

            float value;
            // Any type other than ANIM_EASE_IN or ANIM_EASE_LINEAR, ANIM_EASE_OUT included, takes
            // the easeInOut branch.
            if (mType == ANIM_EASE_IN) {
                value = AnimUtils.easeIn(dt, 0, delta, duration);
            } else if (mType == ANIM_EASE_LINEAR) {
                value = AnimUtils.easeLinear(dt, 0, delta, duration);
            } else {
                value = AnimUtils.easeInOut(dt, 0, delta, duration);
            }

            mCallback.onTweenValueChanged(baseValue + value);

            long frame = dt / FRAME_TIME;

            // The next tick sits on a 16 ms grid counted from base rather than from now, so late
            // ticks do not drift: dt 37 gives frame 2 and nextTime base + 48.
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

    public AnimTween(int duration) {
        this.mDuration = duration;
        // The no-argument Handler binds to the calling thread's Looper, so ticks run on the thread
        // that built this tween.
        mHandler = new Handler();
    }

    public AnimTween(int duration, AnimTweenCallback callback) {
        this.mDuration = duration;
        this.mCallback = callback;
        mHandler = new Handler();
    }

    public void setCallback(AnimTweenCallback callback) {
        this.mCallback = callback;
    }

    public void setType(int tween) {
        mType = tween;
    }


    /**
     * 启动动画
     *
     * @param start 基准点
     * @param delta 变化数值
     */
    public void start(int start, int delta) {
        this.baseValue = start;
        start(SystemClock.uptimeMillis(), delta);
    }


    private void start(long time, int delta) {
        this.mBase = time;
        mRunning = true;
        // The callback is called without a null check, so one must be set before start.
        mCallback.onTweenStarted();
        long uptimeMillis = SystemClock.uptimeMillis();
        // Removing first keeps a restart from running two tick chains at once.
        mHandler.removeCallbacks(mTick);
        mHandler.postAtTime(mTick, uptimeMillis);
        this.delta = delta;
    }

    public float getDelta() {
        return delta;
    }

    public void stop() {
        mRunning = false;
        if (mHandler != null) {
            mHandler.removeCallbacks(mTick);
        }
    }

    public boolean isStop() {
        return !mRunning;
    }


}
