/*
 * Shows a configured nudge as a tooltip card over a full-screen mask, and styles both from one
 * NudgesConfig. The constructor prepares a transparent, untitled window. onCreate then inflates
 * the layout and calls initNudges, which reads the width and position, wires the button listener
 * and fills the card. It then applies the card background, the border and the backdrop, in that
 * order. Every close path sets isOpenNewUrl before calling dismiss(), and onDismiss passes that
 * flag to the registered OnDialogDismissListener. Button clicks are also forwarded to
 * DxpNudgesUtil's static listener and recorded as "NudgeClick" trace events.
 */
package com.selvizo.nudges.widget.funnelreminder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.view.ShapeView;
import com.selvizo.nudges.R;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBackDrop;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBackGround;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBorder;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigPosition;
import com.selvizo.nudges.util.DxpNudgesUtil;
import com.selvizo.nudges.util.NudgesTraceUtil;
import com.selvizo.nudges.widget.listener.OnButtonClickListener;
import com.selvizo.nudges.widget.listener.OnDialogDismissListener;
import com.selvizo.nudges.widget.tooltip.ToolTipMaskView;
import com.selvizo.nudges.widget.tooltip.ToolTipsContentView;
import com.selvizo.nudges.widget.tooltip.constant.BorderType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * Registers itself as its own dismiss listener so that the flag chosen by whichever close path ran
 * reaches the external OnDialogDismissListener.
 */
public class FunnelReminderDialog extends Dialog implements DialogInterface.OnDismissListener {

    private ToolTipsContentView toolTipsContentView;
    private ToolTipMaskView maskView;
    /**
     * Holds a dp value until initNudges converts it in place to pixels; 200 is the fallback width.
     */
    private float toolTipWidth = 200f;
    /**
     * Fraction between 0 and 1 derived from a percentage string, for example "80" becomes 0.8.
     */
    private float backgroundOpacity = 1.0f;
    /**
     * "1" means a solid card background and "2" means a gradient; the field keeps "1" unless the
     * config supplies a non-empty type.
     */
    private String backGroundType = "1";
    private NudgesConfig nudgesConfig;

    private OnDialogDismissListener onDialogDismissListener;
    private ShapeView svRoot;
    /**
     * Written by the mask tap and by both button callbacks just before dismiss(), then read in
     * onDismiss.
     */
    private boolean isOpenNewUrl = false;

    public FunnelReminderDialog(Context context, NudgesConfig nudgesConfig) {
        super(context, R.style.Nudges_CustomDialog);
        // The cast requires an Activity; passing any other Context throws ClassCastException here.
        setOwnerActivity((Activity) context);
        this.nudgesConfig = nudgesConfig;
        setOnDismissListener(this);
        // Runs before onCreate, because requestFeature must be called before setContentView adds
        // content.
        init();
    }

    public OnDialogDismissListener getOnDialogDismissListener() {
        return onDialogDismissListener;
    }

    public void setOnDialogDismissListener(OnDialogDismissListener onDialogDismissListener) {
        this.onDialogDismissListener = onDialogDismissListener;
    }

