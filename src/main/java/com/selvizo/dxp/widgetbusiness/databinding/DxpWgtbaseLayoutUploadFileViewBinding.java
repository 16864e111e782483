/*
 * Abstract ViewDataBinding for the upload file view layout; it declares no view fields and simply
 * passes its constructor arguments to the superclass.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dxp_wgtbase_layout_upload_file_view.
 */
public abstract class DxpWgtbaseLayoutUploadFileViewBinding extends ViewDataBinding {
  protected DxpWgtbaseLayoutUploadFileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
