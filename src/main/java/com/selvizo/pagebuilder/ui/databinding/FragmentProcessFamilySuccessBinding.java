/*
 * Keeps final references to the button and three text views of the fragment_process_family_success
 * layout. The constructor assigns them once, after ViewDataBinding has been set up with the root
 * and binding component.
 */
package com.selvizo.pagebuilder.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.fragment_process_family_success.
 */
public abstract class FragmentProcessFamilySuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvTip;

  /**
   * The views arrive already located and cast by the subclass.
   */
  protected FragmentProcessFamilySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBackHome, TextView mainTitle, TextView tvContactSupport,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.mainTitle = mainTitle;
    this.tvContactSupport = tvContactSupport;
    this.tvTip = tvTip;
  }
}
