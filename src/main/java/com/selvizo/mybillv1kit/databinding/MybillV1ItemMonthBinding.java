/*
 * View binding for the month item layout, giving typed access to a month label and a selection
 * view. Each inflate overload inflates the layout unattached, adds it to the parent only when
 * asked, and then calls bind. bind looks up both children by id and throws, naming the first one
 * missing.
 */
package com.selvizo.mybillv1kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.mybillv1kit.R;

public final class MybillV1ItemMonthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final View viewSelect;

    private MybillV1ItemMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonth,
                                     @NonNull View viewSelect) {
        this.rootView = rootView;
        this.tvMonth = tvMonth;
        this.viewSelect = viewSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MybillV1ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MybillV1ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the layout root as the result for bind. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.mybill_v1_item_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MybillV1ItemMonthBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // tv_month is checked before view_select, so if both are missing, the message names
        // tv_month.
        missingId: {
            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.view_select;
            // viewSelect is taken as a plain View, so any view type with this id satisfies bind.
            View viewSelect = ViewBindings.findChildViewById(rootView, id);
            if (viewSelect == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new MybillV1ItemMonthBinding((LinearLayout) rootView, tvMonth, viewSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
