/*
 * Inflates and binds the OTP dialog layout. Each inflate overload builds the view tree from
 * R.layout.wgtpage_dialog_otp and passes its root to bind. bind looks up fourteen child views by
 * id and hands them, with the root, to the private constructor. Callers then read the public final
 * fields or getRoot. If any required view is absent, bind throws instead of returning a partial
 * binding, so a binding that exists always has every field filled.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;
import com.selvizo.mybillv2kit.R;
import com.selvizo.widgetbase.IWButton;

public final class WgtpageDialogOtpBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be a RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final IWButton btnGetSms;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llCheckSms;

  @NonNull
  public final LinearLayout llGetSms;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvEnterSmsTips;

  @NonNull
  public final TextView tvGetSmsTips;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvSmsCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerificationCodeView vcOtpCode;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has succeeded.
   */
  private WgtpageDialogOtpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnConfirm, @NonNull IWButton btnGetSms, @NonNull ImageButton ibClose,
      @NonNull LinearLayout llCheckSms, @NonNull LinearLayout llGetSms,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvEnterSmsTips,
      @NonNull TextView tvGetSmsTips, @NonNull TextView tvPhone, @NonNull TextView tvResendOtp,
      @NonNull TextView tvSmsCount, @NonNull TextView tvTitle,
      @NonNull VerificationCodeView vcOtpCode) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.btnGetSms = btnGetSms;
    this.ibClose = ibClose;
    this.llCheckSms = llCheckSms;
    this.llGetSms = llGetSms;
    this.rlTop = rlTop;
    this.tvEnterSmsTips = tvEnterSmsTips;
    this.tvGetSmsTips = tvGetSmsTips;
    this.tvPhone = tvPhone;
    this.tvResendOtp = tvResendOtp;
    this.tvSmsCount = tvSmsCount;
    this.tvTitle = tvTitle;
    this.vcOtpCode = vcOtpCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was handed to bind, which is the one a caller installs as the
    // dialog's content.
    return rootView;
  }

  @NonNull
  public static WgtpageDialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_* attributes against
    // anything, so the root starts without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WgtpageDialogOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent instead
    // of the layout root when attaching, and bind needs the root. The parent is still used here to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.wgtpage_dialog_otp, parent, false);
    // The attach is done by hand after inflation. Passing true with a null parent makes
    // parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WgtpageDialogOtpBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise breaks out holding the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first gap. If both tv_phone and tv_title are
    // absent, only tv_phone's name reaches the exception.
    missingId: {
      id = R.id.btn_cancle;
      // findChildViewById searches beneath rootView rather than matching rootView itself. The
      // result is typed by the assignment, so a view with this id but a different class throws
      // ClassCastException here.
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_get_sms;
      // The view with id btn_get_sms must be an IWButton, not a plain Button like the two before
      // it.
      IWButton btnGetSms = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSms == null) {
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

      id = R.id.ll_get_sms;
      LinearLayout llGetSms = ViewBindings.findChildViewById(rootView, id);
      if (llGetSms == null) {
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

      id = R.id.tv_get_sms_tips;
      TextView tvGetSmsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsTips == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_sms_count;
      TextView tvSmsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vc_otp_code;
      VerificationCodeView vcOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (vcOtpCode == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new WgtpageDialogOtpBinding((RelativeLayout) rootView, btnCancle, btnConfirm,
          btnGetSms, ibClose, llCheckSms, llGetSms, rlTop, tvEnterSmsTips, tvGetSmsTips, tvPhone,
          tvResendOtp, tvSmsCount, tvTitle, vcOtpCode);
    }
    // Converts the numeric id of the missing view into its resource name so the message names the
    // view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
