/*
 * Holds direct references to the fifteen id-bearing views of a subscription item layout, for code
 * to fill in. The public constructor maps the inflated tree into a 16-slot array. The private one
 * casts slots 1 to 15 to their view types in the parent's argument order, keeps slot 0 as the root
 * and marks the binding dirty. No variables or expressions exist, so the dirty-flag cycle only
 * records that a bind pass is due.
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
import com.selvizo.widgetbase.IWNumberRichTextView;

public class PagekitMysubsItemMySubscriptionBindingImpl extends PagekitMysubsItemMySubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor reads; for example,
        // R.id.tvNumber at slot 14 is cast to IWNumberRichTextView.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.llAccount, 1);
        sViewsWithIds.put(R.id.llBg, 2);
        sViewsWithIds.put(R.id.llPlan, 3);
        sViewsWithIds.put(R.id.llTime, 4);
        sViewsWithIds.put(R.id.llType, 5);
        sViewsWithIds.put(R.id.tvAccountNumber, 6);
        sViewsWithIds.put(R.id.tv_account_number_title, 7);
        sViewsWithIds.put(R.id.tvAccountType, 8);
        sViewsWithIds.put(R.id.tv_account_type_title, 9);
        sViewsWithIds.put(R.id.tv_activation_time, 10);
        sViewsWithIds.put(R.id.tv_activation_time_title, 11);
        sViewsWithIds.put(R.id.tvMainPlan, 12);
        sViewsWithIds.put(R.id.tv_main_plan_title, 13);
        sViewsWithIds.put(R.id.tvNumber, 14);
        sViewsWithIds.put(R.id.tv_state, 15);
    }
    // views
    @NonNull
    private final View mboundView0;

    public PagekitMysubsItemMySubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 covers slot 0 for the root plus the 15 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PagekitMysubsItemMySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // A view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (IWNumberRichTextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings returns true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag stands for the whole layout, and it replaces the all-ones start value
                // the field holds from its initializer.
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
        // Any variable id is reported as set, yet nothing is stored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
