/*
 * Abstract binding that exposes the popup layout's two text views as public final fields. The
 * constructor sets them once, from views a subclass has already located.
 */
package com.selvizo.cdrskit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.wgtpage_popupwindow_cdrs.
 */
public abstract class WgtpagePopupwindowCdrsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNewToOld;

  @NonNull
  public final TextView tvOldToNew;

  /**
   * The count tells the base class how many observable fields to track.
   */
  protected WgtpagePopupwindowCdrsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNewToOld, TextView tvOldToNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewToOld = tvNewToOld;
    this.tvOldToNew = tvOldToNew;
  }
}
