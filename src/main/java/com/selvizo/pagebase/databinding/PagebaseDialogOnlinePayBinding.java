/*
 * Exposes the views of the online payment dialog: a top-up button, a currency symbol view for the
 * fee, a height-limited recycler view of payment methods, a container for the charge number, a
 * rich text view for a phone number and a divider view. The static inflate methods create the tree
 * from R.layout.pagebase_dialog_online_pay, while bind wraps a tree inflated elsewhere. Both
 * routes go through ViewDataBinding, which creates the concrete subclass and passes the found
 * views to the protected constructor. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selvizo.pagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.MaxHeightRecyclerView;
import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebase.R;
import com.selvizo.widgetbase.IWButton;

public abstract class PagebaseDialogOnlinePayBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnTopUp;

  @NonNull
  public final CurrencySymbolView csTopUpFee;

  @NonNull
  public final MaxHeightRecyclerView rvPayMethod;

  /**
   * Despite the tv prefix this field is typed LinearLayout, so it serves as a container and offers
   * no text methods.
   */
  @NonNull
  public final LinearLayout tvChargeNumber;

  @NonNull
  public final RichTextView tvPhoneNumber;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  protected PagebaseDialogOnlinePayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnTopUp, CurrencySymbolView csTopUpFee,
      MaxHeightRecyclerView rvPayMethod, LinearLayout tvChargeNumber, RichTextView tvPhoneNumber,
      View viewLine) {
    // _localFieldCount sizes the base class's tracking of observable fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTopUp = btnTopUp;
    this.csTopUpFee = csTopUpFee;
    this.rvPayMethod = rvPayMethod;
    this.tvChargeNumber = tvChargeNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PagebaseDialogOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagebaseDialogOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; in either case root, when non-null,
    // supplies the layout parameters of the inflated root.
    return ViewDataBinding.<PagebaseDialogOnlinePayBinding>inflateInternal(inflater, R.layout.pagebase_dialog_online_pay, root, attachToRoot, component);
  }

  @NonNull
  public static PagebaseDialogOnlinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagebaseDialogOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root comes back detached and the caller must attach it.
    return ViewDataBinding.<PagebaseDialogOnlinePayBinding>inflateInternal(inflater, R.layout.pagebase_dialog_online_pay, null, false, component);
  }

  public static PagebaseDialogOnlinePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagebaseDialogOnlinePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the online pay layout id selects this binding type.
    return (PagebaseDialogOnlinePayBinding)bind(component, view, R.layout.pagebase_dialog_online_pay);
  }
}
