/*
 * Gives typed access to the views of the autopay_fragment_result layout: a secondary back-home
 * button, a try-again button, an image, an error message text and a title text. The inflate
 * overloads create a new tree from that layout, while bind wraps a view that already exists; each
 * passes the same layout id to ViewDataBinding. Overloads that omit a component use
 * DataBindingUtil's default component. A concrete subclass finds the views and hands them to the
 * protected constructor.
 */
package com.selvizo.autopaykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.autopaykit.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;

public abstract class AutopayFragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final IWSecondaryButton btnBackHome;

  @NonNull
  public final IWButton btnTryAgain;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two buttons have different types, IWSecondaryButton and IWButton, so the subclass must
   * cast each slot to the type this parameter list declares.
   */
  protected AutopayFragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWSecondaryButton btnBackHome, IWButton btnTryAgain, ImageView img, TextView tvErrorMsg,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.btnTryAgain = btnTryAgain;
    this.img = img;
    this.tvErrorMsg = tvErrorMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates autopay_fragment_result; attachToRoot decides whether the new root is added to root
   * at once.
   */
  @NonNull
  public static AutopayFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopayFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutopayFragmentResultBinding>inflateInternal(inflater, R.layout.autopay_fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static AutopayFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopayFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutopayFragmentResultBinding>inflateInternal(inflater, R.layout.autopay_fragment_result, null, false, component);
  }

  /**
   * The view must come from autopay_fragment_result, since the layout id picks the binding class
   * that wraps it.
   */
  public static AutopayFragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopayFragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (AutopayFragmentResultBinding)bind(component, view, R.layout.autopay_fragment_result);
  }
}
