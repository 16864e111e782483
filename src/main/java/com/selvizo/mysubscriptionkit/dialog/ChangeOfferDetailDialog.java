/*
 * Shows an offer's details in a popup window and reports how long it stayed open. setData fills
 * the image, title, HTML description, price with an optional rent period, a struck-through guiding
 * price and a stock badge. showPopupWindow opens the popup with a bottom-in animation, or closes
 * it if it is already open. Every way of closing ends in the overridden dismiss, which notifies
 * the listener and sends a ViewOfferDetail trace event only if the popup was showing. The trace
 * reads state kept across calls: the bean stored by setData, the closeMethod set by the click
 * handlers, and the show and dismiss timestamps.
 */
package com.selvizo.mysubscriptionkit.dialog;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.mysubscriptionkit.databinding.ChangeOfferDetailPopupLayoutBinding;
import com.selvizo.repository.subs.entity.response.OfferAvailableForGroupResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;

import java.util.List;

public class ChangeOfferDetailDialog extends PopupWindow {
    private Context context;
    private ChangeOfferDetailPopupLayoutBinding binding;
    private PopupListener popupListener;
    private OfferAvailableForGroupResp bean;
    /**
     * Sent as the trace's closeMethod. showPopupWindow resets it to "Exit", and only btnNext sets
     * "Click Button", so a backdrop tap or a touch outside the window is also reported as "Exit".
     */
    private String closeMethod = "Exit";
    /**
     * Both timestamps are unboxed in traceOfferDetail; dismiss traces only a popup that was
     * showing, so timeShow is set by then.
     */
    private Long timeShow;
    /**
     * Set in dismiss just before tracing; its gap from timeShow becomes event_duration.
     */
    private Long timeDismiss;


    /**
     * show fires before the window is attached; dismiss fires after it is removed, and only when
     * it was showing.
     */
    public interface PopupListener {
        void show();
        void dismiss();
    }

    public ChangeOfferDetailDialog(Context context, int width, int height) {
        super();
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.change_offer_detail_popup_layout,null,false);
        setContentView(binding.getRoot());

        this.setWidth(width);
        this.setHeight(height);
        // Being focusable, outside-touchable and having a non-null background lets the popup close
        // on back press or an outside touch, and both go through the overridden dismiss.
        this.setFocusable(true);
        this.update();
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setClippingEnabled(false);

