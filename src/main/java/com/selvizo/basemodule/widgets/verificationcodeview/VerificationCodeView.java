package com.selvizo.basemodule.widgets.verificationcodeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.selvizo.basemodule.R;

/**
 * A row of single-digit boxes for OTP and PIN entry (six by default; a layout sets another count
 * with verificationCodeView_number, code with setmEtNumber). Every child is an EditText. Typing
 * moves to the next box, backspace on an empty box goes back and clears the previous one, and
 * pasting several digits fills the following boxes. The listener gets onTextChange on every
 * change, and then onComplete once every box holds a digit.
 */
public class VerificationCodeView extends LinearLayout {

    public interface OnCodeFinishListener {
        /**
         * The code changed; content holds the digits entered so far (the whole code once complete).
         */
        void onTextChange(View view, String content);

        /**
         * Every box holds a digit; content is the whole code.
         */
        void onComplete(View view, String content);
    }

    private static final int DEFAULT_NUMBER = 6;

    private int mEtNumber = DEFAULT_NUMBER;
    private OnCodeFinishListener onCodeFinishListener;
    /**
     * Set while the boxes are filled from code, so the watchers do not move focus or report.
     */
    private boolean updating;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
        mEtNumber = Math.max(1, typedArray.getInt(R.styleable.VerificationCodeView_verificationCodeView_number, DEFAULT_NUMBER));
        typedArray.recycle();
        buildBoxes();
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    public int getmEtNumber() {
        return mEtNumber;
    }

    /**
     * Rebuilds the row with number boxes; values below 1 are ignored. Entered digits are cleared.
     */
    public void setmEtNumber(int number) {
        if (number < 1 || number == mEtNumber && getChildCount() == number) {
            return;
        }
        mEtNumber = number;
        buildBoxes();
    }

    /**
     * Clears every box and puts the cursor in the first one.
     */
    public void setEmpty() {
        updating = true;
        for (int i = 0; i < getChildCount(); i++) {
            getBox(i).setText("");
        }
        updating = false;
        if (getChildCount() > 0) {
            getBox(0).requestFocus();
        }
    }

    /**
     * Fills the boxes with the digits of code (others are dropped) and reports the result.
     */
    public void setInputEdit(String code) {
        String digits = code == null ? "" : code.replaceAll("[^0-9]", "");
        updating = true;
        for (int i = 0; i < getChildCount(); i++) {
            getBox(i).setText(i < digits.length() ? String.valueOf(digits.charAt(i)) : "");
        }
        updating = false;
        int next = Math.min(digits.length(), getChildCount() - 1);
        if (next >= 0) {
            EditText box = getBox(next);
            box.requestFocus();
            box.setSelection(box.getText().length());
        }
        notifyListener();
    }

    /**
     * The digits entered so far, in order.
     */
    public String getContent() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            sb.append(getBox(i).getText().toString());
        }
        return sb.toString();
    }

    /**
     * Focuses editText and opens the soft keyboard for it.
     */
    public void showSoftInputFromWindow(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private EditText getBox(int index) {
        return (EditText) getChildAt(index);
    }

    private void buildBoxes() {
        removeAllViews();
        int width = dp(40);
        int height = dp(48);
        int margin = dp(4);
        for (int i = 0; i < mEtNumber; i++) {
            EditText box = createBox(i);
            LayoutParams params = new LayoutParams(width, height);
            params.leftMargin = margin;
            params.rightMargin = margin;
            addView(box, params);
        }
    }

    private EditText createBox(final int index) {
        final EditText box = new EditText(getContext());
        box.setGravity(Gravity.CENTER);
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        box.setSingleLine();
        box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        box.setTextColor(Color.BLACK);
        box.setPadding(0, 0, 0, 0);
        box.setCursorVisible(true);
        // Up to the box count, so a paste of the whole code arrives in one box and is spread out.
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mEtNumber)});
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(6));
        background.setStroke(dp(1), Color.parseColor("#D5D5D5"));
        box.setBackground(background);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (updating) {
                    return;
                }
                onBoxChanged(index, s.toString());
            }
        });
        box.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.getText().length() == 0 && index > 0) {
                    EditText previous = getBox(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            }
        });
        return box;
    }

    private void onBoxChanged(int index, String text) {
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.length() > 1) {
            // A paste or fast typing: keep one digit here and carry the rest to the next boxes.
            updating = true;
            int i = index;
            for (int c = 0; c < digits.length() && i < getChildCount(); c++, i++) {
                getBox(i).setText(String.valueOf(digits.charAt(c)));
            }
            updating = false;
            int focus = Math.min(i, getChildCount() - 1);
            getBox(focus).requestFocus();
            getBox(focus).setSelection(getBox(focus).getText().length());
        } else if (!digits.equals(text)) {
            updating = true;
            getBox(index).setText(digits);
            updating = false;
        } else if (digits.length() == 1 && index < getChildCount() - 1) {
            getBox(index + 1).requestFocus();
        }
        notifyListener();
    }

    private void notifyListener() {
        if (onCodeFinishListener == null) {
            return;
        }
        String content = getContent();
        onCodeFinishListener.onTextChange(this, content);
        if (content.length() == getChildCount()) {
            onCodeFinishListener.onComplete(this, content);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
