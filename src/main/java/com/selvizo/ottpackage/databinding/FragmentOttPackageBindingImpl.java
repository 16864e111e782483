/*
 * Builds the fragment_ott_package binding and applies a text key to btnBuyAddon. The constructor
 * maps the tree into a six-slot array, hands slots 1 to 5 to the parent's fields and keeps the
 * root RelativeLayout from slot 0. executeBindings applies the key only when invalidateAll has set
 * dirty bit 0x1, which the constructor does once, so the key is applied on the first pass.
 */
package com.selvizo.ottpackage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.ottpackage.R;

public class FragmentOttPackageBindingImpl extends FragmentOttPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btnBuyAddon has no entry here although it takes slot 1: it carries a binding expression,
        // so mapBindings finds it through its layout tag instead of its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.rvOttPackageList, 4);
        sViewsWithIds.put(R.id.adBannerLayout, 5);
    }
    @Nullable
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOttPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOttPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.ottpackage.widget.PageBannerLayout) bindings[5]
            , (com.selvizo.widgetbase.IWButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.selvizo.pagebase.tabLayout.PageBaseTabLayout) bindings[3]
            );
        // Clears the tag used to find the button, now that the binding holds the reference.
        this.btnBuyAddon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means an invalidateAll that lands after
        // this point sets a new bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x1, so the key "btn_buy_add_on" is applied on that
        // first pass; a later pass without a fresh invalidateAll skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.btnBuyAddon, "btn_buy_add_on");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
