/*
 * Holds typed references to the views of the wgtpage_mybill_item_credit_details layout: a
 * CurrencySymbolView csMoney and a TextView tvTitle under a LinearLayout root. The inflate
 * overloads inflate the layout detached, attach it to the parent only on request, and hand the
 * root to bind. bind finds both children by id and fails with NullPointerException naming the
 * first missing one.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv2kit.R;

public final class WgtpageMybillItemCreditDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CurrencySymbolView csMoney;

    @NonNull
    public final TextView tvTitle;

    private WgtpageMybillItemCreditDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull CurrencySymbolView csMoney, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.csMoney = csMoney;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WgtpageMybillItemCreditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WgtpageMybillItemCreditDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and adds the view itself, so a true attachToParent with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.wgtpage_mybill_item_credit_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WgtpageMybillItemCreditDetailsBinding bind(@NonNull View rootView) {
        // Any required view that is not found is reported by its resource name.
        int id;
        // Lookups run in order csMoney, then tvTitle. If both are missing, the error names
        // csMoney, because the block exits at the first failure with id still set to it.
        missingId: {
            id = R.id.csMoney;
            CurrencySymbolView csMoney = ViewBindings.findChildViewById(rootView, id);
            if (csMoney == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type throws ClassCastException
            // here.
            return new WgtpageMybillItemCreditDetailsBinding((LinearLayout) rootView, csMoney,
                    tvTitle);
        }
        // Converts the failing numeric id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
