/*
 * Declares the typed holder for the main transfer screen. It covers a title bar, tab layout,
 * scroll view, amount and data input sections, tips, a data list, a bottom button row, and three
 * nested bindings for empty and no-data states. Besides the views it carries one bindable
 * variable, a TransferVM. Its setter is abstract and left to a subclass, while the getter reads
 * the protected field directly. Each default-component inflate or bind overload delegates to its
 * deprecated counterpart with DataBindingUtil's default component.
 */
package com.selvizo.transferkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.transferkit.R;
import com.selvizo.transferkit.TransferVM;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.widgetbusiness.amountcard.AmountCard;
import com.selvizo.widgetbusiness.amountinput.AmountInput;
import com.selvizo.widgetbusiness.datainput.DataInput;
import com.selvizo.widgetbusiness.subsInputView.SubsInput;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;

public abstract class PagetransferFragmentTransferBinding extends ViewDataBinding {
  @NonNull
  public final AmountCard amountCardView;

  @NonNull
  public final IWButton btnNext;

  @NonNull
  public final LinearLayout cardAmount;

  @NonNull
  public final LinearLayout cardData;

  @NonNull
  public final DataInput dataInput;

  @NonNull
  public final SubsInput etTransferAirtime;

  @NonNull
  public final AmountInput inputAmount;

  /**
   * llEmpty, llEmptyAll and llNoData are bindings of included layouts rather than plain views, so
   * their children are reached through these objects. llEmptyAll's binding type comes from the
   * pagebase package, not this one.
   */
  @NonNull
  public final PagetransferLayoutEmptyViewBalanceTransferBinding llEmpty;

  @NonNull
  public final PagebaseLayoutViewEmptySubsLayoutBinding llEmptyAll;

  @NonNull
  public final PagetransferLayoutViewNoDataBinding llNoData;

  @NonNull
  public final LinearLayout llPinCode;

  @NonNull
  public final LinearLayout llSetData;

  @NonNull
  public final SubsInfoCardView purchaseView;

  @NonNull
  public final LinearLayout rlBottomBtn;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  @NonNull
  public final TipView tipNoteAmount;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final TipView tipViewTop;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final TextView tvAmountNote;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  @Bindable
  protected TransferVM mVm;

  /**
   * The 24 members, 21 views and 3 nested bindings, arrive in alphabetical field order. Several
   * share a type: five LinearLayouts, three TipViews and two TextViews. A misordered argument of
   * the same type would therefore compile and bind the wrong view.
   */
  protected PagetransferFragmentTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmountCard amountCardView, IWButton btnNext, LinearLayout cardAmount,
      LinearLayout cardData, DataInput dataInput, SubsInput etTransferAirtime,
      AmountInput inputAmount, PagetransferLayoutEmptyViewBalanceTransferBinding llEmpty,
      PagebaseLayoutViewEmptySubsLayoutBinding llEmptyAll, PagetransferLayoutViewNoDataBinding llNoData,
      LinearLayout llPinCode, LinearLayout llSetData, SubsInfoCardView purchaseView,
      LinearLayout rlBottomBtn, RecyclerView rvDataList, NestedScrollView scrollView,
      PageBaseTabLayout tabLayout, TipView tipNoteAmount, TipView tipView, TipView tipViewTop,
      IWTitleBar titleBar, TextView tvAmountNote, TextView tvAmountTitle,
      IWThemeBackgroudView viewBg) {
    // _localFieldCount goes to ViewDataBinding as given; the members below are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountCardView = amountCardView;
    this.btnNext = btnNext;
    this.cardAmount = cardAmount;
    this.cardData = cardData;
    this.dataInput = dataInput;
    this.etTransferAirtime = etTransferAirtime;
    this.inputAmount = inputAmount;
    this.llEmpty = llEmpty;
    this.llEmptyAll = llEmptyAll;
    this.llNoData = llNoData;
    this.llPinCode = llPinCode;
    this.llSetData = llSetData;
    this.purchaseView = purchaseView;
    this.rlBottomBtn = rlBottomBtn;
    this.rvDataList = rvDataList;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tipNoteAmount = tipNoteAmount;
    this.tipView = tipView;
    this.tipViewTop = tipViewTop;
    this.titleBar = titleBar;
    this.tvAmountNote = tvAmountNote;
    this.tvAmountTitle = tvAmountTitle;
    this.viewBg = viewBg;
  }

  public abstract void setVm(@Nullable TransferVM vm);

  @Nullable
  public TransferVM getVm() {
    // Returns the field as last assigned, with no side effects and no rebind.
    return mVm;
  }

  @NonNull
  public static PagetransferFragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagetransferFragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding from this layout id; root, if given, provides
    // layout parameters even when attachToRoot is false.
    return ViewDataBinding.<PagetransferFragmentTransferBinding>inflateInternal(inflater, R.layout.pagetransfer_fragment_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static PagetransferFragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagetransferFragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view comes back detached, and the root's layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<PagetransferFragmentTransferBinding>inflateInternal(inflater, R.layout.pagetransfer_fragment_transfer, null, false, component);
  }

  public static PagetransferFragmentTransferBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagetransferFragmentTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding registered for this layout id, and the cast narrows the
    // result to this type.
    return (PagetransferFragmentTransferBinding)bind(component, view, R.layout.pagetransfer_fragment_transfer);
  }
}
