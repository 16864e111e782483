/*
 * Installs a touch listener that follows one gesture at a time. A down event records the finger's
 * raw screen point and the view's translation; each move adds the finger's offset to that start
 * translation, passing it through limit so the view stays within its parent's width and height.
 */
package com.selvizo.nudges.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * Lets a view be dragged with a finger. The view moves through its translation and stays inside
 * its parent. A touch that does not move beyond the touch slop is a tap and performs the view's
 * click.
 */
public class DragViewUtil {

    private DragViewUtil() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void registerDragAction(final View view) {
        if (view == null) {
            return;
        }
        // Read once at registration, in pixels; an offset equal to the slop on both axes still
        // counts as a tap, because the test is strictly greater.
        final int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        // Replaces any touch listener already on the view, and because every handled event returns
        // true the view's own onTouchEvent does not see them.
        view.setOnTouchListener(new View.OnTouchListener() {
            private float downRawX;
            private float downRawY;
            private float startTranslationX;
            private float startTranslationY;
            private boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw coordinates are screen-relative, so they stay put while the view
                        // moves under the finger; view-relative getX would shift with each
                        // translation.
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        startTranslationX = v.getTranslationX();
                        startTranslationY = v.getTranslationY();
                        dragging = false;
                        // Returning true on down is what makes the following move and up events
                        // arrive here.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downRawX;
                        float dy = event.getRawY() - downRawY;
                        // Once set, dragging stays on for the rest of the gesture. Example: slop
                        // 8, finger 5 px right does nothing, then at 12 px the drag starts and the
                        // translation becomes start + 12.
                        if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                            dragging = true;
                        }
                        if (dragging) {
                            // Clamped against the current layout box on every move. Example: left
                            // 100, width 50, parent width 400 gives a translation range of -100 to
                            // 250.
                            v.setTranslationX(limit(startTranslationX + dx, v.getLeft(), v.getWidth(), parentWidth(v)));
                            v.setTranslationY(limit(startTranslationY + dy, v.getTop(), v.getHeight(), parentHeight(v)));
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (!dragging) {
                            v.performClick();
                        }
                        dragging = false;
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture never clicks, and the flag is reset for the next
                        // down.
                        dragging = false;
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * Keeps [position + translation, + size] inside [0, parentSize]; no limit without a parent.
     */
    private static float limit(float translation, int position, int size, int parentSize) {
        // A parent width of zero, such as before layout or with no View parent, turns clamping
        // off.
        if (parentSize <= 0) {
            return translation;
        }
        float min = -position;
        float max = parentSize - size - position;
        // A view wider than its parent cannot fit, so it is pinned to min, putting its edge at the
        // parent's origin. Example: parent 300, size 400, position 0 gives max -100 below min 0,
        // so 0.
        if (max < min) {
            return min;
        }
        return Math.max(min, Math.min(max, translation));
    }

    private static int parentWidth(View view) {
        ViewParent parent = view.getParent();
        // A parent that is not a View, such as the view root, yields 0 and so disables clamping.
        return parent instanceof View ? ((View) parent).getWidth() : 0;
    }

    private static int parentHeight(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof View ? ((View) parent).getHeight() : 0;
    }
}
