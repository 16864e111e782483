/*
 * Shows a pop-up sheet with one offer's image, title, HTML description, price, crossed-out guiding
 * price and stock badge, and sends a "ViewOfferDetail" trace event when the sheet closes. A caller
 * builds it with a size, fills it through setData, then calls showPopupWindow, which also closes
 * the sheet if it is already open. Every close goes through the overridden dismiss, which tells
 * the optional PopupListener and, once the sheet has been shown, records the close method and the
 * time it stayed open. The tracking fields timeShow, timeDismiss and closeMethod are shared
 * between show, the close handlers and the trace builder.
 */
package com.selvizo.addonkit.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvizo.addonkit.R;
import com.selvizo.addonkit.databinding.AddonOfferDetailPopupLayoutBinding;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.utils.html.HtmlImageLoader;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.utils.html.OnTagClickListener;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.bean.PageBaseAllPurchaseBean;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;

import java.util.List;

public class OfferDetailDialog extends PopupWindow {
    private PopupListener popupListener;
    private AvailablePackagesResp.PackageListBean bean;
    private Context context;
    private AddonOfferDetailPopupLayoutBinding binding;

    // 埋点相关变量
    private Long timeShow;
    /**
     * With timeShow, holds epoch milliseconds; timeShow stays null until the first showPopupWindow
     * call, so closing a sheet that was never shown sends no trace.
     */
    private Long timeDismiss;
    /**
     * Sent as closeMethod in the trace: only the next button writes "Click Button", and
     * showPopupWindow resets it to "Exit", so outside taps, the back key and backdrop taps all
     * report "Exit".
     */
    private String closeMethod = "Exit";

