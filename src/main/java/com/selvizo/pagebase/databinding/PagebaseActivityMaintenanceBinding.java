/*
 * Abstract binding that publishes the quit button, icon and two text views of its layout as final
 * fields, set once by the subclass through the protected constructor.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_activity_maintenance.
 */
public abstract class PagebaseActivityMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuitApp;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMaintenanceNotice;

  @NonNull
  public final TextView tvMaintenanceTitle;

  /**
   * Parameter order follows slots 1 to 4 of the id table: button, image, notice text, title text.
   */
  protected PagebaseActivityMaintenanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnQuitApp, ImageView ivIcon, TextView tvMaintenanceNotice,
      TextView tvMaintenanceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuitApp = btnQuitApp;
    this.ivIcon = ivIcon;
    this.tvMaintenanceNotice = tvMaintenanceNotice;
    this.tvMaintenanceTitle = tvMaintenanceTitle;
  }
}
