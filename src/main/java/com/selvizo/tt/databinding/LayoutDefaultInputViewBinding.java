/*
 * Abstract ViewDataBinding for the default input layout, holding final references to seven views
 * found by id: one EditText, one ImageView, a LinearLayout, a RelativeLayout and three TextViews.
 */
package com.selvizo.tt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.layout_default_input_view.
 */
public abstract class LayoutDefaultInputViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivTipsIcon;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final TextView tvAsterisk;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTopTitle;

  protected LayoutDefaultInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivTipsIcon, LinearLayout llError, RelativeLayout relContent,
      TextView tvAsterisk, TextView tvError, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivTipsIcon = ivTipsIcon;
    this.llError = llError;
    this.relContent = relContent;
    this.tvAsterisk = tvAsterisk;
    this.tvError = tvError;
    this.tvTopTitle = tvTopTitle;
  }
}
