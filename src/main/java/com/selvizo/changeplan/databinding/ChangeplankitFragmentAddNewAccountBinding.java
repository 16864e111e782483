/*
 * Abstract binding that exposes a submit button, a UserAccountInput and a CommonInputView from the
 * add-account layout as public final fields. A subclass finds the views and passes them to the
 * constructor. The constructor first gives the base class the local field count, then stores the
 * views.
 */
package com.selvizo.changeplan.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

/**
 * Binding base for R.layout.changeplankit_fragment_add_new_account.
 */
public abstract class ChangeplankitFragmentAddNewAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final UserAccountInput etEmail;

  @NonNull
  public final CommonInputView etInputType;

  protected ChangeplankitFragmentAddNewAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, UserAccountInput etEmail,
      CommonInputView etInputType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etInputType = etInputType;
  }
}
