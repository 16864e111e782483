/*
 * Declares typed view handles for the usage filter dialog, plus one bindable view-model of type
 * CdrsVm. The views are a close icon, a title, two radio buttons, a date-range label, start and
 * end date fields, two plain Views and a filter button. As with the other abstract bindings here,
 * every inflate and bind overload goes through ViewDataBinding with DataBindingUtil's default
 * component when none is given. The view-model is read through getVm and set through setVm, which
 * a subclass implements.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.vm.cdrs.vm.CdrsVm;
import com.selvizo.widgetbusiness.R;

public abstract class WgtpageDialogCheckUsageFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFilter;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTo;

  @NonNull
  public final View view;

  @Bindable
  protected CdrsVm mVm;

  /**
   * Ten view references follow the three superclass arguments, and each is stored unchanged as a
   * final field.
   */
  protected WgtpageDialogCheckUsageFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFilter, EditText etEndDate, EditText etStartDate,
      ImageView ivClose, RadioButton rbToday, RadioButton rbWeek, TextView tvDateRange,
      TextView tvTitle, View vTo, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.ivClose = ivClose;
    this.rbToday = rbToday;
    this.rbWeek = rbWeek;
    this.tvDateRange = tvDateRange;
    this.tvTitle = tvTitle;
    this.vTo = vTo;
    this.view = view;
  }

  /**
   * The concrete binding implements this. getVm returns whatever mVm holds, so it reflects only
   * what the subclass stores.
   */
  public abstract void setVm(@Nullable CdrsVm vm);

  @Nullable
  public CdrsVm getVm() {
    return mVm;
  }

  @NonNull
  public static WgtpageDialogCheckUsageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtpageDialogCheckUsageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the filter dialog layout with the given root and attach flag and
    // returns the binding typed to this class.
    return ViewDataBinding.<WgtpageDialogCheckUsageFilterBinding>inflateInternal(inflater, R.layout.wgtpage_dialog_check_usage_filter, root, attachToRoot, component);
  }

  @NonNull
  public static WgtpageDialogCheckUsageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtpageDialogCheckUsageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation path, with no parent and no attachment.
    return ViewDataBinding.<WgtpageDialogCheckUsageFilterBinding>inflateInternal(inflater, R.layout.wgtpage_dialog_check_usage_filter, null, false, component);
  }

  @NonNull
  public static WgtpageDialogCheckUsageFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtpageDialogCheckUsageFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view. The cast assumes the binding returned for this layout id is of this
    // type.
    return (WgtpageDialogCheckUsageFilterBinding)bind(component, view, R.layout.wgtpage_dialog_check_usage_filter);
  }
}
