/*
 * Shows one offer's details in a full-window popup. setData loads the thumbnail with Glide,
 * renders the HTML description with remote images and clickable links, and fills in the price and
 * rental period. showPopupWindow toggles the popup, opening it with a bottom-in animation and
 * recording timeShow. The overridden dismiss notifies the PopupListener and records timeDismiss.
 * The close icon and the next button store how the popup was closed in closeMethod before
 * dismissing, and each show resets that value to Exit.
 */
package com.selvizo.ottpackage.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.utils.html.HtmlImageLoader;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.utils.html.OnTagClickListener;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.ottpackage.R;
import com.selvizo.ottpackage.api.SwitchableListResp;
import com.selvizo.ottpackage.databinding.OttOfferDetailPopupLayoutBinding;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class OfferDetailDialog extends PopupWindow {

    private Context context;
    private OttOfferDetailPopupLayoutBinding binding;

    private PopupListener popupListener;

    //关闭方式
    private String closeMethod = "Exit";
    /**
     * Wall-clock milliseconds of the latest show; null until the popup has been shown once.
     */
    private Long timeShow ;
    /**
     * Wall-clock milliseconds of the latest dismiss call; null until dismiss first runs.
     */
    private Long timeDismiss ;

    /**
     * Offer passed to setData; doRentLogic may write a default rent unit back into it.
     */
    private SwitchableListResp.Ott bean;

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    /**
     * w and h become the popup size in pixels; the layout is inflated without a parent, and the
     * popup takes it as its content view.
     */
    public OfferDetailDialog(Context context, int w, int h) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ott_offer_detail_popup_layout, null, false);
        setContentView(binding.getRoot());
        setWidth(w);
        setHeight(h);
        // Being focusable lets the popup receive key events such as back, which dismisses it.
        setFocusable(true);
        update();
        // PopupWindow needs a background drawable, here fully transparent, for outside touches to
        // dismiss it on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setTouchable(true);
        // With clipping off, the window may extend past the screen bounds when shown at the top.
        setClippingEnabled(false);

        // The price and the period unit both use the theme's primary color token.
        binding.textMoney.setPriceTextColor(IWToken.tColor("ref-global-color-primary"));
        binding.tvUnitType.setTextColor(IWToken.tColor("ref-global-color-primary"));

        // Tapping the area around the content dismisses without changing closeMethod, so it stays
        // at the Exit value set by showPopupWindow.
        binding.popupMainLayout.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Consuming clicks here stops taps inside the content from reaching the outer layout's
        // dismiss handler.
        binding.popupContentLayout.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        binding.ivClose.setOnClickListener(v -> {
            closeMethod = "Exit";
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.btnNext.setOnClickListener(v -> {
            // The next button closes the popup like the close icon but records Click Button as the
            // close method.
            closeMethod = "Click Button";
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }

    /**
     * 处理包月显示逻辑
     */
    private void doRentLogic(SwitchableListResp.Ott item, CurrencySymbolView priceView, TextView descView) {
        long rentPrice = item.getRentPrice();
        // A positive rental price shows that price with a recurring period; zero or less falls
        // back to the one-time price and hides the period.
        if (rentPrice > 0) {
            descView.setVisibility(View.VISIBLE);
            long rentDuration = item.getRentDuration();
            // A missing unit defaults to M and is written into the item itself, so later reads of
            // the bean see it.
            if (TextUtils.isEmpty(item.getRentUnitType())) {
                item.setRentUnitType("M");
            }
            String rentUnitDurationString = ValidityPeriodUtils.formatValidityPeriod(rentDuration, item.getRentUnitType());
            // Durations above 1 include the count: if the formatter returns Months, duration 3
            // gives /3 Months, while duration 1 gives /Months.
            String period = rentDuration > 1 ? "/" + rentDuration + " " + rentUnitDurationString : "/" + rentUnitDurationString;

            priceView.setValue(item.getDisplayRentPrice());
            descView.setText(period);
            // An empty formatted unit hides the period while the rental price stays shown.
            descView.setVisibility(TextUtils.isEmpty(rentUnitDurationString) ? View.GONE : View.VISIBLE);

        } else {
            priceView.setValue(item.getDisplayOtcPrice());
            descView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills every view from bean, which must be non-null because its fields are read straight
     * away.
     */
    public void setData(SwitchableListResp.Ott bean) {
        this.bean = bean;
        Glide.with(context).load(this.bean.getThumbImageUrl())
                .placeholder(R.drawable.wgtres_ic_offer_detail_default)
                .into(binding.ivIcon);
        binding.tvTitle.setText(this.bean.getOfferName());
        //富文本内容显示
        HtmlText.from(this.bean.getDescription())
                .setImageLoader(new HtmlImageLoader() {
                    @Override
                    public void loadImage(String url, Callback callback) {
                        // Description images load as bitmaps and go back through the HtmlText
                        // callback; a failed load is reported through the same callback.
                        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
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
                        // The same placeholder is used while loading and on error.
                        return ContextCompat.getDrawable(context, R.drawable.picture_icon_placeholder);
                    }

                    @Override
                    public Drawable getErrorDrawable() {
                        return ContextCompat.getDrawable(context, R.drawable.picture_icon_placeholder);
                    }

                    @Override
                    public int getMaxWidth() {
                        // Images are capped at the description view's measured width, which is 0
                        // until that view has been laid out.
                        return binding.tvDesc.getMeasuredWidth();
                    }

                    @Override
                    public boolean fitWidth() {
                        return false;
                    }
                })
                .setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onImageClick(Context context, List<String> imageUrlList, int position) {

                    }

                    @Override
                    public void onLinkClick(Context context, String url, String decode) {
                        // Empty or null link targets are ignored.
                        if (!TextUtils.isEmpty(url)) {
                            if (url.startsWith("http")) {
                                RouterUtils.jumpPageByUrl(context, 2, url);
                            }
                            RouterUtils.jumpSchemaUrl(context, url);
                        }
                    }
                })
                .into(binding.tvDesc);
        //处理超链接问题
        binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());

        // Pricing is applied after the description, and the struck-through price is always hidden.
        doRentLogic(this.bean, binding.textMoney, binding.tvUnitType);
        binding.textCrossedMoney.setVisibility(View.GONE);
    }

    /**
     * Parses text shaped like schemaType=3&schemaUrl=abc. The URL is everything after schemaUrl=
     * (10 characters). The type lies between schemaType= (11 characters) and the character just
     * before schemaUrl=, giving type 3 and URL abc.
     */
    private void processSchemeJump(String text) {
        if (text.contains("schemaUrl")) {
            try {
                String schemaUrl = text.substring(text.indexOf("schemaUrl=") + 10);
                int schemaType = 0;
                // Without schemaType= the type stays 0. If it comes after schemaUrl=, the end
                // index falls before the start, substring throws, and the catch drops the jump.
                if (text.contains("schemaType=")) {
                    schemaType = ParseNumberUtils.parseInt(text.substring(text.indexOf("schemaType=") + 11, text.indexOf("schemaUrl=") - 1), 0);
                }

                RouterUtils.jumpPageByUrl(context, schemaType, schemaUrl);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Works as a toggle: a call while the popup is showing dismisses it.
     */
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            if (popupListener != null) {
                // The listener hears show before the window is attached.
                popupListener.show();
            }
            showAtLocation(view, Gravity.TOP, 0, 0);
            // setAnimation attaches the bottom-in animation so it runs when the content is next
            // drawn.
            binding.popupContentLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in));
            // Each show starts from Exit, so an outside tap or back press is recorded as Exit.
            closeMethod = "Exit";
            timeShow = System.currentTimeMillis();
        } else {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The listener and the timestamp run on every call, even when the window was not showing.
        super.dismiss();
        if (popupListener != null) {
            popupListener.dismiss();
        }
        timeDismiss = System.currentTimeMillis();
    }

    /**
     * Callbacks fired by showPopupWindow and dismiss.
     */
    public interface PopupListener {
        void show();

        void dismiss();
    }
}
