/*
 * Exposes the five views with ids in cms_normal_tool_bar as public final fields and offers static
 * inflate and bind helpers for that layout. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.cms_normal_tool_bar, and the bind overloads reach
 * ViewDataBinding.bind with the same id; both use DataBindingUtil.getDefaultComponent() when no
 * component is given. A subclass supplies the views once through the protected constructor.
 */
package com.galtarix.pagerbuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtarix.pagerbuild.R;

public abstract class CmsNormalToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlNavBar;

  /**
   * rlTopBar is the layout's top view: the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are stored in order; two ImageView and two RelativeLayout parameters sit side by
   * side, so swapped arguments would compile and bind the wrong views.
   */
  protected CmsNormalToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, RelativeLayout rlNavBar, RelativeLayout rlTopBar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlNavBar = rlNavBar;
    this.rlTopBar = rlTopBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CmsNormalToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsNormalToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmsNormalToolBarBinding>inflateInternal(inflater, R.layout.cms_normal_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CmsNormalToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsNormalToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<CmsNormalToolBarBinding>inflateInternal(inflater, R.layout.cms_normal_tool_bar, null, false, component);
  }

  public static CmsNormalToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsNormalToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding that the base bind method returns; the view must come
    // from cms_normal_tool_bar.
    return (CmsNormalToolBarBinding)bind(component, view, R.layout.cms_normal_tool_bar);
  }
}
