/*
 * Fills one dashboard card in a multi-type list from an ItemDashboardTypeFourFootballData item.
 * convert looks up every child view, styles icons and text colors from the page-builder props,
 * then picks a balance view or a bill-due view from the selected subscription's paid flag. After
 * that it fills the points row, the subscription-switch indicator and the horizontal progress
 * pager. Click listeners and visibilities are set again on each bind, so a recycled holder takes
 * its state from the current item. pageCode is passed on to the pager adapter, and property is
 * rebuilt by loadConfig on every bind.
 */
package com.selvizo.pagerbuild.binder;

import android.graphics.Color;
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
import com.selvizo.pagerbuild.binder.adapter.DashBoardTypeFourPagerFootballAdapter;
import com.selvizo.pagerbuild.uibean.ItemDashboardData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFourFootballData;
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
 * Item binder for the football variant of the type-four dashboard card; getLayoutId supplies the
 * layout and convert binds one item into it.
 */
public class ItemDashBoardTypeFourFootballBinder extends QuickItemBinder<ItemDashboardTypeFourFootballData> {
    /**
     * Replaced with a new Properties instance on every convert through loadConfig; it stays empty
     * if the raw resource cannot be read.
     */
    private Properties property;
    /**
     * Stored once at construction and handed to each DashBoardTypeFourPagerFootballAdapter created
     * in convert.
     */
    private String pageCode;

    public ItemDashBoardTypeFourFootballBinder(String pageCode) {
        this.pageCode = pageCode;
    }

    /**
     * Reads the raw "service" resource into a fresh Properties object. An IOException during
     * loading is only logged, which leaves property empty but not null.
     */
    private void loadConfig() {
        property = new Properties();
        InputStream openRawResource = null;
        try {
            // The stream is opened inside the try so that an open failure reaches the same catch
            // and finally as a load failure.
            openRawResource = Utils.getApp().getResources().openRawResource(R.raw.service);
            property.load(openRawResource);
        } catch (IOException e) {
            LogUtils.d("Upgrade", "no service.properties");
        } finally {
            // Closing in finally releases the stream on both the success path and the failure
            // path; an IOException from close is ignored.
            if (openRawResource != null) {
                try {
                    openRawResource.close();
                } catch (IOException e) {
                }
            }
        }
    }


