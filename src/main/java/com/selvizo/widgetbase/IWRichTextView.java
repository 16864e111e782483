/*
 * Text view that shows its text split into groups by U+202F separators while getText hands back
 * the text without them. The break type and average size come from XML attributes in the two- and
 * three-argument constructors; the one-argument constructor leaves the type at "none". setText
 * inserts the separators by the break type, getText removes every U+202F again unless the type is
 * "none", and getOriginalText returns the displayed text. Setters change the rule for later
 * setText calls only, and the average and custom setters need the matching type set first.
 */
package com.selvizo.widgetbase;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.LogUtils;

/**
 * 基于Appcompat文本控件
 */
public class IWRichTextView extends AppCompatTextView {

    /**
     * 自定义 -切割字符串
     */
    private String customSubString;

    /**
     * 均分 - 均分值
     */
    private int averageValue = 0;

    /**
     * 文本内容断开类型 -- 默认不断开
     */
    private String breakingStringType = "none";

    public IWRichTextView(Context context) {
        super(context);
    }

    public IWRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) return;
        init(attrs);
    }

    public IWRichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) return;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Missing attributes give 0, which maps to "none" and turns averaging off.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WgtAttrsIwRichTex);
        averageValue = typedArray.getInt(R.styleable.WgtAttrsIwRichTex_wgt_string_averageValue, 0);
        int typeValue = typedArray.getInt(R.styleable.WgtAttrsIwRichTex_wgt_string_type, 0);
        breakingStringType = IWInputTypeUtils.packageBreakingStringType(typeValue);
        typedArray.recycle();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        // breakingStringType is null when setText is reached from the TextView constructor, before
        // this class's field initializers run; such text is shown unchanged.
        if (breakingStringType == null || breakingStringType.equals("none")) {
            super.setText(text, type);
            return;
        }
        // Grouped results and the unknown-type fallback are built from this plain String, so spans
        // in the given text are dropped there.
        String content = text.toString();
        // 类型是均分
        if (breakingStringType.equals("average")) {
            // A value of 0 would make the modulo below divide by zero, so the text is shown
            // ungrouped.
            if (averageValue == 0) {
                super.setText(text, type);
                return;
            }
            // Example with 3: "1234567" shows as "123 456 7" and "123456" as "123 456 " with a
            // separator at the end; separators already in the text are kept and counted as
            // characters.
            char[] charArray = content.toCharArray();
            StringBuilder sb = new StringBuilder();
            int charCount = charArray.length;
            for (int index = 1; index < charCount + 1; index++) {
                sb.append(charArray[index - 1]);
                if (index % averageValue == 0) {
                    sb.append("\u202f");
                }
            }
            super.setText(sb.toString(), type);
            return;
        }

        // 类型是自定义
        if (breakingStringType.equals("custom")) {
            // Sizes are summed into running totals, e.g. "3,4,4" gives 3, 7 and 11, and a
            // separator follows each character at one of those positions; a string without a
            // comma, or with a size parseInt rejects, leaves the text ungrouped.
            if (!TextUtils.isEmpty(customSubString) && customSubString.contains(",")) {
                try {
                    String[] args = customSubString.split(",");
                    String noSpaceContent = content.replace("\u202f", "");
                    StringBuilder sb = new StringBuilder();
                    char[] charArray = noSpaceContent.toCharArray();
                    int charCount = charArray.length;
                    int argsCount = args.length;
                    for (int index = 1; index < charCount + 1; index++) {
                        sb.append(charArray[index - 1]);
                        int tmpTotal = 0;
                        for (int j = 0; j < argsCount; j++) {
                            tmpTotal += Integer.parseInt(args[j]);
                            if (index == tmpTotal) {
                                sb.append("\u202f");
                            }
                        }
                    }
                    super.setText(sb.toString(), type);
                } catch (Exception e) {
                    // 属性传入有问题 取消断字
                    super.setText(text, type);
                    return;
                }
            } else {
                super.setText(text, type);
            }
            return;
        }

        // 类型是十位数 ---十一位
        if (breakingStringType.equals("ten_eleven")) {
            char[] charArray = content.toCharArray();
            StringBuilder sb = new StringBuilder();
            int charCount = charArray.length;
            // 9 or 10 characters split before indexes 3 and 6, 11 characters before 3 and 7, e.g.
            // "13812345678" as "138 1234 5678"; other lengths fall into groups of 3 with a
            // separator after each full group.
            if (charCount == 9 || charCount == 10) {
                for (int index = 0; index < charCount; index++) {
                    if (index == 3 || index == 6) {
                        sb.append("\u202f");
                    }
                    sb.append(charArray[index]);
                }
                super.setText(sb.toString(), type);
                return;
            }
            if (charCount == 11) {
                for (int index = 0; index < charCount; index++) {
                    if (index == 3 || index == 7) {
                        sb.append("\u202f");
                    }
                    sb.append(charArray[index]);
                }
                super.setText(sb.toString(), type);
            } else {
                for (int index = 1; index < charCount + 1; index++) {
                    sb.append(charArray[index - 1]);
                    if (index % 3 == 0) {
                        sb.append("\u202f");
                    }
                }
                super.setText(sb.toString(), type);
            }
            return;
        }

        // 类型是sim
        if (breakingStringType.equals("sim")) {
            // Groups of 4 from the start, with a separator after each full group.
            char[] charArray = content.toCharArray();
            StringBuilder sb = new StringBuilder();
            int charCount = charArray.length;
            for (int index = 1; index < charCount + 1; index++) {
                sb.append(charArray[index - 1]);
                if (index % 4 == 0) {
                    sb.append("\u202f");
                }
            }
            super.setText(sb.toString(), type);
            return;
        }
        // Reached only by a type string none of the branches know, such as one passed to
        // setBreakingStringType(String).
        super.setText(content, type);
    }


    @Override
    public CharSequence getText() {
        CharSequence originText = super.getText();
        if (TextUtils.equals(breakingStringType, "none") || TextUtils.isEmpty(originText)) {
            return super.getText();
        }
        // Example: displayed "123 456" with a U+202F separator returns "123456" as a new String.
        String content = originText.toString();
        return content.replace("\u202f", "");
    }

    /**
     * 获取原汁原味的字符串内容
     */
    public CharSequence getOriginalText() {
        return super.getText();
    }

    /**
     * 设置均分值
     */
    public void setBreakingStringAverageValue(int averageValue) {
        // Kept only when the type is already "average"; the shown text is not regrouped until the
        // next setText.
        if (TextUtils.equals(breakingStringType, "average")) {
            this.averageValue = averageValue;
        } else {
            LogUtils.d("input type must be average");
        }
    }

    /**
     * 设置断字类型
     *
     * @param breakingStringType 类型 ---根据 IWInputTypeUtils 给出的提示
     */
    public void setBreakingStringType(int breakingStringType) {
        // Codes 1 to 4 give average, sim, ten_eleven and custom; anything else gives none.
        String breakType = IWInputTypeUtils.packageBreakingStringType(breakingStringType);
        this.breakingStringType = breakType;
        setBreakingStringType(breakType);
    }

    /**
     * 设置断字类型
     *
     * @param breakingStringType 类型 ---根据 IWInputTypeUtils 给出的提示
     */
    public void setBreakingStringType(String breakingStringType) {
        this.breakingStringType = breakingStringType;
    }


    /**
     * 设置自定义切割字符串
     */
    public void setCustomSubString(String customSubString) {
        // Needs type "custom" first, otherwise the string is dropped and only logged.
        if (TextUtils.equals(breakingStringType, "custom")) {
            this.customSubString = customSubString;
        } else {
            LogUtils.d("input type must be custom");
        }
    }
}
