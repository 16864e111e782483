/*
 * Wraps a bound input layout in a LinearLayout and restyles its content frame by swapping between
 * rounded, bordered backgrounds whose colours come from theme tokens. init inflates the layout,
 * builds the backgrounds and registers this view as both TextWatcher and focus listener of the
 * inner EditText, so typing and focus changes then drive the look. Callers set an optional regex
 * and error tip; afterTextChanged uses them to show or hide the error row, and isCheckedOk uses
 * the regex to judge the current text. In layout preview init returns before inflating, so
 * mBinding stays null there and no other method may be called.
 */
package com.selvizo.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.theme.IWToken;
import com.selvizo.tt.R;
import com.selvizo.tt.databinding.LayoutDefaultInputViewTextviewBinding;

public class DefaultInputTextView extends LinearLayout implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Null or empty turns validation off: afterTextChanged then does nothing and isCheckedOk only
     * asks for non-empty text.
     */
    private String regex;

    /**
     * Modes for setInputType; TEXT, NUMBERNOTFIRST and TEXTWITHOUTNUMBER have no case of their own
     * there and get the plain text default.
     */
    public enum DefaultInputType {
        NUMBER, NUMBERPASSWORD, TEXT, TEXTPASSWORD, NUMBERNOTFIRST, TEXTWITHOUTNUMBER, PHONENUMBER, FIRSTLETTERUPPERCASE
    }

    /**
     * Every constructor calls init after the superclass, so all creation paths get the same
     * children and listeners; attrs go only to the superclass and are not read here.
     */
    public DefaultInputTextView(Context context) {
        super(context);
        init(context);
    }

    public DefaultInputTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DefaultInputTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DefaultInputTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        if (isInEditMode()) {
            return;
        }
        // Passing this as parent with attach false gives the root layout params from this
        // LinearLayout; addView then attaches it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_default_input_view_textview, this, false);
        addView(mBinding.getRoot());
        // All four backgrounds use a 1dp stroke and 12dp corners and differ only in the tokens for
        // stroke and fill, each looked up with the same default string.
        GradientDrawable errorDrawable = new GradientDrawable();
        errorDrawable.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(IWToken.t("ref-form-stokeColor-error", "#242424")));
        errorDrawable.setCornerRadius(SizeUtils.dp2px(12));
        errorDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor-error", "#242424")));
        errorBackground = errorDrawable;
        // The hover look uses the active stroke with the normal fill, so it differs from the
        // default look only in stroke colour.
        GradientDrawable hoverDrawable = new GradientDrawable();
        hoverDrawable.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(IWToken.t("ref-form-strokeColor-active", "#242424")));
        hoverDrawable.setCornerRadius(SizeUtils.dp2px(12));
        hoverDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor", "#242424")));
        hoverBackground = hoverDrawable;
        GradientDrawable disableDrawable = new GradientDrawable();
        disableDrawable.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(IWToken.t("ref-form-stokeColor-disable", "#242424")));
        disableDrawable.setCornerRadius(SizeUtils.dp2px(12));
        disableDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor-disable", "#242424")));
        disableBackground = disableDrawable;
        GradientDrawable defaultDrawable = new GradientDrawable();
        defaultDrawable.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(IWToken.t("ref-form-strokeColor", "#242424")));
        defaultDrawable.setCornerRadius(SizeUtils.dp2px(12));
        defaultDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor", "#242424")));
        defaultBackground = defaultDrawable;
        mBinding.etContent.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-fillTypeInput-textColor", "#242424")));
        // These two registrations are what make focus and typing call onFocusChange and
        // afterTextChanged below.
        mBinding.etContent.setOnFocusChangeListener(this);
        mBinding.etContent.addTextChangedListener(this);
        // rightLayout sets the hover background and hides the error row. The empty-text check then
        // replaces it, so a field that starts empty shows the default look, and one with preset
        // text keeps the hover look.
        rightLayout();
        setAsteriskVisible(false);
        if (TextUtils.isEmpty(mBinding.etContent.getText())) {
            mBinding.relContent.setBackground(defaultBackground);
        }
    }

    public EditText getTextViewText() {
        return mBinding.etContent;
    }
    public RelativeLayout getInputView() {
        return mBinding.rlInput;
    }

    /**
     * Shows the title on the first call; no method here hides it again.
     */
    public void setTopTitle(String title) {
        mBinding.tvTopTitle.setVisibility(View.VISIBLE);
        mBinding.tvTopTitle.setText(title);
    }

    public void setAsteriskVisible(boolean isVisible) {
        mBinding.tvAsterisk.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the EditText is enabled or disabled; the frame keeps whatever background it has.
     */
    public void setEnable(boolean isCanEdit) {
        mBinding.etContent.setEnabled(isCanEdit);
    }

    /**
     * Changes focusability only; the field stays enabled and keeps its text.
     */
    public void setFocusEnable(boolean isCanEdit) {
        mBinding.etContent.setFocusable(isCanEdit);
    }

    public LinearLayout getRelContent() {
        return mBinding.relContent;
    }

    /**
     * Each call sets the whole input type, so flags from an earlier call do not carry over; the
     * argument must not be null, since switching on a null enum throws NullPointerException.
     */
    public void setInputType(DefaultInputType iWIGInputType) {
        switch (iWIGInputType) {
            case TEXTPASSWORD:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.etContent.setTransformationMethod(new PasswordTransformationMethod());
                break;
            case NUMBER:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case NUMBERPASSWORD:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                mBinding.etContent.setTransformationMethod(new PasswordTransformationMethod());
                break;
            case PHONENUMBER:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case FIRSTLETTERUPPERCASE:
                // Text class with both word and sentence capitalisation flags set on the keyboard
                // request.
                @SuppressLint("InlinedApi") int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                mBinding.etContent.setInputType(inputType);
                break;
            default:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    public void setTipIcon(int res) {
        mBinding.ivTipsIcon.setImageResource(res);
    }

    public void setTipIconVisible(boolean isCanEdit) {
        mBinding.ivTipsIcon.setVisibility(isCanEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置最大字数
     *
     * @param maxLength
     */
    public void setMaxLength(int maxLength) {
        // The single LengthFilter replaces any filters already on the field; with maxLength 10,
        // typed or pasted text is cut to 10 characters.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        mBinding.etContent.setFilters(filters);
    }

    /**
     * 正则表达式判断，为空是为true
     *
     * @param content
     * @return
     */
    public boolean isRegexMatch(String content) {
        if (TextUtils.isEmpty(regex)) {
            return true;
        }
        return RegexUtils.isMatch(regex, content);
    }

    /**
     * Takes effect at the next text change or isCheckedOk call; the text already in the field is
     * not checked again here.
     */
    public void setRegex(String regex) {
        this.regex = regex;
    }

    /**
     * Stores the text the no-argument errorLayout shows; without it, errorLayout returns at once,
     * so a regex mismatch while typing leaves the frame and error row unchanged.
     */
    public void setErrorInfoTip(String errorInfoTip) {
        this.errorInfoTip = errorInfoTip;
    }

    private String errorInfoTip;

    /**
     * Also overwrites the stored tip, so later mismatches while typing show this same message.
     */
    public void errorLayout(String errorInfoTip) {
        this.errorInfoTip = errorInfoTip;
        errorInputLayout();
        mBinding.llError.setVisibility(View.VISIBLE);
        mBinding.tvError.setVisibility(View.VISIBLE);
        mBinding.tvError.setText(errorInfoTip);
    }

    public void errorLayout() {
        if (TextUtils.isEmpty(errorInfoTip)) {
            return;
        }
        errorInputLayout();
        mBinding.llError.setVisibility(View.VISIBLE);
        mBinding.tvError.setVisibility(View.VISIBLE);
        mBinding.tvError.setText(errorInfoTip);
    }

    /**
     * Changes only the frame background; the error row keeps its visibility.
     */
    public void errorInputLayout() {
        mBinding.relContent.setBackground(errorBackground);
    }

    /**
     * Uses the hover background rather than the default one, so valid text leaves the frame in the
     * focused look until focus is lost.
     */
    public void rightLayout() {
        mBinding.relContent.setBackground(hoverBackground);
        mBinding.llError.setVisibility(View.GONE);
        mBinding.tvError.setVisibility(View.GONE);
    }

    public void hasFocusLayout() {
        mBinding.relContent.setBackground(hoverBackground);
    }

    /**
     * Replaces any error background too, so leaving the field returns the frame to the default
     * look while a shown error row stays visible.
     */
    public void loseFocusLayout() {
        mBinding.relContent.setBackground(defaultBackground);
    }

    private LayoutDefaultInputViewTextviewBinding mBinding;
    private Drawable errorBackground;
    private Drawable hoverBackground;
    private Drawable disableBackground;
    private Drawable defaultBackground;
    private boolean hasFocus;

    /**
     * With a regex the result is the match of the current text; without one any non-empty text
     * passes. For example, regex \d+ with text 12a gives false, and no regex with empty text gives
     * false.
     */
    public boolean isCheckedOk() {
        if (!TextUtils.isEmpty(regex)) {
            return isRegexMatch(getTextViewText().getText().toString());
        } else {
            return !TextUtils.isEmpty(getTextViewText().getText().toString());
        }
    }


    /**
     * Required by TextWatcher; only afterTextChanged does work here.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs only when a regex is set, and empty text counts as valid so clearing the field
        // hides the error. With regex \d+ and a tip set: typing 1 calls rightLayout, then 1a calls
        // errorLayout, and deleting back to empty calls rightLayout.
        if (!TextUtils.isEmpty(regex)) {
            if (s.toString().length() == 0) {
                rightLayout();
            } else {
                if (isRegexMatch(s.toString())) {
                    rightLayout();
                } else {
                    errorLayout();
                }
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus sets the hover look and losing it sets the default look, in both cases
        // over any error background.
        this.hasFocus = hasFocus;
        if (hasFocus) {
            hasFocusLayout();
        } else {
            loseFocusLayout();
        }
    }

}
