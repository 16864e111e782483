/*
 * A LinearLayout card that shows one subscriber service number and, for that number, its balance
 * and credit figures. Construction inflates a data-binding layout, reads XML attributes, wires
 * listeners, styles the views and then picks a mode by the logged-in account role. For
 * "individual" it shows a read-only selected number with a switcher popup; otherwise it shows an
 * editable number field. A chosen or typed number goes through querySubsDetail to a subscriber
 * service or repository, and packageSubsDetailInfo copies the result into the shared purchaseInfo,
 * sets the paid-type or state tag and starts the balance and credit-limit queries. Results reach
 * the host through OnCallBackListener, and the last event is cached in cachedListenerEvent until a
 * listener is set; the host activity must forward onActivityResult for contact picking to work.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.ContactPhoneUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWRegexUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.billing.bill.entity.request.AcctCreditLimitReq;
import com.selvizo.repository.billing.bill.entity.response.AcctCreditLimitResp;
import com.selvizo.repository.billing.bill.repository.BillRepository;
import com.selvizo.repository.subs.entity.request.SubsReq;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.Balance;
import com.selvizo.service.user.BalanceCallBack;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.selvizo.widgetbase.IWEditText;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbusIncludeLayoutTopInfoBinding;
import com.selvizo.widgetbusiness.propertybean.SubsInfoCardBean;
import com.selvizo.widgetbusiness.propertybean.SubsSwitchPopupBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 【功能模块】 号码管理： 【DESC】号码管理通用类
 */
public class SubsInfoCardView extends LinearLayout {

    /**
     * Checked, and requested when missing, before the contact picker is opened from the phone
     * icon.
     */
    private static final String[] PERMISSION_LIST = {"android.permission.READ_CONTACTS"};

    /**
     * Preference key that holds the number of the last successful detail lookup; the text watcher
     * writes an empty string here when the input field is cleared.
     */
    public static final String AUTO_INPUT_NUMBER = "sp_purchase_input_number";

    /**
     * Used with matches(), so it accepts a string only when every character is an ASCII digit. It
     * decides whether a number gets the configured breaking format and whether a popup bean is
     * flagged as a phone number.
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile("[0-9]+");

    /**
     * Created in init; stays null when the view runs in edit mode, because the constructors return
     * before init, so every other method assumes init has run.
     */
    private WgtbusIncludeLayoutTopInfoBinding mBinding;

    private String titleText;

    private int paidFlag;

    /**
     * When this is not View.VISIBLE, queryAccountBalance hides the price and credit rows and makes
     * no network call. Without attributes it stays 0, which equals View.VISIBLE.
     */
    private int priceVisibility;

    /**
     * Read with getInt rather than as a resource reference, default 0, and applied as a background
     * resource by initView and resetLayoutBg.
     */
    private int titleBackground;

    private int titleBackgroundColor;

    /**
     * One popup bean per subscriber in the service's list, rebuilt by packageSubsListData.
     * processNumber4Owner matches numbers against it, and the switch popups open only when it
     * holds at least two entries.
     */
    private ArrayList<SubsInfoPopupBean> numberList = new ArrayList<>();

    /**
     * Selection state handed to the listener. The text watcher and querySubsDetail(String) replace
     * it with a new object, while packageSubsDetailInfo and the balance callbacks fill in the
     * current one.
     */
    private OnPurchaseInfo purchaseInfo = new OnPurchaseInfo();

    /**
     * When true (the XML default), initData starts the detail query for the initial number;
     * forceInit sets it back to true before reinitialising.
     */
    private boolean isAutoLogic = true;

    /**
     * XML default true, then ANDed in initData with the configured isCanSwitchSubs, so
     * configuration can only turn it off. It gates both switcher click handlers and the arrow
     * icon's visibility.
     */
    private boolean isShowArrow;

    /**
     * When false, the divider is hidden in initData and queryAccountBalance does not show it
     * again.
     */
    private boolean isShowLine;

    private SubsInfoCardBean subsInfoCardBean;

    private OnDataQueryListener onDataQueryListener;

    private OnSubsDetailQueryFinish onSubsDetailQueryFinish;

    /**
     * Pending listener event: 0 none, 1 number change, 2 empty subscriber list, 3 error (with
     * errorMsg). Only one slot exists, so a later event overwrites an earlier one.
     */
    private int cachedListenerEvent = 0;

    /**
     * Server message kept for a cached error event, delivered by setOnSelectClickListener.
     */
    private String errorMsg;

    /**
     * Passed to etNumber.setIWInputType each time initMobile runs.
     */
    private int inputType;

    private int averageValue=3;

    private int subStringType;

    public OnSubsDetailQueryFinish getOnSubsDetailQueryFinish() {
        return onSubsDetailQueryFinish;
    }

    public void setOnSubsDetailQueryFinish(OnSubsDetailQueryFinish onSubsDetailQueryFinish) {
        this.onSubsDetailQueryFinish = onSubsDetailQueryFinish;
    }

    public OnEtNumberInputListener getOnEtNumberInputListener() {
        return onEtNumberInputListener;
    }

    public void setOnEtNumberInputListener(OnEtNumberInputListener onEtNumberInputListener) {
        this.onEtNumberInputListener = onEtNumberInputListener;
    }

    public OnDataQueryListener getOnDataQueryListener() {
        return onDataQueryListener;
    }

    public void setOnDataQueryListener(OnDataQueryListener onDataQueryListener) {
        this.onDataQueryListener = onDataQueryListener;
    }

    /**
     * Fired only by queryIndividualDetail(String), after a lookup that returns a subsId and after
     * packageSubsDetailInfo has run.
     */
    public interface OnSubsDetailQueryFinish {
        void queryFinish();
    }

    /**
     * Fired from each successful balance callback and from the successful credit-limit callback,
     * so one lookup with paid flag "1" or "2" can fire it twice.
     */
    public interface OnDataQueryListener {
        void onDataQuerySuccess();
    }

    /**
     * Told false when the field loses focus holding a number that fails inputRegex, or when
     * setInputRegex finds a mismatch. It is told true otherwise; a number that passes a non-empty
     * regex on focus loss reports true twice.
     */
    public interface OnEtInputListener {
        void isInvalidNumber(boolean fla);
    }

    /**
     * onNumberChange receives the filled purchaseInfo after a lookup, null when the field is
     * cleared, or an object holding only the number when the number is not the user's own.
     * onEmptyData reports an empty subscriber list, and onError carries a server message.
     */
    public interface OnCallBackListener {
        void onNumberChange(
                OnPurchaseInfo purchaseInfo);

        void onEmptyData();

        void onError(String msg);
    }

    private OnCallBackListener selectClickListener;

    /**
     * Controls whether the search icon appears on focus or typing; changed through
     * isCanQueryAccount.
     */
    private boolean isNeedQuery = true;

    public void setOnSelectClickListener(OnCallBackListener listener) {
        // Replays a cached event once, unless the host activity is finishing. For example, if a
        // lookup finished before the host set its listener, cachedListenerEvent is 1, so the new
        // listener gets onNumberChange with the current purchaseInfo and the slot returns to 0. A
        // cached clear from the delete icon is replayed with purchaseInfo, not null.
        selectClickListener = listener;
        if (cachedListenerEvent != 0 && !isDetached()) {
            if (cachedListenerEvent == 1) {
                selectClickListener.onNumberChange(purchaseInfo);
            }
            if (cachedListenerEvent == 2) {
                selectClickListener.onEmptyData();
            }
            if (cachedListenerEvent == 3) {
                selectClickListener.onError(errorMsg);
            }
            cachedListenerEvent = 0;
        }
    }

    public SubsInfoCardView(Context context) {
        // In the layout editor preview init is skipped, so mBinding stays null there.
        super(context);
        if (isInEditMode()) {
            return;
        }
        init(null);
    }

