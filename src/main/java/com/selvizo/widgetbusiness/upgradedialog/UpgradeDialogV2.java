/*
 * Shows an app upgrade prompt as a centered dialog, filling its title, version, change text,
 * optional image and buttons from constructor arguments and an optional popup config. onCreate
 * sizes the window, decides whether it can be cancelled and records an exposure event. It then
 * runs initViews, which picks the one-button or two-button bottom layout by popup style "1", fills
 * the texts and wires the clicks. A forced update hides every close path; otherwise the config's
 * flags choose which dismiss controls appear. Every button tap records a click event before it
 * acts, and the fields are set once in the constructor and only read afterwards.
 */
package com.selvizo.widgetbusiness.upgradedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.selvizo.basemodule.utils.BrowserUtil;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.upgradeapi.req.AppVersionV2Resp;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;
import com.selvizo.widgetbusiness.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * A null popupConfig is a valid state that means defaults: the two-button layout, localized texts,
 * and both dismiss controls shown when the update is not forced.
 */
public class UpgradeDialogV2 extends Dialog {
    private String title;
    private String tips;
    private String appVersion;
    private boolean isForce;
    private String downLoadUrl;
    private AppVersionV2Resp.PopupConfig popupConfig;

    /**
     * The context is cast to Activity to set the owner, so passing a non-Activity context throws
     * ClassCastException here, before any field is set.
     */
    public UpgradeDialogV2(Context context, String title, String tips, String appVersion, String downLoadUrl, boolean isForce, AppVersionV2Resp.PopupConfig popupConfig) {
        super(context);
        setOwnerActivity((Activity) context);
        this.title = title;
        this.tips = tips;
        this.appVersion = appVersion;
        this.downLoadUrl = downLoadUrl;
        this.isForce = isForce;
        this.popupConfig = popupConfig;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_app_upgrade_dialog_v2);
        // Forced always gives false. When not forced, a null config gives true, but a config whose
        // close flag is null or false gives false, so back presses and outside taps are ignored.
        // The cancel-button flag plays no part in this decision.
        boolean isCanDismiss = !isForce && (popupConfig == null || (popupConfig.getCloseButtonVisible() != null && popupConfig.getCloseButtonVisible()));
        // 设置对话框是否可取消
        setCancelable(isCanDismiss);
        // 设置对话框是否可以通过触摸外部关闭
        setCanceledOnTouchOutside(isCanDismiss);
        Window window = getWindow();
        // 设置window背景为透明
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 设置对话框在屏幕中心显示
        window.setGravity(Gravity.CENTER);
        // 设置左右边距48dp
        int screenWidth = ScreenUtils.getScreenWidth();
        float density = getContext().getResources().getDisplayMetrics().density;
        // The 48dp is taken from the full width, which leaves 24dp on each side once centered; for
        // example, a 1080px screen at density 3 gives 1080 - 144 = 936px.
        attributes.width = screenWidth - (int) (48 * density);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0); // 设置窗口内容区域的内边距，去除系统添加的默认边距

        // Pushes the edited width and height back to the window so that they take effect.
        window.setAttributes(attributes);

        // 埋点：弹窗曝光
        EventTraceData traceData = new EventTraceData()
                .addProperty("releaseMethod", "App Store")
                .addProperty("targetVersion", appVersion)
                .addProperty("popupNotification", true)
                .addProperty("forceUpdate", isForce)
                .setEventName("NewVersionExposure");
        // The exposure event is sent on each onCreate, with releaseMethod fixed and
        // popupNotification always true.
        IWEventTrace.getInstance().trace(traceData);

        // Runs after setContentView because every findViewById lookup below needs the inflated
        // layout.
        initViews();
    }

    private void initViews() {
        // Runs before setupButtons, and both test the same popupStyle condition, so the container
        // made visible here is the one whose buttons get wired later.
        setupButtonLayout();

        setupScrollViewConstraints();


        TextView titleView = (TextView) findViewById(R.id.version_title);
        TextView versionView = (TextView) findViewById(R.id.version_name);
        TextView tipView = (TextView) findViewById(R.id.update_tip);
        ImageView upgradeImageView = (ImageView) findViewById(R.id.upgrade_image);
        // closeButton is used only by the two-button style, close_text only by the one-button
        // style, and close_icon by both.
        IWSecondaryButton closeButton = (IWSecondaryButton) findViewById(R.id.close_btn);  // 稍后更新 - 次要按钮
        IWButton updateBtn = (IWButton) findViewById(R.id.update_btn);
        IWButton updateOneBtn = (IWButton) findViewById(R.id.update_btn_one);
        TextView close_text = (TextView) findViewById(R.id.close_tv);  // 稍后更新 - 文字
        ImageView close_icon = (ImageView) findViewById(R.id.close_icon);  // 关闭 - 图标

        // 设置文本颜色使用主题的 textButton 样式
        close_text.setTextColor(IWToken.tColor("ref-textButton-textColor-active", "#3868FF"));

        // 设置版本标题
        if (!TextUtils.isEmpty(title)) {
            // Null and empty titles both fall through to the localized default in the else branch.
            titleView.setText(title);
        } else {
            // 使用国际化默认标题
            titleView.setText(IWI18n.getInstance().t("app_update_title", "New App Version Available!"));
        }

        // 设置版本号
        if (!TextUtils.isEmpty(appVersion)) {
            // With no version, the view keeps whatever text the layout already gives it.
            versionView.setText(appVersion);
        }

        // 设置更新内容
        String contentTip = getUpdateContent();
        if (!TextUtils.isEmpty(contentTip)) {
            // Any text that contains both angle brackets anywhere goes through the HTML renderer,
            // even something like "a < b > c"; all other text is set as is.
            if (contentTip.contains("<") && contentTip.contains(">")) {
                HtmlText.from(contentTip).into(tipView);
            } else {
                tipView.setText(contentTip);
            }
        } else {
            // 使用国际化默认内容
            tipView.setText(IWI18n.getInstance().t("app_update_content", "Please update your app version to fully enjoy your digital experience."));
        }

        //设置图片
        if (popupConfig != null && !TextUtils.isEmpty(popupConfig.getImageUrl())) {
            // The image is shown only when a config exists and its URL is non-empty; Glide loads
            // it with the dialog's context.
            upgradeImageView.setVisibility(View.VISIBLE);
            // 使用Glide加载图片
            Glide.with(getContext())
                    .load(popupConfig.getImageUrl())
                    .into(upgradeImageView);
        } else {
            upgradeImageView.setVisibility(View.GONE);
        }
        // 设置按钮 - 处理不同的 UI 样式
        setupButtons(closeButton, updateBtn, updateOneBtn, close_text, close_icon);
    }

    /**
     * A non-empty changelog in the config always wins over the tips argument. When it falls back
     * to tips and tips is null or empty, initViews replaces it with the localized default.
     */
    private String getUpdateContent() {
        if (popupConfig != null && !TextUtils.isEmpty(popupConfig.getChangeLog())) {
            return popupConfig.getChangeLog();
        } else {
            return tips;
        }
    }

    /**
     * Gives the scroll view zero height and weight 1, so it absorbs only the space left in its
     * LinearLayout parent and the bottom buttons keep their own size even when the content is
     * long.
     */
    private void setupScrollViewConstraints() {
        ScrollView scrollView = findViewById(R.id.scrollview_content);
        if (scrollView != null) {
            int screenHeight = ScreenUtils.getScreenHeight();
            // 设置最大高度为屏幕的80%，确保按钮始终可见
            int maxScrollHeight = (int) (screenHeight * 0.8);

            // 设置LinearLayout.LayoutParams的高度
            android.view.ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
            // The weight change is applied only when the parent hands out LinearLayout params;
            // with any other parent the scroll view keeps its layout height.
            if (layoutParams instanceof android.widget.LinearLayout.LayoutParams) {
                android.widget.LinearLayout.LayoutParams linearParams =
                        (android.widget.LinearLayout.LayoutParams) layoutParams;
                linearParams.height = 0; // 重置固定高度
                linearParams.weight = 1.0f; // 使用weight布局，让其占用剩余空间
                scrollView.setLayoutParams(linearParams);
            }

            // 确保整个对话框不会超出屏幕 - 找到根布局并设置最大高度
            android.view.View rootView = findViewById(android.R.id.content);
            if (rootView != null && rootView.getLayoutParams() != null) {
                android.view.ViewGroup.LayoutParams rootParams = rootView.getLayoutParams();
                // Lowers a fixed root height that is above 80% of the screen; for example, a
                // 2000px screen gives a cap of 1600, so a height of 1800 becomes 1600 while 1200
                // stays 1200.
                rootParams.height = Math.min(rootParams.height, maxScrollHeight);
                rootView.setLayoutParams(rootParams);
            }
        }
    }

    /**
     * The style is compared as "1".equals(...), so a null or any other style value selects the
     * two-button layout.
     */
    private void setupButtonLayout() {
        LinearLayout bottomLayoutStyleOne = findViewById(R.id.bottomLayoutStyleOne);
        LinearLayout bottomLayoutStyleTwo = findViewById(R.id.bottomLayoutStyleTwo);

        // 判断使用哪种按钮布局样式
        if (popupConfig != null && "1".equals(popupConfig.getPopupStyle())) {
            // 1样式：单按钮布局，显示bottomLayoutStyleOne
            if (bottomLayoutStyleOne != null) {
                bottomLayoutStyleOne.setVisibility(View.VISIBLE);

                // 确保更新按钮占满宽度
                IWButton updateBtnOne = findViewById(R.id.update_btn_one);
                if (updateBtnOne != null) {
                    // The cast assumes the button sits in a LinearLayout; any other parent type
                    // would throw ClassCastException.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) updateBtnOne.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    updateBtnOne.setLayoutParams(params);
                }
            }
            if (bottomLayoutStyleTwo != null) {
                bottomLayoutStyleTwo.setVisibility(View.GONE);
            }
        } else {
            // 2样式：双按钮布局，显示bottomLayoutStyleTwo
            if (bottomLayoutStyleTwo != null) {
                bottomLayoutStyleTwo.setVisibility(View.VISIBLE);
            }
            if (bottomLayoutStyleOne != null) {
                bottomLayoutStyleOne.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Routes to the handler that matches the layout shown by setupButtonLayout, using the same
     * style test.
     */
    private void setupButtons(IWSecondaryButton closeBtn, IWButton updateBtn, IWButton updateOneBtn,
                              TextView close_text, ImageView close_icon) {
        // 根据popupStyle选择不同的按钮布局处理
        if (popupConfig != null && "1".equals(popupConfig.getPopupStyle())) {
            // 弹窗样式1：单按钮布局 - 使用bottomLayoutStyleOne
            setupStyleOneButtons(updateOneBtn, close_text, close_icon);
        } else {
            // 弹窗样式2：双按钮布局 - 使用bottomLayoutStyleTwo
            setupStyleTwoButtons(closeBtn, updateBtn, close_icon);
        }
    }

    /**
     * 弹窗样式1：单按钮布局处理 - 使用bottomLayoutStyleOne
     * 强制更新：只显示主按钮，关闭按钮和稍后更新都不展示
     * 非强制更新：显示主按钮，可选显示稍后更新按钮，可选显示关闭按钮
     */
    private void setupStyleOneButtons(IWButton updateOneBtn, TextView close_text, ImageView close_icon) {
        // 处理稍后更新按钮和关闭按钮
        if (isForce) {
            // 强制更新：稍后更新按钮和关闭按钮都不展示
            if (close_text != null) {
                close_text.setVisibility(View.GONE);
            }
            if (close_icon != null) {
                close_icon.setVisibility(View.GONE);
            }
            // With no close icon shown, the top layout gets its 24dp top margin back.
            adjustTopViewMargin(false);
        } else {
            // 非强制更新：根据配置显示稍后更新和关闭按钮
            if (popupConfig != null) {
                // A null cancel flag counts as hidden, so the later text appears only when the
                // config explicitly says true.
                if (popupConfig.getCancelButtonVisible() != null && popupConfig.getCancelButtonVisible() && !isForce) {
                    if (close_text != null) {
                        close_text.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(popupConfig.getCancelButtonText())) {
                            close_text.setText(popupConfig.getCancelButtonText());
                        } else {
                            close_text.setText(IWI18n.getInstance().t("btn_update_later", "Update later"));
                        }
                        // The later tap is recorded as type "later" with result "Fail" before the
                        // dialog is dismissed.
                        close_text.setOnClickListener(v -> {
                            traceButtonClick("later", "Fail");
                            dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                } else {
                    if (close_text != null) {
                        close_text.setVisibility(View.GONE);
                    }
                }

                // As with the cancel flag, the close icon is shown only for an explicit true.
                if (popupConfig.getCloseButtonVisible() != null && popupConfig.getCloseButtonVisible() && !isForce) {
                    if (close_icon != null) {
                        close_icon.setVisibility(View.VISIBLE);
                        close_icon.setOnClickListener(v -> {
                            traceButtonClick("close", "Fail");
                            dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                    // The margin follows the close flag even when the close icon view is missing
                    // from the layout.
                    adjustTopViewMargin(true);
                } else {
                    if (close_icon != null) {
                        close_icon.setVisibility(View.GONE);
                    }
                    adjustTopViewMargin(false);
                }
            } else {
                // With no config and no force, both the later text and the close icon are shown.
                if (close_text != null) {
                    close_text.setVisibility(View.VISIBLE);
                    close_text.setText(IWI18n.getInstance().t("btn_update_later", "Update later"));
                    close_text.setOnClickListener(v -> {
                        traceButtonClick("later", "Fail");
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                if (close_icon != null) {
                    close_icon.setVisibility(View.VISIBLE);
                    close_icon.setOnClickListener(v -> {
                        traceButtonClick("close", "Fail");
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                adjustTopViewMargin(true);
            }
        }

        // 重新设置为主要按钮
        if (updateOneBtn != null) {
            if (popupConfig != null && !TextUtils.isEmpty(popupConfig.getUpdateButtonText())) {
                updateOneBtn.setText(popupConfig.getUpdateButtonText());
            } else {
                updateOneBtn.setText(IWI18n.getInstance().t("btn_update_now", "Update now"));
            }

            // Opens the browser only for a non-empty URL. When the update is forced the dialog
            // stays open, so a forced user who taps update without a URL remains on the prompt.
            updateOneBtn.setOnClickListener(v -> {
                traceButtonClick("update_now", "Success");
                if (!TextUtils.isEmpty(downLoadUrl)) {
                    BrowserUtil.openWithDefaultBrowser(getContext().getApplicationContext(), downLoadUrl);
                }
                if (!isForce) dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * 弹窗样式2：双按钮布局处理 - 使用bottomLayoutStyleTwo
     * 强制更新：只显示主按钮，关闭按钮和稍后更新都不展示
     * 非强制更新：显示双按钮，可选显示关闭按钮
     */
    private void setupStyleTwoButtons(IWSecondaryButton closeBtn, IWButton updateBtn, ImageView close_icon) {
        // In the forced two-button case the secondary button and the icon are hidden, and only the
        // update button is wired.
        if (isForce) {
            // 强制更新：只显示主按钮，关闭按钮都不展示
            if (closeBtn != null) {
                closeBtn.setVisibility(View.GONE);
            }
            if (close_icon != null) {
                close_icon.setVisibility(View.GONE);
            }
            adjustTopViewMargin(false);
            // 重新设置为主要按钮
            if (updateBtn != null) {
                if (popupConfig != null && !TextUtils.isEmpty(popupConfig.getUpdateButtonText())) {
                    updateBtn.setText(popupConfig.getUpdateButtonText());
                } else {
                    updateBtn.setText(IWI18n.getInstance().t("btn_update_now", "Update now"));
                }
                updateBtn.setOnClickListener(v -> {
                    traceButtonClick("update_now", "Success");
                    if (!TextUtils.isEmpty(downLoadUrl)) {
                        BrowserUtil.openWithDefaultBrowser(getContext().getApplicationContext(), downLoadUrl);
                    }
                    // In the forced two-button path the dialog stays open after the update tap,
                    // so it is still there when the user returns from the browser.
                    if (!isForce) dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else {
            // 非强制更新：根据配置显示按钮
            if (popupConfig != null) {
                // A null cancel flag hides the secondary button, the same way the one-button style
                // treats it.
                if (popupConfig.getCancelButtonVisible() != null && popupConfig.getCancelButtonVisible()) {
                    // 显示稍后更新按钮
                    if (closeBtn != null) {
                        closeBtn.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(popupConfig.getCancelButtonText())) {
                            closeBtn.setText(popupConfig.getCancelButtonText());
                        } else {
                            closeBtn.setText(IWI18n.getInstance().t("btn_update_later", "Update later"));
                        }
                        closeBtn.setOnClickListener(v -> {
                            traceButtonClick("later", "Fail");
                            dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                } else {
                    if (closeBtn != null) {
                        closeBtn.setVisibility(View.GONE);
                    }
                }

                // Shows the close icon and clears the top margin only for an explicit true; null
                // or false hides the icon and restores the 24dp margin.
                if (popupConfig.getCloseButtonVisible() != null && popupConfig.getCloseButtonVisible()) {
                    if (close_icon != null) {
                        close_icon.setVisibility(View.VISIBLE);
                        close_icon.setOnClickListener(v -> {
                            traceButtonClick("close", "Fail");
                            dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                    adjustTopViewMargin(true);
                } else {
                    if (close_icon != null) {
                        close_icon.setVisibility(View.GONE);
                    }
                    adjustTopViewMargin(false);
                }

                if (updateBtn != null) {
                    // The config's update text is used only when non-empty; otherwise the
                    // localized default applies.
                    if (!TextUtils.isEmpty(popupConfig.getUpdateButtonText())) {
                        updateBtn.setText(popupConfig.getUpdateButtonText());
                    } else {
                        updateBtn.setText(IWI18n.getInstance().t("btn_update_now", "Update now"));
                    }

                    updateBtn.setOnClickListener(v -> {
                        traceButtonClick("update_now", "Success");
                        if (!TextUtils.isEmpty(downLoadUrl)) {
                            BrowserUtil.openWithDefaultBrowser(getContext().getApplicationContext(), downLoadUrl);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            } else {
                // 默认配置处理
                if (closeBtn != null) {
                    // Without a config, the two-button layout shows both the later button and the
                    // close icon with localized texts.
                    closeBtn.setVisibility(View.VISIBLE);
                    closeBtn.setText(IWI18n.getInstance().t("btn_update_later", "Update later"));
                    closeBtn.setOnClickListener(v -> {
                        traceButtonClick("later", "Fail");
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                if (close_icon != null) {
                    close_icon.setVisibility(View.VISIBLE);
                    close_icon.setOnClickListener(v -> {
                        traceButtonClick("close", "Fail");
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                if (updateBtn != null) {
                    updateBtn.setText(IWI18n.getInstance().t("btn_update_now", "Update now"));
                    updateBtn.setOnClickListener(v -> {
                        traceButtonClick("update_now", "Success");
                        if (!TextUtils.isEmpty(downLoadUrl)) {
                            BrowserUtil.openWithDefaultBrowser(getContext().getApplicationContext(), downLoadUrl);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                // Called only once here, after all three controls are set, because the close icon
                // is always made visible in this branch.
                adjustTopViewMargin(true);
            }
        }
    }

    /**
     * 动态调整top layout的margin
     * 显示关闭图标时top margin为0，否则为24dp
     */
    private void adjustTopViewMargin(boolean hasCloseIcon) {
        // 查找包含关闭图标和文字的top layout
        android.view.View topView = findViewById(R.id.ll_top);

        // Acts only when ll_top exists and carries margin params; in any other case the margin is
        // left as the layout sets it.
        if (topView != null && topView.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams params =
                    (android.view.ViewGroup.MarginLayoutParams) topView.getLayoutParams();

            if (hasCloseIcon) {
                params.topMargin = 0;
            } else {
                float density = getContext().getResources().getDisplayMetrics().density;
                // The dp value is converted to pixels by the display density; for example, density
                // 2.75 gives 66px.
                params.topMargin = (int) (24 * density);
            }

            topView.setLayoutParams(params);
        }
    }

    /**
     * 埋点：按钮点击
     */
    private void traceButtonClick(String buttonType, String updateResult) {
        // Shares the releaseMethod, targetVersion and forceUpdate properties with the exposure
        // event. updateResult is "Success" only for update_now taps and "Fail" for later and close
        // taps.
        EventTraceData traceData = new EventTraceData()
                .addProperty("releaseMethod", "App Store")
                .addProperty("targetVersion", appVersion)
                .addProperty("buttonType", buttonType)
                .addProperty("forceUpdate", isForce)
                .addProperty("updateResult", updateResult)
                .setEventName("NewVersionPopupClick");
        IWEventTrace.getInstance().trace(traceData);
    }
}
