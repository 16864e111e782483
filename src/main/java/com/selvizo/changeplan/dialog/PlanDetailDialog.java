/*
 * Shows one available plan's details in a bottom sheet and reports how long it was viewed.
 * onCreate fills the image, name, price, brief and HTML description from the plan DTO. setRentType
 * then decides which price and period label to show, based on the tab's category code and on the
 * rent, floor rent and one-time prices. Confirming passes the plan to the optional
 * OnConfirmListener. show and dismiss record timestamps, and each dismiss sends a ViewOfferDetail
 * trace event with the view time in seconds and closeMethod, which tells a button confirm apart
 * from other ways of closing.
 */
package com.selvizo.changeplan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.utils.html.HtmlImageLoader;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.utils.html.OnTagClickListener;
import com.selvizo.changeplan.R;
import com.selvizo.changeplan.databinding.DialogPlanDetailBinding;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.repository.subs.entity.response.AvailableChangePlanResp;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.propertybean.ChangePlanBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 计划详情弹窗
 */
public class PlanDetailDialog extends Dialog {

    private final DialogPlanDetailBinding binding;
    /**
     * Set once in the constructor; setRentType may write a default rent unit back into it.
     */
    private final AvailableChangePlanResp.AvailablePlanListDTO planDetail;
    private OnConfirmListener listener;

    /**
     * setRentType reads the tab info in onCreate, so it must be set before the dialog is first
     * shown for the family-plan price rules to apply.
     */
    public PageBaseTabInfo getPageBaseTabInfo() {
        return pageBaseTabInfo;
    }

    public void setPageBaseTabInfo(PageBaseTabInfo pageBaseTabInfo) {
        this.pageBaseTabInfo = pageBaseTabInfo;
    }

    private PageBaseTabInfo pageBaseTabInfo;

    public PlanDetailDialog(@NonNull Context context, AvailableChangePlanResp.AvailablePlanListDTO planDetail) {
        super(context);
        this.planDetail = planDetail;
        // The context must be an Activity, or this cast throws ClassCastException.
        setOwnerActivity((Activity) context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_plan_detail, null, false);
        setCanceledOnTouchOutside(true);
        init();
    }

    /**
     * show and dismiss store epoch milliseconds here. traceOfferDetail unboxes both, so show must
     * have run before dismiss.
     */
    private Long timeShow;
    private Long timeDismiss;
    /**
     * Reported as closeMethod. Only the OK button changes it to "Click Button", and show resets it
     * so each display starts as "Exit".
     */
    private String closeMethod = "Exit";



    /**
     * Works like the other constructor but sets the tab info first, so setRentType can apply the
     * family-plan rules.
     */
    public PlanDetailDialog(@NonNull Context context, AvailableChangePlanResp.AvailablePlanListDTO planDetail,PageBaseTabInfo tabInfo) {
        super(context);
        setPageBaseTabInfo(tabInfo);
        this.planDetail = planDetail;
        setOwnerActivity((Activity) context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_plan_detail, null, false);
        setCanceledOnTouchOutside(true);
        init();
    }

    private void init() {
        Window window = getWindow();
        // This must precede setContentView in onCreate, so init runs in the constructor.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window is full width and 60% of the screen height, e.g. 1200px on a 2000px screen,
        // and is anchored to the bottom.
        lp.height = (int) (ScreenUtils.getAppScreenHeight() * 0.6);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // The default offer drawable shows while loading and stays if the URL fails to load.
        Glide.with(getContext())
                .load(planDetail.getThumbImageUrl())
                .error(R.drawable.wgtres_ic_offer_detail_default)
                .placeholder(R.drawable.wgtres_ic_offer_detail_default)
                .into(binding.ivOffer);

        binding.tvOfferName.setText(planDetail.getOfferName());

        // The OTC price is only the starting value. setRentType below may replace it with a rent
        // or floor rent price or hide the view, so it must run after this.
        binding.csvPrice.setValue(planDetail.getDisplayOtcPrice());
        binding.csvPrice.setPriceTextColor(IWToken.tColor("ref-global-offerPrice-color"));
        binding.csvPrice.setUnitTextColor(IWToken.tColor("ref-global-offerPrice-color"));

        HtmlText.from(planDetail.getBrief()).into(binding.tvBrief);
        // Description images are fetched as bitmaps through Glide and handed back to the HtmlText
        // callback, and link taps are routed inside the app.
        HtmlText.from(planDetail.getDescription())
                .setImageLoader(new HtmlImageLoader() {
                    @Override
                    public void loadImage(String url, Callback callback) {
                        Glide.with(getContext())
                                .asBitmap()
                                .load(url)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        callback.onLoadFailed();
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        callback.onLoadComplete(resource);
                                    }
                                });
                    }

