/*
 * Button whose fill color, text color and corner radii come from theme tokens read through
 * IWToken, with optional press colors and drawables from XML attributes. The two-argument
 * constructor reads the WgtAttrsIwButton attributes, installs a touch listener that swaps the
 * press styles in and out, and paints the enabled or disabled style. onSizeChanged later picks
 * corner radii by height and applies them to one shared GradientDrawable, which setEnabled
 * repaints. setOnClickListener decides whether that touch listener consumes events.
 */
package com.selvizo.widgetbase;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.service.theme.ButtonRadius;
import com.selvizo.service.theme.IWToken;

import java.util.ArrayList;

public class IWButton extends AppCompatButton {
    /**
     * 点击后的背景颜色
     */
    private int backColorPress = 0;
    /**
     * 当前背景图样式
     */
    private Drawable backGroundDrawable = null;
    /**
     * 点击后的背景图样式
     */
    private Drawable backGroundDrawablePress = null;
    /**
     * 文字默认状态下显示的颜色
     */
    private ColorStateList textColor = null;
    /**
     * 文字按下时的颜色
     */
    private ColorStateList textColorPress = null;

    /**
     * Single drawable, created on first use, shared by setRadius, setEnabledBackground,
     * setDisabledBackground and the release branch of setTouchStyle. Call getGradientDrawable
     * before touching it.
     */
    private GradientDrawable gradientDrawable = null;
    /**
     * Value returned by the touch listener. While it is true, every touch is consumed and the
     * view's own click handling never runs; setOnClickListener sets it to false so clicks get
     * through.
     */
    private boolean isCost = true;
    /**
     * Eight values, an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left that GradientDrawable.setCornerRadii expects. Filled in
     * onSizeChanged.
     */
    private float[] radii;//保存圆角半径
    private ArrayList<Integer> radiusArray;

    /**
     * When the button is built from code, this constructor skips the touch listener, the attribute
     * reading and the token colors; only the two-argument path applies the themed style.
     */
    public IWButton(Context context) {
        super(context, null);
        if (isInEditMode()) {
            return;
        }
    }

