/*
 * Exposes a CircleIndicator and a ViewPager2 from the pb_quick_access_prod_applet_view layout as
 * final fields, assigned once in the constructor.
 */
package com.selvizo.pagebuilder.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding base for R.layout.pb_quick_access_prod_applet_view.
 */
public abstract class PbQuickAccessProdAppletViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicatorSecond;

  @NonNull
  public final ViewPager2 rvMenuSecond;

  /**
   * Receives both views already found and cast by the subclass.
   */
  protected PbQuickAccessProdAppletViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator indicatorSecond, ViewPager2 rvMenuSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorSecond = indicatorSecond;
    this.rvMenuSecond = rvMenuSecond;
  }
}
