/*
 * Holds typed references for the item_choose_account layout: four view fields, including the top
 * LinearLayout, created through inflate or bind. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which supply the layout
 * id.
 */
package com.selvizo.changeplan.databinding;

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

import com.selvizo.changeplan.R;

public abstract class ItemChooseAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  /**
   * In the concrete class this is slot 0, the same view as the _root argument, exposed with its
   * LinearLayout type.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvInfo;

  /**
   * Field order follows argument order. tvAccount and tvInfo share a type, so swapping them would
   * still compile but expose the wrong view.
   */
  protected ItemChooseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo, LinearLayout root, TextView tvAccount, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.root = root;
    this.tvAccount = tvAccount;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_choose_account via DataBindingUtil and returns the binding typed as this
    // class. A given root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<ItemChooseAccountBinding>inflateInternal(inflater, R.layout.item_choose_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the item is detached and its XML layout parameters are not
    // applied until it is added to one.
    return ViewDataBinding.<ItemChooseAccountBinding>inflateInternal(inflater, R.layout.item_choose_account, null, false, component);
  }

  public static ItemChooseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ItemChooseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding for the given view and
    // layout id.
    return (ItemChooseAccountBinding)bind(component, view, R.layout.item_choose_account);
  }
}
