/*
 * View binding for the dialog_error layout. It exposes the root RelativeLayout plus two buttons,
 * an image, two texts and a spacer as final fields. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and builds the binding only when all six are found.
 * If any child is missing, bind throws a NullPointerException naming that resource, so the layout
 * file and this class must keep the same ids.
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

public final class DialogErrorBinding implements ViewBinding {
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

  private DialogErrorBinding(@NonNull RelativeLayout rootView, @NonNull IWSecondaryButton btnLeft,
      @NonNull IWButton btnRight, @NonNull ImageView ivImg, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull View vSpace) {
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
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when a parent is given, so the parent
    // still supplies layout params, and it is attached by hand below. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that was
    // just searched, so the message below names the first missing view in search order.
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogErrorBinding((RelativeLayout) rootView, btnLeft, btnRight, ivImg, tvTips,
          tvTitle, vSpace);
    }
    // Turns the numeric id into its package:type/name resource name so the error text can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
