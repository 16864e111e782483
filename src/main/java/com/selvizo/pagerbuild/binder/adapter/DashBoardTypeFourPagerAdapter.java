/*
 * Builds one dashboard page per list entry, each a remaining-balance card for data, voice or SMS.
 * instantiateItem inflates the page and picks background, tag and icon art from the entry's type
 * id. It fills the remaining and total texts from the entry's balance detail and adds the page to
 * the container; destroyItem removes it again. A tap on a card sends a logged-out user to the
 * login page and everyone else to the balance page.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.content.Context;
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
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagerbuild.uibean.DashBoardDataBean;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class DashBoardTypeFourPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Starts empty, so getCount returns 0 before a list is supplied.
     */
    private ArrayList<DashBoardDataBean> list =new ArrayList<>();
    private LayoutInflater layoutInflater;

    public DashBoardTypeFourPagerAdapter(Context context) {
        this.context = context;
        layoutInflater=LayoutInflater.from(context);
    }


    public DashBoardTypeFourPagerAdapter(Context context, ArrayList<DashBoardDataBean> suggestedWorks) {

        this.context = context;
        // The list is stored by reference, so the caller and the adapter share the same list.
        this.list = suggestedWorks;
        layoutInflater=LayoutInflater.from(context);
    }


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
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page view itself is the key object returned from instantiateItem, so a page matches
        // only its own view.
        return view.equals(o);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added, which is the object the pager passes back
        // here.
        container.removeView((View)object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching; the view is added to the container explicitly further down.
        View view = layoutInflater.inflate(R.layout.item_home_dashboard_typefour_summary,container, false);
        RelativeLayout rlContent=view.findViewById(R.id.ll_content);
        ImageView ivBg=view.findViewById(R.id.iv_bg);
        ImageView ivDataTag=view.findViewById(R.id.iv_tag);
        TextView tvDataTips=view.findViewById(R.id.tv_tips);
        LinearLayout llDataAll=view.findViewById(R.id.ll_limited);
        TextView tvData=view.findViewById(R.id.tv_data);
        TextView tvAllData=view.findViewById(R.id.tv_all_data);
        LinearLayout llUnlimited=view.findViewById(R.id.ll_unlimited);
        ImageView ivIcon=view.findViewById(R.id.iv_unlimited);
        TextView tvUnlimitedTip=view.findViewById(R.id.tv_unlimited);
        BalanceDetail balanceDetail = list.get(position).getBalanceDetail();
        PagerContent.PropsDTO.InfoListDTO data = list.get(position).getInfo();

        // A missing info entry, or a type id other than "1", "2" or "3", leaves the layout's
        // default images and tip text.
        if (data!=null){
            if(TextUtils.equals(data.getTypeId(),"1")){
                ivBg.setImageResource(R.drawable.ic_bg_data);
                ivDataTag.setImageResource(R.drawable.icon_data_dashboard);
                ivIcon.setImageResource(R.drawable.icon_data_unlimited);
                tvDataTips.setText("Remaining Data");
            }else if(TextUtils.equals(data.getTypeId(),"2")){
                ivBg.setImageResource(R.drawable.ic_bg_voice);
                ivDataTag.setImageResource(R.drawable.icon_voice_dashboard);
                ivIcon.setImageResource(R.drawable.icon_voice_unlimited);
                tvDataTips.setText("Remaining Voice");
            }else if(TextUtils.equals(data.getTypeId(),"3")){
                ivBg.setImageResource(R.drawable.ic_bg_sms);
                ivDataTag.setImageResource(R.drawable.icon_sms_dashboard);
                ivIcon.setImageResource(R.drawable.icon_sms_unlimited);
                tvDataTips.setText("Remaining SMS");

            }
        }
        // Defaults used when there is no balance detail: "0" as the remaining value and "Total: 0"
        // as the total.
        String currentTV="0";
        String grossTV="Total: 0";
        if (balanceDetail!=null){
            // An unlimited balance shows the unlimited block and hides the limited one; the total
            // text is still set, to "0".
            if(TextUtils.equals("Y",balanceDetail.getUnlimitedFlag())){
                llUnlimited.setVisibility(View.VISIBLE);
                llDataAll.setVisibility(View.GONE);
                grossTV="0";
            }else {
                llUnlimited.setVisibility(View.GONE);
                llDataAll.setVisibility(View.VISIBLE);
                // The null check comes first because comparing a null boxed value with -1 would
                // throw; a unit type of -1 shows "--" for both values.
                if (balanceDetail.getUnitTypeId()!=null && -1==balanceDetail.getUnitTypeId()){
                    currentTV="--";
                    grossTV="Total: --";

                }else if (balanceDetail.getUnitTypeId()!=null){
                    // Amount and unit are joined with no space, so an amount of 1.5 with unit "GB"
                    // reads "1.5GB" and the total reads "Total: " followed by the gross amount and
                    // unit.
                    currentTV=balanceDetail.getFormatRealBalance()+""+balanceDetail.getFormatRealBalanceUnitName();
                    grossTV="Total: "+balanceDetail.getFormatGrossBalance()+""+balanceDetail.getFormatGrossBalanceUnitName();
                }else {
                    // A limited balance without a unit type keeps "0" as the remaining value and
                    // sets the total to a bare "0".
                    grossTV="0";
                }
            }
        }
        tvData.setText(currentTV);
        tvAllData.setText(grossTV);

        // The page must be added to the container here; the pager only keeps the returned object
        // as the page key.
        container.addView(view);


        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users go to the login page URL from the app config and the handler
                // returns early; both exits end with the autotrack call.
                if(!CEEUserInfoManage.getInstance().isLogin()) {
                    RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                RouterUtils.jumpToFragmentPage(context, "/clp_my_balance/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        });
        return view;
    }

    /**
     * Shrinks the text from the first dot to the end to 80%: "12.50" gets the span on ".50",
     * indices 2 to 5. Null is treated as empty, and text without a dot is returned unstyled.
     */
    private SpannableString changTVSize(String value) {
        if (value == null){
            value = "";
        }
        SpannableString sp = new SpannableString(value);
        if (value.contains(".")){
            int index = value.indexOf(".");
            int len = value.length();
            sp.setSpan(new RelativeSizeSpan(0.8f), index, len, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }
    /**
     * Shrinks the whole text to 80%; null becomes an empty string, on which the span covers no
     * characters.
     */
    private SpannableString changUnitSize(String value) {
        if (value == null){
            value = "";
        }
        SpannableString sp = new SpannableString(value);
        int len = value.length();
            sp.setSpan(new RelativeSizeSpan(0.8f), 0, len, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }
}
