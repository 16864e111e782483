/*
 * Edit text that cleans each insertion and, for number input, regroups the whole content with
 * U+202F separators after every edit. The constructors read XML attributes in initAttr, then
 * initView sets keyboard and typeface through setIWInputType and installs one input filter and one
 * text watcher. The filter stores the untouched part of the text in filterRestText right before
 * packageEtContentInputFilter reads it for the length cap. The watcher passes the edited text
 * through packageEtContent and, when the result differs, calls setText, which sends the new text
 * through the filter and the watcher again.
 */
package com.selvizo.widgetbase;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.theme.IWToken;

/**
 * 基于Appcompat编辑框控件
 */
public class IWEditText extends AppCompatEditText {
    /**
     * 是否使用Token
     */
    private boolean isUseToken;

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

    /**
     * 监听字符变化的时候 ---有可能当前操作是否是在输入
     */
    private String tmpContent = "";

    /**
     * 标识删除的内容
     */
    private boolean isDelete = false;

    /**
     * Text of the field outside the range the input filter replaces.
     */
    private String filterRestText = "";

    /**
     * 内容默认是否可以输入空格
     */
    private boolean isCanInputSpace;

    /**
     * 字符输入的类型 --- 限制性非常强的输入
     */
    private IWInputType inputType;

    /**
     * 内容的最小长度
     */
    public int inputLengthMin;

    /**
     * 内容的最大长度
     */
    public int inputLengthMax;

    /**
     * 字体样式
     */
    private Typeface typeface;

    /**
     * Skips all setup in the layout preview. With no attributes, initAttr returns at once, so
     * isCanInputSpace stays false and spaces are stripped, no length cap applies, inputType stays
     * null (configured as NORMAL) and the saved typeface stays null.
     */
    public IWEditText(Context context) {
        super(context);
        if (isInEditMode()) return;
        initAttr(null);
        initView();
    }

