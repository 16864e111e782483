/*
 * Gives typed access to the views of the cms_tool_bar_new layout, and static entry points that
 * create or attach such a binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.cms_tool_bar_new. Every bind overload ends in ViewDataBinding.bind with the same
 * layout id, so callers get whichever concrete subclass the data binding library registers for
 * that id. The protected constructor only stores view references that the subclass has already
 * found in the inflated tree.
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

import pl.droidsonroids.gif.GifImageView;

public abstract class CmsToolBarNewBinding extends ViewDataBinding {
  /**
   * Typed as GifImageView, unlike the plain ImageView fields beside it, so the view with id
   * iv_check_in in this layout must be a GifImageView or the cast in the implementation throws
   * ClassCastException.
   */
  @NonNull
  public final GifImageView ivCheckIn;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNavMenus;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSubsChange;

  @NonNull
  public final RelativeLayout rlNavBar;

  @NonNull
  public final RelativeLayout rlNotifation;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewNotificationNew;

  /**
   * _localFieldCount goes straight to ViewDataBinding and the implementation passes 0. Each view
   * is assigned exactly once here with no lookup, which lets every field stay final.
   */
  protected CmsToolBarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView ivCheckIn, ImageView ivLeft, ImageView ivLogo, ImageView ivNavMenus,
      ImageView ivRight, ImageView ivSubsChange, RelativeLayout rlNavBar, RelativeLayout rlNotifation,
      RelativeLayout rlTopBar, TextView tvTitle, View viewNotificationNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckIn = ivCheckIn;
    this.ivLeft = ivLeft;
    this.ivLogo = ivLogo;
    this.ivNavMenus = ivNavMenus;
    this.ivRight = ivRight;
    this.ivSubsChange = ivSubsChange;
    this.rlNavBar = rlNavBar;
    this.rlNotifation = rlNotifation;
    this.rlTopBar = rlTopBar;
    this.tvTitle = tvTitle;
    this.viewNotificationNew = viewNotificationNew;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the new tree is added
   * to root; with false, root only supplies layout parameters for the top view.
   */
  @NonNull
  public static CmsToolBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsToolBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmsToolBarNewBinding>inflateInternal(inflater, R.layout.cms_tool_bar_new, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the caller must add getRoot() to a hierarchy itself,
   * and the top view's layout attributes get no parent to resolve against.
   */
  @NonNull
  public static CmsToolBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsToolBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmsToolBarNewBinding>inflateInternal(inflater, R.layout.cms_tool_bar_new, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from cms_tool_bar_new rather than inflating a new tree;
   * the cast assumes that layout id resolves to this binding type.
   */
  public static CmsToolBarNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsToolBarNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmsToolBarNewBinding)bind(component, view, R.layout.cms_tool_bar_new);
  }
}