                    @Override
                    public Drawable getDefaultDrawable() {
                        return ContextCompat.getDrawable(getContext(), R.drawable.picture_icon_placeholder);
                    }

                    @Override
                    public Drawable getErrorDrawable() {
                        return ContextCompat.getDrawable(getContext(), R.drawable.picture_icon_placeholder);
                    }

                    @Override
                    public int getMaxWidth() {
                        // Images are limited to the description view's measured width.
                        return binding.tvDescription.getMeasuredWidth();
                    }

                    @Override
                    public boolean fitWidth() {
                        return false;
                    }
                })
                .setOnTagClickListener(new OnTagClickListener() {
                    // Image taps are ignored.
                    @Override
                    public void onImageClick(Context context, List<String> imageList, int pos) {
                    }

                    @Override
                    public void onLinkClick(Context context, String url, String linkText) {
                        // Empty URLs are ignored. Anything starting with "http", including https,
                        // opens through jumpPageByUrl, and other strings go to jumpSchemaUrl.
                        if (!TextUtils.isEmpty(url)) {
                            if (url.startsWith("http")) {
                                RouterUtils.jumpPageByUrl(context, 2, url);
                            } else {
                                RouterUtils.jumpSchemaUrl(context, url);
                            }
                        }
                    }
                })
                .into(binding.tvDescription);

        // Without a LinkMovementMethod the link spans would not react to taps.
        binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
        setRentType(binding.tvRentType);

        binding.ivClose.setOnClickListener((view) -> {
            closeMethod = "Exit";
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.btnOk.setOnClickListener((view) -> {
            if (listener != null) {
                // The listener receives the same DTO shown here, including any rent unit default
                // that setRentType wrote into it.
                listener.onConfirm(planDetail);
            }
            // Set before dismiss, because dismiss sends the trace event immediately.
            closeMethod = "Click Button";
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


    /**
     * Chooses the price and period label. On a tab whose category code contains FAMILY_PLAN, a
     * positive floor rent price wins, then a positive rent price; on other tabs only the rent
     * price is checked. With no positive price, the changePlan setting isShowOtcListPrice decides
     * whether the OTC price shows, and the period label is hidden. Values that do not parse count
     * as 0 through the default passed to parseLong.
     */
    private void setRentType(TextView tvRentType) {
        PageBaseTabInfo tabInfo = getPageBaseTabInfo();
        // The category code must be non-empty and contain FAMILY_PLAN; a null tab info goes
        // straight to the general rules below.
        if(tabInfo != null && !TextUtils.isEmpty(getPageBaseTabInfo().getCatgCode()) && getPageBaseTabInfo().getCatgCode().contains("FAMILY_PLAN")){
            long floorRentPrice = ParseNumberUtils.parseLong(planDetail.getFloorRentPrice(), 0L);
            if(floorRentPrice > 0){
                long durationValue = ParseNumberUtils.parseLong(planDetail.getRentDuration(), 0L);
                if (TextUtils.isEmpty(planDetail.getRentUnitType())) {
                    // A missing unit defaults to "M" and is written back into the plan DTO, so
                    // later reads of it also see "M".
                    planDetail.setRentUnitType("M");
                }
                String rentString = ValidityPeriodUtils.formatValidityPeriod(durationValue, planDetail.getRentUnitType());
                String rent = "/" + rentString;
                // A duration of 1 or less gives "/" plus the formatted period, while a duration of
                // 3 gives "/3 " plus the formatted period.
                if (durationValue > 1L) {
                    rent = "/" + durationValue + " " + rentString;
                }
                binding.csvPrice.setValue(planDetail.getDisplayFloorRentPrice());
                tvRentType.setText(rent);
                // The label text is set first but is hidden when the formatter returns an empty
                // period.
                if (TextUtils.isEmpty(rentString)) {
                    tvRentType.setVisibility(View.GONE);
                } else {
                    tvRentType.setVisibility(View.VISIBLE);
                }
            } else {
                long durationValue = ParseNumberUtils.parseLong(planDetail.getRentDuration(), 0L);
                if (ParseNumberUtils.parseLong(planDetail.getRentPrice(), 0L) > 0) {
                    if (TextUtils.isEmpty(planDetail.getRentUnitType())) {
                        planDetail.setRentUnitType("M");
                    }
                    String rentString = ValidityPeriodUtils.formatValidityPeriod(durationValue, planDetail.getRentUnitType());
                    String rent = "/" + rentString;
                    if (durationValue > 1L) {
                        rent = "/" + durationValue + " " + rentString;
                    }
                    binding.csvPrice.setValue (planDetail.getDisplayRentPrice());
                    tvRentType.setText(rent);
                    if (TextUtils.isEmpty(rentString)) {
                        tvRentType.setVisibility(View.GONE);
                    } else {
                        tvRentType.setVisibility(View.VISIBLE);
                    }
                } else {
                    boolean listPrice = IWProperty.t("changePlan", ChangePlanBean.class).isShowOtcListPrice();
                    if(listPrice){
                        binding.csvPrice.setVisibility(View.VISIBLE);
                        binding.csvPrice.setValue(planDetail.getDisplayOtcPrice());
                    }else {
                        binding.csvPrice.setVisibility(View.GONE);
                    }
                    tvRentType.setVisibility(View.GONE);
                }
            }
            // Returns so the general rules below do not overwrite the family-plan price.
            return;
        }

        long durationValue = ParseNumberUtils.parseLong(planDetail.getRentDuration(), 0L);
        if (ParseNumberUtils.parseLong(planDetail.getRentPrice(), 0L) > 0L) {
            if (TextUtils.isEmpty(planDetail.getRentUnitType())) {
                planDetail.setRentUnitType("M");
            }
            String rentString = ValidityPeriodUtils.formatValidityPeriod(durationValue, planDetail.getRentUnitType());
            String rent = "/" + rentString;
            if (durationValue > 1L) {
                rent = "/" + durationValue + " " + rentString;
            }
            binding.csvPrice.setValue (planDetail.getDisplayRentPrice());
            tvRentType.setText(rent);
            if (TextUtils.isEmpty(rentString)) {
                tvRentType.setVisibility(View.GONE);
            } else {
                tvRentType.setVisibility(View.VISIBLE);
            }
        } else {
            // With no positive rent price, a config flag decides between showing the one-time
            // price and hiding the price view entirely.
            boolean listPrice = IWProperty.t("changePlan", ChangePlanBean.class).isShowOtcListPrice();
            if(listPrice) {
                binding.csvPrice.setVisibility(View.VISIBLE);
                binding.csvPrice.setValue(planDetail.getDisplayOtcPrice());
            }else {
                binding.csvPrice.setVisibility(View.GONE);
            }
            tvRentType.setVisibility(View.GONE);
        }
    }


    @Override
    public void show() {
        // Recorded after super.show, so the timer starts once the dialog is displayed; closeMethod
        // is reset for this showing.
        super.show();
        closeMethod = "Exit";
        timeShow = System.currentTimeMillis();
    }

    @Override
    public void dismiss() {
        // Close paths that go through dismiss, including back and outside taps via cancel, end
        // here, so each such close sends one trace event.
        super.dismiss();
        timeDismiss = System.currentTimeMillis();
        traceOfferDetail();
    }

    private void traceOfferDetail(){
        // Integer division floors to whole seconds, e.g. 4500 ms gives 4; a negative difference is
        // clamped to 0.
        long duration = (timeDismiss - timeShow)/1000;
        duration = duration<0?0:duration;
        EventTraceData eventTraceData = new EventTraceData("ViewOfferDetail");
        eventTraceData.initClpTrace();
        // User role, number and email come from the shared user info manager at the moment of
        // closing.
        eventTraceData.addProperty("userProfile", CEEUserInfoManage.getInstance().getUserRole());
        eventTraceData.addProperty("phoneNum", CEEUserInfoManage.getInstance().getAccNbr());
        eventTraceData.addProperty("email", CEEUserInfoManage.getInstance().getEmail());
        eventTraceData.addProperty("businessType", "Change Plan");
        if(planDetail != null){
            eventTraceData.addProperty("offerId", planDetail.getOfferId());
            eventTraceData.addProperty("offerName", planDetail.getOfferName());
            eventTraceData.addProperty("offerNbr", planDetail.getOfferNbr());
            // Concatenating with an empty string turns the price into text. It is then parsed to a
            // long with 0 as the fallback passed in, e.g. "1999" becomes 1999.
            long salesPrice = ParseNumberUtils.parseLong(planDetail.getOtcPrice() + "", 0L);
            eventTraceData.addProperty("salesPrice", salesPrice);
        }
        eventTraceData.addProperty("closeMethod", closeMethod);
        eventTraceData.addProperty("event_duration", duration);
        IWEventTrace.getInstance().trace(eventTraceData);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(AvailableChangePlanResp.AvailablePlanListDTO item);
    }

}
