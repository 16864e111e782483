/*
 * Fills the chat fragment binding's fields from one mapBindings pass. Here the root view is itself
 * one of the public fields, so no separate rootLayout field is kept. mDirtyFlags is set at
 * construction and cleared when executeBindings runs.
 */
package com.selvizo.wdiget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.wdiget.R;

public class FragmentTmChatBindingImpl extends FragmentTmChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the web view has an id slot. The SmartRefreshLayout is the root at slot 0, so the array
    // size is 2.
    sViewsWithIds.put(R.id.webview, 1);
  }

  public FragmentTmChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The bindings array is built before the private constructor runs and is passed straight into
    // it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentTmChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent constructor takes smartRefreshLayout first, so bindings[0], the root, comes
    // before the web view at bindings[1].
    super(bindingComponent, root, 0
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (com.selvizo.basemodule.widgets.RefreshWebView) bindings[1]
        );
    // Clears the root's plain tag through the public field, then setRootTag attaches this binding
    // to the root view.
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set to 1 during construction from an all-ones start; any non-zero value means a rebind
        // is pending.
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
    // Nothing is kept, and every id reports success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
