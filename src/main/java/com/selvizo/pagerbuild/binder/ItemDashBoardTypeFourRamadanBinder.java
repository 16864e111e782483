/*
 * Fills one dashboard card for the subscription currently selected in the global subscription
 * service. convert first styles the card from the page-builder props (icons, phone-number colour,
 * points visibility). It then chooses one of two layouts by the subscription's paid flag: an
 * account balance with its expiry, or the amount owed on the bill with its due date and a pay
 * button. The page identifiers given to the constructor are kept and passed on to the swipeable
 * progress pager that convert builds on every bind. hasMultipleSubs is checked both at bind time
 * and on each tap, so the switch icon and the popup follow the current subscription list.
 */
package com.selvizo.pagerbuild.binder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagerbuild.binder.adapter.DashBoardTypeFourPagerRamadanAdapter;
import com.selvizo.pagerbuild.uibean.ItemDashboardData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFourRamadanData;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.billing.bill.entity.response.BillAcctOweInfoResp;
import com.selvizo.repository.point.entity.response.PointResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupWindowManager;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Item binder whose convert rebinds every view on each call, so each branch below sets both
 * visibility and content of the views it uses.
 */
public class ItemDashBoardTypeFourRamadanBinder extends QuickItemBinder<ItemDashboardTypeFourRamadanData> {


    /**
     * Page code forwarded unchanged, with pageName, pageVerId and floorName, to each
     * DashBoardTypeFourPagerRamadanAdapter created in convert.
     */
    private String pageCode;

    /**
     * Replaced with a new Properties object by each loadConfig call, so it only holds what the
     * last read of the raw service resource loaded.
     */
    private Properties property;

    private String pageName;

    private long pageVerId;

    private String floorName;

    /**
     * Only stores the page identifiers; no views or data are touched until convert runs.
     */
    public ItemDashBoardTypeFourRamadanBinder(String pageCode, String pageName, long pageVerId, String floorName) {
        this.pageCode = pageCode;
        this.pageName = pageName;
        this.pageVerId = pageVerId;
        this.floorName = floorName;
    }


    /**
     * Reads the raw resource service into a new Properties object. A failed read is logged and
     * leaves property empty or partly loaded instead of throwing.
     */
    private void loadConfig() {
        property = new Properties();
        InputStream in = null;
        try {
            in = Utils.getApp().getResources().openRawResource(R.raw.service);
            property.load(in);
        } catch (IOException e) {
            LogUtils.d("Upgrade", "no service.properties");
        } finally {
            // The stream is closed in finally so it is released on both success and failure; an
            // exception from close is ignored.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_dashboard_typefour_normal_ramadan;
    }


    /**
     * Binds all card views from the item data and from the subscription service, then sets up the
     * click handlers and the progress pager.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemDashboardTypeFourRamadanData s) {

        final RelativeLayout relContent = baseViewHolder.findView(R.id.rel_content);

        /*头顶提示*/
        RelativeLayout rlDashboardInfo = baseViewHolder.findView(R.id.rel_dashboard_info);

        RelativeLayout llTopTips = baseViewHolder.findView(R.id.ll_top_tips);

        ImageView ivPhone = baseViewHolder.findView(R.id.iv_phone);

        IWNumberRichTextView tvTopTips = baseViewHolder.findView(R.id.tv_top_tips);

        ImageView ivChangeSubs = baseViewHolder.findView(R.id.iv_change_subs);

        LinearLayout llBottomPoints = baseViewHolder.findView(R.id.ll_bottom_points);

        ImageView ivPoints = baseViewHolder.findView(R.id.iv_points);

        TextView tvPointsTips = baseViewHolder.findView(R.id.tv_points_tips);

        TextView tvPoints = baseViewHolder.findView(R.id.tv_points);

        View line = baseViewHolder.findView(R.id.line);

        LinearLayout llTopBalance = baseViewHolder.findView(R.id.ll_top_balance);

        TextView tvTopBalanceTips = baseViewHolder.findView(R.id.tv_top_balance_tips);

        RelativeLayout llBalanceContent = baseViewHolder.findView(R.id.ll_balance_content);
        CurrencySymbolView csBalance = baseViewHolder.findView(R.id.cs_balance);
        ImageView ivBalance = baseViewHolder.findView(R.id.iv_balance);

        LinearLayout llExpDate = baseViewHolder.findView(R.id.ll_exp_date);
        TextView tvExpDate1 = baseViewHolder.findView(R.id.tv_exp_date1);
        TextView tvExpDate2 = baseViewHolder.findView(R.id.tv_exp_date2);
        TextView tvExpDate3 = baseViewHolder.findView(R.id.tv_exp_date3);

        ImageView tvIvBgBottom = baseViewHolder.findView(R.id.iv_bottom_bg);

        /*列表操作区域*/
        RelativeLayout relListContent = baseViewHolder.findView(R.id.rel_list_content);

        HorizontalInfiniteCycleViewPager rvList = baseViewHolder.findView(R.id.rv_list);
        Button payButton = baseViewHolder.findView(R.id.btn_pay);
        TextView tvNoOutstandingBillsTips = baseViewHolder.findView(R.id.tv_no_outstanding_bills_tips);


        /*设置国际化*/


        tvPointsTips.setText(IWI18n.getInstance().t("lb_points", "Points:"));

        payButton.setText(IWI18n.getInstance().t("btn_pay_dashboard"));
        /*获取UI配置*/
        ItemDashboardData dashboardData = s.getItemDashboardData();

        // Without dashboard data the icons, the phone-number colour and the white points colour
        // are not set, so those views keep whatever they held before.
        if (dashboardData != null) {

            // Only the first top-up icon is used; its entry object is also stored as the tag of
            // the balance area.
            if (dashboardData.getPagerContent().getProps().getTopUpIcon() != null && dashboardData.getPagerContent().getProps().getTopUpIcon().size() > 0) {
                String topUpIcon = dashboardData.getPagerContent().getProps().getTopUpIcon().get(0).getSrc();
                llBalanceContent.setTag(dashboardData.getPagerContent().getProps().getTopUpIcon().get(0));

                // Loaded at original size in ARGB_8888 with all cache variants kept; unlike the
                // points icon it has no placeholder or error image.
                Glide.with(ivBalance).load(topUpIcon)

                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888)

                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivBalance);
            }

