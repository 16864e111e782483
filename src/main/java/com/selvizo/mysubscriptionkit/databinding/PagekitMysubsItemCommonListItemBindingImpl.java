/*
 * Concrete binding for the common list item layout. It locates views and binds no data. The
 * constructor maps the tree into three slots, with tvLeft and tvRight found by id at slots 1 and
 * 2, and then calls invalidateAll. executeBindings only clears the dirty flag, because the layout
 * contains no expressions.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mysubscriptionkit.R;

public class PagekitMysubsItemCommonListItemBindingImpl extends PagekitMysubsItemCommonListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both text views have ids and no expressions, so they are matched by id rather than by
    // binding tag. That is why only the root's tag is cleared in the constructor.
    sViewsWithIds.put(R.id.tvLeft, 1);
    sViewsWithIds.put(R.id.tvRight, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Set to all bits at first, then reduced to bit 0 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1;

  public PagekitMysubsItemCommonListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PagekitMysubsItemCommonListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules one rebind. That rebind changes no view and only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist for this layout; any id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to evaluate, so resetting the flags is enough for hasPendingBindings to return false
    // afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
