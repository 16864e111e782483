/*
 * Fills the eighteen view fields of MybundleFragmentIndexBinding from the inflated bundle index
 * layout. The public constructor has mapBindings walk the root once into a nineteen-slot array.
 * The private one casts each slot to the type the base constructor expects, clears the root tag,
 * records the binding on the root and marks it dirty. No variables or observed fields exist, so
 * later rebinds only reset the dirty flags.
 */
package com.selvizo.mybundle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.mybundle.R;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;

public class MybundleFragmentIndexBindingImpl extends MybundleFragmentIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The index given to each id is the bindings[] slot the private constructor reads, so
        // R.id.ll_subs at 3 becomes llSubs; the map runs from 1 to 18 with no gaps.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.llMyContract, 2);
        sViewsWithIds.put(R.id.ll_subs, 3);
        sViewsWithIds.put(R.id.ll_tab, 4);
        sViewsWithIds.put(R.id.relTopAccount, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.srlProducts, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.tvAccountTitle, 10);
        sViewsWithIds.put(R.id.tvAccountValue, 11);
        sViewsWithIds.put(R.id.tvAgreementDate, 12);
        sViewsWithIds.put(R.id.tv_effective_date, 13);
        sViewsWithIds.put(R.id.tvMyBill, 14);
        sViewsWithIds.put(R.id.tvMyContract, 15);
        sViewsWithIds.put(R.id.tvOfferName, 16);
        sViewsWithIds.put(R.id.tvSubscriberStatus, 17);
        sViewsWithIds.put(R.id.viewBg, 18);
    }
    // views
    @NonNull
    private final View mboundView0;

    public MybundleFragmentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 mapped views, and it must stay one above the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MybundleFragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 18 are cast only to View, so any view type under R.id.line or R.id.viewBg is
        // accepted. Typed slots, such as 7 for SmartRefreshLayout, throw ClassCastException on a
        // mismatch.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[7]
            , (PageBaseTabLayout) bindings[8]
            , (IWTitleBar) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (View) bindings[18]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind it schedules comes after every field is assigned.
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
            // Nonzero means invalidateAll ran after the last executeBindings. For example, right
            // after construction the value is 0x1, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // True for every id, with nothing stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no fields were registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to zero under the lock is the entire binding step; no view is updated
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
