/*
 * Abstract binding for the pay web view layout, holding a SmartRefreshLayout and a RefreshWebView
 * as public final fields. The subclass finds both views by id and passes them to the constructor,
 * which stores them once without checking for null.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvizo.basemodule.widgets.RefreshWebView;

/**
 * Binding base for R.layout.pagebase_fragment_pay_webview.
 */
public abstract class PagebaseFragmentPayWebviewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RefreshWebView webview;

  protected PagebaseFragmentPayWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout smartRefreshLayout, RefreshWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.webview = webview;
  }
}
