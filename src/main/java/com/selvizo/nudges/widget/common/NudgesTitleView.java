/*
 * Builds a nudge's title row from a layout holding a title TextView, a spacer view and a dismiss
 * button, then styles that row from a NudgesConfig. applyNudgesConfigTitle is the entry point. It
 * decides whether the row and the close button appear and hands the text styling to initTitle.
 * After that it sizes the spacer from the close icon's size. initTitle sets the spacer's
 * visibility first, and only afterwards does applyNudgesConfigTitle give it a size or hide it. The
 * title part of the last config applied is kept for getNudgesConfigTitle.
 */
package com.selvizo.nudges.widget.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.nudges.R;
import com.selvizo.nudges.repository.entity.resp.NudgesConfig;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigDismissButton;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigImage;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigTitle;
import com.selvizo.nudges.util.DxpNudgesTypefaceUtil;
import com.selvizo.nudges.widget.listener.OnButtonClickListener;

/**
 * nudges 标题
 */
public class NudgesTitleView extends LinearLayout {

    /**
     * Holds the value returned by inflate. Because this view is passed as the parent, that value
     * is this view itself.
     */
    private View mView;
    // 关闭按钮
    private NudgesDismissButton dismissButton;
    // 标题
    private TextView tvTitle;

    /**
     * Spacer that is sized to the close icon in applyNudgesConfigTitle. It is set INVISIBLE, so it
     * still takes room, only when the title is not left-aligned; otherwise it is GONE.
     */
    private View viewTitleBackSpace;
    // nudges 标题配置
    private NudgesConfigTitle nudgesConfigTitle;

    public NudgesTitleView(Context context) {
        super(context);
        initView(context);
    }

    public NudgesTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NudgesTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor runs this. The three lookups depend on the ids in view_nudges_title, and
     * later methods use the fields without null checks.
     */
    private void initView(Context context) {
        mView = inflate(context, R.layout.view_nudges_title, this);
        dismissButton = mView.findViewById(R.id.btn_dismiss);
        viewTitleBackSpace = mView.findViewById(R.id.view_space);
        tvTitle = mView.findViewById(R.id.tv_nudges_title);

    }

    public NudgesConfigTitle getNudgesConfigTitle() {
        return nudgesConfigTitle;
    }

    /**
     * description: config Title 初始化
     */
    public void applyNudgesConfigTitle(NudgesConfig nudgesConfig, OnButtonClickListener listener) {
        // The local dismissButton shadows the field of the same name, so the view itself is
        // reached below through this.dismissButton.
        NudgesConfigTitle nudgesConfigTitle = nudgesConfig.getNudgesConfigTitle();
        NudgesConfigImage nudgesConfigImage = nudgesConfig.getNudgesConfigImage();
        NudgesConfigDismissButton dismissButton = nudgesConfig.getNudgesConfigDismissButton();
        // 是否有配置标题
        boolean hasTitle = nudgesConfigTitle != null && !StringUtils.isEmpty(nudgesConfigTitle.getContent());
        // nudges 是否有位置上的图片
        boolean hasTopImage = nudgesConfigImage != null && !StringUtils.isEmpty(nudgesConfigImage.getImageUrl()) && "top".equals(nudgesConfigImage.getPosition());
        // 是否可以展示关闭按钮
        boolean isCanShowDismiss = !StringUtils.isEmpty(nudgesConfig.getDismiss()) && nudgesConfig.getDismiss().contains("A") && dismissButton != null && dismissButton.getIconStyle() != null;
        // 是否可以展示关闭按钮标题
        boolean isTitleDismissCanShow = hasTitle && !hasTopImage;

        // The title is stored before the null check, so getNudgesConfigTitle returns null after a
        // config that has no title.
        this.nudgesConfigTitle = nudgesConfigTitle;

        // A missing title section hides the whole row. In that case the dismiss button and spacer
        // are left untouched.
        if (nudgesConfigTitle == null) {
            setVisibility(GONE);
            return;
        }

        initTitle(nudgesConfigTitle, isCanShowDismiss, isTitleDismissCanShow);

        // The close button sits in the title row only when the dismiss string contains "A", a
        // dismiss config with an icon style exists, the title has content and there is no image at
        // position "top". For example, dismiss "A" combined with a top image sends control to the
        // else branch.
        if (isTitleDismissCanShow && isCanShowDismiss) {

            // Only a type of exactly "1" widens the spacer, adding 8dp.
            boolean isDismissTypeOne = "1".equals(dismissButton.getType());

            // The spacer is the icon size minus 4dp. For an icon size "20" it becomes 16dp, or
            // 24dp when the type is "1".
            float viewSpaceSize = ParseNumberUtils.parseFloat(dismissButton.getIconStyle().getIconSize(), 14) - 4;
            if (isDismissTypeOne) {
                viewSpaceSize += 8;
            }
            // Both width and height get the same value, so the spacer is square. This relies on
            // the inflated spacer already having layout params.
            ViewGroup.LayoutParams layoutParams = viewTitleBackSpace.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(viewSpaceSize);
            layoutParams.height = SizeUtils.dp2px(viewSpaceSize);
            viewTitleBackSpace.setLayoutParams(layoutParams);
            // 加载关闭按钮
            this.dismissButton.applyNudgesConfigDismissButton(nudgesConfig, true, listener);
        } else {
            // Both views are hidden here. That overrides any spacer visibility that initTitle set
            // for this config.
            this.dismissButton.setVisibility(View.GONE);
            this.viewTitleBackSpace.setVisibility(View.GONE);
        }

        // Asks for a new layout pass so that the changed spacer size and visibilities take effect.
        requestLayout();
    }


