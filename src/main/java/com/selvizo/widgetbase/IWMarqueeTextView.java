/*
 * Rich text view that always reports itself focused, so TextView's marquee scrolling, which runs
 * only for focused or selected views, starts without the view taking input focus.
 */
package com.selvizo.widgetbase;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 设置滚动焦点控件
 */
public class IWMarqueeTextView extends IWRichTextView{
    public IWMarqueeTextView(Context context) {
        super(context);
        if (isInEditMode()) return;
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    public IWMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) return;
    }

    public IWMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) return;
    }
}
