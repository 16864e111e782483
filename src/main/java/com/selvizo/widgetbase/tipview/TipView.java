/*
 * A tip banner that inflates a layout holding an icon, a text view and a background container, and
 * adds it as its own child. All three constructors pass through init, which reads the XML
 * attributes, fills the text and icon, and colors the background drawable and text by level.
 * Colors come from theme tokens, with hex fallbacks. After construction, the setters change the
 * icon visibility, the text or the level. setTipsLevel recolors the same background drawable that
 * init mutated and assigned.
 */
package com.selvizo.widgetbase.tipview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.R;

/**
 * Levels are plain ints from 0 to 3, matched by the switch in both init and setTipsLevel.
 */
public class TipView extends LinearLayout {
    /**
     * tip左侧icon
     */
    private ImageView ivLeftIcon;

    /**
     * tip文字
     */
    private TextView tvTip;

    /**
     * tip背景
     */
    private LinearLayout llBg;

    /**
     * 是否显示icon
     */
    private boolean iconVisible;

    /**
     * icon图片
     */
    private int iconDrawable;

    /**
     * tip文字内容
     */
    private String tvTipString;

    /**
     * 国际化字符串
     */
    private String i18nText;
    /**
     * 背景圆角是否显示
     */
    private boolean needCorner;


    /**
     * 背景圆角，默认无
     */
    private int corner;

    /*** 提示类型，默认0*/
    private int tipsLevel = 0;
    /*** 普通提示*/
    public static final int INFO_LEVEL = 0;
    /*** 警告提示*/
    public static final int WARN_LEVEL = 1;
    /*** 成功提示*/
    public static final int SUCCESS_LEVEL = 2;
    /*** 失败提示*/
    public static final int ERROR_LEVEL = 3;

    /**
     * @Method TipView
     * @Description 构建
     */
    public TipView(Context context) {
        // This constructor inflates the layout through init with default attribute values.
        super(context);
        init(context, null);
    }

