/*
 * Abstract binding for the current-bundle dialog, exposing btnOk, ivClose, the rvData RecyclerView
 * and tvTitle as public final fields. The constructor hands the local field count to the base
 * class, then stores the four views a subclass located, in parameter order.
 */
package com.selvizo.changeplan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for R.layout.dialog_current_bundle.
 */
public abstract class DialogCurrentBundleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  protected DialogCurrentBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView ivClose, RecyclerView rvData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }
}
