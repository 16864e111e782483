/*
 * Declares the view fields of the choose-existing-account layout as a data binding base class,
 * storing eight views passed in a fixed order. Its static inflate and bind factories pass
 * fragment_choose_exist_account to ViewDataBinding, taking DataBindingUtil's default component
 * where none is given.
 */
package com.selvizo.changeplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.changeplan.R;
import com.selvizo.widgetbase.IWButton;

public abstract class FragmentChooseExistAccountBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnSubmit;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNew;

  /**
   * Arguments map by position; line and line2 are both plain Views, so swapping them would compile
   * and silently store each under the other's name.
   */
  protected FragmentChooseExistAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnSubmit, ImageView ivNew, View line, View line2,
      LinearLayout llBottom, LinearLayout llNew, RecyclerView rvList, TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivNew = ivNew;
    this.line = line;
    this.line2 = line2;
    this.llBottom = llBottom;
    this.llNew = llNew;
    this.rvList = rvList;
    this.tvNew = tvNew;
  }

  @NonNull
  public static FragmentChooseExistAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseExistAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentChooseExistAccountBinding>inflateInternal(inflater, R.layout.fragment_choose_exist_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseExistAccountBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root layout attributes are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseExistAccountBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentChooseExistAccountBinding>inflateInternal(inflater, R.layout.fragment_choose_exist_account, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentChooseExistAccountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseExistAccountBinding bind(View view, Object component) {
    // The cast relies on view being the root of fragment_choose_exist_account.
    return (FragmentChooseExistAccountBinding)bind(component, view, R.layout.fragment_choose_exist_account);
  }
}
