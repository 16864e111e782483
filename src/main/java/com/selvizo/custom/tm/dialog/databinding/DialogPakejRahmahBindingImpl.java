/*
 * Concrete binding for dialog_pakej_rahmah. It finds the root and eleven id-bearing views through
 * a position table and hands them to the abstract parent. The layout has no variables or observed
 * fields, so the dirty flags only record whether a first bind is still pending. invalidateAll sets
 * one bit and schedules a rebind, hasPendingBindings reports any set bit, and executeBindings
 * clears the flags without touching a view.
 */
package com.selvizo.custom.tm.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.custom.tm.dialog.R;
import com.selvizo.widgetbase.IWButton;

public class DialogPakejRahmahBindingImpl extends DialogPakejRahmahBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no include
     * tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, and
        // the constructor casts slots 1 to 11 into the parent's fields, so renumbering an entry
        // here means changing the matching cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvErrorMsg, 2);
        sViewsWithIds.put(R.id.llTips1, 3);
        sViewsWithIds.put(R.id.tvTips1, 4);
        sViewsWithIds.put(R.id.llTips2, 5);
        sViewsWithIds.put(R.id.tvTips2, 6);
        sViewsWithIds.put(R.id.llTips3, 7);
        sViewsWithIds.put(R.id.tvTips3, 8);
        sViewsWithIds.put(R.id.llTips4, 9);
        sViewsWithIds.put(R.id.tvTips4, 10);
        sViewsWithIds.put(R.id.btnSubmitRequest, 11);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to bit 0 until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogPakejRahmahBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one slot for the root plus one for each of the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogPakejRahmahBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IWButton) bindings[11]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            );
        // The root sits in slot 0; its tag is cleared before setRootTag stores this binding on the
        // root view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a first bind as pending and schedules it, so executeBindings runs once after
        // construction.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
