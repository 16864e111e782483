package com.selvizo.widgetbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.R;

/**
 * Concrete title-bar binding that finds its nine views once at construction and performs no
 * variable binding afterwards. mapBindings fills a nine-slot array using the static id table. The
 * private constructor casts each slot into the matching parent field. The dirty-flag methods only
 * track whether a requested rebind has run.
 */
public class WgtbaseTitleBarBindingImpl extends WgtbaseTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, leaving slot 0 for the root; eight ids
     * plus the root give the nine slots requested in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relContent, 1);
        sViewsWithIds.put(R.id.ll_nav_left, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_nav_title, 4);
        sViewsWithIds.put(R.id.ll_nav_right, 5);
        sViewsWithIds.put(R.id.iv_nav_right_first, 6);
        sViewsWithIds.put(R.id.iv_nav_right_second, 7);
        sViewsWithIds.put(R.id.tv_nav_right, 8);
    }

    public WgtbaseTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WgtbaseTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its field. For example, R.id.iv_back was put in slot 3, so
        // bindings[3] becomes ivBack, and slot 0, the root, becomes rlTopBar. Changing an index in
        // the table without changing it here would hand a field the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.selvizo.basemodule.widgets.MarqueeTextView) bindings[4]
            );
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view so DataBindingUtil can find it again.
        this.rlTopBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x1, replacing the all-ones start value, and schedules a rebind;
     * hasPendingBindings reports true until executeBindings resets them.
     */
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

    /**
     * Returns true for any id without storing anything, because this binding defines no variable
     * fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole rebind, since no view property here depends on a variable.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
