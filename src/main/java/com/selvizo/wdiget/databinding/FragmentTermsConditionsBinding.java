/*
 * Gives typed access to the single WebView, wbDetail, in the fragment_terms_conditions layout. The
 * inflate overloads build a new tree and the bind overloads wrap an existing root. Both funnel
 * into ViewDataBinding with this layout's id, and the overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.selvizo.wdiget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.wdiget.R;

public abstract class FragmentTermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final WebView wbDetail;

  /**
   * Takes the WebView already cast by the subclass; _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected FragmentTermsConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wbDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wbDetail = wbDetail;
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree stays
    // detached.
    return (FragmentTermsConditionsBinding)ViewDataBinding.<FragmentTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent means the inflated root gets no parent LayoutParams, so the caller attaches
    // it.
    return (FragmentTermsConditionsBinding)ViewDataBinding.<FragmentTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, null, false, component);
  }

  public static FragmentTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTermsConditionsBinding bind(@NonNull View view, Object component) {
    // The cast narrows the base result to this binding type for the fragment_terms_conditions
    // layout.
    return (FragmentTermsConditionsBinding)bind(component, view, R.layout.fragment_terms_conditions);
  }
}
