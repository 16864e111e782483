package com.selvizo.autopaykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.autopaykit.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;
import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbusiness.TermsAndConditionsLayout;
import com.shehuan.niv.NiceImageView;

/**
 * This class holds all bindings and widgets for autopay_fragment_sign_up_auto_pay.xml.
 */
public abstract class AutopayFragmentSignUpAutoPayBinding extends ViewDataBinding {
  /**
   * Inflates {@code R.layout.autopay_fragment_sign_up_auto_pay} with the default binding component.
   *
   * @param inflater The {@link android.view.LayoutInflater} to use.
   * @return Binding for the inflated View.
   */
  public static AutopayFragmentSignUpAutoPayBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent. It is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates {@code R.layout.autopay_fragment_sign_up_auto_pay} with the given binding component.
   *
   * @param inflater The {@link android.view.LayoutInflater} to use.
   * @param bindingComponent DataBindingComponent or null.
   * @return Binding for the inflated View.
   */
  @Deprecated
  public static AutopayFragmentSignUpAutoPayBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passing a null parent with attach false means the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<AutopayFragmentSignUpAutoPayBinding>inflateInternal(inflater, R.layout.autopay_fragment_sign_up_auto_pay, null, false, bindingComponent);
  }

  /**
   * Inflates {@code R.layout.autopay_fragment_sign_up_auto_pay} into {@code parent} with the
   * default binding component.
   *
   * @param inflater The {@link android.view.LayoutInflater} to use.
   * @param parent View group the layout is inflated for.
   * @param attachToParent {@code true} to attach to {@code parent} when inflated; {@code false}
   * otherwise.
   * @return Binding for the inflated View.
   */
  public static AutopayFragmentSignUpAutoPayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Same as the single-argument form, but the parent supplies layout params and can receive the
    // view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates {@code R.layout.autopay_fragment_sign_up_auto_pay} into {@code parent} with the
   * given binding component.
   *
   * @param inflater The {@link android.view.LayoutInflater} to use.
   * @param parent View group the layout is inflated for.
   * @param attachToParent {@code true} to attach to {@code parent} when inflated; {@code false}
   * otherwise.
   * @param bindingComponent DataBindingComponent or null.
   * @return Binding for the inflated View.
   */
  @Deprecated
  public static AutopayFragmentSignUpAutoPayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // When attachToParent is true, the root is added to parent and the binding still refers to
    // that root.
    return ViewDataBinding.<AutopayFragmentSignUpAutoPayBinding>inflateInternal(inflater, R.layout.autopay_fragment_sign_up_auto_pay, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds an existing root View of {@code R.layout.autopay_fragment_sign_up_auto_pay} with the
   * default binding component.
   *
   * @param view The root View.
   * @return Binding for the View.
   */
  public static AutopayFragmentSignUpAutoPayBinding bind(View view) {
    // The view must be the root of autopay_fragment_sign_up_auto_pay. A root from another layout
    // does not yield this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing root View of {@code R.layout.autopay_fragment_sign_up_auto_pay} with the
   * given binding component.
   *
   * @param view The root View.
   * @param bindingComponent DataBindingComponent or null.
   * @return Binding for the View.
   */
  @Deprecated
  public static AutopayFragmentSignUpAutoPayBinding bind(View view, Object bindingComponent) {
    // The cast assumes the layout id resolves to this binding class. Passing a view of another
    // layout breaks that assumption.
    return (AutopayFragmentSignUpAutoPayBinding) bind(bindingComponent, view, R.layout.autopay_fragment_sign_up_auto_pay);
  }

  /**
   * Every view field is final and assigned once in the constructor. Holders can cache them for the
   * life of the binding.
   */
  @NonNull
  public final IWSecondaryButton btnCancel;

  @NonNull
  public final IWButton btnContinue;

  @NonNull
  public final IWButton btnModifyAutopay;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconGroup0;

  /**
   * Typed as NiceImageView rather than ImageView. The layout must declare that widget here, or the
   * subclass cast fails.
   */
  @NonNull
  public final NiceImageView ivIconGroup1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvServiceNumberList;

  @NonNull
  public final TermsAndConditionsLayout tcLayout;

  /**
   * Plain View because the layout element carries no more specific type.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardNumberValue;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvServiceNumber;

  @NonNull
  public final TipView tvTipView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical field order, not layout order. A subclass must pass views in
   * exactly this order, or fields receive the wrong widgets.
   */
  protected AutopayFragmentSignUpAutoPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWSecondaryButton btnCancel, IWButton btnContinue,
      IWButton btnModifyAutopay, ImageView ivIcon, ImageView ivIconGroup0, NiceImageView ivIconGroup1,
      LinearLayout llBottom, RecyclerView rvServiceNumberList, TermsAndConditionsLayout tcLayout,
      View topLine, TextView tvCardNumber, TextView tvCardNumberValue, TextView tvMore,
      TextView tvMsg, TextView tvNumber, TextView tvNumberValue, TextView tvServiceNumber,
      TipView tvTipView, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding tracks. The subclass passes
    // 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.btnModifyAutopay = btnModifyAutopay;
    this.ivIcon = ivIcon;
    this.ivIconGroup0 = ivIconGroup0;
    this.ivIconGroup1 = ivIconGroup1;
    this.llBottom = llBottom;
    this.rvServiceNumberList = rvServiceNumberList;
    this.tcLayout = tcLayout;
    this.topLine = topLine;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberValue = tvCardNumberValue;
    this.tvMore = tvMore;
    this.tvMsg = tvMsg;
    this.tvNumber = tvNumber;
    this.tvNumberValue = tvNumberValue;
    this.tvServiceNumber = tvServiceNumber;
    this.tvTipView = tvTipView;
    this.tvTitle = tvTitle;
  }
}
