/*
 * Builds a feedback card inside a dialog from a NudgesConfig and reports what the user picked. The
 * card can hold a title, body text, one action button, a close button, a thumbs pair or a
 * five-icon rating bar, and a free-text box. The constructor sets up the window. onCreate looks up
 * every view and then calls initNudges, which applies the dismiss rules, width and position,
 * background, border, backdrop, texts and button, rating widget and input box in that order.
 * isThumbUp, isOpenNewUrl and showTime hold state between steps: clicks update them, the submit
 * action reads them and the visible widgets to build a NudgesFeedBackReq that is queued through
 * WorkManager, and onDismiss passes isOpenNewUrl to the listener. show and dismiss move the
 * config's show status from SHOWING to SHOWED.
 */
package com.selvizo.nudges.widget.rate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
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
import com.selvizo.basemodule.utils.ParseNumberUtils;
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
import com.selvizo.nudges.util.NudgesColorUtil;
import com.selvizo.nudges.util.NudgesTraceUtil;
import com.selvizo.nudges.widget.common.NudgesDismissButton;
import com.selvizo.nudges.widget.listener.OnButtonClickListener;
import com.selvizo.nudges.widget.listener.OnDialogDismissListener;
import com.selvizo.nudges.widget.tooltip.ToolTipMaskView;
import com.selvizo.nudges.widget.tooltip.constant.BorderType;
import com.selvizo.nudges.work.NudgesFeedBackTask;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.HashMap;
import java.util.UUID;

/**
 * nudgesView的默认的实现窗体
 */
