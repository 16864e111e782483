/*
 * Runs a phone top-up screen with two modes: the user picks a number in the subscriber card, then
 * either chooses an amount to pay online or enters a voucher PIN to recharge by voucher.
 * Base-class hooks set it up: initLocalData reads router arguments, initView builds dialogs and
 * styled hint texts, initData loads config and decides which modes show, initListener wires the
 * views, and initLiveDataObserve reacts to view-model results. Requests go to several
 * activity-scoped view models, and their LiveData observers move the flow on. Most observers
 * dismiss the loading state, then open the payment, web or result page, or show an error. Fields
 * such as isVcRecharge, paymentDisplayPrice, paymentPrice and emailFinal are set by listeners and
 * read later when requests, result pages and trace events are built.
 */
package com.selvizo.rechargekit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.PriceFormatUtil;
import com.selvizo.basemodule.utils.SecurityUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseCommonResultBean;
import com.selvizo.pagebase.bean.PageBaseResultBean;
import com.selvizo.pagebase.bean.PayMethodBean;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.utils.PageBaseStringUtils;
import com.selvizo.pagebase.widget.ClpCommonErrorDialog;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.pagebase.widget.ClpConfirmTitleDialog;
import com.selvizo.pagebase.widget.ClpOnlinePayDialog;
import com.selvizo.pagebase.widget.ClpPaymentPasswordDialog;
import com.selvizo.payment.constant.PayType;
import com.selvizo.payment.uibean.PayNeedDataBean;
import com.selvizo.payment.uibean.PayRechargeBean;
import com.selvizo.rechargekit.databinding.PagekitRechargeFragmentRechargeBinding;
import com.selvizo.rechargekit.dialog.RechargeOnlineEmailDialog;
import com.selvizo.repository.ads.entity.response.AdBean;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.recharge.entity.request.OnlineTopUpReq;
import com.selvizo.repository.balance.recharge.entity.request.TopUpPreCheckReq;
import com.selvizo.repository.balance.recharge.entity.request.VcTopUpReq;
import com.selvizo.repository.balance.recharge.entity.response.ActivateDoubleRechargeResp;
import com.selvizo.repository.balance.recharge.entity.response.OnlineTopUpResp;
import com.selvizo.repository.balance.recharge.entity.response.TopUpAmountResp;
import com.selvizo.repository.balance.recharge.entity.response.TopUpPreCheckResp;
import com.selvizo.repository.balance.recharge.entity.response.VcTopUpResp;
import com.selvizo.repository.dmc.entity.response.CampaignInfoResp;
import com.selvizo.repository.order.entity.request.PaymentInfoBean;
import com.selvizo.repository.order.entity.request.QryPayCListReq;
import com.selvizo.repository.order.entity.response.QryPayCListResp;
import com.selvizo.repository.payment.entity.request.PrePayReq;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.payment.entity.response.PrePayResp;
import com.selvizo.repository.payment.repository.PaymentRepository;
import com.selvizo.repository.recharge.entity.request.ReloadInfoReq;
import com.selvizo.repository.recharge.entity.response.ReloadInfoResp;
import com.selvizo.repository.subs.entity.request.PhoneNumberBean;
import com.selvizo.repository.subs.entity.request.PreCheckReq;
import com.selvizo.repository.subs.entity.response.PhoneNumberBeanResp;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.payment.PaymentResult;
import com.selvizo.service.payment.PaymentService;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.vm.dmc.vm.DmcVm;
import com.selvizo.vm.myprofilevm.vm.SubsVm;
import com.selvizo.vm.packagesvm.vm.PackagesVm;
import com.selvizo.vm.payment.vm.PaymentVm;
import com.selvizo.vm.topupvm.vm.ReloadVm;
import com.selvizo.vm.topupvm.vm.TopUpVm;
import com.selvizo.widgetbase.titlebar.listener.OnRightIconClickListener;
import com.selvizo.widgetbusiness.amountcard.AmountCard;
import com.selvizo.widgetbusiness.amountcard.bean.AmountItemBean;
import com.selvizo.widgetbusiness.amountcard.bean.CustomAmountItemBean;
import com.selvizo.widgetbusiness.bankcarddialog.BankCardBean;
import com.selvizo.widgetbusiness.bankcarddialog.SelectBankCardDialog;
import com.selvizo.widgetbusiness.propertybean.PayCPaymentBean;
import com.selvizo.widgetbusiness.propertybean.RechargeBean;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.selvizo.widgetbusiness.vccard.VcCardResultInterface;
import com.selvizo.widgetbusiness.vccard.VcCardView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding type matches the layout returned by bindLayout, and mBinding is used throughout
 * without null checks, except in the global-layout listener in initImmersion.
 */
public class RechargeFragment extends PageBaseVmBaseFragment<PagekitRechargeFragmentRechargeBinding> {

    /**
     * Compared against the entries of rechargeBean.getRechargeType() in initData to decide which
     * input mode a tab or the single label stands for.
     */
    private static final String PAYMENT_STYLE_ONLINE = "onlineRecharge";
    private static final String PAYMENT_STYLE_VCRECHARGE = "vcRecharge";
    /**
     * Sent as the subscription event of the pre-check request built in preCheck.
     */
    private static final String SUBS_EVENT = "VC_RECHARGE";
    private TopUpVm topUpVm;
    /**
     * True while the voucher input is the active mode. It picks what the Next button does, which
     * trace properties are sent, and whether the result page gets the voucher response with index
     * "2" or the online response with index "1".
     */
    private boolean isVcRecharge = false;
    private Drawable wrappedDrawableSelected;
    private Drawable wrappedDrawableNormal;
    /**
     * Amount as a long, set from a preset's getAmount or derived from the custom amount. In this
     * class it is only read when trace events are built.
     */
    private long paymentPrice;
    /**
     * True when the last reload-info result or event said there is no auto top-up plan. The
     * auto-reload row click then opens the setup page instead of the preview page.
     */
    private boolean isNoAuto;
    /**
     * Both hint texts are built once in initView. The EventBus handler and the reload-info
     * observer swap them into tvAutoReload and do not rebuild them.
     */
    private SpannableString spannableStringNew;
    private SpannableString spannableStringChange;
    /**
     * The last successful online or voucher responses are kept so the result page can receive the
     * one that matches the active mode.
     */
    private OnlineTopUpResp onlineTopUpResp;
    private VcTopUpResp vcTopUpResp;
    /**
     * Route of the page opened after a successful recharge. It comes from the successPath
     * property, with a built-in fallback.
     */
    private String resultRouterPath;
    /**
     * Amount as the user sees it. It is null until an amount is chosen and becomes empty when the
     * custom field is cleared. The tab handlers enable Next only when it is non-empty, and
     * pre-check, prepay and the result rows all send or show this string.
     */
    private String paymentDisplayPrice;
    /**
     * Set only when the reload-info response carries auto-reload data. It is passed on to the
     * preview page.
     */
    private ReloadInfoResp reloadInfo;
    private boolean canAutoRecharge;
    private boolean isShowCustom = true;
    private SubsVm subsVm;
    private ReloadVm reloadVm;
    /**
     * Forwarded as a "true"/"false" string to the QR scan page in processScan.
     */
    private boolean vcPinRegexExtract;
    /**
     * True when the first tab stands for online payment. Both tab click handlers read it to know
     * which mode they switch to.
     */
    private boolean isAmountOnlineFirst = true;
    String onlineTopUpTips;
    /**
     * Cleared by the card's empty-data and error callbacks and set again on a number change. The
     * history icon refuses to navigate while it is false.
     */
    private boolean inputNumberTrue = true;
    private boolean queryGcpPromotion = false;
    private boolean canForOthers = false;
    /**
     * Starts true and is only turned off by getPaymentSwitchConfig when the config value is
     * exactly "N". Nothing in this class sets it back.
     */
    private boolean isOnlinePaymentSwitch = true;
    private ClpOnlinePayDialog clpOnlinePayDialog;
    private PayMethodBean selectPayMethodBean;
    private ClpPaymentPasswordDialog passwordDialog;
    private ClpConfirmTitleDialog normalDialog;
    /**
     * Built in packageOnLinePaymentData only when custom amounts are allowed. The amount-list
     * observer appends it after the preset amounts.
     */
    private CustomAmountItemBean customAmountItemBean;
    private String fromPath;
    private String urlParamSource;
    private String phoneNumber;
    private ClpCommonErrorDialog clpCommonErrorDialog;
    /**
     * Router payload taken from the arguments and handed unchanged to the result page by the
     * balance observer.
     */
    private RouterParams orderConfirmationInfo;
    private PackagesVm packagesVm;
    /**
     * Set from the first ad of the banner response. An empty URL makes a banner click show the
     * double-recharge activation dialog instead of navigating.
     */
    private String bannerJumpUrl;
    private int schemaType;
    private DmcVm dmcVm;
    /**
     * Receipt email. It is prefilled from the user profile, replaced by whatever the email dialog
     * confirms, and sent with the payment data when receipt by email is on.
     */
    private String emailFinal;
    /**
     * Online amount limits from remote config. It stays null until that config arrives, and only
     * then can the custom amount item exist and be validated.
     */
    private RechargeOnLinePaymentConfig rechargeOnLinePaymentConfig;
    private PaymentVm paymentVm;
    /**
     * Payment methods from the last queryMethodList call. The bank-card flow falls back to a
     * prepay with it when no saved card is usable.
     */
    private PaymentMethodListResp paymentMethodList;
    private GlobalBean globalBean;
    private PayCPaymentBean payCPaymentBean;
    private RechargeBean rechargeBean;

    @Override
    public int bindLayout() {
        return R.layout.pagekit_recharge_fragment_recharge;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register call in initView, so a destroyed fragment no longer
        // receives EventBus messages.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // The on and off events swap the hint text and flip isNoAuto locally, so the next row
        // click opens the right page without a new query. The close event asks the server again
        // through reloadInfo.
        if (message.getEventType().equals("EVENT_ANTO_RELOAD_ON")) {
            mBinding.tvAutoReload.setText(spannableStringChange);
            isNoAuto = false;
        } else if (message.getEventType().equals("EVENT_ANTO_RELOAD_OFF")) {
            mBinding.tvAutoReload.setText(spannableStringNew);
            isNoAuto = true;
        } else if (message.getEventType().equals("EVENT_CLOSE_AUTO_TOP_UP")) {
            reloadInfo();
        } else if (message.getEventType().equals("EVENT_UPDATE_MY_BALANCE")) {
            // A balance refresh is requested only when the card holds a purchase; without one
            // there is no account to query.
            OnPurchaseInfo purchaseInfo = mBinding.subsInfoCardView.getPurchaseInfo();
            if (purchaseInfo == null) {
                return;
            }
            mBinding.subsInfoCardView.queryBalanceCreditLimit();
        }
    }

