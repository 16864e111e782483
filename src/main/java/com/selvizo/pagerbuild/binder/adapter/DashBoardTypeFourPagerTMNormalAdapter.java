/*
 * Builds the pages of a dashboard ViewPager, one page per DashBoardDataBean, each a circular card
 * for one balance type picked by the info type id: "1" data, "2" voice, "3" SMS. instantiateItem
 * inflates a page, styles its background, icon and labels from the bean's PropsDTO, fills
 * remaining and total amounts from its BalanceDetail, and wires a click that records a trace event
 * and then routes to login or to a configured page. The page code, name, version id and floor name
 * are shared by all pages and only feed that trace. setSmsPerChargeResp does not refresh anything
 * by itself; it reaches pages built afterwards, such as after setList.
 */
package com.selvizo.pagerbuild.binder.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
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

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.pagerbuild.uibean.DashBoardDataBean;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.selvizo.repository.common.entity.response.SmsPerChargeResp;
import com.selvizo.service.i18.IWI18n;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Each page is a freshly inflated view; nothing is recycled, and destroyItem simply removes the
 * view from the pager.
 */
public class DashBoardTypeFourPagerTMNormalAdapter extends PagerAdapter {

    private Context context;
    /**
     * Starts empty so getCount returns 0 before data arrives; setList and the full constructor
     * assign the given reference, so the pager reads the caller's list directly.
     */
    private ArrayList<DashBoardDataBean> list = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public long getPageVerId() {
        return pageVerId;
    }

