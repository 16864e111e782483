/*
 * Fills one dashboard card for a QuickItemBinder list. convert first looks up every view and
 * applies the shared typeface. It then styles colours, backgrounds and icons from the page-builder
 * props in ItemDashboardData, and fills the number, status, balance or bill amount, points and
 * usage pager from the item and the subscription selected in Module.getSubsInfoService(). The paid
 * flag of that subscription picks between the prepaid balance layout and the postpaid bill layout.
 * hasMultipleSubs asks the same service again, both while binding and at click time, to decide
 * whether the account-switch icon and the subscription popup are offered.
 */
package com.selvizo.pagerbuild.binder;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.galtarix.pagerbuild.R;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.pagerbuild.binder.adapter.DashBoardTypeFourPagerTMNormalAdapter;
import com.selvizo.pagerbuild.uibean.ItemDashboardData;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeFourTMNormalData;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.billing.bill.entity.response.BillAcctOweInfoResp;
import com.selvizo.repository.point.entity.response.PointResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupWindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Binds ItemDashboardTypeFourTMNormalData into the item_view_dashboard_typefour_tm_normal layout.
 * Page identifiers given to the constructor live for the binder's lifetime and are shared by every
 * item it binds.
 */
public class ItemDashBoardTypeFourTMNormalBinder extends QuickItemBinder<ItemDashboardTypeFourTMNormalData> {

    /**
     * Page code handed to the usage pager adapter when convert first creates it.
     */
    private String pageCode;
    /**
     * Stored from the constructor; convert declares a local of the same name, so the adapter gets
     * the value read from the item's PagerContent instead.
     */
    private long pageVerId;
    private String pageName;
    /**
     * Stored from the constructor; convert reads the adapter's floor name from the item's props
     * into a same-named local, so this field is not what the adapter receives.
     */
    private String floorName;
    public ItemDashBoardTypeFourTMNormalBinder(String pageCode,String pageName, long pageVerId,String floorName){
        this.pageCode=pageCode;
        this.pageVerId=pageVerId;
        this.pageName=pageName;
        this.floorName=floorName;
    }


    /**
     * Holds the key/value pairs read from the raw service resource; loadConfig replaces it with a
     * new instance on every call.
     */
    private Properties property;

    /**
     * Reads R.raw.service into a fresh Properties object through the application context from
     * Utils.getApp(). An IOException while loading only logs a debug line and leaves property
     * empty or partly filled. The finally block closes the stream whenever it was opened and
     * ignores a failing close, so no exception leaves this method.
     */
    private void loadConfig(){
        property = new Properties();
        InputStream in=null;
        try {
            in= Utils.getApp().getResources().openRawResource(R.raw.service);
            property.load(in);
        } catch (IOException e) {
            LogUtils.d("Upgrade","no service.properties");
        }finally {
            try{
                if(in!=null){
                    in.close();
                }
            }catch (IOException e){

            }
        }
    }

