/*
 * Describes the activity_muti_balance_dashboard layout as one public final field per view that has
 * an id, plus static helpers that inflate the layout or wrap a view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_muti_balance_dashboard, and both bind overloads end in ViewDataBinding.bind
 * with the same layout id, so the layout resource decides which concrete subclass is returned.
 * Overloads without a component argument first fill in DataBindingUtil.getDefaultComponent(). The
 * fields are set once, through the protected constructor, by the subclass that has located each
 * view.
 */
package com.galtarix.pagerbuild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.galtarix.pagerbuild.R;

/**
 * Abstract, so only a subclass that has found the views can build it; callers reach the views
 * through the fields and get instances from inflate or bind.
 */
public abstract class ActivityMutiBalanceDashboardBinding extends ViewDataBinding {
  @NonNull
  public final CurrencySymbolView csHasPointBalance;

  @NonNull
  public final CurrencySymbolView csNoPointBalance;

  @NonNull
  public final FrameLayout flDashBoard;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivDashBoardArrow;

  @NonNull
  public final ImageView ivHasPointPayBillOrTopUp2;

  @NonNull
  public final ImageView ivNoPointPayBillOrTopUp;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPointFlag;

  @NonNull
  public final ImageView ivSubsChange;

  @NonNull
  public final ImageView ivSubsChangeVerify;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final ImageView ivViewDetail;

  @NonNull
  public final LinearLayout llDashboard;

  @NonNull
  public final LinearLayout llHasPoints;

  @NonNull
  public final LinearLayout llNoPoints;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final LinearLayout llPointsLink;

  @NonNull
  public final RelativeLayout rlHasPointPayBillOrTopUp;

  /**
   * Held as a LinearLayout, which is the type the constructor receives, so any cast or
   * layout-param change on rlHasPointsTop must use LinearLayout types.
   */
  @NonNull
  public final LinearLayout rlHasPointsTop;

  @NonNull
  public final RelativeLayout rlNoPointPayBillOrTopUp;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlVerify;

