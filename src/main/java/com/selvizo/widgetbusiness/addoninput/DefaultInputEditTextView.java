/*
 * A form input widget that inflates a data-bound layout around an EditText and swaps the rounded
 * background of its content row among error, focused and idle drawables built once in init. Text
 * edits reach afterTextChanged, which, when a regex is set, picks between the normal and error
 * layouts, toggles the clear icon and then passes the text to the registered listener. Focus
 * changes switch between the focused and idle backgrounds. Callers set the input type, length cap,
 * regex, hint and error text after construction, and call isCheckedOk to validate on demand.
 */
package com.selvizo.widgetbusiness.addoninput;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.AddonLayoutDefaultInputViewEdittextBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The view registers itself on the inner EditText in init as both text watcher and focus listener,
 * so the callbacks below hear only that field.
 */
public class DefaultInputEditTextView extends LinearLayout implements TextWatcher, View.OnFocusChangeListener {

    private AddonLayoutDefaultInputViewEdittextBinding mBinding;

    private OnEditTextChangeListener onEditTextChangeListener;

    public OnEditTextChangeListener getOnEditTextChangeListener() {
        return onEditTextChangeListener;
    }

    /**
     * Built once in init and shared; the content row shows one at a time, chosen by the layout
     * methods below.
     */
    private Drawable errorBackground;
    private Drawable hoverBackground;
    private Drawable disableBackground;
    private Drawable defaultBackground;

    public void setOnEditTextChangeListener(OnEditTextChangeListener onEditTextChangeListener) {
        this.onEditTextChangeListener = onEditTextChangeListener;
    }

    public DefaultInputEditTextView(Context context) {
        super(context);
        init(context);
    }


    /**
     * Read by setInputType; NUMBERNOTFIRST, TEXT and TEXTWITHOUTNUMBER have no case there and fall
     * through to plain text.
     */
    public enum DefaultInputType {
        NUMBER,//数值
        NUMBERPASSWORD,//数值密码
        TEXT,//文本
        TEXTPASSWORD,//文本密码
        NUMBERNOTFIRST,
        TEXTWITHOUTNUMBER,
        PHONENUMBER,
        FIRSTLETTERUPPERCASE//首字母大写
    }

    public DefaultInputEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DefaultInputEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DefaultInputEditTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Message used by the no-argument errorLayout; errorLayout(String) overwrites it, so a later
     * regex failure repeats the last explicit message.
     */
    private String errorInfoTip;

