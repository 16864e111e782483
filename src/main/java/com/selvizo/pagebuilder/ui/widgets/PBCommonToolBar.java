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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.provider.IPageBuilderProvider;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The "NewToolbar" component: side menu button, title, and the tools the component switches on
 * (inbox with an unread dot, scan, chat). Icon style 0 is outlined and 1 filled; icon color 0 is
 * dark and 1 white.
 */
public class PBCommonToolBar extends PBToolBar {

    private static final String TOOL_MESSAGE = "MessageBox";
    private static final String TOOL_CHAT = "ChatBox";
    private static final String TOOL_SCAN = "Scan";

    private ImageView ivMenu;

    private TextView tvTitle;

    private LinearLayout llTools;

    private ImageView ivMessage;

    private ImageView ivScan;

    private ImageView ivChat;

    private View viewUnread;

    public PBCommonToolBar(Context context) {
        super(context);
        initView(context);
    }

    public PBCommonToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        int barHeight = dp(56);

        ivMenu = new ImageView(context);
        ivMenu.setId(View.generateViewId());
        ivMenu.setScaleType(ImageView.ScaleType.CENTER);
        ivMenu.setImageResource(R.drawable.ic_menu);
        RelativeLayout.LayoutParams menuParams = new RelativeLayout.LayoutParams(dp(48), barHeight);
        menuParams.addRule(ALIGN_PARENT_START);
        menuParams.addRule(CENTER_VERTICAL);
        menuParams.setMarginStart(dp(4));
        addView(ivMenu, menuParams);

        llTools = new LinearLayout(context);
        llTools.setId(View.generateViewId());
        llTools.setOrientation(LinearLayout.HORIZONTAL);
        llTools.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams toolsParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        toolsParams.addRule(ALIGN_PARENT_END);
        toolsParams.addRule(CENTER_VERTICAL);
        toolsParams.setMarginEnd(dp(8));
        addView(llTools, toolsParams);

        FrameLayout messageLayout = new FrameLayout(context);
        ivMessage = new ImageView(context);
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
        llTools.addView(messageLayout, new LinearLayout.LayoutParams(dp(40), barHeight));

        ivScan = new ImageView(context);
        ivScan.setScaleType(ImageView.ScaleType.CENTER);
        llTools.addView(ivScan, new LinearLayout.LayoutParams(dp(40), barHeight));

        ivChat = new ImageView(context);
        ivChat.setScaleType(ImageView.ScaleType.CENTER);
        llTools.addView(ivChat, new LinearLayout.LayoutParams(dp(40), barHeight));

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
        titleParams.addRule(END_OF, ivMenu.getId());
        titleParams.addRule(START_OF, llTools.getId());
        addView(tvTitle, titleParams);

