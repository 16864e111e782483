/*
 * Rich text view that picks its grouping rule on each setText, just before the parent formats the
 * text. initView reads the "global" theme property: when present with number breaking switched on,
 * it sets the custom rule it carries; when absent, it uses groups of 3. Text that is not all
 * digits then switches grouping to "none".
 */
package com.selvizo.widgetbase;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.blankj.utilcode.util.RegexUtils;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;

/**
 * 数字富文本
 */
public class IWNumberRichTextView extends IWRichTextView {
    public IWNumberRichTextView(Context context) {
        super(context);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    public IWNumberRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IWNumberRichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
        if (globalBean != null) {
            // 是否使用断字
            boolean isOpenUse = globalBean.isServiceNbrInputBroken();
            // 当前默认的配置
            String customString = globalBean.getServiceNbrBreakRule();
            // When the property exists but breaking is off, the previous type stays, including a
            // "none" set by earlier non-digit text.
            if (isOpenUse) {
                setBreakingStringType("custom");
                setCustomSubString(customString);
            }
        } else {
            setBreakingStringType("average");
            setBreakingStringAverageValue(3);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // 设置初始化信息
        initView();
        if (!TextUtils.isEmpty(text)) {
            if (!RegexUtils.isMatch("[0-9]+", text)) {
                setBreakingStringType("none");
            }
        }

        super.setText(text, type);
    }
}
