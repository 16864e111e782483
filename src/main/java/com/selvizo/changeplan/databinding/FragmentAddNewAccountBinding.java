/*
 * Typed view holder for R.layout.fragment_add_new_account. It exposes a submit button, a
 * UserAccountInput for the email, a CommonInputView, two plain View fields named line and line2,
 * and a bottom LinearLayout. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads reach ViewDataBinding.bind. The data binding library
 * therefore supplies the concrete subclass that fills these fields. The two label text views the
 * subclass holds are not exposed here.
 */
package com.selvizo.changeplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.changeplan.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

public abstract class FragmentAddNewAccountBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnSubmit;

  @NonNull
  public final UserAccountInput etEmail;

  @NonNull
  public final CommonInputView etInputType;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The parent constructor runs first with the root and the local field count, and each view is
   * then stored exactly as given.
   */
  protected FragmentAddNewAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnSubmit, UserAccountInput etEmail, CommonInputView etInputType,
      View line, View line2, LinearLayout llBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etInputType = etInputType;
    this.line = line;
    this.line2 = line2;
    this.llBottom = llBottom;
  }

  @NonNull
  public static FragmentAddNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewAccountBinding>inflateInternal(inflater, R.layout.fragment_add_new_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params on the root element are not applied until the
    // caller attaches the view to a parent.
    return ViewDataBinding.<FragmentAddNewAccountBinding>inflateInternal(inflater, R.layout.fragment_add_new_account, null, false, component);
  }

  public static FragmentAddNewAccountBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddNewAccountBinding)bind(component, view, R.layout.fragment_add_new_account);
  }
}
