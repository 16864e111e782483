/*
 * Renders a configurable text tag inside a relative layout. It inflates a layout holding one shape
 * button, then applies a nudge config to it. The entry call applies border and corner radius
 * first, then the background color or gradient, then text styling. Border and background both
 * write into the button's one shape drawable builder, so the background step's intoBackground
 * calls carry the stroke and radii set before them. A background image can be loaded separately
 * with Glide; when it arrives it takes the place of the button's shape background, set on the
 * outer layout instead.
 */
package com.selvizo.nudges.widget.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.view.ShapeButton;
import com.selvizo.nudges.R;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBackGround;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBody;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBorder;
import com.selvizo.nudges.util.DxpNudgesTypefaceUtil;
import com.selvizo.nudges.widget.tooltip.constant.BorderType;

/**
 * 弹窗 背景标签
 */
public class ToolTipsTag extends RelativeLayout {

    /**
     * Root returned by inflating with this layout as the attaching parent, which is this layout
     * itself.
     */
    private View mView;
    /**
     * The shape button holding the text; its drawable builder gets the stroke, radii and fill from
     * the config steps.
     */
    private ShapeButton tag;

    public ToolTipsTag(Context context) {
        this(context, null);
    }

    public ToolTipsTag(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolTipsTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end here, so tag is set before any config call.
        initView(context);
    }

    private void initView(Context context) {
        mView = View.inflate(context, R.layout.item_view_tooltips_tag, this);
        tag = mView.findViewById(R.id.shape_tag);
    }


    /**
     * Expects a config whose body is non-null, since initTag reads it without a check; a null
     * border or background object just skips that step. Border runs before background so the
     * background redraw already has stroke and radii on the builder.
     */
    public void initViewByNudgesConfig(NudgesConfig nudgesConfig) {
        //边框
        initBorder(nudgesConfig);
        //背景色
        initToolTipsBackGround(nudgesConfig);
        //图标
        NudgesConfigBody nudgesConfigBody = nudgesConfig.getNudgesConfigBody();
        initTag(nudgesConfigBody);
    }

