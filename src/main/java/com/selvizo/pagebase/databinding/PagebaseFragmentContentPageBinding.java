/*
 * Abstract binding for the content page layout that exposes a Button, a LinearLayout and a WebView
 * as public final fields. The concrete subclass resolves them by id and passes them in, and the
 * fields are set once and never reassigned.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_fragment_content_page.
 */
public abstract class PagebaseFragmentContentPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgreeTerms;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final WebView wbDetail;

  protected PagebaseFragmentContentPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgreeTerms, LinearLayout llTerms, WebView wbDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreeTerms = btnAgreeTerms;
    this.llTerms = llTerms;
    this.wbDetail = wbDetail;
  }
}
