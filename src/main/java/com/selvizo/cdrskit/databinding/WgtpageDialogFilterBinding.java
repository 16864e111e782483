/*
 * Typed view holder for the filter dialog layout, which holds radio buttons for data, voice and
 * SMS, for today and week, and for three charge choices, plus start and end date fields, a close
 * icon and a filter button. It keeps one variable, a CdrsVm held in mVm. The setter is left to the
 * concrete subclass so that setting the model can also schedule a refresh of the views that depend
 * on it. All static inflate and bind methods resolve to the same layout resource, and the
 * overloads without a component use the default data binding component.
 */
package com.selvizo.cdrskit.databinding;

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

import com.selvizo.cdrskit.R;
import com.selvizo.vm.cdrs.vm.CdrsVm;

public abstract class WgtpageDialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFilter;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbChargeAll;

  @NonNull
  public final RadioButton rbChargeToBalance;

  @NonNull
  public final RadioButton rbChargeToPackage;

  @NonNull
  public final RadioButton rbData;

  @NonNull
  public final RadioButton rbSms;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbVoice;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDisplayType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTo;

  @NonNull
  public final View view;

  @Bindable
  protected CdrsVm mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the views come from the subclass after it has located them and are stored once.
   */
  protected WgtpageDialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFilter, EditText etEndDate, EditText etStartDate, ImageView ivClose,
      RadioButton rbChargeAll, RadioButton rbChargeToBalance, RadioButton rbChargeToPackage,
      RadioButton rbData, RadioButton rbSms, RadioButton rbToday, RadioButton rbVoice,
      RadioButton rbWeek, TextView tvChargeType, TextView tvDateRange, TextView tvDisplayType,
      TextView tvTitle, View vTo, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.ivClose = ivClose;
    this.rbChargeAll = rbChargeAll;
    this.rbChargeToBalance = rbChargeToBalance;
    this.rbChargeToPackage = rbChargeToPackage;
    this.rbData = rbData;
    this.rbSms = rbSms;
    this.rbToday = rbToday;
    this.rbVoice = rbVoice;
    this.rbWeek = rbWeek;
    this.tvChargeType = tvChargeType;
    this.tvDateRange = tvDateRange;
    this.tvDisplayType = tvDisplayType;
    this.tvTitle = tvTitle;
    this.vTo = vTo;
    this.view = view;
  }

  /**
   * The subclass stores the model in mVm and marks every dependent group for refresh; null is
   * accepted, and the bound radios then end unchecked and the date fields empty.
   */
  public abstract void setVm(@Nullable CdrsVm vm);

  @Nullable
  public CdrsVm getVm() {
    // Returns the reference last passed to setVm, or null if none has been set.
    return mVm;
  }

  @NonNull
  public static WgtpageDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtpageDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added under root; with false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<WgtpageDialogFilterBinding>inflateInternal(inflater, R.layout.wgtpage_dialog_filter, root, attachToRoot, component);
  }

  @NonNull
  public static WgtpageDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtpageDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a window or container
    // itself.
    return ViewDataBinding.<WgtpageDialogFilterBinding>inflateInternal(inflater, R.layout.wgtpage_dialog_filter, null, false, component);
  }

  @NonNull
  public static WgtpageDialogFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtpageDialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a hierarchy inflated from this layout; the binding returned has no model
    // until setVm is called.
    return (WgtpageDialogFilterBinding)bind(component, view, R.layout.wgtpage_dialog_filter);
  }
}
