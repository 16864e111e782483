/*
 * Bottom popup showing terms to accept before continuing to log in. The constructor inflates the
 * terms layout through data binding and sets up the window for focus and outside-tap dismissal. It
 * wires the back text to dismiss and the agree button to ContinueClickListener. setTermsText turns
 * HTML into text whose links go through the app router, and showPopupWindow toggles visibility.
 * Closing paths run through the overridden dismiss, which notifies PopupListener.
 */
package com.selvizo.loginkit.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.loginkit.R;
import com.selvizo.loginkit.databinding.WgtbasTermsLoginBottomPopupLayoutBinding;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TermsPopupWindow extends PopupWindow {
    private Context context;
    private WgtbasTermsLoginBottomPopupLayoutBinding binding;
    private PopupListener popupListener;
    private ContinueClickListener continueClickListener;

    public PopupListener getPopupListener() {
        return popupListener;
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    public ContinueClickListener getContinueClickListener() {
        return continueClickListener;
    }

    public void setContinueClickListener(ContinueClickListener continueClickListener) {
        this.continueClickListener = continueClickListener;
    }

    public TermsPopupWindow(Context context, int width, int height) {
        //后两个参数分别为popupWindow宽度，高度
        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wgtbas_terms_login_bottom_popup_layout, null, false);
        setContentView(binding.getRoot());
        setWidth(width);
        setHeight(height);
        // Focusable lets the popup take key events such as back. INPUT_METHOD_NOT_NEEDED lets it
        // sit over the soft keyboard instead of interacting with it.
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        update();
        // A background drawable is needed for outside touches to dismiss the popup. With clipping
        // off, the window may extend past the screen edges.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);

        binding.btnBackToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.btnBackToLogin.setFocusable(false);
        //添加下划线
        binding.btnBackToLogin.setPaintFlags(binding.btnBackToLogin.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.btnAgreeAndContinue.setEnabled(true);

        binding.btnAgreeAndContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a ContinueClickListener the agree button does not dismiss. With one, the
                // listener runs before the popup closes.
                if (continueClickListener != null){
                    continueClickListener.onClick();
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }




    public void setTermsText(String content){
        // Null or empty content keeps the previous terms text. LinkMovementMethod is required for
        // the ClickableSpans to receive taps.
        if (TextUtils.isEmpty(content))return;
        CharSequence str = getClickableHtml(content);

        binding.tvAgreeTerms.setText(str);
        binding.tvAgreeTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private  CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        // An empty result uses 0 as the end, so the search covers nothing.
        URLSpan[] urls = clickableHtmlBuilder.getSpans( 0, TextUtils.isEmpty(spannedHtml) ? 0:spannedHtml.length(), URLSpan.class);
        for(final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }

        return clickableHtmlBuilder;

    }

    /**
     * Swaps one URLSpan for a ClickableSpan with the same start, end and flags; a span over 10..22
     * stays over 10..22. Removing the URLSpan stops LinkMovementMethod from opening the URL
     * itself.
     */
    private  void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,    final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        clickableHtmlBuilder.removeSpan(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick( View view ) {
                String url = urlSpan.getURL();
                // Only URLs containing /clp_content are routed. Tapping any other link does
                // nothing beyond tracking.
                if (!TextUtils.isEmpty(url) && url.contains("/clp_content")){
                    RouterUtils.jumpPageByUrl(context, 1, "", url);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(IWToken.tColor("ref-textButton-textColor-active"));
                ds.setUnderlineText(true);
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        clickableHtmlBuilder.setSpan(new BackgroundColorSpan(Color.parseColor("#00000000")), start, end, flags);
    }

    /**
     * Works as a toggle: a call while the popup is showing dismisses it. Otherwise
     * PopupListener.show runs first, then the window opens at the top of the given view's window
     * with no offset, then the entry animation is attached to the content layout.
     */
    public void showPopupWindow(View view) {
        if (!isShowing()){
            if (popupListener != null){
                popupListener.show();
            }

            showAtLocation(view, Gravity.TOP,0,  0);
            binding.termsPopupContentLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in));
        }  else {
            dismiss();
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (popupListener != null){
            popupListener.dismiss();
        }
    }

    public interface PopupListener{
        void show();
        void dismiss();
    }

    public interface ContinueClickListener{
        void onClick();
    }
}
