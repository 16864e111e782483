/*
 * Holds the close icon and the reason list of the reason dialog layout as non-null final fields,
 * assigned once in the constructor right after ViewDataBinding has taken the root and local field
 * count.
 */
package com.selvizo.simlostkit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for R.layout.dialog_reason.
 */
public abstract class DialogReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvReason;

  protected DialogReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvReason = rvReason;
  }
}
