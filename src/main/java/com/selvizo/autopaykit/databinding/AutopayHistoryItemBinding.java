package com.selvizo.autopaykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.autopaykit.R;

/**
 * This class holds all bindings and widgets for autopay_history_item.xml.
 */
public abstract class AutopayHistoryItemBinding extends ViewDataBinding {
  /**
   * Inflates {@code R.layout.autopay_history_item} with the default binding component.
   *
   * @param inflater The {@link android.view.LayoutInflater} to use.
   * @return Binding for the inflated View.
   */
  public static AutopayHistoryItemBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates {@code R.layout.autopay_history_item} with the given binding component.
   *
   * @param inflater The {@link android.view.LayoutInflater} to use.
   * @param bindingComponent DataBindingComponent or null.
   * @return Binding for the inflated View.
   */
  @Deprecated
  public static AutopayHistoryItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent with attach false leaves the root's layout params unresolved. Use the parent
    // overload for list items.
    return ViewDataBinding.<AutopayHistoryItemBinding>inflateInternal(inflater, R.layout.autopay_history_item, null, false, bindingComponent);
  }

  /**
   * Inflates {@code R.layout.autopay_history_item} into {@code parent} with the default binding
   * component.
   *
   * @param inflater The {@link android.view.LayoutInflater} to use.
   * @param parent View group the layout is inflated for.
   * @param attachToParent {@code true} to attach to {@code parent} when inflated; {@code false}
   * otherwise.
   * @return Binding for the inflated View.
   */
  public static AutopayHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Suited to adapter use: pass the RecyclerView as parent with attachToParent false so the item
    // gets correct layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates {@code R.layout.autopay_history_item} into {@code parent} with the given binding
   * component.
   *
   * @param inflater The {@link android.view.LayoutInflater} to use.
   * @param parent View group the layout is inflated for.
   * @param attachToParent {@code true} to attach to {@code parent} when inflated; {@code false}
   * otherwise.
   * @param bindingComponent DataBindingComponent or null.
   * @return Binding for the inflated View.
   */
  @Deprecated
  public static AutopayHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object bindingComponent) {
    // attachToParent true adds the root to parent immediately. Adapters must not do this, because
    // the list attaches item views itself.
    return ViewDataBinding.<AutopayHistoryItemBinding>inflateInternal(inflater, R.layout.autopay_history_item, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds an existing root View of {@code R.layout.autopay_history_item} with the default
   * binding component.
   *
   * @param view The root View.
   * @return Binding for the View.
   */
  public static AutopayHistoryItemBinding bind(View view) {
    // The view must be the root of autopay_history_item. For other layouts the returned binding is
    // not this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing root View of {@code R.layout.autopay_history_item} with the given binding
   * component.
   *
   * @param view The root View.
   * @param bindingComponent DataBindingComponent or null.
   * @return Binding for the View.
   */
  @Deprecated
  public static AutopayHistoryItemBinding bind(View view, Object bindingComponent) {
    // The cast relies on the layout id mapping to this binding class.
    return (AutopayHistoryItemBinding) bind(bindingComponent, view, R.layout.autopay_history_item);
  }

  /**
   * Fields are final and set once in the constructor, so an adapter can hold the binding instead
   * of repeating view lookups.
   */
  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final RelativeLayout relModifyAutoPay;

  @NonNull
  public final TextView tvCardNbr;

  @NonNull
  public final TextView tvCardNbrValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is alphabetical by field name. The subclass must pass its views in this exact
   * order.
   */
  protected AutopayHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStartIcon, LinearLayout llCard, RelativeLayout relModifyAutoPay,
      TextView tvCardNbr, TextView tvCardNbrValue, TextView tvTime, TextView tvTitle) {
    // _localFieldCount is the number of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartIcon = ivStartIcon;
    this.llCard = llCard;
    this.relModifyAutoPay = relModifyAutoPay;
    this.tvCardNbr = tvCardNbr;
    this.tvCardNbrValue = tvCardNbrValue;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
