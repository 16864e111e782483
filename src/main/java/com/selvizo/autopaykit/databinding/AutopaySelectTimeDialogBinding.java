package com.selvizo.autopaykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.selvizo.autopaykit.R;
import com.selvizo.widgetbase.IWButton;

/**
 * This class holds all bindings and widgets for autopay_select_time_dialog.xml.
 */
public abstract class AutopaySelectTimeDialogBinding extends ViewDataBinding {
  /**
   * Inflates {@code R.layout.autopay_select_time_dialog} with the default binding component.
   *
   * @param inflater The {@link android.view.LayoutInflater} to use.
   * @return Binding for the inflated View.
   */
  public static AutopaySelectTimeDialogBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates {@code R.layout.autopay_select_time_dialog} with the given binding component.
   *
   * @param inflater The {@link android.view.LayoutInflater} to use.
   * @param bindingComponent DataBindingComponent or null.
   * @return Binding for the inflated View.
   */
  @Deprecated
  public static AutopaySelectTimeDialogBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attach false leaves the root's layout params unresolved until it is
    // placed in a window or container.
    return ViewDataBinding.<AutopaySelectTimeDialogBinding>inflateInternal(inflater, R.layout.autopay_select_time_dialog, null, false, bindingComponent);
  }

  /**
   * Inflates {@code R.layout.autopay_select_time_dialog} into {@code parent} with the default
   * binding component.
   *
   * @param inflater The {@link android.view.LayoutInflater} to use.
   * @param parent View group the layout is inflated for.
   * @param attachToParent {@code true} to attach to {@code parent} when inflated; {@code false}
   * otherwise.
   * @return Binding for the inflated View.
   */
  public static AutopaySelectTimeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params; attachToParent decides whether the root is also added to
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates {@code R.layout.autopay_select_time_dialog} into {@code parent} with the given
   * binding component.
   *
   * @param inflater The {@link android.view.LayoutInflater} to use.
   * @param parent View group the layout is inflated for.
   * @param attachToParent {@code true} to attach to {@code parent} when inflated; {@code false}
   * otherwise.
   * @param bindingComponent DataBindingComponent or null.
   * @return Binding for the inflated View.
   */
  @Deprecated
  public static AutopaySelectTimeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object bindingComponent) {
    // When attachToParent is true, the root is added to parent and the binding still points at
    // that root.
    return ViewDataBinding.<AutopaySelectTimeDialogBinding>inflateInternal(inflater, R.layout.autopay_select_time_dialog, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds an existing root View of {@code R.layout.autopay_select_time_dialog} with the default
   * binding component.
   *
   * @param view The root View.
   * @return Binding for the View.
   */
  public static AutopaySelectTimeDialogBinding bind(View view) {
    // The view must be the root of autopay_select_time_dialog. Other roots do not produce this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing root View of {@code R.layout.autopay_select_time_dialog} with the given
   * binding component.
   *
   * @param view The root View.
   * @param bindingComponent DataBindingComponent or null.
   * @return Binding for the View.
   */
  @Deprecated
  public static AutopaySelectTimeDialogBinding bind(View view, Object bindingComponent) {
    // The cast depends on the layout id resolving to this binding class.
    return (AutopaySelectTimeDialogBinding) bind(bindingComponent, view, R.layout.autopay_select_time_dialog);
  }

  /**
   * All view fields are final and assigned once in the constructor, so the dialog can keep them
   * for its whole life.
   */
  @NonNull
  public final IWButton btnOK;

  /**
   * CalendarView comes from an external calendar library, not the platform widget of the same
   * name. The layout must use that class.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final ImageView ivSelectCalendar;

  /**
   * Spelled llCalender to match the id in the layout. Renaming it here alone breaks the link to
   * that view.
   */
  @NonNull
  public final LinearLayout llCalender;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RelativeLayout relCustomSelectTime;

  /**
   * The fields tv30Days, tv7Days and tv90Days are sorted as strings, so 30 comes before 7. The
   * constructor parameters follow the same order.
   */
  @NonNull
  public final TextView tv30Days;

  @NonNull
  public final TextView tv7Days;

  @NonNull
  public final TextView tv90Days;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Parameter order is alphabetical by field name. A subclass must pass views in exactly this
   * order, or fields get swapped widgets.
   */
  protected AutopaySelectTimeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnOK, CalendarView calendarView, ImageView ivClose,
      ImageView ivNextMonth, ImageView ivPreMonth, ImageView ivSelectCalendar,
      LinearLayout llCalender, LinearLayout popupContentLayout, LinearLayout popupMainLayout,
      TextView popupTitle, RelativeLayout relCustomSelectTime, TextView tv30Days, TextView tv7Days,
      TextView tv90Days, TextView tvEndTime, TextView tvStartTime, TextView tvToday,
      TextView tvTypeTitle, TextView tvYearMonth) {
    // _localFieldCount is the number of observable fields the binding watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.ivSelectCalendar = ivSelectCalendar;
    this.llCalender = llCalender;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.relCustomSelectTime = relCustomSelectTime;
    this.tv30Days = tv30Days;
    this.tv7Days = tv7Days;
    this.tv90Days = tv90Days;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvToday = tvToday;
    this.tvTypeTitle = tvTypeTitle;
    this.tvYearMonth = tvYearMonth;
  }
}
