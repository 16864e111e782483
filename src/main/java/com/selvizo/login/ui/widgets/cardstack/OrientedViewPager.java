/*
 * Lets a ViewPager page either horizontally or vertically, as chosen through setOrientation. In
 * vertical mode, touch coordinates are rescaled with x and y swapped before ViewPager sees them,
 * so an up or down drag reads as a sideways swipe. A page transformer then undoes each page's
 * horizontal offset and shifts the page vertically.
 */
package com.selvizo.login.ui.widgets.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages sideways (HORIZONTAL, the default) or up and down (VERTICAL). Vertical
 * paging swaps the touch axes and moves each page along y instead of x.
 */
public class OrientedViewPager extends ViewPager {

    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    private Orientation orientation = Orientation.HORIZONTAL;

    public OrientedViewPager(@NonNull Context context) {
        super(context);
    }

    public OrientedViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        // null falls back to HORIZONTAL.
        this.orientation = orientation == null ? Orientation.HORIZONTAL : orientation;
        if (this.orientation == Orientation.VERTICAL) {
            setPageTransformer(true, new VerticalPageTransformer());
            setOverScrollMode(OVER_SCROLL_NEVER);
        } else {
            setPageTransformer(false, null);
            // Removing the transformer leaves the last offsets and alpha on each child, so they
            // are reset here by hand.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.setTranslationX(0f);
                child.setTranslationY(0f);
                child.setAlpha(1f);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (orientation != Orientation.VERTICAL) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping again restores the caller's coordinates: on a 400x800 pager, (100, 600) maps to
        // (300, 200) and back to (100, 600).
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (orientation != Orientation.VERTICAL) {
            return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(swapXY(ev));
    }

    /**
     * Maps a vertical gesture onto the horizontal one ViewPager understands.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Before layout the size is zero, and dividing by it would give NaN or infinite
        // coordinates, so the event passes through unchanged.
        if (width <= 0 || height <= 0) {
            return ev;
        }
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    /**
     * Cancels the horizontal slide of each page and moves it vertically instead.
     */
    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // Pages more than one page away from the current one are hidden.
            if (position < -1 || position > 1) {
                page.setAlpha(0f);
                return;
            }
            page.setAlpha(1f);
            // ViewPager places a page position widths to the side; this cancels that and moves it
            // position heights down instead, e.g. 0.5 on a 400x800 page gives -200 and +400.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        }
    }
}
