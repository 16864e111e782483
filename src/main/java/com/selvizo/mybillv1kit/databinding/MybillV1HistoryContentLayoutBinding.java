/*
 * Wraps the history content layout and gives typed access to its copy icon, title and rich-text
 * value views. Each inflate overload inflates the layout without attaching it, adds it to the
 * parent only when asked, and then calls bind. bind looks up each child by id and throws if one is
 * missing.
 */
package com.selvizo.mybillv1kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.mybillv1kit.R;

public final class MybillV1HistoryContentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RichTextView tvValue;

    private MybillV1HistoryContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
                                                @NonNull TextView tvTitle, @NonNull RichTextView tvValue) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MybillV1HistoryContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MybillV1HistoryContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, not the parent, which
        // bind needs. When attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.mybill_v1_history_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MybillV1HistoryContentLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The lookups run in a fixed order, and id holds the last one tried; if tv_title is
        // missing, the exception names tv_title and tv_value is never looked up.
        missingId: {
            id = R.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            RichTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new MybillV1HistoryContentLayoutBinding((LinearLayout) rootView, ivCopy, tvTitle, tvValue);
        }
        // getResourceName gives the full resource name, so the message shows the package, type and
        // entry of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