    private void initTag(NudgesConfigBody nudgesConfigBody) {
        //图标
        if (StringUtils.isEmpty(nudgesConfigBody.getContent())) {
            // Empty or null content hides the button and skips all text, font and typeface
            // styling.
            tag.setVisibility(View.GONE);
            return;
        }
        // Content is trimmed before display, e.g. "  Hi " shows as "Hi".
        tag.setText("" + nudgesConfigBody.getContent().trim());
        // Only the values left, middle and right change gravity; any other or missing value leaves
        // the gravity from the layout.
        if ("left".equals(nudgesConfigBody.getTextAlign())) {
            tag.setGravity(Gravity.LEFT);
        }
        if ("middle".equals(nudgesConfigBody.getTextAlign())) {
            tag.setGravity(Gravity.CENTER);
        }
        if ("right".equals(nudgesConfigBody.getTextAlign())) {
            tag.setGravity(Gravity.RIGHT);
        }

        // Size defaults to 14 when the field is null or not a number; the one-argument setTextSize
        // treats the value as scaled pixels (sp).
        float initSize = 14;
        try {
            initSize = Float.parseFloat(nudgesConfigBody.getFontSize());
        } catch (Exception e) {
        }
        tag.setTextSize(initSize);

        // A missing or unparsable color falls back to white.
        int initTextColor = Color.WHITE;
        try {
            initTextColor = Color.parseColor(nudgesConfigBody.getColor());
        } catch (Exception e) {
        }
        tag.setTextColor(initTextColor);

        // Only the exact string Y turns bold or italic on; anything else, including lowercase y or
        // null, means off.
        boolean isBold = "Y".equals(nudgesConfigBody.getIsBold());
        boolean isItalic = "Y".equals(nudgesConfigBody.getIsItalic());

        //下划线
        if ("Y".equals(nudgesConfigBody.getHasDecoration())) {
            // setFlags replaces the whole flag set with underline alone, which is why
            // anti-aliasing is switched back on in the next line.
            tag.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
            tag.getPaint().setAntiAlias(true);//抗锯齿
        }

        // Typeface errors are swallowed so a problem with the font family never aborts the tag
        // setup.
        try {
            if (StringUtils.isEmpty(nudgesConfigBody.getFontFamily())) {
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tag, isBold, isItalic);
            } else {
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tag, isBold, isItalic, nudgesConfigBody.getFontFamily());
            }
        } catch (Exception e) {
        }

    }

    private void initBorder(NudgesConfig nudgesConfig) {
        NudgesConfigBorder nudgesConfigBorder = nudgesConfig.getNudgesConfigBorder();
        ShapeDrawableBuilder builder = tag.getShapeDrawableBuilder();
        if (nudgesConfigBorder != null) {
            // Stroke is drawn only when enabled is the string true; the corner radii below are
            // applied whenever the border object exists, enabled or not.
            if ("true".equals(nudgesConfigBorder.getEnabled())) {
                //Border

                BorderType type = BorderType.SOLID_LINE;
                // Style 1 means solid and 2 dashed; any other value keeps the solid default.
                if ("1".equals(nudgesConfigBorder.getBorderStyle())) {
                    type = BorderType.SOLID_LINE;
                }
                if ("2".equals(nudgesConfigBorder.getBorderStyle())) {
                    type = BorderType.DASH_LINE;
                }
                // Fallback stroke color used when the configured color is missing or fails to
                // parse.
                int borderColor = Color.parseColor("#D3000000");
                try {
                    borderColor = Color.parseColor(nudgesConfigBorder.getBorderColor());
                } catch (Exception e) {
                }

                int borderWidth = 0;
                try {
                    // Width is parsed as a float and truncated, e.g. 2.7 becomes 2, and is used
                    // without the dp conversion the radii get; a failed parse leaves 0.
                    borderWidth = (int) Float.parseFloat(nudgesConfigBorder.getBorderWidth());
                } catch (Exception e) {
                }

                if (type.equals(BorderType.SOLID_LINE)) {
                    //实线
                    builder.setStrokeWidth(borderWidth).setStrokeColor(borderColor);
                } else if (type.equals(BorderType.DASH_LINE)) {
                    //虚线
                    builder.setStrokeWidth(borderWidth).setStrokeColor(borderColor).setDashGap(10).setDashWidth(10);
                }
            }
            //圆角

            if ("1".equals(nudgesConfigBorder.getRadiusConfigType())) {
                //统一
                float all = 0;
                // Radius type 1 uses one value for every corner, converted from dp to px; any
                // other type reads the four corners separately. A missing or bad value gives 0.
                try {
                    all = Float.parseFloat(nudgesConfigBorder.getAll());
                } catch (Exception e) {
                }
                builder.setRadius(SizeUtils.dp2px(all));
            } else {
                //分配
                float topLeft = 0;
                // Each corner is parsed on its own, so one bad value zeroes only that corner.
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
                builder.setRadius(
                        SizeUtils.dp2px(topLeft)
                        , SizeUtils.dp2px(topRight)
                        , SizeUtils.dp2px(bottomLeft)
                        , SizeUtils.dp2px(bottomRight)
                );
            }
            // Commits stroke and radii to the button background; with a null border object nothing
            // is committed here.
            builder.intoBackground();
        }


    }

    /**
     * 配置 背景色 渐变色
     *
     * @param nudgesConfig
     */

    private void initToolTipsBackGround(NudgesConfig nudgesConfig) {
        // With no background object the button keeps whatever the border step produced.
        NudgesConfigBackGround nudgesConfigBackGround = nudgesConfig.getNudgesConfigBackGround();
        if (nudgesConfigBackGround != null) {
            //背景透明度
            float initBackgroundAlpha = 1;
            try {
                // Opacity is a percentage scaled to 0 to 1, e.g. 80 gives 0.8; a missing or bad
                // value keeps full opacity 1.
                initBackgroundAlpha = Float.parseFloat(nudgesConfigBackGround.getOpacity()) / 100f;
            } catch (Exception e) {
            }
            // Black stays the base color unless the background is enabled and its color parses.
            int initBackgroundColor = Color.BLACK;
            if ("true".equals(nudgesConfigBackGround.getEnabled())) {
                //纯色 或 渐变色 回显点击底色
                //渐变色 （渐变色谈起框也需要设置默认背景色，防止渐变色 背景图片请求失败后无背景色）
                if ("true".equals(nudgesConfigBackGround.getEnabled())) {
                    try {
                        initBackgroundColor = Color.parseColor(nudgesConfigBackGround.getBackgroundColor());
                    } catch (Exception e) {
                    }
                }
            }

            // An empty type means solid color (1); types other than 1 and 2 apply no fill at all.
            String backgroundType = "1";
            if (!StringUtils.isEmpty(nudgesConfigBackGround.getType())) {
                backgroundType = nudgesConfigBackGround.getType();
            }

            if ("1".equals(backgroundType)) {
                //纯色
                ShapeDrawableBuilder builder = tag.getShapeDrawableBuilder();
                // The opacity is folded into the color's alpha, e.g. opacity 50 on red gives
                // half-transparent red.
                builder.setSolidColor(ColorUtils.setAlphaComponent(initBackgroundColor, initBackgroundAlpha));
                builder.intoBackground();
            } else if ("2".equals(backgroundType)){
                //渐变色
                int initBackgroundGradientStartColor = initBackgroundColor, initBackgroundGradientEndColor = initBackgroundColor;
                // Both parses share one try: if the start parses and the end does not, the end
                // stays at the base color; if the start fails, neither changes.
                try {
                    initBackgroundGradientStartColor = Color.parseColor(nudgesConfigBackGround.getGradientStartColor());
                    initBackgroundGradientEndColor = Color.parseColor(nudgesConfigBackGround.getGradientEndColor());
                } catch (Exception e) {
                }

                // Gradient type 1 is linear, 2 radial and 3 sweep; a missing or non-numeric value
                // gives linear, and any other number leaves only the solid fill.
                int gradientType = 1;
                try {
                    gradientType = Integer.parseInt(nudgesConfigBackGround.getGradientType());
                } catch (Exception e) {
                }


                ShapeDrawableBuilder builder = tag.getShapeDrawableBuilder();
                //渐变色 设置 背景透明度
                builder.setSolidColor(ColorUtils.setAlphaComponent(initBackgroundColor, initBackgroundAlpha));
                // Draws the alpha-adjusted base fill first, so the tag has a background before the
                // gradient is committed.
                builder.intoBackground();
                //渐变色
                if (gradientType == 1) {
                    //线性渐变
                    builder.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    // Measured height is read at config time and is 0 if the button has not been
                    // laid out yet.
                    builder.setGradientRadius(tag.getMeasuredHeight());
                    builder.setSolidGradientColors(initBackgroundGradientStartColor, initBackgroundGradientEndColor);

                }
                if (gradientType == 2) {
                    //辐射渐变
                    builder.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    builder.setGradientRadius(tag.getMeasuredHeight() / 2);
                    builder.setSolidGradientColors(initBackgroundGradientStartColor, initBackgroundGradientEndColor);
                    // The posted task runs after the button is laid out and recomputes the radius
                    // from the real height, e.g. a 60 px tall tag gets radius 30, then redraws.
                    tag.post(new Runnable() {
                        @Override
                        public void run() {
                            builder.setGradientRadius(tag.getMeasuredHeight() / 2);
                            builder.intoBackground();
                        }
                    });
                }

                if (gradientType == 3) {
                    //扫描线性渐变
                    builder.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    builder.setSolidGradientColors(initBackgroundGradientStartColor, initBackgroundGradientEndColor);
                }
                // Commits whichever gradient was configured.
                builder.intoBackground();
            }

        }
    }


    public void setBackGroundImage(String backGroundImg) {
        // Loads the model string into a drawable asynchronously, with the request tied to this
        // view's lifecycle.
        Glide.with(this).asDrawable().load(backGroundImg).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Clearing the button background lets the image on the outer layout show through
                // behind the text.
                tag.setBackground(null);
                ToolTipsTag.this.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure the shape background from the config stays in place.
                super.onLoadFailed(errorDrawable);

            }
        });
    }
}
