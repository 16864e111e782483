/* Stand-in for cyh sidebarview (not served by the registries): only the members this app calls. */
package com.cyh.sidebarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * A column of index letters. Touching or sliding over it reports each newly touched letter; the
 * chosen letter is drawn highlighted.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private static final CharSequence[] DEFAULT_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextColor = 0xFF666666;
    private final int mChosenColor = 0xFF3868FF;
    private CharSequence[] mLetters = DEFAULT_LETTERS;
    private String mChosen;
    private OnTouchingLetterChangedListener mListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setLetters(CharSequence[] letters) {
        mLetters = letters == null ? new CharSequence[0] : letters.clone();
        requestLayout();
        invalidate();
    }

    public CharSequence[] getLetters() {
        return mLetters;
    }

    /** Highlights this letter without telling the listener. */
    public void setChooseStr(String letter) {
        if (letter == null ? mChosen != null : !letter.equals(mChosen)) {
            mChosen = letter;
            invalidate();
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    private float rowHeight() {
        return mLetters.length == 0 ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mLetters.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int row = (int) Math.ceil((fm.descent - fm.ascent) * 1.4f);
        int width = (int) Math.ceil(mPaint.getTextSize() * 1.8f) + getPaddingLeft() + getPaddingRight();
        int height = row * mLetters.length + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mLetters.length; i++) {
            String letter = String.valueOf(mLetters[i]);
            boolean chosen = letter.equals(mChosen);
            mPaint.setColor(chosen ? mChosenColor : mTextColor);
            mPaint.setFakeBoldText(chosen);
            float y = getPaddingTop() + row * i + row / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(letter, x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // The touched letter is reported at once.
                touchLetterAt(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                touchLetterAt(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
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

    private void touchLetterAt(float y) {
        float row = rowHeight();
        if (row <= 0) {
            return;
        }
        int index = (int) ((y - getPaddingTop()) / row);
        index = Math.max(0, Math.min(mLetters.length - 1, index));
        String letter = String.valueOf(mLetters[index]);
        if (!letter.equals(mChosen)) {
            mChosen = letter;
            invalidate();
            if (mListener != null) {
                mListener.onTouchingLetterChanged(letter);
            }
        }
    }
}
