/*
 * Wraps the root view of the top background layout and hands it back through getRoot; no child
 * view is held.
 */
package com.selvizo.loginkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for R.layout.pagelogin_layout_top_bg.
 */
public final class PageloginLayoutTopBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PageloginLayoutTopBgBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageloginLayoutTopBgBinding bind(@NonNull View rootView) {
    // A null root fails here, with the message "rootView", instead of later when the binding is
    // used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PageloginLayoutTopBgBinding((View) rootView);
  }
}
