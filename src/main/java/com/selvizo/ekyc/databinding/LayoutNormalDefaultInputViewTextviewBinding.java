/*
 * Abstract binding for layout_normal_default_input_view_textview. It exposes ten non-null views as
 * public final fields: a CheckBox, an EditText, an ImageView, two LinearLayouts, a RelativeLayout
 * and four TextViews. A subclass finds them and passes them to the constructor, which forwards the
 * first three arguments to ViewDataBinding and stores the rest.
 */
package com.selvizo.ekyc.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.layout_normal_default_input_view_textview.
 */
public abstract class LayoutNormalDefaultInputViewTextviewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEyes;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivTipsIcon;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout relContent;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TextView tvAsterisk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * View arguments come in alphabetical field order, cbEyes first and tvTopTitle last, and are
   * stored unchanged.
   */
  protected LayoutNormalDefaultInputViewTextviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbEyes, EditText etContent, ImageView ivTipsIcon,
      LinearLayout llError, LinearLayout relContent, RelativeLayout rlInput, TextView tvAsterisk,
      TextView tvContent, TextView tvError, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEyes = cbEyes;
    this.etContent = etContent;
    this.ivTipsIcon = ivTipsIcon;
    this.llError = llError;
    this.relContent = relContent;
    this.rlInput = rlInput;
    this.tvAsterisk = tvAsterisk;
    this.tvContent = tvContent;
    this.tvError = tvError;
    this.tvTopTitle = tvTopTitle;
  }
}
