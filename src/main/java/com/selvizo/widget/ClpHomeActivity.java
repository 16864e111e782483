/*
 * Runs the app's home screen on top of ClpHomePage, adding marketing dialogs, floating ads, push
 * nudges, deep-link routing, biometric prompts and a friend-number picker that uses contacts or a
 * QR scan. Most refreshes come from EventBus messages: a user-info update re-runs the nudge, popup
 * and ad queries, and a logout clears the ad cache and moves to the login page. initGcpDialog and
 * initDMCDialog build the two dialog helpers, and the query methods do nothing while a helper is
 * still null. onResume shows nudges once an event has allowed them, then consumes any pending deep
 * link. Both the contact picker and the QR scanner end in onActivityResult, which passes the
 * chosen number to the GCP dialog helper.
 */
package com.selvizo.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.activity.VmBaseActivity;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.ContactPhoneUtil;
import com.selvizo.clp.ads.listener.AdQueryCallBack;
import com.selvizo.clp.ads.util.DxpAds;
import com.selvizo.clp.ads.util.IWFloatAdsShowUtil;
import com.selvizo.home.ui.ClpHomePage;
import com.selvizo.home.ui.config.HomePageConfig;
import com.selvizo.home.ui.databinding.ActivityClpMainBinding;
import com.selvizo.nudges.connector.INudgesControl;
import com.selvizo.nudges.entity.NudgesQueryConfig;
import com.selvizo.nudges.util.DxpNudgesUtil;
import com.selvizo.pagebase.common.BiometricDialogActivity;
import com.selvizo.pagerbuild.utils.CustomPagerBuildUtils;
import com.selvizo.recommenddialog.DmcDialogUtils;
import com.selvizo.recommenddialog.GcpDialogUtils;
import com.selvizo.recommenddialog.OnDialogClickListener;
import com.selvizo.recommenddialog.OnOptionListener;
import com.selvizo.service.biometric.BiometricService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.menu.BottomMenuBean;
import com.selvizo.service.module.Module;
import com.selvizo.service.push.ReportDeviceService;
import com.selvizo.tt.R;
import com.selvizo.widget.bean.DeepLinkBean;
import com.selvizo.widget.utils.DeeplinkDataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The two request codes tag different flows: 1001 is sent with the contacts permission request,
 * and 1002 is matched in onActivityResult to read the picked contact.
 */
public class ClpHomeActivity extends ClpHomePage implements INudgesControl {
    //获取GCP码
    private GcpDialogUtils gcpDialogUtils;
    //弹出营销框
    private DmcDialogUtils dmcDialogUtils;
    //选择联系人
    private static final int PERMISSION_CONTACT_REQUEST_CODE = 1001;
    //选择联系人成功
    private static final int SELECT_CONTACT_REQUEST_CODE = 1002;
    /**
     * 选择电话号
     */
    String[] PERMISSION_READ_CONTACTS = {Manifest.permission.READ_CONTACTS};
    //是否可以展示push弹框
    private boolean isCanShowNudges = false;
    /**
     * Returns a fixed id string that onCreate passes to the device-token report service.
     */
    @Override
    protected String getHwAppId() {
        return "YOUR_HW_APP_ID";
    }
    /**
     * Cleared on the first initLocalData call, so the direct biometric check there runs once per
     * instance; later returns to the foreground go through the status listener instead.
     */
    private boolean isFirstIn = true;
    /**
     * Kept so that onDestroy can unregister the same instance; it stays null until initLocalData
     * creates it.
     */
    private Utils.OnAppStatusChangedListener appStatusChangedListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name lookup may give null, and then the device-token check is skipped.
        ReportDeviceService service = (ReportDeviceService) Module.getService("reportdevice");
        if (service != null) {
            service.checkDeviceTokenIsNeedReport(this, getHwAppId());
        }

