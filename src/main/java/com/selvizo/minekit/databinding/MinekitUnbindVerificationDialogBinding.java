/*
 * Declares the abstract binding for the verification dialog layout. It exposes the code input, the
 * two container layouts, the cancel and confirm buttons, and the three text views as final fields.
 * The static inflate overloads delegate to ViewDataBinding.inflateInternal with
 * minekit_unbind_verification_dialog. The bind overloads delegate to ViewDataBinding.bind with the
 * same layout. Overloads without a component argument pass DataBindingUtil's default component.
 * The overloads marked deprecated take the component as a plain Object.
 */
package com.selvizo.minekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbusiness.otpinput.UnbindCustOTPInput;

public abstract class MinekitUnbindVerificationDialogBinding extends ViewDataBinding {
    @NonNull
    public final UnbindCustOTPInput etOtp;
    @NonNull
    public final LinearLayout llHorizontal;
    @NonNull
    public final LinearLayout llOtp;
    @NonNull
    public final com.selvizo.widgetbase.IWSecondaryButton tvLeftBtn2;
    @NonNull
    public final com.selvizo.widgetbase.IWButton tvRightBtn2;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTipsValue;
    @NonNull
    public final TextView tvTitle;

    /**
     * A subclass passes in views it has already resolved. _localFieldCount is the number of
     * observed fields, which is 0 in the subclass shown.
     */
    protected MinekitUnbindVerificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UnbindCustOTPInput etOtp
        , LinearLayout llHorizontal
        , LinearLayout llOtp
        , com.selvizo.widgetbase.IWSecondaryButton tvLeftBtn2
        , com.selvizo.widgetbase.IWButton tvRightBtn2
        , TextView tvTips
        , TextView tvTipsValue
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOtp = etOtp;
        this.llHorizontal = llHorizontal;
        this.llOtp = llOtp;
        this.tvLeftBtn2 = tvLeftBtn2;
        this.tvRightBtn2 = tvRightBtn2;
        this.tvTips = tvTips;
        this.tvTipsValue = tvTipsValue;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MinekitUnbindVerificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MinekitUnbindVerificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MinekitUnbindVerificationDialogBinding>inflateInternal(inflater, com.selvizo.minekit.R.layout.minekit_unbind_verification_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static MinekitUnbindVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload and the one below inflate without a parent and never attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MinekitUnbindVerificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MinekitUnbindVerificationDialogBinding>inflateInternal(inflater, com.selvizo.minekit.R.layout.minekit_unbind_verification_dialog, null, false, component);
    }
    public static MinekitUnbindVerificationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MinekitUnbindVerificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The component comes first here, following ViewDataBinding.bind's parameter order, and
        // the result is cast to this type.
        return (MinekitUnbindVerificationDialogBinding)bind(component, view, com.selvizo.minekit.R.layout.minekit_unbind_verification_dialog);
    }
}
