/*
 * Concrete binding for the order result screen. The constructor maps the view tree into a
 * nine-slot array, passes the slots to the parent in field order, and releases the tags on the
 * three buttons and the root. executeBindings then gives the three buttons localised labels once
 * per invalidation. With no variables or observed fields, only invalidateAll makes it rebind.
 */
package com.selvizo.transferkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.transferkit.R;

public class PagetransferFragmentOrderConfirmationResultBindingImpl extends PagetransferFragmentOrderConfirmationResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 8 hold views found by id. Slots 0 to 3, the root and the three buttons, are found
    // by tag, so those four have their tags cleared in the constructor.
    sViewsWithIds.put(R.id.success_img, 4);
    sViewsWithIds.put(R.id.tvResultState, 5);
    sViewsWithIds.put(R.id.tvErrorMsg, 6);
    sViewsWithIds.put(R.id.llResultInfo, 7);
    sViewsWithIds.put(R.id.rv_list, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PagetransferFragmentOrderConfirmationResultBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 covers slots 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PagetransferFragmentOrderConfirmationResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order: btnType1 is slot 2 and btnType2
    // slot 1, tvErrorMsg slot 6 and tvResultState slot 5. The two IWButton slots or the two
    // TextView slots would still cast if swapped, so a mismatch would show only as the wrong view
    // behind a field.
    super(bindingComponent, root, 0
        , (com.selvizo.widgetbase.IWSecondaryButton) bindings[2]
        , (com.selvizo.widgetbase.IWButton) bindings[1]
        , (com.selvizo.widgetbase.IWButton) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // These tags were how the three buttons were located, and they are cleared now that the fields
    // hold the views.
    this.btnType1.setTag(null);
    this.btnType2.setTag(null);
    this.btnType3.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass that writes the button labels.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later frame rather than running it inline.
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
    // No observable fields are registered, so no field change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0 is the only flag. A pass that starts with zero flags, such as a second
    // executePendingBindings with no invalidation in between, leaves the labels untouched.
    if ((dirtyFlags & 0x1L) != 0) {
      // The labels are rewritten on every invalidated pass, so text set on these buttons in code
      // is replaced whenever invalidateAll runs.
      com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType1, "btn_back_home");
      com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType2, "btn_continue_transfer");
      com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnType3, "btn_try_again");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
