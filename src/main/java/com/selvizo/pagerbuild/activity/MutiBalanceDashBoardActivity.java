/*
 * Shows an expanded balance dashboard for the selected subscription, built from a
 * MutiBalanceDashboardDataBean and a page code passed in through router params. initLocalData
 * takes both out of params, which the injector fills, and closes the page when the bean is
 * missing. initView then styles the header, the balance or bill, the points and the picture floor
 * from the page properties, and wires each click to a router jump. Prepaid or postpaid wording and
 * link icons follow the subscription's paid flag, while the amounts follow the user role. In
 * verification mode initView asks ProfileVm for the customer profile, and the LiveData observer
 * builds the greeting from state that initView set.
 */
package com.selvizo.pagerbuild.activity;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.activity.VmBaseActivity;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.utils.PageBaseStringUtils;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.pagebuilder.ui.widgets.GridSpacingItemDecoration;
import com.selvizo.pagebuilder.ui.widgets.SpaceItemDecoration;
import com.selvizo.pagerbuild.binder.adapter.MutiBalanceDashBoardMenuAdapter;
import com.selvizo.pagerbuild.binder.adapter.MutiBalanceDashBoardProgressAdapter;
import com.selvizo.pagerbuild.uibean.MutiBalanceDashboardDataBean;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.point.entity.response.PromotionPointResp;
import com.selvizo.repository.user.user.entity.response.UserCustProfileResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.myprofilevm.vm.ProfileVm;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupWindowManager;
import com.galtarix.pagerbuild.R;
import com.galtarix.pagerbuild.databinding.ActivityMutiBalanceDashboardBinding;

import java.util.HashMap;
import java.util.List;

