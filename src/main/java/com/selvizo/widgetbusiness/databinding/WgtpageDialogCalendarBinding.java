/*
 * Declares typed view handles for the calendar dialog layout: a title, a close image, a
 * WgtPageCalendarView, a plain View named view and a confirm button. Every inflate and bind
 * overload funnels into ViewDataBinding, either inflating the layout resource or mapping a view
 * that already exists. DataBindingUtil's default component is used when the caller gives none. A
 * subclass supplies the view references through the protected constructor.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.calendardialog.WgtPageCalendarView;

public abstract class WgtpageDialogCalendarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final WgtPageCalendarView calendar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * The first three arguments go to the superclass; the rest are stored as final fields that
   * callers read directly.
   */
  protected WgtpageDialogCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, WgtPageCalendarView calendar, ImageView ivClose,
      TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.calendar = calendar;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static WgtpageDialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtpageDialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given root and attach flag and returns the
    // binding typed to this class.
    return ViewDataBinding.<WgtpageDialogCalendarBinding>inflateInternal(inflater, R.layout.wgtpage_dialog_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static WgtpageDialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtpageDialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path, inflating with no parent and no attachment.
    return ViewDataBinding.<WgtpageDialogCalendarBinding>inflateInternal(inflater, R.layout.wgtpage_dialog_calendar, null, false, component);
  }

  @NonNull
  public static WgtpageDialogCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtpageDialogCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the binding returned for this layout
    // id is of this type.
    return (WgtpageDialogCalendarBinding)bind(component, view, R.layout.wgtpage_dialog_calendar);
  }
}
