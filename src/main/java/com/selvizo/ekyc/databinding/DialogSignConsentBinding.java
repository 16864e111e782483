/*
 * View binding for the dialog_sign_consent layout. It exposes the root RelativeLayout plus a
 * secondary and a primary button, an image, a tips text, a title text and a spacer. Each inflate
 * overload inflates the layout detached and then passes the root to bind. bind checks the six
 * child ids in declaration order and returns a binding only when every one resolves. If a lookup
 * fails, bind throws a NullPointerException naming the missing resource, so the ids here must stay
 * in sync with the layout.
 */
package com.selvizo.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.ekyc.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;

public final class DialogSignConsentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IWSecondaryButton btnLeft;

  @NonNull
  public final IWButton btnRight;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSpace;

  private DialogSignConsentBinding(@NonNull RelativeLayout rootView,
      @NonNull IWSecondaryButton btnLeft, @NonNull IWButton btnRight, @NonNull ImageView ivImg,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View vSpace) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivImg = ivImg;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent's layout params apply without adding it twice;
    // attachToParent true then adds it by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignConsentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found.
    // Example: if tv_tips is absent, the three earlier lookups succeed and the thrown message
    // names tv_tips.
    missingId: {
      id = R.id.btn_left;
      IWSecondaryButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      IWButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogSignConsentBinding((RelativeLayout) rootView, btnLeft, btnRight, ivImg,
          tvTips, tvTitle, vSpace);
    }
    // getResourceName gives the readable package:type/name form of the missing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
