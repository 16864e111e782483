/*
 * Declares the typed view binding for the dialog_webview layout: it holds final references to a
 * card container, a close image and a web view, and offers static factories that either inflate
 * that layout or attach to an already inflated view. Each factory without a component argument
 * fills in the default binding component from DataBindingUtil and delegates to its deprecated
 * overload, which calls into ViewDataBinding to build the concrete binding for the layout.
 */
package com.selvizo.recommenddialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.recommenddialog.R;

public abstract class DialogWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView clWv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebView wvDialog;

  /**
   * Takes view references that the subclass has already looked up; the local field count passed on
   * tells the base class how many observable fields it tracks.
   */
  protected DialogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clWv, ImageView ivClose, WebView wvDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWv = clWv;
    this.ivClose = ivClose;
    this.wvDialog = wvDialog;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps a single path into inflateInternal, so every inflate variant resolves the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_webview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWebviewBinding>inflateInternal(inflater, R.layout.dialog_webview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_webview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached view tree that the caller
    // must add to a window or parent itself.
    return ViewDataBinding.<DialogWebviewBinding>inflateInternal(inflater, R.layout.dialog_webview, null, false, component);
  }

  public static DialogWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_webview, since
    // ViewDataBinding.bind chooses the binding class by the layout id given here.
    return (DialogWebviewBinding)bind(component, view, R.layout.dialog_webview);
  }
}
