/*
 * View binding for the dialog_notification layout. inflate builds the view tree and hands the root
 * to bind, which looks up four required children by id and keeps them, with the RelativeLayout
 * root, in final fields. If a child is missing, bind throws a NullPointerException naming the
 * first absent id.
 */
package com.selvizo.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.push.R;
import com.selvizo.widgetbase.IWButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IWButton btnOk;

  @NonNull
  public final RoundedImageView ivAd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private DialogNotificationBinding(@NonNull RelativeLayout rootView, @NonNull IWButton btnOk,
      @NonNull RoundedImageView ivAd, @NonNull TextView tvCancel, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivAd = ivAd;
    this.tvCancel = tvCancel;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view by hand, so bind receives the inflated
    // root rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id names the failing view. For
    // example, a missing iv_ad leaves id equal to R.id.iv_ad.
    missingId: {
      id = R.id.btn_ok;
      IWButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      RoundedImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a RelativeLayout raises ClassCastException
      // here.
      return new DialogNotificationBinding((RelativeLayout) rootView, btnOk, ivAd, tvCancel, tvTips);
    }
    // getResourceName yields the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
