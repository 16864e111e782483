/*
 * Runs the auto top-up setup screen, where the user sets or changes the balance below which the
 * account is reloaded, the reload amount and the payment method. initData starts requests for the
 * amount config, the payment methods and the two agreement texts, and the LiveData observers feed
 * the results into the amount cards, the method list and the validation state. Each input change
 * ends in checkSubmitState, which posts "1" or "0" to rechargeAutoReloadVM.submit. A new setup
 * opens a payment web page and then polls the transaction every 3 seconds through MyHandler until
 * it reaches a final status. An existing setup is sent as a modify request.
 */
package com.selvizo.rechargekit;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.bean.PageBaseCommonResultBean;
import com.selvizo.pagebase.widget.ClpCommonErrorDialog;
import com.selvizo.pagebase.widget.ClpCommonResultDialog;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.pagebase.widget.ClpRichTextDialog;
import com.selvizo.rechargekit.binder.RechargeReloadPayMethodBinder;
import com.selvizo.rechargekit.databinding.PagekitRechargeFragmentAotuReloadBinding;
import com.selvizo.rechargekit.uibean.RechargeReloadPayMethodItemBean;
import com.selvizo.repository.common.entity.request.AgreementReq;
import com.selvizo.repository.common.entity.response.AgreementResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.payment.entity.request.PaymentMethodListReq;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.recharge.entity.request.ReloadOnReq;
import com.selvizo.repository.recharge.entity.response.ReloadAmountConfigResp;
import com.selvizo.repository.recharge.entity.response.ReloadInfoResp;
import com.selvizo.repository.recharge.entity.response.ReloadModifyResp;
import com.selvizo.repository.recharge.entity.response.ReloadOnResp;
import com.selvizo.repository.transaction.entity.response.TransactionResp;
import com.selvizo.repository.transaction.repository.TransactionRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vm.payment.vm.PaymentVm;
import com.selvizo.vm.topupvm.vm.ReloadVm;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.amountcard.AmountCard;
import com.selvizo.widgetbusiness.amountcard.bean.AmountItemBean;
import com.selvizo.widgetbusiness.amountcard.bean.CustomAmountItemBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the form state in fields that the listeners, the observers and the polling loop all share,
 * so the order in which responses arrive decides what is filled in and when.
 */
public class RechargeAutoReloadFragment extends PageBaseVmTitleBaseFragment<PagekitRechargeFragmentAotuReloadBinding> {

