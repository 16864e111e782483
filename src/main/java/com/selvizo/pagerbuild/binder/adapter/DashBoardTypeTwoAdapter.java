/*
 * Fills each info entry's cell with a type label, a number whose decimals are smaller, a unit or
 * currency symbol, and a quick-access label. When the type id is "4", the unit goes into the
 * currency-symbol view and the unit view is hidden; for any other type the unit is shown at 80%
 * size. If itemData is set, colours from its props are applied to every text. Clicking the balance
 * row reports a trace event, then opens the login page or the entry's link.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeTwoData;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class DashBoardTypeTwoAdapter extends BaseQuickAdapter<PagerContent.PropsDTO.InfoListDTO, BaseViewHolder> {

    private String pageCode;
    private String pageName;
    private long pageVerId;//版本编码
    private String floorName;//板块名称
    /**
     * The colours are read from itemData at bind time, so setting it after rows are bound only
     * affects rows bound later.
     */
    private ItemDashboardTypeTwoData itemData;

    public ItemDashboardTypeTwoData getItemData() {
        return itemData;
    }

    public void setItemData(ItemDashboardTypeTwoData itemData) {
        this.itemData = itemData;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public DashBoardTypeTwoAdapter(List<PagerContent.PropsDTO.InfoListDTO> dashBoardDataBeans, String pageCode, String pageName,  long pageVerId, String floorName) {
        super(R.layout.item_home_dashboard_typetwo_summary, dashBoardDataBeans);
        this.pageCode = pageCode;
        this.pageName = pageName;
        this.pageVerId = pageVerId;
        this.floorName = floorName;
    }

    @Override
    protected void convert(BaseViewHolder holder, PagerContent.PropsDTO.InfoListDTO data) {

        TextView currencySymbol = holder.findView(R.id.tv_currency_symbol);
        LinearLayout llInfo = holder.findView(R.id.ll_balance);


        TextView tvNum = holder.findView(R.id.tv_title);
        TextView tvUnit = holder.findView(R.id.tv_unit);
        TextView tvTarget = holder.findView(R.id.tv_value);


        TextView tvQuickAccess = holder.findView(R.id.tv_operate);


        tvNum.setText(data.getType());
        // Only the part from the first "." is shrunk, so in "12.50" the ".50" is smaller.
        SpannableString target = changTVSize(data.getNum());

        tvTarget.setText(target);

        tvQuickAccess.setText(data.getValue());

        // 如果类型为金额的,显示币种
        if (TextUtils.equals(data.getTypeId(), "4")) {
            currencySymbol.setVisibility(View.VISIBLE);
            tvUnit.setVisibility(View.GONE);
            currencySymbol.setText(data.getUnit());
        }else {
            currencySymbol.setVisibility(View.GONE);
            tvUnit.setVisibility(View.VISIBLE);
            SpannableString unit = changUnitSize(data.getUnit());
            tvUnit.setText(unit);
        }
        // 配置颜色
        if (itemData != null){
            PagerContent.PropsDTO props = itemData.getPagerContent().getProps();
            // Each opacity is a percentage divided by 100. The number colour is shared by the
            // symbol, the value and the unit.
            int typeTextColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getTitleColor()), props.getTitleColorOpacity() / 100f);
            int numTextColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getDataColor()), props.getDataColorOpacity() / 100f);
            int quickColorText = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getQuickAccessColor()), props.getQuickAccessColorOpacity() / 100f);
            tvNum.setTextColor(typeTextColor);
            currencySymbol.setTextColor(numTextColor);
            tvTarget.setTextColor(numTextColor);
            tvUnit.setTextColor(numTextColor);
            tvQuickAccess.setTextColor(quickColorText);
        }

        llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击数据上报
                EventTraceData clpEventDataBean = (new EventTraceData()).initPbClpTrace(pageCode, pageName, pageVerId, floorName).setEventName("DashboardClick");
                IWEventTrace.getInstance().trace(clpEventDataBean);
                // When signed out the user is sent to the configured login page, and the analytics
                // hook is still called before returning.
                if (!CEEUserInfoManage.getInstance().isLogin()) {
                    //未登录
                    RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                RouterUtils.jumpPageByUrl(getContext(), 1, data.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }



    /**
     * The span starts at the first "."; in "1.2.3" everything from the first dot is shrunk. A null
     * input gives an empty string.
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
     * Shrinks the whole unit text to 80%, and a null input gives an empty string.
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
