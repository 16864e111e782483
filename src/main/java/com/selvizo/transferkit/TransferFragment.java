/*
 * Runs one screen that moves balance or data from the subscriber number picked in the purchase
 * card to a recipient number. initView reads the "balanceTransfer" property and decides which
 * cards to show: the amount card, the data card, or tabs that switch between them. initData loads
 * the local config and then the remote transfer config, which fills the amount options, and the
 * OTP rule. The picked number and the chosen price live in the activity-scoped TransferVM, and
 * every input change ends in checkBtnState, which enables Next. Next checks that the recipient
 * exists, opens the OTP confirm dialog, calls onTransfer, and routes to a result page, sometimes
 * after querying the balance again. commonOtpConfirmDialog and smsManager are shared by the
 * dialog, SMS and activity-result paths.
 */
package com.selvizo.transferkit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.RefreshWebView;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseCommonResultBean;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.utils.PageBaseMaskingUtil;
import com.selvizo.pagebase.utils.PageBaseStringUtils;
import com.selvizo.pagebase.widget.ClpCommonOtpConfirmDialog;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.transfer.entity.request.BalanceTransferReq;
import com.selvizo.repository.balance.transfer.entity.request.TransferAcctResReq;
import com.selvizo.repository.balance.transfer.entity.response.TransferAcctResResp;
import com.selvizo.repository.balance.transfer.entity.response.TransferResp;
import com.selvizo.repository.balance.transfer.repository.TransferRepository;
import com.selvizo.repository.subs.entity.request.PhoneNumberBean;
import com.selvizo.repository.subs.entity.request.PreCheckReq;
import com.selvizo.repository.subs.entity.response.PhoneNumberBeanResp;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.Balance;
import com.selvizo.service.user.BalanceCallBack;
import com.selvizo.transferkit.binder.TransferDataListAdapter;
import com.selvizo.transferkit.databinding.PagetransferFragmentTransferBinding;
import com.selvizo.transferkit.uibean.TransferConfigBean;
import com.selvizo.widgetbase.commoninput.CommonInputRegexListener;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.selvizo.widgetbase.titlebar.listener.OnRightIconClickListener;
import com.selvizo.widgetbusiness.amountcard.AmountCard;
import com.selvizo.widgetbusiness.amountcard.bean.AmountItemBean;
import com.selvizo.widgetbusiness.amountcard.bean.CustomAmountItemBean;
import com.selvizo.widgetbusiness.amountinput.AmountInput;
import com.selvizo.widgetbusiness.datainput.DataInput;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.propertybean.BalanceTransferBean;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.selvizo.widgetbusiness.util.WgtBusMaskingUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import me.jessyan.autosize.utils.AutoSizeUtils;

import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 *
 * Transfer Fragment
 */

public class TransferFragment extends PageBaseVmBaseFragment<PagetransferFragmentTransferBinding> {
    /**
     * Assigned from getBinding in initView. The layout-listener and tab callbacks check it for
     * null before they touch views.
     */
    private PagetransferFragmentTransferBinding mBinding;
    /**
     * Null until the first confirm. processDiyConfirm replaces it with a new dialog each time, so
     * the transfer callbacks, fillOtp and onActivityResult all act on the latest dialog.
     */
    private ClpCommonOtpConfirmDialog commonOtpConfirmDialog;
    /**
     * Router path of the success page, read in initData from the "successPath" property. It falls
     * back to "/common/result" when empty.
     */
    private String resultRouterPath;
    /**
     * Null until the purchase card reports a number. onResume skips its refresh while it is null,
     * and preCheck, onTransfer and queryAccountBalance read prefix, ids and account numbers from
     * it.
     */
    private OnPurchaseInfo mPurchaseInfo;
    private String mCurrencySymbol;
    /**
     * Remote transfer config. It stays null until the config callback runs, and checkBtnState
     * leaves Next disabled while it is null.
     */
    private TransferConfigBean mConfigBean;
    /**
     * Activity-scoped view model. Its currentNumber and price values are observed in
     * initLiveDataObserve, and each change re-runs checkBtnState.
     */
    private TransferVM shareAirtimeVM;
    private BalanceTransferBean balanceTransferBean;
    /**
     * True only when the property asks for an "input" initial style and hides the custom amount
     * item. The standalone AmountInput is then the only free-text price source.
     */
    private boolean isSoloAmountInput = false;

    /**
     * Sent as the subscriber event in the preCheck request.
     */
    private static final String SUBS_EVENT = "TRANSFER";
    private TransferErrorDialog balanceTransferErrorDialog;
    /**
     * OTP hint text, such as the localized "sent to %s" sentence with the masked number.
     * queryMaskingRule builds it and processDiyConfirm passes it to the dialog.
     */
    private String maskingRule;
    private RefreshWebView webView;
    /**
     * Copied from the property in initData. When true, each number change runs preCheck to decide
     * whether the form or the empty view is shown.
     */
    private boolean subsEventPreCheck;
    /**
     * Request code for the contacts permission, matched in onPermissionsGranted. It is separate
     * from the request code 2 used for the contact pick result.
     */
    private final static int PER_REQUEST_CODE = 101;
    /**
     * Receiver for OTP SMS. smsRegister replaces it after each successful OTP send, and onDestroy
     * unregisters the current one.
     */
    private SmsManager smsManager;
    /**
     * Permissions checked and requested by getPhoneNumber before the contact picker opens.
     */
    private String[] permissionList ={Manifest.permission.READ_CONTACTS};

    //check the phone number of #Recipient Number
    private boolean isRegexRight = true;
    /**
     * Starts true and is overwritten from the property when the config callback runs. It decides
     * whether a custom amount item is added to the amount card.
     */
    private boolean isShowCustom = true;
    /**
     * queryTransferOtp may overwrite this once the "ecare.otp.rule" config returns. onSubmit reads
     * it when it opens the confirm dialog.
     */
    private boolean needOtp=true;//default true

    /**
     * Adapter for the data resource list. It exists only when "DATA" is one of the configured
     * resource types.
     */
    private TransferDataListAdapter transferDataListAdapter;
    /**
     * Data resource row the user tapped. It stays null until a tap, and both data validations
     * return early without it. onTransfer sends its acctResCode.
     */
    private TransferAcctResResp transferDataAcctResSelected;
    /**
     * Tab last handled by processTabLayoutClick. isDataTransfer uses its category code when more
     * than one resource type is configured.
     */
    private PageBaseTabInfo selectObj;

    @Override
    public int bindLayout() {
        // Layout inflated by the base fragment. The binding class type parameter must match it.
        return R.layout.pagetransfer_fragment_transfer;
    }

