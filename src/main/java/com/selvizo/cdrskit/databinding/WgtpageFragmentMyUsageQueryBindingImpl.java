/*
 * Implements the my-usage-query binding. It finds seven views by id, keeps the CdrsVm given to
 * setVm, and tracks two dirty bits under the binding's lock: 0x1 for the vm and 0x2 for a full
 * invalidation. Either one makes hasPendingBindings true and asks for a rebind. executeBindings
 * clears both without touching any view, since the layout binds no expression.
 */
package com.selvizo.cdrskit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selvizo.cdrskit.BR;
import com.selvizo.cdrskit.R;
import com.selvizo.vm.cdrs.vm.CdrsVm;
import me.relex.circleindicator.CircleIndicator3;

public class WgtpageFragmentMyUsageQueryBindingImpl extends WgtpageFragmentMyUsageQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Every other view is found by its id, with no expression bound.
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.ivFilter, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvSortRule, 4);
        sViewsWithIds.put(R.id.tvTotalChargeValue, 5);
        sViewsWithIds.put(R.id.tvTotalUsageValue, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final View mboundView0;

    public WgtpageFragmentMyUsageQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and seven ids at 1 to 7. The view_pager id fills slot 7,
        // which is read back as ViewPager2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WgtpageFragmentMyUsageQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleIndicator3) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ViewPager2) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set here. Flag 0 for the vm is added by setVm, for example
                // 0x2 | 0x1 = 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either flag is set, until executeBindings clears both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm returns false without storing anything.
        if (BR.vm == variableId) {
            setVm((CdrsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CdrsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed in, so a pending invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of the @Bindable vm property to registered callbacks before the
        // rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field count of 0 was passed to super, so nothing is registered that could report here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared in one locked step; flags set afterwards wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout binds no expression, so a changed variable only clears its flag.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
