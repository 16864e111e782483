/*
 * Shows a tip bubble as a popup placed below an anchor view, rendering an HTML string into its
 * text view. setTips chooses between plain HTML rendering and a link-aware path that layers a
 * clickable, colored span over each link. Tapping the content dismisses the popup. The text view
 * exists only after the constructor inflates the layout, so setTips must follow construction.
 */
package com.selvizo.pagerbuild.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selvizo.basemodule.utils.IWColorUtil;
import com.galtarix.pagerbuild.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DashBoardPopWindow extends PopupWindow {

    private final Context context;
    private String tips;
    private TextView tvTips;

    public String getTips() {
        return tips;
    }

    public TextView getTipsView() {
        return tvTips;
    }

    public void setTips(String tips) {
        this.tips = tips;
        // Only text containing a closing anchor tag gets link handling: "See <a href='x'>more</a>"
        // goes through getClickableHtml, while "Hi<br>there" is only parsed. Without
        // LinkMovementMethod the clickable spans would not receive taps. tips must be non-null,
        // since contains is called on it.
        if (tips.contains("</a>")) {
            tvTips.setMovementMethod(LinkMovementMethod.getInstance());
            tvTips.setText(getClickableHtml(tips));
        } else {
            tvTips.setText(Html.fromHtml(tips));
        }
    }

    public DashBoardPopWindow(Context context) {
        super(context);
        this.context = context;
        init(context);

        // 设置外部可触摸
        setOutsideTouchable(true);
        // Color value 0 is fully transparent, so only the inflated layout is visible around the
        // bubble.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_dashboard, null);
        setContentView(view);
        tvTips = view.findViewById(R.id.tv_tips);
        // The listener is on the root of the inflated layout, so a tap on the content dismisses
        // the popup before the click is reported to analytics.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DashBoardPopWindow.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Copies the parsed HTML into a mutable builder so spans can be added. It then decorates every
     * URLSpan found across the full text length, and returns the builder as the displayed text.
     */
    private CharSequence getClickableHtml(final String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);

        //对每个span进行遍历
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }

        return clickableHtmlBuilder;
    }

    /**
     * Reuses the URLSpan's own start, end and flags, so each added span covers exactly the link
     * text. The original URLSpan is not removed and stays under the new spans.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {

        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int spanFlags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (TextUtils.equals(urlSpan.getURL(), "view_detail")){
                    }
                    // Each link tap is reported to analytics with the tapped widget.
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            };
            clickableHtmlBuilder.setSpan(clickableSpan, start, end, spanFlags);
        } {
            // The link text is painted in a fixed color parsed from a hex string.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(IWColorUtil.parseColor("#0077A6"));
            clickableHtmlBuilder.setSpan(foregroundColorSpan, start, end, spanFlags);
        } {
            // Background color 0 is fully transparent and covers the same link range.
            BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(0);
            clickableHtmlBuilder.setSpan(backgroundColorSpan, start, end, spanFlags);
        }
    }

    public void showAtBottom(View anchor) {
        // Offsets the popup 62dp left and 25dp up from the anchor's lower-left corner, converted
        // to pixels. For example, on a screen where 1dp is 3px, the offsets are -186 and -75.
        showAsDropDown(anchor, -AutoSizeUtils.dp2px(anchor.getContext(), 62), -AutoSizeUtils.dp2px(anchor.getContext(), 25));
    }
}