    @Override
    public void initView() {
        mBinding = getBinding();
        // Applies the library's resize workaround so the soft keyboard does not cover inputs in
        // full-screen layouts.
        KeyboardUtils.fixAndroidBug5497(getActivity());
        // Cached currency symbol from the global currency manager.
        mCurrencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();

        // Created once and reused for every failed transfer. onTransfer only changes its texts and
        // shows it.
        balanceTransferErrorDialog = new TransferErrorDialog(getContext());

        mBinding.amountCardView.setAmountTitle(IWI18n.getInstance().t("lb_amount",
                getString(R.string.transferkit_amount)));
        mBinding.amountCardView.setLastItemMatchParent(true);

        // A zero background here is replaced later by initImmersion, which calls resetLayoutBg in
        // the non-immersive mode.
        mBinding.purchaseView.setLayoutBg(0);
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_transfer_title_common", "Balance Transfer"));

        // Theme property that drives most layout choices. Everything later reads this field, so it
        // must be set before hasTwoTransfer, initDataTransfer and initData.
        this.balanceTransferBean = IWProperty.t("balanceTransfer", BalanceTransferBean.class);
        if (null != balanceTransferBean && balanceTransferBean.isShowHis()) {
            mBinding.titleBar.setRightFirstImageVisibility(View.VISIBLE);
        }

        // Solo input mode needs both the "input" style and a hidden custom item. If either is
        // missing, amounts come only from the amount card.
        if (balanceTransferBean != null && TextUtils.equals("input", balanceTransferBean.getCustomInitialDisplayStyle()) && !balanceTransferBean.isShowCustom()) {
            isSoloAmountInput = true;
            mBinding.tvAmountTitle.setVisibility(View.VISIBLE);
            mBinding.tvAmountTitle.setText(IWI18n.getInstance().t("lb_amount_1","Amount"));
            mBinding.inputAmount.setVisibility(View.VISIBLE);
        }

        // The note label appears only when the "lb_note" translation exists. With no translation
        // it keeps its layout default.
        if(!TextUtils.isEmpty(IWI18n.getInstance().t("lb_note"))){
            mBinding.tvAmountNote.setText(IWI18n.getInstance().t("lb_note"));
            mBinding.tvAmountNote.setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(IWI18n.getInstance().t("tip_transfer_note"))){
            mBinding.tipNoteAmount.setTvTips(IWI18n.getInstance().t("tip_transfer_note"));
            mBinding.tipNoteAmount.setVisibility(View.VISIBLE);
        }

        // Tabs are built only for two or more resource types. For one type, hasTwoTransfer has
        // already shown the matching card as a side effect.
        if(hasTwoTransfer()){
            initTab();
        }

        // Runs after the tab setup so the data list is loaded whenever "DATA" is configured,
        // whether or not tabs exist.
        initDataTransfer();
    }

    /**
     * Whether there are two resType options for transfer
     * @return
     */
    private boolean hasTwoTransfer(){
        // Returns true only for lists of two or more entries. A null or empty list leaves both
        // cards at their layout defaults.
        if(balanceTransferBean.getResTypes()==null){
            return false;
        }
        if(balanceTransferBean.getResTypes().size()==0){
            return false;
        }
        // For a single type, only "BALANCE" or "DATA" switch the cards. Any other single value
        // changes no visibility and still returns false.
        if(balanceTransferBean.getResTypes().size()==1){
            if(TextUtils.equals(balanceTransferBean.getResTypes().get(0),"BALANCE")){
                mBinding.cardAmount.setVisibility(View.VISIBLE);
                mBinding.cardData.setVisibility(View.GONE);
            }
            if(TextUtils.equals(balanceTransferBean.getResTypes().get(0),"DATA")){
                mBinding.cardAmount.setVisibility(View.GONE);
                mBinding.cardData.setVisibility(View.VISIBLE);
            }
            return false;
        }

        //has two items
        return true;
    }

    /**
     * Sets up the data list and starts its remote load. It returns without doing anything when no
     * resource types are configured.
     */
    private void initDataTransfer() {
        if(balanceTransferBean.getResTypes()==null){
            return;
        }
        if(balanceTransferBean.getResTypes().size()==0){
            return;
        }

        // The loop breaks after the first "DATA" entry, so the list, decoration and request are
        // set up once even if "DATA" appears twice.
        for (String item : balanceTransferBean.getResTypes()) {
            if (TextUtils.equals(item, "DATA")) {
                // The top tip is hidden when its translation is empty and shown with that text
                // otherwise.
                if (TextUtils.isEmpty(IWI18n.getInstance().t("tip_data_transfer_input"))) {
                    mBinding.tipViewTop.setVisibility(View.GONE);
                } else {
                    mBinding.tipViewTop.setVisibility(View.VISIBLE);
                    mBinding.tipViewTop.setTvTips(IWI18n.getInstance().t("tip_data_transfer_input"));
                }

                GradientDrawable drawable = new GradientDrawable();
                // The list background is the primary colour token, with "#EBF0FF" as fallback, at
                // 10% alpha, with 12dp rounded corners.
                drawable.setColor(ColorUtils.setAlphaComponent(IWToken.tColor("ref-global-color-primary", "#EBF0FF"), (float) 0.10));
                drawable.setCornerRadius(SizeUtils.dp2px(12));
                mBinding.rvDataList.setBackground(drawable);

                mBinding.rvDataList.setLayoutManager(new LinearLayoutManager(getContext()));
                mBinding.rvDataList.addItemDecoration(new TransferDataListDecoration());
                transferDataListAdapter = new TransferDataListAdapter();
                // A tap marks the row, stores it as the selection and re-runs both the balance
                // check and the Next-button check against the new row's remaining balance.
                transferDataListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                        transferDataListAdapter.setSelectedIndex(position);
                        transferDataAcctResSelected = transferDataListAdapter.getItem(position);
                        checkInputData();
                        checkBtnState();
                    }
                });
                mBinding.rvDataList.setAdapter(transferDataListAdapter);

