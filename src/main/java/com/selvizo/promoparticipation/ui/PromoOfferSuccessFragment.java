/*
 * Shows the success screen after a promotion offer is bought or changed. initLocalData copies the
 * offer, a points flag, the payment method name, the display price and the order number out of the
 * "params" RouterParams argument into fields, and initView builds the layout from those fields, so
 * it relies on initLocalData having run first. The click handlers copy the order number, open the
 * order page or return to the home page, and each one reports the click to Sensors Data tracking.
 * The other lifecycle hooks are empty.
 */
package com.selvizo.promoparticipation.ui;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.promoparticipation.R;
import com.selvizo.promoparticipation.databinding.FragmentPromoparticipationSuccessBinding;
import com.selvizo.promoparticipation.entity.resp.QueryPromotionsResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PromoOfferSuccessFragment extends PageBaseVmBaseFragment<FragmentPromoparticipationSuccessBinding>  {

    /**
     * The offer is required. When it is null, both initLocalData and initView finish the host
     * activity.
     */
    private QueryPromotionsResp.DataDTO.OfferListDTO promoOffer;
    /**
     * This is a boxed Boolean because the params map may hold null. initLocalData turns null into
     * false, so the unboxing in initView cannot throw.
     */
    private Boolean isShowPoint = false;
    private String payMethodName;
    private String disPlayOfferPrice;
    private String orderNumber;

    @Override
    public int bindLayout() {
        return R.layout.fragment_promoparticipation_success;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLocalData() {
        // With no arguments or no params map, every field keeps its default, and promoOffer stays
        // null, so initView then closes the screen.
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                promoOffer = (QueryPromotionsResp.DataDTO.OfferListDTO) params.getParamsObj().get("promoOffer");
                // finish() does not return from this method, so the remaining values are still
                // read, and initView checks promoOffer again.
                if(promoOffer == null) {
                    getActivity().finish();
                }
                // A null entry stays null here and is replaced just below. A value that is not a
                // Boolean would make the cast throw.
                isShowPoint = (Boolean) params.getParamsObj().get("isShowPoint");
                if(isShowPoint==null){
                    isShowPoint = false;
                }
                payMethodName = (String) params.getParamsObj().get("payMethodName");
                disPlayOfferPrice = (String) params.getParamsObj().get("disPlayOfferPrice");
                orderNumber = (String) params.getParamsObj().get("orderNumber");
            }
        }
    }

    @Override
    public void initView() {
        if (promoOffer == null) {
            getActivity().finish();
            return;
        }
        // getStatusBarColor returns 0, a colour int with every channel at zero.
        BarUtils.setStatusBarColor(getActivity(), getStatusBarColor());
        if (isShowPoint) {
            mBinding.llEarnPoints.setVisibility(View.VISIBLE);
            // Four corner values of 8dp each. The theme token falls back to the given hex colour.
            mBinding.llEarnPoints.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-order-summation-bgColor", "#24295FFA"),
                    new float[]{SizeUtils.dp2px(8), SizeUtils.dp2px(8),SizeUtils.dp2px(8),SizeUtils.dp2px(8)}));
            Integer pointsValue = null;
            String pointUnit;
            String pointsDes;
            // Only the first reward with type "7" supplies the count. A missing list, an empty
            // list or no match all show 0. For example, rewards of type "3" and type "7" with
            // value 50 produce " 50 loyalty points.".
            if (promoOffer.getPredictionRewardList() != null && promoOffer.getPredictionRewardList().size() != 0) {
                for (int i = 0; i < promoOffer.getPredictionRewardList().size(); i++) {
                    QueryPromotionsResp.DataDTO.OfferListDTO.PredictionRewardListDTO rewardListDTO = promoOffer.getPredictionRewardList().get(i);
                    // reward type "7" carries the loyalty points
                    if ("7".equals(rewardListDTO.getRewardType())) {
                        pointsValue = rewardListDTO.getValue();
                        break;
                    }
                }
                if (pointsValue == null) {
                    pointUnit = IWI18n.getInstance().t("lb_promo_participation_loyalty_points", "loyalty points.");
                    pointsDes = " " + 0 + " " + pointUnit;
                } else {
                    pointUnit = IWI18n.getInstance().t("lb_promo_participation_loyalty_points", "loyalty points.");
                    pointsDes = " " + pointsValue + " " + pointUnit;
                }
            } else {
                pointUnit = IWI18n.getInstance().t("lb_promo_participation_loyalty_points", "loyalty points.");
                pointsDes = " " + 0 + " " + pointUnit;
            }
            // The greeting key has no fallback text, unlike the unit label, and the points part is
            // appended straight after it.
            String pointsStr = IWI18n.getInstance().t("lb_promo_participation_congratulations_your_earned") + pointsDes;
            mBinding.tvPoints.setText(pointsStr);
        } else {
            mBinding.llEarnPoints.setVisibility(View.GONE);
        }
        // offer type "4" means the offer was purchased
        if ("4".equals(promoOffer.getOfferType())) {
            String offerPurchaseStr = IWI18n.getInstance()
                    .t("lb_promo_participation_you_have_successfully_purchased", "You have successfully purchased ");
            mBinding.tvSuccessTypeLabel.setText(offerPurchaseStr);
        } else {
            String offerChangedStr = IWI18n.getInstance()
                    .t("lb_promo_participation_you_have_successfully_changed_to", "You have successfully changed to ");
            mBinding.tvSuccessTypeLabel.setText(offerChangedStr);
        }
        mBinding.tvOfferName.setText(promoOffer.getOfferName());
        // A null or empty price leaves the layout's default value in place.
        if (!StringUtils.isEmpty(disPlayOfferPrice)) {
            mBinding.csvTotalAmountPrice.setValue(disPlayOfferPrice);
        }
        // The copy icon appears only when there is an order number to copy.
        if (!StringUtils.isEmpty(orderNumber)) {
            mBinding.tvPayOrderNum.setText(orderNumber);
            mBinding.ivCopy.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivCopy.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(payMethodName)) {
            mBinding.tvPayType.setText(payMethodName);
        }
        // This copies whatever tvPayOrderNum shows. The icon is visible only after that text was
        // set from orderNumber.
        mBinding.ivCopy.setOnClickListener(view -> {
            ClipboardUtils.copyText(mBinding.tvPayOrderNum.getText().toString());
            IWToastUtils.showToast(IWI18n.getInstance().t("tip_copy_success"));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llViewMyOrder.setOnClickListener(view -> {
            GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
            // Navigation happens only when the global theme config has a non-empty order path.
            // That path is appended to the environment's base URL, and 3 is passed through to
            // RouterUtils unchanged.
            if (globalBean != null && !TextUtils.isEmpty(globalBean.getMyOrderAppUrl())) {
                String ecareWebScBaseUrl = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl();
                String url = ecareWebScBaseUrl + globalBean.getMyOrderAppUrl();
                RouterUtils.jumpPageByUrl(getContext(), 3, url);
            }
            // The click is tracked even when no page was opened.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.btnBackHome.setOnClickListener(view -> {
            // The app opens the home page and then finishes this activity, so the success screen
            // is removed from the task.
            RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }


    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public String getNavTitle() {
        return "";
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }
}
