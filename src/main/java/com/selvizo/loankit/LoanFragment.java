/*
 * Lets the user pick a subscriber number, shows that number's unpaid loan, and offers loan amounts
 * from remote config in a balance section and an SMS section. The user confirms in an OTP dialog,
 * the loan request is submitted, and the app routes to a result page. initView and initData set up
 * views, flags and config, which fills `types` through hasTwoTransfer. The purchaseView callback
 * then stores mPurchaseInfo, optionally runs preCheck, and calls queryLoanInfo. LoanVm live data
 * delivers loan info and the loan result. `types` and selectObj drive isSmsLoan, which decides
 * which selected amount, dialog and request fields are used.
 */
package com.selvizo.loankit;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sms.SmsManager;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.loankit.databinding.PagekitFragmentLoanLayoutBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseCommonResultBean;
import com.selvizo.pagebase.emptyview.ClpEmptyView24;
import com.selvizo.pagebase.emptyview.ClpEmptyView60;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.utils.PageBaseMaskingUtil;
import com.selvizo.pagebase.utils.PageBaseStringUtils;
import com.selvizo.pagebase.widget.ClpCommonErrorDialog;
import com.selvizo.pagebase.widget.ClpCommonOtpConfirmDialog;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.loan.entity.request.LoanInfoReq;
import com.selvizo.repository.loan.entity.request.LoanReq;
import com.selvizo.repository.loan.entity.response.LoanInfoResp;
import com.selvizo.repository.loan.entity.response.LoanResp;
import com.selvizo.repository.subs.entity.request.PreCheckReq;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.Balance;
import com.selvizo.service.user.BalanceCallBack;
import com.selvizo.vm.loan.vm.LoanVm;
import com.selvizo.widgetbase.titlebar.listener.OnRightIconClickListener;
import com.selvizo.widgetbusiness.amountcard.AmountCard;
import com.selvizo.widgetbusiness.amountcard.bean.AmountItemBean;
import com.selvizo.widgetbusiness.amountcard.bean.CustomAmountItemBean;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.propertybean.LoanBean;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 贷款额度
 **/

public class LoanFragment extends PageBaseVmBaseFragment<PagekitFragmentLoanLayoutBinding> {

    /**
     * Sent as the subsEvent field of every preCheck request.
     */
    private static final String SUBS_EVENT = "LOAN";
    /**
     * BALANCE and SMS are matched against the entries of the comma-separated loanType config and
     * against tab category codes; SMS is also sent as the loan type of an SMS loan.
     */
    public static final String BALANCE = "BALANCE";
    public static final String SMS = "SMS";

    /**
     * Read from the "loanBalance" property in getLoanProperty; when that property is absent it
     * stays null and every flag below keeps its default.
     */
    private LoanBean loanBean;

    /**
     * Number chosen in purchaseView, set only by onNumberChange with a non-null value; request
     * builders, dialogs and result pages read the number, prefix, subscriber id and account id
     * from it.
     */
    private OnPurchaseInfo mPurchaseInfo;

    /**
     * Currently selected tab; isSmsLoan falls back to its category code when more than one loan
     * type is configured.
     */
    private PageBaseTabInfo selectObj;

    private LoanVm loanVm;

    /**
     * When true, the first right title-bar icon, which opens loan history, is visible; otherwise
     * it is made INVISIBLE so its space is kept.
     */
    private boolean showHis;

    private boolean showRepayHis;

    /**
     * Holds at most one registered SMS receiver at a time: smsRegister unregisters the previous
     * one before creating another, and onDestroy unregisters the last.
     */
    private SmsManager smsManager;

    /**
     * Route of the success result page, taken from the "successPath" property, with
     * "/common/result" used when that is empty.
     */
    private String resultRouterPath;

    //选中金额弹窗
    private ClpCommonOtpConfirmDialog otpDialog;

    /**
     * Separate from otpDialog; the dismiss helpers never clear either reference, so both can be
     * non-null at once, and queryMaskingRule and the loan-error handler update each one that
     * exists.
     */
    private ClpCommonOtpConfirmDialog smsOtpDialog;

    /**
     * Created once in initView and reused for every failed loan response.
     */
    private ClpCommonErrorDialog clpCommonErrorDialog;
    /**
     * Holds the amount string selected in the balance card; an empty value keeps the loan button
     * disabled.
     */
    private AirtimeAmountInfo selectedAmountInfo = new AirtimeAmountInfo();
    /**
     * Same role as selectedAmountInfo, but for the SMS amount card.
     */
    private AirtimeAmountInfo selectedSmsAmountInfo = new AirtimeAmountInfo();

    /**
     * Controls whether tipsLoanAlready is shown; it is set from loanBean in getLoanProperty.
     */
    private boolean showUnpaidLoan = false;//是否显示展开loan相关控件
    /**
     * When true, every number change runs preCheck before queryLoanInfo, and the precheck result
     * decides whether the data section or a not-available view is shown.
     */
    private boolean subsEventPreCheck; //号码变更是否调用预校验方法

