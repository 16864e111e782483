/*
 * Gives typed access to the views of the agreement info dialog layout: a close ImageButton, a top
 * RelativeLayout, a content RelativeLayout, a RecyclerView list and a title TextView. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.pagekit_my_subs_dialog_agreement_info, and the bind overloads reach
 * ViewDataBinding.bind with the same id. The library thus decides which concrete binding to build,
 * and the protected constructor only keeps the views in final fields.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.mysubscriptionkit.R;

public abstract class PagekitMySubsDialogAgreementInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rvContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is part of the contract with subclasses: rlTop comes before rvContent, and
   * both are RelativeLayouts, so swapping them would compile yet bind the wrong view.
   */
  protected PagekitMySubsDialogAgreementInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibClose, RelativeLayout rlTop, RelativeLayout rvContent,
      RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.rlTop = rlTop;
    this.rvContent = rvContent;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PagekitMySubsDialogAgreementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component; callers choose only
    // the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitMySubsDialogAgreementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagekitMySubsDialogAgreementInfoBinding>inflateInternal(inflater, R.layout.pagekit_my_subs_dialog_agreement_info, root, attachToRoot, component);
  }

  @NonNull
  public static PagekitMySubsDialogAgreementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned binding's root still has to be
    // placed into a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitMySubsDialogAgreementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagekitMySubsDialogAgreementInfoBinding>inflateInternal(inflater, R.layout.pagekit_my_subs_dialog_agreement_info, null, false, component);
  }

  public static PagekitMySubsDialogAgreementInfoBinding bind(@NonNull View view) {
    // view must be the root of the agreement info layout, because ViewDataBinding.bind matches the
    // binding by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagekitMySubsDialogAgreementInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PagekitMySubsDialogAgreementInfoBinding)bind(component, view, R.layout.pagekit_my_subs_dialog_agreement_info);
  }
}