    @Override
    public void initLocalData() {
        // Reads router arguments. Each value is cast directly, so a value of another type in the
        // params map throws ClassCastException. phoneNumber is kept here and pushed into the
        // subscriber card at the end of initView.
        Bundle bundle = getArguments();
        if (bundle != null) {
            RouterParams params = (RouterParams) bundle.getSerializable("params");
            if (params == null) {
                return;
            }
            if (params.getParamsObj() != null) {
                urlParamSource = (String) params.getParamsObj().get("urlParamSource");
                fromPath = (String) params.getParamsObj().get("fromPath");
                orderConfirmationInfo = (RouterParams) params.getParamsObj().get("addOnOrderConfirmationInfo");
            }
            if (params.getParams() != null) {
                phoneNumber = params.getParams().get("phoneNumber");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.vcCardView.setEditText("");
    }

    private void processAutoReload() {
        // The row is hidden straight away when auto recharge is off. Otherwise its visibility is
        // decided by the reload-info observer, and only if reloadInfo actually sends a request for
        // the owner's number.
        if (canAutoRecharge) {
            reloadInfo();
        } else {
            mBinding.llAutoReload.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        globalBean = IWProperty.t("global", GlobalBean.class);
        // Read here: the number card can report its number as soon as initListener sets its listener.
        rechargeBean = IWProperty.t("recharge", RechargeBean.class);
        // Inside the home-page activity, back posts a go-home event instead of finishing the
        // shared activity; anywhere else it finishes the host activity.
        mBinding.titleBar.setHasBackIcon(isHasBack);
        if (isHasBack) {
            mBinding.titleBar.setOnLeftIconClickListener(view -> {
                if (getActivity().getLocalClassName().contains(AppConfigManager.getInstance().getClpHomePageClassName())) {
                    EventBus.getDefault().post(new EventMessage("EVENT_GO_BACK_HOME", null));
                } else {
                    getActivity().finish();
                }
            });
        }
        // Trace event sent each time initView runs, marking that the top-up screen was shown.
        EventTraceData eventTraceData = new EventTraceData();
        eventTraceData.initClpTrace().setEventName("ViewTopUp");
        IWEventTrace.getInstance().trace(eventTraceData);

        // Applies the utility's workaround for the known platform issue where adjustResize has no
        // effect in full-screen windows, so the page can shrink when the keyboard opens.
        KeyboardUtils.fixAndroidBug5497(mActivity);

        // EventBus throws when the same subscriber is registered twice, so registration is skipped
        // if initView runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onlineTopUpTips = IWI18n.getInstance().t("tip_online_top_up", "");
        payCPaymentBean = IWProperty.t("paycPayment", PayCPaymentBean.class);

        mBinding.subsInfoCardView.setLayoutBg(Color.TRANSPARENT);
        // Placeholder for numbers that cannot be recharged. It is built here so llEmptyData has
        // content before any error, and the error paths rebuild it the same way.
        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
        commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_not_available", "Not Available"), IWI18n.getInstance().t("lb_check_status_tip_2", "Please check the status or account type of your number."), IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
        mBinding.llEmptyData.removeAllViews();
        mBinding.llEmptyData.addView(commonEmptyView.getView());
        // A preset tap enables Next at once and copies both the numeric amount and the display
        // string from the payload that the amount-list observer stored in the item.
        mBinding.amoutCardView.setOnAmountCardListener(new AmountCard.OnAmountCardListener() {
            @Override
            public void onItemClick(AmountItemBean bean) {
                mBinding.btnNext.setEnabled(true);
                TopUpAmountResp.AmountList data = (TopUpAmountResp.AmountList) bean.getOjb();
                paymentPrice = data.getAmount();
                paymentDisplayPrice = data.getAmountDisplay();
            }

            @Override
            public void onCustomItemChange(CustomAmountItemBean bean) {
                if (TextUtils.isEmpty(bean.getAmount())) {
                    mBinding.btnNext.setEnabled(false);
                } else {
                    // The custom amount is valid when min <= value <= max, with an empty min read
                    // as "0". With min "5" and max "500", typing "3" disables Next and "50"
                    // enables it. rechargeOnLinePaymentConfig is non-null here because the custom
                    // item is created only after that config is stored.
                    mBinding.btnNext.setEnabled(Float.parseFloat(bean.getAmount()) >= Float.parseFloat(TextUtils.isEmpty(rechargeOnLinePaymentConfig.getMinAmount()) ? "0" : rechargeOnLinePaymentConfig.getMinAmount()) &&
                            Float.parseFloat(bean.getAmount()) <= Float.parseFloat(rechargeOnLinePaymentConfig.getMaxAmount()));
                }
                // Stored even when empty, so a later tab switch sees the cleared amount and keeps
                // Next disabled.
                paymentDisplayPrice = bean.getAmount();
                if (!TextUtils.isEmpty(paymentDisplayPrice)) {
                    // BigDecimal keeps the multiplication exact. With a save precision of 100,
                    // "12.5" becomes 1250; longValue drops any fraction left after scaling.
                    BigDecimal amountDisplay = new BigDecimal(paymentDisplayPrice);
                    BigDecimal amount = amountDisplay.multiply(new BigDecimal(CurrencySymbolManager.getInstance().getCurrencySymbol().getSavePrecision()));
                    paymentPrice = amount.longValue();//提交给后端的金额一直是长整数*savePrecision
                }
            }
        });
        // Two columns, with the last item stretched to full width so an appended custom-amount
        // field spans the row.
        mBinding.amoutCardView.setSpanCount(2);
        mBinding.amoutCardView.setLastItemMatchParent(true);
        mBinding.amoutCardView.setAmountTitleVisibility(false);
        // The voucher card reports whether its PIN matches its pattern, and that result directly
        // enables or disables Next.
        mBinding.vcCardView.setVcCardResultInterface(new VcCardResultInterface() {
            @Override
            public void onRegexResult(boolean result) {
                mBinding.btnNext.setEnabled(result);
            }

            @Override
            public void onTextChanged(String s) {

            }
        });
        // Built once and reused by processRechargeError, which only updates its message text.
        clpCommonErrorDialog = new ClpCommonErrorDialog(mActivity);
        clpCommonErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_top_up_failure", "Reload Failure!"));
        clpCommonErrorDialog.setErrorImg(R.drawable.wgtpage_bg_error);
        clpCommonErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again", "Try Again"));
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.black_242424));
        ForegroundColorSpan blackEndSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.black_242424));
        ForegroundColorSpan colorPrimary = new ForegroundColorSpan(IWColorUtil.parseColor(IWToken.t("ref-global-color-primary", "#3868FF")));
        StyleSpan tvStyle = new StyleSpan(Typeface.NORMAL);
        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        // The highlight phrase is compiled as a regex and the loop keeps its last match. With the
        // default texts, "Auto Top-up" starts at index 50 and ends at 61, so 0–50 is black, 50–61
        // is bold in the primary colour and 61–62 is black. If nothing matches, both indices stay
        // 0 and the whole hint is black.
        String autoReload = IWI18n.getInstance().t("tip_autoReload_new", "If you want to recharge your phone faster, try to Auto Top-up.");
        String topUpEffect = IWI18n.getInstance().t("lb_auto_top_up", "Auto Top-up");
        int startIndex = 0, endIndex = 0;
        Pattern p = Pattern.compile(topUpEffect);
        Matcher m = p.matcher(autoReload);
        while (m.find()) {
            startIndex = m.start();
            endIndex = m.end();
        }
        spannableStringNew = new SpannableString(autoReload);
        spannableStringNew.setSpan(blackSpan, 0, startIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringNew.setSpan(tvStyle, 0, startIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringNew.setSpan(colorPrimary, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringNew.setSpan(boldStyle, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringNew.setSpan(blackEndSpan, endIndex, autoReload.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringNew.setSpan(tvStyle, endIndex, autoReload.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Same span layout as above, built for the case where an auto top-up plan already exists.
        String autoReload2 = IWI18n.getInstance().t("tip_autoReload_change", "Click here to change your auto top-up plan.");
        String topUpEffect2 = IWI18n.getInstance().t("lb_auto_change", "Check your auto top-up plan");
        int startIndex2 = 0, endIndex2 = 0;
        Pattern p2 = Pattern.compile(topUpEffect2);
        Matcher m2 = p2.matcher(autoReload2);
        while (m2.find()) {
            startIndex2 = m2.start();
            endIndex2 = m2.end();
        }
        spannableStringChange = new SpannableString(autoReload2);
        spannableStringChange.setSpan(blackSpan, 0, startIndex2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringChange.setSpan(tvStyle, 0, startIndex2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringChange.setSpan(colorPrimary, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringChange.setSpan(boldStyle, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringChange.setSpan(blackEndSpan, endIndex2, autoReload2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringChange.setSpan(tvStyle, endIndex2, autoReload2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The first tab starts selected; initTab gives it the matching underline drawable.
        String selectTextColor = IWToken.t("ref-tabs-textColor-active", "#3868FF");
        String normalTextColor = IWToken.t("ref-tabs-textColor", "#242424");
        mBinding.tvRechargeFirst.setTextColor(IWColorUtil.parseColor(selectTextColor));
        mBinding.tvRechargeSecond.setTextColor(IWColorUtil.parseColor(normalTextColor));

        // Created up front; showPayMethodDialog creates another only if this one is null.
        clpOnlinePayDialog = new ClpOnlinePayDialog(mActivity);
        initTab();

        // Nested lookup: the button label falls back to the lb_top_up translation, and only then
        // to "Reload".
        mBinding.btnNext.setText(IWI18n.getInstance().t("btn_top_up_recharge", IWI18n.getInstance().t("lb_top_up", "Reload")));
        Drawable background = IWDrawable.getImageDrawable("wgtpage_bg_top_up");
        mBinding.llPaymentOnlyStyle.setBackground(background);
        // A number passed by the router prefills the card, which can then report it through the
        // listener set in initListener.
        if (phoneNumber != null) {
            mBinding.subsInfoCardView.setNumber(phoneNumber);
        }
    }

    private void initTab() {
        // mutate gives this drawable its own state, so tinting it does not change other users of
        // the same resource. setCompoundDrawables draws with the bounds already set, so bounds are
        // given before attaching.
        Drawable tabSelect = ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.wgtpage_bg_rectangle_main_color, null);
        if (tabSelect != null) {
            tabSelect = tabSelect.mutate();
            String selectTextColor = IWToken.t("ref-tabs-textColor-active", "#3868FF");
            tabSelect.setBounds(0, 0, tabSelect.getIntrinsicWidth(), tabSelect.getIntrinsicHeight());
            wrappedDrawableSelected = DrawableCompat.wrap(tabSelect);
            wrappedDrawableSelected.setTint(IWColorUtil.parseColor(selectTextColor));
            mBinding.tvRechargeFirst.setCompoundDrawables(null, null, null, wrappedDrawableSelected);
        }
        // Underline used for the unselected tab, sized to its intrinsic bounds for the same reason
        // as above.
        Drawable tab = ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.pagekit_recharge_bg_rectangle_ffffff, null);
        if (tab != null) {
            tab.setBounds(0, 0, tab.getIntrinsicWidth(), tab.getIntrinsicHeight());
            wrappedDrawableNormal = DrawableCompat.wrap(tab);
            wrappedDrawableNormal.setTint(IWColorUtil.parseColor("#ffffff"));
            mBinding.tvRechargeSecond.setCompoundDrawables(null, null, null, tab);
        }
    }

    /**
     * Builds the confirmation text for the card's current number and stores it in
     * spannableStringVCTips. getPurchaseInfo must be non-null here; onNumberChange calls this only
     * after its null check. An empty number returns early and leaves the previous text in place.
     */
    public void setVcCardConfirmTips() {
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.black_242424));
        ForegroundColorSpan blackEndSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.black_242424));
        ForegroundColorSpan colorPrimary = new ForegroundColorSpan(IWColorUtil.parseColor(IWToken.t("ref-global-color-primary", "#3868FF")));
        StyleSpan tvStyle = new StyleSpan(Typeface.NORMAL);
        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        if (TextUtils.isEmpty(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber())) {
            return;
        }
        // The number is grouped by separateStringFollowProperty before it goes into the template.
        // That grouped form is then used as the regex, so its last occurrence in the text gets
        // highlighted.
        String number = PageBaseStringUtils.separateStringFollowProperty(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
        String textTips = IWI18n.getInstance().t("lb_vc_confirm_dialog_tips", "Are you sure to recharge for \n %s ?");
        textTips = StringUtils.format(textTips, number);
        int startIndex = 0, endIndex = 0;
        Pattern p = Pattern.compile(number);
        Matcher m = p.matcher(textTips);
        while (m.find()) {
            startIndex = m.start();
            endIndex = m.end();
        }
        spannableStringVCTips = new SpannableString(textTips);
        spannableStringVCTips.setSpan(blackSpan, 0, startIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringVCTips.setSpan(tvStyle, 0, startIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringVCTips.setSpan(colorPrimary, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringVCTips.setSpan(boldStyle, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringVCTips.setSpan(blackEndSpan, endIndex, textTips.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringVCTips.setSpan(tvStyle, endIndex, textTips.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private SpannableString spannableStringVCTips;

    /**
     * Returns the same styled confirmation text for a given number, or null when the number is
     * empty. Next's voucher branch passes it to the confirmation dialog. If the grouped number
     * finds no regex match, both indices stay 0 and the whole text is plain black.
     */
    public SpannableString setVcCardConfirmTips(String accNumber) {
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.black_242424));
        ForegroundColorSpan blackEndSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.black_242424));
        ForegroundColorSpan colorPrimary = new ForegroundColorSpan(IWColorUtil.parseColor(IWToken.t("ref-global-color-primary", "#3868FF")));
        StyleSpan tvStyle = new StyleSpan(Typeface.NORMAL);
        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        if (TextUtils.isEmpty(accNumber)) {
            return null;
        }
        String number = PageBaseStringUtils.separateStringFollowProperty(accNumber);
        String textTips = IWI18n.getInstance().t("lb_vc_confirm_dialog_tips", "Are you sure to recharge for \n %s ?");
        textTips = StringUtils.format(textTips, number);
        int startIndex = 0, endIndex = 0;
        Pattern p = Pattern.compile(number);
        Matcher m = p.matcher(textTips);
        while (m.find()) {
            startIndex = m.start();
            endIndex = m.end();
        }
        SpannableString spannableString = new SpannableString(textTips);
        spannableString.setSpan(blackSpan, 0, startIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(tvStyle, 0, startIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(colorPrimary, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(boldStyle, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(blackEndSpan, endIndex, textTips.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(tvStyle, endIndex, textTips.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public void initData() {
        // The loading state opened here is closed by the first observer or card callback that
        // dismisses it.
        showLoading();
        loadConfig(R.raw.rechargekit_config);
        getPaymentSwitchConfig();
        initImmersion();
        // The banner result arrives in the packagesAdsResp observer, which shows or hides
        // imgBanner.
        packagesVm.getPackagesAd("APP_DOUBLE_RECHARGE_BANNER");
        resultRouterPath = properties.getProperty("successPath");
        if (TextUtils.isEmpty(resultRouterPath)) {
            resultRouterPath = "/clp_topup/result";
        }
        mBinding.vcCardView.setVcCardScan(rechargeBean.isCanScanVcPin());
        List<String> rechargeTypeList = new ArrayList<>();
        // With no recharge config, the card is locked to the owner's own numbers: no account query
        // and no recharge for others.
        if (rechargeBean != null) {
            canForOthers = rechargeBean.isCanForOthers();
            isShowCustom = rechargeBean.isShowCustom();
            canAutoRecharge = rechargeBean.isCanAutoRecharge();
            rechargeTypeList = rechargeBean.getRechargeType();
            vcPinRegexExtract = rechargeBean.isVcPinRegexExtract();
            // canForOthers switches the card between owner-only mode and free entry of another
            // number.
            mBinding.subsInfoCardView.setOwnOperate(!canForOthers);
            mBinding.subsInfoCardView.isCanQueryAccount(!canForOthers);
            mBinding.subsInfoCardView.setCanRechargeForOthers(canForOthers);
        } else {
            mBinding.subsInfoCardView.setOwnOperate(false);
            mBinding.subsInfoCardView.isCanQueryAccount(false);
            mBinding.subsInfoCardView.setCanRechargeForOthers(false);
        }
        // One type shows a single label without tabs. Two types show tabs in list order, and any
        // first entry other than online is treated as voucher-first. A null list falls back to
        // online-first tabs. A list of 0 or 3+ entries matches no branch, so the layout keeps its
        // defaults.
        if (rechargeTypeList != null) {
            int size = rechargeTypeList.size();
            if (size == 1) {
                mBinding.llPaymentOnlyStyle.setVisibility(View.VISIBLE);
                mBinding.llPaymentOnlyStyle.setClickable(true);
                mBinding.llPaymentOnlyStyle.setEnabled(true);
                mBinding.tabMainLayout.setVisibility(View.GONE);

                String rechargeType = rechargeTypeList.get(0);
                if (TextUtils.equals(PAYMENT_STYLE_ONLINE, rechargeType)) {
                    mBinding.tvOnlyOneStyle.setText(IWI18n.getInstance().t("lb_payment_method_O"));
                    mBinding.vcCardView.setVisibility(View.GONE);
                    mBinding.tipView.setVisibility(TextUtils.isEmpty(onlineTopUpTips) ? View.GONE : View.VISIBLE);
                    mBinding.tipView.setTvTips(onlineTopUpTips);
                    mBinding.amoutCardView.setVisibility(View.VISIBLE);
                    isVcRecharge = false;
                } else if (TextUtils.equals(PAYMENT_STYLE_VCRECHARGE, rechargeType)) {
                    mBinding.tvOnlyOneStyle.setText(IWI18n.getInstance().t("lb_payment_method_V"));
                    isVcRecharge = true;
                    if (!TextUtils.isEmpty(IWI18n.getInstance().t("tip_vc_top_up", ""))) {
                        mBinding.tipView.setVisibility(TextUtils.isEmpty(onlineTopUpTips) ? View.GONE : View.VISIBLE);
                        mBinding.tipView.setTvTips(IWI18n.getInstance().t("tip_vc_top_up", ""));
                    } else {
                        mBinding.tipView.setVisibility(View.GONE);
                    }
                    mBinding.vcCardView.setVisibility(View.VISIBLE);
                    mBinding.amoutCardView.setVisibility(View.GONE);
                }
            } else if (size == 2) {
                mBinding.tabMainLayout.setVisibility(View.VISIBLE);
                String rechargeType = rechargeTypeList.get(0);
                mBinding.llPaymentOnlyStyle.setVisibility(View.GONE);
                if (TextUtils.equals(PAYMENT_STYLE_ONLINE, rechargeType)) {
                    mBinding.tvRechargeFirst.setText(IWI18n.getInstance().t("lb_payment_method_O"));
                    mBinding.tvRechargeSecond.setText(IWI18n.getInstance().t("lb_payment_method_V"));
                    isAmountOnlineFirst = true;
                    isVcRecharge = false;
                    mBinding.vcCardView.setVisibility(View.GONE);
                    mBinding.tipView.setVisibility(TextUtils.isEmpty(onlineTopUpTips) ? View.GONE : View.VISIBLE);
                    mBinding.tipView.setTvTips(onlineTopUpTips);
                    mBinding.amoutCardView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvRechargeFirst.setText(IWI18n.getInstance().t("lb_payment_method_V"));
                    mBinding.tvRechargeSecond.setText(IWI18n.getInstance().t("lb_payment_method_O"));
                    isAmountOnlineFirst = false;
                    isVcRecharge = true;
                    if (!TextUtils.isEmpty(IWI18n.getInstance().t("tip_vc_top_up", ""))) {
                        mBinding.tipView.setVisibility(View.VISIBLE);
                        mBinding.tipView.setTvTips(IWI18n.getInstance().t("tip_vc_top_up", ""));
                    } else {
                        mBinding.tipView.setVisibility(View.GONE);
                    }
                    mBinding.vcCardView.setVisibility(View.VISIBLE);
                    mBinding.amoutCardView.setVisibility(View.GONE);
                }
            }
        } else {
            mBinding.tvRechargeFirst.setText(IWI18n.getInstance().t("lb_payment_method_O"));
            mBinding.tvRechargeSecond.setText(IWI18n.getInstance().t("lb_payment_method_V"));
            mBinding.llPaymentOnlyStyle.setVisibility(View.GONE);
            isAmountOnlineFirst = true;
            mBinding.vcCardView.setVisibility(View.GONE);
            mBinding.tipView.setVisibility(View.GONE);
            mBinding.tipView.setTvTips(onlineTopUpTips);
            mBinding.amoutCardView.setVisibility(View.VISIBLE);
        }
        // Fetched asynchronously. Only a RechargeOnLinePaymentConfig result reaches
        // packageOnLinePaymentData, which then requests the amount list, so any other result
        // leaves the amount card empty.
        getConfigService().getConfigSimply(mActivity, "ecare.recharge.online.config", RechargeOnLinePaymentConfig.class, (Object result) -> {
            if (result instanceof RechargeOnLinePaymentConfig) packageOnLinePaymentData((RechargeOnLinePaymentConfig) result);
        });
        // Prefill for the receipt email dialog; the user can change it before confirming.
        if (rechargeBean.isReceiptByEmail()) {
            emailFinal = CEEUserInfoManage.getInstance().getEmail();
        }
    }


    private void queryMethodList() {
        showLoading();
        PaymentService mPaymentService = (PaymentService) Module.getService("payment");
        // Payment methods are queried for the "recharge" scene with the card's paid flag. Only a
        // non-null result dismisses loading and goes on to jump2Payment.
        mPaymentService.queryPaymentList(getContext(), "recharge", mBinding.subsInfoCardView.getPurchaseInfo().getPaidFlag(), new PaymentResult() {
            @Override
            public void onResult(PaymentMethodListResp resp) {
                if (resp != null) {
                    dismissLoading();
                    paymentMethodList = resp;
                    jump2Payment(resp);
                }
            }
        });
    }

    /**
     * True only when there is exactly one third-party channel holding exactly one method. One
     * channel with [m1] gives true; one channel with [m1, m2], or two channels, gives false. Any
     * null or empty link in the chain returns false.
     */
    public Boolean isOnlinePaycSingle(PaymentMethodListResp paymentMethodListResp) {
        if (paymentMethodListResp == null ||
                paymentMethodListResp.getThirdPaymentMethod() == null ||
                paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList() == null ||
                paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().size() == 0 ||
                paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0) == null ||
                paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0).getThirdPayMethodList() == null ||
                paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0).getThirdPayMethodList().size() == 0) {
            return false;
        }
        return paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().size() == 1 &&
                paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().get(0).getThirdPayMethodList().size() == 1;
    }

    private void jump2Payment(PaymentMethodListResp mResp) {
        // A single online method skips the generic payment page. It goes to saved-card selection
        // when the global config shows bank cards, or straight to prepay otherwise.
        if (isOnlinePaycSingle(mResp)) {
            if (globalBean.isShowBankCard()) {
                qryPayCList(mResp);
            } else {
                queryPayRechargePrePay(mResp, null);
            }
        } else {
            // With several methods, the generic payment page gets everything it needs in one
            // PayNeedDataBean: formatted amount, method list, number, prefix, subscription id,
            // success route, source and the optional receipt email.
            PayNeedDataBean payNeedDataBean = new PayNeedDataBean();
            payNeedDataBean.setPayModuleType(5);
            payNeedDataBean.setPayType(PayType.PAY_TYPE_ONLINE);
            String amount = PriceFormatUtil.getFormatDisplayPrice(paymentDisplayPrice);
            payNeedDataBean.setTotalPriceDisplay(amount);
            payNeedDataBean.setPaymentMethodListResp(mResp);
            PayRechargeBean payRechargeBean = new PayRechargeBean();
            payRechargeBean.setPaymentAmount(amount);
            payNeedDataBean.setServiceNumber(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
            payNeedDataBean.setAccNbr(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
            payNeedDataBean.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
            payNeedDataBean.setPrefix(mBinding.subsInfoCardView.getPurchaseInfo().getmPrefix());
            payNeedDataBean.setPayRechargeBean(payRechargeBean);
            payNeedDataBean.setSuccessUrl(resultRouterPath);
            payNeedDataBean.setUrlParamSource(urlParamSource);
            if (rechargeBean.isReceiptByEmail()) {
                payNeedDataBean.setReceiptEmail(emailFinal);
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("payNeedDataBean", payNeedDataBean);
            RouterParams routerParams = new RouterParams();
            routerParams.setParamsObj(params);
            RouterUtils.jumpToFragmentPage(getContext(), "/payment/index", true, routerParams);
        }
    }

    private void qryPayCList(PaymentMethodListResp mResp) {
        showLoading();
        QryPayCListReq qryPayCListReq = new QryPayCListReq();
        // Method and channel ids come from the first channel and its first method. A value that
        // cannot be parsed yields -1 and is left unset. The result arrives in the QryPayCList
        // observer.
        qryPayCListReq.setLimitFlag("Y");
        if (mResp != null && mResp.getThirdPaymentMethod() != null) {
            PaymentMethodListResp.ThirdPaymentMethodBean bean = mResp.getThirdPaymentMethod();
            if (bean != null) {
                PaymentInfoBean paymentInfoBean = new PaymentInfoBean();
                if (bean.getThirdPayChannelList() != null && !bean.getThirdPayChannelList().isEmpty() && bean.getThirdPayChannelList().get(0).getThirdPayMethodList() != null && !bean.getThirdPayChannelList().get(0).getThirdPayMethodList().isEmpty()) {
                    long id = ParseNumberUtils.parseLong(bean.getThirdPayChannelList().get(0).getThirdPayMethodList().get(0).getThirdPayMethodId(), -1);
                    if (id != -1) qryPayCListReq.setPayMethodId(id);
                }
                if (bean.getThirdPayChannelList() != null && !bean.getThirdPayChannelList().isEmpty()) {
                    paymentInfoBean.setPaymentMethodType(bean.getThirdPayChannelList().get(0).getPaymentMethodType());
                }
                if (bean.getThirdPayChannelList() != null && !bean.getThirdPayChannelList().isEmpty()) {
                    long id = ParseNumberUtils.parseLong(bean.getThirdPayChannelList().get(0).getThirdPayChannelId(), -1);
                    if (id != -1) qryPayCListReq.setPayChannelId(id);
                }
            }
        }
        paymentVm.getPayCList(qryPayCListReq);
    }

    private void queryPayRechargePrePay(PaymentMethodListResp mResp, BankCardBean bankCardBean) {
        // Without a third-party payment block there is nothing to prepay, so it returns before
        // showing loading.
        if (mResp == null || mResp.getThirdPaymentMethod() == null) {
            return;
        }
        showLoading();
        PrePayReq prePayReq = new PrePayReq();
        PaymentMethodListResp.ThirdPaymentMethodBean bean = mResp.getThirdPaymentMethod();
        if (bean != null) {
            PrePayReq.PaymentInfoBean paymentInfoBean = new PrePayReq.PaymentInfoBean();
            // Ids are read from the first channel and its first method, which is the single pair
            // when isOnlinePaycSingle holds. Unparseable ids give -1 and are left out.
            if (bean.getThirdPayChannelList() != null && !bean.getThirdPayChannelList().isEmpty() && bean.getThirdPayChannelList().get(0).getThirdPayMethodList() != null && !bean.getThirdPayChannelList().get(0).getThirdPayMethodList().isEmpty()) {
                long id = ParseNumberUtils.parseLong(bean.getThirdPayChannelList().get(0).getThirdPayMethodList().get(0).getThirdPayMethodId(), -1);
                if (id != -1) paymentInfoBean.setPaymentMethodId(id);
            }
            if (bean.getThirdPayChannelList() != null && !bean.getThirdPayChannelList().isEmpty()) {
                paymentInfoBean.setPaymentMethodType(bean.getThirdPayChannelList().get(0).getPaymentMethodType());
            }
            if (bean.getThirdPayChannelList() != null && !bean.getThirdPayChannelList().isEmpty()) {
                long id = ParseNumberUtils.parseLong(bean.getThirdPayChannelList().get(0).getThirdPayChannelId(), -1);
                if (id != -1) paymentInfoBean.setPaymentChannelId(id);
            }
            // The return URL is the web base URL plus the callback path, with the url query value
            // being the base URL again followed by the configured return path.
            paymentInfoBean.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl());
            // Two label/value rows go with the prepay: the number, and the amount prefixed with
            // the currency symbol.
            List<PrePayReq.PaymentInfoBean.ParamBean> params = new ArrayList<>();
            PrePayReq.PaymentInfoBean.ParamBean param1 = new PrePayReq.PaymentInfoBean.ParamBean();
            param1.setLabel(IWI18n.getInstance().t("lb_reload_number", "Reload Number"));
            param1.setValue(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
            PrePayReq.PaymentInfoBean.ParamBean param2 = new PrePayReq.PaymentInfoBean.ParamBean();
            param2.setLabel(IWI18n.getInstance().t("lb_reload_amount", "Reload Amount"));
            param2.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + PriceFormatUtil.getFormatDisplayPrice(paymentDisplayPrice));
            params.add(param1);
            params.add(param2);
            PrePayReq.PaymentInfoBean.UrlParam urlParam = new PrePayReq.PaymentInfoBean.UrlParam();
            // "Y" only when recharge for others is allowed and the card's number is not one of the
            // owner's; otherwise "N".
            urlParam.setOthersOrderFlag(canForOthers && !mBinding.subsInfoCardView.isCurrentNumber4Owner() ? "Y" : "N");
            paymentInfoBean.setUrlParam(urlParam);
            paymentInfoBean.setParam(params);
            // A saved-card token is attached only when a card was picked and its token id is
            // non-zero, so the no-card fallback sends no extMap here.
            if (bankCardBean != null && bankCardBean.getPaymentTokenId() != 0) {
                PrePayReq.ExtMapBean extMapBeanToken = new PrePayReq.ExtMapBean();
                extMapBeanToken.setPaymentTokenId(bankCardBean.getPaymentTokenId());
                paymentInfoBean.setExtMap(extMapBeanToken);
            }
            // The source is added to the same urlParam object that already carries the
            // others-order flag.
            if (!TextUtils.isEmpty(urlParamSource)) {
                urlParam.setSource(urlParamSource);
                paymentInfoBean.setUrlParam(urlParam);
            }
            prePayReq.setPaymentInfo(paymentInfoBean);
        }
        prePayReq.setAccNbr(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
        prePayReq.setTransType("B");
        prePayReq.setAmountDisplay(PriceFormatUtil.getFormatDisplayPrice(paymentDisplayPrice));
        // An unparseable subscription id is sent as 0.
        prePayReq.setSubsId(ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId(), 0));
        if (rechargeBean.isReceiptByEmail()) {
            PrePayReq.ExtMapBean extMapBean = new PrePayReq.ExtMapBean();
            extMapBean.setReceiptEmail(emailFinal);
            prePayReq.setExtMap(extMapBean);
        }
        PaymentRepository.getRepository().prePay(prePayReq, new BaseResp.CallBack<PrePayResp>() {
            @Override
            public void onSuccess(BaseResp<PrePayResp> resp) {
                dismissLoading();
                if (resp.getData() != null) {
                    // The prepay returns a URL or HTML snippet, which the pay web page receives
                    // under "htmlCodeSnippet". Errors only show the server message.
                    String result = resp.getData().getPaymentInfo().getUrlOrHtml();
                    RouterParams paramsRechargePayment = new RouterParams();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("htmlCodeSnippet", result);
                    paramsRechargePayment.setParams(map);
                    RouterUtils.jumpToFragmentPage(mActivity, "/common/pay_web", paramsRechargePayment);
                }
            }

            @Override
            public void onError(BaseResp<PrePayResp> resp) {
                dismissLoading();
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

    private void initImmersion() {
        // Only the exact string "true" enables the immersive title bar; a missing or other value
        // gives the white one.
        boolean showImmersion = "true".equals(properties.getProperty("immersionShow"));
        // The listener is never removed, so the background height is checked on every layout
        // pass. The mBinding check covers passes that run after the view is gone.
        mBinding.subsInfoCardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mBinding == null) {
                    return;
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                int[] location = new int[]{0, 0};
                mBinding.subsInfoCardView.getLocationOnScreen(location);
                int y = location[1];
                int height = mBinding.subsInfoCardView.getHeight();
                // Worked number: with the card top at 200 px on screen, a card height of 300 px,
                // and 27 dp at 81 px on a density-3 screen, the background is 581 px tall. The
                // params are set again only on a change, as setting them asks for another pass.
                int bgHeight = y + height + SizeUtils.dp2px(27);
                if (layoutParams.height != bgHeight) {
                    layoutParams.height = bgHeight;
                    mBinding.viewBg.setLayoutParams(layoutParams);
                }
                // In the non-immersive style the background view is told the card's top y position
                // on each pass.
                if (!showImmersion) {
                    mBinding.viewBg.setImmersion(y);
                }
            }
        });
        if (showImmersion) {
            BarUtils.setStatusBarLightMode(mActivity, false);
            mBinding.titleBar.setTitleBg(Color.TRANSPARENT);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.transparent));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_white));
            mBinding.titleBar.setRightFirstImageViewResource(R.drawable.wgtres_image_ic_history_white);
        } else {
            mBinding.titleBar.setTitleBg(R.color.white);
            BarUtils.setStatusBarLightMode(mActivity, true);
            BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.white));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setBackImageViewVisibility(View.VISIBLE);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(mActivity, R.color.color_black));
            mBinding.titleBar.setRightFirstImageViewResource(R.drawable.wgtres_image_ic_history_black);
        }
        // The history icon is hidden unless logged in, because it leads to the account's top-up
        // history.
        if (CEEUserInfoManage.getInstance().isLogin()) {
            mBinding.titleBar.setRightFirstImageVisibility(View.VISIBLE);
        }

        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_top_up", "Reload"));
    }

    @Override
    public void initListener() {
        // This click listener is on the title bar's back icon.
        mBinding.titleBar.setOnLeftIconClickListener(view -> mActivity.finish());
        mBinding.titleBar.setOnRightIconClickListener(new OnRightIconClickListener() {
            @Override
            public void onFirstRightIconClick(View v) {
                // History needs a number in the card and a last lookup that did not fail; each
                // failure shows its own toast.
                if (mBinding.subsInfoCardView.getPurchaseInfo() == null || TextUtils.isEmpty(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber())) {
                    IWToastUtils.showToast(IWI18n.getInstance().t("lb_enter_the_mobile_number_first", "Please enter the mobile number first."));
                    return;
                }
                if (!inputNumberTrue) {
                    IWToastUtils.showToast(IWI18n.getInstance().t("tip_error_number_not_register", "The number you entered is not registered with Unifi. Please check the number and try again."));
                    return;
                }
                RouterUtils.jumpToFragmentPage(mActivity, "/clp_topup/topup_history");
            }

            @Override
            public void onSecondRightIconClick(View v) {
            }
        });
        mBinding.subsInfoCardView.setOnSelectClickListener(new SubsInfoCardView.OnCallBackListener() {
            @Override
            public void onNumberChange(OnPurchaseInfo purchaseInfo) {
                // Card callbacks can arrive after the host is closing, so they are ignored then.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                dismissLoading();
                // No purchase means the number was cleared or is still unknown. The form stays
                // visible, the not-registered notice is hidden, and the background is resized
                // after layout: post runs once the card has its new height.
                if (purchaseInfo == null) {
                    mBinding.llEmptyData.setVisibility(View.GONE);
                    mBinding.llSetData.setVisibility(View.VISIBLE);

                    mBinding.llNumberIsNotExist.setVisibility(View.GONE);
                    mBinding.subsInfoCardView.post(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            int[] location = new int[]{0, 0};
                            mBinding.subsInfoCardView.getLocationOnScreen(location);
                            int y = location[1];
                            int height = mBinding.subsInfoCardView.getHeight();
                            layoutParams.height = y + height + SizeUtils.dp2px(27);
                            mBinding.viewBg.setLayoutParams(layoutParams);
                        }
                    });
                    return;
                }
                inputNumberTrue = true;
                // A voucher number must pass the server pre-check when the config asks for it. Its
                // observer then decides whether to show the form and calls processAutoReload.
                // Otherwise auto reload is handled at once.
                if (rechargeBean.isSubsEventPreCheck() && isVcRecharge) {
                    preCheck();
                } else {
                    processAutoReload();
                }
                setVcCardConfirmTips();
            }

            @Override
            public void onEmptyData() {
                dismissLoading();
                inputNumberTrue = false;
                // The registration prompt is shown only in owner-only mode; with recharge for
                // others, an unknown number is not treated as the user's own.
                if (!canForOthers) {
                    mBinding.llEmpty.llRoot.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                dismissLoading();
                inputNumberTrue = false;
                // The lookup is marked failed even when no message comes with the error; only a
                // message replaces the form with the not-available view.
                if (TextUtils.isEmpty(errorMsg)) {
                    return;
                }
                IWToastUtils.showToast(errorMsg);
                CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_not_available", "Not Available"), IWI18n.getInstance().t("lb_check_status_tip_2", "Please check the status or account type of your number."), IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
                mBinding.llEmptyData.removeAllViews();
                mBinding.llEmptyData.addView(commonEmptyView.getView());
                mBinding.llEmptyData.setVisibility(View.VISIBLE);
                mBinding.llSetData.setVisibility(View.GONE);
            }
        });
        mBinding.llEmpty.btnGoRegistration.setOnClickListener(view -> {
            // The activity is finished before the onboarding page opens. Without a configured
            // onboarding route it opens the web onboarding URL; otherwise it opens that route.
            mActivity.finish();
            String onboardingWebUrl = globalBean.getOnboardingWebUrl();
            String onBoarding = AppConfigManager.getInstance().getOnBoarding();
            if (TextUtils.isEmpty(onBoarding)) {
                RouterUtils.jumpPageByUrl(mActivity, 3, "", AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + onboardingWebUrl);
            } else {
                RouterUtils.jumpToFragmentPage(mActivity, onBoarding);
            }
        });
        mBinding.btnNext.setOnClickListener(view -> {
            // Double taps are dropped before any dialog or request; this also skips the trace
            // event at the end.
            if (FastDoubleClickUtil.isFastClick()) {
                return;
            }
            if (isVcRecharge) {
                // Voucher flow: confirm the typed number, then doRecharge checks that it exists,
                // and the existence observer calls RechargeVC.
                normalDialog = new ClpConfirmTitleDialog(mActivity);
                String titleTips = IWI18n.getInstance().t("lb_recharge_confirmation", "Recharge Confirmation");
                normalDialog.setTips(setVcCardConfirmTips(mBinding.subsInfoCardView.getIWEditText().getText().toString()));
                normalDialog.setTitle(titleTips);
                normalDialog.setListener(new ClpConfirmTitleDialog.onBtnListener() {
                    @Override
                    public void onLeftListener() {
                        normalDialog.dismiss();
                    }

                    @Override
                    public void onRightListener() {
                        doRecharge();
                    }
                });
                normalDialog.show();
            } else {
                // For the cached project code "6102", a disabled online payment switch stops the
                // flow with the notice dialog, and the trace event is skipped because of the
                // return.
                String isConfigParams = IWSp.with().getString("sp_cached_project_code");
                if (TextUtils.equals(isConfigParams, "6102")) {
                    if (!isOnlinePaymentSwitch) {
                        showNoThirdDialog();
                        return;
                    }
                }
                // With receipt by email, the dialog confirms the email first and only then starts
                // the pre-check. Otherwise the pre-check starts right away. Its observer continues
                // to queryMethodList when the result is 1.
                if (rechargeBean.isReceiptByEmail()) {
                    RechargeOnlineEmailDialog rechargeOnlineEmailDialog = new RechargeOnlineEmailDialog(getContext(), emailFinal, paymentDisplayPrice, mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
                    rechargeOnlineEmailDialog.setListener(new RechargeOnlineEmailDialog.onBtnListener() {
                        @Override
                        public void onConfirmListener(String email) {
                            if (FastDoubleClickUtil.isFastClick()) {
                                return;
                            }
                            emailFinal = email;
                            rechargeOnlineEmailDialog.dismiss();
                            TopUpPreCheckReq preCheckReq = new TopUpPreCheckReq();
                            preCheckReq.setAccNbr(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
                            preCheckReq.setAmountDisplay(paymentDisplayPrice);
                            topUpVm.queryTopUpPreCheck(preCheckReq);
                        }
                    });
                    rechargeOnlineEmailDialog.show();
                } else {
                    TopUpPreCheckReq topUpPreCheckReq = new TopUpPreCheckReq();
                    topUpPreCheckReq.setAccNbr(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
                    topUpPreCheckReq.setAmountDisplay(paymentDisplayPrice);
                    topUpVm.queryTopUpPreCheck(topUpPreCheckReq);
                }
            }
            EventTraceData eventTraceData = new EventTraceData();
            eventTraceData.initClpTrace();
            // Online clicks also record the amount. The trace is sent as soon as the flow starts,
            // not when it succeeds.
            if (isVcRecharge) {
                eventTraceData.addProperty("rechargeType", "VC Rechage");
            } else {
                eventTraceData.addProperty("rechargeType", "Online Payment");
                eventTraceData.addProperty("topupAmount", paymentPrice);
            }
            // numbers are shown grouped with narrow no-break spaces
            eventTraceData.addProperty("rechargeNumber", mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber().replace("\u202f", ""));
            // isForSelf is true exactly when removing narrow no-break spaces leaves the number
            // unchanged: "012345" gives true, a grouped "012 345" gives false.
            eventTraceData.addProperty("isForSelf", TextUtils.equals(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber(), mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber().replace("\u202f", "")));
            eventTraceData.setEventName("ClickRechargeBottom");
            IWEventTrace.getInstance().trace(eventTraceData);
        });
        mBinding.tvRechargeFirst.setOnClickListener(view -> {
            mBinding.tvRechargeFirst.setCompoundDrawables(null, null, null, wrappedDrawableSelected);
            mBinding.tvRechargeSecond.setCompoundDrawables(null, null, null, wrappedDrawableNormal);
            // The first tab's meaning depends on isAmountOnlineFirst. Next is re-enabled from the
            // mode's own state: a non-empty stored amount online, or the PIN's current validity
            // for voucher.
            if (isAmountOnlineFirst) {
                mBinding.tipView.setVisibility(TextUtils.isEmpty(onlineTopUpTips) ? View.GONE : View.VISIBLE);
                mBinding.tipView.setTvTips(onlineTopUpTips);
                mBinding.vcCardView.setVisibility(View.GONE);
                mBinding.amoutCardView.setVisibility(View.VISIBLE);
                isVcRecharge = false;
                mBinding.btnNext.setEnabled(!TextUtils.isEmpty(paymentDisplayPrice));
            } else {
                if (!TextUtils.isEmpty(IWI18n.getInstance().t("tip_vc_top_up", ""))) {
                    mBinding.tipView.setVisibility(View.VISIBLE);
                    mBinding.tipView.setTvTips(IWI18n.getInstance().t("tip_vc_top_up", ""));
                } else {
                    mBinding.tipView.setVisibility(View.GONE);
                }
                mBinding.vcCardView.setVisibility(View.VISIBLE);
                mBinding.amoutCardView.setVisibility(View.GONE);
                isVcRecharge = true;
                mBinding.btnNext.setEnabled(mBinding.vcCardView.isVcCardValid());
            }
            String selectTextColor = IWToken.t("ref-tabs-textColor-active", "#3868FF");
            String normalTextColor = IWToken.t("ref-tabs-textColor", "#242424");

            mBinding.tvRechargeFirst.setTextColor(IWColorUtil.parseColor(selectTextColor));
            mBinding.tvRechargeSecond.setTextColor(IWColorUtil.parseColor(normalTextColor));
        });
        // Mirror of the first tab handler; isAmountOnlineFirst now picks the opposite mode for the
        // second tab.
        mBinding.tvRechargeSecond.setOnClickListener(view -> {
            mBinding.tvRechargeSecond.setCompoundDrawables(null, null, null, wrappedDrawableSelected);
            mBinding.tvRechargeFirst.setCompoundDrawables(null, null, null, wrappedDrawableNormal);
            mBinding.vcCardView.setVisibility(View.GONE);
            mBinding.amoutCardView.setVisibility(View.VISIBLE);
            String selectTextColor = IWToken.t("ref-tabs-textColor-active", "#3868FF");
            String normalTextColor = IWToken.t("ref-tabs-textColor", "#242424");

            mBinding.tvRechargeFirst.setTextColor(IWColorUtil.parseColor(normalTextColor));
            mBinding.tvRechargeSecond.setTextColor(IWColorUtil.parseColor(selectTextColor));
            if (isAmountOnlineFirst) {
                if (!TextUtils.isEmpty(IWI18n.getInstance().t("tip_vc_top_up", ""))) {
                    mBinding.tipView.setVisibility(View.VISIBLE);
                    mBinding.tipView.setTvTips(IWI18n.getInstance().t("tip_vc_top_up", ""));
                } else {
                    mBinding.tipView.setVisibility(View.GONE);
                }
                mBinding.vcCardView.setVisibility(View.VISIBLE);
                mBinding.amoutCardView.setVisibility(View.GONE);
                isVcRecharge = true;
                mBinding.btnNext.setEnabled(mBinding.vcCardView.isVcCardValid());
            } else {
                mBinding.tipView.setVisibility(TextUtils.isEmpty(onlineTopUpTips) ? View.GONE : View.VISIBLE);
                mBinding.tipView.setTvTips(onlineTopUpTips);
                mBinding.vcCardView.setVisibility(View.GONE);
                mBinding.amoutCardView.setVisibility(View.VISIBLE);
                isVcRecharge = false;
                mBinding.btnNext.setEnabled(!TextUtils.isEmpty(paymentDisplayPrice));
            }
        });
        mBinding.llAutoReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no plan, the row opens the setup page. With a plan, the preview page gets
                // the number, the stored reload info and this page as the return route.
                if (isNoAuto) {
                    RouterUtils.jumpToFragmentPage(mActivity, "/clp_topup/topup_reload");
                } else {
                    RouterParams paramsRecharge = new RouterParams();
                    HashMap<String, Object> map3 = new HashMap<>();
                    map3.put("accNbr", mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
                    map3.put("reloadInfo", reloadInfo);
                    map3.put("fromUrl", "/clp_topup/index");
                    paramsRecharge.setParamsObj(map3);
                    RouterUtils.jumpToFragmentPage(mActivity, "/clp_topup/topup_reload_preview", paramsRecharge);
                }
            }
        });
        KeyboardUtils.registerSoftInputChangedListener(mActivity, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // While the amount card is visible and the number field is not focused, an open
                // keyboard scrolls the amount card by 100 dp. Closing the keyboard, or any other
                // state, resets it to the top.
                if (mBinding.amoutCardView.getVisibility() == View.VISIBLE && !mBinding.subsInfoCardView.getIWEditText().isFocused()) {
                    if (height > 0) {
                        mBinding.amoutCardView.scrollTo(0, AutoSizeUtils.dp2px(mActivity, 100));
                    } else {
                        mBinding.amoutCardView.scrollTo(0, 0);
                    }
                } else {
                    mBinding.amoutCardView.scrollTo(0, 0);
                }
            }
        });
        mBinding.vcCardView.setQrScanListener(new VcCardView.QRScanListener() {
            @Override
            public void onQRScanListener() {
                processScan();
            }
        });
        mBinding.subsInfoCardView.setOnEtNumberInputListener(new SubsInfoCardView.OnEtNumberInputListener() {
            @Override
            public void inputChange(String inputContent) {
                // The banner shows only while the typed number, with narrow no-break spaces
                // removed, equals the logged-in account number. The ads observer also sets this
                // visibility, so whichever runs last wins.
                if (TextUtils.equals(inputContent.replace("\u202f", ""), CEEUserInfoManage.getInstance().getAccNbr())) {
                    mBinding.imgBanner.setVisibility(View.VISIBLE);
                } else mBinding.imgBanner.setVisibility(View.GONE);
            }
        });
        mBinding.imgBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(bannerJumpUrl)) {
                    showConfirmDialog();
                } else {
                    RouterUtils.jumpPageByUrl(getContext(), schemaType, bannerJumpUrl);
                }
            }
        });
    }

    /**
     * Confirming shows loading and asks for activation; the activation observer then shows the
     * success or error dialog.
     */
    private void showConfirmDialog() {
        ClpConfirmTitleDialog dialog = new ClpConfirmTitleDialog(getContext());
        dialog.setTitle(IWI18n.getInstance().t("lb_ready_to_activate_double_recharge", "Ready to activate Double Recharge?"));
        dialog.setTips(IWI18n.getInstance().t("tip_activate_double_recharge", "Would you like to activate Double Recharge?"));
        dialog.setLeftButtonText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
        dialog.setRightButtonText(IWI18n.getInstance().t("btn_activate_now", "Activate Now"));
        dialog.setListener(new ClpConfirmTitleDialog.onBtnListener() {
            @Override
            public void onLeftListener() {
                dialog.dismiss();
            }

            @Override
            public void onRightListener() {
                dialog.dismiss();
                showLoading();
                topUpVm.activateDoubleRecharge();
            }
        });
        dialog.show();
    }

    private void getPaymentSwitchConfig() {
        // Only an exact "N" turns online payment off; a missing value, another value or a non-map
        // result leaves it on.
        getConfigService().getConfig(this, "ecare.bvi.online.payment.switch", HashMap.class, new ConfigResult() {
            @Override
            public void onResult(Object object) {
                if (object instanceof HashMap) {
                    HashMap<String, String> configMap = (HashMap) object;
                    String configValue = configMap.get("configValue");
                    if (!TextUtils.isEmpty(configValue) && TextUtils.equals("N", configValue)) {
                        isOnlinePaymentSwitch = false;
                    }
                }
            }
        });
    }

    private void showNoThirdDialog() {
        ClpConfirmDialog setVasDialog = new ClpConfirmDialog(mActivity);
        // A one-button notice: the left button is hidden and the right one just closes the dialog.
        setVasDialog.setLeftButtonVisible(false);
        setVasDialog.setRightButtonText(IWI18n.getInstance().t("btn_close_online_payment", "Ok"));
        setVasDialog.setTips(IWI18n.getInstance().t("tips_close_online_payment_desc", "Online card payments are temporarily unavailable. Please contact our call center at 1-555-000-0100 to process your payment. We apologize for the inconvenience caused and are actively working to restore this payment method."));
        setVasDialog.setListener(new ClpConfirmDialog.onBtnListener() {
            @Override
            public void onLeftListener() {
            }

            @Override
            public void onRightListener() {
                setVasDialog.dismiss();
            }
        });
        setVasDialog.show();
    }

    private void doRecharge() {
        showLoading();
        PhoneNumberBean phoneNumberBean = new PhoneNumberBean();
        // The number is sent unchanged when logged in and either recharge for others is off or the
        // number has no narrow no-break spaces. Otherwise the spaces are removed first. The reply
        // arrives in the subs-exist observer.
        if (CEEUserInfoManage.getInstance().isLogin() && (!canForOthers || TextUtils.equals(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber(), mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber().replace("\u202f", "")))) {
            phoneNumberBean.setAccNbr(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
        } else {
            phoneNumberBean.setAccNbr(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber().replace("\u202f", ""));
        }
        subsVm.qryNumberExist(phoneNumberBean);
    }

    private void processScan() {
        RouterParams routerParams = new RouterParams();
        HashMap<String, String> params = new HashMap<>();
        // The scan page gets the voucher pattern, its error tip and the extraction flag. Request
        // code 2002 is matched in onActivityResult to put the result into the PIN field.
        params.put("qrScanRegex", mBinding.vcCardView.vcCardRegex());
        params.put("qrScanErrorTips", IWI18n.getInstance().t("tip_vc_card_scan_error", "The QR Code must be made up of 17 bits and numbers, please rescan."));
        params.put("qrScanVcPinRegexExtract", String.valueOf(vcPinRegexExtract));
        routerParams.setParams(params);
        RouterUtils.jump2Activity(mActivity, "/clp_qr_scan/index", 2002, routerParams);
    }

    public void reloadInfo() {
        // Sends a request only for one of the owner's numbers. The request uses the selected
        // subscription from the subscription service, not the card's fields, and the result
        // arrives in the reload-info observer.
        if (mBinding.subsInfoCardView.isCurrentNumber4Owner()) {
            ReloadInfoReq infoReq = new ReloadInfoReq();
            infoReq.setPrefix(Module.getSubsInfoService().getSelectionSubs().getPrefix());
            infoReq.setAccNbr(Module.getSubsInfoService().getSelectionSubs().getAccNbr());
            infoReq.setSubsId(String.valueOf(Module.getSubsInfoService().getSelectionSubs().getSubsId()));
            reloadVm.getReloadInfoData(infoReq);
        }
    }

    private void showPayMethodDialog(String amountTip) {
        // The local two-method list is set up only when the topUpType property is "POC".
        // Confirming a method opens the password dialog, which then calls rechargeOnline.
        if (TextUtils.equals("POC", properties.getProperty("topUpType"))) {
            if (clpOnlinePayDialog == null) {
                clpOnlinePayDialog = new ClpOnlinePayDialog(mActivity);
            }
            ArrayList<PayMethodBean> productPackageList = new ArrayList<>();
            productPackageList.add(new PayMethodBean("PayPal", R.mipmap.pagekit_ic_paypal, true));
            productPackageList.add(new PayMethodBean("Google Pay", R.mipmap.pagekit_ic_google_pay, true));
            clpOnlinePayDialog.setLocalData(productPackageList);
            clpOnlinePayDialog.setOnConfirmClickListener(new ClpOnlinePayDialog.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(PayMethodBean bean) {
                    showInputPasswordDialog();
                    clpOnlinePayDialog.dismiss();
                }
            });
            if (canForOthers && !TextUtils.equals(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber(), mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber().replace("\u202f", ""))) {
                clpOnlinePayDialog.setTopData(amountTip, mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
            } else {
                clpOnlinePayDialog.setTopData(amountTip, mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
            }
        }
        if (!clpOnlinePayDialog.isShowing()) {
            clpOnlinePayDialog.show();
        }
    }

    private void showInputPasswordDialog() {
        // Any earlier password dialog is closed before a new one replaces it, so only the newest
        // instance stays referenced. Confirming starts the online recharge and closes the dialog.
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
        passwordDialog = new ClpPaymentPasswordDialog(mActivity);
        passwordDialog.setOnButtonClickListener(new ClpPaymentPasswordDialog.OnButtonClickListener() {
            @Override
            public void onConfirm(String text) {
                rechargeOnline();
                passwordDialog.dismiss();
            }
        });
        if (passwordDialog.isShowing()) {
            passwordDialog.dismiss();
        }
        passwordDialog.show();
    }

    private void rechargeOnline() {
        showLoading();
        OnlineTopUpReq onlineTopUpReq = new OnlineTopUpReq();
        // Here the narrow no-break spaces are removed only when recharge for others is allowed and
        // the number contains them; otherwise the number is sent as the card holds it. The result
        // arrives in the online top-up observer.
        if (canForOthers && !TextUtils.equals(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber(), mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber().replace("\u202f", ""))) {
            onlineTopUpReq.setAccNbr(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber().replace("\u202f", ""));
        } else {
            onlineTopUpReq.setAccNbr(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
        }
        onlineTopUpReq.setPrefix(mBinding.subsInfoCardView.getPurchaseInfo().getmPrefix());
        onlineTopUpReq.setAmountDisplay(paymentDisplayPrice);
        topUpVm.topUpByOnline(onlineTopUpReq);
    }

    private void preCheck() {
        // When subscription id, prefix and number are all empty, there is nothing to check. The
        // form shows without the auto-reload row and no request is made.
        if (TextUtils.isEmpty(mBinding.subsInfoCardView.getPurchaseInfo().getmSubsId()) && TextUtils.isEmpty(mBinding.subsInfoCardView.getPurchaseInfo().getmPrefix()) && TextUtils.isEmpty(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber())) {
            mBinding.llEmptyData.setVisibility(View.GONE);
            mBinding.llSetData.setVisibility(View.VISIBLE);
            mBinding.llAutoReload.setVisibility(View.GONE);
            return;
        }
        showLoading();
        PreCheckReq preCheckReq = new PreCheckReq();
        preCheckReq.setSubsId(mBinding.subsInfoCardView.getPurchaseInfo().getmSubsId());
        preCheckReq.setPrefix(mBinding.subsInfoCardView.getPurchaseInfo().getmPrefix());
        preCheckReq.setAccNbr(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
        preCheckReq.setSubsEvent(SUBS_EVENT);
        subsVm.preCheck(preCheckReq);
    }

    private void RechargeVC() {
        VcTopUpReq vcTopUpReq = new VcTopUpReq();
        // For a logged-in owner-only user, or when the typed content matches the card's number
        // after removing narrow spaces, the card's number and prefix are sent. Otherwise only the
        // typed content without narrow spaces is sent, with no prefix.
        if (CEEUserInfoManage.getInstance().isLogin() && (!canForOthers || TextUtils.equals(mBinding.subsInfoCardView.getIWEditText().getInputContent().replace("\u202f", ""), mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber().replace("\u202f", "")))) {
            vcTopUpReq.setAccNbr(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
            vcTopUpReq.setPrefix(mBinding.subsInfoCardView.getPurchaseInfo().getmPrefix());
        } else vcTopUpReq.setAccNbr(mBinding.subsInfoCardView.getIWEditText().getInputContent().replace("\u202f", ""));
        // The PIN goes through SecurityUtil.aES256Encrypt before it is put in the request.
        vcTopUpReq.setPinCode(SecurityUtil.aES256Encrypt(mBinding.vcCardView.getText()));
        showLoading();
        topUpVm.topUpByVc(vcTopUpReq);
    }

    private void packageOnLinePaymentData(RechargeOnLinePaymentConfig mRechargeOnLinePaymentConfig) {
        // A null argument skips storing and building the custom item, yet still requests amounts.
        // An empty amount list returns early and skips both the amount and campaign queries.
        if (mRechargeOnLinePaymentConfig != null) {
            rechargeOnLinePaymentConfig = mRechargeOnLinePaymentConfig;
            List<String> amountList = mRechargeOnLinePaymentConfig.getAmountList();
            if (amountList == null || amountList.isEmpty()) {
                return;
            }
            if (isShowCustom) {
                customAmountItemBean = new CustomAmountItemBean();
                // The error text is filled with the min (empty read as "0") and the max. The same
                // values become the input range of the custom field.
                customAmountItemBean.setErrorInfo(StringUtils.format(IWI18n.getInstance().t("tip_please_enter_amount"),
                        TextUtils.isEmpty(mRechargeOnLinePaymentConfig.getMinAmount()) ? "0" : mRechargeOnLinePaymentConfig.getMinAmount(), mRechargeOnLinePaymentConfig.getMaxAmount()));//最大值根据后台来显示
                customAmountItemBean.setInputType(InputType.TYPE_CLASS_NUMBER);
                customAmountItemBean.setMinRange(!TextUtils.isEmpty(mRechargeOnLinePaymentConfig.getMinAmount()) ? mRechargeOnLinePaymentConfig.getMinAmount() : "0");
                customAmountItemBean.setMaxRange(mRechargeOnLinePaymentConfig.getMaxAmount());
                // Only the exact property value "true" shows the currency unit beside the custom
                // field.
                boolean canSee = "true".equals(properties.getProperty("unitShow"));
                customAmountItemBean.setCanSeeUnit(canSee);
            }
        }
        topUpVm.getTopUpAmounts();
        queryCampaignInfo();
    }

    private void queryCampaignInfo() {
        getConfigService().getConfig(getActivity(), "ecare.dmc.enabled", new ConfigResult() {
            @Override
            public void onResult(Object object) {
                Boolean isDmcOpen = false;
                // Only a Boolean true from the config goes on. A null or empty result returns, and
                // a non-Boolean result fails the cast and returns from the catch.
                if (object == null || TextUtils.isEmpty(object.toString())) {
                    return;
                }
                try {
                    isDmcOpen = (Boolean) object;
                } catch (Exception e) {
                    return;
                }
                if (!isDmcOpen) {
                    return;
                }
                SubsDetail subsInfo = Module.getSubsInfoService().getSelectionSubs();
                String paiFlag = "";
                if (subsInfo != null && !TextUtils.isEmpty(subsInfo.getPaidFlag())) {
                    paiFlag = subsInfo.getPaidFlag();
                }
                // Only a paid flag of exactly "0" goes on. A missing subscription gives "" and
                // returns here, so subsInfo is non-null below.
                if (!paiFlag.equals("0")) {
                    return;
                }

                String selectionNumber = subsInfo.getAccNbr();
                if (!TextUtils.isEmpty(selectionNumber)) {
                    dmcVm.qryCampaignInfo(selectionNumber);
                } else {
                    // A selected subscription without a number clears any campaign shown on the
                    // amount card.
                    mBinding.amoutCardView.setCampaignInfoResp(null);
                }
            }
        });
    }

    private void getBalance() {
        showLoading();
        AccountBalanceReq balanceInfo = new AccountBalanceReq();
        // Balance is queried for the card's default account number and id; the balance observer
        // then opens the result page.
        balanceInfo.setAcctNbr(mBinding.subsInfoCardView.getPurchaseInfo().getmDefaultAcctNbr());
        balanceInfo.setAcctId(String.valueOf(mBinding.subsInfoCardView.getPurchaseInfo().getmDefaultAcctId()));
        topUpVm.getBalance(balanceInfo);
    }

    @Override
    public void initViewModel() {
        // These five view models are scoped to the host activity, so other fragments of the same
        // activity share them and their LiveData. Only the ads view model belongs to this
        // fragment.
        topUpVm = getActivityScopeViewModel(TopUpVm.class);
        subsVm = getActivityScopeViewModel(SubsVm.class);
        reloadVm = getActivityScopeViewModel(ReloadVm.class);
        paymentVm = getActivityScopeViewModel(PaymentVm.class);
        dmcVm = getActivityScopeViewModel(DmcVm.class);
        packagesVm = getFragmentScopeViewModel(PackagesVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        topUpVm.getTopUpPreCheckResp().observe(this, new Observer<BaseResp<TopUpPreCheckResp>>() {
            @Override
            public void onChanged(BaseResp<TopUpPreCheckResp> rsp) {
                dismissLoading();
                if (rsp != null && rsp.isSuccess()) {
                    if (rsp.getData() == null || rsp.getData().getResult() == null) {
                        IWToastUtils.showToast(rsp.getResultMsg());
                        return;
                    }
                    // Only a result of 1 continues to the payment-method query; any other value
                    // shows the server message.
                    int result = rsp.getData().getResult().intValue();
                    if (result == 1) {
                        queryMethodList();
                    } else {
                        IWToastUtils.showToast(rsp.getResultMsg());
                    }
                } else {
                    IWToastUtils.showToast(rsp.getResultMsg());
                }
            }
        });
        topUpVm.getVcTopUpResp().observe(this, new IWObserver<BaseResp<VcTopUpResp>>() {
            @Override
            public void onIWChanged(BaseResp<VcTopUpResp> resp) {
                dismissLoading();
                // Closes the voucher confirmation dialog, which stayed open while the existence
                // check and recharge ran.
                normalDialog.dismiss();
                if (resp.isSuccess()) {
                    vcTopUpResp = resp.getData();
                    // The server's display amount replaces the local one, formatted to the
                    // currency's display scale, so the result page shows the credited amount.
                    if (resp.getData().getVcRechargeResp().getDisplayAmount() != null) {
                        paymentDisplayPrice = NumberFormatUtil.getNumWithDigits(resp.getData().getVcRechargeResp().getDisplayAmount(), CurrencySymbolManager.getInstance().getCurrencySymbol().getDisplayScale());
                    }
                    boolean isForSelf = false;
                    // Here isForSelf compares the card's number with the typed content after
                    // removing ordinary spaces. It is true for a logged-in user who is owner-only
                    // or whose typed number matches.
                    if (CEEUserInfoManage.getInstance().isLogin() && (!canForOthers || TextUtils.equals(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber(), mBinding.subsInfoCardView.getIWEditText().getInputContent().replace(" ", "")))) {
                        isForSelf = true;
                    }
                    EventTraceData eventTraceData = new EventTraceData();
                    eventTraceData.initClpTrace();
                    eventTraceData.addProperty("topupAmount", paymentPrice);
                    eventTraceData.addProperty("isForSelf", isForSelf);
                    eventTraceData.setEventName("ViewRechargeSuccessPage");
                    if (selectPayMethodBean != null) {
                        eventTraceData.addProperty("paymentMethod", selectPayMethodBean.getPaymentMethodListDTO().getPaymentMethodName());
                    }
                    IWEventTrace.getInstance().trace(eventTraceData);


                    RouterParams paramsRecharge = new RouterParams();
                    HashMap<String, Object> params = new HashMap<>();
                    PageBaseCommonResultBean bean = new PageBaseCommonResultBean();
                    bean.setStateTitle(IWI18n.getInstance().t("lb_top_up_successfully"));
                    bean.setState(true);
                    ArrayList<PageBaseResultBean> list = new ArrayList<>();
                    // The result page shows the card's number when logged in and either owner-only
                    // or with no narrow spaces; otherwise it shows the raw typed content. The
                    // amount row is added only for a logged-in user whose number has no narrow
                    // spaces.
                    String accNber = (CEEUserInfoManage.getInstance().isLogin() && (!canForOthers || TextUtils.equals(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber(), mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber().replace("\u202f", "")))) ? mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber() : mBinding.subsInfoCardView.getIWEditText().getInputContent();
                    list.add(new PageBaseResultBean(IWI18n.getInstance().t("lb_service_number", "Service Number"), PageBaseStringUtils.separateStringFollowProperty(accNber)));
                    if (CEEUserInfoManage.getInstance().isLogin() && (TextUtils.equals(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber(), mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber().replace("\u202f", "")))) {
                        list.add(new PageBaseResultBean(IWI18n.getInstance().t("lb_recharge_amount", "Recharge Amount"), NumberFormatUtil.getCurrencyValue(false, paymentDisplayPrice)));
                    }
                    bean.setPageBaseResultBeans(list);
                    params.put("commonResultBean", bean);

                    // The result page receives the response of the active mode with its index. The
                    // online case also passes the selected campaign's rights code.
                    if (isVcRecharge) {
                        paramsRecharge.setSerializable(vcTopUpResp);
                        paramsRecharge.setIndex("2");
                    } else {
                        paramsRecharge.setSerializable(onlineTopUpResp);
                        paramsRecharge.setIndex("1");
                        params.put("rightsInstCode", mBinding.amoutCardView.getSelectionCampaignInfoRightsInstCode());
                    }

                    paramsRecharge.setParamsObj(params);
                    RouterUtils.jumpToFragmentPage(mActivity, resultRouterPath, paramsRecharge);
                } else {
                    processRechargeError(resp.getResultMsg());
                }
            }
        });
        topUpVm.getOnlineTopUpResp().observe(this, new IWObserver<BaseResp<OnlineTopUpResp>>() {
            @Override
            public void onIWChanged(BaseResp<OnlineTopUpResp> resp) {
                dismissLoading();
                if (resp.isSuccess()) {
                    // A successful online top-up does not navigate here. It stores the response
                    // and asks for the balance, and the balance observer opens the result page.
                    onlineTopUpResp = resp.getData();
                    getBalance();
                    EventTraceData eventTraceData = new EventTraceData();
                    eventTraceData.initClpTrace();
                    eventTraceData.addProperty("isSuccess", true);
                    eventTraceData.addProperty("failReason", "");
                    eventTraceData.addProperty("paymentAmount", paymentPrice);
                    eventTraceData.addProperty("topupAmount", paymentPrice);
                    eventTraceData.setEventName("RechargeConfirm");
                    if (selectPayMethodBean != null) {
                        eventTraceData.addProperty("paymentMethod", selectPayMethodBean.getPaymentMethodListDTO().getPaymentMethodName());
                    }
                    IWEventTrace.getInstance().trace(eventTraceData);
                } else {
                    processRechargeError(resp.getResultMsg());
                }
            }
        });
        // Bound to the view lifecycle, so this observer stops when the view is destroyed even if
        // the fragment lives on.
        topUpVm.getBalanceResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<AccountBalance>>() {
            @Override
            public void onIWChanged(BaseResp<AccountBalance> rsp) {
                dismissLoading();
                if (rsp.isSuccess()) {
                    boolean isForSelf = false;
                    if (CEEUserInfoManage.getInstance().isLogin() && (!canForOthers || TextUtils.equals(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber(), mBinding.subsInfoCardView.getIWEditText().getInputContent().replace(" ", "")))) {
                        isForSelf = true;
                    }
                    EventTraceData eventTraceData = new EventTraceData();
                    eventTraceData.initClpTrace();
                    eventTraceData.addProperty("topupAmount", paymentPrice);
                    eventTraceData.addProperty("isForSelf", isForSelf);
                    eventTraceData.setEventName("ViewRechargeSuccessPage");
                    if (selectPayMethodBean != null) {
                        eventTraceData.addProperty("paymentMethod", selectPayMethodBean.getPaymentMethodListDTO().getPaymentMethodName());
                    }
                    IWEventTrace.getInstance().trace(eventTraceData);

                    RouterParams params = new RouterParams();
                    HashMap<String, Object> paramsMap = new HashMap<>();
                    PageBaseCommonResultBean bean = new PageBaseCommonResultBean();
                    bean.setStateTitle(IWI18n.getInstance().t("lb_top_up_successfully"));
                    bean.setState(true);
                    ArrayList<PageBaseResultBean> list = new ArrayList<>();
                    // The shown number drops its narrow no-break spaces only when recharge for
                    // others is allowed and the number contains them.
                    String accNumber = canForOthers && !TextUtils.equals(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber(), mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber().replace("\u202f", "")) ? mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber().replace("\u202f", "") : mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber();
                    PageBaseResultBean pageBaseResultBean = new PageBaseResultBean(IWI18n.getInstance().t("lb_your_number", "Your Number"), PageBaseStringUtils.separateStringFollowProperty(accNumber));
                    PageBaseResultBean pageBaseResultBean2 = new PageBaseResultBean(IWI18n.getInstance().t("lb_recharge_amount", "Recharge Amount"), NumberFormatUtil.getCurrencyValue(false, paymentDisplayPrice));
                    list.add(pageBaseResultBean);
                    list.add(pageBaseResultBean2);
                    bean.setPageBaseResultBeans(list);
                    paramsMap.put("commonResultBean", bean);
                    // Besides the result rows, the result page receives the campaign rights code,
                    // the route this page came from and the passed-through order confirmation
                    // data.
                    paramsMap.put("rightsInstCode", mBinding.amoutCardView.getSelectionCampaignInfoRightsInstCode());
                    paramsMap.put("previousPath", fromPath);
                    paramsMap.put("addOnOrderConfirmationInfo", orderConfirmationInfo);
                    if (isVcRecharge) {
                        params.setSerializable(vcTopUpResp);
                        params.setIndex("2");
                    } else {
                        params.setSerializable(onlineTopUpResp);
                        params.setIndex("1");
                    }
                    params.setParamsObj(paramsMap);
                    RouterUtils.jumpToFragmentPage(mActivity, resultRouterPath, params);
                } else {
                    IWToastUtils.showToast(rsp.getResultMsg());
                }
            }
        });

        subsVm.getSubsExistResp().observe(this, new IWObserver<BaseResp<PhoneNumberBeanResp>>() {
            @Override
            public void onIWChanged(BaseResp<PhoneNumberBeanResp> resp) {
                dismissLoading();
                if (!resp.isSuccess()) {
                    IWToastUtils.showToast(IWI18n.getInstance().t("tip_subs_not_registered", "The number you entered is not registered. Please check the number and try again."));
                    return;
                }
                // An empty or null flag is treated like "N", so only a non-empty value other than
                // "N", such as "Y", counts as existing.
                String isExist = resp.getData().getIsExist();
                if (!TextUtils.isEmpty(isExist) && !TextUtils.equals(isExist, "N")) {
                    mBinding.llNumberIsNotExist.setVisibility(View.GONE);
                    // The notice row above may have been visible, so the background is resized
                    // after the next layout to the card's new bottom.
                    mBinding.subsInfoCardView.post(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            int[] location = new int[]{0, 0};
                            mBinding.subsInfoCardView.getLocationOnScreen(location);
                            int y = location[1];
                            int height = mBinding.subsInfoCardView.getHeight();
                            layoutParams.height = y + height + SizeUtils.dp2px(27);
                            mBinding.viewBg.setLayoutParams(layoutParams);
                        }
                    });
                    // A confirmed number resumes the flow that led here: the voucher recharge, or
                    // the online pre-check with the current amount.
                    if (isVcRecharge) {
                        RechargeVC();
                    } else {
                        TopUpPreCheckReq preCheckReq = new TopUpPreCheckReq();
                        preCheckReq.setAccNbr(mBinding.subsInfoCardView.getPurchaseInfo().getmAccNber());
                        preCheckReq.setAmountDisplay(paymentDisplayPrice);
                        topUpVm.queryTopUpPreCheck(preCheckReq);
                    }
                    return;
                }
                // An unknown number closes the confirmation dialog and shows the not-registered
                // notice, and the background height is updated after layout.
                normalDialog.dismiss();
                mBinding.llNumberIsNotExist.setVisibility(View.VISIBLE);
                mBinding.subsInfoCardView.post(new Runnable() {
                    @Override
                    public void run() {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        int[] location = new int[]{0, 0};
                        mBinding.subsInfoCardView.getLocationOnScreen(location);
                        int y = location[1];
                        int height = mBinding.subsInfoCardView.getHeight();
                        layoutParams.height = y + height + SizeUtils.dp2px(27);
                        mBinding.viewBg.setLayoutParams(layoutParams);
                    }
                });
            }
        });

        subsVm.getPreCheckResp().observe(this, new IWObserver<BaseResp<PreCheckResp>>() {
            @Override
            public void onIWChanged(BaseResp<PreCheckResp> resp) {
                dismissLoading();
                if (resp.isSuccess()) {
                    PreCheckResp preCheckResp = resp.getData();
                    if (preCheckResp != null) {
                        // Only an operate flag of "Y" allows the recharge. The form shows, the
                        // history icon appears when logged in, and auto reload is resolved. Any
                        // other flag shows the not-available view. A null body leaves the views
                        // unchanged.
                        if (TextUtils.equals(preCheckResp.getOperateFlag(), "Y")) {
                            mBinding.llEmptyData.setVisibility(View.GONE);
                            mBinding.llSetData.setVisibility(View.VISIBLE);
                            if (CEEUserInfoManage.getInstance().isLogin()) {
                                mBinding.titleBar.setRightFirstImageVisibility(View.VISIBLE);
                            }
                            processAutoReload();
                        } else {
                            mBinding.llAutoReload.setVisibility(View.GONE);
                            CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                            commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_not_available", "Not Available"), IWI18n.getInstance().t("lb_check_status_tip_2", "Please check the status or account type of your number."), IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
                            mBinding.llEmptyData.removeAllViews();
                            mBinding.llEmptyData.addView(commonEmptyView.getView());
                            mBinding.llEmptyData.setVisibility(View.VISIBLE);
                            mBinding.llSetData.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mBinding.llAutoReload.setVisibility(View.GONE);
                    IWToastUtils.showToast(resp.getResultMsg());
                    CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                    commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_not_available", "Not Available"), IWI18n.getInstance().t("lb_check_status_tip_2", "Please check the status or account type of your number."), IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
                    mBinding.llEmptyData.removeAllViews();
                    mBinding.llEmptyData.addView(commonEmptyView.getView());
                    mBinding.llEmptyData.setVisibility(View.VISIBLE);
                    mBinding.llSetData.setVisibility(View.GONE);
                }
            }
        });

        reloadVm.getReloadInfoData().observe(this, new IWObserver<BaseResp<ReloadInfoResp>>() {
            @Override
            public void onIWChanged(BaseResp<ReloadInfoResp> resp) {
                dismissLoading();
                if (!resp.isSuccess()) {
                    IWToastUtils.showToast(resp.getResultMsg());
                    return;
                }
                ReloadInfoResp data = resp.getData();
                // No auto-reload info means no plan: the setup hint shows and the stored
                // reloadInfo is left as it was. Otherwise the data is kept for the preview page.
                if (data.getAutoReloadInfo() == null) {
                    isNoAuto = true;
                    mBinding.tvAutoReload.setText(spannableStringNew);
                } else {
                    isNoAuto = false;
                    reloadInfo = data;
                    mBinding.tvAutoReload.setText(spannableStringChange);
                }
                mBinding.llAutoReload.setVisibility(View.VISIBLE);
                // A keyboard listener is registered on each successful response. It hides the row
                // while the reported keyboard height is 200 px or more and shows it below that.
                KeyboardUtils.registerSoftInputChangedListener(mActivity, new KeyboardUtils.OnSoftInputChangedListener() {
                    @Override
                    public void onSoftInputChanged(int height) {
                        if (height < 200) {
                            mBinding.llAutoReload.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.llAutoReload.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });

        topUpVm.amountList.observe(this, new Observer<List<TopUpAmountResp.AmountList>>() {
            @Override
            public void onChanged(List<TopUpAmountResp.AmountList> amountLists) {
                // An empty or null list returns before dismissing loading, so the loading shown by
                // initData stays up until another callback closes it.
                if (amountLists == null || amountLists.isEmpty()) {
                    return;
                }
                dismissLoading();
                List<Object> itemBeans = new ArrayList<>();
                // Each preset keeps its raw entry as payload, which the item-click listener casts
                // back. The custom item goes last, which matches the full-width last item set in
                // initView.
                for (TopUpAmountResp.AmountList resp : amountLists) {
                    AmountItemBean itemBean = new AmountItemBean();
                    itemBean.setOjb(resp);
                    itemBean.setAmountDiscountPrice(resp.getAmount() + "");
                    itemBean.setAmountDisplayDiscountPrice(resp.getAmountDisplay());
                    itemBeans.add(itemBean);
                }
                if (isShowCustom && customAmountItemBean != null) {
                    itemBeans.add(customAmountItemBean);
                }
                mBinding.amoutCardView.setDataList(itemBeans);
                boolean isCanShowUnit = "true".equals(properties.getProperty("amountCardTitleShowUnit"));
                mBinding.amoutCardView.setTitleUnitShow(isCanShowUnit);
            }
        });

        dmcVm.getQryCampaignInfoResp().observe(this, new IWObserver<CampaignInfoResp>() {
            @Override
            public void onIWChanged(CampaignInfoResp resp) {
                if (resp != null) {
                    mBinding.amoutCardView.setCampaignInfoResp(resp);
                } else {
                    mBinding.amoutCardView.setCampaignInfoResp(null);
                }
            }
        });

        packagesVm.getPackagesAdsResp().observe(this, new IWObserver<BaseResp<List<AdBean>>>() {
            @Override
            public void onIWChanged(BaseResp<List<AdBean>> resp) {
                // Any missing level of the ad response hides the banner. Otherwise the first ad of
                // the first group is used for the image and the click target.
                if (!resp.isSuccess() || resp.getData() == null || resp.getData().isEmpty() || resp.getData().get(0) == null
                        || resp.getData().get(0).getAdList() == null || resp.getData().get(0).getAdList().isEmpty()) {
                    mBinding.imgBanner.setVisibility(View.GONE);
                    return;
                }
                mBinding.imgBanner.setVisibility(View.VISIBLE);
                AdBean.AdListDTO adListDTO = resp.getData().get(0).getAdList().get(0);
                // Loaded at original size in ARGB_8888 with every disk cache strategy enabled.
                Glide.with(RechargeFragment.this.getActivity()).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(adListDTO.getAdImg())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .into(mBinding.imgBanner);
                bannerJumpUrl = adListDTO.getAdAppUrl();
                schemaType = adListDTO.getSchemaType();
            }
        });

        topUpVm.getActivateDoubleRechargeResp().observe(this, new IWObserver<BaseResp<ActivateDoubleRechargeResp>>() {
            @Override
            public void onIWChanged(BaseResp<ActivateDoubleRechargeResp> response) {
                dismissLoading();
                // Success needs a successful response, a body and a result of exactly 1; anything
                // else shows the error dialog with the server message.
                if (response.isSuccess() && response.getData() != null && response.getData().getResult() == 1) {
                    showSuccessDialog();
                } else {
                    showErrorDialog(response.getResultMsg());
                }
            }
        });
        paymentVm.getQryPayCListRespData().observe(this, new IWObserver<BaseResp<List<QryPayCListResp>>>() {
            @Override
            public void onIWChanged(BaseResp<List<QryPayCListResp>> resp) {
                dismissLoading();
                // A failed or empty saved-card list falls back to a prepay without a card, but
                // only if a payment method list was cached; otherwise nothing more happens.
                if (!resp.isSuccess() || resp.getData() == null || resp.getData().isEmpty()) {
                    if (paymentMethodList != null) {
                        queryPayRechargePrePay(paymentMethodList, null);
                    }
                    return;
                }
                showSelectBlankCardDialog(resp.getData());
            }
        });
    }

    public void showErrorDialog(String errorText) {
        // A new dialog is built on each call, so its title and button differ from the shared
        // recharge error dialog.
        ClpCommonErrorDialog doubleRechargeErrorDialog = new ClpCommonErrorDialog(mActivity);
        doubleRechargeErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_activate_failed", "Activate Failed"));
        doubleRechargeErrorDialog.setErrorImg(R.drawable.wgtpage_bg_error);
        doubleRechargeErrorDialog.setErrorText(errorText);
        doubleRechargeErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_ok_got_it", "OK, got it"));
        doubleRechargeErrorDialog.setBtnListen(new ClpCommonErrorDialog.onBtnListen() {
            @Override
            public void btnListen() {
                doubleRechargeErrorDialog.dismiss();
            }
        });
        doubleRechargeErrorDialog.show();
    }

    public void showSuccessDialog() {
        // Reuses the error dialog type with the success image and the tip hidden.
        ClpCommonErrorDialog doubleRechargeSuccessDialog = new ClpCommonErrorDialog(getActivity());
        doubleRechargeSuccessDialog.setErrorImg(R.drawable.wgtres_image_success_green);
        doubleRechargeSuccessDialog.setErrorTipVisible(false);
        doubleRechargeSuccessDialog.setErrorTitle(IWI18n.getInstance().t("lb_activate_successfully", "Activate Successfully"));
        doubleRechargeSuccessDialog.setButtonContent(IWI18n.getInstance().t("btn_ok_got_it", "OK, got it"));
        doubleRechargeSuccessDialog.setBtnListen(new ClpCommonErrorDialog.onBtnListen() {
            @Override
            public void btnListen() {
                doubleRechargeSuccessDialog.dismiss();
            }
        });
        doubleRechargeSuccessDialog.show();
    }

    private void showSelectBlankCardDialog(List<QryPayCListResp> list) {
        SelectBankCardDialog selectBankCardDialog = new SelectBankCardDialog(getActivity(), list);
        selectBankCardDialog.setOnButtonClickListener(new SelectBankCardDialog.OnButtonClickListener() {
            @Override
            public void onConfirm(BankCardBean bankCardBean) {
                // The chosen card's token is added to the prepay built from the cached payment
                // method list.
                queryPayRechargePrePay(paymentMethodList, bankCardBean);
            }
        });
        selectBankCardDialog.show();
    }

    private void processRechargeError(String errorText) {
        // With the "dialog" property, the shared error dialog gets the new message and is shown
        // only if not already visible; otherwise a toast shows the message.
        if (TextUtils.equals("dialog", properties.getProperty("rechargeErrorShowType"))) {
            clpCommonErrorDialog.setErrorText(errorText);
            if (!clpCommonErrorDialog.isShowing()) {
                clpCommonErrorDialog.show();
            }
        } else {
            IWToastUtils.showToast(errorText);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The subscriber card sees every result first. After that, only an OK result for code 2002
        // with a non-empty SCAN_RESULT fills the voucher field.
        mBinding.subsInfoCardView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2002) {
                if (data != null) {
                    String scanResult = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(scanResult)) {
                        mBinding.vcCardView.setEditText(scanResult);
                    }
                }
            }
        }
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_top_up", "Top Up");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        // White is reported to the base class; initImmersion still sets the status bar colour and
        // mode itself for both styles.
        return Color.WHITE;
    }

}
