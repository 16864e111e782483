/*
 * Collects the settings of a common input field through chained setters, then build() copies every
 * value into a new CommonInputOption. The defaults live here: maximum length 30, minimum 0, grey
 * #858585 for both text and hint, -1 for each icon resource id, IWInputType.NORMAL for the
 * keyboard, and the field and its input both enabled. Values are read only when build() runs, so
 * setters may be called in any order. The same builder can build several options, and a Drawable
 * set here is shared by reference among them.
 */
package com.selvizo.widgetbase.commoninput;

import android.graphics.drawable.Drawable;

import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.widgetbase.IWInputType;

public class CommonInputBuilder {

    /**
     * Neither length setter compares the two bounds, so a minimum above the maximum reaches the
     * option exactly as given.
     */
    private int inputLengthMax = 30;        //最大长度
    private int inputLengthMin = 0;        //最小长度
    private String inputHintText;      //输入框内提示文案
    private boolean enable = true;    //输入框整体是否enable
    private boolean asteriskVisible = false;    //必填标识是否可见
    private boolean leftIconVisible = false;    //左侧图标是否可见
    private boolean leftLockIconVisible = false;    //左侧锁图标是否可见
    /**
     * Resource id fields start at -1 rather than 0, and whatever a setter passes replaces that
     * value, 0 included.
     */
    private int leftIconRes = -1;       //左侧图片图标资源
    private int arrowIconRes = -1;       //箭头图标资源
    private int leftIconUnSelectRes = -1;     //左侧图标未选中资源
    private boolean verificationIconVisible = false;        //校验图标是否可见
    private boolean deleteIconVisible = false;        //删除图标是否可见
    private boolean eyesIconVisible = false;    //密码眼睛图标是否可见
    private boolean arrowIconVisible = false;    //箭头图标是否可见
    private String inputText;       //输入框内容
    /**
     * Colours are kept as parsed int values, and setInputTextColor and setInputHintColor take the
     * same int form, not a hex string.
     */
    private int inputTextColor = IWColorUtil.parseColor("#858585");    //输入框字体颜色
    private int inputHintColor = IWColorUtil.parseColor("#858585");    //输入框内hint字体颜色
    private String inputTips;
    private boolean inputTipsVisible = false;
    private boolean inputEnable = true;    //是否可输入
    private String verifyCode;      //验证码
    private boolean verifyCodeVisible = false;
    private boolean tipsIconVisible = false;
    private int tipsIconRes = -1;
    /**
     * Named differently from its setter setTipsIconImg; build() hands this reference to the
     * option's tipsIconImg field.
     */
    private Drawable tipsIcon; //提示正确错误的字样图标
    /**
     * This default is non-null, unlike CommonInputOption's no-arg constructor, which leaves the
     * input type null.
     */
    private IWInputType etInputType = IWInputType.NORMAL;       //输入框键盘样式
    private boolean isShowCsSymbol = false;
    /**
     * These four flags default to false; only isRegex has a getter here, and the other three can
     * be read only on the built option.
     */
    private boolean isRegex; //是否需要正则
    private boolean isRequired; //是否必填
    private boolean isShowPhonePrefix; //是否显示手机号前缀
    private boolean isNumberInputBroken; //数字输入是否分隔


    /**
     * Returns this so calls chain, as every setter in this class does.
     */
    public CommonInputBuilder setRegex(boolean regex) {
        isRegex = regex;
        return this;
    }

    public CommonInputBuilder setRequired(boolean required) {
        isRequired = required;
        return this;
    }

    public boolean isRegex() {
        return isRegex;
    }

    public CommonInputBuilder setInputLengthMax(int maxLength) {
        this.inputLengthMax = maxLength;
        return this;
    }

    public CommonInputBuilder setInputLengthMin(int minLength) {
        this.inputLengthMin = minLength;
        return this;
    }

    public CommonInputBuilder setInputHintText(String inputHintText) {
        this.inputHintText = inputHintText;
        return this;
    }

    public CommonInputBuilder setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public CommonInputBuilder setAsteriskVisible(boolean asteriskVisible) {
        this.asteriskVisible = asteriskVisible;
        return this;
    }

    public CommonInputBuilder setLeftIconVisible(boolean leftIconVisible) {
        this.leftIconVisible = leftIconVisible;
        return this;
    }

    public CommonInputBuilder setLeftLockIconVisible(boolean leftLockIconVisible) {
        this.leftLockIconVisible = leftLockIconVisible;
        return this;
    }

