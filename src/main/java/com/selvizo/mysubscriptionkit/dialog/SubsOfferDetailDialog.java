/*
 * Shows details of a package or service in a popup and reports how long it stayed open. The two
 * setData overloads fill the image, name, HTML description and one-time price from ordered-package
 * or ordered-service entries. showPopupWindow sizes the popup to the screen height above the
 * navigation bar and opens it with a bottom-in animation, or closes it if already open. Every way
 * of closing ends in the overridden dismiss, which notifies the listener and sends a
 * ViewOfferDetail trace only if the popup was showing. btnNext first calls the listener's buy and
 * then closes the popup.
 */
package com.selvizo.mysubscriptionkit.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.html.HtmlImageLoader;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.mysubscriptionkit.databinding.SubsOfferDetailPopupLayoutBinding;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.repository.subs.entity.response.PackageOrderedResp;
import com.selvizo.repository.subs.entity.response.ServiceOrderedResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;

public class SubsOfferDetailDialog extends PopupWindow {
    private Context context;
    private SubsOfferDetailPopupLayoutBinding binding;
    private PopupListener popupListener;
    /**
     * Read by traceOfferDetail for the offer fields. Neither setData overload assigns it, so the
     * offer fields are traced only when it has been set from outside.
     */
    public AvailablePackagesResp.PackageListBean bean;
    /**
     * Sent as the trace's closeMethod; it is reset to "Exit" on each show and set to "Click
     * Button" only by btnNext.
     */
    private String closeMethod = "Exit";
    /**
     * Unboxed in traceOfferDetail; dismiss traces only a popup that was showing.
     */
    private Long timeShow;
    /**
     * Set in dismiss right before tracing; the gap from timeShow becomes event_duration.
     */
    private Long timeDismiss;

    /**
     * buy is called from btnNext before the popup closes, so a listener sees buy and then dismiss.
     */
    public interface PopupListener {
        void show();
        void dismiss();
        void buy();
    }

    public SubsOfferDetailDialog(Context context, int width, int height) {
        super();
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.subs_offer_detail_popup_layout,null,false);
        setContentView(binding.getRoot());

