/*
 * Declares typed, non-null references to the thirteen id-bearing views of the notification list
 * screen. These include the list, the refresh wrapper, the tab layout, the select-all and delete
 * controls, and the empty-state container. A subclass finds the views and passes them to the
 * protected constructor, which hands the binding component, root and observable field count to
 * ViewDataBinding. It then stores each view once in a final field, and no bindable variables are
 * declared.
 */
package com.selvizo.notifation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;

/**
 * Binding base for R.layout.fragment_new_notification_list.
 */
public abstract class FragmentNewNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView ivAllRead;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout relSelect;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnReadCount;

  /**
   * Arguments are taken strictly by position, so swapping two views of the same type, such as the
   * two ImageViews or the two RelativeLayouts, would compile but put the wrong view in a field.
   */
  protected FragmentNewNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDelete, CheckBox cbSelectAll, ImageView ivAllRead,
      ImageView ivLeftIcon, LinearLayout llEmpty, RelativeLayout relSelect, RelativeLayout relTop,
      RecyclerView rvNotifications, SmartRefreshLayout smartRefreshLayout,
      PageBaseTabLayout tabLayout, TextView tvEdit, TextView tvTitle, TextView tvUnReadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.cbSelectAll = cbSelectAll;
    this.ivAllRead = ivAllRead;
    this.ivLeftIcon = ivLeftIcon;
    this.llEmpty = llEmpty;
    this.relSelect = relSelect;
    this.relTop = relTop;
    this.rvNotifications = rvNotifications;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.tvUnReadCount = tvUnReadCount;
  }
}
