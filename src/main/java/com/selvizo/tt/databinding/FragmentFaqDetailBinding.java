/*
 * Exposes the fragment_faq_detail layout's title TextView and WebView as typed final fields, set
 * once by the subclass constructor, while the component, root and local field count go on to
 * ViewDataBinding.
 */
package com.selvizo.tt.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.fragment_faq_detail.
 */
public abstract class FragmentFaqDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final WebView wbDetail;

  protected FragmentFaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfoTitle, WebView wbDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfoTitle = tvInfoTitle;
    this.wbDetail = wbDetail;
  }
}
