/*
 * Holds typed references to the views of the dialog_ott_set_login_id layout: the title, tip texts,
 * login-ID input, error-tip row and the left and right buttons. It is created either by inflating
 * that layout or by binding a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each with
 * the same layout id. The views reach the constructor from DialogOttSetLoginIdBindingImpl, which
 * pulls them out of the inflated tree.
 */
package com.selvizo.ottpackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.ottpackage.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInputWithoutLeftIcon;

public abstract class DialogOttSetLoginIdBinding extends ViewDataBinding {
  @NonNull
  public final IWSecondaryButton btnLeft;

  @NonNull
  public final IWButton btnRight;

  @NonNull
  public final LinearLayout llErrorTips;

  @NonNull
  public final UserAccountInputWithoutLeftIcon loginIdInput;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final ImageView tvTipHint;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final, so the views passed here stay fixed for the life of the binding;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected DialogOttSetLoginIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWSecondaryButton btnLeft, IWButton btnRight, LinearLayout llErrorTips,
      UserAccountInputWithoutLeftIcon loginIdInput, TextView tvErrorTips, ImageView tvTipHint,
      TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llErrorTips = llErrorTips;
    this.loginIdInput = loginIdInput;
    this.tvErrorTips = tvErrorTips;
    this.tvTipHint = tvTipHint;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the new view is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogOttSetLoginIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOttSetLoginIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOttSetLoginIdBinding>inflateInternal(inflater, R.layout.dialog_ott_set_login_id, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOttSetLoginIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  @Deprecated
  public static DialogOttSetLoginIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOttSetLoginIdBinding>inflateInternal(inflater, R.layout.dialog_ott_set_login_id, null, false, component);
  }

  public static DialogOttSetLoginIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOttSetLoginIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOttSetLoginIdBinding)bind(component, view, R.layout.dialog_ott_set_login_id);
  }
}
