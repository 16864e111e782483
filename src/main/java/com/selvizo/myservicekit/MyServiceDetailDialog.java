/*
 * Shows a full-window popup with the details of one service offer: thumbnail, title, an HTML
 * description with clickable links, the current price, and an optional struck-through guiding
 * price. The constructor inflates the layout once and wires the dismiss taps. Each setData
 * overload fills the same views from one of two offer types, and each calls its doRentLogic twin
 * before the guiding-price block, which reads the unit label that doRentLogic just set.
 * showPopupWindow toggles the window, and every dismissal goes through the overridden dismiss,
 * which notifies the optional PopupListener.
 */
package com.selvizo.myservicekit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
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
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.myservicekit.databinding.MyServiceDetailPopupLayoutBinding;
import com.selvizo.myservicekit.subsservice.ServiceListResp;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Description:  产品包详情
 */
public class MyServiceDetailDialog extends PopupWindow {
    /**
     * Used for Glide requests, drawable lookups and the entrance animation, so it must stay valid
     * while the popup can be shown.
     */
    private Context context;
    /**
     * Inflated once in the constructor; every setData call overwrites the same bound views rather
     * than creating new ones.
     */
    private MyServiceDetailPopupLayoutBinding binding;
    /**
     * Optional; it may stay null, and it is checked before each callback.
     */
    private PopupListener popupListener;

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    /**
     * Width and height are passed straight to the window. Focusable plus outside-touchable lets
     * the popup take input and react to taps outside it, and the transparent background keeps the
     * window itself from drawing anything behind the layout.
     */
    public MyServiceDetailDialog(Context context, int width, int height) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_service_detail_popup_layout, null, false);
        setContentView(binding.getRoot());
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        // With clipping disabled, the window may extend past the screen edges instead of being
        // pushed inside them.
        setClippingEnabled(false);

        binding.textMoney.setPriceTextColor(IWToken.tColor("ref-global-color-primary"));
        binding.tvUnitType.setTextColor(IWToken.tColor("ref-global-color-primary"));

        // The root layout acts as a backdrop, so a tap anywhere outside the content card closes
        // the popup.
        binding.popupMainLayout.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Giving the content card its own click listener makes it consume taps, so taps inside the
        // card do not fall through to the backdrop and dismiss the popup.
        binding.popupContentLayout.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The next button only closes the popup; the listener's dismiss callback is the only
        // follow-up action.
        binding.btnNext.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Fills the popup for a top-level offer; the views are overwritten on each call, so the popup
     * can be reused for another offer.
     */
    public void setData(ServiceListResp.OfferInstListDTO data) {
        Glide.with(context).load(data.getThumbImageUrl())
                .placeholder(R.drawable.wgtres_ic_offer_detail_default)
                .into(binding.ivIcon);

        binding.tvTitle.setText(data.getOfferName());
        // Renders the offer description as HTML into tvDesc, fetching embedded images through
        // Glide and routing link taps through the listener below.
        HtmlText.from(data.getOfferDesc())
                //自定义图片加载器
                .setImageLoader(new HtmlImageLoader() {
                    @Override
                    public void loadImage(String source, Callback callback) {
                        // Loads each embedded image as a bitmap and reports success or failure to
                        // the HtmlText callback, which then replaces the placeholder drawable.
                        Glide.with(context)
                                .asBitmap()
                                .load(source)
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
                        // Measured width is zero if tvDesc has not been laid out yet, so the limit
                        // depends on when setData runs relative to layout.
                        return binding.tvDesc.getMeasuredWidth();
                    }

                    @Override
                    public boolean fitWidth() {
                        return false;
                    }
                })
                //自定义标签点击监听器
                .setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onImageClick(Context context, List<String> imageUrls, int position) {
                        // 图片点击回调
                    }

                    /**
                     *  http 链接直接跳转；带 newtab: 前缀的链接去掉前缀后跳转
                     */
                    @Override
                    public void onLinkClick(Context context, String url, String title) {
                        // Empty URLs are ignored. A URL starting with "http" (which also covers
                        // "https") is opened as is. A URL with the seven-character "newtab:"
                        // prefix has it stripped, so "newtab:abc" opens "abc". Any other scheme
                        // does nothing.
                        if (!TextUtils.isEmpty(url)) {
                            if (url.startsWith("http")) {
                                RouterUtils.jumpPageByUrl(context, 2, url);
                            } else if (url.startsWith("newtab:")) {
                                RouterUtils.jumpPageByUrl(context, 3, url.substring(7));
                            }
                        }
                    }
                }).into(binding.tvDesc);
        // Without LinkMovementMethod, the link spans produced by HtmlText would not receive taps.
        binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        // Must run before the guiding-price block, because that block checks tvUnitType's
        // visibility and copies its text.
        doRentLogic(data, binding.textMoney, binding.tvUnitType);
        // A missing or unparseable guiding price parses to 0, which hides the crossed-out price.
        if (ParseNumberUtils.parseDouble(data.getGuidingPrice(), 0) > 0) {
            binding.textCrossedMoney.setVisibility(View.VISIBLE);
            // ORs in the strike-through flag and keeps any existing paint flags; repeated calls
            // leave the same flags.
            binding.textCrossedMoney.getPaint().setFlags(binding.textCrossedMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String symbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
            if (binding.tvUnitType.getVisibility() == View.VISIBLE) {
                // The unit suffix is appended only when a rent period is shown, so the old price
                // reads in the same units as the current rent price, e.g. symbol, then "99", then
                // "/3 " plus the period text.
                binding.textCrossedMoney.setText(symbol + data.getDisplayGuidingPrice() + binding.tvUnitType.getText().toString());
            } else {
                binding.textCrossedMoney.setText(symbol + data.getDisplayGuidingPrice());
            }
        } else {
            binding.textCrossedMoney.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as the top-level overload, applied to a related offer; the two must be kept in
     * step when either changes.
     */
    public void setData(ServiceListResp.OfferInstListDTO.RelatedOfferInstListDTO data) {
        Glide.with(context).load(data.getThumbImageUrl())
                .placeholder(R.drawable.wgtres_ic_offer_detail_default)
                .into(binding.ivIcon);

        binding.tvTitle.setText(data.getOfferName());
        HtmlText.from(data.getOfferDesc())
                //自定义图片加载器
                .setImageLoader(new HtmlImageLoader() {
                    @Override
                    public void loadImage(String source, Callback callback) {
                        Glide.with(context)
                                .asBitmap()
                                .load(source)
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
                        // 不需要匹配宽度
                        return false;
                    }
                })
                //自定义标签点击监听器
                .setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onImageClick(Context context, List<String> imageUrls, int position) {
                        // 图片点击回调
                    }

                    /**
                     *  http 链接直接跳转；带 newtab: 前缀的链接去掉前缀后跳转
                     */
                    @Override
                    public void onLinkClick(Context context, String url, String title) {
                        if (!TextUtils.isEmpty(url)) {
                            if (url.startsWith("http")) {
                                RouterUtils.jumpPageByUrl(context, 2, url);
                            } else if (url.startsWith("newtab:")) {
                                RouterUtils.jumpPageByUrl(context, 3, url.substring(7));
                            }
                        }
                    }
                }).into(binding.tvDesc);
        binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        // As above, this must precede the guiding-price check that reads tvUnitType.
        doRentLogic(data, binding.textMoney, binding.tvUnitType);
        if (ParseNumberUtils.parseDouble(data.getGuidingPrice(), 0) > 0) {
            binding.textCrossedMoney.setVisibility(View.VISIBLE);
            binding.textCrossedMoney.getPaint().setFlags(binding.textCrossedMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String symbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
            if (binding.tvUnitType.getVisibility() == View.VISIBLE) {
                binding.textCrossedMoney.setText(symbol + data.getDisplayGuidingPrice() + binding.tvUnitType.getText().toString());
            } else {
                binding.textCrossedMoney.setText(symbol + data.getDisplayGuidingPrice());
            }
        } else {
            binding.textCrossedMoney.setVisibility(View.GONE);
        }
    }

    /**
     * Acts as a toggle: a second call while the popup is showing closes it instead. The listener's
     * show callback fires before the window appears.
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            if (popupListener != null) {
                popupListener.show();
            }
            // Gravity.TOP with zero offsets places the window at the top of the parent's window
            // rather than relative to the parent view.
            showAtLocation(parent, Gravity.TOP, 0, 0);
            // The bottom-in animation is attached to the content card after the window is shown.
            binding.popupContentLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in));
        } else {
            this.dismiss();
        }
    }

    /**
     * Every close path in this class calls this override (backdrop, close icon, next button and
     * the toggle), so the listener hears each dismissal after the window is gone.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (popupListener != null) {
            popupListener.dismiss();
        }
    }

    // 有租金时显示租金及租期单位，否则显示一次性价格
    private void doRentLogic(ServiceListResp.OfferInstListDTO offerInstListDTO, CurrencySymbolView textMoney, TextView tvUnitType) {
        // The rent price is parsed only to decide which price to show; the displayed amount comes
        // from the preformatted display getters. A zero, missing or unparseable rent falls back to
        // the one-time price and hides the unit label.
        long rentPrice = ParseNumberUtils.parseLong(offerInstListDTO.getRentPrice(), 0L);
        if (rentPrice > 0) {
            tvUnitType.setVisibility(View.VISIBLE);
            long rentDuration = ParseNumberUtils.parseLong(offerInstListDTO.getRentDuration(), 0L);
            // An empty unit type is defaulted to "M" and written back into the data object, so
            // later reads of the same item see "M".
            if (TextUtils.isEmpty(offerInstListDTO.getRentUnitType())) {
                offerInstListDTO.setRentUnitType("M");
            }
            String period = ValidityPeriodUtils.formatValidityPeriod(rentDuration, offerInstListDTO.getRentUnitType());
            // The count is shown only when it is above one: duration 3 gives "/3 " plus the
            // period, while duration 1 or 0 gives "/" plus the period.
            String str = rentDuration > 1 ? "/" + rentDuration + " " + period : "/" + period;
            textMoney.setValue(offerInstListDTO.getDisplayRentPrice());
            tvUnitType.setText(str);
            // This overrides the earlier VISIBLE: if the formatter returns an empty period, the
            // label is hidden even though it holds text.
            tvUnitType.setVisibility(TextUtils.isEmpty(period) ? View.GONE : View.VISIBLE);
        } else {
            textMoney.setValue(offerInstListDTO.getDisplayOtcPrice());
            tvUnitType.setVisibility(View.GONE);
        }
    }

    /**
     * Twin of the method above for related offers, with identical rules, including writing back
     * "M".
     */
    private void doRentLogic(ServiceListResp.OfferInstListDTO.RelatedOfferInstListDTO offerInstListDTO, CurrencySymbolView textMoney, TextView tvUnitType) {
        long rentPrice = ParseNumberUtils.parseLong(offerInstListDTO.getRentPrice(), 0L);
        if (rentPrice > 0) {
            tvUnitType.setVisibility(View.VISIBLE);
            long rentDuration = ParseNumberUtils.parseLong(offerInstListDTO.getRentDuration(), 0L);
            if (TextUtils.isEmpty(offerInstListDTO.getRentUnitType())) {
                offerInstListDTO.setRentUnitType("M");
            }
            String period = ValidityPeriodUtils.formatValidityPeriod(rentDuration, offerInstListDTO.getRentUnitType());
            String str = rentDuration > 1 ? "/" + rentDuration + " " + period : "/" + period;
            textMoney.setValue(offerInstListDTO.getDisplayRentPrice());
            tvUnitType.setText(str);
            tvUnitType.setVisibility(TextUtils.isEmpty(period) ? View.GONE : View.VISIBLE);
        } else {
            textMoney.setValue(offerInstListDTO.getDisplayOtcPrice());
            tvUnitType.setVisibility(View.GONE);
        }
    }

    /**
     * show is called just before the window is displayed, and dismiss just after it closes.
     */
    public interface PopupListener {
        void show();

        void dismiss();
    }

}
