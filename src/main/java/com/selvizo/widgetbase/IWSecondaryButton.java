/*
 * Styles an AppCompatButton from theme tokens: fill and text color for the enabled and disabled
 * states, a 1 dp stroke, and corner radii picked by the button's height. One GradientDrawable,
 * created lazily by getGradientDrawable, is shared by setEnabledBackground, setDisabledBackground,
 * setStokeColor and setRadius. Each of those calls edits the same object, so the background
 * reflects their combined settings. A touch listener swaps in the optional pressed color, drawable
 * and text color on ACTION_DOWN, and restores the stored drawable and text color on ACTION_UP or
 * ACTION_CANCEL. The one-argument constructor skips all of this styling.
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

public class IWSecondaryButton extends AppCompatButton {
    @SuppressWarnings("unused")
    private static String TAG = "ButtonM";
    private int backColorPress = 0;
    private Drawable backGroundDrawable = null;
    private Drawable backGroundDrawablePress = null;
    private ColorStateList textColor = null;
    private ColorStateList textColorPress = null;
    private GradientDrawable gradientDrawable = null;
    /**
     * This value is returned by the touch listener. While it is true every touch is consumed, so
     * the button's own touch handling, and with it the click, never runs. setOnClickListener flips
     * it to false.
     */
    private boolean isCost = true;   //控制button点击事件的粘性问题
    private int viewHeight;
    /**
     * Holds eight px values in GradientDrawable.setCornerRadii order: x and y for top-left, then
     * top-right, bottom-right and bottom-left.
     */
    private float radii[];
    private int leftTop;
    private int rightTop;
    private int leftBottom;
    private int rightBottom;
    private ArrayList<Integer> radiusArray;

    public IWSecondaryButton(Context context) {
        super(context, null);
        if (isInEditMode()) return;
    }

    public IWSecondaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) return;
        //取消字母大写
        setAllCaps(false);

        //取消阴影
        setElevation(0f);
        setStateListAnimator(null);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WgtAttrsIwButton);
        //按下颜色
        ColorStateList backColorPress = typedArray.getColorStateList(R.styleable.WgtAttrsIwButton_backColorPress);
        // The press color is resolved once, for the drawable state at construction. A result of 0
        // means "no press color" because setTouchStyle skips 0, so a fully transparent press color
        // cannot be used.
        if (backColorPress != null) this.backColorPress = backColorPress.getColorForState(getDrawableState(), 0);
        //按钮背景图
        backGroundDrawable = typedArray.getDrawable(R.styleable.WgtAttrsIwButton_backGroundImage);
        if (backGroundDrawable != null) {
            setBackgroundDrawable(backGroundDrawable);
        }
        //按下背景图
        this.backGroundDrawablePress = typedArray.getDrawable(R.styleable.WgtAttrsIwButton_backGroundImagePress);
        //文字颜色
        textColor = typedArray.getColorStateList(R.styleable.WgtAttrsIwButton_textColor);
        if (textColor != null) setTextColor(textColor);
        //按下文字颜色
        this.textColorPress = typedArray.getColorStateList(R.styleable.WgtAttrsIwButton_textColorPress);

        //圆角
        ButtonRadius buttonSecondaryRadius = IWToken.tRadius("ref-secondaryButton-cornerRadius");
        if (buttonSecondaryRadius == null) {
            buttonSecondaryRadius = new ButtonRadius();
        }

        // Each corner has 12 dp passed as the fallback to parseFloat, then is converted to px.
        // These radii must exist before setEnabledBackground below reads them.
        leftTop = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonSecondaryRadius.getTopLeft(), 12.0F));
        rightTop = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonSecondaryRadius.getTopRight(), 12.0F));
        leftBottom = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonSecondaryRadius.getBottomLeft(), 12.0F));
        rightBottom = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonSecondaryRadius.getBottomRight(), 12.0F));
        radii = new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};

        typedArray.recycle();
        //设置点击事件
        setOnTouchListener((v, event) -> setTouchStyle(event.getAction()));
        // setEnabledBackground and setDisabledBackground call setTextColor(int), which overwrites
        // the textColor field with the token color. The XML color is saved here and reapplied
        // afterwards so it wins.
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
        // Adds the stroke to the shared gradient and, through setBackGroundDrawable, stores that
        // gradient as backGroundDrawable. After construction it is the gradient, not an XML
        // backGroundImage, that is restored when a touch ends.
        setStokeColor();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        // Height decides which radius set is used: at or above 40 dp the regular token with a 12
        // dp fallback, below it the small token with an 8 dp fallback. Example at density 3: h =
        // 120 px is 40 dp, giving 36 px corners; h = 96 px is 32 dp, giving 24 px corners.
        if (SizeUtils.px2dp(viewHeight) >= 40) {
            ButtonRadius radius = IWToken.tRadius("ref-secondaryButton-cornerRadius");
            if (radius == null) {
                radius = new ButtonRadius();
            }
            leftTop = SizeUtils.dp2px(ParseNumberUtils.parseFloat(radius.getTopLeft(), 12.0F));
            rightTop = SizeUtils.dp2px(ParseNumberUtils.parseFloat(radius.getTopRight(), 12.0F));
            leftBottom = SizeUtils.dp2px(ParseNumberUtils.parseFloat(radius.getBottomLeft(), 12.0F));
            rightBottom = SizeUtils.dp2px(ParseNumberUtils.parseFloat(radius.getBottomRight(), 12.0F));
            radii = new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
            setRadius(radii);
        } else {
            ButtonRadius smallRadius = IWToken.tRadius("ref-secondaryButton-cornerRadius-small");
            if (smallRadius == null) {
                smallRadius = new ButtonRadius();
            }
            leftTop = SizeUtils.dp2px(ParseNumberUtils.parseFloat(smallRadius.getTopLeft(), 8.0F));
            rightTop = SizeUtils.dp2px(ParseNumberUtils.parseFloat(smallRadius.getTopRight(), 8.0F));
            leftBottom = SizeUtils.dp2px(ParseNumberUtils.parseFloat(smallRadius.getBottomLeft(), 8.0F));
            rightBottom = SizeUtils.dp2px(ParseNumberUtils.parseFloat(smallRadius.getBottomRight(), 8.0F));
            radii = new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
            setRadius(radii);
        }
    }

    //描边
    private void setStokeColor() {
        getGradientDrawable();
        gradientDrawable.setStroke(SizeUtils.dp2px(1.0F), IWToken.tColor("ref-secondaryButton-stokeColor","#d5d5d5"));
        setBackGroundDrawable(gradientDrawable);
    }

    /**
     * When both a press color and a press drawable are set, the drawable wins because it is
     * applied second.
     */
    private boolean setTouchStyle(int action) {
        if (action == MotionEvent.ACTION_DOWN) {
            //背景
            if (backColorPress != 0) {
                setBackgroundColor(backColorPress);
            }
            if (backGroundDrawablePress != null) {
                setBackgroundDrawable(backGroundDrawablePress);
            }
            //文字
            if (textColorPress != null) {
                setTextColor(textColorPress);
            }
        }
        // Only the drawable and the text color are restored here; a press color applied with
        // setBackgroundColor is undone only by putting backGroundDrawable back.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            //背景
            if (backGroundDrawable != null) {
                setBackgroundDrawable(backGroundDrawable);
            }
            //文字
            if (textColor != null) {
                setTextColor(textColor);
            }
        }
        return isCost;
    }

    @Override
    public void setOnClickListener(final View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        // Once a click listener exists, touches are no longer consumed here, so the normal click
        // handling runs after this listener.
        isCost = false;
    }

    //背景颜色
    public void setBackColor(int backColor) {
        // setBackgroundColor replaces the background without updating backGroundDrawable, so a
        // later touch release puts the stored drawable back.
        setBackgroundColor(backColor);
    }

    //按下背景颜色
    public void setBackColorPress(int backColorPress) {
        this.backColorPress = backColorPress;
    }

    //背景图片
    public void setBackGroundDrawable(Drawable backGroundDrawable) {
        this.backGroundDrawable = backGroundDrawable;
        setBackgroundDrawable(backGroundDrawable);
    }

    //按下颜色背景图
    public void setBackGroundDrawablePress(Drawable backGroundDrawablePress) {
        this.backGroundDrawablePress = backGroundDrawablePress;
    }

    //文字颜色
    @Override
    public void setTextColor(int textColor) {
        // A value of 0 is ignored, so fully transparent text cannot be set this way. Any accepted
        // color also becomes the one restored on touch release.
        if (textColor == 0) return;
        this.textColor = ColorStateList.valueOf(textColor);
        super.setTextColor(this.textColor);
    }

    //按下文字颜色
    public void setTextColorPress(int textColorPress) {
        if (textColorPress == 0) return;
        this.textColorPress = ColorStateList.valueOf(textColorPress);
    }

    //动态设置圆角
    public void setRadius(float[] radii) {
        getGradientDrawable();
        gradientDrawable.setCornerRadii(radii);
        // This calls View.setBackgroundDrawable directly, so the backGroundDrawable field is not
        // changed here.
        setBackgroundDrawable(gradientDrawable);
    }

    private void getGradientDrawable() {
        if (gradientDrawable == null) {
            gradientDrawable = new GradientDrawable();
            // Radii are applied only when the drawable is first created; later calls return the
            // existing drawable untouched.
            gradientDrawable.setCornerRadii(radii);
        }
    }

    @Override
    public void setEnabled(boolean isEnable) {
        // Each call reapplies the token fill and text color. This replaces any XML or custom text
        // color and makes the token color the one restored on touch release.
        if (isEnable) {
            super.setEnabled(true);
            setEnabledBackground();
        } else {
            super.setEnabled(false);
            setDisabledBackground();
        }
    }

    public void setEnabledBackground() {
        getGradientDrawable();
        int backgroundColor = IWColorUtil.parseColor(
                IWToken.t("ref-secondaryButton-fillColor", "#ffffff")
        );
        gradientDrawable.setColor(backgroundColor);
        // Reapplying the radii keeps the corners matching the latest radii array, which
        // onSizeChanged may have replaced.
        gradientDrawable.setCornerRadii(radii);
        setTextColor(IWColorUtil.parseColor(
                IWToken.t("ref-secondaryButton-textColor", "#242424")));
        // super.setBackgroundDrawable bypasses setBackGroundDrawable, so backGroundDrawable is not
        // updated here.
        super.setBackgroundDrawable(gradientDrawable);
    }

    public void setDisabledBackground() {
        getGradientDrawable();
        int disabledBackgroundColor = IWColorUtil.parseColor(
                IWToken.t("ref-secondaryButton-fillColor-disable", "#ffffff")
        );
        gradientDrawable.setColor(disabledBackgroundColor);
        gradientDrawable.setCornerRadii(radii);
        setTextColor(IWColorUtil.parseColor(
                        IWToken.t("ref-secondaryButton-textColor-disable",
                                "#f399a6")
        ));
        super.setBackgroundDrawable(gradientDrawable);
    }
}
