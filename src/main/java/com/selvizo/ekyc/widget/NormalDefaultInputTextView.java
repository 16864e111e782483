/*
 * A form input field that inflates a data-bound layout and paints its content container with
 * rounded, token-coloured backgrounds for the default, focused, error and disabled states. The
 * view listens to its own EditText. Focus changes switch between the focused and default
 * backgrounds. After each text edit, an optional regex chooses between the valid state and the
 * error state with its stored message. An eye checkbox toggles password masking. The isChecked
 * methods apply the same regex, or just a non-empty test, to either the EditText or the separate
 * TextView.
 */
package com.selvizo.ekyc.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.ekyc.databinding.LayoutNormalDefaultInputViewTextviewBinding;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NormalDefaultInputTextView extends LinearLayout implements TextWatcher, View.OnFocusChangeListener {
    private Drawable errorBackground;
    private Drawable hoverBackground;
    private Drawable disableBackground;
    private Drawable defaultBackground;
    private LayoutNormalDefaultInputViewTextviewBinding mBinding;
    private boolean hasFocus;
    private String regex;
    private String errorInfoTip;
    /**
     * This drawable from the widget base module is applied to the eye checkbox when the eye is
     * shown.
     */
    private int checkBoxBackground = R.drawable.wgtres_selector_bg_eye_unselect_checkbox;
    public NormalDefaultInputTextView(Context context) {
        super(context);

        init(context);
    }

    public NormalDefaultInputTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public NormalDefaultInputTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public NormalDefaultInputTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init(context);
    }

    private void init(Context context) {
        // In the layout editor preview, init stops here, leaving mBinding null and the view empty.
        if(isInEditMode()){
            return;
        }
        // The layout is inflated without attaching it and then added with addView, so the binding
        // root becomes this LinearLayout's only child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                com.selvizo.ekyc.R.layout.layout_normal_default_input_view_textview, this, false);
        View rootView = mBinding.getRoot();
        addView(rootView);

        GradientDrawable errorGradientDrawable = new GradientDrawable();
        // Each background uses a 1dp stroke and 12dp corners. Its stroke and fill colours are read
        // from theme tokens by key, with a fallback colour string passed alongside each key.
        errorGradientDrawable.setStroke(SizeUtils.dp2px(1),
                IWColorUtil.parseColor(IWToken.t("ref-form-stokeColor-error","#242424")));
        errorGradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
        errorGradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor-error","#242424")));
        errorBackground = errorGradientDrawable;

        GradientDrawable hoverGradientDrawable = new GradientDrawable();
        hoverGradientDrawable.setStroke(SizeUtils.dp2px(1),
                IWColorUtil.parseColor(IWToken.t("ref-form-strokeColor-active","#242424")));
        hoverGradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
        // The focused and default backgrounds use the same fill token and differ only in stroke
        // colour.
        hoverGradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor","#242424")));
        hoverBackground = hoverGradientDrawable;

        GradientDrawable disableGradientDrawable = new GradientDrawable();
        disableGradientDrawable.setStroke(SizeUtils.dp2px(1),
                IWColorUtil.parseColor(IWToken.t("ref-form-stokeColor-disable","#242424")));
        disableGradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
        disableGradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor-disable","#242424")));
        disableBackground = disableGradientDrawable;

        GradientDrawable defaultGradientDrawable = new GradientDrawable();
        defaultGradientDrawable.setStroke(SizeUtils.dp2px(1),
                IWColorUtil.parseColor(IWToken.t("ref-form-strokeColor","#242424")));
        defaultGradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
        defaultGradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor","#242424")));
        defaultBackground = defaultGradientDrawable;

        //请填写正确输入内容字体色
        mBinding.etContent.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-fillTypeInput-textColor","#242424")));
        mBinding.etContent.setOnFocusChangeListener(this);
        mBinding.etContent.addTextChangedListener(this);

        // rightLayout hides the error views and sets the focused background. The empty-text check
        // below then replaces it with the default background, so a new field starts in the
        // unfocused look.
        rightLayout();
        setAsteriskVisible(false);
        if (TextUtils.isEmpty(mBinding.etContent.getText())) {
            mBinding.relContent.setBackground(defaultBackground);
        }

        mBinding.cbEyes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 显示为普通文本
                    mBinding.etContent.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 显示为密码，即小圆点
                    mBinding.etContent.setTransformationMethod(new PasswordTransformationMethod());
                }
                // 设置光标到文本末尾
                mBinding.etContent.setSelection(mBinding.etContent.getText().toString().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    public EditText getEditText() {
        return mBinding.etContent;
    }
    public TextView getTextViewText() {
        return mBinding.tvContent;
    }
    public RelativeLayout getInputView(){
        return mBinding.rlInput;
    }

    public void setTopTitle(String text){
        mBinding.tvTopTitle.setVisibility(VISIBLE);
        mBinding.tvTopTitle.setText(text);
    }

    /**
     * 设置必选项标识显隐
     */
    public void setAsteriskVisible(boolean show) {
        mBinding.tvAsterisk.setVisibility(show ? VISIBLE : GONE);
    }

    public void setEnable(boolean enable){
        mBinding.etContent.setEnabled(enable);
    }

    public void setFocusEnable(boolean enable){
        mBinding.etContent.setFocusable(enable);
    }

    public LinearLayout getRelContent(){
        return mBinding.relContent;
    }

    //NUMBERPASSWORD, //数字密码
    //TEXTPASSWORD, //文本密码
    //NUMBER, //只输入数字
    //TEXT //可输入数字和文字
    public void setInputType(DefaultInputType type){
        // type must not be null, because a switch on a null enum throws NullPointerException.
        // NUMBERNOTFIRST, TEXTWITHOUTNUMBER and TEXT all fall through to the default plain-text
        // class.
        switch (type){
            case NUMBER:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case PHONENUMBER:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case NUMBERPASSWORD:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                // Masking is applied here; the eye checkbox listener can later switch the text
                // back to plain.
                mBinding.etContent.setTransformationMethod(new PasswordTransformationMethod());
                break;
            case FIRSTLETTERUPPERCASE:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                break;
            case TEXTPASSWORD:
                mBinding.etContent.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                mBinding.etContent.setTransformationMethod(new PasswordTransformationMethod());
                break;
            default:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    public void setTipIcon(@DrawableRes int resId){
        mBinding.ivTipsIcon.setImageResource(resId);
    }

    public void setTipIconVisible(boolean isVisible){
        mBinding.ivTipsIcon.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setEyesIconVisible(boolean isVisible){
        if(isVisible){
            mBinding.cbEyes.setVisibility(VISIBLE);
            // Showing the eye always starts the text masked. The checkbox's checked state is not
            // changed here, so the first toggle depends on its current state.
            mBinding.cbEyes.setButtonDrawable(checkBoxBackground);
            // 设置光标到文本末尾
            mBinding.etContent.setSelection(mBinding.etContent.getText().toString().length());
            mBinding.etContent.setTransformationMethod(new PasswordTransformationMethod());
        }else{
            mBinding.cbEyes.setVisibility(GONE);
        }
    }

    public void setMaxLength(int length){
        InputFilter[] filters = new InputFilter[]{
                new InputFilter.LengthFilter(length)
        };
        // This replaces every existing input filter on the field, not only an earlier length
        // limit.
        mBinding.etContent.setFilters(filters);
    }

    public boolean isRegexMatch(String text) {
        // With no regex set, every text passes. This is why the isChecked methods test for an
        // empty regex first and fall back to a non-empty check.
        if (TextUtils.isEmpty(regex)) {
            return true;
        } else {
            return RegexUtils.isMatch(regex, text);
        }
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setErrorInfoTip(String errorInfo) {
        this.errorInfoTip = errorInfo;
    }

    public void errorLayout(String errorInfo) {
        // The message is stored first, so later errorLayout() calls, such as the one in
        // afterTextChanged, show the same text.
        this.errorInfoTip = errorInfo;
        errorInputLayout();
        mBinding.llError.setVisibility(VISIBLE);
        mBinding.tvError.setVisibility(VISIBLE);
        mBinding.tvError.setText(errorInfoTip);
    }

    public void errorLayout() {
        // Without a stored message, nothing changes, not even the background. A non-matching edit
        // then leaves the field in its previous state.
        if (TextUtils.isEmpty(errorInfoTip)) {
            return;
        }
        errorInputLayout();
        mBinding.llError.setVisibility(VISIBLE);
        mBinding.tvError.setVisibility(VISIBLE);
        mBinding.tvError.setText(errorInfoTip);
    }

    public void errorInputLayout(){
        mBinding.relContent.setBackground(errorBackground);
    }

    public void rightLayout() {
        // Clearing the error sets the same focused background that hasFocusLayout uses.
        mBinding.relContent.setBackground(hoverBackground);
        mBinding.llError.setVisibility(GONE);
        mBinding.tvError.setVisibility(GONE);
    }

    public void hasFocusLayout() {
        mBinding.relContent.setBackground(hoverBackground);
    }

    public void loseFocusLayout() {
        mBinding.relContent.setBackground(defaultBackground);
    }

    public boolean isCheckedTextViewOk() {
        if (!TextUtils.isEmpty(regex)) {
            return isRegexMatch(getTextViewText().getText().toString());
        }
        // Example: with no regex, an empty TextView fails and "a" passes; with regex ^[0-9]+$,
        // "12" passes and "1a" fails.
        return !TextUtils.isEmpty(getTextViewText().getText().toString());
    }

    public boolean isCheckedEditTextOk() {
        if (!TextUtils.isEmpty(regex)) {
            return isRegexMatch(getEditText().getText().toString());
        }
        return !TextUtils.isEmpty(getEditText().getText().toString());
    }

    public boolean isCheckedOk(String type) {
        // Only the exact string "T" checks the EditText; any other value, including null, checks
        // the TextView.
        if(TextUtils.equals(type, "T")){
            return isCheckedEditTextOk();
        }else{
            return isCheckedTextViewOk();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Without a regex, typing never changes the background or the error state. With a regex,
        // clearing the field counts as valid, so an emptied field loses its error.
        if (!TextUtils.isEmpty(regex)) {
            if (s.toString().length() == 0) {
                rightLayout();
            } else if (isRegexMatch(s.toString())) {
                rightLayout();
            } else {
                errorLayout();
            }
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus overrides validity styling. Gaining focus sets the focused background and losing
        // it sets the default one, but a visible error message stays shown either way.
        this.hasFocus = hasFocus;

        if (hasFocus) {
            hasFocusLayout();
        } else {
            loseFocusLayout();
        }
    }

    public enum DefaultInputType {
        NUMBER, //只输入数字
        NUMBERPASSWORD, //数字密码
        TEXT, //可输入数字和文字
        TEXTPASSWORD, //文本密码
        NUMBERNOTFIRST,
        TEXTWITHOUTNUMBER,
        PHONENUMBER, //只输入手机号码
        FIRSTLETTERUPPERCASE, //首字母大写
    }
}
