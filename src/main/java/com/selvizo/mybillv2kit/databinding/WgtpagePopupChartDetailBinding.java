/*
 * Holds typed references to the views of the wgtpage_popup_chart_detail layout under a
 * LinearLayout root. iv_bill and iv_made are kept as plain View, while payment and statement are
 * CurrencySymbolViews. inflate inflates the layout detached, attaches it only when asked, then
 * calls bind. bind resolves the four children in a fixed order and throws NullPointerException
 * naming the first one not found.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv2kit.R;

public final class WgtpagePopupChartDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so callers get no ImageView methods from this field.
     */
    @NonNull
    public final View ivBill;

    @NonNull
    public final View ivMade;

    @NonNull
    public final CurrencySymbolView payment;

    @NonNull
    public final CurrencySymbolView statement;

    private WgtpagePopupChartDetailBinding(@NonNull LinearLayout rootView, @NonNull View ivBill,
            @NonNull View ivMade, @NonNull CurrencySymbolView payment,
            @NonNull CurrencySymbolView statement) {
        this.rootView = rootView;
        this.ivBill = ivBill;
        this.ivMade = ivMade;
        this.payment = payment;
        this.statement = statement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WgtpagePopupChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WgtpagePopupChartDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view by hand afterwards. attachToParent true with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.wgtpage_popup_chart_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WgtpagePopupChartDetailBinding bind(@NonNull View rootView) {
        // Any required view that is not found is reported by its resource name.
        int id;
        // Order of checks is iv_bill, iv_made, payment, statement. The first missing one leaves
        // its id in id and exits the block, so only that view is reported.
        missingId: {
            id = R.id.iv_bill;
            View ivBill = ViewBindings.findChildViewById(rootView, id);
            if (ivBill == null) {
                break missingId;
            }

            id = R.id.iv_made;
            View ivMade = ViewBindings.findChildViewById(rootView, id);
            if (ivMade == null) {
                break missingId;
            }

            id = R.id.payment;
            // The lookup result is assigned straight to CurrencySymbolView. A view with this id of
            // another type fails with ClassCastException rather than the missing-view error.
            CurrencySymbolView payment = ViewBindings.findChildViewById(rootView, id);
            if (payment == null) {
                break missingId;
            }

            id = R.id.statement;
            CurrencySymbolView statement = ViewBindings.findChildViewById(rootView, id);
            if (statement == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type throws ClassCastException.
            return new WgtpagePopupChartDetailBinding((LinearLayout) rootView, ivBill, ivMade,
                    payment, statement);
        }
        // For example, a missing statement view reports the resource name for R.id.statement in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
