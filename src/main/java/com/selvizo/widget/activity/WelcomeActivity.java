/*
 * Startup screen that either forwards a deep link or plays a welcome animation and then decides
 * where the app goes next. A jumpUrl extra, at creation or in onNewIntent, is parsed and cached,
 * and control passes to home or login right away. Otherwise initView preloads two web pages,
 * registers the notification channel, builds the agreement text and plays the GIF. When the GIF
 * ends, an optional biometric check leads to doLogic, which opens the novice guide on first launch
 * or shows a splash ad. Every normal exit goes through goToNextPager, which writes the
 * first-launch and policy flags that the next start reads back into isFirst.
 */
package com.selvizo.widget.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.biometric.BiometricPrompt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.util.concurrent.HandlerExecutor;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.UrlUtil;
import com.selvizo.clp.ads.entity.response.MktAdListResp;
import com.selvizo.clp.ads.listener.AdQueryCallBack;
import com.selvizo.clp.ads.listener.LauncherAdsLifecycleListener;
import com.selvizo.clp.ads.util.DxpAds;
import com.selvizo.clp.tm.R;
import com.selvizo.login.ui.dialog.PrivacyPolicyDialog;
import com.selvizo.login.ui.dialog.TermsAndConditionsDialog;
import com.selvizo.login.ui.dialog.TermsDialog;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.service.biometric.BiometricService;
import com.selvizo.service.biometric.utils.TouchIDUtils;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.wdiget.databinding.ActivityWelcomeBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.IOException;
import java.util.concurrent.Executor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class WelcomeActivity extends PageBaseVmBaseActivity<ActivityWelcomeBinding> {

    /**
     * Created from the asset in showWelcomeGif; recycled in onDestroy to free its native frame
     * buffers.
     */
    private GifDrawable gifDrawable;
    /**
     * True until goToNextPager stores false under SP_FIRST_LOGIN; read once in initLocalData and
     * used by doLogic to choose the novice guide.
     */
    private boolean isFirst;
    /**
     * The three dialogs are created on first request and reused, so repeated taps show the same
     * instance instead of stacking new ones.
     */
    private TermsDialog termsDialog;
    private PrivacyPolicyDialog privacyPolicyDialog;
    private TermsAndConditionsDialog termsAndConditionsDialog;
    /**
     * Hold the hidden preload views so onDestroy can destroy them; the local variables in
     * preloadH5 go out of scope.
     */
    private WebView preloadWebView;
    private WebView preloadWebView7;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_welcome;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBiometric(EventMessage event) {
        // This event path and the in-activity biometric callback both end in doLogic, so a success
        // from either source continues the startup flow.
        if (TextUtils.equals("EVENT_BIOMETRIC_SUCCESS", event.getEventType())) {
            // touchId生物验证成功
            doLogic();
        }
    }

    /**
     * Repeats the deep-link routing of initLocalData for an instance that is already running.
     * Because setIntent is not called, getIntent keeps returning the original launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        LogUtils.d("handleDeepLinkJump welcome onNewIntent");
        super.onNewIntent(intent);

        Bundle extras = intent.getExtras();

        if (extras != null) {
            String jumpUrl = extras.getString("jumpUrl");
            LogUtils.d("START " + jumpUrl);
            if (!StringUtils.isEmpty(jumpUrl)) {

                UrlUtil.SchemeEntity schemaEntity = UrlUtil.getSchemaEntity(jumpUrl);
                // A jumpUrl whose parsed schema URL is empty cannot be routed, so this instance
                // closes and the whole app restarts cleanly.
                if (StringUtils.isEmpty(schemaEntity.getSchemaUrl())) {
                    finish();
                    LogUtils.d("schema Url 数据异常 重新打开APP");
                    AppUtils.relaunchApp();
                    return;
                }
                // The parsed target is left in the in-memory cache under these three keys for the
                // page started next; this activity only chooses between home and login.
                CacheMemoryUtils.getInstance().put("schemaUrl", schemaEntity.getSchemaUrl());
                CacheMemoryUtils.getInstance().put("schemaType", schemaEntity.getSchemaType());
                CacheMemoryUtils.getInstance().put("schemaNeedLogin", schemaEntity.isNeedLogin());
                if (CEEUserInfoManage.getInstance().isLogin()) {
                    ARouter.getInstance().build(AppConfigManager.getInstance().getClpHomePageUrl())
                            .navigation();
                } else {
                    ARouter.getInstance().build(AppConfigManager.getInstance().getClpLoginPageUrl())
                            .navigation();
                }

                finish();

            }
        }
    }


    @Override
    protected void onResume() {
        LogUtils.d(" handleDeepLinkJump  Wel onResume");
        super.onResume();
    }

    @Override
    public void initLiveDataObserve() {
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initLocalData() {
        // Defaults to true, so a fresh install or cleared preferences counts as a first launch.
        isFirst = SPUtils.getInstance().getBoolean("SP_FIRST_LOGIN", true);
        LogUtils.d(" handleDeepLinkJump  Wel onCreate");
        Bundle extras = getIntent().getExtras();
        StringBuilder s = new StringBuilder();
        if (extras != null) {
            String jumpUrl = extras.getString("jumpUrl");
            LogUtils.d("START " + jumpUrl);
            // Same routing as onNewIntent: cache the schema, open home if logged in, otherwise
            // login, then close without playing the welcome GIF.
            if (!StringUtils.isEmpty(jumpUrl)) {

                UrlUtil.SchemeEntity schemaEntity = UrlUtil.getSchemaEntity(jumpUrl);
                if (StringUtils.isEmpty(schemaEntity.getSchemaUrl())) {
                    finish();
                    LogUtils.d("schema Url 数据异常 重新打开APP");
                    AppUtils.relaunchApp();
                    return;
                }
                CacheMemoryUtils.getInstance().put("schemaUrl", schemaEntity.getSchemaUrl());
                CacheMemoryUtils.getInstance().put("schemaType", schemaEntity.getSchemaType());
                CacheMemoryUtils.getInstance().put("schemaNeedLogin", schemaEntity.isNeedLogin());
                if (CEEUserInfoManage.getInstance().isLogin()) {
                    ARouter.getInstance().build(AppConfigManager.getInstance().getClpHomePageUrl())
                            .navigation();
                } else {
                    ARouter.getInstance().build(AppConfigManager.getInstance().getClpLoginPageUrl())
                            .navigation();
                }

                finish();
                return;
            }
            LogUtils.d(s);
            // Extras that carry no jumpUrl also return here, so the task-root check below runs
            // only when the intent has no extras at all.
            return;
        }
        LogUtils.d("no bundleValue");
        // When the app is already running and the launcher starts this activity again as
        // MAIN/LAUNCHER in the existing task, it closes itself so the task's current screen
        // reappears instead of the welcome flow restarting.
        if (!isTaskRoot()) {
            Intent intent = getIntent();

            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                log("页面被关闭");
                return;
            }
        }

    }

    /**
     * Loads two login pages in hidden WebViews during startup so their resources are fetched
     * before the user reaches them. The views are never added to the layout and are destroyed
     * with the activity.
     */
    private void preloadH5() {
        final WebView mWebView = new WebView(this);
        preloadWebView = mWebView;
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);  //启用JS脚本
        mWebView.getSettings().setSupportZoom(true);  //缩放开启
        mWebView.getSettings().setBuiltInZoomControls(false);  //关闭内置缩放控件
        mWebView.getSettings().setUseWideViewPort(true);  //支持viewport
        mWebView.getSettings().setLoadWithOverviewMode(true);  //自适应屏幕
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        // The first view prefers cached copies even when they are stale; the second below uses
        // LOAD_DEFAULT and follows normal cache rules.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/clp/shop/login/signIn";
        JSHookAop.loadUrl(mWebView, url);
        mWebView.loadUrl(url);
        mWebView.setVisibility(View.INVISIBLE);
        // Returning true from both overloads cancels any navigation the page starts, so the hidden
        // view stays on the requested page. The String overload is the one called on older API
        // levels.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        final WebView mWebView7 = new WebView(this);
        preloadWebView7 = mWebView7;
        mWebView7.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView7.getSettings().setJavaScriptEnabled(true);  //启用JS脚本
        mWebView7.getSettings().setSupportZoom(true);  //缩放开启
        mWebView7.getSettings().setBuiltInZoomControls(false);  //关闭内置缩放控件
        mWebView7.getSettings().setUseWideViewPort(true);  //支持viewport
        mWebView7.getSettings().setLoadWithOverviewMode(true);  //自适应屏幕
        mWebView7.getSettings().setDomStorageEnabled(true);
        mWebView7.getSettings().setAllowFileAccess(true);
        mWebView7.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // Both preload URLs are built from the same environment base URL, so switching
        // environments changes both targets.
        String urlL = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/digital/lotus/login";
        JSHookAop.loadUrl(mWebView7, urlL);
        mWebView7.loadUrl(urlL);
        mWebView7.setVisibility(View.INVISIBLE);
        mWebView7.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }


    @Override
    public void initView() {
        // Started first so page loading overlaps with the GIF and any ad display.
        preloadH5();

        setNewChannel();

        // A missing translation becomes an empty string, so Html.fromHtml never receives null.
        CharSequence charSequence = getClickableHtml(IWI18n.getInstance().t("tip_i_agree_terms") == null ? "" : IWI18n.getInstance().t("tip_i_agree_terms"));
        if (charSequence != null) {
            mBinding.tvIAgreeTips.setText(charSequence);
        }
        // Without LinkMovementMethod the ClickableSpans set in setLinkClickable would not receive
        // taps.
        mBinding.tvIAgreeTips.setMovementMethod(LinkMovementMethod.getInstance());

        mBinding.btnExperienceNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unchecked box shows the terms dialog, whose right button also calls
                // goToNextPager, so either path ends with SP_AGREE_POLICY stored as true.
                if (!mBinding.cbIAgree.isChecked()) {
                    showTermsDialog();
                } else {
                    goToNextPager();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 检测GOOGLE GMS是否可用
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
            LogUtils.d("FCM " + " GMS 可用 ");
        } else {
            LogUtils.d("FCM " + " GMS 不可用");
        }

        // Skip, finish and a logged-in click all leave through goToNextPager. A click while logged
        // out opens the login page without writing the preference flags or finishing this
        // activity.
        mBinding.launcherAdView.setAdsLifecycleListener(new LauncherAdsLifecycleListener() {
            @Override
            public void OnAdsShow(MktAdListResp.MktAd mktAd, MktAdListResp.MktAd.AdPic adPic) {
            }

            @Override
            public void OnAdsClick(MktAdListResp.MktAd mktAd, MktAdListResp.MktAd.AdPic adPic) {
                if (CEEUserInfoManage.getInstance().isLogin()) {
                    // The next page is started first and the ad target after it, because
                    // goToNextPager also finishes this activity.
                    goToNextPager();
                    String url = adPic.getAdAppUrl();
                    String schemaType = adPic.getSchemaType();
                    if (!StringUtils.isEmpty(url)) {
                        if (StringUtils.isEmpty(schemaType)) {
                            if (url.startsWith("http://") || url.startsWith("https://")) {
                                schemaType = "2";
                            } else {
                                schemaType = "1";
                            }
                        }
                        RouterUtils.jumpPageByUrl(WelcomeActivity.this, ParseNumberUtils.parseInt(schemaType, 1), url);
                    }
                } else {
                    RouterUtils.jumpPageByUrl(WelcomeActivity.this, 1, AppConfigManager.getInstance().getClpLoginPageUrl());
                }
            }

            @Override
            public void OnSkipClick() {
                goToNextPager();
            }

            @Override
            public void OnAdsFinish() {
                goToNextPager();
            }
        });
        showWelcomeGif();


        // 导航栏图标深色
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }

    }

    /**
     * The ad/agreement content stays hidden until doLogic finds a splash ad or the flow moves on.
     */
    private void showWelcomeGif() {
        mBinding.ivWelcomeGif.setVisibility(View.VISIBLE);
        mBinding.relContent.setVisibility(View.GONE);
        try {
            gifDrawable = new GifDrawable(getAssets(), "welcome_gif.gif");
            mBinding.ivWelcomeGif.setImageDrawable(gifDrawable);
            // Loop count 0 makes the GIF repeat, so the stop() in the first completion callback
            // ends it after one pass and the steps after it run once.
            gifDrawable.setLoopCount(0);
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.stop();
                    // 已经开启touchId 且已经登陆
                    if (TouchIDUtils.isOpenTouchId() && CEEUserInfoManage.getInstance().isLogin()) {
                        BiometricService service = (BiometricService) Module.getService("biometric");
                        // When the service reports no support, the start goes on as without touch ID.
                        if (service.isSupport(WelcomeActivity.this)) {
                            Executor executor;
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                                executor = WelcomeActivity.this.getMainExecutor();
                            } else {
                                executor = new HandlerExecutor(WelcomeActivity.this.getMainLooper());
                            }
                            final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                                    .setTitle(" ")
                                    .setSubtitle("Enable Touch ID to Unlock App")
                                    .setNegativeButtonText("Cancel")
                                    .setConfirmationRequired(false)
                                    .build();
                            // Only a successful authentication continues the flow; errors and
                            // failed attempts are just logged, and the screen stays on the stopped
                            // GIF until a success arrives here or through onBiometric.
                            service.processBioAuth(WelcomeActivity.this, promptInfo, new BiometricPrompt.AuthenticationCallback() {
                                @Override
                                public void onAuthenticationError(int errorCode, CharSequence errString) {
                                    super.onAuthenticationError(errorCode, errString);
                                    LogUtils.d("Biometric Authentication error: " + errString);
                                }

                                @Override
                                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                                    super.onAuthenticationSucceeded(result);
                                    BiometricPrompt.CryptoObject authenticatedCryptoObject = result.getCryptoObject();
                                    doLogic();
                                }

                                @Override
                                public void onAuthenticationFailed() {
                                    super.onAuthenticationFailed();
                                    LogUtils.d("Biometric Authentication failed");
                                }
                            });
                        } else {
                            doLogic();
                        }
                    } else {
                        doLogic();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void doLogic() {
        // A first launch skips ads and goes to the novice guide; goToNextPager is not called on
        // this path, so SP_FIRST_LOGIN stays true until a later run reaches it.
        if (isFirst) {
            ARouter.getInstance().build("/tm_login/novice_guide").navigation(this);
            finish();
        } else {
            // 闪屏页
            DxpAds.updateAdsWithCallBack(new AdQueryCallBack() {
                @Override
                public void OnComplete(boolean status) {
                    if (DxpAds.isHasLocalSplashAds()) {
                        // When a splash ad is shown, the GIF is swapped for the content layout,
                        // and the ad listener set in initView takes over navigation on skip,
                        // finish or click.
                        mBinding.launcherAdView.showSplash();
                        mBinding.ivWelcomeGif.setVisibility(View.GONE);
                        mBinding.relContent.setVisibility(View.VISIBLE);
                    } else {
                        goToNextPager();
                    }
                }
            });
        }
    }

    @Override
    protected boolean isLauncherActivity() {
        return false;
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
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    /**
     * The notification channel exists only from Android O; older versions skip this entirely.
     */
    private void setNewChannel() {
        // Create channel to show notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();

            // The channel is built only when its id is not yet registered, so later starts do not
            // overwrite settings of an existing channel. The same string resource serves as both
            // id and visible name.
            if (notificationManager.getNotificationChannel(getString(R.string.default_notification_channel_id)) == null) { //如果notificationChannel(自定义channelId)不存在
                notificationManager.deleteNotificationChannel(getString(R.string.default_notification_channel_id));
                NotificationChannel channel = new NotificationChannel(getString(R.string.default_notification_channel_id), getString(R.string.default_notification_channel_id), NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true); //开启指示灯
                channel.enableVibration(true);
                channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
                //手机默认通知铃声Uri
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The preload views and GIF are released here because this activity is their only owner.
        EventBus.getDefault().unregister(this);
        if (preloadWebView != null) {
            preloadWebView.destroy();
        }
        if (preloadWebView7 != null) {
            preloadWebView7.destroy();
        }
        if (gifDrawable != null) {
            gifDrawable.recycle();
        }
    }

    private void showTermsDialog() {
        if (termsDialog == null) {
            termsDialog = new TermsDialog(this);
            // The left button only closes the dialog and leaves the user on the agreement screen;
            // the right button accepts and moves on.
            termsDialog.setOnBtnListener(new TermsDialog.OnBtnListener() {
                @Override
                public void onLeftBtnClick() {
                    termsDialog.dismiss();
                }

                @Override
                public void onRightBtnClick() {
                    termsDialog.dismiss();
                    goToNextPager();
                }
            });
        }
        termsDialog.show();
    }

    private void showPrivacyPolicyDialog() {
        if (privacyPolicyDialog == null) {
            privacyPolicyDialog = new PrivacyPolicyDialog(this);
        }
        privacyPolicyDialog.show();
    }

    private void showTermsAndConditionsDialog() {
        if (termsAndConditionsDialog == null) {
            termsAndConditionsDialog = new TermsAndConditionsDialog(this);
        }
        termsAndConditionsDialog.show();
    }

    /**
     * Replaces one URLSpan produced by Html.fromHtml with a ClickableSpan over the same range,
     * keeping its flags.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        // Start, end and flags must be read before removeSpan, since a removed span no longer
        // reports its range.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {

            public void onClick(View view) {
                String text = urlSpan.getURL();

                // Two link keys are recognised; any other href makes the tap do nothing except the
                // analytics call. For example, <a href="click_privacy_policy">Privacy</a> opens
                // the privacy dialog.
                if (TextUtils.equals(text, "click_terms_and_conditions")) {
                    showTermsAndConditionsDialog();
                }

                if (TextUtils.equals(text, "click_privacy_policy")) {
                    showPrivacyPolicyDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        clickableHtmlBuilder.removeSpan(urlSpan);
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        // Each link range gets a ClickableSpan and a white background in place of the URLSpan.
        // Link values are keys matched in onClick, not web addresses.
        clickableHtmlBuilder.setSpan(new BackgroundColorSpan(Color.parseColor("#FFFFFF")), start, end, flags);
    }

    /**
     * Parses the translated HTML and converts every link in it, so the tappable ranges are exactly
     * the anchor texts of the source string.
     */
    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        // Spans are collected over the whole text before the loop changes them, so replacing spans
        // inside the loop does not disturb the iteration.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    /**
     * Shared exit for the agreement button, terms dialog, ad listener and the no-ad case of
     * doLogic.
     */
    private void goToNextPager() {
        // Both flags are written with commit=true, so they are stored synchronously before this
        // activity finishes; the next start then reads isFirst as false.
        SPUtils.getInstance().put("SP_FIRST_LOGIN", false, true);
        SPUtils.getInstance().put("SP_AGREE_POLICY", true, true);
        // Logged-in users go to the configured home page; others go to the login_change route.
        if (CEEUserInfoManage.getInstance().isLogin()) {
            RouterUtils.jumpToActivity(WelcomeActivity.this, AppConfigManager.getInstance().getClpHomePageUrl());
        } else {
            ARouter.getInstance().build("/tm_login/login_change").navigation(this);
        }
        finish();
    }
}
