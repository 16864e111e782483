/*
 * Registers two data-binding attributes on ClpLineLayoutItemView: textContent sets the left text
 * and textHintContent the right text, each passed first through the IWI18n t lookup, and a null
 * view is ignored.
 */
package com.selvizo.pagebase.adapter;

import androidx.databinding.BindingAdapter;

import com.selvizo.pagebase.widget.ClpLineLayoutItemView;
import com.selvizo.service.i18.IWI18n;

public class ClpLineLayoutItemBindingAdapter {

    @BindingAdapter({"textContent"})
    public static void setTextContent(ClpLineLayoutItemView textView, String text) {
        if (textView != null) {
            textView.setLeftText(IWI18n.getInstance().t(text));
        }
    }

    @BindingAdapter({"textHintContent"})
    public static void setTextHintContent(ClpLineLayoutItemView textView, String message) {
        if (textView != null) {
            textView.setRightText(IWI18n.getInstance().t(message));
        }
    }
}
