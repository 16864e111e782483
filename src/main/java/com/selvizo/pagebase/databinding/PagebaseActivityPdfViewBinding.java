/*
 * Abstract binding exposing five views as final fields, three typed only as View plus a
 * FrameLayout and a WebView, all set once by the subclass.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_activity_pdf_view.
 */
public abstract class PagebaseActivityPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final View bigger;

  @NonNull
  public final View download;

  @NonNull
  public final FrameLayout pdfRoot;

  @NonNull
  public final WebView pdfView;

  @NonNull
  public final View smaller;

  /**
   * The subclass supplies these in slot order 1 to 5, matching the id table; bigger, download and
   * smaller are plain View, so any widget class fits them.
   */
  protected PagebaseActivityPdfViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bigger, View download, FrameLayout pdfRoot, WebView pdfView,
      View smaller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigger = bigger;
    this.download = download;
    this.pdfRoot = pdfRoot;
    this.pdfView = pdfView;
    this.smaller = smaller;
  }
}
