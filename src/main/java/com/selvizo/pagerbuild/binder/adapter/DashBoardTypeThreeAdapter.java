/*
 * Fills each dashboard cell with an arc progress ring, a value line, a total line and a title, and
 * keeps the page fields it needs for click reporting. convert first aligns the cell by its list
 * position and takes text and ring colours from the entry's info and props. It then sets the texts
 * and ring fill from the entry's balance detail, in one of three cases: unlimited, limited with a
 * positive balance, or no or zero balance, which shows an underlined buy prompt. Each click on the
 * ring reports a trace event, then opens the login page, the entry's link or the purchase page.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagerbuild.uibean.DashBoardDataBean;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeThreeData;
import com.selvizo.pagerbuild.widgets.ColorArcProgressBar;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.selvizo.service.i18.IWI18n;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class DashBoardTypeThreeAdapter extends BaseQuickAdapter<DashBoardDataBean, BaseViewHolder> {

    private String pageCode;
    private String pageName;
    private long pageVerId;//版本编码
    private String floorName;//板块名称
    private ItemDashboardTypeThreeData itemData;

    public ItemDashboardTypeThreeData getItemData() {
        return itemData;
    }

    public void setItemData(ItemDashboardTypeThreeData itemData) {
        this.itemData = itemData;
    }

    /**
     * The four page fields are captured here and read by every cell's click listener to build its
     * trace event.
     */
    public DashBoardTypeThreeAdapter(List<DashBoardDataBean> dashBoardDataBeans, String pageCode, String pageName, long pageVerId, String floorName) {
        super(R.layout.item_home_dashboard_typethree_summary, dashBoardDataBeans);
        this.pageCode = pageCode;
        this.pageName = pageName;
        this.pageVerId = pageVerId;
        this.floorName = floorName;
    }

    @Override
    protected void convert(BaseViewHolder helper, DashBoardDataBean item) {
        ColorArcProgressBar progressBar = helper.findView(R.id.circle_pb);
        TextView tvValue = helper.findView(R.id.tv_value);
        TextView tvTotal = helper.findView(R.id.tv_total);
        TextView tvTitle = helper.findView(R.id.tv_title);
        RelativeLayout rel_content = helper.findView(R.id.rel_content);
        // The height is 93dp converted to pixels by the ring's own helper. It is set on each bind
        // because views are recycled.
        rel_content.getLayoutParams().height = progressBar.dipToPx(93.0f);
        // Positions 0, 1 and 2 get start, center and end alignment. Any other position keeps
        // whatever gravity the recycled view last had.
        int position = getItemPosition(item);
        if (position == 0) {
            //left
            rel_content.setGravity(Gravity.START);
        } else if (position == 1) {
            rel_content.setGravity(Gravity.CENTER);
        } else if (position == 2) {
            // right
            rel_content.setGravity(Gravity.END);
        }

        progressBar.setDiameter(88);
        tvTitle.setText(item.getInfo().getValue());
        // These defaults apply when props or info is missing: full alpha, fixed text colours, and
        // null ring colour strings with zero opacity.
        float buyTextStrAlpha = 1.0f;
        int titleColor = IWColorUtil.parseColor("#242424");
        int buyNowtextColor = IWColorUtil.parseColor("#0077A6");
        int currentValueTextColor = IWColorUtil.parseColor("#242424");
        String unusedColorStr = null;
        int unusedColorAlpha = 0;
        String usedColorStr = null;
        int usedColorAlpha = 0;
        PagerContent.PropsDTO props = item.getPropsDTO();
        if (props != null && item.getInfo() != null) {
            currentValueTextColor = IWColorUtil.parseColor(item.getInfo().getTitleColor());
            // Opacities are stored as percentages, so 60 becomes an alpha of 0.6f.
            buyTextStrAlpha = item.getInfo().getTitleColorOpacity() / 100f;
            unusedColorStr = item.getInfo().getHighlightColor();
            unusedColorAlpha = item.getInfo().getHighlightColorOpacity();
            usedColorStr = item.getInfo().getBottomColor();
            usedColorAlpha = item.getInfo().getBottomColorOpacity();
            // The buy colour replaces the default only when it is non-empty, and its opacity is
            // scaled by 100 in the same way.
            if (!TextUtils.isEmpty(props.getBuyColor())) {
                buyNowtextColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getBuyColor()), props.getBuyColorOpacity() / 100f);
            }
        }
        // The highlight colour fills all three colour stops, so the progress arc is one flat
        // colour. The track behind it uses the bottom colour.
        int startColor = IWColorUtil.parseColorOpacity(unusedColorStr, unusedColorAlpha);
        progressBar.setClockWise(false);
        progressBar.setColors(
                startColor,
                startColor,
                startColor,
                unusedColorAlpha
        );
        progressBar.setBackColor(
                IWColorUtil.parseColorOpacity(usedColorStr, usedColorAlpha),
                usedColorAlpha);
        // Redraws the ring so the new colours show on a recycled view.
        progressBar.invalidate();
        //设置字体颜色
        tvValue.setTextColor(ColorUtils.setAlphaComponent(currentValueTextColor, buyTextStrAlpha));
        tvTotal.setTextColor(ColorUtils.setAlphaComponent(currentValueTextColor, buyTextStrAlpha));
        tvTitle.setTextColor(ColorUtils.setAlphaComponent(currentValueTextColor, buyTextStrAlpha));
        final BalanceDetail balanceDetail = item.getBalanceDetail();
        String buyNowtext = IWI18n.getInstance().t("lb_buy_now", "Buy Now");

        if (balanceDetail != null) {
            String valueText = IWI18n.getInstance().t("lb_none");
            SpannableString totalValueText;
            // A null balance is treated like zero, so it falls to the buy-prompt case below.
            if (balanceDetail.getRealBalance() != null && balanceDetail.getRealBalance() > 0) {
                // When the unlimited flag is "Y" and the balance is positive, the value reads
                // "Unlimit" and the total becomes the underlined buy prompt in the buy colour.
                if (TextUtils.equals(balanceDetail.getUnlimitedFlag(), "Y")) {
                    //无限量
                    totalValueText = new SpannableString(buyNowtext);
                    totalValueText.setSpan(new UnderlineSpan(), 0, buyNowtext.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    valueText = IWI18n.getInstance().t("lb_unlimit_uppercase", "Unlimit");
                    tvValue.setTextColor(ColorUtils.setAlphaComponent(currentValueTextColor, buyTextStrAlpha));
                    tvTotal.setTextColor(buyNowtextColor);
                } else {
                    //限量
                    tvTotal.setTextColor(titleColor);
                    valueText = balanceDetail.getFormatRealBalance();
                    tvValue.setTextColor(IWColorUtil.parseColorOpacity(unusedColorStr, unusedColorAlpha));
                    //总量
                    final SpannableString grossBalanceStr =
                            new SpannableString(
                                    IWI18n.getInstance().t("lb_of") + " " + balanceDetail.getFormatGrossBalance()
                                            + balanceDetail.getFormatGrossBalanceUnitName());
                    totalValueText = grossBalanceStr;
                }
            } else {
                //当前值为0的时候，显示buy now
                totalValueText = new SpannableString(buyNowtext);
                totalValueText.setSpan(new UnderlineSpan(), 0, buyNowtext.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvValue.setTextColor(ColorUtils.setAlphaComponent(currentValueTextColor, buyTextStrAlpha));
                tvTotal.setTextColor(buyNowtextColor);
            }
            //设置内容
            tvValue.setText(valueText);
            tvTotal.setText(totalValueText);
            // An unlimited flag fills the ring to 100 whatever the balance is. Otherwise the fill
            // is remaining over gross, and a gross of zero or below gives an empty ring.
            if (!TextUtils.isEmpty(balanceDetail.getUnlimitedFlag())
                    && TextUtils.equals(balanceDetail.getUnlimitedFlag(), "Y")) {
                //无限量
                progressBar.setCurrentValues(100f);
            } else if (balanceDetail.getRealBalance() != null && balanceDetail.getGrossBalance() != null && balanceDetail.getGrossBalance() > 0) {
                //设置比例
                BigDecimal bigDecimalRealBalance1 = new BigDecimal(balanceDetail.getRealBalance()).setScale(2, RoundingMode.HALF_UP);
                BigDecimal bigDecimalRealBalance2 = new BigDecimal(balanceDetail.getGrossBalance()).setScale(2, RoundingMode.HALF_UP);
                BigDecimal resultF = bigDecimalRealBalance1.divide(bigDecimalRealBalance2, 2, RoundingMode.HALF_UP);
                float proValue = ParseNumberUtils.parseFloat(resultF.toString(), 0);
                proValue = proValue * 100;
                // A negative ratio, from a negative balance, is set to 0.
                if (proValue > 0) {
                    progressBar.setCurrentValues(proValue);
                } else {
                    progressBar.setCurrentValues(0);
                }
            } else {
                //比例为0，不显示
                progressBar.setCurrentValues(0);
            }
        } else {
            // With no balance detail at all, the value keeps its baseline colour and shows the
            // "lb_none" text, the total is the buy prompt, and the ring is empty.
            String valueText = IWI18n.getInstance().t("lb_none");
            SpannableString totalValueText = new SpannableString(buyNowtext);
            totalValueText.setSpan(new UnderlineSpan(), 0, buyNowtext.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvValue.setText(valueText);
            tvTotal.setTextColor(buyNowtextColor);
            tvTotal.setText(totalValueText);
            progressBar.setCurrentValues(0);
        }
        // A new listener is set on every bind and replaces the one left on a recycled view. It
        // captures this entry's balance detail.
        progressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击数据上报
                EventTraceData clpEventDataBean = (new EventTraceData()).initPbClpTrace(pageCode, pageName, pageVerId, floorName).setEventName("DashboardClick");
                IWEventTrace.getInstance().trace(clpEventDataBean);
                //判断是否登录
                if (!CEEUserInfoManage.getInstance().isLogin()) {
                    //未登录
                    RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
                    // The analytics hook is called before each return, so every click path is
                    // reported.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (balanceDetail != null) {
                    //返回数据不为空，有值并且大于0有限量，否则充值
                    if (balanceDetail.getRealBalance() != null && balanceDetail.getRealBalance() > 0) {
                        RouterUtils.jumpPageByUrl(getContext(), 1,
                                item.getInfo().getLink());
                    } else {
                        //跳转余额充值
                        RouterUtils.jumpToFragmentPage(getContext(), "/clp_purchase/index");
                    }
                } else {
                    //跳转余额充值
                    RouterUtils.jumpToFragmentPage(getContext(), "/clp_purchase/index");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Shows the text from the first "." to the end at 80% size, so in "12.50" the ".50" is
     * smaller. A null input becomes an empty string.
     */
    private SpannableString changTVSize(String str) {
        SpannableString spanStr;
        if (str == null) {
            str = "";
        }
        spanStr = new SpannableString(str);
        if (str.contains(".")) {
            spanStr.setSpan(new RelativeSizeSpan(0.8f), str.indexOf("."), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanStr;
    }

    /**
     * Shows the whole string at 80% size, and a null input becomes an empty string.
     */
    private SpannableString changUnitSize(String str) {
        SpannableString spanStr;
        if (str == null) {
            str = "";
        }
        spanStr = new SpannableString(str);
        spanStr.setSpan(new RelativeSizeSpan(0.8f), 0,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }
}
