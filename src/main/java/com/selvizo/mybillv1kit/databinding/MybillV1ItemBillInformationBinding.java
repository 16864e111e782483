/*
 * View binding for the bill information item: a LinearLayout root holding one
 * ClpLineLayoutItemView. Each inflate overload inflates the layout unattached, adds it to the
 * parent only when asked, and then calls bind. bind finds the child by id and throws with the id's
 * resource name if it is missing.
 */
package com.selvizo.mybillv1kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.mybillv1kit.R;
import com.selvizo.pagebase.widget.ClpLineLayoutItemView;

public final class MybillV1ItemBillInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClpLineLayoutItemView tvBillInformation;

    private MybillV1ItemBillInformationBinding(@NonNull LinearLayout rootView,
                                               @NonNull ClpLineLayoutItemView tvBillInformation) {
        this.rootView = rootView;
        this.tvBillInformation = tvBillInformation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MybillV1ItemBillInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MybillV1ItemBillInformationBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the layout root as the result for bind. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.mybill_v1_item_bill_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MybillV1ItemBillInformationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With a single lookup, the exception can only name tv_bill_information.
        missingId: {
            id = R.id.tv_bill_information;
            ClpLineLayoutItemView tvBillInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvBillInformation == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new MybillV1ItemBillInformationBinding((LinearLayout) rootView, tvBillInformation);
        }
        // getResourceName turns the numeric id into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
