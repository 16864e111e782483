/*
 * Shows a text input with a captcha image beside it and loads that image from the captcha service.
 * Each instance creates one random UUID serial at construction. queryCaptcha sends this serial
 * with the image request, and getCaptchaSn returns the same value, so both refer to one id for the
 * view's lifetime. No image is loaded at creation: one is fetched only when queryCaptcha is called
 * directly or the image is tapped.
 */
package com.selvizo.widgetbusiness.captchainput;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.service.captcha.CaptchaService;
import com.selvizo.service.module.Module;
import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.UUID;

/**
 * @describe: 验证码输入框
 */
public class CaptchaInput extends CommonInputView {

    private ImageView verifyCode;
    /**
     * Fixed for each instance, so a recreated view gets a new serial that no longer matches an
     * image fetched by the old one.
     */
    private final String captchaSn = UUID.randomUUID().toString();

    public CaptchaInput(Context context) {
        super(context);
        // In the layout editor the click wiring and service lookups are skipped.
        if (isInEditMode()) {
            return;
        }
        initData();
    }

    public CaptchaInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        initData();
    }

    public void initData() {
        verifyCode = getVerificationCode();
        verifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are still tracked but do not start another image request.
                if (FastDoubleClickUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                queryCaptcha();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption option) {
        super.modifyCommonInputOption(option);
        option.setLeftIconRes(R.drawable.wgtres_image_ic_captcha);
        option.setLeftIconUnSelectRes(R.drawable.wgtres_image_ic_captcha);
        option.setLeftIconVisible(true);
        option.setVerifyCodeVisible(true);

    }

    public String getCaptchaSn() {
        return captchaSn;
    }

    public void queryCaptcha() {
        CaptchaService captchaService = (CaptchaService) Module.getService("captcha");
        captchaService.queryCaptchaImg(captchaSn, stream -> {
            // A null stream or a view already detached ends the callback, so no bitmap is set on a
            // view that has left the window.
            if (stream == null || isDetachedFromWindow()) {
                return;
            }
            Bitmap bitmap = ImageUtils.getBitmap(stream);
            verifyCode.setImageBitmap(bitmap);
        });
    }
}
