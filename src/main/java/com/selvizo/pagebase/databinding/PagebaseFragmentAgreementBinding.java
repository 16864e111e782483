/*
 * Abstract binding for the agreement layout that holds three child views as public final fields: a
 * FrameLayout, a ScrollView and a TextView. The subclass casts them out of its bindings array and
 * passes them to the constructor, which stores them once.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_fragment_agreement.
 */
public abstract class PagebaseFragmentAgreementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout pdfRoot;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvDetail;

  protected PagebaseFragmentAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout pdfRoot, ScrollView sv, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfRoot = pdfRoot;
    this.sv = sv;
    this.tvDetail = tvDetail;
  }
}
