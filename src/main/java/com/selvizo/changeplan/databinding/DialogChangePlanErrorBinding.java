/*
 * Abstract binding exposing btnTry and the tvMsg text view as public final fields. The constructor
 * stores them once the base class has the local field count, and a subclass supplies the located
 * views.
 */
package com.selvizo.changeplan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dialog_change_plan_error.
 */
public abstract class DialogChangePlanErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTry;

  @NonNull
  public final TextView tvMsg;

  protected DialogChangePlanErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTry, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTry = btnTry;
    this.tvMsg = tvMsg;
  }
}
