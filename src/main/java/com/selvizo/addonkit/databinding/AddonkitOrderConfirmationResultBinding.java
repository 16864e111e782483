/*
 * Holds typed references to the views of the order result layout. It creates them by inflating
 * addonkit_order_confirmation_result or by wrapping a view already inflated from it. The public
 * inflate and bind overloads supply DataBindingUtil's default component and forward to deprecated
 * siblings that pass this layout's resource id to ViewDataBinding. The constructor only stores the
 * views it is handed; the concrete subclass locates them.
 */
package com.selvizo.addonkit.databinding;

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

import com.selvizo.addonkit.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;

public abstract class AddonkitOrderConfirmationResultBinding extends ViewDataBinding {
  /**
   * btnType2 and btnType4 are plain TextViews while the other three are IWButton. All fields are
   * final and set once in the constructor.
   */
  @NonNull
  public final IWButton btnType1;

  @NonNull
  public final TextView btnType2;

  @NonNull
  public final IWButton btnType3;

  @NonNull
  public final TextView btnType4;

  @NonNull
  public final IWButton btnType5;

  @NonNull
  public final IWViewReceiptView iWViewReceiptView;

  @NonNull
  public final LinearLayout llNotShowOrder;

  @NonNull
  public final LinearLayout llResultInfo;

  @NonNull
  public final LinearLayout llShowOrder;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView successImg;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvResultState;

  /**
   * Views are assigned one to one in parameter order, so swapping two arguments of the same type
   * compiles but wires the wrong view.
   */
  protected AddonkitOrderConfirmationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnType1, TextView btnType2, IWButton btnType3,
      TextView btnType4, IWButton btnType5, IWViewReceiptView iWViewReceiptView,
      LinearLayout llNotShowOrder, LinearLayout llResultInfo, LinearLayout llShowOrder,
      RecyclerView rvList, ImageView successImg, TextView tvErrorMsg, TextView tvResultState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnType1 = btnType1;
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
    this.btnType4 = btnType4;
    this.btnType5 = btnType5;
    this.iWViewReceiptView = iWViewReceiptView;
    this.llNotShowOrder = llNotShowOrder;
    this.llResultInfo = llResultInfo;
    this.llShowOrder = llShowOrder;
    this.rvList = rvList;
    this.successImg = successImg;
    this.tvErrorMsg = tvErrorMsg;
    this.tvResultState = tvResultState;
  }

  @NonNull
  public static AddonkitOrderConfirmationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitOrderConfirmationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id selects the layout that inflateInternal inflates and binds.
    return ViewDataBinding.<AddonkitOrderConfirmationResultBinding>inflateInternal(inflater, R.layout.addonkit_order_confirmation_result, root, attachToRoot, component);
  }

  @NonNull
  public static AddonkitOrderConfirmationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitOrderConfirmationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.<AddonkitOrderConfirmationResultBinding>inflateInternal(inflater, R.layout.addonkit_order_confirmation_result, null, false, component);
  }

  public static AddonkitOrderConfirmationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddonkitOrderConfirmationResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result without a check, so the view must have been inflated from this layout.
    return (AddonkitOrderConfirmationResultBinding)bind(component, view, R.layout.addonkit_order_confirmation_result);
  }
}
