/*
 * A floating button whose label, icon and background are driven by the first entry of a nudge
 * config's button list. The constructors inflate view_float_action and look up the background
 * shape, icon and label. initViewByNudgesConfig then styles those views and installs the click
 * handler. All styling, the click handler, the fill type and the icon loading happen only when
 * that first button has non-empty text content. A click passes the button's action to
 * onButtonClickListener when both are present, and it is always reported to
 * SensorsDataAutoTrackHelper.
 */
package com.selvizo.nudges.widget.floataction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.shape.view.ShapeView;
import com.selvizo.nudges.R;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigButtons;
import com.selvizo.nudges.util.DxpNudgesTypefaceUtil;
import com.selvizo.nudges.widget.listener.OnButtonClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 悬浮按钮
 */
public class NudgesFloatAction extends RelativeLayout {
    // 背景
    private ShapeView svBackground;

    private ImageView ivIcon;

    private TextView tvLabel;

    private NudgesConfig nudgesConfig;
    /**
     * Set by the owner and read at click time rather than when the click listener is installed.
     * Setting it after initViewByNudgesConfig, as IWNudgesFloatActionUtil.show does, therefore
     * still works.
     */
    private OnButtonClickListener onButtonClickListener;

    private RelativeLayout rlFloat;

    public OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    private View mView;

    /**
     * Each constructor chains to the three-argument one, so initView runs exactly once per
     * instance.
     */
    public NudgesFloatAction(Context context) {
        this(context, null);

    }

    public NudgesFloatAction(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NudgesFloatAction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        mView = inflate(context, R.layout.view_float_action, this);

        svBackground = mView.findViewById(R.id.sv_background);

        rlFloat = mView.findViewById(R.id.rl_float);

        ivIcon = mView.findViewById(R.id.iv_icon);

        tvLabel = mView.findViewById(R.id.tv_label);

        // The whole container takes touches even before a click listener exists. Later,
        // setOnClickListener makes the entire area the click target.
        setClickable(true);
    }



    /**
     * Requires a config whose button section and button list are non-null. An empty list throws
     * from get(0); a null first entry returns before anything is styled.
     */
    public void initViewByNudgesConfig(final NudgesConfig nudgesConfig) {
        this.nudgesConfig = nudgesConfig;
        // nudges 按钮配置
        NudgesConfigButtons nudgesConfigButtons = nudgesConfig.getNudgesConfigButtons();
        // Only the first button is used, and any further entries are ignored.
        NudgesConfigButtons.ButtonList buttonInfo = nudgesConfigButtons.getButtonList().get(0);

        // A null entry leaves the inflated defaults in place and installs no click handler.
        if (buttonInfo == null) {
            return;
        }

        // 按钮文字信息
        if (buttonInfo.getText() != null && !StringUtils.isEmpty(buttonInfo.getText().getContent())) {
            tvLabel.setText(buttonInfo.getText().getContent());

            // Both dimensions are switched to wrap content, so the label fits its text instead of
            // any fixed size from the layout.
            ViewGroup.LayoutParams layoutParams = tvLabel.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tvLabel.setLayoutParams(layoutParams);

            // 对齐方式
            if ("left".equals(buttonInfo.getText().getTextAlign())) {
                // Only exactly "left", "middle" or "right" change the gravity. Any other value
                // keeps the layout's own gravity.
                tvLabel.setGravity(Gravity.LEFT);
            }
            // 对齐方式
            if ("middle".equals(buttonInfo.getText().getTextAlign())) {
                tvLabel.setGravity(Gravity.CENTER);
            }
            // 对齐方式
            if ("right".equals(buttonInfo.getText().getTextAlign())) {
                tvLabel.setGravity(Gravity.RIGHT);
            }

            // 字号
            float textSize = 14;
            // The size is in sp. A null or non-numeric font size falls back to 14sp.
            try {
                textSize = Float.parseFloat(buttonInfo.getText().getFontSize());
            } catch (Exception ignored) {
            }

            tvLabel.setTextSize(textSize);
            // 颜色
            int color = Color.BLACK;

            // The label defaults to black when the color is missing or invalid, whereas the title
            // view defaults to white.
            try {
                color = Color.parseColor(buttonInfo.getText().getColor());
            } catch (Exception ignored) {
            }

            tvLabel.setTextColor(color);

            boolean isBold = "Y".equals(buttonInfo.getText().getIsBold());
            boolean isItalic = "Y".equals(buttonInfo.getText().getIsItalic());

            if ("Y".equals(buttonInfo.getText().getHasDecoration())) {
                // setFlags replaces every paint flag with the underline flag, so anti-aliasing is
                // turned back on afterward.
                tvLabel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tvLabel.getPaint().setAntiAlias(true);
            }

            try {
                if (StringUtils.isEmpty(buttonInfo.getText().getFontFamily())) {
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvLabel, isBold, isItalic);
                } else {
                    DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvLabel, isBold, isItalic, buttonInfo.getText().getFontFamily());
                }
            } catch (Exception ignored) {
            }

