/*
 * Holds typed references to the views of the upload type picker dialog: an album option, a
 * take-photo option, a cancel option and a divider. Each inflate overload inflates the layout and
 * hands the root to bind. bind looks up each required child by id and builds the binding only when
 * all four are found.
 */
package com.selvizo.minekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.minekit.R;

public final class MinekitDialogUploadFileSelectTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Private, so instances only come from bind, after every view has been checked for null.
   */
  private MinekitDialogUploadFileSelectTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView tvAlbum, @NonNull TextView tvCancel,
      @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinekitDialogUploadFileSelectTypeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinekitDialogUploadFileSelectTypeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand when asked, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.minekit_dialog_upload_file_select_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinekitDialogUploadFileSelectTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so a break out of this labeled block leaves id
    // holding the first missing view's id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, so binding any other root view
      // throws ClassCastException.
      return new MinekitDialogUploadFileSelectTypeLayoutBinding((LinearLayout) rootView, divider,
          tvAlbum, tvCancel, tvTakePhoto);
    }
    // Reports the missing view by its resource name rather than its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
