/*
 * Holds typed references to the three views of its layout.
 * PagebaseLayoutViewEmptySubsLayoutBindingImpl finds them and passes them in once, and callers
 * then use these final fields in place of view lookups.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_layout_view_empty_subs_layout.
 */
public abstract class PagebaseLayoutViewEmptySubsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoRegistration;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Argument order must match the Impl's slot casts: the Button from slot 1, the ImageView from
   * slot 2 and the LinearLayout from slot 3.
   */
  protected PagebaseLayoutViewEmptySubsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGoRegistration, ImageView imageView, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoRegistration = btnGoRegistration;
    this.imageView = imageView;
    this.llRoot = llRoot;
  }
}
