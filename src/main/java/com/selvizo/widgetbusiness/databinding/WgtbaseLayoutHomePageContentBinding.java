/*
 * Holds references to the four views of the home-page content layout: a RelativeLayout container,
 * a ViewPager2, an IWBottomTabBar and a divider view. It provides inflate and bind factories for
 * the wgtbase_layout_home_page_content resource. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated variants, which call
 * ViewDataBinding. The concrete subclass fills the final fields from its located views.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.bottombar.IWBottomTabBar;

public abstract class WgtbaseLayoutHomePageContentBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so it is both the layout's root and the binding root. It
   * also carries the tag "content".
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final View line;

  /**
   * Only the reference is held. Nothing in these bindings links it to viewpager.
   */
  @NonNull
  public final IWBottomTabBar tabLayout;

  /**
   * Filled from slot 1; no adapter is set here.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Views are passed in alphabetical order of field name, matching the slot order the subclass
   * uses.
   */
  protected WgtbaseLayoutHomePageContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout content, View line, IWBottomTabBar tabLayout,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.line = line;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static WgtbaseLayoutHomePageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type Object instead of type
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static WgtbaseLayoutHomePageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<WgtbaseLayoutHomePageContentBinding>inflateInternal(inflater, R.layout.wgtbase_layout_home_page_content, root, attachToRoot, component);
  }

  @NonNull
  public static WgtbaseLayoutHomePageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type Object instead of type
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static WgtbaseLayoutHomePageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<WgtbaseLayoutHomePageContentBinding>inflateInternal(inflater, R.layout.wgtbase_layout_home_page_content, null, false, component);
  }

  public static WgtbaseLayoutHomePageContentBinding bind(@NonNull View view) {
    // Adds only the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type Object instead of type
   * {@link DataBindingComponent}.
   */
  @Deprecated
  public static WgtbaseLayoutHomePageContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound against the home-page content layout id and cast to this type.
    return (WgtbaseLayoutHomePageContentBinding)bind(component, view, R.layout.wgtbase_layout_home_page_content);
  }
}
