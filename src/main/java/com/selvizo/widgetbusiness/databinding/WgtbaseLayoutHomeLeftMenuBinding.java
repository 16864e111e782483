/*
 * Holds typed references to the fifteen views of the home left-menu layout. These are two
 * secondary buttons, four images, the user name and id texts, a sign-in text, the menu
 * RecyclerView and their containers. Static inflate and bind factories work on the
 * wgtbase_layout_home_left_menu resource. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overload, which calls ViewDataBinding. The
 * concrete subclass casts the located views into these final fields through the protected
 * constructor.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.widgetbase.IWSecondaryButton;
import com.selvizo.widgetbusiness.R;

public abstract class WgtbaseLayoutHomeLeftMenuBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings sets this button's text from the key lb_sign_out. It sets
   * btnSwitchView's text from btn_switch_view.
   */
  @NonNull
  public final IWSecondaryButton btnLogout;

  @NonNull
  public final IWSecondaryButton btnSwitchView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMembershipLevel;

  @NonNull
  public final ImageView ivSlice;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Despite the ll prefix, this is a RelativeLayout. The subclass fills it from slot 0, so it is
   * the layout's root view.
   */
  @NonNull
  public final RelativeLayout llDrawer;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * Only the reference is held. No adapter or item is set anywhere in these binding classes.
   */
  @NonNull
  public final RecyclerView rvLeftMenu;

  /**
   * Its image is set in the subclass from the theme key wgtres_image_left_menu_bg.
   */
  @NonNull
  public final ImageView topBg;

  /**
   * Its text comes from the key lb_sign_in during the subclass's rebind. tvUserName and tvUserId
   * get no text here.
   */
  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBtnSpace;

  /**
   * Parameters follow the alphabetical order of field names. The subclass passes array slots in
   * that same order, so reordering here needs the matching change there.
   */
  protected WgtbaseLayoutHomeLeftMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWSecondaryButton btnLogout, IWSecondaryButton btnSwitchView,
      ImageView ivAvatar, ImageView ivMembershipLevel, ImageView ivSlice, LinearLayout llBtn,
      RelativeLayout llDrawer, LinearLayout llTop, LinearLayout llUserName, RecyclerView rvLeftMenu,
      ImageView topBg, TextView tvSignIn, TextView tvUserId, TextView tvUserName,
      View viewBtnSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnSwitchView = btnSwitchView;
    this.ivAvatar = ivAvatar;
    this.ivMembershipLevel = ivMembershipLevel;
    this.ivSlice = ivSlice;
    this.llBtn = llBtn;
    this.llDrawer = llDrawer;
    this.llTop = llTop;
    this.llUserName = llUserName;
    this.rvLeftMenu = rvLeftMenu;
    this.topBg = topBg;
    this.tvSignIn = tvSignIn;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.viewBtnSpace = viewBtnSpace;
  }

  @NonNull
  public static WgtbaseLayoutHomeLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type Object instead of type
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static WgtbaseLayoutHomeLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, following LayoutInflater's
    // rules.
    return ViewDataBinding.<WgtbaseLayoutHomeLeftMenuBinding>inflateInternal(inflater, R.layout.wgtbase_layout_home_left_menu, root, attachToRoot, component);
  }

  @NonNull
  public static WgtbaseLayoutHomeLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type Object instead of type
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static WgtbaseLayoutHomeLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached.
    return ViewDataBinding.<WgtbaseLayoutHomeLeftMenuBinding>inflateInternal(inflater, R.layout.wgtbase_layout_home_left_menu, null, false, component);
  }

  public static WgtbaseLayoutHomeLeftMenuBinding bind(@NonNull View view) {
    // Adds only the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type Object instead of type
   * {@link DataBindingComponent}.
   */
  @Deprecated
  public static WgtbaseLayoutHomeLeftMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound against the left-menu layout id, and the result is cast to this type.
    return (WgtbaseLayoutHomeLeftMenuBinding)bind(component, view, R.layout.wgtbase_layout_home_left_menu);
  }
}
