/*
 * A PIN entry row that checks its text against a pattern on every edit and reports the result to
 * an optional listener. initView inflates the layout and wires a text watcher. On empty input the
 * watcher resets the state itself; otherwise it hands off to processFocusChange, which runs the
 * regex, sets the border and the error hint, and updates isVcCardValid. The pattern starts as
 * exactly fifteen digits, and a non-empty rule returned by the config service replaces it. There
 * is also a clear button, an optional scan button, and getters for the stripped text and the last
 * validity result.
 */
package com.selvizo.widgetbusiness.vccard;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.IWEditText;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbusLayoutVcCardBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class VcCardView extends LinearLayout {
    /**
     * Default pattern: "123456789012345" matches, while 14 or 16 digits or any non-digit fail. A
     * non-empty config rule overwrites it in initView.
     */
    private String regex = "^\\d{15}$";
    /**
     * Starts false, so an untouched field reads as invalid. It is only recomputed on edits, so a
     * later change of regex leaves it reflecting the old pattern.
     */
    private boolean isVcCardValid = false;

    /**
     * Stays null in the layout editor preview, because initView returns before inflating.
     */
    private WgtbusLayoutVcCardBinding mBinding;

    public VcCardView(Context context) {
        super(context);
        initView();
    }

    public VcCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VcCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public VcCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private VcCardResultInterface vcCardResultInterface;

    private void initView() {
        // The layout editor preview skips inflation, listeners and the service lookup.
        if (isInEditMode()) {
            return;
        }
        // Inflated without attaching, so the layout params come from this view, and then added
        // explicitly on the next line.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.wgtbus_layout_vc_card, this, false);
        addView(mBinding.getRoot());
        mBinding.etPin.setHint(IWI18n.getInstance().t("lb_please_enter_pin_code"));
        mBinding.etPin.setBackgroundResource(R.color.white);
        String pin_placeholder_color = IWToken.t("ref-fillTypeInput-textColor-placeholder", "#B5B5B5");
        mBinding.etPin.setHintTextColor(IWColorUtil.parseColor(pin_placeholder_color));
        mBinding.etPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Narrow no-break spaces (U+202F) are removed, so any such separators in the field
                // do not count as content or break the digit pattern.
                String str = s.toString().replace("\u202f", "");
                // Empty input resets the neutral background and hides the error, and reports the
                // card as not valid.
                if (TextUtils.isEmpty(str)) {
                    isVcCardValid = false;
                    mBinding.llMainLayout.setBackgroundResource(R.drawable.wgtres_shape_ffffff_12dp);
                    mBinding.tvHint.setVisibility(GONE);
                    if (vcCardResultInterface != null) {
                        vcCardResultInterface.onRegexResult(false);
                    }
                } else {
                    // Non-empty text is validated by processFocusChange, which re-reads the field
                    // through getInputContent rather than using str.
                    processFocusChange();
                }
            }
        });
        mBinding.etPin.setOnFocusChangeListener((v, isFocus) -> {
            if (isFocus) {
                // The clear icon's visibility is set only when the field gains focus, based on
                // whether it currently holds content.
                mBinding.ivClear.setVisibility(TextUtils.isEmpty(mBinding.etPin.getInputContent()) ? GONE : VISIBLE);
            }
        });
        mBinding.ivClear.setOnClickListener(v -> {
            // Emptying the text fires the watcher's empty branch, which resets the background,
            // hides the hint and reports false.
            mBinding.etPin.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // If the "config" service lookup gives null, the default fifteen-digit pattern stays.
        ConfigService configService = (ConfigService) Module.getService("config");
        if (configService != null) {
            configService.getConfig(getContext(), "ecare.vc.pin-code.reg-rule", new ConfigResult() {
                @Override
                public void onResult(Object o) {
                    // The cast expects a String or null; a null or empty rule keeps the current
                    // pattern.
                    String rule = (String) o;
                    if (!TextUtils.isEmpty(rule)) {
                        // The new pattern takes effect from the next edit; text already in the
                        // field is not re-checked here.
                        regex = rule;
                    }
                }
            });
        }

        mBinding.ivScan.setOnClickListener(v -> {
            if (qrScanListener != null) {
                qrScanListener.onQRScanListener();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private QRScanListener qrScanListener;

    public void setQrScanListener(QRScanListener qrScanListener) {
        this.qrScanListener = qrScanListener;
    }

    public interface QRScanListener {
        void onQRScanListener();
    }

    /**
     * The scan icon and its divider are always shown or hidden together.
     */
    public void setVcCardScan(boolean showScan) {
        if (showScan) {
            mBinding.ivScan.setVisibility(VISIBLE);
            mBinding.line.setVisibility(VISIBLE);
        } else {
            mBinding.ivScan.setVisibility(GONE);
            mBinding.line.setVisibility(GONE);
        }
    }

    private void processFocusChange() {
        // The U+202F characters are stripped again because the field is read directly, not through
        // the watcher's cleaned string.
        String cardStr = mBinding.etPin.getInputContent().replace("\u202f", "");
        // 验证vc card是否合法
        if (!RegexUtils.isMatch(regex, cardStr)){
            isVcCardValid = false;
            mBinding.llMainLayout.setBackgroundResource(R.drawable.wgtres_shape_ffffff_fa2c2c_1px);
            // The error text is shown only when a non-empty translation exists; otherwise the red
            // border alone marks the error.
            if (!TextUtils.isEmpty(IWI18n.getInstance().t("lb_vc_card_error"))) {
                mBinding.tvHint.setVisibility(VISIBLE);
                mBinding.tvHint.setText(IWI18n.getInstance().t("lb_vc_card_error"));
            } else {
                mBinding.tvHint.setVisibility(GONE);
            }
            if (vcCardResultInterface != null) {
                vcCardResultInterface.onRegexResult(false);
            }
        } else {
            isVcCardValid = true;
            mBinding.llMainLayout.setBackgroundResource(R.drawable.wgtres_shape_ffffff_12dp);
            mBinding.tvHint.setVisibility(GONE);
            if (vcCardResultInterface != null) {
                vcCardResultInterface.onRegexResult(true);
            }
        }
    }

    /**
     * Returns the edit text itself, so callers can change it or add listeners outside this class's
     * validation flow.
     */
    public IWEditText getVcText(){
        return mBinding.etPin;
    }

    public void setEditText(String text){
        mBinding.etPin.setText(text);
    }

    /**
     * Returns the input with U+202F removed. When getInputContent gives an empty or null value,
     * that value is returned unchanged.
     */
    public String getText() {
        String vcStr = mBinding.etPin.getInputContent();
        if (!TextUtils.isEmpty(vcStr)) {
            return vcStr.replace("\u202f", "");
        } else {
            return vcStr;
        }
    }

    public void setVcCardResultInterface(VcCardResultInterface vcCardResultInterface) {
        this.vcCardResultInterface = vcCardResultInterface;
    }

    /**
     * The last computed result, not a fresh check of the current text.
     */
    public boolean isVcCardValid() {
        return isVcCardValid;
    }

    public String vcCardRegex() {
        return regex;
    }
}