        // setSystemBarsAppearance exists only from API 30, so older devices keep the bar look from
        // the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Get the window controller.
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if (windowInsetsController != null) {
                // The same value is passed as appearance and mask, so only that flag bit is set
                // and all other appearance bits stay as they are.
                windowInsetsController.setSystemBarsAppearance(
                        16,
                        16);
            }
        }
    }

    /**
     * Runs on the main thread because the branches touch loading views and start activities. The
     * checks are separate ifs matched on the event type string, so each type runs only its own
     * branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMessage(EventMessage msg) {
        super.onEventMessage(msg);
        // One-way latch: after it is set, each onResume starts nudges, and nothing in this class
        // sets it back to false.
        if (msg.getEventType().equals("EVENT_HOME_CAN_SHOW_NUDGES") && !isCanShowNudges) {
            isCanShowNudges = true;
        }
        if (TextUtils.equals(msg.getEventType(), "EVENT_UPDATE_USERINFO")) {
            // A user-info change can mean a different selected subscription, so nudges, popups and
            // ads are all queried again for it.
            subsChangeQueryNudges();
            subsChangeQueryPopUp();
            subsChangeQueryAds();
        }
        if (TextUtils.equals(msg.getEventType(), "EVENT_SHOW_HOME_LOADING")) {
            showLoading();
        }

        if (TextUtils.equals(msg.getEventType(), "EVENT_DISMISS_HOME_LOADING")) {
            dismissLoading();
        }

        if (TextUtils.equals(msg.getEventType(), "EVENT_LOGIN_OUT")) {
            // On logout the ad cache and the business flag are reset and the nudge config is
            // rebuilt (its identity fields are set only while logged in). The activity then
            // finishes after starting the login page.
            DxpAds.clearUserCache();
            IWSp.with().put("businessFlag", false);
            //切换用户 重新实例化推送
            subsChangeQueryNudges();
            RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
            finish();
        }

    }

    /**
     * 切换资源，分Tab、后查询广告
     *
     */
    private void subsChangeQueryAds() {
        // The ad update is asynchronous, so the callback checks again that this activity is on top
        // and that the binding and content exist before it shows ads for the current tab. A failed
        // update leads to the same display attempt as a successful one.
        DxpAds.updateAdsWithCallBack(new AdQueryCallBack() {
            @Override
            public void OnComplete(boolean isSuccess) {
                //只在首页处于前台时展示
                if (ActivityUtils.getTopActivity() != ClpHomeActivity.this) {
                    return;
                }
                if (mBinding == null) {
                    return;
                }
                if (((ActivityClpMainBinding) mBinding).content == null) {
                    return;
                }
                if (((ActivityClpMainBinding) mBinding).content.getCurrentSelectBottomBean() != null) {
                    showAdsByTabChange(((ActivityClpMainBinding) mBinding).content.getCurrentSelectBottomBean());
                }

            }
        });
    }

    /**
     * 首页切换资源，查询营销弹框
     *
     */
    private void subsChangeQueryPopUp() {
        //查询GCP码弹框
        if (HomePageConfig.getHomePageConfig() != null && HomePageConfig.getHomePageConfig().isShowGcpDialog()) {
            // A null helper returns from the whole method, which also skips the marketing-dialog
            // branch below. A null link code runs the query without a clipboard code.
            if (gcpDialogUtils == null) return;
            queryGcpDialog(null);
        }
        //查询营销弹框
        if (HomePageConfig.getHomePageConfig() != null && HomePageConfig.getHomePageConfig().isShowMccmDialog()) {
            if (dmcDialogUtils == null) return;
            //是否每次查询都调用
            if (HomePageConfig.getHomePageConfig().isDmcDialogPoll()) {
                queryDMCDialog();
            } else {
                queryDMCDialogOnce();
            }
        }

    }

    /**
     * 查询push弹窗
     *
     */
    private void subsChangeQueryNudges() {
        //查询推送 1.查询配置参数
        NudgesQueryConfig nudgesQueryConfig = new NudgesQueryConfig();
        // Identity is added only for a logged-in user whose selected subscription id is non-null
        // and non-zero. For example, an id of 0 leaves the config with just the advice, channel
        // and device codes.
        if (CEEUserInfoManage.getInstance().isLogin() && Module.getSubsInfoService().getSelectionSubs().getSubsId() != null && Module.getSubsInfoService().getSelectionSubs().getSubsId().longValue() != 0L) {
            nudgesQueryConfig.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr())
                    .setIdentityType(2).setIdentityId(Module.getSubsInfoService().getSelectionSubs().getSubsId());
        }
        // The config is applied before queryNudgesContacts so that the query uses the current
        // identity.
        nudgesQueryConfig.setAdviceCode("Nudges").setChannelCode("Nudges").setDeviceSystem("Android");
        //2.更新配置参数
        DxpNudgesUtil.applyNudgesQueryConfig(nudgesQueryConfig);
        //3.查询push
        DxpNudgesUtil.queryNudgesContacts();
    }

    @Override
    public void initPbSDK() {
        super.initPbSDK();
        // 初始化定制化页面搭建
        CustomPagerBuildUtils.initCustomPagerBuild(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume to the custom page-build layer before any nudge is shown on top.
        CustomPagerBuildUtils.onResume();
        //展示push
        if (isCanShowNudges) {
            DxpNudgesUtil.startShowNudgesByPage(this);
        }

        checkDeepLink();
    }

    private void checkDeepLink() {
        // The data is cleared after routing so that the next onResume does not jump to the same
        // page again.
        DeepLinkBean dataBean = DeeplinkDataUtils.getDeepLinkData();
        if (dataBean != null) {
            LogUtils.d("DeepLinkDebug", "准备跳转到指定页面 DeepLink 数据:" + dataBean.toString());
            RouterUtils.jumpPageByUrl(this, dataBean.getSchemaType(), "", dataBean.getSchemaUrl());
            DeeplinkDataUtils.clearDeepLinkData();
        }
    }



    @Override
    public void initGcpDialog() {
        super.initGcpDialog();

        gcpDialogUtils = new GcpDialogUtils(this);
        gcpDialogUtils.setOnOptionListener(new OnOptionListener() {
            @Override
            public void onScan() {
                //扫描二维码
                ARouter.getInstance().build("/clp_qr_scan/index").withString("from", "Home").navigation();
            }

            @Override
            public void selectFriendNumber() {
                //选择朋友
                if (VmBaseActivity.checkPermission(ClpHomeActivity.this, PERMISSION_READ_CONTACTS)) {
                    toGetContactsNumber();
                } else {
                    VmBaseActivity.requestPermission(ClpHomeActivity.this, IWI18n.getInstance().t("lb_get_address_book", "Get address book"), PERMISSION_CONTACT_REQUEST_CODE, PERMISSION_READ_CONTACTS);
                }
            }
        });

        gcpDialogUtils.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogShowFinish() {

            }

            @Override
            public void onDialogShowing() {
                // Hides the home loading indicator (shown through EVENT_SHOW_HOME_LOADING) once
                // the dialog appears.
                dismissLoading();
            }

            @Override
            public void onOKClick(Dialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onDetail(Dialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onDisMissClick(Dialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onEventTrack(Dialog dialog, HashMap resultMp) {

            }
        });
    }

    @Override
    public void queryGcpDialog(String linkCode) {
        super.queryGcpDialog(linkCode);
        if (gcpDialogUtils == null) return;
        // Passes the link code through with false as the first flag. onWindowFocusChanged supplies
        // a clipboard code, and subsChangeQueryPopUp passes null.
        gcpDialogUtils.getMCCMActivities(false, linkCode);
    }

    @Override
    public void initDMCDialog() {
        super.initDMCDialog();
        // When the subscription is invalid, no helper is built, so dmcDialogUtils stays null and
        // both DMC query methods do nothing.
        if (checkSubsInvalid()) {
            return;
        }
        dmcDialogUtils = new DmcDialogUtils(this);
        dmcDialogUtils.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogShowFinish() {

            }

            @Override
            public void onDialogShowing() {

            }

            @Override
            public void onOKClick(Dialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onDetail(Dialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onDisMissClick(Dialog dialog) {
                // Unlike the other buttons, dismiss here also checks isShowing first.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onEventTrack(Dialog dialog, HashMap resultMp) {

            }
        });
    }

    /**
     * 判断当前登录状态
     *
     * @return 未登录或号码信息缺失时返回 true
     */
    private static boolean checkSubsInvalid() {
        // Three checks in order: not logged in, empty subscription id, then empty account number.
        // Any one of them makes the subscription invalid.
        if (!CEEUserInfoManage.getInstance().isLogin()) {
            return true;
        }
        if (StringUtils.isEmpty(CEEUserInfoManage.getInstance().getSubsId())) {
            return true;
        }

        if (StringUtils.isEmpty(CEEUserInfoManage.getInstance().getAccNbr())) {
            return true;
        }
        return false;
    }

    @Override
    public void queryDMCDialog() {
        super.queryDMCDialog();
        // Runs only when the helper exists and the subscription is valid, since the helper is
        // never built for an invalid one.
        if (dmcDialogUtils != null && !checkSubsInvalid()) {
            dmcDialogUtils.getMccmDialogs();
        }
    }

    @Override
    public void queryDMCDialogOnce() {
        super.queryDMCDialogOnce();
        if (dmcDialogUtils != null && !checkSubsInvalid()) {
            dmcDialogUtils.getDmcDialogOnce();
        }
    }


    /**
     * 切换tab时通用处理
     *
     * @param item 当前选中的底部菜单
     */
    @Override
    public void showAdsByTabChange(BottomMenuBean item) {
        super.showAdsByTabChange(item);
        //只在首页处于前台时展示
        if (ActivityUtils.getTopActivity() != ClpHomeActivity.this) {
            return;
        }
        // Clears any floating ad already showing, then shows the ad matched to the selected tab's
        // app URL.
        IWFloatAdsShowUtil.clearXToast();
        IWFloatAdsShowUtil.showAd(this, item.getAppUrl());
    }

    /**
     * 获取剪切板的内容
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On regaining focus, the clipboard is read as JSON. For example, text {"linkCode":"ABC"}
        // with the GCP dialog enabled leads to queryGcpDialog("ABC"), and the clipboard is then
        // cleared so the same code is not used again on the next focus.
        if (hasFocus) {
            CharSequence cs = ClipboardUtils.getText();
            String cbStr = cs.toString();
            //配置 HomePageConfig.getHomePageConfig().isShowGcpDialog()处于显示状态时 并且剪切板不为空，请求MCCM接口 "param":{"linkCOde":"剪切板中的内容"}
            if (!StringUtils.isEmpty(cbStr) && (HomePageConfig.homePageConfig.isShowGcpDialog())) {
                String linkCode = JsonUtils.getString(cbStr, "linkCode");
                if (!StringUtils.isEmpty(linkCode)) {
                    LogUtils.d("linkCode ：" + linkCode);
                    queryGcpDialog(linkCode);
                    //用完清除剪切板
                    ClipboardUtils.clear();
                }
            }
        }
    }

    /**
     * 跳转 选择联系人的页面
     */
    private void toGetContactsNumber() {
        // Opens the system contact picker. The picked contact's URI comes back under
        // SELECT_CONTACT_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, SELECT_CONTACT_REQUEST_CODE);

    }

    /**
     * 处理联系人选择结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is first passed to the embedded content view, so its pages still get their
        // own results.
        if (((ActivityClpMainBinding) mBinding).content != null) {
            ((ActivityClpMainBinding) mBinding).content.onActivityResult(requestCode, resultCode, intent);
        }

        // The ZXing scan result is used only when it has contents, and those contents become the
        // friend number.
        if (IntentIntegrator.REQUEST_CODE == requestCode && resultCode == RESULT_OK) {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (scanResult != null && scanResult.getContents() != null) {
                String resultBodyString = scanResult.getContents();
                if (gcpDialogUtils != null) {
                    gcpDialogUtils.setFriendNumber(resultBodyString);
                }
            }
        }


        if (requestCode == SELECT_CONTACT_REQUEST_CODE && resultCode == RESULT_OK) {
            //用户选择了联系人后处理跳转联系人
            final List<String> numberList = new ArrayList<>();
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = intent.getData();
            if(contactData != null) {
                // Reads the _ID of the picked contact, then looks up all phone rows linked to that
                // contact id.
                Cursor cursor = reContentResolverol.query(contactData, null, null, null, null);
                if(cursor != null) {
                    cursor.moveToFirst();
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                    if (phone != null) {
                        while (phone.moveToNext()) {
                            String usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            // Each number is normalized by ContactPhoneUtil before it is
                            // collected.
                            numberList.add(ContactPhoneUtil.getNumberString(usernumber));
                        }
                        phone.close();
                    }
                    // Duplicates are removed after normalization, so two stored forms of one
                    // number count once.
                    final List<String> removeDuplicatePhone = ContactPhoneUtil.removeRepeat(numberList);
                    //弹窗提示选择电话号码
                    if (removeDuplicatePhone.size() > 1) {

                        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                        int size = removeDuplicatePhone.size();
                        String[] strings = (String[]) removeDuplicatePhone.toArray(new String[size]);
                        dialog.setTitle(R.string.select_num).setItems(strings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (gcpDialogUtils != null) {
                                    gcpDialogUtils.setFriendNumber(removeDuplicatePhone.get(which));
                                }
                            }
                        }).create().show();
                    } else if (removeDuplicatePhone.size() == 1) {
                        if (gcpDialogUtils != null) {
                            gcpDialogUtils.setFriendNumber(removeDuplicatePhone.get(0));
                        }
                    }
                    // The contact cursor is closed only after the phone numbers have been handled;
                    // the phone cursor was closed earlier.
                    cursor.close();
                }
            }
        }
    }


    @Override
    public boolean isShowDefault() {
        return false;
    }

    @Override
    public void initLocalData() {
        super.initLocalData();
        // The biometric prompt opens on the first load only if the device supports it and the user
        // has turned it on.
        if (isFirstIn) {
            isFirstIn = false;
            BiometricService service = (BiometricService) Module.getService("biometric");
            if (service.isSupport(this) && service.isOpenBiometricSet()) {
                RouterUtils.jumpToActivity(this, "/common/biometric_dialog");
            }
        }
        // The status listener is created and registered once per instance, and onDestroy
        // unregisters it.
        if (appStatusChangedListener == null) {
        appStatusChangedListener = new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                LogUtils.d("registerAppStatusChangedListener onForeground=> MainActivity");
                BiometricService service = (BiometricService) Module.getService("biometric");
                // Coming back to the foreground shows the biometric prompt again, but only while
                // this activity is still in the stack and biometrics are supported and enabled.
                if (ActivityUtils.isActivityExistsInStack(ClpHomeActivity.this) && service.isSupport(ClpHomeActivity.this) && service.isOpenBiometricSet()) {
                    RouterUtils.jumpToActivity(ClpHomeActivity.this, "/common/biometric_dialog");
                }
            }

            @Override
            public void onBackground(Activity activity) {
                LogUtils.d("registerAppStatusChangedListener onBackground=> MainActivity");
                // Going to the background closes any open biometric dialog, so a new one is opened
                // on the next return to the foreground.
                ActivityUtils.finishActivity(BiometricDialogActivity.class);
            }
        };
        AppUtils.registerAppStatusChangedListener(appStatusChangedListener);
        }
    }

    @Override
    public void initView() {
        super.initView();
        ((ActivityClpMainBinding) mBinding).left.setViewSwitchVisibility(true);
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and from the app-status callbacks so that neither keeps
        // calling into a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (appStatusChangedListener != null) {
            AppUtils.unregisterAppStatusChangedListener(appStatusChangedListener);
            appStatusChangedListener = null;
        }
    }
}
