/*
 * Displays a number next to a unit label that can sit before or after it, with an extra overlay
 * view whose visibility, width and colour can be set. The constructors read the XML attributes
 * into fields first, then initView inflates the layout, styles the three TextViews, fills in the
 * unit text and shows any initial values. For the currency view type, the unit text and its side
 * come from the shared CurrencySymbolManager symbol; otherwise they come from the unit attribute.
 * Later setters write the value TextView again and rerun layoutUnitPosition, and processValueStyle
 * can draw the integer and decimal parts at two sizes.
 */
package com.selvizo.basemodule.widgets.currencysymbol;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.R;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CurrencySymbolView extends LinearLayout {

    /**
     * Compared with viewType. Only VIEW_TYPE_CURRENCY uses the manager's symbol and its
     * symbolDisplay; any other value uses the unit attribute and always puts it on the left.
     */
    public static final int VIEW_TYPE_CURRENCY = 1;
    public static final int VIEW_TYPE_OTHER = 3;

    /**
     * Only showOriginalValueView reads numberFormatType: NUMBER_FORMAL_NORMAL shows the formatted
     * number as is, and any other value passes it through number2Thousand.
     */
    public static final int NUMBER_FORMAL_THOUSAND = 1;
    public static final int NUMBER_FORMAL_NORMAL = 2;
    /**
     * Both labels hold the same unit text, with the space on the side facing the value, and
     * layoutUnitPosition decides which one is visible.
     */
    private TextView tvLeftUnit;
    private TextView tvRightUnit;

    private TextView tvValue;

    private View abandonedLine;

    /**
     * getDimension returns pixels, and initView applies these with COMPLEX_UNIT_PX, so the
     * defaults 13 and 12 are raw pixel sizes.
     */
    private float unitTextSize;
    private float valueTextSize;

    private int unitTextColor;
    private int valueTextColor;

    private int unitFontFamily;
    private int valueFontFamily;

    private int viewType;
    private int numberFormatType;

    private String unit;
    /**
     * Holds the last value passed in, unformatted. getLongValue and getDoubleValue parse this
     * field, while getValue reads the displayed text, which can differ from it.
     */
    private CharSequence value;
    private String originalValue;
    private int textStyle;  //正常值

    /**
     * 0 leaves the text plain. 1 keeps the integer part at full size and shrinks the decimal part.
     * Any other nonzero value does the reverse.
     */
    private int priceTextStyle;//价格分段样式


    private float unitToValueMargin;
    private boolean isShowUnit = true;
    /**
     * 0 keeps whatever scale the display-scale formatting produced; any other count rounds to it.
     */
    private int decimalPlaces;//小数位数
    private int gravity;

    /**
     * Without attributes, initAttr is skipped, so every attribute field keeps its Java default,
     * and a viewType of 0 takes the non-currency branch. In edit mode all three constructors
     * return before inflating, so the child views stay null and no setter may be called.
     */
    public CurrencySymbolView(Context context) {
        super(context);
        if (isInEditMode()) {
            return;
        }
        initView(context);
    }

    public CurrencySymbolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        initAttr(context, attrs);
        initView(context);
    }

    public CurrencySymbolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        initAttr(context, attrs);
        initView(context);
    }


    /**
     * Must run before initView, which reads every field set here. The -1 font defaults mean not
     * set, and initView checks for that. The array is recycled once all attributes are read.
     */
    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CurrencySymbolView);
        value = typedArray.getString(R.styleable.CurrencySymbolView_currencySymbolView_value);
        originalValue = typedArray.getString(R.styleable.CurrencySymbolView_currencySymbolView_original_value);
        unitTextSize = typedArray.getDimension(R.styleable.CurrencySymbolView_currencySymbolView_unit_textSize, 13);
        valueTextSize = typedArray.getDimension(R.styleable.CurrencySymbolView_currencySymbolView_value_textSize, 12);

        unitTextColor = typedArray.getColor(R.styleable.CurrencySymbolView_currencySymbolView_unit_textColor, Color.BLACK);
        valueTextColor = typedArray.getColor(R.styleable.CurrencySymbolView_currencySymbolView_value_textColor, Color.BLACK);

        unitFontFamily = typedArray.getResourceId(R.styleable.CurrencySymbolView_currencySymbolView_unit_font_family, -1);
        valueFontFamily = typedArray.getResourceId(R.styleable.CurrencySymbolView_currencySymbolView_value_font_family, -1);

        unitToValueMargin = typedArray.getDimension(R.styleable.CurrencySymbolView_currencySymbolView_value_to_unit_margin, 0);

        numberFormatType = typedArray.getInt(R.styleable.CurrencySymbolView_currencySymbolView_number_format, NUMBER_FORMAL_NORMAL);

        viewType = typedArray.getInt(R.styleable.CurrencySymbolView_currencySymbolView_view_type, VIEW_TYPE_CURRENCY);

        unit = typedArray.getString(R.styleable.CurrencySymbolView_currencySymbolView_unit);

        textStyle = typedArray.getResourceId(R.styleable.CurrencySymbolView_currencySymbolView_value_textStyle, 0);

        priceTextStyle = typedArray.getInt(R.styleable.CurrencySymbolView_currencySymbolView_price_textStyle, 0);
        decimalPlaces = typedArray.getInt(R.styleable.CurrencySymbolView_currencySymbolView_decimal_places, 0);

        gravity = typedArray.getInt(R.styleable.CurrencySymbolView_android_gravity, 0);
        typedArray.recycle();
    }

    /**
     * The casts below require the unit labels' parent in view_currency_symbol to be a
     * LinearLayout; otherwise they throw ClassCastException.
     */
    private void initView(Context context) {
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.view_currency_symbol, null);
        setGravity(gravity);

        tvLeftUnit = frameLayout.findViewById(R.id.tv_left_currency_symbol);
        tvRightUnit = frameLayout.findViewById(R.id.tv_right_currency_symbol);
        tvValue = frameLayout.findViewById(R.id.tv_value);
        //设置字体大小和颜色
        tvRightUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
        tvRightUnit.setTextColor(unitTextColor);
        tvLeftUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        tvLeftUnit.setTextColor(unitTextColor);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        tvValue.setTextColor(valueTextColor);
        tvValue.setTypeface(Typeface.defaultFromStyle(textStyle));

        abandonedLine = frameLayout.findViewById(R.id.line);
        // The -1 sentinel skips custom fonts. A null font keeps the current typeface, and a value
        // font replaces the typeface built from textStyle just above.
        if (unitFontFamily != -1) {
            Typeface normal = ResourcesCompat.getFont(context, unitFontFamily);
            if (normal != null) {
                tvLeftUnit.setTypeface(normal);
                tvRightUnit.setTypeface(normal);
            }
        }
        if (valueFontFamily != -1) {
            Typeface normal = ResourcesCompat.getFont(context, valueFontFamily);
            if (normal != null) {
                tvValue.setTypeface(normal);
            }
        }
        // The margin goes on the side facing the value: a right margin for the left label and a
        // left margin for the right one. The gap is therefore this margin plus the space in the
        // unit text.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) tvLeftUnit.getLayoutParams();
        layoutParams.setMargins(0, 0, (int) unitToValueMargin, 0);
        tvLeftUnit.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams_1 = (LayoutParams) tvRightUnit.getLayoutParams();
        layoutParams_1.setMargins((int) unitToValueMargin, 0, 0, 0);
        tvRightUnit.setLayoutParams(layoutParams_1);

        //显示单位
        if (viewType == VIEW_TYPE_CURRENCY) {
            // With an empty manager symbol the labels keep the text from the layout file.
            if (!StringUtils.isEmpty(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol())) {
                tvRightUnit.setText(" " + CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol());
                tvLeftUnit.setText(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + " ");
            }
        } else {
            if (!StringUtils.isEmpty(unit)) {
                tvRightUnit.setText(" " + unit);
                tvLeftUnit.setText(unit + " ");
            }
        }
        //展示值
        if (!StringUtils.isEmpty(value)) {
            showValueView(value);
        }
        //展示原始值
        if (!StringUtils.isEmpty(originalValue)) {
            showOriginalValueView(originalValue);
        }

        // Visibility is settled before the inflated layout is attached to this view.
        layoutUnitPosition();
        addView(frameLayout);
    }

    /**
     * Gives all three labels the same pixel size. valueTextSize is unchanged, so processValueStyle
     * still sizes its spans from the attribute.
     */
    public void setTextSize(float textSize) {
        tvRightUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvLeftUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * 判断文本是否被省略显示
     */
    public boolean isPriceFullyVisible() {
        Layout layout = tvValue.getLayout();
        if (layout == null) {
            return true;
        }
        int lineCount = layout.getLineCount();
        if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
            return false;
        }
        if (tvValue.getMaxLines() > 0 && lineCount > tvValue.getMaxLines()) {
            return false;
        }
        int maxWidth = tvValue.getWidth() - tvValue.getPaddingLeft() - tvValue.getPaddingRight();
        for (int i = 0; i < lineCount; i++) {
            if (layout.getLineWidth(i) > maxWidth) {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag is kept so later layoutUnitPosition calls keep both labels hidden. Passing true
     * shows both labels until layoutUnitPosition runs again.
     */
    public void showUnit(boolean isShowUnit) {
        this.isShowUnit = isShowUnit;
        tvLeftUnit.setVisibility(isShowUnit ? VISIBLE : GONE);
        tvRightUnit.setVisibility(isShowUnit ? VISIBLE : GONE);
    }

    public void setAbandonedLineShow(boolean show) {
        abandonedLine.setVisibility(show ? VISIBLE : GONE);
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    private void showOriginalValueView(String originalValue) {
        // The stored amount is an integer in minor units; multiplying by 1.0 makes the division
        // below floating-point. For example, "12345" with savePrecision 100 gives 123.45. A
        // precision of 0 skips the division and keeps the raw number.
        double temporaryValue = ParseNumberUtils.parseLong(originalValue, 0L) * 1.0;
        // parseLong falls back to 0, so text it cannot parse is shown as zero.
        if (CurrencySymbolManager.getInstance().getCurrencySymbol().getSavePrecision() != 0) {
            temporaryValue = temporaryValue / CurrencySymbolManager.getInstance().getCurrencySymbol().getSavePrecision();
        }
        //根据DisplayScale 处理
        String numberFormat = NumberFormatUtil.numberFormatByDisplayScale(CurrencySymbolManager.getInstance().getCurrencySymbol().getDisplayScale(), temporaryValue, CurrencySymbolManager.getInstance().getCurrencySymbol().getRoundMode());
        if (!StringUtils.isEmpty(numberFormat)) {
            // new BigDecimal(String) throws on anything but a plain decimal string. setScale
            // rounds or pads, for example "123.456" to "123.46" and "5" to "5.00" with 2 places.
            if (decimalPlaces != 0) {
                BigDecimal bigDecimal = new BigDecimal(numberFormat);
                numberFormat = bigDecimal.setScale(decimalPlaces, RoundingMode.HALF_UP).toString();
            }

            // Grouping is applied after rounding. processValueStyle runs even when formatting is
            // empty, restyling whatever text is already shown.
            if (this.numberFormatType == NUMBER_FORMAL_NORMAL) {
                tvValue.setText(numberFormat);
            } else {
                tvValue.setText(NumberFormatUtil.number2Thousand(numberFormat));
            }
        }
        processValueStyle();
    }

    /**
     * Only sets visibility, never unit text, so symbols set by setCustomPrice survive later calls.
     */
    private void layoutUnitPosition() {
        //显示单位
        if (viewType == VIEW_TYPE_CURRENCY) {
            // A null symbolDisplay or "front" puts the symbol on the left; any other string puts
            // it on the right.
            if ((CurrencySymbolManager.getInstance().getCurrencySymbol().getSymbolDisplay() == null ||
                    CurrencySymbolManager.getInstance().getCurrencySymbol().getSymbolDisplay().equals("front"))) {
                tvLeftUnit.setVisibility(VISIBLE);
                tvRightUnit.setVisibility(GONE);
            } else {
                tvLeftUnit.setVisibility(GONE);
                tvRightUnit.setVisibility(VISIBLE);
            }
        } else {
            tvLeftUnit.setVisibility(VISIBLE);
            tvRightUnit.setVisibility(GONE);
        }
        // Checked last so it overrides both branches above.
        if (!isShowUnit) {
            tvLeftUnit.setVisibility(GONE);
            tvRightUnit.setVisibility(GONE);
        }
    }

    private void showValueView(CharSequence value) {
        tvValue.setText(value);
        processValueStyle();
    }

    /**
     * Works only on text containing '.', which it splits at the first point, with the point going
     * to the second part. For example, with valueTextSize 36 and "12.50", style 1 draws "12" at 36
     * px and ".50" at 24 px. The span text is rebuilt from a plain string, so spans already on the
     * text are dropped.
     */
    private void processValueStyle() {
        if (priceTextStyle == 0) {
            return;
        }
        String s = tvValue.getText().toString();
        if (s.contains(".")) {
            SpannableString spannableString = SpannableString.valueOf(s);
            AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan((int) (valueTextSize - 12));
            AbsoluteSizeSpan normalSpan = new AbsoluteSizeSpan((int) (valueTextSize));
            int i = s.indexOf('.');
            if (priceTextStyle == 1) {
                spannableString.setSpan(normalSpan, 0, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(smallSpan, i, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(smallSpan, 0, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(normalSpan, i, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvValue.setText(spannableString);
        }
    }

    /**
     * Only the exact string "0" becomes "0.00", and that replaced text is also what the field
     * stores. Other strings are shown without numeric formatting. A String argument resolves to
     * this overload, and other CharSequences go to the next one, which does no substitution.
     */
    public void setValue(String value) {
        if (TextUtils.equals("0", value)) {
            value = "0.00";
        }
        this.value = value;
        layoutUnitPosition();
        showValueView(value);

    }

    public void setValue(CharSequence value) {
        this.value = value;
        layoutUnitPosition();
        showValueView(value);
    }

    /**
     * Replaces the unit text with the caller's symbol but keeps the side chosen by
     * layoutUnitPosition. Since only initView sets the manager's symbol, later setValue calls keep
     * this custom symbol.
     */
    public void setCustomPrice(String customCurrencySymbol, String value) {
        this.value = value;
        showValueView(value);
        layoutUnitPosition();
        tvLeftUnit.setText(customCurrencySymbol + " ");
        tvRightUnit.setText(" " + customCurrencySymbol);
    }

    /**
     * Always shows the symbol after the value, ignoring symbolDisplay and the showUnit flag.
     */
    public void setCustomPriceBeforeUnit(String customCurrencySymbol, String value) {
        this.value = value;
        showValueView(value);
        tvLeftUnit.setText(customCurrencySymbol + " ");
        tvRightUnit.setText(" " + customCurrencySymbol);
        tvLeftUnit.setVisibility(GONE);
        tvRightUnit.setVisibility(VISIBLE);
    }

    /**
     * Changes the existing layout params in place without requesting a layout, so the width
     * applies on the next layout pass.
     */
    public void setAbandonedLineWidth(int width) {
        abandonedLine.getLayoutParams().width = width;
    }

    public void setAbandonedLineColor(int color) {
        abandonedLine.setBackgroundColor(color);
    }

    /**
     * A null or empty value is stored but leaves the displayed text unchanged, though unit
     * visibility is still recomputed.
     */
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
        if (!StringUtils.isEmpty(originalValue)) {
            showOriginalValueView(originalValue);
        }
        layoutUnitPosition();
    }

    public void setUnitFontFamily(int unitFontFamily) {
        this.unitFontFamily = unitFontFamily;
        Typeface normal = ResourcesCompat.getFont(getContext(), unitFontFamily);
        if (normal != null) {
            tvLeftUnit.setTypeface(normal);
            tvRightUnit.setTypeface(normal);
        }
    }

    public void setValueFontFamily(int valueFontFamily) {
        this.valueFontFamily = valueFontFamily;
        Typeface normal = ResourcesCompat.getFont(getContext(), valueFontFamily);
        if (normal != null) {
            tvValue.setTypeface(normal);
        }
    }

    public static void setCurrencyValue(CurrencySymbolView currencySymbolView, String value) {
        currencySymbolView.setValue(value);
    }

    public static void setCurrencyOriginalValue(CurrencySymbolView currencySymbolView, String originalValue) {
        currencySymbolView.setOriginalValue(originalValue);
    }

    /**
     * Only the right-hand label gets the new text; an empty value leaves it unchanged.
     */
    public static void setUnitValue(CurrencySymbolView currencySymbolView, String value) {
        if (!StringUtils.isEmpty(value)) {
            currencySymbolView.tvRightUnit.setText(" " + value);
            currencySymbolView.tvRightUnit.setText(" " + value);
        }
    }

    /**
     * 设置默认值
     */
    public void setDefaultValue(String defaultValue) {
        // Neither the value field nor processValueStyle is touched. A later setValue or
        // setOriginalValue makes a unit label visible again.
        tvValue.setText(defaultValue);
        tvLeftUnit.setVisibility(GONE);
        tvRightUnit.setVisibility(GONE);
    }

    /**
     * Returns what is displayed, such as "0.00" or grouped digits, as plain text without spans.
     */
    public String getValue() {
        return tvValue.getText().toString();
    }

    /**
     * Parses the stored value, not the original value or the displayed text. Null, or a parse that
     * throws NumberFormatException, gives 0.
     */
    public long getLongValue() {
        if (value == null) {
            return 0;
        }
        try {
            return ParseNumberUtils.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }

    }

    public double getDoubleValue() {
        if (value == null) {
            return 0;
        }
        try {
            // Text with grouping separators, such as "1,234.5", throws here and gives 0, while
            // setValue("0") is stored as "0.00" and gives 0.0.
            return Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Colours only the views; unitTextColor and valueTextColor keep their attribute values.
     */
    public void setPriceTextColor(int color) {
        tvValue.setTextColor(color);
        tvLeftUnit.setTextColor(color);
        tvRightUnit.setTextColor(color);
    }

    public void setValueTextColor(int color) {
        tvValue.setTextColor(color);
    }

    public void setUnitTextColor(int color) {
        tvLeftUnit.setTextColor(color);
        tvRightUnit.setTextColor(color);
    }
}
