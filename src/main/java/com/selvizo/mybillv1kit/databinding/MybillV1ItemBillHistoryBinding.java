/*
 * Abstract data-binding base for the bill history item layout, holding its content layout,
 * currency amount, logo and account-number views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout id mybill_v1_item_bill_history. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 * MybillV1ItemBillHistoryBindingImpl supplies the views through the protected constructor.
 */
package com.selvizo.mybillv1kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv1kit.R;

public abstract class MybillV1ItemBillHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CurrencySymbolView csAmount;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final RichTextView tvAccNbr;

    /**
     * _localFieldCount is the number of observed fields the runtime tracks; the subclass passes 0.
     */
    protected MybillV1ItemBillHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LinearLayout contentLayout, CurrencySymbolView csAmount, ImageView ivLogo, RichTextView tvAccNbr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.csAmount = csAmount;
        this.ivLogo = ivLogo;
        this.tvAccNbr = tvAccNbr;
    }

    @NonNull
    public static MybillV1ItemBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, set app-wide through DataBindingUtil, so
        // callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
     *
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.mybill_v1_item_bill_history, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static MybillV1ItemBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // inflateInternal inflates the layout into root and returns the binding for it, typed by
        // the generic argument.
        return ViewDataBinding.<MybillV1ItemBillHistoryBinding>inflateInternal(inflater, R.layout.mybill_v1_item_bill_history, root, attachToRoot, component);
    }

    @NonNull
    public static MybillV1ItemBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
     *
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.mybill_v1_item_bill_history, null, false, component)
     */
    @NonNull
    @Deprecated
    public static MybillV1ItemBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Passes a null parent and false, so the view is not attached to anything.
        return ViewDataBinding.<MybillV1ItemBillHistoryBinding>inflateInternal(inflater, R.layout.mybill_v1_item_bill_history, null, false, component);
    }

    public static MybillV1ItemBillHistoryBinding bind(@NonNull View view) {
        // The view must come from the mybill_v1_item_bill_history layout, since the result is cast
        // to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
     *
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static MybillV1ItemBillHistoryBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // ViewDataBinding.bind is given the layout id so it can build the matching binding for
        // this view.
        return (MybillV1ItemBillHistoryBinding)bind(component, view, R.layout.mybill_v1_item_bill_history);
    }
}