    /**
     * Binds one item in a fixed order: view lookup, prop styling, the balance or bill section,
     * listeners, points, loadConfig, the switch icon, then the pager. Because holders are reused,
     * each branch sets every visibility and listener it depends on.
     */
    @Override
    public void convert(BaseViewHolder holder, ItemDashboardTypeFourFootballData data) {
        RelativeLayout relContent = holder.findView(R.id.rel_content);
        RelativeLayout relDashboardInfo = holder.findView(R.id.rel_dashboard_info);

        RelativeLayout llTopTips = holder.findView(R.id.ll_top_tips);
        ImageView ivPhone = holder.findView(R.id.iv_phone);
        IWNumberRichTextView tvTopTips = holder.findView(R.id.tv_top_tips);
        ImageView ivChangeSubs = holder.findView(R.id.iv_change_subs);

        LinearLayout llBottomPoints = holder.findView(R.id.ll_bottom_points);
        ImageView ivPoints = holder.findView(R.id.iv_points);
        TextView tvPointsTips = holder.findView(R.id.tv_points_tips);
        TextView tvPoints = holder.findView(R.id.tv_points);
        View line = holder.findView(R.id.line);
        LinearLayout llTopBalance = holder.findView(R.id.ll_top_balance);
        TextView tvTopBalanceTips = holder.findView(R.id.tv_top_balance_tips);
        RelativeLayout llBalanceContent = holder.findView(R.id.ll_balance_content);
        CurrencySymbolView csBalance = holder.findView(R.id.cs_balance);
        ImageView ivBalance = holder.findView(R.id.iv_balance);
        LinearLayout llExpDate = holder.findView(R.id.ll_exp_date);
        TextView tvExpDate1 = holder.findView(R.id.tv_exp_date1);
        TextView tvExpDate2 = holder.findView(R.id.tv_exp_date2);
        TextView tvExpDate3 = holder.findView(R.id.tv_exp_date3);
        ImageView ivBottomBg = holder.findView(R.id.iv_bottom_bg);
        RelativeLayout relListContent = holder.findView(R.id.rel_list_content);
        HorizontalInfiniteCycleViewPager rvList = holder.findView(R.id.rv_list);
        Button btnPay = holder.findView(R.id.btn_pay);
        TextView tvNoOutstandingBillsTips = holder.findView(R.id.tv_no_outstanding_bills_tips);

        // Fixed labels are translated on every bind; the points label falls back to "Points:" when
        // no translation is found.
        tvPointsTips.setText(IWI18n.getInstance().t("lb_points", "Points:"));
        btnPay.setText(IWI18n.getInstance().t("btn_pay_dashboard"));

        ItemDashboardData itemDashboardData = data.getItemDashboardData();
        // This block needs getPagerContent() and getProps() to be non-null, because it
        // dereferences them without checks.
        if(itemDashboardData != null) {
            // Only the first top-up icon is used. Its bean is stored as the tag of the balance
            // container, and its src is loaded into ivBalance.
            if (itemDashboardData.getPagerContent().getProps().getTopUpIcon() != null && itemDashboardData.getPagerContent().getProps().getTopUpIcon().size() > 0) {
                String iconUrl = itemDashboardData.getPagerContent().getProps().getTopUpIcon().get(0).getSrc();
                llBalanceContent.setTag(itemDashboardData.getPagerContent().getProps().getTopUpIcon().get(0));
                // SIZE_ORIGINAL keeps the source pixel size, PREFER_ARGB_8888 asks for
                // full-quality color, and DiskCacheStrategy.ALL caches both the source and the
                // decoded result.
                Glide.with(ivBalance).load(iconUrl).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivBalance);
            }
            if (itemDashboardData.getPagerContent().getProps().getPointsIcon() != null && itemDashboardData.getPagerContent().getProps().getPointsIcon().size() > 0) {
                String iconUrl = itemDashboardData.getPagerContent().getProps().getPointsIcon().get(0).getSrc();
                llBottomPoints.setTag(itemDashboardData.getPagerContent().getProps().getPointsIcon().get(0));
                // The gift drawable appears while loading and again if the load fails, so the
                // points row always shows an icon.
                Glide.with(ivPoints).load(iconUrl).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(R.drawable.ic_gift_white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_gift_white)
                        .into(ivPoints);
            }
            PagerContent.PropsDTO propsDTO = itemDashboardData.getPagerContent().getProps();
            // White is the default when the props give no phone-number color.
            int tvTopTipsTextColor = Color.WHITE;
            if (!TextUtils.isEmpty(propsDTO.getPhoneNumberColor())) {
                tvTopTipsTextColor = IWColorUtil.parseColor(propsDTO.getPhoneNumberColor());
                // The opacity is a percentage turned into a 0–1 alpha fraction; for example, 50
                // becomes 0.5f, which is half opacity applied to the parsed color.
                tvTopTipsTextColor = ColorUtils.setAlphaComponent(tvTopTipsTextColor, propsDTO.getPhoneNumberColorOpacity() / 100.0f);
            }
            tvTopTips.setTextColor(tvTopTipsTextColor);
            tvPoints.setTextColor(IWColorUtil.parseColor("#FFFFFF"));
        }


