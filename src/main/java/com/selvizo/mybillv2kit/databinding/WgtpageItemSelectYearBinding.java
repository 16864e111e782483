/*
 * Holds typed references to the views of the wgtpage_item_select_year layout. inflate inflates the
 * layout detached, optionally adds it to the parent, then calls bind. bind looks up ivSelected and
 * tvYear by id, reuses the root itself as llYear, and throws NullPointerException naming the first
 * id it cannot find.
 */
package com.selvizo.mybillv2kit.databinding;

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

import com.selvizo.mybillv2kit.R;

public final class WgtpageItemSelectYearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final LinearLayout llYear;

    @NonNull
    public final TextView tvYear;

    private WgtpageItemSelectYearBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSelected, @NonNull LinearLayout llYear, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.llYear = llYear;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WgtpageItemSelectYearBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WgtpageItemSelectYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand afterwards. With
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.wgtpage_item_select_year, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WgtpageItemSelectYearBinding bind(@NonNull View rootView) {
        // Any required view that is not found is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the failing
        // resource id, which then names the view in the error.
        missingId: {
            id = R.id.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            // llYear is the root itself, cast; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout llYear = (LinearLayout) rootView;

            id = R.id.tvYear;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            return new WgtpageItemSelectYearBinding((LinearLayout) rootView, ivSelected, llYear,
                    tvYear);
        }
        // If tvYear is missing, id is R.id.tvYear, and the message ends with its full name in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
