/*
 * Binds the unbind-ID-number fragment layout. The constructor maps the inflated view tree into an
 * indexed array and passes the id_number text view and the unbind button to the parent class. It
 * then clears the tags it used and marks the binding dirty. On the next rebind, executeBindings
 * sets localized text on the tip label and the unbind button through I18nBindAdapter. The class
 * has no bindable variables and observes no fields, so setVariable and onFieldChange keep no
 * state.
 */
package com.selvizo.minekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvizo.minekit.R;

public class MinekitFragmentUnbindIdNumberBindingImpl extends MinekitFragmentUnbindIdNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // id_number goes to slot 3 of the bindings array. Slots 0 to 2 hold the root, the tip text
        // and the button, which are found through view tags that the constructor later clears.
        sViewsWithIds.put(R.id.id_number, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MinekitFragmentUnbindIdNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array to hold slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MinekitFragmentUnbindIdNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.selvizo.widgetbase.IWButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // unbind is the button the parent class took from slot 2, so its tag is cleared just like
        // the other tag-located views.
        this.unbind.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first rebind applies the localized texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than OR-ing it in, because flag 0 is the only flag that
                // exists.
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
            // The flags are copied and cleared under the lock. An invalidateAll that arrives
            // during binding therefore sets the bit again and schedules another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.mboundView1, "tip_unbind_id_number");
            com.selvizo.service.i18.I18nBindAdapter.setI18Text(this.unbind, "btn_unbind");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
