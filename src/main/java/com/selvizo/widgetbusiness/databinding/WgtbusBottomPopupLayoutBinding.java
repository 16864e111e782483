/*
 * Declares the typed views of the bottom popup layout: a search EditText with its container,
 * content and main LinearLayouts, a title text and a RecyclerView list. It builds on
 * ViewDataBinding. Every inflate and bind entry point forwards to ViewDataBinding's shared helpers
 * with this layout's resource ID, and the non-deprecated overloads supply the default component
 * from DataBindingUtil. A concrete subclass passes in the resolved views through the protected
 * constructor.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.widgetbusiness.R;

public abstract class WgtbusBottomPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0 because the
   * layout observes no fields.
   */
  protected WgtbusBottomPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llSearchLayout, LinearLayout popupContentLayout,
      LinearLayout popupMainLayout, TextView popupTitle, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearchLayout = llSearchLayout;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.rvList = rvList;
  }

  @NonNull
  public static WgtbusBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtbusBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the matching binding instance. root and
    // attachToRoot are passed through, so the ViewGroup may be null when attachToRoot is false.
    return ViewDataBinding.<WgtbusBottomPopupLayoutBinding>inflateInternal(inflater, R.layout.wgtbus_bottom_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WgtbusBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtbusBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the popup view detached.
    return ViewDataBinding.<WgtbusBottomPopupLayoutBinding>inflateInternal(inflater, R.layout.wgtbus_bottom_popup_layout, null, false, component);
  }

  public static WgtbusBottomPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtbusBottomPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout ID, which is cast to this
    // type. The view passed in must come from this same layout.
    return (WgtbusBottomPopupLayoutBinding)bind(component, view, R.layout.wgtbus_bottom_popup_layout);
  }
}
