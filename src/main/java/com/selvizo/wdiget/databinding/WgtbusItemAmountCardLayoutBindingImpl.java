/*
 * Fills the amount card binding's five fields from one mapBindings pass over the inflated tree. It
 * keeps the root RelativeLayout privately and marks the binding dirty at construction. There are
 * no variables or observed fields, so executeBindings only clears mDirtyFlags, and
 * hasPendingBindings returns true until that happens.
 */
package com.selvizo.wdiget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.wdiget.R;

public class WgtbusItemAmountCardLayoutBindingImpl extends WgtbusItemAmountCardLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, and these five ids take slots 1 to 5, so the array size passed below is
    // 6.
    sViewsWithIds.put(R.id.rel_content, 1);
    sViewsWithIds.put(R.id.tv_amount_display, 2);
    sViewsWithIds.put(R.id.tv_amount_display_original, 3);
    sViewsWithIds.put(R.id.rel_campaign_info, 4);
    sViewsWithIds.put(R.id.tv_campaign_tips, 5);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  public WgtbusItemAmountCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array from mapBindings is built before this binding exists and is handed to the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WgtbusItemAmountCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order. relCampaignInfo comes first but is
    // bindings[4] because rel_campaign_info maps to 4, and relContent is bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[2]
        , (com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 is the root view, a RelativeLayout that has no public field.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set to 1 during construction from an all-ones start; any non-zero value makes
        // hasPendingBindings return true until requestRebind's run clears it.
        mDirtyFlags = 0x1L;
    }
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
    // Stores nothing, and every id reports success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change triggers a rebind, in line with the zero local fields
    // passed to the base class.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With nothing to evaluate, a rebind consists only of this reset.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
