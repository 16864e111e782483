/*
 * Shows a subscriber's service number with its balance or credit figures, and lets the user switch
 * among the numbers from the subscriber service, type a number or pick one from contacts, and look
 * it up. Construction inflates the layout, reads XML attributes and wires listeners. It then
 * shows, by account role, either a fixed number label with a switch arrow or an editable number
 * field. A lookup fills the shared purchaseInfo through packageSubsDetailInfo, which sets the
 * paid-type or state tag, queries balance or credit limit, and reports to the select listener.
 * Listener events raised before a listener is set are cached as a code and replayed once by
 * setOnSelectClickListener.
 */
package com.selvizo.dxp.widgetbusiness.subsinfocard;

import android.Manifest;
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

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.callback.DxpCallBack;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.ContactPhoneUtil;
import com.selvizo.basemodule.utils.DxpNetUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.retrofit.dxpapi.SubscriberManagementApi;
import com.selvizo.clp.retrofit.dxpentity.QuerySubscriberDetailResp;
import com.selvizo.clp.retrofit.dxpentity.SubscriberDetailForQuery;
import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusIncludeLayoutTopInfoBinding;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.billing.bill.entity.request.AcctCreditLimitReq;
import com.selvizo.repository.billing.bill.entity.response.AcctCreditLimitResp;
import com.selvizo.repository.billing.bill.repository.BillRepository;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.user.Balance;
import com.selvizo.service.user.BalanceCallBack;
import com.selvizo.widgetbase.IWEditText;
import com.selvizo.widgetbusiness.propertybean.SubsInfoCardBean;
import com.selvizo.widgetbusiness.propertybean.SubsSwitchPopupBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * *定制版的订阅信息卡片
 * *主要支持
 * * * 1 余额{欠费}
 * * * 2 信用额度{ 已用 剩余 总共}
 * * * 3 切换号码
 * * * 4 查找充值号码
 * * * 5 获取通讯录手机号码
 * </p>
 */
public class SubsInfoCardView extends LinearLayout {

    /**
     * Binding of the inflated layout; every view access goes through it, so it has to exist before
     * any listener or init step runs.
     */
    private DxpWgtbusIncludeLayoutTopInfoBinding mBinding;
    /**
     * Subscriber list read from the subscriber service in initData; packageSubsListData turns it
     * into numberList.
     */
    private List<SubsDetail> subsListDetail;
    /**
     * Popup rows, one per subscriber. They feed the switch arrow (shown only with two or more
     * rows), the "your number" popup and the owner check in processNumber4Owner.
     */
    private ArrayList<SubsInfoPopupBean> numberList = new ArrayList<>();
    private SubsInfoCardBean subsInfoCardBean;
    private SubsPoorInfoPopupWindow subsPoorInfoPopupWindow;
    // 对外暴露设置缴费类型， 0-预付费，1-后付费；
    private int paidFlag;
    /**
     * Global config loaded in initMobile and read later for relType, the break rule and
     * isShowCreditLimit, so initMobile has to run before those readers.
     */
    private GlobalBean globalBean;
    /**
     * The single purchase record handed to listeners and returned by getPurchaseInfo; each lookup
     * overwrites its fields in place instead of creating a new one.
     */
    private OnPurchaseInfo purchaseInfo = new OnPurchaseInfo();
    /**
     * When true (the default, also with no XML attributes) initData picks the number mode by
     * account role; forceInit sets it back to true.
     */
    private boolean isAutoLogic = true;
    /**
     * Code of the last listener event raised while no select listener was set: 0 none, 1 number
     * change, 2 empty data, 3 error. Only the latest code is kept, and setOnSelectClickListener
     * replays it once.
     */
    private int cachedListenerEvent = 0;
    /**
     * Message kept with cached event 3 so it can be replayed to onError.
     */
    private String errorMsg;
    /**
     * From wgt_show_price; any value other than 0 makes queryAccountBalance hide the price row and
     * skip the balance query.
     */
    private int priceVisibility;
    /**
     * Background resource id from XML, applied in initView and again by resetLayoutBg; 0 when no
     * attributes are given.
     */
    private int titleBackground;
    private int titleBackgroundColor;
    /**
     * Starts from XML (false with no attributes), and initData narrows it with the card config's
     * switch flag. Both the arrow and the number row ignore clicks while it is false.
     */
    private boolean isShowArrow;
    private int inputType;
    private boolean isShowLine;
    /**
     * Set by setCanRechargeForOthers; when true, contact picks only fill the field and the
     * keyboard search action is turned off.
     */
    private boolean canRechargeForOthers;
    /**
     * Preference key holding the subsId of the last successful lookup; the text watcher writes an
     * empty string here when the field is cleared.
     */
    public static final String AUTO_INPUT_NUMBER = "sp_purchase_input_number";
    private static final String[] PERMISSION_LIST = new String[]{Manifest.permission.READ_CONTACTS};
    private String titleText;
    private int averageValue = 3;
    private int subStringType;
    /**
     * Receives number, empty and error events; while it is null, those events are cached in
     * cachedListenerEvent.
     */
    private OnCallBackListener selectClickListener;
    /**
     * Decides whether the search icon appears on typing or focus; changed through
     * isCanQueryAccount.
     */
    private boolean isNeedQuery = true;

    public OnDataQueryListener getOnDataQueryListener() {
        return onDataQueryListener;
    }

    public void setOnDataQueryListener(OnDataQueryListener onDataQueryListener) {
        this.onDataQueryListener = onDataQueryListener;
    }

    private OnDataQueryListener onDataQueryListener;

    /**
     * Notified only after a successful credit-limit query in queryCreditLimit; the balance path
     * does not call it.
     */
    public interface OnDataQueryListener {
        /**
         * 数据查询成功 信用额度和余额
         */
        void onDataQuerySuccess();
    }

    /**
     * Programmatic constructor: init gets null attributes, so initAttr leaves every attribute
     * field at its Java default, which hides the switch arrow and the divider line.
     */
    public SubsInfoCardView(Context context) {
        super(context);
        // In the layout editor preview init is skipped, so mBinding stays null there.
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
     * Stores the listener and replays the one cached event, if any, raised during construction or
     * before this call. Example: when initSelectedNumber finds no subscribers inside the
     * constructor, the code is 2 and onEmptyData fires here. The replay is skipped while the host
     * activity is finishing, and the cache is then left as it is.
     */
    public void setOnSelectClickListener(OnCallBackListener l) {
        this.selectClickListener = l;
        if (cachedListenerEvent != 0) {
            //避免当前界面被销毁，强行取出getContext可能为null，则view可能为空，回调也没有意义
            if (isDetached()) {
                return;
            }
            if (cachedListenerEvent == 1) {
                this.selectClickListener.onNumberChange(purchaseInfo);
            }
            if (cachedListenerEvent == 2) {
                this.selectClickListener.onEmptyData();
            }
            if (cachedListenerEvent == 3) {
                this.selectClickListener.onError(errorMsg);
            }
            // Reset so that a later listener change does not replay the same event again.
            cachedListenerEvent = 0;
        }
    }

    /**
     * Order matters. initAttr fills the fields that initView and initData read. initListener runs
     * before initData so the text watcher already sees any number initData puts into the field.
     * The layout is inflated unattached and added as the last step, after all state is set.
     */
    private void init(AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dxp_wgtbus_include_layout_top_info, this, false);
        initAttr(attrs);
        initListener();
        initView();
        initData();
        addView(mBinding.getRoot());
    }

