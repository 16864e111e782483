/*
 * Shows one offer's details in a full-screen popup and sends a "ViewOfferDetail" analytics event
 * each time the popup closes. setData fills the views from the offer bean: image, title, HTML
 * description, and a rent or one-off price. showPopupWindow opens the popup, records the open time
 * and resets closeMethod. Each click handler sets closeMethod before calling dismiss. The
 * overridden dismiss reads the open time, bean and closeMethod in traceOfferDetail, so these must
 * be set before it runs.
 */
package com.selvizo.familyplan.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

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
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.familyplan.R;
import com.selvizo.familyplan.databinding.FamilyPlanOfferDetailPopupLayoutBinding;
import com.selvizo.pagebase.bean.PageBaseAllPurchaseBean;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * The caller supplies the width and height. The popup is anchored at the top with no offset, so
 * the root layout acts as a tappable backdrop around the content panel.
 */
public class FamilyPlanOfferDetailDialog extends PopupWindow {
    private FamilyPlanOfferDetailPopupLayoutBinding binding;
    private Context context;
    private PopupListener popupListener;


    /**
     * Wall-clock millis set in showPopupWindow; traceOfferDetail subtracts it from timeDismiss.
     */
    private Long timeShow;

    private Long timeDismiss;

    /**
     * Sent as the close reason in the trace. Only the close icon and the next button change it, so
     * a backdrop or outside tap reports the "Exit" value set when the popup opened.
     */
    private String closeMethod = "Exit";

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    public interface PopupListener {
        void show();

        void dismiss();
    }

