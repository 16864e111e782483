/*
 * Renders one nudge as a full-width dialog built from a NudgesConfig and reports how it was
 * closed. The constructor fixes the window shape. onCreate then binds the views, and initNudges
 * applies, in order, the dismiss rules, width and position, card background, border, backdrop
 * mask, title, body, button, dismiss button, choice list and free-text input. Every close path
 * sets isOpenNewUrl before calling dismiss, and onDismiss hands that flag to the host's
 * OnDialogDismissListener. A feedback button packs the chosen options and typed text into a
 * NudgesFeedBackReq and queues it for WorkManager, timed from show(); show and dismiss also update
 * the config's show status.
 */
package com.selvizo.nudges.widget.multichoice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeView;
import com.selvizo.nudges.R;
import com.selvizo.nudges.entity.ShowStatus;
import com.selvizo.nudges.repository.entity.req.NudgesFeedBackReq;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBackDrop;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBackGround;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBody;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBorder;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigButtons;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigDismissButton;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigOwnProp;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigPosition;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigTitle;
import com.selvizo.nudges.util.DxpNudgesTypefaceUtil;
import com.selvizo.nudges.util.DxpNudgesUtil;
import com.selvizo.nudges.util.NudgesTraceUtil;
import com.selvizo.nudges.widget.common.NudgesDismissButton;
import com.selvizo.nudges.widget.listener.OnButtonClickListener;
import com.selvizo.nudges.widget.listener.OnDialogDismissListener;
import com.selvizo.nudges.widget.multichoice.adapter.NudgesChoiceAdapter;
import com.selvizo.nudges.widget.tooltip.ToolTipMaskView;
import com.selvizo.nudges.widget.tooltip.constant.BorderType;
import com.selvizo.nudges.work.NudgesFeedBackTask;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.UUID;

/**
 * The constructor registers the dialog as its own dismiss listener, so every close, whatever its
 * trigger, ends in onDismiss with the isOpenNewUrl value current at that moment.
 */
public class NudgesFormDialog extends Dialog implements DialogInterface.OnDismissListener{

    /**
     * Card root. initNudges casts its layout params to RelativeLayout.LayoutParams, so the layout
     * must keep it inside a RelativeLayout. Its handler also runs the auto-close timer and the
     * posted radial gradient radius.
     */
    private ConstraintLayout clMultiRoot;


    /**
     * Covers the window behind the card. It carries the backdrop colour or gradient, and a tap on
     * it closes the dialog only while isCanceledOnTouchOutside is true.
     */
    private ToolTipMaskView maskView;
    /**
     * Shows only the first entry of the configured button list; its click handler chooses between
     * closing, opening a URL and sending feedback.
     */
    private ShapeButton button;
    private TextView title;
    private TextView content;

    /**
     * Card shape with a single ShapeDrawableBuilder that receives fill, gradient, stroke and
     * corners from both initToolTipsBackGround and initBorder; each intoBackground call repaints
     * with everything set so far.
     */
    private ShapeView svRoot;
    private NudgesConfig nudgesConfig;
    private RecyclerView rvChoice;
    private FrameLayout flInput;
    private EditText etInput;
    private TextView tvInputLetter;
    /**
     * Stays null when the config has no choice options; the feedback path checks for null before
     * reading selections.
     */
    private NudgesChoiceAdapter nudgesChoiceAdapter;

    /**
     * Holds dp until initNudges converts it to pixels; it sizes the card only for position "6".
     */
    private float toolTipWidth = 200;
    /**
     * Fraction from 0 to 1 taken from a percent, e.g. opacity "80" gives 0.8; without a parsable
     * value the card fill stays fully opaque.
     */
    private float backgroundOpacity = 1;
    /**
     * The default "1" (solid fill) is kept when the background config gives no type.
     */
    private String backGroundType = "1";

    /**
     * Copy of the outside-touch setting, read by the mask click handler; initNudges writes it
     * together with setCanceledOnTouchOutside so the two agree.
     */
    private boolean isCanceledOnTouchOutside = false;

    private NudgesDismissButton flDismissButton;

    private OnDialogDismissListener onDialogDismissListener;
    /**
     * True only when the close comes from a type "2" button with a non-empty URL or from a
     * dismiss-button action other than "1"; every other close path clears it just before dismiss.
     */
    private boolean isOpenNewUrl = false;
    /**
     * Set in show() and read by sendFeedBack to measure the feedback duration in milliseconds.
     */
    private long showTime;

    public OnDialogDismissListener getOnDialogDismissListener() {
        return onDialogDismissListener;
    }

    public void setOnDialogDismissListener(OnDialogDismissListener onDialogDismissListener) {
        this.onDialogDismissListener = onDialogDismissListener;
    }

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException here. init()
     * runs in the constructor, before onCreate, because Window.requestFeature must be called
     * before any content view is set.
     */
    public NudgesFormDialog(@NonNull Context context, NudgesConfig nudgesConfigRes) {
        super(context, R.style.Nudges_CustomDialog);
        setOwnerActivity((Activity) context);
        setOnDismissListener(this);
        setCanceledOnTouchOutside(false);
        nudgesConfig = nudgesConfigRes;
        init();
    }

    /**
     * Makes the window full width, as tall as its content and centred, with no decor padding.
     * Clearing the window background leaves only the layout's shapes and mask visible. Must run
     * before setContentView.
     */
    protected void init(){
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }


