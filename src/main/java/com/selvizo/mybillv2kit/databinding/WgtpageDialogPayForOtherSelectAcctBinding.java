/*
 * Declares the typed binding for the pay-for-other account-selection dialog. It is an abstract
 * ViewDataBinding holding fourteen views of R.layout.wgtpage_dialog_pay_for_other_select_acct.
 * Among them are the search field, the result RecyclerView and the error-tip row. Each static
 * factory routes into ViewDataBinding.inflateInternal or bind with that layout id, and the
 * concrete subclass fills the fields through the protected constructor.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.selvizo.widgetbase.IWButton;

/**
 * Abstract: only the factories produce instances, and the concrete subclass does the view wiring.
 */
public abstract class WgtpageDialogPayForOtherSelectAcctBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIconSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llErrorTip;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final RelativeLayout popupMainLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvInputErrorTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass passes 0 for _localFieldCount. popupMainLayout here is the layout's root
   * RelativeLayout.
   */
  protected WgtpageDialogPayForOtherSelectAcctBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnConfirm, EditText etSearch, ImageButton ibClose,
      ImageView ivDelete, ImageView ivIconSearch, LinearLayout llBottom, LinearLayout llCenter,
      LinearLayout llErrorTip, LinearLayout popupContentLayout, RelativeLayout popupMainLayout,
      RelativeLayout rlTop, RecyclerView rvList, TextView tvInputErrorTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.ibClose = ibClose;
    this.ivDelete = ivDelete;
    this.ivIconSearch = ivIconSearch;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llErrorTip = llErrorTip;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.tvInputErrorTip = tvInputErrorTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WgtpageDialogPayForOtherSelectAcctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtpageDialogPayForOtherSelectAcctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and, when attachToRoot is true, adds it to root before returning the
    // binding cast to this type.
    return ViewDataBinding.<WgtpageDialogPayForOtherSelectAcctBinding>inflateInternal(inflater, R.layout.wgtpage_dialog_pay_for_other_select_acct, root, attachToRoot, component);
  }

  @NonNull
  public static WgtpageDialogPayForOtherSelectAcctBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtpageDialogPayForOtherSelectAcctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent and no attach.
    return ViewDataBinding.<WgtpageDialogPayForOtherSelectAcctBinding>inflateInternal(inflater, R.layout.wgtpage_dialog_pay_for_other_select_acct, null, false, component);
  }

  @NonNull
  public static WgtpageDialogPayForOtherSelectAcctBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtpageDialogPayForOtherSelectAcctBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The result is cast to this type.
    return (WgtpageDialogPayForOtherSelectAcctBinding)bind(component, view, R.layout.wgtpage_dialog_pay_for_other_select_acct);
  }
}
