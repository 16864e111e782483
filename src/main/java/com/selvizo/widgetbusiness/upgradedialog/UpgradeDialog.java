/*
 * Shows an app upgrade prompt with a title, tips, optional version text and two buttons. The
 * values come in through the constructor and are applied in onCreate once the content view is set.
 * In force mode the dialog cannot be cancelled by back or an outside tap, and the close button is
 * hidden.
 */
package com.selvizo.widgetbusiness.upgradedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.selvizo.basemodule.utils.BrowserUtil;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.LayoutAppUpgradeDialogBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The context passed to either constructor is cast to Activity to set the owner, so a non-Activity
 * context throws ClassCastException.
 */
public class UpgradeDialog extends Dialog {
    private LayoutAppUpgradeDialogBinding binding;


    private String title;
    private String tips;
    private String appVersion;
    private String downLoadUrl;
    private boolean isForce;

    /**
     * This constructor leaves every text field null and isForce false, so the dialog can be
     * cancelled.
     */
    public UpgradeDialog(Context context) {
        super(context);
        setOwnerActivity((Activity) context);
        binding = LayoutAppUpgradeDialogBinding.inflate(LayoutInflater.from(getContext()));
    }

    public UpgradeDialog(Context context,
                         String title,
                         String tips,
                         String appVersion,
                         String downLoadUrl,
                         boolean isForce) {
        super(context);
        setOwnerActivity((Activity) context);
        binding = LayoutAppUpgradeDialogBinding.inflate(LayoutInflater.from(getContext()));
        this.title = title;
        this.tips = tips;
        this.appVersion = appVersion;
        this.downLoadUrl = downLoadUrl;
        this.isForce = isForce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // When isForce is true, both back and outside taps are ignored, so the update button is
        // the only visible action.
        setCancelable(!isForce);
        setCanceledOnTouchOutside(!isForce);
        // 设置Dialog宽高为屏幕宽度的75%、高度的55%
        Window window = this.getWindow();
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // On a 1080 by 2340 screen this gives 810 by 1287 pixels, with the fractions cut off by
        // the int cast.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.55);
        window.setGravity(Gravity.CENTER);
        // Clearing the decor padding keeps the window's default insets from shrinking the size set
        // just above.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(layoutParams);
        TextView versionTitle = findViewById(R.id.version_title);
        TextView versionNumber = findViewById(R.id.version_name);
        TextView tipsInfo = findViewById(R.id.update_tip);
        IWSecondaryButton btnClose = findViewById(R.id.close_btn);
        IWButton btnUpdate = findViewById(R.id.update_btn);

        versionTitle.setText(title);
        tipsInfo.setText(tips);
        btnClose.setText(
                IWI18n.getInstance().t("btn_update_later", "Later"));
        btnUpdate.setText(
                IWI18n.getInstance().t("btn_update_now", "Now"));
        // If no version is given, the version view keeps whatever text the layout holds.
        if (!TextUtils.isEmpty(appVersion)) {
            versionNumber.setText(appVersion);
        }
        // The update button opens the download URL in the default browser and leaves the dialog
        // open, and an empty URL only logs the click.
        btnUpdate.setOnClickListener((view) -> {
            if (!TextUtils.isEmpty(downLoadUrl)) {
                BrowserUtil.openWithDefaultBrowser(getContext().getApplicationContext(), downLoadUrl);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // In force mode the close button is hidden, though its listener would exit the app;
        // otherwise it just closes the dialog.
        if (isForce) {
            btnClose.setVisibility(View.GONE);
            btnClose.setOnClickListener((view)-> {
                AppUtils.exitApp();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            btnClose.setOnClickListener((view)-> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }
}
