/*
 * Gives typed access to the counter_layout views: minus and plus ImageViews on either side of a
 * number EditText, inside a RelativeLayout root. The protected constructor stores views that a
 * subclass has found. The static inflate and bind factories hand the layout id to ViewDataBinding
 * and add DataBindingUtil's default component when none is passed.
 */
package com.selvizo.addonkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.addonkit.R;

/**
 * Suppresses the warnings raised where the short factories call the deprecated overloads of this
 * class.
 */
@SuppressWarnings("deprecation")
public abstract class CounterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final EditText inputNbr;

  @NonNull
  public final RelativeLayout llRoot;

  /**
   * Parameters are positional, and btnMinus and btnPlus share a type, so swapping them compiles
   * and silently reverses the two controls.
   */
  protected CounterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMinus, ImageView btnPlus, EditText inputNbr, RelativeLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.inputNbr = inputNbr;
    this.llRoot = llRoot;
  }

  @NonNull
  public static CounterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; true also adds the
    // counter to root.
    return ViewDataBinding.<CounterLayoutBinding>inflateInternal(inflater, R.layout.counter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CounterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the caller must attach the returned root itself.
    return ViewDataBinding.<CounterLayoutBinding>inflateInternal(inflater, R.layout.counter_layout, null, false, component);
  }

  public static CounterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CounterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from counter_layout.
    return (CounterLayoutBinding)bind(component, view, R.layout.counter_layout);
  }
}
