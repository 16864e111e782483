/*
 * General data binding attribute adapters for image loading, visibility, text colour, selection
 * state and debounced clicks; each static method forwards the bound value to a view or library
 * call.
 */
package com.selvizo.basemodule.mvvm.bindingadapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;

/**
 * @Description: DataBinding 通用的BindingAdapter
 */
public class CommonBindingAdapter {
    @BindingAdapter(value = {"imageUrl", "placeholder"})
    public static void imageUrl(ImageView view, String url, Drawable placeholder) {
        // Both attributes must be set in the layout for this adapter to apply; Glide shows the
        // placeholder until the URL has loaded.
        Glide.with(view.getContext())
                .load(url)
                .placeholder(placeholder)
                .into(view);
    }

    @BindingAdapter(value = {"visible"})
    public static void visible(View view, boolean visible) {
        // false maps to GONE, so the hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = {"android:textColor"})
    public static void setTextColor(TextView textView, @ColorRes int textColorId) {
        // The bound int is a colour resource id resolved through the view's context, not an ARGB
        // value.
        textView.setTextColor(textView.getContext().getColor(textColorId));
    }

    @BindingAdapter(value = {"selected"})
    public static void selected(View view, boolean selected) {
        view.setSelected(selected);
    }


    //此方法 避免双击抖动，需要在布局中声明需要防抖的view
    @BindingAdapter(value = {"onClickWithDebouncing"})
    public static void onClickWithDebouncing( View view, View.OnClickListener listener) {
        // ClickUtils wraps the listener so repeated clicks within its debounce window are ignored.
        ClickUtils.applySingleDebouncing(view, listener);
    }
}
