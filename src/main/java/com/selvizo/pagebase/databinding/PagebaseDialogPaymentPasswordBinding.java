/*
 * Binds the payment password dialog with view binding only, without data binding expressions or a
 * rebind cycle. inflate builds the tree from R.layout.pagebase_dialog_payment_password and always
 * finishes in bind, which looks up seven required child views by id. The result holds those views
 * and the RelativeLayout root returned by getRoot. If any view is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.selvizo.pagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;
import com.selvizo.pagebase.R;
import com.selvizo.widgetbase.IWButton;

public final class PagebaseDialogPaymentPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IWButton btnConfirm;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llCheckSms;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvEnterSmsTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerificationCodeView vcPasswordCode;

  /**
   * Private, so an instance is reached only through bind, which checks every view first.
   */
  private PagebaseDialogPaymentPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull IWButton btnConfirm, @NonNull ImageButton ibClose, @NonNull LinearLayout llCheckSms,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvEnterSmsTips, @NonNull TextView tvTitle,
      @NonNull VerificationCodeView vcPasswordCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ibClose = ibClose;
    this.llCheckSms = llCheckSms;
    this.rlTop = rlTop;
    this.tvEnterSmsTips = tvEnterSmsTips;
    this.tvTitle = tvTitle;
    this.vcPasswordCode = vcPasswordCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagebaseDialogPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagebaseDialogPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so it supplies layout parameters, but never attaches during inflation;
    // attaching is done separately below, only when requested.
    View root = inflater.inflate(R.layout.pagebase_dialog_payment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagebaseDialogPaymentPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a search returns null the break leaves id
    // naming exactly the missing view.
    missingId: {
      id = R.id.btn_confirm;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself.
      IWButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_check_sms;
      LinearLayout llCheckSms = ViewBindings.findChildViewById(rootView, id);
      if (llCheckSms == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_enter_sms_tips;
      TextView tvEnterSmsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterSmsTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vc_password_code;
      VerificationCodeView vcPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (vcPasswordCode == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout assumes the layout's root is a RelativeLayout; any
      // other root would throw ClassCastException here.
      return new PagebaseDialogPaymentPasswordBinding((RelativeLayout) rootView, btnConfirm,
          ibClose, llCheckSms, rlTop, tvEnterSmsTips, tvTitle, vcPasswordCode);
    }
    // getResourceName yields a name of the form package:id/entry, so a missing confirm button ends
    // in a message ending with id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
