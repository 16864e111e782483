/*
 * Renders a dashboard card that shows the selected subscription's number with an optional
 * verification badge. It also shows a prepaid balance or a postpaid outstanding bill, optional
 * loyalty points, and an arc gauge for one configured balance type. convert() binds views, colors
 * and click handlers from the card's props and registers observers on this binder's LiveData
 * fields. The request methods post their results into those fields, and the observers update the
 * views and copy each result into the data bean. Requests start at most once per data bean,
 * guarded by its load flag, and observers from a previous bind are removed at the start of the
 * next one.
 */
package com.selvizo.pagerbuild.binder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebase.utils.PageBaseStringUtils;
import com.selvizo.pagebuilder.ui.DxpPageBuilder;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.pagerbuild.popup.DashBoardPopWindow;
import com.selvizo.pagerbuild.uibean.DashBoardDataBean;
import com.selvizo.pagerbuild.uibean.MutiBalanceDashboardDataBean;
import com.selvizo.pagerbuild.widgets.ColorArcProgressBar;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.selvizo.repository.balance.balance.entity.response.BalanceList;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceList;
import com.selvizo.repository.balance.balance.repository.BalanceRepository;
import com.selvizo.repository.billing.bill.entity.request.BillAcctOweInfoReq;
import com.selvizo.repository.billing.bill.entity.response.BillAcctOweInfoResp;
import com.selvizo.repository.billing.bill.repository.BillRepository;
import com.selvizo.repository.common.entity.response.PointEntityResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.repository.point.entity.request.PromotionPointReq;
import com.selvizo.repository.point.entity.response.PromotionPointResp;
import com.selvizo.repository.point.repository.PointRepository;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.user.user.entity.response.UserCustProfileResp;
import com.selvizo.repository.user.user.repository.UserRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupWindowManager;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * View references, the data bean and the LiveData holders are fields that convert reassigns, so at
 * any time they describe whichever holder was bound most recently.
 */
public class MutiBalanceDashboardBinder extends QuickItemBinder<MutiBalanceDashboardDataBean> {


    /**
     * Context of the most recently bound item view; the pay, top-up, points and detail link clicks
     * route through it.
     */
    private Context context;
    /**
     * Gauge and info views are kept as fields because initFirstProgress runs later, from the
     * summary observer, and needs to reach them outside convert.
     */
    private ColorArcProgressBar circlePb;
    private TextView tvValue, tvTotal, tvTitle, tvUserType, tvUnlimited, tvPhone;
    private View llInfo;
    private View ivInfo;
    private String amountToPay = "0";
    private boolean showed = false;

    /**
     * Per-bind wrappers around the props info entries, each carrying the props as well; the
     * summary observer fills number, unit and balance detail in place and hands this same list
     * object to the data bean.
     */
    private ArrayList<DashBoardDataBean> dataProgressList = new ArrayList<>();
    /**
     * Data bean of the latest bind; getNetData reads its props to decide on the points query, and
     * convert checks its load flag before fetching.
     */
    private MutiBalanceDashboardDataBean dashBoardData;
    /**
     * Every MutableLiveData below is written with postValue from a repository callback and read by
     * one observer registered in convert; postValue delivers on the main thread, so those
     * observers can touch views directly.
     */
    private MutableLiveData<BaseResp<SummaryBalanceList>> summaryBalanceListResp = new MutableLiveData<>();
    private MutableLiveData<List<SubsDetail>> subsListResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<AccountBalance>> accountBalanceResp = new MutableLiveData<>();
    private MutableLiveData<BaseResp<BillAcctOweInfoResp>> billAccountResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<BalanceList>> balanceListResp = new MutableLiveData<>();

    private MutableLiveData<PromotionPointResp> promotionPointResp = new MutableLiveData<>();

    private MutableLiveData<BaseResp<UserCustProfileResp>> custProfileLiveData = new MutableLiveData<>();

    private GlobalBean globalBean;

    private String paidFlag;

    private DashBoardPopWindow dashBoardPopWindow;

    /**
     * Removal actions for observers attached with observeForever; convert runs and clears them
     * before registering new ones, so only the current bind's observers stay attached.
     */
    private final List<Runnable> boundObservers = new ArrayList<>();

    /**
     * Written in convert from the selected subscription's extension map and read later by the
     * profile observer to choose between the two greeting formats.
     */
    private boolean isVerified = false;

    /**
     * Sent as the pageCode route parameter by the unverified badge click and the
     * expanded-dashboard click; nothing in this class assigns it.
     */
    public String pageCode;

    /**
     * Subscription that the summary and points requests are built from; it is assigned right
     * before each getNetData call, and getNetData and getPromotionPoints depend on that order.
     */
    private SubsDetail subsDetail;

    @Override
    public int getLayoutId() {
        return R.layout.pb_binder_muti_balance_dashboard;
    }