    private void init(Context context) {
        // In the layout editor nothing is inflated and mBinding stays null, so every other method
        // here needs a real runtime.
        if (isInEditMode()) {
            return;
        }
        // Inflated with attachToRoot false and then added by hand, making the layout root this
        // LinearLayout's child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.addon_layout_default_input_view_edittext, this, false);
        addView(mBinding.getRoot());
        // Each shape gets a 1dp stroke and 12dp corners; colors come from IWToken.t with a key and
        // fallback string, and Color.parseColor throws IllegalArgumentException on a malformed
        // value.
        GradientDrawable errorShape = new GradientDrawable();
        errorShape.setStroke(SizeUtils.dp2px(1), Color.parseColor(IWToken.t("ref-form-stokeColor-error", "#242424")));
        errorShape.setCornerRadius(SizeUtils.dp2px(12));
        errorShape.setColor(Color.parseColor(IWToken.t("ref-form-fillColor-error", "#242424")));
        errorBackground = errorShape;

        GradientDrawable defaultShape = new GradientDrawable();
        defaultShape.setStroke(SizeUtils.dp2px(1), Color.parseColor(IWToken.t("ref-form-strokeColor-active", "#242424")));
        defaultShape.setCornerRadius(SizeUtils.dp2px(12));
        defaultShape.setColor(Color.parseColor(IWToken.t("ref-form-fillColor", "#242424")));
        // The focused background pairs the active stroke color with the normal fill.
        hoverBackground = defaultShape;


        GradientDrawable disableShape = new GradientDrawable();
        disableShape.setStroke(SizeUtils.dp2px(1), Color.parseColor(IWToken.t("ref-form-stokeColor-disable", "#242424")));
        disableShape.setCornerRadius(SizeUtils.dp2px(12));
        disableShape.setColor(Color.parseColor(IWToken.t("ref-form-fillColor-disable", "#242424")));
        disableBackground = disableShape;

        GradientDrawable defaultBackgroundShape = new GradientDrawable();
        defaultBackgroundShape.setStroke(SizeUtils.dp2px(1), Color.parseColor(IWToken.t("ref-form-strokeColor", "#242424")));
        defaultBackgroundShape.setCornerRadius(SizeUtils.dp2px(12));
        defaultBackgroundShape.setColor(Color.parseColor(IWToken.t("ref-form-fillColor", "#242424")));
        defaultBackground = defaultBackgroundShape;
        mBinding.etContent.setTextColor(Color.parseColor(IWToken.t("ref-fillTypeInput-textColor", "#242424")));
        mBinding.etContent.setOnFocusChangeListener(this);
        mBinding.etContent.addTextChangedListener(this);
        // Hides the error row; its focused background is then replaced below when the field starts
        // empty.
        rightLayout();
        setAsteriskVisible(false);
        if (TextUtils.isEmpty(mBinding.etContent.getText())) {
            mBinding.relContent.setBackground(defaultBackground);
        }
        // The tip icon clears the text only in clear-icon mode; that setText fires
        // afterTextChanged, which hides the icon again. The click is passed to the auto-track
        // helper either way.
        mBinding.ivTipsIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRightIconClearText()) {
                    mBinding.etContent.setText("");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public EditText getEditText() {
        return mBinding.etContent;
    }

    public RelativeLayout getInputView() {
        return mBinding.rlInput;
    }

    public void setTopTitle(String title) {
        mBinding.tvTopTitle.setVisibility(VISIBLE);
        mBinding.tvTopTitle.setText(title);
    }


    public void setAsteriskVisible(boolean show) {
        mBinding.tvAsterisk.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Enables only the EditText; the row background is left as it is.
     */
    public void setEnable(boolean isEnable) {
        mBinding.etContent.setEnabled(isEnable);

    }

    public void setFocusEnable(boolean isEnable) {
        mBinding.etContent.setFocusable(isEnable);
    }

    /**
     * When true, the tip icon works as a clear button and afterTextChanged shows it only while
     * text is present.
     */
    private boolean isRightIconClearText;

    public boolean isRightIconClearText() {
        return isRightIconClearText;
    }

    public void setRightIconClearText(boolean rightIconClearText) {
        isRightIconClearText = rightIconClearText;
    }

    public LinearLayout getRelContent() {
        return mBinding.relContent;
    }

    public void setInputType(DefaultInputType inputType) {
        switch (inputType) {
            case NUMBERPASSWORD:
                // Password variants also set a PasswordTransformationMethod so characters are
                // masked.
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                mBinding.etContent.setTransformationMethod(new PasswordTransformationMethod());
                break;
            case TEXTPASSWORD:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.etContent.setTransformationMethod(new PasswordTransformationMethod());
                break;
            case NUMBER:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case PHONENUMBER:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case FIRSTLETTERUPPERCASE:
                // Combines the word and sentence capitalization flags with plain text.
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                break;
            default:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public void setTipIcon(int resId) {
        mBinding.ivTipsIcon.setImageResource(resId);
    }

    public void setTipIconVisible(boolean isVisible) {
        mBinding.ivTipsIcon.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Replaces any filters already on the field with a single length cap; with 0 no characters can
     * be entered.
     */
    public void setMaxLength(int length) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(length);
        mBinding.etContent.setFilters(filters);
    }

    /**
     * 是否匹配正则，未设置正则时视为匹配
     */
    public boolean isRegexMatch(String input) {
        // A null or empty regex counts as a match, so with no regex set any input passes here.
        if (TextUtils.isEmpty(regex)) {
            return true;
        }
        return RegexUtils.isMatch(regex, input);
    }

    private String regex;

    /**
     * 设置正则表达式
     */
    public void setRegex(String value) {
        regex = value;
    }

    public void setErrorInfoTip(String value) {
        this.errorInfoTip = value;
    }

    public void setInputHint(String inputHint) {
        mBinding.etContent.setHint(inputHint);

    }

    /**
     * Stores the tip so the no-argument errorLayout can reuse it, then shows the error background
     * and the message row.
     */
    public void errorLayout(String errorTip) {
        errorInfoTip = errorTip;
        errorInputLayout();
        mBinding.llError.setVisibility(VISIBLE);
        mBinding.tvError.setVisibility(VISIBLE);
        mBinding.tvError.setText(errorTip);
    }

    public void errorLayout() {
        // Without a stored tip nothing changes, so a regex failure shows no error styling until a
        // message has been supplied.
        if (TextUtils.isEmpty(errorInfoTip)) {
            return;
        }
        errorInputLayout();
        mBinding.llError.setVisibility(VISIBLE);
        mBinding.tvError.setVisibility(VISIBLE);
        mBinding.tvError.setText(errorInfoTip);
    }

    /**
     * Changes only the background; the message row keeps its current visibility.
     */
    public void errorInputLayout() {
        mBinding.relContent.setBackground(errorBackground);
    }

    /**
     * Uses the focused background, not the idle one, matching the state while typing.
     */
    public void rightLayout() {
        mBinding.relContent.setBackground(hoverBackground);
        mBinding.llError.setVisibility(GONE);
        mBinding.tvError.setVisibility(GONE);
    }


    public void hasFocusLayout() {
        mBinding.relContent.setBackground(hoverBackground);
    }

    /**
     * Only the background changes, so an error message row stays visible after focus leaves.
     */
    public void loseFocusLayout() {
        mBinding.relContent.setBackground(defaultBackground);

    }

    private boolean hasFocus;

    /**
     * 有正则时按正则校验，否则校验非空
     */
    public boolean isCheckedOk() {
        // With a regex the text must match it, e.g. pattern "\\d+" rejects "12a"; without one only
        // empty text fails, so " " passes.
        if (!TextUtils.isEmpty(regex)) {
            return isRegexMatch(getEditText().getText().toString());
        }
        return !TextUtils.isEmpty(getEditText().getText().toString());
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only regex mode restyles while typing: empty text and matches both clear the error,
        // while a mismatch calls errorLayout(), which does nothing without a stored tip. Example
        // with "\\d{4}": "12" shows the error, "1234" clears it.
        if (!TextUtils.isEmpty(regex)) {
            if (TextUtils.isEmpty(editable.toString())) {
                rightLayout();
            } else if (isRegexMatch(editable.toString())) {
                rightLayout();
            } else {
                errorLayout();
            }
        }
        if (isRightIconClearText()) {
            mBinding.ivTipsIcon.setVisibility(TextUtils.isEmpty(editable.toString()) ? GONE : VISIBLE);
        }
        // The listener gets the full current text after every change, including programmatic ones
        // such as the clear icon's setText.
        if (onEditTextChangeListener != null) {
            onEditTextChangeListener.onEditTextChange(editable.toString());
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        hasFocus = b;
        // Focus restyling overwrites any error background, while a visible error message row stays
        // shown.
        if (b) {
            hasFocusLayout();
        } else {
            loseFocusLayout();
        }
    }

    /**
     * Receives the whole current text after each change to the field.
     */
    public interface OnEditTextChangeListener {
        void onEditTextChange(String text);
    }
}
