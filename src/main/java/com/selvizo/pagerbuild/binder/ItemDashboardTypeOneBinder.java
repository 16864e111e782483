/*
 * Binds a page-builder dashboard row that shows the user's main balance, data, voice and SMS
 * allowances, and loyalty points. Each convert call first paints the configured background colour
 * or image. It then stores the row's child views in fields, applies the configured font colours
 * and the login- and role-dependent labels and click targets, and starts the network requests. The
 * repository callbacks write into those stored fields, so results land in the views of whichever
 * holder was bound last. Points are requested on every bind, while the two balance requests run
 * only when an account id exists.
 */
package com.selvizo.pagerbuild.binder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagerbuild.uibean.ItemDashboardTypeOneData;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.selvizo.repository.balance.balance.entity.response.BalanceList;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceList;
import com.selvizo.repository.balance.balance.repository.BalanceRepository;
import com.selvizo.repository.point.entity.request.PointReq;
import com.selvizo.repository.point.entity.response.PointResp;
import com.selvizo.repository.point.repository.PointRepository;
import com.selvizo.service.module.Module;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class ItemDashboardTypeOneBinder extends QuickItemBinder<ItemDashboardTypeOneData> {
    private LinearLayout rootView;
    /**
     * Scratch list refilled from each successful summary response; it holds BalanceDetail entries
     * and is cast back to that type while filling the allowance views.
     */
    private ArrayList dataProgressList = new ArrayList();
    private MutableLiveData<BaseResp<BalanceList>> balanceListResp = new MutableLiveData<>();

    /**
     * These view fields are reassigned on every convert, so they point at the views of the most
     * recently bound holder rather than at a particular row.
     */
    private RelativeLayout rlOnNetDashboard;
    private LinearLayout llBalance;
    private TextView tvBalanceLabel;
    private CurrencySymbolView csBalance;
    private LinearLayout llCredit;
    private TextView tvCredit;


    private LinearLayout llBalanceSummary;
    private TextView tvDataValue;
    private TextView tvDataUnit;
    private TextView tvVoiceValue;
    private TextView tvVoiceUnit;
    private TextView tvSmsValue;
    private TextView tvSmsUnit;
    private View dashLine;


    private LinearLayout llOnNetPoints;
    private TextView tvOnNetPoints;
    private TextView tvPointUnit;
    private TextView tvExpiresTips;
    @Override
    public void convert(BaseViewHolder holder, ItemDashboardTypeOneData data) {
        // 提前给当前binder的rootview添加背景色
        View binderRootView = holder.itemView;
        // The shared util applies background, margin and padding from the page content, using this
        // item's position in the adapter data.
        PbBgMarginPaddingUtil.initBgMarginPadding(data.getPagerContent(), binderRootView, getData(), getData().indexOf(data));
        PagerContent.PropsDTO props = data.getPagerContent().getProps();
        // Clearing the tag first makes any image load started for an earlier binding of this
        // recycled view find no match and be dropped, even when this binding uses a colour or no
        // background.
        binderRootView.setTag(R.id.rootView, null);
        // A custom background applies only when a type is set and either a colour or an image
        // source exists; otherwise whatever the util set stays.
        if(!StringUtils.isEmpty(props.getBgType()) && (!StringUtils.isEmpty(props.getBgColor()) || (props.getBgImg() != null && !TextUtils.isEmpty(props.getBgImg().getSrc())))){
            if(TextUtils.equals("Color", props.getBgType())){
                // 纯色
                int bgColorOpacity = props.getBgColorOpacity() == null ? 100 : props.getBgColorOpacity().intValue();
                // A missing opacity counts as 100, fully opaque, and IWColorUtil combines it with
                // the colour string.
                binderRootView.setBackgroundColor(IWColorUtil.parseColorOpacity(props.getBgColor(), bgColorOpacity));
            }else{
                if(props.getBgImg() != null && !TextUtils.isEmpty(props.getBgImg().getSrc())){
                    // 图片背景
                    final String bgSrc = props.getBgImg().getSrc();
                    // The source is stored as the view's tag so the async callback can tell
                    // whether the view still wants this image.
                    binderRootView.setTag(R.id.rootView, bgSrc);
                    // Loads the image at its original size in ARGB_8888 and caches both the source
                    // and the decoded result on disk.
                    Glide.with(binderRootView)
                            .asBitmap()
                            .load(props.getBgImg().getSrc())
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // Skip if the view was rebound to another source, or to no
                                    // image, while the load was running.
                                    if (!bgSrc.equals(binderRootView.getTag(R.id.rootView))) {
                                        return;
                                    }
                                    BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                                    binderRootView.setBackground(bitmapDrawable);
                                }
                            });
                }
            }
        }

        rootView = holder.findView(R.id.rootView);

        rlOnNetDashboard = holder.findView(R.id.rl_on_net_dashboard);
        llBalance = holder.findView(R.id.ll_balance);
        tvBalanceLabel = holder.findView(R.id.tv_balance_label);
        csBalance = holder.findView(R.id.cs_balance);
        llCredit = holder.findView(R.id.ll_credit);
        tvCredit = holder.findView(R.id.tv_credit);
        llBalanceSummary = holder.findView(R.id.ll_balance_summary);
        tvDataValue = holder.findView(R.id.tv_data_value);
        tvDataUnit = holder.findView(R.id.tv_data_unit);
        tvVoiceValue = holder.findView(R.id.tv_voice_value);
        tvVoiceUnit = holder.findView(R.id.tv_voice_unit);
        tvSmsValue = holder.findView(R.id.tv_sms_value);
        tvSmsUnit = holder.findView(R.id.tv_sms_unit);
        dashLine = holder.findView(R.id.dash_line);

        llOnNetPoints = holder.findView(R.id.ll_on_net_points);
        tvOnNetPoints = holder.findView(R.id.tv_on_net_points);
        tvPointUnit = holder.findView(R.id.tv_point_unit);
        tvExpiresTips = holder.findView(R.id.tv_expires_tips);

        // The points area always opens the point shop web page built from the configured base URL,
        // and the click is reported to Sensors analytics.
        llOnNetPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpPageByUrl(getContext(), 3, "", AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/clp/task/pointshop/home");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs on every bind, so each rebind of the row refreshes colours, listeners and data.
        initLogic(data);
    }

    /**
     * Blanks every text and hides the balance, credit, summary and divider, so values from an
     * earlier session do not stay visible once the user is logged out.
     */
    public void clearData(){
        tvBalanceLabel.setText("");
        csBalance.setValue("");
        tvCredit.setText("");
        tvOnNetPoints.setText("");
        tvDataValue.setText("");
        tvDataUnit.setText("");
        tvVoiceValue.setText("");
        tvVoiceUnit.setText("");
        tvSmsValue.setText("");
        tvSmsUnit.setText("");
        tvExpiresTips.setText("");
        tvPointUnit.setText("");
        dashLine.setVisibility(View.GONE);
        llBalanceSummary.setVisibility(View.GONE);
        llCredit.setVisibility(View.GONE);
        llBalance.setVisibility(View.GONE);
    }

    /**
     * Applies colours and the role-based label and clicks, then always calls getPBData, which
     * reloads the dashboard data.
     */
    public void initLogic(ItemDashboardTypeOneData data){
        // 颜色处理
        if(data != null){
            // Any exception while reading or parsing the colours is swallowed, leaving the views'
            // current colours in place without blocking the login logic below.
            try {
                PagerContent.PropsDTO props = data.getPagerContent().getProps();
                // Opacity is a 0 to 100 percentage turned into a 0 to 1 alpha, so 40 gives 0.4.
                // headColor and descColor are built from the same font colour and opacity, so
                // values and units end up sharing one colour.
                int headColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getFontColor()), props.getFontColorOpacity()/100f);
                int descColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getFontColor()), props.getFontColorOpacity()/100f);
                int highlightColor = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getFontHighLigntColor()), props.getFontHighLigntColorOpacity()/100f);

                tvBalanceLabel.setTextColor(headColor);
                csBalance.setValueTextColor(headColor);
                tvDataValue.setTextColor(headColor);
                tvVoiceValue.setTextColor(headColor);
                tvSmsValue.setTextColor(headColor);

                csBalance.setUnitTextColor(descColor);
                tvDataUnit.setTextColor(descColor);
                tvVoiceUnit.setTextColor(descColor);
                tvSmsUnit.setTextColor(descColor);


                tvOnNetPoints.setTextColor(highlightColor);
                tvPointUnit.setTextColor(highlightColor);
            }catch (Exception e){

            }

        }

        // Logged-out users see no dashboard, and the balance areas lose any listener left from an
        // earlier binding.
        if (!CEEUserInfoManage.getInstance().isLogin()){ //未登录
            rlOnNetDashboard.setVisibility(View.GONE);
            llBalance.setOnClickListener(null);
            llBalanceSummary.setOnClickListener(null);
        }else {
            String userRole = CEEUserInfoManage.getInstance().getUserRole();
            // Only prepaid and postpaid roles get a balance label and detail navigation, and the
            // label text differs between the two.
            if (userRole.equals("PREPAID") || userRole.equals("POSTPAID")) {
                rlOnNetDashboard.setVisibility(View.VISIBLE);
                if (userRole.equals("PREPAID")) { // 预付
                    tvBalanceLabel.setText("Main Balance");
                } else { // 后付
                    tvBalanceLabel.setText("Available to Spend");
                }
                llBalance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is rechecked at click time because the session may have ended
                        // after binding; a logged-out tap opens the login page instead.
                        if (!CEEUserInfoManage.getInstance().isLogin()) {
                            RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        } else {
                            // Opens the account detail page through the common router path,
                            // passing that page's url as an extra.
                            ARouter.getInstance()
                                    .build(AppConfigManager.getInstance().getCommonPath())
                                    .withString("url", "/account_detail/index")
                                    .navigation();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }
                });
                // Same behaviour as the balance area, so tapping either one opens the account
                // details.
                llBalanceSummary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!CEEUserInfoManage.getInstance().isLogin()) {
                            RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        } else {
                            ARouter.getInstance()
                                    .build(AppConfigManager.getInstance().getCommonPath())
                                    .withString("url", "/account_detail/index")
                                    .navigation();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }
                });
            } else {
                // Other roles still see the dashboard, but tapping the balance areas does nothing.
                rlOnNetDashboard.setVisibility(View.VISIBLE);
                llBalance.setOnClickListener(null);
                llBalanceSummary.setOnClickListener(null);
            }
        }
        getPBData();
    }

    /**
     * Shrinks the fractional part of a number to 80%: for "12.50" the span covers ".50", from
     * index 2 to 5. Text without a dot, or a null turned into an empty string, comes back
     * unstyled.
     */
    private SpannableString changTVSize(String text){
        if (text == null){
            text = "";
        }
        SpannableString spannableString = new SpannableString(text);
        if (text.contains(".")){
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8F);
            spannableString.setSpan(sizeSpan, text.indexOf("."),text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Renders the whole unit text at 80%; a null becomes an empty string, which the span then
     * covers with zero length.
     */
    private SpannableString changUnitSize(String text){
        if (text == null){
            text = "";
        }
        SpannableString spannableString = new SpannableString(text);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8F);
        spannableString.setSpan(sizeSpan, 0,text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Starts the points request and, when an account id exists, the summary and main balance
     * requests; the two balance calls run independently and each fills its own views when it
     * returns.
     */
    private void getPBData(){
        if (!CEEUserInfoManage.getInstance().isLogin()){
            clearData();
        }
        // Points are requested before the account check, so they are fetched even when there is no
        // account id.
        getPoints();
        if (StringUtils.isEmpty(CEEUserInfoManage.getInstance().getAcctId())){
            return;
        }
        // Sections are shown before the responses arrive; on failure their texts are blanked but
        // the sections stay visible.
        dashLine.setVisibility(View.VISIBLE);
        llBalanceSummary.setVisibility(View.VISIBLE);
        llCredit.setVisibility(View.VISIBLE);
        llBalance.setVisibility(View.VISIBLE);
        AccountBalanceReq accountBalanceReq = new AccountBalanceReq();
        // Concatenating with an empty string turns the id into a String for the request.
        accountBalanceReq.setAcctId("" + CEEUserInfoManage.getInstance().getAcctId());
        BalanceRepository.getRepository().getBalanceSummaryList(accountBalanceReq, new BaseResp.CallBack<SummaryBalanceList>() {
            @Override
            public void onSuccess(@NotNull BaseResp<SummaryBalanceList> response) {
                if (response.isSuccess()){ // 请求接口成功
                    // Cleared on each successful response so entries do not pile up across
                    // refreshes.
                    dataProgressList.clear();

                    // A missing or empty summary blanks all three allowances but still shows the
                    // row.
                    if (response.getData() == null || response.getData().getBalanceSummaryList().size() <= 0){
                        tvDataValue.setText("");
                        tvDataUnit.setText("");
                        tvVoiceValue.setText("");
                        tvVoiceUnit.setText("");
                        tvSmsValue.setText("");
                        tvSmsUnit.setText("");
                        rootView.setVisibility(View.VISIBLE);
                        return;
                    }
                    rootView.setVisibility(View.VISIBLE);
                    dataProgressList.addAll(response.getData().getBalanceSummaryList());
                    // Each entry is routed by unit type: 1 is data, 2 is voice and 3 is SMS. Other
                    // ids are ignored, and if a type appears twice the later entry wins. Value and
                    // unit both get their reduced-size spans.
                    for (int i = 0; i < dataProgressList.size(); i++) {
                        BalanceDetail balanceDetail = (BalanceDetail) dataProgressList.get(i);
                        SpannableString unitSS = changUnitSize(balanceDetail.getFormatRealBalanceUnitName());
                        SpannableString balanceSS = changTVSize(balanceDetail.getFormatRealBalance());
                        // UnitTypeId 1.流量; 2.语音; 3.短信
                        if (balanceDetail.getUnitTypeId() == 1){
                            tvDataValue.setText(balanceSS);
                            tvDataUnit.setText(unitSS);
                        }else if(balanceDetail.getUnitTypeId() == 2){
                            tvVoiceValue.setText(balanceSS);
                            tvVoiceUnit.setText(unitSS);
                        }else if(balanceDetail.getUnitTypeId() == 3){
                            tvSmsValue.setText(balanceSS);
                            tvSmsUnit.setText(unitSS);
                        }
                    }
                }else{
                    // A response that is not successful blanks the allowances and keeps the row
                    // visible, the same as an empty summary.
                    tvDataValue.setText("");
                    tvDataUnit.setText("");
                    tvVoiceValue.setText("");
                    tvVoiceUnit.setText("");
                    tvSmsValue.setText("");
                    tvSmsUnit.setText("");
                    rootView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(@NotNull BaseResp<SummaryBalanceList> response) {
                // A transport or server error is handled the same way as an unsuccessful response.
                tvDataValue.setText("");
                tvDataUnit.setText("");
                tvVoiceValue.setText("");
                tvVoiceUnit.setText("");
                tvSmsValue.setText("");
                tvSmsUnit.setText("");
                rootView.setVisibility(View.VISIBLE);
            }
        });

        BalanceRepository.getRepository().getBalance(accountBalanceReq, new BaseResp.CallBack<AccountBalance>() {
            @Override
            public void onSuccess(@NotNull BaseResp<AccountBalance> response) {
                if (response.isSuccess()){
                    AccountBalance accountBalance = response.getData();
                    // The balance is written only when a formatted value is present; otherwise the
                    // value already shown stays.
                    if (accountBalance != null && accountBalance.getAcctBalance() != null
                            && !StringUtils.isEmpty(accountBalance.getAcctBalance().getFormatBalance())) {
                        csBalance.setValue(accountBalance.getAcctBalance().getFormatBalance());
                    }
                    // Every successful response is cached in the balance service for other
                    // modules, even one whose data is null.
                    Module.getBalanceService().setCachedAccountBalance(accountBalance);
                }else{
                    // An unsuccessful response clears the displayed balance.
                    csBalance.setValue("");
                }
            }

            @Override
            public void onError(@NotNull BaseResp<AccountBalance> response) {
                // An error also clears the balance, so a stale amount is not left on screen.
                csBalance.setValue("");
            }
        });

    }

    /**
     * Requests the customer's point summary by customer id and shows the usable points formatted
     * by NumberFormatUtil.number2Thousand. An unsuccessful response, null data or an error leaves
     * the current text unchanged.
     */
    private void getPoints() {

        PointReq pointReq = new PointReq();
        pointReq.setCustId(CEEUserInfoManage.getInstance().getCustId());
        AppEnvConfigManager.getInstance().getEcarePromotionBaseUrl();
        PointRepository.getRepository().getPointSummary(pointReq, new BaseResp.CallBack<PointResp>() {
            @Override
            public void onSuccess(@NotNull BaseResp<PointResp> response) {
                if (response.isSuccess()) {
                    PointResp pointResp = response.getData();
                    if (pointResp != null) {
                        tvOnNetPoints.setText(NumberFormatUtil.number2Thousand(pointResp.getUsablePoint() + ""));
                    }

                }
            }

            @Override
            public void onError(@NotNull BaseResp<PointResp> response) {

            }
        });
    }


    /**
     * Layout inflated for each row of this item type; it must contain every view id that convert
     * looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_dashboard_typeone;
    }
}
