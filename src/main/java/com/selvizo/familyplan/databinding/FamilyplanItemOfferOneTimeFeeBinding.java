/*
 * Declares the typed holder for the one-time prorate fee item, which exposes its currency view and
 * fee label. The static inflate and bind methods all end in the data binding library, using this
 * item's layout resource. The overloads without a component fill in the default component.
 */
package com.selvizo.familyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.familyplan.R;

public abstract class FamilyplanItemOfferOneTimeFeeBinding extends ViewDataBinding {

    @NonNull
    public final CurrencySymbolView cvsProrateFee;

    @NonNull
    public final TextView tvProrateFee;

    /**
     * The subclass supplies both views already looked up from the inflated layout, and the local
     * field count is passed through unchanged.
     */
    protected FamilyplanItemOfferOneTimeFeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CurrencySymbolView cvsProrateFee
        , TextView tvProrateFee
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvsProrateFee = cvsProrateFee;
        this.tvProrateFee = tvProrateFee;
    }

    @NonNull
    public static FamilyplanItemOfferOneTimeFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new views are added to root. When it is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FamilyplanItemOfferOneTimeFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FamilyplanItemOfferOneTimeFeeBinding>inflateInternal(inflater, R.layout.familyplan_item_offer_one_time_fee, root, attachToRoot, component);
    }

    @NonNull
    public static FamilyplanItemOfferOneTimeFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FamilyplanItemOfferOneTimeFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<FamilyplanItemOfferOneTimeFeeBinding>inflateInternal(inflater, R.layout.familyplan_item_offer_one_time_fee, null, false, component);
    }

    public static FamilyplanItemOfferOneTimeFeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FamilyplanItemOfferOneTimeFeeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from this layout. A view from another
        // layout yields a binding of a different type.
        return (FamilyplanItemOfferOneTimeFeeBinding)bind(component, view, R.layout.familyplan_item_offer_one_time_fee);
    }
}
