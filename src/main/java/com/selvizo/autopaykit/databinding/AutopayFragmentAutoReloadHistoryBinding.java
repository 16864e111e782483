/*
 * Gives typed access to the views of the autopay_fragment_auto_reload_history layout: a
 * SmartRefreshLayout around the content, a time selector built from a linear layout, a relative
 * layout, a time text and an arrow icon, and a RecyclerView for the list. The inflate overloads
 * create the tree from that layout and bind wraps an existing tree, each through ViewDataBinding
 * with the same layout id. Overloads without a component use DataBindingUtil's default component.
 * The concrete subclass finds the views and hands them to the protected constructor, which fixes
 * them in final fields for the life of the binding.
 */
package com.selvizo.autopaykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.autopaykit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AutopayFragmentAutoReloadHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final RelativeLayout relSelectTime;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments arrive in alphabetical order of field name, which is not the order of the views in
   * the layout, so a subclass must match each cast to the right parameter.
   */
  protected AutopayFragmentAutoReloadHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, LinearLayout llSelectTime,
      RelativeLayout relSelectTime, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llSelectTime = llSelectTime;
    this.relSelectTime = relSelectTime;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTime = tvTime;
  }

  /**
   * When root is given but attachToRoot is false, the binding's root is measured with root's
   * layout parameters yet stays detached.
   */
  @NonNull
  public static AutopayFragmentAutoReloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopayFragmentAutoReloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutopayFragmentAutoReloadHistoryBinding>inflateInternal(inflater, R.layout.autopay_fragment_auto_reload_history, root, attachToRoot, component);
  }

  @NonNull
  public static AutopayFragmentAutoReloadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent, so the inflated root gets no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static AutopayFragmentAutoReloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutopayFragmentAutoReloadHistoryBinding>inflateInternal(inflater, R.layout.autopay_fragment_auto_reload_history, null, false, component);
  }

  /**
   * The view's layout must be autopay_fragment_auto_reload_history for the id to select this
   * binding.
   */
  public static AutopayFragmentAutoReloadHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopayFragmentAutoReloadHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AutopayFragmentAutoReloadHistoryBinding)bind(component, view, R.layout.autopay_fragment_auto_reload_history);
  }
}
