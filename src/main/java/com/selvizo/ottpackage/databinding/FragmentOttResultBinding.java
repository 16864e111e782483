/*
 * Holds typed references to the views of the fragment_ott_result layout: an icon, a tip text and
 * two buttons, btnHome and btnOk. It is created by inflating that layout or by wrapping a view
 * already inflated from it. All paths reach ViewDataBinding with R.layout.fragment_ott_result.
 * FragmentOttResultBindingImpl finds the views and applies text keys to both buttons.
 */
package com.selvizo.ottpackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.ottpackage.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;

public abstract class FragmentOttResultBinding extends ViewDataBinding {
  @NonNull
  public final IWSecondaryButton btnHome;

  @NonNull
  public final IWButton btnOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTip;

  /**
   * Receives views the subclass has already found; the final fields keep them for the life of the
   * binding.
   */
  protected FragmentOttResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWSecondaryButton btnHome, IWButton btnOk, ImageView ivIcon, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.tvTip = tvTip;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentOttResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOttResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOttResultBinding>inflateInternal(inflater, R.layout.fragment_ott_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOttResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller adds the returned root to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentOttResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOttResultBinding>inflateInternal(inflater, R.layout.fragment_ott_result, null, false, component);
  }

  public static FragmentOttResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOttResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOttResultBinding)bind(component, view, R.layout.fragment_ott_result);
  }
}