            // The points icon falls back to ic_point_ramadan both while loading and on failure.
            if (dashboardData.getPagerContent().getProps().getPointsIcon() != null && dashboardData.getPagerContent().getProps().getPointsIcon().size() > 0) {
                String pointIcon = dashboardData.getPagerContent().getProps().getPointsIcon().get(0).getSrc();

                llBottomPoints.setTag(dashboardData.getPagerContent().getProps().getPointsIcon().get(0));
                Glide.with(ivPoints).load(pointIcon)

                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(R.drawable.ic_point_ramadan)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_point_ramadan)
                        .into(ivPoints);
            }

            //透明度 最高100
            PagerContent.PropsDTO props = dashboardData.getPagerContent().getProps();
            // Opacity is configured as 0–100 and scaled to 0–1 here, e.g. 60 becomes 0.6f, about
            // 153 of 255 alpha, applied to the parsed phone-number colour.
            tvTopTips.setTextColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getPhoneNumberColor()), props.getPhoneNumberColorOpacity() / 100f));

            //Set Points text color
            tvPoints.setTextColor(IWColorUtil.parseColor("#FFFFFF"));
        }

        //设置Account number
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();

        if (subsDetail != null) {
            tvTopTips.setText(subsDetail.getAccNbr());
            tvNoOutstandingBillsTips.setVisibility(View.GONE);
            AccountBalance accountBalance = s.getAccountBalance();

            // Only a paid flag of exactly "0" takes the balance layout; any other value, including
            // null, takes the bill layout.
            if (TextUtils.equals(subsDetail.getPaidFlag(), "0")) {

                //余额
                llTopBalance.setOnClickListener(null);
                tvTopBalanceTips.setText(IWI18n.getInstance().t("lb_dashboard_balance_tips"));

                tvExpDate1.setText(IWI18n.getInstance().t("lb_dashboard_balance_expires_on"));

                payButton.setVisibility(View.GONE);

                // The balance is shown only when a non-empty formatted balance exists; otherwise
                // "--" is shown and the expiry labels are hidden.
                if (accountBalance != null && accountBalance.getAcctBalance() != null && !StringUtils.isEmpty(accountBalance.getAcctBalance().getFormatBalance())) {

                    //余额的解析
                    csBalance.setVisibility(View.VISIBLE);
                    csBalance.setValue(accountBalance.getAcctBalance().getFormatBalance());

                    String expDate = PropertyDateUtils.getStringByEcarePropertyFormat(accountBalance.getAcctBalance().getExpDate());


                    // INVISIBLE rather than GONE keeps the expiry row's space, so the card height
                    // does not change when there is no expiry date.
                    if (!TextUtils.isEmpty(expDate)) {
                        tvExpDate2.setText(expDate);
                        tvExpDate1.setVisibility(View.VISIBLE);
                        tvExpDate2.setVisibility(View.VISIBLE);

                    } else {
                        tvExpDate2.setText("--");
                        tvExpDate1.setVisibility(View.INVISIBLE);
                        tvExpDate2.setVisibility(View.INVISIBLE);

                    }

                } else {
                    csBalance.setValue("--");
                    csBalance.setVisibility(View.VISIBLE);
                    tvExpDate1.setVisibility(View.INVISIBLE);
                    tvExpDate2.setVisibility(View.INVISIBLE);
                }

            } else {

                // In the bill layout, tapping the amount area opens the same "/mybill/index" page
                // as the pay button.
                llTopBalance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtils.jumpToFragmentPage(getContext(), "/mybill/index");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });


                //belum bayar
                tvTopBalanceTips.setText(IWI18n.getInstance().t("lb_dashboard_bill_amount_due"));
                tvExpDate1.setText(IWI18n.getInstance().t("lb_dashboard_due_by"));
                llBottomPoints.setBackgroundResource(0);
                // Stays hidden until a non-empty due date is found below.
                payButton.setVisibility(View.GONE);

                //账单结果
                BillAcctOweInfoResp billAcctOweInfoResp = s.getBillAcctOweInfoResp();
                if (billAcctOweInfoResp != null) {
                    // Missing owe info, or an opening amount that does not parse, gives 0.0. For
                    // example "0" or null yields 0.0, which leads to the no-outstanding-bills
                    // text.
                    Double amount = billAcctOweInfoResp.getAcctOweInfo() != null
                            ? ParseNumberUtils.parseDouble(billAcctOweInfoResp.getAcctOweInfo().getOpeningAmount(), 0.0)
                            : 0.0;

                    // The amount is compared unboxed to zero, so any non-zero value, negative
                    // included, shows the amount; zero hides it and shows the no-bills message.
                    if (billAcctOweInfoResp.getAcctOweInfo() != null && amount != 0) {

                        tvNoOutstandingBillsTips.setVisibility(View.GONE);


                        // Shows the display string from the response, not the parsed number used
                        // in the check above.
                        csBalance.setValue(billAcctOweInfoResp.getAcctOweInfo().getOpeningAmountDisplay());

                        String due = PropertyDateUtils.getStringByEcarePropertyFormat(billAcctOweInfoResp.getAcctOweInfo().getDueDate());
                        // The pay button appears only when the due date formats to a non-empty
                        // string.
                        if (!TextUtils.isEmpty(due)) {
                            tvExpDate2.setText(due);
                            payButton.setVisibility(View.VISIBLE);
                            tvExpDate1.setVisibility(View.VISIBLE);
                            tvExpDate2.setVisibility(View.VISIBLE);
                        } else {
                            tvExpDate2.setText("--");
                            tvExpDate1.setVisibility(View.INVISIBLE);
                            tvExpDate2.setVisibility(View.INVISIBLE);
                            payButton.setVisibility(View.INVISIBLE);

                        }

                        csBalance.setVisibility(View.VISIBLE);


                    } else {

                        csBalance.setVisibility(View.GONE);
                        tvNoOutstandingBillsTips.setVisibility(View.VISIBLE);
                        tvNoOutstandingBillsTips.setText(IWI18n.getInstance().t("lb_dashboard_no_outstanding_bills"));
                    }

                } else {

                    // No bill response: "--" is shown and the pay button is hidden but keeps its
                    // space.
                    csBalance.setValue("--");
                    csBalance.setVisibility(View.VISIBLE);

                    tvExpDate1.setVisibility(View.INVISIBLE);
                    tvExpDate2.setVisibility(View.INVISIBLE);
                    payButton.setVisibility(View.INVISIBLE);


                }
            }
        } else {


            // Only the number and the expiry labels are reset here; the balance, the pay button
            // and the no-bills text are left as they were.
            tvTopTips.setText("--");
            tvExpDate1.setVisibility(View.INVISIBLE);
            tvExpDate2.setVisibility(View.INVISIBLE);
        }

        // Set on every bind whatever the button's visibility, so it works whenever an earlier
        // branch made it visible.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpToFragmentPage(getContext(), "/mybill/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The subscription popup is anchored to the list area and opens only when there is more
        // than one subscription; the click is tracked in every case.
        llTopTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasMultipleSubs()) {
                    SubsInfoPopupWindowManager popupWindowManager = new SubsInfoPopupWindowManager();
                    popupWindowManager.showDialog(getContext(), relListContent);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        /*常规数据的处理*/
        if (dashboardData != null && dashboardData != null) {
            PagerContent pagerContent = dashboardData.getPagerContent();

            if (pagerContent != null) {

                if (TextUtils.equals("Y", pagerContent.getProps().getShowPoints())) {

                    llBottomPoints.setVisibility(View.VISIBLE);

                    PointResp pointResp = s.getPointResp();
                    if (pointResp != null) {

                        // Usable points are turned into a string and passed through
                        // number2Thousand; without a points response "--" is shown.
                        String point = String.valueOf(pointResp.getUsablePoint());
                        tvPoints.setText(NumberFormatUtil.number2Thousand(point));

                    } else {
                        tvPoints.setText("--");
                    }

                    llBottomPoints.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The points settings are read at tap time from the page content
                            // captured during this bind.
                            PagerContent.PropsDTO.OnPointsSettingBean onPointsSettingBean = pagerContent.getProps().getOnPointsSetting();
                            if (onPointsSettingBean != null) {

                                String onPointsTypeUrl = onPointsSettingBean.getOnPointsTypeUrl();

                                // An empty URL means no navigation; only the click is tracked.
                                if (TextUtils.isEmpty(onPointsTypeUrl)) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                // The type is parsed with 0 as the fallback. Only type 3 turns a
                                // URL that does not start with "http" into a full one, e.g.
                                // "/points" becomes the web base URL plus "/points"; other types
                                // pass the URL unchanged.
                                int onPointsType = ParseNumberUtils.parseInt(onPointsSettingBean.getOnPointsType(), 0);
                                if (onPointsType == 3) {
                                    if (!TextUtils.isEmpty(onPointsTypeUrl) && !onPointsTypeUrl.startsWith("http")) {
                                        //相对地址拼接 web 基础地址
                                        onPointsTypeUrl = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + onPointsTypeUrl;
                                    }
                                }
                                RouterUtils.jumpPageByUrl(getContext(), onPointsType, "", onPointsTypeUrl);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                } else {
                    llBottomPoints.setVisibility(View.GONE);
                }
            }
        }
        // Runs on every bind, so the raw resource is read again each time a card is bound.
        loadConfig();


        /*是否有多个subs的配置*/
        if (hasMultipleSubs()) {


            Drawable drawableSubsSwitch = getContext().getResources().getDrawable(R.drawable.ic_pb_fixed_net_subs_switch);
            if (drawableSubsSwitch != null) {
                drawableSubsSwitch.setBounds(0, 0, drawableSubsSwitch.getMinimumWidth(), drawableSubsSwitch.getMinimumHeight());
                tvTopTips.setCompoundDrawables(null, null, drawableSubsSwitch, null);
            }

        } else {

            tvTopTips.setCompoundDrawables(null, null, null, null);
        }


        /*Adapter的适配*/
        if (s.getDataProgressList() != null) {

            rvList.setVisibility(View.VISIBLE);
            DashBoardTypeFourPagerRamadanAdapter progressViewPagerAdapter = new DashBoardTypeFourPagerRamadanAdapter(getContext(), s.getDataProgressList(), pageCode, pageName, pageVerId, floorName);
            rvList.setAdapter(progressViewPagerAdapter);
            progressViewPagerAdapter.notifyDataSetChanged();
        } else {

            rvList.setVisibility(View.GONE);
        }
    }


    /**
     * True only for two or more subscriptions in the service's current list, which is read again
     * on each call.
     */
    private boolean hasMultipleSubs() {
        return Module.getSubsInfoService().getSubsList().size() > 1;
    }

}
