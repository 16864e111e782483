/*
 * A text view that inserts spaces into text as it is set and strips all spaces again when the text
 * is read back. How the spaces are placed depends on a sub-string type, read from XML or set in
 * code. setText does the grouping, and getText undoes it so callers get the characters without the
 * added spaces. Changing the type or group size does not reformat the text already shown; the
 * change applies from the next setText.
 */
package com.selvizo.basemodule.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.selvizo.basemodule.R;

@Deprecated
public class RichTextView extends AppCompatTextView {
    public static final int SUB_STRING_TYPE_NONE = 0;//显示全部字符，不加空格
    public static final int SUB_STRING_TYPE_AVERAGE = 1;//字符间加间隔空格
    public static final int SUB_STRING_TYPE_SIM_CARD = 2;//按卡号格式加空格
    public static final int SUB_STRING_TYPE_TEN_OR_ELEVEN = 3;//手机号格式化 加空格
    /**
     * Group size used only by SUB_STRING_TYPE_AVERAGE; 0 makes that mode pass the text through
     * unchanged.
     */
    private int averageValue = 0;//分割空格间隔的值
    private int subStringType = 0;//分割方式

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In a layout preview the attributes are not read, so the text is shown unformatted.
        if (isInEditMode()) {
            return;
        }
        init(attrs);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RichTextView);
        averageValue = typedArray.getInt(R.styleable.RichTextView_subStringAverageValue, 0);
        subStringType = typedArray.getInt(R.styleable.RichTextView_subStringType, SUB_STRING_TYPE_NONE);
        typedArray.recycle();
        // The superclass constructor sets the XML text while subStringType is still 0, so that
        // text passes through unformatted. Setting it again here, after the attributes are read,
        // applies the grouping.
        setText(super.getText());
    }

    public void setAverageValue(int averageValue) {
        this.averageValue = averageValue;
    }

    public void setSubStringType(int type) {
        this.subStringType = type;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Every formatting branch below builds a plain String, so spans or styling in non-empty
        // text are lost whenever the type is not NONE.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        if (subStringType == SUB_STRING_TYPE_NONE) {
            super.setText(text, type);
            return;
        }
        String src = text.toString();
        if (subStringType == SUB_STRING_TYPE_AVERAGE) {
            // This check also keeps the modulo below from dividing by zero.
            if (averageValue == 0) {
                super.setText(text, type);
                return;
            }
            char[] chars = src.toCharArray();
            StringBuilder stringBuilder = new StringBuilder();
            int length = chars.length;
            // A space follows every averageValue-th char. With a value of 3, abcdefg becomes abc
            // def g, and abcdef becomes abc def with a trailing space.
            for (int i = 1; i < length + 1; i++) {
                char s = chars[i - 1];
                stringBuilder.append(s);
                if (i % averageValue == 0) {
                    stringBuilder.append(" ");
                }
            }
            super.setText(stringBuilder.toString(), type);
        } else if (subStringType == SUB_STRING_TYPE_TEN_OR_ELEVEN) {
            char[] chars = src.toCharArray();
            StringBuilder stringBuilder = new StringBuilder();
            int length = chars.length;
            // For 9 or 10 chars, spaces go before indices 3 and 6, so 0123456789 becomes 012 345
            // 6789. For 11 chars, spaces go before 3 and 7, so 01234567890 becomes 012 3456 7890.
            // Any other length falls back to a space after every third char.
            if (length == 9 || length == 10) {
                for (int i = 0; i < length; i++) {
                    if (i == 3 || i == 6) {
                        stringBuilder.append(" ");
                    }
                    char s = chars[i];
                    stringBuilder.append(s);
                }
                super.setText(stringBuilder.toString(), type);
            } else if (length == 11) {
                for (int i = 0; i < length; i++) {
                    if (i == 3 || i == 7) {
                        stringBuilder.append(" ");
                    }
                    char s = chars[i];
                    stringBuilder.append(s);
                }
                super.setText(stringBuilder.toString(), type);
            } else {
                for (int i = 1; i < length + 1; i++) {
                    char s = chars[i - 1];
                    stringBuilder.append(s);
                    if (i % 3 == 0) {
                        stringBuilder.append(" ");
                    }
                }
                super.setText(stringBuilder.toString(), type);
            }
        } else if (subStringType == SUB_STRING_TYPE_SIM_CARD) {//每4位加空格
            char[] chars = src.toCharArray();
            StringBuilder stringBuilder = new StringBuilder();
            int length = chars.length;
            // A 16-digit input becomes four groups of four, with a trailing space after the last
            // group.
            for (int i = 1; i < length + 1; i++) {
                char s = chars[i - 1];
                stringBuilder.append(s);
                if (i % 4 == 0) {
                    stringBuilder.append(" ");
                }
            }
            super.setText(stringBuilder.toString(), type);
        } else {
            // An unrecognised type shows the text unchanged, but as a String.
            super.setText(src, type);
        }
    }

    @Override
    public CharSequence getText() {
        CharSequence src = super.getText();
        if (subStringType == SUB_STRING_TYPE_NONE
                || TextUtils.isEmpty(src)) {
            return super.getText();
        }
        // Removes every plain space, including any that were in the text before formatting, so the
        // result can be shorter than what was passed to setText; tabs and other whitespace stay.
        return src.toString().replace(" ", "");
    }
}
