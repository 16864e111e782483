/*
 * Declares the typed views of the nickname layout, the name input and the limit text view, plus
 * the ChangeViewModel slot that the binding subclass fills and getVm returns.
 */
package com.selvizo.minekit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.minekit.viewmodel.ChangeViewModel;
import com.selvizo.widgetbase.IWEditText;

/**
 * Binding base for R.layout.minekit_fragment_change_nick_name.
 */
public abstract class MinekitFragmentChangeNickNameBinding extends ViewDataBinding {
  @NonNull
  public final IWEditText etName;

  @NonNull
  public final TextView limit;

  @Bindable
  protected ChangeViewModel mVm;

  /**
   * _localFieldCount sizes the observed-field table of ViewDataBinding; the subclass passes one,
   * for vm.name.
   */
  protected MinekitFragmentChangeNickNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWEditText etName, TextView limit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.limit = limit;
  }

  public abstract void setVm(@Nullable ChangeViewModel vm);

  @Nullable
  public ChangeViewModel getVm() {
    return mVm;
  }
}
