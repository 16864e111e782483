/*
 * Gives typed access to the views of the pagekit_recharge_fragment_auto_reload_preview layout and
 * holds a RechargeAutoReloadVM for it, the same view model type as the auto reload form binding.
 * Static inflate and bind factories create the binding. The non-deprecated forms fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which hand the layout
 * id to ViewDataBinding. Views are assigned once through the protected constructor and then stay
 * fixed. The view model enters only through the abstract setVm, which a subclass must implement.
 */
package com.selvizo.rechargekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.rechargekit.R;
import com.selvizo.rechargekit.RechargeAutoReloadVM;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWThemeBackgroudView;

public abstract class PagekitRechargeFragmentAutoReloadPreviewBinding extends ViewDataBinding {

  @NonNull
  public final IWButton btnAutoModify;

  @NonNull
  public final Button btnAutoUnsubscribe;

  @NonNull
  public final CurrencySymbolView csBalanceFallBelow;

  @NonNull
  public final CurrencySymbolView csReloadAmount;

  @NonNull
  public final LinearLayout llNextLayout;

  @NonNull
  public final RichTextView tvNumber;

  @NonNull
  public final TextView tvTopUpMethod;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  /**
   * Null until a subclass stores a view model in it; getVm returns this same reference.
   */
  @Bindable
  protected RechargeAutoReloadVM mVm;

  /**
   * Each view field is final and assigned only here; _localFieldCount goes to ViewDataBinding
   * unchanged and sets how many observable slots the subclass may register.
   */
  protected PagekitRechargeFragmentAutoReloadPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnAutoModify, Button btnAutoUnsubscribe,
      CurrencySymbolView csBalanceFallBelow, CurrencySymbolView csReloadAmount,
      LinearLayout llNextLayout, RichTextView tvNumber, TextView tvTopUpMethod,
      IWThemeBackgroudView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoModify = btnAutoModify;
    this.btnAutoUnsubscribe = btnAutoUnsubscribe;
    this.csBalanceFallBelow = csBalanceFallBelow;
    this.csReloadAmount = csReloadAmount;
    this.llNextLayout = llNextLayout;
    this.tvNumber = tvNumber;
    this.tvTopUpMethod = tvTopUpMethod;
    this.viewBg = viewBg;
  }

  /**
   * Callers pass the view model here after creating the binding; the signature allows null.
   */
  public abstract void setVm(@Nullable RechargeAutoReloadVM vm);

  @Nullable
  public RechargeAutoReloadVM getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent container; the returned root has no layout parameters until it is
   * attached.
   */
  @NonNull
  public static PagekitRechargeFragmentAutoReloadPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the root view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static PagekitRechargeFragmentAutoReloadPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitRechargeFragmentAutoReloadPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PagekitRechargeFragmentAutoReloadPreviewBinding>inflateInternal(inflater, R.layout.pagekit_recharge_fragment_auto_reload_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PagekitRechargeFragmentAutoReloadPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PagekitRechargeFragmentAutoReloadPreviewBinding>inflateInternal(inflater, R.layout.pagekit_recharge_fragment_auto_reload_preview, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the lookup is keyed on
   * R.layout.pagekit_recharge_fragment_auto_reload_preview.
   */
  public static PagekitRechargeFragmentAutoReloadPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagekitRechargeFragmentAutoReloadPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PagekitRechargeFragmentAutoReloadPreviewBinding)bind(component, view, R.layout.pagekit_recharge_fragment_auto_reload_preview);
  }
}
