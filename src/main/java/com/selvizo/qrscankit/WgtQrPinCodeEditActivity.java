/*
 * Collects a PIN typed by the user and sends it back to the calling screen as the PIN_CODE extra
 * with RESULT_OK. initLocalData reads an optional regex and an error text from the router params.
 * initView then wires the keyboard's done action to check the trimmed input against that regex,
 * showing the error text as a toast when the input fails. When no regex is given, any text is
 * accepted, including an empty one. A delete icon clears the field and is visible only while the
 * field holds text.
 */
package com.selvizo.qrscankit;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.qrscankit.databinding.WgtActivityQrPinEditBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : PIN码输入页面
 * </pre>
 */
public class WgtQrPinCodeEditActivity extends PageBaseVmBaseActivity<WgtActivityQrPinEditBinding> {

    /**
     * The extra key under which the trimmed PIN is returned in the result intent.
     */
    public static final String PIN_CODE = "PIN_CODE";

    /**
     * Read in initLocalData after the router injection; when it is still null there, no regex
     * check is set up.
     */
    RouterParams params;

    /**
     * Becomes true only when the params hold a non-empty qrScanRegex.
     */
    private boolean isNeedRegex = false;
    private String qrScanRegex;
    private String qrScanErrorTips;

    @Override
    public int bindLayout() {
        return R.layout.wgt_activity_qr_pin_edit;
    }

    @Override
    protected boolean isActivityControlStatusBar() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return false;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLocalData() {
        ARouter.getInstance().inject(this);
        if (params == null) return;
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap = params.getParams();
        qrScanRegex = paramsMap.get("qrScanRegex");
        qrScanErrorTips = paramsMap.get("qrScanErrorTips");
        // A null or empty regex returns early and leaves isNeedRegex false, so the done action
        // accepts any input.
        if (TextUtils.isEmpty(qrScanRegex)) return;
        isNeedRegex = true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Adds a top margin equal to the status bar height to the label, so the label sits below
        // the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(getBinding().tvLabel);

        // Only IME_ACTION_DONE is handled; other editor actions fall straight through to the
        // return.
        getBinding().etQrPinCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String content = getBinding().etQrPinCode.getText().toString().trim();
                if (isNeedRegex) {
                    // String.matches needs the whole trimmed text to match. Example: the regex
                    // \d{6} accepts "123456" but rejects "12345a", which shows the error toast and
                    // keeps the page open.
                    if (content.matches(qrScanRegex)) {
                        Intent intent = new Intent();
                        intent.putExtra(PIN_CODE, getBinding().etQrPinCode.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        IWToastUtils.showToast(qrScanErrorTips);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(PIN_CODE, getBinding().etQrPinCode.getText().toString().trim());
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after this code.
            return false;
        });

        // Clears the field, and afterTextChanged then hides this icon again.
        getBinding().ivDelete.setOnClickListener(view -> {
            getBinding().etQrPinCode.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        getBinding().etQrPinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called after every edit, including the programmatic clear, so the icon's
                // visibility follows whether the field is empty.
                if (s.toString().length() > 0) {
                    getBinding().ivDelete.setVisibility(View.VISIBLE);
                } else {
                    getBinding().ivDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }
}
