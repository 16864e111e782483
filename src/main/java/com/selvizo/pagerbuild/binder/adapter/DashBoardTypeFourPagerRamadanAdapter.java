/*
 * Backs a ViewPager of Ramadan-themed balance cards built from its own Ramadan layout.
 * instantiateItem picks a type-specific tag icon and caption but one shared background, and fills
 * remaining and total balance text from each item's BalanceDetail. It wires the tap handler, adds
 * the view to the container and returns it as the page key. Unlike its siblings, it reports every
 * page as changed, so setList rebuilds all cards. A tap routes signed-out users to login and
 * signed-in users to the balance page with a DashboardClick trace built from page code, name,
 * version and floor.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagerbuild.uibean.DashBoardDataBean;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class DashBoardTypeFourPagerRamadanAdapter extends PagerAdapter {
    /**
     * Empty by default, so the one-argument constructor gives zero pages until setList supplies
     * the caller's list.
     */
    private ArrayList<DashBoardDataBean> list = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Only read inside the click listener at tap time; this class has no setters for them, so they
     * keep the constructor's values or stay null.
     */
    private String pageCode, pageName, floorName;
    private long pageVerId;

    public DashBoardTypeFourPagerRamadanAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public DashBoardTypeFourPagerRamadanAdapter(Context context, ArrayList<DashBoardDataBean> list,
                                                String pageCode, String pageName, long pageVerId, String floorName) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
        this.pageCode = pageCode;
        this.pageName = pageName;
        this.pageVerId = pageVerId;
        this.floorName = floorName;
    }

    /**
     * Together with getItemPosition below, the notify call makes every existing page be destroyed
     * and inflated again from the new list.
     */
    public void setList(ArrayList<DashBoardDataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public ArrayList<DashBoardDataBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    } //返回要滑动的总数

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // True only for the view instantiateItem returned, since that view is the page key.
        return view.equals(object);
    } //判断是否由对象生成界面

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view added at the end of instantiateItem.
        container.removeView((View) object);
    }  //销毁一个页卡

    /**
     * Needed because the default answer keeps existing pages in place, which would leave stale
     * balances after setList.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        //始终返回POSITION_NONE，notifyDataSetChanged时重建所有页卡
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated unattached; it is added to the container only after all content and the
        // listener are set.
        View view = layoutInflater.inflate(R.layout.item_home_dashboard_typefour_summary_ramadan, container, false);
        RelativeLayout llContent = (RelativeLayout) view.findViewById(R.id.ll_content);
        ImageView ivBg = (ImageView) view.findViewById(R.id.iv_bg);
        ImageView ivTag = (ImageView) view.findViewById(R.id.iv_tag);
        TextView tvTips = (TextView) view.findViewById(R.id.tv_tips);
        LinearLayout llLimited = (LinearLayout) view.findViewById(R.id.ll_limited);
        TextView tvData = (TextView) view.findViewById(R.id.tv_data);
        TextView tvAllData = (TextView) view.findViewById(R.id.tv_all_data);
        LinearLayout llUnlimited = (LinearLayout) view.findViewById(R.id.ll_unlimited);
        ImageView ivUnlimited = (ImageView) view.findViewById(R.id.iv_unlimited);
        TextView tvUnlimited = (TextView) view.findViewById(R.id.tv_unlimited);

        BalanceDetail balanceDetail = list.get(position).getBalanceDetail();
        PagerContent.PropsDTO.InfoListDTO info = list.get(position).getInfo();
        if (info != null) {
            // Every type uses the same ic_bg_ramadan background; only the tag icon and caption
            // vary, and other type ids keep the layout's defaults.
            if (TextUtils.equals(info.getTypeId(), "1")) {
                ivBg.setImageResource(R.drawable.ic_bg_ramadan);
                ivTag.setImageResource(R.drawable.icon_data_dashboard_ramadan);
                tvTips.setText("Remaining Data");
            } else if (TextUtils.equals(info.getTypeId(), "2")) {
                ivBg.setImageResource(R.drawable.ic_bg_ramadan);
                ivTag.setImageResource(R.drawable.icon_voice_dashboard_ramadan);
                tvTips.setText("Remaining Voice");
            } else if (TextUtils.equals(info.getTypeId(), "3")) {
                ivBg.setImageResource(R.drawable.ic_bg_ramadan);
                ivTag.setImageResource(R.drawable.icon_sms_dashboard_ramadan);
                tvTips.setText("Remaining SMS");
            }
            // Set whenever info exists, even if the limited row ends up visible.
            ivUnlimited.setImageResource(R.drawable.icon_unlimited_ramadan);
        }

        // Stay "0" when the balance is unlimited, written into the hidden row, or when the unit
        // type is null.
        String realBalanceStr = "0", grossBalanceStr = "0";
        if (balanceDetail != null) {
            // Exact match on "Y"; a null flag is treated as limited.
            if (TextUtils.equals("Y", balanceDetail.getUnlimitedFlag())) {
                llUnlimited.setVisibility(View.VISIBLE);
                llLimited.setVisibility(View.GONE);
            } else {
                llUnlimited.setVisibility(View.GONE);
                llLimited.setVisibility(View.VISIBLE);
                if (balanceDetail.getUnitTypeId() != null) {
                    // -1 shows "--" in both texts, so the total reads "Total: --".
                    if (balanceDetail.getUnitTypeId() == -1) {
                        realBalanceStr = "--";
                        grossBalanceStr = "Total: " + "--";
                    } else {
                        // Value and unit concatenate directly, e.g. "2" and "GB" give "2GB", and
                        // the total becomes "Total: 20GB" for "20" and "GB".
                        realBalanceStr = balanceDetail.getFormatRealBalance() + balanceDetail.getFormatRealBalanceUnitName();
                        grossBalanceStr = "Total: " + balanceDetail.getFormatGrossBalance() + balanceDetail.getFormatGrossBalanceUnitName();
                    }
                }
            }
        } else {
            // Only the total gets the "Total: " prefix here; the remaining text keeps its "0"
            // default.
            grossBalanceStr = "Total: 0";
        }
        tvData.setText(realBalanceStr);
        tvAllData.setText(grossBalanceStr);
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed-out taps open the configured login URL and return before tracing, so only
                // the Sensors click is recorded.
                if (!CEEUserInfoManage.getInstance().isLogin()) {
                    RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    RouterUtils.jumpToFragmentPage(context, "/clp_my_balance/index");
                }
                EventTraceData traceData = new EventTraceData().initPbClpTrace(pageCode, pageName, pageVerId, floorName).setEventName("DashboardClick");
                IWEventTrace.getInstance().trace(traceData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Added last, so the container never holds a half-configured card.
        container.addView(view);
        return view;
    }

    /**
     * Scales the first "." onward to 80%, e.g. "7.5GB" scales ".5GB"; null becomes "", and text
     * with no dot gets no span.
     */
    private SpannableString changTVSize(String value) {
        if (value == null) {
            value = "";
        }
        SpannableString spannableString = new SpannableString(value);
        if (value.contains(".")) {

            spannableString.setSpan(new RelativeSizeSpan(0.8f), value.indexOf(".")
                    , value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Puts an 80% size span across the whole string after turning null into "".
     */
    private SpannableString changUnitSize(String value) {
        if (value == null) {
            value = "";
        }
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 0
                , value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
