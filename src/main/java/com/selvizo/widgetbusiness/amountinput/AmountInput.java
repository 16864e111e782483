/*
 * Wraps an inflated amount-entry layout: an edit field, a currency-symbol label and a hidden tip
 * row, framed by one of four rounded outline drawables built from theme tokens. The isCorrect flag
 * and the current background together hold the widget's state. showErrorTip sets the error frame
 * and tip, and showNormal restores the focused or idle frame. The focus listener swaps frames only
 * while no error is shown. Any text change clears a shown error and passes the new text to the
 * optional EditTextListener.
 */
package com.selvizo.widgetbusiness.amountinput;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutAmountInputBinding;

public class AmountInput extends LinearLayout {

    /**
     * False only between showErrorTip and the next showNormal; while false, focus changes keep the
     * error frame instead of switching between active and idle frames.
     */
    private boolean isCorrect = true;
    /**
     * Error, active, disabled and idle frames, built once by initBack; the text watcher detects
     * the error state by comparing the root's background with errorBackground by reference.
     */
    private Drawable errorBackground, hoverBackground, disableBackground, defaultBackground;
    private WgtbaseLayoutAmountInputBinding binding;
    private EditTextListener editTextListener;
    private Context context;

    public AmountInput(Context context) {
        super(context);
        this.context = context;
        // Layout previews skip init, so binding stays null there and the accessors below must not
        // be called in edit mode.
        if (isInEditMode()) {
            return;
        }
        init();
    }

    public AmountInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (isInEditMode()) {
            return;
        }
        init();
    }

    public AmountInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (isInEditMode()) {
            return;
        }
        init();
    }

    public AmountInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        if (isInEditMode()) {
            return;
        }
        init();
    }

    public EditTextListener getEditTextListener() {
        return editTextListener;
    }

    public void setEditTextListener(EditTextListener editTextListener) {
        this.editTextListener = editTextListener;
    }

    private void init() {
        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // the single child of this LinearLayout.
        binding = (WgtbaseLayoutAmountInputBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.wgtbase_layout_amount_input, this, false);
        addView(binding.getRoot());
        // The unit label is read once here, at construction, from the currency symbol current at
        // that moment.
        binding.amountUnit.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol());
        binding.etContent.setHintTextColor(IWToken.tColor("ref-form-textColor-placeholder","#B5B5B5"));
        binding.etContent.setTextColor(IWToken.tColor("ref-form-textColor","#242424"));
        binding.etContent.setHint(IWI18n.getInstance().t("lb_enter_the_amount","Enter the amount"));
        // initBack must run before the first setBackground, since the drawable fields are null
        // until it does.
        initBack();
        binding.root.setBackground(defaultBackground);

        binding.etContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Once an error is shown, the frame stays the error frame through focus changes
                // until showNormal runs.
                if (isCorrect) {
                    if (hasFocus) {
                        binding.root.setBackground(hoverBackground);
                    } else {
                        binding.root.setBackground(defaultBackground);
                    }
                } else {
                    binding.root.setBackground(errorBackground);
                }
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing after an error clears it: the reference check means showNormal runs only
                // while the error frame is the one shown. The listener then gets the raw text,
                // still holding any U+202F characters that getInput strips.
                if(binding.root.getBackground()==errorBackground){
                    showNormal();
                }
                if (editTextListener != null)
                    editTextListener.onChange(s.toString());
            }
        });
    }

    /**
     * Each frame is a rectangle with a 12dp corner radius and a 1dp stroke, converted to pixels by
     * SizeUtils. Stroke and fill colours are read through IWToken.t by token key and parsed by
     * IWColorUtil.
     */
    private void initBack() {
        GradientDrawable back = new GradientDrawable();
        back.setStroke(SizeUtils.dp2px(1),
                IWColorUtil.parseColor(IWToken.t("ref-form-stokeColor-error", "#242424")));
        back.setCornerRadius(SizeUtils.dp2px(12));
        back.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor-error", "#242424")));
        errorBackground = back;

        GradientDrawable back2 = new GradientDrawable();
        back2.setStroke(SizeUtils.dp2px(1),
                IWColorUtil.parseColor(IWToken.t("ref-form-strokeColor-active", "#3868ff")));
        back2.setCornerRadius(SizeUtils.dp2px(12));
        back2.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor", "#242424")));
        hoverBackground = back2;

        GradientDrawable back3 = new GradientDrawable();
        back3.setStroke(SizeUtils.dp2px(1),
                IWColorUtil.parseColor(IWToken.t("ref-form-stokeColor-disable", "#242424")));
        back3.setCornerRadius(SizeUtils.dp2px(12));
        back3.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor-disable", "#242424")));
        disableBackground = back3;

        GradientDrawable back4 = new GradientDrawable();
        back4.setStroke(SizeUtils.dp2px(1),
                IWColorUtil.parseColor(IWToken.t("ref-form-strokeColor", "#242424")));
        back4.setCornerRadius(SizeUtils.dp2px(12));
        back4.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor", "#242424")));
        defaultBackground = back4;
    }

    public String getInput() {
        // Removes every U+202F narrow no-break space and nothing else, so 1 000 with a U+202F
        // between the digits comes back as 1000.
        return binding.etContent.getText().toString().replace("\u202F", "");
    }

    public String getInputWithUnit() {
        // Same stripping as getInput, then the unit label's text appended after the number, e.g.
        // 1000 followed by the currency symbol.
        return binding.etContent.getText().toString().replace("\u202F", "") + binding.amountUnit.getText().toString();
    }

    public void setInputText(String text) {
        // setText also fires the text watcher, so a shown error is cleared and the listener is
        // notified before the empty check below.
        binding.etContent.setText(text);
        // Only an empty or null value drops focus and resets the frame to the idle look; non-empty
        // text keeps the current focus.
        if (TextUtils.isEmpty(text)) {
            binding.etContent.clearFocus();
            showNormal();
        }
    }

    public void showErrorTip(String text) {
        // The tip and error frame stay until showNormal, which runs on the next text change or an
        // explicit call.
        isCorrect = false;
        binding.tvRangeTips.setText(text);
        binding.llRangeTips.setVisibility(VISIBLE);
        binding.root.setBackground(errorBackground);
    }

    public void showNormal() {
        isCorrect = true;
        binding.llRangeTips.setVisibility(GONE);
        // Picks the active or idle frame by current focus, matching what the focus listener would
        // show.
        if (binding.etContent.isFocused()) {
            binding.root.setBackground(hoverBackground);
        } else {
            binding.root.setBackground(defaultBackground);
        }
    }

    /**
     * Gets the field's full text, separators included, after every edit, including edits made
     * through setInputText.
     */
    public interface EditTextListener {
        void onChange(String text);
    }
}
