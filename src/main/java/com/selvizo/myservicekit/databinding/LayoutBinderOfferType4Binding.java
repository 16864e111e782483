/*
 * Looks up the views of layout_binder_offer_type4 by id and keeps them as final fields, with no
 * observable state and no rebinding. Every inflate path ends in bind, which checks each required
 * id in turn and builds the object only when all nine views are found. The root must be a
 * LinearLayout because bind casts it, and getRoot returns that same instance.
 */
package com.selvizo.myservicekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.myservicekit.R;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutBinderOfferType4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final RoundedImageView iconThumb;

  @NonNull
  public final LinearLayout llAutoRenew;

  @NonNull
  public final TextView name;

  @NonNull
  public final IWSwitchButton switchButtonAutoRenew;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAutoRenew;

  @NonNull
  public final TextView tvAutoRenewNextTime;

  @NonNull
  public final TextView tvChange;

  private LayoutBinderOfferType4Binding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull RoundedImageView iconThumb, @NonNull LinearLayout llAutoRenew,
      @NonNull TextView name, @NonNull IWSwitchButton switchButtonAutoRenew, @NonNull TextView time,
      @NonNull TextView tvAutoRenew, @NonNull TextView tvAutoRenewNextTime,
      @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.detail = detail;
    this.iconThumb = iconThumb;
    this.llAutoRenew = llAutoRenew;
    this.name = name;
    this.switchButtonAutoRenew = switchButtonAutoRenew;
    this.time = time;
    this.tvAutoRenew = tvAutoRenew;
    this.tvAutoRenewNextTime = tvAutoRenewNextTime;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBinderOfferType4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBinderOfferType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent's layout
    // params still apply, and the returned view is the layout root rather than the parent; the
    // child is then added by hand.
    View root = inflater.inflate(R.layout.layout_binder_offer_type4, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinderOfferType4Binding bind(@NonNull View rootView) {
    // id holds the last id tried, so when the block is left early it names exactly the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labelled block on the first null. That skips construction and
    // falls through to the exception below.
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.icon_thumb;
      RoundedImageView iconThumb = ViewBindings.findChildViewById(rootView, id);
      if (iconThumb == null) {
        break missingId;
      }

      id = R.id.llAutoRenew;
      LinearLayout llAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (llAutoRenew == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.switch_button_auto_renew;
      IWSwitchButton switchButtonAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonAutoRenew == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvAutoRenew;
      TextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvAutoRenewNextTime;
      TextView tvAutoRenewNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewNextTime == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutBinderOfferType4Binding((LinearLayout) rootView, detail, iconThumb,
          llAutoRenew, name, switchButtonAutoRenew, time, tvAutoRenew, tvAutoRenewNextTime,
          tvChange);
    }
    // Converts the failed id into its full resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