    public FamilyPlanOfferDetailDialog(Context context, int width, int height) {
        super();

        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.family_plan_offer_detail_popup_layout, null, false);
        setContentView(binding.getRoot());
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        update();
        // Gives the popup a transparent non-null background; the visible dimming comes from the
        // layout.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);
        binding.textMoney.setPriceTextColor(IWToken.tColor("ref-global-color-primary"));
        // Tapping the backdrop closes the popup without changing closeMethod.
        binding.popupMainLayout.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // This listener consumes taps on the content panel so they do not reach the backdrop
        // listener, which would close the popup.
        binding.popupContentLayout.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.ivClose.setOnClickListener(v -> {
            closeMethod = "Exit";
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // closeMethod must be set before dismiss(), because dismiss() sends the trace right away.
        binding.btnNext.setOnClickListener(v -> {
            closeMethod = "Click Button";
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Shows a recurring price with a "/period" suffix when the rent price parses above zero, and
     * otherwise the one-off price with no suffix. A rent price that is missing or does not parse
     * counts as 0, so it takes the one-off branch.
     */
    private void doRentLogic(AvailablePackagesResp.PackageListBean packageListBean,CurrencySymbolView textMoney,TextView tvUnitType){
        long rentPrice = ParseNumberUtils.parseLong(packageListBean.getRentPrice(),0L);
        if(rentPrice>0){
            tvUnitType.setVisibility(View.VISIBLE);
            long duration = ParseNumberUtils.parseLong(packageListBean.getRentDuration(),0L);
            String rentUnitType = packageListBean.getRentUnitType();
            if(TextUtils.isEmpty(rentUnitType)){
                // An empty unit defaults to "M". The default is also written back into the bean,
                // so later readers of the same bean see it.
                rentUnitType = "M";
                packageListBean.setRentUnitType(rentUnitType);
            }

            String period = ValidityPeriodUtils.formatValidityPeriod(duration, rentUnitType);

            String unitType;
            // If the formatted period is P, a duration of 3 gives "/3 P", while 1 or 0 gives "/P".
            if (duration > 1) {
                unitType = "/" + duration + " " + period;
            }else{
                unitType = "/"+period;
            }

            textMoney.setValue(packageListBean.getDisplayRentPrice());
            tvUnitType.setText(unitType);
            // The suffix is hidden whenever the formatter returns an empty period, even though the
            // text was set.
            tvUnitType.setVisibility(TextUtils.isEmpty(period)?View.GONE:View.VISIBLE);
        }else{
            textMoney.setValue(packageListBean.getDisplayOtcPrice());
            tvUnitType.setVisibility(View.GONE);
        }
    }

    /**
     * Kept so that traceOfferDetail can report offer fields. It stays null until setData runs, and
     * then those fields are left out.
     */
    private AvailablePackagesResp.PackageListBean bean;

    public void setData(PageBaseAllPurchaseBean item) {
        bean = item.getAvailablePackagesResp();
        Glide.with(context).load(bean.getThumbImageUrl()).placeholder(R.drawable.wgtres_ic_offer_detail_default).into(binding.ivIcon);

        binding.tvTitle.setText(bean.getOfferName());

        // Renders the description HTML into tvDesc. Inline images come through Glide as bitmaps,
        // and the library gets the result back through the callback.
        HtmlText.from(bean.getDescription())
                .setImageLoader(new HtmlImageLoader() {
                    @Override
                    public void loadImage(String url, Callback callback) {
                        Glide.with(context).asBitmap()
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

                        return ContextCompat.getDrawable(FamilyPlanOfferDetailDialog.this.context, R.drawable.picture_icon_placeholder);
                    }

                    @Override
                    public Drawable getErrorDrawable() {
                        return ContextCompat.getDrawable(FamilyPlanOfferDetailDialog.this.context, R.drawable.picture_icon_placeholder);
                    }

                    @Override
                    public int getMaxWidth() {
                        // This is the description view's measured width, which stays 0 until the
                        // view has been laid out.
                        return binding.tvDesc.getMeasuredWidth();
                    }

                    @Override
                    public boolean fitWidth() {
                        return false;
                    }
                })
                .setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onImageClick(Context context, List<String> urlList, int position) {

                    }

                    @Override
                    public void onLinkClick(Context context, String url, String text) {
                        // Link taps with an empty URL are ignored.
                        if (!TextUtils.isEmpty(url)) {
                            if (url.startsWith("http")) {
                                RouterUtils.jumpPageByUrl(context, 2, url);
                            }
                            RouterUtils.jumpSchemaUrl(context, url);
                        }
                    }
                })
                .into(binding.tvDesc);
        // Without LinkMovementMethod, link spans in tvDesc would not react to taps.
        binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        doRentLogic(bean,binding.textMoney,binding.tvUnitType);

    }

    /**
     * 显示窗口
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            if (popupListener != null) {
                // The listener hears about the open before the window appears.
                popupListener.show();
            }
            this.showAtLocation(view, Gravity.TOP, 0, 0);
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in);
            binding.popupContentLayout.setAnimation(anim);
            // Resets the close reason for this showing, so an earlier button close is not reported
            // again.
            closeMethod = "Exit";
            timeShow = System.currentTimeMillis();
        } else {
            dismiss();
        }
    }

    /**
     * 关闭窗口
     */
    @Override
    public void dismiss() {
        // isShowing is read before super.dismiss(), because it is false afterwards. Repeat calls,
        // or calls while hidden, return early with no listener call and no second trace.
        boolean wasShowing = isShowing();
        super.dismiss();
        if (!wasShowing) return;
        if (popupListener != null) popupListener.dismiss();

        timeDismiss = System.currentTimeMillis();

        traceOfferDetail();
    }

    private void traceOfferDetail() {
        // Whole seconds via integer division, so 2500 ms gives 2. A negative span is clamped to 0.
        long duration = (timeDismiss - timeShow) / 1000;
        if(duration<=0)
            duration = 0;
        EventTraceData eventTraceData = new EventTraceData("ViewOfferDetail");
        eventTraceData.initClpTrace();
        eventTraceData.addProperty("userProfile", CEEUserInfoManage.getInstance().getUserRole());
        eventTraceData.addProperty("phoneNum", CEEUserInfoManage.getInstance().getAccNbr());
        eventTraceData.addProperty("email", CEEUserInfoManage.getInstance().getEmail());
        eventTraceData.addProperty("businessType", "Purchase");
        if(bean!=null){
            eventTraceData.addProperty("offerId", bean.getOfferId());
            eventTraceData.addProperty("offerName",bean.getOfferName());
            eventTraceData.addProperty("offerNbr", bean.getOfferNbr());
            // Sends the one-off price even when a rent price was shown. An unparsable value is
            // sent as 0.
            eventTraceData.addProperty("salesPrice", ParseNumberUtils.parseLong(bean.getOtcPrice(),0L));
        }
        eventTraceData.addProperty("closeMethod", closeMethod);
        eventTraceData.addProperty("event_duration", duration);
        IWEventTrace.getInstance().trace(eventTraceData);
    }
}
