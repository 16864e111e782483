/*
 * Declares the binding for the check-usage layout: nine views found by id, exposed as non-null
 * final fields, and one CdrsVm variable. The implementing subclass passes the views in through the
 * constructor and decides what setVm does. getVm only returns what was last stored.
 */
package com.selvizo.cdrskit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.vm.cdrs.vm.CdrsVm;
import com.selvizo.widgetbase.titlebar.IWTitleBar;

/**
 * Binding base for R.layout.wgtpage_fragment_check_usage.
 */
public abstract class WgtpageFragmentCheckUsageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rv6Month;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final TextView tvAccNbr;

  @NonNull
  public final View viewBg;

  @Bindable
  protected CdrsVm mVm;

  /**
   * Each view arrives already found and cast. The super call gets the binding component, the root
   * and the count of observed fields.
   */
  protected WgtpageFragmentCheckUsageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, LinearLayout contentContainer,
      RecyclerView recyclerView, RecyclerView rv6Month, SmartRefreshLayout smartLayout,
      PageBaseTabLayout tabLayout, IWTitleBar titleBar, TextView tvAccNbr, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.rv6Month = rv6Month;
    this.smartLayout = smartLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAccNbr = tvAccNbr;
    this.viewBg = viewBg;
  }

  /**
   * Implemented by the subclass, which keeps the vm in mVm and schedules a rebind.
   */
  public abstract void setVm(@Nullable CdrsVm vm);

  @Nullable
  public CdrsVm getVm() {
    return mVm;
  }
}
