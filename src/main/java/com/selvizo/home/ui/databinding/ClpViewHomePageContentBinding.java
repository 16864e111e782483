/*
 * Base for the home page content layout's binding; it exposes no views and only passes its
 * arguments to ViewDataBinding.
 */
package com.selvizo.home.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.clp_view_home_page_content.
 */
public abstract class ClpViewHomePageContentBinding extends ViewDataBinding {
  protected ClpViewHomePageContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
