/*
 * A bordered text input whose frame switches among rounded backgrounds built once from theme
 * colour tokens. There is a default look, a highlighted look shared by focus and valid input, and
 * an error look shown together with a message row. Focus changes choose the highlighted or default
 * frame. When a regex is set, each text change chooses the highlighted or error frame. isCheckedOk
 * gives a separate validity check: it uses the regex if one is set and non-emptiness otherwise.
 */
package com.selvizo.addonkit.widgets;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.addonkit.R;
import com.selvizo.addonkit.databinding.AddonLayoutDefaultInputViewTextviewBinding;
import com.selvizo.service.theme.IWToken;

/**
 * 统一输入框,带边框的输入框
 */
public class DefaultInputTextView extends LinearLayout implements TextWatcher, View.OnFocusChangeListener {

    private AddonLayoutDefaultInputViewTextviewBinding mBinding;
    /**
     * Shared drawables applied to relContent; each state change just sets one of them as the
     * background.
     */
    private Drawable defaultBackground;
    private Drawable hoverBackground;
    private Drawable errorBackground;
    private Drawable disableBackground;

    /**
     * Optional validation pattern. When it is null or empty, afterTextChanged skips validation,
     * isRegexMatch accepts everything, and isCheckedOk falls back to a non-empty check.
     */
    private String regex;
    /**
     * Message shown by the no-argument errorLayout(); while it is empty, that method does nothing.
     */
    private String errorInfoTip;

    private boolean hasFocus;

    public DefaultInputTextView(Context context) {
        super(context);
        init(context);
    }

    public DefaultInputTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DefaultInputTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DefaultInputTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public TextView getTextViewText() {
        return mBinding.etContent;
    }


    public RelativeLayout getInputView(){
        return mBinding.rlInput;
    }

    public void setTopTitle(String title) {
        mBinding.tvTopTitle.setVisibility(VISIBLE);
        mBinding.tvTopTitle.setText(title);
    }

    public void setAsteriskVisible(boolean visible){
        mBinding.tvAsterisk.setVisibility(visible ? VISIBLE:GONE);
    }

    /**
     * Only the inner field is toggled; the frame background is left unchanged.
     */
    public void setEnable(boolean enable){
        mBinding.etContent.setEnabled(enable);
    }

    public void setFocusEnable(boolean enable){
        mBinding.etContent.setFocusable(enable);
    }

    public LinearLayout getRelContent() {
        return mBinding.relContent;
    }

    private void init(Context context) {
        if (isInEditMode()) {
            return;
        }

        // The layout is inflated without attaching and then added, so its root becomes a child of
        // this LinearLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.addon_layout_default_input_view_textview, this, false);
        addView(mBinding.getRoot());

        //初始化错误的状态
        GradientDrawable errorBg = new GradientDrawable();
        // Each state drawable gets a 1dp stroke and 12dp corners. Its colours come from IWToken.t,
        // called with a token key and "#242424" as the second argument, and are then parsed by
        // Color.parseColor.
        errorBg.setStroke(SizeUtils.dp2px(1f),
                Color.parseColor(IWToken.t("ref-form-stokeColor-error","#242424")));
        errorBg.setCornerRadius(SizeUtils.dp2px(12f));
        errorBg.setColor(Color.parseColor(IWToken.t("ref-form-fillColor-error","#242424")));
        errorBackground = errorBg;

        //初始化hover的状态
        GradientDrawable hoverBg = new GradientDrawable();
        hoverBg.setStroke(SizeUtils.dp2px(1f),
                Color.parseColor(IWToken.t("ref-form-strokeColor-active","#242424")));
        hoverBg.setCornerRadius(SizeUtils.dp2px(12f));
        hoverBg.setColor(Color.parseColor(IWToken.t("ref-form-fillColor","#242424")));
        hoverBackground = hoverBg;

        //初始化禁用的状态
        GradientDrawable disableBg = new GradientDrawable();
        disableBg.setStroke(SizeUtils.dp2px(1f),
                Color.parseColor(IWToken.t("ref-form-stokeColor-disable","#242424")));
        disableBg.setCornerRadius(SizeUtils.dp2px(12f));
        disableBg.setColor(Color.parseColor(IWToken.t("ref-form-fillColor-disable","#242424")));
        disableBackground = disableBg;

        //初始化默认的状态
        GradientDrawable defaultBg = new GradientDrawable();
        defaultBg.setStroke(SizeUtils.dp2px(1f),
                Color.parseColor(IWToken.t("ref-form-strokeColor","#242424")));
        defaultBg.setCornerRadius(SizeUtils.dp2px(12f));
        defaultBg.setColor(Color.parseColor(IWToken.t("ref-form-fillColor","#242424")));
        defaultBackground = defaultBg;

        mBinding.etContent.setTextColor(
                Color.parseColor(IWToken.t("ref-fillTypeInput-textColor","#242424")));

        // This view handles its own focus and text events, so the listener methods at the end of
        // the class drive the state changes.
        mBinding.etContent.setOnFocusChangeListener(this);
        mBinding.etContent.addTextChangedListener(this);

        // rightLayout hides the error row and sets the highlighted frame. The check below then
        // replaces that frame with the default one when the field is empty.
        rightLayout();
        setAsteriskVisible(false);

        if (TextUtils.isEmpty(mBinding.etContent.getText())){
            mBinding.relContent.setBackground(defaultBackground);
        }
    }

