/*
 * Holds the indicator and ViewPager2 of the pb_quick_access_prod_view layout as final fields, set
 * once by the constructor.
 */
package com.selvizo.pagebuilder.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding base for R.layout.pb_quick_access_prod_view.
 */
public abstract class PbQuickAccessProdViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicatorFirst;

  @NonNull
  public final ViewPager2 rvMenuFirst;

  /**
   * Takes both views already located and cast by the subclass.
   */
  protected PbQuickAccessProdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicatorFirst, ViewPager2 rvMenuFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorFirst = indicatorFirst;
    this.rvMenuFirst = rvMenuFirst;
  }
}