        ivMenu.setOnClickListener(v -> {
            trackClick(pagerContent == null || pagerContent.getProps() == null ? null : pagerContent.getProps().getSideMenuId());
            EventBus.getDefault().post(new EventMessage("EVENT_HOME_OPEN_DRAWER", "OpenDrawer"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        messageLayout.setOnClickListener(v -> {
            trackClick(pagerContent == null || pagerContent.getProps() == null ? null : pagerContent.getProps().getMessageBoxId());
            openNotification();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivScan.setOnClickListener(v -> {
            trackClick(pagerContent == null || pagerContent.getProps() == null ? null : pagerContent.getProps().getScanId());
            ARouter.getInstance().build("/qr_scan/index").withString("from", "Home").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivChat.setOnClickListener(v -> {
            ARouter.getInstance().build("/chatbot/index").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        applyIcons(true);
    }

    @Override
    protected void bindPagerContent(PagerContent pagerContent) {
        PagerContent.PropsDTO props = pagerContent == null ? null : pagerContent.getProps();
        tvTitle.setText(props == null || props.getTitle() == null ? "" : props.getTitle());
        if (props != null && !TextUtils.isEmpty(props.getTitleFontColor())) {
            int color = IWColorUtil.parseColor(props.getTitleFontColor());
            if (props.getTitleFontColorOpacity() != null) {
                color = ColorUtils.setAlphaComponent(color, props.getTitleFontColorOpacity() / 100f);
            }
            tvTitle.setTextColor(color);
        }
        if (props != null && !TextUtils.isEmpty(props.getTitleFontSize())) {
            try {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(props.getTitleFontSize()));
            } catch (NumberFormatException ignored) {
            }
        }
        boolean showMessage = false;
        boolean showScan = false;
        boolean showChat = false;
        List<PagerContent.PropsDTO.ExtraTool> tools = props == null ? null : props.getExtraTool();
        if (tools != null) {
            for (PagerContent.PropsDTO.ExtraTool tool : tools) {
                if (tool == null || !"Y".equals(tool.getValue())) {
                    continue;
                }
                if (TOOL_MESSAGE.equals(tool.getName())) {
                    showMessage = true;
                } else if (TOOL_SCAN.equals(tool.getName())) {
                    showScan = true;
                } else if (TOOL_CHAT.equals(tool.getName())) {
                    showChat = true;
                }
            }
        }
        ((View) ivMessage.getParent()).setVisibility(showMessage ? VISIBLE : GONE);
        ivScan.setVisibility(showScan ? VISIBLE : GONE);
        ivChat.setVisibility(showChat ? VISIBLE : GONE);
        applyIcons(isOverContent());
    }

    /**
     * Reloads the unread dot; signed out it is hidden.
     */
    @Override
    public void notifyData() {
        if (!CEEUserInfoManage.getInstance().isLogin()) {
            viewUnread.setVisibility(GONE);
            return;
        }
        IPageBuilderProvider provider = getPageBuilderProvider();
        if (provider != null) {
            provider.getInboxUnReadNumber(unReadCount -> post(() -> viewUnread.setVisibility(unReadCount > 0 ? VISIBLE : GONE)));
        }
    }

    @Override
    protected void onOverContentChanged(boolean overContent) {
        applyIcons(overContent);
    }

    /**
     * Over the page content the configured icon color is used; transparent over the top of an
     * immersive page the icons and title are white.
     */
    private void applyIcons(boolean overContent) {
        PagerContent.PropsDTO props = pagerContent == null ? null : pagerContent.getProps();
        int iconStyle = props == null ? 0 : ParseNumberUtils.parseInt(props.getIconStyle(), 0);
        int iconColor = props == null ? 0 : ParseNumberUtils.parseInt(props.getIconColor(), 0);
        boolean white = !overContent || iconColor == 1;
        boolean filled = iconStyle == 1;
        ivMenu.setImageResource(white ? R.drawable.ic_menu_white : R.drawable.ic_menu);
        if (filled) {
            ivMessage.setImageResource(white ? R.drawable.ic_message_fill_white : R.drawable.ic_notification);
            ivScan.setImageResource(white ? R.drawable.ic_scan_fill_white : R.drawable.ic_scan_fill);
            ivChat.setImageResource(white ? R.drawable.ic_service_fill_white : R.drawable.ic_service_fill);
        } else {
            ivMessage.setImageResource(white ? R.drawable.ic_message_white : R.drawable.ic_message);
            ivScan.setImageResource(white ? R.drawable.ic_scan_white : R.drawable.ic_scan);
            ivChat.setImageResource(white ? R.drawable.ic_service_white : R.drawable.ic_service);
        }
        if (!overContent) {
            tvTitle.setTextColor(Color.WHITE);
        } else if (props == null || TextUtils.isEmpty(props.getTitleFontColor())) {
            tvTitle.setTextColor(iconColor == 1 ? Color.WHITE : Color.BLACK);
        } else {
            int color = IWColorUtil.parseColor(props.getTitleFontColor());
            if (props.getTitleFontColorOpacity() != null) {
                color = ColorUtils.setAlphaComponent(color, props.getTitleFontColorOpacity() / 100f);
            }
            tvTitle.setTextColor(color);
        }
    }

    private void trackClick(String productId) {
        if (pagerContent != null) {
            BuryingPointUtils.getInstance().appClick(pbCode, pagerContent.getId(), productId);
        }
    }
}
