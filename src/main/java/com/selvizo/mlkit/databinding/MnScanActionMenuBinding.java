/*
 * Gives typed access to the seven named child views of the mn_scan_action_menu layout and to its
 * FrameLayout root. Both inflate overloads build the layout and hand the root to bind. bind looks
 * up every child by id and throws a NullPointerException naming the first id it cannot find. The
 * constructor is private, so bind is the only way to get an instance, and all references are final
 * once set.
 */
package com.selvizo.mlkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.mlkit.R;

public final class MnScanActionMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers attach or detach the whole layout through
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnPhoto;

  @NonNull
  public final LinearLayout btnScanLight;

  @NonNull
  public final ImageView ivScanLight;

  @NonNull
  public final LinearLayout llCustomView;

  @NonNull
  public final RelativeLayout rlDefaultMenu;

  @NonNull
  public final TextView tvScanLight;

  private MnScanActionMenuBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnClose,
      @NonNull LinearLayout btnPhoto, @NonNull LinearLayout btnScanLight,
      @NonNull ImageView ivScanLight, @NonNull LinearLayout llCustomView,
      @NonNull RelativeLayout rlDefaultMenu, @NonNull TextView tvScanLight) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPhoto = btnPhoto;
    this.btnScanLight = btnScanLight;
    this.ivScanLight = ivScanLight;
    this.llCustomView = llCustomView;
    this.rlDefaultMenu = rlDefaultMenu;
    this.tvScanLight = tvScanLight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnScanActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnScanActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching to
    // the step below.
    View root = inflater.inflate(R.layout.mn_scan_action_menu, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnScanActionMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing only the first is reported.
      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      LinearLayout btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_scan_light;
      LinearLayout btnScanLight = ViewBindings.findChildViewById(rootView, id);
      if (btnScanLight == null) {
        break missingId;
      }

      id = R.id.iv_scan_light;
      ImageView ivScanLight = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLight == null) {
        break missingId;
      }

      id = R.id.ll_custom_view;
      LinearLayout llCustomView = ViewBindings.findChildViewById(rootView, id);
      if (llCustomView == null) {
        break missingId;
      }

      id = R.id.rl_default_menu;
      RelativeLayout rlDefaultMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultMenu == null) {
        break missingId;
      }

      id = R.id.tv_scan_light;
      TextView tvScanLight = ViewBindings.findChildViewById(rootView, id);
      if (tvScanLight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new MnScanActionMenuBinding((FrameLayout) rootView, btnClose, btnPhoto, btnScanLight,
          ivScanLight, llCustomView, rlDefaultMenu, tvScanLight);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
