/*
 * Abstract binding for layout_family_plan_empty with no view fields; the constructor passes its
 * three arguments straight to ViewDataBinding.
 */
package com.selvizo.familyplan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.layout_family_plan_empty.
 */
public abstract class LayoutFamilyPlanEmptyBinding extends ViewDataBinding {
  protected LayoutFamilyPlanEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
