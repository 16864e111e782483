/*
 * Abstract data binding for the add-member dialog layout. It exposes the list and four text views
 * as final fields that are assigned once in the constructor. Every inflate overload ends in
 * inflateInternal with dialog_add_member, and the overloads without a component pass the default
 * binding component. bind attaches to a view that is already inflated from that layout.
 * DialogAddMemberBindingImpl supplies the views and applies the texts and colors.
 */
package com.selvizo.familyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.familyplan.R;

public abstract class DialogAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed to the base class. DialogAddMemberBindingImpl passes 0, so nothing
   * is observed.
   */
  protected DialogAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, TextView tvCancel, TextView tvConfirm, TextView tvTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Either way, the binding for
    // the new view is returned.
    return ViewDataBinding.<DialogAddMemberBinding>inflateInternal(inflater, R.layout.dialog_add_member, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so it has no parent to supply
    // layout params.
    return ViewDataBinding.<DialogAddMemberBinding>inflateInternal(inflater, R.layout.dialog_add_member, null, false, component);
  }

  public static DialogAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a dialog_add_member layout.
    return (DialogAddMemberBinding)bind(component, view, R.layout.dialog_add_member);
  }
}
