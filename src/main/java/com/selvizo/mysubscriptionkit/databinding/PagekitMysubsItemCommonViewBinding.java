/*
 * Gives typed access to twenty views of the pagekit_mysubs_item_common_view layout. These include
 * a SwipeLayout, a RecyclerView, an IWSwitchButton, a RichTextView and a CurrencySymbolView
 * alongside plain text views and layouts. Static inflate overloads delegate to
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads delegate to
 * ViewDataBinding.bind, so the runtime creates the concrete subclass. Factories without a
 * component argument use DataBindingUtil.getDefaultComponent(), which is null unless one was
 * registered. The fields are final and public, so callers reach every view directly without
 * searching the tree.
 */
package com.selvizo.mysubscriptionkit.databinding;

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

import com.daimajia.swipe.SwipeLayout;
import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;

public abstract class PagekitMysubsItemCommonViewBinding extends ViewDataBinding {
  /**
   * Typed as IWSwitchButton, so callers can use that widget's own API without casting.
   */
  @NonNull
  public final IWSwitchButton autoRenewSwitch;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Declared as a plain View, so only base View operations are available through this field.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final RelativeLayout relAutoRenew;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as the SwipeLayout class from the com.daimajia.swipe package, so that library's methods
   * can be called without casting.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvAutoRenew;

  @NonNull
  public final TextView tvAutoRenewTime;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDetail;

  /**
   * Typed as RichTextView rather than TextView, unlike most other tv-prefixed fields.
   */
  @NonNull
  public final RichTextView tvNumber;

  @NonNull
  public final TextView tvPackChange;

  /**
   * Its type is CurrencySymbolView despite the tv prefix, so TextView methods are available on it
   * only if that class provides them.
   */
  @NonNull
  public final CurrencySymbolView tvTitleRight;

  /**
   * tvUnsubscribe and unsubscribe are separate views; the concrete binding gives each a different
   * text key.
   */
  @NonNull
  public final TextView tvUnsubscribe;

  @NonNull
  public final TextView unsubscribe;

  @NonNull
  public final View viewDivider;

  /**
   * The parameters follow the fields in alphabetical order, and the concrete subclass passes its
   * array slots in that same order. Adding or removing a view means changing both lists together.
   */
  protected PagekitMysubsItemCommonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWSwitchButton autoRenewSwitch, View divider, ImageView imgMore,
      LinearLayout llMore, View overlay, RelativeLayout relAutoRenew, RelativeLayout rlMore,
      RelativeLayout rlNumber, RecyclerView rvList, SwipeLayout swipe, TextView tvAutoRenew,
      TextView tvAutoRenewTime, TextView tvChange, TextView tvDetail, RichTextView tvNumber,
      TextView tvPackChange, CurrencySymbolView tvTitleRight, TextView tvUnsubscribe,
      TextView unsubscribe, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRenewSwitch = autoRenewSwitch;
    this.divider = divider;
    this.imgMore = imgMore;
    this.llMore = llMore;
    this.overlay = overlay;
    this.relAutoRenew = relAutoRenew;
    this.rlMore = rlMore;
    this.rlNumber = rlNumber;
    this.rvList = rvList;
    this.swipe = swipe;
    this.tvAutoRenew = tvAutoRenew;
    this.tvAutoRenewTime = tvAutoRenewTime;
    this.tvChange = tvChange;
    this.tvDetail = tvDetail;
    this.tvNumber = tvNumber;
    this.tvPackChange = tvPackChange;
    this.tvTitleRight = tvTitleRight;
    this.tvUnsubscribe = tvUnsubscribe;
    this.unsubscribe = unsubscribe;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static PagekitMysubsItemCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the tree is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static PagekitMysubsItemCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here with the same layout id, so they produce the same view tree.
    return ViewDataBinding.<PagekitMysubsItemCommonViewBinding>inflateInternal(inflater, R.layout.pagekit_mysubs_item_common_view, root, attachToRoot, component);
  }

  @NonNull
  public static PagekitMysubsItemCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static PagekitMysubsItemCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<PagekitMysubsItemCommonViewBinding>inflateInternal(inflater, R.layout.pagekit_mysubs_item_common_view, null, false, component);
  }

  public static PagekitMysubsItemCommonViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static PagekitMysubsItemCommonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the given view.
    return (PagekitMysubsItemCommonViewBinding)bind(component, view, R.layout.pagekit_mysubs_item_common_view);
  }
}
