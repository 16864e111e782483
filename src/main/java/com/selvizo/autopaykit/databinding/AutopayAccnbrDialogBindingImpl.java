/*
 * Concrete binding for the account-number dialog that finds its views once, at construction, and
 * then tracks one dirty bit that decides whether the title text must be set. The public
 * constructor has mapBindings fill a six-slot array, the private one casts those slots into the
 * parent's fields, and invalidateAll marks the bit and asks for a rebind. When the rebind runs,
 * executeBindings takes and clears the flags under the lock and, if the bit was set, passes the
 * title view and the key lb_service_number to I18nBindAdapter.setI18Text.
 */
package com.selvizo.autopaykit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.autopaykit.R;
import com.selvizo.service.i18.I18nBindAdapter;

public class AutopayAccnbrDialogBindingImpl extends AutopayAccnbrDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root and slot 1 the title,
        // which have no entry here, so the ids start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_main_layout, 2);
        sViewsWithIds.put(R.id.popup_content_layout, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.rvServiceNumberList, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AutopayAccnbrDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5, one more than the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AutopayAccnbrDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags these two views carried in the layout, leaving them without binding
        // markers.
        this.mboundView0.setTag(null);
        this.popupTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind sets the title text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, replacing the all-ones start value; it is the one bit
                // executeBindings tests.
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
        // Copying and clearing the flags in one locked step means an invalidateAll that arrives
        // while the title is being set raises a fresh bit and gets its own rebind rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            I18nBindAdapter.setI18Text(this.popupTitle, "lb_service_number");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
