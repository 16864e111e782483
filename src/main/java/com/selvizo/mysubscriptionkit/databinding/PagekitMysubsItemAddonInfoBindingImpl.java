/*
 * Concrete binding for the add-on info layout. The constructor collects views from the inflated
 * tree into a three-slot array, passes them to the parent, and marks everything dirty. When the
 * runtime then calls executeBindings, the single dirty bit makes it set
 * tvDeviceAgreementInformation's text through I18nBindAdapter with the key
 * "lb_device_agreement_information". The layout has no variables or observable fields, so only a
 * later call to invalidateAll makes it dirty again.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.mysubscriptionkit.R;
import com.selvizo.service.i18.I18nBindAdapter;

public class PagekitMysubsItemAddonInfoBindingImpl extends PagekitMysubsItemAddonInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // rvList has an id but no expression, so it is matched by id into slot 2. Slot 0 is the root,
    // and slot 1 is the text view, found by its binding tag.
    sViewsWithIds.put(R.id.rvList, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set. The constructor's invalidateAll narrows this to bit 0 before the
   * first rebind can run.
   */
  private long mDirtyFlags = -1;

  public PagekitMysubsItemAddonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PagekitMysubsItemAddonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that was put on this view at inflation, since mapping no longer needs
    // it.
    this.mboundView0.setTag(null);
    this.tvDeviceAgreementInformation.setTag(null);
    setRootTag(root);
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
    // This layout declares no variables, so the argument is ignored and true is returned for any
    // id.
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
    // The flags are copied and cleared under the lock. An invalidateAll that races with this pass
    // is therefore applied in this pass or picked up by the next one, never lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        I18nBindAdapter.setI18Text(this.tvDeviceAgreementInformation, "lb_device_agreement_information");
    }
  }
}
