/*
 * Renders a server-configured NPS survey as a dialog pinned to the bottom of the window. It shows
 * a title, body text, an optional comment box, a 0–10 score picker, one action button, a dismiss
 * button and a backdrop mask, all styled from a NudgesConfig. The constructor calls init() to
 * prepare the window; onCreate then inflates the layout, places the panel, applies the dismiss
 * rules and runs the init* methods in order. Submitting feedback reads the score from whichever
 * picker initNumberText built, adds the comment and ids, and hands the request to WorkManager.
 * Each dismiss() call in this class is preceded by setting isOpenNewUrl, which onDismiss passes to
 * the registered listener.
 */
package com.selvizo.nudges.widget.nps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.view.ShapeButton;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.nudges.R;
import com.selvizo.nudges.repository.entity.req.NudgesFeedBackReq;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBackDrop;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBody;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigButtons;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigDismissButton;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigNps;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigOwnProp;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigPosition;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigTitle;
import com.selvizo.nudges.util.DxpNudgesTypefaceUtil;
import com.selvizo.nudges.util.DxpNudgesUtil;
import com.selvizo.nudges.util.NudgesTraceUtil;
import com.selvizo.nudges.widget.common.NudgesDismissButton;
import com.selvizo.nudges.widget.listener.OnButtonClickListener;
import com.selvizo.nudges.widget.listener.OnDialogDismissListener;
import com.selvizo.nudges.widget.tooltip.ToolTipMaskView;
import com.selvizo.nudges.work.NudgesFeedBackTask;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.warkiz.tickseekbar.Builder;
import com.warkiz.tickseekbar.TickSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * The dialog registers itself as its own dismiss listener in the constructor, so onDismiss below
 * runs for each dismissal and forwards isOpenNewUrl to onDialogDismissListener.
 */
public class NpsDialog extends Dialog implements DialogInterface.OnDismissListener {