    public IWButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) {
            return;
        }
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return setTouchStyle(motionEvent.getAction());
            }
        });
        setAllCaps(false);
        setElevation(0);
        setStateListAnimator(null);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WgtAttrsIwButton);
        if (a != null) {
            ColorStateList colorStateList = a.getColorStateList(R.styleable.WgtAttrsIwButton_backColorPress);
            if (colorStateList != null) {
                // The press color is resolved once, here, against the drawable state at
                // construction, and kept as a plain int in which 0 means no press color.
                backColorPress = colorStateList.getColorForState(getDrawableState(), 0);
            }
            backGroundDrawable = a.getDrawable(R.styleable.WgtAttrsIwButton_backGroundImage);
            if (backGroundDrawable != null) {
                this.setBackgroundDrawable(backGroundDrawable);
            }
            backGroundDrawablePress = a.getDrawable(R.styleable.WgtAttrsIwButton_backGroundImagePress);
            textColor = a.getColorStateList(R.styleable.WgtAttrsIwButton_textColor);
            if (textColor != null) {
                this.setTextColor(textColor);
            }
            textColorPress = a.getColorStateList(R.styleable.WgtAttrsIwButton_textColorPress);

            a.recycle();
        }


        // setEnabledBackground and setDisabledBackground call setTextColor(int), which overwrites
        // the textColor field with the token color. The XML color is saved first and put back
        // afterwards, so it wins over the token.
        ColorStateList attrTextColor = textColor;
        if (isEnabled()) {
            setEnabledBackground();
        } else {
            setDisabledBackground();
        }
        if (attrTextColor != null) {
            textColor = attrTextColor;
            setTextColor(attrTextColor);
        }

    }

    /**
     * Chooses radii by height in dp. At 40 dp or more it reads the primaryButton corner token with
     * 12 passed as the parse default; below that it reads the small token with 8. For example, a
     * 120 px button at density 3 is 40 dp and takes the large token, and a corner parsed as 12
     * becomes dp2px(12) = 36 px.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        if (SizeUtils.px2dp(h) >= 40) {
            ButtonRadius t = IWToken.tRadius("ref-primaryButton-cornerRadius");
            leftTop = SizeUtils.dp2px(ParseNumberUtils.parseFloat(t.getTopLeft(), 12));
            rightTop = SizeUtils.dp2px(ParseNumberUtils.parseFloat(t.getTopRight(), 12));
            leftBottom = SizeUtils.dp2px(ParseNumberUtils.parseFloat(t.getBottomLeft(), 12));
            rightBottom = SizeUtils.dp2px(ParseNumberUtils.parseFloat(t.getBottomRight(), 12));

            radii = new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
            setRadius(radii);
        } else {
            ButtonRadius t = IWToken.tRadius("ref-primaryButton-cornerRadius-small");
            leftTop = SizeUtils.dp2px(ParseNumberUtils.parseFloat(t.getTopLeft(), 8));
            rightTop = SizeUtils.dp2px(ParseNumberUtils.parseFloat(t.getTopRight(), 8));
            leftBottom = SizeUtils.dp2px(ParseNumberUtils.parseFloat(t.getBottomLeft(), 8));
            rightBottom = SizeUtils.dp2px(ParseNumberUtils.parseFloat(t.getBottomRight(), 8));


            radii = new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
            setRadius(radii);
        }

    }

    private int leftTop;
    private int rightTop;
    private int leftBottom;
    private int rightBottom;
    private int viewHeight;

    /**
     * Makes sure the shared drawable exists, sets its corners and makes it the background,
     * replacing any background drawable set from XML.
     */
    public void setRadius(float[] radii) {
        getGradientDrawable();
        gradientDrawable.setCornerRadii(radii);
        setBackgroundDrawable(gradientDrawable);
    }

    /**
     * On press it applies the press color, then the press drawable, then the press text color; the
     * drawable comes second, so it wins when both are set. On release or cancel it restores the
     * XML drawable, or else the shared gradient drawable when a press color had replaced it.
     */
    private boolean setTouchStyle(int action) {
        if (action == MotionEvent.ACTION_DOWN) {
            if (backColorPress != 0) {
                setBackgroundColor(backColorPress);
            }
            if (backGroundDrawablePress != null) {
                setBackgroundDrawable(backGroundDrawablePress);
            }
            if (textColorPress != null) {
                setTextColor(textColorPress);
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (backGroundDrawable != null) {
                setBackgroundDrawable(backGroundDrawable);
            } else if (backColorPress != 0) {
                getGradientDrawable();
                setBackgroundDrawable(gradientDrawable);
            }
            if (textColor != null) {
                setTextColor(textColor);
            }
        }
        return isCost;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        isCost = false;
    }

    public void setBackColor(int color) {
        setBackgroundColor(color);
    }

    public void setBackColorPress(int backColorPress) {
        this.backColorPress = backColorPress;
    }

    public void setBackGroundDrawable(Drawable background) {
        this.backGroundDrawable = background;
        this.setBackgroundDrawable(background);
    }

    public void setBackGroundDrawablePress(Drawable backGroundDrawablePress) {
        this.backGroundDrawablePress = backGroundDrawablePress;
    }

    /**
     * A color of 0 is ignored, so fully transparent black cannot be set this way. Any other color
     * is also stored as textColor, so that a touch release restores it.
     */
    @Override
    public void setTextColor(int color) {
        if (color == 0) {
            return;
        }
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        this.textColor = colorStateList;
        super.setTextColor(colorStateList);
    }

    /**
     * Only stores the color for the next press; 0 is ignored, as in setTextColor.
     */
    public void setTextColorPress(int color) {
        if (color == 0) {
            return;
        }
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        textColorPress = colorStateList;
    }

    private void getGradientDrawable() {
        if (gradientDrawable == null) {
            gradientDrawable = new GradientDrawable();
        }
    }

    /**
     * Enabling or disabling repaints the shared drawable with token colors. This replaces any
     * press or XML background and resets the text color to the token value.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            super.setEnabled(true);
            setEnabledBackground();
        } else {
            super.setEnabled(false);
            setDisabledBackground();
        }
    }

    public void setEnabledBackground() {
        getGradientDrawable();
        String colorStr = IWToken.t("ref-primaryButton-fillColor-active", "#FFCD00");
        int enableColor = IWColorUtil.parseColor(colorStr);
        gradientDrawable.setColor(enableColor);
        // Uses the radii that onSizeChanged last computed, so the corners stay the same when the
        // enabled state changes.
        gradientDrawable.setCornerRadii(radii);
        String textColorStr = IWToken.t("ref-primaryButton-textColor", "#FFFFFF");
        int textColor = IWColorUtil.parseColor(textColorStr);
        setTextColor(textColor);
        super.setBackgroundDrawable(gradientDrawable);
    }

    public void setDisabledBackground() {
        getGradientDrawable();
        String colorStr = IWToken.t("ref-primaryButton-fillColor-disable", "#FFEB99");
        int enableColor = IWColorUtil.parseColor(colorStr);
        gradientDrawable.setColor(enableColor);
        gradientDrawable.setCornerRadii(radii);
        String textColorStr = IWToken.t("ref-primaryButton-textColor-disable", "#FFFFFF");
        int textColor = IWColorUtil.parseColor(textColorStr);
        setTextColor(textColor);
        super.setBackgroundDrawable(gradientDrawable);
    }


}
