/* Stand-in for the daimajia swipe library (not served by the registries): only the members this app calls. */
package com.daimajia.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row that slides its surface (the last child) to the left to uncover the bottom view (the first
 * child), which sits at the right edge. Dragging past half of the bottom view's width opens it,
 * otherwise it falls back closed.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        /** The bottom view stays in place under the surface. */
        LayDown,
        /** The bottom view slides in together with the surface. */
        PullOut
    }

    /**
     * Only onOpen and onClose exist here; the real SwipeListener also has onStartOpen,
     * onStartClose, onUpdate and onHandRelease.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private static final long SETTLE_DURATION_MS = 200;

    private final List<SwipeListener> mListeners = new ArrayList<>();
    private final int mTouchSlop;
    private ShowMode mShowMode = ShowMode.PullOut;
    private boolean mSwipeEnabled = true;
    private boolean mOpen;
    private float mOffset;
    private float mDownX;
    private float mDownY;
    private float mDownOffset;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode == null ? ShowMode.PullOut : mode;
        applyOffset();
    }

    public void addSwipeListener(SwipeListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    /** Opens the row at once. */
    public void open() {
        // The row jumps open here, while the real open() animates by default.
        cancelAnimation();
        mOffset = bottomWidth();
        applyOffset();
        setOpenState(true);
    }

    /** Closes the row at once. */
    public void close() {
        // The row jumps shut here, while the real close() animates by default.
        cancelAnimation();
        mOffset = 0;
        applyOffset();
        setOpenState(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a drag from the right edge with one bottom view is handled here; the real
        // SwipeLayout also supports left, top and bottom edges.
        View bottomView = getBottomView();
        if (bottomView != null) {
            // The bottom view is pinned to the right edge, whatever gravity the layout gave it.
            int r = getWidth() - getPaddingRight();
            int t = bottomView.getTop();
            bottomView.layout(r - bottomView.getMeasuredWidth(), t, r, t + bottomView.getMeasuredHeight());
        }
        if (mOpen) {
            mOffset = bottomWidth();
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkDragStart(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || checkDragStart(ev)) {
                    float max = bottomWidth();
                    mOffset = Math.max(0, Math.min(max, mDownOffset - (ev.getX() - mDownX)));
                    applyOffset();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    settle(mOffset > bottomWidth() / 2f);
                } else if (mOpen) {
                    // A tap on an open row closes it.
                    settle(false);
                } else {
                    performClick();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    settle(mOffset > bottomWidth() / 2f);
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private boolean canSwipe() {
        return mSwipeEnabled && getChildCount() >= 2 && bottomWidth() > 0;
    }

    private void startTouch(MotionEvent ev) {
        cancelAnimation();
        mDownX = ev.getX();
        mDownY = ev.getY();
        mDownOffset = mOffset;
        mDragging = false;
    }

    private boolean checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mDragging = true;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return mDragging;
    }

    private void settle(final boolean toOpen) {
        cancelAnimation();
        float target = toOpen ? bottomWidth() : 0;
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(SETTLE_DURATION_MS);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (Float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled) {
                    setOpenState(toOpen);
                }
            }
        });
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void setOpenState(boolean open) {
        if (mOpen == open) {
            return;
        }
        mOpen = open;
        // A copy, so a listener may add listeners while being called.
        for (SwipeListener listener : new ArrayList<>(mListeners)) {
            if (open) {
                listener.onOpen(this);
            } else {
                listener.onClose(this);
            }
        }
    }

    private void applyOffset() {
        View surface = getSurfaceView();
        View bottomView = getBottomView();
        if (surface == null || bottomView == null) {
            return;
        }
        surface.setTranslationX(-mOffset);
        if (mShowMode == ShowMode.PullOut) {
            bottomView.setTranslationX(bottomWidth() - mOffset);
        } else {
            bottomView.setTranslationX(0);
        }
        // Hidden while closed, so the actions cannot be reached through a see-through surface.
        bottomView.setVisibility(mOffset > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    private int bottomWidth() {
        View bottomView = getBottomView();
        return bottomView == null ? 0 : bottomView.getMeasuredWidth();
    }

    private View getSurfaceView() {
        return getChildCount() >= 2 ? getChildAt(getChildCount() - 1) : null;
    }

    private View getBottomView() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }
}
