/*
 * Holds typed handles to the nine views of the account list index layout and the static entry
 * points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_account_list_index. Every bind overload
 * ends in the inherited bind with that same layout id. So the framework picks the concrete
 * implementation, and this class never constructs one. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(), and the view fields are final and set once in the
 * constructor.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.mybillv2kit.R;
import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAccountListIndexBinding extends ViewDataBinding {
  @NonNull
  public final BottomOperateView bottomOperateView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores views that the subclass has already found and cast. _localFieldCount goes to
   * ViewDataBinding unchanged and is the number of observable fields it must track.
   */
  protected FragmentAccountListIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomOperateView bottomOperateView, EditText etInput, ImageView ivSearch, LinearLayout llBottom,
      RelativeLayout relSearch, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout, TipView tipView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOperateView = bottomOperateView;
    this.etInput = etInput;
    this.ivSearch = ivSearch;
    this.llBottom = llBottom;
    this.relSearch = relSearch;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tipView = tipView;
    this.tvTitle = tvTitle;
  }

  /**
   * The inflater attaches the new root to parent when attachToParent is true. In either case a
   * non-null parent supplies layout params for the root.
   */
  @NonNull
  public static FragmentAccountListIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountListIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountListIndexBinding>inflateInternal(inflater, R.layout.fragment_account_list_index, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no container layout params
   * until it is added to one.
   */
  @NonNull
  public static FragmentAccountListIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountListIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountListIndexBinding>inflateInternal(inflater, R.layout.fragment_account_list_index, null, false, component);
  }

  public static FragmentAccountListIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from fragment_account_list_index.
   */
  @Deprecated
  public static FragmentAccountListIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountListIndexBinding)bind(component, view, R.layout.fragment_account_list_index);
  }
}
