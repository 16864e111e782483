/*
 * Concrete binding for the home-page content layout. It gathers four views into an array, casts
 * them into the base fields, tags the root container and requests an initial rebind. With no
 * variables or observed fields, executeBindings only clears the dirty flag, so this binding just
 * supplies view references.
 */
package com.selvizo.widgetbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbusiness.R;

public class WgtbaseLayoutHomePageContentBindingImpl extends WgtbaseLayoutHomePageContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root container. Slots 1 to 3 hold viewpager, line and tabLayout.
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll lowers this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WgtbaseLayoutHomePageContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WgtbaseLayoutHomePageContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (com.selvizo.widgetbusiness.bottombar.IWBottomTabBar) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Unlike the other bindings here, the root's tag is set to the string "content" rather
        // than cleared, so content.getTag() returns that string.
        this.content.setTag("content");
        setRootTag(root);
        // Runs last, after every field and tag is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full rebind, though executeBindings never tests it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings first clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable field is registered, so every change notice is declined.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; the reset alone ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
