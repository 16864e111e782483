/* Stand-in for SimpleRatingBar (not served by the registries): only the members this app calls. */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars showing a rating from 0 to the number of stars. A touch sets the rating to the
 * touched star. Stars are drawn with the empty drawable, and the filled drawable over the rated
 * part; without drawables, grey and amber dots are drawn.
 */
public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private final Paint mFallbackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSpacing;
    private int mNumStars = 5;
    private float mRating;
    private int mStarWidth;
    private int mStarHeight;
    private Drawable mEmptyDrawable;
    private Drawable mFilledDrawable;
    private OnRatingChangeListener mListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attrs argument goes only to the View constructor here; SimpleRatingBar also reads
        // its own srb_ layout attributes from it (star count, rating, star size, drawables), so in
        // this stub those come only from the setters and the defaults of 5 stars and 24 by 24 dp.
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mStarWidth = Math.round(24 * density);
        mStarHeight = mStarWidth;
        mSpacing = Math.round(4 * density);
    }

    public void setNumStars(int numStars) {
        mNumStars = Math.max(1, numStars);
        if (mRating > mNumStars) {
            setRating(mNumStars);
        }
        requestLayout();
        invalidate();
    }

    public void setRating(float rating) {
        updateRating(rating, false);
    }

    public float getRating() {
        return mRating;
    }

    public void setStarWidth(int width) {
        mStarWidth = Math.max(0, width);
        requestLayout();
        invalidate();
    }

    public void setStarHeight(int height) {
        mStarHeight = Math.max(0, height);
        requestLayout();
        invalidate();
    }

    public void setEmptyDrawable(Drawable drawable) {
        mEmptyDrawable = drawable;
        invalidate();
    }

    public void setFilledDrawable(Drawable drawable) {
        mFilledDrawable = drawable;
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    private void updateRating(float rating, boolean fromUser) {
        float clamped = Math.max(0, Math.min(mNumStars, rating));
        if (clamped == mRating) {
            return;
        }
        mRating = clamped;
        invalidate();
        if (mListener != null) {
            mListener.onRatingChange(this, mRating, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + mNumStars * mStarWidth + (mNumStars - 1) * mSpacing;
        int height = getPaddingTop() + getPaddingBottom() + mStarHeight;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = getPaddingTop();
        for (int i = 0; i < mNumStars; i++) {
            int left = getPaddingLeft() + i * (mStarWidth + mSpacing);
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            drawStar(canvas, mEmptyDrawable, 0xFFD7D7D7, left, top, 1f);
            if (fill > 0) {
                drawStar(canvas, mFilledDrawable, 0xFFFFB300, left, top, fill);
            }
        }
    }

    private void drawStar(Canvas canvas, Drawable drawable, int fallbackColor, int left, int top, float fraction) {
        canvas.save();
        canvas.clipRect(left, top, left + mStarWidth * fraction, top + mStarHeight);
        if (drawable != null) {
            drawable.setBounds(left, top, left + mStarWidth, top + mStarHeight);
            drawable.draw(canvas);
        } else {
            // This dot stands in for a star only when no drawable is set; SimpleRatingBar instead
            // falls back to its own built-in empty and filled star images.
            mFallbackPaint.setColor(fallbackColor);
            canvas.drawCircle(left + mStarWidth / 2f, top + mStarHeight / 2f,
                    Math.min(mStarWidth, mStarHeight) / 2f, mFallbackPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                updateRating(starAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
                updateRating(starAt(event.getX()), true);
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The number of the star under x, counting from 1; 0 left of the first star. */
    private int starAt(float x) {
        float offset = x - getPaddingLeft();
        if (offset < 0) {
            return 0;
        }
        return Math.min(mNumStars, (int) (offset / (mStarWidth + mSpacing)) + 1);
    }
}
