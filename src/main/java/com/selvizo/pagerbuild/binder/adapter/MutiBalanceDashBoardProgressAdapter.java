/*
 * Binds each dashboard bean to a row that shows a balance as a colored arc, a value and a total,
 * with an optional info popup. A row takes one of three layouts. When the unlimited flag is "Y"
 * the arc is full and a translated "unlimited" label shows. When both balances are present and
 * gross is above zero, real and gross amounts show and the arc is set to their rounded percentage.
 * Otherwise a "none" value shows next to an underlined "buy now" link that routes to the purchase
 * page. Each branch resets the visibility, text and listeners it uses, because RecyclerView reuses
 * row views.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagerbuild.popup.DashBoardPopWindow;
import com.selvizo.pagerbuild.uibean.DashBoardDataBean;
import com.selvizo.pagerbuild.uibean.ItemDashboardData;
import com.selvizo.pagerbuild.widgets.ColorArcProgressBar;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.selvizo.service.i18.IWI18n;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MutiBalanceDashBoardProgressAdapter extends BaseQuickAdapter<DashBoardDataBean, BaseViewHolder> {
    private String pageCode;
    private String pageName;
    private long pageVerId;
    private String floorName;
    /**
     * One popup is shared by every row of this adapter. It is created on the first info click and
     * reused, so each click first replaces its tips text with the clicked row's description.
     */
    private DashBoardPopWindow dashBoardPopWindow;

    private ItemDashboardData itemData;

    public ItemDashboardData getItemData() {
        return itemData;
    }

    public void setItemData(ItemDashboardData itemData) {
        this.itemData = itemData;
    }

    public MutiBalanceDashBoardProgressAdapter(List<DashBoardDataBean> list, String pageCode, String pageName, long pageVerId, String floorName) {
        super(R.layout.item_muti_balance_dashboard_progress,list);
        this.pageCode=pageCode;
        this.pageName=pageName;
        this.pageVerId=pageVerId;
        this.floorName=floorName;
    }

    @Override
    protected void convert(BaseViewHolder helper, DashBoardDataBean item) {
        // indexOf returns the first element that equals the item, so an item equal to an earlier
        // one is laid out as if it sat at that earlier position.
        int position = getData().indexOf(item);

        RelativeLayout progressRoot = helper.findView(R.id.progressRoot);
        ColorArcProgressBar colorPb = helper.findView(R.id.circle_pb);
        TextView tvValue = helper.findView(R.id.tv_value);
        TextView tvTotal = helper.findView(R.id.tv_total);
        TextView tvTitle = helper.findView(R.id.tv_title);

        ImageView ivInfo = helper.findView(R.id.iv_info);
        LinearLayout llInfo = helper.findView(R.id.llInfo);

        TextView tvUnlimited = helper.findView(R.id.tvUnlimited);
        tvUnlimited.setText(IWI18n.getInstance().t("lb_unlimited_uppercase"));

        // Rows after the first get a negative top margin of 5dp so they overlap the row above. The
        // first row's margin is set back to 0 because a reused view may still carry the negative
        // value.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) progressRoot.getLayoutParams();
        if (position==0){
            layoutParams.topMargin=0;
            progressRoot.setLayoutParams(layoutParams);
        }else {
            layoutParams.topMargin=- AutoSizeUtils.dp2px(progressRoot.getContext(),5);
            progressRoot.setLayoutParams(layoutParams);
        }

        // 改变说明图标
        if("Y".equals(item.getInfo().getHasDesc())){
            ivInfo.setVisibility(View.VISIBLE);
        }else{
            ivInfo.setVisibility(View.GONE);
        }
        // 点击说明图标显示框
        if ("Y".equals(item.getInfo().getHasDesc()) && !StringUtils.isEmpty(item.getInfo().getDesc())) {
            llInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dashBoardPopWindow == null) {
                        dashBoardPopWindow = new DashBoardPopWindow(getContext());
                    }
                    dashBoardPopWindow.setTips(item.getInfo().getDesc());
                    // A second click on any row's info area dismisses the shared popup instead of
                    // moving it.
                    if (dashBoardPopWindow.isShowing()) {
                        dashBoardPopWindow.dismiss();
                    } else {
                        dashBoardPopWindow.showAtBottom(ivInfo);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            llInfo.setOnClickListener(null);
        }
        // 赋值
        tvTitle.setText(item.getInfo().getValue());

        //设置颜色
        String midColor = null,arcColor=null;
        float titleAlpha=1;
        int midColorAlpha=0,arcColorAlpha=0;
        int titleColor = IWColorUtil.parseColor("#242424");
        if(item.getPropsDTO() != null && item.getInfo() != null) {
            titleColor = IWColorUtil.parseColor(item.getInfo().getTitleColor());
            // Title opacity comes in on a 0 to 100 scale and is turned into the 0 to 1 fraction
            // that setAlphaComponent takes; 60 becomes 0.6.
            titleAlpha = item.getInfo().getTitleColorOpacity() / 100.0f;
            midColor = item.getInfo().getHighlightColor();
            midColorAlpha=item.getInfo().getHighlightColorOpacity();
            arcColor = item.getInfo().getBottomColor();
            arcColorAlpha = item.getInfo().getBottomColorOpacity();
        }



        // The same highlight color is passed as all three gradient stops, so the arc is drawn in
        // one solid color.
        colorPb.setClockWise(false);
        colorPb.setColors(IWColorUtil.parseColorOpacity(midColor, midColorAlpha),
                IWColorUtil.parseColorOpacity(midColor, midColorAlpha),
                IWColorUtil.parseColorOpacity(midColor, midColorAlpha),midColorAlpha); //设置圆弧渐变色和透明度
        colorPb.setBackColor(IWColorUtil.parseColorOpacity(arcColor, arcColorAlpha),arcColorAlpha); //设置圆弧背景颜色
        colorPb.invalidate();

        // This highlight color for the value text is overwritten further down in both "none"
        // branches, which set their own color after it.
        tvValue.setTextColor(IWColorUtil.parseColorOpacity(midColor,midColorAlpha));
        tvTitle.setTextColor(ColorUtils.setAlphaComponent(titleColor, titleAlpha));
        tvUnlimited.setTextColor(IWColorUtil.parseColorOpacity(midColor,midColorAlpha));

        BalanceDetail balanceDetail = item.getBalanceDetail();

        String buyNow = IWI18n.getInstance().t("lb_buy_now");
        //设置显示
        if (balanceDetail != null) {
            // In the unlimited case the value and total are made INVISIBLE, not GONE, so they keep
            // their space and the unlimited label can sit in the same place.
            if (!TextUtils.isEmpty(balanceDetail.getUnlimitedFlag()) && TextUtils.equals(balanceDetail.getUnlimitedFlag(), "Y")){ //是否不限量，不限量时显示
                colorPb.setCurrentValues(100);
                tvValue.setVisibility(View.INVISIBLE);
                tvTotal.setVisibility(View.INVISIBLE);
                tvUnlimited.setVisibility(View.VISIBLE);
            }else {
                tvValue.setVisibility(View.VISIBLE);
                tvTotal.setVisibility(View.VISIBLE);
                tvUnlimited.setVisibility(View.INVISIBLE);
                // Gross above zero keeps the divisor below from being zero; a null or zero gross
                // falls through to the "none" and "buy now" layout.
                if (balanceDetail.getRealBalance() != null && balanceDetail.getGrossBalance() != null && balanceDetail.getGrossBalance() > 0) {
                    String balanceAmount = balanceDetail.getFormatRealBalance() + balanceDetail.getFormatRealBalanceUnitName();
                    String totalAmount = balanceDetail.getFormatGrossBalance() + balanceDetail.getFormatGrossBalanceUnitName();

                    SpannableString formatTotalAmount = new SpannableString(IWI18n.getInstance().t("lb_of") + " " + totalAmount);

                    tvValue.setText(balanceAmount);
                    tvTotal.setText(formatTotalAmount);
                    // Clears any purchase listener left on a reused row by the "buy now" branch.
                    tvTotal.setOnClickListener(null);
                    // Both amounts are rounded to two decimals and divided to two decimals. For
                    // real 3 and gross 8 this gives 3.00 / 8.00 = 0.375, rounded to 0.38, so the
                    // arc is set to about 38.
                    BigDecimal b1 = new BigDecimal(balanceDetail.getRealBalance());
                    b1 = b1.setScale(2, RoundingMode.HALF_UP);
                    BigDecimal b2 = new BigDecimal(balanceDetail.getGrossBalance());
                    b2 = b2.setScale(2, RoundingMode.HALF_UP);
                    float percent = ParseNumberUtils.parseFloat(b1.divide(b2, 2, RoundingMode.HALF_UP).toString(), 0) * 100;
                    // A zero or negative ratio sets the arc to 0.
                    if (percent > 0) {
                        colorPb.setCurrentValues(percent);
                    } else {
                        colorPb.setCurrentValues((float) 0);
                    }
                } else {
                    String none1 = IWI18n.getInstance().t("lb_none");
                    // The underline spans the whole "buy now" string, so the full text reads as a
                    // link.
                    SpannableString ss = new SpannableString(buyNow);
                    //设置下划线
                    ss.setSpan(new UnderlineSpan(), 0, buyNow.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvValue.setText(none1);
                    // This runs after the highlight color was applied above, so in this branch the
                    // value text shows this fixed color instead.
                    tvValue.setTextColor(IWColorUtil.parseColor("#242424"));
                    tvTotal.setText(ss);
                    tvTotal.setTextColor(IWColorUtil.parseColor("#242424"));
                    tvTotal.setOnClickListener(v -> {
                        RouterUtils.jumpToFragmentPage(getContext(), "/clp_purchase/index");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    colorPb.setCurrentValues((float) 0);
                    colorPb.setCurrentValues((float) 0);
                }
            }
        }else {
            // A missing balance detail shows the same "none" and "buy now" layout as a zero or
            // absent gross balance.
            String none1 = IWI18n.getInstance().t("lb_none");
            SpannableString ss = new SpannableString(buyNow);
            //设置下划线
            ss.setSpan(new UnderlineSpan(), 0, buyNow.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvValue.setText(none1);
            tvValue.setTextColor(IWColorUtil.parseColor("#242424"));
            tvTotal.setText(ss);
            tvTotal.setTextColor(IWColorUtil.parseColor("#242424"));
            tvTotal.setOnClickListener(v -> {
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_purchase/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            colorPb.setCurrentValues((float) 0);
        }
    }

    private SpannableString changTVSize(String content) {
        if (content == null) {
            content = "";
        }
        SpannableString spannableString = new SpannableString(content);
        if (content.contains(".")) {
            int digitIndex = content.indexOf(".");
            spannableString.setSpan(new RelativeSizeSpan(0.8f), digitIndex, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private SpannableString changUnitSize(String unit) {
        if (unit == null) {
            unit = "";
        }
        SpannableString spannableString = new SpannableString(unit);
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
