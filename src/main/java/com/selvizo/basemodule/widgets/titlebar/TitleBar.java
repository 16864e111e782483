/*
 * Builds a navigation bar view from a TitleBarOption. Each constructor first gets an option: from
 * the caller, from the builder's defaults, or from XML attributes through initAttr. initView then
 * inflates the chosen layout and looks up the title, icons, label and side containers, and
 * initViewByOption pushes the option's values onto those views. Click handlers are attached once
 * in initView and read the listener fields at click time, so listeners may be set at any point
 * after construction. setTitleBarOption re-runs initViewByOption on the views already inflated and
 * does not inflate again.
 */
package com.selvizo.basemodule.widgets.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.R;
import com.selvizo.basemodule.widgets.MarqueeTextView;
import com.selvizo.basemodule.widgets.titlebar.builder.TitleBarOptionBuilder;
import com.selvizo.basemodule.widgets.titlebar.listener.onLeftIconClickListener;
import com.selvizo.basemodule.widgets.titlebar.listener.onRightIconClickListener;
import com.selvizo.basemodule.widgets.titlebar.listener.onRightLabelClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 导航栏
 */

public class TitleBar extends RelativeLayout {

    /**
     * Root of the inflated layout, added to this bar as a child by initView; the other view fields
     * point into it.
     */
    private View rlTopBar;

    private MarqueeTextView middleTitleTextView;

    /**
     * Option behind the current views; setTitleBarOption replaces it, and initView may overwrite
     * its layoutRes.
     */
    private TitleBarOption titleBarOption;

    private ImageView backImageView;

    private ImageView rightFirstImageView;

    private ImageView rightSecondImageView;

    private TextView rightLabel;

    private onLeftIconClickListener onLeftIconClickListener;

    private onRightIconClickListener onRightIconClickListener;

    private onRightLabelClickListener onRightLabelClickListener;

    /**
     * Containers for the left and right items; a custom left or right view from the option
     * replaces all of a container's children.
     */
    private LinearLayout leftLinearLayout;

    private LinearLayout rightLinearLayout;

    public TitleBarOption getTitleBarOption() {
        return titleBarOption;
    }

    /**
     * Applies the new option to the existing views only; the layout is not inflated again, so a
     * different layoutRes in it has no effect here.
     */
    public void setTitleBarOption(TitleBarOption titleBarOption) {
        this.titleBarOption = titleBarOption;
        initViewByOption(titleBarOption);
    }

    /**
     * Takes effect on the next click, because the handler installed by initView reads this field
     * each time it runs.
     */
    public void setOnLeftIconClickListener(com.selvizo.basemodule.widgets.titlebar.listener.onLeftIconClickListener onLeftIconClickListener) {
        this.onLeftIconClickListener = onLeftIconClickListener;
    }

    public void setOnRightIconClickListener(com.selvizo.basemodule.widgets.titlebar.listener.onRightIconClickListener onRightIconClickListener) {
        this.onRightIconClickListener = onRightIconClickListener;
    }

    public void setOnRightLabelClickListener(onRightLabelClickListener onRightLabelClickListener) {
        this.onRightLabelClickListener = onRightLabelClickListener;
    }

    /**
     * Uses the given option as it is; initView needs it non-null and may write the default layout
     * id into it.
     */
    public TitleBar(Context context, TitleBarOption titleBarOption) {
        super(context);
        this.titleBarOption = titleBarOption;
        this.initView(context);
        initViewByOption(titleBarOption);
    }

    public TitleBar(Context context) {
        super(context);
        // A new instance has no option yet, so this branch supplies the builder's default option.
        if (this.titleBarOption == null) {
            this.titleBarOption = new TitleBarOptionBuilder().build();
        }
        this.initView(context);
        initViewByOption(titleBarOption);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The XML attributes must be read first, because initView and initViewByOption both read
        // the option built there.
        this.initAttr(context, attrs);
        this.initView(context);
        initViewByOption(titleBarOption);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAttr(context, attrs);
        this.initView(context);
        initViewByOption(titleBarOption);
    }

