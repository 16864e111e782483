/*
 * Abstract binding for the pagelogin_activity_login layout that exposes 23 of its views as public
 * final fields. They are a Button, six ImageViews, four LinearLayouts, four TextViews, a
 * RecyclerView, two plain Views, and one each of OTPInput, UserAccountInput, CaptchaInput,
 * PasswordInput and TermsAndConditionsLayout. The single protected constructor takes all of them
 * after the three ViewDataBinding arguments. It forwards those three to the superclass and assigns
 * each view to its field, so the fields are fixed once construction ends.
 */
package com.selvizo.loginkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.widgetbusiness.TermsAndConditionsLayout;
import com.selvizo.widgetbusiness.captchainput.CaptchaInput;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.passwordinputview.PasswordInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

/**
 * Binding base for R.layout.pagelogin_activity_login.
 */
public abstract class PageloginActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final OTPInput cvOtp;

  @NonNull
  public final UserAccountInput cvPhone;

  @NonNull
  public final CaptchaInput etCodeInput;

  @NonNull
  public final ImageView ivApple;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentLanguage;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivLanguageDown;

  @NonNull
  public final LinearLayout llChangeLanguage;

  @NonNull
  public final LinearLayout llContact;

  /**
   * Declared as PasswordInput, so callers reach that widget's own methods without a cast.
   */
  @NonNull
  public final PasswordInput llLoginPassword;

  @NonNull
  public final LinearLayout llOauthLogin;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final TermsAndConditionsLayout tcLayout;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View topTips;

  @NonNull
  public final TextView tvCurrentLanguage;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvOtherWaySign;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final View viewCb;

  /**
   * Parameter order is the contract with subclasses: views are matched by position, not name, so
   * two views of the same type swapped in a call still compile and land in the wrong fields.
   */
  protected PageloginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn, OTPInput cvOtp, UserAccountInput cvPhone, CaptchaInput etCodeInput,
      ImageView ivApple, ImageView ivBack, ImageView ivCurrentLanguage, ImageView ivFacebook,
      ImageView ivGoogle, ImageView ivLanguageDown, LinearLayout llChangeLanguage,
      LinearLayout llContact, PasswordInput llLoginPassword, LinearLayout llOauthLogin,
      LinearLayout llSignUp, RecyclerView rvHelp, TermsAndConditionsLayout tcLayout, View topTips,
      TextView tvCurrentLanguage, TextView tvForgot, TextView tvOtherWaySign, TextView tvSignUp,
      View viewCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.cvOtp = cvOtp;
    this.cvPhone = cvPhone;
    this.etCodeInput = etCodeInput;
    this.ivApple = ivApple;
    this.ivBack = ivBack;
    this.ivCurrentLanguage = ivCurrentLanguage;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLanguageDown = ivLanguageDown;
    this.llChangeLanguage = llChangeLanguage;
    this.llContact = llContact;
    this.llLoginPassword = llLoginPassword;
    this.llOauthLogin = llOauthLogin;
    this.llSignUp = llSignUp;
    this.rvHelp = rvHelp;
    this.tcLayout = tcLayout;
    this.topTips = topTips;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvForgot = tvForgot;
    this.tvOtherWaySign = tvOtherWaySign;
    this.tvSignUp = tvSignUp;
    this.viewCb = viewCb;
  }
}
