/*
 * Single action button for a nudge, built on a ShapeButton inflated from a layout. Applying
 * buttons stores the config and passes the layout type on to initButton. initButton renders only
 * the first entry of the button list: its text, width mode, alignment, font, click action, and a
 * rounded background with an optional border. The click handler reads the listener field and the
 * stored config when the button is pressed, so the listener can be set before or after applying.
 * Malformed style values fall back to fixed defaults rather than throwing.
 */
package com.selvizo.nudges.widget.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.view.ShapeButton;
import com.selvizo.nudges.R;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigButtons;
import com.selvizo.nudges.util.DxpNudgesTypefaceUtil;
import com.selvizo.nudges.widget.listener.OnButtonClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NudgesShapeButtonLayout extends LinearLayout {

    private View mView;
    /**
     * The click handler reads nudgesConfig at press time, so it always reflects the most recent
     * applyNudgesButtons call.
     */
    private NudgesConfig nudgesConfig;
    private NudgesConfigButtons nudgesConfigButtons;

    private ShapeButton button;
    private OnButtonClickListener onButtonClickListener;

    public OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public NudgesShapeButtonLayout(Context context) {
        this(context, null);
    }

    public NudgesShapeButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NudgesShapeButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mView = View.inflate(context, R.layout.view_nudges_buttons, this);
        button = mView.findViewById(R.id.sp_button);
        // A clickable container consumes touches that land inside this layout but outside the
        // button, instead of passing them to views behind it.
        this.setClickable(true);
    }


    public void applyNudgesButtons(
            final NudgesConfig nudgesConfig,
            NudgesConfigButtons nudgesConfigButtons) {
        this.nudgesConfig = nudgesConfig;
        this.nudgesConfigButtons = nudgesConfigButtons;
        //设置按钮默认样式和按钮作用等！
        if (nudgesConfigButtons != null) {
            // A missing layout passes a null type, which initButton then treats as "11".
            if (nudgesConfigButtons.getLayout() != null) {
                initButton(nudgesConfigButtons, nudgesConfigButtons.getLayout().getType());
            } else {
                initButton(nudgesConfigButtons, null);
            }
        } else {
            setVisibility(GONE);
        }

    }

    private void initButton(NudgesConfigButtons nudgesConfigButtons, String buttonType) {
        // Only index 0 of the list is ever rendered; any further entries are ignored. An empty or
        // null list hides the whole layout.
        if (nudgesConfigButtons == null
                || nudgesConfigButtons.getButtonList() == null
                || nudgesConfigButtons.getButtonList().size() == 0) {
            setVisibility(GONE);
            return;
        }

        //config response buttonList data
        final NudgesConfigButtons.ButtonList buttonInfo = nudgesConfigButtons.getButtonList().get(0);

        //if the first button is null hide buttonLayout
        if (buttonInfo == null) {
            setVisibility(GONE);
            return;
        } else {
            //if buttonLayout text is null or empty hide buttonLayout
            if (buttonInfo.getText() == null || StringUtils.isEmpty(buttonInfo.getText().getContent())) {
                setVisibility(GONE);
                return;
            } else {
                //set buttonLayout text content
                button.setText(buttonInfo.getText().getContent());

                // An empty type and "11" both give a full-width button. Any other value, for
                // example "12", makes the button wrap its text.
                if (StringUtils.isEmpty(buttonType)) {
                    //layout type not configured, use default 11 (full width)
                    buttonType = "11";
                }
                if ("11".equals(buttonType)) {
                    ViewGroup.LayoutParams layoutParams=button.getLayoutParams();
                    layoutParams.height = LayoutParams.WRAP_CONTENT;
                    layoutParams.width=LayoutParams.MATCH_PARENT;
                    button.setLayoutParams(layoutParams);
                }else{
                    ViewGroup.LayoutParams layoutParams=button.getLayoutParams();
                    layoutParams.height = LayoutParams.WRAP_CONTENT;
                    layoutParams.width=LayoutParams.WRAP_CONTENT;
                    button.setLayoutParams(layoutParams);
                }

                // These set the text position inside the button. Values other than the three
                // listed keep the button's current gravity.
                if ("left".equals(buttonInfo.getText().getTextAlign())) {
                    button.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
                if ("middle".equals(buttonInfo.getText().getTextAlign())) {
                    button.setGravity(Gravity.CENTER);
                }
                if ("right".equals(buttonInfo.getText().getTextAlign())) {
                    button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                }

                // The layout align positions the button within its parent; the cast assumes that
                // parent is a LinearLayout. When the button is full width, this gravity has no
                // visible effect.
                if (nudgesConfigButtons.getLayout() != null && !StringUtils.isEmpty(nudgesConfigButtons.getLayout().getAlign())) {
                  String align=  nudgesConfigButtons.getLayout().getAlign();
                    LinearLayout.LayoutParams layoutParams= (LayoutParams) button.getLayoutParams();
                    if (align.equals("right")) {
                        layoutParams.gravity = Gravity.END;
                    }
                    if (align.equals("middle")) {
                        layoutParams.gravity = Gravity.CENTER;
                    }
                    if (align.equals("left")) {
                        layoutParams.gravity = Gravity.START;
                    }
                    button.setLayoutParams(layoutParams);
                }

                // The defaults are 14sp text and black text. Either one applies when its field is
                // null or cannot be parsed.
                float fontSize = 14;
                try {
                    fontSize = Float.parseFloat(buttonInfo.getText().getFontSize());
                } catch (Exception ignored) {
                }
                button.setTextSize(fontSize);
                int textColor = Color.BLACK;
                try {
                    textColor = Color.parseColor(buttonInfo.getText().getColor());
                } catch (Exception ignored) {
                }
                button.setTextColor(textColor);

                boolean isBold = "Y".equals(buttonInfo.getText().getIsBold());
                boolean isItalic = "Y".equals(buttonInfo.getText().getIsItalic());

                if ("Y".equals(buttonInfo.getText().getHasDecoration())) {
                    // setFlags replaces every paint flag with underline, so anti-aliasing is
                    // switched back on right after.
                    button.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    button.getPaint().setAntiAlias(true);
                }

                try {
                    if (StringUtils.isEmpty(buttonInfo.getText().getFontFamily())) {
                        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(button, isBold, isItalic);
                    } else {
                        DxpNudgesTypefaceUtil.getInstance().setTextTypeface(button, isBold, isItalic,
                                buttonInfo.getText().getFontFamily());
                    }
                } catch (Exception ignore) {
                }
            }
        }

        // The listener is only attached when the first button has text, because the earlier
        // returns skip this step. A press with no action sends nothing to the listener, but
        // analytics still records the click. The text passed on is the button's current label.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onButtonClickListener != null) {
                    NudgesConfigButtons.ButtonList.Action action = buttonInfo.getAction();
                    if (action != null) {
                        onButtonClickListener.onButtonClick(action.getType(),
                                action.getUrl(),
                                action.getUrlJumpType(),
                                nudgesConfig,
                                action.getInvokeAction(),
                                button.getText().toString());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Without a button style, the background and padding from the inflated layout are left as
        // they are.
        NudgesConfigButtons.ButtonList.ButtonStyle buttonStyle = buttonInfo.getButtonStyle();
        if (buttonStyle != null) {
            // The fill type defaults to "1". The fill and border both default to white, and the
            // border width defaults to 0, whenever their fields cannot be parsed.
            String fillType = "1";
            if (!StringUtils.isEmpty(buttonStyle.getFillType())) {
                fillType = buttonStyle.getFillType();
            }

            int fillColor = Color.WHITE;
            try {
                fillColor = Color.parseColor(buttonStyle.getFillColor());
            } catch (Exception ignored) {
            }

            int borderColor = Color.WHITE;
            try {
                borderColor = Color.parseColor(buttonStyle.getBorderColor());
            } catch (Exception ignored) {
            }

            float borderWidth = 0;
            try {
                borderWidth = Float.parseFloat(buttonStyle.getBorderWidth());
            } catch (Exception ignored) {
            }

            // The width is converted from dp to pixels here and cast to int when applied, so any
            // fractional pixel is dropped.
            float borderWidthParse = SizeUtils.dp2px(borderWidth);
            float radiusTopLeft = 0;
            float radiusTopRight = 0;
            float radiusBottomLeft = 0;
            float radiusBottomRight = 0;

            float radius = 0;
            try {
                radius = Float.parseFloat(buttonStyle.getAll());
            } catch (Exception ignored) {
            }

            String radiusConfigType = buttonStyle.getRadiusConfigType();
            if (StringUtils.isEmpty(radiusConfigType)) {
                radiusConfigType = "1";
            }
            // One uniform radius is used when the config type is "1", or whenever the "all" value
            // is positive. For example, type "2" with all "6" still gives 6dp on every corner.
            // Type "2" with all "0" reads the four corner fields instead, and each unparsable
            // corner stays 0.
            if ("1".equals(radiusConfigType) || radius > 0) {
                radiusTopLeft = radius;
                radiusTopRight = radiusTopLeft;
                radiusBottomLeft = radiusTopRight;
                radiusBottomRight = radiusBottomLeft;

            } else {
                try {
                    radiusTopLeft = Float.parseFloat(buttonStyle.getTopLeft());
                } catch (Exception ignored) {
                }

                try {
                    radiusTopRight = Float.parseFloat(buttonStyle.getTopRight());
                } catch (Exception ignored) {
                }

                try {
                    radiusBottomLeft = Float.parseFloat(buttonStyle.getBottomLeft());
                } catch (Exception ignored) {
                }

                try {
                    radiusBottomRight = Float.parseFloat(buttonStyle.getBottomRight());
                } catch (Exception ignored) {
                }
            }

            // Whichever way they were chosen, all four corners are converted from dp to pixels
            // here.
            radiusTopLeft = SizeUtils.dp2px(radiusTopLeft);
            radiusTopRight = SizeUtils.dp2px(radiusTopRight);
            radiusBottomLeft = SizeUtils.dp2px(radiusBottomLeft);
            radiusBottomRight = SizeUtils.dp2px(radiusBottomRight);

            // Fill type "1" draws a dashed border, with 3dp dashes separated by 3dp gaps, when the
            // border style is "2".
            if ("1".equals(fillType)) {
                ShapeDrawableBuilder builder = button.getShapeDrawableBuilder();
                builder.setRadius(radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight)
                        .setSolidColor(fillColor)
                        .setStrokeColor(borderColor)
                        .setStrokeWidth((int) borderWidthParse);
                if ("2".equals(buttonStyle.getBorderStyle())) {
                    builder.setDashGap(SizeUtils.dp2px(3));
                    builder.setDashWidth(SizeUtils.dp2px(3));
                }
                builder.intoBackground();
            }

            // Fill type "2" applies the same background but never dashes. Any other fill type,
            // such as "3", sets no new background.
            if ("2".equals(fillType)) {
                button.getShapeDrawableBuilder()
                        .setRadius(radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight)
                        .setSolidColor(fillColor)
                        .setStrokeColor(borderColor)
                        .setStrokeWidth((int) borderWidthParse)
                        .intoBackground();
            }

            // Fill type "3" removes all padding so the text sits flush. Every other fill type gets
            // 8dp horizontal and 4.5dp vertical padding.
            if ("3".equals(fillType)) {
                button.setPadding(0, 0, 0, 0);
            } else {
                button.setPadding(
                        SizeUtils.dp2px(8),
                        SizeUtils.dp2px(4.5f),
                        SizeUtils.dp2px(8),
                        SizeUtils.dp2px(4.5f));
            }
        }
    }
}
