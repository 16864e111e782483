/*
 * Concrete binding for the add-member dialog, which has no variables. It maps the layout's views
 * into an indexed array and hands them to the abstract class. On its binding pass, it sets
 * localized texts for the title and buttons and theme colors for the tip. A one-bit dirty flag,
 * guarded by synchronized(this), records that a pass is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it and applies everything once.
 */
package com.selvizo.familyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.familyplan.R;

public class DialogAddMemberBindingImpl extends DialogAddMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rv_data needs an ID entry, at index 5. The root and text views take indexes 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAddMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order is 5 for the list, 1 for cancel, 3 for confirm, 4 for tip and 2 for title.
        // These must match the mapped layout or the casts fail.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views located during mapping have their tags cleared so no mapping tag is left on them.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here schedules the first pass, which is the only place the texts
        // and colors get applied.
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
        // There are no variables, and this returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is read and cleared inside the lock. An invalidateAll that lands after the read
        // sets the flag again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvCancel, "btn_cancel");
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvConfirm, "btn_confirm");
                com.selvizo.service.adapter.ThemeResourceBindAdapter.setThemeColor(this.tvTip, "ref-tipBlock-info-bgColor");
                com.selvizo.widgetbase.bindadapter.WGTResourceBindAdapter.setIWTextColor(this.tvTip, "ref-tipBlock-info-textColor", null);
                com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.tvTitle, "lb_add_member");
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