    /**
     * IME_ACTION_SEARCH is the only action the editor listener answers, so IME_NULL turns off
     * keyboard-triggered lookups while numbers of others may be entered.
     */
    public void setCanRechargeForOthers(boolean canRechargeForOthers) {
        this.canRechargeForOthers = canRechargeForOthers;
        if(canRechargeForOthers){
            mBinding.etNumber.setImeOptions(EditorInfo.IME_NULL);
        }else {
            mBinding.etNumber.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        }
    }

    /**
     * Exposes the number input so hosts can read or change it; text set through it still passes
     * the text watcher.
     */
    public IWEditText getIWEditText() {
        return mBinding.etNumber;
    }

    /**
     * Sets the background and both labels and shows "--" until a query fills the values. It then
     * picks the number break rule from the currently selected subscriber: an empty or all-digit
     * number such as "0771234567" gets the configured rule via initMobile, anything else such as
     * "ab 12" resets it.
     */
    private void initView() {
        ViewGroup.LayoutParams lp = mBinding.rlMainLayout.getLayoutParams();
        mBinding.rlMainLayout.setBackgroundResource(titleBackground);
        mBinding.rlMainLayout.setLayoutParams(lp);
        String usageType = IWI18n.getInstance().t("lb_balance") + ":";
        mBinding.tvBalance.setText(usageType);
        String creditLimit = IWI18n.getInstance().t("lb_credit_limit", "Credit Limit") + ":";
        mBinding.tvCredit.setText(creditLimit);
        mBinding.cartBalance.setValue("--");
        mBinding.cartCredit.setValue("--");
        String serviceNumber = Module.getSubsInfoService().getSelectionSubs().getAccNbr();
        if (TextUtils.isEmpty(serviceNumber)) {
            initMobile();
            return;
        }
        if (RegexUtils.isMatch("[0-9]+", serviceNumber)) {
            initMobile();
        } else {
            resetMobileBreakingType();
        }
    }

