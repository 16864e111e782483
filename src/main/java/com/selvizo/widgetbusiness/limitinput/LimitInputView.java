/*
 * Builds a multi-line text box with an optional "current / total" character counter, inflated from
 * its own layout and added as a child of this LinearLayout. Every constructor inflates the
 * binding, so setTotal, getInputContent and setTextChangeListener can be called any time after
 * construction. The text watcher forwards each edit to the registered listener and refreshes the
 * current-length figure only after setTotal has stored a positive total.
 */
package com.selvizo.widgetbusiness.limitinput;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbusLayoutLimitInputViewBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LimitInputView extends LinearLayout {

    private WgtbusLayoutLimitInputViewBinding binding;
    private LimitOnTextChangeListener textChangeListener;
    /**
     * Zero means no total has been set, and the watcher then skips the counter update.
     */
    private int totalNumber = 0;

    public LimitInputView(Context context) {
        super(context);
        initView();
    }

    public LimitInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LimitInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public LimitInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // With a null parent the inflated root carries no layout params of its own, so explicit
        // MATCH_PARENT width and WRAP_CONTENT height are passed to addView below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.wgtbus_layout_limit_input_view, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(binding.getRoot(),layoutParams);
        // Tapping anywhere in the outer box moves focus into the text field, then reports the
        // click to the analytics auto-track helper.
        binding.llMainLayout.setOnClickListener(v -> {
            binding.inputView.requestFocus();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Together with the next line this lets text wrap onto new lines instead of scrolling
        // sideways.
        binding.inputView.setSingleLine(false);
        binding.inputView.setHorizontallyScrolling(false);
        binding.inputView.setHint(IWI18n.getInstance().t("tip_please_enter"));

        binding.inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener hears every change, even when no total is set.
                if (null != textChangeListener) textChangeListener.afterTextChanged(s);
                if (totalNumber == 0) return;
                // Shows the raw character count; typing "hello" with a total of 100 shows 5
                // against 100.
                binding.tvCurNumber.setText(String.valueOf(s.length()));
            }
        });
    }

    public void setTotal(int total) {
        // A zero or negative total only hides the counter; totalNumber and the length cap keep any
        // earlier values.
        if (total <= 0) {
            binding.llNumberLayout.setVisibility(View.GONE);
            return;
        }

        totalNumber = total;
        binding.inputView.setInputLengthMax(total);
        binding.llNumberLayout.setVisibility(View.VISIBLE);
        binding.tvTotalNumber.setText(String.valueOf(total));
        // Seeds the count from text already in the field, so it is right before the next edit.
        binding.tvCurNumber.setText(String.valueOf(binding.inputView.getInputContent().length()));
    }

    public String getInputContent() {
        return binding.inputView.getInputContent();
    }

    public interface LimitOnTextChangeListener{
        void afterTextChanged(Editable s);
    }

    public void setTextChangeListener(LimitOnTextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }
}