    public SubsInfoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        init(attrs);
    }

    public SubsInfoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        init(attrs);
    }

    /**
     * 加载布局并初始化属性、监听、视图和数据
     */
    private void init(AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        // Inflated without attaching; the root is added only after attributes, listeners, styling
        // and data are applied.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.wgtbus_include_layout_top_info, this, false);
        // Attributes must be read first, because initListener, initView and initData use
        // isShowArrow, titleBackground, inputType and isAutoLogic. Listeners go in before initData
        // because its setText calls fire the text watcher.
        initAttr(attrs);
        initListener();
        initView();
        initData();
        addView(mBinding.getRoot());
    }

    private boolean canRechargeForOthers;

    public void setCanRechargeForOthers(boolean canRechargeForOthers) {
        // Besides choosing the IME action, this flag stops a picked contact number from being
        // queried automatically in onActivityResult.
        this.canRechargeForOthers = canRechargeForOthers;
        if (canRechargeForOthers) {
            mBinding.etNumber.setImeOptions(EditorInfo.IME_ACTION_UNSPECIFIED);
        } else {
            mBinding.etNumber.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        }
    }


    public IWEditText getIWEditText() {
        return mBinding.etNumber;
    }

    private void initView() {
        // Re-applies the root layout's existing params after its background is set.
        ViewGroup.LayoutParams layoutParams = mBinding.rlMainLayout.getLayoutParams();
        mBinding.rlMainLayout.setBackgroundResource(titleBackground);
        mBinding.rlMainLayout.setLayoutParams(layoutParams);

        // 余额
        mBinding.tvBalance.setText(IWI18n.getInstance().t("lb_balance") + ":");
        mBinding.tvCredit.setText(IWI18n.getInstance().t("lb_credit_limit", "Credit Limit") + ":");
        // "--" is the placeholder every value shows until a balance or credit query fills it;
        // number changes reset cartBalance to it again.
        mBinding.cartBalance.setValue("--");
        mBinding.cartCredit.setValue("--");
        // 后付费： 补充 Credit Balance 字段和 Outstanding/ Credit Consumption 字段
        mBinding.tvCreditBalance.setText(
                IWI18n.getInstance().t("lb_credit_balance", "Credit Balance") + ":");
        mBinding.cartCreditBalance.setValue("--");
        mBinding.tvCreditConsumption.setText(
                IWI18n.getInstance().t("lb_credit_consumption", "Credit Consumption") + ":");
        mBinding.cartCreditConsumption.setValue("--");

        // An empty or all-digit number of the selected subscriber gets the configured breaking
        // format through initMobile; any other identifier has breaking turned off so it shows
        // unchanged. This assumes getSelectionSubs returns a non-null subscriber.
        String accNbr = Module.getSubsInfoService().getSelectionSubs().getAccNbr();
        if (TextUtils.isEmpty(accNbr)) {
            initMobile();
        } else {
            if (NUMBER_PATTERN.matcher(accNbr).matches()) {
                initMobile();
            } else {
                resetMobileBreakingType();
            }
        }

        // Every text colour below comes from one theme token with a white fallback; the hint uses
        // 0.2 alpha of that colour and the divider 0.1 alpha.
        mBinding.etNumber.setTextColor(
                IWColorUtil.parseColor(
                        IWToken.t("ref-subsInfo-label-textColor", "#FFFFFF")));
        mBinding.etNumber.setHintTextColor(
                ColorUtils.setAlphaComponent(
                        IWColorUtil.parseColor(
                                IWToken.t("ref-subsInfo-label-textColor", "#FFFFFF")), 0.2f));
        mBinding.viewLine.setBackgroundColor(
                ColorUtils.setAlphaComponent(
                        IWColorUtil.parseColor(
                                IWToken.t("ref-subsInfo-label-textColor", "#FFFFFF")), 0.1f));
        mBinding.cartBalance.setValueTextColor(
                IWColorUtil.parseColor(
                        IWToken.t("ref-subsInfo-label-textColor", "#FFFFFF")));
        mBinding.cartBalance.setPriceTextColor(
                IWColorUtil.parseColor(
                        IWToken.t("ref-subsInfo-label-textColor", "#FFFFFF")));

        mBinding.cartCredit.setValueTextColor(
                IWColorUtil.parseColor(
                        IWToken.t("ref-subsInfo-label-textColor", "#FFFFFF")));
        mBinding.cartCredit.setPriceTextColor(
                IWColorUtil.parseColor(
                        IWToken.t("ref-subsInfo-label-textColor", "#FFFFFF")));

        mBinding.cartCreditBalance.setValueTextColor(
                IWColorUtil.parseColor(
                        IWToken.t("ref-subsInfo-label-textColor", "#FFFFFF")));
        mBinding.cartCreditBalance.setPriceTextColor(
                IWColorUtil.parseColor(
                        IWToken.t("ref-subsInfo-label-textColor", "#FFFFFF")));

        mBinding.tvLoginNameValue.setTextColor(
                IWColorUtil.parseColor(
                        IWToken.t("ref-subsInfo-label-textColor", "#FFFFFF")));

        mBinding.cartCreditConsumption.setValueTextColor(
                IWColorUtil.parseColor(
                        IWToken.t("ref-subsInfo-label-textColor", "#FFFFFF")));
        mBinding.cartCreditConsumption.setPriceTextColor(
                IWColorUtil.parseColor(
                        IWToken.t("ref-subsInfo-label-textColor", "#FFFFFF")));

    }

    /**
     * Loaded by initMobile and read without null checks by initYourNumberSelected,
     * queryAccountBalance and queryBalanceCreditLimit, so those rely on the "global" config being
     * present.
     */
    private GlobalBean globalBean;

    private void initMobile() {
        // Refreshes the global config; when number breaking is on, both the input field and the
        // read-only number use the configured custom rule.
        globalBean = IWProperty.t("global", GlobalBean.class);
        if (null != globalBean) {
            boolean serviceNbrInputBroken = globalBean.isServiceNbrInputBroken();
            String serviceNbrBreakRule = globalBean.getServiceNbrBreakRule();
            if (serviceNbrInputBroken) {
                mBinding.etNumber.setBreakingStringType("custom");
                mBinding.etNumber.setCustomSubString(serviceNbrBreakRule);
                mBinding.tvMobileNumber.setBreakingStringType("custom");
                mBinding.tvMobileNumber.setCustomSubString(serviceNbrBreakRule);
            }
        }
        mBinding.etNumber.setIWInputType(inputType);
    }

    /**
     * 重置号码的断号格式，设置为0，不进行断号处理
     */
    private void resetMobileBreakingType() {
        // Uses the int overload with 0, which turns breaking off, unlike the "custom" string used
        // in initMobile.
        mBinding.etNumber.setBreakingStringType(0);
        mBinding.tvMobileNumber.setBreakingStringType(0);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // Android calls this when this view or an ancestor changes visibility. The isRegistered
        // check keeps a repeated VISIBLE from registering twice; unregistering also happens in
        // onDetachedFromWindow.
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } else if (visibility == View.INVISIBLE || visibility == View.GONE) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 处理用户切换和余额刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSubs(EventMessage eventMessage) {
        // Runs on the main thread. EVENT_SUBS_CHANGE repackages the globally selected subscriber
        // into this card; EVENT_REFRESH_BALANCE expects an AccountBalance as the event object.
        if (TextUtils.equals(eventMessage.getEventType(), "EVENT_SUBS_CHANGE")) {
            packageSubsDetailInfo(Module.getSubsInfoService().getSelectionSubs());
        }
        if (TextUtils.equals(eventMessage.getEventType(), "EVENT_REFRESH_BALANCE")) {
            AccountBalance accountBalance = (AccountBalance) eventMessage.getObject();
            mBinding.cartBalance.setValue(accountBalance.getAcctBalance().getFormatBalance());
            // A null amount becomes 0.0; otherwise longValue drops the fraction, so an amount of
            // 12.75 is stored as 12.
            purchaseInfo.setBalanceNumber(accountBalance.getAcctBalance().getAmount() == null ? 0.0
                    : accountBalance.getAcctBalance().getAmount().longValue());
            purchaseInfo.setBalanceText(accountBalance.getAcctBalance().getFormatBalance());
        }
    }

    private void initAttr(AttributeSet attrs) {
        // Without attributes (code constructor) the fields keep Java defaults: priceVisibility 0
        // (VISIBLE), titleBackground 0, isShowArrow and isShowLine false, isAutoLogic true and
        // averageValue 3.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext()
                .obtainStyledAttributes(attrs, R.styleable.WgtAttrsSubsInfoCardView);
        paidFlag = typedArray
                .getInt(R.styleable.WgtAttrsSubsInfoCardView_wgt_paid_flag, 1);
        priceVisibility = typedArray
                .getInt(R.styleable.WgtAttrsSubsInfoCardView_wgt_show_price,
                        View.VISIBLE);
        titleBackground = typedArray
                .getInt(R.styleable.WgtAttrsSubsInfoCardView_wgt_card_background, 0);
        titleBackgroundColor = typedArray
                .getColor(R.styleable.WgtAttrsSubsInfoCardView_wgt_card_background_color,
                        IWColorUtil.parseColor("#3868FF"));
        isAutoLogic = typedArray
                .getBoolean(R.styleable.WgtAttrsSubsInfoCardView_wgt_auto_logic, true);
        isShowArrow = typedArray
                .getBoolean(R.styleable.WgtAttrsSubsInfoCardView_wgt_is_show_arrow, true);
        isShowLine = typedArray
                .getBoolean(R.styleable.WgtAttrsSubsInfoCardView_wgt_view_line, true);
        titleText = typedArray
                .getString(R.styleable.WgtAttrsSubsInfoCardView_wgt_title_text);
        averageValue = typedArray
                .getInt(R.styleable.WgtAttrsSubsInfoCardView_wgt_string_averageValue,3);
        subStringType = typedArray
                .getInt(R.styleable.WgtAttrsSubsInfoCardView_wgt_string_type,0);
        inputType=typedArray.getInt(R.styleable.WgtAttrsSubsInfoCardView_wgt_inputType,0);
        // A TypedArray must be recycled once read; no attribute is read after this.
        typedArray.recycle();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // The arrow and the number row open the same switch popup, and only when switching is
        // allowed and there are at least two numbers to choose from.
        mBinding.ivArrow.setOnClickListener(view -> {
            if (!isShowArrow) {
                return;
            }

            if (numberList == null || numberList.size() < 2) {
                return;
            }
            showBottomPopup(
                    IWI18n.getInstance().t("lb_service_number"), numberList, false);
        });
        mBinding.llAutoMobileNumber.setOnClickListener(view -> {
            if (!isShowArrow) {
                return;
            }

            if (numberList == null || numberList.size() < 2) {
                return;
            }
            showBottomPopup(
                    IWI18n.getInstance().t("lb_service_number"), numberList, false);
        });
        mBinding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including setText calls made by this class, so any
                // programmatic number change also resets the state below.
                mBinding.tvInputMobileNumberStatus.setVisibility(View.GONE);
                if (null!=onEtNumberInputListener){
                    onEtNumberInputListener.inputChange(s.toString());
                }

                if (!TextUtils.isEmpty(s)) {
                    if (mBinding.etNumber.isFocused()) {
                        mBinding.ivDelete.setVisibility(View.VISIBLE);
                    }
                    if (isNeedQuery) {
                        mBinding.ivSearch.setVisibility(View.VISIBLE);
                    }
                } else {
                        // Field cleared: drops the remembered number from preferences, restores
                        // the format hint, hides search and tells the listener there is no number.
                        mBinding.ivDelete.setVisibility(View.GONE);
                        mBinding.etNumber.setHint(IWI18n.getInstance().t("tips_format_like",
                                "format like '77xxxxxxxx/78xxxxxxxx'"));
                        IWSp.with().put(AUTO_INPUT_NUMBER, "");
                        mBinding.ivSearch.setVisibility(View.GONE);
                    if (selectClickListener != null) {
                        // Returning here while the activity is finishing also skips the
                        // purchaseInfo reset further down.
                        if (isDetached()) {
                            return;
                        }
                        selectClickListener.onNumberChange(null);
                    }
                }
                // INVISIBLE keeps the rows' space in the layout while hiding values that belonged
                // to the previous number.
                if (mBinding.llPriceLayout.getVisibility() == View.VISIBLE) {
                    mBinding.llPriceLayout.setVisibility(View.INVISIBLE);
                }
                if(mBinding.llCreditLayout.getVisibility() == View.VISIBLE){
                    mBinding.llCreditLayout.setVisibility(View.INVISIBLE);
                }
                // Details loaded for the previous number are discarded; the new object holds only
                // the typed number and the regex until another lookup fills it.
                purchaseInfo = new OnPurchaseInfo();
                purchaseInfo.setInputNumber(mBinding.etNumber.getInputContentRemoveSpace());
                purchaseInfo.setRegexRole(inputRegex);
                purchaseInfo.setmAccNber(mBinding.etNumber.getInputContentRemoveSpace());
            }
        });

        mBinding.etNumber.setOnEditorActionListener((v, actionId, event) -> {
            // Search or Done with a non-empty field hides the keyboard and queries; returning
            // false leaves the default IME handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(mBinding.etNumber.getInputContentRemoveSpace())) {
                    KeyboardUtils.hideSoftInput(mBinding.etNumber);
                    querySubsDetail(mBinding.etNumber.getInputContentRemoveSpace());
                }
            }
            return false;
        });
        mBinding.etNumber.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (isNeedQuery) {
                    mBinding.ivSearch.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(mBinding.etNumber.getInputContentRemoveSpace())) {
                if (hasFocus) {
                    mBinding.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivDelete.setVisibility(View.GONE);
                }
            } else {
                mBinding.ivDelete.setVisibility(View.GONE);
            }
            // The status tag is shown only when focus leaves a field whose tag has text, so the
            // tag never sits over text being edited.
            if (!hasFocus && !TextUtils.isEmpty(mBinding.tvInputMobileNumberStatus.getText().toString())){
                mBinding.tvInputMobileNumberStatus.setVisibility(View.VISIBLE);
            }else {
                mBinding.tvInputMobileNumberStatus.setVisibility(View.GONE);
            }

            // On focus loss with a number: a number failing a non-empty inputRegex resets the
            // balance, shows a toast and reports false. A valid number is queried automatically
            // only when it equals the logged-in account number; others wait for search or the IME
            // action.
            if (!hasFocus && !TextUtils.isEmpty(mBinding.etNumber.getInputContentRemoveSpace())) {
                KeyboardUtils.hideSoftInput(mBinding.etNumber);
                if(TextUtils.isEmpty(mBinding.etNumber.getInputContentRemoveSpace())){
                    if(onEtInputListener != null){
                        onEtInputListener.isInvalidNumber(false);
                    }
                }else{
                    if(!TextUtils.isEmpty(inputRegex)){
                        if(!IWRegexUtils.isMatch(inputRegex,mBinding.etNumber.getInputContentRemoveSpace())){
                            mBinding.tvInputMobileNumberStatus.setVisibility(View.GONE);
                            mBinding.cartBalance.setValue("--");
                            IWToastUtils.showToast(IWI18n.getInstance().t("tip_invalid_contact"));
                            if(onEtInputListener != null){
                                onEtInputListener.isInvalidNumber(false);
                            }
                            return;
                        }else{
                            if (TextUtils.equals(mBinding.etNumber.getInputContentRemoveSpace(),
                                    CEEUserInfoManage.getInstance().getAccNbr())) {
                                querySubsDetail(mBinding.etNumber.getInputContentRemoveSpace());
                            }
                            if(onEtInputListener != null){
                                onEtInputListener.isInvalidNumber(true);
                            }
                        }
                    }else{
                        if (TextUtils.equals(mBinding.etNumber.getInputContentRemoveSpace(),
                                CEEUserInfoManage.getInstance().getAccNbr())) {
                            querySubsDetail(mBinding.etNumber.getInputContentRemoveSpace());
                        }
                    }
                    if(onEtInputListener != null){
                        onEtInputListener.isInvalidNumber(true);
                    }

                }

            }
        });
        mBinding.ivDelete.setOnClickListener(view -> {
            // setText("") fires the text watcher's empty branch before this runs, so the listener
            // may be told null twice.
            mBinding.etNumber.setText("");
            mBinding.cartBalance.setValue("--");
            if (selectClickListener != null) {
                if (isDetached()) {
                    return;
                }
                selectClickListener.onNumberChange(null);
            } else {
                // Without a listener the clear is cached as event 1, which is later replayed with
                // purchaseInfo rather than null.
                cachedListenerEvent = 1;
            }

        });

        mBinding.ivPhone.setOnClickListener(v -> {
            // Opens the picker straight away when the permission is held; otherwise it asks first
            // and does nothing if the request is denied.
            if (PermissionUtils.isGranted(PERMISSION_LIST)) {
                processOpenPhoneBook();
            } else {
                PermissionUtils.permission(PERMISSION_LIST)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                processOpenPhoneBook();
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever,
                                                 List<String> permissionsDenied) {
                            }
                        })
                        .request();
            }
        });

        mBinding.ivSearch.setOnClickListener(view -> {
            // Toasts and stops on an empty field; the number is read without spaces.
            if (TextUtils.isEmpty(mBinding.etNumber.getInputContentRemoveSpace())) {
                IWToastUtils.showToast(IWI18n.getInstance()
                        .t("lb_enter_the_mobile_number_first", "Please enter the mobile number first."));
                return;
            }
            KeyboardUtils.hideSoftInput(mBinding.etNumber);
            // Clearing focus runs the focus handler first, which can itself query when the number
            // equals the login number, before the query below.
            mBinding.etNumber.clearFocus();
            querySubsDetail(mBinding.etNumber.getInputContentRemoveSpace());
        });

    }

    private boolean processNumber4Owner(String accNbr) {
        // Linear scan of numberList that removes U+202F characters from both sides before
        // comparing, so a grouped display string matches the raw number. An empty list gives
        // false; accNbr and each bean's content must be non-null.
        for (SubsInfoPopupBean subsInfoPopupBean : numberList) {
            String content = subsInfoPopupBean.getContent().replace("\u202F", "");
            accNbr = accNbr.replace("\u202F", "");
            if (TextUtils.equals(content, accNbr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 外部调用 是否是本人号码
     */
    public boolean isCurrentNumber4Owner() {
        // Checks the number in purchaseInfo, which after a text change is the raw typed number and
        // after a lookup is the server's number.
        return processNumber4Owner(purchaseInfo.getmAccNber());
    }

    private void processOpenPhoneBook() {
        // Request code 2 must match the check in onActivityResult, which the host activity has to
        // forward to this view.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            ActivityUtils.getActivityByContext(getContext()).startActivityForResult(intent, 2);
        } catch (ActivityNotFoundException e) {
            IWToastUtils.showToast("This feature requires the Contacts app.");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reads the picked contact's _ID from the first row, loads every phone row for that id and
        // normalises each through ContactPhoneUtil. The filtered list then decides the outcome:
        // several numbers open a choice dialog, one fills the field directly, none changes
        // nothing.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                final List<String> list = new ArrayList<>();
                ContentResolver contentResolver =
                        ActivityUtils.getActivityByContext(getContext()).getContentResolver();
                Uri uri = data.getData();
                if (uri != null) {
                    Cursor cursor = contentResolver.query(uri, null, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        Cursor cursorPhone =
                                contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                        null,
                                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                        new String[]{id},
                                        null);
                        if (cursorPhone != null) {
                            while (cursorPhone.moveToNext()) {
                                String phoneNumber = cursorPhone.getString(
                                        cursorPhone.getColumnIndex(
                                                ContactsContract.CommonDataKinds.Phone.NUMBER));
                                list.add(ContactPhoneUtil.getNumberString(phoneNumber));
                            }

                            cursorPhone.close();
                        }

                        // For example, three phone rows that filter down to two entries open the
                        // dialog, and the chosen entry is written into the field.
                        final List<String> removeDuplicatePhone = ContactPhoneUtil.removeRepeat(list);
                        if (removeDuplicatePhone.size() > 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(
                                    ActivityUtils.getActivityByContext(getContext()));
                            builder.setTitle(R.string.select_num).setItems(
                                    removeDuplicatePhone.toArray(new String[removeDuplicatePhone.size()]),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            mBinding.etNumber.setText(removeDuplicatePhone.get(which));
                                            if (!canRechargeForOthers) {
                                                // The two-argument query gets a null subsId, which
                                                // falls back to the login subsId.
                                                querySubsDetail(removeDuplicatePhone.get(which), null);
                                            }

                                            // Reports the dialog click to the analytics helper
                                            // after the selection has been handled.
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    }).create().show();
                        } else if (removeDuplicatePhone.size() == 1) {
                            mBinding.etNumber.setText(removeDuplicatePhone.get(0));
                            if (!canRechargeForOthers) {
                                querySubsDetail(removeDuplicatePhone.get(0), null);
                            }

                        }

                        // The contact cursor is closed only after the dialog is built, since its
                        // id was needed for the phone query; the phone cursor was closed earlier.
                        cursor.close();
                    }
                }
            }
        }
    }

    /**
     * Snapshot of the service's subscriber list taken in initData and turned into numberList.
     */
    private List<SubsDetail> subsListDetail;

    private void initData() {
        // Also loads globalBean, which initYourNumberSelected reads without a null check.
        // subsInfoCardBean must also be non-null here.
        initMobile();
        subsInfoCardBean = IWProperty.t("subsInfoCard", SubsInfoCardBean.class);
        subsListDetail = Module.getSubsInfoService().getSubsList();
        if (isShowArrow) {
            isShowArrow = subsInfoCardBean.isCanSwitchSubs();
        }

        // Must run before the mode setup below, because both modes read numberList to decide on
        // the arrow or the "your number" chip.
        packageSubsListData();

        if (TextUtils.equals("individual", CEEUserInfoManage.getInstance().getAccountRole())) {
            initSelectedNumber(isAutoLogic);
        } else {
            initInputNumber(isAutoLogic);
        }

        if (!isShowLine) {
            mBinding.viewLine.setVisibility(GONE);
        }
    }

    /**
     * 手动调用 自动触发业务逻辑 详见{@link SubsInfoCardView#initData()}
     */
    public void doAutoLogic() {
        // Repeats only the role-based mode setup with a forced query, without reloading
        // configuration or the subscriber list as forceInit does.
        if (TextUtils.equals("individual", CEEUserInfoManage.getInstance().getAccountRole())) {
            initSelectedNumber(true);
        } else {
            initInputNumber(true);
        }
    }

    /**
     * 强制初始化
     */
    public void forceInit() {
        // Reloads configuration and the subscriber list and forces the automatic query, whatever
        // the XML attribute said.
        isAutoLogic = true;
        initData();
    }

    /**
     * 外部调用 设置是否可查询账户
     * @param canQuery
     */
    public void isCanQueryAccount(boolean canQuery) {
        // Only toggles the search icon; the IME search action and the focus-loss query still work.
        if (canQuery) {
            isNeedQuery = true;
            mBinding.ivSearch.setVisibility(View.VISIBLE);
        } else {
            isNeedQuery = false;
            mBinding.ivSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Number given through setNumber; initInputNumber writes it over the login number and, when it
     * is non-empty, skips the automatic query.
     */
    private String customePhone;
    private void initInputNumber(boolean isAuto) {
        // Editable mode: the field is shown and the read-only number row hidden.
        mBinding.llAutoMobileNumber.setVisibility(View.GONE);
        mBinding.llInputMobileNumber.setVisibility(View.VISIBLE);

        mBinding.etNumber.setHint(
                IWI18n.getInstance()
                        .t("tips_format_like", "format like '77xxxxxxxx/78xxxxxxxx'"));
        if (TextUtils.isEmpty(titleText)) {
            mBinding.tvNumberHint.setText(IWI18n.getInstance().t("lb_service_number"));
        } else {
            mBinding.tvNumberHint.setText(titleText);
        }

        initYourNumberSelected();


        // Starts empty, so the login account number is always used, and the field is filled only
        // when the user is logged in.
        String inputNumber = "";

        if (TextUtils.isEmpty(inputNumber)) {
            inputNumber = CEEUserInfoManage.getInstance().getAccNbr();
        }

        if (!TextUtils.isEmpty(inputNumber) && CEEUserInfoManage.getInstance().isLogin()) {
            mBinding.etNumber.setText(inputNumber);
            // Example: logged in with number 771234567, isAuto true and no customePhone gives
            // field text 771234567 and a query through querySubsDetail(number, null), which uses
            // the login subsId.
            if (isAuto && TextUtils.isEmpty(customePhone)) {
                querySubsDetail(inputNumber, null);
            }

        } else {
            // Not logged in, or no login number: the listener gets the current purchaseInfo, or
            // event 1 is cached.
            if (selectClickListener != null) {
                if (isDetached()) {
                    return;
                }
                selectClickListener.onNumberChange(purchaseInfo);
            } else {
                cachedListenerEvent = 1;
            }
        }

        // The contact-picker icon appears only for the individual role, which reaches this mode
        // through setOwnOperate(false).
        if (TextUtils.equals("individual", CEEUserInfoManage.getInstance().getAccountRole())) {
            mBinding.ivPhone.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivPhone.setVisibility(View.GONE);
        }

        // Applied last so it wins over the login number; setText fires the text watcher, which
        // replaces purchaseInfo.
        if (customePhone != null) {
            mBinding.etNumber.setText(customePhone);
        }
    }

    /**
     * 初始化本人号码快捷选择
     */
    private void initYourNumberSelected() {
        // True unless the configured relType is exactly "F".
        boolean relType = TextUtils.equals("E", globalBean.getRelType())
                || !TextUtils.equals("F", globalBean.getRelType());
        boolean isShowSelfNbr = subsInfoCardBean.isShowSelfNbr();
        // Customer type "B" never gets the "your number" shortcut, whatever the configuration
        // says.
        if (TextUtils.equals("B", CEEUserInfoManage.getInstance().getCustType())) {
            isShowSelfNbr = false;
        }

        if (isShowSelfNbr) {
            mBinding.tvYourNumber.setVisibility(View.VISIBLE);
            mBinding.tvYourNumber.setBackground(ButtonBackgroundUtil.getGradientDrawable(24,
                    IWToken.tColor("ref-primaryButton-fillColor-active", "#FFCD00")));
            // relType "F": the chip shows the login number, and a tap fills the field and then
            // repackages the global selection. That order matters because the setText has just
            // replaced purchaseInfo through the text watcher.
            if (!relType) {
                mBinding.tvYourNumber.setText(CEEUserInfoManage.getInstance().getAccNbr());
                mBinding.tvYourNumber.setCompoundDrawables(null, null, null, null);
                mBinding.tvYourNumber.setOnClickListener(v -> {
                    mBinding.etNumber.setText(CEEUserInfoManage.getInstance().getAccNbr());
                    SubsDetail mSelectionSubs = Module.getSubsInfoService().getSelectionSubs();
                    if (mSelectionSubs != null) {
                        packageSubsDetailInfo(mSelectionSubs);
                    }
                    queryBalanceCreditLimit();
                });
            } else {
                // Exactly one own number: the chip shows it, and a tap fills the field and
                // refreshes balance and credit.
                if (numberList.size() == 1) {
                    mBinding.tvYourNumber.setText(numberList.get(0).getContent());
                    mBinding.tvYourNumber.setCompoundDrawables(null, null, null, null);
                    mBinding.tvYourNumber.setOnClickListener(v -> {
                        mBinding.etNumber.setText(numberList.get(0).getContent());
                        queryBalanceCreditLimit();
                    });
                } else {
                    // setCompoundDrawables draws with the drawable's current bounds, so bounds are
                    // set to the intrinsic size first.
                    Drawable drawable =
                            ResourcesCompat.getDrawable(this.getResources(), R.drawable.wgtres_image_icon_arrow_below, null);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight());
                    }
                    mBinding.tvYourNumber.setCompoundDrawables(null, null, drawable, null);
                    mBinding.tvYourNumber.setText(IWI18n.getInstance().t("tip_your_number"));
                    mBinding.tvYourNumber.setOnClickListener(v -> {
                        showSubsInfoPopup4Own(numberList);
                    });
                }
            }
        } else {
            mBinding.tvYourNumber.setVisibility(View.GONE);
        }
    }

    private void initSelectedNumber(boolean isAuto) {
        // Read-only mode: the number comes from the globally selected subscriber and is not
        // editable.
        mBinding.llAutoMobileNumber.setVisibility(View.VISIBLE);
        mBinding.llInputMobileNumber.setVisibility(View.GONE);

        if (TextUtils.isEmpty(titleText)) {
            mBinding.tvNumberHint.setText(IWI18n.getInstance().t("lb_service_number"));
        } else {
            mBinding.tvNumberHint.setText(titleText);
        }

        mBinding.tvYourNumber.setVisibility(View.GONE);
        List<SubsDetail> subsList = Module.getSubsInfoService().getSubsList();
        if (null != subsList && !subsList.isEmpty()) {
            // Assumes the service returns a selected subscriber whenever its list is non-empty.
            SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
            mBinding.tvMobileNumber.setText(subsDetail.getAccNbr());

            if (isShowArrow) {
                if (numberList.size() < 2) {
                    mBinding.ivArrow.setVisibility(View.GONE);
                } else {
                    mBinding.ivArrow.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.ivArrow.setVisibility(View.GONE);
            }

            // The displayed text may carry U+202F separators from breaking, so they are removed
            // before querying.
            String accNbr = mBinding.tvMobileNumber.getText().toString().replace("\u202F", "");
            if (isAuto) {
                querySubsDetail(accNbr);
            }
        } else {
            // Empty subscriber list: onEmptyData, or event 2 cached for a later listener.
            if (selectClickListener != null) {
                if (isDetached()) {
                    return;
                }
                selectClickListener.onEmptyData();
            } else {
                cachedListenerEvent = 2;
            }
        }
    }

    /**
     * 业务逻辑判断是否是本人
     * @param isOwner 是否是本人
     */
    public void setOwnOperate(boolean isOwner) {
        // Owner with the corporate role, and any non-owner, get the editable field; an owner with
        // any other role gets the read-only selection. Each path forces the automatic query.
        if (isOwner) {
            if (TextUtils.equals("corporate", CEEUserInfoManage.getInstance().getAccountRole())) {
                initInputNumber(true);
            } else {
                initSelectedNumber(true);
            }
        } else {
            initInputNumber(true);
        }
    }

    private void packageSubsListData() {
        // An empty list returns before clear(), so a previously built numberList is kept; a null
        // list would throw here.
        if (subsListDetail.isEmpty()) {
            return;
        }
        numberList.clear();
        SubsInfoPopupBean bean = null;
        for (SubsDetail item : subsListDetail) {
            bean = new SubsInfoPopupBean();
            bean.setContent(item.getAccNbr());
            // String.valueOf on a null subsId gives the text "null", because getSubsId is compared
            // with null elsewhere and so returns an object type.
            bean.setId(String.valueOf(item.getSubsId()));
            bean.setParentId(item.getPrefix());
            bean.setPaidFlag(item.getPaidFlag());
            // Flags whether the number is all digits, using the same test initView uses for number
            // breaking.
            bean.setPhoneNumber(NUMBER_PATTERN.matcher(item.getAccNbr()).matches());
            bean.setState(item.getState());
            bean.setStateName(item.getStateName());
            bean.setAccNbr(item.getAccNbr());
            bean.setServiceType(item.getServiceType());
            numberList.add(bean);
        }
    }

    private void queryAccountBalance() {
        // Resets the balance to "--" before any early return, so a hidden or unowned card never
        // shows a stale figure.
        mBinding.cartBalance.setValue("--");
        if (isShowLine) {
            mBinding.viewLine.setVisibility(VISIBLE);
        }

        if (priceVisibility != View.VISIBLE) {
            mBinding.llPriceLayout.setVisibility(View.GONE);
            mBinding.llCreditBalanceLayout.setVisibility(View.GONE);
            mBinding.llCreditConsumptionLayout.setVisibility(View.GONE);
            return;
        }

        // Corporate role: the price row is always shown and the balance is fetched for the default
        // account, without an ownership check. An empty formatted balance shows "--".
        if (TextUtils.equals("corporate", CEEUserInfoManage.getInstance().getAccountRole())) {
            mBinding.llPriceLayout.setVisibility(View.VISIBLE);

            AccountBalanceReq ar = new AccountBalanceReq();
            ar.setAcctNbr(purchaseInfo.getmDefaultAcctNbr());
            ar.setAcctId(String.valueOf(purchaseInfo.getmDefaultAcctId()));
            Module.getBalanceService().queryAccountBalance(ar, new BalanceCallBack() {
                @Override
                public void onResult(Balance bean) {
                    if (bean != null) {
                        mBinding.cartBalance.setValue(
                                TextUtils.isEmpty(bean.getFormatBalance()) ? "--"
                                        : bean.getFormatBalance());
                        purchaseInfo.setBalanceNumber(
                                bean.getAmount() == null ? 0.0 : bean.getAmount().longValue());
                        purchaseInfo.setBalanceText(bean.getFormatBalance());
                        if (onDataQueryListener != null) {
                            onDataQueryListener.onDataQuerySuccess();
                        }
                    }
                }
            });
        } else {
            String accNbr = purchaseInfo.getmAccNber();
            // Other roles: the typed number (with U+202F removed) is checked when the input mode
            // is showing; otherwise the number in purchaseInfo is used.
            if (mBinding.llInputMobileNumber.getVisibility() == VISIBLE) {
                accNbr = mBinding.etNumber.getInputContentRemoveSpace().replace("\u202F", "");
            }

            if (processNumber4Owner(accNbr)) {
                // Paid flag "0" or "2", or the credit-limit config, makes the price row visible;
                // otherwise its visibility is left as it was, while the balance is still fetched.
                if (TextUtils.equals("0", purchaseInfo.getPaidFlag()) || TextUtils.equals(
                        "2",
                        purchaseInfo.getPaidFlag()) ||
                        globalBean.isShowCreditLimit()) {
                    mBinding.llPriceLayout.setVisibility(View.VISIBLE);
                }
                AccountBalanceReq ar = new AccountBalanceReq();
                ar.setAcctNbr(purchaseInfo.getmDefaultAcctNbr());
                ar.setAcctId(String.valueOf(purchaseInfo.getmDefaultAcctId()));
                Module.getBalanceService().queryAccountBalance(ar, new BalanceCallBack() {
                    @Override
                    public void onResult(Balance bean) {
                        if (bean != null) {
                            mBinding.cartBalance.setValue(bean.getFormatBalance());
                            purchaseInfo.setBalanceNumber(
                                    bean.getAmount() == null ? 0.0 : bean.getAmount().longValue());
                            purchaseInfo.setBalanceText(bean.getFormatBalance());
                            if (onDataQueryListener != null) {
                                onDataQueryListener.onDataQuerySuccess();
                            }
                        }
                    }
                });
            } else {
                // Not one of the user's numbers: the row is hidden but keeps its space, and no
                // balance request is made.
                mBinding.llPriceLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 查询信用额度
     *
     */
    public void queryCreditLimit() {
        // The account sent is the first one in the detail's list whose paid flag is "1". Each
        // entry checked before it writes the default account, so with no match the request ends
        // with the default. Example: flags ["0", "1" with id 42] write the default on the first
        // pass, then 42 and stop.
        AcctCreditLimitReq req = new AcctCreditLimitReq();
        if (purchaseInfo == null) {
            return;
        }
        req.setAccNbr(purchaseInfo.getmAccNber());
        if (purchaseInfo.getSubsDetail() != null && purchaseInfo.getSubsDetail().getAcctList()
                != null && !purchaseInfo.getSubsDetail().getAcctList().isEmpty()) {
            for (int i = 0; i < purchaseInfo.getSubsDetail().getAcctList().size(); i++) {
                if (TextUtils.equals(purchaseInfo.getSubsDetail().getAcctList().get(i).getPaidFlag(),
                        "1")) {
                    req.setAcctId(
                            String.valueOf(purchaseInfo.getSubsDetail().getAcctList().get(i).getAcctId()));
                    req.setAcctNbr(purchaseInfo.getSubsDetail().getAcctList().get(i).getAcctNbr());
                    break;
                }
                req.setAcctId(String.valueOf(purchaseInfo.getmDefaultAcctId()));
                req.setAcctNbr(purchaseInfo.getmDefaultAcctNbr());
            }
        } else {
            req.setAcctId(String.valueOf(purchaseInfo.getmDefaultAcctId()));
            req.setAcctNbr(purchaseInfo.getmDefaultAcctNbr());
        }

        BillRepository.getRepository()
                .queryAcctCreditLimit(req, new BaseResp.CallBack<AcctCreditLimitResp>() {
                    @Override
                    public void onSuccess(BaseResp<AcctCreditLimitResp> response) {
                        // Each empty display string shows "--"; the listener is notified only when
                        // the response carries credit-limit info.
                        if (response.isSuccess() && response.getData() != null && response.getData()
                                .getCreditLimitInfo() != null) {
                            AcctCreditLimitResp.CreditLimitInfoDTO info = response.getData()
                                    .getCreditLimitInfo();
                            mBinding.cartCreditBalance.setValue(
                                    TextUtils.isEmpty(info.getRemainingCreditLimitDisplay()) ? "--"
                                            : info.getRemainingCreditLimitDisplay());
                            mBinding.cartCredit.setValue(
                                    TextUtils.isEmpty(info.getCreditLimitDisplay()) ? "--"
                                            : info.getCreditLimitDisplay());
                            mBinding.cartCreditConsumption.setValue(
                                    TextUtils.isEmpty(info.getUsedCreditLimitDisplay()) ? "--"
                                            : info.getUsedCreditLimitDisplay());

                            if (onDataQueryListener != null) {
                                onDataQueryListener.onDataQuerySuccess();
                            }
                        }
                    }

                    // Failures are ignored, so the credit values keep whatever they showed before.
                    @Override
                    public void onError(BaseResp<AcctCreditLimitResp> response) {

                    }
                });

    }

    /**
     * 动态设置类型
     *
     * @param subsDetail 用户详情数据
     */
    private void setPaidCategory(SubsDetail subsDetail) {
        // The local paidFlag hides the field of the same name. Flags "0" and "2" label the value
        // "Balance"; any other flag, including null, labels it "Credit Utilisation".
        String paidFlag = subsDetail.getPaidFlag();
        String state = subsDetail.getState();
        String stateName = subsDetail.getStateName();

        if (TextUtils.equals("0", paidFlag) || TextUtils.equals("2", paidFlag)) {
            mBinding.tvBalance.setText(IWI18n.getInstance().t("lb_balance", "Balance") + ":");
        } else {
            mBinding.tvBalance.setText(
                    IWI18n.getInstance().t("lb_credit_utilisation", "Credit Utilisation") + ":");
        }

        // A tag type that is empty or the literal text "null" hides both tags and leaves them
        // untouched.
        if (TextUtils.isEmpty(subsInfoCardBean.getSubsTagType()) || TextUtils.equals("null",
                subsInfoCardBean.getSubsTagType())) {
            mBinding.tvInputMobileNumberStatus.setVisibility(View.GONE);
            mBinding.tvAutoMobileNumberStatus.setVisibility(View.GONE);
            return;
        }
        mBinding.tvAutoMobileNumberStatus.setTextColor(IWToken.tColor("ref-global-color-primary"));
        // 输入号码
        mBinding.tvInputMobileNumberStatus.setVisibility(View.VISIBLE);
        // 自动设置
        mBinding.tvAutoMobileNumberStatus.setVisibility(View.VISIBLE);
        // 设置用户标签
        if (TextUtils.equals("paidFlag", subsInfoCardBean.getSubsTagType())) {

            // The translated label "lb_account_type_<flag>" replaces the raw flag only when the
            // translation is non-empty; otherwise the raw flag is shown.
            if (!TextUtils.isEmpty(paidFlag) && !TextUtils.isEmpty(
                    IWI18n.getInstance().t("lb_account_type_" + paidFlag))) {
                paidFlag = IWI18n.getInstance().t("lb_account_type_" + paidFlag);
            }
            mBinding.tvAutoMobileNumberStatus.setText(paidFlag);
            mBinding.tvInputMobileNumberStatus.setText(paidFlag);
            mBinding.tvAutoMobileNumberStatus.setBackgroundResource(R.drawable.wgtres_shape_6effffff_4dp);
            mBinding.tvInputMobileNumberStatus.setBackgroundResource(R.drawable.wgtres_shape_6effffff_4dp);

            // Places the input tag just past the typed text. For example, text measuring 180px
            // plus 10dp at density 3 (30px) gives a 210px left margin.
            float inputNumberWidth = mBinding.etNumber.getPaint()
                    .measureText(mBinding.etNumber.getText().toString()) + SizeUtils.dp2px(10);

            RelativeLayout.LayoutParams
                    layoutParams = (RelativeLayout.LayoutParams) mBinding.tvInputMobileNumberStatus.getLayoutParams();
            layoutParams.setMargins((int) inputNumberWidth, 0, 0, 0);
        }
        if (TextUtils.equals("status", subsInfoCardBean.getSubsTagType())) {
            setStateCategory(paidFlag, state, stateName);
        }
        // The popup config has the last say: its two flags override the visibility chosen above
        // for the auto and input tags, whatever the tag type.
        SubsSwitchPopupBean subsSwitchPopupBean =
                IWProperty.t("subsSwitchPopup", SubsSwitchPopupBean.class);
        if (subsSwitchPopupBean.getShowPaidFlagTag()) {
            mBinding.tvAutoMobileNumberStatus.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAutoMobileNumberStatus.setVisibility(View.GONE);
        }

        if (subsSwitchPopupBean.getShowStatusTag()) {
            mBinding.tvInputMobileNumberStatus.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvInputMobileNumberStatus.setVisibility(View.GONE);
        }
    }

    private void setStateCategory(String paidFlag, String state, String stateName) {
        // Only "0" and "1" are renamed, so flag "2" stays "2" in the key.
        if (TextUtils.equals("0", paidFlag)) {
            paidFlag = "PREPAID";
        } else if (TextUtils.equals("1", paidFlag)) {
            paidFlag = "POSTPAID";
        }
        // Lookup order: "lb_subs_state_<state>_<flag>", then "lb_subs_state_<state>", then the
        // server's stateName. For example, state "A" with flag "0" tries "lb_subs_state_A_PREPAID"
        // first.
        if (TextUtils.isEmpty(
                IWI18n.getInstance().t("lb_subs_state_" + state + "_" + paidFlag))) {
            if (!TextUtils.isEmpty(IWI18n.getInstance().t("lb_subs_state_" + state))) {
                stateName = IWI18n.getInstance().t("lb_subs_state_" + state);
            }
        } else {
            stateName = IWI18n.getInstance().t("lb_subs_state_" + state + "_" + paidFlag);
        }
        // Only states A and E/D/M set a background; any other state keeps the background set
        // earlier.
        if (TextUtils.equals("A", state)) {
            mBinding.tvAutoMobileNumberStatus.setBackgroundResource(R.drawable.wgtres_shape_00bd76_4);
            mBinding.tvInputMobileNumberStatus.setBackgroundResource(R.drawable.wgtres_shape_00bd76_4);
        } else if (TextUtils.equals("E", state) || TextUtils.equals("D", state) || TextUtils.equals(
                "M", state)) {
            mBinding.tvAutoMobileNumberStatus.setBackgroundResource(R.drawable.wgtres_shape_e8334d_4);
            mBinding.tvInputMobileNumberStatus.setBackgroundResource(R.drawable.wgtres_shape_e8334d_4);
        }

        mBinding.tvAutoMobileNumberStatus.setText(stateName);
        mBinding.tvInputMobileNumberStatus.setText(stateName);


        // Uses the same text-width-plus-10dp margin as the paidFlag branch, so the tag follows the
        // typed number.
        float inputNumberWidth = mBinding.etNumber.getPaint()
                .measureText(mBinding.etNumber.getText().toString()) + SizeUtils.dp2px(10);

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) mBinding.tvInputMobileNumberStatus.getLayoutParams();
        layoutParams.setMargins((int) inputNumberWidth, 0, 0, 0);
    }

    private void querySubsDetail(String accNbr) {
        // Starts a fresh purchaseInfo, so fields from an earlier lookup cannot leak into this one.
        purchaseInfo = new OnPurchaseInfo();
        purchaseInfo.setInputNumber(accNbr);
        purchaseInfo.setRegexRole(inputRegex);
        purchaseInfo.setmAccNber(accNbr);

        mBinding.tvInputMobileNumberStatus.setVisibility(View.INVISIBLE);
        mBinding.tvInputMobileNumberStatus.setText("");
        mBinding.tvAutoMobileNumberStatus.setVisibility(View.INVISIBLE);
        mBinding.tvAutoMobileNumberStatus.setText("");

        // An empty number notifies an existing listener with an empty object; no event is cached
        // and no detached check is made.
        if (TextUtils.isEmpty(accNbr)) {
            mBinding.cartBalance.setValue("--");
            if (selectClickListener != null) {
                selectClickListener.onNumberChange(new OnPurchaseInfo());
            }

            return;
        }

        // Ownership is judged from the visible mode (see isOwnerNumber); non-individual roles
        // always count as owners.
        if (isOwnerNumber()) {
            if (TextUtils.equals("individual", CEEUserInfoManage.getInstance().getAccountRole())) {
                queryIndividualDetail(accNbr);
            } else {
                queryCorporateDetail(accNbr);
            }
        } else {
            // Not the user's own number: no lookup is made and the listener gets an object holding
            // only the number; nothing is cached without a listener.
            if (selectClickListener != null) {
                OnPurchaseInfo purchaseInfo = new OnPurchaseInfo();
                purchaseInfo.setmAccNber(accNbr);
                selectClickListener.onNumberChange(purchaseInfo);
            }
        }
    }

    private void querySubsDetail(String accNbr, String subsId) {
        // Unlike the one-argument form, this neither replaces purchaseInfo nor checks ownership or
        // role, and it always uses the individual lookup.
        if (!StringUtils.isEmpty(accNbr)) {
            accNbr = accNbr.replace("\u202F", "");
        }
        mBinding.tvInputMobileNumberStatus.setVisibility(View.INVISIBLE);
        mBinding.tvInputMobileNumberStatus.setText("");
        mBinding.tvAutoMobileNumberStatus.setVisibility(View.INVISIBLE);
        mBinding.tvAutoMobileNumberStatus.setText("");

        if (TextUtils.isEmpty(accNbr)) {
            return;
        }

        // A missing subsId falls back to the logged-in subscriber's id.
        queryIndividualDetail(accNbr, StringUtils.isEmpty(subsId)?CEEUserInfoManage.getInstance().getSubsId():subsId);
    }

    /**
     * 判断是否是本人
     *
     * @return boolean 是否是本人
     */
    public boolean isOwnerNumber() {
        // Default true, so corporate and any other non-individual role always count as owners.
        boolean check = true;
        if (TextUtils.equals("individual", CEEUserInfoManage.getInstance().getAccountRole())) {
            // Individual role: the read-only number must be showing and be in numberList. When the
            // input mode is showing, the typed number decides instead; with a regex set, a number
            // that fails it gives false without scanning the list.
            check = mBinding.llAutoMobileNumber.getVisibility() == VISIBLE
                    && processNumber4Owner(mBinding.tvMobileNumber.getText().toString());
            if (mBinding.llInputMobileNumber.getVisibility() == VISIBLE) {
                if (!TextUtils.isEmpty(inputRegex)) {
                    check = IWRegexUtils.isMatch(inputRegex, mBinding.etNumber.getInputContentRemoveSpace()) ? processNumber4Owner(
                            mBinding.etNumber.getInputContentRemoveSpace()) : false;
                } else {
                    check = processNumber4Owner(mBinding.etNumber.getInputContentRemoveSpace());
                }
            }
        }
        return check;
    }

    /**
     * 查询子用户详情
     *
     * @param accNbr 手机号
     */
    private void queryCorporateDetail(String accNbr) {
        // Looks the number up through the subscriber repository. Success stores the number in
        // preferences and packages the detail; any failure goes to onError, or is cached as event
        // 3 with its message.
        SubsReq req = new SubsReq();
        req.setAccNbr(accNbr);
        SubsRepository.getRepository().querySubsInfo(req, new BaseResp.CallBack<SubsDetail>() {
            @Override
            public void onSuccess(BaseResp<SubsDetail> response) {
                // A finishing activity drops the result, so no views or listeners are touched.
                if (isDetached()) {
                    return;
                }
                if (response.isSuccess() && response.getData() != null) {
                    IWSp.with().put(AUTO_INPUT_NUMBER, accNbr);
                    packageSubsDetailInfo(response.getData());
                } else {
                    if (selectClickListener != null) {
                        selectClickListener.onError(response.getResultMsg());
                    } else {
                        cachedListenerEvent = 3;
                        errorMsg = response.getResultMsg();
                    }
                }
            }

            @Override
            public void onError(BaseResp<SubsDetail> response) {
                if (isDetached()) {
                    return;
                }
                if (selectClickListener != null) {
                    selectClickListener.onError(response.getResultMsg());
                } else {
                    cachedListenerEvent = 3;
                    errorMsg = response.getResultMsg();
                }
            }
        });
    }

    /**
     * 查询用户详情
     *
     * @param accNbr 手机号
     */
    private void queryIndividualDetail(String accNbr) {
        // A detail without a subsId counts as failure, and its error message is delivered or
        // cached.
        Module.getSubsInfoService().querySelectionSubsDetailNotSaveSubsInfo(accNbr,
                new SubsInfoService.OnSubsChangeListener() {
                    @Override
                    public void onChangeDone(SubsDetail subsDetail) {
                        if (subsDetail.getSubsId() != null) {
                            IWSp.with().put(AUTO_INPUT_NUMBER, accNbr);
                            packageSubsDetailInfo(subsDetail);
                            // Runs after packaging, so the callback sees purchaseInfo already
                            // filled, though balance and credit may still be loading.
                            if (onSubsDetailQueryFinish != null){
                                onSubsDetailQueryFinish.queryFinish();
                            }
                            // Overrides the price-row visibility set by queryBalanceCreditLimit:
                            // shown for the user's own numbers, hidden but keeping its space for
                            // others.
                            if (priceVisibility == View.VISIBLE) {
                                if (processNumber4Owner(accNbr)) {
                                    mBinding.llPriceLayout.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.llPriceLayout.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else {
                            if (selectClickListener != null) {
                                selectClickListener.onError(subsDetail.getErrorMsg());
                            } else {
                                cachedListenerEvent = 3;
                                errorMsg = subsDetail.getErrorMsg();
                            }
                        }
                    }
                });
    }

    /**
     * 查询用户详情
     *
     * @param accNbr 手机号
     */
    private void queryIndividualDetail(String accNbr, String subsId) {
        // Same flow as the one-argument form, but it fires no queryFinish and toggles the price
        // row without checking priceVisibility.
        Module.getSubsInfoService().querySelectionSubsDetailNotSaveSubsInfo(accNbr, subsId,
                new SubsInfoService.OnSubsChangeListener() {
                    @Override
                    public void onChangeDone(SubsDetail subsDetail) {
                        if (subsDetail.getSubsId() != null) {
                            IWSp.with().put(AUTO_INPUT_NUMBER, accNbr);
                            packageSubsDetailInfo(subsDetail);
                            if (processNumber4Owner(accNbr)) {
                                mBinding.llPriceLayout.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.llPriceLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            if (selectClickListener != null) {
                                selectClickListener.onError(subsDetail.getErrorMsg());
                            } else {
                                cachedListenerEvent = 3;
                                errorMsg = subsDetail.getErrorMsg();
                            }
                        }
                    }
                });
    }

    /**
     * 封装用户详情信息
     */
    private void packageSubsDetailInfo(SubsDetail subsDetail) {
        // Fills the current purchaseInfo in place, so it keeps the typed number and regex set
        // earlier; a null subsId becomes "".
        purchaseInfo.setmAccNber(subsDetail.getAccNbr());
        purchaseInfo.setmPrefix(subsDetail.getPrefix());
        purchaseInfo.setmDefaultAcctId(subsDetail.getDefaultAcctId());
        purchaseInfo.setmSubsId(
                subsDetail.getSubsId() == null ? "" : String.valueOf(subsDetail.getSubsId()));
        purchaseInfo.setmDefaultAcctNbr(subsDetail.getDefaultAcctNbr());
        purchaseInfo.setPaidFlag(subsDetail.getPaidFlag());
        purchaseInfo.setState(subsDetail.getState());
        purchaseInfo.setStateName(subsDetail.getStateName());
        purchaseInfo.setOfferName(subsDetail.getOfferName());
        purchaseInfo.setActiveDate(subsDetail.getActiveDate());
        purchaseInfo.setProdInstsList(subsDetail.getProdInstsList());
        purchaseInfo.setOfferInsList(subsDetail.getOfferInsList());
        purchaseInfo.setBlockReason(subsDetail.getBlockReason());
        purchaseInfo.setIccid(subsDetail.getIccid());
        purchaseInfo.setStateDate(subsDetail.getStateDate());
        purchaseInfo.setmCustId(subsDetail.getCustId());
        purchaseInfo.setSubsDetail(subsDetail);
        // The login-name row appears only when the extension map holds a non-empty login name.
        if (subsDetail.getSubsExtMapDTO() != null && !TextUtils.isEmpty(
                subsDetail.getSubsExtMapDTO().getLoginName())) {
            mBinding.llLoginName.setVisibility(VISIBLE);
            mBinding.tvLoginName.setText(IWI18n.getInstance().t("lb_login_name", "Login Name:"));
            mBinding.tvLoginNameValue.setText(subsDetail.getSubsExtMapDTO().getLoginName());
        } else {
            mBinding.llLoginName.setVisibility(GONE);
        }

        // Tags and labels come first, then the balance and credit requests start, and only then is
        // the listener notified. The listener therefore gets purchaseInfo before the asynchronous
        // balance fields arrive on it; OnDataQueryListener signals when they do.
        setPaidCategory(subsDetail);
        queryBalanceCreditLimit();
        if (selectClickListener != null) {
            if (isDetached()) {
                return;
            }
            selectClickListener.onNumberChange(purchaseInfo);
        } else {
            cachedListenerEvent = 1;
        }
    }

    public void queryBalanceCreditLimit(){
        // Chooses rows and requests by paid flag: "0" fetches balance only; "1" sets rows from
        // config and fetches both; "2" shows the credit balance and consumption rows and fetches
        // both. Any other flag, including null, changes nothing.
        if(TextUtils.equals("0",purchaseInfo.getPaidFlag())){
            mBinding.llPriceLayout.setVisibility(View.VISIBLE);
            mBinding.llCreditConsumptionLayout.setVisibility(View.GONE);
            mBinding.llCreditBalanceLayout.setVisibility(View.GONE);
            mBinding.llCreditLayout.setVisibility(View.GONE);
            queryAccountBalance();
        }else if(TextUtils.equals("1",purchaseInfo.getPaidFlag())){
            // Flag "1": both config flags show the credit and price rows with the divider; credit
            // limit alone shows the price row; neither hides both and makes the divider invisible.
            if(globalBean.isShowCreditLimit() && subsInfoCardBean.isShowTotalLimit()){
                mBinding.llCreditLayout.setVisibility(View.VISIBLE);
                mBinding.llPriceLayout.setVisibility(View.VISIBLE);
                mBinding.viewLine.setVisibility(VISIBLE);
            }else if(globalBean.isShowCreditLimit()){
                mBinding.llPriceLayout.setVisibility(View.VISIBLE);
            }else{
                mBinding.llCreditLayout.setVisibility(View.GONE);
                mBinding.llPriceLayout.setVisibility(View.GONE);
                mBinding.viewLine.setVisibility(INVISIBLE);
            }
            mBinding.llCreditConsumptionLayout.setVisibility(View.GONE);
            mBinding.llCreditBalanceLayout.setVisibility(View.GONE);
            queryCreditLimit();
            queryAccountBalance();
        }else if(TextUtils.equals("2",purchaseInfo.getPaidFlag())){
            mBinding.llPriceLayout.setVisibility(View.VISIBLE);
            mBinding.llCreditBalanceLayout.setVisibility(View.VISIBLE);
            mBinding.llCreditConsumptionLayout.setVisibility(View.VISIBLE);
            queryAccountBalance();
            queryCreditLimit();
        }
    }

    /**
     * Created on first use and reused; each show replaces its data and selection listener.
     */
    private SubsPoorInfoPopupWindow subsPoorInfoPopupWindow;

    private void showSubsInfoPopup4Own(List<SubsInfoPopupBean> params) {
        // Opens with the current typed number as the selection. Picking one writes it into the
        // field, which resets purchaseInfo through the text watcher, then queries with the login
        // subsId fallback.
        if (subsPoorInfoPopupWindow == null) {
            subsPoorInfoPopupWindow = new SubsPoorInfoPopupWindow(this.getContext(), -1, -1);
        }
        subsPoorInfoPopupWindow.showSearch(false);
        subsPoorInfoPopupWindow.setData(IWI18n.getInstance().t("lb_service_number"),
                mBinding.etNumber.getInputContentRemoveSpace(), params);
        subsPoorInfoPopupWindow.setOnSelectClickListener(
                new SubsPoorInfoPopupWindow.OnSelectClickListener() {
                    @Override
                    public void onSelect(SubsInfoPopupBean subsInfoPopupBean) {
                        subsPoorInfoPopupWindow.dismiss();
                        mBinding.etNumber.setText(subsInfoPopupBean.getContent());
                        mBinding.cartBalance.setValue("--");
                        querySubsDetail(subsInfoPopupBean.getContent(),null);
                    }
                });
        subsPoorInfoPopupWindow.showPopupWindow(mBinding.getRoot());
    }


    public void showBottomPopup(String title, List<SubsInfoPopupBean> params, boolean isSearch) {
        // The popup highlights the typed number when present, otherwise the read-only number.
        // Picking an entry only updates the displayed number, its breaking format and the
        // placeholders; no detail query is made here.
        if (subsPoorInfoPopupWindow == null) {
            subsPoorInfoPopupWindow = new SubsPoorInfoPopupWindow(this.getContext(), -1, -1);
        }
        subsPoorInfoPopupWindow.showSearch(isSearch);
        String number;
        if (TextUtils.isEmpty(mBinding.etNumber.getInputContentRemoveSpace())) {
            number = mBinding.tvMobileNumber.getText().toString();
        } else {
            number = mBinding.etNumber.getInputContentRemoveSpace();
        }
        subsPoorInfoPopupWindow.setData(title, number, params);
        subsPoorInfoPopupWindow.setOnSelectClickListener(
                new SubsPoorInfoPopupWindow.OnSelectClickListener() {
                    @Override
                    public void onSelect(SubsInfoPopupBean subsInfoPopupBean) {
                        subsPoorInfoPopupWindow.dismiss();
                        if (RegexUtils.isMatch("[0-9]+", subsInfoPopupBean.getContent())) {
                            initMobile();
                        } else {
                            resetMobileBreakingType();
                        }
                        mBinding.tvMobileNumber.setText(subsInfoPopupBean.getContent());
                        mBinding.llPriceLayout.setVisibility(View.INVISIBLE);
                        mBinding.cartBalance.setValue("--");

                    }
                });
        subsPoorInfoPopupWindow.showPopupWindow(mBinding.getRoot());
    }

    /**
     * 外部调用 以当前选中用户触发用户切换事件并刷新用户详情
     * @param changeListener 监听
     */
    public void refreshSelectSubs(SubsInfoService.OnSubsChangeListener changeListener) {
        // Switches through the service using the selected subscriber's number and the event type
        // that onRefreshSubs reacts to.
        Module.getSubsInfoService().switchSubs4Event(
                Module.getSubsInfoService().getSelectionSubs().getAccNbr(),
                "EVENT_SUBS_CHANGE", changeListener);
    }


    /**
     * Returns the current object; text changes and querySubsDetail(String) replace it, so a
     * reference kept by the caller can go stale.
     */
    public OnPurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    public void setPriceTextColor(int color) {
        mBinding.cartBalance.setPriceTextColor(color);
    }

    /**
     * Returns the displayed balance text, "--" when nothing has loaded.
     */
    public String getPrice() {
        return mBinding.cartBalance.getValue();
    }

    public void setLayoutBg(int id){
        mBinding.rlMainLayout.setBackgroundResource(id);
    }

    public void resetLayoutBg(){
        mBinding.rlMainLayout.setBackgroundResource(titleBackground);
    }

    /**
     * 外部调用 设置用户并请求用户详情
     * @param prefix 前缀
     * @param accNbr 号码
     * @param subsId 用户id
     */
    public void setNumberInfo(String prefix, String accNbr,String subsId)
    {
        // For non-individual roles, setText fires the text watcher, which replaces purchaseInfo,
        // so the prefix and subsId set here survive only for the individual role. The query then
        // uses the given subsId, and a successful lookup overwrites these fields anyway.
        purchaseInfo.setmPrefix(prefix);
        purchaseInfo.setmAccNber(accNbr);
        purchaseInfo.setmSubsId(subsId);
        if (TextUtils.equals("individual", CEEUserInfoManage.getInstance().getAccountRole())) {
            mBinding.tvMobileNumber.setText(accNbr);
        } else {
            mBinding.etNumber.setText(accNbr);
        }

        querySubsDetail(accNbr,subsId);
    }

    /**
     * 外部调用 设置当前用户
     * @param customePhone 用户号码
     */
    public void setNumber(String customePhone) {
        // Only stores and displays the number, without querying; the stored value takes effect the
        // next time initInputNumber runs.
        purchaseInfo.setmAccNber(customePhone);
        this.customePhone = customePhone;
        if (TextUtils.equals("individual", CEEUserInfoManage.getInstance().getAccountRole())) {
            mBinding.tvMobileNumber.setText(customePhone);
        } else {
            mBinding.etNumber.setText(customePhone);
        }
    }

    /**
     * 外部调用 按号码查询用户详情
     */
    public void queryByAccNbr(String accNbr, String subsId) {
        // Same as initSelectedNumber, but it displays the given number and always queries it with
        // the given subsId. It still needs a non-empty service subscriber list, otherwise it
        // reports empty data.
        mBinding.llAutoMobileNumber.setVisibility(View.VISIBLE);
        mBinding.llInputMobileNumber.setVisibility(View.GONE);

        if (TextUtils.isEmpty(titleText)) {
            mBinding.tvNumberHint.setText(IWI18n.getInstance().t("lb_service_number"));
        } else {
            mBinding.tvNumberHint.setText(titleText);
        }

        mBinding.tvYourNumber.setVisibility(View.GONE);

        List<SubsDetail> subsList = Module.getSubsInfoService().getSubsList();
        if (null != subsList && !subsList.isEmpty()) {

            mBinding.tvMobileNumber.setText(accNbr);

            if (isShowArrow) {
                if (numberList.size() < 2) {
                    mBinding.ivArrow.setVisibility(View.GONE);
                } else {
                    mBinding.ivArrow.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.ivArrow.setVisibility(View.GONE);
            }

            String number = mBinding.tvMobileNumber.getText().toString().replace("\u202F", "");
            querySubsDetail(number, subsId);
        } else {
            if (selectClickListener != null) {
                if (isDetached()) {
                    return;
                }
                selectClickListener.onEmptyData();
            } else {
                cachedListenerEvent = 2;
            }
        }
    }

    /**
     * 外部调用 设置标题文本
     * @param text 标题文本
     */
    public void setTitleText(String text) {
        // Empty text is ignored, so the current title stays.
        if (!TextUtils.isEmpty(text)) {
            titleText = text;
            mBinding.tvNumberHint.setText(titleText);
        }
    }

    public LinearLayout getLlPriceLayout() {
        return mBinding.llPriceLayout;
    }

    /**
     * True only for a null context or a finishing Activity; any other context type gives false. It
     * does not reflect whether the view is attached to a window.
     */
    private boolean isDetached() {
        if (getContext() == null) {
            return true;
        }
        if (getContext() instanceof Activity) {
            return ((Activity) getContext()).isFinishing();
        }
        return false;
    }

    /**
     * Always unregisters from EventBus. The listener and cached event are cleared only when the
     * activity is finishing, so a view detached while its activity lives keeps its listener.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (isDetached()) {
            cachedListenerEvent = 0;
            selectClickListener = null;
        }
    }

    private OnEtInputListener onEtInputListener;
    private OnEtNumberInputListener onEtNumberInputListener;

    public void setOnEtInputListener(OnEtInputListener onEtInputListener) {
        this.onEtInputListener = onEtInputListener;
    }

    /**
     * Empty or null means no validation; when set it is applied on focus loss, by isOwnerNumber
     * and by setInputRegex.
     */
    private String inputRegex;

    public interface OnEtNumberInputListener{
        void inputChange(String str);
    }

    public void setInputRegex(String inputRegex) {
        // Checks the current field text right away: a mismatch resets the balance, hides the tag,
        // shows a toast and reports false; a match reports true. No detail query is started here.
        this.inputRegex = inputRegex;
        purchaseInfo.setRegexRole(inputRegex);
        if (!TextUtils.isEmpty(inputRegex) && !TextUtils.isEmpty(mBinding.etNumber.getInputContentRemoveSpace())) {
            purchaseInfo.setInputNumber(mBinding.etNumber.getInputContentRemoveSpace());
            if (!IWRegexUtils.isMatch(inputRegex,mBinding.etNumber.getInputContentRemoveSpace())) {
                    mBinding.cartBalance.setValue("--");
                    mBinding.tvInputMobileNumberStatus.setVisibility(View.GONE);
                    IWToastUtils.showToast(IWI18n.getInstance().t("tip_invalid_contact"));
                if(onEtInputListener != null){
                    onEtInputListener.isInvalidNumber(false);
                }
                    return;
            }else{
                if(onEtInputListener != null){
                    onEtInputListener.isInvalidNumber(true);
                }
            }
        }
    }

}
