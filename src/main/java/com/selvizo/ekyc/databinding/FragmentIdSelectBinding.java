/*
 * Abstract data binding for the fragment_id_select layout. It exposes the register button, the ID
 * type input view and two title texts. Every inflate and bind entry point passes a component,
 * DataBindingUtil's default unless one is given, to ViewDataBinding. ViewDataBinding then gets the
 * concrete FragmentIdSelectBindingImpl from the module's mapper, whose constructor fills these
 * fields through the protected constructor.
 */
package com.selvizo.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.ekyc.R;
import com.selvizo.ekyc.widget.NormalDefaultInputTextView;
import com.selvizo.widgetbase.IWButton;

public abstract class FragmentIdSelectBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnRegister;

  @NonNull
  public final NormalDefaultInputTextView idType;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvTitleTipDesc;

  /**
   * _localFieldCount is the number of observed fields; the concrete class passes 0 because this
   * layout binds nothing observable.
   */
  protected FragmentIdSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWButton btnRegister, NormalDefaultInputTextView idType, TextView tvTitleTip,
      TextView tvTitleTipDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.idType = idType;
    this.tvTitleTip = tvTitleTip;
    this.tvTitleTipDesc = tvTitleTipDesc;
  }

  @NonNull
  public static FragmentIdSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; it only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_id_select and returns the binding the mapper
    // builds for the root's tag.
    return ViewDataBinding.<FragmentIdSelectBinding>inflateInternal(inflater, R.layout.fragment_id_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attach, so the root has no container layout params.
    return ViewDataBinding.<FragmentIdSelectBinding>inflateInternal(inflater, R.layout.fragment_id_select, null, false, component);
  }

  public static FragmentIdSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns FragmentIdSelectBindingImpl for this layout id. A
    // view whose tag is not layout/fragment_id_select_0 makes the mapper throw instead.
    return (FragmentIdSelectBinding)bind(component, view, R.layout.fragment_id_select);
  }
}
