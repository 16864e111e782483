/*
 * Base binding for the third activation step: it exposes ten views of the layout, keeps the bound
 * SimViewModel in mVm, and provides static inflate and bind helpers. setVm is abstract, so the
 * concrete binding stores the model, marks its own dirty bit and schedules a rebind. getVm only
 * returns the stored field, which is null until setVm runs. The shorter inflate and bind overloads
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * a component.
 */
package com.galtarix.sim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.selvizo.widgetbusiness.otpinput.CertOTPInput;
import com.galtarix.sim.R;

public abstract class FragmentSimActivateStepThreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnActivate;

  @NonNull
  public final CertOTPInput etOtp;

  @NonNull
  public final ImageView ivTipsRight;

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
   * View parameters are listed in alphabetical order of field name; the subclass passes each one
   * by its slot in the bindings array.
   */
  protected FragmentSimActivateStepThreeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnActivate, CertOTPInput etOtp, ImageView ivTipsRight,
      LinearLayout llSimScanTitleLayout, SeekBar stepProgress, TextView tvOtpTips,
      TextView tvStepCount, TextView tvTipVerifyYourIdentity, TextView tvVerificationCode,
      TextView tvVerifyYourIdentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.etOtp = etOtp;
    this.ivTipsRight = ivTipsRight;
    this.llSimScanTitleLayout = llSimScanTitleLayout;
    this.stepProgress = stepProgress;
    this.tvOtpTips = tvOtpTips;
    this.tvStepCount = tvStepCount;
    this.tvTipVerifyYourIdentity = tvTipVerifyYourIdentity;
    this.tvVerificationCode = tvVerificationCode;
    this.tvVerifyYourIdentity = tvVerifyYourIdentity;
  }

  /**
   * Abstract so each concrete binding can tie the model to its own dirty flags.
   */
  public abstract void setVm(@Nullable SimViewModel vm);

  @Nullable
  public SimViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSimActivateStepThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimActivateStepThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentSimActivateStepThreeLayoutBinding>inflateInternal(inflater, R.layout.fragment_sim_activate_step_three_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimActivateStepThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimActivateStepThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<FragmentSimActivateStepThreeLayoutBinding>inflateInternal(inflater, R.layout.fragment_sim_activate_step_three_layout, null, false, component);
  }

  public static FragmentSimActivateStepThreeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimActivateStepThreeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind wraps an already inflated view of this layout instead of inflating a new one; the cast
    // needs that view to be this layout's root.
    return (FragmentSimActivateStepThreeLayoutBinding)bind(component, view, R.layout.fragment_sim_activate_step_three_layout);
  }
}
