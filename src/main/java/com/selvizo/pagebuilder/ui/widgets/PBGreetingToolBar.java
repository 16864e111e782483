package com.selvizo.pagebuilder.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.provider.IPageBuilderProvider;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Toolbar that greets the signed-in user ("Hi, name", the greeting word being the component's
 * title when configured) and shows the inbox icon with a dot for unread messages. The name and
 * the unread count come from the page builder's host services.
 */
public class PBGreetingToolBar extends PBToolBar {

    private static final String DEFAULT_GREETING = "Hi";

    private TextView tvGreeting;

    private ImageView ivMessage;

    private View viewUnread;

    private String customerName;

    public PBGreetingToolBar(Context context) {
        super(context);
        initView(context);
    }

    public PBGreetingToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        int barHeight = dp(56);
        int side = dp(16);

        FrameLayout messageLayout = new FrameLayout(context);
        messageLayout.setId(View.generateViewId());
        ivMessage = new ImageView(context);
        ivMessage.setImageResource(R.drawable.ic_message);
        messageLayout.addView(ivMessage, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
        viewUnread = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        viewUnread.setBackground(dot);
        viewUnread.setVisibility(GONE);
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END);
        dotParams.topMargin = dp(12);
        dotParams.rightMargin = dp(6);
        messageLayout.addView(viewUnread, dotParams);
        RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(dp(40), barHeight);
        messageParams.addRule(ALIGN_PARENT_END);
        messageParams.addRule(CENTER_VERTICAL);
        messageParams.setMarginEnd(dp(8));
        addView(messageLayout, messageParams);

        tvGreeting = new TextView(context);
        tvGreeting.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvGreeting.setTextColor(Color.BLACK);
        tvGreeting.setSingleLine(true);
        tvGreeting.setEllipsize(TextUtils.TruncateAt.END);
        tvGreeting.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams greetingParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
        greetingParams.addRule(START_OF, messageLayout.getId());
        greetingParams.setMarginStart(side);
        addView(tvGreeting, greetingParams);

        messageLayout.setOnClickListener(v -> {
            if (pagerContent != null && pagerContent.getProps() != null) {
                BuryingPointUtils.getInstance().appClick(pbCode, pagerContent.getId(), pagerContent.getProps().getMessageBoxId());
            }
            openNotification();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvGreeting.setOnClickListener(v -> {
            if (pagerContent != null && pagerContent.getProps() != null) {
                BuryingPointUtils.getInstance().appClick(pbCode, pagerContent.getId(), pagerContent.getProps().getAccountInfoId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        updateGreeting();
    }

    @Override
    protected void bindPagerContent(PagerContent pagerContent) {
        PagerContent.PropsDTO props = pagerContent == null ? null : pagerContent.getProps();
        if (props != null && !TextUtils.isEmpty(props.getTitleFontColor())) {
            int color = IWColorUtil.parseColor(props.getTitleFontColor());
            if (props.getTitleFontColorOpacity() != null) {
                color = ColorUtils.setAlphaComponent(color, props.getTitleFontColorOpacity() / 100f);
            }
            tvGreeting.setTextColor(color);
        }
        if (props != null && !TextUtils.isEmpty(props.getTitleFontSize())) {
            try {
                tvGreeting.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(props.getTitleFontSize()));
            } catch (NumberFormatException ignored) {
            }
        }
        updateGreeting();
    }

    /**
     * Asks the host for the customer name and the unread count. Signed out, the greeting has no
     * name and the unread dot is hidden.
     */
    @Override
    public void notifyData() {
        if (!CEEUserInfoManage.getInstance().isLogin()) {
            customerName = null;
            updateGreeting();
            viewUnread.setVisibility(GONE);
            return;
        }
        IPageBuilderProvider provider = getPageBuilderProvider();
        if (provider == null) {
            customerName = CEEUserInfoManage.getInstance().getCustName();
            updateGreeting();
            return;
        }
        provider.getCustomerName(name -> post(() -> {
            customerName = name;
            updateGreeting();
        }));
        provider.getInboxUnReadNumber(unReadCount -> post(() -> viewUnread.setVisibility(unReadCount > 0 ? VISIBLE : GONE)));
    }

    @Override
    protected void onOverContentChanged(boolean overContent) {
        ivMessage.setImageResource(overContent ? R.drawable.ic_message : R.drawable.ic_message_white);
    }

    private void updateGreeting() {
        String greeting = DEFAULT_GREETING;
        if (pagerContent != null && pagerContent.getProps() != null && !TextUtils.isEmpty(pagerContent.getProps().getTitle())) {
            greeting = pagerContent.getProps().getTitle();
        }
        tvGreeting.setText(TextUtils.isEmpty(customerName) ? greeting : greeting + ", " + customerName);
    }
}