    public enum DefaultInputType {
        NUMBER, NUMBERPASSWORD, TEXT, TEXTPASSWORD, NUMBERNOTFIRST, TEXTWITHOUTNUMBER, PHONENUMBER, FIRSTLETTERUPPERCASE
    }

    public void setInputType(DefaultInputType inputType) {
        // TEXT, NUMBERNOTFIRST and TEXTWITHOUTNUMBER all fall to the default branch and get plain
        // text input; no extra filtering is added for them here.
        switch (inputType) {
            case TEXTPASSWORD:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Password cases pair the input type with a PasswordTransformationMethod so typed
                // characters are masked.
                mBinding.etContent.setTransformationMethod(new PasswordTransformationMethod());
                break;
            case NUMBERPASSWORD:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                mBinding.etContent.setTransformationMethod(new PasswordTransformationMethod());
                break;
            case NUMBER:
                
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case PHONENUMBER:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_PHONE); // 输入框输入类型为电话类型
                break;
            case FIRSTLETTERUPPERCASE:
                // 输入框输入首字母大写
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                break;
            default:
                mBinding.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    public void setTipIcon(int icon) {
        mBinding.ivTipsIcon.setImageResource(icon);
    }

    public void setTipIconVisible(boolean visible) {
        mBinding.ivTipsIcon.setVisibility(visible?VISIBLE:GONE);
    }

    /**
     * 单行输入框可以设置该属性
     *
     * @param maxLength
     */
    public void setMaxLength(int maxLength) {
        // Replaces any filters already on the field with this single length limit.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        mBinding.etContent.setFilters(filters);
    }

    /**
     * A null or empty regex counts as a match for any content.
     */
    public boolean isRegexMatch(String content) {
        if(TextUtils.isEmpty(regex)){
            return true;
        }

        return RegexUtils.isMatch(regex, content);
    }

    /**
     * 设置输入框输入的正则校验
     *
     * @param regex
     */
    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setErrorInfoTip(String tip){
        this.errorInfoTip=tip;
    }

    //输入框输入文字有警告
    public void errorLayout(String errorInfo) {
        // Stores the message so a later call to errorLayout() without arguments can show it again.
        this.errorInfoTip=errorInfo;
        errorInputLayout();
        mBinding.llError.setVisibility(VISIBLE);
        mBinding.tvError.setVisibility(VISIBLE);
        mBinding.tvError.setText(errorInfo);
    }
    /**
     * 输入框输入文字有警告,加载已设置的错误提示
     */
    public void errorLayout() {
        // Without a stored tip nothing is shown, so failing regex input changes nothing until
        // setErrorInfoTip or errorLayout(String) has supplied a message.
        if (TextUtils.isEmpty(errorInfoTip)) return;
        errorInputLayout();
        mBinding.llError.setVisibility(VISIBLE);
        mBinding.tvError.setVisibility(VISIBLE);
        mBinding.tvError.setText(errorInfoTip);
    }

    public void errorInputLayout(){
        mBinding.relContent.setBackground(errorBackground);
    }

    public void rightLayout() {
        // Valid input and focus share the highlighted frame. This runs on text changes whether or
        // not the field has focus.
        mBinding.relContent.setBackground(hoverBackground);
        mBinding.llError.setVisibility(GONE);
        mBinding.tvError.setVisibility(GONE);
    }

    public void hasFocusLayout() {
        // Only the frame changes, so an error row that is already visible stays visible.
        mBinding.relContent.setBackground(hoverBackground);
    }

    public void loseFocusLayout() {
        mBinding.relContent.setBackground(defaultBackground);
    }

    /**
     * 自定义的输入框控件的校验
     */
    public boolean isCheckedOk() {
        // Example: with the regex "\\d+", "12" passes and "" fails; with no regex, any non-empty
        // text passes.
        if (!TextUtils.isEmpty(regex)) {
            //有正则校验的
            return isRegexMatch(getTextViewText().getText().toString());
        } else {
            return !TextUtils.isEmpty(getTextViewText().getText().toString());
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
        // 有文字改变的时候
        if (!TextUtils.isEmpty(regex)) {
            // 有正则校验的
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
        this.hasFocus=hasFocus;

        // Gaining focus shows the highlighted frame and losing it shows the default one. Either
        // way this replaces an error frame, while the error text row keeps its visibility.
        if(hasFocus){
            hasFocusLayout();
        }else{
            loseFocusLayout();
        }
    }
}
