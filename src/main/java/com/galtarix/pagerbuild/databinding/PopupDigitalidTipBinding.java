/*
 * Holds the one text view of the digital ID tip popup layout, which the generated subclass finds
 * by id and passes in.
 */
package com.galtarix.pagerbuild.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.popup_digitalid_tip.
 */
public abstract class PopupDigitalidTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPopupTip;

  protected PopupDigitalidTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPopupTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPopupTip = tvPopupTip;
  }
}