    /**
     * Removes the previous bind's observers, looks up views and applies props-driven colors, icons
     * and labels, then installs click handlers and fresh observers. The network fetch starts only
     * on the first bind of a data bean. Because observeForever delivers the latest value
     * immediately, a rebind shows the results already posted without fetching again.
     */
    @Override
    public void convert(final BaseViewHolder holder,
                        final MutiBalanceDashboardDataBean pbDashBoardData) {
        context = holder.itemView.getContext();
        // This must come before any observeBound call below; otherwise observers from the earlier
        // bind would keep writing into views that now belong to another item.
        for (Runnable removal : boundObservers) {
            removal.run();
        }
        boundObservers.clear();

        LinearLayout rootView = holder.findView(R.id.rootView);
        RelativeLayout rlPhone = holder.findView(R.id.rlPhone);
        RelativeLayout progressRoot = holder.findView(R.id.progressRoot);
        RelativeLayout rlVerify = holder.findView(R.id.rlVerify);
        ImageView ivVerify = holder.findView(R.id.ivVerify);
        ImageView ivSubsChangeVerify = holder.findView(R.id.ivSubsChangeVerify);
        TextView tvPhoneVerify = holder.findView(R.id.tvPhoneVerify);
        TextView tvHiName = holder.findView(R.id.tvHiName);
        tvPhone = holder.findView(R.id.tvPhone);
        ImageView ivPhone = holder.findView(R.id.ivPhone);
        ImageView ivDashBoardArrow = holder.findView(R.id.ivDashBoardArrow);
        ivInfo = holder.findView(R.id.iv_info);

        ImageView ivSubsChange = holder.findView(R.id.ivSubsChange);

        circlePb = holder.findView(R.id.circle_pb);
        tvValue = holder.findView(R.id.tv_value);
        tvTotal = holder.findView(R.id.tv_total);
        tvTitle = holder.findView(R.id.tv_title);
        tvUnlimited = holder.findView(R.id.tvUnlimited);
        llInfo = holder.findView(R.id.llInfo);

        LinearLayout rlHasPointsTop = holder.findView(R.id.rlHasPointsTop);
        tvUserType = holder.findView(R.id.tvUserType);
        ImageView ivViewDetail = holder.findView(R.id.ivViewDetail);
        RelativeLayout rlRight = holder.findView(R.id.rlRight);

        LinearLayout llNoPoints = holder.findView(R.id.llNoPoints);
        TextView tvNoPointTopBalanceTips = holder.findView(R.id.tvNoPointTopBalanceTips);
        CurrencySymbolView csNoPointBalance = holder.findView(R.id.csNoPointBalance);
        TextView tvNoPointNoBill = holder.findView(R.id.tvNoPointNoBill);
        TextView tvNoPointExpDate = holder.findView(R.id.tvNoPointExpDate);
        RelativeLayout rlNoPointPayBillOrTopUp = holder.findView(R.id.rlNoPointPayBillOrTopUp);
        RelativeLayout rlHasPointPayBillOrTopUp = holder.findView(R.id.rlHasPointPayBillOrTopUp);
        TextView tvNoPointPayBillOrTopUp = holder.findView(R.id.tvNoPointPayBillOrTopUp);
        TextView tvHasPointPayBillOrTopUp = holder.findView(R.id.tvHasPointPayBillOrTopUp);
        ImageView ivNoPointPayBillOrTopUp = holder.findView(R.id.ivNoPointPayBillOrTopUp);
        ImageView ivHasPointPayBillOrTopUp2 = holder.findView(R.id.ivHasPointPayBillOrTopUp2);

        LinearLayout llHasPoints = holder.findView(R.id.llHasPoints);
        TextView tvHasPointTopBalanceTips = holder.findView(R.id.tvHasPointTopBalanceTips);
        CurrencySymbolView csHasPointBalance = holder.findView(R.id.csHasPointBalance);
        TextView tvHasPointNoBill = holder.findView(R.id.tvHasPointNoBill);
        TextView tvHasPointExpDate = holder.findView(R.id.tvHasPointExpDate);
        ImageView ivPointFlag = holder.findView(R.id.ivPointFlag);
        TextView tvPointLabel = holder.findView(R.id.tvPointLabel);
        TextView tvPoint = holder.findView(R.id.tvPoint);
        LinearLayout llPointLink = holder.findView(R.id.ll_points_link);
        tvPointLabel.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_your_points","Your Points"));

        // Global properties are reread on every bind; besides the switch-icon visibility here,
        // getNetData uses them to decide whether to post the subscription list.
        globalBean = IWProperty.t("global", GlobalBean.class);


        // Stored before getNetData can run, since getNetData reads the points flag through this
        // field.
        dashBoardData = pbDashBoardData;
        PagerContent.PropsDTO propsDTO = pbDashBoardData.getPagerContent().getProps();
        // The progress area's top margin is forced to zero on every bind, regardless of what the
        // layout or an earlier bind set.
        LinearLayout.LayoutParams progressParams = (LinearLayout.LayoutParams) progressRoot.getLayoutParams();
        progressParams.topMargin = 0;
        progressRoot.setLayoutParams(progressParams);

        // Paid flag "0" counts as prepaid; any other value, null included, is treated as postpaid
        // for labels and icons. This assumes a selected subscription exists. getNetData uses the
        // same flag but only requests data for "0" (balance) and "1" (bill).
        boolean isPrepaid = "0".equalsIgnoreCase(Module.getSubsInfoService().getSelectionSubs().getPaidFlag());
        // The points layout is used only when the props flag is exactly "Y"; the same check in
        // getNetData decides whether the points configuration is queried.
        boolean isHasPoint = TextUtils.equals("Y", pbDashBoardData.getPagerContent().getProps().getShowPoints());
        LogUtils.d("当前 预后付费状态："+ CEEUserInfoManage.getInstance().getUserRole() + " flag : " + isPrepaid + "是否有积分 " + isHasPoint);

        // This column's height is set below, to wrap content with points and match parent without
        // them; the arrow click forwards the measured height only in the no-points case.
        LinearLayout.LayoutParams rlRightParams = (LinearLayout.LayoutParams) rlRight.getLayoutParams();

        PbDataUtil.loadIconImage(propsDTO.getViewDetailPic(), ivViewDetail);

        // With verification enabled, the verify row replaces the plain phone row. Its colors, icon
        // and badge click then depend on the subscription's verified flag.
        if (TextUtils.equals(propsDTO.getEnableVerification(), "Y")) {
            rlPhone.setVisibility(View.GONE);
            rlVerify.setVisibility(View.VISIBLE);
            String iconUrl = PbDataUtil.getIconImageUrl(propsDTO.getCircleChangeIcon());
            if (!StringUtils.isEmpty(iconUrl)) {
                Glide.with(ivSubsChangeVerify).load(iconUrl).error(R.drawable.ic_account_switch)
                        .into(ivSubsChangeVerify);
            }

            tvPhoneVerify.setText(PageBaseStringUtils.separateStringFollowProperty(CEEUserInfoManage.getInstance().getAccNbr()));
            // Verification state is updated only when the selection and its extension map exist.
            // Otherwise isVerified keeps its value from an earlier bind, and it starts out false.
            if (Objects.nonNull(Module.getSubsInfoService().getSelectionSubs()) && Objects.nonNull(Module.getSubsInfoService().getSelectionSubs().getSubsExtMapDTO())) {
                if (TextUtils.equals(Module.getSubsInfoService().getSelectionSubs().getSubsExtMapDTO().getIsVerified(), "Y")) {
                    //用户已认证
                    isVerified = true;
                    // The existing background drawable is recolored in place, which relies on the
                    // layout giving this row a GradientDrawable background.
                    GradientDrawable drawable = (GradientDrawable) rlVerify.getBackground();
                    drawable.setColor(IWColorUtil.parseColorOpacity(propsDTO.getPhoneNumberBgColor(), propsDTO.getPhoneNumberBgColorOpacity()));
                    rlVerify.setBackground(drawable);
                    String verificationIcon = PbDataUtil.getIconImageUrl(propsDTO.getVerificationIcon());
                    if (!StringUtils.isEmpty(verificationIcon)) {
                        Glide.with(ivVerify).load(verificationIcon).error(R.drawable.ic_account_switch)
                                .into(ivVerify);
                    }

                    tvHiName.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getPhoneNumberColor(), propsDTO.getPhoneNumberColorOpacity()));
                    tvPhoneVerify.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getPhoneNumberColor(), propsDTO.getPhoneNumberColorOpacity()));
                } else {
                    isVerified = false;
                    //用户未认证
                    GradientDrawable drawable = (GradientDrawable) rlVerify.getBackground();
                    drawable.setColor(IWColorUtil.parseColorOpacity(propsDTO.getUnVerifiedNumBgColor(), propsDTO.getUnVerifiedNumBgColorOpacity()));
                    rlVerify.setBackground(drawable);
                    String verificationIcon = PbDataUtil.getIconImageUrl(propsDTO.getUnVerifiedIcon());
                    if (!StringUtils.isEmpty(verificationIcon)) {
                        Glide.with(ivVerify).load(verificationIcon).error(R.drawable.ic_account_switch)
                                .into(ivVerify);
                    }

                    tvHiName.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getUnVerifiedNumColor(), propsDTO.getUnVerifiedNumColorOpacity()));
                    tvPhoneVerify.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getUnVerifiedNumColor(), propsDTO.getUnVerifiedNumColorOpacity()));

                    // Only the unverified state installs a badge click handler, routing with
                    // pageCode as a parameter to the first unverified icon's link.
                    ivVerify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RouterParams routerParams = new RouterParams();
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("pageCode", pageCode);
                            routerParams.setParamsObj(hashMap);
                            // With no unverified icon configured, the click returns before routing
                            // and before tracking.
                            if (propsDTO.getUnVerifiedIcon() == null || propsDTO.getUnVerifiedIcon().isEmpty()) {
                                return;
                            }
                            RouterUtils.jump2Activity(getContext(), propsDTO.getUnVerifiedIcon().get(0).getLink(), routerParams);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        } else {
            // Plain phone row: background color, phone icon, switch icon and number color all come
            // from the props, and the number is formatted through the shared string utility.
            rlPhone.setVisibility(View.VISIBLE);
            rlVerify.setVisibility(View.GONE);
            GradientDrawable drawable = (GradientDrawable) rlPhone.getBackground();
            drawable.setColor(IWColorUtil.parseColorOpacity(propsDTO.getPhoneNumberBgColor(), propsDTO.getPhoneNumberBgColorOpacity()));
            rlPhone.setBackground(drawable);
            PbDataUtil.loadIconImage(propsDTO.getCirclePhoneIcon(), ivPhone);
            String iconUrl = PbDataUtil.getIconImageUrl(propsDTO.getCircleChangeIcon());
            if (!StringUtils.isEmpty(iconUrl)) {
                Glide.with(ivSubsChange).load(iconUrl).error(R.drawable.ic_account_switch)
                        .into(ivSubsChange);
            }
            tvPhone.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getPhoneNumberColor(), propsDTO.getPhoneNumberColorOpacity()));
            tvPhone.setText(PageBaseStringUtils.separateStringFollowProperty(CEEUserInfoManage.getInstance().getAccNbr()));
        }



        // 如果能切换号码
        if (globalBean.isCanSwitchSubs()) {

            // This initial switch-icon visibility follows the global permission only. The
            // subscription list observer may override it later, showing the icon only when a
            // non-empty list was posted and several subscriptions exist.
            if (TextUtils.equals(propsDTO.getEnableVerification(), "Y")) {
                //显示切换号码的图标
                ivSubsChangeVerify.setVisibility(View.VISIBLE);
            } else {
                //显示切换号码的图标
                ivSubsChange.setVisibility(View.VISIBLE);
            }

        } else {
            if (TextUtils.equals(propsDTO.getEnableVerification(), "Y")) {
                //隐藏切换号码的图标
                ivSubsChangeVerify.setVisibility(View.GONE);
            } else {
                //隐藏切换号码的图标
                ivSubsChange.setVisibility(View.GONE);
            }
        }

        // Both currency views get the same color because either the points or the no-points layout
        // can be the visible one.
        int titleColorHas = IWColorUtil.parseColorOpacity(propsDTO.getBalOrBillColor(), propsDTO.getBalOrBillColorOpacity());
        csHasPointBalance.setPriceTextColor(titleColorHas);

        int titleColorNo = IWColorUtil.parseColorOpacity(propsDTO.getBalOrBillColor(), propsDTO.getBalOrBillColorOpacity());
        csNoPointBalance.setPriceTextColor(titleColorNo);

        // The arrow vector is built fresh on each bind from app resources and tinted with the
        // props arrow color before it is set on the view.
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(Utils.getApp().getResources(), R.drawable.ic_muti_balance_dashboard_arrow, Utils.getApp().getTheme());
        vectorDrawableCompat.setTint(IWColorUtil.parseColorOpacity(propsDTO.getArrowIconColor(), propsDTO.getArrowIconColorOpacity()));
        ivDashBoardArrow.setImageDrawable(vectorDrawableCompat);
        tvNoPointPayBillOrTopUp.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getBalOrBillLinkColor(), propsDTO.getBalOrBillLinkColorOpacity()));
        tvHasPointPayBillOrTopUp.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getBalOrBillLinkColor(), propsDTO.getBalOrBillLinkColorOpacity()));

        // Chooses the points or no-points layout, then fills the labels and the pay or top-up icon
        // for prepaid or postpaid. The amounts themselves arrive later through the balance or bill
        // observer.
        if (isHasPoint) {
            //有积分
            tvPointLabel.setTextColor(IWColorUtil.parseColorOpacity(propsDTO.getPointsColor(), propsDTO.getPointsColorOpacity()));
            rlRightParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rlRight.setLayoutParams(rlRightParams);
            llNoPoints.setVisibility(View.GONE);
            llHasPoints.setVisibility(View.VISIBLE);
            PbDataUtil.loadIconImage(propsDTO.getPointsAmountIcon(), ivPointFlag);
            // Prepaid shows the currency amounts and hides the no-bill texts here. Postpaid leaves
            // their visibility for the bill observer to set.
            if (isPrepaid) {
                //预付费
                tvHasPointNoBill.setVisibility(View.GONE);
                tvNoPointNoBill.setVisibility(View.GONE);
                csHasPointBalance.setVisibility(View.VISIBLE);
                csNoPointBalance.setVisibility(View.VISIBLE);
                tvNoPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_your_load_balance","Your Load Balance"));
                tvHasPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_your_load_balance","Your Load Balance"));
                tvHasPointPayBillOrTopUp.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_top_up"));
               //icon
                PbDataUtil.loadIconImage(propsDTO.getBalIcon(), ivHasPointPayBillOrTopUp2);
            } else {
                //后付费
                tvHasPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill","Outstanding Bill"));
                tvNoPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill","Outstanding Bill"));
                tvHasPointPayBillOrTopUp.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_view_my_bills"));
                //icon
                PbDataUtil.loadIconImage(propsDTO.getBillIcon(), ivHasPointPayBillOrTopUp2);
            }
        } else {
            //没积分

            rlRightParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rlRight.setLayoutParams(rlRightParams);
            llNoPoints.setVisibility(View.VISIBLE);
            llHasPoints.setVisibility(View.GONE);

            if (isPrepaid) {
                //预付费
                tvNoPointPayBillOrTopUp.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_top_up"));
                csHasPointBalance.setVisibility(View.VISIBLE);
                csNoPointBalance.setVisibility(View.VISIBLE);
                tvHasPointNoBill.setVisibility(View.GONE);
                tvNoPointNoBill.setVisibility(View.GONE);
                tvNoPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_your_load_balance","Your Load Balance"));
                tvHasPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_your_load_balance","Your Load Balance"));
                //icon
                PbDataUtil.loadIconImage(propsDTO.getBalIcon(), ivNoPointPayBillOrTopUp);

            } else {
                //后付费
                tvHasPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill","Outstanding Bill"));
                tvNoPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill","Outstanding Bill"));
                //icon
                PbDataUtil.loadIconImage(propsDTO.getBillIcon(), ivNoPointPayBillOrTopUp);
                tvNoPointPayBillOrTopUp.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_view_my_bills"));
            }
        }

        // Horizontal margins are the props value minus 8dp, parsed with 16 as the fallback
        // argument, so "24" gives 16dp. The top margin follows the same rule from getTopMargin,
        // but only when the horizontal value is present; otherwise all three margins are 8dp. The
        // values are written into the root's current LayoutParams object.
        FrameLayout.LayoutParams linearlayoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        if (Objects.nonNull(propsDTO.getHorizontalOutterMargin())) {
            linearlayoutParams.leftMargin = ConvertUtils.dp2px((ParseNumberUtils.parseFloat(propsDTO.getHorizontalOutterMargin(), 16) - 8));
            linearlayoutParams.rightMargin = ConvertUtils.dp2px((ParseNumberUtils.parseFloat(propsDTO.getHorizontalOutterMargin(), 16) - 8));
            linearlayoutParams.topMargin = ConvertUtils.dp2px((ParseNumberUtils.parseFloat(propsDTO.getTopMargin(), 16) - 8));
        } else {
            linearlayoutParams.leftMargin = ConvertUtils.dp2px(8);
            linearlayoutParams.rightMargin = ConvertUtils.dp2px(8);
            linearlayoutParams.topMargin = ConvertUtils.dp2px(8);
        }


        // The type label is the translation of a key built from the service type code, followed by
        // Prepaid or Postpaid. When that key has no translation, only Prepaid or Postpaid is
        // shown.
        String prepaid;
        if (isPrepaid) {
            prepaid = IWI18n.getInstance().t("lb_prepaid", "Prepaid");
        } else {
            prepaid = IWI18n.getInstance().t("lb_postpaid", "Postpaid");
        }
        String labelType = "lb_subs_service_type_" + Module.getSubsInfoService().getSelectionSubs().getServiceTypeCode();
        String type = IWI18n.getInstance().t(labelType, null);
        if (StringUtils.isEmpty(type)) {
            tvUserType.setText(prepaid);
        } else {
            tvUserType.setText(type + " " + prepaid);
        }


        // Rebuilds the progress list from the props on each bind. When the props have no info
        // list, the previous list and its values are kept unchanged.
        if (propsDTO.getInfoList() != null) {
            dataProgressList.clear();
            for (int i = 0; i < propsDTO.getInfoList().size(); i++) {
                DashBoardDataBean dashBoardDataBean = new DashBoardDataBean();
                // Num and unit are blanked so the previous response's values are not shown before
                // the summary observer fills them. This mutates the props objects, which the data
                // bean also references.
                propsDTO.getInfoList().get(i).setNum("");
                propsDTO.getInfoList().get(i).setUnit("");
                dashBoardDataBean.setInfo(propsDTO.getInfoList().get(i));
                dashBoardDataBean.setPropsDTO(propsDTO);
                dataProgressList.add(dashBoardDataBean);
            }
        }

        // Opens the expanded dashboard, passing the whole data bean, including results the
        // observers copied into it. When points are hidden, it also passes the right column's
        // height in pixels at click time.
        ivDashBoardArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterParams routerParams = new RouterParams();
                HashMap<String, Object> paramsObj = new HashMap<>();
                paramsObj.put("dashBoardData", pbDashBoardData);
                paramsObj.put("pageCode", pageCode);
                // The height is passed only in the no-points case, where this column matches the
                // parent's height.
                if (!isHasPoint) {
                    paramsObj.put("rightHeight", rlRight.getHeight());
                }
                routerParams.setParamsObj(paramsObj);
                RouterUtils.jump2Activity(ivDashBoardArrow.getContext(), "/pbexpansion/muti_index", routerParams);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Tracking runs on every click, but the subscription popup opens only when the icon is
        // visible and a non-empty list has been posted. The popup is anchored to the phone text of
        // the same row.
        ivSubsChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ivSubsChange.getVisibility() == View.GONE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The list is whatever getSubsList last posted; before the first post, or when
                // switching is disabled globally, the value stays null and nothing opens.
                if(Objects.nonNull(subsListResp)&&Objects.nonNull(subsListResp.getValue()) && !subsListResp.getValue().isEmpty()){
                        SubsInfoPopupWindowManager popupWindowManager = new SubsInfoPopupWindowManager();
                        popupWindowManager.showDialog(getContext(), tvPhone);
                    }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ivSubsChangeVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ivSubsChangeVerify.getVisibility() == View.GONE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if(Objects.nonNull(subsListResp)&&Objects.nonNull(subsListResp.getValue()) && !subsListResp.getValue().isEmpty()){
                        SubsInfoPopupWindowManager popupWindowManager = new SubsInfoPopupWindowManager();
                        popupWindowManager.showDialog(getContext(), tvPhoneVerify);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The three pay or top-up areas share one rule: prepaid follows the balance icon's link
        // and postpaid the bill icon's link, with the link type parsed using 1 as the fallback
        // argument. Without a link the click is only tracked.
        rlHasPointsTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PagerContent.PropsDTO.IconBean iconBean;
                if (isPrepaid) {
                    iconBean = PbDataUtil.getIconBean(propsDTO.getBalIcon());
                } else {
                    iconBean = PbDataUtil.getIconBean(propsDTO.getBillIcon());
                }
                if (iconBean != null && !StringUtils.isEmpty(iconBean.getLink())) {
                    RouterUtils.jumpPageByUrl(context,
                            ParseNumberUtils.parseInt(iconBean.getLinkType(), 1),
                            iconBean.getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
        rlNoPointPayBillOrTopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PagerContent.PropsDTO.IconBean iconBean;
                if (isPrepaid) {
                    iconBean = PbDataUtil.getIconBean(propsDTO.getBalIcon());
                } else {
                    iconBean = PbDataUtil.getIconBean(propsDTO.getBillIcon());
                }

                if (iconBean != null && !StringUtils.isEmpty(iconBean.getLink())) {
                    RouterUtils.jumpPageByUrl(context,
                            ParseNumberUtils
                                    .parseInt(iconBean.getLinkType(), 1),
                            iconBean.getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
        rlHasPointPayBillOrTopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PagerContent.PropsDTO.IconBean iconBean;
                if (isPrepaid) {
                    iconBean = PbDataUtil.getIconBean(propsDTO.getBalIcon());
                } else {
                    iconBean = PbDataUtil.getIconBean(propsDTO.getBillIcon());
                }

                if (iconBean != null && !StringUtils.isEmpty(iconBean.getLink())) {
                    RouterUtils.jumpPageByUrl(context,
                            ParseNumberUtils
                                    .parseInt(iconBean.getLinkType(), 1),
                            iconBean.getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
        // The points and view-detail clicks hand routing to the configured icon lists and tag the
        // jump with this component's name.
        llPointLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PbDataUtil.jumpPageByIcons(context, propsDTO.getPointsAmountIcon(), "MutiBalanceDashboard");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ivViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PbDataUtil.jumpPageByIcons(context, propsDTO.getViewDetailPic(), "MutiBalanceDashboard");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // Prepaid balance result. A success with a non-empty formatted balance fills both amounts,
        // shows the expiry line when a date exists, and stores the response in the data bean; a
        // success with an empty formatted balance changes nothing. A failure blanks both amounts
        // and hides the expiry lines. The no-points expiry line becomes INVISIBLE rather than
        // GONE, so it keeps its space.
        observeBound(accountBalanceResp, new IWObserver<BaseResp<AccountBalance>>() {
            @Override
            public void onIWChanged(BaseResp<AccountBalance> data) {
                if (data.isSuccess()) {
                    AccountBalance accountBalance = data.getData();
                    if (!StringUtils.isEmpty(accountBalance.getAcctBalance().getFormatBalance())) {
                        csHasPointBalance.setValue(accountBalance.getAcctBalance().getFormatBalance());
                        csNoPointBalance.setValue(accountBalance.getAcctBalance().getFormatBalance());
                        //如果有效期为空不展示
                        if (StringUtils.isEmpty(accountBalance.getAcctBalance().getExpDate())) {
                            tvHasPointExpDate.setVisibility(View.GONE);
                            // The points header padding shrinks when a date line is present and
                            // grows when it is not; see changeLayoutSpacing.
                            changeLayoutSpacing(isHasPoint, false, rlHasPointsTop);
                            tvNoPointExpDate.setVisibility(View.INVISIBLE);
                        } else {
                            tvHasPointExpDate.setVisibility(View.VISIBLE);
                            changeLayoutSpacing(isHasPoint, true, rlHasPointsTop);
                            tvNoPointExpDate.setVisibility(View.VISIBLE);
                            // The date is reformatted with the configured date format and put
                            // after the translated prefix, as in "Valid until " followed by the
                            // date.
                            String date = PropertyDateUtils.getStringByEcarePropertyFormat(accountBalance.getAcctBalance().getExpDate());
                            tvHasPointExpDate.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_valid_until","Valid until") + " " + date);
                            tvNoPointExpDate.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_valid_until","Valid until") + " " + date);
                        }

                        // The bean only receives the response on this path, so the expanded
                        // dashboard sees no account balance if the formatted balance was empty.
                        pbDashBoardData.setAccountBalance(accountBalance);
                    }
                } else {
                    csHasPointBalance.setValue("");
                    csNoPointBalance.setValue("");
                    tvHasPointExpDate.setVisibility(View.GONE);
                    changeLayoutSpacing(isHasPoint, false, rlHasPointsTop);
                    tvNoPointExpDate.setVisibility(View.INVISIBLE);
                }

            }
        });
        // Postpaid bill result. Any non-empty data is stored in the data bean first. A failed or
        // empty response is rendered the same way as having no outstanding bill: amounts hidden,
        // the no-bill text shown and the date line removed.
        observeBound(billAccountResp, new IWObserver<BaseResp<BillAcctOweInfoResp>>() {
            @Override
            public void onIWChanged(BaseResp<BillAcctOweInfoResp> data) {
                if (data.isSuccess() && data.getData() != null) {
                    BillAcctOweInfoResp infoResp = data.getData();
                    pbDashBoardData.setBillAcctOweInfoResp(infoResp);
                    String openingAmount = infoResp.getAcctOweInfo().getOpeningAmount();
                    // The comparison is on the raw string, so only an empty value or exactly "0"
                    // counts as no bill. Something like "0.00" takes the other branch and is shown
                    // as an amount with a due date.
                    if (StringUtils.isEmpty(openingAmount) || TextUtils.equals("0", openingAmount)) {
                        csNoPointBalance.setValue("");
                        csHasPointBalance.setValue("");
                        tvHasPointExpDate.setVisibility(View.GONE);
                        changeLayoutSpacing(isHasPoint, false, rlHasPointsTop);
                        tvNoPointExpDate.setVisibility(View.INVISIBLE);
                        tvNoPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill","Outstanding Bill"));
                        tvHasPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill","Outstanding Bill"));
                        csHasPointBalance.setVisibility(View.GONE);
                        csNoPointBalance.setVisibility(View.GONE);
                        tvHasPointNoBill.setVisibility(View.VISIBLE);
                        tvNoPointNoBill.setVisibility(View.VISIBLE);
                        tvNoPointNoBill.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_no_outstanding_bills","No OutStanding Bill"));
                        tvHasPointNoBill.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_no_outstanding_bills","No OutStanding Bill"));
                    } else {
                        // The amount is shown from the separate display string, not from the
                        // opening amount that was tested above.
                        csHasPointBalance.setValue(infoResp.getAcctOweInfo().getOpeningAmountDisplay());
                        csNoPointBalance.setValue(infoResp.getAcctOweInfo().getOpeningAmountDisplay());
                        String openingDueDate = PropertyDateUtils.getStringByEcarePropertyFormat(infoResp.getAcctOweInfo().getDueDate());
                        tvHasPointExpDate.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_due_by", "Due by") + " " + openingDueDate);
                        tvHasPointExpDate.setVisibility(View.VISIBLE);
                        changeLayoutSpacing(isHasPoint, true, rlHasPointsTop);
                        tvNoPointExpDate.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_due_by", "Due by") + " " + openingDueDate);
                        tvNoPointExpDate.setVisibility(View.VISIBLE);
                        csHasPointBalance.setVisibility(View.VISIBLE);
                        csNoPointBalance.setVisibility(View.VISIBLE);
                        tvHasPointNoBill.setVisibility(View.GONE);
                        tvNoPointNoBill.setVisibility(View.GONE);
                        tvNoPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill","Outstanding Bill"));
                        tvHasPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill","Outstanding Bill"));
                    }

                } else {
                    csNoPointBalance.setValue("");
                    csHasPointBalance.setValue("");
                    tvHasPointExpDate.setVisibility(View.GONE);
                    changeLayoutSpacing(isHasPoint, false, rlHasPointsTop);
                    tvNoPointExpDate.setVisibility(View.INVISIBLE);
                    tvNoPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill","Outstanding Bill"));
                    tvHasPointTopBalanceTips.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_outstanding_bill","Outstanding Bill"));
                    csHasPointBalance.setVisibility(View.GONE);
                    csNoPointBalance.setVisibility(View.GONE);
                    tvHasPointNoBill.setVisibility(View.VISIBLE);
                    tvNoPointNoBill.setVisibility(View.VISIBLE);
                    tvNoPointNoBill.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_no_outstanding_bills","No OutStanding Bill"));
                    tvHasPointNoBill.setText(IWI18n.getInstance().t("lb_muti_balance_dashboard_no_outstanding_bills","No OutStanding Bill"));
                }
            }
        });

        // Balance summary result. On success with a non-empty list, each balance detail is matched
        // against the progress entries and the gauge is redrawn from the type "1" entry. No data
        // or a failure clears the list. In every case the list is handed to the data bean.
        observeBound(summaryBalanceListResp, new IWObserver<BaseResp<SummaryBalanceList>>() {
            @Override
            public void onIWChanged(BaseResp<SummaryBalanceList> data) {
                //1. 如果数据请求成功，有数据展示已请求到的数据
                if (data.isSuccess()) {
                    if (data.getData() != null && data.getData().getBalanceSummaryList().size() > 0) {
                        int firstProgressIndex = -1;
                        for (int i = 0; i < data.getData().getBalanceSummaryList().size(); i++) {
                            BalanceDetail balanceDetail = data.getData().getBalanceSummaryList().get(i);
                            String formatRealBalanceUnitName = balanceDetail.getFormatRealBalanceUnitName();
                            String formatRealBalance = balanceDetail.getFormatRealBalance();
                            for (int j = 0; j < dataProgressList.size(); j++) {
                                // The unit type id is compared as text, so a unit type 1 matches
                                // an entry whose typeId is "1". Every matching entry is updated,
                                // and when several details match the same entry the last one
                                // processed wins.
                                if (TextUtils.equals("" + balanceDetail.getUnitTypeId(), dataProgressList.get(j).getInfo().getTypeId())) {
                                    if (TextUtils.equals("1", dataProgressList.get(j).getInfo().getTypeId())) {
                                        firstProgressIndex = j;
                                    }
                                    // Entries receive the detail by reference; the same list
                                    // object goes to the data bean, so these updates show up there
                                    // as well.
                                    dataProgressList.get(j).setBalanceDetail(balanceDetail);
                                    dataProgressList.get(j).getInfo().setNum(formatRealBalance);
                                    dataProgressList.get(j).getInfo().setUnit(formatRealBalanceUnitName);
                                }
                            }
                        }
                        // The gauge is redrawn only when an entry with typeId "1" matched a
                        // detail; otherwise the gauge views are left as they were.
                        if (firstProgressIndex >= 0 && dataProgressList.size() > 0 && dataProgressList.size() > firstProgressIndex && dataProgressList.get(firstProgressIndex) != null) {
                            initFirstProgress(dataProgressList.get(firstProgressIndex));
                        }
                    } else {
                        //数据为空
                        dataProgressList.clear();
                    }
                } else {
                    //数据请求失败
                    dataProgressList.clear();
                }
                pbDashBoardData.setDataProgressList(dataProgressList);
            }
        });

        // Points result: shows the first entry's usable-points display text. A null response, a
        // failure, an empty list, a null first entry or an empty display text all show "0". The
        // response is stored in the data bean as received, even when it is null.
        observeBound(promotionPointResp, new IWObserver<PromotionPointResp>() {
            @Override
            public void onIWChanged(PromotionPointResp pointBeanBaseResp) {
                if (pointBeanBaseResp != null && pointBeanBaseResp.isSuccess()) {
                    if (pointBeanBaseResp.getData() != null && !pointBeanBaseResp.getData().isEmpty()) {
                        PromotionPointResp.PromotionPointBean promotionPointBean = pointBeanBaseResp.getData().get(0);
                        if (promotionPointBean != null){
                            if (!StringUtils.isEmpty(promotionPointBean.getUsablePointDisplay())) {
                                tvPoint.setText(promotionPointBean.getUsablePointDisplay());
                            }else{
                                tvPoint.setText("0");
                            }
                        }else{
                            tvPoint.setText("0");
                        }
                    }else{
                        tvPoint.setText("0");
                    }
                }else{
                    tvPoint.setText("0");
                }
                //放入数据到实体类
                pbDashBoardData.setPromotionPointResp(pointBeanBaseResp);
            }
        });

        // This overrides the visibility set from the global flag earlier in this bind: the switch
        // icon shows only for a non-empty list when the service also reports more than one
        // subscription.
        observeBound(subsListResp, new IWObserver<List<SubsDetail>>() {
            @Override
            public void onIWChanged(List<SubsDetail> data) {
                if (data != null && !data.isEmpty() && Module.getSubsInfoService().hasMultipleSubs()) {
                    if (TextUtils.equals(propsDTO.getEnableVerification(), "Y")) {
                        //显示切换号码的图标
                        ivSubsChangeVerify.setVisibility(View.VISIBLE);
                    } else {
                        //显示切换号码的图标
                        ivSubsChange.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (TextUtils.equals(propsDTO.getEnableVerification(), "Y")) {
                        //隐藏切换号码的图标
                        ivSubsChangeVerify.setVisibility(View.GONE);
                    } else {
                        //隐藏切换号码的图标
                        ivSubsChange.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Greets the customer by name when the profile response has one. Verified users get the
        // translated "Hi, " prefix directly followed by the name. Unverified users get the props
        // unverified text used as a format string, with the name as its single argument. A missing
        // profile falls back to the bare prefix.
        observeBound(custProfileLiveData, new IWObserver<BaseResp<UserCustProfileResp>>() {
            @Override
            public void onIWChanged(BaseResp<UserCustProfileResp> userBaseResp) {
                if (null != userBaseResp && userBaseResp.isSuccess() && userBaseResp.getData() != null
                        && userBaseResp.getData().getCustProfile() != null){
                    if (isVerified) {
                        String hello = IWI18n.getInstance().t("lb_hi", "Hi, ");
                        tvHiName.setText(hello + userBaseResp.getData().getCustProfile().getCustName());
                    } else {
                        // isVerified is read when the value arrives, so it reflects the
                        // verification state set earlier in this bind.
                        tvHiName.setText(String.format(propsDTO.getUnVerifiedText(), userBaseResp.getData().getCustProfile().getCustName()));
                    }
                }else{
                    tvHiName.setText(IWI18n.getInstance().t("lb_hi", "Hi, "));
                }
            }
        });

        // The fetch happens at most once per data bean: the load flag is set on both paths and
        // nothing in this class clears it, so later binds rely on the LiveData values replayed to
        // the new observers.
        if (!dashBoardData.isLoadData()) {
            // In third-party use, a null or zero subscription id or an empty subscription list
            // means subscription info is not loaded yet. The flag is set before the forced query
            // so a rebind during it does not start another, and fetching waits for the change
            // callback.
            if (DxpPageBuilder.isThirdPartUse() && (Module.getSubsInfoService().getSelectionSubs().getSubsId() == null || Module.getSubsInfoService().getSelectionSubs().getSubsId() == 0 || Module.getSubsInfoService().getSubsList() == null || Module.getSubsInfoService().getSubsList().isEmpty())) {
                dashBoardData.setLoadData(true);
                Module.getSubsInfoService().forceQueryCurrentInfo(new SubsInfoService.OnCurrentInfoListener() {
                    @Override
                    public void onResult(boolean b) {
                    }
                }, new SubsInfoService.OnSubsChangeListener() {
                    @Override
                    public void onChangeDone(SubsDetail detail) {
                        // The selection is read again after the forced query so the requests use
                        // the freshly loaded subscription.
                        subsDetail=Module.getSubsInfoService().getSelectionSubs();
                        getNetData();
                    }
                });
            } else {
                subsDetail = Module.getSubsInfoService().getSelectionSubs();
                getNetData();
                dashBoardData.setLoadData(true);
            }
        }
        // The item view is tagged for nudges with the UI type concatenated directly with the
        // content id.
        ViewTag nudgeTag = new ViewTag("NUDGES_TAG", pbDashBoardData.getUiType() + pbDashBoardData.getPagerContent().getId());
        IWNudgesTagUtil.setNudgesTag(holder.itemView, nudgeTag);

    }

    /**
     * Only changes the points header. With a date line (exchange true), the vertical padding drops
     * to 4dp; without one it is 12dp. The horizontal padding stays 12dp. Without points the
     * padding is never touched.
     */
    private void changeLayoutSpacing(boolean isHasPoint, boolean exchange, LinearLayout rlHasPointsTop) {
        if (isHasPoint && exchange){
            rlHasPointsTop.setPadding(SizeUtils.dp2px(12),SizeUtils.dp2px(4), SizeUtils.dp2px(12), SizeUtils.dp2px(4));
        }else if (isHasPoint && !exchange){
            rlHasPointsTop.setPadding(SizeUtils.dp2px(12),SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(12));
        }

    }


    /**
     * Draws the arc gauge and its labels from one progress entry. A missing detail, or a null real
     * balance, null gross balance or gross balance of zero or less, shows a "none" value with an
     * underlined buy-now link and an empty arc. An unlimited flag of "Y" fills the arc and shows
     * only the unlimited label. Otherwise the arc shows the remaining share.
     */
    private void initFirstProgress(DashBoardDataBean balanceSummary) {

        tvTitle.setText(balanceSummary.getInfo().getValue());

        int titleColor = IWColorUtil.parseColor("#242424");
        float titleAlpha = 1.0f;
        tvUnlimited.setText(IWI18n.getInstance().t("lb_unlimited_uppercase"));
        String highlightColor = null;
        int highlightColorOpacity = 0;
        String bottomColor = null;
        int bottomColorOpacity = 0;
        if (balanceSummary.getInfo() != null) {
            titleColor = IWColorUtil.parseColor(balanceSummary.getInfo().getTitleColor());
            // Opacity values are on a 0 to 100 scale here; dividing by 100 gives the alpha
            // fraction, so 80 becomes 0.8f.
            titleAlpha = balanceSummary.getInfo().getTitleColorOpacity() / 100.0f;

            highlightColor = balanceSummary.getInfo().getHighlightColor();
            highlightColorOpacity = balanceSummary.getInfo().getHighlightColorOpacity();
            bottomColor = balanceSummary.getInfo().getBottomColor();
            bottomColorOpacity = balanceSummary.getInfo().getBottomColorOpacity();
        }
        if ("Y".equals(balanceSummary.getInfo().getHasDesc())) {
            ivInfo.setVisibility(View.VISIBLE);
        } else {
            ivInfo.setVisibility(View.GONE);
        }

        // The info popup is wired only when the description flag is "Y" and the text is non-empty,
        // while the icon above depends on the flag alone.
        if ("Y".equals(balanceSummary.getInfo().getHasDesc()) && !StringUtils.isEmpty(balanceSummary.getInfo().getDesc())) {
            llInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is created on the first click and kept in a field, so later clicks
                    // reuse it. Each click refreshes its text and then toggles it open or closed.
                    if (dashBoardPopWindow == null) {
                        dashBoardPopWindow = new DashBoardPopWindow(getContext());
                    }
                    dashBoardPopWindow.setTips(balanceSummary.getInfo().getDesc());
                    if (dashBoardPopWindow.isShowing()) {
                        dashBoardPopWindow.dismiss();
                    } else {
                        dashBoardPopWindow.showAtBottom(ivInfo);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        circlePb.setClockWise(false);
        circlePb.setColors(IWColorUtil.parseColorOpacity(highlightColor, highlightColorOpacity), IWColorUtil.parseColorOpacity(highlightColor, highlightColorOpacity), IWColorUtil.parseColorOpacity(highlightColor, highlightColorOpacity), highlightColorOpacity);
        circlePb.setBackColor(IWColorUtil.parseColorOpacity(bottomColor, bottomColorOpacity), bottomColorOpacity);
        circlePb.invalidate();
        tvValue.setTextColor(IWColorUtil.parseColorOpacity(highlightColor, highlightColorOpacity));
        tvTitle.setTextColor(ColorUtils.setAlphaComponent(titleColor, titleAlpha));
        tvUnlimited.setTextColor(IWColorUtil.parseColorOpacity(highlightColor, highlightColorOpacity));

        BalanceDetail balanceDetail = balanceSummary.getBalanceDetail();

        String buyNowText = IWI18n.getInstance().t("lb_buy_now");

        if (balanceDetail == null) {
            String unKnownStr = IWI18n.getInstance().t("lb_none");

            SpannableString ss = new SpannableString(buyNowText);
            //设置下划线
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // The underline spans the whole buy-now text. Both texts are forced to a fixed dark
            // color, overriding the highlight color applied just above.
            ss.setSpan(underlineSpan, 0, buyNowText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvValue.setText(unKnownStr);
            tvValue.setTextColor(IWColorUtil.parseColor("#242424"));
            tvTotal.setText(ss);
            tvTotal.setTextColor(IWColorUtil.parseColor("#242424"));
            // In this state the total label turns into a link to the purchase page.
            tvTotal.setOnClickListener(v -> {
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_purchase/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            circlePb.setCurrentValues(0F);
        } else {
            //表示是无限额
            if (!TextUtils.isEmpty(balanceDetail.getUnlimitedFlag()) && TextUtils.equals(balanceDetail.getUnlimitedFlag(), "Y")) {
                // The arc is filled to 100 and the value and total hide as INVISIBLE, keeping
                // their space while the unlimited label takes the visible slot.
                circlePb.setCurrentValues(100F);
                tvValue.setVisibility(View.INVISIBLE);
                tvTotal.setVisibility(View.INVISIBLE);
                tvUnlimited.setVisibility(View.VISIBLE);
            } else {
                tvValue.setVisibility(View.VISIBLE);
                tvTotal.setVisibility(View.VISIBLE);
                tvUnlimited.setVisibility(View.INVISIBLE);
                // A null or non-positive gross balance gets the same empty state as a missing
                // detail, which also keeps the division below from ever using a zero divisor.
                if (balanceDetail.getRealBalance() == null || balanceDetail.getGrossBalance() == null || balanceDetail.getGrossBalance() <= 0) {
                    String unKnownStr = IWI18n.getInstance().t("lb_none");

                    SpannableString ss = new SpannableString(buyNowText);
                    //设置下划线
                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    ss.setSpan(underlineSpan, 0, buyNowText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvValue.setText(unKnownStr);
                    tvValue.setTextColor(IWColorUtil.parseColor("#242424"));
                    tvTotal.setText(ss);
                    tvTotal.setTextColor(IWColorUtil.parseColor("#242424"));
                    tvTotal.setOnClickListener(v -> {
                        RouterUtils.jumpToFragmentPage(getContext(), "/clp_purchase/index");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    circlePb.setCurrentValues(0F);
                } else {

                    // The value text is the formatted remaining amount with its unit name directly
                    // appended, and the total is the translated "of" plus the formatted gross
                    // amount and unit.
                    String value = balanceDetail.getFormatRealBalance() + balanceDetail.getFormatRealBalanceUnitName();
                    String valueOf = IWI18n.getInstance().t("lb_of") + " " + balanceDetail.getFormatGrossBalance() + balanceDetail.getFormatGrossBalanceUnitName();

                    SpannableString ss = new SpannableString(valueOf);
                    tvValue.setText(value);
                    tvTotal.setText(ss);
                    // The ratio uses only the whole-number parts, since longValue drops any
                    // fraction, and divides to two decimals with half-up rounding. Real 1 of gross
                    // 3 gives 0.33; real 2 of 3 gives 0.67, which becomes 67 after scaling by 100.
                    BigDecimal divide = new BigDecimal(balanceDetail.getRealBalance().longValue()).setScale(2, BigDecimal.ROUND_HALF_UP).divide(new BigDecimal(balanceDetail.getGrossBalance().longValue()).setScale(2, BigDecimal.ROUND_HALF_UP), 2, BigDecimal.ROUND_HALF_UP);
                    float currentValues = ParseNumberUtils.parseFloat(divide.toString(), 0) * 100;
                    // A zero or negative ratio sets the arc to 0. A real balance above the gross
                    // gives more than 100, which is passed through unchanged.
                    if (currentValues > 0) {
                        circlePb.setCurrentValues(currentValues);
                    } else {
                        circlePb.setCurrentValues(0F);
                    }
                }
            }
        }
    }

    /**
     * Reads the points configuration and takes the user type and point account type from its
     * dashboard section. A failed call, empty data or a missing section falls back to user type
     * "3" and account type "1". Every callback path then requests points.
     */
    private void queryPointConfig() {
        //查询后台配置
        CommonRepository.getRepository().queryCommonSystemConfig("ecare.point.config", new BaseResp.CallBack<Object>() {
            @Override
            public void onSuccess(BaseResp<Object> data) {
                if (data.isSuccess() && data.getData() != null) {
                    // The untyped payload is serialized to JSON and parsed back so it can be read
                    // as a PointEntityResp.
                    PointEntityResp pointresp = JsonUtils.fromJson(JsonUtils.toJson(data.getData()), PointEntityResp.class);
                    if (pointresp != null && pointresp.getConfigValue() != null && pointresp.getConfigValue().getDashboard() != null) {
                        String userType = pointresp.getConfigValue().getDashboard().getUserType();
                        String pointAcctType = pointresp.getConfigValue().getDashboard().getPointAcctType();
                        getPromotionPoints(userType, pointAcctType);
                    } else {
                        getPromotionPoints("3", "1");
                    }
                } else {
                    getPromotionPoints("3", "1");
                }
            }

            @Override
            public void onError(BaseResp<Object> data) {
                getPromotionPoints("3", "1");
            }
        });

    }

    /**
     * Starts every data request for the card. Points, profile and the subscription list are
     * requested before the login check, so they also run for logged-out users. The summary and the
     * balance or bill requests need a login and a non-empty account id; without them clearData
     * runs and nothing else is requested.
     */
    private void getNetData() {
        if (TextUtils.equals("Y", dashBoardData.getPagerContent().getProps().getShowPoints())) {
            //只有配置显示积分才展示各种结果
            queryPointConfig();
        }
        getProfile();
        if (globalBean.isCanSwitchSubs()) {
            getSubsList();
        }

        if (!CEEUserInfoManage.getInstance().isLogin() || StringUtils.isEmpty(CEEUserInfoManage.getInstance().getAcctId())) {
            clearData();
            return;
        }
        AccountBalanceReq accountBalanceReq = new AccountBalanceReq();
        // Summary request fields are converted to strings by concatenating them with an empty
        // string.
        String acctId = subsDetail.getDefaultAcctId() + "";
        String accNbr = subsDetail.getAccNbr();
        String subsId = subsDetail.getSubsId() + "";
        String prefix = subsDetail.getPrefix() + "";

        accountBalanceReq.setAcctId(acctId);
        accountBalanceReq.setAccNbr(accNbr);
        accountBalanceReq.setSubsId(subsId);
        accountBalanceReq.setPrefix(prefix);

        BalanceRepository.getRepository().getNewBalanceSummaryList(accountBalanceReq, new BaseResp.CallBack<SummaryBalanceList>() {
            @Override
            public void onSuccess(BaseResp<SummaryBalanceList> data) {
                //执行成功，postValue数据
                summaryBalanceListResp.postValue(data);
            }

            @Override
            public void onError(BaseResp<SummaryBalanceList> summaryBalanceListBaseResp) {
                //执行失败，postValue数据
                summaryBalanceListResp.postValue(summaryBalanceListBaseResp);
            }
        });


        // The paid flag selects the second request: "0" loads the account balance, "1" loads the
        // outstanding bill, and any other value loads neither, leaving the amounts as convert set
        // them.
        if (TextUtils.equals("1", subsDetail.getPaidFlag()) || TextUtils.equals("0", subsDetail.getPaidFlag())) {
            //"0" 查询余额，"1" 查询账单
            if (TextUtils.equals("0", subsDetail.getPaidFlag())) {
                getBalance(subsDetail.getDefaultAcctId());
            } else {
                getBill();
            }

        }

    }


    /**
     * Only the account id comes from the argument; the other request fields come from the
     * logged-in user manager, not from subsDetail. Success and error both post the response, and
     * the observer decides by isSuccess.
     */
    private void getBalance(long acctId) {
        //调用余额和余额类型接口
        // 主动查询账户结余
        AccountBalanceReq accountBalanceReq = new AccountBalanceReq();
        String accountId = acctId + "";
        accountBalanceReq.setAcctId(accountId);
        // Two different setters are used here, one with the user manager's account number and one
        // with its service number.
        accountBalanceReq.setAcctNbr(CEEUserInfoManage.getInstance().getAcctNbr());
        accountBalanceReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        accountBalanceReq.setPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
        accountBalanceReq.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
        BalanceRepository.getRepository().getBalance(accountBalanceReq, new BaseResp.CallBack<AccountBalance>() {
            @Override
            public void onSuccess(BaseResp<AccountBalance> data) {
                //执行成功，postValue数据
                accountBalanceResp.postValue(data);
            }

            @Override
            public void onError(BaseResp<AccountBalance> accountBalanceBaseResp) {
                //执行失败，postValue数据
                accountBalanceResp.postValue(accountBalanceBaseResp);
            }
        });
    }

    // 查询账单接口
    private void getBill() {
        // The bill request reads the service's selection at call time rather than subsDetail; both
        // callbacks post the response for the observer to judge.
        SubsDetail mCurrentSubs = Module.getSubsInfoService().getSelectionSubs();


        BillAcctOweInfoReq reqParam = new BillAcctOweInfoReq();
        reqParam.setPrefix(mCurrentSubs.getPrefix());
        reqParam.setAccNbr(mCurrentSubs.getAccNbr());
        reqParam.setAcctId(String.valueOf(mCurrentSubs.getDefaultAcctId()));
        reqParam.setAcctNbr(mCurrentSubs.getDefaultAcctNbr());

        BillRepository.getRepository().queryBillAcctOweInfo(reqParam
                , new BaseResp.CallBack<BillAcctOweInfoResp>() {
                    @Override
                    public void onSuccess(BaseResp<BillAcctOweInfoResp> data) {
                        billAccountResp.postValue(data);
                    }

                    @Override
                    public void onError(BaseResp<BillAcctOweInfoResp> billAcctOweInfoRespBaseResp) {
                        billAccountResp.postValue(billAcctOweInfoRespBaseResp);
                    }
                });
    }

    /**
     * 获取切换号码列表
     */
    public void getSubsList() {
        // The service's current subscription list is posted as is; both the list observer and the
        // switch-icon clicks read it back from subsListResp.
        CopyOnWriteArrayList<SubsDetail> subsDetails = Module.getSubsInfoService().getSubsList();
        subsListResp.postValue(subsDetails);
    }


    /**
     * The user id depends on the user type: "1" sends the logged-in user id, "3" sends the
     * subscription id, and any other type leaves it unset. The point account type is passed
     * through unchanged, with an empty expiring value.
     */
    private void getPromotionPoints(String userType, String pointAcctType) {
        PromotionPointReq param = new PromotionPointReq();
        //根据后台配置做用户类型和pointAcctType
        param.setUserType(userType);
        if (TextUtils.equals(userType, "1")) {
            param.setUserId(CEEUserInfoManage.getInstance().getUserId().toString());
        } else if (TextUtils.equals(userType, "3")) {
            param.setUserId(subsDetail.getSubsId() + "");
        }
        param.setPointAcctType(pointAcctType);
        param.setExpiringData("");

        // The endpoint is the configured promotion base URL with the point-info path appended.
        String url = AppEnvConfigManager.getInstance().getEcarePromotionBaseUrl() + "/promotion/point/info";

        PointRepository.getRepository().getPromotionPoint(url, param, new BaseResp.CallBack<com.selvizo.repository.point.entity.response.PromotionPointResp>() {
            @Override
            public void onSuccess(BaseResp<com.selvizo.repository.point.entity.response.PromotionPointResp> data) {
                // Only the response data is posted, and it may be null; the observer renders null
                // as "0".
                promotionPointResp.postValue(data.getData());
            }

            @Override
            public void onError(BaseResp<com.selvizo.repository.point.entity.response.PromotionPointResp> promotionPointRespBaseResp) {
                // On error, a newly constructed response object is posted in place of the error
                // response.
                promotionPointResp.postValue(new PromotionPointResp());
            }
        });
    }

    /**
     * Whichever callback fires, the profile response is posted, so the greeting observer receives
     * a value to render in both cases.
     */
    private void getProfile() {
        UserRepository.getRepository().qryUserCustProfile(new BaseResp.CallBack<UserCustProfileResp>() {
            @Override
            public void onSuccess(BaseResp<UserCustProfileResp> data) {

                custProfileLiveData.postValue(data);
            }

            @Override
            public void onError(BaseResp<UserCustProfileResp> userBaseResp) {
                custProfileLiveData.postValue(userBaseResp);
            }
        });
    }


    /**
     * observeForever is not tied to any lifecycle, so each registration also records a matching
     * removal for the next convert to run. Without that record the observer would stay attached as
     * long as the LiveData exists.
     */
    private <T> void observeBound(MutableLiveData<T> liveData, Observer<? super T> observer) {
        liveData.observeForever(observer);
        boundObservers.add(() -> liveData.removeObserver(observer));
    }

    private void clearData() {

    }
}
