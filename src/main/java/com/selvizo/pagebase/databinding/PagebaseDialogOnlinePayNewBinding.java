/*
 * Gives typed access to the views of the newer online payment dialog: a confirm button, a fee
 * view, a bottom bar, a list of payment methods, a tip view, a title, a charge number container, a
 * phone number view and a hint under it. Callers inflate R.layout.pagebase_dialog_online_pay_new
 * through the static inflate methods or wrap an existing tree with bind. ViewDataBinding then
 * creates the concrete subclass and passes the located views to the protected constructor in
 * parameter order. Overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent().
 */
package com.selvizo.pagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.pagebase.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbase.tipview.TipView;

public abstract class PagebaseDialogOnlinePayNewBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnTopUp;

  @NonNull
  public final CurrencySymbolView csTopUpFee;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A plain RecyclerView, with no maximum height of its own.
   */
  @NonNull
  public final RecyclerView rvPayMethod;

  @NonNull
  public final TipView taxFeeTipView;

  @NonNull
  public final TextView title;

  /**
   * Typed LinearLayout in spite of its tv prefix, so it acts as a container rather than a text
   * view.
   */
  @NonNull
  public final LinearLayout tvChargeNumber;

  /**
   * Holds the phone number; tvPhoneNumberTips is a separate TextView for the hint text.
   */
  @NonNull
  public final IWNumberRichTextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberTips;

  /**
   * Nine views arrive already found and are stored in final fields; _localFieldCount is passed to
   * the base class for observable field tracking, and the concrete subclass supplies 0.
   */
  protected PagebaseDialogOnlinePayNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnTopUp, CurrencySymbolView csTopUpFee,
      LinearLayout llBottom, RecyclerView rvPayMethod, TipView taxFeeTipView, TextView title,
      LinearLayout tvChargeNumber, IWNumberRichTextView tvPhoneNumber, TextView tvPhoneNumberTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTopUp = btnTopUp;
    this.csTopUpFee = csTopUpFee;
    this.llBottom = llBottom;
    this.rvPayMethod = rvPayMethod;
    this.taxFeeTipView = taxFeeTipView;
    this.title = title;
    this.tvChargeNumber = tvChargeNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTips = tvPhoneNumberTips;
  }

  @NonNull
  public static PagebaseDialogOnlinePayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagebaseDialogOnlinePayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and a non-null root supplies the layout
    // parameters of the inflated root.
    return ViewDataBinding.<PagebaseDialogOnlinePayNewBinding>inflateInternal(inflater, R.layout.pagebase_dialog_online_pay_new, root, attachToRoot, component);
  }

  @NonNull
  public static PagebaseDialogOnlinePayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagebaseDialogOnlinePayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<PagebaseDialogOnlinePayNewBinding>inflateInternal(inflater, R.layout.pagebase_dialog_online_pay_new, null, false, component);
  }

  public static PagebaseDialogOnlinePayNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagebaseDialogOnlinePayNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id selects this binding type.
    return (PagebaseDialogOnlinePayNewBinding)bind(component, view, R.layout.pagebase_dialog_online_pay_new);
  }
}
