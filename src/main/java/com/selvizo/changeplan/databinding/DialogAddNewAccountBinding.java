/*
 * Abstract binding that holds the dialog's btnCancel and btnFillInAccountDetails buttons as public
 * final fields. A subclass locates the views, and the constructor stores them after passing the
 * local field count to the base class.
 */
package com.selvizo.changeplan.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dialog_add_new_account.
 */
public abstract class DialogAddNewAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFillInAccountDetails;

  protected DialogAddNewAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnFillInAccountDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnFillInAccountDetails = btnFillInAccountDetails;
  }
}
