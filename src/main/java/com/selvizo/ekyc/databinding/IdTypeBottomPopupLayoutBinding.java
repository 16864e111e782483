/*
 * Abstract data binding for id_type_bottom_popup_layout. It gives typed access to the popup's two
 * icons, its main and content containers, its title, its RecyclerView list and its confirm text.
 * Each inflate or bind overload without a component argument passes DataBindingUtil's default
 * component to a deprecated overload. That overload calls ViewDataBinding, so the module mapper
 * can build IdTypeBottomPopupLayoutBindingImpl once the root's tag matches this layout.
 */
package com.selvizo.ekyc.databinding;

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

import com.selvizo.ekyc.R;

public abstract class IdTypeBottomPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The parent constructor runs first with the component, the root and the observed field count.
   * Each view field is then assigned once from views found by the concrete subclass.
   */
  protected IdTypeBottomPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRight, LinearLayout popupContentLayout,
      LinearLayout popupMainLayout, TextView popupTitle, RecyclerView rvList, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static IdTypeBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdTypeBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true; the binding comes from
    // the mapper for this layout id.
    return ViewDataBinding.<IdTypeBottomPopupLayoutBinding>inflateInternal(inflater, R.layout.id_type_bottom_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IdTypeBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdTypeBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the popup root is neither attached nor given container layout params.
    return ViewDataBinding.<IdTypeBottomPopupLayoutBinding>inflateInternal(inflater, R.layout.id_type_bottom_popup_layout, null, false, component);
  }

  public static IdTypeBottomPopupLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdTypeBottomPopupLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this layout's Impl. A view tagged for another layout
    // makes the mapper throw rather than return a wrong binding.
    return (IdTypeBottomPopupLayoutBinding)bind(component, view, R.layout.id_type_bottom_popup_layout);
  }
}