public class MutiBalanceDashBoardActivity extends VmBaseActivity<ActivityMutiBalanceDashboardBinding> {
    /**
     * Package-private so the injector class in this package can assign it from the intent extra
     * "params".
     */
    RouterParams params;
    private String pageCode;
    /**
     * Read from the params map under "dashBoardData". Every later step depends on it, and the page
     * finishes when it is null.
     */
    private MutiBalanceDashboardDataBean mutiBalanceDashboardDataBean;
    private MutiBalanceDashBoardMenuAdapter dashBoardMenuAdapter;
    private MutiBalanceDashBoardProgressAdapter mutiBalanceDashBoardProgressAdapter;
    private ProfileVm profileVm;
    /**
     * Set only in verification mode when the selected subscription's ext map reports "Y". The
     * profile observer reads it to pick the greeting style.
     */
    private boolean isVerified = false;
    /**
     * Format string for the unverified greeting, taken from the page properties. It stays null
     * unless the subscription is known to be unverified, and in that case the observer falls back
     * to "Hi, " plus the name.
     */
    private String tvUnVerifyName;
    /**
     * Global theme settings read in initView. Only isCanSwitchSubs is used, and it decides whether
     * a switch-subscription icon may appear.
     */
    private GlobalBean globalBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_muti_balance_dashboard;
    }

    @Override
    public void initLocalData() {
        // Both casts assume the map holds the bean and a String under these keys. Any other type
        // throws a ClassCastException here.
        if (params != null && params.getParamsObj() != null) {
            mutiBalanceDashboardDataBean = (MutiBalanceDashboardDataBean) params.getParamsObj().get("dashBoardData");
            pageCode = (String) params.getParamsObj().get("pageCode");
        }
        // finish() does not stop the remaining setup calls, which is why initView checks the bean
        // for null again.
        if (mutiBalanceDashboardDataBean == null) {
            finish();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Guards against the case where initLocalData already called finish() because no dashboard
        // data arrived.
        if (mutiBalanceDashboardDataBean == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.flDashBoard.getLayoutParams();
        // Pushes the dashboard down by the toolbar height carried in the bean. The layout params
        // object is changed in place rather than replaced.
        layoutParams.topMargin = mutiBalanceDashboardDataBean.getToolBarHeight();
        PagerContent pagerContent = mutiBalanceDashboardDataBean.getPagerContent();
        // Without page content nothing below runs, so no adapters, colors or click listeners are
        // set up.
        if (pagerContent == null) {
            return;
        }
        // The progress adapter receives the same page code, page name, version id and floor name
        // that the menu click later passes to initPbClpTrace.
        mutiBalanceDashBoardProgressAdapter = new MutiBalanceDashBoardProgressAdapter(mutiBalanceDashboardDataBean.getDataProgressList(),
                pageCode, mutiBalanceDashboardDataBean.getPagerContent().getPageName(), mutiBalanceDashboardDataBean.getPagerContent().getPageVerId(),mutiBalanceDashboardDataBean.getPagerContent().getProps().getFloorName());
        mBinding.rvProgress.setAdapter(mutiBalanceDashBoardProgressAdapter);
        PagerContent.PropsDTO propsDTO = pagerContent.getProps();//属性配置
        globalBean = IWProperty.t("global", GlobalBean.class);
        // Only a paid flag of "0" counts as prepaid, compared without regard to case. "1" or any
        // other value means postpaid wording and the bill icon.
        boolean isPrepaid = "0".equalsIgnoreCase(com.selvizo.service.module.Module.getSubsInfoService().getSelectionSubs().getPaidFlag());
        // TextUtils.equals is case-sensitive, so only an exact "Y" turns on the points layout. A
        // value of "y" or null hides points.
        boolean hasPoints = TextUtils.equals("Y", mutiBalanceDashboardDataBean.getPagerContent().getProps().getShowPoints());
        LogUtils.d("当前 预后付费状态：" + CEEUserInfoManage.getInstance().getUserRole() + " flag : " + isPrepaid + "是否有积分 " + hasPoints);
        // In verification mode the verify header replaces the phone header. The profile query runs
        // first, and its result reaches tvHiName only through the observer registered in
        // initLiveDataObserve. This call needs profileVm from initViewModel, or it throws a
        // NullPointerException.
        if (TextUtils.equals(propsDTO.getEnableVerification(), "Y")) {
            profileVm.qryUserCustProfile();
            mBinding.rlPhone.setVisibility(View.GONE);
            mBinding.rlVerify.setVisibility(View.VISIBLE);

            String iconImageUrl = PbDataUtil.getIconImageUrl(propsDTO.getCircleChangeIcon());
            // The icon is loaded only when a URL resolves. A failed load falls back to
            // ic_account_switch, and an empty URL leaves the layout's own image.
            if (!StringUtils.isEmpty(iconImageUrl)) {
                Glide.with(mBinding.ivSubsChangeVerify).load(iconImageUrl).error(R.drawable.ic_account_switch).into(mBinding.ivSubsChangeVerify);
            }

            String account = PageBaseStringUtils.separateStringFollowProperty(CEEUserInfoManage.getInstance().getAccNbr());
            mBinding.tvPhoneVerify.setText(account);

            // When the selection or its ext map is missing, neither branch runs. isVerified then
            // stays false, tvUnVerifyName stays null, and the header keeps its layout colors.
            if (com.selvizo.service.module.Module.getSubsInfoService().getSelectionSubs() != null && com.selvizo.service.module.Module.getSubsInfoService().getSelectionSubs().getSubsExtMapDTO() != null) {
                if (TextUtils.equals(com.selvizo.service.module.Module.getSubsInfoService().getSelectionSubs().getSubsExtMapDTO().getIsVerified(), "Y")) {
                    isVerified = true;
                    // The cast requires the header background to be a GradientDrawable. Any other
                    // drawable type throws a ClassCastException.
                    GradientDrawable background = (GradientDrawable) mBinding.rlVerify.getBackground();
                    background.setColor(IWColorUtil.parseColorOpacity(propsDTO.getPhoneNumberBgColor(), propsDTO.getPhoneNumberBgColorOpacity()));
                    mBinding.rlVerify.setBackground(background);

                    String verificationIcon = PbDataUtil.getIconImageUrl(propsDTO.getVerificationIcon());
                    if (!StringUtils.isEmpty(verificationIcon)) {
                        Glide.with(mBinding.ivVerify).load(verificationIcon).error(R.drawable.ic_account_switch).into(mBinding.ivVerify);
                    }
                    mBinding.tvHiName.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getPhoneNumberColor(), propsDTO.getPhoneNumberColorOpacity()));
                    mBinding.tvPhoneVerify.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getPhoneNumberColor(), propsDTO.getPhoneNumberColorOpacity()));
                } else {
                    isVerified = false;
                    GradientDrawable background = (GradientDrawable) mBinding.rlVerify.getBackground();
                    background.setColor(IWColorUtil.parseColorOpacity(propsDTO.getUnVerifiedNumBgColor(), propsDTO.getUnVerifiedNumBgColorOpacity()));
                    mBinding.rlVerify.setBackground(background);
                    String verificationIcon = PbDataUtil.getIconImageUrl(propsDTO.getUnVerifiedIcon());
                    if (!StringUtils.isEmpty(verificationIcon)) {
                        Glide.with(mBinding.ivVerify).load(verificationIcon).error(R.drawable.ic_account_switch).into(mBinding.ivVerify);
                    }
                    mBinding.tvHiName.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getUnVerifiedNumColor(), propsDTO.getUnVerifiedNumColorOpacity()));
                    mBinding.tvPhoneVerify.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getUnVerifiedNumColor(), propsDTO.getUnVerifiedNumColorOpacity()));
                    // Tapping the unverified icon opens the first unverified icon entry's link and
                    // passes the page code along. An empty or null icon list makes the tap do
                    // nothing.
                    mBinding.ivVerify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RouterParams params = new RouterParams();
                            HashMap<String, Object> paramsObj = new HashMap<>();
                            paramsObj.put("pageCode", pageCode);
                            params.setParamsObj(paramsObj);
                            if (propsDTO.getUnVerifiedIcon() == null || propsDTO.getUnVerifiedIcon().isEmpty()) {
                                return;
                            }
                            RouterUtils.jump2Activity(MutiBalanceDashBoardActivity.this, propsDTO.getUnVerifiedIcon().get(0).getLink(), params);
                        }
                    });

                    // Kept for the observer, which formats it with the customer name. For example,
                    // "Welcome %s" with the name "<name>" becomes "Welcome <name>".
                    tvUnVerifyName = propsDTO.getUnVerifiedText();
                }
            }
            // The switch icon appears only when the global config allows switching and the service
            // reports a non-empty subscription list with multiple subscriptions. Otherwise it is
            // hidden.
            if (globalBean.isCanSwitchSubs()) {
                if (com.selvizo.service.module.Module.getSubsInfoService().getSubsList() != null && !com.selvizo.service.module.Module.getSubsInfoService().getSubsList().isEmpty() && com.selvizo.service.module.Module.getSubsInfoService().hasMultipleSubs()) {
                    mBinding.ivSubsChangeVerify.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivSubsChangeVerify.setVisibility(View.GONE);
                }
            } else {
                mBinding.ivSubsChangeVerify.setVisibility(View.GONE);
            }
        } else {
            // Plain phone header, used when verification is off. Its background, icons and number
            // color come from the same phone-number properties the verified header uses.
            mBinding.rlPhone.setVisibility(View.VISIBLE);
            mBinding.rlVerify.setVisibility(View.GONE);
            GradientDrawable background = (GradientDrawable) mBinding.rlPhone.getBackground();
            background.setColor(IWColorUtil.parseColorOpacity(propsDTO.getPhoneNumberBgColor(), propsDTO.getPhoneNumberBgColorOpacity()));
            mBinding.rlPhone.setBackground(background);

            //手机图标
            PbDataUtil.loadIconImage(propsDTO.getCirclePhoneIcon(), mBinding.ivPhone);
            //切换号码图标
            PbDataUtil.loadIconImage(propsDTO.getCircleChangeIcon(), mBinding.ivSubsChange);

            //手机号颜色
            mBinding.tvPhone.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getPhoneNumberColor(), propsDTO.getPhoneNumberColorOpacity()));

            //phone number
            String account = PageBaseStringUtils.separateStringFollowProperty(CEEUserInfoManage.getInstance().getAccNbr());
            mBinding.tvPhone.setText(account);
            // The same three-way check as the verify header decides whether ivSubsChange is shown.
            if (globalBean.isCanSwitchSubs()) {
                if (com.selvizo.service.module.Module.getSubsInfoService().getSubsList() != null && !com.selvizo.service.module.Module.getSubsInfoService().getSubsList().isEmpty() && com.selvizo.service.module.Module.getSubsInfoService().hasMultipleSubs()) {
                    mBinding.ivSubsChange.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivSubsChange.setVisibility(View.GONE);
                }
            } else {
                mBinding.ivSubsChange.setVisibility(View.GONE);
            }
        }

        //view detail icon
        PbDataUtil.loadIconImage(propsDTO.getViewDetailPic(), mBinding.ivViewDetail);

        // This applies the phone background color in both modes, so rlPhone is colored even while
        // it is hidden in verification mode.
        GradientDrawable background = (GradientDrawable) mBinding.rlPhone.getBackground();
        background.setColor(IWColorUtil.parseColorOpacity(propsDTO.getPhoneNumberBgColor(), propsDTO.getPhoneNumberBgColorOpacity()));
        mBinding.rlPhone.setBackground(background);

        // 金额颜色
        mBinding.csHasPointBalance.setPriceTextColor(IWColorUtil.parseColorOpacity(propsDTO.getBalOrBillColor(), propsDTO.getBalOrBillColorOpacity()));
        mBinding.csNoPointBalance.setPriceTextColor(IWColorUtil.parseColorOpacity(propsDTO.getBalOrBillColor(), propsDTO.getBalOrBillColorOpacity()));

        // The arrow is a vector drawable tinted at runtime with the configured arrow color and
        // opacity.
        VectorDrawableCompat drawable = VectorDrawableCompat.create(Utils.getApp().getResources(), R.drawable.ic_muti_balance_dashboard_arrow, Utils.getApp().getTheme());
        drawable.setTint(IWColorUtil.parseColorOpacity(propsDTO.getArrowIconColor(), propsDTO.getArrowIconColorOpacity()));
        mBinding.ivDashBoardArrow.setImageDrawable(drawable);

        mBinding.tvNoPointPayBillOrTopUp.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getBalOrBillLinkColor(), propsDTO.getBalOrBillLinkColorOpacity()));
        mBinding.tvHasPointPayBillOrTopUp.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getBalOrBillLinkColor(), propsDTO.getBalOrBillLinkColorOpacity()));

        //有积分
        if (hasPoints) {
            mBinding.tvPointLabel.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_your_points", "Your Points"));
            mBinding.tvPointLabel.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getPointsColor(), propsDTO.getPointsColorOpacity()));
            mBinding.llNoPoints.setVisibility(View.GONE);
            mBinding.llHasPoints.setVisibility(View.VISIBLE);
            PbDataUtil.loadIconImage(propsDTO.getPointsAmountIcon(), mBinding.ivPointFlag);
            if (isPrepaid) {
                mBinding.csHasPointBalance.setVisibility(View.VISIBLE);
                mBinding.csNoPointBalance.setVisibility(View.VISIBLE);
                mBinding.tvHasPointNoBill.setVisibility(View.GONE);
                mBinding.tvNoPointNoBill.setVisibility(View.GONE);
                mBinding.tvNoPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_your_load_balance", "Your Load Balance"));
                mBinding.tvHasPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_your_load_balance", "Your Load Balance"));
                mBinding.tvHasPointPayBillOrTopUp.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_top_up"));
                PbDataUtil.loadIconImage(propsDTO.getBalIcon(), mBinding.ivHasPointPayBillOrTopUp2);

            } else {
                mBinding.tvHasPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill", "Outstanding Bill"));
                mBinding.tvNoPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill", "Outstanding Bill"));
                mBinding.tvHasPointPayBillOrTopUp.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_view_my_bills"));
                PbDataUtil.loadIconImage(propsDTO.getBillIcon(), mBinding.ivHasPointPayBillOrTopUp2);
            }

            PromotionPointResp promotionPointResp = mutiBalanceDashboardDataBean.getPromotionPointResp();
            // The points value defaults to "0" when the response is missing, failed or empty, or
            // when its first entry has no usable display value. Only the first entry is ever
            // shown.
            if (promotionPointResp == null || !promotionPointResp.isSuccess() || promotionPointResp.getData() == null || promotionPointResp.getData().isEmpty()) {
                mBinding.tvPoint.setText("0");
            } else {
                PromotionPointResp.PromotionPointBean pointBean = promotionPointResp.getData().get(0);
                if (pointBean == null || StringUtils.isEmpty(pointBean.getUsablePointDisplay())) {
                    mBinding.tvPoint.setText("0");
                } else {
                    mBinding.tvPoint.setText(pointBean.getUsablePointDisplay());
                }
            }
        } else {
            // The no-points layout mirrors the branch above, but the top-up or bill link text and
            // icon go to the no-points views.
            mBinding.llNoPoints.setVisibility(View.VISIBLE);
            mBinding.llHasPoints.setVisibility(View.GONE);
            if (isPrepaid) {
                mBinding.tvNoPointNoBill.setVisibility(View.GONE);
                mBinding.csHasPointBalance.setVisibility(View.VISIBLE);
                mBinding.csNoPointBalance.setVisibility(View.VISIBLE);
                mBinding.tvHasPointNoBill.setVisibility(View.GONE);
                mBinding.tvNoPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_your_load_balance", "Your Load Balance"));
                mBinding.tvHasPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_your_load_balance", "Your Load Balance"));
                mBinding.tvNoPointPayBillOrTopUp.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_top_up"));
                PbDataUtil.loadIconImage(propsDTO.getBalIcon(), mBinding.ivNoPointPayBillOrTopUp);
            } else {
                mBinding.tvHasPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill", "Outstanding Bill"));
                mBinding.tvNoPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill", "Outstanding Bill"));
                mBinding.tvNoPointPayBillOrTopUp.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_view_my_bills"));
                PbDataUtil.loadIconImage(propsDTO.getBillIcon(), mBinding.ivNoPointPayBillOrTopUp);
            }
        }

        FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) mBinding.rootView.getLayoutParams();
        if (propsDTO.getHorizontalOutterMargin() != null) {
            // The configured outer margin is reduced by 8 dp per side, with 16 passed as the parse
            // fallback. For example, "24" gives 16 dp, and a value under 8 such as "4" gives a
            // negative margin of -4 dp. A null property gives 8 dp, the same as a value of 16.
            rootParams.leftMargin = ConvertUtils.dp2px(ParseNumberUtils.parseFloat(propsDTO.getHorizontalOutterMargin(), 16) - 8);
            rootParams.rightMargin = ConvertUtils.dp2px(ParseNumberUtils.parseFloat(propsDTO.getHorizontalOutterMargin(), 16) - 8);
        } else {
            rootParams.leftMargin = ConvertUtils.dp2px((float) 8);
            rootParams.rightMargin = ConvertUtils.dp2px((float) 8);
        }


        String ccb = "";
        if (isPrepaid) {
            ccb = IWI18n.getInstance().t("lb_prepaid", "Prepaid");
        } else {
            ccb = IWI18n.getInstance().t("lb_postpaid", "Postpaid");
        }
        // Builds a translation key from the service type code. For example, code "X" looks up
        // "lb_subs_service_type_X" with no default. An empty result shows only "Prepaid" or
        // "Postpaid", otherwise "<type> <paid label>".
        String serviceType = "lb_subs_service_type_" + com.selvizo.service.module.Module.getSubsInfoService().getSelectionSubs().getServiceTypeCode();
        serviceType = IWI18n.getInstance().t(serviceType, null);

        if (StringUtils.isEmpty(serviceType)) {
            mBinding.tvUserType.setText(ccb);
        } else {
            mBinding.tvUserType.setText(serviceType + " " + ccb);
        }

        // Amounts follow the user role, not the paid flag, so the label above and the values here
        // come from different sources. A role that is neither "POSTPAID" nor "PREPAID" leaves the
        // balance values unset.
        if ("POSTPAID".equals(CEEUserInfoManage.getInstance().getUserRole())) {
            if (mutiBalanceDashboardDataBean.getBillAcctOweInfoResp() != null && mutiBalanceDashboardDataBean.getBillAcctOweInfoResp().getAcctOweInfo() != null) {
                String openingAmount = mutiBalanceDashboardDataBean.getBillAcctOweInfoResp().getAcctOweInfo().getOpeningAmount();
                // Only the exact string "0" or an empty value counts as no bill. "0.00" takes the
                // else branch and is shown as an amount with a due date. The no-bill case hides
                // both amount views, shows the "No OutStanding Bill" texts, and makes the
                // no-points date INVISIBLE so its space is kept.
                if (StringUtils.isEmpty(openingAmount) || TextUtils.equals("0", openingAmount)) {
                    mBinding.csNoPointBalance.setValue("");
                    mBinding.csHasPointBalance.setValue("");
                    mBinding.tvHasPointExpDate.setVisibility(View.GONE);
                    changeLayoutSpacing(hasPoints, false);
                    mBinding.tvNoPointExpDate.setVisibility(View.INVISIBLE);
                    mBinding.tvNoPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill", "Outstanding Bill"));
                    mBinding.tvHasPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill", "Outstanding Bill"));
                    mBinding.csHasPointBalance.setVisibility(View.GONE);
                    mBinding.csNoPointBalance.setVisibility(View.GONE);
                    mBinding.tvHasPointNoBill.setVisibility(View.VISIBLE);
                    mBinding.tvNoPointNoBill.setVisibility(View.VISIBLE);
                    mBinding.tvNoPointNoBill.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_no_outstanding_bills", "No OutStanding Bill"));
                    mBinding.tvHasPointNoBill.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_no_outstanding_bills", "No OutStanding Bill"));
                } else {
                    mBinding.csHasPointBalance.setValue(mutiBalanceDashboardDataBean.getBillAcctOweInfoResp().getAcctOweInfo().getOpeningAmountDisplay());
                    mBinding.csNoPointBalance.setValue(mutiBalanceDashboardDataBean.getBillAcctOweInfoResp().getAcctOweInfo().getOpeningAmountDisplay());
                    // The has-points view shows the formatted due date alone, and the no-points
                    // view prefixes it with the translated "Due by".
                    String displayDate = PropertyDateUtils.getStringByEcarePropertyFormat(mutiBalanceDashboardDataBean.getBillAcctOweInfoResp().getAcctOweInfo().getDueDate());

                    mBinding.tvHasPointExpDate.setText(displayDate);
                    mBinding.tvHasPointExpDate.setVisibility(View.VISIBLE);
                    changeLayoutSpacing(hasPoints, true);
                    mBinding.tvNoPointExpDate.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_due_by", "Due by") + " " + displayDate);
                    mBinding.tvNoPointExpDate.setVisibility(View.VISIBLE);
                    mBinding.csHasPointBalance.setVisibility(View.VISIBLE);
                    mBinding.csNoPointBalance.setVisibility(View.VISIBLE);
                    mBinding.tvHasPointNoBill.setVisibility(View.GONE);
                    mBinding.tvNoPointNoBill.setVisibility(View.GONE);
                    mBinding.tvNoPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill", "Outstanding Bill"));
                    mBinding.tvHasPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill", "Outstanding Bill"));
                }
            } else {
                mBinding.csNoPointBalance.setValue("");
                mBinding.csHasPointBalance.setValue("");
                mBinding.tvHasPointExpDate.setVisibility(View.GONE);
                changeLayoutSpacing(hasPoints, false);
                mBinding.tvNoPointExpDate.setVisibility(View.INVISIBLE);
                mBinding.tvNoPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill", "Outstanding Bill"));
                mBinding.tvHasPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill", "Outstanding Bill"));
                mBinding.csHasPointBalance.setVisibility(View.GONE);
                mBinding.csNoPointBalance.setVisibility(View.GONE);
                mBinding.tvHasPointNoBill.setVisibility(View.VISIBLE);
                mBinding.tvNoPointNoBill.setVisibility(View.VISIBLE);
                mBinding.tvNoPointNoBill.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_no_outstanding_bills", "No OutStanding Bill"));
                mBinding.tvHasPointNoBill.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_no_outstanding_bills", "No OutStanding Bill"));
            }
        }
        if ("PREPAID".equals(CEEUserInfoManage.getInstance().getUserRole())) {
            if (mutiBalanceDashboardDataBean.getAccountBalance() != null) {
                AccountBalance accountBalance = mutiBalanceDashboardDataBean.getAccountBalance();
                // An empty formatted balance skips the whole block, so the views keep whatever
                // visibility and values the paid-flag branch set. getAcctBalance is dereferenced
                // without a null check.
                if (!StringUtils.isEmpty(accountBalance.getAcctBalance().getFormatBalance())) {
                    mBinding.csHasPointBalance.setValue(accountBalance.getAcctBalance().getFormatBalance());
                    mBinding.csNoPointBalance.setValue(accountBalance.getAcctBalance().getFormatBalance());
                    // With no expiry date, the has-points date is GONE and its padding tightens to
                    // 12 dp. The no-points date is only INVISIBLE, so its row height is kept.
                    if (StringUtils.isEmpty(accountBalance.getAcctBalance().getExpDate())) {
                        mBinding.tvHasPointExpDate.setVisibility(View.GONE);
                        changeLayoutSpacing(hasPoints, false);
                        mBinding.tvNoPointExpDate.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.tvHasPointExpDate.setVisibility(View.VISIBLE);
                        changeLayoutSpacing(hasPoints, true);
                        mBinding.tvNoPointExpDate.setVisibility(View.VISIBLE);
                        String displayDate = PropertyDateUtils.getStringByEcarePropertyFormat(accountBalance.getAcctBalance().getExpDate());
                        mBinding.tvHasPointExpDate.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_valid_until", "Valid until") + " " + displayDate);
                        mBinding.tvNoPointExpDate.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_valid_until", "Valid until") + " " + displayDate);
                    }
                }
            } else {
                mBinding.csHasPointBalance.setValue("");
                mBinding.csNoPointBalance.setValue("");
            }
        }

        // The arrow closes the page, and the overridden finish plays the custom exit transition.
        mBinding.ivDashBoardArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.ivSubsChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while the icon is hidden. The subscription popup is anchored
                // to the phone number text.
                if (mBinding.ivSubsChange.getVisibility() == View.GONE) {
                    return;
                }
                SubsInfoPopupWindowManager manager = new SubsInfoPopupWindowManager();
                manager.showDialog(MutiBalanceDashBoardActivity.this, mBinding.tvPhone);
            }
        });
        mBinding.ivSubsChangeVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same guard is used for the verify header, with the popup anchored to the
                // verified phone text.
                if (mBinding.ivSubsChangeVerify.getVisibility() == View.GONE) {
                    return;
                }
                SubsInfoPopupWindowManager manager = new SubsInfoPopupWindowManager();
                manager.showDialog(MutiBalanceDashBoardActivity.this, mBinding.tvPhoneVerify);
            }
        });
        // Each of the three balance areas resolves its target the same way. Prepaid uses the
        // balance icon and postpaid the bill icon, and a missing icon or empty link makes the tap
        // do nothing. The link type is parsed with 1 as the fallback.
        mBinding.rlHasPointsTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PagerContent.PropsDTO.IconBean iconBean;
                if (isPrepaid) {
                    iconBean = PbDataUtil.getIconBean(propsDTO.getBalIcon());
                } else {
                    iconBean = PbDataUtil.getIconBean(propsDTO.getBillIcon());
                }

                if (iconBean == null || StringUtils.isEmpty(iconBean.getLink())) {
                    return;
                }

                RouterUtils.jumpPageByUrl(MutiBalanceDashBoardActivity.this, ParseNumberUtils.parseInt(iconBean.getLinkType(), 1), iconBean.getLink());
            }
        });
        mBinding.rlNoPointPayBillOrTopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PagerContent.PropsDTO.IconBean iconBean;
                if (isPrepaid) {
                    iconBean = PbDataUtil.getIconBean(propsDTO.getBalIcon());
                } else {
                    iconBean = PbDataUtil.getIconBean(propsDTO.getBillIcon());
                }

                if (iconBean == null || StringUtils.isEmpty(iconBean.getLink())) {
                    return;
                }

                RouterUtils.jumpPageByUrl(MutiBalanceDashBoardActivity.this, ParseNumberUtils.parseInt(iconBean.getLinkType(), 1), iconBean.getLink());
            }
        });
        mBinding.rlHasPointPayBillOrTopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PagerContent.PropsDTO.IconBean iconBean;
                if (isPrepaid) {
                    iconBean = PbDataUtil.getIconBean(propsDTO.getBalIcon());
                } else {
                    iconBean = PbDataUtil.getIconBean(propsDTO.getBillIcon());
                }

                if (iconBean == null || StringUtils.isEmpty(iconBean.getLink())) {
                    return;
                }

                RouterUtils.jumpPageByUrl(MutiBalanceDashBoardActivity.this, ParseNumberUtils.parseInt(iconBean.getLinkType(), 1), iconBean.getLink());

            }
        });
        mBinding.ivViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation goes through the view-detail icon list, tagged with the source name
                // "MutiBalanceDashboard".
                PbDataUtil.jumpPageByIcons(MutiBalanceDashBoardActivity.this, propsDTO.getViewDetailPic(), "MutiBalanceDashboard");
            }
        });

        mBinding.llPointsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The points area jumps to the link on the points amount icon. 1 is the fallback
                // link type, and an empty link makes the tap do nothing.
                PagerContent.PropsDTO.IconBean iconBean = PbDataUtil.getIconBean(propsDTO.getPointsAmountIcon());
                if (iconBean == null || StringUtils.isEmpty(iconBean.getLink())) {
                    return;
                }
                RouterUtils.jumpPageByUrl(MutiBalanceDashBoardActivity.this, ParseNumberUtils.parseInt(iconBean.getLinkType(), 1), iconBean.getLink());
            }
        });

        List<PagerContent.PropsDTO.PicturesDTO> pictures = propsDTO.getFloorPictures();
        if (pictures != null && !pictures.isEmpty()) {
            // Floor style "one" shows only the first picture as a single image. "two" shows a
            // vertical list with 4 dp spacing. Any other value, including null, shows a two-column
            // grid with 10 dp spacing.
            if ("one".equals(propsDTO.getFloorStyle())) {
                mBinding.ivAds.setVisibility(View.VISIBLE);
                Glide.with(this).load(pictures.get(0).getSrc()).into(mBinding.ivAds);
                mBinding.rvMenus.setVisibility(View.GONE);
            } else {
                mBinding.ivAds.setVisibility(View.GONE);
                mBinding.rvMenus.setVisibility(View.VISIBLE);
                if ("two".equals(propsDTO.getFloorStyle())) {
                    mBinding.rvMenus.setLayoutManager(new LinearLayoutManager(this));
                    // Decorations are added, not replaced, so each pass through this code adds one
                    // more spacing decoration to the list.
                    mBinding.rvMenus.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(4f), LinearLayoutManager.VERTICAL));
                } else {
                    mBinding.rvMenus.setLayoutManager(new GridLayoutManager(this, 2));
                    mBinding.rvMenus.addItemDecoration(new GridSpacingItemDecoration(2,
                            SizeUtils.dp2px(10), false));
                }

                // The adapter is created only once. A later call keeps the first picture list and
                // does not reload it.
                if (dashBoardMenuAdapter == null) {
                    dashBoardMenuAdapter = new MutiBalanceDashBoardMenuAdapter(R.layout.item_muti_balance_dashboard_menu_image);
                    dashBoardMenuAdapter.setList(pictures);
                    mBinding.rvMenus.setAdapter(dashBoardMenuAdapter);
                    dashBoardMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // The position indexes the captured pictures list, which is the same
                            // list handed to the adapter, so the two stay in step.
                            PagerContent.PropsDTO.PicturesDTO sourceBean = pictures.get(position);
                            EventTraceData eventTraceData = new EventTraceData().initPbClpTrace(pageCode, mutiBalanceDashboardDataBean.getPagerContent().getPageName(), mutiBalanceDashboardDataBean.getPagerContent().getPageVerId(), mutiBalanceDashboardDataBean.getPagerContent().getProps().getFloorName())
                                    .addProperty("bannerId", sourceBean.getId())
                                    .addProperty("$element_position", position)
                                    .addProperty("$element_name", mutiBalanceDashboardDataBean.getUiType())
                                    .addProperty("jumpLink", sourceBean.getLink())
                                    .setEventName("pbBannerClick");

                            // The banner click is traced before navigation. The event records the
                            // banner id, the position, the bean's uiType as the element name, and
                            // the jump link under "pbBannerClick".
                            IWEventTrace.getInstance().trace(eventTraceData);
                            PbDataUtil.jumpPageByPicture(MutiBalanceDashBoardActivity.this, sourceBean, mutiBalanceDashboardDataBean.getUiType());
                        }
                    });
                }
            }
        }
    }


    /**
     * 金额 -- label之间的间隔
     */
    private void changeLayoutSpacing(boolean hasPoints, boolean hasExpDate) {
        // Only the has-points top area changes. With an expiry date the vertical padding is 4 dp
        // so the date line fits; without one it is 12 dp on all sides. When hasPoints is false,
        // padding is left untouched.
        if (hasPoints && hasExpDate) {
            mBinding.rlHasPointsTop.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(4), SizeUtils.dp2px(12), SizeUtils.dp2px(4));
        } else if (hasPoints && !hasExpDate) {
            mBinding.rlHasPointsTop.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(12));
        }
    }

    @Override
    public void initViewModel() {
        // initView and initLiveDataObserve both use this ViewModel, so it must be obtained before
        // either of them runs.
        profileVm = getFragmentScopeViewModel(ProfileVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        profileVm.getCustProfileLiveData().observe(this, new Observer<BaseResp<UserCustProfileResp>>() {
            @Override
            public void onChanged(BaseResp<UserCustProfileResp> userCustProfileRespBaseResp) {
                // A failed or empty response, or one without a customer profile, falls through to
                // the bare "Hi, " greeting.
                if (userCustProfileRespBaseResp != null && userCustProfileRespBaseResp.isSuccess() && userCustProfileRespBaseResp.getData() != null && userCustProfileRespBaseResp.getData().getCustProfile() != null) {
                    if (isVerified || tvUnVerifyName == null) {
                        // Verified users, and users without an unverified text, get the translated
                        // "Hi, " followed by the customer name.
                        mBinding.tvHiName.setText(IWI18n.getInstance().t("lb_hi", "Hi, ") + userCustProfileRespBaseResp.getData().getCustProfile().getCustName());
                    } else {
                        // The unverified text is used as a format pattern, with the customer name
                        // as its only argument. A pattern with no %s leaves the name out.
                        mBinding.tvHiName.setText(String.format(tvUnVerifyName, userCustProfileRespBaseResp.getData().getCustProfile().getCustName()));
                    }
                } else {
                    mBinding.tvHiName.setText(IWI18n.getInstance().t("lb_hi", "Hi, "));

                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    protected boolean isNeedARouterInject() {
        // Returning true requests router injection, which is how params gets filled through the
        // injector class.
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // The custom transition is applied on every finish, including the early one in
        // initLocalData when data is missing.
        overridePendingTransition(R.animator.activity_in, R.animator.activity_out);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
