/*
 * Binds the theme list layout, which includes the pagebase empty layout: mapping places the root
 * in slot 0, the included layout's binding in slot 1 and the three id-mapped views in slots 2 to
 * 4. The child binding is tied to this one and each lifecycle step is passed on to it, so
 * invalidating, checking pending work, setting a lifecycle owner and executing bindings all cover
 * both layouts.
 */
package com.selvizo.themekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvizo.basemodule.widgets.titlebar.TitleBar;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptyLayoutBinding;
import com.selvizo.themekit.R;

public class ThemekitSwitchThemeFragmentBindingImpl extends ThemekitSwitchThemeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Registers one include under the root at index 0: the child tagged with the empty
        // layout's name is bound to slot 1 using that layout's id, which is why the id-mapped
        // views start at slot 2.
        sIncludes.setIncludes(0,
            new String[] {"pagebase_layout_view_empty_layout"},
            new int[] {1},
            new int[] {com.selvizo.pagebase.R.layout.pagebase_layout_view_empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.smart_layout, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
    }
    // views
    @NonNull
    private final View mboundView0;

    public ThemekitSwitchThemeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ThemekitSwitchThemeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PagebaseLayoutViewEmptyLayoutBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (TitleBar) bindings[4]
            );
        // Makes this binding the container of llEmpty, so the child's rebind requests go through
        // this binding instead of running on their own.
        setContainedBinding(this.llEmpty);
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
        // Invalidating the child too means its views are rebound on the next pass, not only this
        // layout's.
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so callers that wait on this
        // binding also wait for the child.
        if (llEmpty.hasPendingBindings()) {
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
        llEmpty.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
