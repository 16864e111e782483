/*
 * Shows a bottom-sheet popup that lists available packages in a RecyclerView, one row per package.
 * The constructor inflates the layout and initView binds the views and click handlers. setData
 * hands the list to the inner ProcessAdapter, and showPopupWindow opens or closes the window. For
 * each row, convert renders the name, an optional HTML brief, a thumbnail and prices. It borrows
 * the outer doRentLogic for the price and suffix. Unlike the offer detail popup, this window sends
 * no analytics event and has no show or dismiss listener.
 */
package com.selvizo.familyplan.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.utils.html.HtmlImageLoader;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.utils.html.OnTagClickListener;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.familyplan.R;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp.PackageListBean;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Anchored at the top with the caller's size, so popupMainLayout covers the area behind the
 * content and serves as the dim backdrop.
 */
public class PassesWindow extends PopupWindow {
    private Context context;
    private View contentView;
    private LinearLayout popupContentLayout;
    private LinearLayout popupMainLayout;
    /**
     * Created in initView, so setData must not run before the constructor has finished.
     */
    private ProcessAdapter processAdapter;
    private RecyclerView rvList;

    private ImageView ivClose;
    private TextView popupTitle;

    public PassesWindow(Context context, int w, int h) {
        super();
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.passes_bottom_popup_layout, null);