    protected void init() {
        Window window = this.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // A transparent window background leaves only the mask and the card visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_funnel_reminder);
        maskView = findViewById(R.id.mask_view);
        toolTipsContentView = findViewById(R.id.tooltips);

        // Every background and border step edits this view's ShapeDrawableBuilder, so it must be
        // looked up before initNudges runs.
        svRoot = toolTipsContentView.findViewById(R.id.sv_root_background);

        initNudges();

        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the mask counts as a plain close with no navigation.
                isOpenNewUrl = false;
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private void initNudges() {

        NudgesConfigPosition nudgesConfigPosition = nudgesConfig.getNudgesConfigPosition();
        if (nudgesConfigPosition != null) {
            if (!StringUtils.isEmpty(nudgesConfigPosition.getWidth())) {
                try {
                    // Only zero and values above 375 are replaced with 200, and so is text that
                    // fails to parse: "400" gives 200, "abc" gives 200, "320" stays 320.
                    toolTipWidth = Float.parseFloat(nudgesConfigPosition.getWidth());
                    if (toolTipWidth == 0 || toolTipWidth > 375) {
                        toolTipWidth = 200;
                    }
                } catch (Exception e) {
                    toolTipWidth = 200;
                }
            }

        }
        // From here on toolTipWidth is in pixels, and it is used in that form for the centered
        // width and for initViewByNudgesConfig.
        toolTipWidth = SizeUtils.dp2px(toolTipWidth);

        View rlRateContent = toolTipsContentView.findViewById(R.id.rl_rate_content);
        int dp12 = SizeUtils.dp2px(12f);
        rlRateContent.setPadding(dp12, SizeUtils.dp2px(16f), dp12, SizeUtils.dp2px(16f));

        // The cast assumes the content view sits in a RelativeLayout in dialog_funnel_reminder.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolTipsContentView.getLayoutParams();
        //中间,全宽
        if (nudgesConfig.getNudgesConfigPosition() != null && "6".equals(nudgesConfig.getNudgesConfigPosition().getPosition())) {
            // Only position "6" gives a centered card at the configured width. A missing position
            // or any other value gives a full-width card pinned to the bottom.
            layoutParams.width = (int) toolTipWidth;
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        } else {
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        }
        toolTipsContentView.setLayoutParams(layoutParams);

        toolTipsContentView.setOnButtonClickListener(new OnButtonClickListener() {
            //关闭事件
            @Override
            public void onDismissButtonClick(String isClose, String jumpUrl, String jumpUrlType, NudgesConfig nudgesConfig) {
                // isClose "1" means a plain close; any other value marks the dismissal as one that
                // opens a URL.
                isOpenNewUrl = !"1".equals(isClose);
                dismiss();
                // The external listener is skipped for a plain close, yet the trace below always
                // logs isClose true and buttonName "dismiss".
                if (!"1".equals(isClose) && DxpNudgesUtil.onNudgesButtonClickListener != null) {
                    DxpNudgesUtil.onNudgesButtonClickListener.onNudgesButtonClick(nudgesConfig, "dismiss", null, jumpUrl, jumpUrlType);
                }
                HashMap<String, Object> baseMap = NudgesTraceUtil.getNudgesBaseTraceMap(nudgesConfig);
                baseMap.put("isClose", true);
                baseMap.put("buttonName", "dismiss");
                baseMap.put("jumpUrl", jumpUrl);
                NudgesTraceUtil.trace("NudgeClick", baseMap);
            }

            //点击按钮事件
            @Override
            public void onButtonClick(String isClose, String jumpUrl, String jumpUrlType, NudgesConfig nudgesConfig, String invokeAction, String reminderActionName) {
                HashMap<String, Object> baseMap = NudgesTraceUtil.getNudgesBaseTraceMap(nudgesConfig);
                // A closing button reports nothing to the external listener and only dismisses and
                // traces.
                if ("1".equals(isClose)) {
                    baseMap.put("isClose", true);
                    isOpenNewUrl = false;
                    dismiss();
                } else {
                    baseMap.put("isClose", false);
                    if (DxpNudgesUtil.onNudgesButtonClickListener != null) {
                        // The listener runs before dismiss(), so it always sees the click before
                        // onDismiss reports isOpenNewUrl.
                        DxpNudgesUtil.onNudgesButtonClickListener.onNudgesButtonClick(nudgesConfig, reminderActionName, invokeAction, jumpUrl, jumpUrlType);
                    }
                    // A non-closing button opens a new URL only when jumpUrl is non-empty; an
                    // empty jumpUrl is treated like a close.
                    if (StringUtils.isEmpty(jumpUrl)) {
                        isOpenNewUrl = false;
                    } else {
                        isOpenNewUrl = true;
                    }
                    dismiss();
                }
                baseMap.put("buttonName", reminderActionName);
                baseMap.put("jumpUrl", jumpUrl);
                baseMap.put("invokeAction", invokeAction);
                NudgesTraceUtil.trace("NudgeClick", baseMap);
            }
        });
        // The listener is attached first and styling follows, so the card content exists before
        // the background and border are applied to svRoot.
        toolTipsContentView.initViewByNudgesConfig(nudgesConfig, toolTipWidth);
        initToolTipsBackGround(nudgesConfig);
        initBorder(nudgesConfig);
        initBackDrop(nudgesConfig);

    }

    /**
     * The stroke is set only when enabled is "true". Corner radii are applied whenever a border
     * config exists, even if the border is disabled.
     */
    private void initBorder(NudgesConfig nudgesConfig) {
        NudgesConfigBorder nudgesConfigBorder = nudgesConfig.getNudgesConfigBorder();
        if (nudgesConfigBorder != null) {
            if ("true".equals(nudgesConfigBorder.getEnabled())) {
                BorderType borderStyle = BorderType.SOLID_LINE;
                if ("2".equals(nudgesConfigBorder.getBorderStyle())) {
                    borderStyle = BorderType.DASH_LINE;
                }
                // This fallback color is kept when the configured border color fails to parse.
                int borderColor = Color.parseColor("#D3000000");
                try {
                    borderColor = Color.parseColor(nudgesConfigBorder.getBorderColor());
                } catch (Exception e) {

                }
                int borderWidth = 0;
                try {
                    // Fractional widths are truncated, so "1.5" gives a 1 px stroke; text that
                    // fails to parse leaves 0, meaning no stroke.
                    borderWidth = (int) Float.parseFloat(nudgesConfigBorder.getBorderWidth());
                } catch (Exception e) {

                }
                ShapeDrawableBuilder builder = svRoot.getShapeDrawableBuilder();
                builder.setStrokeColor(borderColor);
                builder.setStrokeWidth(borderWidth);
                // Solid-line settings are not pushed here. They stay in the builder and reach the
                // view on the next intoBackground call, such as the one the radius step makes.
                if (borderStyle == BorderType.DASH_LINE) {
                    builder.setDashWidth(10).setDashGap(10).intoBackground();
                }

            }
            // Radius type "1" uses a single dp value for all four corners; if that value fails to
            // parse, no radius is applied.
            if ("1".equals(nudgesConfigBorder.getRadiusConfigType())) {
                try {
                    float allRadius = Float.parseFloat(nudgesConfigBorder.getAll());
                    ShapeDrawableBuilder builder = svRoot.getShapeDrawableBuilder();
                    builder.setRadius(SizeUtils.dp2px(allRadius)).intoBackground();
                } catch (Exception e) {
                }
            } else {
                // Each corner defaults to 0, which is a square corner, when its value fails to
                // parse.
                float topLeft = 0;
                try {
                    topLeft = Float.parseFloat(nudgesConfigBorder.getTopLeft());
                } catch (Exception e) {

                }
                float topRight = 0;
                try {
                    topRight = Float.parseFloat(nudgesConfigBorder.getTopRight());
                } catch (Exception e) {

                }
                float bottomRight = 0;
                try {
                    bottomRight = Float.parseFloat(nudgesConfigBorder.getBottomRight());
                } catch (Exception e) {

                }
                float bottomLeft = 0;
                try {
                    bottomLeft = Float.parseFloat(nudgesConfigBorder.getBottomLeft());
                } catch (Exception e) {

                }
                ShapeDrawableBuilder builder = svRoot.getShapeDrawableBuilder();
                // setRadius takes the corners in the order top-left, top-right, bottom-left,
                // bottom-right, which differs from the order they are read above.
                builder.setRadius(SizeUtils.dp2px(topLeft), SizeUtils.dp2px(topRight), SizeUtils.dp2px(bottomLeft), SizeUtils.dp2px(bottomRight)).intoBackground();
            }
        }
    }

    /**
     * 初始化背景色,渐变色
     */
    private void initToolTipsBackGround(NudgesConfig nudgesConfig) {
        NudgesConfigBackGround nudgesConfigBackGround = nudgesConfig.getNudgesConfigBackGround();
        if (nudgesConfigBackGround != null) {

            try {
                // If parsing fails, the field keeps its earlier value, which is 1.0 on first use.
                backgroundOpacity = Float.parseFloat(nudgesConfigBackGround.getOpacity()) / 100f;
            } catch (Exception e) {

            }

            // Black is used whenever enabled is not "true" or the configured color fails to parse.
            int backgroundColor = Color.parseColor("#000000");
            if ("true".equals(nudgesConfigBackGround.getEnabled())) {
                //如果背景色为空的话:默认设置为黑色
                try {
                    backgroundColor = Color.parseColor(nudgesConfigBackGround.getBackgroundColor());
                } catch (Exception e) {

                }
            }
            if (!StringUtils.isEmpty(nudgesConfigBackGround.getType())) {
                backGroundType = nudgesConfigBackGround.getType();
            }
            //纯色
            if ("1".equals(backGroundType)) {
                ShapeDrawableBuilder builder = svRoot.getShapeDrawableBuilder();
                // ColorUtils takes alpha as a 0–1 float, so black at opacity "80" becomes black
                // with 80% alpha.
                builder.setSolidColor(ColorUtils.setAlphaComponent(backgroundColor, backgroundOpacity)).intoBackground();

            }
            //渐变色
            else if ("2".equals(backGroundType)) {
                // If the start color parses but the end color fails, the start keeps its parsed
                // value and only the end falls back to backgroundColor.
                int gradientStartColor = backgroundColor;
                int gradientEndColor = backgroundColor;
                // 起始色解析失败时,结束色也使用背景色
                try {
                    gradientStartColor = Color.parseColor(nudgesConfigBackGround.getGradientStartColor());
                    gradientEndColor = Color.parseColor(nudgesConfigBackGround.getGradientEndColor());
                } catch (Exception e) {
                }
                // Defaults to 1, linear, when the gradient type fails to parse.
                int gradientType = 1;
                try {
                    gradientType = Integer.parseInt(nudgesConfigBackGround.getGradientType());
                } catch (Exception e) {

                }
                ShapeDrawableBuilder builder = svRoot.getShapeDrawableBuilder();
                // The solid color is applied first, so a gradient type outside 1–3 still ends up
                // with the semi-transparent solid fill.
                builder.setSolidColor(ColorUtils.setAlphaComponent(backgroundColor, backgroundOpacity));
                builder.intoBackground();
                // 设置渐变色
                // 线性渐变
                if (gradientType == 1) {
                    builder.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    // This reads whatever measured height the view has at this moment.
                    builder.setGradientRadius(toolTipsContentView.getMeasuredHeight());
                    builder.setSolidGradientColors(gradientStartColor, gradientEndColor);
                }
                // 径向渐变
                if (gradientType == 2) {
                    builder.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    builder.setGradientRadius(toolTipsContentView.getMeasuredHeight() / 2);
                    builder.setSolidGradientColors(gradientStartColor, gradientEndColor);
                    // The posted runnable reads the height again later from the view's message
                    // queue and re-applies the background with half of it as the radial radius.
                    toolTipsContentView.post(new Runnable() {
                        @Override
                        public void run() {
                            builder.setGradientRadius(toolTipsContentView.getMeasuredHeight() / 2);
                            builder.intoBackground();
                        }
                    });
                }
                // 扫描渐变
                if (gradientType == 3) {
                    builder.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    builder.setSolidGradientColors(gradientStartColor, gradientEndColor);
                }
                // Pushes the gradient settings chosen above into svRoot's background.
                builder.intoBackground();
            }
        }
    }

    /**
     * Styles the mask behind the card. When the backdrop config is missing or its enabled flag is
     * not "true", the mask gets a fill of 0 and a background color of 0, which are fully
     * transparent.
     */
    public void initBackDrop(NudgesConfig nudgesConfig) {
        NudgesConfigBackDrop nudgesConfigBackDrop = nudgesConfig.getNudgesConfigBackDrop();
        if (nudgesConfigBackDrop != null) {
            if ("true".equals(nudgesConfigBackDrop.getEnabled())) {
                // Colors that fail to parse stay 0, which is fully transparent; this also holds
                // for both gradient colors below.
                int backgroundColor = 0;
                try {
                    backgroundColor = Color.parseColor(nudgesConfigBackDrop.getBackgroundColor());
                } catch (Exception e) {

                }

                // This local opacity shadows the field, so backdrop opacity never affects the
                // card's alpha.
                float backgroundOpacity = 1.0f;

                try {
                    backgroundOpacity = Float.parseFloat(nudgesConfigBackDrop.getOpacity()) / 100f;
                } catch (Exception e) {

                }

                String backGroundType = nudgesConfigBackDrop.getType();
                int gradientStartColor = 0;
                try {
                    gradientStartColor = Color.parseColor(nudgesConfigBackDrop.getGradientStartColor());
                } catch (Exception e) {
                }
                int gradientEndColor = 0;
                try {
                    gradientEndColor = Color.parseColor(nudgesConfigBackDrop.getGradientEndColor());
                } catch (Exception e) {
                }
                int gradientType = 1;
                try {
                    gradientType = Integer.parseInt(nudgesConfigBackDrop.getGradientType());
                } catch (Exception e) {

                }
                // The fill color is set for every type; type "1" below only sets the same value
                // again.
                maskView.setFullingColor(ColorUtils.setAlphaComponent(backgroundColor, backgroundOpacity));
                maskView.setOverlayTarget(true);

                if ("1".equals(backGroundType)) {
                    maskView.setFullingColor(ColorUtils.setAlphaComponent(backgroundColor, backgroundOpacity));
                }
                // 设置渐变色
                if ("2".equals(backGroundType)) {
                    // For type "2" the gradient becomes the mask view's background, drawn
                    // alongside the fill color already set. A gradientType outside 1–3 leaves the
                    // GradientDrawable's own default type.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // 线性渐变
                    if (gradientType == 1) {
                        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    }
                    // 径向渐变
                    if (gradientType == 2) {
                        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    }
                    // 扫描渐变
                    if (gradientType == 3) {
                        gradientDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    }
                    int[] colors = {gradientStartColor, gradientEndColor};
                    gradientDrawable.setColors(colors);
                    maskView.setBackground(gradientDrawable);
                }

            } else {
                //透明
                maskView.setFullingColor(0);
                maskView.setBackgroundColor(0);
            }

        } else {
            //透明
            maskView.setFullingColor(0);
            maskView.setBackgroundColor(0);
        }
    }

    @Override
    public void show() {
        super.show();
        // Called after super.show(), so the back key and outside touches no longer close the
        // dialog; only the mask and the buttons do.
        setCancelable(false);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Without a registered listener, the isOpenNewUrl result is dropped.
        if (onDialogDismissListener != null) {
            onDialogDismissListener.onDismiss(dialogInterface, isOpenNewUrl);
        }
    }
}