    /**
     * Written only by the threshold edit listener and read by checkSubmitState. It starts true,
     * but an empty field is still blocked there.
     */
    private boolean isInputValid = true;
    private RechargeAutoReloadVM rechargeAutoReloadVM;
    private String maxRange;
    private String minRange;
    private BaseBinderAdapter payMethodAdapter;
    private ReloadVm reloadVm;
    private ReloadAmountConfigResp reloadAmountConfigResp;
    /**
     * Amount string of the chosen card. It is the display price of a preset card or the typed
     * value of the custom card, and in edit mode it starts as the saved reload amount.
     */
    private String reloadAmount;
    private String mAccNbr;
    /**
     * Holds the transaction serial number that processReloadMessage polls. It is set in
     * refreshReloadOn before the first poll is scheduled.
     */
    private ReloadOnResp reloadOnResp;
    /**
     * Payment method sent with the request. It is preselected in refreshPaymentMethod and replaced
     * by a tap in the list.
     */
    private RechargeReloadPayMethodItemBean payMethodItemBean;
    /**
     * Set only when opened with saved reload info. It lets checkSubmitState skip the agreement
     * checkbox, which is hidden in that mode.
     */
    private boolean isEdit = false;
    /**
     * Non-null means modify mode. The submit button then asks for confirmation and calls
     * processReloadModify instead of processReloadOn.
     */
    private ReloadInfoResp reloadInfoResp;
    private PaymentVm paymentVm;
    private ClpCommonErrorDialog successDialog;
    private ClpCommonResultDialog errorDialog;
    /**
     * Schedules the status polls. It holds the fragment only weakly.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Both agreement texts stay null until queryAgreementData succeeds. Until then, tapping a link
     * only records the click.
     */
    private AgreementResp onBoardingTerms;
    private AgreementResp onBoardingPrivacy;

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_auto_top_up");
    }



    @Override
    public int bindLayout() {
        return R.layout.pagekit_recharge_fragment_aotu_reload;
    }

    @Override
    public void initView() {
        KeyboardUtils.fixAndroidBug5497(getActivity());
        payMethodAdapter = new BaseBinderAdapter();
        // Each RechargeReloadPayMethodItemBean in the adapter is drawn by this binder.
        payMethodAdapter.addItemBinder(RechargeReloadPayMethodItemBean.class, new RechargeReloadPayMethodBinder());
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        mBinding.rvPaymethod.setLayoutManager(llm);
        mBinding.rvPaymethod.setAdapter(payMethodAdapter);
        mBinding.amoutCardView.setAmountTitleVisibility(false);
        // Preset amounts sit in two columns. The last item, the custom amount card added last in
        // refreshConfigData, spans the full width.
        mBinding.amoutCardView.setSpanCount(2);
        mBinding.amoutCardView.setLastItemMatchParent(true);

        refreshProtocolText();
    }

    private void refreshProtocolText() {
        String clpTermsAndCondition = IWI18n.getInstance().t("lb_terms_conditions");
        String clpPrivacyPolicy = IWI18n.getInstance().t("lb_privacy_policy");

        //同意协议
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("I agree to the ");
        SpannableString spannableStringClpTermsCondition = new SpannableString(clpTermsAndCondition);
        // The dialog opens only if the terms have loaded, while the click is tracked either way.
        spannableStringClpTermsCondition.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onBoardingTerms != null) {
                    ClpRichTextDialog dialog = new ClpRichTextDialog(getContext());
                    dialog.setShowRichText(IWI18n.getInstance().t("lb_terms_conditions"), onBoardingTerms.getContent());
                    dialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, 0, spannableStringClpTermsCondition.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringClpTermsCondition.setSpan(new ForegroundColorSpan(IWColorUtil.parseColor("#1A1886")),0, spannableStringClpTermsCondition.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableStringClpTermsCondition);
        spannableStringBuilder.append(" and ");
        SpannableString spannableStringClpPrivacyPolicy = new SpannableString(clpPrivacyPolicy);
        spannableStringClpPrivacyPolicy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onBoardingPrivacy != null) {
                    ClpRichTextDialog dialog = new ClpRichTextDialog(getContext());
                    dialog.setShowRichText(IWI18n.getInstance().t("lb_privacy_policy"), onBoardingPrivacy.getContent());
                    dialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, 0, spannableStringClpPrivacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringClpPrivacyPolicy.setSpan(new ForegroundColorSpan(IWColorUtil.parseColor("#1A1886")),0, spannableStringClpPrivacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableStringClpPrivacyPolicy);
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans.
        getBinding().tvIAgreeTips.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().tvIAgreeTips.setText(spannableStringBuilder);
        // A transparent highlight stops a tapped link from keeping a coloured selection
        // background.
        getBinding().tvIAgreeTips.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
    }

    @Override
    public void initListener() {
        // With no saved reload info this creates a new auto top-up at once. Otherwise a confirm
        // dialog runs first, and only its right button sends the modify request.
        getBinding().btnSubmit.setOnClickListener(view -> {
            if (reloadInfoResp == null) {//新增标记
                processReloadOn();
            } else {//修改
                ClpConfirmDialog dialog = new ClpConfirmDialog(getContext());
                dialog.setLeftButtonText(IWI18n.getInstance().t("lb_cancel", "Cancel"));
                dialog.setRightButtonText(IWI18n.getInstance().t("btn_yes", "Yes"));
                dialog.setTips(IWI18n.getInstance().t("tip_commit_changes", "Are you sure to commit the changes?"));
                dialog.setListener(new ClpConfirmDialog.onBtnListener() {
                    @Override
                    public void onLeftListener() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightListener() {
                        dialog.dismiss();
                        processReloadModify();
                    }
                });
                dialog.show();

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        getBinding().amoutCardView.setOnAmountCardListener(new AmountCard.OnAmountCardListener() {
            @Override
            public void onItemClick(AmountItemBean item) {
                // A preset card supplies its display price string, while the custom card below
                // supplies whatever the user typed. Both then go through the same range check in
                // checkSubmitState.
                reloadAmount = item.getAmountDisplayDiscountPrice();
                checkSubmitState();
            }

            @Override
            public void onCustomItemChange(CustomAmountItemBean item) {
                reloadAmount = item.getAmount();
                checkSubmitState();
            }
        });
        payMethodAdapter.addChildClickViewIds(R.id.rv_paymethod_main_layout);
        payMethodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stores the tapped item as the method that processReloadOn and processReloadModify
            // will send.
            payMethodItemBean = (RechargeReloadPayMethodItemBean) adapter.getItem(position);
            checkSubmitState();
        });
        getBinding().belowNumber.setEditListener(new CommonInputView.EditListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Threshold validation works on integers within the configured threshold min/max.
                // For example, with min 10 and max 5000 the message reads "from 10 to 5,000",
                // since only max is grouped. Empty or non-integer text clears the error tip, but
                // only empty text counts as valid. Empty text is then still blocked by
                // checkSubmitState.
                String value = s.toString();
                // Before the config arrives the range is unknown, so input is marked invalid
                // without updating the button. refreshConfigData runs this listener again if the
                // field already has text.
                if (reloadAmountConfigResp == null) {
                    isInputValid = false;
                    return;
                }
                try {
                    int amount = Integer.parseInt(value);
                    // Config values are parsed here too. A non-integer config min or max throws
                    // into the same catch as a bad entry, so validity then depends only on whether
                    // the field is empty.
                    int max = Integer.parseInt(reloadAmountConfigResp.getBalThresholdMaxAmount());
                    int min = Integer.parseInt(reloadAmountConfigResp.getBalThresholdMinAmount());
                    if (amount < min || amount > max) {
                        isInputValid = false;
                        String errorTips = IWI18n.getInstance().t("lb_auto_top_up_falls_below", "Please fill in an integer from %1$s to %2$s");
                        getBinding().belowNumber.showErrorTips(String.format(errorTips,min, getFormatPrice(max)));
                    } else {
                        isInputValid = true;
                        getBinding().belowNumber.showNormalTips("");
                    }
                } catch (NumberFormatException e) {
                    isInputValid = TextUtils.isEmpty(value);
                    getBinding().belowNumber.showNormalTips("");
                }
                checkSubmitState();
            }

            @Override
            public void onTipsIconClick() {

            }
        });

        // Ticking or clearing the agreement box re-evaluates the button, which needs the box only
        // outside edit mode.
        getBinding().cbIAgree.setOnCheckedChangeListener((compoundButton, b) -> {
            checkSubmitState();
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A reported keyboard height under 200 is treated as closed and shows the bottom
                // button area. A larger height hides that area while typing.
                if (height < 200) {
                    mBinding.llNextLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llNextLayout.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Sends the threshold text exactly as typed, the selected amount and the payment method ids.
     * The answer comes back through the getReloadOnData observer and then refreshReloadOn.
     */
    private void processReloadOn() {
        ReloadOnReq reloadOnReq = new ReloadOnReq();
        reloadOnReq.setAccNbr(mAccNbr);
        String belowNumber = getBinding().belowNumber.getEditView().getText().toString();
        String whereButtonShow = reloadAmount;
        reloadOnReq.setBalThreshold(belowNumber);
        reloadOnReq.setReloadAmount(whereButtonShow);
        // If no method was ever selected, the channel and method ids are left unset on the
        // request.
        if (payMethodItemBean != null) {
            reloadOnReq.setPayChannelId(payMethodItemBean.getPaymentChannelId());
            reloadOnReq.setPayMethodId(payMethodItemBean.getPaymentMethodId());
        }
        reloadVm.getReloadOnData(reloadOnReq);
    }

    /**
     * Builds the same request as processReloadOn but sends it as a modify call. Its result,
     * success or failure, reaches refreshReloadModify through the getReloadModifyData observer.
     */
    private void processReloadModify() {
        ReloadOnReq reloadOnReq = new ReloadOnReq();
        reloadOnReq.setAccNbr(mAccNbr);
        String belowNumber = getBinding().belowNumber.getEditView().getText().toString();
        String whereButtonShow = reloadAmount;
        reloadOnReq.setBalThreshold(belowNumber);
        reloadOnReq.setReloadAmount(whereButtonShow);
        if (payMethodItemBean != null) {
            reloadOnReq.setPayChannelId(payMethodItemBean.getPaymentChannelId());
            reloadOnReq.setPayMethodId(payMethodItemBean.getPaymentMethodId());
        }
        reloadVm.getReloadModifyData(reloadOnReq);
    }

    @Override
    public void initData() {
        // loadConfig fills properties from the raw config file. The unit is shown on the card
        // title only when amountCardTitleShowUnit is exactly "true".
        loadConfig(R.raw.rechargekit_config);
        mBinding.amoutCardView.setTitleUnitShow(TextUtils.equals("true", properties.getProperty("amountCardTitleShowUnit")));
        // The account number of the currently selected subscription is both shown and sent with
        // every request.
        mAccNbr = com.selvizo.service.module.Module.getSubsInfoService().getSelectionSubs().getAccNbr();
        getBinding().tvNumber.setText(mAccNbr);
        // The config and payment method results arrive later through the observers set up in
        // initLiveDataObserve.
        reloadVm.queryReloadAmountConfigData();

        PaymentMethodListReq req = new PaymentMethodListReq();
        req.setPayEvent("autoReload");
        paymentVm.getPaymentMethodList(req);
        //修改
        if (getArguments() != null) {
            RouterParams params =
                    (RouterParams) getArguments().getSerializable("params");
            if (params.getParamsObj() != null) {
                reloadInfoResp = (ReloadInfoResp) params.getParamsObj().get("reloadInfo");
                if (reloadInfoResp != null) {
                    reloadAmount = reloadInfoResp.getAutoReloadInfo().getReloadAmount();
                    isEdit = true;
                    mBinding.llTopUpMethod.setVisibility(View.GONE);
                    mBinding.llCheck.setVisibility(View.GONE);
                }
            }
        }
        // Fetched last and independently. The submit flow never waits for these texts.
        queryAgreementData();
    }

    /**
     * Requests the terms text and the privacy text as two separate calls with the selected
     * language. Each success stores its own field, and errors are ignored, which leaves that link
     * doing nothing.
     */
    private void queryAgreementData() {
        AgreementReq req = new AgreementReq();
        req.setContentCode("AUTO_RELOAD_TC");
        req.setLang(LanguageManager.getInstance().getSelectLanguage());
        CommonRepository.getRepository().qryAgreement(req, new BaseResp.CallBack<AgreementResp>() {
            @Override
            public void onSuccess(BaseResp<AgreementResp> resp) {
                if (resp.isSuccess() && resp.getData() != null) {
                    onBoardingTerms = resp.getData();
                }
            }

            @Override
            public void onError(BaseResp<AgreementResp> resp) {

            }
        });

        AgreementReq req1 = new AgreementReq();
        req1.setContentCode("AUTO_RELOAD_PP");
        req1.setLang(LanguageManager.getInstance().getSelectLanguage());
        CommonRepository.getRepository().qryAgreement(req1, new BaseResp.CallBack<AgreementResp>() {
            @Override
            public void onSuccess(BaseResp<AgreementResp> resp) {
                if (resp.isSuccess() && resp.getData() != null) {
                    onBoardingPrivacy = resp.getData();
                }
            }

            @Override
            public void onError(BaseResp<AgreementResp> resp) {

            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout reaches rechargeAutoReloadVM through its vm variable. That is the view model
        // whose submit value checkSubmitState keeps up to date.
        return new DataBindingConfig()
                .addBindingParam(BR.vm, rechargeAutoReloadVM)
                .addVmParam(reloadVm);

    }

    @Override
    public void initViewModel() {
        // Activity scope means these view models are shared with other fragments hosted by the
        // same activity.
        rechargeAutoReloadVM = getActivityScopeViewModel(RechargeAutoReloadVM.class);
        reloadVm = getActivityScopeViewModel(ReloadVm.class);
        paymentVm = getActivityScopeViewModel(PaymentVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        reloadVm.getIsShowLoading().observe(this, new IWObserver<Boolean>() {
            @Override
            public void onIWChanged(Boolean isShow) {
                if (isShow) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });
        // A failed or empty config response is dropped, so reloadAmountConfigResp stays null and
        // the threshold stays invalid.
        reloadVm.getReloadAmountConfigData().observe(this, new IWObserver<BaseResp<ReloadAmountConfigResp>>() {
            @Override
            public void onIWChanged(BaseResp<ReloadAmountConfigResp> setPaymentPasswordRespBaseResp) {
                if (!setPaymentPasswordRespBaseResp.isSuccess() || setPaymentPasswordRespBaseResp.getData() == null) {
                    return;
                }
                refreshConfigData(setPaymentPasswordRespBaseResp.getData());
            }
        });
        // Only a successful response with data opens the payment page. Failures end here with no
        // message from this screen.
        reloadVm.getReloadOnData().observe(this, new IWObserver<BaseResp<ReloadOnResp>>() {
            @Override
            public void onIWChanged(BaseResp<ReloadOnResp> setPaymentPasswordRespBaseResp) {
                if (!setPaymentPasswordRespBaseResp.isSuccess() || setPaymentPasswordRespBaseResp.getData() == null) {
                    return;
                }
                refreshReloadOn(setPaymentPasswordRespBaseResp.getData());
            }
        });
        // The whole response is passed on, unlike the other observers, so refreshReloadModify can
        // show either the success dialog or the failure dialog.
        reloadVm.getReloadModifyData().observe(this, new IWObserver<BaseResp<ReloadModifyResp>>() {
            @Override
            public void onIWChanged(BaseResp<ReloadModifyResp> respBaseResp) {
                refreshReloadModify(respBaseResp);
            }
        });

        paymentVm.getPaymentMethodData().observe(this, new IWObserver<BaseResp<PaymentMethodListResp>>() {
            @Override
            public void onIWChanged(BaseResp<PaymentMethodListResp> setPaymentPasswordRespBaseResp) {
                if (!setPaymentPasswordRespBaseResp.isSuccess() || setPaymentPasswordRespBaseResp.getData() == null) {
                    return;
                }
                refreshPaymentMethod(setPaymentPasswordRespBaseResp.getData());
            }
        });


    }

    /**
     * On success, OK posts EVENT_CLOSE_AUTO_TOP_UP and finishes the activity. On failure the
     * dialog only dismisses itself, leaving the form as it was so it can be sent again.
     */
    private void refreshReloadModify(BaseResp<ReloadModifyResp> respBaseResp) {
        if (respBaseResp.isSuccess()) {
            successDialog = new ClpCommonErrorDialog(getContext());
            successDialog.setBtnListen(new ClpCommonErrorDialog.onBtnListen() {
                @Override
                public void btnListen() {
                    successDialog.dismiss();
                    if (getActivity() != null) {
                        EventBus.getDefault().post(new EventMessage("EVENT_CLOSE_AUTO_TOP_UP"));
                        getActivity().finish();
                    }
                }
            });
            successDialog.show();
            successDialog.setErrorImg(R.drawable.wgtres_image_success_green);
            successDialog.setErrorTitle(IWI18n.getInstance().t("lb_modified_successfully", "Modified Successfully"));
            successDialog.setErrorText(IWI18n.getInstance().t("tip_take_time_to_update", "It takes a few seconds for your order status to update."));
            successDialog.setButtonContent(IWI18n.getInstance().t("btn_ok", "OK"));
        } else {
            errorDialog = new ClpCommonResultDialog(getContext());
            errorDialog.setImage(R.drawable.wgtres_image_error_red);
            errorDialog.setTips("Modified Failed");
            errorDialog.setButtonText("OK");
            errorDialog.setListener(new ClpCommonResultDialog.onBtnListener() {
                @Override
                public void onListener() {
                    errorDialog.dismiss();
                }
            });

            errorDialog.show();
        }
    }

    /**
     * Stores the response for polling and opens the common pay web page with the returned URL or
     * HTML snippet. It then schedules the first status poll 3 seconds later.
     */
    private void refreshReloadOn(ReloadOnResp reloadOnResp) {
        this.reloadOnResp = reloadOnResp;
        String htmlCode = reloadOnResp.getPaymentInfo().getUrlOrHtml();
        RouterParams params = new RouterParams();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("htmlCodeSnippet", htmlCode);
        params.setParams(paramsMap);
        RouterUtils.jumpToFragmentPage(mActivity, "/common/pay_web", params);
        queryReloadOnStatus();
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_auto_top_up");
    }
    /**
     * Run by MyHandler for each poll. Status "C" routes to a success result page, "D" or "E" shows
     * a failure dialog, and any other status, failed response or error schedules another poll.
     * Polling therefore repeats every 3 seconds until one of those statuses or until the activity
     * is finishing.
     */
    public void processReloadMessage() {
        // Stops the chain once the activity is gone or finishing, because no further poll is
        // scheduled.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        TransactionRepository.getRepository().queryTransaction(reloadOnResp.getTransSn(), new BaseResp.CallBack<TransactionResp>() {
            @Override
            public void onSuccess(BaseResp<TransactionResp> resp) {
                if (!resp.isSuccess() || resp.getData() == null) {
                    queryReloadOnStatus();
                } else {
                    if (TextUtils.equals("C", resp.getData().getStatus())) {
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        RouterParams params = new RouterParams();
                        HashMap<String, Object> paramsMap = new HashMap<>();
                        PageBaseCommonResultBean resultDialogFragmentBean = new PageBaseCommonResultBean();
                        resultDialogFragmentBean.setStateTitle(IWI18n.getInstance().t("lb_subscribe_successfully"));
                        resultDialogFragmentBean.setState(true);
                        resultDialogFragmentBean.setBtn1Msg(IWI18n.getInstance().t("btn_back_home"));
                        resultDialogFragmentBean.setBtn1Url("/clp_app/home");
                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                        map.put(IWI18n.getInstance().t("lb_your_number"), mAccNbr);
                        // Both values are shown with two decimals, so a threshold of "50" appears
                        // as "50.00" and a reload amount of "100" as "100.00".
                        map.put(IWI18n.getInstance().t("lb_balance_falls_below"), decimalFormat.format(Double.parseDouble(getBinding().belowNumber.getEditView().getText().toString())));
                        map.put(IWI18n.getInstance().t("lb_top_up_amount"), decimalFormat.format(Double.parseDouble(reloadAmount)));
                        resultDialogFragmentBean.setItemList(map);
                        paramsMap.put("commonResultBean", resultDialogFragmentBean);
                        params.setParamsObj(paramsMap);
                        // Closes the topmost activity and then this fragment's activity before
                        // routing to the result page.
                        ActivityUtils.getTopActivity().finish();
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        RouterUtils.jumpToFragmentPage(getContext(), "/common/result", params);

                    } else if (TextUtils.equals("D", resp.getData().getStatus()) || TextUtils.equals("E", resp.getData().getStatus())) {
                        // Closes the topmost activity and then shows the failure dialog on this
                        // fragment's context.
                        ActivityUtils.getTopActivity().finish();
                        ClpCommonErrorDialog successDialog = new ClpCommonErrorDialog(getContext());
                        successDialog.setButtonContent(IWI18n.getInstance().t("btn_ok"));
                        successDialog.setErrorImg(R.drawable.wgtres_image_error_red);
                        successDialog.setErrorText("Subscribed Failed");
                        successDialog.show();
                    } else {
                        // still pending: poll again
                        queryReloadOnStatus();
                    }
                }
            }

            @Override
            public void onError(BaseResp<TransactionResp> resp) {
                queryReloadOnStatus();
            }
        });

    }

    /**
     * Each call queues one message with what 0, delivered after 3000 ms, and that message triggers
     * one processReloadMessage.
     */
    private void queryReloadOnStatus() {
        Message message = myHandler.obtainMessage();
        message.what = 0;
        myHandler.sendMessageDelayed(message, 3000);
    }

    /**
     * The weak reference keeps a queued poll from holding the fragment. If the fragment has been
     * collected, the message is dropped and polling stops.
     */
    private static class MyHandler extends Handler {
        private WeakReference<RechargeAutoReloadFragment> weakReference;

        public MyHandler(RechargeAutoReloadFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            RechargeAutoReloadFragment fragment = weakReference.get();
            if (msg.what == 0 && fragment != null) {
                fragment.processReloadMessage();
            }
        }
    }

    /**
     * Turns each returned method into a list item and preselects one. In edit mode that is the
     * first item whose name equals the saved method name, and otherwise it is the first item. The
     * items are appended to the adapter.
     */
    private void refreshPaymentMethod(PaymentMethodListResp paymentMethodListResp) {

        List<RechargeReloadPayMethodItemBean> payMethodItemList = new ArrayList<>();

        for (PaymentMethodListResp.PaymentMethodListDTO data : paymentMethodListResp.getPaymentMethodList()) {
            RechargeReloadPayMethodItemBean itemBean = new RechargeReloadPayMethodItemBean();
            itemBean.setPaymentMethodId(data.getPaymentMethodId());
            itemBean.setPaymentChannelId(data.getPaymentChannelId());
            itemBean.setName(data.getPaymentMethodName());
            itemBean.setIcon(data.getIcon());
            payMethodItemList.add(itemBean);
        }
        //修改上拉展示默认项
        if (reloadInfoResp != null) {
            for (RechargeReloadPayMethodItemBean itemBean : payMethodItemList) {
                // Matching is by display name, so a saved method whose name is missing from the
                // list leaves nothing selected and payMethodItemBean unchanged.
                if (TextUtils.equals(itemBean.getName(), reloadInfoResp.getAutoReloadInfo().getPayMethodName())) {
                    itemBean.setSelected(true);
                    payMethodItemBean = itemBean;
                    break;
                }
            }
        } else if (!payMethodItemList.isEmpty()) {
            payMethodItemList.get(0).setSelected(true);
            payMethodItemBean = payMethodItemList.get(0);
        }
        payMethodAdapter.addData(payMethodItemList);
    }

    /**
     * Stores the config, shows the threshold range as the field hint, and builds one card per
     * preset amount plus a custom card. In edit mode the saved amount and threshold are rounded to
     * whole numbers before they are matched and prefilled. It ends by re-checking the submit
     * state.
     */
    private void refreshConfigData(ReloadAmountConfigResp reloadAmountConfigResp) {
        this.reloadAmountConfigResp = reloadAmountConfigResp;
        int max = Integer.parseInt(reloadAmountConfigResp.getBalThresholdMaxAmount());
        int min = Integer.parseInt(reloadAmountConfigResp.getBalThresholdMinAmount());
        String errorTips = IWI18n.getInstance().t("lb_auto_top_up_falls_below", "Please fill in an integer from %1$s to %2$s");
        // For example, min 10 and max 5000 produce a hint that reads "from 10 to 5,000", because
        // only max goes through getFormatPrice.
        getBinding().belowNumber.setHintText(String.format(errorTips,min, getFormatPrice(max)));

        List<Object> reloadAmountConfigData = new ArrayList<>();
        String formatReloadAmount = reloadInfoResp != null ? reloadInfoResp.getAutoReloadInfo().getReloadAmount() : "";//设置格式化后的amount

        if (!TextUtils.isEmpty(formatReloadAmount)) {
            try {
                // Rounding makes a saved "100.00" become "100" so it can equal a preset string
                // such as "100". A half value like "99.5" becomes "100". If parsing fails, the
                // original string is kept.
                long reloadAmt = Math.round(Double.parseDouble(formatReloadAmount));
                formatReloadAmount = String.valueOf(reloadAmt);
            } catch (Exception e) {
            }
        }

        boolean isMatchAmount = false;
        for (String price : reloadAmountConfigResp.getReloadAmountList()) {
            AmountItemBean item = new AmountItemBean();
            item.setAmountDisplayDiscountPrice(price);
            // Comparison is exact on strings, so a preset must be listed without decimals for the
            // saved amount to select it.
            if (reloadInfoResp != null && TextUtils.equals(formatReloadAmount, price)) {
                item.setSelected(true);
                isMatchAmount = true;
            }
            reloadAmountConfigData.add(item);
        }
        CustomAmountItemBean customAmountItemBean = new CustomAmountItemBean();
        // Both reload limits are grouped here, so min 10 and max 10000 give "from 10 to 10,000".
        // This key is looked up without a fallback text.
        customAmountItemBean.setErrorInfo(StringUtils.format(IWI18n.getInstance().t("lb_auto_top_up_falls_below"), getFormatPrice(Double.parseDouble(reloadAmountConfigResp.getReloadMinAmount())), getFormatPrice(Double.parseDouble(reloadAmountConfigResp.getReloadMaxAmount()))));
        customAmountItemBean.setMinRange(reloadAmountConfigResp.getReloadMinAmount());
        customAmountItemBean.setMaxRange(reloadAmountConfigResp.getReloadMaxAmount());
        customAmountItemBean.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        customAmountItemBean.setCanSeeUnit(true);
        if (reloadInfoResp != null) {
            // A saved amount that matches no preset is shown as a selected custom amount instead.
            if (!isMatchAmount) {
                customAmountItemBean.setSelected(true);
                customAmountItemBean.setAmount(formatReloadAmount);
            }
            // Stays empty when the saved threshold does not parse, which leaves the field blank.
            // For example, "49.6" becomes "50".
            String balThreshold = "";
            try {
                long intValue = Math.round(Double.parseDouble(reloadInfoResp.getAutoReloadInfo().getBalThreshold()));
                balThreshold = String.valueOf(intValue);
            } catch (Exception ignored) {

            }
            getBinding().belowNumber.getEditView().setText(balThreshold);
        } else if (!TextUtils.isEmpty(getBinding().belowNumber.getEditView().getText())) {
            // A threshold typed before the config arrived is checked against it now.
            getBinding().belowNumber.getEditListener().afterTextChanged(getBinding().belowNumber.getEditView().getText());
        }
        reloadAmountConfigData.add(customAmountItemBean);
        getBinding().amoutCardView.setDataList(reloadAmountConfigData);
        // Runs after the cards are set, because reloadAmountConfigResp is now present for the
        // range check.
        checkSubmitState();

    }

    /**
     * Posts "1" only when all of these hold: the threshold field has text, reloadAmount is set and
     * lies between the reload min and max compared as floats, the threshold is valid, and the form
     * is in edit mode or the agreement is ticked. With min 10 and max 500, an amount of "20"
     * passes, while "5" or "abc" posts "0".
     */
    private void checkSubmitState() {
        if (TextUtils.isEmpty(getBinding().belowNumber.getEditView().getText())) {
            rechargeAutoReloadVM.submit.postValue("0");
            return;
        }

        if (TextUtils.isEmpty(reloadAmount)) {
            rechargeAutoReloadVM.submit.postValue("0");
            return;
        }
        try {
            if (Float.parseFloat(reloadAmount) < Float.parseFloat(reloadAmountConfigResp.getReloadMinAmount()) || Float.parseFloat(reloadAmount) > Float.parseFloat(reloadAmountConfigResp.getReloadMaxAmount())) {
                rechargeAutoReloadVM.submit.postValue("0");
                return;
            }
        } catch (NumberFormatException e) {
            rechargeAutoReloadVM.submit.postValue("0");
            return;
        }
        if (!isInputValid) {
            rechargeAutoReloadVM.submit.postValue("0");
            return;
        }

        // In edit mode the checkbox is hidden, so it is not required.
        if (isEdit || getBinding().cbIAgree.isChecked()) {
            rechargeAutoReloadVM.submit.postValue("1");
            return;
        }

        rechargeAutoReloadVM.submit.postValue("0");

    }

    @Override
    public void initLocalData() {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Removes the keyboard listener added in initListener, so it does not outlive this view.
        if (getActivity() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
        super.onDestroyView();
    }

    /**
     * Formats as a whole number with comma grouping and English symbols in every locale. For
     * example, 5000 gives "5,000" and 1234.56 gives "1,235".
     */
    public static String getFormatPrice(double price) {
        DecimalFormat df = new DecimalFormat("#,##0");
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));
        return df.format(price);
    }

}
