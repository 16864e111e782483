/*
 * Binding base for the terms popup layout. It holds non-null references to the title, the agree
 * button, the back-to-login text, two container layouts and the terms text. It also offers static
 * factories that inflate the layout or bind an existing view. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id, so the framework chooses the
 * concrete subclass that is returned. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.selvizo.loginkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.loginkit.R;
import com.selvizo.widgetbase.IWButton;

public abstract class WgtbasTermsLoginBottomPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnAgreeAndContinue;

  @NonNull
  public final TextView btnBackToLogin;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final LinearLayout termsPopupContentLayout;

  @NonNull
  public final LinearLayout termsPopupMainLayout;

  @NonNull
  public final TextView tvAgreeTerms;

  /**
   * Only stores the view references after the base class has recorded the root and the local field
   * count. Subclasses pass views already located in the inflated tree.
   */
  protected WgtbasTermsLoginBottomPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnAgreeAndContinue, TextView btnBackToLogin,
      TextView popupTitle, LinearLayout termsPopupContentLayout, LinearLayout termsPopupMainLayout,
      TextView tvAgreeTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreeAndContinue = btnAgreeAndContinue;
    this.btnBackToLogin = btnBackToLogin;
    this.popupTitle = popupTitle;
    this.termsPopupContentLayout = termsPopupContentLayout;
    this.termsPopupMainLayout = termsPopupMainLayout;
    this.tvAgreeTerms = tvAgreeTerms;
  }

  @NonNull
  public static WgtbasTermsLoginBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbasTermsLoginBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WgtbasTermsLoginBottomPopupLayoutBinding>inflateInternal(inflater, R.layout.wgtbas_terms_login_bottom_popup_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static WgtbasTermsLoginBottomPopupLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbasTermsLoginBottomPopupLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WgtbasTermsLoginBottomPopupLayoutBinding>inflateInternal(inflater, R.layout.wgtbas_terms_login_bottom_popup_layout, null, false, bindingComponent);
  }

  /**
   * Passes this layout's id so the framework can match the given view, then casts the result to
   * this type.
   */
  public static WgtbasTermsLoginBottomPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtbasTermsLoginBottomPopupLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WgtbasTermsLoginBottomPopupLayoutBinding) bind(bindingComponent, view, R.layout.wgtbas_terms_login_bottom_popup_layout);
  }
}
