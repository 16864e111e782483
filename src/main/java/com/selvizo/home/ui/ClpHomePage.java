/*
 * Home screen activity that hosts a left drawer and a bottom-tab content area, and reacts to
 * app-wide EventBus messages about login, logout, profile and subscription changes, theme
 * restarts, maintenance and lost connection. Pending deep links left in CacheMemoryUtils are
 * consumed in onResume and onNewIntent. Sign-out runs from the drawer button through a confirm
 * dialog to doLogout, which posts EVENT_LOGIN_OUT whatever the server says; onEventMessage then
 * clears user data, cookies and WebView storage and broadcasts refresh events. onCreate calls the
 * empty public hooks (SDK, dialogs, ads) only when the matching HomePageConfig flags are set, and
 * subclasses fill them in.
 */
package com.selvizo.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.AppDebugModeUtil;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.basemodule.utils.UrlUtil;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.home.ui.config.HomePageConfig;
import com.selvizo.home.ui.databinding.ActivityClpMainBinding;
import com.selvizo.pagebase.base.activity.PageBaseVmBaseActivity;
import com.selvizo.pagebase.widget.ClpConfirmTitleDialog;
import com.selvizo.repository.maintenance.MaintenanceResp;
import com.selvizo.service.biometric.utils.TouchIDUtils;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.menu.BottomMenuBean;
import com.selvizo.service.module.Module;
import com.selvizo.service.push.ReportDeviceService;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.UserService;
import com.selvizo.widgetbusiness.homecontent.IWHomeContent;
import com.selvizo.widgetbusiness.propertybean.MyProfileBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ClpHomePage extends PageBaseVmBaseActivity<ActivityClpMainBinding> {

    /**
     * Reloaded from IWProperty on every setDrawerInfo call and not read anywhere else in this
     * class.
     */
    private MyProfileBean myProfileBean;
    /**
     * Also reloaded in setDrawerInfo, where its nickname flag decides what the drawer shows as the
     * user name.
     */
    private GlobalBean globalBean;
    /**
     * Deep-link state copied from the memory cache in handleDeepLinkJump; it is nulled again once
     * the link has been handled.
     */
    private String schemaUrl;
    /**
     * Route type for the deep link; it falls back to 1 when the cache holds none and is reset to 1
     * after each handled link.
     */
    private Integer schemaType = 1;

    /**
     * Runs on the main thread because most branches touch views. Several branches post further
     * events that this same subscriber receives. For example, EVENT_SUBS_CHANGE posts
     * EVENT_UPDATE_USERINFO, which refreshes the avatar and drawer and then posts
     * EVENT_UPDATE_WEB, so a single event can set off a chain of updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMessage(EventMessage event) {
        if (TextUtils.equals(event.getEventType(), "EVENT_UPDATE_USERINFO")) {
            // The trace class is checked by name first, so a build without that module skips
            // identity and super-property updates instead of failing.
            if (ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")) {
                IWEventTrace.getInstance().updateIdentity();
                IWEventTrace.getInstance().registerSuperProperties();
            }
            initAvatar();
            setDrawerInfo();
            // Sent after the drawer is refreshed so that web content also picks up the changed
            // user state.
            EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_WEB"));
        } else if (TextUtils.equals(event.getEventType(), "EVENT_SUBS_CHANGE")) {
            if (ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")) {
                IWEventTrace.getInstance().registerSuperProperties();
            }
            EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_USERINFO"));
            EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_HOME"));
        } else if (TextUtils.equals(event.getEventType(), "EVENT_LEFT_MENU_CLICKED")) {
            if (mBinding.drawer.isDrawerOpen(mBinding.left)) {
                mBinding.drawer.closeDrawer(GravityCompat.START);
            }
        } else if (TextUtils.equals(event.getEventType(), "EVENT_LOGIN_SUCCESS")) {
            // If login success was posted as a sticky event, removing it here stops it from being
            // delivered again to a subscriber that registers later, such as a recreated home page.
            EventBus.getDefault().removeStickyEvent(event);
            // false reports the push token for a signed-in user; logout passes true.
            reportDeviceToken(false);
            if (mBinding.drawer.isDrawerOpen(mBinding.left)) {
                mBinding.drawer.closeDrawer(GravityCompat.START);
            }
            EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_USERINFO"));
            LogUtils.i("ClpHomepage  ClpEventConstants.EVENT_LOGIN_SUCCESS");
        } else if (TextUtils.equals(event.getEventType(), "EVENT_LOGIN_OUT")) {
            if (mBinding.drawer.isDrawerOpen(mBinding.left)) {
                mBinding.drawer.closeDrawer(GravityCompat.START);
            }
            // User data is cleared before the token report. clearUserCache calls clearData again
            // as part of its own wider cleanup.
            CEEUserInfoManage.getInstance().clearData();
            reportDeviceToken(true);
            clearUserCache();
            IWSp.with().put("sp_purchase_input_number", "");
            EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_USERINFO"));
            EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_HOME"));
            EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_WEB"));
            // Without tourist mode a signed-out user cannot stay on the home page, so the login
            // page is opened and this activity is finished.
            if (!IWProperty.t("global", GlobalBean.class).isSupportTouristMode()) {
                RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
                finish();
            }
        } else if (TextUtils.equals(event.getEventType(), "EVENT_REFRESH_AVATAR")) {
            initAvatar();
        } else if (TextUtils.equals(event.getEventType(), "EVENT_GO_BACK_HOME")) {
            if (mBinding.drawer.isDrawerOpen(mBinding.left)) {
                mBinding.drawer.closeDrawer(GravityCompat.START);
            }
            mBinding.content.setCurrentSelected(0);
        } else if (TextUtils.equals(event.getEventType(), "EVENT_HOME_OPEN_DRAWER")) {
            if (!mBinding.drawer.isDrawerOpen(mBinding.left)) {
                mBinding.drawer.openDrawer(GravityCompat.START);
            }
        }  else if (event.getEventType().equals("event_theme_restart")) {
            // Rebuilds the activity so the new theme tokens are applied. Because
            // onRestoreInstanceState is empty, the new instance starts from fresh views.
            recreate();
        } else if (event.getEventType().equals("EVENT_SHOW_MAINTENANCE")) {
            if (!StringUtils.isEmpty(event.getMsg())) {
                MaintenanceResp maintenanceResp = null;
                try {
                    // A parse failure is swallowed and leaves the response null, which falls
                    // through to opening the maintenance page without extras.
                    maintenanceResp = GsonUtils.fromJson(event.getMsg(), MaintenanceResp.class);
                } catch (Exception e) {

                }
                if (null == maintenanceResp) {
                    // Route type 1 is the one jumpToPage uses for non-http paths; type 3 is used
                    // for http URLs.
                    RouterUtils.jumpPageByUrl(this, 1, "/clp_maintenance/index");
                } else {
                    Map<String, String> additional = new HashMap<>();
                    additional.put("title", maintenanceResp.getTitle());
                    additional.put("notice", maintenanceResp.getNotice());
                    // The title and notice from the parsed message are passed along so the
                    // maintenance page can show them.
                    RouterUtils.jumpPageByUrl(this, 1, "/clp_maintenance/index", additional);
                }

            } else {
                RouterUtils.jumpPageByUrl(this, 1, "/clp_maintenance/index");
            }
        } else if (event.getEventType().equals("EVENT_NO_CONNECTION")) {
            RouterUtils.jumpPageByUrl(this, 1, "/clp_no_connection/index");
        } else if(TextUtils.equals(event.getEventType(), "EVENT_UPDATE_SUBS_DETAIL")){
            // Called once subscription details are available, to show the switch view in the
            // drawer.
            mBinding.left.setViewSwitchVisibility(true);
        }
    }

    /**
     * Looks up the push service by name; when that module is not present the lookup gives null and
     * nothing is reported. isLogOut tells the service whether the token is being reported for a
     * logout or a login.
     */
    private void reportDeviceToken(boolean isLogOut) {
        ReportDeviceService reportDeviceService = (ReportDeviceService) Module.getService("reportdevice");
        if (reportDeviceService != null) {
            reportDeviceService.reportPushToken(this, getHwAppId(), isLogOut);
        }
    }

    /**
     * Returns an empty id here. Subclasses can override it to supply the id that reportDeviceToken
     * hands to the push service.
     */
    protected String getHwAppId(){
        return "";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An instance that is already running and gets a new intent checks the cache again, so a
        // link stored in the meantime is opened right away.
        handleDeepLinkJump();
    }

    /**
     * Uses the intent's schemePath extra as a route. Signed-in users go there directly, signed-out
     * users get the login page, and a missing extra does nothing.
     */
    private void jumpToPage(Intent intent) {
        String url = intent.getStringExtra("schemePath");
        if (url != null) {
            if (CEEUserInfoManage.getInstance().isLogin()) {
                RouterUtils.jumpToActivity(this, url);
            } else {
                RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
            }
        }
    }

    private void jumpToPage(String url) {
        if (url != null) {
            if (CEEUserInfoManage.getInstance().isLogin()) {
                if (url.startsWith("http://")) {
                    RouterUtils.jumpPageByUrl(this, 3, url);
                } else {
                    RouterUtils.jumpPageByUrl(this, 1, url);
                }
            } else {
                RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
            }
        }
    }

    @Override
    protected boolean isNeedARouterInject() {
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Saved state is deliberately not restored.
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_clp_main;
    }

    @Override
    protected boolean isActivityControlStatusBar() {
        return true;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initLocalData() {

    }

    /**
     * Fills the avatar and drawer before setting visibility. The left menu's visibility is changed
     * only when a config exists; otherwise the layout's own setting stays.
     */
    @Override
    public void initView() {

        initAvatar();
        setDrawerInfo();
        if (HomePageConfig.getHomePageConfig() != null) {
            if (HomePageConfig.getHomePageConfig().isHasLeftMenu()) {
                mBinding.left.setVisibility(View.VISIBLE);
            } else {
                mBinding.left.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initLiveDataObserve() {


    }

    /**
     * Each optional feature is guarded by its own config null check and flag. They run after
     * super.onCreate and after EventBus registration, so events posted by these hooks can already
     * reach this page.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        LogUtils.i("ClpHomepage  onCreate");
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (HomePageConfig.getHomePageConfig() != null && HomePageConfig.getHomePageConfig().isUsePbSdk()) {
            initPbSDK();
        }
        if (HomePageConfig.getHomePageConfig() != null && HomePageConfig.getHomePageConfig().isShowGcpDialog()) {
            initGcpDialog();
            // The first GCP dialog query is made with no menu id.
            queryGcpDialog(null);
        }
        if (HomePageConfig.getHomePageConfig() != null && HomePageConfig.getHomePageConfig().isShowMccmDialog()) {
            initDMCDialog();
            // The config picks repeated DMC polling or a single query.
            if (HomePageConfig.getHomePageConfig().isDmcDialogPoll()) {
                queryDMCDialog();
            } else {
                queryDMCDialogOnce();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the page comes back to the front, so a deep link saved while the user
        // was elsewhere, for example on the login page, is opened on return.
        handleDeepLinkJump();
    }

    /**
     * Reads the three cache keys, with needLogin defaulting to true. If the URL is empty, nothing
     * happens and the cache is left as it is. For example, with url "/a/b", no type and no
     * needLogin, a signed-out user is sent to login with params schemaType "null", schemaUrl
     * "/a/b" and needLogin "true", so that page can resume the link. A signed-in user is routed
     * with type 1.
     */
    private void handleDeepLinkJump() {
        schemaUrl = (String) CacheMemoryUtils.getInstance().get("schemaUrl");
        // Direct casts: a value of another type under these keys would throw ClassCastException.
        schemaType = (Integer) CacheMemoryUtils.getInstance().get("schemaType");
        Boolean needLogin = (Boolean) CacheMemoryUtils.getInstance().get("schemaNeedLogin");
        if (null == needLogin) {
            needLogin = true;
        }
        if (!StringUtils.isEmpty(schemaUrl)) {
            if (!CEEUserInfoManage.getInstance().isLogin() && needLogin) {
                RouterParams routerParams = new RouterParams();
                Map<String, String> params = new HashMap<>();
                // String concatenation turns a null type into the text "null" rather than
                // throwing.
                params.put("schemaType", "" + schemaType);
                params.put("schemaUrl", schemaUrl);
                params.put("needLogin", "" + needLogin);
                routerParams.setParams(params);
                RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl(), routerParams);
            } else {
                if (schemaType == null) {
                    schemaType = 1;
                }
                RouterUtils.jumpPageByUrl(this, schemaType, schemaUrl);
            }
            // Fields and cache entries are reset only after a link is handled, so each stored link
            // is opened once.
            schemaUrl = null;
            schemaType = 1;
            CacheMemoryUtils.getInstance().remove("schemaType");
            CacheMemoryUtils.getInstance().remove("schemaUrl");
            CacheMemoryUtils.getInstance().remove("schemaNeedLogin");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
    }

    /**
     * Sets up all drawer and content listeners. Each click handler also reports the click to
     * Sensors tracking after it acts.
     */
    @Override
    public void initListener() {

        // Debug builds only: a long press on the avatar opens the route test page. Returning false
        // leaves the long press unconsumed.
        mBinding.left.mBinding.ivAvatar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (AppDebugModeUtil.isAppDebug()) {
                    String url = "/common/route_test";
                    RouterUtils.jumpPageByUrl(ClpHomePage.this, 1, url);
                }
                return false;
            }
        });

        // Returns false, so in debug builds a long press can open the route test page and then
        // still let the normal click, the sign-out dialog, fire on release.
        mBinding.left.mBinding.btnLogout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (AppDebugModeUtil.isAppDebug()) {
                    String url = "/common/route_test";
                    RouterUtils.jumpPageByUrl(ClpHomePage.this, 1, url);
                }
                return false;
            }
        });

        // Dialog texts come from IWI18n, with English fallbacks. Only the right button signs out;
        // both buttons dismiss the dialog.
        mBinding.left.mBinding.btnLogout.setOnClickListener(v -> {
            ClpConfirmTitleDialog clpConfirmTitleDialog = new ClpConfirmTitleDialog(ClpHomePage.this);
            clpConfirmTitleDialog.setLeftButtonText(IWI18n.getInstance().t("btn_sign_out_no", "No"));
            clpConfirmTitleDialog.setRightButtonText(IWI18n.getInstance().t("btn_sign_out_yes", "Yes"));
            clpConfirmTitleDialog.setTitle(IWI18n.getInstance().t("lb_login_out_tips", "Would you like to sign out?"));
            clpConfirmTitleDialog.setTvTipsVisibility(false);
            clpConfirmTitleDialog.setListener(new ClpConfirmTitleDialog.onBtnListener() {
                @Override
                public void onLeftListener() {
                    clpConfirmTitleDialog.dismiss();
                }

                @Override
                public void onRightListener() {
                    doLogout();
                    clpConfirmTitleDialog.dismiss();
                }
            });
            clpConfirmTitleDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // While the drawer is open the content is made non-clickable, and it becomes clickable
        // again once the drawer closes.
        mBinding.drawer.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                mBinding.content.setClickable(false);
                SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                mBinding.content.setClickable(true);
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Signed-in users open the profile URL, through jumpSchemaUrl when UrlUtil accepts its
        // scheme and as a type 1 page otherwise. Signed-out users get the login page.
        mBinding.left.mBinding.llTop.setOnClickListener(v -> {
            if (CEEUserInfoManage.getInstance().isLogin()) {
                String url = AppConfigManager.getInstance().getClpMyProfileUrl();
                if (UrlUtil.checkIsRightSchema(url)) {
                    RouterUtils.jumpSchemaUrl(ClpHomePage.this, url);
                } else {
                    RouterUtils.jumpPageByUrl(ClpHomePage.this, 1, url);
                }
            } else {
                RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Opens the membership center as a type 3 web page, built by adding a fixed path to the
        // environment's web base URL.
        mBinding.left.mBinding.ivMembershipLevel.setOnClickListener(v -> {
            if (CEEUserInfoManage.getInstance().isLogin()) {
                RouterUtils.jumpPageByUrl(ClpHomePage.this, 3, "",
                        AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/gcp/luckyDraw/memerShipCenter");
            } else {
                RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // On each tab change, ads are shown only when the config enables them, and a
        // BottomMenuClick trace is always sent with the menu position and name.
        mBinding.content.setOnPagerChangeListener(new IWHomeContent.OnPagerChangeListener() {
            @Override
            public void onPagerChange(BottomMenuBean menuBean) {
                if (HomePageConfig.getHomePageConfig() != null && HomePageConfig.getHomePageConfig().isUseAdsSdk()) {
                    showAdsByTabChange(menuBean);
                }
                EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                        .addProperty("$element_position", menuBean.getPositionIndex())
                        .addProperty("menuName", menuBean.getMenuName())
                        .setEventName("BottomMenuClick");
                IWEventTrace.getInstance().trace(eventTraceData);
            }

            @Override
            public void onPagerComplete() {

            }

            @Override
            public void needLogin() {
                RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
            }
        });
    }

    /**
     * Empty hook called from onCreate when isUsePbSdk is set; subclasses supply the behavior.
     */
    public void initPbSDK() {

    }

    /**
     * Empty hook called on tab change when the ads flag is set.
     */
    public void showAdsByTabChange(BottomMenuBean bean) {

    }

    /**
     * Empty hook; onCreate calls it before queryGcpDialog when the GCP dialog flag is set.
     */
    public void initGcpDialog() {

    }

    public void queryGcpDialog(String menuId) {

    }

    public void initDMCDialog() {

    }

    /**
     * Chosen over queryDMCDialogOnce when isDmcDialogPoll is true.
     */
    public void queryDMCDialog() {

    }

    public void queryDMCDialogOnce() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    private void setDrawerInfo() {
        mBinding.left.mBinding.tvUserId.setVisibility(View.GONE);
        int color = IWToken.tColor("ref-global-color-primary", "#3868FF");
        mBinding.left.mBinding.tvSignIn.setTextColor(color);
        // Both beans are read again on each call, so property changes show up on the next refresh.
        myProfileBean = IWProperty.t("myProfile", MyProfileBean.class);
        globalBean = IWProperty.t("global", GlobalBean.class);

        if (CEEUserInfoManage.getInstance().isLogin()) {
            mBinding.left.mBinding.btnLogout.setVisibility(View.VISIBLE);
            mBinding.left.mBinding.tvSignIn.setVisibility(View.GONE);
            mBinding.left.mBinding.ivSlice.setVisibility(View.GONE);
            if (globalBean.isShowNickName()) {
                if (!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getUserName())) {
                    mBinding.left.mBinding.tvUserName.setText(CEEUserInfoManage.getInstance().getUserName());
                } else if (!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getAccNbr())) {
                    mBinding.left.mBinding.tvUserName.setText(CEEUserInfoManage.getInstance().getAccNbr());
                } else if (!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getEmail())) {
                    mBinding.left.mBinding.tvUserName.setText(CEEUserInfoManage.getInstance().getEmail());
                } else if (!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getPhone())) {
                    mBinding.left.mBinding.tvUserName.setText(CEEUserInfoManage.getInstance().getPhone());
                } else {
                    mBinding.left.mBinding.tvUserName.setText("");
                }
            } else {
                mBinding.left.mBinding.tvUserName.setText(IWI18n.getInstance().t("lb_my_profile", "My Profile"));
            }
        } else {
            mBinding.left.mBinding.tvUserName.setText("");
            mBinding.left.mBinding.tvSignIn.setVisibility(View.VISIBLE);
            mBinding.left.mBinding.btnLogout.setVisibility(View.GONE);
            mBinding.left.mBinding.ivSlice.setVisibility(View.GONE);
        }
    }

    /**
     * Disk and memory caches are both skipped, so a new picture stored at the same URL is loaded
     * fresh. With no image URL, or when signed out, the default icon is set directly without going
     * through Glide.
     */
    private void initAvatar() {
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        if (!StringUtils.isEmpty(CEEUserInfoManage.getInstance().getHeaderImg()) && CEEUserInfoManage.getInstance().isLogin()) {
            Glide.with(this).load(CEEUserInfoManage.getInstance().getHeaderImg()).
                    placeholder(IWDrawable.getImageDrawable("wgtres_ic_default_user_icon")).apply(options)
                    .skipMemoryCache(true)
                    .into(mBinding.left.mBinding.ivAvatar);
        } else {
            mBinding.left.mBinding.ivAvatar.setImageDrawable(IWDrawable.getImageDrawable("wgtres_ic_default_user_icon"));
        }
    }

    /**
     * Both callbacks post EVENT_LOGIN_OUT, so local sign-out and cleanup happen even when the
     * server logout fails.
     */
    private void doLogout() {
        showLoading();
        getUserService().logout(new UserService.LogoutCallBack() {
            @Override
            public void onSuccess() {
                dismissLoading();
                EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_OUT"));
            }

            @Override
            public void onError() {
                dismissLoading();
                EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_OUT"));
            }
        });

    }

    /**
     * Clears user data, module data, Touch ID data, WebView directory contents, cookies and
     * WebView databases. It then hides the membership icon and clears its image with resource 0,
     * and lets the push module drop its data.
     */
    private void clearUserCache() {
        CEEUserInfoManage.getInstance().clearData();
        Module.onAppClearData();
        IWSp.with().put("sp_purchase_input_number", "");
        // Logs the paths before anything is deleted.
        LogUtils.d("" + mContext.getCacheDir().getAbsolutePath());
        LogUtils.d("" + mContext.getPackageResourcePath());
        LogUtils.d(mContext.getFilesDir().getParent() + File.separator + "app_hws_webview");
        LogUtils.d(mContext.getFilesDir().getParent() + File.separator + "app_webview");
        TouchIDUtils.clear();
        FileUtils.deleteAllInDir(mContext.getFilesDir().getParent() + File.separator + "app_hws_webview");
        FileUtils.deleteAllInDir(mContext.getFilesDir().getParent() + File.separator + "app_webview");
        clearCookies();
        mContext.deleteDatabase("webview.db");
        mContext.deleteDatabase("webviewCache.db");
        mBinding.left.mBinding.ivMembershipLevel.setVisibility(View.GONE);
        mBinding.left.mBinding.ivMembershipLevel.setImageResource(0);
        ReportDeviceService reportDeviceService = (ReportDeviceService) Module.getService("reportdevice");
        if (reportDeviceService != null) {
            reportDeviceService.clearData();
        }
    }

    /**
     * removeSessionCookies runs with no callback. removeAllCookie then removes every cookie, and
     * flush writes the cookie store to persistent storage.
     */
    private void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookie();
        cookieManager.flush();
    }

    /**
     * Back closes an open drawer first. Otherwise it finishes the activity on tab 0 or switches to
     * tab 0 from any other tab. Back never reaches super.onKeyDown, so these steps replace the
     * default handling for this key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.drawer.isDrawerOpen(mBinding.left)) {
                mBinding.drawer.closeDrawer(GravityCompat.START);
            } else {
                if (mBinding.content.getCurrentSelected() == 0) {
                    finish();
                } else {
                    mBinding.content.setCurrentSelected(0);
                }

            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("ClopHomePage onDestroy");
    }
}
