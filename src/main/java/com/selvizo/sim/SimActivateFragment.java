/*
 * Runs the SIM activation entry page: the user scans or types a SIM identifier, either an ICCID or
 * a service number, which is checked against configurable regexes before the Next button is
 * enabled. initLocalData reads the order ids and page type from the router params. initView sets
 * up the camera, permission, regex lookups, button backgrounds and number-type mode, and initData
 * starts the ICCID regex lookup. A scan fills the input field, and afterTextChanged formats it,
 * validates it and updates the shared simCardNumber. A Next click then runs through an optional
 * pre-check, an availability or inventory check through InventoryVm and its LiveData observers,
 * and ends in stepToNext. A one-second timer shows a scan-help dialog once the configured retry
 * time has passed, unless a scan has already succeeded.
 */
package com.selvizo.sim;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.timer.CLPTimer;
import com.selvizo.basemodule.timer.CLPTimerObserver;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.mlkit.scan.callback.OnCameraAnalyserCallback;
import com.selvizo.mlkit.scan.camera.CameraManager;
import com.selvizo.mlkit.scan.model.MNScanConfig;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.repository.inventory.entity.request.CheckSimAvailableReq;
import com.selvizo.repository.inventory.entity.request.SimActivePreCheckReq;
import com.selvizo.repository.inventory.entity.request.SimCardReq;
import com.selvizo.repository.inventory.entity.response.CheckSimAvailableResp;
import com.selvizo.repository.inventory.entity.response.SimActivePreCheckResp;
import com.selvizo.repository.inventory.entity.response.SimCardResp;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.config.ConfigService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.vm.onboarding.vm.InventoryVm;
import com.selvizo.widgetbase.commoninput.CommonInputRegex;
import com.selvizo.widgetbase.dialog.QueryErrorDialog;
import com.selvizo.widgetbusiness.propertybean.SimActivateBean;
import com.galtarix.sim.R;
import com.galtarix.sim.databinding.FragmentSimActivateLayoutBinding;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimActivateFragment extends PageBaseVmBaseFragment<FragmentSimActivateLayoutBinding> {

    /**
     * ICCID validation rule, built only when the config lookup in queryIccidRegex answers; while
     * it is null, ICCID input never changes the Next button's enabled state.
     */
    private CommonInputRegex commonInputRegex;

    /**
     * Config code whose value qryMobileRegex stores in regex, the rule used to validate service
     * numbers.
     */
    public static final String CONFIG_CODE_ACC_RULE = "ecare.common.acc-nbr.reg-rule-config";

    /**
     * Torch state, starting off; each torch click flips it and opens or closes the camera light to
     * match.
     */
    private boolean isLightOn = false;

    /**
     * Fragment-scoped view model, assigned in initViewModel; it sends the inventory requests whose
     * results the observers in initLiveDataObserve handle.
     */
    private InventoryVm inventoryVm;
    // scan config
    private MNScanConfig mScanConfig;

    // camera
    private CameraManager cameraManager;
    //手机号规则
    private String regex;

    /**
     * Order ids from the router params; a non-empty custOrderId makes stepToNext activate at once
     * instead of opening the OTP page.
     */
    private String custOrderId;
    private String externalOrderId;
    /**
     * When equal to TYPE_WHITE_CARD, the page only captures an ICCID: Confirm checks availability
     * and hands the ICCID back over EventBus.
     */
    private String type;

    /**
     * Cleared by the first scan that yields exactly one barcode, which stops the timed help dialog
     * from appearing.
     */
    private boolean isNeedShowTipDialog = true;
    /**
     * Property bundle read in initView; its flags choose the pre-check, the SIM-state check, the
     * step display, the allowed number types and the retry delay.
     */
    private SimActivateBean simActivateBean;

    /**
     * Set by a successful scan and never reset, so every later Next click is traced as "Scan",
     * even if the text was edited afterwards.
     */
    private boolean isScanResult = false;

    /**
     * Timestamp of the first timer tick; the retry delay is measured from it.
     */
    private Long currentTime;

    /**
     * Field text with all whitespace removed; this bare value is sent in the check and activation
     * requests and passed on to the next page.
     */
    private String simCardNumber;

    private final String TYPE_WHITE_CARD = "whiteCard";
    /**
     * Backgrounds for the two number-type buttons; initView builds them before calling either
     * selection method, because those methods apply them.
     */
    private GradientDrawable gradientDrawableSelected;
    private GradientDrawable gradientDrawableNormal;
    /**
     * True when the input is a service number and false when it is an ICCID; it picks the
     * validating regex and the request field that gets filled.
     */
    private boolean isSimBindAccNbr = false;

    @Override
    public int bindLayout() {
        return R.layout.fragment_sim_activate_layout;
    }

    @Override
    public void initLocalData() {
        // Missing arguments leave all three values null, which behaves like a non-white-card page
        // with no order.
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParams() != null) {
                custOrderId = (String) params.getParams().get("CustOrderId");
                externalOrderId = (String) params.getParams().get("ExternalOrderId");
                type = (String) params.getParams().get("type");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is stopped while the page is paused so it does not keep analysing frames in
        // the background.
        cameraManager.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, separately from the permission-gated start in initPermission.
        cameraManager.startCamera();
    }

    private void initConfig() {
        // Builder defaults with no options; this must exist before initCamera passes it to the
        // camera manager.
        mScanConfig = new MNScanConfig
                .Builder()
                .builder();
    }

    private void initCamera() {
        // Obtains the camera manager and binds it to this page's preview view.
        cameraManager = CameraManager.getInstance(getContext(), getBinding().previewView);
        cameraManager.setScanConfig(mScanConfig);
        // 相机分析的结果
        cameraManager.setOnCameraAnalyserCallback(new OnCameraAnalyserCallback() {
            @Override
            public void onSuccess(Bitmap bitmap, List<Barcode> results) {
                // Only a frame with exactly one barcode is accepted; frames with none or several
                // are ignored, so an ambiguous scan never fills the field.
                if (results.size() == 1) {
                    isNeedShowTipDialog = false;
                    // Setting the text triggers afterTextChanged, which formats and validates the
                    // scanned value just like typed input.
                    getBinding().etSimCard.setText(results.get(0).getDisplayValue());
                    // 扫码成功震动提示
                    VibrateUtils.vibrate(new long[]{0, 200}, -1);
                    isScanResult =true;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the camera and stops the timer ticks, so showTipsDialog can no longer be called
        // after the page is gone.
        cameraManager.release();
        CLPTimer.with().unRegisterTimer(clpTimerObserver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(EventMessage msg) {
        // Any screen that posts "event_finish_activity" closes the host activity.
        if (TextUtils.equals(msg.getEventType(), "event_finish_activity")) {
            mActivity.finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initView() {
        // White-card mode uses the ICCID title; every other type uses the activation title.
        if(TextUtils.equals(type,TYPE_WHITE_CARD)){
            getBinding().tvTitle.setText(IWI18n.getInstance().t("lb_sim_iccid","SIM ICCID"));
        }else {
            getBinding().tvTitle.setText(IWI18n.getInstance().t("lb_sim_activate","SIM Activate"));
        }
        getBinding().etSimCard.setHint(IWI18n.getInstance().t("lb_enter_iccid","Enter ICCID"));

        // Keeps the layout resizing correctly when the soft keyboard opens in this activity.
        KeyboardUtils.fixAndroidBug5497(mActivity);
        // The guard prevents a second registration if initView runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        BarUtils.addMarginTopEqualStatusBarHeight(getBinding().llTitleLayout);
        // Order matters: initCamera reads mScanConfig, and the startCamera call reached from
        // initPermission needs cameraManager.
        initConfig();
        initCamera();
        initPermission();
        // The service-number regex loads asynchronously; until it arrives, service-number input
        // only clears the error state and leaves Next as it is.
        qryMobileRegex();
        // The torch button is hidden on devices that do not report the camera flash feature.
        if (!hasFlash()) {
            getBinding().ivTorch.setVisibility(View.GONE);
        }

        simActivateBean = IWProperty.t("simActivate", SimActivateBean.class);
        // For new-customer activation, the progress bar is set to 33 and the step count text to
        // "3".
        if (simActivateBean.isNewCustActive()) {
            getBinding().stepProgress.setProgress(33);
            // 1/3
            getBinding().tvStepCount.setText("3");
        }

        String defaultColor = "#FFFFFF";
        // Theme tokens with literal fallbacks; the normal fill falls back to white.
        String refCardStrokeColorActive = IWToken.t("ref-card-strokeColor-active", "#3868FF");
        String refCardFillColorActive = IWToken.t("ref-card-fillColor-active", "#F5F7FF");
        String refCardStrokeColor = IWToken.t("ref-card-strokeColor", "#D5D5D5");
        String refCardFillColor = IWToken.t("ref-card-fillColor", defaultColor);

        //Selected and normal rect
        gradientDrawableSelected = new GradientDrawable();
        // Both drawables use a 1 dp stroke and 8 dp corners; only their colours differ.
        gradientDrawableSelected.setStroke(SizeUtils.dp2px(1f), IWColorUtil.parseColor(refCardStrokeColorActive));
        gradientDrawableSelected.setColor(IWColorUtil.parseColor(refCardFillColorActive));
        gradientDrawableSelected.setCornerRadius(SizeUtils.dp2px(8));

        gradientDrawableNormal = new GradientDrawable();
        gradientDrawableNormal.setStroke(SizeUtils.dp2px(1f), IWColorUtil.parseColor(refCardStrokeColor));
        gradientDrawableNormal.setCornerRadius(SizeUtils.dp2px(8));
        gradientDrawableNormal.setColor(IWColorUtil.parseColor(refCardFillColor));


        //Start activate tracking
        EventTraceData data = new EventTraceData().initClpTrace().setEventName("StartToActivate");
        // A trace event is recorded each time initView runs.
        IWEventTrace.getInstance().trace(data);

        //Check sb binding type,iccid or accNbr,default it iccid
        simActivateBean = IWProperty.t("simActivate", SimActivateBean.class);
        // Four cases: a value containing both "iccid" and "accNbr" shows the type selector with
        // ICCID preselected; only "iccid" or only "accNbr" hides the selector and fixes that mode;
        // a null value, or one with neither, falls back to ICCID.
        if (simActivateBean.getSimNumberType() != null && simActivateBean.getSimNumberType().contains("iccid") &&
                simActivateBean.getSimNumberType().contains("accNbr")) {
            getBinding().llSimTypes.setVisibility(View.VISIBLE);
            btnIccidIsSelected();
            // These repeat the backgrounds that btnIccidIsSelected has just set.
            getBinding().btnIccid.setBackground(gradientDrawableSelected);
            getBinding().btnServiceNumber.setBackground(gradientDrawableNormal);


        } else if (simActivateBean.getSimNumberType() != null && simActivateBean.getSimNumberType().contains("iccid") &&
                !simActivateBean.getSimNumberType().contains("accNbr")) {
            getBinding().llSimTypes.setVisibility(View.GONE);
            isSimBindAccNbr = false;
            btnIccidIsSelected();
        } else if (simActivateBean.getSimNumberType() != null && !simActivateBean.getSimNumberType().contains("iccid") &&
                simActivateBean.getSimNumberType().contains("accNbr")) {
            getBinding().llSimTypes.setVisibility(View.GONE);
            isSimBindAccNbr = true;
            btnServiceNumberIsSelected();

        } else {
            getBinding().llSimTypes.setVisibility(View.GONE);
            btnIccidIsSelected();
            isSimBindAccNbr = false;

        }

        // Starts the one-second ticks that drive the scan-help dialog.
        CLPTimer.with().registerTimer(clpTimerObserver);

    }

    private void initPermission() {
        // With the permission already granted, the camera starts at once; otherwise it starts only
        // in the grant callback, and the denial callback does nothing, so no message is shown.
        if (PermissionUtils.isGranted(android.Manifest.permission.CAMERA)) {
            startCamera();
        } else {
            PermissionUtils.permission(android.Manifest.permission.CAMERA)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            startCamera();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDenied, List<String> permissionsDeniedForever) {

                        }
                    }).request();
        }
    }

    private void startCamera() {
        cameraManager.startCamera();
    }

    private boolean hasFlash() {
        // Checks the platform feature string for a camera flash.
        return mActivity.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
    }

    @Override
    public void initListener() {
        // Returning true consumes every touch, so the user cannot drag the progress bar.
        getBinding().stepProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        getBinding().ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        getBinding().ivTorch.setOnClickListener(v -> {
            // Each click flips isLightOn and opens or closes the camera light to match.
            if (isLightOn) {
                isLightOn = false;
                cameraManager.closeLight();
            } else {
                isLightOn = true;
                cameraManager.openLight();
            }
        });
        getBinding().etSimCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //Clear text view when input text change，but sb was still don't input valid number
                getBinding().tvErrorTip.setVisibility(View.GONE);
                // The error look is reset on every change; in ICCID mode nothing sets it again
                // here, so any error shown comes from the service-number check or a server
                // response.
                getBinding().etSimCard.setBackgroundResource(R.drawable.bg_white_corner_8);

                // Detaching first stops the setText below from re-entering afterTextChanged
                // without end.
                getBinding().etSimCard.removeTextChangedListener(this);
                String number = s.toString();
                //Here should remove text's space first,then add space,because the text may be scanning result
                String inputNumber = number.replaceAll("\\s+", "").replaceAll("(\\d{4})(?=\\d)", "$1 ");
                getBinding().etSimCard.setText(inputNumber);
                //Reset input cursor
                getBinding().etSimCard.setSelection(getBinding().etSimCard.getText().length());
                // Whitespace is stripped so the grouping spaces never reach validation or
                // requests.
                simCardNumber = s.toString().replaceAll("\\s+", "");

                if (!isSimBindAccNbr) {
                    //Bind Iccid
                    if (commonInputRegex != null && commonInputRegex.getRegexRule() != null) {
                        // Next is enabled only when the whole bare number matches; with the
                        // fallback rule ^\d{19}$, exactly 19 digits are required.
                        getBinding().btnNext.setEnabled(RegexUtils.isMatch(commonInputRegex.getRegexRule(), simCardNumber));
                    }
                } else {
                    //Bind accNbr
                    if (regex != null) {
                        //Check mobile number if is correct
                        if (!RegexUtils.isMatch(regex, simCardNumber) && !TextUtils.isEmpty(number)) {
                            getBinding().tvErrorTip.setVisibility(View.VISIBLE);
                            getBinding().etSimCard.setBackgroundResource(R.drawable.bg_error_corner_8);
                            String invalidNumberStr = IWI18n.getInstance().t("tips_invalid_mobile_number", "Invalid mobile number.");
                            getBinding().tvErrorTip.setText(invalidNumberStr);
                        } else {
                            getBinding().tvErrorTip.setVisibility(View.GONE);
                            getBinding().etSimCard.setBackgroundResource(R.drawable.bg_white_corner_8);
                        }
                        getBinding().btnNext.setEnabled(RegexUtils.isMatch(regex, simCardNumber));
                    } else {
                        // With no regex loaded, the error is hidden and the Next button's state is
                        // left unchanged.
                        getBinding().tvErrorTip.setVisibility(View.GONE);
                        getBinding().etSimCard.setBackgroundResource(R.drawable.bg_white_corner_8);
                    }
                }

                // Reattached only after every update above has been made.
                getBinding().etSimCard.addTextChangedListener(this);

            }
        });
        getBinding().btnNext.setOnClickListener(v -> {
            // With the pre-check on, Next only sends the pre-check; checkIsCanNextPage runs later
            // from the pre-check observer, and only when the result is 1.
            if (simActivateBean.isActivatePreCheck()) {
                SimActivePreCheckReq simActivePreCheckReq = new SimActivePreCheckReq();
                if (isSimBindAccNbr) {
                    // Only plain spaces are removed from the raw field text here, while
                    // simCardNumber removes all whitespace.
                    simActivePreCheckReq.setAccNbr(getBinding().etSimCard.getText().toString().replaceAll(" ", ""));
                } else {
                    simActivePreCheckReq.setIccid(getBinding().etSimCard.getText().toString().replaceAll(" ", ""));
                }
                showLoading();
                inventoryVm.simActivatePreCheck(simActivePreCheckReq);
            } else {
                checkIsCanNextPage();
            }
            // Traced on every click, whatever the checks later decide.
            EventTraceData data = new EventTraceData().initClpTrace().addProperty("enterMethod",isScanResult?"Scan":"Enter").setEventName("ClickNextBotton");
            IWEventTrace.getInstance().trace(data);
        });

        getBinding().btnIccid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnIccidIsSelected();
            }
        });

        getBinding().btnServiceNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnServiceNumberIsSelected();
            }
        });

        // The shadow shows only when the reported keyboard height is at least 200; smaller heights
        // are treated as a hidden keyboard.
        KeyboardUtils.registerSoftInputChangedListener(mActivity, height -> {
            if (height < 200) {
                getBinding().viewShadow.setVisibility(View.GONE);
            } else {
                getBinding().viewShadow.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * White-card mode needs non-empty text and then checks availability. Otherwise, with the
     * SIM-state check on, processInventorySimCard runs; without it, a non-empty simCardNumber goes
     * straight to stepToNext.
     */
    private void checkIsCanNextPage() {

        if (TextUtils.equals(type, TYPE_WHITE_CARD)) {
            // This branch checks the raw field text, while the other branches check simCardNumber.
            if (TextUtils.isEmpty(getBinding().etSimCard.getText().toString())) {
                IWToastUtils.showToast("Please Enter ICCID");
                return;
            }
            checkSimAvailable();
        } else {
            if (simActivateBean.isCheckSimState()) {
                processInventorySimCard();
            } else {
                if (TextUtils.isEmpty(simCardNumber)) {
                    IWToastUtils.showToast("Please Enter ICCID");
                    return;
                }
                stepToNext();
            }
        }
    }

    /**
     * Clearing the text triggers afterTextChanged synchronously; isSimBindAccNbr is only updated
     * afterwards, so that run still validates in the previous mode.
     */
    private void btnIccidIsSelected() {
        getBinding().btnIccid.setBackground(gradientDrawableSelected);
        getBinding().btnServiceNumber.setBackground(gradientDrawableNormal);
        getBinding().tvInputTip.setText(IWI18n.getInstance().t("tip_sim_input_rule","Cannot scan? \n Enter the 19 ICCID number behind your SIM."));
        getBinding().etSimCard.setHint(IWI18n.getInstance().t("lb_enter_iccid","Enter ICCID"));
        getBinding().etSimCard.setText("");
        isSimBindAccNbr = false;
    }

    /**
     * Mirrors btnIccidIsSelected: it swaps the backgrounds, tip and hint, clears the field, then
     * switches to service-number mode.
     */
    private void btnServiceNumberIsSelected() {
        getBinding().btnIccid.setBackground(gradientDrawableNormal);
        getBinding().btnServiceNumber.setBackground(gradientDrawableSelected);
        getBinding().tvInputTip.setText(IWI18n.getInstance().t("tip_sim_input_accNbr_rule","Cannot scan? \n Please enter the service number."));
        getBinding().etSimCard.setHint(IWI18n.getInstance().t("tip_enter_service_number","Enter service number"));
        getBinding().etSimCard.setText("");
        isSimBindAccNbr = true;
    }

    private void queryIccidRegex() {
        // A loading indicator stays up until the config answers.
        showLoading();
        ConfigService configService = (ConfigService) Module.getService("config");
        configService.getConfig(this, "ecare.common.iccid.regex",
                IccidRegexBean.class, new ConfigResult() {
                    @Override
                    public void onResult(Object object) {
                        dismissLoading();
                        // A result that is not an IccidRegexBean leaves commonInputRegex null, so
                        // ICCID input never toggles Next.
                        if (object instanceof IccidRegexBean) {
                            IccidRegexBean iccidRegexBean = (IccidRegexBean) object;
                            commonInputRegex = new CommonInputRegex();
                            if (!TextUtils.isEmpty(iccidRegexBean.getConfigValue())) {
                                commonInputRegex.setRegexRule(iccidRegexBean.getConfigValue());
                            } else {
                                // When the config value is missing or empty, the fallback requires
                                // exactly 19 digits.
                                commonInputRegex.setRegexRule("^\\d{19}$");
                            }
                        }
                    }
                });
    }

    private void qryMobileRegex() {
        ConfigService configService = (ConfigService) Module.getService("config");
        configService.getConfig(getContext(), CONFIG_CODE_ACC_RULE, new ConfigResult() {
            @Override
            public void onResult(Object o) {
                // The result is cast straight to String and stored; no loading indicator is shown
                // for this lookup.
                regex = (String) o;
            }
        });
    }

    private void checkSimAvailable() {
        // Sends the bare ICCID; the checkSimAvailableResp observer handles the answer and
        // dismisses the loading indicator.
        showLoading();
        CheckSimAvailableReq checkSimAvailableReq = new CheckSimAvailableReq();
        checkSimAvailableReq.setIccid(simCardNumber);
        inventoryVm.checkSimAvailable(checkSimAvailableReq);
    }

    private void processInventorySimCard() {
        // Rejects an empty number, then fills the ICCID or accNbr field according to the current
        // mode; the simCardResp observer continues from there.
        if (TextUtils.isEmpty(simCardNumber)) {
            IWToastUtils.showToast("Please Enter ICCID");
            return;
        }
        showLoading();

        SimCardReq simCardReq = new SimCardReq();
        if (isSimBindAccNbr) {
            simCardReq.setAccNbr(simCardNumber);
        } else {
            simCardReq.setIccid(simCardNumber);
        }
        inventoryVm.simCard(simCardReq);
    }

    @Override
    public void initData() {

        // White-card mode keeps the title area's space but hides it (INVISIBLE) and labels the
        // button Confirm. Otherwise, a page with an order hides the area and shows the activate
        // label, and a page without one shows it with the next label.
        if (TextUtils.equals(type, TYPE_WHITE_CARD)) {
            getBinding().llSimScanTitleLayout.setVisibility(View.INVISIBLE);
            getBinding().btnNext.setText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
        } else {
            getBinding().llSimScanTitleLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(custOrderId)) {
                getBinding().llSimScanTitleLayout.setVisibility(View.GONE);
                getBinding().btnNext.setText(IWI18n.getInstance().t("btn_activate"));
            } else {
                getBinding().llSimScanTitleLayout.setVisibility(View.VISIBLE);
                getBinding().btnNext.setText(IWI18n.getInstance().t("btn_next"));
            }
        }

        // The ICCID regex lookup starts after the labels are set; its loading indicator covers the
        // page until it answers.
        queryIccidRegex();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initViewModel() {
        // Scoped to this fragment, so its LiveData lives only as long as this page.
        inventoryVm = getFragmentScopeViewModel(InventoryVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        inventoryVm.simCardResp.observe(this, new IWObserver<SimCardResp>() {
            @Override
            public void onIWChanged(SimCardResp simCardResp) {
                // A missing response or an empty ICCID counts as an invalid card: a toast is shown
                // and the flow stops.
                if (simCardResp == null || TextUtils.isEmpty(simCardResp.getSimCard().getIccid())) {
                    IWToastUtils.showToast(IWI18n.getInstance().t("tip_sim_card_invalid"));
                    dismissLoading();
                    return;
                }
                // A SIM state equal to "C" is rejected with the activated-card message; any other
                // state continues to stepToNext, which dismisses the loading indicator itself.
                if (TextUtils.equals("C", simCardResp.getSimCard().getSimState())) {
                    IWToastUtils.showToast(IWI18n.getInstance().t("tip_sim_card_actviated"));
                    dismissLoading();
                } else {
                    stepToNext();
                }
            }
        });

        inventoryVm.checkSimAvailableResp.observe(this, new IWObserver<BaseResp<CheckSimAvailableResp>>() {
            @Override
            public void onIWChanged(BaseResp<CheckSimAvailableResp> checkSimAvailableRespBaseResp) {
                dismissLoading();
                getBinding().tvErrorTip.setVisibility(View.GONE);
                // A result of 1 posts the ICCID as "EVENT_SIM_ICCID" and closes the activity; any
                // other result shows an error under the field.
                if (checkSimAvailableRespBaseResp.isSuccess() && checkSimAvailableRespBaseResp.getData() != null) {
                    CheckSimAvailableResp checkSimAvailableResp = checkSimAvailableRespBaseResp.getData();
                    if (checkSimAvailableResp.getResult() == 1) {
                        EventBus.getDefault().post(new EventMessage("EVENT_SIM_ICCID", simCardNumber));
                        getActivity().finish();
                    } else {
                        // The message key is built from the result code, so code 3 looks up
                        // "tip_blankcard_iccid_check_3"; when that translation is empty, the
                        // server's resultMsg is shown instead.
                        String key = "tip_blankcard_iccid_check_" + checkSimAvailableResp.getResultCode();
                        String msg = IWI18n.getInstance().t(key, "");
                        getBinding().tvErrorTip.setVisibility(View.VISIBLE);
                        getBinding().etSimCard.setBackgroundResource(R.drawable.bg_error_corner_8);
                        if (!TextUtils.isEmpty(msg)) {
                            getBinding().tvErrorTip.setText(msg);
                        } else {
                            getBinding().tvErrorTip.setText(checkSimAvailableResp.getResultMsg());
                        }
                    }
                } else {
                    // A failed call, or one with no data, only shows a toast with the response
                    // message.
                    IWToastUtils.showToast(checkSimAvailableRespBaseResp.getResultMsg());
                }
            }
        });

        inventoryVm.simActivatePreCheckResp.observe(this, new IWObserver<BaseResp<SimActivePreCheckResp>>() {
            @Override
            public void onIWChanged(BaseResp<SimActivePreCheckResp> resp) {
                dismissLoading();
                // A missing, failed or empty response and a result other than 1 all show the same
                // mode-specific message under the field.
                if (resp == null || !resp.isSuccess() || resp.getData() == null) {
                    String tips = !isSimBindAccNbr ? IWI18n.getInstance().t("tips_not_starter_pack_error_msg_iccid", "The SIM card not available.")
                            : IWI18n.getInstance().t("tips_not_starter_pack_error_msg_accNbr", "The MSISDN not available.");

                    getBinding().tvErrorTip.setVisibility(View.VISIBLE);
                    getBinding().etSimCard.setBackgroundResource(R.drawable.bg_error_corner_8);
                    getBinding().tvErrorTip.setText(tips);
                } else {
                    SimActivePreCheckResp data = resp.getData();
                    // The result is boxed, so it is checked for null before it is compared with 1.
                    if (data.getResult() != null && data.getResult() == 1) {
                        checkIsCanNextPage();
                    } else {
                        String tips = !isSimBindAccNbr ? IWI18n.getInstance().t("tips_not_starter_pack_error_msg_iccid", "The SIM card not available.")
                                : IWI18n.getInstance().t("tips_not_starter_pack_error_msg_accNbr", "The MSISDN not available.");

                        getBinding().tvErrorTip.setVisibility(View.VISIBLE);
                        getBinding().etSimCard.setBackgroundResource(R.drawable.bg_error_corner_8);
                        getBinding().tvErrorTip.setText(tips);
                    }
                }
            }
        });
    }

    /**
     * With an order id, the SIM is activated directly through the repository; without one, the
     * flow moves on to the OTP page with the number and flags.
     */
    private void stepToNext() {
        if (!TextUtils.isEmpty(custOrderId)) {
            TmSimActivateReq req = new TmSimActivateReq();

            // Only the field matching the current mode is filled, just as in the inventory
            // request.
            if (isSimBindAccNbr) {
                req.setAccNbr(simCardNumber);
            } else {
                req.setIccid(simCardNumber);
            }

            req.setCustOrderId(custOrderId);
            req.setExternalOrderId(externalOrderId);
            TmActivateRepository.getRepository().tmSimActivate(req, new BaseResp.CallBack<TmSimActivateResp>() {
                @Override
                public void onSuccess(BaseResp<TmSimActivateResp> response) {
                    dismissLoading();
                    if (response.isSuccess()) {
                        String prefix = "";
                        String accNbr = "";
                        String referenceId = "";
                        // With no data, the result page receives empty strings for all three
                        // values.
                        if (response.getData() != null) {
                            prefix = response.getData().getPrefix();
                            accNbr = response.getData().getAccNbr();
                            referenceId = response.getData().getReferenceId();
                        }

                        RouterParams routerParams = new RouterParams();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("prefix", prefix);
                        params.put("accNbr", accNbr);
                        params.put("referenceId", referenceId);
                        routerParams.setParams(params);
                        RouterUtils.jumpToFragmentPage(mActivity, "/sim/activate/result", routerParams);
                        // The activity is finished after navigating, so going back does not return
                        // to this page.
                        mActivity.finish();
                    } else {
                        // A reply that is not a success keeps the user on this page and shows its
                        // message in a toast.
                        IWToastUtils.showToast(response.getResultMsg());
                    }

                }

                @Override
                public void onError(BaseResp<TmSimActivateResp> response) {
                    dismissLoading();
                    IWToastUtils.showToast(response.getResultMsg());
                }
            });
        } else {
            // In this branch custOrderId is null or empty and is passed on as it is; the number
            // travels as CertificateNumber, with the flags encoded as "true"/"false" and "Y"/"N".
            dismissLoading();
            RouterParams params = new RouterParams();
            HashMap<String, String> map = new HashMap<>();
            map.put("CustOrderId", custOrderId);
            map.put("CertificateNumber", simCardNumber);
            map.put("newCustActive", simActivateBean.isNewCustActive() ? "true" : "false");
            map.put("isBindAccNbr", isSimBindAccNbr ? "Y" : "N");
            params.setParams(map);
            RouterUtils.jumpToFragmentPage(mActivity, "/sim/activate/otp", false, params);
        }
    }


    /**
     * Registered in initView and unregistered in onDestroy; it is called once per second with the
     * current time.
     */
    private CLPTimerObserver clpTimerObserver = new CLPTimerObserver() {
        @Override
        public void on1SecondTimer(Long date) {
            super.on1SecondTimer(date);
            // The first tick sets the baseline, so the delay counts from when the timer first
            // fired for this page.
            if (currentTime == null) {
                currentTime = date;
            }
            // Without a retry time there is nothing to wait for; the baseline is still recorded
            // above.
            if (simActivateBean == null || TextUtils.isEmpty(simActivateBean.getRetryTime())) {
                return;
            }
            Long time = (date - currentTime);
            // Example: a retry time of "10" gives 10000, and the dialog is shown on the tick where
            // the elapsed value equals exactly 10000; a value that fails to parse gives 0, which
            // turns the dialog off.
            long compare = ParseNumberUtils.parseLong(simActivateBean.getRetryTime(), 0L) * 1000L;
            if (compare > 0 && time.equals(compare)) {
                showTipsDialog();
            }
        }
    };

    private void showTipsDialog() {

        // A successful scan has already cleared this flag, so the help dialog is skipped.
        if (!isNeedShowTipDialog) {
            return;
        }
        QueryErrorDialog queryErrorDialog = new QueryErrorDialog(getContext());
        queryErrorDialog.setTitle(IWI18n.getInstance().t("lb_scan_unsuccess","Scan unsuccessful"));
        queryErrorDialog.setTips(IWI18n.getInstance().t("tip_scan_unsuccess","Scan unsuccessful. No worries, just type in the 19-digit number on your SIM card."));
        queryErrorDialog.setRightBtn(IWI18n.getInstance().t("btn_ok","OK"));
        queryErrorDialog.setImage(R.drawable.wgtres_image_error_red);
        // Both buttons only dismiss the dialog.
        queryErrorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                queryErrorDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                queryErrorDialog.dismiss();
            }
        });
        queryErrorDialog.show();

    }

    @Override
    public String getNavTitle() {
        // Looked up by key with no fallback text.
        return IWI18n.getInstance().t("lb_sim_activate");
    }
}
