package com.selvizo.transferkit.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.transferkit.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;

/**
 * Abstract binding for pagetransfer_fragment_order_confirmation_result. The data binding library
 * supplies the concrete class from the layout id, and all eight view fields are non-null once
 * built.
 */
public abstract class PagetransferFragmentOrderConfirmationResultBinding extends ViewDataBinding {
  /**
   * btnType1 is declared as IWSecondaryButton, while btnType2 and btnType3 are IWButton, so the
   * concrete binding casts each slot to its own type.
   */
  @NonNull
  public final IWSecondaryButton btnType1;

  @NonNull
  public final IWButton btnType2;

  @NonNull
  public final IWButton btnType3;

  @NonNull
  public final LinearLayout llResultInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView successImg;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvResultState;

  /**
   * _localFieldCount is the number of observed fields. The concrete binding passes 0 because
   * nothing in this layout is observed.
   */
  protected PagetransferFragmentOrderConfirmationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWSecondaryButton btnType1, IWButton btnType2, IWButton btnType3,
      LinearLayout llResultInfo, RecyclerView rvList, ImageView successImg, TextView tvErrorMsg,
      TextView tvResultState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnType1 = btnType1;
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
    this.llResultInfo = llResultInfo;
    this.rvList = rvList;
    this.successImg = successImg;
    this.tvErrorMsg = tvErrorMsg;
    this.tvResultState = tvResultState;
  }

  @NonNull
  public static PagetransferFragmentOrderConfirmationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagetransferFragmentOrderConfirmationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PagetransferFragmentOrderConfirmationResultBinding>inflateInternal(inflater, R.layout.pagetransfer_fragment_order_confirmation_result, root, attachToRoot, component);
  }

  @NonNull
  public static PagetransferFragmentOrderConfirmationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagetransferFragmentOrderConfirmationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the result is not attached; the caller adds getRoot() where needed.
    return ViewDataBinding.<PagetransferFragmentOrderConfirmationResultBinding>inflateInternal(inflater, R.layout.pagetransfer_fragment_order_confirmation_result, null, false, component);
  }

  public static PagetransferFragmentOrderConfirmationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagetransferFragmentOrderConfirmationResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root view of pagetransfer_fragment_order_confirmation_result; the result is
    // cast to this type.
    return (PagetransferFragmentOrderConfirmationResultBinding)bind(component, view, R.layout.pagetransfer_fragment_order_confirmation_result);
  }
}
