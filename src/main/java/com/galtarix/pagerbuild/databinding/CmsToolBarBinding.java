/*
 * Exposes the eleven views with ids in cms_tool_bar as public final fields, with static inflate
 * and bind helpers for that layout. Inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.cms_tool_bar, and bind overloads reach ViewDataBinding.bind with the same id; both fill
 * in DataBindingUtil.getDefaultComponent() when no component is passed. Compared with
 * cms_normal_tool_bar it adds ivLogo, ivNavMenus, ivSubsChange, rlNotifation, viewNotificationNew
 * and ivCheckIn, all assigned once through the protected constructor.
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

public abstract class CmsToolBarBinding extends ViewDataBinding {
  /**
   * ivCheckIn is a GifImageView from the android-gif-drawable library, an ImageView subclass that
   * can play animated GIFs.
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

  /**
   * Held only as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View viewNotificationNew;

  /**
   * Parameters are stored in order; five ImageView parameters sit together, so a misordered call
   * would compile yet point fields at the wrong views.
   */
  protected CmsToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView ivCheckIn, ImageView ivLeft, ImageView ivLogo, ImageView ivNavMenus,
      ImageView ivRight, ImageView ivSubsChange, RelativeLayout rlNavBar,
      RelativeLayout rlNotifation, RelativeLayout rlTopBar, TextView tvTitle,
      View viewNotificationNew) {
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

  @NonNull
  public static CmsToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmsToolBarBinding>inflateInternal(inflater, R.layout.cms_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CmsToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<CmsToolBarBinding>inflateInternal(inflater, R.layout.cms_tool_bar, null, false, component);
  }

  public static CmsToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding that the base method returns; the view must come from
    // cms_tool_bar.
    return (CmsToolBarBinding)bind(component, view, R.layout.cms_tool_bar);
  }
}
