/*
 * Concrete binding for the add-member row. All four child views have ids and fill slots 1 to 4,
 * the root LinearLayout fills slot 0, and the constructor passes the children to the parent
 * fields. The row has no expressions, so a binding pass only clears the dirty flag that
 * invalidateAll sets.
 */
package com.selvizo.familyplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.familyplan.R;

public class ItemAddMemberListBindingImpl extends ItemAddMemberListBinding { 
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Example: R.id.tv_member maps to slot 1, which the constructor casts to
         * IWNumberRichTextView for tvMember.
         */
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
        sViewsWithIds.put(R.id.tv_member, 1);
        sViewsWithIds.put(R.id.tv_offer_name, 2);
        sViewsWithIds.put(R.id.iv_select, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    private final LinearLayout mboundView0;


    public ItemAddMemberListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover index 0 for the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddMemberListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.selvizo.widgetbase.IWNumberRichTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view located by tag, so it is the only one whose tag is reset.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until the first pass.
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
            // True until a binding pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply. Clearing the flag under the lock makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
