/*
 * Abstract data-binding base for the contract item layout, exposing sixteen child views for
 * device, offer, installment and rebate details. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. When no component
 * is given, the overloads use DataBindingUtil's default component. The data binding library
 * resolves the concrete subclass that fills these fields from the layout id.
 */
package com.selvizo.mybundle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.mybundle.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBundleContractBinding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor from views the subclass has already
   * located; the name insallView is also the field name that callers use.
   */
  @NonNull
  public final TextView insallView;

  /**
   * Image view type from the makeramen roundedimageview library, so the layout must declare that
   * same view class for the subclass's cast to succeed.
   */
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout llInstallment;

  @NonNull
  public final LinearLayout llRebate;

  @NonNull
  public final TextView rebateView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final TextView tvInstallTime;

  @NonNull
  public final TextView tvInstallmentPhases;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvPhoneAgreementInfo;

  @NonNull
  public final TextView tvRebatePhases;

  @NonNull
  public final TextView tvRebateTime;

  @NonNull
  public final TextView tvYourDevice;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  /**
   * The view parameters are positional, and most of them share the TextView type, so a subclass
   * that passes two of them in swapped order still compiles but binds the wrong views to these
   * fields.
   */
  protected ItemBundleContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView insallView, RoundedImageView ivImage, LinearLayout llInstallment,
      LinearLayout llRebate, TextView rebateView, RecyclerView rvList, RecyclerView rvList2,
      TextView tvInstallTime, TextView tvInstallmentPhases, TextView tvOfferName,
      TextView tvPhoneAgreementInfo, TextView tvRebatePhases, TextView tvRebateTime,
      TextView tvYourDevice, View viewLine, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insallView = insallView;
    this.ivImage = ivImage;
    this.llInstallment = llInstallment;
    this.llRebate = llRebate;
    this.rebateView = rebateView;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.tvInstallTime = tvInstallTime;
    this.tvInstallmentPhases = tvInstallmentPhases;
    this.tvOfferName = tvOfferName;
    this.tvPhoneAgreementInfo = tvPhoneAgreementInfo;
    this.tvRebatePhases = tvRebatePhases;
    this.tvRebateTime = tvRebateTime;
    this.tvYourDevice = tvYourDevice;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ItemBundleContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload it calls is deprecated but
    // still does the real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBundleContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true, after which
    // the library builds the binding for the resulting view.
    return ViewDataBinding.<ItemBundleContractBinding>inflateInternal(inflater, R.layout.item_bundle_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBundleContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBundleContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemBundleContractBinding>inflateInternal(inflater, R.layout.item_bundle_contract, null, false, component);
  }

  public static ItemBundleContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBundleContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bundle_contract; the library looks up the
    // binding class by that layout id.
    return (ItemBundleContractBinding)bind(component, view, R.layout.item_bundle_contract);
  }
}
