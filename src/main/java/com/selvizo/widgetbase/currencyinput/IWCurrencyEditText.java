package com.selvizo.widgetbase.currencyinput;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Amount input. initLength limits the integer and decimal digits (see IWDecimalDigitsInputFilter);
 * the ICallBack hears every change.
 */
public class IWCurrencyEditText extends AppCompatEditText {

    /**
     * Receives the text on each change and after each change.
     */
    public interface ICallBack {
        void onInputEditText(String s);

        void afterTextChanged(String s);
    }

    private ICallBack callBack;

    public IWCurrencyEditText(Context context) {
        super(context);
        init();
    }

    public IWCurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IWCurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (callBack != null) {
                    callBack.onInputEditText(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (callBack != null) {
                    callBack.afterTextChanged(s.toString());
                }
            }
        });
    }

    public void setOnInputEditText(ICallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Allows at most integerLength integer digits and scale decimal digits; a scale of 0 allows
     * whole amounts only.
     */
    public void initLength(int integerLength, int scale) {
        setFilters(new InputFilter[]{new IWDecimalDigitsInputFilter(integerLength, scale)});
    }
}
