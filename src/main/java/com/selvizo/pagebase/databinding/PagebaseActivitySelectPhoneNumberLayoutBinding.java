/*
 * Abstract binding exposing a CommonInputView and two TextViews as final fields that the subclass
 * fills once through the protected constructor.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.commoninput.CommonInputView;

/**
 * Binding base for R.layout.pagebase_activity_select_phone_number_layout.
 */
public abstract class PagebaseActivitySelectPhoneNumberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonInputView etPhone;

  @NonNull
  public final TextView tvCancelPhone;

  @NonNull
  public final TextView tvNextPhone;

  /**
   * Arguments arrive in slot order 1 to 3: the input view first, then the two text views.
   */
  protected PagebaseActivitySelectPhoneNumberLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonInputView etPhone, TextView tvCancelPhone, TextView tvNextPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.tvCancelPhone = tvCancelPhone;
    this.tvNextPhone = tvNextPhone;
  }
}
