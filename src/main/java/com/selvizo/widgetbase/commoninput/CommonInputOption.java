/*
 * Holds the full settings of a common input field as a mutable set of values. It is filled either
 * by CommonInputBuilder.build() through the long constructor or by the no-arg constructor followed
 * by setters. Most fields are public and also have a getter and setter, so callers may read and
 * write them either way. The input type and the regex, required, phone prefix and number splitting
 * flags are private and reachable only through accessors. Nothing here validates or links fields,
 * so any consistency between them, such as between the minimum and maximum length, comes from
 * whoever fills the object.
 */
package com.selvizo.widgetbase.commoninput;

import android.graphics.drawable.Drawable;

import com.selvizo.widgetbase.IWInputType;

public class CommonInputOption {
    /**
     * Neither constructor sets this, so it reads 0 until setLayoutRes or a direct field write
     * assigns it.
     */
    public int layoutRes;
    /**
     * Public like most fields here, so callers can write it directly and bypass the setter; both
     * paths store the same value and trigger nothing else.
     */
    public int inputLengthMax;        //最大长度
    public int inputLengthMin;        //最小长度
    public String inputHintText;      //输入框内提示文案
    public boolean enabled;     //输入框整体是否enable
    public boolean asteriskVisible;    //必填标识是否可见
    public boolean leftIconVisible;    //左侧图标是否可见
    public boolean leftLockIconVisible;    //左侧锁图标是否可见
    public int leftIconRes;      //左侧图片图标资源
    public int arrowIconRes;      //箭头图标资源
    public int leftIconUnSelectRes;     //左侧图标未选中资源
    public boolean verificationIconVisible;        //校验图标是否可见
    public boolean deleteIconVisible;        //删除图标是否可见
    public boolean eyesIconVisible;     //密码眼睛图标是否可见
    public boolean arrowIconVisible;     //箭头图标是否可见
    public String inputText;       //输入框内容
    public int inputTextColor;     //输入框字体颜色
    public int inputHintColor;     //输入框内hint字体颜色
    public String inputTips;
    public boolean inputTipsVisible;
    public boolean inputEnable;    //是否可输入
    public String verifyCode;      //验证码
    public boolean verifyCodeVisible;
    public boolean tipsIconVisible;
    public int tipsIconRes;
    /**
     * This field has a setter but no getter, so readers use the public field directly.
     */
    public Drawable tipsIconImg; //提示正确错误的字样图标
    /**
     * Private, so it is read only through getEtInputType; the no-arg constructor leaves it null.
     */
    private IWInputType etInputType;//输入框键盘样式
    public boolean isShowCsSymbol;
    private boolean isRegex; //是否需要正则
    private boolean isRequired; //是否必填
    private boolean isShowPhonePrefix; //是否显示手机号前缀
    private boolean isNumberInputBroken; //数字输入是否分隔

    /**
     * Leaves every field at the Java default: lengths 0, booleans false, resource ids 0, and
     * strings, drawable and input type null. These differ from CommonInputBuilder's defaults, so
     * an option made this way has, for example, a maximum length of 0 where a built one has 30.
     */
    public CommonInputOption() {
    }

    /**
     * Parameter order is the contract with CommonInputBuilder.build(), which passes its values
     * positionally, so adding or reordering a parameter needs the same change there.
     */
    public CommonInputOption(int inputLengthMax,
                             int inputLengthMin,
                             String inputHintText,
                             boolean enabled,
                             boolean asteriskVisible,
                             boolean leftIconVisible,
                             boolean leftLockIconVisible,
                             int leftIconRes,
                             int arrowIconRes,
                             int leftIconUnSelectRes,
                             boolean verificationIconVisible,
                             boolean deleteIconVisible,
                             boolean eyesIconVisible,
                             boolean arrowIconVisible,
                             String inputText,
                             int inputTextColor,
                             int inputHintColor,
                             String inputTips,
                             boolean inputTipsVisible,
                             boolean inputEnable,
                             String verifyCode,
                             boolean verifyCodeVisible,
                             boolean tipsIconVisible,
                             int tipsIconRes,
                             Drawable tipsIconImg,
                             IWInputType etInputType,
                             boolean isShowCsSymbol,
                             boolean isRegex,
                             boolean isRequired,
                             boolean isShowPhonePrefix,
                             boolean isNumberInputBroken) {
        // Plain assignments with no checks; the strings and the Drawable are stored by reference.
        this.inputLengthMax = inputLengthMax;
        this.inputLengthMin = inputLengthMin;
        this.inputHintText = inputHintText;
        this.enabled = enabled;
        this.asteriskVisible = asteriskVisible;
        this.leftIconVisible = leftIconVisible;
        this.leftLockIconVisible = leftLockIconVisible;
        this.leftIconRes = leftIconRes;
        this.arrowIconRes = arrowIconRes;
        this.leftIconUnSelectRes = leftIconUnSelectRes;
        this.verificationIconVisible = verificationIconVisible;
        this.deleteIconVisible = deleteIconVisible;
        this.eyesIconVisible = eyesIconVisible;
        this.arrowIconVisible = arrowIconVisible;
        this.inputText = inputText;
        this.inputTextColor = inputTextColor;
        this.inputHintColor = inputHintColor;
        this.inputTips = inputTips;
        this.inputTipsVisible = inputTipsVisible;
        this.inputEnable = inputEnable;
        this.verifyCode = verifyCode;
        this.verifyCodeVisible = verifyCodeVisible;
        this.tipsIconVisible = tipsIconVisible;
        // Assigned before tipsIconRes although it is listed after it; each assignment is
        // independent, so the order has no effect.
        this.tipsIconImg = tipsIconImg;
        this.tipsIconRes = tipsIconRes;
        this.etInputType = etInputType;
        this.isShowCsSymbol = isShowCsSymbol;
        this.isRegex = isRegex;
        this.isRequired = isRequired;
        this.isShowPhonePrefix = isShowPhonePrefix;
        this.isNumberInputBroken = isNumberInputBroken;
    }