    /**
     * Tells the base binder which layout to inflate for this item type; every view id looked up in
     * convert must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_view_dashboard_typefour_tm_normal;
    }

    /**
     * Runs for each bind of a recycled holder, so every view is looked up again and restyled from
     * the current item. Styling from props happens only when getItemDashboardData() is non-null,
     * but the subscription, button, account-switch and pager sections run for every item.
     */
    @Override
    public void convert(BaseViewHolder holder, ItemDashboardTypeFourTMNormalData item) {
        Context context = holder.itemView.getContext();
        RelativeLayout llContent = holder.findView(R.id.rel_content);
        LinearLayout llBlock = holder.findView(R.id.ll_bottom_bg);
        ImageView ivInfo = holder.findView(R.id.ivInfo);
        RelativeLayout rel_dashvboard_info = holder.findView(R.id.rel_dashboard_info);
        RelativeLayout ll_top_tips = holder.findView(R.id.ll_top_tips);
        ImageView iv_phone = holder.findView(R.id.iv_phone);
        IWNumberRichTextView tv_top_tips = holder.findView(R.id.tv_top_tips);
        ImageView iv_change_subs = holder.findView(R.id.iv_change_subs);
        LinearLayout ll_bottom_points = holder.findView(R.id.ll_bottom_points);
        ImageView iv_points = holder.findView(R.id.iv_points);
        TextView tv_points_tips = holder.findView(R.id.tv_points_tips);
        TextView tv_points = holder.findView(R.id.tv_points);
        View line = holder.findView(R.id.line);
        LinearLayout ll_top_balance = holder.findView(R.id.ll_top_balance);
        TextView tv_top_balance_tips = holder.findView(R.id.tv_top_balance_tips);
        RelativeLayout ll_balance_content = holder.findView(R.id.ll_balance_content);
        CurrencySymbolView cs_balance = holder.findView(R.id.cs_balance);
        ImageView iv_balance = holder.findView(R.id.iv_balance);
        LinearLayout ll_exp_date = holder.findView(R.id.ll_exp_date);
        TextView tv_exp_date1 = holder.findView(R.id.tv_exp_date1);
        TextView tv_exp_date2 = holder.findView(R.id.tv_exp_date2);
        TextView tv_exp_date3 = holder.findView(R.id.tv_exp_date3);
        ImageView iv_bottom_bg = holder.findView(R.id.iv_bottom_bg);
        RelativeLayout rel_list_content = holder.findView(R.id.rel_list_content);
        HorizontalInfiniteCycleViewPager rv_list = holder.findView(R.id.rv_list);
        Button btn_pay = holder.findView(R.id.btn_pay);
        TextView tv_no_outstanding_bills_tips = holder.findView(R.id.tv_no_outstanding_bills_tips);
        ImageView iv_account_switch = holder.findView(R.id.iv_account_switch);
        LinearLayout llAccountStatus = holder.findView(R.id.llAccountStatus);
        ImageView tv_tip_hint = holder.findView(R.id.tv_tip_hint);
        TextView tv_account_status = holder.findView(R.id.tv_account_status);
        View viewMarginTop = holder.findView(R.id.viewMarginTop);

        // Text labels come from IWI18n by key; the points label passes "Points:" as the default
        // text.
        tv_points_tips.setText(IWI18n.getInstance().t("lb_points","Points:"));
        btn_pay.setText(IWI18n.getInstance().t("btn_pay_dashboard"));
        // All these views take the typeface supplied by PBListenerManager; only the weight (BOLD
        // or NORMAL) differs between them.
        tv_top_tips.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD);
        tv_points_tips.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD);
        tv_points.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD);
        tv_exp_date1.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.NORMAL);
        tv_exp_date2.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.NORMAL);
        btn_pay.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.NORMAL);
        tv_no_outstanding_bills_tips.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD);

        ItemDashboardData data = item.getItemDashboardData();
        if (data != null) {
            // The top-up icon is loaded only when the list has at least one entry, and only the
            // first entry is used. Its bean is also stored as the tag of the balance container.
            if(data.getPagerContent().getProps().getTopUpIcon()!=null&&data.getPagerContent().getProps().getTopUpIcon().size()>0){
                String iconUrl= data.getPagerContent().getProps().getTopUpIcon().get(0).getSrc();
                ll_balance_content.setTag(data.getPagerContent().getProps().getTopUpIcon().get(0));
                // Glide decodes at the source size in ARGB_8888 and caches both source and result
                // on disk. No placeholder or error image is set here, unlike the points icon
                // below.
                Glide.with(iv_balance)
                        .load(iconUrl)
                        .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_balance);
            }
            // Same first-entry rule as the top-up icon. A gift drawable is shown while loading and
            // also replaces a failed load.
            if(data.getPagerContent().getProps().getPointsIcon()!=null&&data.getPagerContent().getProps().getPointsIcon().size()>0){
                String iconUrl= data.getPagerContent().getProps().getPointsIcon().get(0).getSrc();
                ll_bottom_points.setTag(data.getPagerContent().getProps().getPointsIcon().get(0));
                Glide.with(iv_points)
                        .load(iconUrl)
                        .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(R.drawable.ic_gift_white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_gift_white)
                        .into(iv_points);
            }

            PagerContent.PropsDTO props = data.getPagerContent().getProps();
            //Top tips color
            int phoneNumberColor = IWColorUtil.parseColor(props.getPhoneNumberColor());
            int phoneNumberColorOpacity = props.getPhoneNumberColorOpacity();
            tv_top_tips.setTextColor(ColorUtils.setAlphaComponent(phoneNumberColor, phoneNumberColorOpacity / 100f));
            // Points text is forced to white regardless of the props.
            tv_points.setTextColor(IWColorUtil.parseColor("#FFFFFF"));

            // A non-empty circle data colour overrides the phone-number colour set just above on
            // tv_top_tips. The same alpha-adjusted value is also applied to the balance amount,
            // the no-bills tip and both expiry/due texts.
            if (!TextUtils.isEmpty(props.getCircleDataColor())) {
                int parseColor = IWColorUtil.parseColor(props.getCircleDataColor());
                int circleDataColorOpacity = props.getCircleDataColorOpacity();
                int color = ColorUtils.setAlphaComponent(parseColor, circleDataColorOpacity / 100f);
                tv_top_tips.setTextColor(color);
                cs_balance.setPriceTextColor(color);
                tv_no_outstanding_bills_tips.setTextColor(color);
                tv_exp_date1.setTextColor(color);
                tv_exp_date2.setTextColor(color);
            }
            // The static colour only affects the caption above the balance or amount due.
            if (!TextUtils.isEmpty(props.getCircleStaticColor())) {
                int parseColor = IWColorUtil.parseColor(props.getCircleStaticColor());
                int circleStaticColorOpacity = props.getCircleStaticColorOpacity();
                int color = ColorUtils.setAlphaComponent(parseColor, circleStaticColorOpacity / 100f);
                tv_top_balance_tips.setTextColor(color);
            }

            // Only the exact string "Color" selects a solid background. Any other value, including
            // null, takes the image branch, which changes nothing when no image source is set.
            if (TextUtils.equals(props.getDashBgType(), "Color")) {
                // An empty colour falls back to the bundled dashboard background drawable rather
                // than leaving the previous background in place.
                if (!TextUtils.isEmpty(props.getCircleDashBgColor())) {
                    int parseColor = IWColorUtil.parseColor(props.getCircleDashBgColor());
                    int CircleDashBgColorOpacity = props.getCircleDashBgColorOpacity();
                    int color = ColorUtils.setAlphaComponent(parseColor, CircleDashBgColorOpacity / 100f);
                    llContent.setBackgroundColor(color);
                } else {
                    llContent.setBackgroundResource(R.drawable.ic_dashboard_bg_tm);
                }
            } else {

                PagerContent.PropsDTO.DashBgImgBean dashBgImg = props.getDashBgImg();
                if (dashBgImg != null) {
                    if (!TextUtils.isEmpty(dashBgImg.getSrc())) {
                        // The image is loaded through the context into a CustomTarget so it can be
                        // set as a view background rather than an ImageView source. onLoadCleared
                        // does nothing, so the last applied background stays when Glide clears the
                        // request.
                        Glide.with(context)
                                .load(dashBgImg.getSrc())
                                .into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        llContent.setBackground(resource);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }
                }
            }

            // Card background follows the same "Color" versus image rule as the dashboard
            // background.
            if (TextUtils.equals(props.getDashCardBgType(), "Color")) {
                if (!TextUtils.isEmpty(props.getCircleCardColor())) {
                    int parseColor = IWColorUtil.parseColor(props.getCircleCardColor());
                    int CircleDashBgColorOpacity = props.getCircleCardColorOpacity();
                    int color = ColorUtils.setAlphaComponent(parseColor, CircleDashBgColorOpacity / 100f);
                    // The drawable is filled and stroked 1dp in the same colour. The corner radii
                    // array is ordered top-left, top-right, bottom-right, bottom-left, each as an
                    // x,y pair, so only the two top corners get the 12dp rounding.
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setStroke(SizeUtils.dp2px(1f),color);
                    drawable.setColor(color);
                    float radius = (float)AutoSizeUtils.dp2px(context, 12f);
                    drawable.setCornerRadii(new float[]{radius, radius, radius, radius,
                            0, 0, 0, 0});
                    ivInfo.setImageDrawable(drawable);
                } else {
                    ivInfo.setImageResource(R.drawable.ic_info_bg_tm);
                }

            } else {
                // Non-colour card backgrounds load straight into ivInfo. With no image source the
                // previous image of the recycled view stays.
                PagerContent.PropsDTO.DashCardBgImgBean dashCardBgImg = props.getDashCardBgImg();
                if (dashCardBgImg != null) {
                    if (!TextUtils.isEmpty(dashCardBgImg.getSrc())) {
                        Glide.with(ivInfo)
                                .load(dashCardBgImg.getSrc())
                                .into(ivInfo);
                    }
                }
            }

            // For the bottom strip an empty colour sets background colour 0, which is fully
            // transparent, instead of a bundled drawable.
            if(TextUtils.equals(props.getDashBottomBgType(),"Color")){
                if(!TextUtils.isEmpty(props.getCircleBottomBgColor())){
                    int color=IWColorUtil.parseColor(props.getCircleBottomBgColor());
                    color=ColorUtils.setAlphaComponent(color,props.getCircleBottomBgColorOpacity()/100f);
                    llBlock.setBackgroundColor(color);

                }else{
                    llBlock.setBackgroundColor(0);
                }
            }else{
                PagerContent.PropsDTO.DashBottomBgImgBean dashBottomBgImg = props.getDashBottomBgImg();
                if (dashBottomBgImg != null) {
                    if (!TextUtils.isEmpty(dashBottomBgImg.getSrc())) {
                        // Same CustomTarget pattern as the dashboard background, applied to the
                        // bottom block.
                        Glide.with(context)
                                .load(dashBottomBgImg.getSrc())
                                .into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        llBlock.setBackground(resource);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }
                }

            }

            // 设置电话图标
            List<PagerContent.PropsDTO.IconBean> circlePhoneIcon = props.getCirclePhoneIcon();
            // A custom phone icon needs a non-empty list with a non-null first entry. A load
            // failure shows the bundled phone drawable, and so does an empty or missing list. A
            // null first entry leaves the previous image.
            if (circlePhoneIcon != null && !circlePhoneIcon.isEmpty()) {
                PagerContent.PropsDTO.IconBean icon = props.getCirclePhoneIcon().get(0);
                if (icon != null) {
                    Glide.with(iv_phone)
                            .load(icon.getSrc())
                            .error(R.drawable.ic_phone_bg_tm)
                            .into(iv_phone);
                }
            } else {
                iv_phone.setImageResource(R.drawable.ic_phone_bg_tm);
            }
        }
        // The selected subscription is read from the global subs service on every bind. Null means
        // no number, and then only the number and the date texts are reset.
        SubsDetail selectionSubs = Module.getSubsInfoService().getSelectionSubs();
        if (selectionSubs != null) {
            tv_top_tips.setText(selectionSubs.getAccNbr());
            // An empty state hides the whole status row; otherwise the status text is looked up in
            // three steps below.
            if (TextUtils.isEmpty(selectionSubs.getState())) {
                llAccountStatus.setVisibility(View.GONE);
            } else {
                llAccountStatus.setVisibility(View.VISIBLE);
                String paidType = "";
                // Paid flag "0" maps to PREPAID and "1" to POSTPAID. Any other flag leaves
                // paidType empty, so the key ends with an underscore, for example
                // "lb_subs_state_A_".
                if (TextUtils.equals("0", selectionSubs.getPaidFlag())) {
                    paidType = "PREPAID";
                } else if (TextUtils.equals("1", selectionSubs.getPaidFlag())) {
                    paidType = "POSTPAID";
                }
                // With state "A" and flag "0" the key is "lb_subs_state_A_PREPAID". If that has no
                // translation, "lb_subs_state_A" is tried, then the raw state name. Text and dot
                // are hidden only when all three are empty.
                String key = "lb_subs_state_" + selectionSubs.getState() + "_" + paidType;

                if (TextUtils.isEmpty(IWI18n.getInstance().t(key))) {
                    String keyNotType = "lb_subs_state_" + selectionSubs.getState();
                    if (TextUtils.isEmpty(IWI18n.getInstance().t(keyNotType))) {
                        if (TextUtils.isEmpty(selectionSubs.getStateName())) {
                            tv_account_status.setVisibility(View.GONE);
                            tv_tip_hint.setVisibility(View.GONE);
                        } else {
                            tv_tip_hint.setVisibility(View.VISIBLE);
                            tv_account_status.setVisibility(View.VISIBLE);
                            tv_account_status.setText(selectionSubs.getStateName());
                        }
                    } else {
                        tv_tip_hint.setVisibility(View.VISIBLE);
                        tv_account_status.setVisibility(View.VISIBLE);
                        tv_account_status.setText(IWI18n.getInstance().t(keyNotType));
                    }
                } else {
                    tv_tip_hint.setVisibility(View.VISIBLE);
                    tv_account_status.setVisibility(View.VISIBLE);
                    tv_account_status.setText(IWI18n.getInstance().t(key));
                }
                // Each state gets a 4dp dot with a 25dp corner radius, so it draws as a circle.
                // Its colour and the status text colour come from one IWToken key with a default
                // hex value: A uses the active token, D, M and E use blocked, G uses inactive, and
                // any other state uses active.
                if (TextUtils.equals("A", selectionSubs.getState())) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(SizeUtils.dp2px((float) 25));
                    drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    drawable.setColor(IWToken.tColor("ref-subs-state-color-active", "#1700E8"));

                    tv_tip_hint.setImageDrawable(drawable);
                    tv_account_status.setTextColor(IWToken.tColor("ref-subs-state-color-active", "#1700E8"));
                } else if (TextUtils.equals("D", selectionSubs.getState())) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(SizeUtils.dp2px((float) 25));
                    drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    drawable.setColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                    tv_tip_hint.setImageDrawable(drawable);

                    tv_account_status.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                } else if (TextUtils.equals("M", selectionSubs.getState())) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(SizeUtils.dp2px((float) 25));
                    drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    drawable.setColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                    tv_tip_hint.setImageDrawable(drawable);
                    tv_account_status.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                } else if (TextUtils.equals("E", selectionSubs.getState())) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(SizeUtils.dp2px((float) 25));
                    drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    drawable.setColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                    tv_tip_hint.setImageDrawable(drawable);
                    tv_account_status.setTextColor(IWToken.tColor("ref-subs-state-color-blocked", "#D82E00"));
                } else if (TextUtils.equals("G", selectionSubs.getState())) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(SizeUtils.dp2px((float) 25));
                    drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    drawable.setColor(IWToken.tColor("ref-subs-state-color-inactive", "#242424"));
                    tv_tip_hint.setImageDrawable(drawable);
                    tv_account_status.setTextColor(IWToken.tColor("ref-subs-state-color-inactive", "#242424"));
                } else {   //默认值
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(SizeUtils.dp2px((float) 25));
                    drawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(4));
                    drawable.setColor(IWToken.tColor("ref-subs-state-color-active", "#1700E8"));
                    tv_tip_hint.setImageDrawable(drawable);
                    tv_account_status.setTextColor(IWToken.tColor("ref-subs-state-color-active", "#1700E8"));
                }
            }
            // The no-outstanding-bills tip is set GONE here and again in the postpaid branch, so
            // it stays hidden in every path of this method.
            tv_no_outstanding_bills_tips.setVisibility(View.GONE);
            AccountBalance accountBalance = item.getAccountBalance();
            // Paid flag "0" selects the prepaid layout. Every other value, including null or an
            // unknown flag, gets the postpaid bill layout.
            if (TextUtils.equals(selectionSubs.getPaidFlag(), "0")) {  //0：预付费，1：后付费
                // Prepaid removes any click listener left on this recycled view by a postpaid
                // bind.
                ll_top_balance.setOnClickListener(null);
                tv_top_balance_tips.setText(IWI18n.getInstance().t("lb_dashboard_balance_tips"));
                tv_exp_date1.setText(IWI18n.getInstance().t("lb_dashboard_balance_expires_on"));
                ll_bottom_points.setBackgroundResource(R.drawable.bg_point_football);
                btn_pay.setVisibility(View.GONE);
                if (accountBalance != null) {
                    // A balance is shown only when the balance object exists and its formatted
                    // balance is non-empty. The expiry date goes through the Ar variant of the
                    // property date formatter.
                    if (!(accountBalance.getAcctBalance() == null || StringUtils.isEmpty(accountBalance.getAcctBalance().getFormatBalance()))) {   //预付费，有余额
                        cs_balance.setVisibility(View.VISIBLE);
                        cs_balance.setValue(accountBalance.getAcctBalance().getFormatBalance());
                        String formatBalance = PropertyDateUtils.getStringByEcarePropertyFormatAr(accountBalance.getAcctBalance().getExpDate());
                        // When the expiry date formats to an empty string, the label and date are
                        // made INVISIBLE, not GONE, so the layout keeps their space; "--" is still
                        // written into the date view.
                        if (!TextUtils.isEmpty(formatBalance)) {
                            tv_exp_date2.setText(formatBalance);
                            tv_exp_date1.setVisibility(View.VISIBLE);
                            tv_exp_date2.setVisibility(View.VISIBLE);
                        } else {
                            tv_exp_date2.setText("--");
                            tv_exp_date1.setVisibility(View.INVISIBLE);
                            tv_exp_date2.setVisibility(View.INVISIBLE);
                        }
                    } else {  //预付费，无余额
                        // Balance object present but with no formatted value: only the amount
                        // changes to "--". Visibility of the amount and dates keeps its earlier
                        // state.
                        cs_balance.setValue("--");
                    }
                }else{
                    // No balance response at all: the amount shows "--" and the expiry line is
                    // hidden while keeping its space.
                    cs_balance.setValue("--");
                    cs_balance.setVisibility(View.VISIBLE);
                    tv_exp_date1.setVisibility(View.INVISIBLE);
                    tv_exp_date2.setVisibility(View.INVISIBLE);
                }
            } else {
                // Postpaid installs a listener with an empty body, so the view takes taps but
                // nothing happens, whereas prepaid clears the listener.
                ll_top_balance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                tv_top_balance_tips.setText(IWI18n.getInstance().t("lb_dashboard_bill_amount_due"));
                tv_exp_date1.setText(IWI18n.getInstance().t("lb_dashboard_due_by"));
                // Resource id 0 removes the points background that prepaid sets.
                ll_bottom_points.setBackgroundResource(0);
                // The pay button starts out GONE. It is shown for an amount due with a due date.
                btn_pay.setVisibility(View.GONE);
                BillAcctOweInfoResp billAcctOweInfoResp = item.getBillAcctOweInfoResp();
                if (billAcctOweInfoResp != null) {
                    if (billAcctOweInfoResp.getAcctOweInfo() != null) {
                        // A missing or unparsable opening amount becomes 0 through the default.
                        // For example "12.50" gives 12.5 and takes the amount-due path, while "0"
                        // or "abc" gives 0.
                        double openingAmount = ParseNumberUtils.parseDouble(billAcctOweInfoResp.getAcctOweInfo().getOpeningAmount(), 0);
                        if (openingAmount != 0) {
                            cs_balance.setVisibility(View.VISIBLE);
                            cs_balance.setValue(billAcctOweInfoResp.getAcctOweInfo().getOpeningAmountDisplay());
                            tv_no_outstanding_bills_tips.setVisibility(View.GONE);
                            // Unlike prepaid, the due date uses the formatter without the Ar
                            // suffix. The pay button becomes VISIBLE only when this date is
                            // non-empty.
                            String formatBalance = PropertyDateUtils.getStringByEcarePropertyFormat(billAcctOweInfoResp.getAcctOweInfo().getDueDate());
                            if (!TextUtils.isEmpty(formatBalance)) {
                                tv_exp_date2.setText(formatBalance);
                                btn_pay.setVisibility(View.VISIBLE);
                                tv_exp_date1.setVisibility(View.VISIBLE);
                                tv_exp_date2.setVisibility(View.VISIBLE);
                            } else {
                                tv_exp_date2.setText("--");
                                tv_exp_date1.setVisibility(View.INVISIBLE);
                                tv_exp_date2.setVisibility(View.INVISIBLE);
                                btn_pay.setVisibility(View.INVISIBLE);
                            }

                        } else {
                            // A zero amount still shows the display string from the response. The
                            // due-date texts and the pay button keep whatever visibility they had
                            // before.
                            cs_balance.setVisibility(View.VISIBLE);
                            cs_balance.setValue(billAcctOweInfoResp.getAcctOweInfo().getOpeningAmountDisplay());
                        }
                    }

                }else{
                    // No bill response: the amount shows "--", and the due line and the pay button
                    // go INVISIBLE, keeping their space.
                    cs_balance.setValue("--");
                    cs_balance.setVisibility(View.VISIBLE);
                    tv_exp_date1.setVisibility(View.INVISIBLE);
                    tv_exp_date2.setVisibility(View.INVISIBLE);
                    btn_pay.setVisibility(View.INVISIBLE);
                }
            }
        }else{
            // Without a selected subscription only the number and the date texts are reset;
            // balance, status and the pay button keep their earlier state.
            tv_top_tips.setText("--");
            tv_exp_date1.setVisibility(View.INVISIBLE);
            tv_exp_date2.setVisibility(View.INVISIBLE);
        }

        // The listener is set on every bind whatever the button's visibility, and always routes to
        // the "/mybill/index" fragment page.
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpToFragmentPage(context, "/mybill/index");
            }
        });

        if (data != null) {
            PagerContent pagerContent = data.getPagerContent();
            if (pagerContent != null) {
                // Points are shown only when showPoints is exactly "Y"; any other value, including
                // null, hides the block.
                boolean showPoints = TextUtils.equals("Y", pagerContent.getProps().getShowPoints());
                if (showPoints) {
                    ll_bottom_points.setVisibility(View.VISIBLE);
                    PointResp pointResp = item.getPointResp();
                    if (pointResp != null) {
                        // Usable points are converted to a string and passed through
                        // number2Thousand for thousands grouping. A null points response shows
                        // "--".
                        tv_points.setText(NumberFormatUtil.number2Thousand("" + pointResp.getUsablePoint()));
                    } else {
                        tv_points.setText("--");
                    }
                    ll_bottom_points.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The points settings are read when tapped, not at bind time, through
                            // the pagerContent captured from this bind. Without settings the tap
                            // does nothing.
                            PagerContent.PropsDTO.OnPointsSettingBean onPointsSetting = pagerContent.getProps().getOnPointsSetting();
                            if (onPointsSetting != null) {
                                String pageUrl = onPointsSetting.getOnPointsTypeUrl();
                                // A missing or unparsable type becomes 0. For type 3 a relative
                                // URL such as "/promo" gets the ecare web base URL prepended,
                                // while URLs starting with "http" and empty URLs are passed on
                                // unchanged.
                                int onPointsType = ParseNumberUtils.parseInt(onPointsSetting.getOnPointsType(), 0);
                                if (onPointsType == 3) {  //自定义页面
                                    if (!TextUtils.isEmpty(pageUrl) && !pageUrl.startsWith("http")) {
                                        pageUrl = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + pageUrl;
                                    }
                                }
                                RouterUtils.jumpPageByUrl(context, onPointsType, "", pageUrl);
                            }
                        }
                    });
                } else {
                    ll_bottom_points.setVisibility(View.GONE);
                }
            }

            // Only the first item (index 0) gets a 16dp top gap, converted to pixels; later items
            // get 0.
            int marginTopDp = 0;
            int position = item.getCurrentIndex();
            if (position == 0) {
                marginTopDp = AutoSizeUtils.dp2px(getContext(), 16);
            }

            // In immersive mode the spacer also covers the toolbar. With a 16dp gap of 48px and a
            // toolbar height of 150, the spacer becomes 198px. If the toolbar height is 0, the
            // height is not touched and keeps its previous value.
            if (data.isImmersive()) {
                if (data.getToolBarHeight() != 0) {
                    int height = marginTopDp + data.getToolBarHeight();
                    // The height is written directly into the existing LayoutParams without a
                    // requestLayout call here, so it relies on the layout pass that follows
                    // binding.
                    viewMarginTop.getLayoutParams().height = height;
                }
            } else {
                viewMarginTop.getLayoutParams().height = marginTopDp;
            }
        }
        // Reloads the raw properties on every bind.
        loadConfig();
        // The switch icon appears only when the subs service lists more than one subscription;
        // this reads the props from data.
        if (hasMultipleSubs()) {
            iv_account_switch.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_account_switch.getLayoutParams();
            PagerContent.PropsDTO props = data.getPagerContent().getProps();
            List<PagerContent.PropsDTO.IconBean> circlePhoneIcon = props.getCircleChangeIcon();
            // A configured change icon loads from its first entry and falls back to the bundled
            // switch drawable on error. The 20dp by 20dp size is applied only when no custom icon
            // is configured.
            if (circlePhoneIcon != null && !circlePhoneIcon.isEmpty()) {
                PagerContent.PropsDTO.IconBean icon = props.getCircleChangeIcon().get(0);
                if (icon != null) {
                    Glide.with(iv_account_switch)
                            .load(icon.getSrc())
                            .error(R.drawable.ic_pb_fixed_net_subs_switch)
                            .into(iv_account_switch);
                }
            } else {
                layoutParams.width = AutoSizeUtils.dp2px(context, 20);
                layoutParams.height = AutoSizeUtils.dp2px(context, 20);
                iv_account_switch.setImageResource(R.drawable.ic_pb_fixed_net_subs_switch);
            }

        } else {
            iv_account_switch.setVisibility(View.GONE);
        }
        // Multiple subscriptions are checked again at tap time, so the popup, anchored on the list
        // container, follows the current subscription list rather than the one seen at bind.
        ll_top_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasMultipleSubs()) {   //多个账户
                    SubsInfoPopupWindowManager subsInfoPopupWindowManager = new SubsInfoPopupWindowManager();
                    subsInfoPopupWindowManager.showDialog(context, rel_list_content);
                    return;
                }
            }
        });

        // The usage pager is shown only when the item carries a progress list, and a null list
        // hides it. An empty but non-null list still shows the pager.
        if (item.getDataProgressList() != null) {
            LogUtils.d("Dashboard>>dataProgressList is NOT NULL, size: " + item.getDataProgressList().size());
            // These locals shadow the fields of the same names. They default to null and 0 and are
            // filled from the item's PagerContent when present, and they are what the adapter
            // receives.
            String pageName = null;
            long pageVerId = 0l;
            String floorName=null;
            if (item != null && item.getItemDashboardData() != null && item.getItemDashboardData().getPagerContent() != null) {
                pageName = item.getItemDashboardData().getPagerContent().getPageName();
                pageVerId = item.getItemDashboardData().getPagerContent().getPageVerId();
                if(item.getItemDashboardData().getPagerContent().getProps()!=null){
                    floorName=item.getItemDashboardData().getPagerContent().getProps().getFloorName();
                }
            }
            rv_list.setVisibility(View.VISIBLE);
            // The adapter is created once per pager view, with an offscreen limit of 3 and the
            // drawing cache enabled. Later binds reuse that adapter by swapping in the new list
            // and SMS charge response.
            if (rv_list.getAdapter() == null) {
                DashBoardTypeFourPagerTMNormalAdapter dashBoardTypeFourPagerTMNormalAdapter = new DashBoardTypeFourPagerTMNormalAdapter(context, pageCode, pageName, pageVerId,floorName, item.getDataProgressList());
                rv_list.setOffscreenPageLimit(3);
                rv_list.setDrawingCacheEnabled(true);
                dashBoardTypeFourPagerTMNormalAdapter.setSmsPerChargeResp(item.getSmsPerChargeResp());
                rv_list.setAdapter(dashBoardTypeFourPagerTMNormalAdapter);
            } else {
                DashBoardTypeFourPagerTMNormalAdapter dashBoardTypeFourPagerTMNormalAdapter = (DashBoardTypeFourPagerTMNormalAdapter) rv_list.getAdapter();
                dashBoardTypeFourPagerTMNormalAdapter.setList(item.getDataProgressList());
                dashBoardTypeFourPagerTMNormalAdapter.setSmsPerChargeResp(item.getSmsPerChargeResp());
                // The reused adapter is set again after its list is replaced, so the pager reads
                // the updated data.
                rv_list.setAdapter(dashBoardTypeFourPagerTMNormalAdapter);
            }
        }else{
            rv_list.setVisibility(View.GONE);
        }


    }

    /**
     * Reads the subscription list from the global service each time. True only for two or more
     * entries, so zero or one subscription hides the switch and disables the popup.
     */
    private boolean hasMultipleSubs() {
        return Module.getSubsInfoService().getSubsList().size() > 1;
    }
}