                // Queries the account resources of type "DATA" that can be transferred. The
                // loading indicator is dismissed in both callbacks.
                TransferAcctResReq transferAcctResReq = new TransferAcctResReq();
                transferAcctResReq.setResType("DATA");
                showLoading();
                TransferRepository.getRepository().qryTransferAcctRes(transferAcctResReq, new BaseResp.CallBack<List<TransferAcctResResp>>() {
                    @Override
                    public void onSuccess(BaseResp<List<TransferAcctResResp>> resp) {
                        dismissLoading();
                        // The old rows are cleared first, so a failed or empty reply does not
                        // leave stale rows in the adapter.
                        transferDataListAdapter.getData().clear();
                        // A failed reply, null data or an empty list hides the list and the data
                        // input and shows the no-data view instead.
                        if (resp.isSuccess() && resp.getData() != null && resp.getData().size() != 0) {
                            transferDataListAdapter.setList(resp.getData());
                        } else {
                            mBinding.rvDataList.setVisibility(View.GONE);
                            mBinding.dataInput.setVisibility(View.GONE);
                            mBinding.llNoData.llRoot1.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(BaseResp<List<TransferAcctResResp>> resp) {
                        dismissLoading();
                        mBinding.rvDataList.setVisibility(View.GONE);
                        IWToastUtils.showToast(resp.getResultMsg());
                    }
                });
                break;
            }
        }
    }

    /**
     * Shows an error on the data input when the entered amount, converted to the resource's unit,
     * is more than the selected row's real balance. It returns without changing the tip when no
     * row is selected or the input is empty.
     */
    private void checkInputData() {
        if (transferDataAcctResSelected == null) {
            return;
        }
        if (TextUtils.isEmpty(mBinding.dataInput.getInput())) {
            return;
        }
        Long dataAvailable = transferDataAcctResSelected.getRealBalance();
        Long finalValue = ParseNumberUtils.parseLong(mBinding.dataInput.getInput(), 0) * 1024L;//scaled by the configured DATA precision below
        BalanceTransferBean balanceTransferBean = this.balanceTransferBean;
        // Precision rules have the form "a" or "a/b". For example, input "2" gives 2048, and rule
        // "3/2" turns that into 2048*3/2 = 3072. Integer division drops any remainder. A part that
        // does not parse counts as 1.
        if (balanceTransferBean != null && balanceTransferBean.getResTypePrecision() != null && !TextUtils.isEmpty(balanceTransferBean.getResTypePrecision().getDATA())) {
            String dataRule = balanceTransferBean.getResTypePrecision().getDATA();
            String[] split = dataRule.split("/");
            finalValue = (ParseNumberUtils.parseLong(split[0], 1)) * finalValue;
            if (split.length > 1) {
                finalValue = finalValue/ParseNumberUtils.parseLong(split[1], 1);
            }
        }

        // Equal values pass. Only an amount greater than the remaining balance shows the error.
        if (dataAvailable < finalValue) {
            String tipText = IWI18n.getInstance().t("tip_value_entered_less",
                    "The value entered must be less than the remaining value.");
            mBinding.dataInput.showErrorTip(tipText);
        } else {
            mBinding.dataInput.showNormal();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until a number has been reported there is no balance to refresh, so the card is queried
        // again only on later resumes.
        if (null == mPurchaseInfo) {
            return;
        }

        mBinding.purchaseView.queryBalanceCreditLimit();
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                // The back icon closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        mBinding.titleBar.setOnRightIconClickListener(new OnRightIconClickListener() {
            @Override
            public void onFirstRightIconClick(View v) {
                // Opens the transfer history page. The accNbr parameter is added only when a
                // number is already selected.
                RouterParams routerParams = new RouterParams();
                HashMap<String, String> params = new HashMap<>();
                routerParams.setParams(params);
                if (mPurchaseInfo != null && mPurchaseInfo.getmAccNber() != null) {
                    params.put("accNbr", mPurchaseInfo.getmAccNber());
                }
                routerParams.setParams(params);
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_balance_transfer/history", routerParams);
            }

            @Override
            public void onSecondRightIconClick(View v) {
            }
        });

        mBinding.btnNext.setOnClickListener(v -> {
            // Taps that come too fast after the last one are dropped, so one tap sends only one
            // existence check.
            if (FastDoubleClickUtil.isFastClick()) {
                return;
            }
            onSubmit();
        });

        mBinding.purchaseView.setOnSelectClickListener(new SubsInfoCardView.OnCallBackListener() {
            @Override
            public void onNumberChange(OnPurchaseInfo info) {
                // Called by the purchase card with the picked number. Loading started in initData
                // is dismissed here as well as in the config callback.
                dismissLoading();
                if (info == null) {
                    return;
                }

                if (balanceTransferBean != null && balanceTransferBean.isShowHis()) {
                    mBinding.titleBar.setRightFirstImageVisibility(View.VISIBLE);
                }

                // Stored before anything else so preCheck and queryMaskingRule, called below, read
                // the new number.
                mPurchaseInfo = info;

                // Setting currentNumber triggers the observer from initLiveDataObserve, which
                // re-runs checkBtnState with the new sender.
                shareAirtimeVM.currentNumber.setValue(mPurchaseInfo.getmAccNber());
                if (subsEventPreCheck) {
                    /**
                     * pre check
                     */
                    preCheck();
                }

                //masking msisdn
                queryMaskingRule();
            }

            @Override
            public void onEmptyData() {
                dismissLoading();
                // No number is available for this user, so the registration view is shown.
                mBinding.llEmptyAll.llRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                IWToastUtils.showToast(msg);
            }
        });

        // Closes this screen first, then opens onboarding. It uses the configured onboarding route
        // if one exists, otherwise the eCare base URL joined with the global onboarding path.
        mBinding.llEmptyAll.btnGoRegistration.setOnClickListener(v -> {
            getActivity().finish();
            String onboardingUrl = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl()
                    + IWProperty.t("global", GlobalBean.class).getOnboardingWebUrl();
            String onBoarding = AppConfigManager.getInstance().getOnBoarding();
            if (TextUtils.isEmpty(onBoarding)) {
                RouterUtils.jumpPageByUrl(getContext(),3,"",onboardingUrl);
            } else {
                RouterUtils.jumpToFragmentPage(getContext(),onBoarding);
            }
        });

        // The recipient field reports its regex check here. The result is kept in isRegexRight,
        // which checkBtnState reads before any other rule.
        mBinding.etTransferAirtime.setCommonInputRegexListener(new CommonInputRegexListener() {
            @Override
            public void onRegexResult(boolean isRight) {
                isRegexRight = isRight;
                checkBtnState();
            }
        });

        // An amount tile tap clears the solo input so only one price source is active, takes focus
        // from the recipient field and posts the tile's display price to the view model.
        mBinding.amountCardView.setOnAmountCardListener(new AmountCard.OnAmountCardListener() {
            @Override
            public void onItemClick(AmountItemBean amountItemBean) {
                if (isSoloAmountInput) {
                    mBinding.inputAmount.setInputText("");
                }
                mBinding.etTransferAirtime.clearFocus();
                shareAirtimeVM.price.postValue(amountItemBean.getAmountDisplayDiscountPrice());
                checkBtnState();
            }

            @Override
            public void onCustomItemChange(CustomAmountItemBean bean) {
                // The custom tile posts its typed amount as the price. checkBtnState then applies
                // the min/max range from the config.
                shareAirtimeVM.price.postValue(bean.getAmount());
                checkBtnState();
            }
        });

        // Every edit of the recipient re-runs checkBtnState. The tips icon starts the contact pick
        // flow through getPhoneNumber.
        mBinding.etTransferAirtime.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkBtnState();
            }

            @Override
            public void onTipsIconClick() {
                getPhoneNumber();
            }
        });

        // When the amount card is visible and neither number field has focus, the form scrolls up
        // 116dp while the keyboard is open and back to the top when it closes.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (mBinding.amountCardView.getVisibility() == View.VISIBLE) {
                    if (mBinding.etTransferAirtime.hasFocus() || mBinding.purchaseView.getIWEditText().hasFocus()) {
                        return;
                    }
                    if (height > 0) {
                        mBinding.llSetData.scrollTo(0, AutoSizeUtils.dp2px(getContext(), 116));
                    } else {
                        mBinding.llSetData.scrollTo(0, 0);
                    }
                }
            }
        });

        // Tab taps go through the same handler that initTab uses for the first selection.
        mBinding.tabLayout.setItemClickListener((v, position) -> {
            processTabLayoutClick(position);
        });

        // Each change in the data amount re-runs the balance check and then the button check.
        mBinding.dataInput.setEditTextListener(new DataInput.EditTextListener() {
            @Override
            public void onChange(String editable) {
                checkInputData();
                checkBtnState();
            }
        });

        // Ignored unless solo mode is on. Otherwise it validates the range, posts the typed text
        // as the price, and clears any selected amount tile once text is entered, so only one
        // price source stays active.
        mBinding.inputAmount.setEditTextListener(new AmountInput.EditTextListener() {
            @Override
            public void onChange(String s) {
                if (!isSoloAmountInput) {
                    return;
                }

                checkSoloAmountInput();
                shareAirtimeVM.price.postValue(s);

                if (!TextUtils.isEmpty(s.toString())) {
                    if (mBinding.amountCardView.isHasItemSelected()) {
                        mBinding.amountCardView.clearAllItemSelected();
                    }
                }
                checkBtnState();
            }
        });
    }

    /**
     * Shows the range error tip when the solo input is outside the configured min and max. For
     * example, with min "10" and max "500", an input of "5" shows the tip with 10 and 500 filled
     * in. In-range input leaves the tip as it is.
     */
    private void checkSoloAmountInput() {
        // The input is parsed as a whole number with 0 as the default, then compared with the
        // bounds parsed as doubles, which default to 0.0.
        Long price = ParseNumberUtils.parseLong(mBinding.inputAmount.getInput(), 0);
        if (price < ParseNumberUtils.parseDouble(mConfigBean.getMinAmount(), 0.0) || price > ParseNumberUtils.parseDouble(mConfigBean.getMaxAmount(), 0.0)) {
            mBinding.inputAmount.showErrorTip(StringUtils.format(IWI18n.getInstance()
                    .t("tip_please_enter_amount", getString(R.string.transferkit_tip_amount_range)), mConfigBean.getMinAmount(), mConfigBean.getMaxAmount()));
        }
    }

    /**
     * Makes one tab for each configured type, in list order. "BALANCE" and "DATA" get localized
     * names, and other codes get no name.
     */
    private void initTab() {
        mBinding.tabLayout.setVisibility(View.VISIBLE);
        List<PageBaseTabInfo> tabInfos = new ArrayList<>();
        for (String item : balanceTransferBean.getResTypes()) {
            PageBaseTabInfo tabInfo = new PageBaseTabInfo();
            tabInfo.setCatgCode(item);
            if (TextUtils.equals(item, "BALANCE")) {
                tabInfo.setName(IWI18n.getInstance().t("lb_transfer_balacne", "Balance Transfer"));
            }
            if (TextUtils.equals(item, "DATA")) {
                tabInfo.setName(IWI18n.getInstance().t("lb_transfer_data", "Data Transfer"));
            }

            tabInfos.add(tabInfo);
        }
        mBinding.tabLayout.setTabBinderType("drawable");
        mBinding.tabLayout.addData(tabInfos);

        // Selecting the first tab here sets selectObj and the card visibility before any user
        // input.
        processTabLayoutClick(0);
    }

    private void processTabLayoutClick(int position) {
        if (mBinding == null) {
            return;
        }
        // selectObj is assigned before the null check, so a missing tab clears the selection and
        // isDataTransfer then falls back to false.
        PageBaseTabInfo obj = mBinding.tabLayout.get(position);
        selectObj = obj;
        if (obj == null) {
            return;
        }

        // All tabs are reset before one is marked, so only one tab shows as selected.
        mBinding.tabLayout.reset();
        obj.setSelected(true);

        // Only the two known codes switch cards. Any other code keeps the current visibility, but
        // the button is still re-checked.
        switch (obj.getCatgCode()) {
            case "BALANCE":
                mBinding.cardAmount.setVisibility(View.VISIBLE);
                mBinding.cardData.setVisibility(View.GONE);
                break;
            case "DATA":
                mBinding.cardAmount.setVisibility(View.GONE);
                mBinding.cardData.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        checkBtnState();
    }

    private void preCheck() {
        // Asks the server whether the picked number may run the "TRANSFER" event. The request uses
        // the subs id, prefix and account number of mPurchaseInfo.
        showLoading();
        PreCheckReq preCheckReq = new PreCheckReq();
        preCheckReq.setSubsId(mPurchaseInfo.getmSubsId());
        preCheckReq.setPrefix(mPurchaseInfo.getmPrefix());
        preCheckReq.setAccNbr(mPurchaseInfo.getmAccNber());
        preCheckReq.setSubsEvent(SUBS_EVENT);

        SubsRepository.getRepository().preCheck(preCheckReq, new BaseResp.CallBack<PreCheckResp>() {
            @Override
            public void onSuccess(BaseResp<PreCheckResp> resp) {
                dismissLoading();
                // Flag "Y" shows the form and any other flag shows the blocked view. A reply with
                // no data leaves both views unchanged.
                if (resp.getData() != null) {
                    if (TextUtils.equals(resp.getData().getOperateFlag(), "Y")) {
                        mBinding.llEmpty.llRoot.setVisibility(View.GONE);
                        mBinding.llSetData.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llEmpty.llRoot.setVisibility(View.VISIBLE);
                        mBinding.llSetData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(BaseResp<PreCheckResp> resp) {
                // A failed check shows the server message and keeps the form hidden.
                dismissLoading();
                IWToastUtils.showToast(resp.getResultMsg());
                mBinding.llEmpty.llRoot.setVisibility(View.VISIBLE);
                mBinding.llSetData.setVisibility(View.GONE);
            }
        });
    }

    private void queryTransferOtp() {
        // Reads the "ecare.otp.rule" map and takes its "transfer" entry. "Y" requires an OTP and
        // any other non-empty value turns it off. A missing or empty entry keeps the current
        // value.
        getConfigService().getConfigSimply(getActivity(), "ecare.otp.rule", HashMap.class, result -> {
            if (result instanceof HashMap) {
                String otpValue = (String) ((HashMap) result).get("transfer");
                if (!TextUtils.isEmpty(otpValue)) {
                    needOtp = TextUtils.equals(otpValue, "Y");
                }
            }
        });
    }

    private void onSubmit() {
        // Dismissed in both callbacks of the existence check.
        showLoading();
        /**
         * check the target number already exist
         */
        PhoneNumberBean phoneNumberBean = new PhoneNumberBean();
        // The recipient text can hold U+202F separators added for display by
        // separateStringFollowProperty. They are removed before the number is sent anywhere.
        String etInput = mBinding.etTransferAirtime.getEditView().getInputContent().replace("\u202f","");
        phoneNumberBean.setAccNbr(etInput);
        SubsRepository.getRepository().qryNumberExist(phoneNumberBean, new BaseResp.CallBack<PhoneNumberBeanResp>() {
            @Override
            public void onSuccess(BaseResp<PhoneNumberBeanResp> resp) {
                dismissLoading();
                if (resp.isSuccess() && resp.getData() != null) {
                    // Only an existing number ("Y") opens the confirm dialog, with the OTP rule
                    // read at this moment. Other values show the "number does not exist" toast.
                    if (TextUtils.equals(resp.getData().getIsExist(), "Y")) {
                        processDiyConfirm(needOtp);
                    } else {
                        IWToastUtils.showToast(IWI18n.getInstance().t("tip_recipient_number_does_not_exist",
                                getString(R.string.transferkit_tip_number_does_not_exist)));
                    }
                } else {
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<PhoneNumberBeanResp> resp) {
                dismissLoading();
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

    /**
     * Sends the transfer with the OTP from the dialog, or whatever the dialog passes when no OTP
     * is needed. It then routes to the result page or reports the failure in a dialog.
     */
    private void onTransfer(String otp) {
        showLoading();
        BalanceTransferReq transferReq = new BalanceTransferReq();
        // The sender comes from the view model, while the prefix comes from mPurchaseInfo. Both
        // are set together in onNumberChange.
        transferReq.setFromAccNbr(shareAirtimeVM.currentNumber.getValue());
        transferReq.setFromPrefix(mPurchaseInfo.getmPrefix());
        transferReq.setToAccNbr(mBinding.etTransferAirtime.getEditView().getInputContent().replace("\u202f",""));
        transferReq.setOtp(otp);

        if(isDataTransfer()){
            // Uses the same data conversion as checkInputData, so the amount sent matches the
            // amount that was validated.
            Long finalValue = ParseNumberUtils.parseLong(mBinding.dataInput.getInput(), 0) * 1024L;//scaled by the configured DATA precision below
            BalanceTransferBean balanceTransferBean = this.balanceTransferBean;
            if (balanceTransferBean != null && balanceTransferBean.getResTypePrecision() != null
                    && !TextUtils.isEmpty(balanceTransferBean.getResTypePrecision().getDATA())) {
                String dataRule = balanceTransferBean.getResTypePrecision().getDATA();
                String[] split = dataRule.split("/");
                finalValue = (ParseNumberUtils.parseLong(split[0], 1)) * finalValue;
                if (split.length > 1) {
                    finalValue = finalValue/ParseNumberUtils.parseLong(split[1], 1);
                }
            }

            transferReq.setAmount(String.valueOf(finalValue));
            // A data transfer also names the selected resource. The button cannot be enabled
            // without it, since checkBtnState returns before that when it is null.
            transferReq.setAcctResCode(transferDataAcctResSelected.getAcctResCode());
        }else{
            // The balance amount is the posted price as a double, scaled by the BALANCE rule. For
            // example, price "12.5" with rule "100/10" becomes 12.5*100/10 = 125.0. Here the
            // division is floating point, unlike the data path.
            double transferAmount = ParseNumberUtils.parseDouble(shareAirtimeVM.price.getValue(), 0.0);
            if (balanceTransferBean != null && balanceTransferBean.getResTypePrecision() != null && !TextUtils.isEmpty(balanceTransferBean.getResTypePrecision().getBALANCE())) {
                String precisionRule = balanceTransferBean.getResTypePrecision().getBALANCE();
                String[] split = precisionRule.split("/");
                transferAmount = transferAmount*(ParseNumberUtils.parseLong(split[0], 1));
                if (split.length > 1) {
                    transferAmount = transferAmount / ParseNumberUtils.parseLong(split[1], 1);
                }
            }

            transferReq.setFormatAmount(transferAmount);
        }

        // Both callbacks dismiss loading. The OTP dialog is closed on every outcome except the
        // OTP-incorrect code, which keeps it open for another try.
        TransferRepository.getRepository().balanceTransfer(transferReq, new BaseResp.CallBack<TransferResp>() {
            @Override
            public void onSuccess(BaseResp<TransferResp> resp) {
                dismissLoading();
                if (resp.isSuccess() && resp.getData() != null) {
                    //success
                    mBinding.amountCardView.clearAllCustomItemSelected();
                    // A cached project code of "5523", or a reply without an after-transfer
                    // balance, makes the success page wait for a fresh balance query.
                    String projectCode = IWSp.with().getString("sp_cached_project_code");
                    if (TextUtils.equals(projectCode, "5523")) {
                        queryAccountBalance(resp.getData().getFormatAmount());
                    } else if (TextUtils.isEmpty(resp.getData().getFormatAfterBal())) {
                        queryAccountBalance(resp.getData().getFormatAmount());
                    } else {
                        // the response already carries the balance after the transfer
                        RouterParams routerParams = new RouterParams();
                        // This branch builds the success page directly from the reply's formatted
                        // amount and after-transfer balance.
                        HashMap<String, Object> commonParams = new HashMap<>();
                        PageBaseCommonResultBean commonResultBean = new PageBaseCommonResultBean();
                        commonResultBean.setStateTitle(IWI18n.getInstance().t("lb_transfer_successfully"));
                        commonResultBean.setState(true);
                        commonResultBean.setBtn1Msg(IWI18n.getInstance().t("btn_back_home","Back Home"));
                        commonResultBean.setBtn2Msg(IWI18n.getInstance().t("btn_continue_transfer","Continue Transfer"));

                        // A LinkedHashMap keeps the rows in insertion order: recipient, sender,
                        // then the amount or data rows.
                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                        map.put(IWI18n.getInstance().t("lb_recipient_number"),PageBaseStringUtils.separateStringFollowProperty(mBinding.etTransferAirtime.getEditView().getInputContent().replace("\u202f","")) );
                        map.put(IWI18n.getInstance().t("lb_your_number"),PageBaseStringUtils.separateStringFollowProperty(shareAirtimeVM.currentNumber.getValue()));

                        if(isDataTransfer()){
                            map.put(IWI18n.getInstance().t("lb_transfer_data_1","Transfer Data"),
                                    mBinding.dataInput.getInputWithUnit());
                        }else{
                            // The amount is formatted with two decimals before currency
                            // formatting. For example, "12.5" becomes "12.50".
                            map.put(IWI18n.getInstance().t("lb_transfer_amount"), NumberFormatUtil.getCurrencyValue(false,String.format("%.2f",ParseNumberUtils.parseDouble(resp.getData().getFormatAmount(),0.0))));
                            map.put(IWI18n.getInstance().t("lb_balance"), NumberFormatUtil.getCurrencyValue(false, resp.getData().getFormatAfterBal()));
                        }
                        commonResultBean.setItemList(map);
                        routerParams.setParamsObj(commonParams);
                        commonParams.put("commonResultBean", commonResultBean);
                        RouterUtils.jumpToFragmentPage(getActivity(), resultRouterPath, routerParams);
                    }
                } else {
                    // 40904106: OTP incorrect
                    if(TextUtils.equals(resp.getResultCode(),"40904106")){
                        // Marks the OTP input wrong and keeps the dialog open. The return also
                        // skips the error dialog and dismissOtpDialog.
                        commonOtpConfirmDialog.setOtpInputWrong(resp.getResultMsg());
                        return;
                    }

                    // The error dialog is shown even when the message is empty. In that case its
                    // texts and button keep their previous values.
                    balanceTransferErrorDialog.show();
                    if (!TextUtils.isEmpty(resp.getResultMsg())) {
                        balanceTransferErrorDialog.setErrorText(resp.getResultMsg());
                        balanceTransferErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again",getString(R.string.transferkit_try_again)));
                        balanceTransferErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_transfer_failure_with_mark",getString(R.string.transferkit_transfer_failure)));
                    }
                }
                dismissOtpDialog();
            }

            @Override
            public void onError(BaseResp<TransferResp> resp) {
                dismissLoading();
                // Transport errors follow the same OTP-incorrect and error-dialog handling as a
                // failed reply.
                if(TextUtils.equals(resp.getResultCode(),"40904106")){
                    commonOtpConfirmDialog.setOtpInputWrong(resp.getResultMsg());
                    return;
                }

                balanceTransferErrorDialog.show();
                if (!TextUtils.isEmpty(resp.getResultMsg())) {
                    balanceTransferErrorDialog.setErrorText(resp.getResultMsg());
                    balanceTransferErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again",getString(R.string.transferkit_try_again)));
                    balanceTransferErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_transfer_failure_with_mark",getString(R.string.transferkit_transfer_failure)));
                }
                dismissOtpDialog();
            }
        });
    }

    private void dataTransferSuccess() {
        // Builds a success page for a data transfer with the data amount row, without the button
        // labels used by the other success paths.
        RouterParams routerParams = new RouterParams();
        HashMap<String, Object> commonParams = new HashMap<>();
        PageBaseCommonResultBean commonResultBean = new PageBaseCommonResultBean();
        commonResultBean.setStateTitle(IWI18n.getInstance().t("lb_transfer_successfully"));
        commonResultBean.setState(true);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(IWI18n.getInstance().t("lb_recipient_number"), PageBaseStringUtils.separateStringFollowProperty(mBinding.etTransferAirtime.getEditView().getInputContent().replace("\u202f", "")));
        map.put(IWI18n.getInstance().t("lb_your_number"), PageBaseStringUtils.separateStringFollowProperty(shareAirtimeVM.currentNumber.getValue()));
        map.put(IWI18n.getInstance().t("lb_transfer_amount"), mBinding.dataInput.getInputWithUnit());
        commonResultBean.setItemList(map);
        routerParams.setParamsObj(commonParams);
        commonParams.put("commonResultBean", commonResultBean);
        RouterUtils.jumpToFragmentPage(getActivity(), resultRouterPath, routerParams);
    }

    private void dismissOtpDialog() {
        // Safe to call before any dialog exists or after it has closed.
        if (commonOtpConfirmDialog != null && commonOtpConfirmDialog.isShowing()) {
            commonOtpConfirmDialog.dismiss();
        }
    }

    private void processDiyConfirm(final boolean needOtp) {
        // A fresh dialog is created on each confirm, and the field is overwritten so later
        // callbacks talk to this instance.
        commonOtpConfirmDialog = new ClpCommonOtpConfirmDialog(getContext());
        commonOtpConfirmDialog.setNeedOtp(needOtp);
        commonOtpConfirmDialog.setBusinessType("transfer");
        commonOtpConfirmDialog.setTipsColorAndText("blue",maskingRule);
        commonOtpConfirmDialog.setDiaTitle(IWI18n.getInstance().t("lb_transfer_amount",getString(R.string.transferkit_transfer_amount)));
        // Shows the posted price. For data transfers, the custom input text and the title below
        // replace it in the display.
        commonOtpConfirmDialog.setPrice(shareAirtimeVM.price.getValue());
        commonOtpConfirmDialog.setCanceledOnTouchOutside(false);
         // Recipient is stripped of U+202F separators, and the sender comes from the view model.
         commonOtpConfirmDialog.setContent("",
                 mBinding.etTransferAirtime.getEditView().getInputContent().replace("\u202f",""), shareAirtimeVM.currentNumber.getValue());
        if(isDataTransfer()){
            commonOtpConfirmDialog.setCustomInput(mBinding.dataInput.getInputWithUnit());
            commonOtpConfirmDialog.setDiaTitle(IWI18n.getInstance().t("lb_transfer_data_1","Transfer Data"));
        }
        // The left button only closes the dialog. The right button sends the transfer with the
        // OTP.
        commonOtpConfirmDialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                dismissOtpDialog();
            }

            @Override
            public void onRightBtnClick(String otp) {
                onTransfer(otp);
            }
        });
        // The OTP input exists only after show, so its listener is attached afterwards and only
        // when an OTP is required.
        commonOtpConfirmDialog.show();
        if(needOtp){
            // Starts listening for the OTP SMS only after the OTP request succeeds. Failures are
            // ignored.
            commonOtpConfirmDialog.getOTPInputEdit().setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
                @Override
                public void onGetSuccess(String smsContent) {
                    smsRegister();
                }

                @Override
                public void onFailed() {

                }
            });
        }

    }

    private boolean isDataTransfer() {
            // A single configured type decides the mode by itself. With two or more types the
            // selected tab decides. Any other case counts as a balance transfer.
            if (balanceTransferBean.getResTypes() == null) {
                return false;
            }
            if (balanceTransferBean.getResTypes().size() == 0) {
                return false;
            }
            if (balanceTransferBean.getResTypes().size() == 1) {
                if (TextUtils.equals(balanceTransferBean.getResTypes().get(0), "BALANCE")) {
                    return false;
                }
                if (TextUtils.equals(balanceTransferBean.getResTypes().get(0), "DATA")) {
                    return true;
                }
            }

            if (selectObj != null) {
                return TextUtils.equals(selectObj.getCatgCode(), "DATA");
            }
        return false;
    }

    private void getPhoneNumber(){
        // Opens the picker directly when the contacts permission is held. Otherwise it asks for
        // it, and onPermissionsGranted continues the flow.
        if(checkPermission(getActivity(),permissionList)){
            toGetContactsNumber();
        }else{
            PermissionHelper.newInstance(this).directRequestPermissions(PER_REQUEST_CODE,permissionList);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Only the contacts request continues to the picker. Other request codes are left to the
        // base class.
        if(requestCode==PER_REQUEST_CODE) {
            toGetContactsNumber();//deal the perm needed
        }
    }

    private void toGetContactsNumber() {
        @SuppressLint("IntentReset")
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Request code 2 is matched in onActivityResult to read the picked contact.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is first handed to the SMS manager while an OTP dialog exists.
        // fillOtp ignores an empty result, so the contact pick result passes through without
        // effect.
        if(smsManager!=null && commonOtpConfirmDialog!=null){
            String smsOtp = smsManager.processSmsResult(requestCode,resultCode,data);
            fillOtp(smsOtp);
        }

        // Only request code 2, the contact pick, is handled. Other codes have already gone through
        // the SMS step above.
        switch (requestCode) {
            case 2:
                // Cancelled picks are ignored.
                if (resultCode == Activity.RESULT_OK) {
                    List<String> phoneNumList = new ArrayList<>();
                    ContentResolver resolver = getActivity().getContentResolver();
                    // The returned URI names one contact. Its _ID is read from the first row and
                    // used to query that contact's phone rows.
                    Uri contactData = data.getData();

                    if (null != contactData) {
                        //Get the contact ID
                        Cursor phoneCur = resolver.query(contactData, null, null, null, null);
                        if (phoneCur != null) {
                            phoneCur.moveToFirst();
                            //属于哪个联系人
                            String contactId = phoneCur.getString(phoneCur.getColumnIndex(ContactsContract.Contacts._ID));
                            // Phone rows are filtered by CONTACT_ID, so every number saved for the
                            // picked contact is collected.
                            Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{String.valueOf(contactId)}, null);

                            if (null != phones) {
                                while (phones.moveToNext()) {
                                    // Numbers are reduced to digits before duplicates are removed,
                                    // so differently formatted copies of one number merge.
                                    String number = getNumberString(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                                    phoneNumList.add(number);// 此list面包含同一个人一个呼叫号码的很多相同号码
                                }
                                phones.close();
                            }

                            // With several distinct numbers the user picks one from a dialog. A
                            // single number is filled in directly, and no number leaves the field
                            // unchanged.
                            List<String> singList = removeRepeat(phoneNumList);
                            if(singList.size()>1) {
                                final String[] str = new String[singList.size()];
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                builder.setTitle(R.string.select_num).setItems(singList.toArray(str), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The chosen number is written with display separators.
                                        // onSubmit and checkBtnState remove the U+202F characters
                                        // again.
                                        mBinding.etTransferAirtime.getEditView().setText(PageBaseStringUtils.separateStringFollowProperty(singList.get(which)));
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                }).create().show();
                            }else if(singList.size()==1){
                                // Setting the text triggers the recipient listeners, so the regex
                                // check and checkBtnState run on the new number.
                                mBinding.etTransferAirtime.getEditView().setText(PageBaseStringUtils.separateStringFollowProperty(singList.get(0)));
                            }

                            // The contact cursor is closed after both queries and the dialog setup
                            // are done.
                            phoneCur.close();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    private void fillOtp(String smsOtp) {
        // An empty or null code is ignored. Otherwise the OTP field is cleared and refilled with
        // the code.
        if(!TextUtils.isEmpty(smsOtp)){
            EditText editText = commonOtpConfirmDialog.getOTPInputEdit().getEditView();
            editText.setText("");
            editText.setText(smsOtp);
            // The cursor is moved to the end only when the field already has focus.
            if(editText.isFocused()){
                editText.setSelection(smsOtp.length());
            }
        }
    }

    @Override
    public void initData() {
        // This loading indicator is dismissed by the config callback or by onNumberChange.
        showLoading();
        loadConfig(R.raw.transferkit_config);//should load before get property

        // properties is filled by loadConfig above, so this read must stay after it.
        resultRouterPath = properties.getProperty("successPath");
        if (TextUtils.isEmpty(resultRouterPath)) {
            resultRouterPath = "/common/result";
        }

        // Reads the pre-check flag from balanceTransferBean, so this depends on initView having
        // set that field.
        subsEventPreCheck = balanceTransferBean.isSubsEventPreCheck();
        // The amount options appear only after this asynchronous config reply. Until then
        // mConfigBean is null and Next stays disabled.
        queryTransferConfig();

        queryTransferOtp();
        // Sets up the status bar, the title colours and the header background according to the
        // "immersionShow" property.
        initImmersion();
        mBinding.titleBar.setBackImageViewVisibility(View.VISIBLE);
    }

    public void queryMaskingRule(){
        // Fetches the masked form of the selected number and builds the OTP hint from it. The text
        // is ready only once this callback has run.
        PageBaseMaskingUtil.getInstance().getMaskingString(getContext(), mPurchaseInfo.getmAccNber(), new WgtBusMaskingUtil.MaskingListener() {
            @Override
            public void maskingComplete(String token) {
                String tip = IWI18n.getInstance().t("tip_send_otp", "OTP verification will be sent to %s.");
                // With no localized hint, the masked number alone becomes the hint. Otherwise it
                // replaces %s in the hint.
                if (TextUtils.isEmpty(tip)){
                    maskingRule = token;
                }else{
                    maskingRule = String.format(tip,token);
                }
            }
        });
    }

    private void initImmersion() {
        // Only the exact string "true" enables immersive mode. Any other value, including a
        // missing one, uses the white title bar.
        boolean trim = TextUtils.equals("true", properties.getProperty("immersionShow"));
        // Runs on every layout pass, so the background keeps following the purchase card as it
        // moves or resizes.
        mBinding.purchaseView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mBinding == null) {
                    return;
                }

                // The background view must sit in a RelativeLayout for this cast. Its height is
                // recomputed from the purchase card's position on screen.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                int[] loc = new int[] {0,0};
                mBinding.purchaseView.getLocationOnScreen(loc);
                final int topLine = loc[1];
                int height = mBinding.purchaseView.getHeight();
                int bottom = topLine + height;
                // When the card's bottom is on screen, the background extends 27dp past it. For
                // example, top 200px and height 300px give 500px plus 27dp. Otherwise it ends at
                // the bottom of the title bar.
                if (bottom > 0) {
                    height = bottom + SizeUtils.dp2px(27);
                } else {
                    int[] loc1 = new int[] {0,0};
                    mBinding.titleBar.getLocationOnScreen(loc1);
                    height = loc1[1] + mBinding.titleBar.getHeight();
                }
                lp.height = height;
                mBinding.viewBg.setLayoutParams(lp);

                // In non-immersive mode the background also gets the card's top position on
                // screen.
                if (!trim) {
                    mBinding.viewBg.setImmersion(
                            topLine
                    );
                }

            }
        });
        // Immersive mode uses a transparent status bar with dark-mode icons, and white back, title
        // and history icons on a transparent title bar.
        if (trim) {
            BarUtils.setStatusBarLightMode(getActivity(), false);
            BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.transparent));
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            mBinding.titleBar.setRightFirstImageViewResource(R.drawable.wgtres_image_ic_history_white);
            mBinding.titleBar.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // Non-immersive mode uses a white status bar with light-mode icons, black title bar
            // icons and a white title bar, and restores the card's own background.
            BarUtils.setStatusBarLightMode(getActivity(), true);
            BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));

            mBinding.purchaseView.resetLayoutBg();
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
            mBinding.titleBar.setRightFirstImageViewResource(R.drawable.wgtres_image_ic_history_black);
            mBinding.titleBar.setBackgroundColor(Color.WHITE);
        }
    }

    private void queryTransferConfig() {
        // Loads "ecare.transfer.config" and builds the amount card. It sets mConfigBean even when
        // the result is null, so a null reply keeps Next disabled.
        getConfigService().getConfigSimply(getActivity(), "ecare.transfer.config", TransferConfigBean.class, new ConfigResult() {
            @Override
            public void onResult(Object result) {
                dismissLoading();
                TransferConfigBean configBean = (TransferConfigBean) result;
                mConfigBean = configBean;
                if (null == configBean) {
                    return;
                }
                // The balance tip view is hidden when its translation is empty and shown with that
                // text otherwise.
                String tipBalanceTransfer = IWI18n.getInstance().t("tip_balance_transfer", "");
                if (TextUtils.isEmpty(tipBalanceTransfer)) {
                    mBinding.tipView.setVisibility(View.GONE);
                } else {
                    mBinding.tipView.setVisibility(View.VISIBLE);
                    mBinding.tipView.setTvTips(tipBalanceTransfer);
                }

                //Property algorithm
                if (null == configBean.getAmountList() || configBean.getAmountList().isEmpty()) {
                    return;
                }

                List<AmountItemBean> amountItemList = new ArrayList<>();
                int propertyAmountSize = configBean.getAmountList().size();
                for (int i = 0; i < propertyAmountSize; i++) {
                    String configuredAmount = configBean.getAmountList().get(i);

                    AmountItemBean itemBean = new AmountItemBean();
                    // Each configured amount string is used both as the display price and as the
                    // discount price. Tile taps post the display price.
                    itemBean.setAmountDisplayDiscountPrice(configuredAmount);
                    itemBean.setAmountDiscountPrice(configuredAmount);
                    amountItemList.add(itemBean);
                }

                CustomAmountItemBean customItemBean = new CustomAmountItemBean();
                boolean customShowBefore = false;
                // Without the property, isShowCustom keeps its current value and the custom item
                // goes after the fixed amounts.
                if (null != balanceTransferBean) {
                    isShowCustom = balanceTransferBean.isShowCustom();
                    customShowBefore = TextUtils.equals(balanceTransferBean.getCustomPosition(),
                            "beforeFixed");
                }

                List<Object> commonAmountDataList = new ArrayList<>();
                if (isShowCustom) {
                    // The custom item carries the localized range message with min and max filled
                    // in, the same range that checkBtnState enforces, and accepts whole numbers
                    // only.
                    String errorInfo = IWI18n.getInstance().t("tip_please_enter_amount", getString(R.string.transferkit_tip_amount_range));
                    errorInfo = StringUtils.format(errorInfo, mConfigBean.getMinAmount(), mConfigBean.getMaxAmount());
                    customItemBean.setErrorInfo(errorInfo);
                    customItemBean.setMaxRange(mConfigBean.getMaxAmount());
                    customItemBean.setMinRange(mConfigBean.getMinAmount());
                    customItemBean.setInputType(InputType.TYPE_CLASS_NUMBER);

                    // "beforeFixed" puts the custom item first and tells the card about it. Any
                    // other position appends it after the fixed amounts.
                    if (customShowBefore) {
                        commonAmountDataList.add(customItemBean);
                        commonAmountDataList.addAll(amountItemList);
                        mBinding.amountCardView.setCustomShowBefore(true);
                    } else {
                        commonAmountDataList.addAll(amountItemList);
                        commonAmountDataList.add(customItemBean);
                    }
                } else {
                    commonAmountDataList.addAll(amountItemList);
                }

                mBinding.amountCardView.setDataList(commonAmountDataList);
                // The unit appears in the card title only when "amountCardTitleShowUnit" is
                // exactly "true".
                mBinding.amountCardView.setTitleUnitShow(TextUtils.equals("true", properties.getProperty("amountCardTitleShowUnit")));
            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the view model as "vm" in the layout. It relies on initViewModel having already
        // set shareAirtimeVM.
        return new DataBindingConfig().addBindingParam(BR.vm, shareAirtimeVM);
    }

    @Override
    public void initViewModel() {
        // The view model is scoped to the activity, so other fragments of the same activity share
        // its number and price.
        shareAirtimeVM = getActivityScopeViewModel(TransferVM.class);
    }

    @Override
    public void initLiveDataObserve() {
        // Both observers are tied to the activity's lifecycle and re-run the button check on every
        // change.
        shareAirtimeVM.currentNumber.observe(getActivity(), new IWObserver<String>() {
            @Override
            public void onIWChanged(String s) {
                checkBtnState();
            }
        });

        shareAirtimeVM.price.observe(getActivity(), new IWObserver<String>() {
            @Override
            public void onIWChanged(String s) {
                checkBtnState();
            }
        });
    }

    /**
     * Decides whether Next is enabled. It disables the button first, so any early return leaves it
     * disabled, and re-enables it only after every check passes.
     */
    private void checkBtnState() {
        mBinding.btnNext.setEnabled(false);
        if (TextUtils.isEmpty(mBinding.etTransferAirtime.getEditView().getInputContent())) {
            return;
        }
        //check worked
        if (!isRegexRight) {
            return;
        }
        // The same-number check runs before the config check, so the recipient tip updates even
        // while the config is still loading.
        int targetCheckResult = 0;
        //target number should not be same as first number
        if(mPurchaseInfo!=null &&  TextUtils.equals(mPurchaseInfo.getmAccNber(),mBinding.etTransferAirtime.getEditView().getInputContent().replace("\u202f",""))){
            String tip = IWI18n.getInstance().t("tip_wrong_transfer_number", getString(R.string.transferkit_tip_the_target_number));
            mBinding.etTransferAirtime.showErrorTips(tip);
            targetCheckResult = 0;
        }else {
            mBinding.etTransferAirtime.showCorrectTips("");
            targetCheckResult =1;
        }
        // Without the remote config there are no bounds, so the button stays disabled.
        if (null == mConfigBean) {
            return;
        }
        // Data mode needs a data amount, a selected resource and enough remaining balance. These
        // are checked with the same conversion as checkInputData.
        if(isDataTransfer()) {
            if (TextUtils.isEmpty(mBinding.dataInput.getInput())) {
                return;
            }
            if (transferDataAcctResSelected == null) {
                return;
            }
            Long dataAvailable = transferDataAcctResSelected.getRealBalance();
            Long finalValue = ParseNumberUtils.parseLong(mBinding.dataInput.getInput(), 0) * 1024L;//scaled by the configured DATA precision below
            BalanceTransferBean balanceTransferBean = this.balanceTransferBean;
            if (balanceTransferBean != null && balanceTransferBean.getResTypePrecision() != null && !TextUtils.isEmpty(balanceTransferBean.getResTypePrecision().getDATA())) {
                String dataRule = balanceTransferBean.getResTypePrecision().getDATA();
                String[] split = dataRule.split("/");
                finalValue = (ParseNumberUtils.parseLong(split[0], 1)) * finalValue;
                if (split.length > 1) {
                    finalValue = finalValue / (ParseNumberUtils.parseLong(split[1], 1));
                }
            }

            // An amount above the selected resource's real balance keeps Next disabled. An amount
            // equal to it is allowed.
            if (dataAvailable < finalValue) {
                return;
            }
            if (TextUtils.isEmpty(shareAirtimeVM.currentNumber.getValue())) {
                return;
            }
            if (TextUtils.isEmpty(mBinding.etTransferAirtime.getEditView().getInputContent())) {
                return;
            }
            if(targetCheckResult!=1){
                return;
            }
        }else{
            // Balance mode checks that the posted price is inside the configured range. Values
            // that do not parse count as 0.0.
            String maxRange = mConfigBean.getMaxAmount();
            String minRange = mConfigBean.getMinAmount();
            String enterValue = shareAirtimeVM.price.getValue();

            if (TextUtils.isEmpty(enterValue)) {
                return;
            }
            // Gets 1 only when min <= price <= max. For example, with min "1", max "100" and price
            // "100" it is 1, and with price "0.5" it stays 0.
            int checkReturn = 0;
            if (ParseNumberUtils.parseDouble(enterValue, 0.0) < ParseNumberUtils.parseDouble(minRange, 0.0)) {
                checkReturn = 0;
            } else if (ParseNumberUtils.parseDouble(enterValue, 0.0) > ParseNumberUtils.parseDouble(maxRange, 0.0)) {
                checkReturn = 0;
            }else{
                checkReturn = 1;
            }
            // Adds the recipient check, so 2 means the price is in range and the recipient differs
            // from the sender.
            checkReturn+=targetCheckResult;

            if (TextUtils.isEmpty(shareAirtimeVM.currentNumber.getValue())) {
                return;
            }
            if (TextUtils.isEmpty(mBinding.etTransferAirtime.getEditView().getInputContent())) {
                return;
            }
            if (TextUtils.isEmpty(enterValue)) {
                return;
            }
            // Any total other than 2 leaves the button disabled.
            if(checkReturn!=2){
                return;
            }
        }

        // Reached only when the sender, the recipient and the amount checks for the current mode
        // have all passed.
        mBinding.btnNext.setEnabled(true);
    }

    public static String getNumberString(String str) {
        // Keeps only the characters for which Character.isDigit is true. For example, "+12 (34)
        // 5-6" becomes "123456".
        String newStr = "";
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                newStr += str.charAt(i);
            }
        }
        return newStr;
    }

    public static List<String> removeRepeat(List<String> list) {
        // A null list gives a new empty list. Otherwise the given list itself is refilled from a
        // HashSet and returned, so its order is not kept.
        if(list == null){
            return new ArrayList<String>();
        }else{
            //1. 创建HashSet
            Set<String> set = new HashSet<String>(list);
            //2. 清空列表
            list.clear();
            //3. 把HashSet的元素添加到list中
            list.addAll(set);
        }
        return list;
    }

    /**
     * query account balance
     */
    private void queryAccountBalance(String transferAmount) {
        // Uses the default account number and id of the selected subscriber, not the transfer's
        // sender number.
        AccountBalanceReq balanceReq = new AccountBalanceReq();
        balanceReq.setAcctNbr(mPurchaseInfo.getmDefaultAcctNbr());
        balanceReq.setAcctId(String.valueOf(mPurchaseInfo.getmDefaultAcctId()));
        // Loading stays on until this callback, which builds the success page with the fresh
        // balance.
        com.selvizo.service.module.Module.getBalanceService().queryAccountBalance(balanceReq, new BalanceCallBack() {
            @Override
            public void onResult(Balance data) {
                dismissLoading();
                RouterParams routerParams = new RouterParams();
                HashMap<String, Object> commonParams = new HashMap<>();
                PageBaseCommonResultBean commonResultBean = new PageBaseCommonResultBean();
                commonResultBean.setStateTitle(IWI18n.getInstance().t("lb_transfer_successfully"));
                commonResultBean.setState(true);
                commonResultBean.setBtn1Msg(IWI18n.getInstance().t("btn_back_home", "Back Home"));
                commonResultBean.setBtn2Msg(IWI18n.getInstance().t("btn_continue_transfer", "Continue Transfer"));

                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put(IWI18n.getInstance().t("lb_recipient_number"), PageBaseStringUtils.separateStringFollowProperty(mBinding.etTransferAirtime.getEditView().getInputContent().replace("\u202f", "")));
                map.put(IWI18n.getInstance().t("lb_your_number"), PageBaseStringUtils.separateStringFollowProperty(shareAirtimeVM.currentNumber.getValue()));

                if(isDataTransfer()){
                    map.put(IWI18n.getInstance().t("lb_transfer_data_1","Transfer Data"),
                            mBinding.dataInput.getInputWithUnit());
                }else{
                    // The amount row formats the transfer reply's amount with two decimals. The
                    // balance row uses the freshly queried formatted balance.
                    map.put(IWI18n.getInstance().t("lb_transfer_amount"), NumberFormatUtil.getCurrencyValue(false,String.format("%.2f",ParseNumberUtils.parseDouble(transferAmount,0.0))));
                    map.put(IWI18n.getInstance().t("lb_balance"), NumberFormatUtil.getCurrencyValue(false, data.getFormatBalance()));
                }

                commonResultBean.setItemList(map);
                commonParams.put("commonResultBean", commonResultBean);
                routerParams.setParamsObj(commonParams);
                RouterUtils.jumpToFragmentPage(getActivity(), resultRouterPath, routerParams);
            }
        });
    }

    @Override
    public String getNavTitle() {
        // Localized title, with a string resource as fallback.
        return IWI18n.getInstance().t("lb_transfer_title_common",getString(R.string.transferkit_balance_transfer));
    }

    @Override
    public int getStatusBarColor() {
        // Returns 0; initImmersion sets the status bar colour itself.
        return 0;
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public boolean isNeedMarginTop() {
        // No top margin is added, so the title bar can sit under a transparent status bar.
        return false;
    }

    /**
     * A new manager is created on each successful OTP request, after the previous one is
     * unregistered. onDestroy unregisters whichever one is current.
     */
    private void smsRegister() {
        // The previous receiver is unregistered before a new one is created, so repeated OTP
        // requests keep only one receiver registered.
        if (smsManager != null) {
            smsManager.unregisterReceiver();
        }
        // A received code goes to fillOtp, which writes it into the current dialog's OTP field.
        smsManager = new SmsManager(getActivity(), new SmsManager.OnSmsRetrieverListener() {
            @Override
            public void OnSmsRetriever(String otp) {
               fillOtp(otp);
            }
        });
        smsManager.registerReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the last receiver. It is null if no OTP was ever sent successfully.
        if(smsManager!=null){
            smsManager.unregisterReceiver();
        }
    }
}