    /**
     * Attributes are read before initView, which relies on isUseToken, inputType and typeface
     * already being set.
     */
    public IWEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) return;
        initAttr(attrs);
        initView();
    }


    private void initAttr(AttributeSet attrs) {
        if (attrs == null) return;
        // Defaults when an attribute is absent: no token colour, break type "none", NORMAL input,
        // spaces allowed, and 0 for both lengths, where a maximum of 0 means no cap.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WgtAttrsIwEditText);
        isUseToken = typedArray.getBoolean(R.styleable.WgtAttrsIwEditText_wgt_use_token, false);
        averageValue = typedArray.getInt(R.styleable.WgtAttrsIwEditText_wgt_string_averageValue, 0);
        int typeValue = typedArray.getInt(R.styleable.WgtAttrsIwEditText_wgt_string_type, 0);
        int intValue = typedArray.getInt(R.styleable.WgtAttrsIwEditText_wgt_inputType, 0);
        breakingStringType = IWInputTypeUtils.packageBreakingStringType(typeValue);
        inputType = IWInputTypeUtils.packageInputType(intValue);
        isCanInputSpace = typedArray.getBoolean(R.styleable.WgtAttrsIwEditText_wgt_input_space, true);
        inputLengthMax = typedArray.getInt(R.styleable.WgtAttrsIwEditText_wgt_input_length_max, 0);
        inputLengthMin = typedArray.getInt(R.styleable.WgtAttrsIwEditText_wgt_input_length_min, 0);
        // Copies the current typeface so setIWInputType can reapply it after setInputType, which
        // for password variations can switch the view to a monospace font.
        typeface = Typeface.create(getTypeface(), getTypeface().getStyle());
        typedArray.recycle();
    }

    private void initView() {
        if (isUseToken) {
            setTextColor(IWColorUtil.parseColor(
                    IWToken.t("ref-fillTypeInput-textColor", "#1A1886")));
        }
        setIWInputType(inputType);
        // Ignores start and end. The text of dest outside the replaced range is kept for the
        // length check. The whole inserted source is replaced by the returned
        // string, and an empty result drops the insertion.
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
            // Example: dest "12345" with the cursor at the end gives dstart = dend = 5, so the
            // rest is "12345"; replacing "34" (dstart 2, dend 4) leaves "125".
            filterRestText = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
            return packageEtContentInputFilter(source.toString());
        };
        // setFilters replaces any filters set before, such as one from android:maxLength, so this
        // filter is the only length limit.
        setFilters(new InputFilter[]{inputFilter});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tmpContent = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tmpContent = s.toString();
                // Only a difference between the edited text and its regrouped form triggers
                // setText; the nested watcher call returns at this check once regrouping leaves
                // the text unchanged.
                String resultContent = packageContentTextChanged(s.toString());
                if (TextUtils.equals(tmpContent, resultContent)) {
                    return;
                }
                setText(resultContent);
                setSelection(tmpContent.length());
            }
        });
        // 方向
        int layoutDirection = getResources().getConfiguration().getLayoutDirection();
        // Applies the layout direction of the current resource configuration, such as
        // right-to-left, to this view.
        setLayoutDirection(layoutDirection);
    }

    /**
     * 包装输入内容
     */
    private String packageContentTextChanged(String content) {
        String resultContent;
        // Empty text comes back unchanged, so clearing the field never triggers setText.
        if (TextUtils.isEmpty(content)) return content;
        resultContent = packageEtContent(content);
        return resultContent;
    }

    /**
     * 包装InputFilter输入类型
     */
    private String packageEtContentInputFilter(String oldValue) {
        String resultStr = "";
        // An empty source is a deletion; returning "" lets the removal go through as typed.
        if (TextUtils.isEmpty(oldValue)) return resultStr;
        resultStr = oldValue;

        // 校验是否禁止输入空格输入
        if (!isCanInputSpace) {
            // Ordinary spaces are removed. An insertion that is exactly one U+202F is dropped; a
            // longer paste containing U+202F passes.
            resultStr = oldValue.replace(" ", "");
            if (TextUtils.equals("\u202f", oldValue)) {
                return "";
            }
        }

        // 强制输入所有大写
        if (inputType == IWInputType.TEXTUPPERCASE) {
            // Uses the default locale's case rules.
            resultStr = resultStr.toUpperCase();
        }
        // 校验长度
        String editText = filterRestText;
        // Number of separators in the resulting text, added to the limit, so only the other
        // characters count towards the maximum.
        int indexEn = (editText + resultStr).length() - (editText + resultStr).replace("\u202f", "").length();
        int index = editText.length();
        // Example with a maximum of 10: the rest "123 456 789" has 11 chars including 2
        // separators, so the limit becomes 12; inserting "0" gives 12 chars and passes, while
        // inserting "01" gives 13 and is cut to substring(11, 12), which is "0".
        if (inputLengthMax != 0) {
            // When the rest alone is already over the limit, nothing may be added.
            if (index > inputLengthMax + indexEn) {
                // 单字输入
                return "";
            } else {
                // 组合输入
                String lastInputStr = editText + resultStr;
                if (lastInputStr.length() > inputLengthMax + indexEn) {
                    resultStr = lastInputStr.substring(index, inputLengthMax + indexEn);
                }
            }
        }
        return resultStr;
    }

    /**
     * 包装输入内容
     */
    private String packageEtContent(String content) {
        String resultContent = content;
        // Grouping applies only with a break type other than "none" and input type NUMBER; every
        // other case returns the text as it is.
        if (breakingStringType.equals("none")) {
            return resultContent;
        }

        // 如果类型不是数字 直接返回 默认类型
        if (inputType != IWInputType.NUMBER) {
            return resultContent;
        }

        // 类型是均分
        if (breakingStringType.equals("average")) {
            // A value of 0 would make the modulo below divide by zero, so it turns grouping off.
            if (averageValue == 0) return resultContent;
            // 删掉空格
            String noSpaceContent = content.replace("\u202f", "");
            char[] charArray = noSpaceContent.toCharArray();
            StringBuilder sb = new StringBuilder();
            int charCount = charArray.length;
            // Example with averageValue 3, a space standing for U+202F: "1234567" becomes "123 456
            // 7", and "123456" gets a trailing separator that editTrim removes, giving "123 456".
            for (int index = 1; index < charCount + 1; index++) {
                sb.append(charArray[index - 1]);
                if (index % averageValue == 0) {
                    sb.append("\u202f");
                }
            }
            resultContent = sb.toString();
            resultContent = editTrim(resultContent);
            return resultContent;
        }

        // 类型是sim
        if (breakingStringType.equals("sim")) {
            // 删掉空格
            String noSpaceContent = content.replace("\u202f", "");
            char[] charArray = noSpaceContent.toCharArray();
            StringBuilder sb = new StringBuilder();
            int charCount = charArray.length;
            for (int index = 1; index < charCount + 1; index++) {
                sb.append(charArray[index - 1]);
                // Groups of 4: "12345678901" becomes "1234 5678 901".
                if (index % 4 == 0) {
                    sb.append("\u202f");
                }
            }
            resultContent = sb.toString();
            resultContent = editTrim(resultContent);
            return resultContent;
        }

        // 类型是自定义
        if (breakingStringType.equals("custom")) {
            // customSubString holds group sizes separated by commas and is set only through
            // setCustomSubString; a string without a comma, even a single size, leaves the text
            // ungrouped.
            if (!TextUtils.isEmpty(customSubString) && customSubString.contains(",")) {
                try {
                    String[] args = customSubString.split(",");
                    String noSpaceContent = content.replace("\u202f", "");
                    StringBuilder sb = new StringBuilder();
                    char[] charArray = noSpaceContent.toCharArray();
                    int charCount = charArray.length;
                    int argsCount = args.length;
                    // Sizes are summed into running totals and a separator follows each character
                    // whose position equals one: "3,4,4" gives 3, 7 and 11, so "13812345678"
                    // becomes "138 1234 5678".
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
                    resultContent = sb.toString();
                    resultContent = editTrim(resultContent);
                } catch (Exception e) {
                    // 属性传入有问题 取消断字
                    return resultContent;
                }
            }
            return resultContent;
        }

        // 类型是十位数 ---十一位
        if (breakingStringType.equals("ten_eleven")) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = content.replace("\u202f", "").toCharArray();
            int charCount = charArray.length;
            // With 9 or 10 characters the separators go before indexes 3 and 6: "0123456789"
            // becomes "012 345 6789".
            if (charCount == 9) {
                for (int index = 0; index < charCount; index++) {
                    if (index == 3 || index == 6) {
                        sb.append("\u202f");
                    }
                    sb.append(charArray[index]);
                }
                resultContent = sb.toString();
                resultContent = editTrim(resultContent);
                return resultContent;
            }
            if (charCount == 10) {
                for (int index = 0; index < charCount; index++) {
                    if (index == 3 || index == 6) {
                        sb.append("\u202f");
                    }
                    sb.append(charArray[index]);
                }
                resultContent = sb.toString();
                resultContent = editTrim(resultContent);
                return resultContent;
            }
            // Eleven characters split 3, 4, 4: "13812345678" becomes "138 1234 5678".
            if (charCount == 11) {
                for (int index = 0; index < charCount; index++) {
                    if (index == 3 || index == 7) {
                        sb.append("\u202f");
                    }
                    sb.append(charArray[index]);
                }
                resultContent = sb.toString();
                resultContent = editTrim(resultContent);
                return resultContent;
            }

            // Any other length falls back to groups of 3, e.g. "12345" becomes "123 45".
            for (int index = 1; index < charCount + 1; index++) {
                sb.append(charArray[index - 1]);
                if (index % 3 == 0) {
                    sb.append("\u202f");
                }
            }
            resultContent = sb.toString();
            resultContent = editTrim(resultContent);
            return resultContent;
        }
        return resultContent;
    }

    /**
     * 编辑处理结尾字符串
     */
    private String editTrim(String originContent) {
        // When the last character is an ordinary space, trim() strips whitespace at both ends;
        // U+202F lies above the range trim() removes, so a trailing separator is cut by the second
        // branch instead, one character only.
        if (TextUtils.isEmpty(originContent)) return "";
        String tail = String.valueOf(originContent.charAt(originContent.length() - 1));
        if (TextUtils.equals(tail, " ")) {
            return originContent.trim();
        }
        if (TextUtils.equals(tail, "\u202f")) {
            return originContent.substring(0, originContent.length() - 1);
        }
        return originContent;
    }


    /**
     * 获取输入框输入的所有内容
     */
    public String getInputContent() {
        // Returns the text as displayed, separators included.
        return TextUtils.isEmpty(getText()) ? "" : getText().toString();
    }

    /**
     * 获取输入框输入的所有内容 --剥离空格字符
     */
    public String getInputContentRemoveSpace() {
        // Example: "138 1234 5678" with U+202F separators returns "13812345678".
        return TextUtils.isEmpty(getText()) ? "" : getText().toString().replace("\u202F","");
    }

    /**
     * 获取输入框输入的所有内容 ---暂时跟 getText()方法一致
     */
    public String getOriginalInputContent() {
        return TextUtils.isEmpty(getText()) ? "" : getText().toString();
    }


    /**
     * 获取原始输入的文本字符串
     */
    public String getOriginContent() {
        return TextUtils.isEmpty(getText()) ? "" : getText().toString();
    }


    /**
     * 设置均分值
     */
    public void setBreakingStringAverageValue(int averageValue) {
        // The value is kept only when the break type is already "average", so call
        // setBreakingStringType first; it shapes later edits and does not regroup the current
        // text.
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
        // Codes map through IWInputTypeUtils: 1 average, 2 sim, 3 ten_eleven, 4 custom, any other
        // none.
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
        // Only stores the type; the current text is regrouped on the next edit, and only when the
        // input type is NUMBER.
        this.breakingStringType = breakingStringType;
    }


    /**
     * 设置自定义切割字符串
     */
    public void setCustomSubString(String customSubString) {
        // Like the average setter, this needs the break type to be "custom" already; otherwise the
        // string is dropped and only logged.
        if (TextUtils.equals(breakingStringType, "custom")) {
            this.customSubString = customSubString;
        } else {
            LogUtils.d("input type must be custom");
        }
    }

    /**
     * 设置输入的最大长度
     */
    public void setInputLengthMax(int lengthMax) {
        // 0 turns the cap off; the filter checks it only for later insertions, so text already
        // present is not shortened.
        this.inputLengthMax = lengthMax;
    }

    /**
     * 设置输入的最小长度
     */
    public void setInputLengthMin(int lengthMin) {
        this.inputLengthMin = lengthMin;
    }

    /**
     * 获取输入框输入的类型
     */
    public IWInputType getIWInputType() {
        return inputType;
    }

    /**
     * 设置输入的类型
     */
    public void setIWInputType(int inputTypeValue) {
        // An unknown code maps to NORMAL.
        IWInputType intType = IWInputTypeUtils.packageInputType(inputTypeValue);
        setIWInputType(intType);
    }

    /**
     * 设置输入的类型
     *
     * @param inputType 类型 ---根据 inputType 给出的提示
     */
    public void setIWInputType(IWInputType inputType) {
        this.inputType = inputType;
        // A null type is stored as is but configured like NORMAL. NUMBER uses the phone keyboard
        // class, and types without their own case, such as TEXTUPPERCASE or NUMBERNOTFIRST, get
        // the default text setup.
        switch (inputType == null ? IWInputType.NORMAL : inputType) {
            // 密码类型
            case NUMBERPASSWORD:
                setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                setTransformationMethod(new PasswordTransformationMethod());
                break;
            case TEXTPASSWORD:
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                setTransformationMethod(new PasswordTransformationMethod());
                break;
            case TEXTWITHOUTNUMBER:
                setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case TEXT:
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case PHONENUMBER:
                setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case FIRSTLETTERUPPERCASE:
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                break;
            case NUMBER:
                setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case NUMBERONLY:
                setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            default:
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
        }
        // Reapplies the typeface captured in initAttr, which setInputType may have replaced; for a
        // view built without attributes it is null.
        setTypeface(typeface);
    }


    @Override
    public Editable getText() {
        // Never returns null. Callers use getText().toString() and rely on this.
        if(super.getText()==null){
            setText("");
        }
        return super.getText();
    }
}
