/*
 * Exposes the views of the offer list popup layout, including its RecyclerView, as public final
 * fields and provides static factories that inflate R.layout.ott_offer_list_popup_layout or attach
 * to an existing view. All factories reach the data binding library, which builds the concrete
 * subclass; it looks up the views and passes them to the protected constructor. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.selvizo.ottpackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.ottpackage.R;
import com.selvizo.widgetbase.IWButton;

/**
 * Abstract; the subclass supplies view lookup and the binding pass, which has nothing to apply.
 */
public abstract class OttOfferListPopupLayoutBinding extends ViewDataBinding {

  @NonNull
  public final IWButton btnChange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNextLayout;

  @NonNull
  public final LinearLayout popupContentLayout;

  /**
   * popupMainLayout is also the layout's root view, taken from slot 0 in the subclass.
   */
  @NonNull
  public final RelativeLayout popupMainLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Argument order must match the subclass's casts; the subclass passes 0 observed fields.
   */
  protected OttOfferListPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnChange, ImageView ivClose, LinearLayout llNextLayout,
      LinearLayout popupContentLayout, RelativeLayout popupMainLayout, TextView popupTitle,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.ivClose = ivClose;
    this.llNextLayout = llNextLayout;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.rvList = rvList;
  }

  @NonNull
  public static OttOfferListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OttOfferListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters to the inflated tree even when attachToRoot is false.
    return ViewDataBinding.<OttOfferListPopupLayoutBinding>inflateInternal(inflater, R.layout.ott_offer_list_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OttOfferListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OttOfferListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OttOfferListPopupLayoutBinding>inflateInternal(inflater, R.layout.ott_offer_list_popup_layout, null, false, component);
  }

  public static OttOfferListPopupLayoutBinding bind(@NonNull View view) {
    // Binds an existing root of this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OttOfferListPopupLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup returned this layout's binding.
    return (OttOfferListPopupLayoutBinding)bind(component, view, R.layout.ott_offer_list_popup_layout);
  }
}