    /**
     * Order matters: the layout must be inflated before the lookups, and each lookup must find its
     * view, since the click listeners below are attached without null checks; a custom layout
     * therefore needs every id used here.
     */
    private void initView(Context context) {
        // -1 is the unset marker from initAttr; for example, an XML bar without titleBar_view gets
        // -1 here and switches to the default white layout, and that id is also written back into
        // the shared option.
        if (titleBarOption.getLayoutRes() == -1) {
            titleBarOption.setLayoutRes(R.layout.base_moudle_white_top_bar);
        }
        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied;
        // addView then gives it RelativeLayout's default wrap-content params.
        this.rlTopBar = LayoutInflater.from(context).inflate(titleBarOption.getLayoutRes(), null);
        this.addView(this.rlTopBar);
        this.middleTitleTextView = this.rlTopBar.findViewById(R.id.tv_nav_title);
        this.backImageView = this.rlTopBar.findViewById(R.id.iv_back);
        this.rightFirstImageView = this.rlTopBar.findViewById(R.id.iv_nav_right_first);
        this.rightLabel = this.rlTopBar.findViewById(R.id.tv_nav_right);
        this.rightSecondImageView = this.rlTopBar.findViewById(R.id.iv_nav_right_second);
        this.leftLinearLayout = this.rlTopBar.findViewById(R.id.ll_nav_left);
        this.rightLinearLayout = this.rlTopBar.findViewById(R.id.ll_nav_right);
        // Each handler calls its listener if one is set, and reports the click to the Sensors
        // analytics helper in every case.
        this.backImageView.setOnClickListener(v -> {
            if (onLeftIconClickListener != null) {
                onLeftIconClickListener.onLeftIconClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Both right icons share one listener object; the method called tells the first icon from
        // the second.
        this.rightFirstImageView.setOnClickListener(v -> {
            if (onRightIconClickListener != null) {
                onRightIconClickListener.onFirstRightIconClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        this.rightSecondImageView.setOnClickListener(v -> {
            if (onRightIconClickListener != null) {
                onRightIconClickListener.onSecondRightIconClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        this.rightLabel.setOnClickListener(v -> {
            if (onRightLabelClickListener != null) {
                onRightLabelClickListener.onRightLabelClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Builds the same parts in code rather than from a layout: a bold, single-line, centered
     * title, left and right horizontal containers pinned to the sides, three hidden 24dp icons and
     * a hidden right label.
     */
    private void initDefaultView(Context context) {
        this.middleTitleTextView = new MarqueeTextView(context);
        this.middleTitleTextView.setTextSize(18);
        RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // dp2px converts density-independent units to pixels; on a 3x screen 40dp becomes 120px on
        // each side, keeping the centered title clear of the side items.
        centerParams.leftMargin = ConvertUtils.dp2px(40);
        centerParams.rightMargin = ConvertUtils.dp2px(40);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.middleTitleTextView.setLayoutParams(centerParams);
        this.middleTitleTextView.setTextColor(Color.BLACK);
        // -1 makes the marquee repeat without end; the single line, marquee ellipsize and
        // focusability set below are what let the text scroll.
        this.middleTitleTextView.setMarqueeRepeatLimit(-1);
        this.middleTitleTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.middleTitleTextView.setSingleLine();
        this.middleTitleTextView.setFocusable(true);
        this.middleTitleTextView.setFocusableInTouchMode(true);
        this.middleTitleTextView.setGravity(Gravity.CENTER);
        this.middleTitleTextView.setTypeface(null, Typeface.BOLD);
        //添加至TitleBar布局中
        this.addView(this.middleTitleTextView);

        this.leftLinearLayout = new LinearLayout(context);
        this.leftLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftParams.leftMargin = ConvertUtils.dp2px(16);
        this.leftLinearLayout.setLayoutParams(leftParams);
        this.addView(this.leftLinearLayout);

        this.rightLinearLayout = new LinearLayout(context);
        this.rightLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rightParams.rightMargin = ConvertUtils.dp2px(16);
        this.rightLinearLayout.setLayoutParams(rightParams);
        this.addView(this.rightLinearLayout);

        // The icons start hidden; initViewByOption shows one only when the option gives it an
        // image id.
        this.backImageView = new ImageView(context);
        this.backImageView.setAdjustViewBounds(true);
        this.backImageView.setVisibility(GONE);
        LinearLayout.LayoutParams backParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(24), LayoutParams.WRAP_CONTENT);
        backParams.gravity = Gravity.CENTER;
        this.backImageView.setPadding(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0);
        this.backImageView.setLayoutParams(backParams);
        this.leftLinearLayout.addView(this.backImageView);

        this.rightFirstImageView = new ImageView(context);
        this.rightFirstImageView.setAdjustViewBounds(true);
        this.rightFirstImageView.setVisibility(GONE);
        LinearLayout.LayoutParams rightFirstParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(24), LayoutParams.WRAP_CONTENT);
        rightFirstParams.gravity = Gravity.CENTER;
        this.rightFirstImageView.setPadding(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0);
        this.rightFirstImageView.setLayoutParams(backParams);
        this.rightLinearLayout.addView(this.rightFirstImageView);

        this.rightSecondImageView = new ImageView(context);
        this.rightSecondImageView.setVisibility(GONE);
        this.rightSecondImageView.setAdjustViewBounds(true);
        LinearLayout.LayoutParams rightSecondParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(24), LayoutParams.WRAP_CONTENT);
        rightSecondParams.gravity = Gravity.CENTER;
        this.rightSecondImageView.setPadding(ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(3), 0);
        this.rightSecondImageView.setLayoutParams(backParams);
        this.rightLinearLayout.addView(this.rightSecondImageView);

        this.rightLabel = new TextView(context);
        this.rightLabel.setVisibility(GONE);
        this.rightLabel.setTextSize(ConvertUtils.dp2px(14));
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.gravity = Gravity.CENTER;
        this.rightLabel.setLayoutParams(labelParams);
        this.rightLinearLayout.addView(rightLabel);
    }

    /**
     * Reads the TitleBar styleable attributes into a new option, using -1 as the not-set value for
     * every resource id, white as the default background color, black as the default title color
     * and true for left visibility; no font is read from XML.
     */
    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        int titleBarLeftButtonImage = mTypedArray.getResourceId(R.styleable.TitleBar_titleBar_left_button_image, -1);
        int titleBarBackgroundColor = mTypedArray.getColor(R.styleable.TitleBar_titleBar_background_color, Color.WHITE);
        int titleBarBackgroundResource = mTypedArray.getResourceId(R.styleable.TitleBar_titleBar_background_resource, -1);
        String titleBarMiddleTitle = mTypedArray.getString(R.styleable.TitleBar_titleBar_middle_title);
        int titleBarTitleColor = mTypedArray.getColor(R.styleable.TitleBar_titleBar_title_color, Color.BLACK);
        int titleBarRightButtonFirstImage = mTypedArray.getResourceId(R.styleable.TitleBar_titleBar_right_button_first_image, -1);
        int titleBarRightButtonSecondImage = mTypedArray.getResourceId(R.styleable.TitleBar_titleBar_right_button_second_image, -1);
        String titleBarRightTitle = mTypedArray.getString(R.styleable.TitleBar_titleBar_right_title);
        int titleBarLeftView = mTypedArray.getResourceId(R.styleable.TitleBar_titleBar_left_view, -1);
        int titleBarRightView = mTypedArray.getResourceId(R.styleable.TitleBar_titleBar_right_view, -1);
        int titleBarLayoutRes = mTypedArray.getResourceId(R.styleable.TitleBar_titleBar_view, -1);
        boolean titleBarLeftButtonVisibility = mTypedArray.getBoolean(R.styleable.TitleBar_titleBar_left_button_visibility, true);
        this.titleBarOption = new TitleBarOptionBuilder()
                .setTitleBarBackgroundColor(titleBarBackgroundColor)
                .setTitleBarBackgroundResource(titleBarBackgroundResource)
                .setTitleBarMiddleTitle(titleBarMiddleTitle)
                .setTitleBarTitleColor(titleBarTitleColor)
                .setTitleBarRightButtonFirstImage(titleBarRightButtonFirstImage)
                .setTitleBarRightButtonSecondImage(titleBarRightButtonSecondImage)
                .setTitleBarRightTitle(titleBarRightTitle)
                .setTitleBarLeftButtonImage(titleBarLeftButtonImage)
                .setTitleBarLeftView(titleBarLeftView)
                .setTitleBarRightView(titleBarRightView)
                .setTitleBarLayoutRes(titleBarLayoutRes)
                .setTitleBarLeftButtonVisibility(titleBarLeftButtonVisibility)
                .build();
        // The TypedArray must be recycled once all values have been read; every value was already
        // copied into a local above.
        mTypedArray.recycle();
    }

    /**
     * Pushes option values onto the views. Most steps only show or set a view and never hide or
     * clear one, so calling this again with unset values leaves earlier icons, texts and custom
     * views in place. The title color and font, and the left container's visibility, are applied
     * on every call.
     */
    public void initViewByOption(TitleBarOption titleBarOption) {
        // A background resource wins over a color. It goes to the view with id rl_top_bar when the
        // layout has one, otherwise to this bar. For example, from XML with no resource set, the
        // resource is -1 and the default color white, which is nonzero, is applied.
        if (titleBarOption.getTitleBarBackgroundResource() != -1) {
            if (this.findViewById(R.id.rl_top_bar) != null) {
                this.findViewById(R.id.rl_top_bar).setBackgroundResource(titleBarOption.getTitleBarBackgroundResource());
            } else {
                this.setBackgroundResource(titleBarOption.getTitleBarBackgroundResource());
            }
        } else if (titleBarOption.getTitleBarBackgroundColor() != 0) {
            if (this.findViewById(R.id.rl_top_bar) != null) {
                this.findViewById(R.id.rl_top_bar).setBackgroundColor(titleBarOption.getTitleBarBackgroundColor());
            } else {
                this.setBackgroundColor(titleBarOption.getTitleBarBackgroundColor());
            }
        }

        // -1 means no icon and any other id shows one; an int field left at 0 counts as set.
        if (titleBarOption.getTitleBarLeftButtonImage() != -1) {
            this.backImageView.setVisibility(VISIBLE);
            this.backImageView.setImageResource(titleBarOption.getTitleBarLeftButtonImage());
        }
        if (titleBarOption.getTitleBarRightButtonFirstImage() != -1) {
            this.rightFirstImageView.setVisibility(VISIBLE);
            this.rightFirstImageView.setImageResource(titleBarOption.getTitleBarRightButtonFirstImage());
        }
        if (titleBarOption.getTitleBarRightButtonSecondImage() != -1) {
            if(this.rightSecondImageView != null){
                this.rightSecondImageView.setVisibility(VISIBLE);
                this.rightSecondImageView.setImageResource(titleBarOption.getTitleBarRightButtonSecondImage());
            }
        }
        // A null or empty title leaves the current text unchanged; setMiddleTitle can still set an
        // empty one.
        if (!StringUtils.isEmpty(titleBarOption.getTitleBarMiddleTitle())) {
            if (this.middleTitleTextView != null) {
                this.middleTitleTextView.setText(titleBarOption.getTitleBarMiddleTitle());
            }
        }

        // The right label also takes the title font, so both texts share one typeface.
        if (!StringUtils.isEmpty(titleBarOption.getTitleBarRightTitle())) {
            this.rightLabel.setVisibility(VISIBLE);
            this.rightLabel.setText(titleBarOption.getTitleBarRightTitle());
            this.rightLabel.setTypeface(titleBarOption.getTitleBarTitleFontFamily());
        }
        // A custom left view removes every child of the container, the back icon included;
        // backImageView still refers to the removed view, so later back-icon calls change a view
        // that is no longer shown.
        if (titleBarOption.getTitleBarLeftView() != -1) {
            this.leftLinearLayout.removeAllViews();
            // Inflated with a null parent, so layout_ attributes on the custom layout's root are
            // dropped and LinearLayout's default params are used.
            this.leftLinearLayout.addView(LayoutInflater.from(this.getContext()).inflate(titleBarOption.getTitleBarLeftView(), null));
        }
        if (titleBarOption.getTitleBarRightView() != -1) {
            this.rightLinearLayout.removeAllViews();
            this.rightLinearLayout.addView(LayoutInflater.from(this.getContext()).inflate(titleBarOption.getTitleBarRightView(), null));
        }
        // Applied on every call; from XML the color defaults to black.
        if (this.middleTitleTextView != null) {
            this.middleTitleTextView.setTextColor(titleBarOption.getTitleBarTitleColor());
        }
        if (this.middleTitleTextView != null) {
            this.middleTitleTextView.setTypeface(titleBarOption.getTitleBarTitleFontFamily());
        }
        // Shows or hides the whole left container, any custom left view included, not just the
        // back icon.
        this.leftLinearLayout.setVisibility(titleBarOption.getTitleBarLeftButtonVisibility()?VISIBLE:GONE);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and applies it to the whole right container.
     */
    public void setRightVisible(int visibility) {
        this.rightLinearLayout.setVisibility(visibility);
    }

    public void setRightLabelTextColor(int color) {
        this.rightLabel.setTextColor(color);
    }

    /**
     * Only the container's own enabled flag changes; ViewGroup.setEnabled does not pass it on to
     * the icons or label inside.
     */
    public void setRightEnable(boolean isEnabled) {
        this.rightLinearLayout.setEnabled(isEnabled);
    }

    public void setMiddleTitle(String title) {
        this.middleTitleTextView.setText(title);
    }

    public void setMiddleTitleTextColor(int color) {
        this.middleTitleTextView.setTextColor(color);
    }

    /**
     * setCompoundDrawables draws the drawable at the bounds it already has, so the caller must set
     * them first; the padding of 8 is in pixels.
     */
    public void setMiddleTitleLeftDraw(Drawable leftDrawable) {
        this.middleTitleTextView.setCompoundDrawables(leftDrawable, null, null, null);
        this.middleTitleTextView.setCompoundDrawablePadding(8);
    }

    public void setHasBackIcon(boolean isShow) {
        this.leftLinearLayout.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * TextView.setTextSize(float) reads size as sp; the label is made visible even if it was
     * hidden.
     */
    public void setRightLabel(String label, float size, int color) {
        if (this.rightLabel != null) {
            this.rightLabel.setText(label);
            this.rightLabel.setTextSize(size);
            this.rightLabel.setTextColor(color);
            this.rightLabel.setVisibility(VISIBLE);
        }
    }

    /**
     * Sends background changes to the rl_top_bar view when present, so the color paints the
     * inflated layout rather than this container behind it.
     */
    @Override
    public void setBackgroundColor(int color) {
        if (this.findViewById(R.id.rl_top_bar) != null) {
            this.findViewById(R.id.rl_top_bar).setBackgroundColor(color);
        } else {
            super.setBackgroundColor(color);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        if (this.findViewById(R.id.rl_top_bar) != null) {
            this.findViewById(R.id.rl_top_bar).setBackgroundResource(resId);
        } else {
            super.setBackgroundResource(resId);
        }
    }

    public void setBackImageViewVisibility(int visibility) {
        this.backImageView.setVisibility(visibility);
    }

    /**
     * Sets the view's background, not its image drawable, so it sits behind any icon already set
     * by initViewByOption.
     */
    public void setBackImageViewResource(int resource) {
        this.backImageView.setBackgroundResource(resource);
    }

    public void setRightLabelEnable(boolean enable) {
        this.rightLabel.setEnabled(enable);
    }

    public MarqueeTextView getMiddleTitleTextView() {
        return middleTitleTextView;
    }

    /**
     * Only swaps the reference: the view is not added to the layout, but later title calls and
     * initViewByOption act on it.
     */
    public void setMiddleTitleTextView(MarqueeTextView middleTitleTextView) {
        this.middleTitleTextView = middleTitleTextView;
    }
}
