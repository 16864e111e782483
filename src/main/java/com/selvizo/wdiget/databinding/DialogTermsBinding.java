/*
 * Gives typed access to the views of the R.layout.dialog_terms layout: two buttons, a title and a
 * tips text, an image and a spacer view. Static factories either inflate the layout or wrap an
 * existing root. The forms without a component argument fall back to
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, which let ViewDataBinding
 * create the concrete subclass.
 */
package com.selvizo.wdiget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.wdiget.R;

public abstract class DialogTermsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final TextView termsTips;

    @NonNull
    public final TextView termsTitle;

    @NonNull
    public final ImageView tvTopIcon;

    @NonNull
    public final View vSpace;

    /**
     * The six views are stored by position. The subclass fills them from array slots 2, 3, 5, 1, 4
     * and 6, in that order.
     */
    protected DialogTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLeft
        , Button btnRight
        , TextView termsTips
        , TextView termsTitle
        , ImageView tvTopIcon
        , View vSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.termsTips = termsTips;
        this.termsTitle = termsTitle;
        this.tvTopIcon = tvTopIcon;
        this.vSpace = vSpace;
    }

    /**
     * When attachToParent is false, parent only sets layout parameters and the caller attaches the
     * root.
     */
    @NonNull
    public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DialogTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_terms, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent, leaving the root detached.
     */
    @NonNull
    public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_terms, null, false, component);
    }

    /**
     * Wraps a view already inflated from R.layout.dialog_terms; the cast relies on that layout.
     */
    @NonNull
    public static DialogTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTermsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTermsBinding) bind(component, view, R.layout.dialog_terms);
    }
}
