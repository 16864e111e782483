/*
 * Abstract binding base that exposes no views; its protected constructor only hands the component,
 * root and local field count to ViewDataBinding.
 */
package com.selvizo.myservicekit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.my_subs_dialog_agreement_info.
 */
public abstract class MySubsDialogAgreementInfoBinding extends ViewDataBinding {
  protected MySubsDialogAgreementInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