    /**
     * The private flags follow an is/set pattern in which the setter drops the is prefix, so
     * isRegex pairs with setRegex.
     */
    public boolean isRegex() {
        return isRegex;
    }

    /**
     * Setters in this class return void, unlike the builder's setters, so they cannot be chained.
     */
    public void setRegex(boolean regex) {
        isRegex = regex;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public int getInputLengthMax() {
        return inputLengthMax;
    }

    public void setInputLengthMax(int inputLengthMax) {
        this.inputLengthMax = inputLengthMax;
    }

    public int getInputLengthMin() {
        return inputLengthMin;
    }

    public void setInputLengthMin(int inputLengthMin) {
        this.inputLengthMin = inputLengthMin;
    }

    public String getInputHintText() {
        return inputHintText;
    }

    public void setInputHintText(String inputHintText) {
        this.inputHintText = inputHintText;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isAsteriskVisible() {
        return asteriskVisible;
    }

    public void setAsteriskVisible(boolean asteriskVisible) {
        this.asteriskVisible = asteriskVisible;
    }

    public boolean isLeftIconVisible() {
        return leftIconVisible;
    }

    public void setLeftIconVisible(boolean leftIconVisible) {
        this.leftIconVisible = leftIconVisible;
    }

    public boolean isLeftLockIconVisible() {
        return leftLockIconVisible;
    }

    public void setLeftLockIconVisible(boolean leftLockIconVisible) {
        this.leftLockIconVisible = leftLockIconVisible;
    }

    public int getLeftIconRes() {
        return leftIconRes;
    }

    public void setLeftIconRes(int leftIconRes) {
        this.leftIconRes = leftIconRes;
    }

    public int getArrowIconRes() {
        return arrowIconRes;
    }

    public void setArrowIconRes(int arrowIconRes) {
        this.arrowIconRes = arrowIconRes;
    }

    public int getLeftIconUnSelectRes() {
        return leftIconUnSelectRes;
    }

    public void setLeftIconUnSelectRes(int leftIconUnSelectRes) {
        this.leftIconUnSelectRes = leftIconUnSelectRes;
    }

    public boolean isVerificationIconVisible() {
        return verificationIconVisible;
    }

    public void setVerificationIconVisible(boolean verificationIconVisible) {
        this.verificationIconVisible = verificationIconVisible;
    }

    public boolean isDeleteIconVisible() {
        return deleteIconVisible;
    }

    public void setDeleteIconVisible(boolean deleteIconVisible) {
        this.deleteIconVisible = deleteIconVisible;
    }

    public boolean isEyesIconVisible() {
        return eyesIconVisible;
    }

    public void setEyesIconVisible(boolean eyesIconVisible) {
        this.eyesIconVisible = eyesIconVisible;
    }

    public boolean isArrowIconVisible() {
        return arrowIconVisible;
    }

    public void setArrowIconVisible(boolean arrowIconVisible) {
        this.arrowIconVisible = arrowIconVisible;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public int getInputTextColor() {
        return inputTextColor;
    }

    public void setInputTextColor(int inputTextColor) {
        this.inputTextColor = inputTextColor;
    }

    public int getInputHintColor() {
        return inputHintColor;
    }

    public void setInputHintColor(int inputHintColor) {
        this.inputHintColor = inputHintColor;
    }

    public String getInputTips() {
        return inputTips;
    }

    public void setInputTips(String inputTips) {
        this.inputTips = inputTips;
    }

    public boolean isInputTipsVisible() {
        return inputTipsVisible;
    }

    public void setInputTipsVisible(boolean inputTipsVisible) {
        this.inputTipsVisible = inputTipsVisible;
    }

    public boolean isInputEnable() {
        return inputEnable;
    }

    public void setInputEnable(boolean inputEnable) {
        this.inputEnable = inputEnable;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public boolean isVerifyCodeVisible() {
        return verifyCodeVisible;
    }

    public void setVerifyCodeVisible(boolean verifyCodeVisible) {
        this.verifyCodeVisible = verifyCodeVisible;
    }

    public boolean isTipsIconVisible() {
        return tipsIconVisible;
    }

    public void setTipsIconVisible(boolean tipsIconVisible) {
        this.tipsIconVisible = tipsIconVisible;
    }

    public int getTipsIconRes() {
        return tipsIconRes;
    }

    public void setTipsIconRes(int tipsIconRes) {
        this.tipsIconRes = tipsIconRes;
    }

    public void setTipsIconImg(Drawable tipsIconImg) {
        this.tipsIconImg = tipsIconImg;
    }

    public IWInputType getEtInputType() {
        return etInputType;
    }

    public void setEtInputType(IWInputType etInputType) {
        this.etInputType = etInputType;
    }

    public boolean isShowCsSymbol() {
        return isShowCsSymbol;
    }

    public void setShowCsSymbol(boolean showCsSymbol) {
        isShowCsSymbol = showCsSymbol;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isNumberInputBroken() {
        return isNumberInputBroken;
    }

    public void setNumberInputBroken(boolean numberInputBroken) {
        isNumberInputBroken = numberInputBroken;
    }

    public boolean isShowPhonePrefix() {
        return isShowPhonePrefix;
    }

    public void setShowPhonePrefix(boolean showPhonePrefix) {
        isShowPhonePrefix = showPhonePrefix;
    }
}
