/*
 * Keeps the button, the result image and the tips and title text views of the result dialog layout
 * as non-null final fields; the constructor sets each once, in the order of its parameter list,
 * after ViewDataBinding has taken the root and local field count.
 */
package com.selvizo.simlostkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dialog_result.
 */
public abstract class DialogResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  protected DialogResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView ivResult, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivResult = ivResult;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }
}
