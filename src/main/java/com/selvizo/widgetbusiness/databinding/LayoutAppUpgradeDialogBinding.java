/*
 * Base binding for layout_app_upgrade_dialog, which exposes no views by id. It offers inflate
 * methods: the one-argument form passes the default component to the two-argument form, which does
 * the inflating.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbusiness.R;

/**
 * Binding base for R.layout.layout_app_upgrade_dialog.
 */
public abstract class LayoutAppUpgradeDialogBinding extends ViewDataBinding {
  protected LayoutAppUpgradeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAppUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the root's XML
    // layout params are not applied until a caller adds it to a parent.
    return ViewDataBinding.<LayoutAppUpgradeDialogBinding>inflateInternal(inflater, R.layout.layout_app_upgrade_dialog, null, false, component);
  }
}
