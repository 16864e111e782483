/*
 * Close button for a nudge, inflated from a layout holding a frame that wraps a close icon.
 * Applying a config decides visibility from the dismiss string and the button info. It then sizes
 * the frame and icon from the icon size, tints the icon, and for the filled type draws an oval
 * background. A click sends the configured action to the listener, or a close action of "1" with
 * no URL when none is set, and then reports the click to analytics.
 */
package com.selvizo.nudges.widget.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.nudges.R;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigDismissButton;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigImage;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigTitle;
import com.selvizo.nudges.widget.listener.OnButtonClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NudgesDismissButton extends LinearLayout {

    private View mView;
    private FrameLayout flDismissButton;
    private ImageView ivDismiss;

    public NudgesDismissButton(Context context) {
        super(context);
        initView(context);
    }

    public NudgesDismissButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NudgesDismissButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as the root attaches the layout's content to this LinearLayout.
        // The two lookups that follow search those attached children.
        mView = View.inflate(context, R.layout.view_nudges_dismiss_button, this);
        flDismissButton = mView.findViewById(R.id.fl_dismiss);
        ivDismiss = mView.findViewById(R.id.iv_close);
    }

    public void applyNudgesConfigDismissButton(
            NudgesConfig nudgesConfig,
            OnButtonClickListener onButtonClickListener) {
        // This form treats the button as not being inside the title row, so the margin adjustment
        // below is skipped.
        applyNudgesConfigDismissButton(nudgesConfig, false, onButtonClickListener);
    }

    public void applyNudgesConfigDismissButton(
            NudgesConfig nudgesConfig,
            boolean isTitleViewDismiss,
            OnButtonClickListener onButtonClickListener) {
        // nudgesConfig must be non-null. The title, the image and the dismiss-button info may each
        // be null.
        NudgesConfigTitle nudgesConfigTitle = nudgesConfig.getNudgesConfigTitle();
        NudgesConfigImage nudgesConfigImage = nudgesConfig.getNudgesConfigImage();
        final NudgesConfigDismissButton buttonInfo = nudgesConfig.getNudgesConfigDismissButton();

        boolean hasTitle = nudgesConfigTitle != null &&
                !StringUtils.isEmpty(nudgesConfigTitle.getContent());

        // True only when the image URL is non-empty and the position is exactly "top".
        boolean hasTopImage = nudgesConfigImage != null &&
                !StringUtils.isEmpty(nudgesConfigImage.getImageUrl())
                && "top".equals(nudgesConfigImage.getPosition());


        // The button shows only when the dismiss string contains "A" and both the button info and
        // its icon style exist. For example, "AB" with an icon style shows it, while "B" hides it.
        if (StringUtils.isEmpty(nudgesConfig.getDismiss())
                || !nudgesConfig.getDismiss().contains("A")
                || buttonInfo == null || buttonInfo.getIconStyle() == null) {
            setVisibility(GONE);
        } else {

            // The cast requires the frame's parent in the inflated layout to be a RelativeLayout.
            // Next to a right-aligned title the frame gets an 8dp start margin; otherwise the
            // margin is reset to 0.
            if (hasTitle && !hasTopImage && isTitleViewDismiss) {
                RelativeLayout.LayoutParams layoutParams
                        = (RelativeLayout.LayoutParams) flDismissButton.getLayoutParams();
                if ("right".equals(nudgesConfigTitle.getTextAlign())) {
                    layoutParams.setMarginStart(SizeUtils.dp2px(8));
                } else {
                    layoutParams.setMarginStart(SizeUtils.dp2px(0));
                }
                flDismissButton.setLayoutParams(layoutParams);
            }

            boolean isFilledType = "1".equals(buttonInfo.getType());
            float iconSize = ParseNumberUtils.parseFloat(buttonInfo.getIconStyle().getIconSize(), 14);
            float flDismissWidth = iconSize;
            // The filled type adds 10dp so the oval extends 5dp beyond the icon on each side. For
            // example, an icon size of 14 gives a 24dp square frame around a 14dp icon.
            if (isFilledType) {
                flDismissWidth = iconSize + 10;
            }

            LogUtils.d("flDismissWidth flDismissWidth= " + flDismissWidth);
            LogUtils.d("flDismissWidth iconSize= " + iconSize);

            ViewGroup.LayoutParams params = flDismissButton.getLayoutParams();
            // The frame is made square: width and height get the same pixel value.
            params.width = params.height = SizeUtils.dp2px(flDismissWidth);
            flDismissButton.setLayoutParams(params);


            FrameLayout.LayoutParams ivParams = (FrameLayout.LayoutParams) ivDismiss.getLayoutParams();
            ivParams.width = SizeUtils.dp2px(iconSize);
            ivParams.height = SizeUtils.dp2px(iconSize);

            // A filled icon is centred in its oval. An outline icon is pinned to the end edge and
            // centred vertically.
            if (isFilledType) {
                ivParams.gravity = Gravity.CENTER;
            } else {
                ivParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
            }
            ivDismiss.setLayoutParams(ivParams);


            this.setVisibility(VISIBLE);
            // The listener and buttonInfo are captured when the config is applied. Without a
            // listener, only the analytics call runs.
            flDismissButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonClickListener != null) {
                        NudgesConfigDismissButton.Action action = buttonInfo.getAction();
                        if (action != null) {
                            onButtonClickListener.onDismissButtonClick(action.getType(),
                                    action.getUrl(),
                                    action.getUrlJumpType(),
                                    nudgesConfig);
                        } else {
                            //默认如果掉接口没有动作时候，或者接口异常或者接口返回的数据异常，默认为关闭
                            onButtonClickListener.onDismissButtonClick("1",
                                    null,
                                    null,
                                    nudgesConfig);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Transparent is the fallback in both cases. An unparsable fill colour gives an
            // invisible oval, and an unparsable icon colour tints the icon invisible.
            int fillColor = Color.TRANSPARENT;
            try {
                fillColor = Color.parseColor(buttonInfo.getFilledColor());
            } catch (Exception ignored) {
            }

            int iconColor = Color.TRANSPARENT;
            // This check always passes here, because the visibility branch already required a
            // non-null icon style.
            if (buttonInfo.getIconStyle() != null) {
                try {
                    iconColor = Color.parseColor(buttonInfo.getIconStyle().getIconColor());
                } catch (Exception ignored) {

                }
            }
            // The close icon is loaded against the current theme and tinted before it is set on
            // the image view.
            VectorDrawableCompat drawable = VectorDrawableCompat.create(getResources(),
                    R.drawable.ic_nudges_close, getContext().getTheme());
            drawable.setTint(iconColor);
            ivDismiss.setImageDrawable(drawable);

            if ("1".equals(buttonInfo.getType())) {
                //type = 1，代表含底色类型，底色色值
                flDismissButton.setBackground(getOvalShapeDrawable(fillColor, SizeUtils.dp2px(375)));
            } else {
                // Other types clear the background, so an oval from an earlier filled config does
                // not remain on the frame.
                flDismissButton.setBackground(null);
            }

            // Asks for a fresh layout pass so the new frame size, icon size and margins take
            // effect.
            requestLayout();
        }
    }

    /**
     * Builds an oval drawable in the given colour. The radius is converted from dp to pixels
     * inside this method, so callers pass a dp value.
     */
    public GradientDrawable getOvalShapeDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(SizeUtils.dp2px(radius));
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

}
