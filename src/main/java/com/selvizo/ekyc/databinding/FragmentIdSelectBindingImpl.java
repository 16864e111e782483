/*
 * Concrete binding for fragment_id_select, built by the module's mapper. mapBindings collects the
 * tagged root and id-bearing children into an array, and the constructor hands them to the
 * parent's typed fields. The layout declares no variables, so one dirty bit tracks only the first
 * pass and executeBindings just clears it.
 */
package com.selvizo.ekyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.ekyc.R;

public class FragmentIdSelectBindingImpl extends FragmentIdSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The values are slots in the array that mapBindings fills. Slot 0 is the root, so the array
    // size passed below is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitleTip, 1);
    sViewsWithIds.put(R.id.tvTitleTipDesc, 2);
    sViewsWithIds.put(R.id.idType, 3);
    sViewsWithIds.put(R.id.btnRegister, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentIdSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // sIncludes is null because this layout includes no other bound layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentIdSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, then casts each array slot to the type of its view, for example
    // slot 4 to the register button.
    super(bindingComponent, root, 0
        , (com.selvizo.widgetbase.IWButton) bindings[4]
        , (com.selvizo.ekyc.widget.NormalDefaultInputTextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tag was only needed to choose this binding, so it is cleared; setRootTag then links root
    // to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks one pending pass, and requestRebind schedules the executeBindings call that
        // resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, since nothing else sets the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing a value; the layout has no variables to assign.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is no change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag, as there are no binding expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
