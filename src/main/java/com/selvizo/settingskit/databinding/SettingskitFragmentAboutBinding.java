/*
 * Declares the data-binding class for the about-screen layout. It exposes the app icon, the
 * version text and six ClpLineLayoutItemView rows as public final fields. The inflate and bind
 * factories route through ViewDataBinding with this layout id, and the default-component overloads
 * delegate to the deprecated overloads that take a component. A concrete subclass supplies the
 * views to the protected constructor.
 */
package com.selvizo.settingskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.pagebase.widget.ClpLineLayoutItemView;
import com.selvizo.settingskit.R;

public abstract class SettingskitFragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ClpLineLayoutItemView llAppNews;

  @NonNull
  public final ClpLineLayoutItemView llCheckForUpdate;

  @NonNull
  public final ClpLineLayoutItemView llFaq;

  @NonNull
  public final ClpLineLayoutItemView llPrivacyStatement;

  @NonNull
  public final ClpLineLayoutItemView llRateOurApp;

  @NonNull
  public final ClpLineLayoutItemView llTermsConditions;

  @NonNull
  public final TextView tvAppVersion;

  protected SettingskitFragmentAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAppIcon, ClpLineLayoutItemView llAppNews,
      ClpLineLayoutItemView llCheckForUpdate, ClpLineLayoutItemView llFaq,
      ClpLineLayoutItemView llPrivacyStatement, ClpLineLayoutItemView llRateOurApp,
      ClpLineLayoutItemView llTermsConditions, TextView tvAppVersion) {
    // The views are stored as given, and _localFieldCount is passed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.llAppNews = llAppNews;
    this.llCheckForUpdate = llCheckForUpdate;
    this.llFaq = llFaq;
    this.llPrivacyStatement = llPrivacyStatement;
    this.llRateOurApp = llRateOurApp;
    this.llTermsConditions = llTermsConditions;
    this.tvAppVersion = tvAppVersion;
  }

  @NonNull
  public static SettingskitFragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, for callers that set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingskitFragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingskitFragmentAboutBinding>inflateInternal(inflater, R.layout.settingskit_fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static SettingskitFragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingskitFragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingskitFragmentAboutBinding>inflateInternal(inflater, R.layout.settingskit_fragment_about, null, false, component);
  }

  public static SettingskitFragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingskitFragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the about layout.
    return (SettingskitFragmentAboutBinding)bind(component, view, R.layout.settingskit_fragment_about);
  }
}
