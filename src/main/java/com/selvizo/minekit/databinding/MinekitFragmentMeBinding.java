/*
 * Holds typed references to the views of the minekit_fragment_me layout as final fields. The
 * static inflate and bind factories each resolve to ViewDataBinding with this layout's id, which
 * builds the concrete MinekitFragmentMeBindingImpl. That subclass fills every field through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so both kinds of overload end in the same inflateInternal
 * or bind call.
 */
package com.selvizo.minekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.minekit.R;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MinekitFragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llClickInfo;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView menuRecyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout topMenu;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores the
   * already-cast views; the argument order must match the order in which the subclass passes its
   * bindings array entries.
   */
  protected MinekitFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, ImageView ivLeft, ImageView ivRight, LinearLayout llClickInfo,
      LinearLayout llFunction, LinearLayout llLeft, LinearLayout llRight,
      RecyclerView menuRecyclerview, SmartRefreshLayout smartRefreshLayout,
      LinearLayout topMenu, TextView tvLeft, TextView tvName, TextView tvRight, TextView tvTitle,
      View vLine, IWThemeBackgroudView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llClickInfo = llClickInfo;
    this.llFunction = llFunction;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.menuRecyclerview = menuRecyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topMenu = topMenu;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.viewBg = viewBg;
  }

  /**
   * The parent may be null; with attachToRoot false the parent only supplies layout parameters and
   * the returned root is not added to it.
   */
  @NonNull
  public static MinekitFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinekitFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes inflation through ViewDataBinding with this layout's id, so a binding object is
    // created for the inflated views.
    return ViewDataBinding.<MinekitFragmentMeBinding>inflateInternal(inflater, R.layout.minekit_fragment_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the root view for the caller to add.
   */
  @NonNull
  public static MinekitFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinekitFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MinekitFragmentMeBinding>inflateInternal(inflater, R.layout.minekit_fragment_me, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of a minekit_fragment_me
   * layout because the result is cast to this type.
   */
  public static MinekitFragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinekitFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MinekitFragmentMeBinding)bind(component, view, R.layout.minekit_fragment_me);
  }
}
