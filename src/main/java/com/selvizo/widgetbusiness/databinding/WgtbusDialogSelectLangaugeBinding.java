/*
 * Declares the typed views of the language selection dialog: a secondary and a primary button, a
 * horizontal LinearLayout, a height-limited RecyclerView for the language list and a title text.
 * It extends ViewDataBinding. Its inflate overloads forward to inflateInternal with this dialog's
 * layout resource ID, using DataBindingUtil's default component unless one is supplied. The bind
 * overloads cast the result of ViewDataBinding.bind for the same layout, so a concrete subclass
 * provides the views through the protected constructor.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.MaxHeightRecyclerView;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;
import com.selvizo.widgetbusiness.R;

public abstract class WgtbusDialogSelectLangaugeBinding extends ViewDataBinding {
  @NonNull
  public final IWSecondaryButton btnLeft;

  @NonNull
  public final IWButton btnRight;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final MaxHeightRecyclerView rvLanguage;

  @NonNull
  public final TextView selectLang;

  /**
   * The view arguments are stored as given; the caller resolves them from the inflated tree before
   * calling.
   */
  protected WgtbusDialogSelectLangaugeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWSecondaryButton btnLeft, IWButton btnRight,
      LinearLayout llHorizontal, MaxHeightRecyclerView rvLanguage, TextView selectLang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llHorizontal = llHorizontal;
    this.rvLanguage = rvLanguage;
    this.selectLang = selectLang;
  }

  @NonNull
  public static WgtbusDialogSelectLangaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtbusDialogSelectLangaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so whether the dialog view is attached
    // depends only on the caller's arguments.
    return ViewDataBinding.<WgtbusDialogSelectLangaugeBinding>inflateInternal(inflater, R.layout.wgtbus_dialog_select_langauge, root, attachToRoot, component);
  }

  @NonNull
  public static WgtbusDialogSelectLangaugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtbusDialogSelectLangaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent supplying layout params.
    return ViewDataBinding.<WgtbusDialogSelectLangaugeBinding>inflateInternal(inflater, R.layout.wgtbus_dialog_select_langauge, null, false, component);
  }

  public static WgtbusDialogSelectLangaugeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtbusDialogSelectLangaugeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this dialog's layout, since the layout ID is
    // what selects the binding.
    return (WgtbusDialogSelectLangaugeBinding)bind(component, view, R.layout.wgtbus_dialog_select_langauge);
  }
}
