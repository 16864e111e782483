/*
 * Abstract binding for the language selection dialog layout that exposes two Buttons and a
 * RecyclerView as public final fields. It also adds static inflate helpers, and both helpers
 * create the binding from the same layout id.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.dxp.widgetbusiness.R;

/**
 * Binding base for R.layout.dxp_wgtbus_dialog_select_langauge.
 */
public abstract class DxpWgtbusDialogSelectLangaugeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final RecyclerView rvLanguage;

  protected DxpWgtbusDialogSelectLangaugeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLeft, Button btnRight, RecyclerView rvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.rvLanguage = rvLanguage;
  }

  @NonNull
  public static DxpWgtbusDialogSelectLangaugeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes whatever default component DataBindingUtil currently holds on to the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DxpWgtbusDialogSelectLangaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the dialog's root is returned
    // detached and the caller must add it to a window or view itself.
    return ViewDataBinding.<DxpWgtbusDialogSelectLangaugeBinding>inflateInternal(inflater, R.layout.dxp_wgtbus_dialog_select_langauge, null, false, component);
  }
}
