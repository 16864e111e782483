/*
 * Fills in the views of wgtpage_item_my_bill and applies its fixed texts and one colour. The
 * public constructor walks the view tree with mapBindings into a 35-slot array, using
 * sViewsWithIds to place views with ids at slots 6 to 34, then hands each slot to the parent
 * constructor. No variables or observed fields exist, so the only binding work is one pass:
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings then writes localized text
 * to four title views and a resource colour to one date view. mDirtyFlags is guarded by
 * synchronized(this) in the three methods that touch it.
 */
package com.selvizo.mybillv2kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mybillv2kit.R;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter;

public class WgtpageItemMyBillBindingImpl extends WgtpageItemMyBillBinding {

  /**
   * No included layouts need binding, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array; slots 0 to 5 have no entry here and hold the
   * root plus the five views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.tv_customer lands in slot 6, which the private constructor passes on as
    // tvCustomer.
    sViewsWithIds.put(R.id.tv_customer, 6);
    sViewsWithIds.put(R.id.tv_account_number, 7);
    sViewsWithIds.put(R.id.rl_download, 8);
    sViewsWithIds.put(R.id.tv_bill_month, 9);
    sViewsWithIds.put(R.id.iv_arrow, 10);
    sViewsWithIds.put(R.id.tv_bill_no, 11);
    sViewsWithIds.put(R.id.tv_bill_amount, 12);
    sViewsWithIds.put(R.id.tv_bill_tax, 13);
    sViewsWithIds.put(R.id.tv_bill_due_date, 14);
    sViewsWithIds.put(R.id.relOutstandingAmount, 15);
    sViewsWithIds.put(R.id.tvOutstandingAmount, 16);
    sViewsWithIds.put(R.id.tv_bill_outstanding, 17);
    sViewsWithIds.put(R.id.ll_chart_bill_detail, 18);
    sViewsWithIds.put(R.id.iv_line, 19);
    sViewsWithIds.put(R.id.tv_detail, 20);
    sViewsWithIds.put(R.id.pie_chart, 21);
    sViewsWithIds.put(R.id.ll_more, 22);
    sViewsWithIds.put(R.id.tv_view_more, 23);
    sViewsWithIds.put(R.id.iv_more_arrow, 24);
    sViewsWithIds.put(R.id.ll_bill_detail, 25);
    sViewsWithIds.put(R.id.rv_detail, 26);
    sViewsWithIds.put(R.id.rl_current_month_total, 27);
    sViewsWithIds.put(R.id.tv_current_month_total, 28);
    sViewsWithIds.put(R.id.rl_adjustment, 29);
    sViewsWithIds.put(R.id.tv_adjustment, 30);
    sViewsWithIds.put(R.id.rl_opening_balance, 31);
    sViewsWithIds.put(R.id.tv_opening_balance, 32);
    sViewsWithIds.put(R.id.rl_dispute_charge, 33);
    sViewsWithIds.put(R.id.tv_dispute_charge, 34);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public WgtpageItemMyBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 is the slot count, one more than the highest index 34 in sViewsWithIds; giving a view a
    // new slot means raising both.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private WgtpageItemMyBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must follow the parent constructor's parameter order, not slot order:
    // bindings[14], the view with id tv_bill_due_date, becomes tvBillDueDate1, while bindings[5]
    // becomes tvBillDueDate. The 0 declares no observed fields, matching onFieldChange never
    // asking for a rebind.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[22]
        , (com.github.mikephil.charting.charts.PieChart) bindings[21]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[33]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[31]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[23]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags by which mapBindings located the root and these five views.
    this.mboundView0.setTag(null);
    this.tvAccountNumberTitle.setTag(null);
    this.tvBillAmountTitle.setTag(null);
    this.tvBillDueDate.setTag(null);
    this.tvBillDueDateTitle.setTag(null);
    this.tvBillNoTitle.setTag(null);
    // Stores this binding on the root so the runtime can later find the binding from the view.
    setRootTag(root);
    // Marks the dirty bit so the first rebind applies the texts and the colour.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only bit 0x1 is used, since the layout declares no variables; assigning it replaces any
    // earlier value.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means an invalidateAll arriving after this
    // point sets the bit again for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // True on the first pass after construction and after each later invalidateAll; any other pass
    // changes nothing.
    if ((dirtyFlags & 0x1L) != 0) {
            I18nBindAdapter.setI18Text(this.tvAccountNumberTitle, "lb_account_number");
            I18nBindAdapter.setI18Text(this.tvBillAmountTitle, "lb_bill_amount");
            WGTResourceBindAdapter.setIWTextColor(this.tvBillDueDate, "ref-tipBlock-info-textColor", null);
            I18nBindAdapter.setI18Text(this.tvBillDueDateTitle, "lb_due_date");
            I18nBindAdapter.setI18Text(this.tvBillNoTitle, "lb_bill_no");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
