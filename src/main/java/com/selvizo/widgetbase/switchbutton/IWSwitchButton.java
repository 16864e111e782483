/*
 * A toggle switch that gives the base SwitchButton four themed looks, one for each combination of
 * enabled and checked, and handles its own touches. init builds the four rounded track drawables
 * and thumb colors once. setChecked and setEnabled each reapply the matching pair through
 * refreshColorUI. onTouchEvent tracks a drag as a progress from 0 to 1 kept in mProgress, decides
 * on release between a tap and a drag result, and reverses drag direction and drawing for
 * right-to-left layouts. The touch fields carry state from one event of a gesture to the next.
 */
package com.selvizo.widgetbase.switchbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.selvizo.service.theme.IWToken;
import com.kyleduo.switchbutton.SwitchButton;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IWSwitchButton extends SwitchButton {

    private GradientDrawable drawableEnableChecked;

    private GradientDrawable drawableEnableNormal;

    private GradientDrawable drawableDisableChecked;

    private GradientDrawable drawableDisableNormal;

    private int colorEnableChecked;

    private int colorEnableNormal;

    private int colorDisableChecked;

    private int colorDisableNormal;

    /**
     * Down position of the current gesture, which later events measure their deltas from, while
     * mLastX holds the previous move's x for the progress step.
     */
    private float        mStartX    = 0;

    private float        mStartY    = 0;

    private float        mLastX     = 0;

    private float        mProgress;

    private int mTouchSlop;

    private int mClickTimeout;

    /**
     * Set once this gesture has been claimed as a horizontal drag, and cleared on up or cancel so
     * the next gesture is tested again.
     */
    private boolean mCatch     = false;

    public IWSwitchButton(Context context) {
        super(context);
        init();
    }

    public IWSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IWSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds all four track drawables at 44 by 24 dp with 20 dp corners, taking each color from
     * IWToken.tColor with a token name and a hex string, then applies the pair that matches the
     * current state.
     */
    private void init() {
        int width = AutoSizeUtils.dp2px(getContext(), 44);
        int height = AutoSizeUtils.dp2px(getContext(), 24);
        drawableEnableChecked = new GradientDrawable();
        drawableEnableChecked.setShape(GradientDrawable.RECTANGLE);
        drawableEnableChecked.setColor(IWToken.tColor("ref-switch-checked-bgColor","#3868FF"));
        drawableEnableChecked.setCornerRadius(AutoSizeUtils.dp2px(getContext(), 20));
        drawableEnableChecked.setSize(width, height);
        colorEnableChecked = IWToken.tColor("ref-switch-checked-handle-fillColor","#FFFFFF");

        drawableEnableNormal = new GradientDrawable();
        drawableEnableNormal.setShape(GradientDrawable.RECTANGLE);
        drawableEnableNormal.setColor(IWToken.tColor("ref-switch-unchecked-bgColor","#D5D5D5"));
        drawableEnableNormal.setCornerRadius(AutoSizeUtils.dp2px(getContext(), 20));
        drawableEnableNormal.setSize(width, height);
        colorEnableNormal = IWToken.tColor("ref-switch-unchecked-handle-fillColor","#FFFFFF");

        drawableDisableChecked = new GradientDrawable();
        drawableDisableChecked.setShape(GradientDrawable.RECTANGLE);
        drawableDisableChecked.setColor(IWToken.tColor("ref-switch-checked-bgColor-disable","#B0C3FF"));
        drawableDisableChecked.setCornerRadius(AutoSizeUtils.dp2px(getContext(), 20));
        drawableDisableChecked.setSize(width, height);
        colorDisableChecked = IWToken.tColor("ref-switch-checked-handle-fillColor-disable","#FFFFFF");

        drawableDisableNormal = new GradientDrawable();
        drawableDisableNormal.setShape(GradientDrawable.RECTANGLE);
        drawableDisableNormal.setColor(IWToken.tColor("ref-switch-unchecked-bgColor-disable","#EAEAEA"));
        drawableDisableNormal.setCornerRadius(AutoSizeUtils.dp2px(getContext(), 20));
        drawableDisableNormal.setSize(width, height);
        colorDisableNormal = IWToken.tColor("ref-switch-unchecked-handle-fillColor-disable","#FFFFFF");

        // Without this call the switch would keep the base class's look until the first setChecked
        // or setEnabled.
        refreshColorUI();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        refreshColorUI();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        refreshColorUI();
    }

    /**
     * Chooses one of four drawable and thumb color pairs, testing enabled first and checked
     * second; for example, disabled and checked gives drawableDisableChecked with
     * colorDisableChecked.
     */
    private void refreshColorUI() {
        boolean isChecked = isChecked();
        if (isEnabled()) {
            if (isChecked) {
                setBackDrawable(drawableEnableChecked);
                setThumbColor(ColorStateList.valueOf(colorEnableChecked));
            } else {
                setBackDrawable(drawableEnableNormal);
                setThumbColor(ColorStateList.valueOf(colorEnableNormal));
            }
        } else {
            if (isChecked) {
                setBackDrawable(drawableDisableChecked);
                setThumbColor(ColorStateList.valueOf(colorDisableChecked));
            } else {
                setBackDrawable(drawableDisableNormal);
                setThumbColor(ColorStateList.valueOf(colorDisableNormal));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // mirror the switch horizontally for right-to-left layouts
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            Matrix flipHorizontalMatrix = new Matrix();
            flipHorizontalMatrix.setScale(-1, 1, getWidth() / 2f, getWidth() / 2f);
            canvas.concat(flipHorizontalMatrix);
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Read again on every event so the values follow the current context; the click timeout is
        // the pressed-state duration plus the tap timeout.
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mClickTimeout = ViewConfiguration.getPressedStateDuration() + ViewConfiguration.getTapTimeout();
        // A switch that is disabled, not clickable or not focusable consumes nothing, so the event
        // can reach other views.
        if (!isEnabled() || !isClickable() || !isFocusable()) {
            return false;
        }

        int action = event.getAction();

        // Both deltas are measured from the stored down point; on ACTION_DOWN itself they come
        // from the previous gesture but are not used.
        float deltaX = event.getX() - mStartX;
        float deltaY = event.getY() - mStartY;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mStartX = event.getX();
                mStartY = event.getY();
                mLastX = mStartX;
                // Progress counts from the checked end: a drag starts at 0 when checked and at 1
                // when unchecked.
                setProgress(isChecked() ? 0 : 1);
                setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    // Each move shifts progress by the distance moved, in thumb widths, with the
                    // sign reversed for RTL, and setProgress clamps the result to 0..1. In LTR, a
                    // switch that starts checked at 0 with a 40 px thumb reaches 0.6 after moving
                    // left 24 px.
                    setProgress(getProgress() + (x - mLastX) / getThumbWidth());
                } else {
                    setProgress(getProgress() - (x - mLastX) / getThumbWidth());
                }
                mLastX = x;

                // once a horizontal drag is detected, keep the parent from intercepting it
                if (!mCatch && (Math.abs(deltaX) > mTouchSlop / 2f || Math.abs(deltaY) > mTouchSlop / 2f)) {
                    if (deltaY == 0 || Math.abs(deltaX) > Math.abs(deltaY)) {
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        mCatch = true;
                    } else if (Math.abs(deltaY) > Math.abs(deltaX)) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCatch = false;
                float time = event.getEventTime() - event.getDownTime();

                // A gesture counts as a tap only when it stays under the slop on both axes and is
                // shorter than the click timeout.
                if (Math.abs(deltaX) < mTouchSlop && Math.abs(deltaY) < mTouchSlop && time < mClickTimeout) {
                    performClick();
                } else {
                    // This is true when the thumb was released past halfway away from the current
                    // state. Continuing the example, 0.6 while checked toggles to unchecked.
                    // Unchecked starts at 1, so 0.6 there means the thumb did not pass halfway and
                    // the state stays.
                    if (getStatusBasedOnPos() == isChecked()) {
                        playSoundEffect(SoundEffectConstants.CLICK);
                        setChecked(!isChecked());
                    }
                }

                setPressed(false);
                break;
        }
        return true;
    }

    /**
     * Clamping means a drag past either end stops there, so dragging back responds at once instead
     * of first undoing the overshoot.
     */
    private void setProgress(float progress) {
        if (progress > 1) {
            progress = 1;
        }
        if (progress < 0) {
            progress = 0;
        }

        this.mProgress = progress;
    }

    private float getProgress() {
        return mProgress;
    }

    /**
     * True when progress is past halfway toward the unchecked end, which is progress 1.
     */
    private boolean getStatusBasedOnPos() {
        return getProgress() > 0.5f;
    }

}
