/*
 * Renders bill summary cards with account and bill identifiers, a billing-period line, and the
 * current amount. Each card also has optional adjustment, dispute and opening-balance rows, an
 * outstanding-amount or fully-paid message, a pie chart of charge shares and a nested list of
 * charge details. convert sets labels from the i18n service and reads the myBill module config to
 * decide download and period display. It then calls the private init helpers, each of which shows
 * or hides its own rows from the entity's raw amount and display string. A 'view more' toggle
 * expands or collapses each card's detail block.
 */
package com.selvizo.mybillv2kit.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.formatter.MyPercentFormatter;
import com.selvizo.repository.billing.bill.entity.response.BillDetailResp;
import com.selvizo.repository.billing.bill.entity.response.BillSummary;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbusiness.propertybean.MyBillBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 账单首页适配器
 */
public class MyBillAdapter extends BaseQuickAdapter<BillSummary, BaseViewHolder> {

    public MyBillAdapter(int layoutResId, List<BillSummary> data) {
        super(layoutResId, data);
    }


    public interface OnUnpaidStateListener {
        /**
         * 是否有待支付账单
         */
        void unPaidState(boolean unpaid);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, BillSummary entity) {
        // The symbol is looked up on every bind and passed to the helpers that prefix amounts with
        // it.
        String currency = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
        LinearLayout llChartBillDetail = (LinearLayout) baseViewHolder.findView(R.id.ll_chart_bill_detail);
        RecyclerView rvDetail = (RecyclerView) baseViewHolder.findView(R.id.rv_detail);
        TextView tvDetailTile = (TextView) baseViewHolder.findView(R.id.tv_detail);
        //账单信息标题
        TextView tvAccountNumberTitle = (TextView) baseViewHolder.findView(R.id.tv_account_number_title);
        TextView tvBillNoTitle = (TextView) baseViewHolder.findView(R.id.tv_bill_no_title);
        TextView tvBillAmountTitle = (TextView) baseViewHolder.findView(R.id.tv_bill_amount_title);
        TextView tvBillDueDateTitle = (TextView) baseViewHolder.findView(R.id.tv_bill_due_date_title);
        //账单月份
        TextView tvBillMonth = (TextView) baseViewHolder.findView(R.id.tv_bill_month);
        //下载账单
        RelativeLayout rlDownload = (RelativeLayout) baseViewHolder.findView(R.id.rl_download);


        tvAccountNumberTitle.setText(IWI18n.getInstance().t("lb_account_number"));
        tvBillNoTitle.setText(IWI18n.getInstance().t("lb_bill_no"));
        tvBillAmountTitle.setText(IWI18n.getInstance().t("lb_bill_amount"));
        tvBillDueDateTitle.setText(IWI18n.getInstance().t("lb_due_date"));




        PieChart pieChart = (PieChart) baseViewHolder.findView(R.id.pie_chart);
        // An empty no-data text keeps the chart blank, instead of showing a message, when
        // initPieCharts leaves it without data.
        pieChart.setNoDataText("");
        pieChart.setUsePercentValues(true);

        LinearLayout llDetail = (LinearLayout) baseViewHolder.findView(R.id.ll_bill_detail);
        // This view is a TextView. It carries the 'view bill' label and shows a right-arrow
        // drawable at its end only when that label is empty.
        TextView ivArrow = baseViewHolder.getView(R.id.iv_arrow);

        //查询模块配置
        MyBillBean myBillBean = IWProperty.t("myBill", MyBillBean.class);

        //查看账单箭头
        String viewBill = IWI18n.getInstance().t("lb_view_bill");
        if (TextUtils.isEmpty(viewBill)) {
            ivArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.wgtres_icon_arrow_right_858585, null), null);
        } else {
            ivArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        // Viewing the bill needs the module flag. With the flag on, the link appears only when the
        // due amount parses above zero, and the fallback is 0, so an unparseable value hides it.
        // INVISIBLE keeps the row's space either way.
        if (myBillBean.isCanDownloadBill()) {//开启查看账单，设置账单可见否？
            rlDownload.setEnabled(true);
            ivArrow.setText(viewBill);
            ivArrow.setVisibility(ParseNumberUtils.parseFloat(entity.getDue(),0f) > 0 ? View.VISIBLE : View.INVISIBLE);//账单大于0应该才显示查看账单
        } else {
            rlDownload.setEnabled(false);
            ivArrow.setVisibility(View.INVISIBLE);
        }
        baseViewHolder.setText(R.id.tv_customer, CEEUserInfoManage.getInstance().getUserName());
        baseViewHolder.setText(R.id.tv_account_number, entity.getAccountNumber());
        //历史图标
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.wgtres_ic_title_black_history);
        // setCompoundDrawables draws nothing unless bounds are set, unlike the WithIntrinsicBounds
        // variant, so the icon is sized here to 16dp square.
        drawable.setBounds(0, 0, AutoSizeUtils.dp2px(getContext(), 16), AutoSizeUtils.dp2px(getContext(), 16));
        tvBillMonth.setCompoundDrawables(drawable, null, null, null);
        tvBillMonth.setCompoundDrawablePadding(AutoSizeUtils.dp2px(getContext(), 4));
        //账期时间处理
        if (TextUtils.equals(myBillBean.getBillingCycleDisplay(), "billingCycle")) {//账期展示方式
            baseViewHolder.setText(R.id.tv_bill_month, PropertyDateUtils.getStringByEcarePropertyFormat(entity.getCycleBeginDate()) + " - " + PropertyDateUtils.getStringByEcarePropertyFormat(entity.getCycleEndDate()));
        } else {
            baseViewHolder.setText(R.id.tv_bill_month, PropertyDateUtils.getStringByEcarePropertyFormat(entity.getEntryDate()));
        }

        // Shows the bill number, falls back to the bill id, and shows an empty string when both
        // are empty.
        baseViewHolder.setText(R.id.tv_bill_no, StringUtils.isEmpty(entity.getBillNumber()) ? (StringUtils.isEmpty(entity.getBillId()) ? "" : entity.getBillId()) : entity.getBillNumber());
        //画饼状图
        initPieCharts(baseViewHolder, entity);
        //本月账单
        initDuePriceShow(baseViewHolder, entity, currency);
        // Each helper writes only its own view ids, so their order does not change the result.
        initAdjustShow(baseViewHolder, entity, currency);
        initDisputeShow(baseViewHolder, entity, currency);
        //上个月账单
        initOpenPriceShow(baseViewHolder, entity, currency);
        initOutstandingAmount(baseViewHolder, entity, currency);
        ///点击查看更多

        baseViewHolder.findView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded state lives only in the detail view's visibility; nothing on the
                // entity records it. The listener is replaced on every bind, so it always refers
                // to this holder's views.
                if (llDetail.getVisibility() == View.GONE) {
                    llDetail.setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.tv_view_more, R.string.retract);
                    baseViewHolder.setImageResource(R.id.iv_more_arrow,R.mipmap.wgtres_icon_viewmore_arrow_up);
                } else {
                    llDetail.setVisibility(View.GONE);
                    baseViewHolder.setText(R.id.tv_view_more, R.string.view_more);
                    baseViewHolder.setImageResource(R.id.iv_more_arrow,R.mipmap.wgtres_icon_viewmore_arrow_down);
                }
                // Reports the click to the Sensors analytics auto-tracker after the toggle has
                // run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // All three detail views start GONE. The check below shows them together only when the
        // details list is non-empty.
        rvDetail.setVisibility(View.GONE);
        tvDetailTile.setVisibility(View.GONE);
        llChartBillDetail.setVisibility(View.GONE);
        //画明细费用列表
        BillDetailAdapter adapterDetail = new BillDetailAdapter(R.layout.wgtpage_item_bill_detail, entity.getDetails());
        rvDetail.setAdapter(adapterDetail);

        if (entity.getDetails() != null && entity.getDetails().size() > 0) {
            rvDetail.setVisibility(View.VISIBLE);
            tvDetailTile.setVisibility(View.VISIBLE);
            llChartBillDetail.setVisibility(View.VISIBLE);
        }else{
            rvDetail.setVisibility(View.GONE);
            tvDetailTile.setVisibility(View.GONE);
            llChartBillDetail.setVisibility(View.GONE);
        }

    }

    //本月账单
    private void initDuePriceShow(BaseViewHolder baseViewHolder, BillSummary entity, String currency) {
        // With no display string, both fields fall back to the literal 0.00. Otherwise the amount
        // field goes through NumberFormatUtil, while the total just prefixes the currency symbol
        // to the raw display string.
        if (StringUtils.isEmpty(entity.getDueDisplay())) {
            baseViewHolder.setText(R.id.tv_bill_amount, NumberFormatUtil.getCurrencyValue(false, "0.00"));
            baseViewHolder.setText(R.id.tv_current_month_total, currency + "0.00");
        } else {
            baseViewHolder.setText(R.id.tv_bill_amount, NumberFormatUtil.getCurrencyValue(false, entity.getDueDisplay()));
            baseViewHolder.setText(R.id.tv_current_month_total, currency + entity.getDueDisplay());
        }
    }

    private void initOpenPriceShow(BaseViewHolder baseViewHolder, BillSummary entity, String currency) {
        // -1 is passed as the fallback, so the row hides only for an empty display string or an
        // amount that parses to exactly 0. For example, display '5.00' with amount '0' hides the
        // row, and display '5.00' with amount '500' shows it.
        long openingAmount = ParseNumberUtils.parseLong(entity.getOpeningAmount(),-1);
        //openingAmount为空或者为0则不显示
        if (StringUtils.isEmpty(entity.getOpeningAmountDisplay()) || openingAmount == 0) {
            baseViewHolder.setGone(R.id.rl_opening_balance, true);
        } else {
            baseViewHolder.setVisible(R.id.rl_opening_balance, true);
            baseViewHolder.setText(R.id.tv_opening_balance, currency + entity.getOpeningAmountDisplay());
        }
    }

    private void initAdjustShow(BaseViewHolder baseViewHolder, BillSummary entity, String currency) {
        // The adjustment row follows the same rule as the opening balance: an empty display or a
        // parsed value of 0 hides it. Hidden rows use GONE, so they take no space.
        long adjustCharge = ParseNumberUtils.parseLong(entity.getAdjustCharge(),-1);
        //adjustCharge为空或者为0则不显示
        if (StringUtils.isEmpty(entity.getAdjustChargeDisplay()) || adjustCharge == 0) {
            baseViewHolder.setGone(R.id.rl_adjustment, true);
        } else {
            baseViewHolder.setVisible(R.id.rl_adjustment, true);
            baseViewHolder.setText(R.id.tv_adjustment, currency + entity.getAdjustChargeDisplay());
        }
    }

    private void initDisputeShow(BaseViewHolder baseViewHolder, BillSummary entity, String currency) {
        // -0 is just 0 in Java. So, unlike the two helpers above, a value that yields the fallback
        // also hides the dispute row.
        long disputeCharge = ParseNumberUtils.parseLong(entity.getDisputeCharge(),-0);
        if (!StringUtils.isEmpty(entity.getDisputeChargeDisplay()) && disputeCharge != 0) {
            baseViewHolder.setVisible(R.id.rl_dispute_charge, true);
            baseViewHolder.setText(R.id.tv_dispute_charge, currency + entity.getDisputeChargeDisplay());
        } else {
            baseViewHolder.setGone(R.id.rl_dispute_charge, true);
        }
    }

    //未用到
    @Deprecated
    private void initOutstandingPriceShow(BaseViewHolder baseViewHolder, BillSummary entity, String currency) {
        if (StringUtils.isEmpty(entity.getUnpayChargeDisplay())) {
            baseViewHolder.setText(R.id.tv_bill_outstanding, R.string.settled);
            baseViewHolder.setTextColor(R.id.tv_bill_outstanding, IWColorUtil.parseColor("#4DBC0D"));//设置字体颜色
            baseViewHolder.setBackgroundResource(R.id.tv_bill_outstanding, R.drawable.wgtres_bg_btn_anomaly);//设置背景图
            baseViewHolder.findView(R.id.tv_bill_outstanding).setPadding(ConvertUtils.dp2px(12), ConvertUtils.dp2px(4), ConvertUtils.dp2px(12), ConvertUtils.dp2px(4));
        } else {
            if (ParseNumberUtils.parseFloat(entity.getUnpayCharge(), 0f) > 0) {
                baseViewHolder.setText(R.id.tv_bill_outstanding, NumberFormatUtil.getCurrencyValue(false, entity.getDueDisplay()));
                baseViewHolder.setTextColor(R.id.tv_bill_outstanding, IWColorUtil.parseColor("#E1290C"));
                //取消该样式
                baseViewHolder.findView(R.id.tv_bill_outstanding).setPadding(0, 0, 0, 0);
                baseViewHolder.setBackgroundColor(R.id.tv_bill_outstanding, 0);
            } else {
                baseViewHolder.setText(R.id.tv_bill_outstanding, R.string.settled);
                baseViewHolder.setTextColor(R.id.tv_bill_outstanding, IWColorUtil.parseColor("#4DBC0D"));//设置字体颜色
                baseViewHolder.setBackgroundResource(R.id.tv_bill_outstanding, R.drawable.wgtres_bg_btn_anomaly);//设置背景图
                baseViewHolder.findView(R.id.tv_bill_outstanding).setPadding(ConvertUtils.dp2px(12), ConvertUtils.dp2px(4), ConvertUtils.dp2px(12), ConvertUtils.dp2px(4));
            }
        }
    }

    private void initOutstandingAmount(BaseViewHolder baseViewHolder, BillSummary entity, String currency) {
        // Labels come from the i18n service, with English defaults when no translation exists. The
        // due-date color comes from a theme token.
        baseViewHolder.setText(R.id.tvOutstandingAmount, IWI18n.getInstance().t("lb_outstanding_amount", "Outstanding Amount"));
        baseViewHolder.setTextColor(R.id.tvBillDueDate, IWToken.tColor("ref-tipBlock-info-textColor"));
        // The fallback here is 0, so a missing or unparseable opening amount counts as paid. In
        // that case both outstanding views hide and the due-date line shows the fully-paid text.
        if ( ParseNumberUtils.parseLong(entity.getOpeningAmount(),0L) == 0) {
            baseViewHolder.setGone(R.id.tvOutstandingAmount, true);
            baseViewHolder.setGone(R.id.tv_bill_outstanding, true);
            baseViewHolder.setGone(R.id.tvBillDueDate, false);
            baseViewHolder.setText(R.id.tvBillDueDate, IWI18n.getInstance().t("lb_bill_fully_paid_off", "This bill is fully paid off."));
        } else {
            baseViewHolder.setGone(R.id.tvOutstandingAmount, false);
            baseViewHolder.setGone(R.id.tv_bill_outstanding, false);
            // The outstanding value shown is the opening-amount display string, formatted by
            // NumberFormatUtil.
            baseViewHolder.setText(R.id.tv_bill_outstanding, NumberFormatUtil.getCurrencyValue(false, entity.getOpeningAmountDisplay()));
            if (TextUtils.isEmpty(entity.getDueDate())) {
                baseViewHolder.setGone(R.id.tvBillDueDate, true);
            } else {
                baseViewHolder.setGone(R.id.tvBillDueDate, false);
                // The formatted due date replaces %s in the template. A translation without %s
                // simply drops the date, because String.format ignores extra arguments.
                String billToBe = IWI18n.getInstance().t("lb_bill_paid_before", "Bill to be paid before %s.");
                baseViewHolder.setText(R.id.tvBillDueDate, String.format(billToBe, PropertyDateUtils.getStringByEcarePropertyFormat(entity.getDueDate())));
            }
        }
    }

    /**
     * 生成饼状图
     */
    private void initPieCharts(BaseViewHolder helper, BillSummary entity) {
        // The chart is styled on every bind: no entry labels or description, a white hole at 58%
        // of the radius, a translucent ring out to 61%, and extra offsets around the drawing area.
        PieChart pieChart = helper.getView(R.id.pie_chart);
        pieChart.setDrawEntryLabels(false);//不显示饼状图上的标签
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);


        ArrayList<PieEntry> list = new ArrayList<>();
        // With no details, or with a total of zero or less below, the method returns before
        // setData, so no new data is given to this chart; a zero total clears the old data first.
        if (entity == null || entity.getDetails() == null || entity.getDetails().size() == 0) {
            return;
        }
        // A color is collected for every detail, including negative ones, so the color list stays
        // aligned index-for-index with the entries built below.
        ArrayList<Integer> colors=new ArrayList();
        long chartSum = 0;
        for (int i = 0; i < entity.getDetails().size(); i++) {
            BillDetailResp.BillDetailListDTO detailListDTO = entity.getDetails().get(i);
            // Only non-negative charges add to the sum; negative charges neither add nor subtract.
            if (detailListDTO.getCharge() >= 0) {
                chartSum += detailListDTO.getCharge();
            }
            colors.add(IWColorUtil.parseColor(detailListDTO.getColor()));
        }

        //费用全部为0时不画饼图
        if(chartSum<=0){
            pieChart.clear();
            return;
        }

        // Each positive charge becomes its share of the sum, and every other charge becomes a zero
        // slice. For example, charges 30, 70 and -5 give a sum of 100 and entries 0.3, 0.7 and 0.
        // Because percent values are enabled, the chart rescales each entry to its fraction of the
        // entry total, which here is already the share.
        for (int i = 0; i < entity.getDetails().size(); i++) {
            BillDetailResp.BillDetailListDTO detailListDTO = entity.getDetails().get(i);
            if (detailListDTO.getCharge() > 0) {
                // The float cast makes this a fractional division. With two whole numbers, 30/100
                // would otherwise truncate to 0.
                list.add(new PieEntry(((float) detailListDTO.getCharge()) / chartSum, detailListDTO.getGlName()));
            } else {
                list.add(new PieEntry(0, detailListDTO.getGlName()));
            }
        }

        // A null label leaves the data set unnamed. Slices get 5dp gaps, a highlighted slice
        // shifts out by 5dp, and values are drawn outside the slices.
        PieDataSet dataSet = new PieDataSet(list, null);
        dataSet.setSliceSpace(5f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(10f);
        data.setValueFormatter(new MyPercentFormatter());
        data.setValueTextColor(Color.BLACK);

        // invalidate forces the recycled chart to redraw with the new data.
        pieChart.setData(data);
        pieChart.invalidate();
    }

    /**
     * Builds a random #RRGGBB string, padding each channel to two upper-case hex digits; for
     * example, 10 becomes 'A' and then '0A'. It retries recursively until the result is not
     * already in colors. Nothing is added to the list, so the caller must record the returned
     * color.
     */
    public String getRandColor(ArrayList<String> colors) {
        Random random = new Random();
        String R, G, B;
        R = Integer.toHexString(random.nextInt(256)).toUpperCase();
        G = Integer.toHexString(random.nextInt(256)).toUpperCase();
        B = Integer.toHexString(random.nextInt(256)).toUpperCase();
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;
        String color = "#" + R + G + B;
        if (colors.contains(color)) {
            return getRandColor(colors);
        }
        return color;
    }

}
