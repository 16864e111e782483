/*
 * Finds the thirteen id-bearing views of the notification list layout and hands them to the parent
 * binding's fields. The public constructor walks the inflated tree into a 14-slot array using the
 * id-to-slot map. The private one casts slots 1 to 13 in the parent's argument order, keeps slot 0
 * as the root and marks the binding dirty. With no variables or expressions, invalidateAll sets a
 * single flag, hasPendingBindings reports it and executeBindings clears it under the object lock.
 */
package com.selvizo.notifation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvizo.notifation.R;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;

public class FragmentNewNotificationListBindingImpl extends FragmentNewNotificationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.btnDelete, 1);
        // Layout ids mix camel and snake case, as in cb_select_all and rel_top, but the fields the
        // parent exposes are cbSelectAll and relTop either way.
        sViewsWithIds.put(R.id.cb_select_all, 2);
        sViewsWithIds.put(R.id.ivAllRead, 3);
        sViewsWithIds.put(R.id.ivLeftIcon, 4);
        sViewsWithIds.put(R.id.llEmpty, 5);
        sViewsWithIds.put(R.id.relSelect, 6);
        sViewsWithIds.put(R.id.rel_top, 7);
        sViewsWithIds.put(R.id.rvNotifications, 8);
        sViewsWithIds.put(R.id.smartRefreshLayout, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.tvEdit, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvUnReadCount, 13);
    }
    // views
    @NonNull
    private final View mboundView0;

    public FragmentNewNotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNewNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match both the id map above and the parent's parameter order; for
        // example, slot 9 is the refresh layout and slot 10 is the tab layout.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CheckBox) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[9]
            , (PageBaseTabLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind runs later rather than immediately, so a caller that needs the views settled
        // right away calls executePendingBindings.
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
        // Returns false because no fields are observed; the parent was given a local field count
        // of 0.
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
