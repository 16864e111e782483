/*
 * An ImageView that overlays a fixed tint while a finger is on it and removes the tint when the
 * gesture ends.
 */
package com.selvizo.pagerbuild.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.selvizo.basemodule.utils.IWColorUtil;

public class TintSelectorImageView extends ImageView {
    /**
     * Parsed once when the class loads and shared by all instances.
     */
    private static final int TINT_SELECTOR_COLOR = IWColorUtil.parseColor("#506DD3CE");

    public TintSelectorImageView(Context context) {
        super(context);
        // Each constructor makes the view clickable, so it claims ACTION_DOWN and keeps receiving
        // the MOVE and UP events that clear the tint.
        setClickable(true);
    }

    public TintSelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public TintSelectorImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
    }

    /**
     * Any action other than DOWN or MOVE, including CANCEL, clears the filter. The event still
     * goes to super, so clicks are handled as usual.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setColorFilter(TINT_SELECTOR_COLOR, PorterDuff.Mode.SRC_OVER);
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
            default:
                clearColorFilter();
                postInvalidate();
                break;
        }

        return super.onTouchEvent(event);
    }
}
