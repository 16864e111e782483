/*
 * Exposes seven views of the wgtbase_layout_upload_file_view layout as final fields: a Button, a
 * RecyclerView and five TextViews. It also inflates that layout into a binding. inflate(inflater,
 * root, attachToRoot) forwards to the overload that takes the default component, and the Impl
 * subclass supplies the views to the constructor.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.widgetbusiness.R;

/**
 * Binding base for R.layout.wgtbase_layout_upload_file_view.
 */
public abstract class WgtbaseLayoutUploadFileViewBinding extends ViewDataBinding {
  @NonNull
  public final Button crButton;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvAsterisk;

  @NonNull
  public final TextView tvMaximumSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSupportedTypes;

  /**
   * The five TextView parameters share a type. Their order alone maps each view to tvAsterisk,
   * tvMaximumSize, tvName, tvNumber or tvSupportedTypes.
   */
  protected WgtbaseLayoutUploadFileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button crButton, RecyclerView rvFile, TextView tvAsterisk,
      TextView tvMaximumSize, TextView tvName, TextView tvNumber, TextView tvSupportedTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crButton = crButton;
    this.rvFile = rvFile;
    this.tvAsterisk = tvAsterisk;
    this.tvMaximumSize = tvMaximumSize;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSupportedTypes = tvSupportedTypes;
  }

  @NonNull
  public static WgtbaseLayoutUploadFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseLayoutUploadFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params. With
    // attachToRoot true, the inflated view is also added to that parent.
    return ViewDataBinding.<WgtbaseLayoutUploadFileViewBinding>inflateInternal(inflater, R.layout.wgtbase_layout_upload_file_view, root, attachToRoot, component);
  }
}
