/*
 * Shows an order confirmation screen for switching the subscriber's main plan to a promotional
 * offer passed in through router arguments, then submits the change. initLocalData reads the offer
 * and a point flag from RouterParams and picks up the selected subscription. initView fills the
 * new-plan card and all price fields from the offer, initData queries the current plan for the
 * old-plan card, and onResume fetches the account balance that feeds the payment view. The buy
 * button is enabled only while the agreement box is checked and the payment view has reported
 * readiness. Pressing it opens a confirmation dialog whose confirm button posts the change
 * request; on success the screen opens a success page, finishes its activity and broadcasts a
 * refresh event.
 */
package com.selvizo.promoparticipation.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.callback.DxpCallBack;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.DxpNetUtil;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.utils.html.OnTagClickListener;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.widget.ClpCommonErrorDialog;
import com.selvizo.pagebase.widget.ClpCommonOtpConfirmDialog;
import com.selvizo.promoparticipation.R;
import com.selvizo.promoparticipation.api.DxpPromoOfferChangeApi;
import com.selvizo.promoparticipation.databinding.FragmentPromoparticipationChangePlanConfirmBinding;
import com.selvizo.promoparticipation.entity.req.ChangePlanReq;
import com.selvizo.promoparticipation.entity.resp.ChangePlanResp;
import com.selvizo.promoparticipation.entity.resp.QueryPlanDetailResp;
import com.selvizo.promoparticipation.entity.resp.QueryPromotionsResp;
import com.selvizo.promoparticipation.util.PromoOfferRentUnitUtil;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.balance.BalanceService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.Balance;
import com.selvizo.service.user.BalanceCallBack;
import com.selvizo.widgetbase.dialog.QueryErrorDialog;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * mBinding is typed to the generated binding for the layout returned by bindLayout, so views are
 * reached by field name rather than by lookup.
 */
