/*
 * Wraps a layout's root view for view binding and exposes only that root through getRoot.
 */
package com.selvizo.tt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for R.layout.tt_dotted_line.
 */
public final class TtDottedLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TtDottedLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TtDottedLineBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView instead of being
    // wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TtDottedLineBinding((View) rootView);
  }
}
