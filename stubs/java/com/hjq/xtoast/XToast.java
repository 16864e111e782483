/* Stand-in for hjq XToast (not served by the registries): only the members this app calls. */
package com.hjq.xtoast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A floating view shown in its own window above an activity. The window is centred, and the x and
 * y offsets move it from the centre; the window manager keeps it inside the screen. It stays until
 * {@link #cancel()} is called.
 */
public class XToast {

    /** Click callback that also receives the toast the clicked view belongs to. */
    public interface OnClickListener {
        void onClick(XToast toast, View view);
    }

    private final Activity activity;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private final DecorView decorView;
    private boolean showing;
    private boolean draggable;

    public XToast(Activity activity) {
        this.activity = activity;
        this.windowManager = activity.getWindowManager();
        this.decorView = new DecorView(activity);
        this.params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    }

    /** Inflates the layout as the toast's content, replacing any previous content. */
    public XToast setContentView(int layoutId) {
        View content = LayoutInflater.from(activity).inflate(layoutId, decorView, false);
        decorView.removeAllViews();
        decorView.addView(content);
        updateIfShowing();
        return this;
    }

    public View getContentView() {
        return decorView.getChildCount() > 0 ? decorView.getChildAt(0) : null;
    }

    public XToast setOnClickListener(int viewId, final OnClickListener listener) {
        View target = decorView.findViewById(viewId);
        if (target != null) {
            target.setOnClickListener(v -> listener.onClick(XToast.this, v));
        }
        return this;
    }

    public XToast setImageDrawable(int viewId, Drawable drawable) {
        View target = decorView.findViewById(viewId);
        if (target instanceof ImageView) {
            ((ImageView) target).setImageDrawable(drawable);
        }
        return this;
    }

    public XToast setXOffset(int x) {
        params.x = x;
        updateIfShowing();
        return this;
    }

    public XToast setYOffset(int y) {
        params.y = y;
        updateIfShowing();
        return this;
    }

    /** Lets the user move the toast by dragging it. */
    public XToast setDraggable() {
        draggable = true;
        return this;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (showing) {
            windowManager.updateViewLayout(decorView, params);
            return;
        }
        windowManager.addView(decorView, params);
        showing = true;
    }

    public void cancel() {
        if (!showing) {
            return;
        }
        showing = false;
        try {
            windowManager.removeViewImmediate(decorView);
        } catch (IllegalArgumentException ignored) {
            // The window was already gone together with its activity.
        }
    }

    private void updateIfShowing() {
        if (showing) {
            windowManager.updateViewLayout(decorView, params);
        }
    }

    /** Window root; moves the window when dragging is on and the finger travels past the touch slop. */
    private final class DecorView extends FrameLayout {
        private final int touchSlop;
        private float downRawX;
        private float downRawY;
        private int downX;
        private int downY;
        private boolean dragging;

        DecorView(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (!draggable) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    downX = params.x;
                    downY = params.y;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(event.getRawX() - downRawX) > touchSlop
                            || Math.abs(event.getRawY() - downRawY) > touchSlop) {
                        dragging = true;
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!draggable) {
                return super.onTouchEvent(event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    downX = params.x;
                    downY = params.y;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    params.x = downX + (int) (event.getRawX() - downRawX);
                    params.y = downY + (int) (event.getRawY() - downRawY);
                    updateIfShowing();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    return true;
                default:
                    return true;
            }
        }
    }
}
