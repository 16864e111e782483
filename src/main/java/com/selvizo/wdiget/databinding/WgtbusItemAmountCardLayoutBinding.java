/*
 * Gives typed access to the views of the wgtbus_item_amount_card_layout layout: two
 * RelativeLayouts, two CurrencySymbolViews and a TextView, each held in a final field. The static
 * inflate overloads create a new tree from the layout, and the bind overloads wrap a root that
 * already exists. Every path ends in ViewDataBinding with this layout's id, and the overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.selvizo.wdiget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.wdiget.R;

public abstract class WgtbusItemAmountCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relCampaignInfo;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final CurrencySymbolView tvAmountDisplay;

  @NonNull
  public final CurrencySymbolView tvAmountDisplayOriginal;

  @NonNull
  public final TextView tvCampaignTips;

  /**
   * Subclasses pass each view already cast, in this parameter order, which is not the order of
   * their id slots. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected WgtbusItemAmountCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relCampaignInfo, RelativeLayout relContent,
      CurrencySymbolView tvAmountDisplay, CurrencySymbolView tvAmountDisplayOriginal,
      TextView tvCampaignTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relCampaignInfo = relCampaignInfo;
    this.relContent = relContent;
    this.tvAmountDisplay = tvAmountDisplay;
    this.tvAmountDisplayOriginal = tvAmountDisplayOriginal;
    this.tvCampaignTips = tvCampaignTips;
  }

  @NonNull
  public static WgtbusItemAmountCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; root and attachToRoot are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static WgtbusItemAmountCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated
    // RelativeLayout root and the tree stays detached.
    return (WgtbusItemAmountCardLayoutBinding)ViewDataBinding.<WgtbusItemAmountCardLayoutBinding>inflateInternal(inflater, R.layout.wgtbus_item_amount_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WgtbusItemAmountCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static WgtbusItemAmountCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent the inflated root gets no parent LayoutParams, so the caller adds it to a
    // container, for example a list item's parent.
    return (WgtbusItemAmountCardLayoutBinding)ViewDataBinding.<WgtbusItemAmountCardLayoutBinding>inflateInternal(inflater, R.layout.wgtbus_item_amount_card_layout, null, false, component);
  }

  public static WgtbusItemAmountCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static WgtbusItemAmountCardLayoutBinding bind(@NonNull View view, Object component) {
    // Looks up the binding for the wgtbus_item_amount_card_layout id and narrows the base result
    // by cast.
    return (WgtbusItemAmountCardLayoutBinding)bind(component, view, R.layout.wgtbus_item_amount_card_layout);
  }
}