    public CommonInputBuilder setLeftIconRes(int iconRes) {
        this.leftIconRes = iconRes;
        return this;
    }

    public CommonInputBuilder setArrowIconRes(int arrowIconRes) {
        this.arrowIconRes = arrowIconRes;
        return this;
    }

    public CommonInputBuilder setLeftIconUnSelectRes(int iconUnSelectRes) {
        this.leftIconUnSelectRes = iconUnSelectRes;
        return this;
    }

    public CommonInputBuilder setVerificationIconVisible(boolean verificationIconVisible) {
        this.verificationIconVisible = verificationIconVisible;
        return this;
    }

    public CommonInputBuilder setDeleteIconVisible(boolean deleteIconVisible) {
        this.deleteIconVisible = deleteIconVisible;
        return this;
    }

    public CommonInputBuilder setEyesIconVisible(boolean eyesIconVisible) {
        this.eyesIconVisible = eyesIconVisible;
        return this;
    }

    public CommonInputBuilder setArrowIconVisible(boolean arrowIconVisible) {
        this.arrowIconVisible = arrowIconVisible;
        return this;
    }

    public CommonInputBuilder setInputText(String inputText) {
        this.inputText = inputText;
        return this;
    }

    public CommonInputBuilder setInputTextColor(int inputTextColor) {
        this.inputTextColor = inputTextColor;
        return this;
    }

    public CommonInputBuilder setInputHintColor(int inputHintColor) {
        this.inputHintColor = inputHintColor;
        return this;
    }

    public CommonInputBuilder setInputTips(String inputTips) {
        this.inputTips = inputTips;
        return this;
    }

    public CommonInputBuilder setInputTipsVisible(boolean inputTipsVisible) {
        this.inputTipsVisible = inputTipsVisible;
        return this;
    }

    public CommonInputBuilder setInputEnable(boolean inputEnable) {
        this.inputEnable = inputEnable;
        return this;
    }

    public CommonInputBuilder setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        return this;
    }

    public CommonInputBuilder setTipsIconVisible(boolean tipsIconVisible) {
        this.tipsIconVisible = tipsIconVisible;
        return this;
    }

    public CommonInputBuilder setTipsIconRes(int tipsIconRes) {
        this.tipsIconRes = tipsIconRes;
        return this;
    }

    public CommonInputBuilder setTipsIconImg(Drawable tipsIconImg) {
        this.tipsIcon = tipsIconImg;
        return this;
    }

    public CommonInputBuilder setVerifyCodeVisible(boolean verifyCodeVisible) {
        this.verifyCodeVisible = verifyCodeVisible;
        return this;
    }

    public CommonInputBuilder setEtInputType(IWInputType etInputType) {
        this.etInputType = etInputType;
        return this;
    }

    public CommonInputBuilder setShowCsSymbol(boolean showCsSymbol) {
        this.isShowCsSymbol = showCsSymbol;
        return this;
    }

    public CommonInputBuilder setShowPhonePrefix(boolean showPhonePrefix) {
        this.isShowPhonePrefix = showPhonePrefix;
        return this;
    }

    /**
     * The parameter name differs from the field, but the value is written to isNumberInputBroken.
     */
    public CommonInputBuilder setIsNumberInputBroken(boolean isNumberPattern) {
        this.isNumberInputBroken = isNumberPattern;
        return this;
    }

    /**
     * Arguments are positional and many share a type, so this order must match the
     * CommonInputOption constructor exactly; swapping two booleans would still compile but would
     * put values into the wrong fields. layoutRes is not passed, so a built option keeps layoutRes
     * at 0 until its setter is called.
     */
    public CommonInputOption build(){
        return new CommonInputOption(inputLengthMax,
                inputLengthMin,
                inputHintText,
                enable,
                asteriskVisible,
                leftIconVisible,
                leftLockIconVisible,
                leftIconRes,
                arrowIconRes,
                leftIconUnSelectRes,
                verificationIconVisible,
                deleteIconVisible,
                eyesIconVisible,
                arrowIconVisible,
                inputText,
                inputTextColor,
                inputHintColor,
                inputTips,
                inputTipsVisible,
                inputEnable,
                verifyCode,
                verifyCodeVisible,
                tipsIconVisible,
                tipsIconRes,
                tipsIcon,
                etInputType,
                isShowCsSymbol,
                isRegex,
                isRequired,
                isShowPhonePrefix,
                isNumberInputBroken);
    }
}