    public void setPageVerId(long pageVerId) {
        this.pageVerId = pageVerId;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    /**
     * Read by the click listener at click time, not when the page is built, so a setter call later
     * still changes the trace sent by pages already on screen.
     */
    private String pageCode;
    private long pageVerId;
    private String pageName;
    private String floorName;

    public SmsPerChargeResp getSmsPerChargeResp() {
        return smsPerChargeResp;
    }

    public void setSmsPerChargeResp(SmsPerChargeResp smsPerChargeResp) {
        this.smsPerChargeResp = smsPerChargeResp;
    }

    /**
     * When null, SMS pages with no remaining balance show amount text instead of a per-message
     * price.
     */
    private SmsPerChargeResp smsPerChargeResp;

    /**
     * Leaves the page identity fields and smsPerChargeResp null, pageVerId 0, and the list empty
     * until setList is called.
     */
    public DashBoardTypeFourPagerTMNormalAdapter(Context content){
        context = content;
        layoutInflater = LayoutInflater.from(context);
    }

    public DashBoardTypeFourPagerTMNormalAdapter(Context content , String pageCode,  String pageName, long pageVersionId,String floorName ,ArrayList<DashBoardDataBean> list){
        context = content;
        this.pageCode = pageCode;
        this.pageVerId = pageVersionId;
        this.pageName = pageName;
        this.floorName = floorName;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Because getItemPosition returns POSITION_NONE, notifying here rebuilds every live page, not
     * only those whose data changed.
     */
    public void setList(ArrayList<DashBoardDataBean> dataBeans){
        list = dataBeans;
        notifyDataSetChanged();
    }

    public ArrayList<DashBoardDataBean> getList(){
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view as its own key, so a page matches only the
        // object it was returned as.
        return view.equals(object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every existing page stale, so notifyDataSetChanged destroys and re-instantiates
        // all live pages; without it setList would leave old content on screen.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container explicitly further
        // down, once it has been filled.
        View view = layoutInflater.inflate(R.layout.item_home_dashboard_typefour_summary_tm , container , false);
        RelativeLayout llContent = view.findViewById(R.id.ll_content);
        ImageView iv_bg = view.findViewById(R.id.iv_bg);
        ImageView ivTag = view.findViewById(R.id.iv_tag);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        LinearLayout llLimited = view.findViewById(R.id.ll_limited);
        TextView tvData = view.findViewById(R.id.tv_data);
        TextView tvAllDataTips = view.findViewById(R.id.tv_all_data_tips);
        TextView tvAllData = view.findViewById(R.id.tv_all_data);
        LinearLayout llUnlimited = view.findViewById(R.id.ll_unlimited);
        ImageView ivUnlimited = view.findViewById(R.id.iv_unlimited);
        TextView tvUnlimited = view.findViewById(R.id.tv_unlimited);
        // Every text view uses the shared typeface from PBListenerManager; the remaining amount
        // and the unlimited label are bold, the rest normal.
        tvTips.setTypeface(PBListenerManager.getInstance().getTypeface()  , Typeface.NORMAL);
        tvData.setTypeface(PBListenerManager.getInstance().getTypeface()  , Typeface.BOLD);
        tvAllDataTips.setTypeface(PBListenerManager.getInstance().getTypeface()  , Typeface.NORMAL);
        tvAllData.setTypeface(PBListenerManager.getInstance().getTypeface()  , Typeface.NORMAL);
        tvUnlimited.setTypeface(PBListenerManager.getInstance().getTypeface()  , Typeface.BOLD);
        tvUnlimited.setText(IWI18n.getInstance().t("lb_unlimited","Unlimited"));
        // The bean's three parts drive separate concerns: info picks the balance type, props
        // supply colors, images and routes, and the balance detail supplies the amounts.
        BalanceDetail balanceDetail = list.get(position).getBalanceDetail() ;
        PagerContent.PropsDTO.InfoListDTO infoList = list.get(position).getInfo();
        PagerContent.PropsDTO propsDTO = list.get(position).getPropsDTO();

        if(infoList != null) {
            // 204dp converted to pixels for the current screen; it becomes the intrinsic size of
            // the oval drawn when a background is a plain color.
            int widDp = AutoSizeUtils.dp2px(context,204);
            int heiDp = AutoSizeUtils.dp2px(context,204);
            if (TextUtils.equals(infoList.getTypeId(), "1")) {//流量
                // A background type of "Color" draws an oval in the configured color; any other
                // value loads the configured image, with the bundled data background used when the
                // image is missing or Glide fails to load it.
                if(TextUtils.equals(propsDTO.getDataBgType() , "Color")){
                    int color = IWColorUtil.parseColor(propsDTO.getDataBgColor());
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.OVAL);
                    gradientDrawable.setColor(color);
                    gradientDrawable.setSize(widDp,heiDp );
                    iv_bg.setImageDrawable(gradientDrawable);
                } else {
                    if(propsDTO.getDataBgImg() != null) {
                        Glide.with(iv_bg).load(propsDTO.getDataBgImg().getSrc()).error(R.drawable.ic_bg_data_tm)
                                .into(iv_bg);
                    } else {
                        iv_bg.setImageResource(R.drawable.ic_bg_data_tm);
                    }
                }
                // Only the first icon in the list is used; a null list, an empty list or a null
                // first entry all fall back to the bundled data icon, as does a Glide load error.
                if(propsDTO.getCircleDataIcon() != null && propsDTO.getCircleDataIcon().isEmpty() == false){
                    PagerContent.PropsDTO.IconBean iconBean = propsDTO.getCircleDataIcon().get(0);
                    if(iconBean != null) {
                        Glide.with(ivTag).load(iconBean.getSrc()).error(R.drawable.icon_data_dashboard_tm)
                                .into(ivTag);
                    }else{
                        ivTag.setImageResource(R.drawable.icon_data_dashboard_tm);
                    }
                }else {
                    ivTag.setImageResource(R.drawable.icon_data_dashboard_tm);
                }
                ivUnlimited.setImageResource(R.drawable.icon_data_unlimited);
                tvTips.setText(IWI18n.getInstance().t("lb_remaining_data","Remaining Data"));
            }else if (TextUtils.equals(infoList.getTypeId(), "2")) {//语音
                // Same pattern as the data branch, using the voice props, bundled voice images and
                // voice label.
                if(TextUtils.equals(propsDTO.getVoiceBgType(),"Color")) {
                    int color = IWColorUtil.parseColor(propsDTO.getVoiceBgColor());
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.OVAL);
                    gradientDrawable.setColor(color);
                    gradientDrawable.setSize(widDp,heiDp );
                    iv_bg.setImageDrawable(gradientDrawable);
                } else {
                    if(propsDTO.getVoiceBgImg() != null) {
                        Glide.with(iv_bg).load(propsDTO.getVoiceBgImg().getSrc()).error(R.drawable.ic_bg_voice_tm)
                                .into(iv_bg);
                    } else {
                        iv_bg.setImageResource(R.drawable.ic_bg_voice_tm);
                    }
                }

                if(propsDTO.getCircleVoiceIcon() != null && propsDTO.getCircleVoiceIcon().isEmpty() == false){
                    PagerContent.PropsDTO.IconBean iconBean = propsDTO.getCircleVoiceIcon().get(0);
                    if(iconBean != null) {
                        Glide.with(ivTag).load(iconBean.getSrc()).error(R.drawable.icon_voice_dashboard_tm)
                                .into(ivTag);
                    }else{
                        ivTag.setImageResource(R.drawable.icon_voice_dashboard_tm);
                    }
                }else {
                    ivTag.setImageResource(R.drawable.icon_voice_dashboard_tm);
                }

                ivUnlimited.setImageResource(R.drawable.icon_voice_unlimited);
                tvTips.setText(IWI18n.getInstance().t("lb_remaining_voice","Remaining Voice"));
            }else if (TextUtils.equals(infoList.getTypeId(), "3")) {//短信
                // Same pattern again for SMS; a type id other than 1 to 3 leaves background, icon,
                // unlimited image and tips label as the layout defines them.
                if(TextUtils.equals(propsDTO.getSmsBgType(), "Color")) {
                    int color = IWColorUtil.parseColor(propsDTO.getSmsBgColor());
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.OVAL);
                    gradientDrawable.setColor(color);
                    gradientDrawable.setSize(widDp,heiDp );
                    iv_bg.setImageDrawable(gradientDrawable);
                } else {
                    if(propsDTO.getSmsBgImg() != null) {
                        Glide.with(iv_bg).load(propsDTO.getSmsBgImg().getSrc()).error(R.drawable.ic_bg_sms_tm)
                                .into(iv_bg);
                    } else {
                        iv_bg.setImageResource(R.drawable.ic_bg_sms_tm);
                    }
                }

                if(propsDTO.getCircleSmsIcon() != null && propsDTO.getCircleSmsIcon().isEmpty() == false){
                    PagerContent.PropsDTO.IconBean iconBean = propsDTO.getCircleSmsIcon().get(0);
                    if(iconBean != null) {
                        Glide.with(ivTag).load(iconBean.getSrc()).error(R.drawable.icon_sms_dashboard_tm)
                                .into(ivTag);
                    }else{
                        ivTag.setImageResource(R.drawable.icon_sms_dashboard_tm);
                    }
                }else {
                    ivTag.setImageResource(R.drawable.icon_sms_dashboard_tm);
                }
                ivUnlimited.setImageResource(R.drawable.icon_sms_unlimited);
                tvTips.setText(IWI18n.getInstance().t("lb_dashboard_sms","SMS"));
            }
        }

        // The "Total:" label starts visible; only the SMS branches below can hide it.
        tvAllDataTips.setText(IWI18n.getInstance().t("lb_total","Total:"));
        tvAllDataTips.setVisibility(View.VISIBLE);

        // Both amounts start empty and stay empty when a limited balance has a null unit type id,
        // so the page then shows no numbers.
        String dataValue = "";
        String allDataValue = "";
        if (balanceDetail != null) {
            // A flag of "Y" swaps in the unlimited row and leaves both amounts empty, since the
            // limited row that holds them is hidden.
            if (TextUtils.equals("Y", balanceDetail.getUnlimitedFlag())) {
                llUnlimited.setVisibility(View.VISIBLE);
                llLimited.setVisibility(View.GONE);
            } else {
                llUnlimited.setVisibility(View.GONE);
                llLimited.setVisibility(View.VISIBLE);
                if (balanceDetail.getUnitTypeId() != null) {
                    // A unit type id of -1 shows the translated zero for both amounts; otherwise
                    // each amount is the formatted value followed directly by its unit name, e.g.
                    // "1.5" and "GB" give "1.5GB".
                    if (balanceDetail.getUnitTypeId() == -1L) {
                        dataValue = IWI18n.getInstance().t("lb_data_zero","0");
                        allDataValue = IWI18n.getInstance().t("lb_data_zero","0");
                    } else {
                        dataValue = balanceDetail.getFormatRealBalance() + balanceDetail.getFormatRealBalanceUnitName();
                        allDataValue = balanceDetail.getFormatGrossBalance() + balanceDetail.getFormatGrossBalanceUnitName();
                    }
                }
            }
        } else {
            // A missing balance detail is shown as zero for both amounts.
            dataValue = IWI18n.getInstance().t("lb_data_zero","0");
            allDataValue = IWI18n.getInstance().t("lb_data_zero","0");
        }
        // Only SMS pages can swap the amounts for a per-message price; every other type shows both
        // amounts with the total visible.
        if (infoList != null && TextUtils.equals(infoList.getTypeId(), "3")) {
            // Missing, unit-less, -1 or unlimited SMS balances skip the price check and show the
            // text computed above.
            if (balanceDetail == null || balanceDetail.getUnitTypeId() == null || balanceDetail.getUnitTypeId() == -1L || TextUtils.equals("Y", balanceDetail.getUnlimitedFlag())) {
                tvData.setText(dataValue);
                tvAllData.setText(allDataValue);
                tvAllData.setVisibility(View.VISIBLE);
            } else if ((balanceDetail.getRealBalance() <= 0 && getSmsPerChargeResp() != null)) {
                //显示per短信的价格
                if (getSmsPerChargeResp().getCharge() > 0) {
                    // A limited SMS balance at or below zero shows the per-message price when the
                    // charge is positive, e.g. symbol "$" and display "0.10" give "$0.10" above
                    // "Per SMS", with the "Total:" label hidden.
                    tvData.setText("" + getSmsPerChargeResp().getCurrencySymbol() + getSmsPerChargeResp().getChargeDisplay());
                    tvAllData.setText(IWI18n.getInstance().t("lb_per_sms", "Per SMS"));
                    tvAllDataTips.setVisibility(View.GONE);
                } else {
                    // A charge of zero or less falls back to the amount text.
                    tvData.setText(dataValue);
                    tvAllData.setText(allDataValue);
                    // This compares the shown text with the literal "0", so the total row is
                    // hidden only when the zero translation is exactly "0".
                    tvAllDataTips.setVisibility(TextUtils.equals("0", tvData.getText().toString()) ? View.GONE : View.VISIBLE);
                    tvAllData.setVisibility(TextUtils.equals("0", tvData.getText().toString()) ? View.GONE : View.VISIBLE);
                }
            } else {
                tvData.setText(dataValue);
                tvAllData.setText(allDataValue);
                tvAllData.setVisibility(View.VISIBLE);
            }
        } else {
            tvData.setText(dataValue);
            tvAllData.setText(allDataValue);
            tvAllData.setVisibility(View.VISIBLE);
        }
        // Text colors change only when a color string is present; otherwise the layout's colors
        // stay.
        if(propsDTO != null) {
            if (TextUtils.isEmpty(propsDTO.getCircleDataColor()) == false) {
                // Opacity is a percentage turned into an alpha fraction, e.g. opacity 40 gives
                // 0.4f on the parsed color; this data color covers both amounts, while the static
                // color below covers the labels and the unlimited text.
                int circleDataColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(propsDTO.getCircleDataColor()), propsDTO.getCircleDataColorOpacity()/100.0f);
                tvData.setTextColor(circleDataColor);
                tvAllData.setTextColor(circleDataColor);
            }
            if (TextUtils.isEmpty(propsDTO.getCircleStaticColor()) == false) {
                int circleStaticColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(propsDTO.getCircleStaticColor()), propsDTO.getCircleStaticColorOpacity()/100.0f);
                tvTips.setTextColor(circleStaticColor);
                tvAllDataTips.setTextColor(circleStaticColor);
                tvUnlimited.setTextColor(circleStaticColor);
            }
        }
        // The adapter must add the page itself; the pager only keeps the returned object as the
        // page key.
        container.addView(view);


        iv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every click is traced with the adapter's page identity first, whether or not the
                // user is logged in.
                EventTraceData eventTraceData = new EventTraceData().initPbClpTrace(pageCode,pageName,pageVerId,floorName).setEventName("DashboardClick");
                IWEventTrace.getInstance().trace(eventTraceData);
                // A logged-out user goes to the login page URL from the app config, and no balance
                // route is followed.
                if (!CEEUserInfoManage.getInstance().isLogin()) {
                    RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Info and props are read again from the current list at click time, using the
                // position this page was built for.
                PagerContent.PropsDTO.InfoListDTO infoListDTO = list.get(position).getInfo();
                PagerContent.PropsDTO propsDTO = list.get(position).getPropsDTO();

                String areaTypeUrl = null;
                // The route starts as type 1 with no URL; a type's area setting replaces both only
                // when its URL and type strings are both non-empty, with 1 passed as the default
                // when parsing the type.
                int areaType = 1;
                if (TextUtils.equals(infoListDTO.getTypeId(), "1")) {//流量
                    PagerContent.PropsDTO.DataAreaSettingBean dataAreaSettingBean = propsDTO.getDataAreaSetting();
                    if (dataAreaSettingBean != null && !TextUtils.isEmpty(dataAreaSettingBean.getDataAreaTypeUrl()) && !TextUtils.isEmpty(dataAreaSettingBean.getDataAreaType())) {
                        areaTypeUrl = dataAreaSettingBean.getDataAreaTypeUrl();
                        areaType = ParseNumberUtils.parseInt(dataAreaSettingBean.getDataAreaType(), 1);
                    }
                } else if (TextUtils.equals(infoListDTO.getTypeId(), "2")) {//语音
                    PagerContent.PropsDTO.VoiceAreaSettingBean voiceAreaSettingBean = propsDTO.getVoiceAreaSetting();
                    if (voiceAreaSettingBean != null && !TextUtils.isEmpty(voiceAreaSettingBean.getVoiceAreaTypeUrl()) && !TextUtils.isEmpty(voiceAreaSettingBean.getVoiceAreaType())) {
                        areaTypeUrl = voiceAreaSettingBean.getVoiceAreaTypeUrl();
                        areaType = ParseNumberUtils.parseInt(voiceAreaSettingBean.getVoiceAreaType(), 1);
                    }
                } else if (TextUtils.equals(infoListDTO.getTypeId(), "3")) {//短信
                    PagerContent.PropsDTO.SMSAreaSettingBean smsAreaSettingBean = propsDTO.getSMSAreaSetting();
                    if (smsAreaSettingBean != null && !TextUtils.isEmpty(smsAreaSettingBean.getSMSAreaTypeUrl()) && !TextUtils.isEmpty(smsAreaSettingBean.getSMSAreaType())) {
                        areaTypeUrl = smsAreaSettingBean.getSMSAreaTypeUrl();
                        areaType = ParseNumberUtils.parseInt(smsAreaSettingBean.getSMSAreaType(), 1);
                    }
                }
                // With no configured route, or a type id other than 1 to 3, the click opens the
                // balance page route as type 1.
                if (areaTypeUrl == null) {
                    areaTypeUrl = "/clp_my_balance/index";//余额
                    areaType = 1;
                }

                // The area type and URL go to RouterUtils with the adapter's context, and the
                // click is then reported to Sensors analytics, as on the login path.
                RouterUtils.jumpPageByUrl(context, areaType, areaTypeUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return view;
    }


    /**
     * Returns the text with everything from the first dot onward at 80% size, e.g. "12.50" keeps
     * "12" full size and shrinks ".50"; null becomes empty text and text without a dot is
     * unchanged.
     */
    private SpannableString changTVSize(String text){
        if(text == null){
            text= "";
        }
        SpannableString ss = new SpannableString(text);
        if(text.contains(".") == true){
            ss.setSpan(new RelativeSizeSpan(0.8f) , text.indexOf(".") ,text.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Shrinks the whole text to 80% size; null is treated as empty text.
     */
    private SpannableString changUnitSize(String text){
        if(text == null){
            text= "";
        }
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new RelativeSizeSpan(0.8f) , 0 ,text.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
