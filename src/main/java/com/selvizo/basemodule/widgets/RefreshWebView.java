/*
 * A WebView that reports, through one optional listener, whether vertical scrolling has hit a
 * content edge. Every over-scroll passes the clampedY flag on. Each new touch first resets the
 * flag to false before the WebView handles the gesture.
 */
package com.selvizo.basemodule.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class RefreshWebView extends WebView {
    private RefreshStateListener refreshStateListener;

    public void setRefreshStateListener(RefreshStateListener refreshStateListener) {
        this.refreshStateListener = refreshStateListener;
    }

    public interface RefreshStateListener{
        void refreshState(boolean clampedY);
    }

    public RefreshWebView(Context context) {
        super(context);
    }

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * clampedY is true when the requested vertical scroll was clamped to a content boundary, for
     * example when dragging down while the page is already at the top.
     */
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (refreshStateListener != null) {
            refreshStateListener.refreshState(clampedY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // reset the refresh state when a new touch starts
        if (refreshStateListener != null) {
            // Only ACTION_DOWN, which starts a gesture, resets the state; moves within the gesture
            // leave it to onOverScrolled.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                refreshStateListener.refreshState(false);
            }
        }
        return super.onTouchEvent(event);
    }
}