        // The currently selected subscription decides which section is filled; when it is null,
        // the header shows "--".
        SubsDetail selectionSubs = Module.getSubsInfoService().getSelectionSubs();
        if (selectionSubs != null) {
            tvTopTips.setText(selectionSubs.getAccNbr());

            // Hidden by default; only the bill branch turns it back on, when nothing is owed.
            tvNoOutstandingBillsTips.setVisibility(View.GONE);

            AccountBalance accountBalance = data.getAccountBalance();

            // A paid flag of exactly "0" shows balance and expiry. Any other value, including
            // null, shows the amount due and the due date.
            if (TextUtils.equals(selectionSubs.getPaidFlag(), "0")) {
                // Clears a bill listener that a recycled holder may still carry from an earlier
                // bind.
                llTopBalance.setOnClickListener(null);
                tvTopBalanceTips.setText(IWI18n.getInstance().t("lb_dashboard_balance_tips"));
                tvExpDate1.setText(IWI18n.getInstance().t("lb_dashboard_balance_expires_on"));
                llBottomPoints.setBackgroundResource(R.drawable.bg_point_football);
                btnPay.setVisibility(View.GONE);
                // Balance is shown only when a non-empty formatted balance exists; otherwise "--"
                // is shown and the expiry fields are hidden.
                if(accountBalance != null && accountBalance.getAcctBalance() != null && !StringUtils.isEmpty(accountBalance.getAcctBalance().getFormatBalance())) {
                    csBalance.setVisibility(View.VISIBLE);
                    csBalance.setValue(accountBalance.getAcctBalance().getFormatBalance());

                    String expDate = PropertyDateUtils.getStringByEcarePropertyFormat(accountBalance.getAcctBalance().getExpDate());
                    if (!TextUtils.isEmpty(expDate)) {
                        tvExpDate2.setText(expDate);
                        tvExpDate1.setVisibility(View.VISIBLE);
                        tvExpDate2.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the expiry row's space, so the layout
                        // does not shift.
                        tvExpDate2.setText("--");
                        tvExpDate1.setVisibility(View.INVISIBLE);
                        tvExpDate2.setVisibility(View.INVISIBLE);
                    }
                }else {
                    csBalance.setValue("--");
                    csBalance.setVisibility(View.VISIBLE);
                    tvExpDate1.setVisibility(View.INVISIBLE);
                    tvExpDate2.setVisibility(View.INVISIBLE);
                }
            } else {
                // In the bill branch, tapping the balance area opens the bill page, the same route
                // the pay button uses.
                llTopBalance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtils.jumpToFragmentPage(getContext(), "/mybill/index");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                tvTopBalanceTips.setText(IWI18n.getInstance().t("lb_dashboard_bill_amount_due"));
                tvExpDate1.setText(IWI18n.getInstance().t("lb_dashboard_due_by"));
                // Resource 0 removes the points background that the balance branch sets.
                llBottomPoints.setBackgroundResource(0);
                btnPay.setVisibility(View.GONE);
                BillAcctOweInfoResp billAcctOweInfoResp = data.getBillAcctOweInfoResp();
                if (billAcctOweInfoResp != null) {
                    // The opening amount is parsed with 0 as the fallback, so a missing owe-info,
                    // "0" or an unparseable string all count as nothing owed; "12.50" gives 12.5
                    // and shows the amount.
                    Double amountObj = billAcctOweInfoResp.getAcctOweInfo() != null
                            ? ParseNumberUtils.parseDouble(billAcctOweInfoResp.getAcctOweInfo().getOpeningAmount(), 0d) : 0d;
                    // The comparison unboxes amountObj; any non-zero value, negative included,
                    // takes the amount-due path.
                    if (billAcctOweInfoResp.getAcctOweInfo() != null && amountObj != 0) {
                        tvNoOutstandingBillsTips.setVisibility(View.GONE);

                        // The display string from the response is shown as is, not the parsed
                        // number.
                        csBalance.setValue(billAcctOweInfoResp.getAcctOweInfo().getOpeningAmountDisplay());

                        String expDate = PropertyDateUtils.getStringByEcarePropertyFormat(billAcctOweInfoResp.getAcctOweInfo().getDueDate());
                        if (!TextUtils.isEmpty(expDate)) {
                            tvExpDate2.setText(expDate);
                            // The pay button appears only when the due date formats to a non-empty
                            // string.
                            btnPay.setVisibility(View.VISIBLE);
                            tvExpDate1.setVisibility(View.VISIBLE);
                            tvExpDate2.setVisibility(View.VISIBLE);
                        } else {
                            tvExpDate2.setText("--");
                            tvExpDate1.setVisibility(View.INVISIBLE);
                            tvExpDate2.setVisibility(View.INVISIBLE);
                            btnPay.setVisibility(View.INVISIBLE);
                        }
                        csBalance.setVisibility(View.VISIBLE);
                    } else {
                        // GONE gives up the amount's space so the no-outstanding-bills text can
                        // take it.
                        csBalance.setVisibility(View.GONE);
                        tvNoOutstandingBillsTips.setVisibility(View.VISIBLE);
                        tvNoOutstandingBillsTips.setText(IWI18n.getInstance().t("lb_dashboard_no_outstanding_bills"));
                    }
                } else {
                    // With no bill response at all, a placeholder amount is shown and the date and
                    // pay button are hidden.
                    csBalance.setValue("--");
                    csBalance.setVisibility(View.VISIBLE);
                    tvExpDate1.setVisibility(View.INVISIBLE);
                    tvExpDate2.setVisibility(View.INVISIBLE);
                    btnPay.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            tvTopTips.setText("--");
            tvExpDate1.setVisibility(View.INVISIBLE);
            tvExpDate2.setVisibility(View.INVISIBLE);
        }

        // Set on every bind whatever the button's visibility, so it works whenever a branch shows
        // it.
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpToFragmentPage(getContext(), "/mybill/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The subscription popup, anchored on relListContent, opens only when there is more than
        // one subscription; otherwise the tap is only tracked.
        llTopTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasMultipleSubs()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SubsInfoPopupWindowManager subsInfoPopupWindowManager = new SubsInfoPopupWindowManager();
                subsInfoPopupWindowManager.showDialog(getContext(), relListContent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (itemDashboardData != null) {
            PagerContent pagerContent = itemDashboardData.getPagerContent();
            if (pagerContent != null) {
                // Points are shown only for an exact "Y"; any other value, including null, hides
                // the row.
                if (TextUtils.equals("Y", pagerContent.getProps().getShowPoints())) {
                    llBottomPoints.setVisibility(View.VISIBLE);
                    PointResp pointResp = data.getPointResp();
                    if (pointResp != null) {
                        // usablePoint is turned into a string before it is passed to
                        // number2Thousand for formatting.
                        tvPoints.setText(NumberFormatUtil.number2Thousand(pointResp.getUsablePoint() + ""));
                    } else {
                        tvPoints.setText("--");
                    }

                    llBottomPoints.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The points setting is read when the row is tapped, from the
                            // pagerContent captured at bind time.
                            PagerContent.PropsDTO.OnPointsSettingBean onPointsSetting = pagerContent.getProps().getOnPointsSetting();
                            if (onPointsSetting != null) {
                                String onPointsTypeUrl = onPointsSetting.getOnPointsTypeUrl();
                                // An unparseable or missing type becomes 0.
                                int onPointsType = ParseNumberUtils.parseInt(onPointsSetting.getOnPointsType(), 0);
                                // relative web paths are resolved against the ecare web base url
                                if (onPointsType == 3 && !TextUtils.isEmpty(onPointsTypeUrl) && !onPointsTypeUrl.startsWith("http")) {
                                    String ecareWebUrl = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl();
                                    onPointsTypeUrl = ecareWebUrl + onPointsTypeUrl;
                                }
                                // No extra data is sent with points navigation.
                                String extData = "";
                                RouterUtils.jumpPageByUrl(getContext(), onPointsType, extData, onPointsTypeUrl);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                } else {
                    llBottomPoints.setVisibility(View.GONE);
                }
            }
        }

        // Runs on every bind and replaces property each time.
        loadConfig();

        // With more than one subscription, a switch icon is drawn to the right of the number; with
        // zero or one, the icon is cleared, which also resets recycled holders.
        if(hasMultipleSubs()){
            Drawable img_change_subs = getContext().getResources().getDrawable(R.drawable.ic_pb_fixed_net_subs_switch);
            if(img_change_subs != null){
                // setCompoundDrawables draws nothing unless the drawable has bounds, so its
                // minimum size is applied first.
                img_change_subs.setBounds(0, 0, img_change_subs.getMinimumWidth(), img_change_subs.getMinimumHeight());
                tvTopTips.setCompoundDrawables(null, null, img_change_subs, null);
            }
        }else{
            tvTopTips.setCompoundDrawables(null, null, null, null);
        }

        // A new adapter is built on each bind from the current progress list; with a null list the
        // pager is hidden.
        if(data.getDataProgressList()!= null){
            rvList.setVisibility(View.VISIBLE);
            DashBoardTypeFourPagerFootballAdapter adapter = new DashBoardTypeFourPagerFootballAdapter(getContext(), data.getDataProgressList(), pageCode);
            rvList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else{
            rvList.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the subscription list holds two or more entries. It is read fresh on each
     * call, so every bind and every header tap sees the current list.
     */
    private boolean hasMultipleSubs() {
        return Module.getSubsInfoService().getSubsList().size() > 1;
    }

    @Override
    public int getLayoutId() {
        // The layout that convert's view ids are looked up in.
        return R.layout.item_view_dashboard_typefour_normal_football;
    }
}