        binding.textMoney.setPriceTextColor(IWToken.tColor("ref-global-color-primary"));
        binding.tvUnitType.setTextColor(IWToken.tColor("ref-global-color-primary"));
        // A backdrop tap closes the popup but leaves closeMethod unchanged.
        binding.popupMainLayout.setOnClickListener(v -> {
            dismiss();
        });
        // This no-op listener makes the content clickable, so taps on it are consumed there and do
        // not reach a clickable parent that would dismiss.
        binding.popupContentLayout.setOnClickListener(v -> {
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
     * Shows the rent price with a period suffix when the rent price parses above zero; otherwise
     * it shows the one-time price and hides the suffix.
     */
    private void doRentLogic(OfferAvailableForGroupResp target,CurrencySymbolView tvMoneyView,TextView tvUnit) {
        // Appending "" turns the getter's value into a string for ParseNumberUtils, which returns
        // 0 when parsing fails.
        long rentPrice = ParseNumberUtils.parseLong(target.getRentPrice() + "", 0L);
        if (rentPrice > 0L) {
            tvUnit.setVisibility(View.VISIBLE);
            long rentDuration = ParseNumberUtils.parseLong(target.getRentDuration() + "", 0L);
            if (TextUtils.isEmpty(target.getRentUnitType())) {
                // This writes the default "M" back into the bean, so the change persists after
                // this call.
                target.setRentUnitType("M");
            }

            String timeUnitString = ValidityPeriodUtils.formatValidityPeriod(rentDuration, target.getRentUnitType());
            String timeUnit;
            // The count is shown only above one: a duration of 3 with unit text "months" gives "/3
            // months", while 1 or 0 gives "/months".
            if (rentDuration > 1) {
                timeUnit = "/" + rentDuration + " " + timeUnitString;
            } else {
                timeUnit = "/" + timeUnitString;
            }
            tvMoneyView.setValue(target.getDisplayRentPrice());
            tvUnit.setText(timeUnit);
            // If formatValidityPeriod returns empty text, the suffix is hidden even though a rent
            // price is shown.
            tvUnit.setVisibility(TextUtils.isEmpty(timeUnitString) ? View.GONE : View.VISIBLE);
        } else {
            tvMoneyView.setValue(target.getDisplayOtcPrice());
            tvUnit.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the bean so that traceOfferDetail can report its offer fields when the popup is
     * dismissed.
     */
    public void setData(OfferAvailableForGroupResp bean) {
        this.bean = bean;
        Glide.with(context).load(this.bean.getThumbImageUrl())
                .placeholder(R.drawable.wgtres_ic_offer_detail_default)
                .into(binding.ivIcon);
        binding.tvTitle.setText(this.bean.getOfferName());

        // Renders the description HTML into tvDesc and fetches its inline images through the
        // loader below.
        HtmlText.from(this.bean.getDescription()).setImageLoader(new HtmlImageLoader() {
            @Override
            public void loadImage(String url, Callback callback) {
                // Glide decodes each image to a Bitmap and reports success or failure back through
                // HtmlText's callback.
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
                // This reads 0 until tvDesc has been through a layout pass.
                return binding.tvDesc.getMeasuredWidth();
            }

            @Override
            public boolean fitWidth() {
                return false;
            }
        }).setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onImageClick(Context context, List<String> imageUrls, int position) {

            }

            // An empty url does nothing. A url starting with "http" goes to jumpPageByUrl with
            // type 2, and every non-empty url, http ones included, is then passed to
            // jumpSchemaUrl.
            @Override
            public void onLinkClick(Context context, String url, String jumpurl) {
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("http")) {
                        RouterUtils.jumpPageByUrl(context, 2, url);
                    }
                    RouterUtils.jumpSchemaUrl(context, url);
                }
            }
        }).into(binding.tvDesc);

        // Link spans in tvDesc only respond to taps when this movement method is set.
        binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());

        // This must run before the crossed-price block, which reads the unit text and visibility
        // set here.
        doRentLogic(this.bean,binding.textMoney,binding.tvUnitType);

        double linePrice = ParseNumberUtils.parseDouble(this.bean.getGuidingPrice(), 0d);
        //划横线的价格 有原价才显示
        if (linePrice > 0) {
            binding.textCrossedMoney.setVisibility(View.VISIBLE);
            // OR-ing in the strike-through flag keeps the paint's other flags.
            binding.textCrossedMoney.getPaint().setFlags(binding.textCrossedMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
            String symbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
            // When the rent suffix is visible it is appended. For example, symbol "$", guiding
            // price "20" and suffix "/3 months" give "$20/3 months".
            if (binding.tvUnitType.getVisibility()==View.VISIBLE) {
                binding.textCrossedMoney.setText(symbol + this.bean.getDisplayGuidingPrice() + binding.tvUnitType.getText().toString());
            } else {
                binding.textCrossedMoney.setText(symbol + this.bean.getDisplayGuidingPrice());
            }
        } else {
            binding.textCrossedMoney.setVisibility(View.GONE);
        }

        //库存性质展示
        if (TextUtils.isEmpty(this.bean.getStockType())) {
            binding.tvStockType.setVisibility(View.GONE);
        } else {
            // Only "A", "B" and "C" restyle the badge. Any other non-empty value leaves it visible
            // with its existing text, background and color.
            binding.tvStockType.setVisibility(View.VISIBLE);
            if (TextUtils.equals("A", this.bean.getStockType())) {
                binding.tvStockType.setText(IWI18n.getInstance().t("lb_stock_type_a", "Out of stock"));
                binding.tvStockType.setBackgroundResource(R.drawable.bg_stock_type_a_corner);
                binding.tvStockType.setTextColor(IWColorUtil.parseColor("#545454"));
            } else if (TextUtils.equals("B", this.bean.getStockType())) {
                binding.tvStockType.setText(IWI18n.getInstance().t("lb_stock_type_b", "Selling Fast"));
                binding.tvStockType.setBackgroundResource(R.drawable.bg_stock_type_b_corner);
                binding.tvStockType.setTextColor(IWColorUtil.parseColor("#1700E8"));
            } else if (TextUtils.equals("C", this.bean.getStockType())) {
                binding.tvStockType.setText(IWI18n.getInstance().t("lb_stock_type_c", "Stock available"));
                binding.tvStockType.setBackgroundResource(R.drawable.bg_stock_type_c_corner);
                binding.tvStockType.setTextColor(IWColorUtil.parseColor("#FF5E00"));
            }
        }
    }

