/*
 * Concrete binding for the error dialog. It maps the inflated view tree into an array, passes the
 * right entries to the parent constructor, and on each rebind sets the error text through a
 * localisation adapter. A single dirty bit drives executeBindings, so the text is applied after
 * construction or invalidateAll and not again until the next invalidation. It holds no variables
 * or observable fields.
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

public class PagetransferDialogBalanceTransferErrorBindingImpl extends PagetransferDialogBalanceTransferErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only views found by id are listed here, and each integer is the view's slot in the bindings
    // array. Slots 0 and 1, the root LinearLayout and tvError, are located by tag instead.
    sViewsWithIds.put(R.id.tv_error_title, 2);
    sViewsWithIds.put(R.id.btn_try_again_error, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PagetransferDialogBalanceTransferErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: root, tvError, title and button fill slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PagetransferDialogBalanceTransferErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selvizo.widgetbase.IWButton) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags used to find these two views releases them for app use. setRootTag then
    // marks the root as owned by this binding.
    this.mboundView0.setTag(null);
    this.tvError.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so the error text gets applied without the caller
    // doing anything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing works because 0x1 is the only flag this binding defines.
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
    synchronized(this) {
      // The flags are copied and cleared under the lock. An invalidateAll that arrives while views
      // are being updated then sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // "lb_error" is a key handed to the adapter, not the literal text shown.
      com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvError, "lb_error");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
