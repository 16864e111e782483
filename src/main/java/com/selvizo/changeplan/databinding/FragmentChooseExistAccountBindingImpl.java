/*
 * Connects the choose-existing-account layout to its abstract binding and styles one view.
 * mapBindings collects nine views, with the id table fixing slots 2 to 8. The private constructor
 * passes eight slots to the base class, keeps the root RelativeLayout privately, clears tags and
 * calls invalidateAll. Its dirty bit 0x1 then makes executeBindings set tvNew's localized text and
 * its text color.
 */
package com.selvizo.changeplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvizo.changeplan.R;

public class FragmentChooseExistAccountBindingImpl extends FragmentChooseExistAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.ll_new, 3);
        sViewsWithIds.put(R.id.iv_new, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.llBottom, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // every binding starts dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChooseExistAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 is tvNew, and 2 to 8 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChooseExistAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWButton) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNew.setTag(null);
        setRootTag(root);
        // Called last so the first rebind finds tvNew already assigned.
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
        return true;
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
            // Clearing under the lock lets a later invalidateAll set the bit again and trigger
            // another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvNew, "lb_new_account");
            // The color is named by a resource key string, with null passed as the third argument.
            com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvNew, "ref-textButton-textColor-active", null);
        }
    }
}
