package com.selvizo.basemodule.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView for use inside scrolling containers and dialogs: while the page itself can still scroll
 * in the drag direction it keeps the touch, otherwise the parent may take it.
 */
public class NestWebView extends WebView {

    private float lastY;

    public NestWebView(Context context) {
        super(context);
    }

    public NestWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                requestParentDisallow(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                // A downward drag scrolls the page up (direction -1), an upward drag down (1).
                boolean canScroll = dy > 0 ? canScrollVertically(-1) : canScrollVertically(1);
                requestParentDisallow(canScroll);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requestParentDisallow(false);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void requestParentDisallow(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
