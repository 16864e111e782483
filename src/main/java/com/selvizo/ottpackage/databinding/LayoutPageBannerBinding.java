/*
 * Exposes the Banner and CircleIndicator views of layout_page_banner, plus static factories to
 * inflate or bind that layout. Overloads without a component forward using
 * DataBindingUtil.getDefaultComponent(). Inflate calls end in ViewDataBinding.inflateInternal and
 * bind calls in ViewDataBinding.bind, both keyed by R.layout.layout_page_banner. Subclasses
 * provide the views through the protected constructor.
 */
package com.selvizo.ottpackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.ottpackage.R;
import com.youth.banner.Banner;

import me.relex.circleindicator.CircleIndicator;

public abstract class LayoutPageBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicatorBottomOut;

  /**
   * Subclasses pass the observed-field count and the two mapped views, which stay fixed once
   * stored.
   */
  protected LayoutPageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CircleIndicator indicatorBottomOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicatorBottomOut = indicatorBottomOut;
  }

  @NonNull
  public static LayoutPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPageBannerBinding>inflateInternal(inflater, R.layout.layout_page_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a detached inflate, so the caller adds the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPageBannerBinding>inflateInternal(inflater, R.layout.layout_page_banner, null, false, component);
  }

  public static LayoutPageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_page_banner layout; that layout id selects the binding the
    // library creates.
    return (LayoutPageBannerBinding)bind(component, view, R.layout.layout_page_banner);
  }
}