    /**
     * State sets used by initNumberText to build the ColorStateList for the seek bar's tick texts;
     * the empty set is placed last so it matches any state the other two miss.
     */
    static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};
    static final int[] HOVERED_STATE_SET = {android.R.attr.state_hovered};
    static final int[] EMPTY_STATE_SET = {};

    private LinearLayout llNps;
    private ShapeButton button;
    private ToolTipMaskView maskView;

    private EditText etInput;
    private FrameLayout flInput;
    private TextView tvInputLetter;

    private NudgesDismissButton flDismiss;
    private NudgesConfig nudgesConfig;
    private TextView leftText;
    private TextView rightText;
    private FrameLayout seekBar;
    /**
     * Mirrors the value last passed to setCanceledOnTouchOutside so the mask view's click listener
     * can decide whether a tap on it closes the dialog; false here matches the constructor's
     * setting.
     */
    private boolean isCanceledOnTouchOutside = false;
    /**
     * Set only for NPS type "C", together with scoreRecyclerView; the submit handler reads the
     * selected index from it as the score.
     */
    private NpsClickTypeAdapter npsClickTypeAdapter;
    private TextView mainTitle;
    private TextView subTitle;
    private TextView subFeedbackTitle;
    private RecyclerView scoreRecyclerView;
    /**
     * Set only for NPS type "S"; the submit handler reads its progress as the score when it is
     * non-null.
     */
    private TickSeekBar tickSeekBar;
    /**
     * Wall-clock time in milliseconds recorded by show(); sendFeedBack subtracts it from the
     * submit time to get the feedback duration, and it stays 0 until show() runs.
     */
    private long showTime;
    private OnDialogDismissListener onDialogDismissListener;
    // 判断是点击事件打开的跳转链接
    private boolean isOpenNewUrl = false;
    /**
     * Panel width in dp read from the position config, defaulting to 200; onCreate converts it to
     * pixels and applies it only for position code "6".
     */
    private float toolTipWidth = 200;


    public OnDialogDismissListener getOnDialogDismissListener() {
        return onDialogDismissListener;
    }

    /**
     * The listener receives the dismissed dialog and the isOpenNewUrl flag from onDismiss; it may
     * be left null, in which case dismissals are not reported.
     */
    public void setOnDialogDismissListener(OnDialogDismissListener onDialogDismissListener) {
        this.onDialogDismissListener = onDialogDismissListener;
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException here.
     * init() runs in the constructor because Window.requestFeature must be called before any
     * content is set, which happens later in onCreate.
     */
    public NpsDialog(Context context, NudgesConfig nudgesConfig) {
        super(context);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(this);
        this.nudgesConfig = nudgesConfig;
        setOwnerActivity((Activity) context);
        init();

    }

    /**
     * Resolves the layout type for the two-argument overload: the layout's type when a layout
     * object exists, otherwise null, which that overload treats as "11". A null buttons section
     * simply hides the button.
     */
    private void initButton(NudgesConfigButtons nudgesConfigButtons) {
        if (nudgesConfigButtons != null) {
            if (nudgesConfigButtons.getLayout() != null) {
                initButton(nudgesConfigButtons, nudgesConfigButtons.getLayout().getType());
            } else {
                initButton(nudgesConfigButtons, null);
            }
        } else {
            button.setVisibility(View.GONE);
        }
    }


    /**
     * 初始化按钮
     */
    private void initButton(NudgesConfigButtons nudgesConfigButtons, String type) {
        // Only the first entry of the button list is rendered. A null or empty list, a null first
        // entry, or a missing or empty text content each hide the button and skip all styling and
        // click wiring.
        if (nudgesConfigButtons == null || nudgesConfigButtons.getButtonList() == null || nudgesConfigButtons.getButtonList().size() == 0) {
            button.setVisibility(View.GONE);
        } else {
            NudgesConfigButtons.ButtonList buttonInfo = nudgesConfigButtons.getButtonList().get(0);
            if (buttonInfo == null) {
                button.setVisibility(View.GONE);
                return;
            }
            if (buttonInfo.getText() == null
                    || StringUtils.isEmpty(buttonInfo.getText().getContent())) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(buttonInfo.getText().getContent());
            String newType;
            // An empty type defaults to "11", which stretches the button across its parent (width
            // -1, MATCH_PARENT); any other type keeps it wrap-content (-2). Height is wrap-content
            // in both cases.
            if (StringUtils.isEmpty(type)) {
                newType = "11";
            } else {
                newType = type;
            }
            if ("11".equals(newType)) {
                ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
                layoutParams.height = -2;
                layoutParams.width = -1;
                button.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
                layoutParams.height = -2;
                layoutParams.width = -2;
                button.setLayoutParams(layoutParams);
            }

            //对齐方式
            if ("left".equals(buttonInfo.getText().getTextAlign())) {
                button.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
            if ("middle".equals(buttonInfo.getText().getTextAlign())) {
                button.setGravity(Gravity.CENTER);
            }
            if ("right".equals(buttonInfo.getText().getTextAlign())) {
                button.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            }


            // The font size must be a plain number; null or text such as "14px" fails to parse and
            // keeps the 14 default, applied in sp by setTextSize(float).
            float fontSize = 14;
            try {
                fontSize = Float.parseFloat(buttonInfo
                        .getText().getFontSize());
            } catch (Exception e) {

            }
            button.setTextSize(fontSize);

            //字体颜色
            int textColor = Color.BLACK;
            // A null or malformed colour string throws inside parseColor and is swallowed, leaving
            // the button text black.
            try {
                textColor = Color.parseColor(buttonInfo.getText().getColor());
            } catch (Exception e) {
            }
            button.setTextColor(textColor);

            //字体样式
            boolean hasBold = "Y".equals(buttonInfo.getText().getIsBold());
            boolean hasItalic = "Y".equals(buttonInfo.getText().getIsItalic());
            // setFlags replaces the whole paint flag set with underline alone, which clears
            // anti-aliasing; the next line turns anti-aliasing back on.
            if ("Y".equals(buttonInfo.getText().getHasDecoration())) {
                button.getPaint().setFlags(
                        Paint.UNDERLINE_TEXT_FLAG
                );
                button.getPaint().setAntiAlias(true);
            }
            // Without a font family the typeface helper applies only bold and italic; with one it
            // also loads that family. Any failure leaves the current typeface.
            try {
                if (StringUtils.isEmpty(buttonInfo.getText().getFontFamily())) {
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(button, hasBold, hasItalic);
                } else {
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(button, hasBold, hasItalic, buttonInfo.getText().getFontFamily());
                }
            } catch (Exception e) {

            }

            // Dispatches on the action type taken from the config entry captured above. For a
            // non-null action, a "NudgeClick" trace with button name, jump URL and invoke action
            // is sent after the branch, even when the branch already dismissed the dialog. A null
            // action skips both the branch and that trace.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> traceMap = NudgesTraceUtil.getNudgesBaseTraceMap(nudgesConfig);
                    String buttonName = button.getText().toString();
                    NudgesConfigButtons.ButtonList.Action action = buttonInfo.getAction();
                    String invokeAction = "";
                    String jumpUrl = "";
                    if (null != action) {
                        invokeAction = action.getInvokeAction();
                        jumpUrl = action.getUrl();
                        String actionType = action.getType();
                        //"1":"关闭弹框",
                        //"2":"跳转新页面",
                        //"3":"调用接口"
                        if ("1".equals(action.getType())) {
                            isOpenNewUrl = false;
                            dismiss();
                        } else if ("2".equals(actionType)) {
                            if (null != DxpNudgesUtil.onNudgesButtonClickListener) {
                                if (!StringUtils.isEmpty(action.getUrl())) {
                                    isOpenNewUrl = true;
                                } else {
                                    isOpenNewUrl = false;
                                }
                                dismiss();
                                DxpNudgesUtil.onNudgesButtonClickListener.onNudgesButtonClick(nudgesConfig, buttonInfo.getText().getContent(), action.getInvokeAction(), action.getUrl(), action.getUrlJumpType());
                            }
                        } else if ("3".equals(actionType)) {
                            String action1 = action.getInvokeAction();
                            if ("SUBMIT_FEEDBACK".equals(action1)) {
                                HashMap<String, Object> traceMap1 = NudgesTraceUtil.getNudgesBaseTraceMap(nudgesConfig);
                                NudgesFeedBackReq nudgesContactRespReq = new NudgesFeedBackReq();
                                nudgesContactRespReq.setNudgesId(nudgesConfig.getNudgesId());
                                nudgesContactRespReq.setContactId(nudgesConfig.getContactId() + "");
                                // Both score reads are guarded because initNumberText creates at
                                // most one picker per call. If the grid exists, its selected index
                                // overwrites the seek bar value; if neither exists, no score is
                                // set on the request.
                                if (tickSeekBar != null) {
                                    nudgesContactRespReq.setScore(tickSeekBar.getProgress());
                                }
                                if (scoreRecyclerView != null && npsClickTypeAdapter != null) {
                                    int index = npsClickTypeAdapter.getSelectIndex();
                                    nudgesContactRespReq.setScore(index);
                                    traceMap1.put("score", index);
                                }
                                // Comments are sent only when initInput left the box visible,
                                // trimmed of surrounding whitespace; a hidden box sends none.
                                if (flInput.getVisibility() == View.VISIBLE) {
                                    nudgesContactRespReq.setComments(etInput.getText().toString().trim());
                                }
                                nudgesContactRespReq.setSource(nudgesConfig.getSource() + "");
                                nudgesContactRespReq.setMessageId(nudgesConfig.getMessageId() + "");
                                nudgesContactRespReq.setBatchId(nudgesConfig.getBatchId() + "");
                                // The request is queued before dismiss(), while showTime is still
                                // the time this dialog was shown, so the duration covers the whole
                                // visible period.
                                sendFeedBack(nudgesContactRespReq);

                                isOpenNewUrl = false;
                                dismiss();
                                NudgesTraceUtil.trace("NudgeFeedback", traceMap1);
                            }

                        }
                        traceMap.put("buttonName", buttonName);
                        traceMap.put("jumpUrl", jumpUrl);
                        traceMap.put("invokeAction", invokeAction);
                        NudgesTraceUtil.trace("NudgeClick", traceMap);

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //按钮样式
            NudgesConfigButtons.ButtonList.ButtonStyle buttonStyle = buttonInfo.getButtonStyle();
            if (buttonStyle != null) {
                String fillType = "";
                if (!StringUtils.isEmpty(buttonStyle.getFillType())) {
                    fillType = buttonStyle.getFillType();
                } else {
                    fillType = "1";
                }
                int buttonFillColor = Color.WHITE;
                int buttonBorderColor = Color.WHITE;
                try {
                    buttonFillColor = Color.parseColor(buttonStyle.getFillColor());
                } catch (Exception e) {
                }


                try {
                    buttonBorderColor = Color.parseColor(buttonStyle.getBorderColor());
                } catch (Exception e) {
                }


                float buttonBorderWidth = 0;
                try {
                    buttonBorderWidth = Float.parseFloat(buttonStyle.getBorderWidth());
                } catch (Exception e) {

                }
                // The border width is configured in dp and converted to pixels here; the corner
                // radii are converted later at the point of use.
                buttonBorderWidth = SizeUtils.dp2px(buttonBorderWidth);
                float topLeft = 0;
                float topRight = 0;
                float bottomLeft = 0;
                float bottomRight = 0;
                float all = 0;
                try {
                    all = Float.parseFloat(buttonStyle.getAll());
                } catch (Exception e) {

                }
                String radiusConfigType = buttonStyle.getRadiusConfigType();
                if (StringUtils.isEmpty(radiusConfigType)) {
                    radiusConfigType = "1";
                }
                // A uniform radius wins when the config type is "1" or "all" is positive. For
                // example, type "2" with all "8" still gives 8 dp on every corner, while type "2"
                // with all "0" and topLeft "4" gives 4, 0, 0, 0. Unparseable corner values stay 0.
                if (("1".equals(radiusConfigType) || (all > 0))) {
                    topLeft = all;
                    topRight = all;
                    bottomLeft = all;
                    bottomRight = all;
                } else {
                    try {
                        topLeft = Float.parseFloat(buttonStyle.getTopLeft());
                    } catch (Exception e) {

                    }
                    try {
                        topRight = Float.parseFloat(buttonStyle.getTopRight());
                    } catch (Exception e) {

                    }
                    try {
                        bottomLeft = Float.parseFloat(buttonStyle.getBottomLeft());
                    } catch (Exception e) {

                    }
                    try {
                        bottomRight = Float.parseFloat(buttonStyle.getBottomRight());
                    } catch (Exception e) {

                    }
                }
                // The solid style can switch to a dashed border when border style is "2"; the dash
                // gap and width of 3 are passed without dp2px conversion. intoBackground applies
                // the built drawable to the button.
                if ("1".equals(fillType)) {
                    //实心色填充

                    ShapeDrawableBuilder shapeDrawableBuilder = button.getShapeDrawableBuilder();

                    shapeDrawableBuilder.setRadius(SizeUtils.dp2px(topLeft)
                            , SizeUtils.dp2px(topRight)
                            , SizeUtils.dp2px(bottomLeft)
                            , SizeUtils.dp2px(bottomRight)
                    )
                            .setSolidColor(buttonFillColor)
                            .setStrokeColor(buttonBorderColor)
                            .setStrokeWidth((int) buttonBorderWidth);

                    if ("2".equals(buttonStyle.getBorderStyle())) {
                        shapeDrawableBuilder.setDashGap(3);
                        shapeDrawableBuilder.setDashWidth(3);
                    }

                    shapeDrawableBuilder.intoBackground();
                }

                // Fill type "2" builds the same shape as "1" but without the dashed-border option.
                if ("2".equals(fillType)) {
                    ShapeDrawableBuilder shapeDrawableBuilder = button.getShapeDrawableBuilder();
                    shapeDrawableBuilder.setRadius(SizeUtils.dp2px(topLeft)
                            , SizeUtils.dp2px(topRight)
                            , SizeUtils.dp2px(bottomLeft)
                            , SizeUtils.dp2px(bottomRight)
                    )
                            .setSolidColor(buttonFillColor)
                            .setStrokeColor(buttonBorderColor)
                            .setStrokeWidth((int) buttonBorderWidth)
                            .intoBackground();
                }

                if ("3".equals(fillType)) {

                }
            }

        }
    }

    /**
     * Returns early when the NPS section or its type is missing. In that case initInput is skipped
     * too, so flInput keeps whatever visibility the layout gives it, and no score picker is built.
     */
    @SuppressLint({"NewApi", "ResourceType", "UseCompatLoadingForDrawables"})
    private void initNumberText(NudgesConfigNps nudgesConfigNps) {
        if (nudgesConfigNps == null
                || TextUtils.isEmpty(nudgesConfigNps.getNpsType())) {
            return;
        }
        // The comment box is configured first, so its visibility is settled before the button's
        // submit handler later checks it.
        initInput(nudgesConfigNps.getInputArea());

        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(leftText, false, false);

        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(rightText, false, false);


        // Both end labels share one font size, with 12 as the fallback value passed to the parser.
        leftText.setTextSize(ParseNumberUtils.parseFloat(nudgesConfigNps.getFontSize(), 12));
        rightText.setTextSize(ParseNumberUtils.parseFloat(nudgesConfigNps.getFontSize(), 12));
        NudgesConfigNps.LeftTextBean leftTextBean = nudgesConfigNps.getLeftText();
        if (leftTextBean != null) {
            leftText.setText(leftTextBean.getContent());
            // An empty colour falls back to black; a non-empty value goes straight to
            // Color.parseColor with no surrounding try block.
            leftText.setTextColor(TextUtils.isEmpty(leftTextBean.getColor()) ?
                    Color.BLACK : Color.parseColor(leftTextBean.getColor()));
        }
        NudgesConfigNps.RightTextBean rightTextBean = nudgesConfigNps.getRightText();
        if (rightTextBean != null) {
            rightText.setText(rightTextBean.getContent());
            rightText.setTextColor(TextUtils.isEmpty(rightTextBean.getColor()) ?
                    Color.BLACK : Color.parseColor(rightTextBean.getColor()));
        }

        // Type "S" uses a tick seek bar from 0 to 10 with 11 ticks, so each tick is one whole
        // score; progress starts at 5.
        if (TextUtils.equals(nudgesConfigNps.getNpsType(), "S")) {
            Builder builder = TickSeekBar.with(getContext());
            builder.clearPadding(true).min(0).max(10).showTickMarksType(0)
                    .showTickTextsPosition(2).thumbSize(12)
                    .tickTextsSize(16)
                    .trackProgressSize(4)
                    .trackBackgroundSize(4)
                    .tickCount(11);
            //NPS的刻度颜色
            NudgesConfigNps.ScaleColorBean scaleColorBean = nudgesConfigNps.getScaleColor();
            // One try block covers both colour sections, so a bad scale colour aborts before the
            // NPS colours are read, leaving the track and thumb at the builder's defaults.
            try {
                if (scaleColorBean != null) {

                    // ColorStateList uses the first entry whose state matches: a selected tick
                    // text gets the notSelection colour, a hovered one the selection colour, and
                    // everything else the notSelection colour.
                    int[][] states = new int[3][];
                    int[] colors = new int[3];
                    states[0] = SELECTED_STATE_SET;
                    colors[0] = Color.parseColor(scaleColorBean.getNotSelection());

                    states[1] = HOVERED_STATE_SET;
                    colors[1] = Color.parseColor(scaleColorBean.getSelection());

                    states[2] = EMPTY_STATE_SET;
                    colors[2] = Color.parseColor(scaleColorBean.getNotSelection());


                    ColorStateList colorStateList = new ColorStateList(states, colors);
                    builder.tickTextsColorStateList(colorStateList);
                }

                NudgesConfigNps.NpsColorBean npsColorBean = nudgesConfigNps.getNpsColor();
                if (npsColorBean != null) {
                    builder.trackProgressColor(Color.parseColor(npsColorBean.getSelection()));
                    builder.trackBackgroundColor(Color.parseColor(npsColorBean.getNotSelection()));
                    builder.thumbColor(Color.parseColor(npsColorBean.getSelection()));
                }

            } catch (Exception e) {
            }


            // build() must come after every builder setting. The container is cleared before the
            // bar is added so it holds only this picker, and the progress is set once the bar
            // exists.
            tickSeekBar = builder.build();//一定要build
            tickSeekBar.setPadding(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(7), 0);
            seekBar.removeAllViews();
            seekBar.addView(tickSeekBar);
            tickSeekBar.setProgress(5);


        } else if (TextUtils.equals(nudgesConfigNps.getNpsType(), "C")) {

            // Type "C" lays out the scores 0 to 10 as 11 strings in an 11-column grid, so they fit
            // on one row. Index 5 starts selected, and the selected index is what the submit
            // handler sends as the score.
            scoreRecyclerView = new RecyclerView(getContext());


            ViewGroup.LayoutParams
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            scoreRecyclerView.setLayoutParams(layoutParams);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 11);
            // RecyclerView设置给定布局管理器
            scoreRecyclerView.setLayoutManager(gridLayoutManager);


            npsClickTypeAdapter = new NpsClickTypeAdapter(R.layout.adapter_nps_click, nudgesConfigNps);
            npsClickTypeAdapter.setSelectIndex(5);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < 11; i++) {
                list.add(String.valueOf(i));
            }
            npsClickTypeAdapter.setList(list);
            scoreRecyclerView.setAdapter(npsClickTypeAdapter);
            seekBar.removeAllViews();
            seekBar.addView(scoreRecyclerView);
        } else {
            // Any other type only logs; no picker is added, so a submit sends no score.
            LogUtils.e("unknown NpsType");
        }
    }

    /**
     * The box is hidden first so every early return leaves it hidden. It becomes visible only when
     * enabled is exactly "true" and an input section exists.
     */
    private void initInput(NudgesConfigOwnProp.InputArea inputArea) {
        flInput.setVisibility(View.GONE);
        if (inputArea == null) {
            return;
        }
        String enabled = inputArea.getEnabled();
        if ("true".equals(enabled)) {
            flInput.setVisibility(View.VISIBLE);
            //默认显示
            NudgesConfigOwnProp.InputArea.Hint hint = inputArea.getHint();
            // The hint is applied only when its content is non-empty; its colour falls back to
            // #ABACB2 when the configured colour is missing or malformed.
            if (hint != null && !StringUtils.isEmpty(hint.getContent())) {
                etInput.setHint("" + hint.getContent());

                int hintColor = Color.parseColor("#ABACB2");
                try {
                    hintColor = Color.parseColor(hint.getColorX());
                } catch (Exception e) {

                }
                etInput.setHintTextColor(hintColor);
            }

            NudgesConfigOwnProp.InputArea.Input input = inputArea.getInput();
            if (input == null) {
                // Without an input section the box is hidden again even though a hint may already
                // have been set.
                flInput.setVisibility(View.GONE);
                return;
            }
            //字号
            float fontSize = 14;
            try {
                fontSize = Float.parseFloat(input
                        .getFontSize().replace("px", ""));
            } catch (Exception e) {

            }
            etInput.setTextSize(fontSize);
            //字体颜色
            int textColor = Color.WHITE;
            try {
                textColor = Color.parseColor(input.getColorX());
            } catch (Exception e) {
            }
            etInput.setTextColor(textColor);


            //字体样式
            boolean hasBold = "Y".equals(input.getIsBold());
            boolean hasItalic = "Y".equals(input.getIsItalic());
            if ("Y".equals(input.getHasDecoration())) {
                etInput.getPaint().setFlags(
                        Paint.UNDERLINE_TEXT_FLAG
                );
                etInput.getPaint().setAntiAlias(true);
            }

            try {
                if (StringUtils.isEmpty(input.getFontFamily())) {
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(etInput, hasBold, hasItalic);


                } else {
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(etInput, hasBold, hasItalic, input.getFontFamily());

                }
            } catch (Exception e) {
            }


            DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvInputLetter, false, false);

            // Format "NUM" limits the keyboard to numbers with an optional decimal point; any
            // other format allows multi-line text.
            if ("NUM".equals(input.getFormat())) {
                etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            }

            // Style "S" is a single line with the character counter centred vertically by its own
            // text gravity. Other styles use the configured row count, defaulting to 3, and move
            // the counter to the bottom-right corner of the FrameLayout with a 6 dp bottom margin.
            if ("S".equals(input.getStyleX())) {
                etInput.setLines(1);
                etInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                tvInputLetter.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else {
                int rows = 3;
                try {
                    rows = Integer.parseInt(input.getRows());
                } catch (Exception e) {

                }
                etInput.setLines(rows);
                etInput.setGravity(Gravity.LEFT | Gravity.TOP);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvInputLetter.getLayoutParams();
                layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                layoutParams.bottomMargin = SizeUtils.dp2px(6);
                tvInputLetter.setLayoutParams(layoutParams);
            }


            // The maximum length defaults to 200. The LengthFilter stops input beyond it, and the
            // counter starts at "0/200" for the default.
            int maxLength = 200;
            try {
                maxLength = Integer.parseInt(input.getMaxLength());
            } catch (Exception e) {

            }
            tvInputLetter.setText("0" + "/" + maxLength);
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            int finalMaxLength = maxLength;
            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Trimming calls setText, which fires afterTextChanged again; on that second
                    // pass the length equals the maximum, so no further trim happens. The counter
                    // then shows the current length, e.g. 12 characters with a maximum of 200
                    // shows "12/200".
                    if (s.toString().length() > finalMaxLength) {
                        etInput.setText(s.toString().substring(0, finalMaxLength));
                        etInput.setSelection(finalMaxLength);
                    }
                    tvInputLetter.setText(etInput.getText().toString().length() + "/" + finalMaxLength);
                }
            });
        }


    }


    /**
     * Views are looked up here, so every init* method must run after this point. The panel width
     * is resolved, the panel is positioned, dismiss behaviour is applied, and then the title,
     * body, NPS picker, button and backdrop are set up in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_nps);
        llNps = findViewById(R.id.ll_nps);
        button = findViewById(R.id.button);
        maskView = findViewById(R.id.mask_view);
        etInput = findViewById(R.id.et_input);
        flInput = findViewById(R.id.fl_input);
        tvInputLetter = findViewById(R.id.tv_input_letter);
        leftText = findViewById(R.id.left_text);
        rightText = findViewById(R.id.right_text);
        seekBar = findViewById(R.id.seek_bar);
        flDismiss = (NudgesDismissButton) findViewById(R.id.btn_dismiss);
        mainTitle = findViewById(R.id.main_title);
        subTitle = findViewById(R.id.sub_title);
        subFeedbackTitle = findViewById(R.id.sub_feedback_title);

        // The width is read in dp; 0, anything above 375, or an unparseable value fall back to
        // 200. For example, "300" keeps 300 dp, which dp2px then turns into pixels for the current
        // screen density.
        NudgesConfigPosition nudgesConfigPosition = nudgesConfig.getNudgesConfigPosition();
        if (nudgesConfigPosition != null && !StringUtils.isEmpty(nudgesConfigPosition.getWidth())) {
            try {
                toolTipWidth = Float.parseFloat(nudgesConfigPosition.getWidth());
                if (toolTipWidth == 0 || toolTipWidth > 375) {
                    toolTipWidth = 200;
                }
            } catch (Exception e) {
                toolTipWidth = 200;
            }

        }
        toolTipWidth = SizeUtils.dp2px(toolTipWidth);

        // The cast to RelativeLayout.LayoutParams requires llNps to sit directly inside a
        // RelativeLayout in dialog_nps. Position "6" centres the panel at the computed width;
        // every other position makes it full width and aligns it to the parent's bottom. -1 is
        // RelativeLayout.TRUE.
        ViewGroup.LayoutParams layoutParams = llNps.getLayoutParams();
        if (nudgesConfig.getNudgesConfigPosition() != null
                && "6".equals(nudgesConfig.getNudgesConfigPosition().getPosition())) {

            RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) layoutParams;
            llp.width = (int) toolTipWidth;
            llp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            llp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        } else {
            RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) layoutParams;
            llp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            llp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            llp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        }
        llNps.setLayoutParams(layoutParams);
        // Dismiss codes are matched as substrings. "B" allows outside taps and starts an
        // auto-close timer, "C" allows outside taps, and a non-empty value containing neither
        // blocks them; a null or empty value allows outside taps. For example, "BC" applies both.
        if (!StringUtils.isEmpty(nudgesConfig.getDismiss())) {
            //是否开启自动关闭
            isCanceledOnTouchOutside = false;
            setCanceledOnTouchOutside(isCanceledOnTouchOutside);
            if (nudgesConfig.getDismiss().contains("B")) {
                setCanceledOnTouchOutside(true);
                isCanceledOnTouchOutside = true;
                // The auto-close delay is 5 seconds unless the dismiss-button config gives a
                // non-zero duration. For example, 8 becomes 8000 ms in postDelayed.
                int autoCloseDuration = 5;
                if (nudgesConfig.getNudgesConfigDismissButton() != null
                        && nudgesConfig.getNudgesConfigDismissButton().getAutoCloseDuration() != 0) {
                    autoCloseDuration = nudgesConfig.getNudgesConfigDismissButton().getAutoCloseDuration();
                }
                LogUtils.d("NUDGES_VIEW:delay close time " + autoCloseDuration + " s");
                llNps.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The timer clears isOpenNewUrl so the listener sees a plain close rather
                        // than a navigation.
                        isOpenNewUrl = false;
                        dismiss();
                    }
                }, autoCloseDuration * 1000L);
            }
            if (nudgesConfig.getDismiss().contains("C")) {
                setCanceledOnTouchOutside(true);
                isCanceledOnTouchOutside = true;
            }
        } else {
            isCanceledOnTouchOutside = true;
            setCanceledOnTouchOutside(true);
        }
        initDismissButton(nudgesConfig.getNudgesConfigDismissButton());
        // initTitle and initContent dereference their config sections without a null check, so
        // NudgesConfigTitle and NudgesConfigBody must be non-null when the dialog is created.
        initTitle(nudgesConfig.getNudgesConfigTitle());
        initContent(nudgesConfig.getNudgesConfigBody());
        initNumberText(nudgesConfig.getNudgesConfigNps());
        initButton(nudgesConfig.getNudgesConfigButtons());
        initBackDrop(nudgesConfig);


        // The mask closes the dialog only when the dismiss rules above enabled outside taps; the
        // click is tracked either way.
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCanceledOnTouchOutside) {
                    isOpenNewUrl = false;
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Runs from the constructor, before onCreate, as requestFeature requires. The window fills the
     * screen width, wraps its content height and sits at the bottom. The decor padding and default
     * background are cleared so only the inflated layout draws.
     */
    protected void init() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        //去掉dialog的边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度填满屏幕
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置高度自适应内容
        lp.gravity = Gravity.BOTTOM; // 设置底部显示
        window.setAttributes(lp);
        // 设置dialog背景为透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * showTime is taken after super.show(), so showing the dialog again resets the feedback
     * duration measured by sendFeedBack.
     */
    @Override
    public void show() {
        super.show();
        showTime = System.currentTimeMillis();
    }


    /**
     * Hides the dismiss button when its config is missing. Otherwise the button's own click
     * reaches onDismissButtonClick; the general onButtonClick callback is left empty.
     */
    private void initDismissButton(NudgesConfigDismissButton nudgesConfigDismissButton) {
        if (nudgesConfigDismissButton == null) {
            flDismiss.setVisibility(View.GONE);
        } else {
            flDismiss.applyNudgesConfigDismissButton(this.nudgesConfig, new OnButtonClickListener() {
                @Override
                public void onButtonClick(String actionType, String url, String schemeType, NudgesConfig nudgesConfig, String invokeAction, String buttonName) {

                }

                @Override
                public void onDismissButtonClick(String actionType, String url, String url_jump_type, NudgesConfig nudgesConfig) {

                    // A dismiss-button click reports isOpenNewUrl as true for every action type
                    // except "1".
                    isOpenNewUrl = !"1".equals(actionType);
                    // Only non-"1" actions reach the global listener, reported with the button
                    // name "close" and no invoke action. Unlike the main button's type "2", the
                    // dialog is dismissed whether or not that listener exists.
                    if (!"1".equals(actionType)) {
                        if (null != DxpNudgesUtil.onNudgesButtonClickListener) {
                            DxpNudgesUtil.onNudgesButtonClickListener.onNudgesButtonClick(
                                    nudgesConfig,
                                    "close",
                                    null,
                                    url,
                                    url_jump_type
                            );
                        }

                    }
                    dismiss();
                    // The close click is traced with isClose true and the button name "dismiss".
                    HashMap<String, Object> traceMap = NudgesTraceUtil.getNudgesBaseTraceMap(nudgesConfig);
                    traceMap.put("isClose", true);

                    traceMap.put("buttonName", "dismiss");
                    NudgesTraceUtil.trace("NudgeClick", traceMap);

                }
            });
            flDismiss.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty content hides the title and skips all styling. Unlike the body, the font size is
     * parsed without stripping "px", so "16px" falls back to 14. The text colour defaults to
     * white.
     */
    private void initTitle(NudgesConfigTitle nudgesConfigTitle) {
        if (StringUtils.isEmpty(nudgesConfigTitle.getContent())) {
            mainTitle.setVisibility(View.GONE);
            return;
        }
        mainTitle.setText(nudgesConfigTitle.getContent());

        if ("left".equals(nudgesConfigTitle.getTextAlign())) {
            mainTitle.setGravity(Gravity.START);
        }
        if ("middle".equals(nudgesConfigTitle.getTextAlign())) {
            mainTitle.setGravity(Gravity.CENTER);
        }
        if ("right".equals(nudgesConfigTitle.getTextAlign())) {
            mainTitle.setGravity(Gravity.END);
        }

        float fontSize = 14;
        try {
            fontSize = Float.parseFloat(nudgesConfigTitle
                    .getFontSize());
        } catch (Exception e) {

        }
        mainTitle.setTextSize(fontSize);
        //字体颜色
        int textColor = Color.WHITE;
        try {
            textColor = Color.parseColor(nudgesConfigTitle.getColor());
        } catch (Exception e) {
        }
        mainTitle.setTextColor(textColor);
        //字体样式
        boolean hasBold = "Y".equals(nudgesConfigTitle.getIsBold());
        boolean hasItalic = "Y".equals(nudgesConfigTitle.getIsItalic());
        if ("Y".equals(nudgesConfigTitle.getHasDecoration())) {
            //eg： 添加下划线
            mainTitle.getPaint().setFlags(
                    Paint.UNDERLINE_TEXT_FLAG
            );
            mainTitle.getPaint().setAntiAlias(true);
        }
        try {
            if (StringUtils.isEmpty(nudgesConfigTitle.getFontFamily())) {
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(mainTitle, hasBold, hasItalic);


            } else {
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(mainTitle, hasBold, hasItalic, nudgesConfigTitle.getFontFamily());

            }
        } catch (Exception e) {
        }
    }


    /**
     * Empty body content hides both text views. Both views receive the same text and styling, so
     * whichever one is visible looks the same.
     */
    private void initContent(NudgesConfigBody nudgesConfigBody) {
        if (StringUtils.isEmpty(nudgesConfigBody.getContent())) {
            subTitle.setVisibility(View.GONE);
            subFeedbackTitle.setVisibility(View.GONE);
            return;
        }
        //判断是录入选项，如果是录入，使用当前布局
        if (nudgesConfig.getNudgesConfigNps() != null
                && nudgesConfig.getNudgesConfigNps().getInputArea() != null
                && "true".equals(nudgesConfig.getNudgesConfigNps().getInputArea().getEnabled())) {
            subTitle.setVisibility(View.GONE);
            subFeedbackTitle.setVisibility(View.VISIBLE);
        } else {
            subTitle.setVisibility(View.VISIBLE);
            subFeedbackTitle.setVisibility(View.GONE);
        }
        subTitle.setText(nudgesConfigBody.getContent());
        subFeedbackTitle.setText(nudgesConfigBody.getContent());
        if ("left".equals(nudgesConfigBody.getTextAlign())) {
            subTitle.setGravity(Gravity.START);
            subFeedbackTitle.setGravity(Gravity.START);
        }
        if ("middle".equals(nudgesConfigBody.getTextAlign())) {
            subTitle.setGravity(Gravity.CENTER);
            subFeedbackTitle.setGravity(Gravity.CENTER);
        }
        if ("right".equals(nudgesConfigBody.getTextAlign())) {
            subTitle.setGravity(Gravity.END);
            subFeedbackTitle.setGravity(Gravity.END);
        }

        // As in initInput, a "px" suffix is stripped, so "13px" becomes 13 sp; a missing value
        // keeps 14. The colour defaults to black.
        float fontSize = 14;
        try {
            fontSize = Float.parseFloat(nudgesConfigBody
                    .getFontSize().replace("px", ""));
        } catch (Exception e) {

        }
        subTitle.setTextSize(fontSize);
        subFeedbackTitle.setTextSize(fontSize);
        //字体颜色
        int textColor = Color.BLACK;
        try {
            textColor = Color.parseColor(nudgesConfigBody.getColor());
        } catch (Exception e) {
        }
        subTitle.setTextColor(textColor);
        subFeedbackTitle.setTextColor(textColor);
        //字体样式
        boolean hasBold = "Y".equals(nudgesConfigBody.getIsBold());
        boolean hasItalic = "Y".equals(nudgesConfigBody.getIsItalic());
        if ("Y".equals(nudgesConfigBody.getHasDecoration())) {
            //eg： 添加下划线
            subTitle.getPaint().setFlags(
                    Paint.UNDERLINE_TEXT_FLAG
            );
            subTitle.getPaint().setAntiAlias(true);

            subFeedbackTitle.getPaint().setFlags(
                    Paint.UNDERLINE_TEXT_FLAG
            );
            subFeedbackTitle.getPaint().setAntiAlias(true);
        }
        try {
            if (StringUtils.isEmpty(nudgesConfigBody.getFontFamily())) {
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(subTitle, hasBold, hasItalic);
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(subFeedbackTitle, hasBold, hasItalic);


            } else {
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(subTitle, hasBold, hasItalic, nudgesConfigBody.getFontFamily());
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(subFeedbackTitle, hasBold, hasItalic, nudgesConfigBody.getFontFamily());

            }
        } catch (Exception e) {

        }

    }


    /**
     * The request is serialised to JSON and stored in the work Data under the key
     * "NudgesFeedBackReq" for NudgesFeedBackTask to read. The work name joins the current time
     * with a random UUID, so each submission gets its own name and REPLACE finds no earlier
     * request of that name to cancel. The application context keeps the work independent of this
     * dialog.
     */
    private void sendFeedBack(NudgesFeedBackReq nudgesContactRespReq) {
        nudgesContactRespReq.setFeedbackDuration(System.currentTimeMillis() - showTime);
        Data inputData = new Data.Builder()
                .putString("NudgesFeedBackReq", GsonUtils.toJson(nudgesContactRespReq))
                .build();
        // 执行一次性任务
        LogUtils.d("Nudges: 开始查询数据");
        OneTimeWorkRequest requestBuilder = new OneTimeWorkRequest.Builder(NudgesFeedBackTask.class)
                .setInputData(inputData)
                .build();
        WorkManager.getInstance(Utils.getApp())
                .beginUniqueWork(System.currentTimeMillis() + UUID.randomUUID().toString(), ExistingWorkPolicy.REPLACE, requestBuilder)
                .enqueue();
    }

    /**
     * A missing section, or enabled other than "true", makes the mask fully transparent. When
     * enabled, colours default to transparent, the opacity percentage is divided by 100 (for
     * example "60" gives alpha 0.6, default 1), and the gradient type defaults to 1.
     */
    public void initBackDrop(NudgesConfig nudgesConfig) {
        NudgesConfigBackDrop nudgesConfigBackDrop = nudgesConfig.getNudgesConfigBackDrop();
        if (nudgesConfigBackDrop != null) {
            String enabled = nudgesConfigBackDrop.getEnabled();
            if ("true".equals(enabled)) {
                int backgroundColor = Color.TRANSPARENT;
                try {
                    backgroundColor = Color.parseColor(nudgesConfigBackDrop.getBackgroundColor());
                } catch (Exception e) {
                }
                float opacity = 1f;
                try {
                    opacity = Float.parseFloat(nudgesConfigBackDrop.getOpacity()) / 100;
                } catch (Exception e) {

                }
                String type = nudgesConfigBackDrop.getType();
                int gradientStartColor = Color.TRANSPARENT;
                try {
                    gradientStartColor = Color.parseColor(nudgesConfigBackDrop.getGradientStartColor());
                } catch (Exception e) {

                }
                int gradientEndColor = Color.TRANSPARENT;
                try {
                    gradientEndColor = Color.parseColor(nudgesConfigBackDrop.getGradientEndColor());
                } catch (Exception e) {

                }
                int gradientType = 1;
                try {
                    gradientType = Integer.parseInt(nudgesConfigBackDrop.getGradientType());
                } catch (Exception e) {

                }

                // The solid fill is applied before the type is checked, so type "1" only repeats
                // it; type "2" keeps that fill and also sets a gradient background on the mask.
                maskView.setFullingColor(ColorUtils.setAlphaComponent(backgroundColor, opacity));
                maskView.setOverlayTarget(true);
                if ("1".equals(type)) {
                    //纯色
                    maskView.setFullingColor(ColorUtils.setAlphaComponent(backgroundColor, opacity));
                }
                if ("2".equals(type)) {
                    //渐变
                    GradientDrawable gd = new GradientDrawable();
                    // Gradient types 1, 2 and 3 select linear, radial and sweep; any other number
                    // keeps GradientDrawable's default linear type. The gradient runs from the
                    // start colour to the end colour.
                    if (gradientType == 1) {
                        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    }
                    if (gradientType == 2) {
                        gd.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    }
                    if (gradientType == 3) {
                        gd.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    }

                    gd.setColors(new int[]{gradientStartColor, gradientEndColor});
                    maskView.setBackground(gd);
                }
            } else {
                maskView.setFullingColor(Color.TRANSPARENT);
                maskView.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            maskView.setFullingColor(Color.TRANSPARENT);
            maskView.setBackgroundColor(Color.TRANSPARENT);
        }
    }


    /**
     * Called for each dismissal, because the constructor registers this dialog as its own dismiss
     * listener. It passes the isOpenNewUrl value set before dismiss() was called.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (onDialogDismissListener != null) {
            onDialogDismissListener.onDismiss(dialog, isOpenNewUrl);
        }
    }
}
