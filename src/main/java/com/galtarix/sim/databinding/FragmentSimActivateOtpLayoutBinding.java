/*
 * Declares the typed view fields and the SimViewModel variable vm of the
 * fragment_sim_activate_otp_layout binding, plus static inflate and bind entry points. The inflate
 * overloads all end in inflateInternal with this layout's resource id. The bind overloads reach
 * ViewDataBinding.bind with that id, where DataBinderMapperImpl checks the tag
 * layout/fragment_sim_activate_otp_layout_0. Setting vm is left to a subclass through setVm, while
 * getVm only reads the stored field.
 */
package com.galtarix.sim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.sim.SimViewModel;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbusiness.commoninputviewwitharrow.CommonInputViewWithArrow;
import com.selvizo.widgetbusiness.otpinput.CertOTPInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;
import com.galtarix.sim.R;

public abstract class FragmentSimActivateOtpLayoutBinding extends ViewDataBinding {
    @NonNull
    public final IWButton btnActivate;

    @NonNull
    public final UserAccountInput etIdNumber;

    @NonNull
    public final CertOTPInput etOtp;

    @NonNull
    public final CommonInputViewWithArrow idType;

    @NonNull
    public final LinearLayout llSimScanTitleLayout;

    @NonNull
    public final SeekBar stepProgress;

    @NonNull
    public final TextView tvOtpTips;

    @NonNull
    public final TextView tvStepCount;

    @NonNull
    public final TextView tvTipVerifyYourIdentity;

    @NonNull
    public final TextView tvVerificationCode;

    @NonNull
    public final TextView tvVerifyYourIdentity;

    @Bindable
    protected SimViewModel mVm;

    /**
     * Stores each view as passed; the subclass supplies them and the local field count.
     */
    protected FragmentSimActivateOtpLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, IWButton btnActivate, UserAccountInput etIdNumber,
            CertOTPInput etOtp, CommonInputViewWithArrow idType, LinearLayout llSimScanTitleLayout,
            SeekBar stepProgress, TextView tvOtpTips, TextView tvStepCount,
            TextView tvTipVerifyYourIdentity, TextView tvVerificationCode,
            TextView tvVerifyYourIdentity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivate = btnActivate;
        this.etIdNumber = etIdNumber;
        this.etOtp = etOtp;
        this.idType = idType;
        this.llSimScanTitleLayout = llSimScanTitleLayout;
        this.stepProgress = stepProgress;
        this.tvOtpTips = tvOtpTips;
        this.tvStepCount = tvStepCount;
        this.tvTipVerifyYourIdentity = tvTipVerifyYourIdentity;
        this.tvVerificationCode = tvVerificationCode;
        this.tvVerifyYourIdentity = tvVerifyYourIdentity;
    }

    /**
     * Abstract, so the concrete class decides how a new view model is stored and rebound. getVm
     * reads mVm directly.
     */
    public abstract void setVm(@Nullable SimViewModel vm);

    @Nullable
    public SimViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSimActivateOtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component with no parent; equivalent to the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSimActivateOtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSimActivateOtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passing the fragment_sim_activate_otp_layout id is what makes the generic result this
        // class.
        return ViewDataBinding.<FragmentSimActivateOtpLayoutBinding>inflateInternal(inflater, R.layout.fragment_sim_activate_otp_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentSimActivateOtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<FragmentSimActivateOtpLayoutBinding>inflateInternal(inflater, R.layout.fragment_sim_activate_otp_layout, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSimActivateOtpLayoutBinding bind(@NonNull View view) {
        // Uses the default component; the view's tag decides whether binding succeeds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSimActivateOtpLayoutBinding bind(@NonNull View view, Object bindingComponent) {
        // For a view whose tag is not layout/fragment_sim_activate_otp_layout_0,
        // DataBinderMapperImpl throws before this cast is reached.
        return (FragmentSimActivateOtpLayoutBinding)bind(bindingComponent, view, R.layout.fragment_sim_activate_otp_layout);
    }
}
