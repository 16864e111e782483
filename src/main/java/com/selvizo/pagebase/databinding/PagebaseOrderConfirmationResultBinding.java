/*
 * Holds typed references to the seven views of its layout, from its buttons to a RecyclerView.
 * PagebaseOrderConfirmationResultBindingImpl finds them and passes them in once, and the fields
 * are final, so they never change afterwards.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for R.layout.pagebase_order_confirmation_result.
 */
public abstract class PagebaseOrderConfirmationResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnType1;

  @NonNull
  public final Button btnType2;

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
   * Parameter order must match the Impl's casts of slots 1 to 7; successImg, for example, arrives
   * from slot 5, which sViewsWithIds maps from R.id.success_img.
   */
  protected PagebaseOrderConfirmationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnType1, Button btnType2, LinearLayout llResultInfo,
      RecyclerView rvList, ImageView successImg, TextView tvErrorMsg, TextView tvResultState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnType1 = btnType1;
    this.btnType2 = btnType2;
    this.llResultInfo = llResultInfo;
    this.rvList = rvList;
    this.successImg = successImg;
    this.tvErrorMsg = tvErrorMsg;
    this.tvResultState = tvResultState;
  }
}