            // The handler captures buttonInfo and the config. It looks up onButtonClickListener
            // only when tapped.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener nothing is forwarded, but the analytics call below still
                    // runs.
                    if (onButtonClickListener != null) {

                        NudgesConfigButtons.ButtonList.Action action = buttonInfo.getAction();
                        String buttonTitle = null;

                        if (buttonInfo.getText() != null && !StringUtils.isEmpty(buttonInfo.getText().getContent())) {
                            buttonTitle = buttonInfo.getText().getContent();
                        }

                        // A button without an action is not forwarded. buttonTitle is the text
                        // content, which is always non-empty inside this block.
                        if (action != null) {
                            onButtonClickListener.onButtonClick(action.getType(), action.getUrl(),
                                    action.getUrlJumpType(), nudgesConfig, action.getInvokeAction()
                                    , buttonTitle);
                        }
                    }

                    // Runs for every click, whether or not a listener or action exists.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // A missing style keeps the inflated visibility, background and icon.
            NudgesConfigButtons.ButtonList.ButtonStyle buttonStyle = buttonInfo.getButtonStyle();

            if (buttonStyle != null) {
                // 是否有icon

                String fillType = "3";

                // An empty fill type counts as "3". Then "3" shows only text, "5" shows text and
                // icon, and "4" shows only the icon. Any other value, such as "7", falls back to
                // text only.
                if (!StringUtils.isEmpty(buttonStyle.getFillType())) {
                    fillType = buttonStyle.getFillType();
                }

                // 仅文字
                if ("3".equals(fillType)) {
                    tvLabel.setVisibility(VISIBLE);
                    ivIcon.setVisibility(GONE);
                } else if ("5".equals(fillType)) {
                    // 文字 + 图标
                    tvLabel.setVisibility(VISIBLE);
                    ivIcon.setVisibility(VISIBLE);
                } else if ("4".equals(fillType)) {
                    // 仅图标
                    tvLabel.setVisibility(GONE);
                    ivIcon.setVisibility(VISIBLE);
                } else {
                    // 默认仅文字
                    tvLabel.setVisibility(VISIBLE);
                    ivIcon.setVisibility(GONE);
                }

                // The background is white unless the fill color parses. Null or invalid strings
                // throw and are ignored.
                int backgroundColor = Color.WHITE;

                // 背景颜色
                try {
                    backgroundColor = Color.parseColor(buttonStyle.getFillColor());
                } catch (Exception ignored) {
                }

                // The solid color is applied through the ShapeView's drawable builder, and
                // intoBackground sets the result as that view's background.
                svBackground.getShapeDrawableBuilder().setSolidColor(backgroundColor).intoBackground();

                // The icon is fetched asynchronously even when the fill type hides the icon view.
                // Glide.with(ivIcon) ties the request to that view's lifecycle.
                if (!StringUtils.isEmpty(buttonStyle.getIcon())) {
                    Glide.with(ivIcon)
                            .asBitmap()
                            .load(buttonStyle.getIcon())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // Glide delivers the decoded bitmap on the main thread, so it
                                    // is set straight onto the ImageView.
                                    ivIcon.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    // A failed load only runs the base handling, so the icon keeps
                                    // whatever the layout gave it.
                                    super.onLoadFailed(errorDrawable);

                                }
                            });
                }
            }

        }
    }

}