    /**
     * Latest loan info received from LoanVm; the history icon reads its unpaid-total and
     * loan-amount display strings from it.
     */
    private LoanInfoResp loanInfoResp;
    /**
     * Cached from getBinding() in initView; the code uses both this field and the base class's
     * mBinding.
     */
    private PagekitFragmentLoanLayoutBinding binding;
    private BaseBinderAdapter emptyAdapter;
    /**
     * Starts true and is changed only when the "loan" entry of the "ecare.otp.rule" config is
     * exactly "Y" or "N"; it is passed to each OTP dialog and gates SMS autofill registration.
     */
    private boolean isNeedOtp =true;
    /**
     * Result of splitting the loanType config in hasTwoTransfer; it is null until that config
     * arrives, and until then isSmsLoan returns false.
     */
    private String[] types;

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.pagekit_fragment_loan_layout;
    }


    @Override
    public void initView() {
        // The binding is cached before getLoanProperty runs, so the config flags are known before
        // any listener in initListener can fire.
        binding = getBinding();
        //属性配置
        getLoanProperty();

        // EventBus throws when a subscriber registers twice, so the guard keeps a repeated
        // initView from failing.
        if(!EventBus.getDefault().isRegistered(LoanFragment.this)){
            EventBus.getDefault().register(LoanFragment.this);
        }
        clpCommonErrorDialog = new ClpCommonErrorDialog(getActivity());
        // This adapter never gets data items; it only hosts whichever empty view the number and
        // precheck callbacks install.
        emptyAdapter = new BaseBinderAdapter();
        //设置RecyclerView的布局管理器为LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rcEmptyLayout.setLayoutManager(linearLayoutManager);
        binding.rcEmptyLayout.setAdapter(emptyAdapter);
        // "--" is a placeholder until the loan-info observer writes a real amount.
        mBinding.price.setValue("--");
        mBinding.balanceAmountCardView.setAmountTitle(IWI18n.getInstance().t("lb_amount"));
        mBinding.smsAmountCardView.setAmountTitle(IWI18n.getInstance().t("lb_amount"));

        // Each hint gets its own rounded drawable, so the two backgrounds share no mutable
        // drawable state. The colour comes from a theme token, with a fixed fallback colour.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
        gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-info-bgColor", "#E6F7FE")));
        mBinding.tvAmountHint.setBackground(gradientDrawable);

        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setCornerRadius(SizeUtils.dp2px(12));
        gradientDrawable2.setColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-info-bgColor", "#E6F7FE")));
        mBinding.tvSmsAmountHint.setBackground(gradientDrawable2);
    }

    @Override
    public void initListener() {
        // Finishes the host activity rather than popping a fragment.
        mBinding.titleBar.setOnLeftIconClickListener(v -> {
            getActivity().finish();
        });
        mBinding.titleBar.setOnRightIconClickListener(new OnRightIconClickListener() {
            @Override
            public void onFirstRightIconClick(View v) {
                // Builds the history-page parameters. The purchase fields are added only when
                // non-null, while the two loan amounts are always put, as null when no loan info
                // or display text is present.
                RouterParams params = new RouterParams();
                HashMap bundle = new HashMap<>();
                String unpaidTotalAmountDisplay = null;
                String loanAmountDisplay = null;
                if(loanInfoResp != null && loanInfoResp.getLoanInfo() != null && !TextUtils.isEmpty(loanInfoResp.getLoanInfo().getUnpaidTotalAmountDisplay())){
                    unpaidTotalAmountDisplay = loanInfoResp.getLoanInfo().getUnpaidTotalAmountDisplay();
                }
                if(loanInfoResp != null && loanInfoResp.getLoanInfo() != null && !TextUtils.isEmpty(loanInfoResp.getLoanInfo().getLoanAmountDisplay())){
                    loanAmountDisplay = loanInfoResp.getLoanInfo().getLoanAmountDisplay();
                }
                if(mPurchaseInfo!= null){
                    if(mPurchaseInfo.getmAccNber() != null){
                        bundle.put("accNbr",mPurchaseInfo.getmAccNber());
                    }
                    if(mPurchaseInfo.getmDefaultAcctId() != null){
                        bundle.put("acctId",mPurchaseInfo.getmDefaultAcctId());
                    }
                    if(mPurchaseInfo.getmSubsId() != null){
                        bundle.put("subsId",mPurchaseInfo.getmSubsId());
                    }
                    if(mPurchaseInfo.getmPrefix() != null){
                        bundle.put("prefix",mPurchaseInfo.getmPrefix());
                    }
                }
                bundle.put("unPaidAmount",unpaidTotalAmountDisplay);
                bundle.put("loanAmount",loanAmountDisplay);
                params.setParams(bundle);
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_loan/history",params);
            }

            @Override
            public void onSecondRightIconClick(View v) {

            }
        });

        // A tab click swaps the visible loan section and re-evaluates the loan button.
        mBinding.tabLayout.setItemClickListener((obj, position) -> {
            processTabLayoutClick(position);
        });

        binding.btnAirtime.setOnClickListener(v -> {
            // A rapid second click is still reported to click tracking but opens no dialog.
            if (FastDoubleClickUtil.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // isSmsLoan decides which dialog, and later which selected amount, the loan uses.
            if (!isSmsLoan()) {
                processOtpDialog();
            } else {
                processSmsLoanDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        binding.purchaseView.setOnSelectClickListener(new SubsInfoCardView.OnCallBackListener() {
            @Override
            public void onNumberChange(OnPurchaseInfo info) {
                // Clears any loading indicator and first re-evaluates the button from the selected
                // amount alone; the number-dependent checks happen later in checkLoanButtonState.
                dismissLoading();
                if(isSmsLoan()){
                    mBinding.btnAirtime.setEnabled(!TextUtils.isEmpty(selectedSmsAmountInfo.getValue()));
                } else {
                    mBinding.btnAirtime.setEnabled(!TextUtils.isEmpty(selectedAmountInfo.getValue()));
                }
                // A null number shows empty view type 3, resets the price, and disables the loan
                // button.
                if (null == info) {
                    ClpEmptyView24 clpEmptyView24 = new ClpEmptyView24(getContext());
                    clpEmptyView24.setEmptyType("/clp_loan/index", 3);
                    emptyAdapter.setEmptyView(clpEmptyView24.getView());
                    binding.llEmptyData.setVisibility(View.VISIBLE);
                    binding.llSetData.setVisibility(View.GONE);
                    mBinding.price.setValue("--");
                    mBinding.btnAirtime.setEnabled(false);
                } else {
                    // preCheck and queryLoanInfo both show loading, and each response dismisses it
                    // separately.
                    mPurchaseInfo = info;
                    if (subsEventPreCheck) {
                        preCheck(mPurchaseInfo);
                    }
                    queryLoanInfo();
                }
            }

            @Override
            public void onEmptyData() {
                dismissLoading();
                mBinding.llEmpty.llRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String errorMsg) {
                dismissLoading();
                ClpEmptyView60 clpEmptyView24 = new ClpEmptyView60(getContext());
                clpEmptyView24.setEmptyType("/clp_loan/index", 2);
                emptyAdapter.setEmptyView(clpEmptyView24.getView());
                binding.llEmptyData.setVisibility(View.VISIBLE);
                binding.llSetData.setVisibility(View.GONE);
                mBinding.btnAirtime.setEnabled(false);
            }
        });

        mBinding.balanceAmountCardView.setOnAmountCardListener(new AmountCard.OnAmountCardListener() {
            @Override
            public void onItemClick(AmountItemBean bean) {
                // The hint shows only when the item's Ojb value is present and not "0". For
                // example, amount "10" with Ojb "1" formats each with getCurrencyValue and joins
                // them as "<10> + <1>" before filling the %s of the recharge hint.
                selectedAmountInfo.setValue(bean.getAmountDisplayDiscountPrice());
                String tipText = IWI18n.getInstance().t("lb_borrow_airtime_recharge_hint");
                CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
                if (bean.getOjb() != null && !TextUtils.equals(bean.getOjb().toString(), "0")) {
                    String amountWithSymbol = NumberFormatUtil.getCurrencyValue(false, bean.getAmountDisplayDiscountPrice() + " ");
                    String currencyWithSymbol = amountWithSymbol + " + " + NumberFormatUtil.getCurrencyValue(false, bean.getOjb() + " ");
                    mBinding.tvAmountHint.setText(String.format(tipText, currencyWithSymbol + " "));
                    mBinding.tvAmountHint.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvAmountHint.setVisibility(View.GONE);
                }
                checkLoanButtonState();
            }

            // A custom amount only replaces the stored value; the hint keeps whatever state the
            // last item click left.
            @Override
            public void onCustomItemChange(CustomAmountItemBean bean) {
                selectedAmountInfo.setValue(bean.getAmountDisplay());
                checkLoanButtonState();
            }
        });

        mBinding.smsAmountCardView.setOnAmountCardListener(new AmountCard.OnAmountCardListener() {
            @Override
            public void onItemClick(AmountItemBean bean) {
                // The hint has four cases. An SMS price plus Ojb gives "price + Ojb" in the
                // recharge hint. An SMS price without Ojb uses the no-service hint. Ojb alone
                // fills the recharge hint. Anything else hides the hint. "0" counts as absent for
                // both values.
                selectedSmsAmountInfo.setValue(bean.getAmountDisplayDiscountPrice());
                String tipText = IWI18n.getInstance().t("lb_borrow_airtime_recharge_hint");
                if (!TextUtils.isEmpty(bean.getSmsDisplayPrice()) && !TextUtils.equals(bean.getSmsDisplayPrice().toString(), "0")) {
                    if (bean.getOjb() != null && !TextUtils.isEmpty(bean.getOjb().toString()) && !TextUtils.equals(bean.getOjb().toString(), "0")) {
                        String smsAmountWithSymbol = NumberFormatUtil.getCurrencyValue(false, bean.getSmsDisplayPrice() + " ");
                        String currencyWithSymbol = smsAmountWithSymbol + " + " + NumberFormatUtil.getCurrencyValue(false, bean.getOjb() + " ");
                        mBinding.tvSmsAmountHint.setText(String.format(tipText, currencyWithSymbol + " "));
                        mBinding.tvSmsAmountHint.setVisibility(View.VISIBLE);
                    } else {
                        tipText = IWI18n.getInstance().t("lb_borrow_airtime_recharge_no_service_hint",
                                "%s will be deducted from main balance upon the next recharge.");
                        String smsAmountWithSymbol = NumberFormatUtil.getCurrencyValue(false, bean.getSmsDisplayPrice() + " ");
                        mBinding.tvSmsAmountHint.setText(String.format(tipText, smsAmountWithSymbol + " "));
                        mBinding.tvSmsAmountHint.setVisibility(View.VISIBLE);
                    }
                } else if (bean.getOjb() != null && !TextUtils.isEmpty(bean.getOjb().toString()) && !TextUtils.equals(bean.getOjb().toString(), "0")) {
                    String currencyWithSymbol = NumberFormatUtil.getCurrencyValue(false, bean.getOjb() + " ");
                    mBinding.tvSmsAmountHint.setText(String.format(tipText, currencyWithSymbol + " "));
                    mBinding.tvSmsAmountHint.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvSmsAmountHint.setVisibility(View.GONE);
                }
                checkLoanButtonState();
            }

            @Override
            public void onCustomItemChange(CustomAmountItemBean bean) {
                // As in the balance card, a custom SMS amount updates only the stored value and
                // the button state.
                selectedSmsAmountInfo.setValue(bean.getAmountDisplay());
                checkLoanButtonState();
            }
        });
        mBinding.llEmpty.btnGoRegistration.setOnClickListener(v -> {
            // The activity finishes before routing. When the app config has no onboarding path, a
            // web page is opened at the environment's web base URL joined with the configured
            // onboarding path; otherwise that path is opened as a fragment page.
            getActivity().finish();
            String configWebUrl = IWProperty.t("global", GlobalBean.class).getOnboardingWebUrl();
            String t = AppConfigManager.getInstance().getOnBoarding();
            if (TextUtils.isEmpty(t)) {
                RouterUtils.jumpPageByUrl(getContext(), 3, "", AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + configWebUrl);
            } else {
                RouterUtils.jumpToFragmentPage(getContext(), t);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Sends the current number's account, prefix and subscriber id to LoanVm. A subscriber id that
     * cannot be parsed becomes 0. The answer arrives through the getLoanInfoResp observer, which
     * also dismisses loading.
     */
    private void queryLoanInfo() {
        LoanInfoReq req = new LoanInfoReq();
        req.setAccNbr(mPurchaseInfo.getmAccNber());
        req.setAcctId(mPurchaseInfo.getmDefaultAcctId());
        req.setPrefix(mPurchaseInfo.getmPrefix());
        req.setSubsId(ParseNumberUtils.parseLong(mPurchaseInfo.getmSubsId(), 0));
        showLoading();
        loanVm.queryLoanInfo(req);
    }
    
    /**
     * The button is enabled only when the active loan type has a non-empty selected amount and a
     * number with a non-empty account number is chosen. Either check failing disables it and
     * returns early.
     */
    private void checkLoanButtonState() {
        if (isSmsLoan()) {
            if(TextUtils.isEmpty(selectedSmsAmountInfo.getValue())){
                mBinding.btnAirtime.setEnabled(false);
                return;
            }
            if(mPurchaseInfo == null || TextUtils.isEmpty(mPurchaseInfo.getmAccNber())){
                mBinding.btnAirtime.setEnabled(false);
                return;
            }
            mBinding.btnAirtime.setEnabled(true);
        } else {
            if(TextUtils.isEmpty(selectedAmountInfo.getValue())){
                mBinding.btnAirtime.setEnabled(false);
                return;
            }
            if(mPurchaseInfo == null || TextUtils.isEmpty(mPurchaseInfo.getmAccNber())){
                mBinding.btnAirtime.setEnabled(false);
                return;
            }
            mBinding.btnAirtime.setEnabled(true);
        }
    }

    /**
     * The parameter shadows the mPurchaseInfo field with the same value.
     */
    private void preCheck(OnPurchaseInfo mPurchaseInfo) {
        showLoading();
        PreCheckReq req = new PreCheckReq();
        req.setSubsId(mPurchaseInfo.getmSubsId());
        req.setPrefix(mPurchaseInfo.getmPrefix());
        req.setAccNbr(mPurchaseInfo.getmAccNber());
        req.setSubsEvent(SUBS_EVENT);
        SubsRepository.getRepository().preCheck(req, new BaseResp.CallBack<PreCheckResp>() {

            @Override
            public void onSuccess(BaseResp<PreCheckResp> resp) {
                dismissLoading();
                if (resp.getData() != null) {
                    // Only an operateFlag of "Y" reveals the data section. Any other flag shows
                    // the not-available empty view and disables the button. A response with null
                    // data changes no views beyond dismissing loading.
                    if (TextUtils.equals(resp.getData().getOperateFlag(), "Y")) {
                        mBinding.llEmptyData.setVisibility(View.GONE);
                        mBinding.llSetData.setVisibility(View.VISIBLE);
                        checkLoanButtonState();
                    } else {
                        dismissLoading();
                        CommonEmptyView clpEmptyView24 = new CommonEmptyView(mActivity);
                        clpEmptyView24.setEmptyInfo(IWI18n.getInstance().t("lb_not_available","Not Available"),
                                IWI18n.getInstance().t("lb_check_status_tip_2","Please check the status or account type of your number."),
                                IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
                        emptyAdapter.setEmptyView(clpEmptyView24.getView());
                        mBinding.llEmptyData.setVisibility(View.VISIBLE);
                        mBinding.llSetData.setVisibility(View.GONE);
                        mBinding.btnAirtime.setEnabled(false);
                    }
                }
            }

            @Override
            public void onError(BaseResp<PreCheckResp> resp) {
                dismissLoading();
                IWToastUtils.showToast(resp.getResultMsg());
                CommonEmptyView clpEmptyView24 = new CommonEmptyView(mActivity);
                clpEmptyView24.setEmptyInfo(IWI18n.getInstance().t("lb_not_available","Not Available"),
                        IWI18n.getInstance().t("lb_check_status_tip_2","Please check the status or account type of your number."),
                        IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
                emptyAdapter.setEmptyView(clpEmptyView24.getView());
                mBinding.llEmptyData.setVisibility(View.VISIBLE);
                mBinding.llSetData.setVisibility(View.GONE);
                mBinding.btnAirtime.setEnabled(false);
            }
        });
    }

    /**
     * 处理输入OTP弹窗
     */
    private void processOtpDialog() {
        // Any open balance dialog is closed before a new one replaces the reference, so only the
        // latest dialog receives the masking tip and OTP autofill.
        dismissOtpDialog();
        otpDialog = new ClpCommonOtpConfirmDialog(getContext());
        otpDialog.setNeedOtp(isNeedOtp);
        otpDialog.setDiaTitle(IWI18n.getInstance().t("lb_loan_amount","Loan Amount"));
        otpDialog.setBusinessType("loan");
        otpDialog.setPrice(selectedAmountInfo.getValue());
        otpDialog.setCanceledOnTouchOutside(false);
        otpDialog.setContent("", "", mPurchaseInfo.getmAccNber());
        otpDialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                dismissOtpDialog();
            }

            // Confirming does not close the dialog. It stays open until a successful loan response
            // dismisses it, so a wrong-OTP result can be shown in place.
            @Override
            public void onRightBtnClick(String otp) {
                //跳转结果页或失败弹窗
                processLoan(otp);
            }
        });
        otpDialog.show();
        // The masking tip needs an account number, so it is requested only when one is present.
        if (!TextUtils.isEmpty(mPurchaseInfo.getmAccNber())) {
            queryMaskingRule();
        }
        if (isNeedOtp) {
            // The SMS receiver is registered only after an OTP is successfully requested, so
            // autofill listens just while a code is expected.
            otpDialog.getOTPInputEdit().setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
                @Override
                public void onGetSuccess(String otp) {
                    smsRegister();
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }

    /**
     * 处理SMS贷款OTP弹窗
     * */
    private void processSmsLoanDialog() {
        // Mirrors processOtpDialog, but the price row is labelled "SMS" and shows the selected SMS
        // amount with a trailing space.
        dismissSmsOtpDialog();
        smsOtpDialog = new ClpCommonOtpConfirmDialog(getContext());
        smsOtpDialog.setNeedOtp(isNeedOtp);
        smsOtpDialog.setDiaTitle(IWI18n.getInstance().t("lb_loan_amount","Loan Amount"));
        smsOtpDialog.setBusinessType("loan");
        smsOtpDialog.setCustomPrice(IWI18n.getInstance().t("lb_sms","SMS"),
                selectedSmsAmountInfo.getValue() + " ");
        smsOtpDialog.setCanceledOnTouchOutside(false);
        smsOtpDialog.setContent("", "", mPurchaseInfo.getmAccNber());
        smsOtpDialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                dismissSmsOtpDialog();
            }

            @Override
            public void onRightBtnClick(String otp) {
                //跳转结果页或失败弹窗
                processLoan(otp);
            }
        });
        smsOtpDialog.show();
        if (!TextUtils.isEmpty(mPurchaseInfo.getmAccNber())) {
            queryMaskingRule();
        }
        if(isNeedOtp){
            smsOtpDialog.getOTPInputEdit().setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
                @Override
                public void onGetSuccess(String otp) {
                    smsRegister();
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }

    /*get MaskingRule*/
    public void queryMaskingRule() {
        // Runs asynchronously. When the masked number arrives, it fills the "tip_otp_common"
        // template on every dialog reference that is non-null, including one already dismissed.
        PageBaseMaskingUtil.getInstance().getMaskingString(getActivity(), mPurchaseInfo.getmAccNber(), str -> {
            if (null != otpDialog) {
                otpDialog.setTipsColorAndText("blue", String.format(IWI18n.getInstance().t("tip_otp_common"), str));
            }
            if (null != smsOtpDialog) {
                smsOtpDialog.setTipsColorAndText("blue", String.format(IWI18n.getInstance().t("tip_otp_common"), str));
            }
        });

    }

    /**
     * The account number and prefix come from purchaseView's current purchase info, while the
     * subscriber id comes from mPurchaseInfo, with 0 when it cannot be parsed.
     */
    private void processLoan(String otp) {
        showLoading();
        LoanReq req = new LoanReq();
        req.setAccNbr(binding.purchaseView.getPurchaseInfo().getmAccNber());
        req.setPrefix(binding.purchaseView.getPurchaseInfo().getmPrefix());
        req.setOtp(otp);
        req.setSubsId(ParseNumberUtils.parseLong(mPurchaseInfo.getmSubsId(), 0));
        // An SMS loan sends type "SMS" with the SMS amount; a balance loan sends an empty type
        // with the balance amount. The result returns through the getLoanResp observer.
        if (isSmsLoan()) {
            req.setLoanType(LoanFragment.SMS);
            req.setFormatAmount(selectedSmsAmountInfo.getValue());
        } else {
            req.setLoanType("");
            req.setFormatAmount(selectedAmountInfo.getValue());
        }
        loanVm.processLoan(req);
    }

    @Override
    public void initData() {
        // Loading stays visible until the forced loan config answers. properties is read only
        // after loadConfig has been called with the kit's raw config.
        showLoading();
        loadConfig(R.raw.loankit_config);
        initImmersion();

        resultRouterPath = properties.getProperty("successPath");
        if (TextUtils.isEmpty(resultRouterPath)) {
            resultRouterPath = "/common/result";
        }
        // The forced config carries the amount lists and loan types; an answer that is not an
        // AirtimeAmountConfig leaves the amount cards empty.
        getConfigService().getForceConfig("ecare.loan.config", AirtimeAmountConfig.class, true, object -> {
            dismissLoading();
            if (object instanceof AirtimeAmountConfig) {
                AirtimeAmountConfig dataList = (AirtimeAmountConfig) object;
                packageAirtimeAmount(dataList);
            }
        });

        // isNeedOtp changes only on an exact "N" or "Y" for the "loan" key; a missing key or any
        // other value keeps the current setting.
        getConfigService().getConfigSimply(getActivity(), "ecare.otp.rule", HashMap.class, data -> {
            if (data instanceof HashMap) {
                HashMap<String, String> value = (HashMap<String, String>) data;
                String loadRule = value.get("loan");
                if (TextUtils.isEmpty(loadRule)) {
                    return;
                }
                if (TextUtils.equals(loadRule, "N")) {
                    isNeedOtp = false;
                } else if (TextUtils.equals(loadRule, "Y")) {
                    isNeedOtp = true;
                }
            }
        });
    }



    /**
     * Runs on the main thread. A balance event refreshes the purchase card's credit limit, and a
     * loan-info event re-queries loan info. Both are ignored while no number is chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message){
        if(message.getEventType().equals("EVENT_UPDATE_MY_BALANCE")){
            if (mBinding.purchaseView.getPurchaseInfo() == null) {
                return;
            }
            mBinding.purchaseView.queryBalanceCreditLimit();
        } else if(message.getEventType().equals("EVENT_UPDATE_LOAN_INFO")){
            if (mBinding.purchaseView.getPurchaseInfo() == null) {
                return;
            }
            queryLoanInfo();
        }
    }

    /**
     * 与沉浸式颜色合并
     */
    private void initImmersion() {
        // Immersion is on only when the "immersionShow" property is exactly "true".
        boolean isShowImmersion = TextUtils.equals("true", properties.getProperty("immersionShow"));
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_loan_balance"));
        // The same sizing runs whenever either tipsLoanAlready or purchaseView lays out. The
        // listeners are never removed, so the height is recomputed on every layout pass, and the
        // null check stops this once the binding is gone.
        mBinding.tipsLoanAlready.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mBinding == null) {
                    return;
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                int[] position = {0, 0};
                mBinding.purchaseView.getLocationOnScreen(position);
                int y = position[1];
                // 测量 View 的高度
                int height = mBinding.purchaseView.getHeight()+y+mBinding.tipsLoanAlready.getHeight()+SizeUtils.dp2px(27)+SizeUtils.dp2px(16);
                params.height = height;
                mBinding.viewBg.setLayoutParams(params);
                if(!isShowImmersion){
                    mBinding.viewBg.setImmersion(y);
                }
            }
        });
        mBinding.purchaseView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mBinding == null) {
                    return;
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                int[] position = {0, 0};
                mBinding.purchaseView.getLocationOnScreen(position);
                int y = position[1];
                // 测量 View 的高度
                int height = mBinding.purchaseView.getHeight()+y+mBinding.tipsLoanAlready.getHeight()+SizeUtils.dp2px(27)+SizeUtils.dp2px(16);
                params.height = height;
                mBinding.viewBg.setLayoutParams(params);
                if (!isShowImmersion) {
                    mBinding.viewBg.setImmersion(y);
                }
            }
        });
        //沉浸式状态栏
        if (isShowImmersion) {
            //状态栏非浅色模式
            BarUtils.setStatusBarLightMode(getActivity(), false);
            //设置状态栏颜色
            BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.transparent));
            //沉浸式状态栏，需要把title背景颜色设置成透明
            binding.titleBar.setBackgroundColor(0);
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            mBinding.titleBar.setRightFirstImageViewResource(R.drawable.wgtpage_ic_history_white);
        } else {
            //状态栏浅色模式
            BarUtils.setStatusBarLightMode(getActivity(), true);
            BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));//设置状态栏颜色
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
            mBinding.titleBar.setRightFirstImageViewResource(R.drawable.wgtres_ic_title_black_history);
            mBinding.titleBar.setBackgroundColor(-1);
        }
    }

    /**
     * Reads the "loanBalance" property once from initView. When it is missing, every flag stays
     * false and both views keep their layout visibility.
     */
    public void getLoanProperty() {

        loanBean = IWProperty.t("loanBalance", LoanBean.class);
        if (loanBean == null) {
            return;
        }
        showUnpaidLoan = loanBean.isShowUnpaidLoan();
        subsEventPreCheck = loanBean.isSubsEventPreCheck();

        showHis = loanBean.isShowHis();
        showRepayHis = loanBean.isShowRepayHis();

        if (showUnpaidLoan) {
            mBinding.tipsLoanAlready.setVisibility(View.VISIBLE);
        } else {
            mBinding.tipsLoanAlready.setVisibility(View.GONE);
        }

        if (showHis) {
            mBinding.titleBar.setRightFirstImageVisibility(View.VISIBLE);
        } else {
            mBinding.titleBar.setRightFirstImageVisibility(View.INVISIBLE);
        }
    }

    /**
     * Does nothing unless the balance amount list is non-empty, so an empty balance list also
     * leaves the SMS card unfilled. hasTwoTransfer runs first, so `types` and the section
     * visibility are set before the cards are filled.
     */
    private void packageAirtimeAmount(AirtimeAmountConfig config) {
        if (config == null) {
            return;
        }
        List<String> amountList = config.getAmountList();
        List<String> smsAmountList = config.getSmsAmountList();
        List<String> smsBalanceAmountList = config.getSmsBalanceAmountList();
        List<String> serviceChargeList = config.getServiceChargeList();
        List<String> smsServiceChargeList = config.getSmsServiceChargeList();
        if (amountList == null || amountList.isEmpty()) {
            return;
        }

        if (hasTwoTransfer(config.getLoanType())) {
            initTab();
        }
        List<AmountItemBean> dataList = new ArrayList<>();
        List<AmountItemBean> smsDataList = new ArrayList<>();
        if (amountList != null && !amountList.isEmpty()) {
            int size = amountList.size();
            for (int i = 0; i < size; i++) {
                // Items pair by index: amount i takes service charge i as its Ojb. A missing or
                // null charge list is caught and logged, leaving Ojb unset. For example, three
                // amounts with two charges leaves the third item without a hint.
                String amount = amountList.get(i);
                AmountItemBean bean = new AmountItemBean();
                bean.setAmountDisplayDiscountPrice(amount);
                bean.setAmountDiscountPrice(amount);
                try {
                    bean.setOjb(serviceChargeList.get(i));
                } catch (Exception e) {
                    LogUtils.e("Exception occurred while setting Ojb: " + e);
                }
                dataList.add(bean);
            }
        }

        if (smsAmountList != null && !amountList.isEmpty()) {
            int size = smsAmountList.size();
            for (int i = 0; i < size; i++) {
                // For SMS items, index i pairs the SMS amount with SMS balance amount i and SMS
                // service charge i, and each item is labelled with the SMS unit.
                String amount = smsAmountList.get(i);
                AmountItemBean bean = new AmountItemBean();
                bean.setAmountDisplayDiscountPrice(amount);
                bean.setSmsDisplayPrice(smsBalanceAmountList.get(i));
                bean.setAmountDiscountPrice(amount);
                bean.setUnit(IWI18n.getInstance().t("lb_sms","SMS"));
                try {
                    bean.setOjb(smsServiceChargeList.get(i));
                } catch (Exception e) {
                    LogUtils.e("Exception occurred while setting Ojb for SMS: " + e);
                }
                smsDataList.add(bean);
            }
        }
        mBinding.balanceAmountCardView.setDataList(dataList);
        // Both cards show a unit in the title only when "amountCardTitleShowUnit" is exactly
        // "true".
        mBinding.balanceAmountCardView.setTitleUnitShow(TextUtils.equals("true", properties.getProperty("amountCardTitleShowUnit")));

        mBinding.smsAmountCardView.setDataList(smsDataList);
        mBinding.smsAmountCardView.setTitleUnitShow(TextUtils.equals("true", properties.getProperty("amountCardTitleShowUnit")));
    }

    /**
     * Builds one button-style tab per configured type, in config order, then selects the first. A
     * type other than BALANCE or SMS still gets a tab but no name.
     */
    private void initTab() {
        mBinding.tabLayout.setVisibility(View.VISIBLE);
        List<PageBaseTabInfo> tabInfoList = new ArrayList<>();
        for (String type : types) {
            //定义分类集合对象
            PageBaseTabInfo pageBaseTabInfo = new PageBaseTabInfo();
            //添加到分类集合
            pageBaseTabInfo.setCatgCode(type);
            if (TextUtils.equals(type, BALANCE)) {
                pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_loan_type_BALANCE", "Loan Balance"));
            }
            if (TextUtils.equals(type, SMS)) {
                pageBaseTabInfo.setName(IWI18n.getInstance().t("lb_loan_type_SMS", "Loan SMS"));
            }
            tabInfoList.add(pageBaseTabInfo);
        }
        mBinding.tabLayout.setTabBinderType("BUTTON");
        mBinding.tabLayout.addData(tabInfoList);
        processTabLayoutClick(0);
    }

    /**
     * 处理Tab点击
     *
     * @param position 下标
     */
    private void processTabLayoutClick(int position) {
        // reset clears every tab's selection before the chosen one is marked. Only the two known
        // codes switch sections; any other code leaves both sections as they were before the
        // button re-check.
        if (mBinding == null) {
            return;
        }
        selectObj = mBinding.tabLayout.get(position);
        if (selectObj == null) {
            return;
        }
        mBinding.tabLayout.reset();
        selectObj.setSelected(true);

        switch (selectObj.getCatgCode()) {
            case BALANCE:
                mBinding.llBalanceLoan.setVisibility(View.VISIBLE);
                mBinding.llSmsLoan.setVisibility(View.GONE);
                break;
            case SMS:
                mBinding.llBalanceLoan.setVisibility(View.GONE);
                mBinding.llSmsLoan.setVisibility(View.VISIBLE);
                break;
        }

        checkLoanButtonState();
    }

    /**
     * A single configured type decides the mode directly: ["SMS"] is always SMS, and ["BALANCE"]
     * never is. With two or more types, the selected tab decides; for example, ["BALANCE","SMS"]
     * with the SMS tab selected returns true.
     */
    private boolean isSmsLoan() {
        if (types == null) {
            return false;
        }
        if (types.length == 0) {
            return false;
        }
        if (types.length == 1) {
            if (TextUtils.equals(types[0], LoanFragment.BALANCE)) {
                return false;
            }
            if (TextUtils.equals(types[0], LoanFragment.SMS)) {
                return true;
            }
        }
        return selectObj != null && TextUtils.equals(selectObj.getCatgCode(), LoanFragment.SMS);
    }

    /**
     * Stores the split into `types` as a side effect, and for a single known type shows its
     * section directly. String.split drops trailing empty entries, so "BALANCE," gives one type
     * and "," gives none. "BALANCE,SMS" returns true, so tabs are built.
     */
    private boolean hasTwoTransfer(String loanType) {
        if (TextUtils.isEmpty(loanType)) {
            return false;
        }
        types = loanType.split(",");
        if (types.length == 0) {
            return false;
        }
        if (types.length == 1) {
            if (TextUtils.equals(types[0], LoanFragment.BALANCE)) {
                mBinding.llBalanceLoan.setVisibility(View.VISIBLE);
                mBinding.llSmsLoan.setVisibility(View.GONE);
            }
            if (TextUtils.equals(types[0], LoanFragment.SMS)) {
                mBinding.llBalanceLoan.setVisibility(View.GONE);
                mBinding.llSmsLoan.setVisibility(View.VISIBLE);
            }
            return false;
        }
        return true;
    }

    @Override
    public void initViewModel() {
        // Activity-scoped, so the ViewModel and its live data are shared with other fragments of
        // the same activity.
        loanVm = getActivityScopeViewModel(LoanVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        loanVm.getLoanInfoResp().observe(this, new IWObserver<LoanInfoResp>() {
            @Override
            public void onIWChanged(LoanInfoResp resp) {
                dismissLoading();
                if(resp != null){
                    loanInfoResp = resp;
                    LoanInfoResp.LoanInfoDTO loanInfo = loanInfoResp.getLoanInfo();
                    if(loanInfo != null){
                        // A non-zero unpaid service fee splits the display: price shows the unpaid
                        // amount and a separate row shows the fee. Otherwise the fee row is
                        // hidden, and price shows the unpaid total.
                        if((loanInfo.getUnpaidServiceFee() !=null) && (loanInfo.getUnpaidServiceFee() != 0)){
                            binding.llServiceCharge.setVisibility(View.VISIBLE);
                            String loanInfoUnpaidAmount = loanInfo.getUnpaidAmountDisplay();
                            binding.price.setValue(loanInfoUnpaidAmount);
                            String serviceCharge = loanInfo.getUnpaidServiceFeeDisplay();
                            binding.csServiceCharge.setValue(serviceCharge);
                        } else {
                            binding.llServiceCharge.setVisibility(View.GONE);
                            String loanInfoUnpaidAmount = loanInfo.getUnpaidTotalAmountDisplay();
                            binding.price.setValue(loanInfoUnpaidAmount);
                        }
                    } else {
                        binding.price.setValue("--");
                        binding.csServiceCharge.setValue("--");
                    }
                } else {
                    binding.price.setValue("--");
                    binding.csServiceCharge.setValue("--");
                }
            }
        });
        loanVm.getLoanResp().observe(this, new IWObserver<BaseResp<LoanResp>>() {
            @Override
            public void onIWChanged(BaseResp<LoanResp> resp) {
                dismissLoading();
                // On success, one specific cached project code first queries the account balance
                // for the result page; other projects go straight to it. Both OTP dialogs close in
                // either case.
                if (resp.isSuccess() && resp.getData() != null) {
                    String projectCode = IWSp.with().getString("sp_cached_project_code");
                    if(TextUtils.equals(projectCode, "5523")) {
                        queryAccountBalance(resp.getData());
                    } else {
                        processLoanSuccessResult(resp.getData());
                    }
                    dismissOtpDialog();
                    dismissSmsOtpDialog();
                } else {
                    // One specific result code marks the OTP as wrong on every existing dialog and
                    // returns, keeping the dialogs open for another try.
                    if(TextUtils.equals(resp.getResultCode(), "40904106")){
                        if(otpDialog != null){
                            otpDialog.setOtpInputWrong(resp.getResultMsg());
                        }
                        if(smsOtpDialog != null){
                            smsOtpDialog.setOtpInputWrong(resp.getResultMsg());
                        }
                        return;
                    }
                    // An empty message leaves whatever error text the reused dialog already holds.
                    if (!TextUtils.isEmpty(resp.getResultMsg())) {
                        clpCommonErrorDialog.setErrorText(resp.getResultMsg());
                    }
                    clpCommonErrorDialog.setErrorImg(R.drawable.wgtpage_bg_error);
                    clpCommonErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again", "Try Again"));
                    clpCommonErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_loan_failure"));
                    clpCommonErrorDialog.show();
                }
            }
        });
    }

    /**
     * Closes the dialog only when it is showing; the reference is kept, so later masking and error
     * updates still reach it.
     */
    private void dismissOtpDialog(){
        if (otpDialog != null && otpDialog.isShowing()) {
            otpDialog.dismiss();
        }
    }

    private void dismissSmsOtpDialog(){
        if (smsOtpDialog != null && smsOtpDialog.isShowing()) {
            smsOtpDialog.dismiss();
        }
    }

    /**
     * 借款失败后，跳转失败结果页
     */
    private void processLoanFailedResult(BaseResp<LoanResp> resp){
        // Builds a failure result bean with the server message and a try-again button, and always
        // routes to "/common/result" rather than resultRouterPath.
        RouterParams params = new RouterParams();
        HashMap<String, Object> bundle = new HashMap<>();
        PageBaseCommonResultBean commonResultBean = new PageBaseCommonResultBean();
        commonResultBean.setStateTitle(IWI18n.getInstance().t("lb_borrowing_failure"));
        commonResultBean.setState(false);
        commonResultBean.setBtn1Msg(IWI18n.getInstance().t("btn_try_again"));
        commonResultBean.setErrorMsg(resp.getResultMsg());
        bundle.put("commonResultBean", commonResultBean);
        params.setParamsObj(bundle);
        RouterUtils.jumpToFragmentPage(getActivity(), "/common/result", params);
    }

    /**
     * 借款成功后，跳转成功结果页
     */
    private void processLoanSuccessResult(LoanResp response) {
        RouterParams params = new RouterParams();
        HashMap<String, Object> bundle = new HashMap<>();
        PageBaseCommonResultBean commonResultBean = new PageBaseCommonResultBean();
        //成功标题
        commonResultBean.setStateTitle(IWI18n.getInstance().t("lb_borrowing_successfully"));
        commonResultBean.setState(true);
        // A LinkedHashMap keeps the rows in insertion order: the number first, then two amount
        // rows.
        LinkedHashMap<String, String> itemList = new LinkedHashMap<>();
        //订单信息
        itemList.put(IWI18n.getInstance().t("lb_your_number"),
                PageBaseStringUtils.separateStringFollowProperty(mPurchaseInfo.getmAccNber()));
        // SMS results show the SMS count with the SMS unit appended directly, plus the amount to
        // repay. Balance results show the borrowed amount and the post-loan balance from the loan
        // response.
        if (isSmsLoan()) {
            itemList.put(IWI18n.getInstance().t("lb_loan_sms","Loan SMS"),
                    selectedSmsAmountInfo.getValue() + IWI18n.getInstance().t("lb_sms","SMS"));
            itemList.put(IWI18n.getInstance().t("lb_repay_balance","Repay Balance"),
                    NumberFormatUtil.getCurrencyValue(false, response.getAmountDisplay()));
        } else {
            itemList.put(IWI18n.getInstance().t("lb_borrow_amount"),
                    NumberFormatUtil.getCurrencyValue(false, response.getAmountDisplay()));
            itemList.put(IWI18n.getInstance().t("lb_balance"),
                    NumberFormatUtil.getCurrencyValue(false, response.getAfterBalDisplay()));
        }
        commonResultBean.setItemList(itemList);
        bundle.put("commonResultBean", commonResultBean);
        params.setParamsObj(bundle);
        RouterUtils.jumpToFragmentPage(getActivity(), resultRouterPath, params);
    }

    /**
     * Used for one project code. It fetches the default account's balance and builds the same
     * result page as processLoanSuccessResult, except that the balance row uses the freshly
     * queried balance.
     */
    private void queryAccountBalance(LoanResp response){
        AccountBalanceReq req = new AccountBalanceReq();
        req.setAcctNbr(mPurchaseInfo.getmDefaultAcctNbr());
        req.setAcctId(String.valueOf(mPurchaseInfo.getmDefaultAcctId()));
        com.selvizo.service.module.Module.getBalanceService().queryAccountBalance(req, new BalanceCallBack() {
            @Override
            public void onResult(Balance balance) {
                dismissLoading();
                RouterParams params = new RouterParams();
                HashMap<String, Object> bundle = new HashMap<>();
                PageBaseCommonResultBean commonResultBean = new PageBaseCommonResultBean();
                //成功标题
                commonResultBean.setStateTitle(IWI18n.getInstance().t("lb_borrowing_successfully"));
                commonResultBean.setState(true);
                LinkedHashMap<String, String> itemList = new LinkedHashMap<>();
                //订单信息
                itemList.put(IWI18n.getInstance().t("lb_your_number"),
                        PageBaseStringUtils.separateStringFollowProperty(mPurchaseInfo.getmAccNber()));
                if (isSmsLoan()) {
                    itemList.put(IWI18n.getInstance().t("lb_loan_sms","Loan SMS"),
                            selectedSmsAmountInfo.getValue() + IWI18n.getInstance().t("lb_sms","SMS"));
                    itemList.put(IWI18n.getInstance().t("lb_repay_balance","Repay Balance"),
                            NumberFormatUtil.getCurrencyValue(false, response.getAmountDisplay()));
                } else {
                    itemList.put(IWI18n.getInstance().t("lb_borrow_amount"),
                            NumberFormatUtil.getCurrencyValue(false, response.getAmountDisplay()));
                    itemList.put(IWI18n.getInstance().t("lb_balance"),
                            NumberFormatUtil.getCurrencyValue(false, balance.getFormatBalance()));
                }
                commonResultBean.setItemList(itemList);
                bundle.put("commonResultBean", commonResultBean);
                params.setParamsObj(bundle);
                RouterUtils.jumpToFragmentPage(getActivity(), resultRouterPath, params);
            }
        });
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_loan_balance");
    }

    /* sms otp begin */
    private void smsRegister() {
        // Any earlier receiver is unregistered before a new one is created, so repeated OTP
        // requests never leave two receivers active.
        if (smsManager != null) {
            smsManager.unregisterReceiver();
        }
        smsManager = new SmsManager(getActivity(), new SmsManager.OnSmsRetrieverListener() {
            @Override
            public void OnSmsRetriever(String content) {
                fillOtp(content);
            }
        });
        smsManager.registerReceiver();
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the guarded registration in initView and the receiver
        // created by smsRegister.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (smsManager != null) {
            smsManager.unregisterReceiver();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SMS result is parsed only when a receiver exists and at least one OTP dialog has
        // been created; fillOtp ignores an empty code.
        super.onActivityResult(requestCode, resultCode, data);
        if (smsManager != null) {
            if (otpDialog != null || smsOtpDialog != null) {
                String otpCode = smsManager.processSmsResult(requestCode, resultCode, data);
                fillOtp(otpCode);
            }
        }
    }

    /**
     * Fills the dialog that matches the current loan type and does nothing when that dialog was
     * never created. The field is cleared before the code is written, and the cursor moves after
     * the code only when the field has focus.
     */
    private void fillOtp(String otpCode) {
        if (!TextUtils.isEmpty(otpCode)) {
            EditText editText;
            if (isSmsLoan()) {
                if (smsOtpDialog == null) {
                    return;
                }
                editText = smsOtpDialog.getOTPInputEdit().getEditView();
            } else {
                if (otpDialog == null) {
                    return;
                }
                editText = otpDialog.getOTPInputEdit().getEditView();
            }
            editText.setText("");
            editText.setText(otpCode);
            if (editText.isFocused()) {
                editText.setSelection(otpCode.length());
            }
        }
    }
    /* sms otp end */

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLocalData() {
    }
}