    /**
     * Inflates the layout and binds every view before initNudges runs, since each init step writes
     * to these views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nudges_multi_choice);
        maskView = findViewById(R.id.mask_view);
        button = findViewById(R.id.button);
        title = findViewById(R.id.tv_title);
        clMultiRoot = findViewById(R.id.cl_multi_choice_root);
        flDismissButton = findViewById(R.id.btn_dismiss);
        svRoot = findViewById(R.id.sv_root_background);
        content = findViewById(R.id.tv_content);
        rvChoice = findViewById(R.id.rv_choice);
        flInput = findViewById(R.id.fl_input);
        etInput = findViewById(R.id.et_input);
        tvInputLetter = findViewById(R.id.tv_input_letter);
        initNudges();
        // A mask tap closes the dialog only if initNudges enabled outside closing, and marks the
        // close as not opening a URL. The analytics helper reports the click whether or not the
        // dialog closes.
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isCanceledOnTouchOutside){
                    isOpenNewUrl = false;
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Reads the dismiss string as a set of letters: "B" enables outside closing plus an auto-close
     * timer, and "C" enables outside closing only. "A" is read later in initTitleContentButton for
     * the dismiss button, and an empty or null string enables outside closing. Example: "AB" shows
     * the dismiss button, lets a mask tap close the dialog, and closes it by itself after 5
     * seconds when no duration is set.
     */
    private void initNudges() {
        if(!StringUtils.isEmpty(nudgesConfig.getDismiss())){
            // Both flags start false, so only a "B" or "C" below can turn outside closing on; "A"
            // alone leaves it off.
            setCanceledOnTouchOutside(false);
            isCanceledOnTouchOutside = false;
            if(nudgesConfig.getDismiss().contains("B")){
                setCanceledOnTouchOutside(true);
                isCanceledOnTouchOutside = true;
                // Seconds before auto-close; 5 is used when there is no dismiss-button config or
                // its duration is 0.
                int autoCloseTime = 5;
                if(nudgesConfig.getNudgesConfigDismissButton() != null && nudgesConfig.getNudgesConfigDismissButton().getAutoCloseDuration() != 0){
                    autoCloseTime = nudgesConfig.getNudgesConfigDismissButton().getAutoCloseDuration();
                }
                LogUtils.d("NUDGES_VIEW:delay close time "+autoCloseTime+" s");
                // Posted on the card root's handler; a timed close reports no URL, the same as a
                // mask tap.
                clMultiRoot.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isOpenNewUrl = false;
                        dismiss();
                    }
                }, autoCloseTime*1000L);
            }
            if(nudgesConfig.getDismiss().contains("C")){
                setCanceledOnTouchOutside(true);
                isCanceledOnTouchOutside = true;
            }
        }else{
            setCanceledOnTouchOutside(true);
            isCanceledOnTouchOutside = true;
        }
        //获取宽度
        NudgesConfigPosition nudgesConfigPosition = nudgesConfig.getNudgesConfigPosition();
        // A width of exactly 0, above 375 or unparsable falls back to 200 dp, and a missing
        // position or empty width keeps 200. Example: "300" stays 300 dp, while "400" becomes 200.
        if(nudgesConfigPosition != null && !StringUtils.isEmpty(nudgesConfigPosition.getWidth())){
            try {
                toolTipWidth = Float.parseFloat(nudgesConfigPosition.getWidth());
                if(toolTipWidth ==0||toolTipWidth > 375 ){
                    toolTipWidth = 200;
                }
            } catch (Exception exception) {
                toolTipWidth = 200;
            }
        }
        // Converts dp to pixels by screen density, e.g. 200 dp at a density of 3 gives 600 px.
        toolTipWidth = SizeUtils.dp2px(toolTipWidth);
        //获取位置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clMultiRoot.getLayoutParams();
        // Position "6" gives a centred card of the computed width; any other or missing position
        // gives a full-width card pinned to the bottom.
        if(nudgesConfig.getNudgesConfigPosition() != null && "6".equals(nudgesConfig.getNudgesConfigPosition().getPosition())){
            layoutParams.width = (int) toolTipWidth;
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        }else{
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        }
        clMultiRoot.setLayoutParams(layoutParams);
        //背景填充等
        initToolTipsBackGround(nudgesConfig);
        //边框等
        initBorder(nudgesConfig);
        //遮罩等
        initBackDrop(nudgesConfig);
        //标题内容
        initTitleContentButton(nudgesConfig);
        // The choice list and the input area are built after the text setup; the feedback button's
        // click handler reads both back.
        initChoice();
        initInput();

        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isCanceledOnTouchOutside){
                    isOpenNewUrl = false;
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    /**
     * Starts hidden and becomes visible only when inputArea.enabled is exactly "true" and an input
     * style is present. A hint is still set when the input style is missing, but the area is then
     * hidden again.
     */
    private void initInput() {
        flInput.setVisibility(View.GONE);
        NudgesConfigOwnProp nudgesConfigOwnProp = nudgesConfig.getNudgesConfigOwnProp();
        if(nudgesConfigOwnProp == null){
            return;
        }
        NudgesConfigOwnProp.InputArea inputArea = nudgesConfigOwnProp.getInputArea();
        if(inputArea == null){
            return;
        }
        if ("true".equals(inputArea.getEnabled())) {
            flInput.setVisibility(View.VISIBLE);
            NudgesConfigOwnProp.InputArea.Hint hint = inputArea.getHint();
            if(hint != null && !StringUtils.isEmpty(hint.getContent())){
                etInput.setHint(hint.getContent()+"");
                // The grey default hint colour is kept when the configured colour is null or not a
                // valid colour string.
                int colorRes = Color.parseColor("#ABACB2");
                try {
                    colorRes = Color.parseColor(hint.getColorX());
                } catch (Exception exception) {

                }
                etInput.setHintTextColor(colorRes);
            }
            NudgesConfigOwnProp.InputArea.Input input = inputArea.getInput();
            if(input == null){
                flInput.setVisibility(View.GONE);
                return;
            }
            //字体大小
            float fontSizeRes = 14;
            // setTextSize(float) takes sp, so "16" gives 16 sp; an unparsable size keeps 14.
            try {
                fontSizeRes = Float.parseFloat(input.getFontSize());
            } catch (Exception e) {
            }
            etInput.setTextSize(fontSizeRes);
            //文字颜色
            int colorRes = Color.WHITE;
            // White text unless a valid colour is configured.
            try {
                colorRes = Color.parseColor(input.getColorX());
            } catch (Exception e) {
            }
            etInput.setTextColor(colorRes);

            // Only the exact string "Y" turns a style on; "y", "true" or null leave it off.
            boolean isBold = "Y".equals(input.getIsBold());
            boolean isItalic = "Y".equals(input.getIsItalic());

            // Paint.setFlags replaces every paint flag with the underline flag alone, so
            // anti-aliasing has to be switched back on right after.
            if("Y".equals(input.getHasDecoration())){
                //设置下划线
                etInput.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                etInput.getPaint().setAntiAlias(true);//抗锯齿
            }

            //设置字体信息
            try {
                // Without a font family the utility's default face is used with the bold and
                // italic flags. Any exception leaves the EditText's current typeface in place.
                if(StringUtils.isEmpty(input.getFontFamily())){
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(etInput,isBold,isItalic);
                }else{
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(etInput,isBold,isItalic,input.getFontFamily());
                }
            } catch (Exception exception) {

            }

            // "NUM" gives a numeric keyboard that accepts a decimal point; any other format gives
            // plain multi-line text.
            if("NUM".equals(input.getFormat())){
                etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            }else{
                etInput.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            }

            int maxLength = 200;
            // Style "S" is a single line with the counter centred on the right. Any other style
            // uses the row count (3 when unparsable) and pins the counter to the bottom-right
            // corner, 6 dp up.
            if("S".equals(input.getStyleX())){
                etInput.setLines(1);
                etInput.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                tvInputLetter.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            }else{
                int rows = 3;
                try {
                    rows = Integer.parseInt(input.getRows());
                } catch (Exception exception) {

                }
                etInput.setLines(rows);
                etInput.setGravity(Gravity.TOP | Gravity.LEFT);

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvInputLetter.getLayoutParams();
                layoutParams.gravity = Gravity.BOTTOM|Gravity.RIGHT;
                layoutParams.bottomMargin = SizeUtils.dp2px(6);
                tvInputLetter.setLayoutParams(layoutParams);
            }

            try {
                // The limit stays at 200 characters when the configured value does not parse, e.g.
                // null or "abc".
                maxLength = Integer.parseInt(input.getMaxLength());
            } catch (Exception exception) {

            }
            // The counter starts at zero, e.g. "0/200".
            tvInputLetter.setText("0/"+maxLength);
            //设置字体信息
            DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvInputLetter,false,false);
            // The length filter blocks typing past the limit. finalMaxLength is a separate copy
            // because the anonymous watcher can capture only an effectively final local, and
            // maxLength is reassigned above.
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
                    // Cuts text over the limit and moves the cursor to the end. setText fires this
                    // watcher again, but on that pass the text is within the limit, so it goes no
                    // further.
                    if (s.toString().length() > finalMaxLength) {
                        etInput.setText(s.toString().substring(0, finalMaxLength));
                        etInput.setSelection(finalMaxLength);
                    }
                    // Refreshes the counter after every edit, e.g. 12 characters with a limit of
                    // 200 shows "12/200".
                    tvInputLetter.setText(etInput.getText().toString().length() + "/" + finalMaxLength);
                }
            });

        }
    }

    /**
     * Hides the list unless the own-property config has text properties with options. Select type
     * "M" builds a multi-select adapter; any other value builds a single-select one.
     */
    private void initChoice() {
        NudgesConfigOwnProp nudgesConfigOwnProp = nudgesConfig.getNudgesConfigOwnProp();
        if(nudgesConfigOwnProp == null || nudgesConfigOwnProp.getTextProperties() == null || nudgesConfigOwnProp.getTextProperties().getOptions() == null){
            rvChoice.setVisibility(View.GONE);
        }else{
            String selectType = nudgesConfigOwnProp.getSelectType();
            NudgesConfigOwnProp.TextProperties textProperties = nudgesConfigOwnProp.getTextProperties();
            nudgesConfigOwnProp.getColor();
            if("M".equals(selectType)){
                nudgesChoiceAdapter = new NudgesChoiceAdapter(textProperties,true);
            }else{
                nudgesChoiceAdapter = new NudgesChoiceAdapter(textProperties,false);
            }
            rvChoice.setAdapter(nudgesChoiceAdapter);
        }
    }

    /**
     * Configs with choice options use the own-property title and hide the body text at this point;
     * other configs use the plain title. The button takes its layout type from the button config
     * when one exists.
     */
    public void initTitleContentButton(NudgesConfig nudgesConfig){
        NudgesConfigOwnProp nudgesConfigOwnProp = nudgesConfig.getNudgesConfigOwnProp();
        if(nudgesConfigOwnProp == null || nudgesConfigOwnProp.getTextProperties() == null || nudgesConfigOwnProp.getTextProperties().getOptions() == null){
            //展示普通标题
            NudgesConfigTitle nudgesConfigTitle = nudgesConfig.getNudgesConfigTitle();
            if(nudgesConfigTitle != null){
                initTitle(nudgesConfigTitle);
            }else{
                title.setVisibility(View.GONE);
            }
        }else{
            //展示chioce标题
            if(nudgesConfigOwnProp != null && nudgesConfigOwnProp.getTitle() != null){
                initChoiceTitle(nudgesConfigOwnProp.getTitle());
            }else{
                title.setVisibility(View.GONE);
            }
            content.setVisibility(View.GONE);
        }
        NudgesConfigBody nudgesConfigBody = nudgesConfig.getNudgesConfigBody();
        if(nudgesConfigBody != null){
            initContent(nudgesConfigBody);
        }else{
            content.setVisibility(View.GONE);
        }
        NudgesConfigButtons nudgesConfigButtons = nudgesConfig.getNudgesConfigButtons();
        if(nudgesConfigButtons != null){
            // A missing layout passes null, which initButton treats as "11" (full-width button).
            if(nudgesConfigButtons.getLayout() != null){
                initButton(nudgesConfigButtons,nudgesConfigButtons.getLayout().getType());
            }else{
                initButton(nudgesConfigButtons,null);
            }
        }else{
            button.setVisibility(View.GONE);
        }
        NudgesConfigDismissButton nudgesConfigDismissButton = nudgesConfig.getNudgesConfigDismissButton();
        // A missing dismiss string, a string without "A", or no icon style each hide the dismiss
        // button.
        if(!StringUtils.isEmpty(nudgesConfig.getDismiss()) && nudgesConfig.getDismiss().contains("A") && nudgesConfigDismissButton != null && nudgesConfigDismissButton.getIconStyle() != null){
            initDismissButton(nudgesConfigDismissButton);
        }else{
            flDismissButton.setVisibility(View.GONE);
        }
    }

    /**
     * Empty content hides the body. Otherwise "left", "middle" or "right" sets the gravity, and
     * any other value keeps the layout's gravity. Size defaults to 14 sp and colour to white.
     */
    private void initContent(NudgesConfigBody nudgesConfigBody) {
        if(StringUtils.isEmpty(nudgesConfigBody.getContent())){
            content.setVisibility(View.GONE);
        }else{
            content.setVisibility(View.VISIBLE);
            content.setText(nudgesConfigBody.getContent()+"");
            if("left".equals(nudgesConfigBody.getTextAlign())){
                content.setGravity(Gravity.LEFT);
            }
            if("middle".equals(nudgesConfigBody.getTextAlign())){
                content.setGravity(Gravity.CENTER);
            }
            if("right".equals(nudgesConfigBody.getTextAlign())){
                content.setGravity(Gravity.RIGHT);
            }
            //字体大小
            float fontSizeRes = 14;
            try {
                fontSizeRes = Float.parseFloat(nudgesConfigBody.getFontSize());
            } catch (Exception e) {
            }
            content.setTextSize(fontSizeRes);
            //文字颜色
            int colorRes = Color.WHITE;
            try {
                colorRes = Color.parseColor(nudgesConfigBody.getColor());
            } catch (Exception e) {
            }
            content.setTextColor(colorRes);

            boolean isBold = "Y".equals(nudgesConfigBody.getIsBold());
            boolean isItalic = "Y".equals(nudgesConfigBody.getIsItalic());


            if("Y".equals(nudgesConfigBody.getHasDecoration())){
                //设置下划线
                content.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                content.getPaint().setAntiAlias(true);//抗锯齿
            }

            //设置字体信息
            try {
                if(StringUtils.isEmpty(nudgesConfigBody.getFontFamily())){
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(content,isBold,isItalic);
                }else{
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(content,isBold,isItalic,nudgesConfigBody.getFontFamily());
                }
            } catch (Exception exception) {

            }
        }
    }

    /**
     * The dismiss button sets isOpenNewUrl to true before closing for every action type other
     * than 1 (close only). For those action types, the host's global button listener first
     * hears of a close with the configured URL. The click trace is sent after dismiss().
     */
    private void initDismissButton(NudgesConfigDismissButton nudgesConfigDismissButton) {
        if (nudgesConfigDismissButton == null) {
            flDismissButton.setVisibility(View.GONE);
        } else {
            // The first callback is left empty; this dialog acts only on dismiss-button clicks
            // delivered through onDismissButtonClick.
            flDismissButton.applyNudgesConfigDismissButton(nudgesConfig, new OnButtonClickListener() {
                @Override
                public void onButtonClick(String actionType, String url, String schemeType,
                                          NudgesConfig nudgesConfig, String invokeAction,
                                          String buttonName) {

                }

                @Override
                public void onDismissButtonClick(String actionType, String url,
                                                 String schemeType,
                                                 NudgesConfig nudgesConfig) {
                    isOpenNewUrl = !"1".equals(actionType);
                    if (!"1".equals(actionType) && DxpNudgesUtil.onNudgesButtonClickListener != null) {
                        DxpNudgesUtil.onNudgesButtonClickListener.onNudgesButtonClick(
                                nudgesConfig,
                                "close",
                                null,
                                url,
                                schemeType
                        );
                    }
                    dismiss();
                    // The trace records isClose true and buttonName "dismiss" under the same
                    // "NudgeClick" event that normal button clicks use.
                    HashMap<String, Object> nudgesBaseTraceMap = NudgesTraceUtil.getNudgesBaseTraceMap(nudgesConfig);
                    nudgesBaseTraceMap.put("isClose", true);
                    nudgesBaseTraceMap.put("buttonName", "dismiss");
                    NudgesTraceUtil.trace("NudgeClick",nudgesBaseTraceMap);
                }
            });
        }
    }

    /**
     * Loads the image with Glide and, once it is ready, sets it as the card root's background,
     * replacing the drawable there; on failure the current background stays.
     */
    public void setBackGroundImage(String url) {
        Glide.with(getContext()).asDrawable().load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                clMultiRoot.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        });
    }

    /**
     * Only the first button in the list is used. A null or empty list, or empty button text, hides
     * the button; empty text returns before the click handler and the style are set.
     */
    private void initButton(NudgesConfigButtons nudgesConfigButtons,String buttonsLayoutType) {
        if(nudgesConfigButtons == null || nudgesConfigButtons.getButtonList() == null || nudgesConfigButtons.getButtonList().size() == 0){
            button.setVisibility(View.GONE);
            return;
        }
        NudgesConfigButtons.ButtonList buttonInfo = nudgesConfigButtons.getButtonList().get(0);
        if(buttonInfo == null){
            button.setVisibility(View.GONE);
        }else{
            if(buttonInfo.getText() == null || StringUtils.isEmpty(buttonInfo.getText().getContent())){
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(buttonInfo.getText().getContent());
            //button 布局逻辑
            if(StringUtils.isEmpty(buttonsLayoutType)){
                // No layout type means the "11" layout.
                buttonsLayoutType = "11";
            }

            // "11" stretches the button to full width; any other value makes it wrap its text.
            boolean isVertical ="11".equals(buttonsLayoutType);

            if(isVertical){
                ViewGroup.LayoutParams lp = button.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                button.setLayoutParams(lp);
            }else{
                ViewGroup.LayoutParams lp = button.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                button.setLayoutParams(lp);
            }

            //button文字位置
            if("left".equals(buttonInfo.getText().getTextAlign())){
                // Alignment strings match the title and body: "left", "middle", "right"; other
                // values keep the button's gravity.
                button.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
            if("middle".equals(buttonInfo.getText().getTextAlign())){
                button.setGravity(Gravity.CENTER);
            }
            if("right".equals(buttonInfo.getText().getTextAlign())){
                button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }
            //button字体大小
            float fontSizeRes = 14;
            try {
                // 14 sp when the size does not parse.
                fontSizeRes = Float.parseFloat(buttonInfo.getText().getFontSize());
            } catch (Exception e) {
            }
            button.setTextSize(fontSizeRes);
            //button字体颜色
            int colorRes = Color.BLACK;
            try {
                // Buttons default to black text, unlike the title and body, which default to
                // white.
                colorRes = Color.parseColor(buttonInfo.getText().getColor());
            } catch (Exception e) {
            }
            button.setTextColor(colorRes);
            //设置字体信息
            if("Y".equals(buttonInfo.getText().getIsBold())){
                // Bold and italic combine: both "Y" gives BOLD_ITALIC, and italic alone gives
                // ITALIC.
                button.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if("Y".equals(buttonInfo.getText().getIsItalic())){
                button.setTypeface(Typeface.defaultFromStyle("Y".equals(buttonInfo.getText().getIsBold()) ? Typeface.BOLD_ITALIC : Typeface.ITALIC));
            }
            if("Y".equals(buttonInfo.getText().getHasDecoration())){
                //设置下划线
                button.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                button.getPaint().setAntiAlias(true);//抗锯齿
            }
            try {
                // The font family names a font resource in the app package, looked up at runtime.
                // The loaded font is applied in NORMAL style, so it replaces the bold or italic
                // face set above. Failures are swallowed and keep the earlier face.
                if(!StringUtils.isEmpty(buttonInfo.getText().getFontFamily())){
                    int resourceId= getContext().getResources().getIdentifier(buttonInfo.getText().getFontFamily(), "font", getContext().getPackageName());
                    if(resourceId != -1){
                        Typeface typeface = ResourcesCompat.getFont(getContext(), resourceId);
                        Typeface font=Typeface.create(typeface,Typeface.NORMAL);
                        button.setTypeface(font);
                    }
                }
            } catch (Exception exception) {

            }
        }
        //点击事件
        button.setOnClickListener(new View.OnClickListener() {
            // Action type "1" just closes. Type "2" notifies the global button listener and
            // closes, reporting a URL only when one is set, and type "3" closes after an optional
            // feedback submission. Any other type closes nothing but is still traced, while a null
            // action skips the trace. The "NudgeClick" trace adds button name, URL and invoke
            // action, plus isClose when the type is one of the three.
            @Override
            public void onClick(View view) {
                HashMap<String, Object> nudgesBaseTraceMap = NudgesTraceUtil.getNudgesBaseTraceMap(nudgesConfig);
                NudgesConfigButtons.ButtonList.Action action = buttonInfo.getAction();
                // The button label is read at click time and sent as the button name to both the
                // listener and the trace.
                String buttonName = button.getText().toString();
                if(action != null){
                    String invokeAction = action.getInvokeAction();
                    String buttonUrl = action.getUrl();
                    if("1".equals(action.getType())){
                        isOpenNewUrl = false;
                        dismiss();
                        nudgesBaseTraceMap.put("isClose", true);
                    } else if("2".equals(action.getType())){
                        nudgesBaseTraceMap.put("isClose", false);
                        // The listener is called before dismiss, so the host hears about the URL
                        // before onDismiss reports isOpenNewUrl.
                        if(DxpNudgesUtil.onNudgesButtonClickListener != null){
                            DxpNudgesUtil.onNudgesButtonClickListener.onNudgesButtonClick(nudgesConfig,buttonName,invokeAction,buttonUrl,action.getUrlJumpType());
                        }
                        // Example: a url of "" gives isOpenNewUrl false, so onDismiss tells the
                        // host that no page is opening.
                        if(StringUtils.isEmpty(action.getUrl())){
                            isOpenNewUrl = false;
                        }else{
                            isOpenNewUrl = true;
                        }
                        dismiss();
                    } else if("3".equals(action.getType())){
                        nudgesBaseTraceMap.put("isClose", false);
                        // Only invoke action "SUBMIT_FEEDBACK" sends feedback; other type "3"
                        // buttons just close.
                        if("SUBMIT_FEEDBACK".equals(action.getInvokeAction())){
                            NudgesFeedBackReq nudgesFeedBackReq = new NudgesFeedBackReq();
                            nudgesFeedBackReq.setNudgesId(nudgesConfig.getNudgesId());
                            nudgesFeedBackReq.setContactId(nudgesConfig.getContactId()+"");
                            if(nudgesChoiceAdapter != null){
                                nudgesFeedBackReq.setOptions(nudgesChoiceAdapter.getSelectChoice());
                            }
                            // Typed text is sent, trimmed, only while the input area is visible,
                            // so a disabled input sends no comments.
                            if(flInput.getVisibility() == View.VISIBLE){
                                nudgesFeedBackReq.setComments(etInput.getText().toString().trim());
                            }
                            HashMap<String, Object> nudgesFeedbackTraceMap = NudgesTraceUtil.getNudgesBaseTraceMap(nudgesConfig);
                            //多渠道
                            nudgesFeedBackReq.setSource( nudgesConfig.getSource() + "");
                            nudgesFeedBackReq.setMessageId( nudgesConfig.getMessageId() + "");
                            nudgesFeedBackReq.setBatchId( nudgesConfig.getBatchId() + "");

                            // Sent before dismiss, so the feedback duration ends at the click
                            // rather than at the close.
                            sendFeedBack(nudgesFeedBackReq);
                            if(nudgesChoiceAdapter != null){
                                // The feedback trace is the base map plus the adapter's trace keys
                                // for the current selection.
                                nudgesFeedbackTraceMap.putAll(nudgesChoiceAdapter.getSelectChoiceForTrace());
                            }
                            NudgesTraceUtil.trace("NudgeFeedback",nudgesFeedbackTraceMap);
                        }
                        isOpenNewUrl = false;
                        dismiss();
                    }
                    nudgesBaseTraceMap.put("buttonName", buttonName);
                    nudgesBaseTraceMap.put("jumpUrl", buttonUrl);
                    nudgesBaseTraceMap.put("invokeAction", invokeAction);
                    NudgesTraceUtil.trace("NudgeClick",nudgesBaseTraceMap);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // A null style leaves the layout's own button background.
        NudgesConfigButtons.ButtonList.ButtonStyle buttonStyle = buttonInfo.getButtonStyle();
        if(buttonStyle != null){
            // Fill type defaults to "1" (solid); "3" is accepted but changes nothing below.
            String fillType = "1";
            if(!StringUtils.isEmpty(buttonStyle.getFillType())){
                fillType = buttonStyle.getFillType();
            }
            //填充色
            int fillColor = Color.WHITE;
            try {
                fillColor = Color.parseColor(buttonStyle.getFillColor());
            } catch (Exception e) {
            }
            //边框色
            int strokeColor = Color.WHITE;
            try {
                strokeColor = Color.parseColor(buttonStyle.getBorderColor());
            } catch (Exception e) {
            }
            //边框宽度
            float strokeWidth = 0;
            try {
                strokeWidth = Float.parseFloat(buttonStyle.getBorderWidth());
            } catch (Exception e) {
            }
            // The border width is given in dp, e.g. "1" at a density of 3 becomes 3 px; an
            // unparsable value gives 0, meaning no border.
            strokeWidth = SizeUtils.dp2px(strokeWidth);
            //边框圆角
            float allCorner = 0;
            float leftTopCorner = 0;
            float rightTopCorner = 0;
            float leftBottomCorner = 0;
            float rightBottomCorner = 0;
            //全部
            try {
                allCorner = Float.parseFloat(buttonStyle.getAll());
            } catch (Exception e) {
            }
            //单独圆角
            String radiusConfigType = buttonStyle.getRadiusConfigType();
            // An empty or "1" radius type, or any positive "all" value, rounds all four corners
            // equally; otherwise each corner is parsed on its own, 0 when missing. Example: type
            // "2" with all "0" and topLeft "8" rounds only the top-left corner by 8 dp. Type "2"
            // with all "6" rounds every corner by 6 dp.
            if("1".equals(StringUtils.isEmpty(radiusConfigType)?"1":radiusConfigType) || allCorner > 0){
                leftTopCorner = allCorner;
                rightTopCorner = allCorner;
                leftBottomCorner = allCorner;
                rightBottomCorner = allCorner;
            }else{
                leftTopCorner = 0;
                try {
                    leftTopCorner = Float.parseFloat(buttonStyle.getTopLeft());
                } catch (Exception e) {
                }
                rightTopCorner = 0;
                try {
                    rightTopCorner = Float.parseFloat(buttonStyle.getTopRight());
                } catch (Exception e) {
                }
                leftBottomCorner = 0;
                try {
                    leftBottomCorner = Float.parseFloat(buttonStyle.getBottomLeft());
                } catch (Exception e) {
                }
                rightBottomCorner = 0;
                try {
                    rightBottomCorner = Float.parseFloat(buttonStyle.getBottomRight());
                } catch (Exception e) {
                }
            }

            // Fill types "1" and "2" both paint fill, stroke and corners; only type "1" adds a
            // dashed stroke of 3 on and 3 off when the border style is "2".
            if("1".equals(fillType)){
                //实心填充
                ShapeDrawableBuilder shapeDrawableBuilder = button.getShapeDrawableBuilder();
                // Radii are passed in the order top-left, top-right, bottom-left, bottom-right,
                // each converted from dp.
                shapeDrawableBuilder.setRadius(SizeUtils.dp2px(leftTopCorner),SizeUtils.dp2px(rightTopCorner),SizeUtils.dp2px(leftBottomCorner),SizeUtils.dp2px(rightBottomCorner));
                shapeDrawableBuilder.setSolidColor(fillColor);
                shapeDrawableBuilder.setStrokeColor(strokeColor);
                shapeDrawableBuilder.setStrokeWidth((int)strokeWidth);
                if("2".equals(buttonStyle.getBorderStyle())){
                    shapeDrawableBuilder.setDashGap(3);
                    shapeDrawableBuilder.setDashWidth(3);
                }
                shapeDrawableBuilder.intoBackground();
            }
            if("2".equals(fillType)){
                ShapeDrawableBuilder shapeDrawableBuilder = button.getShapeDrawableBuilder();
                shapeDrawableBuilder.setRadius(SizeUtils.dp2px(leftTopCorner),SizeUtils.dp2px(rightTopCorner),SizeUtils.dp2px(leftBottomCorner),SizeUtils.dp2px(rightBottomCorner));
                shapeDrawableBuilder.setSolidColor(fillColor);
                shapeDrawableBuilder.setStrokeColor(strokeColor);
                shapeDrawableBuilder.setStrokeWidth((int)strokeWidth);
                shapeDrawableBuilder.intoBackground();
            }
            if("3".equals(fillType)){
                //渐变填充
            }
        }

    }

    /**
     * Empty content hides the title. Otherwise it follows the body's rules: alignment strings, 14
     * sp size, white colour, "Y" style flags and an optional font family.
     */
    private void initTitle(NudgesConfigTitle nudgesConfigTitle) {
        if(StringUtils.isEmpty(nudgesConfigTitle.getContent())){
            title.setVisibility(View.GONE);
        }else{
            title.setText(nudgesConfigTitle.getContent()+"");
            if("left".equals(nudgesConfigTitle.getTextAlign())){
                title.setGravity(Gravity.LEFT);
            }
            if("middle".equals(nudgesConfigTitle.getTextAlign())){
                title.setGravity(Gravity.CENTER);
            }
            if("right".equals(nudgesConfigTitle.getTextAlign())){
                title.setGravity(Gravity.RIGHT);
            }
            //字体大小
            float fontSizeRes = 14;
            try {
                fontSizeRes = Float.parseFloat(nudgesConfigTitle.getFontSize());
            } catch (Exception e) {
            }
            title.setTextSize(fontSizeRes);
            //文字颜色
            int colorRes = Color.WHITE;
            try {
                colorRes = Color.parseColor(nudgesConfigTitle.getColor());
            } catch (Exception e) {
            }
            title.setTextColor(colorRes);


            boolean isBold = "Y".equals(nudgesConfigTitle.getIsBold());
            boolean isItalic = "Y".equals(nudgesConfigTitle.getIsItalic());

            if("Y".equals(nudgesConfigTitle.getHasDecoration())){
                //设置下划线
                title.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                title.getPaint().setAntiAlias(true);//抗锯齿
            }

            //设置字体信息
            try {
                if(StringUtils.isEmpty(nudgesConfigTitle.getFontFamily())){
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(title,isBold,isItalic);
                }else{
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(title,isBold,isItalic,nudgesConfigTitle.getFontFamily());
                }
            } catch (Exception exception) {

            }
        }

    }


    /**
     * Sets text, size, bold, italic, underline and font, but no alignment or colour, so those come
     * from the layout.
     */
    private void initChoiceTitle(NudgesConfigOwnProp.ChoiceTitle choiceTitle) {
        if(StringUtils.isEmpty(choiceTitle.getContent())){
            title.setVisibility(View.GONE);
        }else{
            title.setText(choiceTitle.getContent());
            //字体大小
            float fontSizeRes = 14;
            try {
                fontSizeRes = Float.parseFloat(choiceTitle.getFontSize());
            } catch (Exception e) {
            }
            title.setTextSize(fontSizeRes);

            boolean isBold = "Y".equals(choiceTitle.getIsBold());
            boolean isItalic = "Y".equals(choiceTitle.getIsItalic());
            if("Y".equals(choiceTitle.getHasDecoration())){
                //设置下划线
                title.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                title.getPaint().setAntiAlias(true);//抗锯齿
            }
            //设置字体信息

            try {
                if(StringUtils.isEmpty(choiceTitle.getFontFamily())){
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(title,isBold,isItalic);
                }else{
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(title,isBold,isItalic,choiceTitle.getFontFamily());
                }
            } catch (Exception exception) {

            }

        }

    }

    /**
     * The border stroke is drawn only when enabled is "true", but corners are applied whenever a
     * border config exists, enabled or not. Style "2" gives a dash of 10 on and 10 off.
     */
    private void initBorder(NudgesConfig nudgesConfig) {
        NudgesConfigBorder nudgesConfigBorder = nudgesConfig.getNudgesConfigBorder();
        if(nudgesConfigBorder != null){
            if("true".equals(nudgesConfigBorder.getEnabled())){
                BorderType borderType = BorderType.SOLID_LINE;
                // This fallback colour is kept when the configured border colour does not parse.
                int borderColor = Color.parseColor("#D3000000");
                if("2".equals(nudgesConfigBorder.getBorderStyle())){
                    borderType = BorderType.DASH_LINE;
                }else{
                    borderType = BorderType.SOLID_LINE;
                }
                try {
                    borderColor = Color.parseColor(nudgesConfigBorder.getBorderColor());
                } catch (Exception ignored) {
                }

                int borderWidth = 0;
                try {
                    // Parsed as a float and truncated to whole pixels with no dp conversion, e.g.
                    // "2.7" gives 2 px.
                    borderWidth = (int) Float.parseFloat(nudgesConfigBorder.getBorderWidth());
                } catch (Exception ignored) {
                }

                //设置边框
                ShapeDrawableBuilder shapeDrawableBuilder = svRoot.getShapeDrawableBuilder();
                // Solid stroke settings are applied to the drawable here. The corner step below
                // applies the builder again with its corners.
                shapeDrawableBuilder.setStrokeColor(borderColor);
                shapeDrawableBuilder.setStrokeWidth(borderWidth);
                shapeDrawableBuilder.intoBackground();
                // Dash settings go into the same builder, so they stay in place when the corner
                // step calls intoBackground again.
                if (borderType == BorderType.DASH_LINE) {
                    shapeDrawableBuilder.setDashWidth(10);
                    shapeDrawableBuilder.setDashGap(10).intoBackground();
                }

            }
            //圆角设置
            if("1".equals(nudgesConfigBorder.getRadiusConfigType())){
                //通用设置
                try {
                    // Radius type "1" rounds every corner by "all" in dp; a missing or bad value
                    // throws inside the try and leaves the corners as they were.
                    ShapeDrawableBuilder shapeDrawableBuilder = svRoot.getShapeDrawableBuilder();
                    shapeDrawableBuilder.setRadius(SizeUtils.dp2px(Float.parseFloat(nudgesConfigBorder.getAll())) );
                    shapeDrawableBuilder.intoBackground();
                } catch (Exception ignored) {

                }

            }else{
                // Each corner radius defaults to 0 when missing or unparsable.
                float leftTopRadius = 0;
                try {
                    leftTopRadius = Float.parseFloat(nudgesConfigBorder.getTopLeft());
                } catch (Exception ignored) {
                }

                float rightTopRadius = 0;
                try {
                    rightTopRadius = Float.parseFloat(nudgesConfigBorder.getTopRight());
                } catch (Exception ignored) {
                }
                float rightBottomRadius = 0;
                try {
                    rightBottomRadius = Float.parseFloat(nudgesConfigBorder.getBottomRight());
                } catch (Exception ignored) {
                }
                float leftBottomRadius = 0;
                try {
                    leftBottomRadius = Float.parseFloat(nudgesConfigBorder.getBottomLeft());
                } catch (Exception ignored) {
                }
                ShapeDrawableBuilder shapeDrawableBuilder = svRoot.getShapeDrawableBuilder();
                shapeDrawableBuilder.setRadius(SizeUtils.dp2px(leftTopRadius),SizeUtils.dp2px(rightTopRadius),SizeUtils.dp2px(leftBottomRadius),SizeUtils.dp2px(rightBottomRadius));
                shapeDrawableBuilder.intoBackground();
            }

        }
    }

    /**
     * Runs before initBorder on the same svRoot builder. The colour is read only when enabled is
     * "true", otherwise black is used. Type "1" fills solid, and type "2" draws a gradient over
     * that fill.
     */
    private void initToolTipsBackGround(NudgesConfig nudgesConfig) {
        NudgesConfigBackGround nudgesConfigBackGround = nudgesConfig.getNudgesConfigBackGround();
        if(nudgesConfigBackGround != null){
            try {
                // A percent divided by 100, e.g. "60" gives 0.6; an unparsable value leaves the
                // field as it was.
                backgroundOpacity = Float.parseFloat(nudgesConfigBackGround.getOpacity())/100;
            } catch (Exception ignored) {
            }

            int backgroundColor = Color.BLACK;
            if("true".equals(nudgesConfigBackGround.getEnabled())){
                try {
                    backgroundColor = Color.parseColor(nudgesConfigBackGround.getBackgroundColor());
                } catch (Exception ignored) {

                }
            }
            if(!StringUtils.isEmpty(nudgesConfigBackGround.getType())){
                backGroundType = nudgesConfigBackGround.getType();
            }
            if("1".equals(backGroundType)){
                //设置背景色
                ShapeDrawableBuilder shapeDrawableBuilder = svRoot.getShapeDrawableBuilder();
                // Applies the opacity fraction as the colour's alpha, e.g. 0.5 gives a
                // half-transparent fill.
                shapeDrawableBuilder.setSolidColor(ColorUtils.setAlphaComponent(backgroundColor, backgroundOpacity));
                shapeDrawableBuilder.intoBackground();
            }else if("2".equals(backGroundType)){
                //设置渐变色
                int gradientStartColor = backgroundColor;
                // If the start colour does not parse, both ends stay at backgroundColor and the
                // gradient shows as one flat colour.
                int gradientEndColor = backgroundColor;
                // the end color is only read once the start color parsed
                try {
                    gradientStartColor = Color.parseColor(nudgesConfigBackGround.getGradientStartColor());
                    gradientEndColor = Color.parseColor(nudgesConfigBackGround.getGradientEndColor());
                } catch (Exception ignored) {

                }

                // 1 is linear, 2 radial and 3 sweep; an unparsable value gives 1, and any other
                // number leaves only the solid fill.
                int gradientType = 1;
                try {
                    gradientType = Integer.parseInt(nudgesConfigBackGround.getGradientType());
                } catch (Exception ignored) {
                }

                ShapeDrawableBuilder shapeDrawableBuilder = svRoot.getShapeDrawableBuilder();
                shapeDrawableBuilder.setSolidColor(ColorUtils.setAlphaComponent(backgroundColor, backgroundOpacity));
                shapeDrawableBuilder.intoBackground();

                if(gradientType == 1){
                    shapeDrawableBuilder.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    // Measured height is still 0 here, because no layout pass has run during
                    // onCreate.
                    shapeDrawableBuilder.setGradientRadius(clMultiRoot.getMeasuredHeight());
                    shapeDrawableBuilder.setSolidGradientColors(gradientStartColor,gradientEndColor);
                }
                if(gradientType == 2){
                    shapeDrawableBuilder.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    shapeDrawableBuilder.setGradientRadius(clMultiRoot.getMeasuredHeight()/2);
                    shapeDrawableBuilder.setSolidGradientColors(gradientStartColor,gradientEndColor);
                    // After layout, the posted runnable sets the radial radius to half the real
                    // height and repaints, e.g. a 300 px card gets a radius of 150 px.
                    clMultiRoot.post(new Runnable() {
                        @Override
                        public void run() {
                            shapeDrawableBuilder.setGradientRadius(clMultiRoot.getMeasuredHeight()/2);
                            shapeDrawableBuilder.intoBackground();
                        }
                    });
                }
                if(gradientType == 3){
                    shapeDrawableBuilder.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    shapeDrawableBuilder.setSolidGradientColors(gradientStartColor,gradientEndColor);
                }
                shapeDrawableBuilder.intoBackground();

            }
        }
    }

    /**
     * When enabled is "true", the mask gets the backdrop colour with its opacity, with a
     * transparent colour 0 and opacity 1 as defaults; type "2" also sets a gradient drawable as
     * the mask background. A disabled or missing config clears both the fill and the background.
     */
    public void initBackDrop(NudgesConfig nudgesConfig) {
        NudgesConfigBackDrop nudgesConfigBackDrop = nudgesConfig.getNudgesConfigBackDrop();
        if(nudgesConfigBackDrop != null){
            if("true".equals(nudgesConfigBackDrop.getEnabled())){
                int backgroundColor = 0;
                try {
                    backgroundColor = Color.parseColor(nudgesConfigBackDrop.getBackgroundColor());
                } catch (Exception ignored) {

                }
                // This local opacity shadows the field, so the backdrop never changes the card's
                // backgroundOpacity.
                float backgroundOpacity = 1;
                try {
                    backgroundOpacity = Float.parseFloat(nudgesConfigBackDrop.getOpacity())/100;
                } catch (Exception ignored) {
                }

                String type = nudgesConfigBackDrop.getType();
                // Gradient colours default to 0, fully transparent, when missing or unparsable.
                int gradientStartColor = 0;
                try {
                    gradientStartColor = Color.parseColor(nudgesConfigBackDrop.getGradientStartColor());
                } catch (Exception ignored) {

                }
                int gradientEndColor = 0;
                try {
                    gradientEndColor = Color.parseColor(nudgesConfigBackDrop.getGradientEndColor());
                } catch (Exception ignored) {

                }

                int gradientType = 1;
                try {
                    gradientType = Integer.parseInt(nudgesConfigBackDrop.getGradientType());
                } catch (Exception ignored) {
                }


                // The fill is set for every type; type "2" then adds the gradient as the view's
                // background.
                maskView.setFullingColor(ColorUtils.setAlphaComponent(backgroundColor,backgroundOpacity));
                maskView.setOverlayTarget(true);

                if("1".equals(type)){
                    maskView.setFullingColor(ColorUtils.setAlphaComponent(backgroundColor,backgroundOpacity));
                }
                if("2".equals(type)){
                    //渐变设置
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // Same type numbers as the card gradient; any other number keeps
                    // GradientDrawable's default linear type.
                    if(gradientType == 1){
                        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    }
                    if(gradientType == 2){
                        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    }
                    if(gradientType == 3){
                        gradientDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    }
                    gradientDrawable.setColors(new int[]{gradientStartColor,gradientEndColor});
                    maskView.setBackground(gradientDrawable);
                }
            }else{
                maskView.setFullingColor(0);

                maskView.setBackgroundColor(0);
            }
        }else{
            maskView.setFullingColor(0);

            maskView.setBackgroundColor(0);
        }
    }


    /**
     * Records the display time and marks the config SHOWING once the window is up.
     * setCancelable(false) also stops Dialog's own outside-touch cancel, which acts only while the
     * dialog is cancelable, so outside closing goes through the mask click handler.
     */
    @Override
    public void show() {
        super.show();
        showTime = System.currentTimeMillis();
        nudgesConfig.setShowStatus(ShowStatus.SHOWING);
        // 不允许系统返回
        setCancelable(false);
    }

    /**
     * Every close path, including the auto-close timer, goes through here, so the config is marked
     * SHOWED after each call.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        nudgesConfig.setShowStatus(ShowStatus.SHOWED);
    }


    /**
     * The feedback duration is the milliseconds since show(), e.g. a click 8 seconds after showing
     * gives 8000. The request is serialised to JSON with Gson and handed to NudgesFeedBackTask as
     * input data under the key "NudgesFeedBackReq".
     */
    private void sendFeedBack(NudgesFeedBackReq nudgesContactRespReq) {
        nudgesContactRespReq.setFeedbackDuration(System.currentTimeMillis() - showTime);
        Data inputData = new Data.Builder()
                .putString("NudgesFeedBackReq", GsonUtils.toJson(nudgesContactRespReq))
                .build();
        //使用OneTimeWorkRequest实现一次性的任务调度，而PeriodicWorkRequest实现重复性的任务调度，也就是可以循环执行。
        LogUtils.d("Nudges: 开始查询数据" );
        OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(NudgesFeedBackTask.class)
                .setInputData(inputData)
                .build();
        // The unique name combines a timestamp with a random UUID, so REPLACE never matches
        // earlier work and each submission is queued on its own.
        final String WORKER_TAG = System.currentTimeMillis() + UUID.randomUUID().toString();

        // The application context lets the queued work outlive the dialog and its Activity.
        WorkManager.getInstance(Utils.getApp())
                .beginUniqueWork(WORKER_TAG, ExistingWorkPolicy.REPLACE, uploadWorkRequest)
                .enqueue();
    }

    //隐藏事件
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Called by Dialog after the dialog closes; with no listener registered, the close reason
        // is dropped.
        if(onDialogDismissListener != null){
            onDialogDismissListener.onDismiss(dialog,isOpenNewUrl);
        }
    }
}
