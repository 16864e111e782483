/*
 * Binds one dashboard card in a multi-type list. It reads the currently selected subscription from
 * the subs service and shows one of two views: a balance with its expiry, or an amount due with a
 * due date and pay button. It can also show a points row and a cycling pager of progress items.
 * Page-builder props in the item data supply icon URLs, colors and the points click target. Click
 * handlers open the bill page, the configured points link, or a subscription picker popup when the
 * user has more than one subscription.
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
import com.selvizo.pagerbuild.binder.adapter.DashBoardTypeFourPagerChristmasAdapter;
import com.selvizo.pagerbuild.uibean.ItemDashboardData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFourChristmasData;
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

public class ItemDashBoardTypeFourChristmasBinder extends QuickItemBinder<ItemDashboardTypeFourChristmasData> {
    /**
     * Replaced with a fresh instance by loadConfig on every bind.
     */
    private Properties property;
    /**
     * Page identifiers kept only to pass to the pager adapter built in convert.
     */
    private String pageCode;
    private String pageName;
    private long pageVerId;
    private String floorName;

    public ItemDashBoardTypeFourChristmasBinder(String pageCode, String pageName, long pageVerId, String floorName){
        this.pageCode = pageCode;
        this.pageVerId = pageVerId;
        this.pageName = pageName;
        this.floorName = floorName;
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for every row bound by this binder.
        return R.layout.item_view_dashboard_typefour_normal_christmas;
    }

    /**
     * Loads the raw resource into a new Properties object. On IOException it logs and leaves the
     * object empty, and a failure while closing the stream is ignored.
     */
    private void loadConfig () {
        property = new Properties();
        InputStream in = null;
        try {
            in = Utils.getApp().getResources().openRawResource(R.raw.service);
            property.load(in);
        } catch (IOException e) {
            LogUtils.d("Upgrade", "no service.properties");
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemDashboardTypeFourChristmasData data) {
        RelativeLayout relContent = baseViewHolder.findView(R.id.rel_content);
        RelativeLayout relDashboardInfo = baseViewHolder.findView(R.id.rel_dashboard_info);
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
        ImageView ivBottomBg = baseViewHolder.findView(R.id.iv_bottom_bg);
        RelativeLayout relListContent = baseViewHolder.findView(R.id.rel_list_content);
        HorizontalInfiniteCycleViewPager rvList = baseViewHolder.findView(R.id.rv_list);
        Button btnPay = baseViewHolder.findView(R.id.btn_pay);
        TextView tvNoOutstandingBillsTips = baseViewHolder.findView(R.id.tv_no_outstanding_bills_tips);

        // 配置多语言
        tvPointsTips.setText(IWI18n.getInstance().t("lb_points", "Points:"));
        btnPay.setText(IWI18n.getInstance().t("btn_pay_dashboard"));

        ItemDashboardData itemDashboardData = data.getItemDashboardData();
        if (itemDashboardData != null) {
            // Assumes getPagerContent() and getProps() are non-null once the item data exists.
            // Only the first top-up icon is used, and the icon object is stored as the tag of the
            // balance container.
            if(itemDashboardData.getPagerContent().getProps().getTopUpIcon() != null && itemDashboardData.getPagerContent().getProps().getTopUpIcon().size() > 0) {
                String url = itemDashboardData.getPagerContent().getProps().getTopUpIcon().get(0).getSrc();
                llBalanceContent.setTag(itemDashboardData.getPagerContent().getProps().getTopUpIcon().get(0));
                // Decodes at the source size in ARGB_8888 and caches both source and transformed
                // images on disk.
                Glide.with(ivBalance).load(url)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivBalance);
            }

            // Unlike the balance icon, the points icon shows the gift drawable while loading and
            // when loading fails.
            if(itemDashboardData.getPagerContent().getProps().getPointsIcon() != null && itemDashboardData.getPagerContent().getProps().getPointsIcon().size() > 0) {
                String url = itemDashboardData.getPagerContent().getProps().getPointsIcon().get(0).getSrc();
                llBottomPoints.setTag(itemDashboardData.getPagerContent().getProps().getPointsIcon().get(0));
                Glide.with(ivPoints).load(url)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(R.drawable.ic_gift_white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_gift_white)
                        .into(ivPoints);
            }
            ColorUtils.setAlphaComponent(IWColorUtil.parseColor(itemDashboardData.getPagerContent().getProps().getPhoneNumberBgColor()),
                itemDashboardData.getPagerContent().getProps().getPhoneNumberBgColorOpacity() / 100f);

            PagerContent.PropsDTO props = itemDashboardData.getPagerContent().getProps();
            ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getBalanceColor()),
                    (float) props.getBalanceColorOpacity() / 100f);
            ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getBalanceColor()),
                    (float) props.getBalanceColorOpacity() / 100f);

            // Opacity is a percentage scaled to 0..1 before being applied as alpha. For example,
            // 50 becomes 0.5, which is roughly half-transparent.
            int tvPhoneColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getPhoneNumberColor()),
                    (float) props.getPhoneNumberColorOpacity() / 100f);

            ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getPointsColor()),
                    (float) props.getPointsColorOpacity() / 100f);

            tvTopTips.setTextColor(tvPhoneColor);
            // Points text is always white, whatever the props say.
            tvPoints.setTextColor(IWColorUtil.parseColor("#FFFFFF"));
        }

        // The subscription comes from a global service, not the item, so the card follows the
        // user's current selection.
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
        if (subsDetail != null) {
            tvTopTips.setText(subsDetail.getAccNbr());
            tvNoOutstandingBillsTips.setVisibility(View.GONE);
            AccountBalance balance = data.getAccountBalance();
            // A paid flag of "0" selects the balance view. Any other value, including null,
            // selects the amount-due view.
            if (TextUtils.equals(subsDetail.getPaidFlag(), "0")) {
                // Clears a listener that an earlier bind of the amount-due branch may have left on
                // this reused view.
                llTopBalance.setOnClickListener(null);
                tvTopBalanceTips.setText(IWI18n.getInstance().t("lb_dashboard_balance_tips"));
                tvExpDate1.setText(IWI18n.getInstance().t("lb_dashboard_balance_expires_on"));
                btnPay.setVisibility(View.GONE);
                // Needs a non-empty formatted balance; otherwise the "--" placeholder is shown
                // instead.
                if (balance != null && balance.getAcctBalance() != null && !StringUtils.isEmpty(balance.getAcctBalance().getFormatBalance())) {
                    csBalance.setVisibility(View.VISIBLE);
                    csBalance.setValue(balance.getAcctBalance().getFormatBalance());
                    String expDate = PropertyDateUtils.getStringByEcarePropertyFormat(balance.getAcctBalance().getExpDate());
                    if (!TextUtils.isEmpty(expDate)) {
                        tvExpDate2.setText(expDate);
                        tvExpDate1.setVisibility(View.VISIBLE);
                        tvExpDate2.setVisibility(View.VISIBLE);
                    } else {
                        tvExpDate2.setText("--");
                        // INVISIBLE rather than GONE keeps the space reserved, so the rest of the
                        // card does not shift.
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
                // In this branch, tapping the amount row opens the bill page, the same target as
                // the pay button.
                llTopBalance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtils.jumpToFragmentPage(getContext(), "/mybill/index");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                tvTopBalanceTips.setText(IWI18n.getInstance().t("lb_dashboard_bill_amount_due"));
                tvExpDate1.setText(IWI18n.getInstance().t("lb_dashboard_due_by"));
                // Removes the points row background only in the amount-due branch.
                llBottomPoints.setBackgroundResource(0);
                btnPay.setVisibility(View.GONE);

                BillAcctOweInfoResp balanceResp = data.getBillAcctOweInfoResp();
                if (balanceResp != null ) {
                    // Defaults to 0 when owe info is missing or the amount does not parse. An
                    // opening amount of "0.00" therefore takes the "no outstanding bills" path.
                    double openAmount = balanceResp.getAcctOweInfo() != null
                            ? ParseNumberUtils.parseDouble(balanceResp.getAcctOweInfo().getOpeningAmount(), 0) : 0;
                    if(balanceResp.getAcctOweInfo() != null && openAmount != 0){
                        tvNoOutstandingBillsTips.setVisibility(View.GONE);
                        // Shows the server's display string, not the parsed number.
                        csBalance.setValue(balanceResp.getAcctOweInfo().getOpeningAmountDisplay());
                        String expDate = PropertyDateUtils.getStringByEcarePropertyFormat(balanceResp.getAcctOweInfo().getDueDate());

                        if(!TextUtils.isEmpty(expDate)){
                            tvExpDate2.setText(expDate);
                            // The pay button appears only when the due date formats to a non-empty
                            // string.
                            btnPay.setVisibility(View.VISIBLE);
                            tvExpDate1.setVisibility(View.VISIBLE);
                            tvExpDate2.setVisibility(View.VISIBLE);
                        }else{
                            tvExpDate2.setText("--");
                            tvExpDate1.setVisibility(View.INVISIBLE);
                            tvExpDate2.setVisibility(View.INVISIBLE);
                            btnPay.setVisibility(View.INVISIBLE);
                        }
                        csBalance.setVisibility(View.VISIBLE);
                    } else {
                        // Hides the amount entirely and shows the localized "no outstanding bills"
                        // text in its place.
                        csBalance.setVisibility(View.GONE);
                        tvNoOutstandingBillsTips.setVisibility(View.VISIBLE);
                        tvNoOutstandingBillsTips.setText(IWI18n.getInstance().t("lb_dashboard_no_outstanding_bills"));
                    }

                } else {
                    // With no bill response at all, the card shows "--" and hides the date labels
                    // and the pay button.
                    csBalance.setValue("--");
                    csBalance.setVisibility(View.VISIBLE);
                    tvExpDate1.setVisibility(View.INVISIBLE);
                    tvExpDate2.setVisibility(View.INVISIBLE);
                    btnPay.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // With no selected subscription, the number shows "--" and the date labels are hidden.
            tvTopTips.setText("--");
            tvExpDate1.setVisibility(View.INVISIBLE);
            tvExpDate2.setVisibility(View.INVISIBLE);
        }

        // Always routes to the bill page; it is only visible in the amount-due branch.
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpToFragmentPage(getContext(), "/mybill/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llTopTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With one or no subscriptions, the tap is tracked but opens nothing.
                if(!hasMultipleSubs()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                SubsInfoPopupWindowManager subsInfoPopupWindowManager = new SubsInfoPopupWindowManager();
                // The picker popup is anchored to the list container.
                subsInfoPopupWindowManager.showDialog(getContext(), relListContent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if(itemDashboardData != null && itemDashboardData != null){
            PagerContent data1 = itemDashboardData.getPagerContent();
            if (data1 != null) {
                // The points row shows only when showPoints is exactly "Y". If the item data is
                // null, this block is skipped and the row keeps its previous visibility.
                if(TextUtils.equals("Y", data1.getProps().getShowPoints())){
                    llBottomPoints.setVisibility(View.VISIBLE);
                    
                    PointResp pointResp = data.getPointResp();
                    if(pointResp != null){
                        // The usable points value is turned into a string and grouped by
                        // number2Thousand. A missing points response shows "--".
                        tvPoints.setText(NumberFormatUtil.number2Thousand(pointResp.getUsablePoint() + ""));
                    }else{
                        tvPoints.setText("--");
                    }

                    llBottomPoints.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Settings are read at click time from the PagerContent captured at
                            // bind time.
                            PagerContent.PropsDTO.OnPointsSettingBean onClickSet = data1.getProps().getOnPointsSetting();
                            if(onClickSet != null){
                                String url = onClickSet.getOnPointsTypeUrl();
                                // An unparsable or missing type becomes 0.
                                int type = ParseNumberUtils.parseInt(onClickSet.getOnPointsType(), 0);
                                // relative links of type 3 are resolved against the web base url
                                if( type == 3){
                                    // A type-3 URL such as "/points" is prefixed with the web base
                                    // URL. URLs starting with "http" (including "https") are left
                                    // as they are.
                                    if(!TextUtils.isEmpty(url) && !url.startsWith("http")){
                                        url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + url;
                                    }
                                }
                                // For types other than 3, the URL is passed through unchanged.
                                RouterUtils.jumpPageByUrl(getContext(), type, "", url);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }else {
                    llBottomPoints.setVisibility(View.GONE);
                }
            }

        }

        // Reloads the raw properties on every bind.
        loadConfig();

        // A switch icon is added to the right of the number only when more than one subscription
        // exists.
        if(hasMultipleSubs()){
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_pb_fixed_net_subs_switch);
            if(drawable != null) {
                // setCompoundDrawables uses the drawable's own bounds, so they must be set first
                // or the icon may not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTopTips.setCompoundDrawables(null, null, drawable, null);
            }
        }else{
            // Clears an icon that may remain from a previous bind of this reused view.
            tvTopTips.setCompoundDrawables(null, null, null, null);
        }

        // Only a null list hides the pager; an empty list still shows it. A new adapter is created
        // on every bind.
        if(data.getDataProgressList() != null){
            rvList.setVisibility(View.VISIBLE);
            DashBoardTypeFourPagerChristmasAdapter pagerAdapter = new DashBoardTypeFourPagerChristmasAdapter(getContext(), data.getDataProgressList(), pageCode, pageName, pageVerId, floorName);
            rvList.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
        }else{
            rvList.setVisibility(View.GONE);
        }
    }

    /**
     * Assumes the subs list is non-null. For example, two subscriptions returns true and one
     * returns false.
     */
    private boolean hasMultipleSubs() {
        return Module.getSubsInfoService().getSubsList().size() > 1;
    }
}
