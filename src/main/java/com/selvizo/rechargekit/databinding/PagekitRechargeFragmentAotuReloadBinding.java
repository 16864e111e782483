/*
 * Gives typed access to the views of the pagekit_recharge_fragment_aotu_reload layout and carries
 * the RechargeAutoReloadVM that the layout binds against. Bindings are created through the static
 * inflate and bind factories. Their non-deprecated forms fill in DataBindingUtil's default
 * component before calling the deprecated forms, which pass the layout id to ViewDataBinding.
 * PagekitRechargeFragmentAotuReloadBindingImpl supplies the views through the protected
 * constructor and implements setVm. The caller has to call setVm after creating the binding before
 * the submit button's enabled state can follow the view model.
 */
package com.selvizo.rechargekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.rechargekit.R;
import com.selvizo.rechargekit.RechargeAutoReloadVM;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.amountcard.AmountCard;

public abstract class PagekitRechargeFragmentAotuReloadBinding extends ViewDataBinding {

  @NonNull
  public final AmountCard amoutCardView;

  @NonNull
  public final CommonInputView belowNumber;

  @NonNull
  public final IWButton btnSubmit;

  @NonNull
  public final CheckBox cbIAgree;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llNextLayout;

  @NonNull
  public final LinearLayout llTopUpMethod;

  @NonNull
  public final RecyclerView rvPaymethod;

  @NonNull
  public final TextView tvAsterisk;

  @NonNull
  public final TextView tvIAgreeTips;

  @NonNull
  public final RichTextView tvNumber;

  @NonNull
  public final TextView tvTips;

  /**
   * Stays null until setVm stores a view model; the implementation then finds no submit value when
   * binding and leaves the submit button disabled.
   */
  @Bindable
  protected RechargeAutoReloadVM mVm;

  /**
   * The implementation passes 1 for _localFieldCount, reserving the single observable slot that it
   * uses for the view model's submit LiveData.
   */
  protected PagekitRechargeFragmentAotuReloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmountCard amoutCardView, CommonInputView belowNumber, IWButton btnSubmit,
      CheckBox cbIAgree, LinearLayout llCheck, LinearLayout llNextLayout,
      LinearLayout llTopUpMethod, RecyclerView rvPaymethod, TextView tvAsterisk,
      TextView tvIAgreeTips, RichTextView tvNumber, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amoutCardView = amoutCardView;
    this.belowNumber = belowNumber;
    this.btnSubmit = btnSubmit;
    this.cbIAgree = cbIAgree;
    this.llCheck = llCheck;
    this.llNextLayout = llNextLayout;
    this.llTopUpMethod = llTopUpMethod;
    this.rvPaymethod = rvPaymethod;
    this.tvAsterisk = tvAsterisk;
    this.tvIAgreeTips = tvIAgreeTips;
    this.tvNumber = tvNumber;
    this.tvTips = tvTips;
  }

  /**
   * In the implementation this stores the value in mVm, sets the vm dirty bit, notifies listeners
   * of BR.vm and schedules a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable RechargeAutoReloadVM vm);

  @Nullable
  public RechargeAutoReloadVM getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent container; the returned root has no layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static PagekitRechargeFragmentAotuReloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the root view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static PagekitRechargeFragmentAotuReloadBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitRechargeFragmentAotuReloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PagekitRechargeFragmentAotuReloadBinding>inflateInternal(inflater, R.layout.pagekit_recharge_fragment_aotu_reload, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PagekitRechargeFragmentAotuReloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PagekitRechargeFragmentAotuReloadBinding>inflateInternal(inflater, R.layout.pagekit_recharge_fragment_aotu_reload, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the lookup is keyed on
   * R.layout.pagekit_recharge_fragment_aotu_reload.
   */
  public static PagekitRechargeFragmentAotuReloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagekitRechargeFragmentAotuReloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PagekitRechargeFragmentAotuReloadBinding)bind(component, view, R.layout.pagekit_recharge_fragment_aotu_reload);
  }
}
