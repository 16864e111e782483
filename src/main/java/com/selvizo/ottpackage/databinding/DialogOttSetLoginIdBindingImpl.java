/*
 * Builds the dialog_ott_set_login_id binding. The constructor maps the inflated tree into a
 * nine-slot array, passes slots 1 to 8 to the parent's view fields and keeps slot 0, the root
 * LinearLayout. The layout binds no variables or expressions. invalidateAll sets a bit,
 * requestRebind schedules executeBindings and executeBindings clears it, so this cycle only
 * records whether a rebind is pending and writes nothing to the views.
 */
package com.selvizo.ottpackage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.ottpackage.R;

public class DialogOttSetLoginIdBindingImpl extends DialogOttSetLoginIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices cast in the private constructor: the view with id
        // tvTitle lands in bindings[1] and becomes the parent's tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.loginIdInput, 3);
        sViewsWithIds.put(R.id.llErrorTips, 4);
        sViewsWithIds.put(R.id.tvTipHint, 5);
        sViewsWithIds.put(R.id.tvErrorTips, 6);
        sViewsWithIds.put(R.id.btnLeft, 7);
        sViewsWithIds.put(R.id.btnRight, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Size 9 is the root plus the eight mapped views, so bindings[8] is the highest slot read.
     */
    public DialogOttSetLoginIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogOttSetLoginIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvizo.widgetbase.IWSecondaryButton) bindings[7]
            , (com.selvizo.widgetbase.IWButton) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.selvizo.widgetbusiness.useracountinput.UserAccountInputWithoutLeftIcon) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point; this call
        // narrows it to the single bit 0x1 and asks for the first pass.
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

    /**
     * Returns true for any id and discards the value, since there is no variable field to hold it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