    public OfferDetailDialog(Context context, int width, int height) {
        this.context = context;
        // Inflated with no parent because the PopupWindow hosts the root view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.addon_offer_detail_popup_layout, null, false);
        View contentView = binding.getRoot();
        setContentView(contentView);
        setWidth(width);
        setHeight(height);
        // A focusable popup receives the back key, and with outside touches enabled both of these
        // close it through the overridden dismiss().
        setFocusable(true);
        update();

        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setTouchable(true);
        // Turning clipping off lets the window extend past the screen bounds.
        setClippingEnabled(false);

        binding.textMoney.setPriceTextColor(IWToken.tColor("ref-global-color-primary"));
        binding.tvUnitType.setTextColor(IWToken.tColor("ref-global-color-primary"));

        // A backdrop tap closes the sheet without touching closeMethod, so it keeps the "Exit" set
        // when the sheet was shown.
        binding.popupMainLayout.setOnClickListener(v -> {
            dismiss();
        });
        // The empty listener takes in taps on the content so that they close nothing.
        binding.popupContentLayout.setOnClickListener(v -> {
            // 消费事件，不关闭
        });
        binding.ivClose.setOnClickListener(v -> {
            closeMethod = "Exit";
            dismiss();
        });
        binding.btnNext.setOnClickListener(v -> {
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
     * Chooses between a rent price with a period suffix and a plain one-time price, and fills the
     * price view and the unit view to match.
     */
    private void doRentLogic(com.selvizo.repository.subs.entity.response.AvailablePackagesResp.PackageListBean bean, CurrencySymbolView textMoney, TextView tvUnitType) {
        String rentUnitType = "M";
        // A missing or unparseable rent price becomes 0, which sends the offer down the one-time
        // price branch.
        long monthI = ParseNumberUtils.parseLong(bean.getRentPrice(), 0);
        //租金价格存在
        if (monthI > 0) {
            tvUnitType.setVisibility(View.VISIBLE);
            long lengthI = ParseNumberUtils.parseLong(bean.getRentDuration(), 0);
            // The default unit "M" is written back into the bean, so later readers of the same
            // bean see it too.
            if (TextUtils.isEmpty(bean.getRentUnitType())) {
                bean.setRentUnitType(rentUnitType);
            }
            String validityPeriod = ValidityPeriodUtils.formatValidityPeriod(lengthI, bean.getRentUnitType());
            String lengthUnit = "";
            // For example, a rent duration of "3" gives "/3 " plus the period text, while a
            // duration of 1, 0 or one that fails to parse gives only "/" plus the period text.
            if (lengthI > 1) {
                lengthUnit = "/" + lengthI + " " + validityPeriod;
            } else {
                lengthUnit = "/" + validityPeriod;
            }

            textMoney.setValue(bean.getDisplayRentPrice());
            //周期单位有值
            tvUnitType.setText(lengthUnit);
            // The unit view is shown only when the formatter returned some text; setData reads
            // this visibility later.
            tvUnitType.setVisibility(TextUtils.isEmpty(validityPeriod)?View.GONE:View.VISIBLE);
        } else {
            //展示OTC价格，不加后缀
            textMoney.setValue(bean.getDisplayOtcPrice());
            // Hiding the unit here also keeps it out of the crossed-out price text.
            tvUnitType.setVisibility(View.GONE);
        }
    }

    /**
     * Expects the wrapper to hold a package; the bean kept here is also what traceOfferDetail
     * reports when the sheet closes.
     */
    public void setData(PageBaseAllPurchaseBean pageBaseAllPurchaseBean) {
        this.bean = pageBaseAllPurchaseBean.getAvailablePackagesResp();
        // The placeholder shows until Glide finishes loading, and it stays if the load fails.
        Glide.with(context).load(bean.getThumbImageUrl()).placeholder(R.drawable.wgtres_ic_offer_detail_default).into(binding.ivIcon);
        binding.tvTitle.setText(bean.getOfferName());
        HtmlText.from(bean.getDescription())
                .setImageLoader(new HtmlImageLoader() {
                    @Override
                    public void loadImage(String url, Callback callback) {
                        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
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
                        return ContextCompat.getDrawable(context, R.drawable.picture_icon_placeholder);
                    }

                    @Override
                    public Drawable getErrorDrawable() {
                        return ContextCompat.getDrawable(context, R.drawable.picture_icon_placeholder);
                    }

                    @Override
                    public int getMaxWidth() {
                        // This is 0 until the description view has been laid out, so images that
                        // load before then get no width limit from it.
                        return binding.tvDesc.getMeasuredWidth();
                    }

                    @Override
                    public boolean fitWidth() {
                        return false;
                    }
                }).setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onLinkClick(Context context, String url, String text) {
                // Empty link targets are ignored; any other target is passed to jumpSchemaUrl.
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("http")) {
                        RouterUtils.jumpPageByUrl(context, 2, url);
                    }
                    RouterUtils.jumpSchemaUrl(context, url);
                }
            }

            @Override
            public void onImageClick(Context context, List<String> urlList, int position) {

            }
        }).into(binding.tvDesc);
        // Without this movement method, the description's links would not respond to taps.
        binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());

        // This must run before the guiding-price block, which copies the unit view's text and
        // checks its visibility.
        doRentLogic(bean, binding.textMoney, binding.tvUnitType);

        if (ParseNumberUtils.parseDouble(bean.getGuidingPrice(), 0.0) > 0) {
            binding.textCrossedMoney.setVisibility(View.VISIBLE);
            // Adds strike-through while keeping the other paint flags.
            binding.textCrossedMoney.setPaintFlags(binding.textCrossedMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String currencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
            if (binding.tvUnitType.getVisibility() == View.VISIBLE) {
                // For example, a "$" symbol, a guiding price of "20" and a unit of "/3 months"
                // give "$2 0/3 months" without the space, that is "$20/3 months", so the old price
                // carries the same period as the current one.
                binding.textCrossedMoney.setText(currencySymbol + bean.getDisplayGuidingPrice() + binding.tvUnitType.getText().toString());
            } else {
                binding.textCrossedMoney.setText(currencySymbol + bean.getDisplayGuidingPrice());
            }
        } else {
            binding.textCrossedMoney.setVisibility(View.GONE);
        }
        // Only "A", "B" and "C" set the text and style; any other non-empty value leaves the badge
        // visible with its layout defaults.
        if (TextUtils.isEmpty(bean.getStockType())) {
            binding.tvStockType.setVisibility(View.GONE);
        } else {
            binding.tvStockType.setVisibility(View.VISIBLE);
            if (TextUtils.equals("A", bean.getStockType())) {
                binding.tvStockType.setText(IWI18n.getInstance().t("lb_stock_type_a", "Out of stock"));
                binding.tvStockType.setBackgroundResource(R.drawable.bg_stock_type_a_corner);
                binding.tvStockType.setTextColor(IWColorUtil.parseColor("#545454"));
            } else if (TextUtils.equals("B", bean.getStockType())) {
                binding.tvStockType.setText(IWI18n.getInstance().t("lb_stock_type_b", "Selling Fast"));
                binding.tvStockType.setBackgroundResource(R.drawable.bg_stock_type_b_corner);
                binding.tvStockType.setTextColor(IWColorUtil.parseColor("#1700E8"));
            } else if (TextUtils.equals("C", bean.getStockType())) {
                binding.tvStockType.setText(IWI18n.getInstance().t("lb_stock_type_c", "Stock available"));
                binding.tvStockType.setBackgroundResource(R.drawable.bg_stock_type_c_corner);
                binding.tvStockType.setTextColor(IWColorUtil.parseColor("#FF5E00"));
            }
        }
    }

    /**
     * Reads a target from text of the form "schemaType=<n><sep>schemaUrl=<url>" and opens it; when
     * there is no "schemaUrl", it does nothing.
     */
    private void processSchemeJump(String value) {
        if (value.contains("schemaUrl")) {
            try {
                String tag = "schemaUrl=";
                int endIndex = value.indexOf(tag);
                //+10是tag字段长度
                String url = value.substring(endIndex + tag.length());

                int schemaType = 0;
                String schemaTypeTag = "schemaType=";
                //如果带有跳转类型字段，则使用之
                if (value.contains("schemaType=")) {
                    int typeStartIndex = value.indexOf(schemaTypeTag);
                    // For "schemaType=2&schemaUrl=abc", the type is the text between the end of
                    // "schemaType=" (index 11) and one character before "schemaUrl" (index 12),
                    // which is "2", and the URL is "abc"; if the type comes after the URL,
                    // substring throws and the catch drops the jump.
                    schemaType = ParseNumberUtils.parseInt(value.substring(typeStartIndex + schemaTypeTag.length(), endIndex - 1), 0);
                }
                RouterUtils.jumpPageByUrl(context, schemaType, url);
            } catch (Exception ex) {
            }
        }
    }


    /**
     * 显示悬浮框
     */
    public void showPopupWindow(View anchorView) {
        // Calling this again while the sheet is open closes it instead.
        if (!isShowing()) {
            if(popupListener!=null){
                popupListener.show();
            }
            // The sheet is placed at the top of the anchor's window with no offset; the content
            // then plays its bottom-in animation.
            showAtLocation(anchorView, Gravity.TOP, 0, 0);
            binding.popupContentLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in));
            // 埋点相关变量
            closeMethod = "Exit";
            // Each show resets the close method and the start time, so each trace measures only
            // the latest visible span.
            timeShow = System.currentTimeMillis();
        } else {
            dismiss();
        }
    }

    /**
     * Every close path ends here, including outside taps and the toggle, so each dismiss of a
     * popup that has been shown emits exactly one trace event.
     */
    @Override
    public void dismiss() {
        // The window closes first, then the listener runs, and then the trace is sent.
        super.dismiss();
        if(popupListener!=null){
            popupListener.dismiss();
        }
        //埋点
        if (timeShow != null) {
            // Because timeShow is never cleared, a later dismiss() call also sends a trace, timed
            // from the last show.
            timeDismiss = System.currentTimeMillis();
            traceOfferDetail();
        }
    }
    private void traceOfferDetail() {
        // The duration is in whole seconds, cut down by integer division; for example, 2500 ms
        // gives 2, and a negative gap from a clock change becomes 0.
        long duration = (timeDismiss - timeShow)/1000;
        if (duration <= 0) {
            duration = 0;
        }
        EventTraceData traceData = new EventTraceData("ViewOfferDetail");
        traceData.initClpTrace();
        traceData.addProperty("userProfile", CEEUserInfoManage.getInstance().getUserRole());
        traceData.addProperty("phoneNum", CEEUserInfoManage.getInstance().getAccNbr());
        traceData.addProperty("email", CEEUserInfoManage.getInstance().getEmail());
        traceData.addProperty("businessType", "Purchase");
        // Without a bean (setData never called), the offer fields are left out and only the user,
        // close and duration fields are sent.
        if (bean != null) {
            traceData.addProperty("offerId", bean.getOfferId());
            traceData.addProperty("offerName", bean.getOfferName());
            traceData.addProperty("offerNbr", bean.getOfferNbr());
            // The sales price comes from the one-time price even when the sheet shows a rent
            // price; unparseable text is sent as 0.
            traceData.addProperty("salesPrice", ParseNumberUtils.parseLong(bean.getOtcPrice(), 0));
        }
        traceData.addProperty("closeMethod", closeMethod);
        traceData.addProperty("event_duration", duration);
        IWEventTrace.getInstance().trace(traceData);
    }

    /**
     * The callbacks run before the window is shown and after it has closed.
     */
    public interface PopupListener{
        void show();
        void dismiss();
    }
}
