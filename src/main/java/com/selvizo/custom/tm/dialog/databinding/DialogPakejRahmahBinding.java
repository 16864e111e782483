/*
 * Gives typed access to the views of the dialog_pakej_rahmah layout through eleven public final
 * view references, which the constructor fills once. Callers get an instance only through the
 * static inflate and bind factories. Each factory that takes no component passes DataBindingUtil's
 * default component to its counterpart that does. So every path ends in ViewDataBinding's
 * inflateInternal or bind, called with R.layout.dialog_pakej_rahmah. The concrete subclass in this
 * package pulls the views out of a position table and passes them to the constructor in
 * declaration order.
 */
package com.selvizo.custom.tm.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.custom.tm.dialog.R;
import com.selvizo.widgetbase.IWButton;

public abstract class DialogPakejRahmahBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnSubmitRequest;

  @NonNull
  public final LinearLayout llTips1;

  @NonNull
  public final LinearLayout llTips2;

  @NonNull
  public final LinearLayout llTips3;

  @NonNull
  public final LinearLayout llTips4;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the component, the root and the count of observed local fields to the base class first,
   * then stores each view the subclass passes in; the fields are final, so no view reference can
   * change after this point.
   */
  protected DialogPakejRahmahBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWButton btnSubmitRequest, LinearLayout llTips1, LinearLayout llTips2, LinearLayout llTips3,
      LinearLayout llTips4, TextView tvErrorMsg, TextView tvTips1, TextView tvTips2,
      TextView tvTips3, TextView tvTips4, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitRequest = btnSubmitRequest;
    this.llTips1 = llTips1;
    this.llTips2 = llTips2;
    this.llTips3 = llTips3;
    this.llTips4 = llTips4;
    this.tvErrorMsg = tvErrorMsg;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component, so any component set globally through DataBindingUtil also
   * applies to this inflation.
   */
  @NonNull
  public static DialogPakejRahmahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogPakejRahmahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this dialog's layout with the given parent and attach flag, so the parent and flag
    // behave as they do for LayoutInflater.
    return ViewDataBinding.<DialogPakejRahmahBinding>inflateInternal(inflater, R.layout.dialog_pakej_rahmah, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static DialogPakejRahmahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogPakejRahmahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPakejRahmahBinding>inflateInternal(inflater, R.layout.dialog_pakej_rahmah, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one; the view must come from
   * dialog_pakej_rahmah, because the two-argument form casts the result to this type.
   */
  @NonNull
  public static DialogPakejRahmahBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogPakejRahmahBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPakejRahmahBinding)bind(component, view, R.layout.dialog_pakej_rahmah);
  }
}