    /**
     * Returns a new oval filled with the given color. The radius is given in dp and converted to
     * pixels for setCornerRadius.
     */
    public GradientDrawable getOvalShapeDrawable(int color, float radius) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(SizeUtils.dp2px(radius));
        gd.setShape(GradientDrawable.OVAL);
        gd.setColor(color);

        return gd;

    }


    /**
     * Requires a non-null title config. Empty content hides the row and skips all styling, so
     * earlier text and style stay on the TextView.
     */
    private void initTitle(NudgesConfigTitle nudgesConfigTitle, boolean isCanShowDismiss, boolean isTitleDismissCanShow) {

        if (StringUtils.isEmpty(nudgesConfigTitle.getContent())) {
            setVisibility(GONE);
            return;
        }
        // Content is non-empty at this point. The row is made visible again because an earlier
        // config may have hidden it.
        setVisibility(VISIBLE);

        // 关闭按钮部分
        if (isCanShowDismiss && isTitleDismissCanShow) {
            // An empty or "left" alignment removes the spacer entirely. Any other value keeps its
            // space while leaving it invisible.
            if (StringUtils.isEmpty(nudgesConfigTitle.getTextAlign()) || "left".equals(nudgesConfigTitle.getTextAlign())) {
                viewTitleBackSpace.setVisibility(GONE);
                LogUtils.d("viewTitleBackSpace 文本靠左");
            } else {
                LogUtils.d("viewTitleBackSpace 非靠左");
                viewTitleBackSpace.setVisibility(INVISIBLE);
            }
        } else {
            viewTitleBackSpace.setVisibility(View.GONE);
        }


        tvTitle.setText("" + nudgesConfigTitle.getContent());

        // 对齐方式
        if (StringUtils.isEmpty(nudgesConfigTitle.getTextAlign()) || "left".equals(nudgesConfigTitle.getTextAlign())) {
            tvTitle.setGravity(Gravity.LEFT);
        }

        // Values other than empty, "left", "middle" and "right" leave the gravity unchanged. A
        // view that is reused therefore keeps the gravity from its previous config.
        if ("middle".equals(nudgesConfigTitle.getTextAlign())) {
            tvTitle.setGravity(Gravity.CENTER);
        }

        if ("right".equals(nudgesConfigTitle.getTextAlign())) {
            tvTitle.setGravity(Gravity.RIGHT);
        }

        // 字号
        float textSize = 14;
        // setTextSize(float) treats the number as sp. A null or non-numeric font size throws, is
        // caught, and keeps 14sp.
        try {
            textSize = Float.parseFloat(nudgesConfigTitle.getFontSize());
        } catch (Exception ignored) {
        }

        tvTitle.setTextSize(textSize);
        // 颜色
        int color = Color.WHITE;

        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". A null or invalid value
        // throws and leaves the title white.
        try {
            color = Color.parseColor(nudgesConfigTitle.getColor());
        } catch (Exception ignored) {
        }

        tvTitle.setTextColor(color);

        // Only the exact string "Y" turns bold, italic or underline on; "y" or "true" do not.
        boolean isBold = "Y".equals(nudgesConfigTitle.getIsBold());
        boolean isItalic = "Y".equals(nudgesConfigTitle.getIsItalic());

        if ("Y".equals(nudgesConfigTitle.getHasDecoration())) {
            // setFlags replaces every paint flag with the underline flag alone, which is why
            // anti-aliasing is switched back on right after. Without "Y", an underline set by an
            // earlier config stays.
            tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvTitle.getPaint().setAntiAlias(true);
        }


        // An exception from the typeface helper is swallowed, so a bad font family cannot stop the
        // rest of the title setup.
        try {
            if (StringUtils.isEmpty(nudgesConfigTitle.getFontFamily())) {
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvTitle, isBold, isItalic);
            } else {
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(tvTitle, isBold, isItalic, nudgesConfigTitle.getFontFamily());
            }
        } catch (Exception ignored) {
        }
    }


}
