/*
 * A settings-style row that inflates one child layout into this LinearLayout: an optional left
 * icon, left and right texts, a verified tag, an arrow and a switch. init reads the XML attributes
 * once and applies them to the child views. The setters and getters afterwards act directly on
 * those views. The fields only hold the values read at construction, and the setters never update
 * them.
 */
package com.selvizo.pagebase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.selvizo.pagebase.R;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;

public class ClpLineLayoutItemView extends LinearLayout {


    private ImageView ivLeftIcon;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvRightTag;
    private LinearLayout llLine;
    private ImageView ivArrow;
    private IWSwitchButton switchButton;

    private String leftText;

    private View view;

    private int leftTextColor;
    private int rightTextColor;
    private int leftTextSize;
    private int rightTextSize;
    private int leftIcon;

    /**
     * Boxed, but init always assigns it from getBoolean, so it is never null after construction.
     * setShowArrow does not change it.
     */
    private Boolean isShowArrow;
    private boolean isShowLeftIcon;

    private String rightText;

    private Typeface leftTextTypeface;
    private Typeface rightTextTypeface;

    /**
     * This constructor runs init() with no attributes, so every attribute takes its default.
     */
    public ClpLineLayoutItemView(Context context) {
        this(context, null);
    }

    /**
     * The inflation constructor. With no attributes set, the arrow and the left icon are hidden,
     * and both texts are 16sp regular.
     */
    public ClpLineLayoutItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * defStyleAttr goes to the superclass only; init reads the attributes with no default style,
     * so theme defaults for this styleable are not applied.
     */
    public ClpLineLayoutItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {


        // When attrs is null (one-argument constructor), every read below returns its fallback.
        // The array is recycled only after the last read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.WgtLineLayoutItemView);

        isShowArrow = obtainStyledAttributes.getBoolean(R.styleable.WgtLineLayoutItemView_wgt_arrow_visible, false);
        isShowLeftIcon = obtainStyledAttributes.getBoolean(R.styleable.WgtLineLayoutItemView_wgt_left_icon_visible, false);
        // Null when the attribute is absent, and setText(null) then shows empty text.
        leftText = obtainStyledAttributes.getString(R.styleable.WgtLineLayoutItemView_wgt_left_text);
        leftTextColor = obtainStyledAttributes.getColor(R.styleable.WgtLineLayoutItemView_wgt_left_text_color, getResources().getColor(R.color.black_242424));
        // The fallback of 16 is in scaled pixels, converted to a pixel size.
        leftTextSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.WgtLineLayoutItemView_wgt_left_text_size, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));

        // 0 gives regular, 1 gives bold. The typeface argument is null, so any other value, for
        // example 2, also ends up regular.
        int leftFontType = obtainStyledAttributes.getInt(R.styleable.WgtLineLayoutItemView_wgt_left_text_typeface, 0);
        initLeftTextTypeface(leftFontType, null);

        rightText = obtainStyledAttributes.getString(R.styleable.WgtLineLayoutItemView_wgt_right_text);
        rightTextColor = obtainStyledAttributes.getColor(R.styleable.WgtLineLayoutItemView_wgt_right_text_color, getResources().getColor(R.color.gray_858585));
        rightTextSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.WgtLineLayoutItemView_wgt_right_text_size, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));

        int rightFontType = obtainStyledAttributes.getInt(R.styleable.WgtLineLayoutItemView_wgt_right_text_typeface, 0);
        initRightTextTypeface(rightFontType, null);

        // Inflated with no parent, so the root's XML layout params are not used; addView below
        // supplies explicit ones.
        view = LayoutInflater.from(context).inflate(R.layout.pagebase_layout_linelayout_item, null);


        tvLeft = view.findViewById(R.id.tvLeft);
        tvRight = view.findViewById(R.id.tvRight);
        ivArrow = view.findViewById(R.id.ivArrow);
        llLine = view.findViewById(R.id.ll_line);
        ivLeftIcon = view.findViewById(R.id.ivLeftIcon);
        switchButton = view.findViewById(R.id.SwitchButton);

        tvRightTag = view.findViewById(R.id.tvRightTag);
        // Only the tag's text is set here; its visibility comes from the layout.
        tvRightTag.setText(IWToken.t("lb_verified", "VERIFIED"));

        // Defaults to a fixed drawable when the attribute is absent, and it is shown only when the
        // left-icon flag is true.
        leftIcon = obtainStyledAttributes.getResourceId(R.styleable.WgtLineLayoutItemView_wgt_left_icon_res, R.drawable.wgtres_image_ic_login_select_number);

        if(isShowArrow){
            ivArrow.setVisibility(VISIBLE);
        }else {
            ivArrow.setVisibility(GONE);
        }

        if(isShowLeftIcon){
            ivLeftIcon.setVisibility(VISIBLE);
            ivLeftIcon.setImageResource(leftIcon);
        }else {
            ivLeftIcon.setVisibility(GONE);
        }

        tvLeft.setText(leftText);
        tvLeft.setTextColor(leftTextColor);
        // The pixel value read above is applied in pixels.
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        tvLeft.setTypeface(leftTextTypeface);

        tvRight.setText(rightText);
        tvRight.setTextColor(rightTextColor);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        tvRight.setTypeface(rightTextTypeface);
        // Full width, height wrapping the inflated row.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        addView(view, layoutParams);

        // Must stay after the last attribute read; reading a recycled TypedArray fails.
        obtainStyledAttributes.recycle();

    }

    public TextView getTvRightTag() {
        return tvRightTag;
    }

    /**
     * The style code picks the font: 0 regular, 1 bold, and anything else uses the given typeface
     * or, when it is null, regular.
     */
    private void initLeftTextTypeface(int style, Typeface typeface) {

        switch (style) {
            case 0:
                leftTextTypeface = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_regular);
                break;
            case 1:
                leftTextTypeface = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_bold);
                break;
            default:
                if (typeface == null) {
                    leftTextTypeface = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_regular);
                } else {
                    leftTextTypeface = typeface;
                }
                break;

        }

    }

    /**
     * Same mapping as the left side, stored for the right text.
     */
    private void initRightTextTypeface(int style, Typeface typeface) {

        switch (style) {
            case 0:
                rightTextTypeface = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_regular);
                break;
            case 1:
                rightTextTypeface = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_bold);
                break;
            default:
                if (typeface == null) {
                    rightTextTypeface = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_regular);
                } else {
                    rightTextTypeface = typeface;
                }
                break;

        }

    }

    public void setLeftText(String leftText) {
        tvLeft.setText(leftText);
    }

    /**
     * Returns the displayed text, which may differ from the leftText field after setLeftText.
     */
    public String getLeftText() {
        return tvLeft.getText().toString();
    }

    public TextView getLeftTextView() {
        return tvLeft;
    }


    public TextView getRightTextView() {
        return tvRight;
    }

    public ImageView getIvArrow() {
        return ivArrow;
    }

    public ImageView getIvLeftIcon() {
        return ivLeftIcon;
    }

    /**
     * Takes View visibility constants such as VISIBLE or GONE.
     */
    public void setSwitchButtonVisibility(int visibility) {
        switchButton.setVisibility(visibility);
    }

    /**
     * Despite the name, it registers a checked-change listener on the switch, not a click
     * listener.
     */
    public void setSwitchButtonOnClickListener(CompoundButton.OnCheckedChangeListener buttonClickListener) {
        switchButton.setOnCheckedChangeListener(buttonClickListener);
    }


    public void setSwitchButtonEnable(boolean enable) {
        switchButton.setEnabled(enable);
    }

    public void setSwitchButtonChecked(boolean checked) {
        switchButton.setChecked(checked);
    }

    public IWSwitchButton getSwitchButton() {
        return switchButton;
    }

    public void setRightText(String rightText) {
        tvRight.setText(rightText);
    }

    public String getRightText() {

        return tvRight.getText().toString();

    }

    /**
     * Expects a colour resource id, not an ARGB value; the value is looked up through Resources,
     * unlike the attribute colours applied in init.
     */
    public void setLeftTextColor(int leftTextColor) {
        tvLeft.setTextColor(getResources().getColor(leftTextColor));
    }


    public void setRightTextColor(int rightTextColor) {
        tvRight.setTextColor(getResources().getColor(rightTextColor));
    }

    /**
     * The height is in pixels on the ll_line view. The cast requires ll_line's parent to be a
     * LinearLayout.
     */
    public void setHeight(int height) {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llLine.getLayoutParams();
        layoutParams.height = height;
        llLine.setLayoutParams(layoutParams);

    }


    /**
     * Changes only the arrow view, not the isShowArrow field.
     */
    public void setShowArrow(boolean showArrow) {

        if(showArrow){
            ivArrow.setVisibility(VISIBLE);
        }else {
            ivArrow.setVisibility(GONE);
        }

    }
}
