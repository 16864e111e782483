/*
 * Concrete binding for the bill detail page: one tree walk fills an 11-slot array with the root,
 * the included empty-state binding and nine id'd views, which the private constructor casts into
 * the base fields. Unlike the plain bindings, every lifecycle, invalidate, pending-check and
 * execute call here is also passed on to the nested llNoData binding, so the included layout
 * rebinds together with the page. The page binds no variables of its own, and its single dirty
 * flag is kept under the lock on this.
 */
package com.selvizo.mybillv1kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.mybillv1kit.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptyLayoutBinding;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.widgetbase.titlebar.IWTitleBar;

public class FragmentMyBillDetailV1BindingImpl extends FragmentMyBillDetailV1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 11 slots. setIncludes(0, ...) records that the
        // root view at index 0 directly contains one include, named by its layout, placed in slot
        // 1 and inflated from the empty-state layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"pagebase_layout_view_empty_layout"},
            new int[] {1},
            new int[] {com.selvizo.pagebase.R.layout.pagebase_layout_view_empty_layout});
        // Slots 2 to 10 hold the id'd views; slot 1 belongs to the include, so no id here may use
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.billTipsBackground, 2);
        sViewsWithIds.put(R.id.rv_bill_detail, 3);
        sViewsWithIds.put(R.id.rvBillInformation, 4);
        sViewsWithIds.put(R.id.rvMonth, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.tvBillDetail, 7);
        sViewsWithIds.put(R.id.tv_bill_information, 8);
        sViewsWithIds.put(R.id.tvBillTips, 9);
        sViewsWithIds.put(R.id.viewBg, 10);
    }
    // views
    @NonNull
    private final View mboundView0;

    public FragmentMyBillDetailV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyBillDetailV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order. llNoData is passed
        // second but comes from slot 1, while billTipsBackground, passed first, comes from slot 2.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (PagebaseLayoutViewEmptyLayoutBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (PageBaseTabLayout) bindings[5]
            , (IWTitleBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            );
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.llNoData);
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
        // Invalidates the child as well, so both are dirty when the single rebind runs.
        llNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page still counts as pending while the included layout has unapplied changes.
        if (llNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llNoData.setLifecycleOwner(lifecycleOwner);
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
        // Nothing of the page's own is applied; this runs the child's pending bindings at once, in
        // the same pass.
        executeBindingsOn(llNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
