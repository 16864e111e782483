/*
 * Holds the three views of the home activity layout, the content area, the drawer and the left
 * menu, as non-null final fields that a subclass constructor assigns once and nothing here changes
 * later.
 */
package com.selvizo.home.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selvizo.widgetbusiness.homecontent.IWHomeContent;
import com.selvizo.widgetbusiness.leftmenu.view.IWHomeLeftMenu;

/**
 * Binding base for R.layout.activity_clp_main.
 */
public abstract class ActivityClpMainBinding extends ViewDataBinding {
  @NonNull
  public final IWHomeContent content;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final IWHomeLeftMenu left;

  /**
   * Passes the binding component, root and observed-field count straight to ViewDataBinding before
   * storing the views.
   */
  protected ActivityClpMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWHomeContent content, DrawerLayout drawer, IWHomeLeftMenu left) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.drawer = drawer;
    this.left = left;
  }
}
