/*
 * Holds final, typed references to the register-success layout's two buttons and title text, so
 * callers use fields instead of id lookups. ActivityRegisterSuccessBindingImpl finds these views
 * and passes them to the constructor, which stores each once.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.activity_register_success.
 */
public abstract class ActivityRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrderASim;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final TextView tvPageTitle;

  protected ActivityRegisterSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOrderASim, Button btnSign, TextView tvPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderASim = btnOrderASim;
    this.btnSign = btnSign;
    this.tvPageTitle = tvPageTitle;
  }
}