  /**
   * rootView is a LinearLayout found by its own id inside the layout (slot 2 in the subclass), not
   * the top view returned by getRoot(), which comes from slot 0.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvHasPointExpDate;

  @NonNull
  public final TextView tvHasPointNoBill;

  @NonNull
  public final TextView tvHasPointPayBillOrTopUp;

  @NonNull
  public final TextView tvHasPointTopBalanceTips;

  @NonNull
  public final TextView tvHiName;

  @NonNull
  public final TextView tvNoPointExpDate;

  @NonNull
  public final TextView tvNoPointNoBill;

  @NonNull
  public final TextView tvNoPointPayBillOrTopUp;

  @NonNull
  public final TextView tvNoPointTopBalanceTips;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneVerify;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointLabel;

  @NonNull
  public final TextView tvUserType;

  /**
   * Each parameter is stored unchanged in the field of the same name, and the order is fixed; many
   * parameters share the ImageView or TextView type, so arguments passed in the wrong order would
   * compile but point fields at the wrong views.
   */
  protected ActivityMutiBalanceDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencySymbolView csHasPointBalance, CurrencySymbolView csNoPointBalance,
      FrameLayout flDashBoard, ImageView ivAds, ImageView ivDashBoardArrow,
      ImageView ivHasPointPayBillOrTopUp2, ImageView ivNoPointPayBillOrTopUp,
      ImageView ivPhone, ImageView ivPointFlag, ImageView ivSubsChange,
      ImageView ivSubsChangeVerify, ImageView ivVerify, ImageView ivViewDetail,
      LinearLayout llDashboard, LinearLayout llHasPoints, LinearLayout llNoPoints,
      LinearLayout llPhoneNumber, LinearLayout llPointsLink,
      RelativeLayout rlHasPointPayBillOrTopUp, LinearLayout rlHasPointsTop,
      RelativeLayout rlNoPointPayBillOrTopUp, RelativeLayout rlPhone, RelativeLayout rlVerify,
      LinearLayout rootView, RecyclerView rvMenus, RecyclerView rvProgress,
      TextView tvHasPointExpDate, TextView tvHasPointNoBill, TextView tvHasPointPayBillOrTopUp,
      TextView tvHasPointTopBalanceTips, TextView tvHiName, TextView tvNoPointExpDate,
      TextView tvNoPointNoBill, TextView tvNoPointPayBillOrTopUp,
      TextView tvNoPointTopBalanceTips, TextView tvPhone, TextView tvPhoneVerify, TextView tvPoint,
      TextView tvPointLabel, TextView tvUserType) {
    // Java requires this call first; _localFieldCount tells the base class how many observable
    // fields it tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.csHasPointBalance = csHasPointBalance;
    this.csNoPointBalance = csNoPointBalance;
    this.flDashBoard = flDashBoard;
    this.ivAds = ivAds;
    this.ivDashBoardArrow = ivDashBoardArrow;
    this.ivHasPointPayBillOrTopUp2 = ivHasPointPayBillOrTopUp2;
    this.ivNoPointPayBillOrTopUp = ivNoPointPayBillOrTopUp;
    this.ivPhone = ivPhone;
    this.ivPointFlag = ivPointFlag;
    this.ivSubsChange = ivSubsChange;
    this.ivSubsChangeVerify = ivSubsChangeVerify;
    this.ivVerify = ivVerify;
    this.ivViewDetail = ivViewDetail;
    this.llDashboard = llDashboard;
    this.llHasPoints = llHasPoints;
    this.llNoPoints = llNoPoints;
    this.llPhoneNumber = llPhoneNumber;
    this.llPointsLink = llPointsLink;
    this.rlHasPointPayBillOrTopUp = rlHasPointPayBillOrTopUp;
    this.rlHasPointsTop = rlHasPointsTop;
    this.rlNoPointPayBillOrTopUp = rlNoPointPayBillOrTopUp;
    this.rlPhone = rlPhone;
    this.rlVerify = rlVerify;
    this.rootView = rootView;
    this.rvMenus = rvMenus;
    this.rvProgress = rvProgress;
    this.tvHasPointExpDate = tvHasPointExpDate;
    this.tvHasPointNoBill = tvHasPointNoBill;
    this.tvHasPointPayBillOrTopUp = tvHasPointPayBillOrTopUp;
    this.tvHasPointTopBalanceTips = tvHasPointTopBalanceTips;
    this.tvHiName = tvHiName;
    this.tvNoPointExpDate = tvNoPointExpDate;
    this.tvNoPointNoBill = tvNoPointNoBill;
    this.tvNoPointPayBillOrTopUp = tvNoPointPayBillOrTopUp;
    this.tvNoPointTopBalanceTips = tvNoPointTopBalanceTips;
    this.tvPhone = tvPhone;
    this.tvPhoneVerify = tvPhoneVerify;
    this.tvPoint = tvPoint;
    this.tvPointLabel = tvPointLabel;
    this.tvUserType = tvUserType;
  }

  /**
   * Inflates with the default binding component; root may be null, and the new view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMutiBalanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMutiBalanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id so the base class inflates that resource and returns the binding
    // class registered for it.
    return ViewDataBinding.<ActivityMutiBalanceDashboardBinding>inflateInternal(inflater, R.layout.activity_muti_balance_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, through the component overload below.
   */
  @NonNull
  public static ActivityMutiBalanceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMutiBalanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned root view gets no parent and no layout params from
    // one; the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityMutiBalanceDashboardBinding>inflateInternal(inflater, R.layout.activity_muti_balance_dashboard, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component; the view must come from
   * activity_muti_balance_dashboard, because the lookup is keyed by that layout id.
   */
  public static ActivityMutiBalanceDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMutiBalanceDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind method returns a general ViewDataBinding.
    return (ActivityMutiBalanceDashboardBinding)bind(component, view, R.layout.activity_muti_balance_dashboard);
  }
}
