/*
 * Gives the digital-id fragment layout two final LinearLayout fields, llBusiness and llPersonal.
 * The protected constructor fills them once, from views that FragmentDigitalIdLayoutBindingImpl
 * finds by id.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.fragment_digital_id_layout.
 */
public abstract class FragmentDigitalIdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llPersonal;

  protected FragmentDigitalIdLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBusiness, LinearLayout llPersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBusiness = llBusiness;
    this.llPersonal = llPersonal;
  }
}
