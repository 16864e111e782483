/*
 * Shows the order confirmation screen for a promo add-on offer and submits the purchase.
 * initLocalData reads the offer, points flag and contact id from the router params, and initView
 * expects that offer to be set. initView renders the number, offer name, optional points and the
 * price, choosing rent or one-off pricing with a struck-through original. Each onResume queries
 * the account balance and feeds it to the payment view, whose listener sets isCanPayment. The buy
 * button enables only when that flag and the agreement checkbox are both true. The button opens an
 * OTP confirm dialog whose confirm posts a participation request, then routes to the success page
 * or shows an error dialog.
 */
package com.selvizo.promoparticipation.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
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
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.widget.ClpCommonErrorDialog;
import com.selvizo.pagebase.widget.ClpCommonOtpConfirmDialog;
import com.selvizo.promoparticipation.R;
import com.selvizo.promoparticipation.api.PromotionManagementApi;
import com.selvizo.promoparticipation.databinding.FragmentPromoparticipationAddonConfirmationBinding;
import com.selvizo.promoparticipation.entity.req.PromotionParticipationRequest;
import com.selvizo.promoparticipation.entity.resp.PromotionParticipationResponse;
import com.selvizo.promoparticipation.entity.resp.QueryPromotionsResp;
import com.selvizo.promoparticipation.util.PromoOfferRentUnitUtil;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.balance.BalanceService;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.user.Balance;
import com.selvizo.service.user.BalanceCallBack;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PromoAddonConfirmFragment extends PageBaseVmTitleBaseFragment<FragmentPromoparticipationAddonConfirmationBinding> {
    /**
     * Boxed because it is read from the params map, where it may be absent; a null is replaced
     * with false so the unboxing in initView cannot fail.
     */
    private Boolean isShowPoint = false;
    private QueryPromotionsResp.DataDTO.OfferListDTO promoOffer;

    /**
     * Set in initView when the offer has a positive rent price, and later picks the mode passed to
     * the payment view in setPaymentData.
     */
    boolean isRent = false;
    /**
     * Price text shown in the total and bottom bar and forwarded to the success page; it comes
     * from the same branch as offerPrice, so the two always describe the same price.
     */
    String displayPrice;
    /**
     * Numeric amount given to the payment view; it is unboxed from the offer's Integer getters, so
     * it holds the discount, rent or sales price chosen in initView.
     */
    long offerPrice;
    /**
     * Starts false and is only ever set to true, by the payment view listener; checkButton needs
     * it together with the agreement checkbox.
     */
    private boolean isCanPayment = false;
    private Balance mBalance;
    /**
     * Stays null when the params carry no offer; the participation request sets a reward id only
     * when this is non-null.
     */
    private Integer rewardId;
    /**
     * Falls back to 0 when the params omit it, and is always sent in the participation request.
     */
    private Integer contactId;
    private SubsDetail subsDetail;
    /**
     * Only compared with "Y" when building the confirm dialog; with its initial "N" the dialog is
     * told no OTP is needed.
     */
    private String isNeedOtp = "N";
    /**
     * Rebuilt on every buy click, so each dialog shows the price and payment name current at that
     * moment.
     */
    private ClpCommonOtpConfirmDialog balanceDialog;
    /**
     * Created in initView so the error callbacks always have a dialog to fill.
     */
    private ClpCommonErrorDialog clpCommonErrorDialog;

    @Override
    public void initLocalData() {

        // The assignment to params inside the condition stores the router params for later use;
        // without arguments or params, promoOffer stays null and initView finishes the activity.
        if (getArguments() != null && (params = (RouterParams) getArguments().getSerializable("params")) != null
                && (null != params.getParamsObj())) {
            promoOffer = (QueryPromotionsResp.DataDTO.OfferListDTO) params.getParamsObj().get("promoOffer");
            // A missing offer finishes the host activity, but the remaining flags are still read
            // so the fields hold defaults.
            if (promoOffer == null) {
                getActivity().finish();
            } else {
                rewardId = promoOffer.getRewardId();
            }
            isShowPoint = (Boolean) params.getParamsObj().get("isShowPoint");
            if (null == isShowPoint) {
                isShowPoint = false;
            }
            contactId = (Integer) params.getParamsObj().get("contactId");
            if (null == contactId) {
                contactId = 0;
            }
        }
        // The selected subscription supplies the default account number and id that
        // queryAccountBalance sends.
        subsDetail = ((SubsInfoService) Module.getService("subs")).getSelectionSubs();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_promoparticipation_addon_confirmation;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_order_confirmation");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        // Repeats the null check because initLocalData only reads the offer when arguments exist;
        // without it the offer getters below would throw.
        if (promoOffer == null) {
            getActivity().finish();
            return;
        }
        String phoneNumber = CEEUserInfoManage.getInstance().getAccNbr();
        mBinding.tvNumber.setText(phoneNumber);
        mBinding.tvOfferName.setText(promoOffer.getOfferName());
        if (isShowPoint) {
            mBinding.llEarnPoints.setVisibility(View.VISIBLE);
            mBinding.llEarnPoints.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-order-summation-bgColor", "#24295FFA"), new float[]{
                SizeUtils.dp2px(8),
                SizeUtils.dp2px(8),
                SizeUtils.dp2px(8),
                SizeUtils.dp2px(8),}));
            mBinding.tvLabelPoint.setTextColor(IWToken.tColor("ref-global-offerPrice-color", "#3868FF"));
            mBinding.tvPoints.setTextColor(IWToken.tColor("ref-global-offerPrice-color", "#3868FF"));
            // Default text used when no reward of type "7" is found or its value is null.
            String points = "0 " + IWI18n.getInstance().t("lb_promo_participation_lower_points", "points") + ".";
            // Takes the first reward whose type is "7" and stops there; for example, rewards [type
            // "3", type "7" value 120] give "120 points.", while a type "7" entry with a null
            // value keeps the default and still stops the loop.
            if (promoOffer.getPredictionRewardList() != null && promoOffer.getPredictionRewardList().size() != 0) {
                for (int i = 0; i < promoOffer.getPredictionRewardList().size(); i++) {
                    QueryPromotionsResp.DataDTO.OfferListDTO.PredictionRewardListDTO predictionRewardListDTO = promoOffer.getPredictionRewardList().get(i);
                    if ("7".equals(predictionRewardListDTO.getRewardType())) {
                        if (predictionRewardListDTO.getValue() != null) {
                            points = predictionRewardListDTO.getValue() + " " + IWI18n.getInstance().t("lb_promo_participation_lower_points", "points") + ".";
                        }
                        break;
                    }
                }
                mBinding.tvPoints.setText(points);
            } else {
                mBinding.tvPoints.setText("0 " + IWI18n.getInstance().t("lb_promo_participation_lower_points", "points") + ".");
            }
        } else {
            mBinding.llEarnPoints.setVisibility(View.GONE);
        }

        // Rent pricing applies only when the rent price is present and above zero; otherwise the
        // offer is treated as a one-off sale.
        if (promoOffer.getRentPriceInt() != null && promoOffer.getRentPriceInt() > 0) {
            isRent = true;
            mBinding.tvRentUnit.setVisibility(View.VISIBLE);
            mBinding.tvRentUnit.setText(PromoOfferRentUnitUtil.getRentUnit(promoOffer.getRentDuration(), promoOffer.getRentUnitType()));
            // With a positive discount, the discount is what is charged, and the plain rent price
            // plus its unit is shown struck through; for rent 100 and discount 80, the total shows
            // 80 and the struck text shows the rent price 100 with the unit.
            if (promoOffer.getDiscountPriceInt() != null && promoOffer.getDiscountPriceInt() > 0) {
                displayPrice = promoOffer.getDiscountPrice();
                offerPrice = promoOffer.getDiscountPriceInt();
                Paint paint = new Paint();
                paint.setStrikeThruText(true);
                // ORs the strike-through flag into the existing paint flags so other flags on the
                // view are kept.
                mBinding.tvDeleteLinePrice.getPaint().setFlags(mBinding.tvDeleteLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                String rentPrice = "";
                // The currency symbol's display setting decides placement: "front" puts the symbol
                // before the amount, any other value puts it after.
                if (CurrencySymbolManager.getInstance().getCurrencySymbol().getSymbolDisplay().equals("front")) {
                    rentPrice = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + promoOffer.getRentPrice() + PromoOfferRentUnitUtil.getRentUnit(promoOffer.getRentDuration(), promoOffer.getRentUnitType());
                } else {
                    rentPrice = promoOffer.getRentPrice() + CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + PromoOfferRentUnitUtil.getRentUnit(promoOffer.getRentDuration(), promoOffer.getRentUnitType());
                }
                mBinding.tvDeleteLinePrice.setText(rentPrice);
                mBinding.tvDeleteLinePrice.setVisibility(View.VISIBLE);
            } else {
                // Without a discount the rent price is charged and the struck-through line is
                // cleared and removed from layout.
                displayPrice = promoOffer.getRentPrice();
                offerPrice = promoOffer.getRentPriceInt();
                mBinding.tvDeleteLinePrice.setText("");
                mBinding.tvDeleteLinePrice.setVisibility(View.GONE);
            }
        } else {
            isRent = false;
            // INVISIBLE rather than GONE keeps the unit's space in the layout for one-off offers.
            mBinding.tvRentUnit.setVisibility(View.INVISIBLE);
            // For a one-off sale, a positive discount is charged and the sales price is shown
            // struck through with the currency symbol; otherwise the sales price is charged with
            // no struck line.
            if (promoOffer.getDiscountPriceInt() != null && promoOffer.getDiscountPriceInt() > 0) {
                mBinding.tvDeleteLinePrice.setVisibility(View.VISIBLE);
                displayPrice = promoOffer.getDiscountPrice();
                offerPrice = promoOffer.getDiscountPriceInt();
                Paint paint = new Paint();
                paint.setStrikeThruText(true);
                mBinding.tvDeleteLinePrice.getPaint().setFlags(mBinding.tvDeleteLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                String discountPrice = "";
                if (CurrencySymbolManager.getInstance().getCurrencySymbol().getSymbolDisplay().equals("front")) {
                    discountPrice = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + promoOffer.getSalesPrice();
                } else {
                    discountPrice = promoOffer.getSalesPrice() + CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
                }
                mBinding.tvDeleteLinePrice.setText(discountPrice);
            } else {
                offerPrice = promoOffer.getSalesPriceInt();
                displayPrice = promoOffer.getSalesPrice();
                mBinding.tvDeleteLinePrice.setText("");
                mBinding.tvDeleteLinePrice.setVisibility(View.GONE);
            }
        }

        mBinding.csvTotalAmountPrice.setValue(displayPrice);
        // Placeholder made of the currency symbol and dashes, shown until setPrice below supplies
        // the real amount.
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "- -");
        // 8 is the value of View.GONE, so the total's arrow is hidden.
        mBinding.bottomOperateView.setTotalArrowVisibility(8);
        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_buy"));
        // Disabled until checkButton sees both the agreement checkbox and a payable balance.
        mBinding.bottomOperateView.setButtonEnable(false);
        mBinding.bottomOperateView.setTotalLabel(IWI18n.getInstance().t("lb_amount_payable_now", "Amount Payable Now"));
        mBinding.llYourNumberLayout.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(20), SizeUtils.dp2px(16), SizeUtils.dp2px(10));
        mBinding.tvRentUnit.setTextColor(IWToken.tColor("ref-global-offerPrice-color", "#3868FF"));

        mBinding.bottomOperateView.setContentTextColor(IWToken.tColor("ref-global-offerPrice-color"));
        mBinding.tvTotalAmountDue.setTextColor(IWToken.tColor("ref-global-offerPrice-color", "#3868FF"));
        mBinding.csvTotalAmountPrice.setPriceTextColor(IWToken.tColor("ref-global-offerPrice-color", "#3868FF"));
        mBinding.csvTotalAmountPrice.setUnitTextColor(IWToken.tColor("ref-global-offerPrice-color", "#3868FF"));
        // Only the last two radii in the array are non-zero, so just two corners of the total
        // block are rounded.
        mBinding.llTotalAmountDue.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-order-summation-bgColor", "#24295FFA"), new float[]{
            0,
            0,
            SizeUtils.dp2px(12),
            SizeUtils.dp2px(12),}));
        // The agreement text is translated HTML; link taps open the link's URL through the router,
        // and image taps are ignored.
        HtmlText.from(IWI18n.getInstance().t("tip_promo_offer_add_on_agree_terms")).setOnTagClickListener(
                        new OnTagClickListener() {
                            @Override
                            public void onLinkClick(Context context, String url, String text) {
                                RouterUtils.jumpPageByUrl(getActivity(), 1, url);
                            }

                            @Override
                            public void onImageClick(Context context, List<String> urls, int position) {

                            }
                        }).setTextButtonColor(IWToken.tColor("ref-hyperlink-textColor", "#3868FF"))
                .into(mBinding.tvIAgree);
        // LinkMovementMethod is what lets the link spans in the text view receive taps.
        mBinding.tvIAgree.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.bottomOperateView.setPrice(displayPrice);
        clpCommonErrorDialog = new ClpCommonErrorDialog(getActivity());
    }

    @Override
    public void initListener() {

        // Any change of the checkbox re-evaluates the buy button, so unchecking disables it again.
        mBinding.cbIAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkButton();
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        mBinding.bottomOperateView.setButtonOnClickListener(v -> {
            // A rapid repeat click is tracked but returns before opening another confirm dialog.
            if (FastDoubleClickUtil.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showBalanceVasDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The payment view calls back when payment is possible; only then can checkButton enable
        // the button.
        mBinding.paymentView.setIwPaymentListener(() -> {
            isCanPayment = true;
            checkButton();
        });
    }

    /**
     * The button is enabled only when both conditions hold; every other combination disables it.
     */
    private void checkButton() {
        if (mBinding.cbIAgree.isChecked() && isCanPayment) {
            mBinding.bottomOperateView.setButtonEnable(true);
        } else {
            mBinding.bottomOperateView.setButtonEnable(false);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initLiveDataObserve() {

    }


    /**
     * Needs subsDetail from initLocalData, and the account id is turned into text by concatenation
     * with an empty string.
     */
    private void queryAccountBalance() {
        AccountBalanceReq req = new AccountBalanceReq();
        req.setAcctNbr(subsDetail.getDefaultAcctNbr());
        req.setAcctId(subsDetail.getDefaultAcctId() + "");
        BalanceService balanceService = (BalanceService) Module.getService("balance");
        showLoading();
        balanceService.queryAccountBalance(req, new BalanceCallBack() {
            @Override
            public void onResult(Balance balance) {
                dismissLoading();
                // A null balance only hides the loading state; mBalance and the payment view keep
                // whatever they held before.
                if (balance == null) {
                    return;
                }
                mBalance = balance;
                setPaymentData();
            }
        });
    }


    /**
     * One-off offers pass true and rent offers pass false as the first argument, along with the
     * latest balance and offerPrice.
     */
    private void setPaymentData() {
        if (isRent) {
            mBinding.paymentView.setOnlyBalancePayView(false, mBalance, offerPrice);
        } else {
            mBinding.paymentView.setOnlyBalancePayView(true, mBalance, offerPrice);
        }
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_order_confirmation");
    }

    /**
     * The balance is queried again on every resume, so the payment view reflects changes made
     * while the screen was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        queryAccountBalance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showBalanceVasDialog() {
        // A new dialog per click; the OTP tip formats the shown phone number into the %s
        // placeholder.
        balanceDialog = new ClpCommonOtpConfirmDialog(getContext());
        balanceDialog.setNeedOtp(TextUtils.equals(isNeedOtp, "Y"));
        balanceDialog.setDiaTitle(IWI18n.getInstance().t("lb_payment_amount"));
        balanceDialog.setLeftBtnText(IWI18n.getInstance().t("btn_cancel", "Cancel"));
        balanceDialog.setRightBtnText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
        balanceDialog.setTipsColorAndText("blue", String.format(IWI18n.getInstance().t("tip_send_otp", "OTP verification will be sent to %s."), mBinding.tvNumber.getText().toString()));
        balanceDialog.setBusinessType("setVas");
        // Takes the price as displayed in the bottom bar rather than recomputing it.
        balanceDialog.setPrice(mBinding.bottomOperateView.getShowPrice());
        balanceDialog.setContent(mBinding.paymentView.getBalancePaymentName(), null, mBinding.tvNumber.getText().toString());
        balanceDialog.setOnBtnListener(new ClpCommonOtpConfirmDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                balanceDialog.dismiss();
            }

            @Override
            public void onRightBtnClick(String otpCode) {
                // The dialog closes before the request is sent, whatever the outcome.
                balanceDialog.dismiss();
                PromotionParticipationRequest request = new PromotionParticipationRequest();
                // Action "1" is sent together with the subscriber id, which falls back to 0 when
                // it cannot be parsed as an integer.
                request.setAction("1");
                request.setSubsId(ParseNumberUtils.parseInt(CEEUserInfoManage.getInstance().getSubsId(), 0));
                request.setPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
                request.setServiceNumber(CEEUserInfoManage.getInstance().getAccNbr());
                request.setContactId(contactId);
                if (rewardId != null) {
                    request.setRewardId(rewardId);
                }
                DxpNetUtil.setSubscribe(getActivity(), DxpNetUtil.createApi(PromotionManagementApi.class).dxpPromotionManagementV1PromotionsParticipationPost(request), new DxpCallBack<PromotionParticipationResponse>() {
                    @Override
                    public void onSuccess(PromotionParticipationResponse resp) {
                        // Success requires both data and a non-empty order number; a reply without
                        // one is handled as a purchase failure.
                        if (resp.getData() != null && !StringUtils.isEmpty(resp.getData().getOrderNbr())) {
                            // These keys carry the offer, points flag, payment name, display price
                            // and order number to the success page.
                            HashMap<String, Object> paramsMap = new HashMap<>();
                            paramsMap.put("promoOffer", promoOffer);
                            paramsMap.put("isShowPoint", isShowPoint);
                            paramsMap.put("payMethodName", mBinding.paymentView.getBalancePaymentName());
                            paramsMap.put("disPlayOfferPrice", displayPrice);
                            paramsMap.put("orderNumber", resp.getData().getOrderNbr());
                            RouterParams params = new RouterParams();
                            params.setParamsObj(paramsMap);
                            RouterUtils.jumpToFragmentPage(getContext(), "/clp_promo_participation/success", params);
                            // The confirmation screen is finished after routing, and the refresh
                            // event is posted after that.
                            getActivity().finish();
                            EventBus.getDefault().post(new EventMessage("EVENT_REFRESH_PB"));
                        } else {
                            // A fresh dialog replaces the stored one, so error text set by an
                            // earlier failure is dropped for this case.
                            clpCommonErrorDialog = new ClpCommonErrorDialog(getActivity());
                            clpCommonErrorDialog.setErrorImg(R.drawable.wgtpage_bg_error);
                            clpCommonErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again", "Try Again"));
                            clpCommonErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_purchase_failure", "Purchase Failure!"));
                            clpCommonErrorDialog.show();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        // clpCommonErrorDialog is created in initView, and afresh for a success
                        // without an order number, and reused. When message is empty, any text
                        // set by an earlier error stays in place.
                        if (!TextUtils.isEmpty(message)) {
                            clpCommonErrorDialog.setErrorText(message);
                        }
                        clpCommonErrorDialog.setErrorImg(R.drawable.wgtpage_bg_error);
                        clpCommonErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again", "Try Again"));
                        clpCommonErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_purchase_failure", "Purchase Failure!"));
                        clpCommonErrorDialog.show();
                    }

                    @Override
                    public void onError(String message) {
                        // Same handling as the two-argument onError: a non-empty message replaces
                        // the error text before the failure dialog is shown.
                        if (!TextUtils.isEmpty(message)) {
                            clpCommonErrorDialog.setErrorText(message);
                        }
                        clpCommonErrorDialog.setErrorImg(R.drawable.wgtpage_bg_error);
                        clpCommonErrorDialog.setButtonContent(IWI18n.getInstance().t("btn_try_again", "Try Again"));
                        clpCommonErrorDialog.setErrorTitle(IWI18n.getInstance().t("lb_purchase_failure", "Purchase Failure!"));
                        clpCommonErrorDialog.show();
                    }
                });
            }
        });
        balanceDialog.show();
    }

}
