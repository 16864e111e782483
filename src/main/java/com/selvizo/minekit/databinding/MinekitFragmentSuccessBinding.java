/*
 * Holds the five views of the minekit_fragment_success layout, btnOk, llSuccessInfo, successImg,
 * tvDes and tvTitle, as final fields set by the protected constructor. The inflate and bind
 * factories all reach ViewDataBinding with this layout's id. The overloads that lack a component
 * use the default one.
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

import com.selvizo.minekit.R;
import com.selvizo.widgetbase.IWButton;

public abstract class MinekitFragmentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnOk;

  @NonNull
  public final LinearLayout llSuccessInfo;

  @NonNull
  public final ImageView successImg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already cast from the subclass; their order here must match the order in
   * which it passes them.
   */
  protected MinekitFragmentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnOk, LinearLayout llSuccessInfo, ImageView successImg,
      TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.llSuccessInfo = llSuccessInfo;
    this.successImg = successImg;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MinekitFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot controls whether the root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinekitFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MinekitFragmentSuccessBinding>inflateInternal(inflater, R.layout.minekit_fragment_success, root, attachToRoot, component);
  }

  @NonNull
  public static MinekitFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinekitFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root stays detached.
    return ViewDataBinding.<MinekitFragmentSuccessBinding>inflateInternal(inflater, R.layout.minekit_fragment_success, null, false, component);
  }

  /**
   * Expects a view inflated from minekit_fragment_success, because the result is cast to this
   * type.
   */
  public static MinekitFragmentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinekitFragmentSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MinekitFragmentSuccessBinding)bind(component, view, R.layout.minekit_fragment_success);
  }
}
