/*
 * Builds a form input row around an IWEditText: the constructor inflates a data-binding layout,
 * reads XML attributes into fields, packs them into a CommonInputOption, and applies that option
 * to the child views. Each text change runs validation: first an optional custom hook, then a
 * numeric range check for NUMBER input, then the regex rules. Results appear in two places: as tip
 * rows in a RecyclerView adapter, and as a bordered background that refreshContentBackground picks
 * from the shared isErrorBackground flag, the enabled state and focus. Focus changes swap the left
 * icon, the eye checkbox drawable, the delete button and the background. Callers receive results
 * through CommonInputRegexListener and EditListener. Everything that touches mBinding or
 * listAdapter needs the constructor to have finished outside edit mode.
 */
package com.selvizo.widgetbase.commoninput;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.CommonIWBusinessInterface;
import com.selvizo.widgetbase.IWEditText;
import com.selvizo.widgetbase.IWInputType;
import com.selvizo.widgetbase.IWInputTypeUtils;
import com.selvizo.widgetbase.R;
import com.selvizo.widgetbase.bean.CommonInputTipsListBean;
import com.selvizo.widgetbase.binder.CommonInputListBinder;
import com.selvizo.widgetbase.databinding.WgtbaseLayoutCommonInputViewBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CommonInputView extends LinearLayout {

    /**
     * Defaults passed to the TypedArray lookups in initAttr when an attribute is absent;
     * TIPS_VISIBLE is also the default for the tips icon.
     */
    public static final boolean ASTERISK_VISIBLE = false;

    public static final boolean VERIFICATION_VISIBLE = false;

    public static final boolean EDIT_TEXT_ENABLE = true;

    public static final boolean LEFT_ICON_VISIBLE = false;

    public static final boolean LEFT_LOCK_ICON_VISIBLE = false;

    public static final boolean EDIT_EYES_VISIBLE = false;

    public static final boolean ARROW_VISIBLE = false;

    public static final boolean DEL_VISIBLE = false;

    public static final boolean TIPS_VISIBLE = false;
    public static final String DEFAULT_ERROR_TEXT = "the content format is incorrect";
    /**
     * Verification image value read from XML; it is only forwarded to the option builder.
     */
    private String verifyCode;
    private boolean verifyCodeVisible;
    /**
     * Stays null when the view is built in an editor preview, because the constructor returns
     * before inflating.
     */
    public WgtbaseLayoutCommonInputViewBinding mBinding;
    /**
     * Built once in the constructor and read only by initView. Later setters change views and
     * fields directly and leave this snapshot unchanged.
     */
    private CommonInputOption commonInputOption;
    /**
     * Set to true by setErrorTips and by a failing rule row in always-show mode. Cleared by
     * setCorrectTips, setNormalTips, resetOrigin and a passing validation.
     * refreshContentBackground checks it before the enabled and focus states.
     */
    private boolean isErrorBackground;
    /**
     * 正则判断的接口
     */
    private CommonInputRegexListener commonInputRegexListener;

    public boolean isGoneErrorTipsCircle() {
        return isGoneErrorTipsCircle;
    }

    /**
     * When the binder and adapter exist, the flag reaches the binder and every tip row is rebound.
     * In an editor preview, where initView never runs, the value is only stored.
     */
    public void setGoneErrorTipsCircle(boolean goneErrorTipsCircle) {
        isGoneErrorTipsCircle = goneErrorTipsCircle;
        if (commonInputListBinder != null && listAdapter != null) {
            commonInputListBinder.setGoneErrorTipsCircle(isGoneErrorTipsCircle);
            listAdapter.notifyDataSetChanged();
        }
    }

    private boolean isGoneErrorTipsCircle;
    /**
     * 业务接口
     */
    public CommonIWBusinessInterface commonIWBusinessInterface;
    /**
     * 是否展示状态提示框 true 显示 false 不显示
     */
    public boolean inputTipsVisible;
    /**
     * 输入框提示
     */
    public String inputTips;
    /**
     * initAttr fills the public fields below, and initOption copies them into the option. enable,
     * leftIconVisible, deleteIconVisible, eyesIconVisible and tipsIconVisible are read again on
     * every focus change, so writing them later only changes what the focus handlers do.
     */
    public String inputHintText;
    public String inputText;
    public boolean inputEnable;
    public boolean enable;
    /**
     * Defaults to 0 when the attribute is absent. initView passes this field, not the option
     * value, to the edit text.
     */
    public int inputLengthMax;
    public int inputLengthMin;
    public boolean asteriskVisible;
    public boolean leftIconVisible;
    public boolean leftLockIconVisible;
    /**
     * Icon shown while focused; leftIconUnselectRes is shown while unfocused. Both default to the
     * same gray drawable.
     */
    public int leftIconRes;
    public int leftIconUnselectRes;
    /**
     * 右边箭头图标
     */
    public int arrowIconRes;
    public boolean eyesIconVisible;
    public boolean deleteIconVisible;
    public boolean arrowIconVisible;
    public boolean verificationIconVisible;
    /**
     * 是否显示提示图标
     */
    public boolean tipsIconVisible;
    /**
     * Defaults to -1 when the attribute is absent. tipsIconImg, when non-null, takes precedence
     * and is applied as the view background instead of the image resource.
     */
    private int tipsIconRes;
    /**
     * initAttr never sets this; it can only arrive through the option, for example from a
     * modifyCommonInputOption override.
     */
    private Drawable tipsIconImg;
    //失焦后显示删除按钮
    public boolean needLoseFocusShowDel;
    /**
     * Holds CommonInputTipsListBean rows rendered by commonInputListBinder. It is created at the
     * end of initView, so methods that read it need a fully constructed view.
     */
    protected BaseBinderAdapter listAdapter;

    private CommonInputListBinder commonInputListBinder;

    /**
     * The four backgrounds are built in initView from theme tokens and can be replaced through
     * setContentBackground. refreshContentBackground chooses among them.
     */
    private Drawable errorBackground;
    private Drawable hoverBackground;
    private Drawable disableBackground;
    private Drawable defaultBackground;

    /**
     * Text colours of the verification button for its enabled and disabled states. They are set
     * from tokens in initView and replaced by setGetColor.
     */
    private int getEnabledColor;
    private int getDisabledColor;
    //是否要增加正则判断 默认true（增加）
    public boolean isRegex = true;
    //非空校验
    public boolean isRequired = false;
    //增加多个正则规则
    private List<CommonInputRegex> commonInputRegexes = new ArrayList<>();

    //所有的输入框实时显示提示
    private boolean isAlwaysShowRegexTip = false;

    /**
     * True means every non-empty rule must match; false means one match is enough.
     */
    private boolean isRegexRuleAll = true; // 正则内容必须全部满足

    /**
     * 下一个获取焦点的组件id
     */
    private int nextFocusForwardId;
    /**
     * Built by packageInputType from the XML integer, or from -1 when the attribute is absent.
     */
    private IWInputType inputType; // 输入的类型
    /**
     * 需要切割字符串的类型
     */
    private int breakingStringType;
    private int averageValue;    //按照平均值切割，多少为数进行切割
    private int inputTextColor;
    private int inputHintColor;

    private String digits = "ABCDEFGHIJKLMNOPQRSTUVWXYZÄÖÜẞabcdefghijklmnopqrstuvwxyzäöüßABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-";

    private EditListener editListener;
    /**
     * 是否展示CS符号
     */
    private boolean isShowCsSymbol;

    private int checkBoxBackground = R.drawable.wgtres_selector_bg_eye_unselect_checkbox; //失焦时复选框背景
    private int checkBoxBackgroundUnActive = R.drawable.wgtres_selector_bg_eye_select_checkbox; //获取焦点时复选框背景

    /**
     * Set by setIsGetStart and exposed to subclasses through getEnableGet. initView reads it once
     * while choosing the verification text colour.
     */
    private boolean isVerifyTimerStart = false;
    /**
     * When false, the content row never gets a background: initView clears it, and
     * refreshContentBackground and loseFocusLayout skip setting one.
     */
    private boolean isShowBackground = true; //设置背景是否出现

    private boolean isShowPhonePrefix = false; //设置手机号前缀是否出现
    /**
     * Only forwarded to the option and exposed through its getter and setter.
     */
    private boolean isNumberInputBroken = false;

    public CommonInputView(Context context) {
        this(context, null);
    }

    /**
     * 可以动态添加正则规则
     *
     * @param regex
     */
    public void addCommonInputRegex(CommonInputRegex regex) {
        // A null regex is ignored without any revalidation.
        if (regex == null) {
            return;
        }
        // Duplicates are detected by equal rule strings, so a second regex with the same rule but
        // different tips is dropped, and the first one added keeps its tips.
        boolean exists = false;
        for (int i = 0; i < commonInputRegexes.size(); i++) {
            if (commonInputRegexes.get(i) != null && commonInputRegexes.get(i).getRegexRule() != null &&
                    commonInputRegexes.get(i).getRegexRule().equals(regex.getRegexRule())) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            commonInputRegexes.add(regex);
        }
        // A row is added only for a new rule while always-show mode is on. It starts in "normal"
        // status until the next validation.
        if (isAlwaysShowRegexTip && !exists) {
            CommonInputTipsListBean tipsListBean = new CommonInputTipsListBean();
            tipsListBean.setTips(regex.getRegexTips());
            tipsListBean.setTipsStatus("normal");
            tipsListBean.setRegexRule(regex.getRegexRule());
            listAdapter.addData(tipsListBean);
            listAdapter.notifyDataSetChanged();
        }

        //输入框有内容时重新校验
        if (!TextUtils.isEmpty(mBinding.etContent.getInputContent())) {
            boolean isCorrect = checkContentRegexMatch();
            if (commonInputRegexListener != null) {
                commonInputRegexListener.onRegexResult(isCorrect);
            }
            if (editListener != null) {
                editListener.afterTextChanged(mBinding.etContent.getEditableText());
            }
        }
    }

    /**
     * Matching is by rule string; the first entry in the list with an equal rule is removed.
     * Nothing is validated again, so any error tip and background stay until the next edit.
     */
    public void removeCommonInputRegex(CommonInputRegex regex) {
        if (regex == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < commonInputRegexes.size(); i++) {
            if (commonInputRegexes.get(i) != null && commonInputRegexes.get(i).getRegexRule() != null &&
                    commonInputRegexes.get(i).getRegexRule().equals(regex.getRegexRule())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            commonInputRegexes.remove(index);
        }
        // In always-show mode the loop keeps overwriting removeIndex, so the last adapter row
        // carrying that rule is the one removed.
        if (isAlwaysShowRegexTip) {
            int removeIndex = -1;
            for (Object obj : listAdapter.getData()) {
                if (obj != null && obj instanceof CommonInputTipsListBean) {
                    CommonInputTipsListBean bean = (CommonInputTipsListBean) obj;
                    if (bean.getRegexRule() != null && bean.getRegexRule().equals(regex.getRegexRule())) {
                        removeIndex = listAdapter.getData().indexOf(obj);
                    }
                }
            }
            if (removeIndex != -1) {
                listAdapter.getData().remove(removeIndex);
            }
            listAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 清空正则表达式
     */
    public void clearRegex() {
        // setNormalTips("") empties the tip list and resets the error flag. Through addNormalTips
        // and resetOrigin it also reapplies the focus layout, so always-show rows are removed as
        // well.
        commonInputRegexes.clear();
        setNormalTips("");
    }

    /**
     * Only the flag changes. Rules added before it was turned on get no rows, so always-show
     * validation ignores them.
     */
    public void setAlwaysShowRegexTip(boolean alwaysShowRegexTip) {
        this.isAlwaysShowRegexTip = alwaysShowRegexTip;
    }

    public void setCommonInputRegexListener(CommonInputRegexListener commonInputRegexListener) {
        this.commonInputRegexListener = commonInputRegexListener;
    }

    public CommonIWBusinessInterface getCommonIWBusinessInterface() {
        return commonIWBusinessInterface;
    }

    public void setCommonIWBusinessInterface(CommonIWBusinessInterface commonIWBusinessInterface) {
        this.commonIWBusinessInterface = commonIWBusinessInterface;
    }

    public void setRegexRuleAll(boolean regexRuleAll) {
        isRegexRuleAll = regexRuleAll;
    }

    public boolean isRegexRuleAll() {
        return isRegexRuleAll;
    }

    public TextView getVerification() {
        return mBinding.tvVerificationGet;
    }

    public ImageView getVerificationCode() {
        return mBinding.verifyCode;
    }

    public IWEditText getEditView() {
        return mBinding.etContent;
    }

    public String getInputContent() {
        return mBinding.etContent.getInputContent();
    }

    public String getOriginContent() {
        return mBinding.etContent.getOriginContent();
    }

    public TextView getTipTextView() {
        return mBinding.tvTips;
    }

    /**
     * Stored for getEnableGet. The colour choice in initView has already run during construction.
     */
    public void setIsGetStart(boolean isGetStart) {
        this.isVerifyTimerStart = isGetStart;
    }

    protected boolean getEnableGet() {
        return isVerifyTimerStart;
    }

    public EditListener getEditListener() {
        return editListener;
    }

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Turning the eye on masks the text and moves the cursor to the end. The eyesIconVisible field
     * is not updated, so the focus-time drawable swaps keep following the value set at
     * construction.
     */
    public void setEyesIconVisible(boolean eyesIconVisible) {
        if (eyesIconVisible) {
            mBinding.cbEyes.setVisibility(VISIBLE);
            mBinding.cbEyes.setButtonDrawable(checkBoxBackground);// 按钮添加背景图片
            mBinding.etContent.setSelection(mBinding.etContent.getText().toString().length());
            mBinding.etContent.setTransformationMethod(new PasswordTransformationMethod());
        } else {
            mBinding.cbEyes.setVisibility(GONE);
        }
    }

    /**
     * afterTextChanged is called after validation of every text change and when
     * addCommonInputRegex revalidates. onTipsIconClick is called from the tips icon.
     */
    public interface EditListener {
        void afterTextChanged(Editable s);

        void onTipsIconClick();
    }

    /**
     * In an editor preview the constructor returns before inflating, leaving mBinding null. The
     * layout is inflated without attaching and then added, making it the single child of this
     * LinearLayout.
     */
    public CommonInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) {
            return;
        }

        mBinding = (WgtbaseLayoutCommonInputViewBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.wgtbase_layout_common_input_view, this, false);
        addView(mBinding.getRoot());

        // The order matters: initAttr fills the fields, initOption snapshots them into the option,
        // and initViewByOption applies the option to the inflated views.
        initAttr(context, attrs);
        initOption();
        initViewByOption();
    }

    /**
     * Takes a snapshot of the fields filled by initAttr. The modifyCommonInputOption hook then
     * runs before initView, so changes made by a subclass reach the views. Because this runs
     * inside the constructor, a subclass override runs before that subclass's own field
     * initializers.
     */
    private void initOption() {
        commonInputOption = new CommonInputBuilder()
                .setInputLengthMax(inputLengthMax)
                .setInputLengthMin(inputLengthMin)
                .setInputHintText(inputHintText)
                .setEnable(enable)
                .setAsteriskVisible(asteriskVisible)
                .setLeftIconVisible(leftIconVisible)
                .setLeftLockIconVisible(leftLockIconVisible)
                .setLeftIconRes(leftIconRes)
                .setArrowIconRes(arrowIconRes)
                .setLeftIconUnSelectRes(leftIconUnselectRes)
                .setVerificationIconVisible(verificationIconVisible)
                .setDeleteIconVisible(deleteIconVisible)
                .setEyesIconVisible(eyesIconVisible)
                .setArrowIconVisible(arrowIconVisible)
                .setInputText(inputText)
                .setInputTextColor(inputTextColor)
                .setInputHintColor(inputHintColor)
                .setInputTips(inputTips)
                .setInputTipsVisible(inputTipsVisible)
                .setInputEnable(inputEnable)
                .setVerifyCode(verifyCode)
                .setVerifyCodeVisible(verifyCodeVisible)
                .setTipsIconVisible(tipsIconVisible)
                .setTipsIconRes(tipsIconRes)
                .setTipsIconImg(tipsIconImg)
                .setEtInputType(inputType)
                .setShowCsSymbol(isShowCsSymbol)
                .setRegex(isRegex)
                .setRequired(isRequired)
                .setShowPhonePrefix(isShowPhonePrefix)
                .setIsNumberInputBroken(isNumberInputBroken)
                .build();
        modifyCommonInputOption(commonInputOption);
    }

    /**
     * 可复写小部分配置属性
     *
     * @param commonInputOption
     */
    public void modifyCommonInputOption(CommonInputOption commonInputOption) {

    }


    /**
     * With no attrs, for example when built from code, fields keep Java defaults instead of the
     * constants. enable and inputEnable stay false, so initView disables the input and draws the
     * disabled background.
     */
    public void initAttr(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.WgtAttrsLayoutCommonInputView);
        inputTips = t.getString(
                R.styleable.WgtAttrsLayoutCommonInputView_wgt_tips);
        inputTipsVisible = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_tips_show, TIPS_VISIBLE);
        enable = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_enable, EDIT_TEXT_ENABLE);
        inputLengthMax = t.getInt(R.styleable.WgtAttrsLayoutCommonInputView_wgt_input_length_max, 0);
        inputLengthMin = t.getInt(R.styleable.WgtAttrsLayoutCommonInputView_wgt_input_length_min, 0);
        inputHintText = t.getString(R.styleable.WgtAttrsLayoutCommonInputView_wgt_hint_text);
        inputText = t.getString(R.styleable.WgtAttrsLayoutCommonInputView_wgt_text);
        asteriskVisible = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_asterisk_visible, ASTERISK_VISIBLE);
        deleteIconVisible = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_del_visible, DEL_VISIBLE);
        eyesIconVisible = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_eyes_visible, EDIT_EYES_VISIBLE);
        tipsIconVisible = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_tips_icon_visible, TIPS_VISIBLE);
        tipsIconRes = t.getResourceId(R.styleable.WgtAttrsLayoutCommonInputView_wgt_tips_res, -1);
        arrowIconVisible = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_arrow_visible, ARROW_VISIBLE);
        inputEnable = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_text_enable, EDIT_TEXT_ENABLE);
        inputHintColor = t.getColor(R.styleable.WgtAttrsLayoutCommonInputView_wgt_hint_color, IWColorUtil.parseColor("#B5B5B5"));
        inputTextColor = t.getColor(R.styleable.WgtAttrsLayoutCommonInputView_wgt_text_color, IWColorUtil.parseColor("#242424"));
        nextFocusForwardId = t.getInt(R.styleable.WgtAttrsLayoutCommonInputView_wgt_next_focus_forward_id, -1);
        leftIconRes = t.getResourceId(R.styleable.WgtAttrsLayoutCommonInputView_wgt_left_icon, R.drawable.wgtres_image_ic_union_gray);
        leftIconUnselectRes = t.getResourceId(R.styleable.WgtAttrsLayoutCommonInputView_wgt_left_unselect_icon, R.drawable.wgtres_image_ic_union_gray);
        leftIconVisible = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_left_icon_visible, LEFT_ICON_VISIBLE);
        verificationIconVisible = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_get_verification_visible, VERIFICATION_VISIBLE);
        leftLockIconVisible = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_left_icon_lock_visible, LEFT_LOCK_ICON_VISIBLE);
        arrowIconRes = t.getResourceId(R.styleable.WgtAttrsLayoutCommonInputView_wgt_arrow_icon, R.drawable.wgtres_vector_ic_arrow_down_blue);
        isShowBackground = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_show_background, true);
        averageValue = t.getInt(R.styleable.WgtAttrsLayoutCommonInputView_wgt_string_averageValue, 0);
        // -1 is handed to packageInputType when no input type is set in XML.
        inputType = IWInputTypeUtils.packageInputType(t.getInt(R.styleable.WgtAttrsLayoutCommonInputView_wgt_inputType, -1));
        breakingStringType = t.getInt(R.styleable.WgtAttrsLayoutCommonInputView_wgt_string_type, 0);
        verifyCode = t.getString(R.styleable.WgtAttrsLayoutCommonInputView_wgt_iv_verify_image);
        verifyCodeVisible = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_graphic_verify_code_visible, false);
        isShowCsSymbol = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_cs_symbol, false);
        isRegex = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_regex, true);
        isRequired = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_required, false);
        isAlwaysShowRegexTip = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_always_show_regex_tips, false);
        isRegexRuleAll = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_regex_rule_all, true);
        isShowPhonePrefix = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_show_phone_prefix, false);
        isNumberInputBroken = t.getBoolean(R.styleable.WgtAttrsLayoutCommonInputView_wgt_show_breaking_number, false);
        // The TypedArray is recycled only after all attributes have been read.
        t.recycle();
    }

    /**
     * Returns null only when the binding was never inflated (editor preview).
     */
    public LinearLayout getRelContent() {
        if (mBinding != null) {
            return mBinding.relContent;
        }
        return null;
    }

    private void initViewByOption() {
        initView();
    }

    private void initView() {
        //输入框input控制结构
        if (commonInputOption.isInputEnable()) {
            mBinding.relContent.setEnabled(true);
            mBinding.etContent.setEnabled(true);
            mBinding.tvVerificationGet.setEnabled(true);
        } else {
            mBinding.relContent.setEnabled(false);
            mBinding.etContent.setEnabled(false);
            mBinding.tvVerificationGet.setEnabled(false);
        }
        // This overrides the edit text's state that was just set. Further down, all four views are
        // set again from enabled, so that flag decides the final enabled state.
        mBinding.etContent.setEnabled(commonInputOption.isEnabled());
        /**
         * 星号控制
         */
        if (commonInputOption.isAsteriskVisible()) {
            mBinding.tvAsterisk.setVisibility(VISIBLE);
        } else {
            mBinding.tvAsterisk.setVisibility(GONE);
        }
        if (commonInputOption.isVerificationIconVisible()) {
            mBinding.tvVerificationGet.setVisibility(VISIBLE);
        } else {
            mBinding.tvVerificationGet.setVisibility(GONE);
        }
        if (commonInputOption.inputTipsVisible) {
            mBinding.tvTips.setVisibility(VISIBLE);
            mBinding.tvTips.setText(commonInputOption.getInputTips());
        } else {
            mBinding.tvTips.setVisibility(GONE);
        }
        if (commonInputOption.isShowCsSymbol) {
            mBinding.csCurrency.setVisibility(VISIBLE);
        } else {
            mBinding.csCurrency.setVisibility(GONE);
        }
        // These values are copied back into fields because the focus handlers and the TextWatcher
        // read the fields. This keeps them in step with any changes modifyCommonInputOption made.
        verifyCodeVisible = commonInputOption.verifyCodeVisible;
        deleteIconVisible = commonInputOption.deleteIconVisible;
        if (commonInputOption.verifyCodeVisible) {
            mBinding.verifyCode.setVisibility(VISIBLE);
        } else {
            mBinding.verifyCode.setVisibility(GONE);
        }
        if (commonInputOption.inputTipsVisible) {
            mBinding.tvTips.setVisibility(VISIBLE);
            mBinding.tvTips.setText(commonInputOption.inputTips);
        } else {
            mBinding.tvTips.setVisibility(GONE);
        }
        //输入框输入数据
        String mInputHintText = TextUtils.isEmpty(commonInputOption.inputHintText) ? "" : commonInputOption.inputHintText;
        mBinding.etContent.setHint(mInputHintText);
        mBinding.etContent.setInputLengthMax(inputLengthMax);
        mBinding.etContent.setInputLengthMin(inputLengthMin);
        mBinding.etContent.setIWInputType(commonInputOption.getEtInputType());
        mBinding.etContent.setBreakingStringType(breakingStringType);
        mBinding.etContent.setBreakingStringAverageValue(averageValue);
        // The eye starts unchecked, so the text begins masked. Setting a transformation method
        // resets the selection, which is why the cursor is moved to the end.
        if (commonInputOption.eyesIconVisible) {
            mBinding.cbEyes.setVisibility(VISIBLE);
            mBinding.cbEyes.setButtonDrawable(checkBoxBackground);// 按钮添加背景图片
            mBinding.etContent.setSelection(mBinding.etContent.getText().toString().length());
            mBinding.etContent.setTransformationMethod(new PasswordTransformationMethod());
        } else {
            mBinding.cbEyes.setVisibility(GONE);
        }
        mBinding.cbEyes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows plain text and unchecked masks it. The cursor is moved to the end
                // afterwards for the same reason as above.
                if (isChecked) {
                    mBinding.etContent.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码
                } else {
                    mBinding.etContent.setTransformationMethod(new PasswordTransformationMethod());// 隐藏密码
                }
                mBinding.etContent.setSelection(mBinding.etContent.getText().toString().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        leftIconVisible = commonInputOption.leftIconVisible;
        // The unfocused icon is shown first. hasFocusLayout and loseFocusLayout later switch
        // between the two stored resources.
        if (commonInputOption.leftIconVisible) {
            mBinding.ivLeftIcon.setVisibility(VISIBLE);
            mBinding.ivLeftIcon.setImageResource(commonInputOption.leftIconUnSelectRes);
            leftIconUnselectRes = commonInputOption.leftIconUnSelectRes;
            leftIconRes = commonInputOption.leftIconRes;
        } else {
            mBinding.ivLeftIcon.setVisibility(GONE);
        }
        if (commonInputOption.tipsIconVisible) {
            mBinding.ivTips.setVisibility(VISIBLE);
            if (commonInputOption.tipsIconImg != null) {
                mBinding.ivTips.setBackground(commonInputOption.tipsIconImg);
            } else {
                mBinding.ivTips.setImageResource(commonInputOption.tipsIconRes);
            }
            tipsIconVisible = commonInputOption.tipsIconVisible;
            tipsIconRes = commonInputOption.tipsIconRes;
            tipsIconImg = commonInputOption.tipsIconImg;
        } else {
            mBinding.ivTips.setVisibility(GONE);
        }
        if (commonInputOption.verificationIconVisible) {
            mBinding.tvVerificationGet.setVisibility(VISIBLE);
        }
        // Clicks that FastDoubleClickUtil reports as too fast are tracked but do not reach
        // operateGet.
        mBinding.tvVerificationGet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastDoubleClickUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (commonIWBusinessInterface != null) {
                    commonIWBusinessInterface.operateGet();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (inputHintColor == 0) {
            inputHintColor = IWColorUtil.parseColor("#B5B5B5");
        }
        // The initial text is set before the TextWatcher below is attached, so it runs no
        // validation and fires no listener.
        mBinding.etContent.setText(commonInputOption.inputText);
        mBinding.etContent.setHintTextColor(IWToken.tColor("ref-form-textColor-placeholder", "#B5B5B5"));
        mBinding.etContent.setTextColor(IWToken.tColor("ref-form-textColor", "#242424"));
        // On each focus change the order is: business callback, then layout update, then the
        // subclass hook. The subclass hook therefore sees icons and background already switched.
        mBinding.etContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (commonIWBusinessInterface != null) {
                    commonIWBusinessInterface.focus(hasFocus);
                }
                if (hasFocus) {
                    hasFocusLayout();
                } else {
                    loseFocusLayout();
                }
                CommonInputView.this.onFocusChange(v,hasFocus);
            }
        });
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validation runs before the delete button and the listeners are updated, so the
                // listeners receive the new result and the tips already shown.
                boolean isCorrect = checkContentRegexMatch();
                // The delete button shows only when enabled and text is present. For example,
                // deleting the last character hides it.
                if (deleteIconVisible && s != null && s.length() > 0) {
                    mBinding.ivDel.setVisibility(VISIBLE);
                } else {
                    mBinding.ivDel.setVisibility(GONE);
                }
                if (commonInputRegexListener != null) {
                    commonInputRegexListener.onRegexResult(isCorrect);
                }
                if (editListener != null) {
                    editListener.afterTextChanged(s);
                }
            }
        });
        GradientDrawable gradientDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.wgtbase_iwedittext_cursor);
        gradientDrawable.setColor(IWToken.tColor("ref-form-strokeColor-active", "#3868FF"));
        gradientDrawable.setSize(2, 30);
        // API 29 added a public setter for the cursor drawable. Below that, the private TextView
        // field is set by reflection to the drawable resource id, so the token colour and size
        // applied above only reach the API 29 and later path.
        if (Build.VERSION.SDK_INT >= 29) {
            mBinding.etContent.setTextCursorDrawable(gradientDrawable);
        } else {
            try {
                Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                field.setAccessible(true);
                field.set(mBinding.etContent, R.drawable.wgtbase_iwedittext_cursor);
            } catch (Exception e) {
                // 反射失败时保留默认光标
            }
        }
        // This final pass decides the enabled state of the row, the edit text, the verification
        // button and the eye checkbox.
        mBinding.relContent.setEnabled(commonInputOption.enabled);
        mBinding.etContent.setEnabled(commonInputOption.enabled);
        mBinding.tvVerificationGet.setEnabled(commonInputOption.enabled);
        mBinding.cbEyes.setEnabled(commonInputOption.enabled);
        getEnabledColor = IWToken.tColor("ref-textButton-textColor-active", "#3868FF");
        getDisabledColor = IWToken.tColor("ref-textButton-textColor-disable", "#87A4FF");
        // The colour is chosen once here. A running timer (isVerifyTimerStart) keeps the enabled
        // colour even when the button is disabled.
        if (commonInputOption.verificationIconVisible) {
            if (mBinding.tvVerificationGet.isEnabled() || isVerifyTimerStart) {
                mBinding.tvVerificationGet.setTextColor(getEnabledColor);
            } else {
                mBinding.tvVerificationGet.setTextColor(getDisabledColor);
            }
        }
        // Clearing the text triggers the TextWatcher, which treats empty text as valid and resets
        // the tips.
        mBinding.ivDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etContent.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.ivTips.setOnClickListener(v -> {
            if (editListener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            editListener.onTipsIconClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // All four backgrounds share a 1dp stroke and a 12dp corner radius and differ only in
        // token colours.
        GradientDrawable error = new GradientDrawable();
        error.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(IWToken.t("ref-form-stokeColor-error", "#242424")));
        error.setCornerRadius(SizeUtils.dp2px(12));
        error.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor-error", "#242424")));
        errorBackground = error;

        GradientDrawable hover = new GradientDrawable();
        hover.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(IWToken.t("ref-form-strokeColor-active", "#3868ff")));
        hover.setCornerRadius(SizeUtils.dp2px(12));
        hover.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor", "#242424")));
        hoverBackground = hover;

        GradientDrawable disable = new GradientDrawable();
        disable.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(IWToken.t("ref-form-stokeColor-disable", "#242424")));
        disable.setCornerRadius(SizeUtils.dp2px(12));
        disable.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor-disable", "#242424")));
        disableBackground = disable;

        GradientDrawable defaultBackLayout = new GradientDrawable();
        defaultBackLayout.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(IWToken.t("ref-form-strokeColor", "#242424")));
        defaultBackLayout.setCornerRadius(SizeUtils.dp2px(12));
        defaultBackLayout.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor", "#242424")));
        defaultBackground = defaultBackLayout;
        // With the arrow shown, the edit text is made non-focusable, so it never receives focus
        // and the focus handlers do not run for it.
        if (commonInputOption.arrowIconVisible) {
            mBinding.ivArrow.setVisibility(VISIBLE);
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), arrowIconRes, null);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mBinding.ivArrow.setCompoundDrawables(null, null, drawable, null);
            mBinding.etContent.setFocusable(false);
        } else {
            mBinding.ivArrow.setVisibility(GONE);
            mBinding.etContent.setFocusable(true);
        }
        // Starting background; the isShowBackground check below can remove it.
        if (!enable) {
            mBinding.relContent.setBackground(disableBackground);
        } else {
            mBinding.relContent.setBackground(defaultBackground);
        }
        //为false时背景图不展示
        if (!isShowBackground) {
            mBinding.relContent.setBackground(null);
        }
        // The adapter and binder are created last, so every method using listAdapter depends on
        // the constructor having reached this point.
        listAdapter = new BaseBinderAdapter();
        commonInputListBinder = new CommonInputListBinder();
        listAdapter.addItemBinder(CommonInputTipsListBean.class, commonInputListBinder);
        mBinding.rvList.setAdapter(listAdapter);
        mBinding.tvPrefix.setTextColor(IWToken.tColor("ref-fillTypeInput-textColor", "#242424"));
        // The prefix text comes from the user info manager with "+" in front; it is set only here
        // and by setPhonePrefix.
        if (isShowPhonePrefix) {
            mBinding.llPrefix.setVisibility(VISIBLE);
            mBinding.tvPrefix.setText("+" + CEEUserInfoManage.getInstance().getPhonePrefix());
        } else {
            mBinding.llPrefix.setVisibility(GONE);
        }
    }

    /**
     * Hook for subclasses, called after the focus layout update.
     */
    protected void onFocusChange(View v, boolean hasFocus) {

    }

    /**
     * By the time this runs the edit text is already focused, so refreshContentBackground picks
     * the hover background unless an error or disabled state wins. Example: enabled, no error,
     * background shown → hoverBackground.
     */
    public void hasFocusLayout() {
        refreshContentBackground();
        if (leftIconVisible) {
            mBinding.ivLeftIcon.setVisibility(VISIBLE);
            mBinding.ivLeftIcon.setImageResource(leftIconRes);
        } else {
            mBinding.ivLeftIcon.setVisibility(GONE);
        }
        if (tipsIconVisible) {
            mBinding.ivTips.setVisibility(VISIBLE);
            if (tipsIconImg != null) {
                mBinding.ivTips.setBackground(tipsIconImg);
            } else {
                mBinding.ivTips.setImageResource(tipsIconRes);
            }
        } else {
            mBinding.ivTips.setVisibility(GONE);
        }
        // The delete button reappears on focus only if there is text; it stays hidden on empty
        // input.
        if (deleteIconVisible) {
            if (mBinding.etContent.getText().length() > 0) {
                mBinding.ivDel.setVisibility(VISIBLE);
            }
        }
        // Swaps to the focused eye drawable; loseFocusLayout swaps back.
        if (eyesIconVisible) {
            mBinding.cbEyes.setButtonDrawable(checkBoxBackgroundUnActive);
        }
    }

    public void loseFocusLayout() {
        if (leftIconVisible) {
            mBinding.ivLeftIcon.setVisibility(VISIBLE);
            mBinding.ivLeftIcon.setImageResource(leftIconUnselectRes);
        } else {
            mBinding.ivLeftIcon.setVisibility(GONE);
        }
        if (tipsIconVisible) {
            mBinding.ivTips.setVisibility(VISIBLE);
            if (tipsIconImg != null) {
                mBinding.ivTips.setBackground(tipsIconImg);
            } else {
                mBinding.ivTips.setImageResource(tipsIconRes);
            }
        } else {
            mBinding.ivTips.setVisibility(GONE);
        }
        // When enabled, refreshContentBackground picks error or default, since the view is no
        // longer focused. When disabled, the disabled background is set directly, unless
        // backgrounds are turned off.
        if (enable) {
            refreshContentBackground();
        } else {
            //为false时背景图不展示
            if (isShowBackground) {
                mBinding.relContent.setBackground(disableBackground);
            }
        }
        // The delete button is always hidden on blur.
        if (deleteIconVisible) {
            mBinding.ivDel.setVisibility(GONE);
        }
        if (eyesIconVisible) {
            mBinding.cbEyes.setButtonDrawable(checkBoxBackground);
        }
    }

    /**
     * Priority is error, then disabled, then focused hover, then default. Nothing is set when
     * isShowBackground is false, so a cleared background stays cleared.
     */
    private void refreshContentBackground() {
        //为false时背景图不展示
        if (isShowBackground) {
            if (isErrorBackground) {
                mBinding.relContent.setBackground(errorBackground);
            } else {
                if (!enable) {
                    mBinding.relContent.setBackground(disableBackground);
                } else {
                    if (mBinding.etContent.isFocused()) {
                        mBinding.relContent.setBackground(hoverBackground);
                    } else {
                        mBinding.relContent.setBackground(defaultBackground);
                    }
                }
            }
        }

    }

    /**
     * 正则匹配处理
     *
     * @param text 输入的文本
     * @return
     */
    private boolean processRegexMatch(String text) {
        // Returns true without touching tips or background when regex checking is off. In normal
        // mode each error tip replaces the whole list, and the tips are cleared only once the
        // result is a pass.
        boolean result = true;
        boolean isMatch;
        if (!isRegex) {
            return true;
        }
        if (!isAlwaysShowRegexTip) {
            // 正则配置的非强制显示的处理
            for (CommonInputRegex commonInputRegex : commonInputRegexes) {
                if (TextUtils.isEmpty(commonInputRegex.getRegexRule())) {
                    continue;
                }

                // Narrow no-break spaces (U+202F) are removed from the text before matching, so
                // they do not affect any rule.
                text = text.replaceAll("\u202f", "");
                isMatch = RegexUtils.isMatch(commonInputRegex.getRegexRule(), text);
                if (!isMatch) {
                    showErrorTips(commonInputRegex.getRegexTips());
                    result = false;
                } else {
                    // Example with rules A (fails) then B (passes). When all rules must match, A
                    // shows its error and sets result to false; B cannot clear it, so the error
                    // stays. In any-rule mode, B resets result to true, clears the tips and stops
                    // the loop.
                    if (!isRegexRuleAll) {
                        result = true;
                    }
                    if (result) {
                        showNormalTips("");
                    }
                    if (!isRegexRuleAll) {
                        // 只需要满足一个规则即可
                        break;
                    }
                }
            }
        } else {
            //正则配置的强制显示的处理
            if (listAdapter.getData().isEmpty()) {
                // Always-show mode with no rows passes without touching the background.
                return true;
            }
            boolean have = false;
            // Every row is checked and marked correct or error. Any failing row sets the error
            // background and makes the overall result false.
            for (Object obj : listAdapter.getData()) {
                if (obj instanceof CommonInputTipsListBean) {
                    CommonInputTipsListBean bean = (CommonInputTipsListBean) obj;
                    if (!TextUtils.isEmpty(bean.getRegexRule())) {
                        text = text.replaceAll("\u202f", "");
                        have = RegexUtils.isMatch(bean.getRegexRule(), text);
                        if (have) {
                            bean.setTipsStatus("correct");
                        } else {
                            bean.setTipsStatus("error");
                            isErrorBackground = true;
                            refreshContentBackground();
                            result = have;
                        }
                    }
                }
            }
            listAdapter.notifyDataSetChanged();
        }
        // A pass clears the error flag and redraws the background.
        if (result) {
            isErrorBackground = false;
            refreshContentBackground();
        }
        return result;
    }

    /**
     * 检查正则匹配
     *
     * @return
     */
    private boolean checkContentRegexMatch() {
        // The subclass hook runs first. If it returns false, validation stops here without
        // changing tips or background.
        if (!checkCustomRegexMatch()) {
            return false;
        }
        String text = mBinding.etContent.getInputContent();
        // Empty text always passes. In always-show mode the rows go back to "normal" status;
        // otherwise the tip list is cleared.
        if (TextUtils.isEmpty(text)) {
            //当文本框没有内容时，重置所有提示
            if (isAlwaysShowRegexTip) {
                for (Object obj : listAdapter.getData()) {
                    if (obj instanceof CommonInputTipsListBean) {
                        CommonInputTipsListBean bean = (CommonInputTipsListBean) obj;
                        if (TextUtils.isEmpty(bean.getRegexRule())) {
                            continue;
                        }
                        bean.setTipsStatus("normal");
                        isErrorBackground = false;
                        refreshContentBackground();
                    }
                }
                listAdapter.notifyDataSetChanged();
            } else {
                showNormalTips("");
            }
            return true;
        }
        boolean result = true;
        // For NUMBER input the range check runs first, and a failure skips the regex rules.
        if (mBinding.etContent.getIWInputType() == IWInputType.NUMBER) {
            // 数字默认处理逻辑,  不是正则匹配的过程
            result = isNumberRegexMatch(text);
        }
        if (result) {
            result = processRegexMatch(text);
        }
        return result;
    }

    /**
     * Subclass hook; this base version accepts everything.
     */
    public boolean checkCustomRegexMatch() {
        return true;
    }

    /**
     * 判断数字类型的默认正则表达式
     *
     * @param text
     * @return
     */
    protected boolean isNumberRegexMatch(String text) {
        if (!isRegex) {
            return true;
        }
        // 默认取最后一项配置的正则
        CommonNumberInputRegex commonNumberInputRegex = null;
        // If several number rules are registered, the loop keeps the last one.
        for (CommonInputRegex inputRegex : commonInputRegexes) {
            if (inputRegex instanceof CommonNumberInputRegex) {
                commonNumberInputRegex = (CommonNumberInputRegex) inputRegex;
            }
        }
        if (commonNumberInputRegex == null) {
            return true;
        }
        if (ParseNumberUtils.parseInt(text, 0) < commonNumberInputRegex.getInputMin()) {
            showErrorTips(commonNumberInputRegex.getRegexTips());
            return false;
        }
        if (ParseNumberUtils.parseInt(text, 0) > commonNumberInputRegex.getInputMax()) {
            showErrorTips(commonNumberInputRegex.getRegexTips());
            return false;
        }
        return true;
    }


    /**
     * Checks the rules without changing tips, background or listeners. It ignores isRegex and the
     * numeric range, and checks empty text against the rules too. With no non-empty rules it
     * returns true in both modes.
     */
    public boolean isContentRegexCorrect() {
        String text = mBinding.etContent.getInputContent();
        boolean result = true;
        boolean isMatch;
        for (CommonInputRegex commonInputRegex : commonInputRegexes) {
            if (TextUtils.isEmpty(commonInputRegex.getRegexRule())) {
                continue;
            }
            if (isRegexRuleAll) {
                // 需要都满足正则规则
                isMatch = RegexUtils.isMatch(commonInputRegex.getRegexRule(), text.replaceAll("\u202f", ""));
                if (!isMatch) {
                    return false;
                }

            } else {
                // 只需要满足一个正则即可
                isMatch = RegexUtils.isMatch(commonInputRegex.getRegexRule(), text.replaceAll("\u202f", ""));
                if (isMatch) {
                    return true;
                } else {
                    result = false;
                }
            }
        }
        return result;
    }

    public void setHintText(String inputHintText) {
        // A null or empty hint is shown as an empty string, while the field keeps the raw value.
        String mInputHintText = TextUtils.isEmpty(inputHintText) ? "" : inputHintText;
        mBinding.etContent.setHint(mInputHintText);
        this.inputHintText = inputHintText;
    }

    public void setInputHintColor(int inputHintColor) {
        mBinding.etContent.setHintTextColor(inputHintColor);
    }

    /**
     * The TextWatcher is attached by now, so this validates the text and notifies both listeners.
     */
    public void setInputText(String inputText) {
        mBinding.etContent.setText(inputText);
        this.inputText = inputText;
    }

    /**
     * The tips change first so the background redraw uses the new error flag. The same order holds
     * for showCorrectTips and showNormalTips.
     */
    public void showErrorTips(String text) {
        setErrorTips(text);
        refreshContentBackground();
    }

    public void showCorrectTips(String text) {
        setCorrectTips(text);
        refreshContentBackground();
    }

    public void showNormalTips(String text) {
        setNormalTips(text);
        refreshContentBackground();
    }

    /**
     * Only the view changes; tipsIconVisible stays, so the next focus change restores the
     * visibility from that field.
     */
    public void setRightTipsVisibility(boolean isVisibility) {
        if (isVisibility) {
            mBinding.ivTips.setVisibility(VISIBLE);
        } else {
            mBinding.ivTips.setVisibility(GONE);
        }
    }

    public void setCustomSubString(String subString) {
        mBinding.etContent.setCustomSubString(subString);
    }

    public void setBreakingStringAverageValue(int averageValue) {
        mBinding.etContent.setBreakingStringAverageValue(averageValue);
    }

    public void setBreakingStringType(String subString) {
        mBinding.etContent.setBreakingStringType(subString);
    }

    /**
     * 设置文字颜色
     *
     * @param enableColor  button 有效的颜色
     * @param disableColor button 失效的颜色
     */
    public void setGetColor(int enableColor, int disableColor) {
        if (mBinding.tvVerificationGet.isEnabled()) {
            mBinding.tvVerificationGet.setTextColor(enableColor);
        } else {
            mBinding.tvVerificationGet.setTextColor(disableColor);
        }
        this.getEnabledColor = enableColor;
        this.getDisabledColor = disableColor;
    }

    /**
     * 设置背景
     */

    public void setContentBackground(Drawable defaultBackLayout, Drawable hoverBackground, Drawable errorBackground,
                                     Drawable disabled) {
        if (defaultBackLayout != null) {
            this.defaultBackground = defaultBackLayout;
            if (isShowBackground) {
                mBinding.relContent.setBackground(this.defaultBackground);
            }

        }
        if (hoverBackground != null) this.hoverBackground = hoverBackground;
        if (errorBackground != null) this.errorBackground = errorBackground;
        if (disabled != null) disableBackground = disabled;
    }

    /**
     * Makes the text tip visible regardless of inputTipsVisible.
     */
    public void setTips(String mInputTips) {
        this.inputTips = mInputTips;
        mBinding.tvTips.setVisibility(VISIBLE);
        mBinding.tvTips.setText(mInputTips);
    }

    /**
     * The error flag is set even when text is empty, in which case no row is added. Callers redraw
     * the background themselves, as showErrorTips does.
     */
    protected void setErrorTips(String text) {
        isErrorBackground = true;
        listAdapter.getData().clear();
        listAdapter.notifyDataSetChanged();
        addErrorTips(text);
    }

    protected void addErrorTips(String text) {
        if (TextUtils.isEmpty(text)) return;
        CommonInputTipsListBean tipsListBean = new CommonInputTipsListBean();
        tipsListBean.setTips(text);
        tipsListBean.setTipsStatus("error");
        listAdapter.addData(tipsListBean);
    }

    /**
     * Same pattern as setErrorTips, but it clears the error flag and adds a "correct" row.
     */
    protected void setCorrectTips(String text) {
        isErrorBackground = false;
        listAdapter.getData().clear();
        listAdapter.notifyDataSetChanged();
        addCorrectTips(text);
    }

    protected void addCorrectTips(String text) {
        if (TextUtils.isEmpty(text)) return;
        CommonInputTipsListBean tipsListBean = new CommonInputTipsListBean();
        tipsListBean.setTips(text);
        tipsListBean.setTipsStatus("correct");
        listAdapter.addData(tipsListBean);
    }

    /**
     * Empty text goes through addNormalTips to resetOrigin, which restores the focus layout.
     */
    protected void setNormalTips(String text) {
        isErrorBackground = false;
        listAdapter.getData().clear();
        listAdapter.notifyDataSetChanged();
        addNormalTips(text);
    }

    /**
     * The focus layout is reapplied before the flag and data are cleared. When reached through
     * setNormalTips, the flag is already false and the list was already cleared and notified, so
     * the redraw shows a normal background.
     */
    protected void resetOrigin() {
        if (mBinding.etContent.hasFocus()) {
            hasFocusLayout();
        } else {
            loseFocusLayout();
        }
        isErrorBackground = false;
        listAdapter.getData().clear();
    }

    /**
     * Only a non-empty message adds a "normal" row; empty text resets the view instead.
     */
    protected void addNormalTips(String text) {
        if (TextUtils.isEmpty(text)) {
            resetOrigin();
            return;
        }
        CommonInputTipsListBean tipsListBean = new CommonInputTipsListBean();
        tipsListBean.setTips(text);
        tipsListBean.setTipsStatus("normal");
        listAdapter.addData(tipsListBean);
    }

    /**
     * Set to true on detach and never reset in this class, so a view attached again still reports
     * true.
     */
    private boolean isDetachedFromWindow = false;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDetachedFromWindow = true;
    }

    public boolean isDetachedFromWindow() {
        return isDetachedFromWindow;
    }

    /**
     * Only visibility changes; the edit text keeps the focusability initView gave it.
     */
    public void showArrow(boolean statu) {
        if (statu) {
            mBinding.ivArrow.setVisibility(VISIBLE);
        } else {
            mBinding.ivArrow.setVisibility(GONE);
        }
    }

    public TextView getArrowView() {
        return mBinding.ivArrow;
    }

    public boolean isShowPhonePrefix() {
        return isShowPhonePrefix;
    }

    /**
     * Only the row visibility changes; the prefix text is not refreshed.
     */
    public void setShowPhonePrefix(boolean showPhonePrefix) {
        isShowPhonePrefix = showPhonePrefix;
        if (isShowPhonePrefix){
            mBinding.llPrefix.setVisibility(VISIBLE);
        }else {
            mBinding.llPrefix.setVisibility(GONE);
        }
    }

    /**
     * "+" is prepended, so "49" is shown as "+49", and the divider line is hidden.
     */
    public void setPhonePrefix(String prefix){
        mBinding.tvPrefix.setText("+"+prefix);
        mBinding.linePrefix.setVisibility(GONE);
    }

    public boolean isNumberInputBroken() {
        return isNumberInputBroken;
    }

    /**
     * Stored only; the option built at construction keeps its earlier value.
     */
    public void setNumberInputBroken(boolean numberInputBroken) {
        isNumberInputBroken = numberInputBroken;
    }

    /**
     * 设置左边按钮的背景图片
     *
     * @param unSelectRes 未选中状态
     * @param selectRes   选中状态
     */
    public void setCustomLeftIcon(int unSelectRes, int selectRes) {
        leftIconRes = selectRes;
        leftIconUnselectRes = unSelectRes;
        if (mBinding.etContent.hasFocus()) {
            mBinding.ivLeftIcon.setImageResource(selectRes);
        } else {
            mBinding.ivLeftIcon.setImageResource(unSelectRes);
        }
    }

    /**
     * 设置复选框的选中和失焦图片
     *
     * @param bg0 失焦状态
     * @param bg1 选中状态
     */
    public void setCheckBoxBackground(int bg0, int bg1) {
        checkBoxBackground = bg0;
        checkBoxBackgroundUnActive = bg1;
        mBinding.cbEyes.setButtonDrawable(checkBoxBackgroundUnActive);// 按钮添加背景图片
    }
}
