/*
 * Gives typed access to the fragment_tm_chat layout, whose views are a SmartRefreshLayout and a
 * RefreshWebView. The static inflate overloads build a new tree from that layout, and the bind
 * overloads wrap an existing root. All of them pass the layout id to ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.selvizo.wdiget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.RefreshWebView;
import com.selvizo.wdiget.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTmChatBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RefreshWebView webview;

  /**
   * Stores the two views already cast by the subclass; _localFieldCount is the observable-field
   * count for the base class.
   */
  protected FragmentTmChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout, RefreshWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.webview = webview;
  }

  @NonNull
  public static FragmentTmChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTmChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only shapes the layout
    // parameters.
    return (FragmentTmChatBinding)ViewDataBinding.<FragmentTmChatBinding>inflateInternal(inflater, R.layout.fragment_tm_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTmChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTmChatBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attach, so the caller is responsible for adding the returned
    // root to a container.
    return (FragmentTmChatBinding)ViewDataBinding.<FragmentTmChatBinding>inflateInternal(inflater, R.layout.fragment_tm_chat, null, false, component);
  }

  public static FragmentTmChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTmChatBinding bind(@NonNull View view, Object component) {
    // Looks up this binding type for the fragment_tm_chat layout and narrows the base result by
    // cast.
    return (FragmentTmChatBinding)bind(component, view, R.layout.fragment_tm_chat);
  }
}
