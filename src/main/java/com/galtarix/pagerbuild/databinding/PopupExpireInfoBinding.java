/*
 * Holds the one text view of the expire info popup layout, which the generated subclass looks up
 * by id and passes in.
 */
package com.galtarix.pagerbuild.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.popup_expire_info.
 */
public abstract class PopupExpireInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExpireDate;

  protected PopupExpireInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExpireDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpireDate = tvExpireDate;
  }
}
