/*
 * Exposes six views of the digital ID verify layout as public final fields: two image icons, two
 * linear layouts, the relative layout and a title text view. The generated subclass finds them by
 * id and passes them to the constructor in the order of its binding slots 1 to 6.
 */
package com.galtarix.pagerbuild.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.view_digitalid_verify.
 */
public abstract class ViewDigitalidVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the subclass's casts, since both follow the slot numbers in its
   * id table.
   */
  protected ViewDigitalidVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftIcon, ImageView ivRightIcon, LinearLayout llLeft, LinearLayout llRight,
      RelativeLayout relRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.relRoot = relRoot;
    this.tvTitle = tvTitle;
  }
}