        this.setWidth(width);
        this.setHeight(height);
        // Focusable and outside-touchable with a non-null background, the popup closes on back
        // press or an outside touch through the overridden dismiss.
        this.setFocusable(true);
        this.update();
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setClippingEnabled(false);
        binding.textMoney.setPriceTextColor(IWToken.tColor("ref-global-offerPrice-color"));
        binding.tvUnitType.setTextColor(IWToken.tColor("ref-global-offerPrice-color"));
        // A backdrop tap closes the popup without changing closeMethod.
        binding.popupMainLayout.setOnClickListener(v -> {
            dismiss();
        });
        // This no-op listener makes the content clickable, so its taps are consumed there rather
        // than closing the popup.
        binding.popupContentLayout.setOnClickListener(v -> {
        });
        binding.ivClose.setOnClickListener(v -> {
            closeMethod = "Exit";
            dismiss();
        });
        binding.btnNext.setOnClickListener(v -> {
            if (null != popupListener) {
                popupListener.buy();
            }
            closeMethod = "Click Button";
            dismiss();
        });
    }

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    /**
     * When the rent price parses above zero, it shows that price with a localized period suffix;
     * otherwise it shows the one-time price and hides the suffix.
     */
    private void doRentLogic(AvailablePackagesResp.PackageListBean target,CurrencySymbolView tvMoneyView,TextView tvUnit) {
        if (ParseNumberUtils.parseLong(target.getRentPrice(), 0L) > 0L) {
            tvUnit.setVisibility(View.VISIBLE);
            String unitType = IWI18n.getInstance().t("lb_month", "mth");
            long rentDuration = ParseNumberUtils.parseLong(target.getRentDuration(), 0L);
            // "D" and "W" pick day and week. "M", any other code, or null all fall back to the
            // month label.
            if (TextUtils.equals("D", target.getRentUnitType())) {
                unitType = IWI18n.getInstance().t("lb_day", "day");
            } else if (TextUtils.equals("W", target.getRentUnitType())) {
                unitType = IWI18n.getInstance().t("lb_week", "week");
            } else if (TextUtils.equals("M", target.getRentUnitType())) {
                unitType = IWI18n.getInstance().t("lb_month", "mth");
            } else {
                unitType = IWI18n.getInstance().t("lb_month", "mth");
            }
            String timeUnit;
            // The count is shown only above one: a duration of 2 with "W" gives "/2 week", and a
            // duration of 1 gives "/week".
            if (rentDuration > 1) {
                timeUnit = "/" + rentDuration + " " + unitType;
            } else {
                timeUnit = "/" + unitType;
            }

            tvMoneyView.setValue(target.getDisplayRentPrice());
            tvUnit.setText(timeUnit);
        } else {
            tvMoneyView.setValue(target.getDisplayOtcPrice());
            tvUnit.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the view from an ordered package. Nothing is stored, so the trace's offer fields
     * depend on the public bean field.
     */
    public void setData(PackageOrderedResp.OrderedPackageListDTO bean) {
        Glide.with(context).load(bean.getThumbImageUrl())
                .placeholder(R.drawable.wgtres_ic_offer_detail_default)
                .into(binding.ivIcon);
        binding.tvTitle.setText(bean.getOfferName());

        // Renders the description HTML into tvDesc, loading each inline image as a Glide bitmap
        // handed to HtmlText's callback.
        HtmlText.from(bean.getOfferDesc()).setImageLoader(new HtmlImageLoader() {
            @Override
            public void loadImage(String url, Callback callback) {
                Glide.with(context).asBitmap().load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                callback.onLoadFailed();
                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                callback.onLoadComplete(resource);
                            }
                        });
            }

            @Override
            public Drawable getDefaultDrawable() {
                return ContextCompat.getDrawable(context, R.drawable.picture_icon_placeholder);
            }

            @Override
            public Drawable getErrorDrawable() {
                return ContextCompat.getDrawable(context, R.drawable.picture_icon_placeholder);
            }

            @Override
            public int getMaxWidth() {
                // This is 0 until tvDesc has been laid out.
                return binding.tvDesc.getMeasuredWidth();
            }

            @Override
            public boolean fitWidth() {
                return false;
            }
        }).into(binding.tvDesc);

        binding.textMoney.setVisibility(View.VISIBLE);
        // The price uses the entry's own currency symbol, passed together with the display
        // one-time price.
        binding.textMoney.setCustomPrice(bean.getCurrencySymbol(),bean.getDisplayOtcPrice());
        binding.textMoney.setValue(bean.getDisplayOtcPrice());
    }

    /**
     * Fills the view from an ordered service, using the product name and description; it loads the
     * same way as the package overload.
     */
    public void setData(ServiceOrderedResp.OrderedServiceListDTO bean) {
        Glide.with(context).load(bean.getThumbImageUrl())
                .placeholder(R.drawable.wgtres_ic_offer_detail_default)
                .into(binding.ivIcon);
        binding.tvTitle.setText(bean.getProdName());

        HtmlText.from(bean.getProdDesc()).setImageLoader(new HtmlImageLoader() {
            @Override
            public void loadImage(String url, Callback callback) {
                Glide.with(context).asBitmap().load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                callback.onLoadFailed();
                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                callback.onLoadComplete(resource);
                            }
                        });
            }

            @Override
            public Drawable getDefaultDrawable() {
                return ContextCompat.getDrawable(context, R.drawable.picture_icon_placeholder);
            }

            @Override
            public Drawable getErrorDrawable() {
                return ContextCompat.getDrawable(context, R.drawable.picture_icon_placeholder);
            }

            @Override
            public int getMaxWidth() {
                return binding.tvDesc.getMeasuredWidth();
            }

            @Override
            public boolean fitWidth() {
                return false;
            }
        }).into(binding.tvDesc);

        binding.textMoney.setVisibility(View.VISIBLE);
        binding.textMoney.setCustomPrice(bean.getCurrencySymbol(),bean.getDisplayOtcPrice());
        binding.textMoney.setValue(bean.getDisplayOtcPrice());
    }

    public void showPopupWindow(View v) {
        if(!isShowing()){
            if (null != popupListener) {
                popupListener.show();
            }
            // Needs an Activity context for BarUtils, since the cast fails for any other Context.
            // The navigation bar height counts only when the bar is visible.
            int navBarHeight = BarUtils.isNavBarVisible((Activity) context) ? BarUtils.getNavBarHeight() : 0; //判断是否有底部栏
            // This replaces the constructor's height each time the popup opens. For example, a
            // screen height of 2400 with a visible 130-pixel bar gives 2270.
            setHeight(ScreenUtils.getScreenHeight() - navBarHeight);//设置提示框的高度为屏幕高度减去底部栏高度

            // The anchor only supplies the window token; the popup is placed at the top of the
            // window with no offset.
            this.showAtLocation(v, Gravity.TOP, 0, 0);

            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in);
            binding.popupContentLayout.setAnimation(animation);
            // Clears a "Click Button" left from the previous showing.
            closeMethod = "Exit";
            timeShow = System.currentTimeMillis();
        } else {
            this.dismiss();
        }

    }

    /**
     * Reading isShowing before super.dismiss makes later calls no-ops, so the listener and the
     * trace run once per showing.
     */
    @Override
    public void dismiss() {
        boolean wasShowing = isShowing();
        super.dismiss();
        if (!wasShowing) return;
        if (null != popupListener) {
            popupListener.dismiss();
        }
        timeDismiss = System.currentTimeMillis();
        traceOfferDetail();
    }

    private void traceOfferDetail() {
        // Whole seconds, truncated, so 4,500 ms gives 4. A negative gap is clamped to 0.
        long duration = (timeDismiss - timeShow) / 1000;
        if (duration < 0) {
            duration = 0;
        }
        String eventCode = "ViewOfferDetail";
        String phoneNumber = CEEUserInfoManage.getInstance().getAccNbr();
        String email = CEEUserInfoManage.getInstance().getEmail();
        String role = CEEUserInfoManage.getInstance().getUserRole();
        EventTraceData eventTraceData = new EventTraceData(eventCode);
        eventTraceData.initClpTrace();
        eventTraceData.addProperty("userProfile", role);
        eventTraceData.addProperty("phoneNum", phoneNumber);
        eventTraceData.addProperty("email", email);
        eventTraceData.addProperty("businessType", "Purchase");
        if (bean != null) {
            eventTraceData.addProperty("offerId", bean.getOfferId());
            eventTraceData.addProperty("offerName", bean.getOfferName());
            eventTraceData.addProperty("offerNbr", bean.getOfferNbr());
            // salesPrice is the one-time price parsed to a long, or 0 if it cannot be parsed.
            eventTraceData.addProperty("salesPrice", ParseNumberUtils.parseLong(bean.getOtcPrice(), 0L));
        }
        eventTraceData.addProperty("closeMethod", closeMethod);
        eventTraceData.addProperty("event_duration", duration);
        IWEventTrace.getInstance().trace(eventTraceData);
    }
}