    /**
     * @Method TipView
     * @Description 构建
     */
    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * @Method TipView
     * @Description 构建
     */
    public TipView(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr reaches only super; init reads attributes without it, so a default style
        // attribute does not affect the values read here.
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * @Method init
     * @Description 初始化构建
     */
    private void init(Context context, AttributeSet attrs) {
        // The layout is inflated with a null root, so its root layout params are ignored and
        // addView below supplies full width and wrapped height instead.
        View view = LayoutInflater.from(context).inflate(R.layout.wgtbase_layout_tip_view, null);
        // attrs is null when the one-argument constructor is used, and each getter below then
        // falls back to the default passed to it unless the theme sets that attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WgtAttrsTipView);
        iconVisible = typedArray.getBoolean(R.styleable.WgtAttrsTipView_wgt_icon_visible, true);
        needCorner = typedArray.getBoolean(R.styleable.WgtAttrsTipView_wgt_bg_corner, false);
        corner = typedArray.getDimensionPixelSize(R.styleable.WgtAttrsTipView_wgt_bg_corner_dimension, 0);
        tvTipString = typedArray.getString(R.styleable.WgtAttrsTipView_wgt_tv_tips_msg);
        iconDrawable = typedArray.getResourceId(R.styleable.WgtAttrsTipView_wgt_icon_drawable, R.drawable.wgtres_vector_ic_small_face_04acf3);
        i18nText = typedArray.getString(R.styleable.WgtAttrsTipView_wgt_tv_i18n_msg);
        // Levels outside 0 to 3 match no case in the switch below, so the background and text keep
        // the colors from the layout.
        tipsLevel = typedArray.getInt(R.styleable.WgtAttrsTipView_wgt_info_level, 0);
        // Every value is read before recycling, because the TypedArray must not be touched after
        // recycle.
        typedArray.recycle();
        ivLeftIcon = view.findViewById(R.id.ivLeftIcon);
        tvTip = view.findViewById(R.id.tvTip);
        llBg = view.findViewById(R.id.llBg);
        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The literal text is applied after the translated text, so when both attributes are set,
        // wgt_tv_tips_msg wins.
        if (!StringUtils.isEmpty(i18nText)){
            tvTip.setText(IWI18n.getInstance().t(i18nText, ""));
        }
        if (!StringUtils.isEmpty(tvTipString)){
            tvTip.setText(tvTipString);
        }
        ivLeftIcon.setVisibility(iconVisible ? VISIBLE : GONE);
        ivLeftIcon.setImageResource(iconDrawable);

        // The cast requires llBg's background to be a GradientDrawable. mutate gives this view its
        // own drawable state, so recoloring does not leak to other views that share the same
        // drawable resource.
        GradientDrawable gradientDrawable = (GradientDrawable) llBg.getBackground().mutate();
        switch (tipsLevel) {
            case SUCCESS_LEVEL:
                if (needCorner){
                    // needCorner uses a fixed 12dp radius and ignores the corner dimension
                    // attribute.
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
                }
                // Each color is a token lookup that falls back to the hex string, then is parsed
                // to a color int.
                gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-success-bgColor", "#E8FBF3")));
                tvTip.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-success-textColor", "#1CD287")));
                break;
            case ERROR_LEVEL:
                if (needCorner){
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
                }
                gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-error-bgColor", "#FFEAEA")));
                tvTip.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-error-textColor", "#FA2C2C")));
                break;
            case WARN_LEVEL:
                if (needCorner){
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
                }
                gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-warn-bgColor", "#FFF4E9")));
                tvTip.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-warn-textColor", "#FF8D1B")));
                break;
            case INFO_LEVEL:
                if (needCorner){
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
                }
                gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-info-bgColor", "#E6F7FE")));
                tvTip.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-info-textColor", "#04ACF3")));
                break;

        }
        // This overrides the level background color only when needCorner is false. For example,
        // with ERROR_LEVEL and a corner of 8px, the background becomes the generic tips-block
        // color with an 8px radius, while the text keeps the error color.
        if (!needCorner && corner > 0){
            gradientDrawable.setColor(IWToken.tColor("ref-tipsBlock-bgColor", "#E6F3F9"));
            gradientDrawable.setCornerRadius(corner);
        }
        llBg.setBackground(gradientDrawable);
    }

    /**
     * @Method setIconVisible
     * @Description 设置是否显示icon
     */
    public void setIconVisible(Boolean visible) {
        // The boxed Boolean is unboxed here, so a null argument throws NullPointerException.
        this.ivLeftIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * @Method setTvTips
     * @Description 设置内容
     */
    public void setTvTips(String message) {
        // This replaces any text set from attributes or from setI18nText; the text color is left
        // as the current level set it.
        this.tvTip.setText(message);
    }

    /**
     * @Method setI18nText
     * @Description 设置国际化文字
     */
    public void setI18nText(String i18nText) {
        // The key is resolved through the shared translation instance with an empty second
        // argument, and the result replaces the current text.
        this.tvTip.setText(IWI18n.getInstance().t(i18nText, ""));
    }

    /**
     * @Method setTipsLevel
     * @Description 设置提示等级
     */
    public void setTipsLevel(int tipsLevel) {
        // The drawable is not mutated again here because init already replaced the background with
        // its own mutated copy. The generic-color override from init is not reapplied, so the
        // level color replaces it while any earlier radius stays.
        this.tipsLevel = tipsLevel;
        GradientDrawable gradientDrawable = (GradientDrawable) llBg.getBackground();
        switch (tipsLevel) {
            case SUCCESS_LEVEL:
                if (needCorner){
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
                }
                gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-success-bgColor", "#E8FBF3")));
                tvTip.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-success-textColor", "#1CD287")));
                break;
            case ERROR_LEVEL:
                if (needCorner){
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
                }
                gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-error-bgColor", "#FFEAEA")));
                tvTip.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-error-textColor", "#FA2C2C")));
                break;
            case WARN_LEVEL:
                if (needCorner){
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
                }
                gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-warn-bgColor", "#FFF4E9")));
                tvTip.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-warn-textColor", "#FF8D1B")));
                break;
            case INFO_LEVEL:
                if (needCorner){
                    gradientDrawable.setCornerRadius(SizeUtils.dp2px(12));
                }
                gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-info-bgColor", "#E6F7FE")));
                tvTip.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-tipBlock-info-textColor", "#04ACF3")));
                break;

        }
        // Reassigning the same drawable keeps the background reference consistent with the changes
        // made above.
        llBg.setBackground(gradientDrawable);
    }

    /**
     * Callers that style the returned TextView directly can have its text color overwritten by a
     * later setTipsLevel call.
     */
    public TextView getTvTip() {
        return this.tvTip;
    }
}
