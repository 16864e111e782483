/*
 * Gives typed access to the views of the autopay_accnbr_dialog layout: a close icon, two nested
 * linear layouts, a title text and a RecyclerView for service numbers. The inflate methods build a
 * new view tree from that layout, and bind wraps a view tree that already exists. Every overload
 * ends in ViewDataBinding's inflateInternal or bind with the same layout id. Overloads without a
 * component argument fill in DataBindingUtil's default component, and a concrete subclass supplies
 * the view references through the protected constructor.
 */
package com.selvizo.autopaykit.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.autopaykit.R;

public abstract class AutopayAccnbrDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RecyclerView rvServiceNumberList;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged, and each view is stored once in its final field.
   */
  protected AutopayAccnbrDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout popupContentLayout, LinearLayout popupMainLayout,
      TextView popupTitle, RecyclerView rvServiceNumberList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.rvServiceNumberList = rvServiceNumberList;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static AutopayAccnbrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopayAccnbrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutopayAccnbrDialogBinding>inflateInternal(inflater, R.layout.autopay_accnbr_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AutopayAccnbrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopayAccnbrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutopayAccnbrDialogBinding>inflateInternal(inflater, R.layout.autopay_accnbr_dialog, null, false, component);
  }

  /**
   * The view should come from autopay_accnbr_dialog, since the layout id passed on decides which
   * binding class wraps it.
   */
  public static AutopayAccnbrDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopayAccnbrDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AutopayAccnbrDialogBinding)bind(component, view, R.layout.autopay_accnbr_dialog);
  }
}