public    class PromoChangePlanConfirmFragment extends PageBaseVmTitleBaseFragment<FragmentPromoparticipationChangePlanConfirmBinding> {
    /**
     * Uses the same translation key as getNavTitle, so the bar title and the navigation title
     * match.
     */
    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_order_confirmation"))
                .build();
    }

    private ClpCommonErrorDialog clpCommonErrorDialog;

    @Override
    public int bindLayout() {
        return R.layout.fragment_promoparticipation_change_plan_confirm;
    }

    /**
     * Held in a field so the button callbacks can dismiss it; a new instance replaces it on every
     * non-rapid press of the buy button.
     */
    private ClpCommonOtpConfirmDialog commonOtpConfirmDialog;

    /**
     * Becomes true the first time the payment view fires its listener and is never set back to
     * false here. After that, only the agreement checkbox decides whether the buy button is
     * enabled.
     */
    private boolean isCanPayment = false;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    /**
     * Required: processChangePlan reads this without a null check. When the "promoOffer" argument
     * is missing, the screen closes and initView skips its setup.
     */
    private QueryPromotionsResp.DataDTO.OfferListDTO promoOffer;
    private Integer rewardId;
    /**
     * Read by queryAccountBalance for the default account number and id, so it must be set before
     * onResume runs.
     */
    private SubsDetail subsDetail;

    /**
     * True when the new offer has a positive rent price. setPaymentData passes its negation to the
     * payment view.
     */
    boolean isRentNew = false;
    boolean isRentOld = false;
    private String isNeedOtp = "N";
    /**
     * Passed through unchanged to the success page. It falls back to false when the argument is
     * absent or null.
     */
    private Boolean isShowPoint = false;

    /**
     * If there are no arguments or no params map, promoOffer stays null and initView later
     * finishes the activity. The isShowPoint entry must be a Boolean for the cast to succeed.
     */
    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                promoOffer = (QueryPromotionsResp.DataDTO.OfferListDTO) (params.getParamsObj().get("promoOffer"));

                if (promoOffer == null) {
                    // finish() does not end this method. isShowPoint is still read and the
                    // subscription is still fetched below.
                    getActivity().finish();
                } else {
                    rewardId = promoOffer.getRewardId();
                }
                isShowPoint = (Boolean) (params.getParamsObj().get("isShowPoint"));

                if (isShowPoint == null) {
                    isShowPoint = false;
                }
            }
        }
        // The subscription service is looked up by the key "subs" and cast to its interface.
        SubsInfoService subsInfoService = (SubsInfoService) com.selvizo.service.module.Module.getService("subs");
        subsDetail = subsInfoService.getSelectionSubs();
    }

    @Override
    public void initViewModel() {

    }


    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    String displayOldPrice;

    /**
     * Price text shown on the new-plan card, the total, the bottom bar and the confirm dialog. It
     * is also forwarded to the success page as "disPlayOfferPrice".
     */
    String displayNewPrice;
    String displayNewNormalPrice;

    /**
     * Numeric form of the same price as displayNewPrice, handed to the payment view in
     * setPaymentData.
     */
    long offerNewPrice;

    /**
     * Picks the price to charge in this order: discount price if positive, otherwise rent price
     * for a rental offer or sales price for a one-off. Example: rentPriceInt 30 and
     * discountPriceInt 20 shows 20 with the rent price plus unit struck through. With a discount
     * of 0 it shows 30 and hides the struck line.
     */
    @Override
    public void initView() {
        if (promoOffer == null) {
            getActivity().finish();
            return;
        }
        mBinding.tvAccNbr.setText(CEEUserInfoManage.getInstance().getAccNbr());
        mBinding.csvBalancePlanOld.setPriceTextColor(IWToken.tColor("ref-form-textColor", "#242424"));
        mBinding.csvBalancePlanNew.setPriceTextColor(IWToken.tColor("ref-form-textColor", "#242424"));
        mBinding.tvTotalAmountDue.setTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
        mBinding.csvTotalAmountPrice.setPriceTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));
        mBinding.tvRentUnit.setTextColor(IWToken.tColor("ref-global-color-primary", "#3868FF"));

        mBinding.rlArrowMainColor.setBackground(IWShapeDrawableUtil.getOvalShapeDrawable(IWToken.tColor("ref-global-color-primary", "#3868FF"), 28));
        // Corner radii go through dp2px(12), so the rounding scales with screen density.
        mBinding.llTotalAmountDue.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-labelValue-bgColor", "#1CD287"), new float[]{
                0,
                0,
                SizeUtils.dp2px(12),
                SizeUtils.dp2px(12)
        }));

        // A positive rent price marks the offer as rental and shows the rent unit label next to
        // both the total and the new-plan price.
        if (promoOffer.getRentPriceInt() != null && promoOffer.getRentPriceInt() > 0) {
            isRentNew = true;
            mBinding.tvRentUnit.setVisibility(View.VISIBLE);
            mBinding.tvRentNew.setVisibility(View.VISIBLE);
            mBinding.tvRentUnit.setText(PromoOfferRentUnitUtil.getRentUnit(promoOffer.getRentDuration(), promoOffer.getRentUnitType()));
            mBinding.tvRentNew.setText(PromoOfferRentUnitUtil.getRentUnit(promoOffer.getRentDuration(), promoOffer.getRentUnitType()));

            if (promoOffer.getDiscountPriceInt() != null && promoOffer.getDiscountPriceInt() > 0) {
                displayNewPrice = promoOffer.getDiscountPrice();
                offerNewPrice = promoOffer.getDiscountPriceInt();

                Paint paint = new Paint();
                paint.setStrikeThruText(true);
                // OR-ing the strike-through flag into the existing paint flags keeps flags the
                // view already had, such as anti-aliasing.
                mBinding.tvDeleteLinePrice.getPaint().setFlags(mBinding.tvDeleteLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                mBinding.tvDeleteLinePrice.setText(promoOffer.getRentPrice() + PromoOfferRentUnitUtil.getRentUnit(promoOffer.getRentDuration(), promoOffer.getRentUnitType()));
                mBinding.tvDeleteLinePrice.setVisibility(View.VISIBLE);
            } else {
                displayNewPrice = promoOffer.getRentPrice();
                offerNewPrice = promoOffer.getRentPriceInt();
                mBinding.tvDeleteLinePrice.setText("");
                mBinding.tvDeleteLinePrice.setVisibility(View.GONE);
            }
            displayNewNormalPrice = promoOffer.getSalesPrice();
        } else {
            // INVISIBLE rather than GONE keeps the rent labels' space in the layout, so the price
            // rows do not shift.
            isRentNew = false;
            mBinding.tvRentNew.setVisibility(View.INVISIBLE);
            mBinding.tvRentUnit.setVisibility(View.INVISIBLE);

            // Non-rental offers with a discount strike through the sales price with no unit
            // appended.
            if (promoOffer.getDiscountPriceInt() != null && promoOffer.getDiscountPriceInt() > 0) {
                mBinding.tvDeleteLinePrice.setVisibility(View.VISIBLE);
                displayNewPrice = promoOffer.getDiscountPrice();
                offerNewPrice = promoOffer.getDiscountPriceInt();
                Paint paint = new Paint();
                paint.setStrikeThruText(true);
                mBinding.tvDeleteLinePrice.getPaint().setFlags(mBinding.tvDeleteLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.tvDeleteLinePrice.setText(promoOffer.getSalesPrice());
            } else {
                offerNewPrice = promoOffer.getSalesPriceInt();
                displayNewPrice = promoOffer.getSalesPrice();
                mBinding.tvDeleteLinePrice.setText("");
                mBinding.tvDeleteLinePrice.setVisibility(View.GONE);
            }
            displayNewNormalPrice = promoOffer.getSalesPrice();
        }
        mBinding.csvBalancePlanNew.setValue(displayNewPrice);
        mBinding.csvTotalAmountPrice.setValue(displayNewPrice);

        // Placeholder and error use the same default image, so the card never stays empty while
        // loading or after a failed load.
        if (!StringUtils.isEmpty(promoOffer.getThumbnail())) {
            Glide.with(mBinding.ivPlanNew).load(promoOffer.getThumbnail()).placeholder(R.drawable.ic_promo_offer_default).error(R.drawable.ic_promo_offer_default).into(mBinding.ivPlanNew);
        } else {
            mBinding.ivPlanNew.setImageResource(R.drawable.ic_promo_offer_default);
        }
        mBinding.tvPlanNew.setText(promoOffer.getOfferName());

        // The button starts disabled; checkButton enables it once both the agreement and payment
        // conditions hold.
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "- -");
        mBinding.bottomOperateView.setTotalArrowVisibility(View.GONE);
        mBinding.bottomOperateView.setTotalLabel(IWI18n.getInstance().t("lb_amount_payable_now", "Amount Payable Now"));
        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_buy"));
        mBinding.bottomOperateView.setButtonEnable(false);

        // Renders the translated terms text as HTML. Link taps open the link target through
        // RouterUtils with mode 1, and image taps do nothing.
        HtmlText.from(IWI18n.getInstance().t("tip_promo_offer_change_plan_agree_terms")).setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onLinkClick(Context context, String link, String text) {
                RouterUtils.jumpPageByUrl(getActivity(), 1, link);
            }

            @Override
            public void onImageClick(Context context, List<String> imageUrls, int position) {

            }
        }).setTextButtonColor(IWToken.tColor("ref-hyperlink-textColor", "#3868FF")).into(mBinding.tvIAgree);
        // Without LinkMovementMethod the spans in tvIAgree would draw as links but would not react
        // to taps.
        mBinding.tvIAgree.setMovementMethod(LinkMovementMethod.getInstance());

        // Runs after the default value is set, so the bottom bar ends up showing the chosen offer
        // price.
        mBinding.bottomOperateView.setPrice(displayNewPrice);
    }

    private void initBottomView() {
    }

    @Override
    public void initListener() {
        // Every toggle re-evaluates the button state against the current isCanPayment value.
        mBinding.cbIAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkButton();
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mBinding.bottomOperateView.setButtonOnClickListener(v -> {
            // A rapid repeat click is only tracked for analytics and returns before any dialog is
            // built.
            if (FastDoubleClickUtil.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            commonOtpConfirmDialog = new ClpCommonOtpConfirmDialog(mActivity);
            // OTP entry is switched off, so the string passed to onRightBtnClick is ignored and
            // the request goes out without it.
            commonOtpConfirmDialog.setNeedOtp(false);

            commonOtpConfirmDialog.setDiaTitle(IWI18n.getInstance().t("lb_payment_amount"));
            commonOtpConfirmDialog.setPrice(displayNewPrice);
            commonOtpConfirmDialog.setCanceledOnTouchOutside(false);
            commonOtpConfirmDialog.setContent(mBinding.paymentView.getBalancePaymentName(), "", CEEUserInfoManage.getInstance().getAccNbr());
            commonOtpConfirmDialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {
                @Override
                public void onLeftBtnClick() {
                    commonOtpConfirmDialog.dismiss();
                }

                @Override
                public void onRightBtnClick(String otpStr) {
                    // The dialog is dismissed before the request starts so the loading indicator
                    // is not hidden behind it.
                    commonOtpConfirmDialog.dismiss();
                    processChangePlan();
                }
            });
            commonOtpConfirmDialog.show();
            // The price color is applied after show().
            commonOtpConfirmDialog.setPriceTextColor(IWToken.tColor("ref-offerCard-title-textColor","#242424"));

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Fires when the payment view decides a payment can go ahead. It flips isCanPayment and
        // refreshes the button.
        mBinding.paymentView.setIwPaymentListener(() -> {
            isCanPayment = true;
            checkButton();
        });
    }

    /**
     * Builds a change-plan request from the logged-in user's number, prefix and subscriber id plus
     * the new offer number, with a single payment entry of type "B". It then posts the request.
     * Success needs a non-empty order number in the response; anything else, including transport
     * errors, shows the failure dialog.
     */
    private void processChangePlan() {
        showLoading();

        ChangePlanReq changePlanReq = new ChangePlanReq();
        changePlanReq.setServiceNumber(CEEUserInfoManage.getInstance().getAccNbr());
        changePlanReq.setPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
        changePlanReq.setNewMainOfferNbr(promoOffer.getOfferNbr());
        // A subscriber id that cannot be parsed as an integer is sent as 0.
        changePlanReq.setSubsId(ParseNumberUtils.parseInt(CEEUserInfoManage.getInstance().getSubsId(), 0));

        ArrayList<ChangePlanReq.PaymentInfoListDTO> paymentInfoList = new ArrayList<>();
        ChangePlanReq.PaymentInfoListDTO p = new ChangePlanReq.PaymentInfoListDTO();
        p.setPaymentMethodType("B");
        paymentInfoList.add(p);
        changePlanReq.setPaymentInfoList(paymentInfoList);
        DxpNetUtil.setSubscribe(getActivity(), DxpNetUtil.createApi(DxpPromoOfferChangeApi.class).dxpProductOrderingV1ChangePlanPost(changePlanReq), new DxpCallBack<ChangePlanResp>() {
            @Override
            public void onSuccess(ChangePlanResp response) {
                dismissLoading();

                // A successful response without data or an order number is treated as a failure
                // and shows the server's result message.
                if (response.getData() != null && !StringUtils.isEmpty(response.getData().getOrderNbr())) {

                    // The success page receives the offer, point flag, payment method name,
                    // displayed price and order number through router params.
                    HashMap<String, Object> paramsObj = new HashMap<>();
                    paramsObj.put("promoOffer", promoOffer);
                    paramsObj.put("isShowPoint", isShowPoint);
                    paramsObj.put("payMethodName", mBinding.paymentView.getBalancePaymentName());
                    paramsObj.put("disPlayOfferPrice", displayNewPrice);
                    paramsObj.put("orderNumber", response.getData().getOrderNbr());
                    RouterParams params = new RouterParams();
                    params.setParamsObj(paramsObj);
                    RouterUtils.jumpToFragmentPage(getContext(), "/clp_promo_participation/success", params);
                    // The activity is finished right after starting the success page, so this
                    // screen is not left behind it. The event is still posted afterwards.
                    getActivity().finish();

                    // Broadcast on the default EventBus so subscribers elsewhere in the app can
                    // refresh; this class does not subscribe to it.
                    EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_PB"));
                } else {
                    showQueryErrorDialog(response.getResultMsg(), IWI18n.getInstance().t("btn_try_again", "Try Again"), IWI18n.getInstance().t("lb_Change_plan_failure", "Change plan failure!"));
                }
            }

            @Override
            public void onError(String code, String msg) {
                dismissLoading();
                showQueryErrorDialog(msg, IWI18n.getInstance().t("btn_try_again", "Try Again"), IWI18n.getInstance().t("lb_Change_plan_failure", "Change plan failure!"));
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                showQueryErrorDialog(msg, IWI18n.getInstance().t("btn_try_again", "Try Again"), IWI18n.getInstance().t("lb_Change_plan_failure", "Change plan failure!"));

            }
        });
    }


    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initData() {
        queryOldPlan();
    }

    /**
     * Fetches the subscriber's current plan to fill the old-plan card. Errors only hide the
     * loading indicator, so the old card keeps whatever the layout shows by default.
     */
    private void queryOldPlan() {
        showLoading();

        // Uses the same parse-with-fallback-0 subscriber id as the change request, wrapped in
        // BigDecimal for the API signature.
        BigDecimal subscriberId = new BigDecimal(ParseNumberUtils.parseInt(CEEUserInfoManage.getInstance().getSubsId(), 0));
        String prefix = CEEUserInfoManage.getInstance().getPhonePrefix();
        String serviceNumber = CEEUserInfoManage.getInstance().getAccNbr();
        DxpNetUtil.setSubscribe(getActivity(), DxpNetUtil.createApi(DxpPromoOfferChangeApi.class).dxpSubscriberManagementV1PlansDetailGet(subscriberId, prefix, serviceNumber), new DxpCallBack<QueryPlanDetailResp>() {
            @Override
            public void onSuccess(QueryPlanDetailResp response) {
                dismissLoading();

                if (response.getData() != null && response.getData().getOfferSpecification() != null) {
                    QueryPlanDetailResp.DataDTO.OfferSpecificationDTO offerSpecificationDTO = response.getData().getOfferSpecification();

                    // Same rental rule as the new plan but with no discount handling. A positive
                    // rent price shows rent price and unit; otherwise the sales price is shown and
                    // the unit label is hidden.
                    if (offerSpecificationDTO.getRentPriceInt() != null && offerSpecificationDTO.getRentPriceInt() > 0) {
                        isRentOld = true;
                        mBinding.tvRentOld.setVisibility(View.VISIBLE);
                        mBinding.tvRentOld.setText(PromoOfferRentUnitUtil.getRentUnit(offerSpecificationDTO.getRentDuration(), offerSpecificationDTO.getRentUnitType()));
                        displayOldPrice = offerSpecificationDTO.getRentPrice();
                    } else {
                        isRentOld = false;
                        mBinding.tvRentOld.setVisibility(View.INVISIBLE);
                        displayOldPrice = offerSpecificationDTO.getSalesPrice();
                    }
                    mBinding.csvBalancePlanOld.setValue(displayOldPrice);
                    mBinding.tvPlanOld.setText(offerSpecificationDTO.getOfferName());

                    if (!StringUtils.isEmpty(offerSpecificationDTO.getThumbnail())) {
                        Glide.with(mBinding.ivPlanOld).load(offerSpecificationDTO.getThumbnail()).placeholder(R.drawable.ic_promo_offer_default).error(R.drawable.ic_promo_offer_default).into(mBinding.ivPlanOld);
                    } else {
                        mBinding.ivPlanOld.setImageResource(R.drawable.ic_promo_offer_default);
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                dismissLoading();
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
            }
        });
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_order_confirmation");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    private Balance mBalance;

    /**
     * Runs on every onResume, so coming back to this screen re-fetches the balance and rebuilds
     * the payment view. A null balance leaves the previous mBalance and payment view unchanged.
     */
    private void queryAccountBalance() {
        AccountBalanceReq req = new AccountBalanceReq();
        req.setAcctNbr(subsDetail.getDefaultAcctNbr());
        req.setAcctId("" + subsDetail.getDefaultAcctId());
        BalanceService balanceService = (BalanceService) com.selvizo.service.module.Module.getService("balance");
        showLoading();
        balanceService.queryAccountBalance(req, new BalanceCallBack() {
            @Override
            public void onResult(Balance balance) {
                dismissLoading();
                if (null == balance) {
                    return;
                }

                mBalance = balance;
                setPaymentData();
            }
        });
    }

    /**
     * Requires both conditions; unchecking the box disables the button again even after payment
     * readiness was reported.
     */
    private void checkButton() {
        if (mBinding.cbIAgree.isChecked() && isCanPayment) {
            mBinding.bottomOperateView.setButtonEnable(true);
        } else {
            mBinding.bottomOperateView.setButtonEnable(false);
        }
    }

    /**
     * Relies on initView having already set isRentNew and offerNewPrice by the time the balance
     * callback fires.
     */
    private void setPaymentData() {
        mBinding.paymentView.setOnlyBalancePayView(!isRentNew, mBalance, offerNewPrice);
    }

    /**
     * Shows a failure dialog with the given message, button label and title. Both buttons only
     * dismiss it, so nothing is resent automatically.
     */
    private void showQueryErrorDialog(String tips, String rightText, String title) {
        QueryErrorDialog queryErrorDialog = new QueryErrorDialog(getContext());
        queryErrorDialog.setRightBtn(rightText);
        queryErrorDialog.setTips(tips);
        queryErrorDialog.setTitle(title);
        // The icon comes from the payment kit module's resources, not from this module.
        queryErrorDialog.setImage(com.selvizo.paymentkit.R.drawable.icon_dialog_unsuccessfully);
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

    /**
     * Calling queryAccountBalance here rather than in initData makes the balance refresh after
     * returning from any other screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        queryAccountBalance();
    }
}
