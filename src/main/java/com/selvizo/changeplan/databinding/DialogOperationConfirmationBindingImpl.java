/*
 * Concrete binding for the confirmation dialog layout. The constructor walks the inflated tree
 * once with mapBindings, hands the views it finds to the parent's fields, then marks everything
 * dirty. A single dirty bit drives executeBindings, which pushes fixed localisation keys into the
 * title and both buttons through I18nBindAdapter. The message view only gets a field and is left
 * for callers to fill.
 */
package com.selvizo.changeplan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.changeplan.R;
import com.selvizo.service.i18.I18nBindAdapter;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;

public class DialogOperationConfirmationBindingImpl extends DialogOperationConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvMsg is found by its id rather than by a binding tag and takes slot 4, the last of the
        // five slots that mapBindings allocates.
        sViewsWithIds.put(R.id.tvMsg, 4);
    }
    @NonNull
    private final ScrollView rootScrollView;

    public DialogOperationConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogOperationConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IWSecondaryButton) bindings[3]
            , (IWButton) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clearing the tags that mapBindings matched leaves each view's tag free for app code.
        this.btnCancel.setTag(null);
        this.btnContinueToFamilyPlan.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0 and asks for a rebind, so the text keys are applied on the next binding pass
        // even if no one calls executePendingBindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a concurrent invalidateAll either lands
            // before this read or triggers a later pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            I18nBindAdapter.setI18Text(this.btnCancel, "btn_cancel");
            I18nBindAdapter.setI18Text(this.btnContinueToFamilyPlan, "btn_continue_family_plan");
            I18nBindAdapter.setI18Text(this.tvTitle, "lb_operation_confirmation");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