public class RateDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * Card width. initNudges first stores the configured width in dp here, putting 200 in place of
     * 0, anything above 375 or text that does not parse. It then converts the value to pixels in
     * place, so after initNudges this field holds pixels.
     */
    private float toolTipWidth = 200f;
    /**
     * Card background opacity as a fraction. The configured percentage is divided by 100, so "80"
     * gives 0.8. The value stays 1.0 when the percentage is missing or unparsable.
     */
    private float backgroundOpacity = 1.0f;
    /**
     * Background mode for the card: "1" is a solid colour and "2" is a gradient. The value is
     * replaced only when the config gives a non-empty type.
     */
    private String backGroundType = "1";
    /**
     * Told about every dismissal through onDismiss, together with the current isOpenNewUrl value.
     */
    private OnDialogDismissListener onDialogDismissListener;
    /**
     * Written only by setThumbs and read only by the submit action. That read happens only while
     * the thumbs row is visible, and turns the value into thumbResult "1" or "0".
     */
    private boolean isThumbUp = true;//表示点击的是否是向上，true 向上。false 向下
    /**
     * Copy of the dialog's cancel-on-touch-outside choice. The mask click handler reads it to
     * decide whether a tap closes the card. initNudges sets it next to every
     * setCanceledOnTouchOutside call so the two stay in step.
     */
    private boolean isCanceledOnTouchOutside = false;
    //rate 配置
    private final String DEFAULT_RESET_COLOR = "#95969D";
    /**
     * Fallback colours for the rating widgets, used when the config colour is missing: the rest
     * tint, the star and heart fill tints, and the thumbs-up and thumbs-down tints.
     */
    private final String DEFAULT_STAR_ACTIVE_COLOR = "#FFCA19";
    private final String DEFAULT_HEART_ACTIVE_COLOR = "#EE2200";
    private final String DEFAULT_THUMBS_UP_COLOR = "#00BB66";
    private final String DEFAULT_THUMBS_DOWN_COLOR = "#EE2200";

    /**
     * Every close path sets this before calling dismiss, because onDismiss forwards whatever value
     * it holds at that moment. Only two cases set it to true: a link button with a non-empty URL,
     * and a close button whose action type is not "1".
     */
    private boolean isOpenNewUrl = false;   //是否打开了新的链接 true 打开新的链接

    /**
     * Wall-clock millis taken in show(). sendFeedBack subtracts it from the current time to get
     * feedbackDuration: shown at 1000 and submitted at 4500 gives 3500 ms.
     */
    private long showTime;

    /**
     * Source of every visual and behavioural setting. show() and dismiss() also write its show
     * status.
     */
    private NudgesConfig nudgesConfig;

    /**
     * Layer spread behind the card. initBackDrop colours it, and its click handler closes the
     * dialog when outside taps are allowed.
     */
    private ToolTipMaskView maskView;
    private TextView title;
    private TextView content;
    private ShapeButton button;
    /**
     * Card container. initNudges rewrites its RelativeLayout params. It also runs the posted
     * auto-close runnable and the delayed radial-gradient update.
     */
    private ConstraintLayout clRateRoot;
    private NudgesDismissButton flDismissButton;
    /**
     * Shape view that paints the card background, border stroke and corner radii.
     * initToolTipsBackGround and initBorder both edit the same drawable builder, background first
     * and border second, and each intoBackground call pushes the builder's current state to the
     * view.
     */
    private ShapeView svRoot;

    //rate
    private ScaleRatingBar scaleRatingBar;
    /**
     * Input box container. Besides showing or hiding the box, its visibility tells the submit
     * action whether to send comments.
     */
    private FrameLayout flInput;
    private EditText etInput;
    /**
     * Character counter shown as "typed/max", for example "12/200".
     */
    private TextView tvInputLetter;


    /**
     * Thumbs row. Its visibility tells the submit action whether to send thumbResult.
     */
    private LinearLayout llRateThumb;
    private ImageView ivThumbUp;
    private ImageView ivThumbDown;


    /**
     * Second body text view, shown in place of content when the NPS input area is enabled. Both
     * views always get the same text and styling, so switching between them needs no restyling.
     */
    private TextView tvFormContent;  //form 中content 需要特殊处理


    /**
     * The context is cast to Activity, so anything other than an Activity fails here with a
     * ClassCastException. init() runs now, before onCreate sets the content view, which the
     * window's requestFeature call requires. The dialog registers itself as its own dismiss
     * listener so onDismiss can pass isOpenNewUrl on.
     */
    public RateDialog(@NonNull Context context, NudgesConfig nudgesConfig) {
        super(context, R.style.Nudges_CustomDialog);
        setOnDismissListener(this);
        // Starting value only; initNudges decides the final outside-touch behaviour from the
        // dismiss string.
        setCanceledOnTouchOutside(false);
        setOwnerActivity((Activity) context);
        this.nudgesConfig = nudgesConfig;
        init();
    }

    public OnDialogDismissListener getOnDialogDismissListener() {
        return onDialogDismissListener;
    }

    /**
     * Can be set at any time before the dialog closes, because onDismiss reads the field only when
     * a dismissal happens.
     */
    public void setOnDialogDismissListener(OnDialogDismissListener onDialogDismissListener) {
        this.onDialogDismissListener = onDialogDismissListener;
    }

    /**
     * Makes the window full width, as tall as its content, centred, with no title and no padding.
     * The window background is transparent, so only the mask and the card are painted and the
     * card's placement comes from clRateRoot's layout params rather than from the window.
     */
    protected void init() {
        Window window = this.getWindow();
        //去除窗口的title
        window.requestFeature(Window.FEATURE_NO_TITLE);
        //去除背景色的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The changed attributes take effect only when they are written back with setAttributes
        // below.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set and every view looked up before initNudges, because every
        // init method writes to these fields.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_nudges_rate);
        maskView = this.findViewById(R.id.mask_view);
        button = this.findViewById(R.id.button);
        title = this.findViewById(R.id.tv_title);
        content = this.findViewById(R.id.tv_content);
        clRateRoot = this.findViewById(R.id.cl_rate_root);
        flDismissButton = this.findViewById(R.id.btn_dismiss);
        svRoot = this.findViewById(R.id.sv_root_background);
        scaleRatingBar = this.findViewById(R.id.simpleRatingBar);
        flInput = this.findViewById(R.id.fl_input);
        etInput = this.findViewById(R.id.et_input);
        tvInputLetter = this.findViewById(R.id.tv_input_letter);
        llRateThumb = this.findViewById(R.id.ll_rate_thumb);
        ivThumbUp = this.findViewById(R.id.iv_thumb_up);
        ivThumbDown = this.findViewById(R.id.iv_thumb_down);
        tvFormContent = this.findViewById(R.id.tv_form_content);
        //NudgesView初始化
        initNudges();
        // A tap on the mask closes the card only when outside taps are allowed, and it clears
        // isOpenNewUrl so the listener sees a plain close. The click is reported to the auto-track
        // helper either way.
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCanceledOnTouchOutside) {
                    isOpenNewUrl = false;
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Reads the dismiss string as a set of letter flags, checked with contains so their order does
     * not matter. An empty string allows outside taps only. "A" adds a close button, which
     * initTitleContentButton handles. "B" closes the card automatically after a delay and also
     * allows outside taps. "C" allows outside taps. For example, "AB" gives a close button, an
     * automatic close after 5 s, and closing by tapping the mask.
     */
    private void initNudges() {
        //dismiss 绘制
        if (StringUtils.isEmpty(nudgesConfig.getDismiss())) {
            setCanceledOnTouchOutside(true);
            isCanceledOnTouchOutside = true;
        } else {
            isCanceledOnTouchOutside = false;
            setCanceledOnTouchOutside(false);
            // Auto-close. The delay is given in seconds and defaults to 5. A configured value of 0
            // keeps the default, so 8 gives an 8000 ms delay and 0 gives 5000 ms.
            if (nudgesConfig.getDismiss().contains("B")) {
                setCanceledOnTouchOutside(true);
                isCanceledOnTouchOutside = true;
                int autoCloseDuration = 5;
                //B 表示仅指定时间后自动关闭  默认5秒
                if (nudgesConfig.getNudgesConfigDismissButton() != null) {
                    if (nudgesConfig.getNudgesConfigDismissButton().getAutoCloseDuration() != 0) {
                        autoCloseDuration = nudgesConfig.getNudgesConfigDismissButton().getAutoCloseDuration();
                    }
                }
                LogUtils.d("NUDGES_VIEW:delay close time " + autoCloseDuration + " s");
                // The runnable runs later on the main thread through the card view and clears
                // isOpenNewUrl before closing, so the listener sees a plain close.
                clRateRoot.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isOpenNewUrl = false;
                        dismiss();
                    }
                }, autoCloseDuration * 1000L);
            }
            // "C" only allows outside taps. It can be combined with "A" or "B", and in that case
            // it sets the same values "B" already set.
            if (nudgesConfig.getDismiss().contains("C")) {
                setCanceledOnTouchOutside(true);
                isCanceledOnTouchOutside = true;
            }
        }
        //绘制
        NudgesConfigPosition nudgesConfigPosition = nudgesConfig.getNudgesConfigPosition();
        // Width parsing example: "300" gives 300 dp. "0", "400" or "abc" fall back to 200 dp. When
        // no width is configured the field keeps its initial 200.
        if (nudgesConfigPosition != null && !StringUtils.isEmpty(nudgesConfigPosition.getWidth())) {
            try {
                toolTipWidth = Float.parseFloat(nudgesConfigPosition.getWidth());
                if (toolTipWidth == 0 || toolTipWidth > 375) {
                    toolTipWidth = 200f;
                }
            } catch (Exception e) {
                toolTipWidth = 200f;
            }
        }
        // The dp to pixel conversion runs on every path, including the default, so the field holds
        // pixels from here on.
        toolTipWidth = SizeUtils.dp2px(toolTipWidth);

        RelativeLayout.LayoutParams fl = (RelativeLayout.LayoutParams) clRateRoot.getLayoutParams();
        // Position "6" centres the card at the configured width. Every other position, including
        // no position config, makes the card full width and pins it to the bottom.
        if (nudgesConfig.getNudgesConfigPosition() != null && "6".equals(nudgesConfig.getNudgesConfigPosition().getPosition())) { //中间
            fl.width = (int) toolTipWidth;
            fl.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            fl.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        } else {
            fl.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            fl.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            fl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        }
        // The init calls below run in a fixed order: background, border, backdrop, texts and
        // buttons, rating widget, then input box. Background and border share svRoot's builder, so
        // the border's radii are applied on top of the background fill.
        clRateRoot.setLayoutParams(fl);
        //绘制外部背景
        initToolTipsBackGround(nudgesConfig);
        //绘制tips 边框
        initBorder(nudgesConfig);
        //绘制遮罩
        initBackDrop(nudgesConfig);
        //绘制内部结构
        initTitleContentButton(nudgesConfig);
        //绘制 rate&NPS 结构
        initRate();
        //nps 输入框绘制
        initInput();
    }


    /**
     * 初始化 rate&NPS 输入框的绘制
     */
    private void initInput() {
        // The box is hidden first and shown only when the own-prop input area has enabled "true".
        // If that area has no input section, it is hidden again even though the hint may already
        // have been set. Any early return therefore leaves it hidden, which also keeps comments
        // out of the submitted feedback.
        flInput.setVisibility(View.GONE);
        NudgesConfigOwnProp nudgesConfigRate = nudgesConfig.getNudgesConfigOwnProp();
        if (nudgesConfigRate == null) {
            return;
        }
        NudgesConfigOwnProp.InputArea inputAreaRate = nudgesConfigRate.getInputArea();
        if (inputAreaRate == null) {
            return;
        }
        if ("true".equals(inputAreaRate.getEnabled())) {  //需要使用输入框
            flInput.setVisibility(View.VISIBLE);
            NudgesConfigOwnProp.InputArea.Hint hint = inputAreaRate.getHint();
            // The hint is applied only when its text is non-empty. An unparsable hint colour falls
            // back to a fixed grey.
            if (hint != null && !StringUtils.isEmpty(hint.getContent())) {
                etInput.setHint("" + hint.getContent());
                int color;
                try {
                    color = Color.parseColor(hint.getColorX());
                } catch (Exception e) {
                    color = Color.parseColor("#ABACB2");
                }
                etInput.setHintTextColor(color);
            }

            //输入框相关
            NudgesConfigOwnProp.InputArea.Input inputAreaRateInput = inputAreaRate.getInput();
            if (inputAreaRateInput == null) {
                flInput.setVisibility(View.GONE);
                return;
            }
            // Font size is in scaled pixels and defaults to 14. Text colour defaults to white when
            // the value is missing or unparsable.
            float fontSize = 14F;
            try {
                fontSize = Float.parseFloat(inputAreaRateInput.getFontSize());
            } catch (Exception ignored) {
            }
            etInput.setTextSize(fontSize);

            int color = Color.WHITE;
            try {
                color = Color.parseColor(inputAreaRateInput.getColorX());
            } catch (Exception ignored) {
            }
            etInput.setTextColor(color);

            boolean isBold = "Y".equals(inputAreaRateInput.getIsBold());
            boolean isItalic = "Y".equals(inputAreaRateInput.getIsItalic());

            // setFlags replaces every paint flag with the underline flag alone, which also clears
            // anti-aliasing. The next line turns anti-aliasing back on.
            if ("Y".equals(inputAreaRateInput.getHasDecoration())) {
                etInput.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                etInput.getPaint().setAntiAlias(true);
            }
            // Typeface failures are swallowed, so the box keeps whatever typeface it already has.
            try {
                if (StringUtils.isEmpty(inputAreaRateInput.getFontFamily())) {
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(this.etInput, isBold, isItalic);
                } else {
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(this.etInput, isBold, isItalic, inputAreaRateInput.getFontFamily());
                }
            } catch (Exception ignore) {
            }
            // "NUM" allows digits with a decimal point. Every other format, including a missing
            // one, allows free text.
            if ("NUM".equals(inputAreaRateInput.getFormat())) {
                etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                etInput.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            // "S" gives a one-line box with the counter centred vertically on the right. Any other
            // style gives a box of the configured number of rows, 3 when missing or unparsable,
            // with its text starting at the top and the counter moved to the bottom-right corner 6
            // dp above the edge.
            if ("S".equals(inputAreaRateInput.getStyleX())) { //单行输入
                etInput.setLines(1);
                etInput.setMaxLines(1);
                etInput.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                tvInputLetter.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            } else {
                int rows = 3;
                try {
                    rows = Integer.parseInt(inputAreaRateInput.getRows());
                } catch (Exception ignored) {
                }

                etInput.setLines(rows);
                etInput.setMaxLines(rows);
                etInput.setGravity(Gravity.TOP | Gravity.LEFT);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tvInputLetter.getLayoutParams();
                lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                lp.bottomMargin = SizeUtils.dp2px(6F);
                tvInputLetter.setLayoutParams(lp);
            }

            //设置输入最大长度
            int maxLength = 200;
            // Maximum length defaults to 200 when missing or unparsable. The LengthFilter stops
            // longer input, and the counter starts at "0/max", for example "0/200".
            try {
                maxLength = Integer.parseInt(inputAreaRateInput.getMaxLength());
            } catch (Exception ignored) {
            }
            tvInputLetter.setText("0/" + maxLength);
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

            // An effectively final copy is needed because the anonymous TextWatcher below captures
            // it.
            int finalMaxLength = maxLength;
            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Second guard beside the filter: text longer than the maximum is cut to the
                    // maximum and the cursor is moved to its end. The counter is then refreshed
                    // from the current text after every change, so 12 typed characters show
                    // "12/200".
                    if (editable.toString().length() > finalMaxLength) {
                        etInput.setText(editable.toString().substring(0, finalMaxLength));
                        etInput.setSelection(finalMaxLength);
                    }
                    tvInputLetter.setText(etInput.getText().toString().length() + "/" + finalMaxLength);
                }
            });
            // The counter always uses the regular, non-bold, non-italic typeface, whatever style
            // the input text has.
            DxpNudgesTypefaceUtil.getInstance().setTextTypeface(this.tvInputLetter, false, false);
        }
    }

    /**
     * Both rating widgets start hidden, and at most one is shown depending on the rate type: "T"
     * for the thumbs pair, "H" for hearts and "S" for stars. Any other type, or a missing own-prop
     * or rate-style config, leaves both hidden, so the submit action sends neither a thumb result
     * nor a score.
     */
    private void initRate() {
        //初始化状态 默认隐藏
        llRateThumb.setVisibility(View.GONE);
        scaleRatingBar.setVisibility(View.GONE);

        NudgesConfigOwnProp nudgesConfigOwnProp = nudgesConfig.getNudgesConfigOwnProp();
        if (nudgesConfigOwnProp == null) {
            return;
        }

        NudgesConfigOwnProp.RateStyle rateStyle = nudgesConfigOwnProp.getRateStyle();
        if (rateStyle == null) {
            return;
        }

        String activeColor = rateStyle.getActiveColor(); //使用深色
        String restColor = rateStyle.getRestColor();//浅色，表示点击时候，之前的颜色
        String thumbsDownColor = rateStyle.getThumbsDownColor();//踩的颜色
        String thumbsUpColor = rateStyle.getThumbsUpColor();//赞的颜色

        // Each second argument is the colour used when the configured string is missing, taken
        // from the class's default constants.
        int restColorX = NudgesColorUtil.parseColor(restColor, Color.parseColor(DEFAULT_RESET_COLOR));
        int thumbsDownColorX = NudgesColorUtil.parseColor(thumbsDownColor, Color.parseColor(DEFAULT_THUMBS_DOWN_COLOR));
        int thumbsUpColorX = NudgesColorUtil.parseColor(thumbsUpColor, Color.parseColor(DEFAULT_THUMBS_UP_COLOR));


        // Thumbs up is selected at the start, matching isThumbUp's initial true. Each icon's click
        // re-tints both icons through setThumbs, with the colours captured once here.
        if ("T".equals(nudgesConfigOwnProp.getRateType())) { //赞踩
            llRateThumb.setVisibility(View.VISIBLE);
            //赞：#00BB66 , 踩：#EE2200
            setThumbs(true, thumbsUpColorX, thumbsDownColorX, restColorX);
            ivThumbDown.setOnClickListener(view -> {
                setThumbs(false, thumbsUpColorX, thumbsDownColorX, restColorX);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            ivThumbUp.setOnClickListener(view -> {
                setThumbs(true, thumbsUpColorX, thumbsDownColorX, restColorX);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        // The bar always has five icons and starts at 3, so a submission where the user never
        // touched it sends a score of 3. The icon size in dp defaults to 24 and is used for both
        // height and width, so each icon is square.
        if ("H".equals(nudgesConfigOwnProp.getRateType()) || "S".equals(nudgesConfigOwnProp.getRateType())) { //评分
            scaleRatingBar.setVisibility(View.VISIBLE);
            scaleRatingBar.setNumStars(5);
            scaleRatingBar.setRating(3);

            int height = SizeUtils.dp2px(ParseNumberUtils.parseFloat(nudgesConfigOwnProp.getRateStyle().getIconSize(), 24F));
            int width = SizeUtils.dp2px(ParseNumberUtils.parseFloat(nudgesConfigOwnProp.getRateStyle().getIconSize(), 24F));

            scaleRatingBar.setStarHeight(height);
            scaleRatingBar.setStarWidth(width);

            Drawable emptyDrawable = null;    //默认drawable
            Drawable filledDrawable = null;   //被选中的drawable

            // Hearts and stars differ only in their drawable and default fill tint. mutate() gives
            // each copy its own state, so tinting the filled copy with the active colour and the
            // empty copy with the rest colour does not change other uses of the same resource.
            if ("H".equals(nudgesConfigOwnProp.getRateType())) {
                filledDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_nudges_rate_heart).mutate();
                filledDrawable.setTint(NudgesColorUtil.parseColor(activeColor, Color.parseColor(DEFAULT_HEART_ACTIVE_COLOR)));
                emptyDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_nudges_rate_heart).mutate();
            } else {
                filledDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_nudges_rate_star).mutate();
                filledDrawable.setTint(NudgesColorUtil.parseColor(activeColor, Color.parseColor(DEFAULT_STAR_ACTIVE_COLOR)));
                emptyDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_nudges_rate_star).mutate();
            }
            emptyDrawable.setTint(restColorX);
            scaleRatingBar.setEmptyDrawable(emptyDrawable);
            scaleRatingBar.setFilledDrawable(filledDrawable);

            scaleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {

                }
            });
        }
    }

    //设置赞和踩的配置
    private void setThumbs(boolean up, int thumbsUpColor, int thumbsDownColor, int restColor) {
        // Stores the choice and builds two new tinted copies of the thumbs drawable on every call.
        // The selected icon gets its own colour and the other gets the rest colour. With up=false,
        // for example, the up icon is grey and the down icon is red when the defaults apply.
        isThumbUp = up;
        Drawable upDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_nudges_rate_thumbs).mutate();
        Drawable downDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_nudges_rate_thumbs).mutate();
        if (up) {
            upDrawable.setTint(thumbsUpColor);
            downDrawable.setTint(restColor);
        } else {
            upDrawable.setTint(restColor);
            downDrawable.setTint(thumbsDownColor);
        }
        ivThumbDown.setImageDrawable(downDrawable);
        ivThumbUp.setImageDrawable(upDrawable);
    }


    /**
     * 设置文字，按钮，背景
     *
     * @param nudgesConfig
     */
    public void initTitleContentButton(NudgesConfig nudgesConfig) {
        // Each part is hidden when its config is missing. The button layout type is passed when a
        // layout exists; otherwise initButton receives null and falls back to full width.
        NudgesConfigTitle nudgesConfigTitle = nudgesConfig.getNudgesConfigTitle();
        if (nudgesConfigTitle != null) {  //标题
            initTitle(nudgesConfigTitle);
        } else {
            title.setVisibility(View.GONE);
        }

        NudgesConfigBody nudgesConfigBody = nudgesConfig.getNudgesConfigBody();
        if (nudgesConfigBody != null) {  //内容
            initContent(nudgesConfigBody);
        } else {
            content.setVisibility(View.GONE);
        }

        NudgesConfigButtons nudgesConfigButtons = nudgesConfig.getNudgesConfigButtons();
        if (nudgesConfigButtons != null) {//按钮
            if (nudgesConfigButtons.getLayout() != null) {
                initButton(nudgesConfigButtons, nudgesConfigButtons.getLayout().getType());
            } else {
                initButton(nudgesConfigButtons, null);
            }
        } else {
            button.setVisibility(View.GONE);
        }

        NudgesConfigDismissButton nudgesConfigDismissButton = nudgesConfig.getNudgesConfigDismissButton();
        // The close button appears only when the dismiss string contains "A" and the
        // dismiss-button config has an icon style. In every other case it stays hidden.
        if (StringUtils.isEmpty(nudgesConfig.getDismiss()) || !nudgesConfig.getDismiss().contains("A")) {
            //dismiss 字段为空或者不包含A表示没有关闭按钮
            flDismissButton.setVisibility(View.GONE);
            return;
        }
        if (nudgesConfigDismissButton != null && nudgesConfigDismissButton.getIconStyle() != null) {
            initDismissButton(nudgesConfigDismissButton);
        } else {
            flDismissButton.setVisibility(View.GONE);
        }
    }


    /**
     * Passes the whole config and a callback to the close button view. Only the close callback
     * does anything: it decides isOpenNewUrl, may notify the global button listener, closes the
     * dialog, and traces a NudgeClick with isClose true and buttonName "dismiss".
     */
    private void initDismissButton(NudgesConfigDismissButton nudgesConfigDismissButton) {
        if (nudgesConfigDismissButton == null) {
            flDismissButton.setVisibility(View.GONE);
        } else {
            flDismissButton.applyNudgesConfigDismissButton(nudgesConfig, new OnButtonClickListener() {
                @Override
                public void onDismissButtonClick(String invokeActionType, String actionUrl, String urlJumpType, NudgesConfig nudgesConfig) {
                    // isOpenNewUrl is set before dismiss() because onDismiss forwards it. Action
                    // type "1" means close only, so it opens nothing and the external callback is
                    // skipped for it.
                    isOpenNewUrl = !"1".equals(invokeActionType);
                    if (!"1".equals(invokeActionType)) {
                        if (DxpNudgesUtil.onNudgesButtonClickListener != null) {
                            //按钮类型不是仅关闭
                            DxpNudgesUtil.onNudgesButtonClickListener.onNudgesButtonClick(nudgesConfig, "close", null, actionUrl, urlJumpType);
                        }
                    }
                    RateDialog.this.dismiss();
                    // The click is traced after the dialog has closed, so the trace runs even
                    // though the dialog is gone.
                    HashMap<String, Object> traceData = NudgesTraceUtil.getNudgesBaseTraceMap(nudgesConfig);
                    traceData.put("isClose", true);
                    traceData.put("buttonName", "dismiss");
                    NudgesTraceUtil.trace("NudgeClick", traceData);
                }

                @Override
                public void onButtonClick(String invokeActionType, String actionUrl, String urlJumpType, NudgesConfig nudgesConfig, String invokeAction, String buttonText) {
                }
            });
            flDismissButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the image at the URL with Glide and sets it as the card container's background once it
     * is ready. A failed load only calls the parent class's handler, so the current background
     * stays.
     */
    public void setBackGroundImage(String imageUrl) {
        Glide.with(getContext()).asDrawable().load(imageUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                clRateRoot.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        });
    }


    /**
     * Only the first entry of the button list is used. The button is hidden and no click handler
     * is attached when the list is missing or empty, the first entry is null, or its text is
     * empty.
     */
    private void initButton(NudgesConfigButtons nudgesConfigButtons, String buttonType) {
        if (nudgesConfigButtons == null || nudgesConfigButtons.getButtonList() == null || nudgesConfigButtons.getButtonList().size() == 0) {
            button.setVisibility(View.GONE);
            return;
        }
        NudgesConfigButtons.ButtonList buttonInfo = nudgesConfigButtons.getButtonList().get(0);
        if (buttonInfo == null) {
            button.setVisibility(View.GONE);
            return;
        } else {
            if (buttonInfo.getText() == null || StringUtils.isEmpty(buttonInfo.getText().getContent())) {
                button.setVisibility(View.GONE);
                return;
            }
            //button的文字描述
            button.setText(buttonInfo.getText().getContent());
            //为按钮设置宽度和高度
            if (StringUtils.isEmpty(buttonType)) {
                buttonType = "11";
            }
            //如果type：11 则宽度为match_parent
            if ("11".equals(buttonType)) {
                // Layout type "11", which is also the value used for a missing type, makes the
                // button full width. Any other type makes it as wide as its text.
                ViewGroup.LayoutParams buttonLp = button.getLayoutParams();
                buttonLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                buttonLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                button.setLayoutParams(buttonLp);
            } else {
                ViewGroup.LayoutParams buttonLp = button.getLayoutParams();
                buttonLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                buttonLp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                button.setLayoutParams(buttonLp);
            }

            // Text alignment accepts "left", "middle" and "right". Any other value keeps the
            // gravity from the layout.
            if ("left".equals(buttonInfo.getText().getTextAlign())) {
                button.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
            if ("middle".equals(buttonInfo.getText().getTextAlign())) {
                button.setGravity(Gravity.CENTER);
            }
            if ("right".equals(buttonInfo.getText().getTextAlign())) {
                button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }
            //设置字体的样式
            float fontSize = 14F;
            // Font size defaults to 14 and text colour to black. The title's text colour defaults
            // to white instead.
            try {
                fontSize = Float.parseFloat(buttonInfo.getText().getFontSize());
            } catch (Exception ignored) {
            }
            button.setTextSize(fontSize);

            int color = Color.BLACK;
            try {
                color = Color.parseColor(buttonInfo.getText().getColor());
            } catch (Exception ignored) {
            }
            button.setTextColor(color);

            boolean isBold = "Y".equals(buttonInfo.getText().getIsBold());
            boolean isItalic = "Y".equals(buttonInfo.getText().getIsItalic());

            // As in the input box, setFlags replaces all paint flags, so anti-aliasing is set
            // again right after.
            if ("Y".equals(buttonInfo.getText().getHasDecoration())) {
                button.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                button.getPaint().setAntiAlias(true);
            }

            try {
                if (StringUtils.isEmpty(buttonInfo.getText().getFontFamily())) {
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(this.button, isBold, isItalic);
                } else {
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(this.button, isBold, isItalic, buttonInfo.getText().getFontFamily());
                }
            } catch (Exception ignore) {
            }
        }

        // Behaviour depends on the action type. "1" only closes. "2" notifies the global button
        // listener and closes, setting isOpenNewUrl only when the URL is non-empty. "3" with
        // invokeAction "SUBMIT_FEEDBACK" sends the feedback and closes. "3" with any other
        // invokeAction records isClose false and leaves the card open. Every non-null action is
        // traced as a NudgeClick; a null action only reaches the auto-track helper.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> traceData = NudgesTraceUtil.getNudgesBaseTraceMap(nudgesConfig);
                // The text is read from the view at click time, so it is the same text setText
                // applied above.
                String buttonText = button.getText().toString();
                NudgesConfigButtons.ButtonList.Action action = buttonInfo.getAction();
                if (action != null) {
                    String actionUrl = action.getUrl();
                    String invokeAction = action.getInvokeAction();
                    if ("1".equals(action.getType())) { //仅关闭
                        isOpenNewUrl = false;
                        RateDialog.this.dismiss();
                        traceData.put("isClose", true);
                    } else if ("2".equals(action.getType())) {   //打开新链接
                        traceData.put("isClose", false);
                        if (DxpNudgesUtil.onNudgesButtonClickListener != null) {
                            DxpNudgesUtil.onNudgesButtonClickListener.onNudgesButtonClick(nudgesConfig, buttonInfo.getText().getContent(), action.getInvokeAction(), action.getUrl(), action.getUrlJumpType());
                        }
                        if (!StringUtils.isEmpty(action.getUrl())) {
                            isOpenNewUrl = true;
                        } else {
                            isOpenNewUrl = false;
                        }
                        RateDialog.this.dismiss();
                    } else if ("3".equals(action.getType())) {   //回传后关闭
                        traceData.put("isClose", false);
                        if ("SUBMIT_FEEDBACK".equals(action.getInvokeAction())) {  //提交反馈数据
                            HashMap<String, Object> feedBackTraceData = NudgesTraceUtil.getNudgesBaseTraceMap(nudgesConfig);
                            NudgesFeedBackReq nudgesContactRespReq = new NudgesFeedBackReq();
                            nudgesContactRespReq.setNudgesId(nudgesConfig.getNudgesId());
                            nudgesContactRespReq.setContactId("" + nudgesConfig.getContactId());
                            // Which fields the request carries depends on which widgets are
                            // visible. A thumbs card sends thumbResult, an enabled input box sends
                            // the trimmed comments, and a visible rating bar sends the score cut
                            // to an int, so a rating of 3.5 gives 3.
                            if (llRateThumb.getVisibility() == View.VISIBLE) {
                                if (isThumbUp) {
                                    nudgesContactRespReq.setThumbResult("1");
                                } else {
                                    nudgesContactRespReq.setThumbResult("0");
                                }
                                feedBackTraceData.put("thumbResult", nudgesContactRespReq.getThumbResult());
                            }
                            if (flInput.getVisibility() == View.VISIBLE) {
                                nudgesContactRespReq.setComments(etInput.getText().toString().trim());
                            }
                            if (scaleRatingBar.getVisibility() == View.VISIBLE) {
                                float rating = scaleRatingBar.getRating();
                                nudgesContactRespReq.setScore((int) rating);
                                feedBackTraceData.put("score", (int) rating);
                            }
                            // The ids are turned into text by concatenating them with an empty
                            // string, because the request stores them as strings.
                            nudgesContactRespReq.setSource(nudgesConfig.getSource() + "");
                            nudgesContactRespReq.setMessageId(nudgesConfig.getMessageId() + "");
                            nudgesContactRespReq.setBatchId(nudgesConfig.getBatchId() + "");
                            // sendFeedBack stamps the duration before the request is queued. The
                            // feedback trace follows, and isOpenNewUrl is cleared before closing
                            // because a submission opens no link.
                            sendFeedBack(nudgesContactRespReq);
                            NudgesTraceUtil.trace("NudgeFeedback", feedBackTraceData);
                            isOpenNewUrl = false;
                            RateDialog.this.dismiss();
                        }
                    }
                    traceData.put("buttonName", buttonText);
                    traceData.put("jumpUrl", actionUrl);
                    traceData.put("invokeAction", invokeAction);
                    NudgesTraceUtil.trace("NudgeClick", traceData);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Button styling runs only when the button style config exists. Fill type defaults to "1",
        // which draws fill and stroke and can draw a dashed border. "2" draws fill and stroke
        // without a dash. "3" draws nothing here. Fill and border colours default to white and
        // border width to 0 dp.
        NudgesConfigButtons.ButtonList.ButtonStyle buttonStyle = buttonInfo.getButtonStyle();
        if (buttonStyle != null) {

            String type = buttonStyle.getFillType();
            if (StringUtils.isEmpty(type)) {
                type = "1";
            }

            int bgColor = Color.WHITE;
            try {
                bgColor = Color.parseColor(buttonStyle.getFillColor());
            } catch (Exception ignored) {
            }

            int lineColor = Color.WHITE;
            try {
                lineColor = Color.parseColor(buttonStyle.getBorderColor());
            } catch (Exception ignored) {
            }

            float lineWidth = 0F;
            try {
                lineWidth = Float.parseFloat(buttonStyle.getBorderWidth());
            } catch (Exception ignored) {
            }
            int lineSize = SizeUtils.dp2px(lineWidth);

            float all = 0F;
            try {
                all = Float.parseFloat(buttonStyle.getAll());
            } catch (Exception ignored) {
            }

            float topLeftRadius = 0;
            float topRightRadius = 0;
            float bottomLeftRadius = 0;
            float bottomRightRadius = 0;
            String configType = buttonStyle.getRadiusConfigType();
            if (StringUtils.isEmpty(configType)) {
                configType = "1";
            }
            // A uniform radius wins when the config type is "1" or missing, or when "all" is above
            // 0. For example, type "2" with all "8" rounds every corner by 8 dp, while type "2"
            // with all "0" and topLeft "4" rounds only the top-left corner.
            if ("1".equals(configType) || (all > 0)) { //统一配置
                topLeftRadius = all;
                topRightRadius = all;
                bottomLeftRadius = all;
                bottomRightRadius = all;
            } else {   //单独圆角配置

                try {
                    topLeftRadius = Float.parseFloat(buttonStyle.getTopLeft());
                } catch (Exception ignored) {
                }

                try {
                    topRightRadius = Float.parseFloat(buttonStyle.getTopRight());
                } catch (Exception ignored) {
                }

                try {
                    bottomLeftRadius = Float.parseFloat(buttonStyle.getBottomLeft());
                } catch (Exception ignored) {
                }

                try {
                    bottomRightRadius = Float.parseFloat(buttonStyle.getBottomRight());
                } catch (Exception ignored) {
                }
            }

            // Radii and stroke width are converted from dp to pixels, but the dash width and gap
            // are passed to the builder as the raw value 3.
            if ("1".equals(type)) {
                ShapeDrawableBuilder builder = button.getShapeDrawableBuilder();
                builder.setRadius(SizeUtils.dp2px(topLeftRadius), SizeUtils.dp2px(topRightRadius), SizeUtils.dp2px(bottomLeftRadius), SizeUtils.dp2px(bottomRightRadius)).setSolidColor(bgColor).setStrokeColor(lineColor).setStrokeWidth(lineSize);
                if ("2".equals(buttonStyle.getBorderStyle())) { //虚线
                    builder.setDashGap(3);
                    builder.setDashWidth(3);
                }
                builder.intoBackground();
            }
            if ("2".equals(type)) { //实心
                ShapeDrawableBuilder builder = button.getShapeDrawableBuilder();
                builder.setRadius(SizeUtils.dp2px(topLeftRadius), SizeUtils.dp2px(topRightRadius), SizeUtils.dp2px(bottomLeftRadius), SizeUtils.dp2px(bottomRightRadius)).setSolidColor(bgColor).setStrokeColor(lineColor).setStrokeWidth(lineSize).intoBackground();
            }
            if ("3".equals(type)) { //渐变

            }
        }
    }

    private void initTitle(NudgesConfigTitle nudgesConfigTitle) {
        // An empty title hides the view and skips all styling. Alignment works as for the button,
        // but without vertical centring.
        if (StringUtils.isEmpty(nudgesConfigTitle.getContent())) {
            title.setVisibility(View.GONE);
            return;
        }
        title.setText("" + nudgesConfigTitle.getContent());
        if ("left".equals(nudgesConfigTitle.getTextAlign())) {
            title.setGravity(Gravity.LEFT);
        }
        if ("middle".equals(nudgesConfigTitle.getTextAlign())) {
            title.setGravity(Gravity.CENTER);
        }
        if ("right".equals(nudgesConfigTitle.getTextAlign())) {
            title.setGravity(Gravity.RIGHT);
        }

        //设置字体的样式
        float fontSize = 14F;
        try {
            fontSize = Float.parseFloat(nudgesConfigTitle.getFontSize());
        } catch (Exception ignored) {
        }
        title.setTextSize(fontSize);

        int color = Color.WHITE;
        try {
            color = Color.parseColor(nudgesConfigTitle.getColor());
        } catch (Exception ignored) {
        }
        title.setTextColor(color);

        boolean isBold = "Y".equals(nudgesConfigTitle.getIsBold());
        boolean isItalic = "Y".equals(nudgesConfigTitle.getIsItalic());

        if ("Y".equals(nudgesConfigTitle.getHasDecoration())) {
            title.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            title.getPaint().setAntiAlias(true);
        }

        try {
            if (StringUtils.isEmpty(nudgesConfigTitle.getFontFamily())) {
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(this.title, isBold, isItalic);
            } else {
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(this.title, isBold, isItalic, nudgesConfigTitle.getFontFamily());
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * An empty body hides both body views. Otherwise exactly one of them is shown: tvFormContent
     * when the NPS config's input area has enabled "true", and content in every other case. That
     * check reads the NPS config, while initInput reads the own-prop input area.
     */
    private void initContent(NudgesConfigBody nudgesConfigBody) {
        if (StringUtils.isEmpty(nudgesConfigBody.getContent())) {
            content.setVisibility(View.GONE);
            tvFormContent.setVisibility(View.GONE);
            return;
        }
        //处理form 的特殊情况，nps 输入框
        if (nudgesConfig.getNudgesConfigNps() != null && nudgesConfig.getNudgesConfigNps().getInputArea() != null
                && "true".equals(nudgesConfig.getNudgesConfigNps().getInputArea().getEnabled())) {
            content.setVisibility(View.GONE);
            tvFormContent.setVisibility(View.VISIBLE);
        } else {
            content.setVisibility(View.VISIBLE);
            tvFormContent.setVisibility(View.GONE);
        }
        // Both views get the same text, alignment, size, colour and typeface, so either can be
        // shown without further setup.
        content.setText("" + nudgesConfigBody.getContent());
        tvFormContent.setText("" + nudgesConfigBody.getContent());
        if ("left".equals(nudgesConfigBody.getTextAlign())) {
            content.setGravity(Gravity.LEFT);
            tvFormContent.setGravity(Gravity.LEFT);
        }
        if ("middle".equals(nudgesConfigBody.getTextAlign())) {
            content.setGravity(Gravity.CENTER);
            tvFormContent.setGravity(Gravity.CENTER);
        }
        if ("right".equals(nudgesConfigBody.getTextAlign())) {
            content.setGravity(Gravity.RIGHT);
            tvFormContent.setGravity(Gravity.RIGHT);
        }

        //设置字体的样式
        float fontSize = 14F;
        try {
            fontSize = Float.parseFloat(nudgesConfigBody.getFontSize());
        } catch (Exception ignored) {
        }
        content.setTextSize(fontSize);
        tvFormContent.setTextSize(fontSize);

        // Body colour defaults to black, like the button and unlike the title.
        int color = Color.BLACK;
        try {
            color = Color.parseColor(nudgesConfigBody.getColor());
        } catch (Exception ignored) {
        }
        content.setTextColor(color);
        tvFormContent.setTextColor(color);

        boolean isBold = "Y".equals(nudgesConfigBody.getIsBold());
        boolean isItalic = "Y".equals(nudgesConfigBody.getIsItalic());

        if ("Y".equals(nudgesConfigBody.getHasDecoration())) {
            content.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            content.getPaint().setAntiAlias(true);
            tvFormContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvFormContent.getPaint().setAntiAlias(true);
        }
        try {
            if (StringUtils.isEmpty(nudgesConfigBody.getFontFamily())) {
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(this.content, isBold, isItalic);
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(this.tvFormContent, isBold, isItalic);
            } else {
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(this.content, isBold, isItalic, nudgesConfigBody.getFontFamily());
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(this.tvFormContent, isBold, isItalic, nudgesConfigBody.getFontFamily());
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 获取基础边框的信息
     *
     * @param nudgesConfig
     */
    private void initBorder(NudgesConfig nudgesConfig) {
        // The stroke is set only when the border is enabled. Its colour falls back to a fixed
        // constant, and its width is parsed as a float and cut to an int before the dp conversion,
        // so "1.5" becomes 1 dp. A dashed style adds 10 by 10 dashes. The corner radii below are
        // applied whether or not the border is enabled.
        NudgesConfigBorder nudgesConfigBorder = nudgesConfig.getNudgesConfigBorder();
        if (nudgesConfigBorder != null) {
            if ("true".equals(nudgesConfigBorder.getEnabled())) {
                BorderType borderType = BorderType.SOLID_LINE;
                if ("2".equals(nudgesConfigBorder.getBorderStyle())) { //虚线
                    borderType = BorderType.DASH_LINE;
                }
                int borderColor = Color.parseColor("#D3000000");
                try {
                    borderColor = Color.parseColor(nudgesConfigBorder.getBorderColor());
                } catch (Exception ignored) {
                }

                int borderWidth = 0;
                try {
                    borderWidth = (int) Float.parseFloat(nudgesConfigBorder.getBorderWidth());
                } catch (Exception ignored) {
                }
                int borderSize = SizeUtils.dp2px(borderWidth);
                ShapeDrawableBuilder builder = svRoot.getShapeDrawableBuilder();
                builder.setStrokeColor(borderColor);
                builder.setStrokeWidth(borderSize);
                // Only the dashed case pushes the builder here. A solid stroke reaches the view
                // through the intoBackground call in the radius step below.
                if (borderType == BorderType.DASH_LINE) {
                    builder.setDashWidth(10);
                    builder.setDashGap(10).intoBackground();
                }
            }

            // Radius type "1" rounds every corner by the "all" value. If that value does not
            // parse, the whole step is skipped and the builder keeps its previous radius. Any
            // other type sets each corner separately, with 0 for any corner that does not parse.
            if ("1".equals(nudgesConfigBorder.getRadiusConfigType())) {//统一设置圆角
                try {
                    ShapeDrawableBuilder builder = svRoot.getShapeDrawableBuilder();
                    float radius = Float.parseFloat(nudgesConfigBorder.getAll());
                    builder.setRadius(SizeUtils.dp2px(radius));//角弧度
                    builder.intoBackground();
                } catch (Exception ignored) {
                }
            } else {
                float topLeftR = 0f;
                float topRightR = 0f;
                float bottomRightR = 0f;
                float bottomLeftR = 0f;
                try {
                    topLeftR = Float.parseFloat(nudgesConfigBorder.getTopLeft());
                } catch (Exception ignored) {
                }
                try {
                    topRightR = Float.parseFloat(nudgesConfigBorder.getTopRight());
                } catch (Exception ignored) {
                }
                try {
                    bottomRightR = Float.parseFloat(nudgesConfigBorder.getBottomRight());
                } catch (Exception ignored) {
                }
                try {
                    bottomLeftR = Float.parseFloat(nudgesConfigBorder.getBottomLeft());
                } catch (Exception ignored) {
                }
                ShapeDrawableBuilder builder = svRoot.getShapeDrawableBuilder();
                // The corners are passed in the order top-left, top-right, bottom-left,
                // bottom-right, the same order initButton uses.
                builder.setRadius(SizeUtils.dp2px(topLeftR), SizeUtils.dp2px(topRightR), SizeUtils.dp2px(bottomLeftR), SizeUtils.dp2px(bottomRightR));
                builder.intoBackground();
            }
        }
    }

    /**
     * 绘制 nudgesView 的背景
     *
     * @param nudgesConfig
     */
    private void initToolTipsBackGround(NudgesConfig nudgesConfig) {
        // Opacity is the configured percentage divided by 100, for example "60" gives 0.6, and it
        // is applied as the alpha of the fill colour. The fill colour is black unless the
        // background is enabled with a colour that parses. Type "1" paints that solid colour, type
        // "2" paints a gradient, and any other type leaves svRoot unpainted by this method.
        NudgesConfigBackGround nudgesConfigBackGround = nudgesConfig.getNudgesConfigBackGround();
        if (nudgesConfigBackGround != null) {
            try {
                backgroundOpacity = (Float.parseFloat(nudgesConfigBackGround.getOpacity()) / 100);
            } catch (Exception e) {
            }
            int backgroundColor = Color.BLACK;
            if ("true".equals(nudgesConfigBackGround.getEnabled())) { //使用背景
                try {
                    backgroundColor = Color.parseColor(nudgesConfigBackGround.getBackgroundColor());
                } catch (Exception ignored) {
                }
            }
            if (!StringUtils.isEmpty(nudgesConfigBackGround.getType())) {
                backGroundType = nudgesConfigBackGround.getType();
            }
            if ("1".equals(backGroundType)) {  //单色
                ShapeDrawableBuilder builder = svRoot.getShapeDrawableBuilder();
                builder.setSolidColor(ColorUtils.setAlphaComponent(backgroundColor, backgroundOpacity));
                builder.intoBackground();
            } else if ("2".equals(backGroundType)) { //渐变
                int startGradientColor = backgroundColor;
                int endGradientColor = backgroundColor;
                // 起始色无效时，结束色也使用背景色
                try {
                    startGradientColor = Color.parseColor(nudgesConfigBackGround.getGradientStartColor());
                    endGradientColor = Color.parseColor(nudgesConfigBackGround.getGradientEndColor());
                } catch (Exception ignored) {
                }

                // Gradient type 1 is linear, 2 is radial from the centre and 3 is sweep; the
                // default is 1. The solid fill is pushed first, so the card has a colour before
                // the gradient settings are added.
                int gradientType = 1;
                try {
                    gradientType = Integer.parseInt(nudgesConfigBackGround.getGradientType());
                } catch (Exception ignored) {
                }
                ShapeDrawableBuilder builder = svRoot.getShapeDrawableBuilder();
                builder.setSolidColor(ColorUtils.setAlphaComponent(backgroundColor, backgroundOpacity));
                builder.intoBackground();
                if (gradientType == 1) {
                    builder.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    builder.setGradientRadius(clRateRoot.getMeasuredHeight());
                    builder.setSolidGradientColors(startGradientColor, endGradientColor);
                }
                if (gradientType == 2) {   //居中-向外放射
                    builder.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    // Before layout the card's measured height is 0, so this first radius is 0.
                    // The posted runnable runs after the layout pass and sets the radius again to
                    // half the measured height, for example 240 for a 480 px card, then pushes the
                    // builder again.
                    builder.setGradientRadius(clRateRoot.getMeasuredHeight() / 2);
                    builder.setSolidGradientColors(startGradientColor, endGradientColor);
                    clRateRoot.post(() -> {
                        builder.setGradientRadius(clRateRoot.getMeasuredHeight() / 2);
                        builder.intoBackground();
                    });
                }
                if (gradientType == 3) {
                    builder.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    builder.setSolidGradientColors(startGradientColor, endGradientColor);
                }
                builder.intoBackground();
            }
        }
    }

    /**
     * 绘制 dialog 的遮罩颜色
     */
    public void initBackDrop(NudgesConfig nudgesConfig) {
        // Paints the mask behind the card. When the backdrop is enabled, the mask gets a fill
        // colour with alpha from the opacity percentage, which defaults to fully opaque. Type "2"
        // adds a GradientDrawable background made from the start and end colours, each 0 when
        // unparsable. When the backdrop is disabled or missing, both the fill and the background
        // are set to 0.
        NudgesConfigBackDrop nudgesConfigBackDrop = nudgesConfig.getNudgesConfigBackDrop();
        if (nudgesConfigBackDrop != null) {
            if ("true".equals(nudgesConfigBackDrop.getEnabled())) {
                int backgroundColor = 0;
                try {
                    backgroundColor = Color.parseColor(nudgesConfigBackDrop.getBackgroundColor());
                } catch (Exception ignored) {
                }
                // This local and the local backGroundType below shadow the fields of the same
                // names, so the backdrop settings never change the card's background values.
                float backgroundOpacity = 1f;
                try {
                    backgroundOpacity = (Float.parseFloat(nudgesConfigBackDrop.getOpacity()) / 100);
                } catch (Exception ignored) {
                }

                String backGroundType = nudgesConfigBackDrop.getType();
                int startGradientColor = 0;
                int endGradientColor = 0;
                try {
                    startGradientColor = Color.parseColor(nudgesConfigBackDrop.getGradientStartColor());
                } catch (Exception ignored) {
                }

                try {
                    endGradientColor = Color.parseColor(nudgesConfigBackDrop.getGradientEndColor());
                } catch (Exception ignored) {
                }

                int gradientType = 1;
                try {
                    gradientType = Integer.parseInt(nudgesConfigBackDrop.getGradientType());
                } catch (Exception ignored) {
                }

                maskView.setFullingColor(ColorUtils.setAlphaComponent(backgroundColor, backgroundOpacity));
                // setOverlayTarget(true) runs for every enabled backdrop, whatever its type.
                maskView.setOverlayTarget(true);
                if ("1".equals(backGroundType)) {  //单色
                    maskView.setFullingColor(ColorUtils.setAlphaComponent(backgroundColor, backgroundOpacity));
                }
                if ("2".equals(backGroundType)) { //渐变
                    GradientDrawable bg = new GradientDrawable();
                    if (gradientType == 1) {
                        bg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    }
                    if (gradientType == 2) {   //居中-向外放射
                        bg.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    }
                    if (gradientType == 3) {
                        bg.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    }
                    bg.setColors(new int[]{startGradientColor, endGradientColor});
                    maskView.setBackground(bg);
                }
            } else {
                //不使用遮罩
                maskView.setFullingColor(0);
                maskView.setBackgroundColor(0);
            }
        } else {
            maskView.setFullingColor(0);
            maskView.setBackgroundColor(0);
        }
    }


    @Override
    public void show() {
        // The show time and SHOWING status are recorded after super.show() has put the window on
        // screen. setCancelable(false) then stops both the back key and the framework's
        // outside-touch handling from closing the dialog. After that, the card closes only through
        // the mask click, the buttons, or the auto-close runnable.
        super.show();
        showTime = System.currentTimeMillis();
        nudgesConfig.setShowStatus(ShowStatus.SHOWING);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        // Every close path in this class ends here, so the config is marked SHOWED once the window
        // is gone.
        super.dismiss();
        nudgesConfig.setShowStatus(ShowStatus.SHOWED);
    }

    private void sendFeedBack(NudgesFeedBackReq nudgesContactRespReq) {
        // The duration is measured from show() to this call in milliseconds.
        nudgesContactRespReq.setFeedbackDuration(System.currentTimeMillis() - showTime);
        // The request is serialised to JSON with Gson and stored in WorkManager input data under
        // the key "NudgesFeedBackReq", which NudgesFeedBackTask receives as input.
        Data data = new Data.Builder().putString("NudgesFeedBackReq", GsonUtils.toJson(nudgesContactRespReq)).build();
        LogUtils.d("Nudges: 开始查询数据");
        OneTimeWorkRequest workInsertUserRequest =
                new OneTimeWorkRequest.Builder(NudgesFeedBackTask.class)
                        .setInputData(data)
                        .build();
        // The unique work name joins the current millis with a random UUID, so each submission
        // gets a new name. REPLACE therefore never hits an earlier request, and every submission
        // runs as its own job. The application context is used rather than the dialog's.
        WorkManager.getInstance(Utils.getApp()).
                beginUniqueWork(System.currentTimeMillis() + UUID.randomUUID().toString(),
                        ExistingWorkPolicy.REPLACE,
                        workInsertUserRequest)
                .enqueue();
    }

    @Override
    public void onDismiss(@Nullable DialogInterface dialogInterface) {
        // Called by the framework on each dismissal, because the constructor registered this class
        // as its own dismiss listener. It passes on the isOpenNewUrl value that the closing path
        // set just before calling dismiss.
        if (onDialogDismissListener != null) {
            onDialogDismissListener.onDismiss(dialogInterface, isOpenNewUrl);
        }
    }

}