    /**
     * Takes everything after "schemaUrl=" as the target. When "schemaType=" is present, the type
     * is the text between it and the character before "schemaUrl=". For example,
     * "schemaType=3&schemaUrl=abc" gives type 3 and url "abc". Any exception from the substring
     * calls or the jump is caught and ignored.
     */
    private void processSchemeJump(String schemeJsonString) {
        if(schemeJsonString.contains("schemaUrl")){
            try {
                int startIndex = schemeJsonString.indexOf("schemaUrl=") + 10;
                String schemeUrl = schemeJsonString.substring(startIndex);
                int schemeType = 0;
                if (schemeJsonString.contains("schemaType=")) {
                    String schemeTypeStr = schemeJsonString.substring(schemeJsonString.indexOf("schemaType=") + 11,
                            schemeJsonString.indexOf("schemaUrl=") - 1);
                    schemeType = ParseNumberUtils.parseInt(schemeTypeStr, 0);
                }
                RouterUtils.jumpPageByUrl(context, schemeType, schemeUrl);
            } catch (Exception e) {

            }
        }

    }

    /**
     * Acts as a toggle: it opens a closed popup and dismisses an open one, which also traces.
     */
    public void showPopupWindow(View v) {
        if(!isShowing()){
            if (null != popupListener) {
                popupListener.show();
            }

            // The anchor view only supplies the window token; the popup is pinned to the top of
            // the window at offset 0,0.
            this.showAtLocation(v, Gravity.TOP, 0, 0);

            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in);
            binding.popupContentLayout.setAnimation(animation);
            // Resetting here keeps a "Click Button" from the previous showing out of this
            // showing's trace.
            closeMethod = "Exit";
            timeShow = System.currentTimeMillis();
        } else {
            this.dismiss();
        }

    }

    /**
     * Capturing isShowing before super.dismiss makes repeated dismiss calls a no-op after the
     * first, so the listener and the trace fire once per showing.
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
        // Whole seconds, truncated: 4,500 ms gives 4. A negative gap, such as one after a system
        // clock change, is clamped to 0.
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
        // Without a prior setData only the user and close fields are sent.
        if (bean != null) {
            eventTraceData.addProperty("offerId", bean.getOfferId());
            eventTraceData.addProperty("offerName", bean.getOfferName());
            eventTraceData.addProperty("offerNbr", bean.getOfferNbr());
            // salesPrice is the one-time price parsed to a long, or 0 if it cannot be parsed.
            eventTraceData.addProperty("salesPrice", ParseNumberUtils.parseLong(bean.getOtcPrice() + "", 0L));
        }
        eventTraceData.addProperty("closeMethod", closeMethod);
        eventTraceData.addProperty("event_duration", duration);
        IWEventTrace.getInstance().trace(eventTraceData);
    }
}