    /**
     * When the global config enables broken input, the same custom rule goes to both the editable
     * field and the fixed label so both group digits alike. The inputType attribute is applied in
     * every case. It also stores globalBean, which later code reads.
     */
    private void initMobile() {
        globalBean = IWProperty.t("global", GlobalBean.class);
        if (globalBean != null) {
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

    private void resetMobileBreakingType() {
        // 这如果输入的时字符或者中间有空格，则复位所有默认断字规则
        mBinding.etNumber.setBreakingStringType(0);
        mBinding.tvMobileNumber.setBreakingStringAverageValue(0);
    }

    /**
     * Holds the EventBus registration only while this view is visible; the isRegistered check
     * keeps a repeated VISIBLE from registering twice.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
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
     * Handles two event types on the main thread. EVENT_SUBS_CHANGE rebuilds purchaseInfo from the
     * service's selected subscriber, which also redoes the tag, the balance or credit query and
     * the listener call. EVENT_REFRESH_BALANCE expects an AccountBalance as the event object and
     * copies its display text and amount into the card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSubs(EventMessage eventMessage) {
        if (TextUtils.equals(eventMessage.getEventType(), "EVENT_SUBS_CHANGE")) {
            // 更换账号信息。需要重新查询一遍
            packageSubsDetailInfo(Module.getSubsInfoService().getSelectionSubs());
        }
        if (TextUtils.equals(eventMessage.getEventType(), "EVENT_REFRESH_BALANCE")) {
            AccountBalance accountBalance = (AccountBalance) eventMessage.getObject();
            mBinding.cartBalance.setValue(accountBalance.getAcctBalance().getFormatBalance());
            // The amount is stored through longValue(), so only its whole part is kept: an amount
            // of 12.75 becomes 12.0, and a null amount gives 0.0.
            purchaseInfo.setBalanceNumber(accountBalance.getAcctBalance().getAmount() == null ? 0.0 : accountBalance.getAcctBalance().getAmount().longValue());
            purchaseInfo.setBalanceText(accountBalance.getAcctBalance().getFormatBalance());
        }
    }

    /**
     * With null attributes it returns at once, leaving fields at their declared values
     * (averageValue 3, isAutoLogic true) or at Java defaults (false and 0 for the rest). XML
     * defaults are paid flag 1, prices shown (0), auto logic, arrow and line on, and average value
     * 3.
     */
    private void initAttr(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.WgtAttrsSubsInfoCardView);
        paidFlag = ta.getInt(R.styleable.WgtAttrsSubsInfoCardView_wgt_paid_flag, 1);
        priceVisibility = ta.getInt(R.styleable.WgtAttrsSubsInfoCardView_wgt_show_price, 0);
        titleBackground = ta.getInt(R.styleable.WgtAttrsSubsInfoCardView_wgt_card_background, 0);
        titleBackgroundColor = ta.getColor(R.styleable.WgtAttrsSubsInfoCardView_wgt_card_background_color, IWColorUtil.parseColor("#3868FF"));
        isAutoLogic = ta.getBoolean(R.styleable.WgtAttrsSubsInfoCardView_wgt_auto_logic, true);
        isShowArrow = ta.getBoolean(R.styleable.WgtAttrsSubsInfoCardView_wgt_is_show_arrow, true);
        isShowLine = ta.getBoolean(R.styleable.WgtAttrsSubsInfoCardView_wgt_view_line, true);
        titleText = ta.getString(R.styleable.WgtAttrsSubsInfoCardView_wgt_title_text);
        averageValue = ta.getInt(R.styleable.WgtAttrsSubsInfoCardView_wgt_string_averageValue, 3);
        subStringType = ta.getInt(R.styleable.WgtAttrsSubsInfoCardView_wgt_string_type, 0);
        inputType = ta.getInt(R.styleable.WgtAttrsSubsInfoCardView_wgt_inputType, 0);
        // The TypedArray must be recycled after the last read and not used afterwards.
        ta.recycle();
    }

    /**
     * Wires the keyboard, the switch arrow and number row, the input field's watcher, editor
     * action and focus listener, and the delete, contacts and search icons.
     */
    private void initListener() {
        // Casts the context to Activity, so the view must be created with an Activity context. A
        // reported keyboard height under 200 counts as hidden and drops focus from the input,
        // which lets the focus listener hide the delete icon.
        KeyboardUtils.registerSoftInputChangedListener((Activity) getContext(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height < 200) {
                    mBinding.etNumber.clearFocus();
                }
            }
        });
        // Both the arrow and the whole number row open the switch popup, and both need switching
        // enabled and at least two numbers; with one number a click does nothing.
        mBinding.ivArrow.setOnClickListener(v -> {
            if (!isShowArrow) {
                return;
            }
            if (numberList == null || numberList.size() < 2) {// 两个或以上号码才弹
                return;
            }
            showBottomPopup(IWI18n.getInstance().t("lb_service_number"), numberList, false);
        });
        mBinding.llAutoMobileNumber.setOnClickListener(v -> {
            if (!isShowArrow) {
                return;
            }
            if (numberList == null || numberList.size() < 2) {// 两个或以上号码才弹
                return;
            }
            showBottomPopup(IWI18n.getInstance().t("lb_service_number"), numberList, false);
        });
        mBinding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 输入或者删除后，重置皮肤状态和号码状态
                mBinding.tvInputMobileNumberStatus.setVisibility(GONE);
                if (TextUtils.isEmpty(editable)) {
                    // 输入框没有，则回到默认状态。 默认的图片和字体
                    mBinding.ivDelete.setVisibility(GONE);
                    mBinding.etNumber.setHint(IWI18n.getInstance().t("tips_format_like", "format like '77xxxxxxxx/78xxxxxxxx'"));
                    // Clearing the field also clears the stored value under AUTO_INPUT_NUMBER, so
                    // the subsId from an earlier lookup no longer applies.
                    IWSp.with().put(SubsInfoCardView.AUTO_INPUT_NUMBER, "");
                    mBinding.ivSearch.setVisibility(GONE);
                    if (selectClickListener != null) {
                        //避免当前界面被销毁，强行取出getContext可能为null，则view可能为空，回调也没有意义
                        if (isDetached()) {
                            return;
                        }
                        // Reports the cleared number as null; with no listener set, nothing is
                        // cached on this path, unlike the delete icon path.
                        selectClickListener.onNumberChange(null);
                    }
                } else {
                    // The delete icon appears only while the field has focus, so text set by code
                    // into an unfocused field does not show it.
                    if (!TextUtils.isEmpty(editable) && mBinding.etNumber.isFocused()) {
                        mBinding.ivDelete.setVisibility(VISIBLE);
                    }
                    if(isNeedQuery){
                        mBinding.ivSearch.setVisibility(VISIBLE);
                    }
                }
                // Any edit hides the price row until a new lookup decides its visibility again.
                mBinding.llPriceLayout.setVisibility(INVISIBLE);
            }
        });
        // 监听键盘搜索事件
        mBinding.etNumber.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action triggers a lookup, and only for non-empty text; returning
            // false leaves the event to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(mBinding.etNumber.getInputContentRemoveSpace())) {
                    KeyboardUtils.hideSoftInput(mBinding.etNumber);
                    querySubsDetail(mBinding.etNumber.getInputContentRemoveSpace());
                }
            }
            return false;
        });
        // On focus the search icon shows if queries are allowed. The delete icon follows focus for
        // non-empty text. The status tag shows only when focus leaves and the tag has text.
        mBinding.etNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && isNeedQuery) {
                mBinding.ivSearch.setVisibility(VISIBLE);
            }
            if (!TextUtils.isEmpty(mBinding.etNumber.getInputContentRemoveSpace())) {
                mBinding.ivDelete.setVisibility(hasFocus ? VISIBLE : GONE);
            } else {
                mBinding.ivDelete.setVisibility(GONE);
            }
            if (!hasFocus && !TextUtils.isEmpty(mBinding.tvInputMobileNumberStatus.getText().toString())) {
                mBinding.tvInputMobileNumberStatus.setVisibility(VISIBLE);
            } else {
                mBinding.tvInputMobileNumberStatus.setVisibility(GONE);
            }
        });
        // Clearing the text runs the watcher's empty branch first. This handler then resets the
        // balance and reports null itself, or caches event 1 when no listener is set, which a
        // later replay turns into the current purchaseInfo.
        mBinding.ivDelete.setOnClickListener(v -> {
            mBinding.etNumber.setText("");
            mBinding.cartBalance.setValue("--");
            if (selectClickListener != null) {
                //避免当前界面被销毁，强行取出getContext可能为null，则view可能为空，回调也没有意义
                if (isDetached()) {
                    return;
                }
                selectClickListener.onNumberChange(null);
            } else {
                cachedListenerEvent = 1;
            }
        });
        // Opens the contact picker directly when READ_CONTACTS is granted; otherwise it asks for
        // it and opens the picker on grant. A denial does nothing.
        mBinding.ivPhone.setOnClickListener(v -> {
            if (PermissionUtils.isGranted(PERMISSION_LIST)) {
                processOpenPhoneBook();
            } else {
                //2.若权限未授予，则申请权限
                //(异步)获取权限成功或失败后的回调--需要重写以下2个方法
                PermissionUtils.permission(PERMISSION_LIST).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        processOpenPhoneBook();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {

                    }
                }).request();
            }
        });
        // An empty field shows a toast and no lookup. Otherwise the keyboard is hidden, focus is
        // dropped and the space-free number is looked up.
        mBinding.ivSearch.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.etNumber.getInputContentRemoveSpace())) {
                IWToastUtils.showToast(IWI18n.getInstance().t("lb_enter_the_mobile_number_first", "Please enter the mobile number first."));
                return;
            }
            KeyboardUtils.hideSoftInput(mBinding.etNumber);
            mBinding.etNumber.clearFocus();
            String currentNumber = mBinding.etNumber.getInputContentRemoveSpace();
            querySubsDetail(currentNumber);
        });
    }

    /**
     * 查询此号码是否在本人号码列表内
     *
     * @param serviceNumber
     * @return
     */
    private boolean processNumber4Owner(String serviceNumber) {
        // Exact string comparison against each row's content, so spaces count: "077 123" does not
        // match "077123", and callers strip spaces before asking. An empty numberList always gives
        // false.
        for (SubsInfoPopupBean subsInfoPopupBean : numberList) {
            // 当前的账号在个人拥有的号码中
            if (TextUtils.equals(subsInfoPopupBean.getContent(), serviceNumber)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前的输入账号是否本人账号
     *
     * @return
     */
    public boolean isCurrentNumber4Owner() {
        // Checks the number of the last lookup held in purchaseInfo, not the text currently in the
        // field.
        return processNumber4Owner(purchaseInfo.getmAccNber());
    }

    /**
     * Request code 2 must match the check in onActivityResult, which the host activity has to
     * forward to this view. Without an app to handle the pick, a toast is shown instead.
     */
    private void processOpenPhoneBook() {
        try {
            Intent rIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            activity.startActivityForResult(rIntent, 2);
        } catch (ActivityNotFoundException e) {
            IWToastUtils.showToast("This feature requires the Contacts app.");
        }
    }

    /**
     * Handles the contact pick. It reads the picked contact's id, collects every phone number of
     * that contact with symbols stripped and removes repeats. Two or more numbers open a choice
     * dialog, exactly one fills the field directly, and none does nothing. Unless recharging for
     * others is allowed, the chosen number is also looked up.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            List<String> phoneNumList = new ArrayList<>();
            ContentResolver reContentResolverol = ActivityUtils.getActivityByContext(getContext()).getContentResolver();
            // 获取联系人信息
            Uri contactData = intent.getData();
            if (contactData != null) {
                Cursor cursor = reContentResolverol.query(contactData, null, null, null, null);
                if (cursor != null) {
                    // Only the first row of the picked contact is read, for its id.
                    cursor.moveToFirst();
                    String contactsId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    // Phone rows are selected with a CONTACT_ID equality built from that id.
                    Cursor phones = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactsId,
                            null,
                            null);
                    if (phones != null) {
                        while (phones.moveToNext()) {
                            // 去掉号码中的符号
                            String phoneNum = ContactPhoneUtil.getNumberString(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                            phoneNumList.add(phoneNum);
                        }
                        phones.close();
                    }
                    // 去掉号码重复的项
                    final List<String> removeDuplicatePhone = ContactPhoneUtil.removeRepeat(phoneNumList);
                    // Example: three stored numbers of which two are equal after stripping leave
                    // two entries, so the dialog opens; a single distinct number skips the dialog.
                    if (removeDuplicatePhone.size() > 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getActivityByContext(getContext()));
                        //DialogInterface.OnClickListener订阅事件
                        builder.setTitle(R.string.select_num).setItems(removeDuplicatePhone.toArray(new String[removeDuplicatePhone.size()]), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mBinding.etNumber.setText(removeDuplicatePhone.get(which));
                                if (!canRechargeForOthers) {
                                    querySubsDetail(removeDuplicatePhone.get(which));
                                }
                            }
                        }).create().show();
                    } else if (removeDuplicatePhone.size() == 1) {
                        mBinding.etNumber.setText(removeDuplicatePhone.get(0));
                        if(!canRechargeForOthers){
                            querySubsDetail(removeDuplicatePhone.get(0));
                        }
                    }
                    cursor.close();
                }
            }
        }
    }

    /**
     * Runs from init and from forceInit. It reloads the configs and the subscriber list, narrows
     * isShowArrow by the card config and rebuilds numberList. With auto logic on, an individual
     * account then gets the fixed number label and any other role gets the editable field. The
     * line is hidden when wgt_view_line is false, which includes the no-attribute case.
     */
    private void initData() {
        initMobile();
        subsInfoCardBean = IWProperty.t("subsInfoCard", SubsInfoCardBean.class);
        subsListDetail = Module.getSubsInfoService().getSubsList();
        if (isShowArrow) {
            // This can only narrow the flag: once it is false, a later forceInit leaves it false.
            isShowArrow = subsInfoCardBean.isCanSwitchSubs();
        }
        packageSubsListData();
        if (isAutoLogic) {
            String accountRole = CEEUserInfoManage.getInstance().getAccountRole();
            if (TextUtils.equals("individual", accountRole)) {
                initSelectedNumber();
            } else {
                initInputNumber();
            }
        }
        if (!isShowLine) {
            mBinding.viewLine.setVisibility(View.GONE);
        }
    }

    /**
     * Re-runs initData with auto logic forced on, for hosts built with wgt_auto_logic false or
     * that want the number reloaded.
     */
    public void forceInit() {
        isAutoLogic = true;
        initData();
    }

    /**
     * Also sets the flag read by the watcher and the focus listener, so later typing keeps the
     * search icon in line with this choice.
     */
    public void isCanQueryAccount(boolean isCanQueryAccount) {
        if (isCanQueryAccount) {
            isNeedQuery = true;
            mBinding.ivSearch.setVisibility(VISIBLE);
        } else {
            isNeedQuery = false;
            mBinding.ivSearch.setVisibility(GONE);
        }
    }

    /**
     * Editable mode: shows the input row, sets the title and sets up the "your number" shortcut.
     * When the user is logged in and has a number, that number is filled in and looked up.
     * Otherwise the current purchaseInfo is reported at once, or event 1 is cached. The contacts
     * icon shows only for individual accounts.
     */
    private void initInputNumber() {
        mBinding.llAutoMobileNumber.setVisibility(GONE);
        mBinding.llInputMobileNumber.setVisibility(VISIBLE);
        if (TextUtils.isEmpty(titleText)) {
            mBinding.tvNumberHint.setText(IWI18n.getInstance().t("lb_service_number"));
        } else {
            mBinding.tvNumberHint.setText(titleText);
        }
        initYourNumberSelected();
        // accNbr always ends up as the logged-in user's number, because the empty start value is
        // replaced at once.
        String accNbr = "";
        if (TextUtils.isEmpty(accNbr)) {
            accNbr = CEEUserInfoManage.getInstance().getAccNbr();
        }
        if (!TextUtils.isEmpty(accNbr) && CEEUserInfoManage.getInstance().isLogin()) {
            mBinding.etNumber.setText(accNbr);
            querySubsDetail(accNbr);
        } else {
            if (selectClickListener != null) {
                //避免当前界面被销毁，强行取出getContext可能为null，则view可能为空，回调也没有意义
                if (isDetached()) {
                    return;
                }
                selectClickListener.onNumberChange(purchaseInfo);
            } else {
                cachedListenerEvent = 1;
            }
        }
        String accountRole = CEEUserInfoManage.getInstance().getAccountRole();
        if (TextUtils.equals("individual", accountRole)) {
            mBinding.ivPhone.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Decides the "your number" shortcut. relType F limits it to the logged-in number, while E,
     * null or any other value treats all numbers alike. Customer type B never shows it; other
     * types follow the card config. With all numbers alike, a single number becomes a direct
     * shortcut, and otherwise a prompt with an arrow opens the own-number popup.
     */
    private void initYourNumberSelected() {
        String relType = globalBean.getRelType();
        boolean isSameServiceNumber;

        if (TextUtils.equals("E", relType)) {
            // 是一视同仁的
            isSameServiceNumber = true;
        } else if (TextUtils.equals("F", relType)) {
            // 不是一视同仁的
            isSameServiceNumber = false;
        } else {
            // 兼容 字段为null的 也当成一视同仁的
            isSameServiceNumber = true;
        }
        // 是否显示
        boolean isShowSelfNbr = subsInfoCardBean.isShowSelfNbr();
        // 是个人，然后配置文件预留的显示 ，则显示出来
        boolean showNumber;
        String custType = CEEUserInfoManage.getInstance().getCustType();
        if (TextUtils.equals("B", custType)) {
            // 是企业用户则不显示
            showNumber = false;
        } else {
            showNumber = isShowSelfNbr;
        }

        if (showNumber) {
            mBinding.tvYourNumber.setVisibility(View.VISIBLE);
            if (isSameServiceNumber) {
                // A list of zero also takes the second branch and opens the popup with no rows.
                if (numberList.size() == 1) {
                    mBinding.tvYourNumber.setText(numberList.get(0).getContent());
                    mBinding.tvYourNumber.setCompoundDrawables(null, null, null, null);
                    mBinding.tvYourNumber.setOnClickListener(v -> {
                        mBinding.etNumber.setText(numberList.get(0).getContent());
                    });
                } else {
                    Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.wgtres_image_icon_arrow_below, null);
                    if (drawable != null) {
                        // 设置左上右下的边界
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    }
                    mBinding.tvYourNumber.setCompoundDrawables(null, null, drawable, null);
                    mBinding.tvYourNumber.setText(IWI18n.getInstance().t("tip_your_number"));
                    mBinding.tvYourNumber.setOnClickListener(v -> {
                        showSubsInfoPopup4Own(numberList);
                    });
                }
            } else {
                // 不是一视同仁的号码，则只显示登录号码
                mBinding.tvYourNumber.setText(CEEUserInfoManage.getInstance().getAccNbr());
                mBinding.tvYourNumber.setCompoundDrawables(null, null, null, null);
                mBinding.tvYourNumber.setOnClickListener(v -> {
                    mBinding.etNumber.setText(CEEUserInfoManage.getInstance().getAccNbr());
                });
            }
        } else {
            // 不显示“您的号码”，因为是企业用户，或者配置不展示
            mBinding.tvYourNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Fixed-label mode: shows the label row with the service's selected number and looks that
     * number up. A null or empty subscriber list reports onEmptyData, or caches event 2, and stops
     * before any lookup. The arrow shows only with switching enabled and two or more numbers.
     */
    private void initSelectedNumber() {
        mBinding.llAutoMobileNumber.setVisibility(VISIBLE);
        mBinding.llInputMobileNumber.setVisibility(GONE);
        if (TextUtils.isEmpty(titleText)) {
            mBinding.tvNumberHint.setText(IWI18n.getInstance().t("lb_service_number"));
        } else {
            mBinding.tvNumberHint.setText(titleText);
        }
        mBinding.tvYourNumber.setVisibility(GONE);
        List<SubsDetail> subsDetails = Module.getSubsInfoService().getSubsList();
        if (subsDetails == null || subsDetails.isEmpty()) {
            if (selectClickListener != null) {
                //避免当前界面被销毁，强行取出getContext可能为null，则view可能为空，回调也没有意义
                if (isDetached()) {
                    return;
                }
                selectClickListener.onEmptyData();
            } else {
                cachedListenerEvent = 2;
            }
            return;
        }
        SubsDetail selectionSubs = Module.getSubsInfoService().getSelectionSubs();
        mBinding.tvMobileNumber.setText(selectionSubs.getAccNbr());
        if (isShowArrow) {
            if (numberList.size() < 2) {
                mBinding.ivArrow.setVisibility(GONE);
            } else {
                mBinding.ivArrow.setVisibility(VISIBLE);
            }
        } else {
            mBinding.ivArrow.setVisibility(GONE);
        }
        // 选择器 本包里号码打底，需要去获取账户详情
        String accountNumber = mBinding.tvMobileNumber.getText().toString().replace(" ", "");
        querySubsDetail(accountNumber);
    }

    /**
     * true with a corporate role uses the editable field and true with any other role uses the
     * fixed label; false always uses the editable field. Each path runs the same setup that
     * initData would run.
     */
    public void setOwnOperate(boolean isOwnOperate) {
        if (isOwnOperate) {
            String accountRole = CEEUserInfoManage.getInstance().getAccountRole();
            if (TextUtils.equals("corporate", accountRole)) {
                initInputNumber();
            } else {
                initSelectedNumber();
            }
        } else {
            initInputNumber();
        }
    }

    /**
     * Maps each subscriber to a popup row, marking it as a phone number when the account number is
     * all digits ("0771234567" yes, "ab12" no). An empty subscriber list leaves the previous rows
     * untouched instead of clearing them.
     */
    private void packageSubsListData() {
        if (!subsListDetail.isEmpty()) {
            numberList.clear();
            for (SubsDetail subsDetail : subsListDetail) {
                SubsInfoPopupBean popupBean = new SubsInfoPopupBean();
                popupBean.setContent(subsDetail.getAccNbr());
                popupBean.setId(String.valueOf(subsDetail.getSubsId()));
                popupBean.setParentId(subsDetail.getPrefix());
                popupBean.setPaidFlag(subsDetail.getPaidFlag());
                popupBean.setPhoneNumber(RegexUtils.isMatch("[0-9]+", subsDetail.getAccNbr()));
                popupBean.setState(subsDetail.getState());
                popupBean.setStateName(subsDetail.getStateName());
                popupBean.setAccNbr(subsDetail.getAccNbr());
                popupBean.setServiceType(subsDetail.getServiceType());
                numberList.add(popupBean);
            }
        }
    }

    /**
     * Called only from queryBalanceCreditLimit, for paid flag "0". It shows "--" and hides the
     * credit row first. A corporate role always queries the chosen account. Other roles query only
     * when the number is one of their own: it is read from the input field when that row is
     * visible and from purchaseInfo otherwise, and the price row turns INVISIBLE for other
     * numbers.
     */
    private void queryAccountBalance() {
        mBinding.cartBalance.setValue("--");
        mBinding.llCreditLayout.setVisibility(GONE);
        // 非0则隐藏价格区域
        if (priceVisibility != 0) {
            mBinding.llPriceLayout.setVisibility(GONE);
            return;
        }
        // 团体账号查询用户选择的对象账号余额，个人则只查询本人号码的余额

        String accountRole = CEEUserInfoManage.getInstance().getAccountRole();
        if (TextUtils.equals("corporate", accountRole)) {    // 团体客户,显示对应填写的账号余额
            mBinding.llPriceLayout.setVisibility(VISIBLE);
            AccountBalanceReq request = new AccountBalanceReq();
            request.setAcctNbr(purchaseInfo.getmDefaultAcctNbr());
            request.setAcctId(String.valueOf(purchaseInfo.getmDefaultAcctId()));
            Module.getBalanceService().queryAccountBalance(request, new BalanceCallBack() {
                @Override
                public void onResult(Balance balance) {
                    if (balance != null) {
                        mBinding.cartBalance.setValue(balance.getFormatBalance());
                        // As in onRefreshSubs, only the whole part of the amount is stored, and
                        // 0.0 when it is null.
                        purchaseInfo.setBalanceNumber(balance.getAmount() == null ? 0.0 : balance.getAmount().longValue());
                        purchaseInfo.setBalanceText(balance.getFormatBalance());
                    }
                }
            });
        } else {
            // 查询本人账号的充值余额，然后是当前输入的账号是否在本人账号里面 只有本人账号才能允许查看余额
            String currentInputNumber = purchaseInfo.getmAccNber();

            // Spaces are stripped because processNumber4Owner compares exact strings.
            if (processNumber4Owner(mBinding.llInputMobileNumber.getVisibility() == View.VISIBLE ?
                    mBinding.etNumber.getInputContentRemoveSpace().replace(" ", "") : currentInputNumber)) {
                // 如果是预付费,则显示余额即可
                if (TextUtils.equals("0", purchaseInfo.getPaidFlag())) {
                    mBinding.llPriceLayout.setVisibility(VISIBLE);
                } else {
                    // 如果是后付费,配置文件表明是信用额度余额场景 则显示，否则隐藏
                    if (globalBean.isShowCreditLimit()) {
                        mBinding.llPriceLayout.setVisibility(VISIBLE);
                    }
                }
                AccountBalanceReq request = new AccountBalanceReq();
                request.setAcctNbr(purchaseInfo.getmDefaultAcctNbr());
                request.setAcctId(String.valueOf(purchaseInfo.getmDefaultAcctId()));
                Module.getBalanceService().queryAccountBalance(request, new BalanceCallBack() {
                    @Override
                    public void onResult(Balance balance) {
                        if (balance != null) {
                            mBinding.cartBalance.setValue(balance.getFormatBalance());
                            purchaseInfo.setBalanceNumber(balance.getAmount() == null ? 0.0 : balance.getAmount().longValue());
                            purchaseInfo.setBalanceText(balance.getFormatBalance());
                        }
                    }
                });
            } else {
                // 非本人号码则隐藏余额
                mBinding.llPriceLayout.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * 查询账号下的信用额度
     */
    public void queryCreditLimit() {
        // Uses the default account id and number from the last lookup, so a lookup must have
        // filled purchaseInfo first, or the request carries unset values.
        AcctCreditLimitReq acctCreditLimitReq = new AcctCreditLimitReq();
        acctCreditLimitReq.setAcctId(String.valueOf(purchaseInfo.getmDefaultAcctId()));
        acctCreditLimitReq.setAcctNbr(purchaseInfo.getmDefaultAcctNbr());
        BillRepository.getRepository().queryAcctCreditLimit(acctCreditLimitReq, new BaseResp.CallBack<AcctCreditLimitResp>() {
            @Override
            public void onSuccess(BaseResp<AcctCreditLimitResp> response) {
                // Only a successful response with credit info updates the card. The balance
                // display goes to the balance value and the limit display to the credit value,
                // each "--" when empty, and then onDataQueryListener fires. Failures and empty
                // data leave the card as it was.
                if (response.isSuccess() && response.getData() != null && response.getData().getCreditLimitInfo() != null) {
                    AcctCreditLimitResp.CreditLimitInfoDTO creditLimitInfo = response.getData().getCreditLimitInfo();
                    mBinding.cartBalance.setValue(TextUtils.isEmpty(creditLimitInfo.getBalanceDisplay()) ? "--" : creditLimitInfo.getBalanceDisplay());
                    mBinding.cartCredit.setValue((!TextUtils.isEmpty(creditLimitInfo.getCreditLimitDisplay())) ? creditLimitInfo.getCreditLimitDisplay() : "--");
                    if (onDataQueryListener != null) {
                        onDataQueryListener.onDataQuerySuccess();
                    }
                }
            }

            @Override
            public void onError(BaseResp<AcctCreditLimitResp> errorResp) {
            }
        });

    }

    /**
     * 设置预付费还是后付费
     *
     * @param subsDetail
     */
    private void setPaidCategory(SubsDetail subsDetail) {
        // Sets the balance label by paid flag: "0" reads Balance, anything else Credit
        // Utilisation. The card config's subsTagType then picks the tag: empty or the text "null"
        // hides both tags and returns, "paidFlag" shows the account type and "status" shows the
        // state. Last, the popup config's two flags set the final visibility of each tag,
        // overriding what was set above.
        String paidFlag = subsDetail.getPaidFlag();
        String state = subsDetail.getState();
        String stateName = subsDetail.getStateName();
        String usageType = TextUtils.equals("0", paidFlag) ?
                IWI18n.getInstance().t("lb_balance", "Balance") + ":" :
                IWI18n.getInstance().t("lb_credit_utilisation", "Credit Utilisation") + ":";
        mBinding.tvBalance.setText(usageType);

        if (TextUtils.isEmpty(subsInfoCardBean.getSubsTagType()) || TextUtils.equals("null", subsInfoCardBean.getSubsTagType())) {
            mBinding.tvInputMobileNumberStatus.setVisibility(GONE);
            mBinding.tvAutoMobileNumberStatus.setVisibility(GONE);
            return;
        } else {
            // 这里状态需要显示出来
            mBinding.tvInputMobileNumberStatus.setVisibility(VISIBLE);
            mBinding.tvAutoMobileNumberStatus.setVisibility(VISIBLE);
        }
        if (TextUtils.equals("paidFlag", subsInfoCardBean.getSubsTagType())) {
            // Example: paid flag "1" gives the key "lb_account_type_1", and when that key has no
            // text the raw "1" is shown. An empty flag skips the lookup and shows empty text.
            String typeKey= TextUtils.isEmpty(paidFlag)? paidFlag : "lb_account_type_"+paidFlag;
            String format;
            if (TextUtils.isEmpty(typeKey) || TextUtils.isEmpty(IWI18n.getInstance().t(typeKey))){
                format = paidFlag;
            }else {
                format = IWI18n.getInstance().t(typeKey);
            }
            mBinding.tvAutoMobileNumberStatus.setText(format);
            mBinding.tvInputMobileNumberStatus.setText(format);
            mBinding.tvAutoMobileNumberStatus.setBackgroundResource(R.drawable.wgtres_shape_6effffff_4dp);
            mBinding.tvInputMobileNumberStatus.setBackgroundResource(R.drawable.wgtres_shape_6effffff_4dp);
            // Places the input-row tag just after the typed number, with margin = text width +
            // 10dp; e.g. 180px of text on a density-3 screen gives 180 + 30 = 210px.
            float textWidth = mBinding.etNumber.getPaint().measureText(mBinding.etNumber.getText().toString()) + SizeUtils.dp2px(10);
            ((RelativeLayout.LayoutParams) mBinding.tvInputMobileNumberStatus.getLayoutParams()).setMargins((int) textWidth, 0, 0, 0);
        }
        if (TextUtils.equals("status", subsInfoCardBean.getSubsTagType())) {
            setStateCategory(paidFlag, state, stateName);
        }
        // These flags are applied whenever a tag type is set, so a state or paid-type tag can
        // still end up hidden.
        SubsSwitchPopupBean subsSwitchPopupBean = IWProperty.t("subsSwitchPopup", SubsSwitchPopupBean.class);
        boolean showPaidFlagTag = subsSwitchPopupBean.getShowPaidFlagTag();
        if (showPaidFlagTag) {
            mBinding.tvAutoMobileNumberStatus.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAutoMobileNumberStatus.setVisibility(View.GONE);
        }
        boolean showStatusTag = subsSwitchPopupBean.getShowStatusTag();
        if (showStatusTag) {
            mBinding.tvInputMobileNumberStatus.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvInputMobileNumberStatus.setVisibility(View.GONE);
        }
    }


    /**
     * @param paidFlag  类型 0预付费 1后付费
     * @param state     状态 A可用
     * @param stateName
     */
    private void setStateCategory(String paidFlag, String state, String stateName) {
        // 根据付费类型和状态来设置状态字体

        String valuePre = TextUtils.equals("0", paidFlag) ? "PREPAID" :
                (TextUtils.equals("1", paidFlag) ? "POSTPAID" : paidFlag);

        // 拼装多语言的key
        String typeKey = "lb_subs_state_" + state + "_" + valuePre;
        // Text falls back in steps: for paid flag "0" and state "A", the key
        // "lb_subs_state_A_PREPAID" is tried, then "lb_subs_state_A", and if both are empty the
        // server's stateName stays. Flags other than 0 or 1 go into the key as they are.
        if (TextUtils.isEmpty(IWI18n.getInstance().t(typeKey))) {
            String typeKey2 = "lb_subs_state_" + state;
            if (!TextUtils.isEmpty(IWI18n.getInstance().t(typeKey2))) {
                stateName = IWI18n.getInstance().t(typeKey2);
            }
        } else {
            stateName = IWI18n.getInstance().t(typeKey);
        }

        // State A gets one background and E, D or M another; any other state keeps the background
        // already on the tag.
        if (TextUtils.equals("A", state)) {
            // 如果是有效状态 则绿色背景
            mBinding.tvAutoMobileNumberStatus.setBackgroundResource(R.drawable.wgtres_shape_00bd76_4);
            mBinding.tvInputMobileNumberStatus.setBackgroundResource(R.drawable.wgtres_shape_00bd76_4);
        } else if (TextUtils.equals("E", state)   // 到期 过期 满使用到期
                || TextUtils.equals("D", state)
                || TextUtils.equals("M", state)
        ) {
            // 如果是到期相关状态 则红色背景
            mBinding.tvAutoMobileNumberStatus.setBackgroundResource(R.drawable.wgtres_shape_e8334d_4);
            mBinding.tvInputMobileNumberStatus.setBackgroundResource(R.drawable.wgtres_shape_e8334d_4);
        }
        mBinding.tvAutoMobileNumberStatus.setText(stateName);
        mBinding.tvInputMobileNumberStatus.setText(stateName);

        // Same margin rule as in setPaidCategory, so the tag follows the typed number.
        float textWidth = mBinding.etNumber.getPaint().measureText(mBinding.etNumber.getText().toString()) + SizeUtils.dp2px(10);
        ((RelativeLayout.LayoutParams) mBinding.tvInputMobileNumberStatus.getLayoutParams()).setMargins((int) textWidth, 0, 0, 0);

    }

    /**
     * Strips spaces, clears both tags and returns on an empty number. The request is built from
     * the logged-in user's subsId, prefix and number; accountNumber is used only afterwards, for
     * the owner check. A success code with a subsId becomes a SubsDetail passed to
     * packageSubsDetailInfo, and the owner check then sets the price row visibility. A success
     * code without a subsId goes to onError, or to cached event 3. Other result codes and network
     * errors change nothing.
     */
    private void querySubsDetail(String accountNumber) {
        accountNumber = !StringUtils.isEmpty(accountNumber) ? accountNumber.replace(" ", "") : accountNumber;
        // 先要清理一遍显示的状态
        mBinding.tvInputMobileNumberStatus.setVisibility(View.INVISIBLE);
        mBinding.tvInputMobileNumberStatus.setText("");

        mBinding.tvAutoMobileNumberStatus.setVisibility(View.INVISIBLE);
        mBinding.tvAutoMobileNumberStatus.setText("");

        if (TextUtils.isEmpty(accountNumber)) {
            return;

        }
        Observable dxpSubscriberDetail = DxpNetUtil.createApi(SubscriberManagementApi.class).dxpSubscriberManagementV1SubscribersDetailGet(new BigDecimal(CEEUserInfoManage.getInstance().getSubsId()), CEEUserInfoManage.getInstance().getPhonePrefix(), CEEUserInfoManage.getInstance().getAccNbr(), null);
        // Copied into an effectively final local so the callback can read it.
        String finalAccountNumber = accountNumber;
        DxpNetUtil.setSubscribe(getContext(), dxpSubscriberDetail, new DxpCallBack<QuerySubscriberDetailResp>() {
            @Override
            public void onSuccess(QuerySubscriberDetailResp response) {
                if (response == null) {
                    return;
                }
                if (DxpCallBack.SUCCESS_CODE.equals(response.getResultCode())) {
                    if (response.getData().getSubsId() != null) {
                        // Stores the found subsId under AUTO_INPUT_NUMBER for other readers of
                        // that preference.
                        IWSp.with().put(AUTO_INPUT_NUMBER, response.getData().getSubsId().toString());
                        SubscriberDetailForQuery subsDetailResp = response.getData();
                        SubsDetail subsDetail = new SubsDetail();
                        subsDetail.setAccNbr(subsDetailResp.getServiceNumber());
                        subsDetail.setPrefix(subsDetailResp.getPrefix());
                        // The account number is parsed into the default account id with 0 given as
                        // the fallback; custId is filled the same way from the customer number.
                        subsDetail.setDefaultAcctId(ParseNumberUtils.parseLong(subsDetailResp.getAcctNbr(), 0L));
                        subsDetail.setSubsId(subsDetailResp.getSubsId().longValue());
                        subsDetail.setDefaultAcctNbr(subsDetailResp.getAcctNbr());
                        subsDetail.setPaidFlag(subsDetailResp.getPaidFlag().getValue());
                        subsDetail.setState(subsDetailResp.getState());
                        subsDetail.setStateName(subsDetailResp.getStateName());
                        subsDetail.setOfferName(subsDetailResp.getMainOfferName());
                        subsDetail.setActiveDate(subsDetailResp.getActiveDate());
                        subsDetail.setIccid(subsDetailResp.getIccid());
                        subsDetail.setStateDate(subsDetailResp.getStateDate());
                        subsDetail.setMainOfferEffDate(subsDetailResp.getMainOfferEffDate());
                        subsDetail.setCustId(ParseNumberUtils.parseLong(subsDetailResp.getCustNbr(), 0L));
                        packageSubsDetailInfo(subsDetail);
                        // Runs after packageSubsDetailInfo, so this visibility decision overrides
                        // the one made by queryBalanceCreditLimit for this lookup.
                        boolean isOwnerNumber = processNumber4Owner(finalAccountNumber);
                        if (isOwnerNumber) {
                            // 如果是预付费,则显示金额
                            if (TextUtils.equals("0", purchaseInfo.getPaidFlag())) {
                                mBinding.llPriceLayout.setVisibility(VISIBLE);
                            } else {
                                // 如果是后付费,配置文件表明是信用额度场景
                                if (globalBean.isShowCreditLimit()) {
                                    mBinding.llPriceLayout.setVisibility(VISIBLE);
                                }
                            }
                        } else {
                            // 非本人号码则隐藏余额
                            mBinding.llPriceLayout.setVisibility(INVISIBLE);
                        }
                    } else {
                        if (selectClickListener != null) {
                            // The empty-string prefix turns a null message into the text "null".
                            selectClickListener.onError("" + response.getResultMsg());
                        } else {
                            cachedListenerEvent = 3;
                            errorMsg = response.getResultMsg();
                        }
                    }
                }
            }

            @Override
            public void onError(String errorCode) {
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
            }
        });
    }

    /**
     * Copies the subscriber into the shared purchaseInfo, then sets the tag, starts the balance or
     * credit query and reports the change. Balance fields in purchaseInfo are set only in the
     * balance callback, which may run after this listener call.
     */
    private void packageSubsDetailInfo(SubsDetail subsDetail) {
        purchaseInfo.setmAccNber(subsDetail.getAccNbr());
        purchaseInfo.setmPrefix(subsDetail.getPrefix());
        purchaseInfo.setmDefaultAcctId(subsDetail.getDefaultAcctId());
        purchaseInfo.setmSubsId(subsDetail.getSubsId() == null ? "" : String.valueOf(subsDetail.getSubsId()));
        purchaseInfo.setmDefaultAcctNbr(subsDetail.getDefaultAcctNbr());
        //上下文需要参数
        purchaseInfo.setPaidFlag(subsDetail.getPaidFlag());
        purchaseInfo.setState(subsDetail.getState());
        purchaseInfo.setStateName(subsDetail.getStateName());
        purchaseInfo.setOfferName(subsDetail.getOfferName());
        purchaseInfo.setActiveDate(subsDetail.getActiveDate());
        purchaseInfo.setIccid(subsDetail.getIccid());
        purchaseInfo.setStateDate(subsDetail.getStateDate());
        purchaseInfo.setmCustId(subsDetail.getCustId());
        purchaseInfo.setSubsDetail(subsDetail);
        // setPaidCategory reads the subscriber directly, while the queryBalanceCreditLimit that
        // follows reads purchaseInfo, so both rely on the copies above being done first.
        setPaidCategory(subsDetail);
        //更新账号信息根据预付费后付费来判断余额or信用额度
        queryBalanceCreditLimit();
        if (selectClickListener != null) {
            //避免当前界面被销毁，强行取出getContext可能为null，则view可能为空，回调也没有意义
            if (isDetached()) {
                return;
            }
            selectClickListener.onNumberChange(purchaseInfo);
        } else {
            cachedListenerEvent = 1;
        }
    }

    /**
     * Paid flag "0" shows the price row and line and queries the balance. Any other flag shows the
     * credit and price rows and queries the credit limit only when both the global and the card
     * config allow it. Otherwise both rows are hidden and the line is made INVISIBLE, keeping its
     * space.
     */
    public void queryBalanceCreditLimit() {
        if (TextUtils.equals("0", purchaseInfo.getPaidFlag())) {
            mBinding.llPriceLayout.setVisibility(VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            queryAccountBalance();
        } else {
            // 如果是后付费,配置文件表明是信用额度场景
            if (globalBean.isShowCreditLimit() && subsInfoCardBean.isShowTotalLimit()) {
                mBinding.llCreditLayout.setVisibility(VISIBLE);
                mBinding.llPriceLayout.setVisibility(VISIBLE);
                mBinding.viewLine.setVisibility(View.VISIBLE);
                queryCreditLimit();
            } else {
                mBinding.llCreditLayout.setVisibility(GONE);
                mBinding.llPriceLayout.setVisibility(GONE);
                mBinding.viewLine.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 为个人设置输入号码弹出手机号列表
     *
     * @param numberList
     */
    private void showSubsInfoPopup4Own(List<SubsInfoPopupBean> numberList) {
        // One popup instance is shared with showBottomPopup and created on first use; its data and
        // select listener are replaced on every call.
        if (subsPoorInfoPopupWindow == null) {
            subsPoorInfoPopupWindow = new SubsPoorInfoPopupWindow(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        subsPoorInfoPopupWindow.showSearch(false);
        subsPoorInfoPopupWindow.setData(IWI18n.getInstance().t("lb_service_number"), mBinding.etNumber.getInputContentRemoveSpace(), numberList);
        subsPoorInfoPopupWindow.setOnSelectClickListener(new SubsPoorInfoPopupWindow.OnSelectClickListener() {
            @Override
            public void onSelect(SubsInfoPopupBean subsInfoPopupBean) {
                // A pick from the own-number list fills the input field, resets the balance text
                // and color, and looks the number up.
                subsPoorInfoPopupWindow.dismiss();
                mBinding.etNumber.setText(subsInfoPopupBean.getContent());
                mBinding.cartBalance.setValue("--");
                mBinding.cartBalance.setPriceTextColor(IWColorUtil.parseColor("#ffffff"));
                querySubsDetail(subsInfoPopupBean.getContent());
            }
        });
        subsPoorInfoPopupWindow.showPopupWindow(mBinding.getRoot());
    }

    /**
     * Switch popup for the fixed label. The current number is the input text, or the label when
     * the input is empty. A pick sets the label and its break rule, hides the price row and resets
     * the balance, but no lookup is made here.
     */
    public void showBottomPopup(String title, List<SubsInfoPopupBean> numberList, boolean isShowSearch) {
        if (subsPoorInfoPopupWindow == null) {
            subsPoorInfoPopupWindow = new SubsPoorInfoPopupWindow(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        subsPoorInfoPopupWindow.showSearch(isShowSearch);
        String currentNumber = TextUtils.isEmpty(mBinding.etNumber.getInputContentRemoveSpace()) ?
                mBinding.tvMobileNumber.getText().toString() : mBinding.etNumber.getInputContentRemoveSpace();
        subsPoorInfoPopupWindow.setData(title, currentNumber, numberList);
        subsPoorInfoPopupWindow.setOnSelectClickListener(new SubsPoorInfoPopupWindow.OnSelectClickListener() {
            @Override
            public void onSelect(SubsInfoPopupBean subsInfoPopupBean) {
                subsPoorInfoPopupWindow.dismiss();
                if (RegexUtils.isMatch("[0-9]+", subsInfoPopupBean.getContent())) {
                    initMobile();
                } else {
                    resetMobileBreakingType();
                }

                mBinding.tvMobileNumber.setText(subsInfoPopupBean.getContent());
                mBinding.llPriceLayout.setVisibility(INVISIBLE);
                mBinding.cartBalance.setValue("--");
                mBinding.cartBalance.setPriceTextColor(IWColorUtil.parseColor("#ffffff"));
            }
        });
        subsPoorInfoPopupWindow.showPopupWindow(mBinding.getRoot());
    }

    /**
     * 刷新当前选中的账号
     */
    public void refreshSelectSubs(SubsInfoService.OnSubsChangeListener selectSubs) {
        // Re-selects the service's current subscriber under the event type EVENT_SUBS_CHANGE, the
        // same type onRefreshSubs reacts to; the given listener is passed through to the service.
        SubsDetail selectionSubs = Module.getSubsInfoService().getSelectionSubs();
        Module.getSubsInfoService().switchSubs4Event(selectionSubs.getAccNbr(), "EVENT_SUBS_CHANGE", selectSubs);
    }

    /**
     * 返回选择的内容给三方界面组件调用
     *
     * @return
     */
    public OnPurchaseInfo getPurchaseInfo() {
        // Returns the live instance, so later lookups change what the caller holds.
        return purchaseInfo;
    }

    public void setPriceTextColor(int color) {
        mBinding.cartBalance.setPriceTextColor(color);
    }

    public String getPrice() {
        // Returns the shown balance text, which is "--" until a query fills it.
        return mBinding.cartBalance.getValue();
    }

    public void setLayoutBg(int id) {
        mBinding.rlMainLayout.setBackgroundResource(id);
    }

    public void resetLayoutBg() {
        // Restores the background from wgt_card_background after setLayoutBg.
        mBinding.rlMainLayout.setBackgroundResource(titleBackground);
    }

    /**
     * 预置服务号码
     */
    public void setNumberInfo(String prefix, String accNbr, String subsId) {
        // Presets the number in purchaseInfo, shows it in the label for individual accounts or in
        // the field for other roles, and looks it up; the field path also fires the text watcher.
        purchaseInfo.setmPrefix(prefix);
        purchaseInfo.setmAccNber(accNbr);
        purchaseInfo.setmSubsId(subsId);
        String accountRole = CEEUserInfoManage.getInstance().getAccountRole();
        if (TextUtils.equals("individual", accountRole)) {
            mBinding.tvMobileNumber.setText(accNbr);
        } else {
            mBinding.etNumber.setText(accNbr);
        }
        querySubsDetail(accNbr);
    }

    public void setTitleText(String titleText) {
        // Empty titles are ignored, keeping the current title.
        if (!TextUtils.isEmpty(titleText)) {
            this.titleText = titleText;
            mBinding.tvNumberHint.setText(this.titleText);
        }
    }

    /**
     * 这里给开发者个监听价格的接口
     */
    public LinearLayout getLlPriceLayout() {
        return mBinding.llPriceLayout;
    }

    /**
     * 这里主要的目的是防止内部持有当前界面，然后导致销毁当前界面后跳转到其他界面后还在回调
     *
     * @return 当前界面是否已销毁
     */
    private boolean isDetached() {
        // Returns true for a null context or a finishing Activity; any other non-Activity context
        // gives false, and window attachment itself is not checked.
        if (getContext() == null) {
            return true;
        }
        if (getContext() instanceof Activity) {
            return ((Activity) getContext()).isFinishing();
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the listener and the cached event only when the activity is finishing; a view
        // detached from a live activity keeps both.
        super.onDetachedFromWindow();
        // 页面销毁后清空回调
        if (isDetached()) {
            cachedListenerEvent = 0;
            selectClickListener = null;
        }
    }

    /**
     * Events map to the cache codes: onNumberChange 1, onEmptyData 2, onError 3. onNumberChange
     * may carry null when the field is cleared.
     */
    public interface OnCallBackListener {
        /**
         * 输入的号码为空
         */
        void onEmptyData();
        /**
         * 输入号码变化
         *
         * @param info
         */
        void onNumberChange(OnPurchaseInfo info);

        /**
         * 接口请求失败
         *
         * @param errorMsg
         */
        void onError(String errorMsg);
    }
}