        setContentView(contentView);
        setWidth(w);
        setHeight(h);
        setFocusable(true);
        update();
        // Transparent window background; the dimming comes from popupMainLayout's color set in
        // initView.
        setBackgroundDrawable(new ColorDrawable(0));

        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);

        initView();
    }

    private void initView() {
        popupMainLayout = contentView.findViewById(R.id.popup_main_layout);
        popupContentLayout = contentView.findViewById(R.id.popup_content_layout);

        popupTitle = contentView.findViewById(R.id.popup_title);
        rvList = contentView.findViewById(R.id.rvList);
        ivClose = contentView.findViewById(R.id.iv_close);
        // The title comes from the i18n service, with the English fallback used when the key has
        // no translation.
        popupTitle.setText(IWI18n.getInstance().t("lb_passes_list","Available Passes"));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        processAdapter = new ProcessAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(processAdapter);
        // Semi-transparent black (alpha in the first byte) dims the screen behind the sheet.
        popupMainLayout.setBackgroundColor(Color.parseColor("#99000000"));
        // Tapping the dim backdrop closes the window, just as the close icon does.
        popupMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Replaces the whole adapter list, so rows are rebuilt from the new data.
     */
    public void setData(List<PackageListBean> data){
        processAdapter.setList(data);
    }


    /**
     * 显示窗口
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            this.showAtLocation(view, Gravity.TOP, 0, 0);
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in);
            popupContentLayout.setAnimation(anim);
        } else {
            dismiss();
        }
    }

    /**
     * Shows the rent price with a "/period" suffix when the parsed rent price is above zero, and
     * otherwise the one-off price with the suffix hidden. Unlike the detail dialog, it does not
     * force the suffix visible first, so the final visibility line alone decides it. An empty unit
     * defaults to "M" and is written back into the bean.
     */
    private void doRentLogic(PackageListBean packageListBean,CurrencySymbolView textMoney,TextView tvUnitType){
        long rentPrice = ParseNumberUtils.parseLong(packageListBean.getRentPrice(),0L);
        if(rentPrice>0){
            long duration = ParseNumberUtils.parseLong(packageListBean.getRentDuration(),0L);
            String rentUnitType = packageListBean.getRentUnitType();
            if(TextUtils.isEmpty(rentUnitType)){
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
            tvUnitType.setVisibility(TextUtils.isEmpty(period)?View.GONE:View.VISIBLE);
        }else{
            textMoney.setValue(packageListBean.getDisplayOtcPrice());
            tvUnitType.setVisibility(View.GONE);
        }
    }
    /**
     * An inner class rather than a static one, so convert can reach PassesWindow.this.context and
     * the outer doRentLogic.
     */
    public class ProcessAdapter extends BaseQuickAdapter<PackageListBean, BaseViewHolder> {

        public ProcessAdapter() {
            super(R.layout.item_purchase_offer);

        }

        /**
         * Row views are recycled. Every visibility, margin and text set here therefore has both
         * branches, so state from an earlier item does not carry over.
         */
        @Override
        protected void convert(BaseViewHolder holder, PackageListBean item) {
            LinearLayout layout =  (LinearLayout) holder.findView(R.id.ll_purchase_offer_layout);
            ImageView ivItem = (ImageView) holder.findView(R.id.iv_item_purchase);
            TextView tvTitle = (TextView) holder.findView(R.id.tv_title);
            TextView tvMsg = (TextView) holder.findView(R.id.tv_msg);
            CurrencySymbolView textMoney = (CurrencySymbolView) holder.findView(R.id.text_money);
            TextView tvUnitType = (TextView) holder.findView(R.id.tv_unit_type);
            TextView tvDetail = (TextView) holder.findView(R.id.tv_detail);
            tvTitle.setText(item.getOfferName());
            // The brief view is shown and rendered only when there is brief HTML; otherwise it is
            // hidden.
            if(!TextUtils.isEmpty(item.getBrief())) {
                tvMsg.setVisibility(View.VISIBLE);
                HtmlText.from(item.getBrief())
                        .setImageLoader(new HtmlImageLoader() {
                            @Override
                            public void loadImage(String url, Callback callback) {
                                Glide.with(PassesWindow.this.context).asBitmap()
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

                                return ContextCompat.getDrawable(PassesWindow.this.context, R.drawable.picture_icon_placeholder);
                            }

                            @Override
                            public Drawable getErrorDrawable() {
                                return ContextCompat.getDrawable(PassesWindow.this.context, R.drawable.picture_icon_placeholder);
                            }

                            @Override
                            public int getMaxWidth() {
                                // Inline images are limited to the brief view's current measured
                                // width, which is 0 before the row has been laid out.
                                return tvMsg.getMeasuredWidth();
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
                                if (!TextUtils.isEmpty(url)) {
                                    // Only two link forms are routed. "http" prefixes go to
                                    // jumpPageByUrl with 2. A "newtab:" prefix has its 7
                                    // characters removed before the rest goes to jumpPageByUrl
                                    // with 3, so "newtab:abc" opens "abc". Any other link does
                                    // nothing.
                                    if (url.startsWith("http")) {
                                        RouterUtils.jumpPageByUrl(context, 2, url);
                                    }
                                    if (url.startsWith("newtab:")) {
                                        RouterUtils.jumpPageByUrl(context, 3, url.substring(7));
                                    }
                                }
                            }
                        })
                        .into(tvMsg);
                // Makes the link spans in the brief respond to taps.
                tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
            }else{
                tvMsg.setVisibility(View.GONE);
            }
            // The same default image is shown while the thumbnail loads and when it fails, so a
            // row never keeps a recycled image.
            Glide.with(getContext()).load(item.getThumbImageUrl()).error(R.drawable.wgtres_ic_offer_detail_default).placeholder(R.drawable.wgtres_ic_offer_detail_default).into(ivItem);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();
            // Only the last row gets a 16 dp bottom margin. Every other row is reset to 0, because
            // a recycled view may have been the last row before.
            if(getItemPosition(item) == (getData().size()-1)){
                layoutParams.bottomMargin = ConvertUtils.dp2px(16);
            }else{
                layoutParams.bottomMargin = 0;
            }
            // The theme's primary color is used, with a fixed hex fallback when the token has no
            // value. It is applied to the currency unit, the price and the suffix before
            // doRentLogic sets their values.
            String color = IWToken.t("ref-global-color-primary","#3868FF");
            int primaryTextColor = Color.parseColor(color);
            textMoney.setUnitTextColor(primaryTextColor);
            textMoney.setPriceTextColor(primaryTextColor);
            tvUnitType.setTextColor(primaryTextColor);
            doRentLogic(item,textMoney,tvUnitType);
            TextView textCrossedMoney =  (TextView)holder.findView(R.id.text_crossed_money);
            // The struck-through reference price is shown only when a guiding price exists.
            textCrossedMoney.setVisibility(TextUtils.isEmpty(item.getGuidingPrice())?View.GONE:View.VISIBLE);
            // Adds the strike-through flag with a bitwise OR, keeping the paint's other flags.
            // Setting it again on a recycled view changes nothing.
            textCrossedMoney.getPaint().setFlags(textCrossedMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The text is the current currency symbol followed directly by the display guiding
            // price.
            textCrossedMoney.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol()+item.getDisplayGuidingPrice());
        }
    }

}
